/*
 * Turns SAX events into a list of FPSCustomerVideoExtend records, one for each
 * scustomervideoextend element. startDocument sets up the list, and startElement starts a record
 * whenever that element opens. Every start tag's local name becomes the current tag. characters
 * writes the accumulated text into the two record fields named by that tag, and endElement appends
 * the record and forgets the tag. All of this shares the handler's fields, so one handler instance
 * should serve one parse at a time, with models read after the parse returns.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPSCustomerVideoExtendHandler extends DefaultHandler
{
	/**
	 * Parsed records. The list is null before the first startDocument, and each new parse swaps in
	 * a new empty list.
	 */
	public ArrayList<FPSCustomerVideoExtend> models = null;
	/**
	 * Record currently open, or null between records. Child text is stored only while this is set.
	 */
	private FPSCustomerVideoExtend model = null;
	/**
	 * Name of the element whose text is arriving. It becomes empty after each end tag, so text
	 * between elements is not assigned.
	 */
	private String tag = "";
	/**
	 * Collects one element's text, since a single text node may reach characters in several
	 * pieces.
	 */
	private final StringBuilder text = new StringBuilder();
	@Override
	public void startDocument() throws SAXException
	{
		try
		{
			// 初始化数据
			this.models = new ArrayList<FPSCustomerVideoExtend>();
		}
		catch (final Exception ex)
		{
			// Exceptions in these callbacks are printed and swallowed, not rethrown, so parsing
			// goes on.
			ex.printStackTrace();
		}
	}

	/**
	 * Only localName is compared; qName and attributes go unused.
	 */
	@Override
	public void startElement(	final String uri,
								final String localName,
								final String qName,
								final Attributes attributes) throws SAXException
	{
		try
		{
			// A nested or repeated opening tag before the matching close discards the record
			// already in progress.
			if (localName.equals("scustomervideoextend"))
				this.model = new FPSCustomerVideoExtend();
			this.tag = localName;
			// Clearing the buffer at each start tag keeps one element's text from running into the
			// next.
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
			// The field is overwritten with the whole buffer on every call, so the final chunk
			// leaves the full text; for example, "ab" then "cd" store "ab" and then "abcd".
			this.text.append(ch, start, length);
			ch = this.text.toString().toCharArray();
			start = 0;
			length = ch.length;
			if (this.model != null)
			{
				// The comparison is exact and case-sensitive, and text under an unlisted tag is
				// discarded.
				if (this.tag.equals("id"))
				{
					// The pair of fields receives the same text through separate reoperate calls.
					// A column whose element is absent keeps the model's default.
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
				else if (this.tag.equals("video"))
				{
					this.model._FP_Video = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Video = XMLDAL.reoperate(new String(ch, start, length));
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
			// The null check means a closing tag with no record open adds nothing to the list.
			if (localName.equals("scustomervideoextend") && this.model != null)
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
			// The inherited DefaultHandler.endDocument is empty, so models is already final once
			// the last record closes.
			super.endDocument();
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
