/*
 * Covers the Start section after a trial sign-in: it is saved with a Toast and an upload flag,
 * restored on reopening, and the parts it shows follow the report type. Before each test, the
 * blank inspection record gets tsqft, lsqft and yb values, which Start shows in its totalarea and
 * AgeofBuilding fields.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Rule
	public StandIn server = new StandIn();

	@Before
	public void configured() throws Exception
	{
		App.configure();
		// The records use ~tag^value^tag~. replace does nothing if the blank text differs, and the
		// 2400 and 1988 asserts would then fail.
		App.write("CurrentInspection", App.read("CurrentInspection").replace("~tsqft^^tsqft~~lsqft^^lsqft~~yb^^yb~", "~tsqft^2400^tsqft~~lsqft^1800^lsqft~~yb^1988^yb~"));
	}

	static boolean checked(Start screen, int id)
	{
		return ((CompoundButton) screen.findViewById(id)).isChecked();
	}

	@Test
	public void startSectionIsSavedAndRestored() throws Exception
	{
		Start screen = App.open(Start.class);
		// For the default report type the garage part is open (WRAP_CONTENT) and the WindMit part
		// is collapsed to 0 height.
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, screen.findViewById(R.id.GarageLO).getLayoutParams().height);
		assertEquals(0, screen.findViewById(R.id.WindMitLO).getLayoutParams().height);
		assertEquals("2400", App.text(screen, R.id.totalarea));
		assertEquals("1988", App.text(screen, R.id.AgeofBuilding));

		((CheckBox) screen.findViewById(R.id.Client)).setChecked(true);
		((CheckBox) screen.findViewById(R.id.PostRain)).setChecked(true);
		((CheckBox) screen.findViewById(R.id.SemiDetached)).setChecked(true);
		((CompoundButton) screen.findViewById(R.id.Two)).setChecked(true);
		((CompoundButton) screen.findViewById(R.id.GarDetached)).setChecked(true);
		App.type(screen, R.id.Temperature, "21 C");
		screen.findViewById(R.id.SubmitStartInfo).performClick();
		assertEquals("Start Section Saved", ShadowToast.getTextOfLatestToast());
		String record = App.read("CurrentReportStart");
		// Each ticked choice is saved as its tag with the label, and typed text as
		// <et>text<br></et>.
		assertTrue(record.contains(" ispresent=\"Client<br>"));
		assertTrue(record.contains(" weather=\"Post Rain<br>"));
		assertTrue(record.contains(" temperature=\"<et>21 C<br></et>"));
		// The flag is named Inspection Start, not Start.
		assertTrue(App.read("CurrentUploadedFiles").contains("~Inspection Start!1~"));

		Start again = App.open(Start.class);
		assertTrue(checked(again, R.id.Client) && checked(again, R.id.PostRain) && checked(again, R.id.SemiDetached));
		// The untouched alternatives must come back unticked, so a restore that ticked every
		// option would fail here.
		assertFalse(checked(again, R.id.Rain) || checked(again, R.id.Detached) || checked(again, R.id.ClientAgent));
		assertTrue(checked(again, R.id.Two) && checked(again, R.id.GarDetached));
		assertEquals("21 C", App.text(again, R.id.Temperature));
		// totalarea still shows the value from the inspection record after a save.
		assertEquals("2400", App.text(again, R.id.totalarea));
	}

	@Test
	public void reportTypeOpensItsSections() throws Exception
	{
		Start fullHome = App.open(Start.class);
		assertTrue(App.shown(fullHome, R.id.GarCarport) && !App.shown(fullHome, R.id.table11));
		Start windMit = App.open(Start.class, "WindMit");
		// WindMit swaps them: GarCarport is hidden, table11 is shown, and AgeofBuilding stays
		// visible.
		assertTrue(!App.shown(windMit, R.id.GarCarport) && App.shown(windMit, R.id.table11) && App.shown(windMit, R.id.AgeofBuilding));
	}
}
