/*
 * Covers the ReportType screen: choosing one of seven listed types stores its code in
 * CurrentReportType, and both clear buttons wait for confirmation. Clearing pictures empties the
 * camera folder and .TemporaryPictures but puts the placeholder back. Clearing data resets the
 * report type, section records and inspection, then returns to Main.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReportTypeTest
{
	@Rule
	public StandIn server = new StandIn();

	@Before
	public void configured()
	{
		App.configure();
	}

	@Test
	public void reportTypeIsChosenAndShownAgain() throws Exception
	{
		ReportType screen = App.open(ReportType.class);
		Spinner types = (Spinner) screen.findViewById(R.id.reporttype);
		// Seven types with Full Home preselected; the stored code drops the space, so Wind Mit is
		// saved as WindMit and is selected again on reopening.
		assertEquals(7, types.getCount());
		assertEquals("Full Home", types.getSelectedItem().toString());
		App.pick(screen, R.id.reporttype, "Wind Mit");
		screen.findViewById(R.id.setreporttype).performClick();
		assertEquals("WindMit", App.read("CurrentReportType"));
		assertEquals("Report type has seen set", ShadowToast.getTextOfLatestToast());
		types = (Spinner) App.open(ReportType.class).findViewById(R.id.reporttype);
		assertEquals("Wind Mit", types.getSelectedItem().toString());

		// Without ReportTypes.txt, pressing set keeps the stored type.
		App.file("ReportTypes.txt").delete();
		App.open(ReportType.class).findViewById(R.id.setreporttype).performClick();
		assertEquals("WindMit", App.read("CurrentReportType"));
	}

	@Test
	public void clearPicturesAndClearDataAskFirst() throws Exception
	{
		// Camera photos sit in DCIM/Camera, two levels above the data folder.
		File photo = new File(App.data("").getParentFile().getParentFile(), "DCIM/Camera/p1.jpg");
		photo.getParentFile().mkdirs();
		photo.createNewFile();
		File taken = App.data(".TemporaryPictures/taken.jpg");
		taken.createNewFile();
		ReportType screen = App.open(ReportType.class);
		screen.findViewById(R.id.clearpictures).performClick();
		// Nothing is deleted until App.confirm accepts the prompt.
		assertTrue(photo.exists());
		App.confirm();
		assertFalse(photo.exists() || taken.exists());
		assertTrue(App.data(".TemporaryPictures/placeholderimage.png").exists());
		// With the placeholder and its folder removed, clearing again must still run without
		// failing.
		App.data(".TemporaryPictures/placeholderimage.png").delete();
		App.data(".TemporaryPictures").delete();
		screen.findViewById(R.id.clearpictures).performClick();
		App.confirm();

		App.write("CurrentReportType", "WindMit");
		App.write("CurrentReportExterior", "var saved=\"Brick<br>\"");
		screen.findViewById(R.id.clear).performClick();
		// The data stays until the prompt is confirmed.
		assertEquals("WindMit", App.read("CurrentReportType"));
		App.confirm();
		assertEquals("FullHome", App.read("CurrentReportType"));
		assertFalse(App.read("CurrentReportExterior").contains("Brick"));
		// Each section record is reset to a var line of name="value" pairs, as the pattern
		// requires.
		assertTrue(App.read("CurrentReportElectrical").matches("var( *\\w+=\"[^\"]*\",?)+"));
		assertTrue(App.read("CurrentInspection").startsWith("~os^Add Inspection^os~"));
		assertEquals("Main", App.next(screen));
	}
}
