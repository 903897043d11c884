/*
 * Collects scustomertaskextend elements from a SAX parse into a list of task-extend records.
 * startDocument makes the list. startElement opens a record when that element begins, notes the
 * current element name and clears the text buffer. characters writes the gathered text into both
 * fields named by the current child element. endElement adds the record to the list and then drops
 * it. The record, tag and buffer are handler fields, so one handler must parse only one document
 * at a time.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPSCustomerTaskExtendHandler extends DefaultHandler 
{
	/**
	 * Null until startDocument runs; a fresh list is made for each parse, so read it after parsing
	 * ends.
	 */
	public ArrayList<FPSCustomerTaskExtend> models=null;
	/**
	 * The record being built, or null outside any record element.
	 */
	private FPSCustomerTaskExtend model=null;
	/**
	 * Current element name; endElement resets it to "" so later stray text matches no field.
	 */
	private String tag="";
	/**
	 * Text collected since the last start tag; only startElement clears it.
	 */
	private StringBuilder text=new StringBuilder();
	
	@Override   
	public void startDocument() throws SAXException
	{	
	   try{
		   // Exceptions here and in the other callbacks are printed and swallowed, so parsing
		   // continues past them and the caller sees no error.
		   this.models=new ArrayList<FPSCustomerTaskExtend>();
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
	@Override
	public void startElement(String uri, String localName, String qName,   
	           Attributes attributes) throws SAXException
	{ 
		try{
			if (localName.equals("scustomertaskextend")) {
				// A new opening record tag always starts a new record; if one was still open, it
				// is replaced and never added.
				model=new FPSCustomerTaskExtend();
			}		
			// The record element's own name matches no field branch, so whitespace before its
			// first child is dropped.
			tag=localName;		
			// Clearing here gives each element an empty start, so one child's text cannot leak
			// into the next child's value.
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
			// Text counts only inside an open record. Text outside any record is ignored.
			// The element's text may arrive in several pieces, so the pieces are joined and the
			// whole text so far is used.
			text.append(ch,start,length);
			// Each call rewrites the field from the whole buffer, so only the final call's value
			// remains: a title "Plan A" split into "Pla" and "n A" is stored as "Pla" and then as
			// "Plan A".
			ch=text.toString().toCharArray();
			start=0;
			length=ch.length;
			if (model!=null){
				// Matching is exact and case-sensitive; an unlisted element name stores nothing,
				// and each pair gets its value from two separate reoperate calls on the same text.
				if (tag.equals("id")) {
					model._FP_ID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("serverid")) { 
					model._FP_ServerID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_ServerID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("customerid")) {
					model._FP_CustomerID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_CustomerID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("categoryid")) {
					model._FP_CategoryID=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_CategoryID=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("title")) {
					model._FP_Title=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Title=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("starttime")) {
					model._FP_StartTime=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_StartTime=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("endtime")) {
					model._FP_EndTime=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_EndTime=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("timespan")) {
					model._FP_TimeSpan=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_TimeSpan=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("desc")) {
					model._FP_Desc=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_Desc=XMLDAL.reoperate(new String(ch,start,length));
				} else if (tag .equals("state")) {
					model._FP_State=XMLDAL.reoperate(new String(ch,start,length));
					model.FP_State=XMLDAL.reoperate(new String(ch,start,length));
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
			// The null check prevents an unmatched record end tag from adding null to the list.
			if (localName.equals("scustomertaskextend")&&model!=null) {
				models.add(model);
				model=null;			
			}
			// The buffer is left as is here; text after this end tag collects in it, but the empty
			// tag stops it being stored, and the next start tag clears it.
			this.tag="";
		}catch(Exception e){
			e.printStackTrace();
		}
	}  
	
	
	@Override   
	public void endDocument() throws SAXException 
	{ 
		try{
			// DefaultHandler's endDocument does nothing, so the list is final once the last record
			// has closed.
			super.endDocument();
		}catch(Exception e){
			e.printStackTrace();
		}
	}   
	
}
