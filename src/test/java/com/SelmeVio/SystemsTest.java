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
	@Rule
	public StandIn server = new StandIn();

	@Before
	public void configured()
	{
		App.configure();
	}

	/* Picks unit 2 on a unit screen, ticks a box and saves: the unit's own file gets it */
	static void unitTwo(Class<? extends Activity> type, String unit, int box, String file, String label) throws Exception
	{
		Activity screen = App.open(type);
		App.pick(screen, R.id.systemSpinner, unit);
		tick(screen, box);
		screen.findViewById(R.id.savesystem).performClick();
		assertTrue(App.read(file).contains(label));
	}

	@Test
	public void electrical() throws Exception
	{
		section(Electrical.class, R.id.save, "CurrentReportElectrical", "Electrical", "Electrical Section Saved",
				R.id.CbElec3, R.id.CbElec21, R.id.EdElec22, " DistWiring=\"Copper<br>", "Whirlpool<br>");
		Electrical screen = App.open(Electrical.class);
		screen.findViewById(R.id.Service).performClick();
		assertEquals("ElectricalService", App.next(screen));
		screen.findViewById(R.id.Panels).performClick();
		assertEquals("ElectricalMPanel", App.next(screen));
	}

	@Test
	public void electricalService() throws Exception
	{
		section(ElectricalService.class, R.id.save, "CurrentReportElectricalService", "Electrical Service", "Electrical Service Saved",
				R.id.RbElec2, R.id.RbElec50, R.id.EdElec1, "ServiceSuff=\"<et>note 7<br></et>No; less than 100 amp per current standards\"", "400 Amperes");
	}

	@Test
	public void electricalPanels() throws Exception
	{
		String record = section(ElectricalMPanel.class, R.id.savesystem, "CurrentReportElectricalMainPanel", "Electrical Panels",
				"Electrical Panel Saved", R.id.RbElec76, R.id.RbElec103, R.id.EdElec10, "Left Wall<br>", "Less than 60A Fuse<br>");
		assertFalse(checked(App.open(ElectricalMPanel.class), R.id.RbElec104));
		assertTrue(record.contains(" Age=\"<et><to></et><b><u><font color='#FF0000'>NO DATA"));
		unitTwo(ElectricalMPanel.class, "Sub Panel 2", R.id.RbElec77, "CurrentReportElectricalSubPanel2", "Right Wall<br>");
		ElectricalMPanel screen = App.open(ElectricalMPanel.class);
		App.pick(screen, R.id.systemSpinner, "Sub Panel 2");
		screen.findViewById(R.id.clearsystem).performClick();
		assertTrue(App.read("CurrentReportElectricalSubPanel2").startsWith("var PanelProtection=\"<et><br></et>\",  Location="));
	}

	@Test
	public void hvac() throws Exception
	{
		section(HVAC.class, R.id.SubmitHVACInfo, "CurrentReportHVAC", "Heating and Cooling", "HVAC Section Saved",
				R.id.CbHVAC3, R.id.CbHVAC50, R.id.EdHVAC2, "Central Forced Air<br>");
		HVAC screen = App.open(HVAC.class);
		screen.findViewById(R.id.HAVCHeatSection).performClick();
		assertEquals("HVACHeating", App.next(screen));
	}

	@Test
	public void heatingSystems() throws Exception
	{
		String record = section(HVACHeating.class, R.id.savesystem, "CurrentReportHeating1", "Heating Systems", "Heating Section Saved",
				R.id.RbHVAC1, R.id.CbHVAC27, R.id.EdHVAC13, "Amana<br>", "Outside Blower<br>", " Notes=\"note 7");
		assertTrue(record.contains(" Make=\"<b>Manufacturer:</b><br>Amana<br><et><" + "t".repeat(30) + "><to></et>\""));
		assertTrue(record.contains(" FreshAir=\"<et><" + "t".repeat(27) + "><to></et><b><u><font color='#FF0000'>NO DATA"));
		unitTwo(HVACHeating.class, "Heating System 2", R.id.RbHVAC2, "CurrentReportHeating2", "Americanaire<br>");
	}

	@Test
	public void coolingSystems() throws Exception
	{
		section(HVACcooling.class, R.id.savesystem, "CurrentReportCooling1", "Cooling Systems", "Cooling Section Saved",
				R.id.RbHVAC97, R.id.CbHVAC89, R.id.EdHVAC46, "Amana<br>", "Outside Blower<br>");
		assertEquals("", App.text(App.open(HVACcooling.class), R.id.EdHVAC47));
		unitTwo(HVACcooling.class, "Cooling System 2", R.id.RbHVAC116, "CurrentReportCooling2", "Ruud<br>");
	}

	@Test
	public void plumbing() throws Exception
	{
		section(Plumbing.class, R.id.SubmitPlumbInfo, "CurrentReportPlumbing", "Plumbing", "Plumbing Section Saved",
				R.id.CbPlumb3, R.id.CbPlumb153, R.id.EdPlumb1, "Public<br>", "2<br>");
		Plumbing screen = App.open(Plumbing.class);
		App.type(screen, R.id.EdPlumb26, "3");
		screen.findViewById(R.id.SubmitPlumbInfo).performClick();
		Plumbing again = App.open(Plumbing.class);
		assertEquals("3", App.text(again, R.id.EdPlumb26));
		assertFalse(checked(again, R.id.CbPlumb154));
	}

	@Test
	public void waterHeaters() throws Exception
	{
		section(PlumbingHeaters.class, R.id.savesystem, "CurrentReportPlumbingHeater1", "Water Heaters", "Water Heater Section Saved",
				R.id.CbPlumb80, R.id.RbPlumb41, R.id.EdPlumb11, "Tankless<br>", "Not Known Liters<br>");
		assertFalse(checked(App.open(PlumbingHeaters.class), R.id.CbPlumb79));
		unitTwo(PlumbingHeaters.class, "Water Heater 2", R.id.RbPlumb2, "CurrentReportPlumbingHeater2", "AO Smith<br>");
	}
}
