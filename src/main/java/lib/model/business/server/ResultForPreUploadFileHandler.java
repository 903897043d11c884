/*
 * Builds pre-upload results from SAX events: startElement opens a model on each
 * resultforpreuploadfile element and records the current child tag, characters buffers text only
 * inside path or filename, and endElement stores that text, after XMLDAL.reoperate, into the model
 * and appends the model to models when its element closes. Each callback prints and swallows its
 * own exceptions, so parsing goes on.
 */
package lib.model.business.server;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one ResultForPreUploadFile for each "resultforpreuploadfile" element
 * (children "path" and "filename") and appends it to models.
 */
public final class ResultForPreUploadFileHandler extends DefaultHandler {
	
	public ArrayList<ResultForPreUploadFile> models = null;
	private ResultForPreUploadFile model = null;	
	private String tag = "";
	private StringBuilder text = new StringBuilder();
	
	@Override
	public void startDocument() throws SAXException {
		try{
			// models is made anew at each document start, so a reused handler holds only the last
			// parse's results.
			this.models = new ArrayList<ResultForPreUploadFile>();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}		
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try{
			if(localName.equals("resultforpreuploadfile")){
				this.model = new ResultForPreUploadFile();		
			}
			this.tag = localName;						
			// Clearing here keeps text of an earlier element out of the next element's value.
			this.text.setLength(0);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		try{	
			if(this.model != null){
				if(this.tag.equals("path") || this.tag.equals("filename")){
					// SAX may split one text node over several characters calls, so chunks are
					// appended and read whole in endElement.
					this.text.append(ch, start, length);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try{
			if(this.model != null){
				if(localName.equals("path")){
					this.model.strPath = XMLDAL.reoperate(this.text.toString());
				}else if(localName.equals("filename")){
					this.model.strFileName = XMLDAL.reoperate(this.text.toString());
				}
			}
			if(localName.equals("resultforpreuploadfile")){
				if(this.model != null){
					this.models.add(this.model);
					this.model = null;
				}
			}
			// Resetting tag stops whitespace between elements from being appended after a child
			// closes.
			this.tag = "";				
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
