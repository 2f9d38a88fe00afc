/*
 * Shows a picture with a strip of ten icon buttons, lets the user drag copies of the icons onto
 * the picture, and saves the result back over the picture file. onCreate reads the icon files from
 * the EditingIcons folder on external storage, the paging direction from the private
 * CurrentSettings file, and the picture path from CurrentPicture. update fills the ten buttons
 * from the icon array, moving the shared cursor currentset; the forward and back buttons page by
 * calling it. Save writes the composed layout as a JPEG and opens Deff. Download fetches an icon
 * archive over SFTP, unpacks it into the icon folder and starts this activity again so the new
 * icons get listed.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class PictureEdit extends Activity {
	ImageView pictureview;
	ImageButton pictureview1;
	ImageButton pictureview2;
	ImageButton pictureview3;
	ImageButton pictureview4;
	ImageButton pictureview5;
	ImageButton pictureview6;
	ImageButton pictureview7;
	ImageButton pictureview8;
	ImageButton pictureview9;
	ImageButton pictureview10;
	int height;
	int width;
	/**
	 * Cursor into clients. After update it holds the index of the last icon shown; -1 (ascending)
	 * or clients.length (descending) means nothing has been shown yet.
	 */
	int currentset;
	/**
	 * True shows icons in ascending array order from index 0; false shows them in descending order
	 * from the last file.
	 */
	boolean currentdir;
	/**
	 * Icon files as listFiles returned them; onCreate makes sure this is never null.
	 */
	File [] clients;
	File [] clients2;
	String picturepath;
	/**
	 * Each path field holds the file last loaded into the matching button. A button past the end
	 * of the list keeps its earlier path and image.
	 */
	String picture1path;
	String picture2path;
	String picture3path;
	String picture4path;
	String picture5path;
	String picture6path;
	String picture7path;
	String picture8path;
	String picture9path;
	String picture10path;
	Button forward;
	Button back;
	Button save;
	Button download;
	/**
	 * Says whether move events should reposition the latest copy: START_DRAGGING on press,
	 * STOP_DRAGGING on release.
	 */
	private int status;
	/**
	 * Copy created by the most recent press; only this copy follows the finger.
	 */
	private ImageView image;
	private FrameLayout layout;
	/**
	 * Assigned at the end of onCreate. The touch listener only uses it after onCreate has
	 * returned, so it is set by the first touch.
	 */
	private FrameLayout.LayoutParams params;
	private static final int START_DRAGGING = 0;
	private static final int STOP_DRAGGING = 1;
	private Button btn;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pictureedit);
		layout = (FrameLayout) findViewById(R.id.LinearLayout01);


		//binding Tags and Assigning UI references of the activity 
		pictureview = (ImageView) findViewById(R.id.pictureview);
		pictureview1 = (ImageButton) findViewById(R.id.pictureview1);

		pictureview2 = (ImageButton) findViewById(R.id.pictureview2);

		pictureview3 = (ImageButton) findViewById(R.id.pictureview3);

		pictureview4 = (ImageButton) findViewById(R.id.pictureview4);

		pictureview5 = (ImageButton) findViewById(R.id.pictureview5);

		pictureview6 = (ImageButton) findViewById(R.id.pictureview6);

		pictureview7 = (ImageButton) findViewById(R.id.pictureview7);

		pictureview8 = (ImageButton) findViewById(R.id.pictureview8);

		pictureview9 = (ImageButton) findViewById(R.id.pictureview9);
		pictureview10= (ImageButton) findViewById(R.id.pictureview10);


		//grabbing files from directory
		File videolist2 = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/EditingIcons/");
		clients = videolist2.listFiles();
		// listFiles returns null when the folder is missing or unreadable. The empty array keeps
		// the length and the bounds checks in update working.
		if(clients == null){
			clients = new File[0];
		}
		// If reading the settings fails below, this value stays and update is never called, so no
		// icons are loaded.
		currentset = clients.length;
		//reading the icon order setting from the CurrentSettings file
		try {
			FileInputStream fin = openFileInput("CurrentSettings");
			BufferedReader myreader = new BufferedReader(
					new InputStreamReader(fin));
			String strLine = myreader.readLine();
			// The flag sits between two markers. The opening marker is 7 characters long, which is
			// why the substring starts at landstart + 7.
			int landstart = strLine.indexOf("~phodr^");
			int landend = strLine.indexOf("^phodr~");
			// parseBoolean gives true only for "true" in any case; any other text gives false.
			currentdir = Boolean.parseBoolean((strLine.substring(landstart + 7, landend)));
			// With 25 icons, true starts at -1 so the first update loads indices 0–9; false starts
			// at 25 and loads 24 down to 15.
			if(currentdir){
				currentset = -1;
				// update inverts its argument when currentdir is set, so true here still walks
				// upward from -1.
				update(true);
			}
			else{
				currentset = clients.length;
				update(true);
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} 

		//Here we are getting the path of the most recent picture from the
		//CurrentPicture file
		try {
			FileInputStream fin = openFileInput("CurrentPicture");
			BufferedReader myreader = new BufferedReader(
					new InputStreamReader(fin));
			String strLine = myreader.readLine();
		
			// Kept for save, which overwrites this same file.
			picturepath = strLine;

			// decodeFile returns null for an unreadable file. The view is then cleared and width
			// and height stay 0.
			Bitmap bMap1 = BitmapFactory.decodeFile(strLine);
			pictureview.setImageBitmap(bMap1);
			if(bMap1 != null){
				width= bMap1.getWidth();
				height= bMap1.getHeight();
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// One listener is shared by all ten icon buttons.
		View.OnTouchListener listener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent me) {
				// Each press adds another ImageView copy. Earlier copies stay where they were last
				// dragged.
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					status = START_DRAGGING;
				    ImageView imageview = (ImageView) view;
					image = new ImageView(PictureEdit.this);
			        image.setImageDrawable(imageview.getDrawable());          
			        // Tapping a placed copy removes it from the layout.
			        image.setOnClickListener(new View.OnClickListener() {
				        @Override
				        public void onClick(View v) {
				            layout.removeView(v);
				        }
			        });
					layout.addView(image, params);
				}
				// Release ends dragging. The else branch acts only for a move while dragging.
				if (me.getAction() == MotionEvent.ACTION_UP) {
					status = STOP_DRAGGING;
					Log.i("Drag", "Stopped Dragging");
				} else {
					if (me.getAction() == MotionEvent.ACTION_MOVE
							&& status == START_DRAGGING) {
						System.out.println("Dragging");
						// Left padding is the finger's raw X, and top padding is raw Y minus half
						// the copy's height, so the copy is vertically centred on the finger. Raw
						// coordinates are measured from the screen, not the layout.
						image.setPadding((int) me.getRawX(), ((int) me.getRawY() - image.getHeight()/2), 0, 0);
						image.invalidate();
					}
				}
				// Returning false lets the button's own touch handling run too. Because an
				// ImageButton is clickable, it still receives the later move and up events.
				return false;
			}
		};

		forward = (Button) findViewById(R.id.forward);
		back = (Button) findViewById(R.id.back);
		save = (Button) findViewById(R.id.save);
		download = (Button) findViewById (R.id.download);
		forward.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// Continues from currentset in the current direction, showing the next ten.
				update(true);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				//steps back over the page shown and the page before it, then loads that page as forward does
				if(currentdir){
					// Ascending example with 25 icons on pages 0–9, 10–19 and 20–24: from 24,
					// 24−4−11 = 9, so update loads 10–19. From 19 the result is −1, which loads
					// 0–9. From 9 it clamps to −1 and reloads 0–9.
					currentset = Math.max(currentset - currentset % 10 - 11, -1);
				}
				else{
					// Descending example with 25 icons on pages 24–15, 14–5 and 4–0: from 0,
					// 0+24%10+11 = 15, so update loads 14–5. From 5 the result is 25, which loads
					// 24–15. From 15 it clamps to 25 and reloads the first page.
					currentset = Math.min(currentset + (clients.length - currentset - 1) % 10 + 11, clients.length);
				}
				update(true);
			}
		});
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// White fills any area the picture and icons don't cover in the saved JPEG.
				layout.setBackgroundColor(Color.WHITE);
				layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); 
		        layout.buildDrawingCache(); 
		        // createBitmap copies the cache, so the image survives disabling the cache on the
		        // next line.
		        Bitmap bm = Bitmap.createBitmap(layout.getDrawingCache()); 
		        layout.setDrawingCacheEnabled(false); // clear drawing cache
				if (bm != null) {
					try {

						// Replaces the picture loaded in onCreate with the composed image at JPEG
						// quality 65.
						File file = new File(picturepath);
						OutputStream fOut = new FileOutputStream(file);
						bm.compress(Bitmap.CompressFormat.JPEG, 65, fOut);

						fOut.flush();
						fOut.close();
						// Deff opens only after a successful write; on failure only the stack
						// trace is printed.
						Intent myIntent2 = new Intent(v.getContext(), Deff.class);
						startActivityForResult(myIntent2, 0);

					} catch (Exception e) {
						try{
							e.printStackTrace();
						}catch(Exception e1){
							
						}

					}
				}

			}
		});
		//fetches the icon archive over SFTP and unpacks it into the icons directory
		download.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {

					// The login, host and port are fixed in code.
					String FTPusername = "sftpuser";
					String host = "files.example";
					String pass = "YOUR_SFTP_PASSWORD";
					JSch jsch=new JSch();
					Session session=jsch.getSession(FTPusername, host, 35221);
					session.setPassword(pass);
					session.setConfig("StrictHostKeyChecking", "no");

					session.connect();
					Channel channel = session.openChannel("sftp");
					ChannelSftp c = (ChannelSftp)channel;

					c.connect();
					FileOutputStream mOut = null;
					// The archive is first saved to a temporary file in .ApplicationData and then
					// read back.
					mOut = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/icons.zip");
					c.get("EditingIcons/EditingIcons.zip", mOut);

					FileInputStream mInput= new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/icons.zip");
					ZipInputStream zis = new ZipInputStream(mInput);
					ZipEntry ze = zis.getNextEntry();
					// The trailing separator keeps a sibling folder whose name starts the same way
					// from passing the check below.
					String iconDir = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/EditingIcons/").getCanonicalPath() + File.separator;
					while(ze!=null){
						File outFile = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/EditingIcons/"+ze.getName());
						// Entries whose names resolve outside the icon folder, for example through
						// "..", are skipped.
						if (outFile.getCanonicalPath().startsWith(iconDir)) {
							// ZipInputStream only lists the entries. Each kept entry is read
							// through a new ZipFile opened on the same archive.
							ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/icons.zip"); 
							InputStream stream = zipFile.getInputStream(ze);
							FileOutputStream out = new FileOutputStream (outFile);
							int run = 0;
							// Copies one byte per read until the stream returns -1.
							while( (run = stream.read()) != -1){
								out.write(run);
							}

							out.flush();
							out.close();
						}
						zis.closeEntry();
						ze = zis.getNextEntry();
					}
					zis.close();
					// The temporary archive is removed after extraction.
					File temp = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/icons.zip" );
					temp.delete();
					c.disconnect();
					session.disconnect();
					// A new PictureEdit runs onCreate again, so the freshly unpacked icons get
					// listed. This instance is not finished.
					Intent myIntent = new Intent(PictureEdit.this, PictureEdit.class);
					startActivityForResult(myIntent, 0);

				} catch (SftpException | JSchException | FileNotFoundException e) {
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		});
		// All ten buttons share the drag listener.
		pictureview1.setOnTouchListener(listener);
		pictureview2.setOnTouchListener(listener);
		pictureview3.setOnTouchListener(listener);
		pictureview4.setOnTouchListener(listener);
		pictureview5.setOnTouchListener(listener);
		pictureview6.setOnTouchListener(listener);
		pictureview7.setOnTouchListener(listener);
		pictureview8.setOnTouchListener(listener);
		pictureview9.setOnTouchListener(listener);
		pictureview10.setOnTouchListener(listener);
		params = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
	}
	//loads the next set of up to ten icons; the direction is reversed when currentdir is set
	public void update(boolean dir){
		// When currentdir is set the meaning of dir is inverted, so callers always pass true to
		// page forward.
		if(currentdir==true){
			if(dir){
				dir=false;
			}
			else{
				dir=true;
			}
		}
		// Walks downward: each button takes clients[currentset−1], then currentset is decremented.
		// From 25 the buttons get 24–15 and the cursor ends at 15; later calls give 14–5, then 4–0
		// in buttons 1–5, while buttons 6–10 keep their earlier icons.
		if(dir==true){
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture1path = clients[currentset-1].getAbsolutePath();
				pictureview1.setImageBitmap(bMap1);
				currentset--;
			}


			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture2path = clients[currentset-1].getAbsolutePath();
				pictureview2.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture3path = clients[currentset-1].getAbsolutePath();
				pictureview3.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture4path = clients[currentset-1].getAbsolutePath();
				pictureview4.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture5path = clients[currentset-1].getAbsolutePath();
				pictureview5.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture6path = clients[currentset-1].getAbsolutePath();
				pictureview6.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture7path = clients[currentset-1].getAbsolutePath();
				pictureview7.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture8path = clients[currentset-1].getAbsolutePath();
				pictureview8.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture9path = clients[currentset-1].getAbsolutePath();
				pictureview9.setImageBitmap(bMap1);
				currentset--;
			}
			if(currentset-1 >= 0){
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset-1].getAbsolutePath());
				picture10path = clients[currentset-1].getAbsolutePath();
				pictureview10.setImageBitmap(bMap1);
				currentset--;
			}

		}
		else{
			// Walks upward: each button takes clients[currentset+1], then currentset is
			// incremented. From −1 the buttons get 0–9 and the cursor ends at 9, where back's
			// arithmetic expects it.
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture1path = clients[currentset+1].getAbsolutePath();
				pictureview1.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture2path = clients[currentset+1].getAbsolutePath();
				pictureview2.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture3path = clients[currentset+1].getAbsolutePath();
				pictureview3.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture4path = clients[currentset+1].getAbsolutePath();
				pictureview4.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {

				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture5path = clients[currentset+1].getAbsolutePath();
				pictureview5.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {

				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture6path = clients[currentset+1].getAbsolutePath();
				pictureview6.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture7path = clients[currentset+1].getAbsolutePath();
				pictureview7.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture8path = clients[currentset+1].getAbsolutePath();
				pictureview8.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {
				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture9path = clients[currentset+1].getAbsolutePath();
				pictureview9.setImageBitmap(bMap1);
				currentset++;

			}
			if (dir == false && currentset + 1 < clients.length) {

				Bitmap bMap1 = BitmapFactory.decodeFile(clients[currentset+1].getAbsolutePath());
				picture10path = clients[currentset+1].getAbsolutePath();
				pictureview10.setImageBitmap(bMap1);
				currentset++;

			}
		}

	}
}
