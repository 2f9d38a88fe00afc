package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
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
}
