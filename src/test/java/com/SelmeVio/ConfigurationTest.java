package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest
{
	@Rule
	public StandIn server = new StandIn();

	static File appFile(String name)
	{
		return RuntimeEnvironment.getApplication().getFileStreamPath(name);
	}

	static String read(File f) throws Exception
	{
		return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
	}

	Configuration open(String code, boolean terms)
	{
		Configuration screen = Robolectric.buildActivity(Configuration.class).setup().get();
		((EditText) screen.findViewById(R.id.code)).setText(code);
		((CheckBox) screen.findViewById(R.id.termsbox)).setChecked(terms);
		return screen;
	}

	/* Signs in as the trial account, the way a test gets a configured app */
	static void configure()
	{
		Configuration screen = Robolectric.buildActivity(Configuration.class).setup().get();
		((CheckBox) screen.findViewById(R.id.termsbox)).setChecked(true);
		screen.findViewById(R.id.trialmode).performClick();
	}

	@Test
	public void signInWithAccountCode() throws Exception
	{
		server.put("catch-all/HX42.txt", "~un^acme^un~~in^bob^in~");
		Configuration screen = open("HX42", true);
		screen.findViewById(R.id.submit).performClick();
		assertEquals("~username^acme^username~~inspector^bob^inspector~", read(appFile("CurrentAccountData")));
		assertTrue(read(appFile("ReportTypes.txt")).contains("Full Home"));
		assertTrue(appFile("placeholderimage.png").exists());
		assertTrue(appFile("CurrentReportExterior").exists());
		File data = new File(Environment.getExternalStorageDirectory(), "SelmeVio/.ApplicationData");
		assertTrue(new File(data, ".TemporaryPictures/placeholderimage.png").exists());
		assertTrue(new File(data, "signature.png").exists());
		assertTrue(new File(data, ".storedrep").isDirectory());
		assertEquals(Menu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void signInRefusals()
	{
		Configuration unticked = open("HX42", false);
		unticked.findViewById(R.id.submit).performClick();
		assertEquals("You must accept Terms and Conditions before proceeding.", ShadowToast.getTextOfLatestToast());
		assertFalse(appFile("CurrentAccountData").exists());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "SelmeVio/.ApplicationData/blankdata.zip").exists());

		Configuration unknown = open("NOSUCH", true);
		unknown.findViewById(R.id.submit).performClick();
		assertFalse(appFile("CurrentAccountData").exists());
		assertNull(shadowOf(unknown).getNextStartedActivity());
	}

	@Test
	public void trialModeUsesTheEvaluationAccount() throws Exception
	{
		Configuration screen = open("", true);
		screen.findViewById(R.id.trialmode).performClick();
		assertEquals("~username^Evaluation^username~~inspector^TrialUser^inspector~", read(appFile("CurrentAccountData")));
		assertTrue(appFile("ReportTypes.txt").exists());
		assertTrue(appFile("CurrentReportPlumbing").exists());
		assertEquals(Menu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void linksAndCallGoToTheHost()
	{
		Configuration screen = open("", false);
		screen.findViewById(R.id.SignUp).performClick();
		screen.findViewById(R.id.termsbutton).performClick();
		screen.findViewById(R.id.vid).performClick();
		screen.findViewById(R.id.call).performClick();
		String[] expected = {"tel:5555550100", "https://www.youtube.com/watch?v=pqSuO6PM4MI",
				"http://www.inspections.example/terms.htm", "http://www.inspections.example/signup.php"};
		for (String uri : expected)
		{
			Intent sent = shadowOf(screen).getNextStartedActivity();
			assertEquals(uri, sent.getDataString());
		}
	}
}
