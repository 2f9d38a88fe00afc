/*
 * Lets the user take a photo with the camera app or pick one from the gallery, shrinks it, saves
 * it as a JPEG in the app's temporary pictures folder and assigns it to one of seven slots.
 * onActivityResult passes the chosen image to process(), which writes the reduced copy and records
 * it in newPicture and newPictureName. Each slot button then shows that bitmap and writes its path
 * to a private file named after the slot. Three slots store the bare path, and four store it
 * inside an HTML snippet assigned to a script variable. onCreate reads those files back to refill
 * the slot previews.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

public class Pictures extends Activity {
	ImageView preview;
	/**
	 * The last bitmap returned by process(), or the placeholder loaded by the clear button. Every
	 * slot button shows this bitmap, and it stays null until one of those two has run.
	 */
	Bitmap newPicture;
	ImageView picture1preview;
	ImageView picture2preview;
	ImageView picture3preview;
	ImageView heatingpreview;
	ImageView coolingpreview;
	ImageView waterheaterpreview;
	ImageView intropicturepreview;
	/**
	 * lastPictureName and lastPicturePath describe the pending capture and survive recreation
	 * through the saved-instance Bundle. newPictureName is the file name in the temporary pictures
	 * folder that the slot buttons record.
	 */
	String lastPictureName, newPictureName, lastPicturePath;
	boolean pictureTaken = false;
	
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.pictures);
		// icicle is non-null only when the activity is recreated. Restoring lastPicturePath lets
		// the camera branch of onActivityResult still open the file the camera wrote if recreation
		// happened in between.
		if (icicle != null) {
			lastPicturePath = icicle.getString("lastPicturePath");
			lastPictureName = icicle.getString("lastPictureName");
		}
		preview = (ImageView) findViewById(R.id.preview);
		final Button picture1 = (Button) findViewById(R.id.picture1);
		final Button picture2 = (Button) findViewById(R.id.picture2);
		final Button picture3 = (Button) findViewById(R.id.picture3);
		final Button heatingpicture = (Button) findViewById(R.id.heatingpicture);
		final Button coolingpicture = (Button) findViewById(R.id.coolingpicture);
		final Button waterheaterpicture = (Button) findViewById(R.id.waterheaterpicture);
		final Button introPicture = (Button) findViewById(R.id.introPicture);
		picture1preview = (ImageView) findViewById(R.id.picture1preview);
		picture2preview = (ImageView) findViewById(R.id.picture2preview);
		picture3preview = (ImageView) findViewById(R.id.picture3preview);
		heatingpreview = (ImageView) findViewById(R.id.heatingpreview);
		coolingpreview = (ImageView) findViewById(R.id.coolingpreview);
		waterheaterpreview = (ImageView) findViewById(R.id.waterheaterpreview);
		intropicturepreview = (ImageView) findViewById(R.id.intropicturepreview);
		Button takepicture = (Button) findViewById(R.id.takepicture);
		Button gallery = (Button) findViewById(R.id.gallery);
		Button database = (Button) findViewById(R.id.database);
		Button hvacButton = (Button) findViewById(R.id.hvacButton);
		Button plumbingButton = (Button) findViewById(R.id.plumbingButton);
		Button clearPictures = (Button) findViewById(R.id.clearPictures);
		// Each preview loads in its own try block, so a missing entry (FileNotFoundException)
		// leaves only that preview empty. On first run only the placeholder preview is
		// shown.
		Bitmap bitmap;
		FileInputStream fis;
		BufferedReader i;
		String s;
		try {
			bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + "placeholderimage.png");
			preview.setImageBitmap(bitmap);
			// Each CurrentPicture file holds a single path with no line break, as written by the
			// picture1-3 buttons, so one readLine returns the whole path.
			fis = openFileInput("CurrentPicture1");
			i = new BufferedReader(new InputStreamReader(fis));
			bitmap = BitmapFactory.decodeFile(i.readLine());
			picture1preview.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			fis = openFileInput("CurrentPicture2");
			i = new BufferedReader(new InputStreamReader(fis));
			bitmap = BitmapFactory.decodeFile(i.readLine());
			picture2preview.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			fis = openFileInput("CurrentPicture3");
			i = new BufferedReader(new InputStreamReader(fis));
			bitmap = BitmapFactory.decodeFile(i.readLine());
			picture3preview.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			// the remaining entries wrap the image path in HTML; cut off the fixed prefix and suffix
			fis = openFileInput("HeatingSystemPicture");
			i = new BufferedReader(new InputStreamReader(fis));
			s = i.readLine();
			// 86 is the length of the text the heating button writes before the path, up to the
			// quote after src=. 16 is the length of the closing "' border='3' />" plus the final
			// double quote.
			bitmap = BitmapFactory.decodeFile(s.substring(86, s.length() - 16));
			heatingpreview.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			fis = openFileInput("CoolingSystemPicture");
			i = new BufferedReader(new InputStreamReader(fis));
			s = i.readLine();
			// The cooling snippet uses the same offsets, because its variable name and label have
			// the same lengths as the heating ones.
			bitmap = BitmapFactory.decodeFile(s.substring(86, s.length() - 16));
			coolingpreview.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			fis = openFileInput("WaterHeaterPicture");
			i = new BufferedReader(new InputStreamReader(fis));
			s = i.readLine();
			// The water heater prefix is 82 characters, four fewer than 86, because its variable
			// name and its label are each two characters shorter.
			bitmap = BitmapFactory.decodeFile(s.substring(82, s.length() - 16));
			waterheaterpreview.setImageBitmap(bitmap);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			fis = openFileInput("IntroPicture");
			i = new BufferedReader(new InputStreamReader(fis));
			s = i.readLine();
			// The intro snippet has no label. Its prefix up to src=' is 28 characters, and its
			// suffix after the path, covering the height, alt and border attributes, is 36.
			bitmap = BitmapFactory.decodeFile(s.substring(28, s.length() - 36));
			intropicturepreview.setImageBitmap(bitmap);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		takepicture.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// The name comes from the current time, so each capture gets a new file.
				// DCIM/SelmeVioPhotos holds the full camera image, and process() later writes the
				// reduced copy under the same name in the temporary pictures folder.
				lastPictureName = DateFormat.format("yyyy-MM-dd hh.mm.ss", new Date()) + ".jpg";
				lastPictureName.replace(" ", "_");
				lastPicturePath = Environment.getExternalStorageDirectory() + "/" +  Environment.DIRECTORY_DCIM + "/SelmeVioPhotos/" + lastPictureName;
				// mkdirs creates the photo folder if it is absent so the camera app can write
				// there. EXTRA_OUTPUT asks the app to save the full image to that file, and
				// request code 100 routes the result to the camera branch.
				new File(lastPicturePath).getParentFile().mkdirs();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(lastPicturePath)));
				startActivityForResult(intent, 100);
			}
		});
		gallery.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// Request code 101 marks a gallery pick, and the chosen image's URI arrives as the
				// result's data.
				Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				i.setType("image/*");
				startActivityForResult(i, 101);
			}
		});
		database.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// The navigation buttons use request code 0, which matches neither branch of
				// onActivityResult, so their results are ignored.
				Intent myIntent = new Intent(v.getContext(), Deff.class);
				startActivityForResult(myIntent, 0);
			}
		});
		hvacButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				Intent myIntent = new Intent(v.getContext(), HVAC.class);
				startActivityForResult(myIntent, 0);
			}
		});
		plumbingButton.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				Intent myIntent = new Intent(v.getContext(), Plumbing.class);
				startActivityForResult(myIntent, 0);
			}
		});
		picture1.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// Shows the last processed bitmap and overwrites CurrentPicture1 with its full
				// path. MODE_PRIVATE replaces any earlier entry, and onCreate reads the file on
				// the next start.
				picture1preview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("CurrentPicture1", MODE_PRIVATE);
					fos.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName).getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		picture2.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				picture2preview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("CurrentPicture2", MODE_PRIVATE);
					fos.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName).getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		picture3.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				picture3preview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("CurrentPicture3", MODE_PRIVATE);
					fos.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName).getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		heatingpicture.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				heatingpreview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("HeatingSystemPicture", MODE_PRIVATE);
					// The stored value is a script line assigning an HTML fragment with a label
					// and an img tag. onCreate strips the 86-character prefix and 16-character
					// suffix to get the path back.
					fos.write(("var HeatingSystemPicture = \"<font size='3'>Heating System Label</font><br /><img src='" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName + "' border='3' />\"").getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		coolingpicture.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				coolingpreview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("CoolingSystemPicture", MODE_PRIVATE);
					fos.write(("var CoolingSystemPicture = \"<font size='3'>Cooling System Label</font><br /><img src='" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName + "' border='3' />\"").getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		waterheaterpicture.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				waterheaterpreview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("WaterHeaterPicture", MODE_PRIVATE);
					fos.write(("var WaterHeaterPicture = \"<font size='3'>Water Heater Label</font><br /><img src='" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName + "' border='3' />\"").getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		introPicture.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				intropicturepreview.setImageBitmap(newPicture);
				try {
					FileOutputStream fos = openFileOutput("IntroPicture", MODE_PRIVATE);
					// The intro snippet holds only an img tag with a fixed height of 250, so its
					// offsets in onCreate differ from the other three snippets.
					fos.write(("var IntroPhoto = \"<img src='" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName + "' height='250' alt='' border='0' />\"").getBytes());
					fos.flush();
					fos.close();
				} catch (Exception e){
					e.printStackTrace();
				}
			}
		});
		clearPictures.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// Resets the pending picture to the placeholder, so a slot button pressed next
				// records placeholderimage.png and shows it instead of a photo.
				newPictureName = "placeholderimage.png";
				Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + "placeholderimage.png");
				newPicture = bitmap;
				preview.setImageBitmap(bitmap);
			}
		});
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the pending capture's name and path are saved. newPicture and newPictureName are
		// not, so after recreation they stay null until a picture is processed again.
		outState.putString("lastPicturePath", lastPicturePath);
		outState.putString("lastPictureName", lastPictureName);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For request 100 the camera wrote to lastPicturePath, so the image is read from that file
		// rather than from data.
		if(requestCode == 100) {
			File f = new File(lastPicturePath);
			try {
				Bitmap mBmp=MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(f));
				preview.setImageBitmap(process(mBmp));
			} catch (FileNotFoundException e) {
			    e.printStackTrace();    
			} catch (IOException e) {
			    e.printStackTrace();
			}
		} else if(requestCode == 101) {
			if(data != null){
				try {
					Uri selectedImage = data.getData();
					// A new timestamp name is needed here because process() saves the reduced copy
					// under lastPictureName.
					lastPictureName = DateFormat.format("yyyy-MM-dd hh.mm.ss", new Date()) + ".jpg";
					lastPictureName.replace(" ", "_");
					// The gallery returns a content URI. When a file path is found it is turned
					// back into a file URI before decoding; otherwise the content URI is used.
					String path = getRealPathFromURI(selectedImage);
					Uri source = path != null ? Uri.fromFile(new File(path)) : selectedImage;
					Bitmap mBmp=MediaStore.Images.Media.getBitmap(getContentResolver(), source);
					preview.setImageBitmap(process(mBmp));
				} catch (FileNotFoundException e) {
				    e.printStackTrace();    
				} catch (IOException e) {
				    e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Looks up the file path behind a media content URI through the DATA column. If the query
	 * matches no row or lacks the column, null is returned.
	 */
	public String getRealPathFromURI(Uri contentUri)
	{
		// managedQuery lets the activity manage the returned cursor's lifecycle, so it is not
		// closed here.
		String[] proj = { MediaStore.Images.Media.DATA };
	    Cursor cursor = managedQuery(contentUri, proj, null, null, null);
	    if (cursor == null) return null;
	    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
	    if (column_index < 0 || !cursor.moveToFirst()) return null;
	    return cursor.getString(column_index);
	}
	
	public Bitmap process(Bitmap bitmapOrg) {
		// get the width and height of the source bitmap.
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		float newWidth = 427;
		float newHeight = 320;
		float percentage;
		// The longer side is scaled to its limit, 320 for height or 427 for width, and the other
		// side by the same factor. For example, 3264x2448 takes the else branch: percentage =
		// 3264/427 ≈ 7.64 and newHeight ≈ 320. For 2448x3264, percentage is 10.2 and newWidth is
		// 240. A square takes the else branch and becomes 427x427.
		if(height > width){
			percentage = height / 320f;
			newWidth = width / percentage;
		} else {
			percentage = width / 427f;
			newHeight = height / percentage;
		}
		// calculate the scale
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// createa matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);
		// recreate the new Bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
		                  width, height, matrix, true);
		// The reduced copy takes the pending name, so the slot buttons, which build their paths
		// from newPictureName, point at this file.
		newPictureName = lastPictureName;
		newPictureName.replace(" ", "_");
		try {
			// The JPEG is written at quality 65. If the file cannot be opened, nothing is saved,
			// but newPicture and newPictureName are still updated below.
			resizedBitmap.compress(CompressFormat.JPEG, 65, new FileOutputStream(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/" + newPictureName));
		} catch (FileNotFoundException e) {			
		}
		newPicture = resizedBitmap;
		return resizedBitmap;
	}

}
