/*
 * Reads category elements from an XML document into a list of FPCategory records, driven entirely
 * by SAX callbacks. startDocument creates the list; an opening category tag creates a record, any
 * opening tag sets the field that characters will fill, and the closing category tag adds the
 * record to the list. State passes between the callbacks through the current record, the current
 * tag and a text buffer, so one instance handles one parse at a time. Any exception in a callback
 * is printed and swallowed, so parsing continues past a bad field.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPCategoryHandler extends DefaultHandler {
	
	/**
	 * Null before startDocument; afterwards a new list per parse, in closing-tag order, empty if
	 * the document has no category element.
	 */
	public ArrayList<FPCategory> models = null;
	/**
	 * Open record; null outside a category element, which makes characters skip storing.
	 */
	private FPCategory model = null;	
	private String tag = "";
	/**
	 * Joins text that the parser hands over in several pieces for one element.
	 */
	private StringBuilder text = new StringBuilder();
	
	@Override
	public void startDocument() throws SAXException {
		try{
			this.models = new ArrayList<FPCategory>();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}		
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try{
			// Matching uses localName, which SAX fills in only when the parser does namespace
			// processing, and is case-sensitive, so Category or CATEGORY starts nothing.
			if(localName.equals("category")){
				this.model = new FPCategory();		
			}
			// A fresh buffer for every element keeps a child's text from running into the next
			// child's.
			this.text.setLength(0);
			this.tag = localName;						
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		try{	
			this.text.append(ch, start, length);
			// Reading back the whole buffer means each call rewrites the field with everything
			// gathered so far; a name split as "Fo" and "od" is stored first for "Fo" and finally
			// for "Food".
			ch = this.text.toString().toCharArray();
			start = 0;
			length = ch.length;
			// The buffer fills even with no open record; only the copy into fields waits for one.
			if(this.model != null){
				// Nineteen child tags map onto fields, each writing both copies through separate
				// reoperate calls; others, such as category itself, are ignored, and a child with
				// no text keeps its default.
				if(this.tag.equals("id")){
					this.model._FP_ID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("pid")){
					this.model._FP_PID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_PID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("name")){
					this.model._FP_Name = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Name = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("code")){
					this.model._FP_Code = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Code = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("url")){
					this.model._FP_Url = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Url = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("image")){
					this.model._FP_Image = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Image = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("imagethumb")){
					this.model._FP_ImageThumb = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ImageThumb = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("desc")){
					this.model._FP_Desc = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Desc = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("priority")){
					// Priority is kept as text like every other field; nothing here parses or
					// checks it as a number.
					this.model._FP_Priority = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Priority = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("appendtime")){
					this.model._FP_AppendTime = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_AppendTime = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("appendip")){
					this.model._FP_AppendIP = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_AppendIP = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("appendmac")){
					this.model._FP_AppendMAC = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_AppendMAC = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("appenduserid")){
					this.model._FP_AppendUserID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_AppendUserID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("modifytime")){
					this.model._FP_ModifyTime = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ModifyTime = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("modifyip")){
					this.model._FP_ModifyIP = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ModifyIP = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("modifymac")){
					this.model._FP_ModifyMAC = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ModifyMAC = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("modifyuserid")){
					this.model._FP_ModifyUserID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ModifyUserID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("inure")){
					this.model._FP_Inure = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Inure = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("effect")){
					this.model._FP_Effect = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Effect = XMLDAL.reoperate(new String(ch,start,length));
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
			// A closing category with no open record adds nothing; afterwards model is null, so
			// later text is not stored until the next category opens.
			if(localName.equals("category")){
				if(this.model != null){
					this.models.add(this.model);
					this.model = null;
				}
			}
			// Clearing both buffer and tag on every close keeps whitespace between elements from
			// overwriting the field just read.
			this.text.setLength(0);
			this.tag = "";				
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	@Override
	public void endDocument() throws SAXException {
		try{
			super.endDocument();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
