/*
 * Builds a Result from XML with a SAX parser. Each result element starts a fresh Result. The text
 * inside state, code, desc and detail is unescaped and stored in the matching field, and tag
 * records which element is being read.
 */
package com.cj5260.common.model;

import com.cj5260.common.dal.StringDAL;
import com.cj5260.common.dal.XMLDAL;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ResultHandler extends DefaultHandler { 
	public Result result=null;
	private String tag=""; 

	@Override
	public void startDocument() throws SAXException {
		//开始解析时被调用，可以处理一些初始化语句
		result=new Result();
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		//开始解析每一个节点时被调用  
		if (localName.equals("result")){
			result=new Result();
		}
		tag=localName;
	}
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		//读取节点文本时被调用，按当前节点名写入结果
		if (result!=null){
			if (tag.equals("state")){
				String strTMP = XMLDAL.reoperate(new String(ch, start, length));
				// Only the exact text true sets State. Any other text, including true with
				// whitespace around it, gives false.
				if (strTMP.equals("true"))
					result.State=true;
				else
					result.State=false;
			} else if (tag.equals("code")) {
				String strTMP = XMLDAL.reoperate(new String(ch, start, length));
				try{
					result.Code=StringDAL.toInteger(strTMP);
				}catch(Exception e){
					// If the text cannot be converted to an integer, Code falls back to 0.
					result.Code=0;
				}
			} else if (tag.equals("desc")) {
				// Appends because the parser may deliver one element's text in several chunks. A
				// new Result starts with Desc and Detail empty.
				result.Desc+=XMLDAL.reoperate(new String(ch, start, length));
			} else if (tag.equals("detail")) {
				result.Detail+=XMLDAL.reoperate(new String(ch, start, length));
			}
		}
	}
	/**
	 * Clearing tag keeps whitespace between elements from being written into a field.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		//节点解析结束时被调用，清空当前节点名
		tag="";
	}
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}
}
