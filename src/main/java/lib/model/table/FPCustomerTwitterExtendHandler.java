/*
 * Collects FPCustomerTwitterExtend records from a SAX parse of XML. startDocument creates the
 * models list, startElement opens a new record on each customertwitterextend element and remembers
 * the current child tag, characters writes that child's accumulated text into the matching field,
 * and endElement appends the finished record to models. The model, tag and text state carries
 * across callbacks, so one handler serves one parse at a time and models is read once parsing
 * ends. Every callback catches and prints its own exceptions, so a bad value does not stop the
 * parse.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * FPCustomerTwitterExtendHandler
 * 
 * 
 */
public final class FPCustomerTwitterExtendHandler extends DefaultHandler {
	/**
	 * 内容数据
	 */
	public ArrayList<FPCustomerTwitterExtend> models = null;
	/**
	 * 临时Model
	 */
	private FPCustomerTwitterExtend model = null;
	/**
	 * 临时记录Tag
	 */
	private String tag = "";
	/**
	 * 当前元素已读取的文本
	 */
	private StringBuilder text = new StringBuilder();

	/**
	 * 开始文档
	 */
	public void startDocument() throws SAXException {
		try {
			// A new list per document: models stays null until a parse starts, and a second parse
			// with the same handler replaces the first list.
			models = new ArrayList<FPCustomerTwitterExtend>();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 开始元素
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try {
			// Matching uses localName, which SAX leaves empty when the parser is not namespace
			// aware, so without namespace support no record is ever created. If a record element
			// opens while another is still open, the earlier record is replaced and never added.
			if (localName.equals("customertwitterextend")) {
				model = new FPCustomerTwitterExtend();
			}
			tag = localName;
			// Each element starts its text from empty, so the value of one field never carries
			// into the next.
			text.setLength(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获得字符
	 */
	public void characters(char ch[], int start, int length)
			throws SAXException {
		try {
			// Text outside a record element is ignored because model is null there.
			if (model != null) {
				// Text may arrive in several chunks; each field gets the whole text read so far.
				text.append(ch, start, length);
				// Example: a value "abc" delivered as "ab" then "c" assigns "ab" on the first call
				// and "abc" on the second, so the field ends with the whole value.
				ch = text.toString().toCharArray();
				start = 0;
				length = ch.length;
				// A tag with no branch, including the record element itself, sets nothing, and a
				// field whose element is absent keeps its initial value.
				if (tag.equals("id")) {
					// Both the underscored and the plain copy receive the same reoperate result.
					model._FP_ID = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_ID = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("customerid")) {
					model._FP_CustomerID = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_CustomerID = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("customerperiodid")) {
					model._FP_CustomerPeriodID = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_CustomerPeriodID = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("time")) {
					model._FP_Time = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_Time = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("content")) {
					model._FP_Content = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_Content = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("desc")) {
					model._FP_Desc = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Desc = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("appendtime")) {
					model._FP_AppendTime = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_AppendTime = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("appendip")) {
					model._FP_AppendIP = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_AppendIP = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("appendmac")) {
					model._FP_AppendMAC = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_AppendMAC = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("appenduserid")) {
					model._FP_AppendUserID = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_AppendUserID = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("modifytime")) {
					model._FP_ModifyTime = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_ModifyTime = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("modifyip")) {
					model._FP_ModifyIP = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_ModifyIP = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("modifymac")) {
					model._FP_ModifyMAC = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_ModifyMAC = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("modifyuserid")) {
					model._FP_ModifyUserID = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_ModifyUserID = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("inure")) {
					model._FP_Inure = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Inure = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("effect")) {
					model._FP_Effect = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Effect = XMLDAL.reoperate(new String(ch, start,
							length));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 结束元素
	 */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try {
			// The null check stops a closing tag without a matching open record from adding a null
			// entry.
			if (localName.equals("customertwitterextend") && model != null) {
				models.add(model);
				model = null;
			}
			// With tag cleared, whitespace between elements matches no branch and cannot overwrite
			// the field just read.
			tag = "";
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 结束文档
	 */
	public void endDocument() throws SAXException {
		try {
			// Nothing is finalized here; models is already complete after the last record closes.
			super.endDocument();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
