package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	@Test
	public void firstRunOpensConfiguration()
	{
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(Configuration.class.getName(), next.getComponent().getClassName());
	}
}
