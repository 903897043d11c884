/*
 * Turns a stream of SAX events into a list of FPCustomerPhotoExtend records. startDocument creates
 * the list, and startElement opens a new record at each customerphotoextend element and remembers
 * the current tag. characters gathers that tag's text and copies it into the matching pair of
 * fields, and endElement appends the finished record. The fields model, tag and text carry state
 * from one callback to the next, so one handler serves one parse at a time.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPCustomerPhotoExtendHandler extends DefaultHandler {
/**
 * This is null until startDocument runs, and every parse replaces it with a fresh list, so a
 * reference taken earlier keeps only the earlier run's records.
 */
public ArrayList<FPCustomerPhotoExtend> models = null;
/**
 * This holds the record being filled and is null outside a customerphotoextend element, so
 * characters ignores any text there.
 */
private FPCustomerPhotoExtend model = null;
/**
 * This holds the local name of the innermost open element and is cleared at each end tag, so text
 * that follows a closed child inside the record matches no field.
 */
private String tag = "";
/**
 * This buffer collects the current element's text across characters calls and is emptied at every
 * start and end tag, so one element's text never runs into the next.
 */
private StringBuilder text = new StringBuilder();
@Override
public void startDocument() throws SAXException {
  // Any exception is printed and swallowed here and in the other callbacks, so no SAXException
  // leaves this handler and parsing carries on.
  try {
    this.models = new ArrayList<FPCustomerPhotoExtend>();
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
@Override
public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
  try {
    // If a second customerphotoextend element opens before the first one closes, the unfinished
    // record is replaced and is never added to the list.
    if (localName.equals("customerphotoextend")) {
      this.model = new FPCustomerPhotoExtend();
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
    // For <desc>ab&amp;c</desc> a parser may deliver "ab", "&" and "c" in three calls. The buffer
    // then reads "ab", "ab&" and "ab&c", and the last assignment leaves the whole text.
    this.text.append(ch, start, length);
    // The parameters are rebound to the buffer's contents, so the branches below read the full
    // gathered text from offset 0 instead of only the latest chunk.
    ch = this.text.toString().toCharArray();
    start = 0;
    length = ch.length;
    // Text outside a record, such as whitespace between records, stops here because model is null.
    if (this.model != null) {
      if (this.tag.equals("id")) {
        // Each call assigns all text gathered so far for the element, and both copies get the same text. Tags are
        // compared case-sensitively, and unknown tags leave the defaults in place.
        model._FP_ID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_ID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("customerid")) {
        model._FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_CustomerID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("customerperiodid")) {
        model._FP_CustomerPeriodID = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_CustomerPeriodID = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("time")) {
        model._FP_Time = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Time = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("photo")) {
        model._FP_Photo = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Photo = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("desc")) {
        model._FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Desc = XMLDAL.reoperate(new String(ch, start, length));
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
    // Only the end of the record element adds the model; the end of a field element just resets
    // tag and text below.
    if (localName.equals("customerphotoextend")) {
      // The null check skips an end tag that has no matching start, so no null entry lands in the
      // list.
      if (this.model != null) {
        this.models.add(this.model);
        this.model = null;
      }
    }
    this.tag = "";
    this.text.setLength(0);
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
@Override
public void endDocument() throws SAXException {
  try {
    // DefaultHandler's endDocument does nothing, so the list is already complete once the last
    // record's end tag has been handled.
    super.endDocument();
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
}
