/*
 * Covers taking and picking photos, marking them with icons and recording deficiencies. The tests
 * answer camera and gallery requests themselves through receiveResult. Before each test,
 * MediaStoreHost is registered as the MediaStore provider, and its paths map turns a gallery URI
 * into a file path. Deficiencies are chosen in Deff from the DataBase file and written to a file
 * named after the system followed by Defficiencies. DeffEdit lists those entries numbered and
 * removes them.
 */
package com.SelmeVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/* Pictures and deficiencies, jobs 23-26 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest
{
	@Rule
	public StandIn server = new StandIn();

	@Before
	public void configured()
	{
		App.configure();
		// Registers MediaStoreHost under the MediaStore authority so gallery URIs resolve through
		// its paths map.
		Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
	}

	static Bitmap photo(File file) throws Exception
	{
		// A 1600x1200 blue image saved as JPEG at quality 90; the scaled widths checked later are
		// measured against this size.
		Bitmap image = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.BLUE);
		FileOutputStream out = new FileOutputStream(file);
		image.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return image;
	}

	/* Answers the camera request as the camera app would: a 1600x1200 photo at the path asked for */
	static String takePicture(Pictures screen) throws Exception
	{
		screen.findViewById(R.id.takepicture).performClick();
		Intent ask = shadowOf(screen).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.getAction());
		// The output path comes from EXTRA_OUTPUT of the capture intent and must lie under
		// DCIM/SelmeVioPhotos.
		File photo = new File(((Uri) ask.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		assertTrue(photo.getPath().contains("/DCIM/SelmeVioPhotos/"));
		// The file is written before the result is delivered, so it exists when the screen handles
		// RESULT_OK.
		photo(photo);
		shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
		return photo.getName();
	}

	@Test
	public void photoIsScaledAndPutInASlot() throws Exception
	{
		Pictures screen = App.open(Pictures.class);
		String name = takePicture(screen);
		File scaled = App.data(".TemporaryPictures/" + name);
		Bitmap saved = BitmapFactory.decodeFile(scaled.getPath());
		// A width of 427 shows the 1600-wide photo was scaled down before being stored under
		// .TemporaryPictures.
		assertEquals(427, saved.getWidth());
		// A slot click stores the latest scaled photo's path in that slot's CurrentPicture file;
		// heatingpicture puts it into HeatingSystemPicture.
		screen.findViewById(R.id.picture1).performClick();
		assertEquals(scaled.getPath(), App.read("CurrentPicture1"));
		screen.findViewById(R.id.heatingpicture).performClick();
		assertTrue(App.read("HeatingSystemPicture").contains(scaled.getPath()));
		screen.findViewById(R.id.database).performClick();
		assertEquals("Deff", App.next(screen));

		File picked = App.data("picked.jpg");
		photo(picked);
		// Maps the content URI to picked.jpg so the gallery result resolves to a real file.
		MediaStoreHost.paths.put("content://media/external/images/media/7", picked.getPath());
		screen.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		screen.findViewById(R.id.picture2).performClick();
		// The picked image is scaled to the same 427 width as a camera photo.
		assertEquals(427, BitmapFactory.decodeFile(App.read("CurrentPicture2")).getWidth());
	}

	@Test
	public void iconsArePlacedOnThePictureAndSaved() throws Exception
	{
		// EditingIcons sits beside the data folder. The first PictureEdit is opened with no icons
		// folder and a picture that cannot be decoded, with invalid image data refused.
		File icons = new File(App.data("").getParentFile(), "EditingIcons");
		icons.delete();
		Files.write(App.data("gone.png").toPath(), "not a picture".getBytes());
		App.write("CurrentPicture", App.data("gone.png").getPath());
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		App.open(PictureEdit.class);
		ShadowBitmapFactory.setAllowInvalidImageData(true);
		icons.mkdir();
		App.write("CurrentPicture", App.data(".TemporaryPictures/placeholderimage.png").getPath());
		PictureEdit screen = App.open(PictureEdit.class);
		// The download button fills EditingIcons with four icons.
		screen.findViewById(R.id.download).performClick();
		assertEquals(4, icons.list().length);
		// Twenty-one copies bring the folder to 25 icons, enough for three pages of ten.
		for (int i = 0; i < 21; i++)
			Files.copy(icons.listFiles()[0].toPath(), new File(icons, "copy" + i + ".png").toPath());
		screen = App.open(PictureEdit.class);
		// clients holds the icon files and picture1path to picture10path show one page of ten, so
		// forward moves the first slot from clients[0] to clients[10] and back returns it.
		assertEquals(screen.clients[0].getPath(), screen.picture1path);
		screen.findViewById(R.id.forward).performClick();
		assertEquals(screen.clients[10].getPath(), screen.picture1path);
		screen.findViewById(R.id.back).performClick();
		assertEquals(screen.clients[0].getPath(), screen.picture1path);
		assertEquals(screen.clients[9].getPath(), screen.picture10path);
		FrameLayout picture = (FrameLayout) screen.findViewById(R.id.LinearLayout01);
		long t = SystemClock.uptimeMillis();
		// A down then a move on the picture places an icon as a second child of the frame;
		// clicking that icon removes it.
		screen.findViewById(R.id.pictureview1).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		screen.findViewById(R.id.pictureview1).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 90, 60, 0));
		assertEquals(2, picture.getChildCount());
		picture.getChildAt(1).performClick();
		assertEquals(1, picture.getChildCount());
		long before = App.data(".TemporaryPictures/placeholderimage.png").length();
		// Saving rewrites the placeholder picture with the edits, which changes its length, then
		// opens Deff.
		screen.findViewById(R.id.save).performClick();
		assertTrue(App.data(".TemporaryPictures/placeholderimage.png").length() != before);
		assertEquals("Deff", App.next(screen));
	}

	@Test
	public void deficiencyIsRecordedFromTheDataBase() throws Exception
	{
		Deff update = App.open(Deff.class);
		// Update fetches DataBase and LocationSpinner; after the server's DataBase.txt is deleted,
		// a second update leaves the earlier DataBase in place.
		update.findViewById(R.id.Update).performClick();
		assertTrue(App.read("DataBase").startsWith("~1Electrical!1"));
		assertTrue(App.read("LocationSpinner").contains("Kitchen"));
		Files.delete(server.file("Members/Evaluation/Database/DataBase.txt"));
		App.open(Deff.class).findViewById(R.id.Update).performClick();
		assertTrue(App.read("DataBase").startsWith("~1Electrical!1"));

		// Removing ElectricalDefficiencies makes the first submit start a new file.
		App.file("ElectricalDefficiencies").delete();
		Deff screen = App.open(Deff.class);
		App.pick(screen, R.id.location, "Kitchen");
		App.pick(screen, R.id.system, "Electrical");
		App.pick(screen, R.id.components, "Outlets");
		App.pick(screen, R.id.conditions, "Reversed polarity");
		// Choosing the condition fills explanation and action from the DataBase entry.
		assertEquals("Hot and neutral are swapped.", ((TextView) screen.findViewById(R.id.explanation)).getText().toString());
		assertEquals("Have an electrician rewire it.", ((TextView) screen.findViewById(R.id.action)).getText().toString());
		screen.findViewById(R.id.submit).performClick();
		String recorded = App.read("ElectricalDefficiencies");
		// The entry is written with numbered c tags, the first condition as c1, together with its
		// location, which is also kept in CurrentSettings as the loc tag.
		assertTrue(recorded.contains("<c1>Reversed polarity</c1>"));
		assertTrue(recorded.contains("Kitchen"));
		assertTrue(App.read("CurrentSettings").contains("~loc^Kitchen^loc~"));
		App.write("ElectricalDefficiencies", "kept");
		// A second submit with the same picks leaves a file holding kept unchanged.
		screen.findViewById(R.id.submit).performClick();
		assertEquals("kept", App.read("ElectricalDefficiencies"));
	}

	/**
	 * Returns the DeffEdit radio button whose label ends with the given text, such as 1.
	 * Electrical; Loose outlet, or null when none matches.
	 */
	static RadioButton entry(DeffEdit screen, String ending)
	{
		RadioGroup listed = (RadioGroup) screen.findViewById(R.id.RadioGroup);
		for (int i = 0; i < listed.getChildCount(); i++)
		{
			if (listed.getChildAt(i) instanceof RadioButton && ((RadioButton) listed.getChildAt(i)).getText().toString().endsWith(ending))
			{
				return (RadioButton) listed.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void deficiencyIsRemovedAndTheRestRenumbered() throws Exception
	{
		App.open(Deff.class).findViewById(R.id.Update).performClick();
		// One panel entry, nine loose outlets and one heating entry give Electrical ten numbered
		// entries and Heating And Cooling one.
		String[][] picks = new String[11][];
		picks[0] = new String[] {"Electrical", "Panel", "Double tapped breaker"};
		for (int i = 1; i < 10; i++) picks[i] = new String[] {"Electrical", "Outlets", "Loose outlet"};
		picks[10] = new String[] {"Heating And Cooling", "Furnace", "Dirty filter"};
		for (String[] pick : picks)
		{
			Deff screen = App.open(Deff.class);
			App.pick(screen, R.id.system, pick[0]);
			App.pick(screen, R.id.components, pick[1]);
			App.pick(screen, R.id.conditions, pick[2]);
			screen.findViewById(R.id.submit).performClick();
		}
		DeffEdit edit = App.open(DeffEdit.class);
		edit.findViewById(R.id.remove).performClick();
		// Remove with nothing checked is refused.
		assertEquals("You must select a photo to delete.", ShadowToast.getTextOfLatestToast());
		// Labels are numbered per system, so the tenth electrical entry is 10. while the heating
		// entry is 1.
		assertNotNull(entry(edit, "10. Electrical; Loose outlet"));
		entry(edit, "1. Heating And Cooling; Dirty filter").setChecked(true);
		edit.findViewById(R.id.remove).performClick();
		assertFalse(App.read("Heating And CoolingDefficiencies").contains("Dirty filter"));

		edit = App.open(DeffEdit.class);
		entry(edit, "1. Electrical; Double tapped breaker").setChecked(true);
		// Removing the first electrical entry renumbers the rest: the nine outlets move to c1
		// through c9 and no c10 remains.
		edit.findViewById(R.id.remove).performClick();
		String electrical = App.read("ElectricalDefficiencies");
		assertFalse(electrical.contains("Double tapped breaker"));
		assertTrue(electrical.contains("<c1>Loose outlet</c1>") && electrical.contains("<c9>Loose outlet</c9>"));
		assertFalse(electrical.contains("<c10>"));
	}
}
