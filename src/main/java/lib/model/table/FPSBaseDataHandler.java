/*
 * Turns a SAX stream of sbasedata records into a list of FPSBaseData beans. startDocument makes
 * the list, startElement opens a bean on each sbasedata element and records the current child tag,
 * characters copies that child's text into a pair of bean fields, and endElement appends the
 * finished bean to models. The handler's fields carry state from one callback to the next, so an
 * instance should parse one document at a time; models is null until startDocument runs and is
 * replaced on each new parse. Exceptions inside each callback are printed and parsing carries on.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An Handler implement for FPSBaseData
 */
public final class FPSBaseDataHandler extends DefaultHandler {
	
	/**
	 * A javabean with array
	 */
	public ArrayList<FPSBaseData> models = null;
	/**
	 * A javabean
	 */
	private FPSBaseData model = null;
	/**
	 * current tag
	 */
	private String tag = "";
	/**
	 * text of the current element
	 */
	private StringBuilder text = new StringBuilder();
	
	/**
	 * document start 
	 */
	@Override
	public void startDocument() throws SAXException {
		try {
			// A new list for every document, so a reused handler does not mix records from two
			// parses; callers read models once the parse returns.
			models = new ArrayList<FPSBaseData>();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * element start
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		try {
			// Matching uses localName, which SAX fills only when the parser does namespace
			// processing; tags must be lower case exactly as written here.
			if(localName.equals("sbasedata")) {
				model = new FPSBaseData();
			}
			// Every element, record or child, becomes the current tag and empties the buffer, so
			// if a child such as id appears twice in one record only the later value survives.
			tag = localName;
			text.setLength(0);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * element's content
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		try{
			// Text is only collected while a record is open, so text outside any sbasedata element
			// is dropped.
			if(model != null) {
				// A parser may split one value over several calls, so each chunk is added to the
				// buffer and the whole buffer is read back; for name text "Ab" then "c", the first
				// call sets the fields to "Ab" and the second to "Abc".
				text.append(ch, start, length);
				ch = text.toString().toCharArray();
				start = 0;
				length = ch.length;
				// Each known tag writes the same reoperate result into both the underscore field
				// and the plain field. Unknown tags, the record tag itself and the empty tag set
				// after an end tag match no branch, so whitespace between children is ignored; an
				// empty child gives no characters call and leaves that field as it was.
				if(tag.equals("id")) {
					model._FP_ID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("serverid")) {
					model._FP_ServerID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ServerID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("pid")) {
					model._FP_PID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_PID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("name")) {
					model._FP_Name = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Name = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("code")) {
					model._FP_Code = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Code = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("desc")) {
					model._FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("url")) {
					model._FP_Url = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Url = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("image")) {
					model._FP_Image = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Image = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("imagethumb")) {
					model._FP_ImageThumb = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ImageThumb = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("priority")) {
					model._FP_Priority = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Priority = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("syn")) {
					model._FP_Syn = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Syn = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("appendtime")) {
					model._FP_AppendTime = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_AppendTime = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("appendip")) {
					model._FP_AppendIP = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_AppendIP = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("appendmac")) {
					model._FP_AppendMAC = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_AppendMAC = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("appenduserid")) {
					model._FP_AppendUserID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_AppendUserID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("modifytime")) {
					model._FP_ModifyTime = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ModifyTime = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("modifyip")) {
					model._FP_ModifyIP = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ModifyIP = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("modifymac")) {
					model._FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("modifyuserid")) {
					model._FP_ModifyUserID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ModifyUserID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("inure")) {
					model._FP_Inure = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Inure = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("effect")) {
					model._FP_Effect = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Effect = XMLDAL.reoperate(new String(ch, start, length));
				}
			}
		} catch (Exception ex) {
			// If reoperate or an assignment throws, the trace is printed and the field keeps
			// whatever it held before this call.
			ex.printStackTrace();
		}
	}
	
	/**
	 * element end
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		try {
			// Closing the record hands the bean to the list and clears model, which also stops
			// characters from writing until the next record opens.
			if(localName.equals("sbasedata")) {
				if(model != null) {
					models.add(model);
					model = null;
				}
			}
			// Cleared on every end tag, so text after a closed child cannot be written into that
			// child's fields.
			tag = "";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * document end 
	 */
	@Override
	public void endDocument() throws SAXException {
		try {
			// Only delegates to DefaultHandler, whose endDocument does nothing; by now models
			// holds every closed record.
			super.endDocument();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
