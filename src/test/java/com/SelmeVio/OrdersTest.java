/*
 * Exercises the NewOrder, Client and Inspection screens after App.configure, whose account keeps
 * its server orders under ORDERS. Each test saves records through the screen fields, then checks
 * the encrypted copies under .ClientData and .ProjectData, the Current files the next screens
 * read, and the flags in CurrentUploadedFiles. Picking from a spinner refills the fields. ClearBtn
 * deletes only the picked record, and with deletefromserver ticked it also removes the server
 * copy. Steps inside a test share these files, so their order matters.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest
{
	@Rule
	public StandIn server = new StandIn();

	/**
	 * Folder of the configured account's orders; Clients and Inspections lie beneath it, each with
	 * a list file naming its order files.
	 */
	static final String ORDERS = "Members/Evaluation/Users/TrialUser/Orders/";

	/* A client order as the office writes it: every tag that the screens read */
	static String client(String name, String phone)
	{
		// Only fn and cp vary and every other tag is empty, so the exact string can be compared
		// with a decrypted download.
		return "~fn^" + name + "^fn~~c^^c~~cp^" + phone + "^cp~~snan^^snan~~un^^un~~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~"
				+ "~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~";
	}

	@Before
	public void configured()
	{
		// Every test here needs a configured account, so one is set up before each test.
		App.configure();
	}

	@Test
	public void newOrderSavesClientAndAddress() throws Exception
	{
		NewOrder empty = App.open(NewOrder.class);
		// A save with no client name is refused and leaves .ClientData empty.
		empty.findViewById(R.id.savenewinspection).performClick();
		assertEquals("Client name required", ShadowToast.getTextOfLatestToast());
		assertEquals(0, App.data(".ClientData").list().length);

		NewOrder order = App.open(NewOrder.class);
		assertTrue(order.findViewById(R.id.ownerName).onCheckIsTextEditor());
		App.type(order, R.id.namebox, "Ann Lee");
		App.type(order, R.id.clientwebsite, "ann.example");
		App.type(order, R.id.SiteStreet, "3 Elm Road");
		App.type(order, R.id.SiteCity, "Springfield");
		order.findViewById(R.id.savenewinspection).performClick();
		// A save reopens NewOrder and writes the client and the address as separate encrypted
		// files. It sets the Client and Inspection flags to 1 and Inspection Start to 0.
		assertEquals("NewOrder", App.next(order));
		assertTrue(App.decrypted(App.data(".ClientData/Ann Lee.txt")).contains("~fn^Ann Lee^fn~"));
		// The address record keeps the street in stt, an empty sun and the city in sty, in that
		// order.
		assertTrue(App.decrypted(App.data(".ProjectData/3 Elm Road.txt")).contains("~stt^3 Elm Road^stt~~sun^^sun~~sty^Springfield^sty~"));
		assertTrue(App.read("CurrentUploadedFiles").startsWith("~Client!1~Inspection!1~Inspection Start!0"));

		NewOrder screen = App.open(NewOrder.class);
		// Picking the saved client refills its fields; website stays empty because only
		// clientwebsite was typed.
		App.pick(screen, R.id.clients, "Ann Lee");
		assertEquals("Ann Lee", App.text(screen, R.id.namebox));
		assertEquals("ann.example", App.text(screen, R.id.clientwebsite));
		assertEquals("", App.text(screen, R.id.website));
		App.pick(screen, R.id.inspections, "3 Elm Road");
		assertEquals("3 Elm Road", App.text(screen, R.id.SiteStreet));

		NewOrder cleared = App.open(NewOrder.class);
		// After clearing all fields a client pick still fills the name, while the street stays
		// empty since no address was picked.
		cleared.findViewById(R.id.inspectionclearallfields).performClick();
		App.pick(cleared, R.id.clients, "Ann Lee");
		assertEquals("Ann Lee", App.text(cleared, R.id.namebox));
		assertEquals("", App.text(cleared, R.id.SiteStreet));
	}

	/**
	 * Fills and saves the Client form; callers read App.next on the returned screen.
	 */
	Client saveClient(String name, String phone, String agent, String agentPhone)
	{
		Client screen = App.open(Client.class);
		App.type(screen, R.id.namebox, name);
		App.type(screen, R.id.cellphonebox, phone);
		App.type(screen, R.id.clientsagent, agent);
		App.type(screen, R.id.clientsagentphone, agentPhone);
		screen.findViewById(R.id.AddBtn).performClick();
		return screen;
	}

	@Test
	public void clientIsSavedPickedCalledAndDeleted() throws Exception
	{
		Client none = App.open(Client.class);
		none.findViewById(R.id.ClearBtn).performClick();
		assertEquals("No client selected for deletion", ShadowToast.getTextOfLatestToast());

		// Both saves lead to Start; Ann Lee is saved last, so CurrentClient holds her record,
		// identical to her decrypted file.
		assertEquals("Start", App.next(saveClient("Cy Dee", "555 0103", "", "")));
		assertEquals("Start", App.next(saveClient("Ann Lee", "(555) 010-1", "Bo Agent", "555-0102")));
		assertTrue(App.read("CurrentClient").startsWith("~fn^Ann Lee^fn~"));
		assertEquals(App.read("CurrentClient"), App.decrypted(App.data(".ClientData/Ann Lee.txt")));
		// CurrentReportClient is a var line that starts with the name field, then company wrapped
		// in bold and underline tags.
		assertTrue(App.read("CurrentReportClient").startsWith("var name=\"Ann Lee\", company=\"<b><u>"));
		assertTrue(App.read("CurrentUploadedFiles").startsWith("~Client!1~"));

		Client screen = App.open(Client.class);
		App.pick(screen, R.id.dynamicSpinner, "Cy Dee");
		assertEquals("555 0103", App.text(screen, R.id.cellphonebox));
		screen.findViewById(R.id.callclient).performClick();
		App.confirm();
		// The dialled numbers are the digits of Ann Lee, the last saved client, with punctuation
		// and spaces dropped: (555) 010-1 gives 5550101 and her agent's 555-0102 gives 5550102.
		assertEquals("android.intent.action.CALL tel:5550101", App.next(screen));
		screen.findViewById(R.id.callclientsagent).performClick();
		App.confirm();
		assertEquals("android.intent.action.CALL tel:5550102", App.next(screen));
		// ClearBtn removes only the picked client's file.
		screen.findViewById(R.id.ClearBtn).performClick();
		assertFalse(App.data(".ClientData/Cy Dee.txt").exists());
		assertTrue(App.data(".ClientData/Ann Lee.txt").exists());
	}

	@Test
	public void clientsComeFromTheServer() throws Exception
	{
		// Only Eve_Fox.txt is listed, so downloadclients fetches her alone; Gil_Ray.txt stays on
		// the server unlisted.
		server.put(ORDERS + "Clients/ClientsList.txt", "Eve_Fox.txt|");
		server.put(ORDERS + "Clients/Eve_Fox.txt", client("Eve Fox", "5550104"));
		server.put(ORDERS + "Clients/Gil_Ray.txt", client("Gil Ray", "5550105"));
		// The ob tag of CurrentInspection fills infolayout with an Ordered by line and a second
		// child that fetches that client by name.
		App.write("CurrentInspection", App.read("CurrentInspection").replace("~ob^^ob~", "~ob^Gil Ray^ob~"));
		Client screen = App.open(Client.class);
		screen.findViewById(R.id.downloadclients).performClick();
		assertEquals(client("Eve Fox", "5550104"), App.decrypted(App.data(".ClientData/Eve Fox.txt")));
		LinearLayout info = (LinearLayout) screen.findViewById(R.id.infolayout);
		assertEquals("Ordered by Gil Ray", ((TextView) info.getChildAt(0)).getText().toString());
		info.getChildAt(1).performClick();
		// Fetched this way, the file keeps its underscore name Gil_Ray.txt and also becomes
		// CurrentClient.
		assertEquals(client("Gil Ray", "5550105"), App.decrypted(App.data(".ClientData/Gil_Ray.txt")));
		assertEquals(client("Gil Ray", "5550105"), App.read("CurrentClient"));

		App.write("CurrentInspection", App.read("CurrentInspection").replace("~ob^Gil Ray^ob~", "~ob^Nobody^ob~"));
		LinearLayout missing = (LinearLayout) App.open(Client.class).findViewById(R.id.infolayout);
		missing.getChildAt(1).performClick();
		// A name with no server file gives the Client not found toast.
		assertEquals("Client not found", ShadowToast.getTextOfLatestToast());

		Client deleting = App.open(Client.class);
		App.pick(deleting, R.id.dynamicSpinner, "Eve Fox");
		((CheckBox) deleting.findViewById(R.id.deletefromserver)).setChecked(true);
		// With deletefromserver ticked, deleting Eve Fox also removes her server file, while other
		// local clients stay.
		deleting.findViewById(R.id.ClearBtn).performClick();
		assertFalse(server.file(ORDERS + "Clients/Eve_Fox.txt").toFile().exists());
		assertTrue(App.data(".ClientData/Gil_Ray.txt").exists());
	}

	/**
	 * Fills street and city on the Inspection form and saves it.
	 */
	Inspection saveAddress(String street, String city)
	{
		Inspection screen = App.open(Inspection.class);
		App.type(screen, R.id.SiteStreet, street);
		App.type(screen, R.id.SiteCity, city);
		screen.findViewById(R.id.AddBtn).performClick();
		return screen;
	}

	@Test
	public void inspectionAddressIsSavedPickedDownloadedAndDeleted() throws Exception
	{
		Inspection none = App.open(Inspection.class);
		none.findViewById(R.id.ClearBtn).performClick();
		assertEquals("No location selected for deletion", ShadowToast.getTextOfLatestToast());

		// Each save leads to Client. The second save makes 12 Oak Street the CurrentInspection and
		// writes CurrentReportInspection, with the Client flag at 0 and Inspection at 1.
		assertEquals("Client", App.next(saveAddress("3 Elm Road", "Shelbyville")));
		assertEquals("Client", App.next(saveAddress("12 Oak Street", "Springfield")));
		assertTrue(App.read("CurrentInspection").startsWith("~os^12 Oak Street^os~"));
		assertEquals(App.read("CurrentInspection"), App.decrypted(App.data(".ProjectData/12 Oak Street.txt")));
		assertTrue(App.file("CurrentReportInspection").exists());
		assertTrue(App.read("CurrentUploadedFiles").startsWith("~Client!0~Inspection!1~"));

		server.put(ORDERS + "Inspections/InspectionsList.txt", "9_Pine_Lane.txt|");
		server.put(ORDERS + "Inspections/9_Pine_Lane.txt", "~os^9 Pine Lane^os~~stt^9 Pine Lane^stt~");
		Inspection screen = App.open(Inspection.class);
		screen.findViewById(R.id.downloadinspections).performClick();
		// A downloaded inspection is stored locally under its name with spaces in place of
		// underscores.
		assertEquals("~os^9 Pine Lane^os~~stt^9 Pine Lane^stt~", App.decrypted(App.data(".ProjectData/9 Pine Lane.txt")));

		screen = App.open(Inspection.class);
		App.pick(screen, R.id.ownerSpinner, "3 Elm Road");
		// Picking refills the city from the saved record; ClearBtn then deletes that address
		// alone.
		assertEquals("Shelbyville", App.text(screen, R.id.SiteCity));
		screen.findViewById(R.id.ClearBtn).performClick();
		assertFalse(App.data(".ProjectData/3 Elm Road.txt").exists());
		assertTrue(App.data(".ProjectData/12 Oak Street.txt").exists());

		screen = App.open(Inspection.class);
		App.pick(screen, R.id.ownerSpinner, "9 Pine Lane");
		((CheckBox) screen.findViewById(R.id.deletefromserver)).setChecked(true);
		screen.findViewById(R.id.ClearBtn).performClick();
		// Ticking deletefromserver removes the downloaded order from the server as well.
		assertFalse(server.file(ORDERS + "Inspections/9_Pine_Lane.txt").toFile().exists());
		assertTrue(App.data(".ProjectData/12 Oak Street.txt").exists());
	}
}
