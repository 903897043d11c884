/*
 * Reads ccategory elements from a SAX stream into a list of FPCCategory. startDocument makes the
 * list, and startElement opens a row on ccategory and tracks the current tag. characters assigns
 * the buffered text of a known column to both copies of that field, and endElement appends the row
 * when ccategory closes. Fields are shared between callbacks, so an instance serves one parse at a
 * time, and models holds the rows once parsing returns.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 分类的XML转换器
 * 
 */
public final class FPCCategoryHandler extends DefaultHandler {
	// 集合
	public ArrayList<FPCCategory> models = null;
	// 对象
	private FPCCategory model = null;
	// 标识
	private String tag = "";
	// 当前元素的文本
	private StringBuilder text = new StringBuilder();

	/**
	 * Each document starts a new list, discarding rows from any earlier parse with this handler.
	 */
	@Override
	public void startDocument() throws SAXException {
		try {
			models = new ArrayList<FPCCategory>();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Every start tag resets the buffer and becomes the current tag; a ccategory start also
	 * replaces any row not yet closed.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try {
			if (localName.equals("ccategory")) {
				model = new FPCCategory();
			}
			tag = localName;
			text.setLength(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Each chunk is appended and the column reassigned from the whole buffer, since SAX may split
	 * text; chunks "ab" and "cd" in desc give FP_Desc "ab" first, then "abcd". Column tags seen
	 * with no open row, and tags such as url or image that have no branch, change nothing.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		try {
			text.append(ch, start, length);
			ch = text.toString().toCharArray();
			start = 0;
			length = ch.length;
			// No row is open before the first ccategory or after one closes.
			if (model != null) {
				if (tag.equals("id")) {
					model._FP_ID = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_ID = XMLDAL
							.reoperate(new String(ch, start, length));
				} else if (tag.equals("pid")) {
					model._FP_PID = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_PID = XMLDAL
							.reoperate(new String(ch, start, length));
				} else if (tag.equals("name")) {
					model._FP_Name = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Name = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("code")) {
					model._FP_Code = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Code = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("desc")) {
					model._FP_Desc = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Desc = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("priority")) {
					model._FP_Priority = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Priority = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("appendtime")) {
					model._FP_AppendTime = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_AppendTime = XMLDAL.reoperate(new String(ch,
							start, length));
				} else if (tag.equals("appendip")) {
					model._FP_AppendIP = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_AppendIP = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("appendmac")) {
					model._FP_AppendMAC = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_AppendMAC = XMLDAL.reoperate(new String(ch, start,
							length));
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
					model._FP_ModifyIP = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_ModifyIP = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("modifymac")) {
					model._FP_ModifyMAC = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start,
							length));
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
		} catch (Exception ex) {
			// Exceptions are printed and dropped, so a failing column keeps its earlier value and
			// the parse goes on.
			ex.printStackTrace();
		}
	}

	/**
	 * Only the closing ccategory adds a row. The reference is then cleared so later column tags
	 * cannot modify a row already in models.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try {
			if (localName.equals("ccategory")) {
				if (model != null) {
					models.add(model);
					model = null;
				}
			}
			// Both the tag and the buffer are cleared at every end tag, so text after an end tag
			// is never assigned to a column.
			tag = "";
			text.setLength(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Adds nothing to the default end-of-document handling.
	 */
	@Override
	public void endDocument() throws SAXException {
		try {
			super.endDocument();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
