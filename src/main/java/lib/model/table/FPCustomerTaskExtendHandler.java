/*
 * Collects FPCustomerTaskExtend records from a SAX parse. startDocument creates the list, and each
 * customertaskextend start tag begins a record. Each child element's text is gathered and written
 * into the matching pair of fields, and the record's end tag moves the record into the list. The
 * handler keeps the current record, tag and text buffer between callbacks, so it depends on the
 * parser's call order and should be used for one parse at a time.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPCustomerTaskExtendHandler extends DefaultHandler {
/**
 * This is null before startDocument and is replaced by a fresh list on every parse, so a reference
 * held from an earlier run is not updated.
 */
public ArrayList<FPCustomerTaskExtend> models = null;
/**
 * This is the record being filled; it is null outside a customertaskextend element, so text there
 * is ignored.
 */
private FPCustomerTaskExtend model = null;
/**
 * This holds the local name of the innermost open element and is reset to empty at every end tag,
 * so text after a closed child matches no field.
 */
private String tag = "";
/**
 * This buffer holds the current element's text; each start tag empties it so that a field only
 * ever sees its own element's text.
 */
private StringBuilder text = new StringBuilder();
@Override
public void startDocument() throws SAXException {
  try {
    this.models = new ArrayList<FPCustomerTaskExtend>();
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
@Override
public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
  try {
    // If this element opens again before the previous one closes, the unfinished record is dropped
    // and replaced.
    if (localName.equals("customertaskextend")) {
      this.model = new FPCustomerTaskExtend();
    }
    this.tag = localName;
    this.text.setLength(0);
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
@Override
public void characters(char[] ch, int start, int length) throws SAXException {
  try {
    // The parser may split an element's text over several calls, so the text is gathered first.
    this.text.append(ch, start, length);
    // For <timespan>120</timespan> delivered as "1" and "20", the first call stores "1". The
    // second call rebuilds from the buffer "120" and overwrites the field, so the final value is
    // whole.
    ch = this.text.toString().toCharArray();
    start = 0;
    length = ch.length;
    // Text outside a record, such as whitespace between records, is gathered but assigned nowhere.
    if (this.model != null) {
      if (this.tag.equals("id")) {
        // Each call rewrites the field with all text gathered so far for the element, and both copies get identical text. Tag
        // comparison is exact and case-sensitive, and unlisted tags keep their defaults.
        model._FP_ID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_ID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("customerid")) {
        model._FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("categoryid")) {
        model._FP_CategoryID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_CategoryID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("title")) {
        model._FP_Title = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Title = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("starttime")) {
        // Times are stored as the raw text read, with no parsing or format check. An empty element
        // triggers no characters call, so the default time stays.
        model._FP_StartTime = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_StartTime = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("endtime")) {
        model._FP_EndTime = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_EndTime = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("timespan")) {
        model._FP_TimeSpan = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_TimeSpan = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("desc")) {
        model._FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("state")) {
        // Any text is accepted for the state, and a missing element keeps the default "1".
        model._FP_State = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_State = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("appendtime")) {
        model._FP_AppendTime = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_AppendTime = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("appendip")) {
        model._FP_AppendIP = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_AppendIP = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("appendmac")) {
        model._FP_AppendMAC = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_AppendMAC = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("appenduserid")) {
        model._FP_AppendUserID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_AppendUserID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("modifytime")) {
        model._FP_ModifyTime = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_ModifyTime = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("modifyip")) {
        model._FP_ModifyIP = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_ModifyIP = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("modifymac")) {
        model._FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_ModifyMAC = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("modifyuserid")) {
        model._FP_ModifyUserID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_ModifyUserID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("inure")) {
        model._FP_Inure = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Inure = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("effect")) {
        model._FP_Effect = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Effect = XMLDAL.reoperate(new String(ch, start, length));
      }
    }
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
@Override
public void endElement(String uri, String localName, String qName) throws SAXException {
  try {
    // Only the record's own end tag adds it to the list; field end tags only reset tag.
    if (localName.equals("customertaskextend")) {
      // This skips an end tag with no matching start, so null is never added.
      if (this.model != null) {
        this.models.add(this.model);
        this.model = null;
      }
    }
    // With tag empty, indentation that follows a field's end tag appends to the buffer but cannot
    // overwrite that field; the next start tag clears the buffer.
    this.tag = "";
  }
  catch (Exception ex) {
    // Failures are printed and swallowed, so the parse keeps going and no SAXException is raised
    // from this handler.
    ex.printStackTrace();
  }
}
@Override
public void endDocument() throws SAXException {
  try {
    // DefaultHandler's endDocument is empty, so once the last record has closed the list needs no
    // further work.
    super.endDocument();
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
}
