package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptTest
{
	@Test
	public void roundTripKeepsAnyTextOnOneLine()
	{
		StringBuilder text = new StringBuilder("var Roof=\"Gable<br>\", Note=\"caf\u00e9 \u00bd\"\nsecond line\r\n");
		for (int i = 0; i < 500; i++) text.append("<et>x").append(i).append("</et>");
		String sealed = crypt.encryptString(text.toString(), true);
		assertFalse(sealed.contains("\n") || sealed.contains("\r") || sealed.contains("Gable"));
		assertEquals(text.toString(), crypt.decryptString(sealed, true));
		assertEquals("", crypt.decryptString(crypt.encryptString("", true), true));
	}
}
