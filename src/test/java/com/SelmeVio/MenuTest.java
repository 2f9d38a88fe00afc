package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	@Rule
	public StandIn server = new StandIn();

	static void write(String name, String text) throws Exception
	{
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	@Test
	public void firstRunOpensConfiguration()
	{
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(Configuration.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void laterRunShowsTheCurrentStreet() throws Exception
	{
		write("CurrentPicture", "");
		write("CurrentAccountData", "~username^acme^username~~inspector^bob^inspector~");
		write("CurrentInspection", "~os^12 Oak Street^os~~oc^Springfield^oc~");
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
		assertEquals("12 Oak Street", ((TextView) menu.findViewById(R.id.inspectText)).getText().toString());
	}

	static Menu configuredMenu() throws Exception
	{
		write("CurrentPicture", "");
		write("CurrentAccountData", "~username^acme^username~~inspector^bob^inspector~");
		write("CurrentInspection", "~os^Add Inspection^os~");
		return Robolectric.buildActivity(Menu.class).setup().get();
	}

	@Test
	public void buttonsOpenTheirScreens() throws Exception
	{
		Menu menu = configuredMenu();
		int[] buttons = {R.id.inspect, R.id.previous, R.id.templates, R.id.neworder, R.id.help};
		Class<?>[] screens = {Main.class, ReportZips.class, Templates.class, NewOrder.class, Help.class};
		for (int i = 0; i < buttons.length; i++)
		{
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		menu.findViewById(R.id.call).performClick();
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:5555550100", dial.getDataString());
		menu.findViewById(R.id.exit).performClick();
		assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void downloadKeepsOrdersEncryptedAndRemovesThem() throws Exception
	{
		File data = new File(Environment.getExternalStorageDirectory(), "SelmeVio/.ApplicationData");
		new File(data, ".ProjectData").mkdirs();
		new File(data, ".ClientData").mkdirs();
		String orders = "Members/acme/Users/bob/Orders/";
		server.put(orders + "Inspections/InspectionsList.txt", "12_Oak_Street.txt|");
		server.put(orders + "Inspections/12_Oak_Street.txt", "~os^12 Oak Street^os~~oc^Springfield^oc~");
		server.put(orders + "Clients/ClientsList.txt", "Ann_Lee.txt|");
		server.put(orders + "Clients/Ann_Lee.txt", "~fn^Ann Lee^fn~~c^^c~");
		Menu menu = configuredMenu();
		menu.findViewById(R.id.download).performClick();
		assertEquals("~os^12 Oak Street^os~~oc^Springfield^oc~", crypt.decryptString(firstLine(new File(data, ".ProjectData/12 Oak Street.txt")), true));
		assertEquals("~fn^Ann Lee^fn~~c^^c~", crypt.decryptString(firstLine(new File(data, ".ClientData/Ann Lee.txt")), true));
		assertFalse(server.file(orders + "Inspections/12_Oak_Street.txt").toFile().exists());
		assertFalse(server.file(orders + "Clients/Ann_Lee.txt").toFile().exists());
		assertEquals("Inspections have been downloaded", ShadowToast.getTextOfLatestToast());
	}

	static String firstLine(File f) throws Exception
	{
		BufferedReader in = new BufferedReader(new FileReader(f));
		String line = in.readLine();
		in.close();
		return line;
	}
}
