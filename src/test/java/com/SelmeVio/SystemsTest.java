/*
 * Robolectric tests for the electrical, heating and cooling, plumbing and water heater screens:
 * each opens a screen through App, changes fields, saves, then reads back the report file or the
 * reopened screen. Most tests hand the screen to SectionsTest.section, which returns the saved
 * record text, and then add their own checks. Screens with several units also go through unitTwo,
 * which shows that the second unit writes to a file of its own. Each test ends by opening the
 * screen once plainly and once with "4Point" and asserting that different fields are shown.
 */
package com.SelmeVio;

import static com.SelmeVio.SectionsTest.checked;
import static com.SelmeVio.SectionsTest.section;
import static com.SelmeVio.SectionsTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Electrical, HVAC and plumbing screens of jobs 20-22 */
@RunWith(RobolectricTestRunner.class)
public class SystemsTest
{
	/**
	 * JUnit applies this rule around every test method in the class.
	 */
	@Rule
	public StandIn server = new StandIn();

	/**
	 * Runs before each test, so every test starts after App.configure has been called.
	 */
	@Before
	public void configured()
	{
		App.configure();
	}

	/* Picks unit 2 on a unit screen, ticks a box and saves: the unit's own file gets it */
	static void unitTwo(Class<? extends Activity> type, String unit, int box, String file, String label) throws Exception
	{
		Activity screen = App.open(type);
		// The unit is chosen before ticking, so the tick and the save go to that unit and not to
		// the first one.
		App.pick(screen, R.id.systemSpinner, unit);
		tick(screen, box);
		screen.findViewById(R.id.savesystem).performClick();
		// Checks the unit's own report file, named with the unit number, not the first unit's
		// file.
		assertTrue(App.read(file).contains(label));
	}

	@Test
	public void electrical() throws Exception
	{
		section(Electrical.class, R.id.save, "CurrentReportElectrical", "Electrical", "Electrical Section Saved",
				R.id.CbElec3, R.id.CbElec21, R.id.EdElec22, " DistWiring=\"Copper<br>", "Whirlpool<br>");
		// After the shared checks, ticks a box and types a note, saves, then reopens to see that
		// the tick persisted while CbElec5 and CbElec11 stayed unticked.
		Electrical screen = App.open(Electrical.class);
		tick(screen, R.id.CbElec4);
		App.type(screen, R.id.EdElec22, "see BX cable");
		screen.findViewById(R.id.save).performClick();
		screen = App.open(Electrical.class);
		assertTrue(checked(screen, R.id.CbElec4));
		assertFalse(checked(screen, R.id.CbElec5) || checked(screen, R.id.CbElec11));
		// App.next gives the name of the screen that a button click started, so these clicks test
		// navigation to the service and panel screens.
		screen.findViewById(R.id.Service).performClick();
		assertEquals("ElectricalService", App.next(screen));
		screen.findViewById(R.id.Panels).performClick();
		assertEquals("ElectricalMPanel", App.next(screen));
		// The plain screen shows CbElec13 and hides RbElec1; the "4Point" screen reverses this for
		// RbElec1 and hides CbElec29.
		assertTrue(App.shown(screen, R.id.CbElec13) && !App.shown(screen, R.id.RbElec1));
		Electrical fourPoint = App.open(Electrical.class, "4Point");
		assertTrue(App.shown(fourPoint, R.id.RbElec1) && !App.shown(fourPoint, R.id.CbElec29));
	}

	@Test
	public void electricalService() throws Exception
	{
		// Checked on a fresh screen, before section has saved anything.
		assertEquals("", App.text(App.open(ElectricalService.class), R.id.EdElec6));
		section(ElectricalService.class, R.id.save, "CurrentReportElectricalService", "Electrical Service", "Electrical Service Saved",
				R.id.RbElec2, R.id.RbElec50, R.id.EdElec1, "ServiceSuff=\"<et>note 7<br></et>No; less than 100 amp per current standards\"", "400 Amperes");
		ElectricalService screen = App.open(ElectricalService.class);
		assertTrue(App.shown(screen, R.id.RbElec28) && !App.shown(screen, R.id.RbElec1));
		// Clicking Service hides RbElec28, which was visible just before.
		screen.findViewById(R.id.Service).performClick();
		assertFalse(App.shown(screen, R.id.RbElec28));
		ElectricalService fourPoint = App.open(ElectricalService.class, "4Point");
		assertTrue(App.shown(fourPoint, R.id.RbElec45) && !App.shown(fourPoint, R.id.RbElec28));
	}

	@Test
	public void electricalPanels() throws Exception
	{
		// Saving an untouched panel still writes the file, with Location marked NO DATA in red.
		ElectricalMPanel fresh = App.open(ElectricalMPanel.class);
		assertEquals("", App.text(fresh, R.id.EdElec10) + App.text(fresh, R.id.EdElec11));
		fresh.findViewById(R.id.savesystem).performClick();
		assertTrue(App.read("CurrentReportElectricalMainPanel").contains(" Location=\"<et></et><b><u><font color='#FF0000'>NO DATA"));
		String record = section(ElectricalMPanel.class, R.id.savesystem, "CurrentReportElectricalMainPanel", "Electrical Panels",
				"Electrical Panel Saved", R.id.RbElec76, R.id.RbElec103, R.id.EdElec10, "Left Wall<br>", "Less than 60A Fuse<br>");
		// After the shared save, RbElec104 must not come back checked.
		assertFalse(checked(App.open(ElectricalMPanel.class), R.id.RbElec104));
		// Typing a location and saving again must not leave RbElec99 checked.
		ElectricalMPanel noted = App.open(ElectricalMPanel.class);
		App.type(noted, R.id.EdElec10, "by the Kitchen door");
		noted.findViewById(R.id.savesystem).performClick();
		assertFalse(checked(App.open(ElectricalMPanel.class), R.id.RbElec99));
		// The record from section still flags Age as NO DATA, since nothing sets it.
		assertTrue(record.contains(" Age=\"<et><to></et><b><u><font color='#FF0000'>NO DATA"));
		unitTwo(ElectricalMPanel.class, "Sub Panel 2", R.id.RbElec77, "CurrentReportElectricalSubPanel2", "Right Wall<br>");
		ElectricalMPanel screen = App.open(ElectricalMPanel.class);
		App.pick(screen, R.id.systemSpinner, "Sub Panel 2");
		// Clearing the selected Sub Panel 2 rewrites its file so it begins with empty
		// PanelProtection, Location and PanelSize values.
		screen.findViewById(R.id.clearsystem).performClick();
		assertTrue(App.read("CurrentReportElectricalSubPanel2").startsWith("var PanelProtection=\"<et><br></et>\",  Location=\"<et></et>\",  PanelSize=\"<et></et>\""));
		ElectricalMPanel fourPoint = App.open(ElectricalMPanel.class, "4Point");
		assertTrue(App.shown(fourPoint, R.id.RbElec102) && !App.shown(fourPoint, R.id.CbElec1));
	}

	@Test
	public void hvac() throws Exception
	{
		// Only one expected fragment is passed here, unlike the other section calls.
		section(HVAC.class, R.id.SubmitHVACInfo, "CurrentReportHVAC", "Heating and Cooling", "HVAC Section Saved",
				R.id.CbHVAC3, R.id.CbHVAC50, R.id.EdHVAC2, "Central Forced Air<br>");
		HVAC screen = App.open(HVAC.class);
		screen.findViewById(R.id.HAVCHeatSection).performClick();
		assertEquals("HVACHeating", App.next(screen));
		assertTrue(App.shown(screen, R.id.CbHVAC9) && !App.shown(screen, R.id.CbHVAC16));
		HVAC fourPoint = App.open(HVAC.class, "4Point");
		assertTrue(App.shown(fourPoint, R.id.CbHVAC16) && App.shown(fourPoint, R.id.HVACCoolSection) && !App.shown(fourPoint, R.id.CbHVAC9));
	}

	@Test
	public void heatingSystems() throws Exception
	{
		String record = section(HVACHeating.class, R.id.savesystem, "CurrentReportHeating1", "Heating Systems", "Heating Section Saved",
				R.id.RbHVAC1, R.id.CbHVAC27, R.id.EdHVAC13, "Amana<br>", "Outside Blower<br>", " Notes=\"note 7");
		// "t".repeat(30) builds a tag of thirty letters, the exact form the saved Make value must
		// contain after the manufacturer.
		assertTrue(record.contains(" Make=\"<b>Manufacturer:</b><br>Amana<br><et><" + "t".repeat(30) + "><to></et>\""));
		// The FreshAir value uses a tag of twenty-seven letters and is still flagged NO DATA.
		assertTrue(record.contains(" FreshAir=\"<et><" + "t".repeat(27) + "><to></et><b><u><font color='#FF0000'>NO DATA"));
		unitTwo(HVACHeating.class, "Heating System 2", R.id.RbHVAC2, "CurrentReportHeating2", "Americanaire<br>");
		assertTrue(App.shown(App.open(HVACHeating.class), R.id.CbHVAC30));
		// CbHVAC30 shows on the plain screen but not on the "4Point" one.
		assertFalse(App.shown(App.open(HVACHeating.class, "4Point"), R.id.CbHVAC30));
	}

	@Test
	public void coolingSystems() throws Exception
	{
		section(HVACcooling.class, R.id.savesystem, "CurrentReportCooling1", "Cooling Systems", "Cooling Section Saved",
				R.id.RbHVAC97, R.id.CbHVAC89, R.id.EdHVAC46, "Amana<br>", "Outside Blower<br>");
		// EdHVAC47 stays empty after the shared save, so section does not fill it.
		assertEquals("", App.text(App.open(HVACcooling.class), R.id.EdHVAC47));
		unitTwo(HVACcooling.class, "Cooling System 2", R.id.RbHVAC116, "CurrentReportCooling2", "Ruud<br>");
		assertTrue(App.shown(App.open(HVACcooling.class), R.id.CbHVAC87));
		assertFalse(App.shown(App.open(HVACcooling.class, "4Point"), R.id.CbHVAC87));
	}

	@Test
	public void plumbing() throws Exception
	{
		section(Plumbing.class, R.id.SubmitPlumbInfo, "CurrentReportPlumbing", "Plumbing", "Plumbing Section Saved",
				R.id.CbPlumb3, R.id.CbPlumb153, R.id.EdPlumb1, "Public<br>", "2<br>");
		Plumbing screen = App.open(Plumbing.class);
		// The typed count of 3 must read back unchanged after saving and reopening.
		App.type(screen, R.id.EdPlumb26, "3");
		screen.findViewById(R.id.SubmitPlumbInfo).performClick();
		Plumbing again = App.open(Plumbing.class);
		assertEquals("3", App.text(again, R.id.EdPlumb26));
		assertFalse(checked(again, R.id.CbPlumb154));
		// The plain screen shows CbPlumb10 and the WaterHeaters button but not CbPlumb7.
		assertTrue(App.shown(again, R.id.CbPlumb10) && App.shown(again, R.id.WaterHeaters) && !App.shown(again, R.id.CbPlumb7));
		Plumbing fourPoint = App.open(Plumbing.class, "4Point");
		assertTrue(App.shown(fourPoint, R.id.EdPlumb16) && !App.shown(fourPoint, R.id.CbPlumb10));
	}

	@Test
	public void waterHeaters() throws Exception
	{
		section(PlumbingHeaters.class, R.id.savesystem, "CurrentReportPlumbingHeater1", "Water Heaters", "Water Heater Section Saved",
				R.id.CbPlumb80, R.id.RbPlumb41, R.id.EdPlumb11, "Tankless<br>", "Not Known Liters<br>");
		// After the shared save, CbPlumb79 must not come back checked.
		assertFalse(checked(App.open(PlumbingHeaters.class), R.id.CbPlumb79));
		unitTwo(PlumbingHeaters.class, "Water Heater 2", R.id.RbPlumb2, "CurrentReportPlumbingHeater2", "AO Smith<br>");
		// Plain and "4Point" screens swap CbPlumb77 and RbPlumb55.
		PlumbingHeaters fullHome = App.open(PlumbingHeaters.class);
		assertTrue(App.shown(fullHome, R.id.CbPlumb77) && !App.shown(fullHome, R.id.RbPlumb55));
		PlumbingHeaters fourPoint = App.open(PlumbingHeaters.class, "4Point");
		assertTrue(App.shown(fourPoint, R.id.RbPlumb55) && !App.shown(fourPoint, R.id.CbPlumb77));
	}
}
