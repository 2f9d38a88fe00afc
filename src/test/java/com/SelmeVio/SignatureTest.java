/*
 * Draws one stroke on the signature pad, presses upload, and checks that a readable PNG lands at
 * SelmeVio/.ApplicationData/signature.png and that the screen finishes.
 */
package com.SelmeVio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest
{
	@Test
	public void drawnStrokeIsSavedWhereTheReportReadsIt()
	{
		File folder = new File(Environment.getExternalStorageDirectory(), "SelmeVio/.ApplicationData");
		// Signature writes straight into this folder without creating it.
		folder.mkdirs();
		Signature signature = Robolectric.buildActivity(Signature.class).setup().get();
		// addView appends the pad, so it is child 0 only while mainLayout has no children of its
		// own in the layout.
		View pad = ((LinearLayout) signature.findViewById(R.id.mainLayout)).getChildAt(0);
		long t = SystemClock.uptimeMillis();
		// A DOWN at (10,10) followed by a MOVE to (60,40) makes a path of one segment.
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
		signature.findViewById(R.id.upload).performClick();
		File png = new File(folder, "signature.png");
		assertNotNull(BitmapFactory.decodeFile(png.getPath()));
		assertTrue(signature.isFinishing());
	}
}
