/*
 * Checks that the gallery lists all 18 screens and that tapping position 9 starts Elevator, the
 * tenth entry of Main's screens array.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	@Test
	public void tappedImageOpensItsScreen()
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Gallery gallery = (Gallery) main.findViewById(R.id.gallery);
		assertEquals(18, gallery.getAdapter().getCount());
		// performItemClick needs a view, so the adapter's own view for that position is passed as
		// the tapped cell.
		gallery.performItemClick(gallery.getAdapter().getView(9, null, gallery), 9, 9);
		assertEquals(Elevator.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
