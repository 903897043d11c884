/*
 * Turns a SAX event stream into a list of FPBaseData, one per basedata element. startDocument
 * creates the list, and startElement opens a new row on basedata and records the current tag.
 * characters writes the accumulated text of that tag into both copies of the matching column, and
 * endElement appends the finished row and clears the tag. State carries between callbacks, so one
 * instance serves one parse at a time, and models is read after parsing ends. Matching uses
 * localName, so the parser must report local names.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 基础数据的XML转换器
 *
 */
public final class FPBaseDataHandler extends DefaultHandler {

	// 集合
	public ArrayList<FPBaseData> models = null;

	// 对象
	private FPBaseData model = null;

	/**
	 * Name of the element whose text is being read; it is empty between elements so that text
	 * after an end tag is not assigned to any column.
	 */
	private String tag = "";

	/**
	 * Collects the text of the current element across characters callbacks.
	 */
	private StringBuilder text = new StringBuilder();

	/**
	 * Runs before any element callback; creating a fresh list per parse means reusing the handler
	 * drops rows from an earlier parse.
	 */
	@Override
	public void startDocument() throws SAXException {
		try {
			models = new ArrayList<FPBaseData>();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A basedata start replaces any unfinished row. Every start tag, whether row or column,
	 * becomes the current tag and resets the text buffer so text from a previous element does not
	 * leak in.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		try {
			if (localName.equals("basedata")) {
				model = new FPBaseData();
			}
			tag = localName;
			text.setLength(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * SAX may split one element's text over several calls, so each call appends to the buffer and
	 * reassigns the column from the whole buffer. With chunks "ab" then "c" inside name, FP_Name
	 * is set from "ab" and then from "abc", leaving the full text. Tags outside a row, or not
	 * listed below, are ignored.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		try {
			// Appends even when no row is open; the buffer is cleared at the next start tag.
			text.append(ch, start, length);
			ch = text.toString().toCharArray();
			start = 0;
			length = ch.length;
			// Elements before the first basedata or between rows have no row to fill.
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
				} else if (tag.equals("url")) {
					model._FP_Url = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Url = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("image")) {
					model._FP_Image = XMLDAL.reoperate(new String(ch, start,
							length));
					model.FP_Image = XMLDAL.reoperate(new String(ch, start,
							length));
				} else if (tag.equals("imagethumb")) {
					model._FP_ImageThumb = XMLDAL.reoperate(new String(ch,
							start, length));
					model.FP_ImageThumb = XMLDAL.reoperate(new String(ch,
							start, length));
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
			// A failure while setting a column is printed and swallowed, so the column keeps its
			// earlier value and parsing continues.
			ex.printStackTrace();
		}
	}

	/**
	 * Only the closing basedata hands a row over; the row reference is dropped afterward, so stray
	 * column tags before the next basedata are ignored.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		try {
			if (localName.equals("basedata")) {
				if (model != null) {
					models.add(model);
					model = null;
				}
			}
			// Clearing the tag stops whitespace between a closing tag and the next opening tag
			// from overwriting the column just read.
			tag = "";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Adds no work beyond the default; models already holds every completed row at this point.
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
