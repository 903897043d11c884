/*
 * Reads XML of scustomerperiodextend elements into a list of FPSCustomerPeriodExtend beans, one
 * bean per element. The parser's callbacks share four fields: the result list, the bean being
 * filled, the current child tag and a text buffer. startDocument must run first to create the
 * list, each record start opens a bean, child text is written into both field sets of that bean,
 * and the record end moves it into models. Exceptions are printed and the parse goes on.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An Handler implement for FPSCustomerPeriodExtend
 */
public final class FPSCustomerPeriodExtendHandler extends DefaultHandler {
	
	/**
	 * A javabean with array
	 */
	public ArrayList<FPSCustomerPeriodExtend> models = null;
	/**
	 * A javabean
	 */
	private FPSCustomerPeriodExtend model = null;
	/**
	 * current tag
	 */
	private String tag = "";
	/**
	 * text of the current tag, gathered over all characters callbacks
	 */
	private StringBuilder text = new StringBuilder();
	
	/**
	 * document start 
	 */
	@Override
	public void startDocument() throws SAXException {
		try {
			// Until this runs models is null, so the list is only valid after the parser has
			// started the document.
			models = new ArrayList<FPSCustomerPeriodExtend>();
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
			// Only this element name opens a record; localName matching needs a namespace-aware
			// parser.
			if(localName.equals("scustomerperiodextend")) {
				model = new FPSCustomerPeriodExtend();
			}
			// Resetting the buffer on each element start keeps text of one child out of the next
			// one.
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
			// Text is ignored outside an open record.
			if(model != null) {
				// Chunks add up: for starttime delivered as "1900/01" then "/01 00:00:00", the
				// second call writes the full joined string to both fields.
				text.append(ch, start, length);
				ch = text.toString().toCharArray();
				start = 0;
				length = ch.length;
				// Each branch maps one lower-case child tag to its pair of fields; tags not
				// listed, including the record tag, leave the bean as it is.
				if(tag.equals("id")) {
					model._FP_ID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("serverid")) {
					model._FP_ServerID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_ServerID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("customerid")) {
					model._FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("customertaskid")) {
					model._FP_CustomerTaskID = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_CustomerTaskID = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("starttime")) {
					model._FP_StartTime = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_StartTime = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("endtime")) {
					model._FP_EndTime = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_EndTime = XMLDAL.reoperate(new String(ch, start, length));
				} else if(tag.equals("desc")) {
					model._FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
					model.FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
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
			// A thrown exception skips only the rest of this call; the field keeps its earlier
			// value.
			ex.printStackTrace();
		}
	}
	
	/**
	 * element end
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		try {
			// On the record's end tag the bean joins the list and model goes back to null until
			// the next record starts.
			if(localName.equals("scustomerperiodextend")) {
				if(model != null) {
					models.add(model);
					model = null;
				}
			}
			// After an end tag no child is current, so trailing text is not written anywhere.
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
			// Delegates to DefaultHandler, which does no work here; results are already in models.
			super.endDocument();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
