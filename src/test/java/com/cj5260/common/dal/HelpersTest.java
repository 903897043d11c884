/*
 * Pins the outputs of the common DAL helpers with concrete values: FileDAL writing into missing
 * folders and copying, DateTimeDAL and the time dialog listener padding fields, StringDAL and
 * IntegerDAL parsing and formatting numbers, MathDAL blurring a row, ColorDAL converting between
 * RGB and HLS, XMLDAL escaping entities, and ResultDAL with ResultHandler building and parsing
 * results.
 */
package com.cj5260.common.dal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.DatePicker;
import android.widget.EditText;

import com.cj5260.common.model.DialogListener;
import com.cj5260.common.model.Result;
import com.cj5260.common.model.ResultHandler;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/** Files, dates, strings and numbers, colours, XML entities and results. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void filesAreWrittenReadAndCopiedIntoNewFolders() throws Exception {
		String root = Files.createTempDirectory("files").toString() + File.separator;
		// Folder a does not exist yet, so write must create it; the copy is then compared byte for
		// byte with the UTF-8 original.
		assertTrue(FileDAL.write(root + "a" + File.separator + "note.txt", "足迹".getBytes("UTF-8")));
		FileDAL.copy(root + "a" + File.separator + "note.txt", root + "copy.txt");
		assertArrayEquals("足迹".getBytes("UTF-8"), FileDAL.read(root + "copy.txt"));
		assertTrue(FileDAL.mkdirs(root + "b" + File.separator + "c"));
		assertTrue(new File(root + "b" + File.separator + "c").isDirectory());
	}

	@Test
	public void datesAndTimesAreWrittenZeroPadded() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DatePicker picker = new DatePicker(activity);
		// DatePicker months count from 0, so 2 is March; getDate must pad month and day to 03 and
		// 05.
		picker.updateDate(2024, 2, 5);
		assertEquals("2024-03-05", DateTimeDAL.getDate(picker));
		assertEquals("星期二", DateTimeDAL.getDayOfWeekChinessString("2024-03-05"));
		DialogListener.etTime = new EditText(activity);
		// onTimeSet must write into the static etTime, padding 9 and 5 to two digits and adding
		// seconds 00.
		DialogListener.TimeDefaultOnTimeSetListener.onTimeSet(null, 9, 5);
		assertEquals("09:05:00", DialogListener.etTime.getText().toString());
	}

	@Test
	public void stringsAndNumbersConvert() throws Exception {
		assertTrue(StringDAL.isInteger("-42"));
		assertFalse(StringDAL.isInteger("4x"));
		assertEquals(-42, StringDAL.toInteger("-42"));
		assertEquals(9876543210L, StringDAL.toLong("9876543210"));
		// isFloat must reject a leading zero before further digits and a second point.
		assertTrue(StringDAL.isFloat("0.5") && !StringDAL.isFloat("01.5") && !StringDAL.isFloat("1.2.3"));
		assertTrue(StringDAL.isPFloat("3.5") && StringDAL.isLFloat("-3.5"));
		assertEquals(-12.25f, StringDAL.toFloat("-12.25"), 1e-6);
		assertEquals("-3", StringDAL.toPartInteger("-3.14"));
		assertEquals("50", StringDAL.toPartDigit("1.05", 3));
		assertEquals("3.05", StringDAL.joinToFloat("3", "5", 2));
		// compareDate gives 1 when the first date is earlier and -1 when it is later.
		assertEquals(1, StringDAL.compareDate("2024-03-05", "2024-03-06"));
		assertEquals(-1, StringDAL.compareDate("2024-03-06", "2024-03-05"));
		// div places a decimal point n digits from the right: 12345 with 2 gives 123.45, and -5
		// with 3 is padded to -0.005 keeping the sign.
		assertEquals("123.45", IntegerDAL.div(12345, 2));
		assertEquals("-0.005", IntegerDAL.div(-5, 3));
		// toHEX pads with zeros to the given width in upper case; width 0 means no padding, so 256
		// is just 100.
		assertEquals("00FF", IntegerDAL.toHEX(255, 4));
		assertEquals("100", IntegerDAL.toHEX(256, 0));
		// a step from 0 to 1 along one row comes out smoothed, rising across the step
		float[] row = new float[3 * 8];
		// Read as 8 pixels of 3 values (width 8, height 1), pixels 4 to 7 are 1 and 0 to 3 are 0;
		// after the blur pixel 3 (index 9) must rise above 0 while pixels 4 and 5 (indices 12, 15)
		// stay below 1.
		for (int i = 12; i < row.length; i++)
			row[i] = 1f;
		float[] blurred = MathDAL.applyBlur(0, 1f, row, 8, 1);
		assertTrue(blurred[9] > 0f && blurred[9] < blurred[12] && blurred[12] < 1f && blurred[15] < 1f);
	}

	@Test
	public void coloursConvertBetweenRgbAndHls() throws Exception {
		// Magenta must come out as hue 5/6, lightness 0.5, saturation 1 and convert back exactly;
		// with saturation 0 the hue is ignored and lightness 0.5 gives grey 127.
		double[] hls = ColorDAL.getHLS(Color.rgb(255, 0, 255), 0, 0, 0);
		assertEquals(5 / 6.0, hls[0], 1e-9);
		assertEquals(0.5, hls[1], 1e-9);
		assertEquals(1.0, hls[2], 1e-9);
		assertEquals(Color.rgb(255, 0, 255), ColorDAL.getRGBFromHLS(hls[0], hls[1], hls[2]));
		assertEquals(Color.rgb(127, 127, 127), ColorDAL.getRGBFromHLS(0.3, 0.5, 0));
		assertEquals(255, ColorDAL.getGray(255, 255, 255));
		// getColor clamps a channel to 0..255.
		assertEquals(255, ColorDAL.getColor(300));
		assertEquals(0, ColorDAL.getColor(-4));
	}

	@Test
	public void xmlEntitiesAreEscapedAndRestored() {
		String text = "<a href=\"x\">&lt;</a>";
		// The existing &lt; comes out as &amp;lt;, which is what lets reoperate restore the text
		// exactly.
		assertEquals("&lt;a href=&quot;x&quot;&gt;&amp;lt;&lt;/a&gt;", XMLDAL.operate(text));
		assertEquals(text, XMLDAL.reoperate(XMLDAL.operate(text)));
		// ©, ® and each space become named entities, and the reverse calls must give the original
		// string back.
		assertEquals("&copy;&nbsp;2013&nbsp;&reg;&nbsp;", XMLDAL.operateNBSP(XMLDAL.operateREG(XMLDAL.operateCOPY("© 2013 ® "))));
		assertEquals("© 2013 ® ", XMLDAL.reoperateNBSP(XMLDAL.reoperateREG(XMLDAL.reoperateCOPY("&copy;&nbsp;2013&nbsp;&reg;&nbsp;"))));
	}

	@Test
	public void resultsAreMadeAndReadFromTheirXml() throws Exception {
		Result success = ResultDAL.success(2, "done", 5);
		assertTrue(success.State);
		assertEquals(5, success.Data);
		Result defeat = ResultDAL.defeat(3, "lost");
		assertFalse(defeat.State);
		assertEquals("lost", defeat.Detail);
		assertNull(defeat.Data);
		// A defeat built from a code alone must leave Detail empty, not null.
		assertEquals("", ResultDAL.defeat(300).Detail);
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		ResultHandler handler = new ResultHandler();
		reader.setContentHandler(handler);
		// The detail holds escaped < and &&, which the handler must unescape; 300 must be read
		// into the int Code.
		reader.parse(new InputSource(new StringReader(
				"<result><state>false</state><code>300</code><desc>wrong</desc><detail>a &lt; b &amp;&amp; c</detail></result>")));
		assertFalse(handler.result.State);
		assertEquals(300, handler.result.Code);
		assertEquals("wrong", handler.result.Desc);
		assertEquals("a < b && c", handler.result.Detail);
	}
}
