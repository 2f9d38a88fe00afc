/*
 * Drives the Configuration screen under Robolectric: each test opens it through open, sets the
 * code field and terms box, clicks a button and then checks the files written and what App.next
 * reports. The tests cover sign-in with a code whose account file is placed at
 * catch-all/<code>.txt, the two refusals, trial mode and the outbound links and call.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest
{
	@Rule
	public StandIn server = new StandIn();

	/**
	 * Sets the account code and the terms checkbox before the caller clicks anything, so every
	 * click sees that state.
	 */
	Configuration open(String code, boolean terms)
	{
		Configuration screen = App.open(Configuration.class);
		((EditText) screen.findViewById(R.id.code)).setText(code);
		((CheckBox) screen.findViewById(R.id.termsbox)).setChecked(terms);
		return screen;
	}

	@Test
	public void signInWithAccountCode() throws Exception
	{
		// The account file is looked up under catch-all by the typed code; its un and in tags are
		// expected back as username and inspector in CurrentAccountData.
		server.put("catch-all/HX42.txt", "~un^acme^un~~in^bob^in~");
		Configuration screen = open("HX42", true);
		screen.findViewById(R.id.submit).performClick();
		assertEquals("~username^acme^username~~inspector^bob^inspector~", App.read("CurrentAccountData"));
		assertTrue(App.read("ReportTypes.txt").contains("Full Home"));
		assertTrue(App.file("placeholderimage.png").exists());
		assertTrue(App.file("CurrentReportExterior").exists());
		// The pattern asks for var followed by one or more name="value" pairs, each optionally
		// followed by a comma, so the blank electrical record must hold at least one quoted field.
		assertTrue(App.read("CurrentReportElectrical").matches("var( *\\w+=\"[^\"]*\",?)+"));
		assertTrue(App.data(".TemporaryPictures/placeholderimage.png").exists());
		assertTrue(App.data("signature.png").exists());
		assertTrue(App.data(".storedrep").isDirectory());
		assertEquals("Menu", App.next(screen));
	}

	@Test
	public void signInRefusals()
	{
		// With the box unticked nothing may be written: neither the account file nor
		// blankdata.zip.
		Configuration unticked = open("HX42", false);
		unticked.findViewById(R.id.submit).performClick();
		assertEquals("You must accept Terms and Conditions before proceeding.", ShadowToast.getTextOfLatestToast());
		assertFalse(App.file("CurrentAccountData").exists());
		assertFalse(App.data("blankdata.zip").exists());

		// No file is placed for NOSUCH, so setup fails, no screen is started and the failure toast
		// follows.
		Configuration unknown = open("NOSUCH", true);
		unknown.findViewById(R.id.submit).performClick();
		assertFalse(App.file("CurrentAccountData").exists());
		assertNull(App.next(unknown));
		assertEquals("The account could not be set up.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void trialModeUsesTheEvaluationAccount() throws Exception
	{
		Configuration screen = open("", true);
		// Trial mode ignores the empty code and writes the Evaluation and TrialUser account
		// instead.
		screen.findViewById(R.id.trialmode).performClick();
		assertEquals("~username^Evaluation^username~~inspector^TrialUser^inspector~", App.read("CurrentAccountData"));
		assertTrue(App.file("ReportTypes.txt").exists());
		assertTrue(App.file("CurrentReportPlumbing").exists());
		assertTrue(App.read("CurrentReportElectrical").matches("var( *\\w+=\"[^\"]*\",?)+"));
		assertEquals("Menu", App.next(screen));
	}

	@Test
	public void linksAndCallGoToTheHost()
	{
		Configuration screen = open("", false);
		screen.findViewById(R.id.SignUp).performClick();
		screen.findViewById(R.id.termsbutton).performClick();
		screen.findViewById(R.id.vid).performClick();
		screen.findViewById(R.id.call).performClick();
		// The four intents come back in reverse click order, the call first. Unlike the menu's
		// call, this one needs no App.confirm.
		assertEquals("android.intent.action.CALL tel:5555550100", App.next(screen));
		assertEquals("android.intent.action.VIEW https://www.youtube.com/watch?v=pqSuO6PM4MI", App.next(screen));
		assertEquals("android.intent.action.VIEW http://www.inspections.example/terms.htm", App.next(screen));
		assertEquals("android.intent.action.VIEW http://www.inspections.example/signup.php", App.next(screen));
	}
}
