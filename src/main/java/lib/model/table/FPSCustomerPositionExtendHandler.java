/*
 * Turns SAX events for a document of scustomerpositionextend elements into a list of
 * position-extend records. startDocument creates the list. startElement clears the text buffer,
 * opens a record when the record element begins, and notes the current element name. characters
 * matches that name against the child element names and writes the gathered text into both fields
 * of the pair. endElement adds the finished record to the list. The open record, tag and buffer
 * live in the handler, so it cannot run two parses at once.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPSCustomerPositionExtendHandler extends DefaultHandler 
{
	/**
	 * Null before startDocument; every parse starts a new list, and records from an earlier parse
	 * stay in the old list object.
	 */
	public ArrayList<FPSCustomerPositionExtend> models=null;
	/**
	 * Non-null only between a record's start and end tags; text is stored only while it is set.
	 */
	private FPSCustomerPositionExtend model=null;
	/**
	 * Current element name, or "" after any end tag, so text read then reaches no field.
	 */
	private String tag="";
	/**
	 * Holds all text read since the last start tag; here only startElement clears it.
	 */
	private StringBuilder text=new StringBuilder();
	
	@Override   
	public void startDocument() throws SAXException
	{	
	   try{
		   // Any exception in this or the later callbacks is printed and swallowed, so a bad value
		   // does not stop the parse.
		   this.models=new ArrayList<FPSCustomerPositionExtend>();
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
	@Override
	public void startElement(String uri, String localName, String qName,   
	           Attributes attributes) throws SAXException
	{ 
		try{
			// Clearing before anything else means each element's value starts empty, even if the
			// record check below throws.
			text.setLength(0);
			// A second opening record tag before the first closes replaces the open record with a
			// fresh one.
			if (localName.equals("scustomerpositionextend")) {
				model=new FPSCustomerPositionExtend();
			}		
			// For the record element itself the tag matches no field, so its whitespace is read
			// but never stored.
			tag=localName;		
		}catch(Exception e){
			e.printStackTrace();
		}
	}   

	@Override   
	public void characters(char[] ch, int start, int length) throws SAXException 
	{	
		// 根据当前的节点名决定如何处理节点内容   
		try {
			text.append(ch,start,length);
			// The last call wins because each call rewrites the field from the whole buffer: for
			// <latitude>3.5</latitude> delivered as "3." and "5", FP_Latitude is set from "3." and
			// then from "3.5".
			ch=text.toString().toCharArray();
			start=0;
			length=ch.length;
			if (model!=null){
				// Names are compared exactly and case-sensitively; an element not listed here
				// leaves the record unchanged, so its field keeps its default.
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
				} else if (tag .equals("longitude")) {
					model._FP_Longitude=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Longitude=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("latitude")) {
					model._FP_Latitude=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Latitude=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("highly")) {
					model._FP_Highly=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Highly=XMLDAL.reoperate(new String(ch,start,length));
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
			// Without the null check, a record end tag seen with no open record would add null to
			// the list.
			if (localName.equals("scustomerpositionextend")&&model!=null) {
				models.add(model);
				model=null;			
			}
			// The buffer is not cleared here; text after this end tag is gathered, but with the
			// tag at "" no field takes it, and the next start tag clears it.
			this.tag="";
		}catch(Exception e){
			e.printStackTrace();
		}
	}  
	
	
	@Override   
	public void endDocument() throws SAXException 
	{ 
		try{
			// DefaultHandler's endDocument is a no-op, so reaching here adds nothing to the list.
			super.endDocument();
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
}
