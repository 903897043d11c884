/*
 * Builds a list of photo-extend records from SAX parse events. startDocument makes a fresh list.
 * startElement opens a new record when an scustomerphotoextend element begins and notes the
 * current element name. characters copies the text of a known child element into both matching
 * fields of the open record. endElement appends that record to the list and closes it. The open
 * record, tag and text buffer are shared by these callbacks, so one handler can serve only one
 * parse at a time.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPSCustomerPhotoExtendHandler extends DefaultHandler 
{
	/**
	 * Null until startDocument runs, and each later parse replaces it with a new list, so callers
	 * should read it once parsing has finished.
	 */
	public ArrayList<FPSCustomerPhotoExtend> models=null;
	/**
	 * The record being filled, or null between records; characters checks it so that text outside
	 * a record element is never stored.
	 */
	private FPSCustomerPhotoExtend model=null;
	/**
	 * Name of the element whose text is being read; endElement sets it to "" so text after a
	 * child's end tag matches no field.
	 */
	private String tag="";
	/**
	 * Text gathered so far for the current element; cleared at every start and end tag here.
	 */
	private StringBuilder text=new StringBuilder();
	
	@Override   
	public void startDocument() throws SAXException
	{	
	   // This and every other callback catch any exception, print it and return normally, so the
	   // parser keeps going and its caller is not told.
	   try{
		   this.models=new ArrayList<FPSCustomerPhotoExtend>();
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
	@Override
	public void startElement(String uri, String localName, String qName,   
	           Attributes attributes) throws SAXException
	{ 
		try{
			if (localName.equals("scustomerphotoextend")) {
				// Each record starts as a new object, so a field whose element never appears keeps
				// the value the record class gives it.
				model=new FPSCustomerPhotoExtend();
			}		
			// The record element's own name is stored too; it matches no field branch, so
			// whitespace between its child elements is ignored.
			tag=localName;		
			// Clearing here stops an earlier element's text from running into this element's
			// value.
			text.setLength(0);
		}catch(Exception e){
			e.printStackTrace();
		}
	}   

	@Override   
	public void characters(char[] ch, int start, int length) throws SAXException 
	{	
		// 根据当前的节点名决定如何处理节点内容   
		try {
			// The parser may deliver one value in several calls, so the text read so far for the
			// current element is kept and each field takes all of it.
			text.append(ch,start,length);
			// Each call overwrites the field with the whole buffer, so the last call decides the
			// value: for <id>12</id> delivered as "1" then "2", FP_ID is set from "1" and then
			// from "12".
			ch=text.toString().toCharArray();
			start=0;
			length=ch.length;
			if (model!=null){
				// Element names are matched exactly and case-sensitively; an unknown name changes
				// nothing. Both fields of a pair get their value from separate reoperate calls on
				// the same text.
				if (tag.equals("id")) {
					model._FP_ID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("serverid")) { 
					model._FP_ServerID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ServerID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("customerid")) {
					model._FP_CustomerID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_CustomerID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("customerperiodid")) {
					model._FP_CustomerPeriodID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_CustomerPeriodID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("time")) {
					model._FP_Time=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Time=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("photo")) {
					model._FP_Photo=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Photo=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("desc")) {
					model._FP_Desc=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Desc=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("syn")) {
					model._FP_Syn=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Syn=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("appendtime")) {
					model._FP_AppendTime=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_AppendTime=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("appendip")) {
					model._FP_AppendIP=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_AppendIP=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("appendmac")) {
					model._FP_AppendMAC=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_AppendMAC=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("appenduserid")) {
					model._FP_AppendUserID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_AppendUserID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("modifytime")) {
					model._FP_ModifyTime=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ModifyTime=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("modifyip")) {
					model._FP_ModifyIP=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ModifyIP=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("modifymac")) {
					model._FP_ModifyMAC=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ModifyMAC=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("modifyuserid")) {
					model._FP_ModifyUserID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ModifyUserID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("inure")) {
					model._FP_Inure=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Inure=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("effect")) {
					model._FP_Effect=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Effect=XMLDAL.reoperate(new String(ch,start,length));
				}
			}			
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
	
	@Override
	public void endElement (String uri, String localName, String qName) 
	throws SAXException 
	{
		try{
			// The null check stops a closing record tag with no open record from adding null to
			// the list.
			if (localName.equals("scustomerphotoextend")&&model!=null) {
				models.add(model);
				model=null;			
			}
			// Resetting the tag and text means whitespace between one child's end and the next
			// child's start is not stored into a field.
			this.tag="";
			text.setLength(0);
		}catch(Exception e){
			e.printStackTrace();
		}
	}  
	
	
	@Override   
	public void endDocument() throws SAXException 
	{ 
		try{
			// DefaultHandler's endDocument does nothing, so the list is already complete once the
			// last record's end tag has been handled.
			super.endDocument();
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
}
