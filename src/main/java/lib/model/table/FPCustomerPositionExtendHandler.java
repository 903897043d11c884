/*
 * Builds a list of FPCustomerPositionExtend records from SAX events. Each customerpositionextend
 * element starts a new record, and the text of each child element is copied into both fields of
 * the matching pair. The record is added to the list when its element closes. The fields model,
 * tag and text are shared by the callbacks and only make sense in parser order, so a handler
 * instance should run one parse at a time.
 */
package lib.model.table;

import com.cj5260.common.dal.XMLDAL;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FPCustomerPositionExtendHandler extends DefaultHandler {
/**
 * This is null until startDocument and is replaced by a new list on each parse, so read it only
 * after parsing has finished.
 */
public ArrayList<FPCustomerPositionExtend> models = null;
/**
 * This is the record under construction and is null between records, which makes characters drop
 * stray text.
 */
private FPCustomerPositionExtend model = null;
/**
 * This holds the local name of the innermost open element; it is set at each start tag and emptied
 * at each end tag.
 */
private String tag = "";
/**
 * The same buffer is reused for every element. startElement empties it, while endElement leaves it
 * as it is, so any leftover text waits until the next start tag clears it. Because tag is empty by
 * then, that leftover text never reaches a field.
 */
private final StringBuilder text = new StringBuilder();
@Override
public void startDocument() throws SAXException {
  try {
    this.models = new ArrayList<FPCustomerPositionExtend>();
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
@Override
public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
  try {
    // A nested customerpositionextend element replaces an unfinished record, and the replaced
    // record is never added.
    if (localName.equals("customerpositionextend")) {
      this.model = new FPCustomerPositionExtend();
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
    // Text of the current element is gathered across chunks and handled as a whole.
    this.text.append(ch, start, length);
    // For <latitude>31.2</latitude> split into "31" and ".2", the first call stores "31". The
    // second call rebuilds the array from the buffer and overwrites the field with "31.2".
    ch = this.text.toString().toCharArray();
    start = 0;
    length = ch.length;
    // Without an open record, gathered text is kept in the buffer but assigned nowhere.
    if (this.model != null) {
      if (this.tag.equals("id")) {
        // Each chunk assigns all text gathered so far for the tag, so the last one holds it whole.
        // Both copies receive the same text. Names must match in lowercase exactly, and other tags
        // are ignored.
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
      else if (this.tag.equals("longitude")) {
        // Coordinates are stored as read, with no numeric check. An element such as <longitude/>
        // produces no characters call, so the default "0" stays.
        model._FP_Longitude = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Longitude = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("latitude")) {
        model._FP_Latitude = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Latitude = XMLDAL.reoperate(new String(ch, start, length));
      }
      else if (this.tag.equals("highly")) {
        model._FP_Highly = XMLDAL.reoperate(new String(ch, start, length));
        model.FP_Highly = XMLDAL.reoperate(new String(ch, start, length));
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
    // Only the closing of the record element moves the model into the list; child end tags fall
    // through to the reset below.
    if (localName.equals("customerpositionextend")) {
      // The null check guards against an end tag that had no matching start, which would otherwise
      // add null.
      if (this.model != null) {
        this.models.add(this.model);
        this.model = null;
      }
    }
    // Clearing tag keeps text after a field's end tag, such as indentation before the next field,
    // out of every field.
    this.tag = "";
  }
  catch (Exception ex) {
    // Errors are printed and swallowed, so the parse goes on and the failing field keeps its
    // earlier value.
    ex.printStackTrace();
  }
}
@Override
public void endDocument() throws SAXException {
  try {
    // The parent method is a no-op, so nothing is finalised here; the list already holds every
    // closed record.
    super.endDocument();
  }
  catch (Exception ex) {
    ex.printStackTrace();
  }
}
}
