/*
 * Test helpers that drive the app as a person or the host would: building screens with
 * Robolectric, typing, picking spinner entries, confirming dialogs, and reading back what the app
 * wrote. Private files live in the app's files folder (file, read, write) and shared ones under
 * external storage (data). next reports which screen or intent a screen started. shown judges
 * visibility from zero-height layout params, the way the section screens collapse their parts.
 */
package com.SelmeVio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.file.Files;

/* What the tests do to the app as a person or the host would */
final class App
{
	static File file(String name)
	{
		// getFileStreamPath maps a bare name into the app's private files folder, the same place
		// openFileOutput writes to.
		return RuntimeEnvironment.getApplication().getFileStreamPath(name);
	}

	static String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(file(name).toPath()), "UTF-8");
	}

	static void write(String name, String text) throws Exception
	{
		// MODE_PRIVATE replaces any earlier content of the file.
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(name, Context.MODE_PRIVATE);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	/* A file under SelmeVio/.ApplicationData on external storage */
	static File data(String path)
	{
		return new File(Environment.getExternalStorageDirectory(), "SelmeVio/.ApplicationData/" + path);
	}

	static String decrypted(File f) throws Exception
	{
		BufferedReader in = new BufferedReader(new FileReader(f));
		String line = in.readLine();
		in.close();
		// Only the first line is read, which matches crypt's single-line Base64 output.
		return crypt.decryptString(line, true);
	}

	/* Signs in as the trial account through the stand-in, as a new user would */
	static void configure()
	{
		Configuration screen = Robolectric.buildActivity(Configuration.class).setup().get();
		((CheckBox) screen.findViewById(R.id.termsbox)).setChecked(true);
		screen.findViewById(R.id.trialmode).performClick();
		// Drops the Menu start that sign-in leaves behind, so a test's first next() sees only what
		// the test itself triggered.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	static <T extends Activity> T open(Class<T> screen)
	{
		// setup runs create, start and resume, so the screen's onCreate has already run when the
		// helper returns.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static String next(Activity screen)
	{
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Removes and returns the next recorded start. It gives null if there is none, and for an
		// explicit intent the short class name with its dot removed (".Menu" becomes "Menu"). For
		// an implicit intent it gives the action, a space and the data string.
		return next == null ? null : next.getComponent() == null ? next.getAction() + " " + next.getDataString() : next.getComponent().getShortClassName().replace(".", "");
	}

	static void type(Activity screen, int id, String text)
	{
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/* Picks the spinner entry with that text and lets the screen react */
	static void pick(Activity screen, int id, String item)
	{
		Spinner spinner = (Spinner) screen.findViewById(id);
		for (int i = 0; i < spinner.getCount(); i++)
		{
			if (spinner.getItemAtPosition(i).toString().equals(item))
			{
				spinner.setSelection(i);
				// Idling the main looper runs the selection callback, which the spinner delivers
				// through the message queue rather than at once.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError(item + " not listed");
	}

	/* Whether a person sees the view: no section around it is closed */
	static boolean shown(Activity screen, int id)
	{
		// Walks from the view itself up to the root, whose parent is not a View; a zero height
		// anywhere on the way means a collapsed section hides it.
		for (View v = screen.findViewById(id); v.getParent() instanceof View; v = (View) v.getParent())
			if (v.getLayoutParams().height == 0) return false;
		return true;
	}

	/* Opens the screen for that report type */
	static <T extends Activity> T open(Class<T> screen, String reportType) throws Exception
	{
		// Written before the screen is built, since setup runs onCreate at once and the tests
		// expect the layout to follow this type.
		write("CurrentReportType", reportType);
		return open(screen);
	}

	static void confirm()
	{
		// Throws NullPointerException if no dialog has been shown; idling then runs anything the
		// button's handler posted to the main thread.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
