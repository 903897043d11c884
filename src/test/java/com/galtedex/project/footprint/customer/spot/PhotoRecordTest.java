/*
 * Takes PhotoActivity through a full save. A commit with no picture is refused with a toast, then
 * a camera shot and a gallery pick each load into the preview and are rotated in opposite
 * directions, and a description is committed. MediaStoreStandIn is registered under the media
 * authority, so both the capture output Uri and the picked content Uri resolve to files the test
 * writes. The test then reads the period's row back and checks the saved JPEG's size with ImageIO,
 * proving that the last picture, as last rotated, is what gets stored.
 */
package com.galtedex.project.footprint.customer.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.galtedex.project.footprint.R;
import com.galtedex.project.footprint.customer.RecordFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import lib.dal.table.FPSCustomerPhotoExtendDAL;
import lib.model.table.FPSCustomerPhotoExtend;

/** The photo: taken by the camera or picked in the gallery, turned either way, described and saved as a JPEG under local/. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecordTest {
	@Test
	public void aShotOrAPickIsRotatedDescribedAndSaved() throws Exception {
		RecordFixture.init();
		String periodID = RecordFixture.openPeriod();
		PhotoActivity screen = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("periodid", periodID)).setup().get();
		ImageView ivPhoto = screen.findViewById(R.id.ivPhotoForCustomerSpotPhotoAC);

		// A commit before any picture is refused, and the single-row check at the end shows it
		// stored nothing.
		screen.findViewById(R.id.tvCommitForCustomerSpotPhotoAC).performClick();
		assertEquals("请添加照片……", ShadowToast.getTextOfLatestToast());

		// The camera writes its shot to the output file the capture intent names.
		Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
		ivPhoto.performClick();
		screen.findViewById(R.id.tvCapturePhotoByCameraForCustomerSpotPhotoAC).performClick();
		Intent capture = shadowOf(screen).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		assertEquals(MediaStoreStandIn.CAMERA_SHOT, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// The test plays the camera: it writes a 40x20 JPEG to the scanned path, then returns
		// RESULT_OK with no data, as a camera does after writing to EXTRA_OUTPUT.
		RecordFixture.jpeg(new File(MediaStoreStandIn.scanned), 40, 20);
		shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
		assertSize(ivPhoto, 40, 20);
		// A quarter turn swaps width and height, so 40x20 becomes 20x40.
		screen.findViewById(R.id.tvRotateByPositiveForCustomerSpotPhotoAC).performClick();
		assertSize(ivPhoto, 20, 40);

		// The gallery hands back a content Uri; the media store gives its file.
		RecordFixture.jpeg(RecordFixture.file("picked.jpg"), 60, 30);
		ivPhoto.performClick();
		screen.findViewById(R.id.tvCapturePhotoByPicForCustomerSpotPhotoAC).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Media id 9 is arbitrary because query ignores the Uri.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
		assertSize(ivPhoto, 60, 30);
		// The reverse turn also swaps the sides, so 60x30 becomes 30x60.
		screen.findViewById(R.id.tvRotateByReverseForCustomerSpotPhotoAC).performClick();
		assertSize(ivPhoto, 30, 60);

		((EditText) screen.findViewById(R.id.etDescForCustomerSpotPhotoAC)).setText("湖边");
		screen.findViewById(R.id.tvCommitForCustomerSpotPhotoAC).performClick();

		// Rows are looked up by the C-prefixed period id, the form the fixture stores; exactly one
		// row means only the final commit saved.
		ArrayList<FPSCustomerPhotoExtend> rows = FPSCustomerPhotoExtendDAL.getByWhere(false, "FP_CustomerPeriodID = ?", new String[] {"C" + periodID}, "", "", "", 0, -1);
		assertEquals(1, rows.size());
		assertEquals("湖边", rows.get(0)._FP_Desc);
		// The stored path is relative, so RecordFixture.file resolves it under the app folder.
		assertTrue(rows.get(0)._FP_Photo, rows.get(0)._FP_Photo.startsWith("local/" + RecordFixture.CUSTOMER + "_photo_"));
		File saved = RecordFixture.file(rows.get(0)._FP_Photo);
		// Only the header size is read. 30x60 shows that the saved image is the pick after its
		// reverse turn, not the camera shot.
		ImageReader jpeg = ImageIO.getImageReadersByFormatName("jpeg").next();
		try (ImageInputStream in = ImageIO.createImageInputStream(saved)) {
			jpeg.setInput(in);
			assertEquals("30x60", jpeg.getWidth(0) + "x" + jpeg.getHeight(0));
		}
		// The commit ends the screen with RESULT_CODE_RETURN as its result code.
		assertEquals(PhotoActivity.RESULT_CODE_RETURN, shadowOf(screen).getResultCode());
	}

	private static void assertSize(ImageView view, int width, int height) {
		// The preview must hold a BitmapDrawable, or the cast fails.
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
	}

	/**
	 * The platform's media store: its scan of a capture intent's output file (which the platform runs when the
	 * intent is sent) gives the content Uri the camera writes to; a picked image's DATA column gives its file.
	 */
	public static class MediaStoreStandIn extends ContentProvider {
		/**
		 * The same Uri is handed back for every scan; the capture-intent check compares against
		 * it.
		 */
		static final Uri CAMERA_SHOT = Uri.parse("content://media/external/images/media/8");
		/**
		 * Static so the test can read the path after the scan call; each call overwrites it.
		 */
		static String scanned;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
			cursor.addRow(new Object[] {RecordFixture.file("picked.jpg").getPath()});
			return cursor;
		}

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			scanned = arg;
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, CAMERA_SHOT);
			return out;
		}

		@Override
		public boolean onCreate() {
			// Nothing to set up; true reports a successful start.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
