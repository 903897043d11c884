/*
 * Builds a list of FPSCustomerTwitterExtend records from a SAX event stream, one record for each
 * scustomertwitterextend element. startDocument creates the list, startElement opens a record and
 * remembers the current child tag, characters copies that child's text into the matching pair of
 * record fields, and endElement adds the finished record to the list and clears the tag. State is
 * carried between callbacks in the handler's fields, so the handler relies on the parser's normal
 * call order and serves one parse at a time. Callers read models once parsing has ended.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPSCustomerTwitterExtendHandler extends DefaultHandler
{
	/**
	 * Result list, null until startDocument runs; each new parse replaces it with a fresh empty
	 * list.
	 */
	public ArrayList<FPSCustomerTwitterExtend> models = null;
	/**
	 * Record being filled. It is null outside a scustomertwitterextend element, which is how child
	 * tags appearing elsewhere are ignored.
	 */
	private FPSCustomerTwitterExtend model = null;
	/**
	 * Local name of the element whose text is being read. It is emptied at every end tag, so
	 * whitespace between elements reaches no field.
	 */
	private String tag = "";
	/**
	 * Holds the current element's text across characters calls, because a parser may split one
	 * text node into several chunks.
	 */
	private final StringBuilder text = new StringBuilder();
	@Override
	public void startDocument() throws SAXException
	{
		try
		{
			// 初始化数据
			this.models = new ArrayList<FPSCustomerTwitterExtend>();
		}
		catch (final Exception ex)
		{
			// An exception in any callback is printed and swallowed, so the parser carries on with
			// the next event.
			ex.printStackTrace();
		}
	}

	/**
	 * Elements are recognised by localName only; qName and attributes are never read, so the
	 * parser must supply localName.
	 */
	@Override
	public void startElement(	final String uri,
								final String localName,
								final String qName,
								final Attributes attributes) throws SAXException
	{
		try
		{
			// An opening tag that arrives before the previous record's closing tag replaces the
			// record in progress, and the earlier record is never added.
			if (localName.equals("scustomertwitterextend"))
				this.model = new FPSCustomerTwitterExtend();
			this.tag = localName;
			// The buffer is reset only here, not at end tags; text after a closing tag is appended
			// but lands nowhere, because tag is then empty.
			this.text.setLength(0);
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		try
		{
			// Each call rebuilds the whole text so far and overwrites the field, so the last chunk
			// leaves the complete value: chunks "12" then "34" give "12" and then "1234".
			this.text.append(ch, start, length);
			ch = this.text.toString().toCharArray();
			start = 0;
			length = ch.length;
			if (this.model != null)
			{
				// Tags are matched exactly and case-sensitively. An unrecognised tag matches no
				// branch, and its text is dropped.
				if (this.tag.equals("id"))
				{
					// Both fields of each pair get the same text, each through its own reoperate
					// call. A field with no element in the XML keeps its default.
					this.model._FP_ID = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_ID = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("serverid"))
				{
					this.model._FP_ServerID = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_ServerID = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("customerid"))
				{
					this.model._FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("customerperiodid"))
				{
					this.model._FP_CustomerPeriodID = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_CustomerPeriodID = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("time"))
				{
					this.model._FP_Time = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Time = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("content"))
				{
					this.model._FP_Content = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Content = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("desc"))
				{
					this.model._FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("syn"))
				{
					this.model._FP_Syn = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Syn = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("appendtime"))
				{
					this.model._FP_AppendTime = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_AppendTime = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("appendip"))
				{
					this.model._FP_AppendIP = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_AppendIP = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("appendmac"))
				{
					this.model._FP_AppendMAC = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_AppendMAC = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("appenduserid"))
				{
					this.model._FP_AppendUserID = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_AppendUserID = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("modifytime"))
				{
					this.model._FP_ModifyTime = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_ModifyTime = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("modifyip"))
				{
					this.model._FP_ModifyIP = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_ModifyIP = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("modifymac"))
				{
					this.model._FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("modifyuserid"))
				{
					this.model._FP_ModifyUserID = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_ModifyUserID = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("inure"))
				{
					this.model._FP_Inure = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Inure = XMLDAL.reoperate(new String(ch, start, length));
				}
				else if (this.tag.equals("effect"))
				{
					this.model._FP_Effect = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Effect = XMLDAL.reoperate(new String(ch, start, length));
				}
			}
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void endElement(final String uri, final String localName,
			final String qName) throws SAXException
	{
		try
		{
			// A record is added only if one was opened, so a closing tag without a matching
			// opening tag adds nothing.
			if (localName.equals("scustomertwitterextend") && this.model != null)
			{
				this.models.add(this.model);
				this.model = null;
			}
			this.tag = "";
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void endDocument() throws SAXException
	{
		try
		{
			// DefaultHandler.endDocument does nothing, so the list is complete once the last
			// record's end tag has been handled.
			super.endDocument();
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
