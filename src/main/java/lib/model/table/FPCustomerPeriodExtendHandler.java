/*
 * Collects customerperiodextend elements from an XML document as FPCustomerPeriodExtend records
 * while a SAX parser calls back. startDocument creates the list, the opening record tag creates a
 * record, later opening tags choose the field that characters fills, and the closing record tag
 * adds the record. The open record, current tag and text buffer are shared by these callbacks, so
 * events must come in order from one parse. Each callback prints and discards its exceptions,
 * keeping the parse going.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPCustomerPeriodExtendHandler extends DefaultHandler {
	
	/**
	 * Null until startDocument; each parse gives a new list, filled in closing-tag order.
	 */
	public ArrayList<FPCustomerPeriodExtend> models = null;
	/**
	 * The record under construction; null before the first record and after each one closes.
	 */
	private FPCustomerPeriodExtend model = null;	
	private String tag = "";
	/**
	 * Gathers the text of the current element, which SAX may split over several characters calls.
	 */
	private StringBuilder text = new StringBuilder();
	
	@Override
	public void startDocument() throws SAXException {
		try{
			this.models = new ArrayList<FPCustomerPeriodExtend>();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}		
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try{
			// Matching is case-sensitive on localName, which SAX fills in only when the parser
			// does namespace processing.
			if(localName.equals("customerperiodextend")){
				this.model = new FPCustomerPeriodExtend();		
			}
			// Resetting at each opening tag keeps one child's text from joining the next child's.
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
			// The field is rewritten with the whole buffer on each call, so "2024" arriving as
			// "20" and "24" stores the result for "20" and then for "2024".
			ch = this.text.toString().toCharArray();
			start = 0;
			length = ch.length;
			// Text is buffered even outside a record, but fields are written only while a record
			// is open.
			if(this.model != null){
				// Sixteen child tags are recognised, each writing both copies through separate
				// reoperate calls; StartTime and EndTime are taken as text with no check that one
				// precedes the other.
				if(this.tag.equals("id")){
					this.model._FP_ID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_ID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("customerid")){
					this.model._FP_CustomerID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_CustomerID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("customertaskid")){
					this.model._FP_CustomerTaskID = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_CustomerTaskID = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("starttime")){
					this.model._FP_StartTime = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_StartTime = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("endtime")){
					this.model._FP_EndTime = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_EndTime = XMLDAL.reoperate(new String(ch,start,length));
				}else if(this.tag.equals("desc")){
					this.model._FP_Desc = XMLDAL.reoperate(new String(ch,start,length));
					this.model.FP_Desc = XMLDAL.reoperate(new String(ch,start,length));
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
			if(localName.equals("customerperiodextend")){
				// A closing record tag without an open record adds nothing.
				if(this.model != null){
					this.models.add(this.model);
					this.model = null;
				}
			}
			// The buffer is not cleared here, so clearing the tag is what keeps whitespace after a
			// closing tag from overwriting the field just read.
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
