/*
 * Collects FPSCustomerVoiceExtend records from a SAX parse, one for each scustomervoiceextend
 * element. startDocument makes an empty list, and startElement opens a record on that element and
 * records each start tag as the current tag. characters places the gathered text into the pair of
 * fields for that tag. endElement closes the record into the list and resets the tag. Because
 * these callbacks share the handler's fields, one instance handles one parse at a time, and models
 * is read after parsing finishes.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPSCustomerVoiceExtendHandler extends DefaultHandler
{
	/**
	 * Output list. It is null until startDocument, and every new parse replaces it with an empty
	 * list.
	 */
	public ArrayList<FPSCustomerVoiceExtend> models = null;
	/**
	 * Open record, null between records. Child text is only kept while a record is open.
	 */
	private FPSCustomerVoiceExtend model = null;
	/**
	 * Local name of the element currently receiving text. It is reset to empty at each end tag so
	 * that inter-element whitespace is ignored.
	 */
	private String tag = "";
	/**
	 * Buffers an element's text because parsers may deliver one text node in chunks.
	 */
	private final StringBuilder text = new StringBuilder();
	@Override
	public void startDocument() throws SAXException
	{
		try
		{
			// 初始化数据
			this.models = new ArrayList<FPSCustomerVoiceExtend>();
		}
		catch (final Exception ex)
		{
			// Any exception in a callback is printed and swallowed, so the parse is not stopped.
			ex.printStackTrace();
		}
	}

	/**
	 * Elements are identified by localName alone, while qName and attributes are ignored.
	 */
	@Override
	public void startElement(	final String uri,
								final String localName,
								final String qName,
								final Attributes attributes) throws SAXException
	{
		try
		{
			// If this element opens again before it closes, the earlier record is replaced and
			// lost.
			if (localName.equals("scustomervoiceextend"))
				this.model = new FPSCustomerVoiceExtend();
			this.tag = localName;
			// Each start tag empties the buffer so that text from the previous element does not
			// carry over.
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
			// The field is rewritten from the full buffer on each call, so the last chunk wins
			// with the complete text: "x1" then "y2" store "x1" and then "x1y2".
			this.text.append(ch, start, length);
			ch = this.text.toString().toCharArray();
			start = 0;
			length = ch.length;
			if (this.model != null)
			{
				// Tags match exactly and case-sensitively, and text under any other tag is
				// dropped.
				if (this.tag.equals("id"))
				{
					// Both fields of the pair are set from the same text through two reoperate
					// calls. Columns with no element keep their defaults.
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
				else if (this.tag.equals("voice"))
				{
					this.model._FP_Voice = XMLDAL.reoperate(new String(ch, start, length));
					this.model.FP_Voice = XMLDAL.reoperate(new String(ch, start, length));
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
			// Without an open record, the closing tag adds nothing.
			if (localName.equals("scustomervoiceextend") && this.model != null)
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
			// DefaultHandler.endDocument is a no-op, so the list is finished once the last record
			// closes.
			super.endDocument();
		}
		catch (final Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
