/*
 * Checks report creation in Upload, templates, stored reports in ReportZips, the agreement
 * download and the Help screen. Before each test the configured account gets 12 Oak Street as its
 * inspection, Brick ticked on Exterior, ChIns3 ticked on Insulation and a stroke on the signature
 * pad. Every report built here therefore has two filled sections and a signature. Created reports
 * land as zips under .storedrep, named by street, report type and Report. entry decrypts the
 * single line of each text entry with crypt.decryptString.
 */
package com.SelmeVio;

import static com.SelmeVio.SectionsTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/* The report, templates, stored reports and help, jobs 27-33 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest
{
	@Rule
	public StandIn server = new StandIn();

	@Before
	public void configuredWithTwoSections() throws Exception
	{
		App.configure();
		// The os tag of the inspection names the report file, so the placeholder street is
		// replaced with 12 Oak Street.
		App.write("CurrentInspection", App.read("CurrentInspection").replace("~os^Add Inspection^os~", "~os^12 Oak Street^os~"));
		Exterior exterior = App.open(Exterior.class);
		tick(exterior, R.id.WallBrick);
		exterior.findViewById(R.id.SubmitExteriortInfo).performClick();
		Insulation insulation = App.open(Insulation.class);
		tick(insulation, R.id.ChIns3);
		insulation.findViewById(R.id.SubmitInteriorInfo).performClick();
		Signature signature = App.open(Signature.class);
		// The signature pad is the first child of mainLayout; a down and a move draw a stroke
		// before upload is clicked.
		View pad = ((LinearLayout) signature.findViewById(R.id.mainLayout)).getChildAt(0);
		long t = SystemClock.uptimeMillis();
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80, 30, 0));
		signature.findViewById(R.id.upload).performClick();
	}

	/**
	 * Reads the first line of a zip entry and decrypts it; fails with the entry name when the
	 * entry is missing.
	 */
	static String entry(ZipFile zip, String name) throws Exception
	{
		ZipEntry found = zip.getEntry(name);
		assertNotNull(name, found);
		BufferedReader in = new BufferedReader(new InputStreamReader(zip.getInputStream(found)));
		return crypt.decryptString(in.readLine(), true);
	}

	static File report()
	{
		// Street, report type and Report: 12 Oak Street with FullHome.
		return App.data(".storedrep/12 Oak Street FullHome Report.zip");
	}

	/**
	 * Opens Upload with its terms box set as given.
	 */
	static Upload upload(boolean terms)
	{
		Upload screen = App.open(Upload.class);
		((CheckBox) screen.findViewById(R.id.termsbox)).setChecked(terms);
		return screen;
	}

	@Test
	public void reportIsZippedEncryptedAndMailed() throws Exception
	{
		// With Showallreportdata, createreport is hidden and a click asks for a report type.
		// FullHome with the terms unticked is refused, and neither case writes a report.
		App.write("CurrentReportType", "Showallreportdata");
		Upload showAll = upload(true);
		assertFalse(App.shown(showAll, R.id.createreport));
		showAll.findViewById(R.id.createreport).performClick();
		assertEquals("Please select a report type", ShadowToast.getTextOfLatestToast());
		App.write("CurrentReportType", "FullHome");
		upload(false).findViewById(R.id.createreport).performClick();
		assertEquals("You must accept Terms and Conditions before proceeding.", ShadowToast.getTextOfLatestToast());
		assertFalse(report().exists());

		Elevator elevator = App.open(Elevator.class);
		tick(elevator, R.id.CbElev4);
		elevator.findViewById(R.id.SubmitElevtInfo).performClick();
		// A Life Safety deficiency file with a defflist appears in the zip under a bold LIFE
		// SAFETY heading.
		App.write("Life SafetyDefficiencies", "var defficiencies = \"\", defflist = \"Exit sign dark\"");
		Upload screen = upload(true);
		LinearLayout unfinished = (LinearLayout) screen.findViewById(R.id.ListLayout);
		// ListLayout lists unfinished sections, yet the report can still be created.
		assertTrue(unfinished.getChildCount() > 0);
		assertTrue(App.shown(screen, R.id.createreport) && App.shown(screen, R.id.termsbox));
		screen.findViewById(R.id.createreport).performClick();
		ZipFile zip = new ZipFile(report());
		// Each section becomes a .txt entry: Brick gives walldetails with an et block, ChIns3 adds
		// Fiberglass Batt and CbElev4 adds Dumb Waiter.
		assertTrue(entry(zip, "CurrentReportExterior.txt").contains(" walldetails=\"Brick<br><et><br></et>\""));
		assertTrue(entry(zip, "CurrentReportInsulation.txt").contains("Fiberglass Batt<br>"));
		assertTrue(entry(zip, "CurrentReportElevator.txt").contains("Dumb Waiter<br>"));
		assertTrue(entry(zip, "Life SafetyDefficiencies.txt").contains("<b>LIFE SAFETY</b><br>Exit sign dark"));
		// signature.png is stored at its full size, and subject-text.txt carries the report name.
		assertEquals(App.data("signature.png").length(), zip.getEntry("signature.png").getSize());
		assertEquals("12 Oak Street FullHome Report", entry(zip, "subject-text.txt"));
		Intent mail = shadowOf(screen).getNextStartedActivity();
		// The started intent wraps, in EXTRA_INTENT, an ACTION_SEND whose stream ends with the zip
		// name; .CurrentData is gone afterwards.
		Intent sent = mail.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("12 Oak Street FullHome Report.zip"));
		assertFalse(App.data(".CurrentData").exists());
	}

	@Test
	public void templateIsMadeLoadedAndDeleted() throws Exception
	{
		App.write("CurrentReportType", "FullHome");
		Upload screen = upload(false);
		// A template needs a title but not ticked terms; its zip is named by the title followed by
		// the report type.
		App.type(screen, R.id.templatetitle, "Brick house");
		screen.findViewById(R.id.createtemplate).performClick();
		assertEquals("Your template has been created", ShadowToast.getTextOfLatestToast());
		assertTrue(App.data(".templates/Brick house FullHome.zip").exists());

		// Exterior is emptied so that loading the template must restore the Brick walldetails;
		// loading then opens Main.
		App.write("CurrentReportExterior", "");
		Templates templates = App.open(Templates.class);
		App.pick(templates, R.id.dynamicSpinner, "Brick house FullHome");
		templates.findViewById(R.id.setdata).performClick();
		assertTrue(App.read("CurrentReportExterior").contains(" walldetails=\"Brick<br><et><br></et>\""));
		assertEquals("Main", App.next(templates));

		templates = App.open(Templates.class);
		App.pick(templates, R.id.dynamicSpinner, "Brick house FullHome");
		// ClearBtn on Templates deletes the picked template zip.
		templates.findViewById(R.id.ClearBtn).performClick();
		assertFalse(App.data(".templates/Brick house FullHome.zip").exists());
	}

	@Test
	public void storedReportIsFoundRestoredSentAndCopied() throws Exception
	{
		App.write("CurrentReportType", "FullHome");
		upload(true).findViewById(R.id.createreport).performClick();
		App.write("CurrentReportExterior", "");

		ReportZips screen = App.open(ReportZips.class);
		// Typing Oak and sorting narrows the spinner before the pick.
		App.type(screen, R.id.searchbox, "Oak");
		screen.findViewById(R.id.sort).performClick();
		App.pick(screen, R.id.dynamicSpinner, "12 Oak Street FullHome Report");
		screen.findViewById(R.id.sendreport).performClick();
		// Sending needs the terms box ticked, as Upload does.
		assertEquals("You must accept Terms and Conditions before proceeding.", ShadowToast.getTextOfLatestToast());
		((CheckBox) screen.findViewById(R.id.termsbox)).setChecked(true);
		screen.findViewById(R.id.sendreport).performClick();
		Intent sent = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		screen.findViewById(R.id.createtemplate).performClick();
		// A copy as a template needs a title; the copy has the same length as the stored report.
		assertEquals("Template title must not be empty", ShadowToast.getTextOfLatestToast());
		App.type(screen, R.id.templatetitle, "Oak copy");
		screen.findViewById(R.id.createtemplate).performClick();
		assertEquals(report().length(), App.data(".templates/Oak copy.zip").length());
		// setdata restores the report's section records into the Current files.
		screen.findViewById(R.id.setdata).performClick();
		assertTrue(App.read("CurrentReportExterior").contains(" walldetails=\"Brick<br><et><br></et>\""));

		Templates templates = App.open(Templates.class);
		App.pick(templates, R.id.dynamicSpinner, "Oak copy");
		templates.findViewById(R.id.setdata).performClick();
		assertTrue(App.read("CurrentReportExterior").contains(" walldetails=\"Brick<br><et><br></et>\""));
		// Loading the copy also points IntroPicture and HeatingSystemPicture at the placeholder
		// image under .TemporaryPictures.
		assertTrue(App.read("IntroPicture").contains("<img src='" + App.data(".TemporaryPictures/placeholderimage.png").getPath()));
		assertTrue(App.read("HeatingSystemPicture").contains(App.data(".TemporaryPictures/placeholderimage.png").getPath()));

		ReportZips again = App.open(ReportZips.class);
		App.pick(again, R.id.dynamicSpinner, "12 Oak Street FullHome Report");
		again.findViewById(R.id.ClearBtn).performClick();
		assertFalse(report().exists());
	}

	@Test
	public void loadedReportGivesItsMissingSectionsBlankRecords() throws Exception
	{
		App.write("CurrentReportType", "Drywall");
		upload(true).findViewById(R.id.createreport).performClick();
		ReportZips screen = App.open(ReportZips.class);
		App.pick(screen, R.id.dynamicSpinner, "12 Oak Street Drywall Report");
		screen.findViewById(R.id.setdata).performClick();
		// A Drywall report holds fewer sections; loading it gives each missing section, Plumbing
		// here, a blank record whose Comments show a red NO DATA.
		assertTrue(App.read("CurrentReportPlumbing").endsWith(" Comments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""));
		App.type(screen, R.id.searchbox, "Elm");
		screen.findViewById(R.id.sort).performClick();
		screen.findViewById(R.id.setdata).performClick();
		screen.findViewById(R.id.ClearBtn).performClick();
		// Searching for Elm matches no report, so the following setdata and ClearBtn leave the
		// Drywall zip in place.
		assertTrue(App.data(".storedrep/12 Oak Street Drywall Report.zip").exists());
	}

	@Test
	public void agreementComesFromTheServer() throws Exception
	{
		Upload screen = upload(false);
		screen.findViewById(R.id.agreement).performClick();
		assertTrue(App.read("agreement").startsWith("Inspection agreement"));
		// After the server's agreement file is deleted, a second click keeps the earlier agreement
		// text.
		server.file("Members/Evaluation/Customization/agreement.txt").toFile().delete();
		screen.findViewById(R.id.agreement).performClick();
		assertTrue(App.read("agreement").startsWith("Inspection agreement"));
	}

	@Test
	public void helpShowsVersionLinksAndKeepsTheDay() throws Exception
	{
		Help help = App.open(Help.class);
		// versionnumber shows the version; the call goes through App.confirm as on the menu.
		assertTrue(App.text(help, R.id.versionnumber).contains("1.0"));
		help.findViewById(R.id.call).performClick();
		App.confirm();
		assertEquals("android.intent.action.CALL tel:5555550100", App.next(help));
		help.findViewById(R.id.support).performClick();
		assertTrue(App.next(help).startsWith("android.intent.action.VIEW http"));
		// Each day button writes its own file; with no known location each records Not found, and
		// StartDay is carried into the report zip.
		int[] buttons = {R.id.startday, R.id.startbreak, R.id.endbreak, R.id.endday};
		String[] files = {"StartDay", "StartBreak", "EndBreak", "EndDay"};
		for (int i = 0; i < buttons.length; i++)
		{
			help.findViewById(buttons[i]).performClick();
			assertTrue(App.read(files[i]).contains("Not found"));
		}
		App.write("CurrentReportType", "FullHome");
		upload(true).findViewById(R.id.createreport).performClick();
		assertTrue(entry(new ZipFile(report()), "StartDay.txt").contains("Not found"));

		// Even with a GPS location set, start day fails with the could-not-be-recorded toast once
		// CurrentInspection is gone.
		shadowOf((LocationManager) help.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
		App.file("CurrentInspection").delete();
		help.findViewById(R.id.startday).performClick();
		assertEquals("The location could not be recorded", ShadowToast.getTextOfLatestToast());
	}
}
