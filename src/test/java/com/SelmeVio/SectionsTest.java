/*
 * Runs each report section screen through the same round trip after a trial sign-in: tick boxes,
 * type a note, save, then check the saved record, the upload flag and the Toast, and check that a
 * reopened screen shows the same state. Beyond that shared path, several tests check blank fields
 * marked NO DATA, boxes that must stay unticked, collapsible parts, buttons that start other
 * screens, and which rows each report type shows. The last test sends a quote and a line break
 * through every section screen's save and restore.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/* Report sections of jobs 13-19: save a record, see its flag and Toast, reopen and see it restored */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest
{
	@Rule
	public StandIn server = new StandIn();

	/**
	 * Each test starts from the trial account's newly laid-down records, on the new server that
	 * the rule starts for it.
	 */
	@Before
	public void configured()
	{
		App.configure();
	}

	static void tick(Activity screen, int... boxes)
	{
		for (int box : boxes) ((CompoundButton) screen.findViewById(box)).setChecked(true);
	}

	static boolean checked(Activity screen, int box)
	{
		return ((CompoundButton) screen.findViewById(box)).isChecked();
	}

	/* Ticks two boxes and fills a field, saves, checks record, flag and Toast, then the restore; returns the record */
	static String section(Class<? extends Activity> type, int submit, String file, String flag, String toast,
			int box1, int box2, int field, String... saved) throws Exception
	{
		Activity screen = App.open(type);
		tick(screen, box1, box2);
		App.type(screen, field, "note 7");
		screen.findViewById(submit).performClick();
		String record = App.read(file);
		// Each expected fragment is a tag, its opening quote and a value ended by <br>, e.g.
		// walldetails="Brick<br> for the WallBrick box; the assert message prints the whole record
		// on failure.
		for (String part : saved) assertTrue(part + " in " + record, record.contains(part));
		assertTrue(record.contains("note 7"));
		// The flag is matched as ~Name!1 inside CurrentUploadedFiles; passing null for flag or
		// toast skips that check.
		if (flag != null) assertTrue(App.read("CurrentUploadedFiles").contains("~" + flag + "!1"));
		if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// A second instance is built from the saved file alone, so this checks the restore and not
		// widgets that the first instance kept.
		Activity again = App.open(type);
		assertTrue(checked(again, box1) && checked(again, box2));
		assertEquals("note 7", App.text(again, field));
		return record;
	}

	@Test
	public void exterior() throws Exception
	{
		section(Exterior.class, R.id.SubmitExteriortInfo, "CurrentReportExterior", "Exterior", "Exterior Section Saved",
				R.id.WallBrick, R.id.WallTrimVinyl, R.id.OtherLottGrade, "walldetails=\"Brick<br>", "walltrim=\"Vinyl<br>");
	}

	@Test
	public void roof() throws Exception
	{
		String record = section(Roof.class, R.id.SubmitRoofInfo, "CurrentReportRoof", "Roof", "Roof Data Section Saved",
				R.id.RidgeVents, R.id.StackNone, R.id.EtRoof4, "roofvents=\"Ridge<br>");
		// DateUpdated was left blank, and a blank field is saved as the <et><to></et> prefix
		// followed by red NO DATA markup.
		assertTrue(record.contains("DateUpdated=\"<et><to></et><b><u><font color='#FF0000'>NO DATA"));
		Roof screen = App.open(Roof.class);
		App.type(screen, R.id.EtRoof4, "Roofer to check");
		screen.findViewById(R.id.SubmitRoofInfo).performClick();
		screen = App.open(Roof.class);
		assertFalse(checked(screen, R.id.RoofVents));
		// Clicking a section header gives its layout a non-zero height; collapseall sets
		// Section6Layout back to 0 and hides the gutter and asphaltpermday rows too.
		screen.findViewById(R.id.RoofPenetrations).performClick();
		assertTrue(screen.findViewById(R.id.Section6Layout).getLayoutParams().height != 0);
		screen.findViewById(R.id.collapseall).performClick();
		assertEquals(0, screen.findViewById(R.id.Section6Layout).getLayoutParams().height);
		assertFalse(App.shown(screen, R.id.RoofGuttersNone) || App.shown(screen, R.id.asphaltpermday));
		// RoofSection7 reopens its own part only, bringing back RoofGuttersNone and RoofsofNone.
		screen.findViewById(R.id.RoofSection7).performClick();
		assertTrue(App.shown(screen, R.id.RoofGuttersNone) && App.shown(screen, R.id.RoofsofNone));
		// The header buttons also start other screens: RoofSection1 opens the per-section screen,
		// deff opens Pictures and vid opens a browser VIEW.
		screen.findViewById(R.id.RoofSection1).performClick();
		assertEquals("RoofSection1", App.next(screen));
		screen.findViewById(R.id.deff).performClick();
		assertEquals("Pictures", App.next(screen));
		screen.findViewById(R.id.vid).performClick();
		assertTrue(App.next(screen).startsWith("android.intent.action.VIEW http"));
		// With WindMit as the report type, asphaltpermday and RoofVents show and the RoofSection7
		// header is hidden.
		Roof windMit = App.open(Roof.class, "WindMit");
		assertTrue(App.shown(windMit, R.id.asphaltpermday) && App.shown(windMit, R.id.RoofVents) && !App.shown(windMit, R.id.RoofSection7));
	}

	@Test
	public void roofSections() throws Exception
	{
		String record = section(RoofSection1.class, R.id.savesystem, "CurrentReportRoof1", "Roof Sections", "Roof Section Saved",
				R.id.CbRoof7, R.id.CbRoof18, R.id.EtRoof10, "roofmaterial=\"Metal<br>", "flashdamage=\"None<br>", "Comments=\"<et>note 7");
		// Lifeexpectancy was left blank and still carries the empty <et><to></et> prefix.
		assertTrue(record.contains("Lifeexpectancy=\"<et><to></et>"));
		RoofSection1 again = App.open(RoofSection1.class);
		assertFalse(checked(again, R.id.CbRoof17));
		// Switching the spinner to Roof Section 2 sends the next save to CurrentReportRoof2
		// instead of CurrentReportRoof1.
		App.pick(again, R.id.systemSpinner, "Roof Section 2");
		tick(again, R.id.CbRoof6);
		again.findViewById(R.id.savesystem).performClick();
		assertTrue(App.read("CurrentReportRoof2").contains("location2=\"Garage<br>"));
		// CbRoof20 is hidden for the trial's default report type and shown when RoofCert is
		// current.
		assertTrue(App.shown(again, R.id.CbRoof7) && !App.shown(again, R.id.CbRoof20));
		assertTrue(App.shown(App.open(RoofSection1.class, "RoofCert"), R.id.CbRoof20));
	}

	@Test
	public void structure() throws Exception
	{
		String record = section(Structure.class, R.id.SubmitStructInfo, "CurrentReportStructure", "Structure", "Structural Section Saved",
				R.id.ChStruc2, R.id.ChStruc10, R.id.EtStruc1, "RoofStyle=\"Cross Gabled<br>", "Framing=\"NA<br>");
		// Two blank fields are saved with NO DATA; the leading comma shows that fields in this
		// record are joined by commas.
		assertTrue(record.contains(", Sheeting=\"<et><to></et><b><u><font color='#FF0000'>NO DATA"));
		assertTrue(record.contains(", Obstructed=\"<et><to></et><b><u><font color='#FF0000'>NO DATA"));
		Structure screen = App.open(Structure.class);
		App.type(screen, R.id.EtStruc2, "NAILS popped");
		screen.findViewById(R.id.SubmitStructInfo).performClick();
		assertFalse(checked(App.open(Structure.class), R.id.ChStruc16));
		// screen is the instance that saved, not a reopened one. Under the default type ChStruc30
		// shows and Checkedvalue9 is hidden, while 4Point hides ChStruc30.
		assertTrue(App.shown(screen, R.id.ChStruc30) && !App.shown(screen, R.id.Checkedvalue9));
		assertFalse(App.shown(App.open(Structure.class, "4Point"), R.id.ChStruc30));
	}

	@Test
	public void insulation() throws Exception
	{
		String record = section(Insulation.class, R.id.SubmitInteriorInfo, "CurrentReportInsulation", "Insulation", "Insulation Section Saved",
				R.id.ChIns6, R.id.ChIns10, R.id.EdIns1, "AtticVapor=\"NA<br>", "AtticRVal=\"NA<br>");
		// Filling a field does not bring the inspector comment heading into the insulation record.
		assertFalse(record.contains("Additional Comment By Inspector"));
	}

	@Test
	public void drywall() throws Exception
	{
		// No Toast is checked for drywall, and the expected parts carry no tag name before their
		// values.
		section(Drywall.class, R.id.SubmitDrywallInfo, "CurrentReportDrywall", "Drywall", null,
				R.id.CbdryW23, R.id.CbdryW26, R.id.EtDryW1, "Not Determined<br>", "None Observed<br>");
	}

	@Test
	public void interior() throws Exception
	{
		section(Interior.class, R.id.SubmitInteriorInfo, "CurrentReportInterior", "Interior", "Interior Section Saved",
				R.id.ChInt17, R.id.ChInt39, R.id.EdInt1, "Flooring=\"Ceramic Tile<br>", "Glass Block<br>");
		Interior again = App.open(Interior.class);
		assertFalse(checked(again, R.id.ChInt11) || checked(again, R.id.ChInt31));
	}

	@Test
	public void elevator() throws Exception
	{
		// Elevator gets neither a flag check nor a Toast check; its record carries the fixed
		// disclaimer text, and a typed field is wrapped as <et>value<br></et>.
		String record = section(Elevator.class, R.id.SubmitElevtInfo, "CurrentReportElevator", null, null,
				R.id.CbElev4, R.id.CbElev33, R.id.EtElev2, "Styles=\"Dumb Waiter<br><et><br></et>\"",
				"does not constitute a safety inspection.  Consult", "Controls=\"<et>note 7<br></et>\"");
		assertTrue(record.contains("ElevLimitations=\"<et><to></et><b><u><font color='#FF0000'>NO DATA"));
		Elevator again = App.open(Elevator.class);
		assertFalse(checked(again, R.id.CbElev3) || checked(again, R.id.CbElev5) || checked(again, R.id.CbElev32));
	}

	/* A quote or line break typed into a field comes back after saving, on every section screen */
	@Test
	@SuppressWarnings("unchecked")
	public void typedQuotesAndLineBreaksComeBack() throws Exception
	{
		// Each row lists the screen, its save button and one text field to fill.
		Object[][] screens = {{Start.class, R.id.SubmitStartInfo, R.id.Temperature}, {Exterior.class, R.id.SubmitExteriortInfo, R.id.OtherLottGrade},
				{Roof.class, R.id.SubmitRoofInfo, R.id.EtRoof4}, {RoofSection1.class, R.id.savesystem, R.id.EtRoof10},
				{Structure.class, R.id.SubmitStructInfo, R.id.EtStruc1}, {Insulation.class, R.id.SubmitInteriorInfo, R.id.EdIns1},
				{Drywall.class, R.id.SubmitDrywallInfo, R.id.EtDryW1}, {Interior.class, R.id.SubmitInteriorInfo, R.id.EdInt1},
				{Elevator.class, R.id.SubmitElevtInfo, R.id.EtElev2}, {Electrical.class, R.id.save, R.id.EdElec22},
				{ElectricalService.class, R.id.save, R.id.EdElec1}, {ElectricalMPanel.class, R.id.savesystem, R.id.EdElec10},
				{HVAC.class, R.id.SubmitHVACInfo, R.id.EdHVAC2}, {HVACHeating.class, R.id.savesystem, R.id.EdHVAC13},
				{HVACcooling.class, R.id.savesystem, R.id.EdHVAC46}, {Plumbing.class, R.id.SubmitPlumbInfo, R.id.EdPlumb1},
				{PlumbingHeaters.class, R.id.savesystem, R.id.EdPlumb11}};
		for (Object[] s : screens)
		{
			Class<? extends Activity> type = (Class<? extends Activity>) s[0];
			Activity screen = App.open(type);
			// The text holds a double quote, the same character the records put around their
			// values, and a newline; both must survive the save and come back unchanged.
			App.type(screen, (Integer) s[2], "2\" pipe\nbehind wall");
			screen.findViewById((Integer) s[1]).performClick();
			// The message names the screen class, so a failure shows which row broke the round
			// trip.
			assertEquals(type.getSimpleName(), "2\" pipe\nbehind wall", App.text(App.open(type), (Integer) s[2]));
		}
	}
}
