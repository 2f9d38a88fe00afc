/*
 * Checks what the Menu screen starts and does. Without App.configure it leads to Configuration.
 * Once configured, it shows the current street and each button opens its screen. The download
 * button copies orders placed on the server into encrypted local files and removes them from the
 * server. The download test runs three rounds in one method, so each round relies on the files the
 * one before left behind.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	@Rule
	public StandIn server = new StandIn();

	@Test
	public void firstRunOpensConfiguration()
	{
		assertEquals("Configuration", App.next(App.open(Menu.class)));
	}

	@Test
	public void laterRunShowsTheCurrentStreet() throws Exception
	{
		// The first test shows that without App.configure the menu goes straight to Configuration.
		App.configure();
		App.write("CurrentInspection", "~os^12 Oak Street^os~~oc^Springfield^oc~");
		Menu menu = App.open(Menu.class);
		// No screen is started; inspectText is filled from the os tag of CurrentInspection, not
		// the oc tag.
		assertNull(App.next(menu));
		assertEquals("12 Oak Street", ((TextView) menu.findViewById(R.id.inspectText)).getText().toString());
	}

	@Test
	public void buttonsOpenTheirScreens() throws Exception
	{
		App.configure();
		Menu menu = App.open(Menu.class);
		int[] buttons = {R.id.inspect, R.id.previous, R.id.templates, R.id.neworder, R.id.help};
		// The two arrays pair up by index, so a new button needs its screen name at the same
		// position.
		String[] screens = {"Main", "ReportZips", "Templates", "NewOrder", "Help"};
		for (int i = 0; i < buttons.length; i++)
		{
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i], App.next(menu));
		}
		menu.findViewById(R.id.call).performClick();
		// The call button first asks for confirmation; only after App.confirm does the CALL intent
		// appear.
		assertNull(App.next(menu));
		App.confirm();
		assertEquals(Intent.ACTION_CALL + " tel:5555550100", App.next(menu));
		menu.findViewById(R.id.exit).performClick();
		assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void downloadKeepsOrdersEncryptedAndRemovesThem() throws Exception
	{
		App.configure();
		App.file("CurrentInspection").delete();
		String orders = "Members/Evaluation/Users/TrialUser/Orders/";
		// A list file names the order files, each ending with a bar; underscores in server names
		// become spaces locally, as 12_Oak_Street.txt lands as 12 Oak Street.txt.
		server.put(orders + "Inspections/InspectionsList.txt", "12_Oak_Street.txt|");
		server.put(orders + "Inspections/12_Oak_Street.txt", "~os^12 Oak Street^os~~oc^Springfield^oc~");
		server.put(orders + "Clients/ClientsList.txt", "Ann_Lee.txt|");
		server.put(orders + "Clients/Ann_Lee.txt", "~fn^Ann Lee^fn~~c^^c~");
		App.open(Menu.class).findViewById(R.id.download).performClick();
		assertEquals("~os^12 Oak Street^os~~oc^Springfield^oc~", App.decrypted(App.data(".ProjectData/12 Oak Street.txt")));
		assertEquals("~fn^Ann Lee^fn~~c^^c~", App.decrypted(App.data(".ClientData/Ann Lee.txt")));
		// A successful download removes each fetched order from the server.
		assertFalse(server.file(orders + "Inspections/12_Oak_Street.txt").toFile().exists());
		assertFalse(server.file(orders + "Clients/Ann_Lee.txt").toFile().exists());
		assertEquals("Inspections have been downloaded", ShadowToast.getTextOfLatestToast());

		// An order without the expected tags makes the download fail and stays on the server.
		server.put(orders + "Inspections/InspectionsList.txt", "Bad.txt|");
		server.put(orders + "Inspections/Bad.txt", "no order here");
		App.open(Menu.class).findViewById(R.id.download).performClick();
		assertEquals("Inspections could not be downloaded", ShadowToast.getTextOfLatestToast());
		assertTrue(server.file(orders + "Inspections/Bad.txt").toFile().exists());

		// With the inspection list empty, only the client list is read; the bad client file is
		// likewise left in place.
		server.put(orders + "Inspections/InspectionsList.txt", "");
		server.put(orders + "Clients/ClientsList.txt", "Bad.txt|");
		server.put(orders + "Clients/Bad.txt", "no client here");
		App.open(Menu.class).findViewById(R.id.download).performClick();
		assertTrue(server.file(orders + "Clients/Bad.txt").toFile().exists());
	}
}
