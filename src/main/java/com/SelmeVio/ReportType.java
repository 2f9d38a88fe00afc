/*
 * Lets the user pick which report type to generate, shows the current inspection's item list and
 * additional comments, and offers buttons to delete pictures or reset all saved inspection data.
 * onCreate fills a spinner from the private file ReportTypes.txt and preselects the entry matching
 * CurrentReportType. It then parses tagged fields out of the first line of CurrentInspection. The
 * set button writes the chosen entry, with spaces removed, back to CurrentReportType, which is the
 * value the next onCreate compares against. clear() overwrites a long series of private files with
 * default templates, rebuilds the start location from GPS and geocoding, and finally starts Main.
 * All state shared with other screens lives in files in app-private storage and under external
 * storage, not in fields.
 */
package com.SelmeVio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

/**
 * Declares no fields, so each visit to the screen rebuilds everything from files; every file name
 * and tag format used here must match whatever else reads or writes those files.
 */
public class ReportType extends Activity{
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        // The superclass call must come first so the Activity restores its framework state before
        // the layout is inflated.
        super.onCreate(icicle);
        // Inflating the layout has to happen before any findViewById call; until then every lookup
        // below would return null.
        setContentView(R.layout.reporttype);
        
        //Objects
        ImageView inspect = (ImageView) findViewById(R.id.vid);
        // Gives the ImageView its picture; the view is looked up a second time below as vid and
        // gets the click handler there.
        inspect.setImageResource(R.drawable.vid);
        // Declared final so the anonymous click listeners further down can read the spinner's
        // selection when they run.
        final Spinner reporttype = (Spinner) findViewById(R.id.reporttype);
        // The buttons are final for the same reason: the home listener reads homeButton's context
        // when it fires.
        final Button homeButton = (Button) findViewById(R.id.home);
        final Button clearButton = (Button) findViewById(R.id.clear);
        final Button clearpictures = (Button) findViewById(R.id.clearpictures);
        final Button setreporttype = (Button) findViewById(R.id.setreporttype);
        // These two TextViews keep their layout defaults unless the inspection file holds a
        // non-empty additional-comments field.
        final TextView additionalcommentsheader = (TextView) findViewById(R.id.additionalcommentsheader);
        final TextView additionalcomments = (TextView) findViewById(R.id.additionalcomments);
        // Container to which one TextView per inspection item is appended at runtime; the items
        // are not part of the XML layout.
        final LinearLayout reporttypesLayout = (LinearLayout) findViewById(R.id.reporttypesLayout);
        // The adapter starts empty; its entries come only from ReportTypes.txt further down. If
        // that file cannot be read the spinner stays empty, which is the case the set-button
        // handler checks for.
        ArrayAdapter<CharSequence> reporttypeadapt = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
        reporttypeadapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is attached before it is filled; ArrayAdapter.add notifies attached views by
        // default, so entries added later still show up.
        reporttype.setAdapter(reporttypeadapt);
        // Same view id as inspect above, so both variables refer to one ImageView; this one gets
        // the tap handler.
        final ImageView vid = (ImageView) findViewById(R.id.vid);
        
        //Action listeners
        homeButton.setOnClickListener(new View.OnClickListener() {
            // Tapping home starts Main as a new activity on top of this one; this screen is not
            // finished, so it stays on the back stack.
            @Override
            public void onClick(View v) {
            	//Launches the main activity
            	final Intent myIntent = new Intent(homeButton.getContext(), Main.class);
                // Request code 0 is passed with the launch; the Main class is started through the
                // home button's context.
                ReportType.this.startActivityForResult(myIntent, 0);
            }
        });
        
        // Tapping the image hands a view intent for a fixed web address to the system, which opens
        // it in whichever app handles that kind of URI.
        vid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	//Opens the video in the browser
            	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/L-DTU1s_Vzc"));
            	// startActivity returns immediately; this screen stays underneath the app that
            	// opens the link.
            	startActivity(browserIntent);
            }
        });
        
        // Deletion runs only from the dialog's Confirm button; pressing Cancel or dismissing the
        // dialog deletes nothing.
        clearpictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	//Deletes all pictures after confirmation
            	AlertDialog.Builder builder = new AlertDialog.Builder(ReportType.this);
            	// A local builder separate from the clear-data builder built later in onCreate; a
            	// new one is made on each tap.
            	builder.setMessage("Are you sure you want to DELETE ALL PICTURES? Please be sure you have backed up your photos!")
            	       .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            	    	   // Runs on the UI thread when Confirm is pressed and walks three
            	    	   // folders: DCIM, Eye-Fi and the app's temporary pictures folder.
            	    	   public void onClick(DialogInterface dialog, int id) {
                   			      //Opens the DCIM directory to delete pictures from the phone
                    			  File DCIM = new File(Environment.getExternalStorageDirectory() + "/DCIM/");
                    			  //Opens the Eye-Fi directory to delete pictures from the Eye-Fi upload
                    			  File EyeFi = new File(Environment.getExternalStorageDirectory() + "/Eye-Fi/");
                    			  // x and z are reused as loop counters across all three folder
                    			  // passes.
                    			  int x, z;
      			   			      
      			   			      //Only image files are deleted
      			   			      if(DCIM.exists()){
      			   			    	  // DCIM is scanned one level deep: only files inside its
      			   			    	  // immediate subfolders are checked. Images lying directly in
      			   			    	  // DCIM, or in folders nested two levels down, are left
      			   			    	  // alone.
      			   			    	  File[] imagedirectories = DCIM.listFiles();
      			   			    	  for(x = 0; x < imagedirectories.length; x++){
      			   			    		  //Goes through all the directories in DCIM
      			   			    		  if(imagedirectories[x].isDirectory()){
      			   			    			  // Lists the contents of one DCIM subfolder; each
      			   			    			  // entry is then matched by name only.
      			   			    			  File[] images = imagedirectories[x].listFiles();
      			   			    			  // The extension test is case-sensitive and accepts
      			   			    			  // exactly six spellings. For example "a.jpg" and
      			   			    			  // "B.PNG" match and are deleted, while "c.Jpg" or
      			   			    			  // "d.jpeg" are kept.
      			   			    			  for(z = 0; z < images.length; z++){
      			   			    				  //Goes through all the pictures in the directory
      			   			    				  if(images[z].getName().endsWith(".jpg") || images[z].getName().endsWith(".JPG") || images[z].getName().endsWith(".png") || images[z].getName().endsWith(".PNG") || images[z].getName().endsWith(".bmp") || images[z].getName().endsWith(".BMP")){
      			   			    					  //Deletes the current picture
      			   			    					  images[z].delete();
      			   			    				  }
      			   			    			  }
      			   			    		  }
      			   			    	  }
      			   			      }
      			   			      //Deletes all the pictures uploaded in EYE-Fi
      			   			      if(EyeFi.exists()){
      			   			    	  // The Eye-Fi folder is treated as flat: only files directly
      			   			    	  // inside it are matched, using the same six extensions, and
      			   			    	  // subfolders are not entered.
      			   			    	  File[] images = EyeFi.listFiles();
      			   			    	  for(z = 0; z < images.length; z++){
      			   			    		  //Goes through all the pictures in the directory
      			   			    		  if(images[z].getName().endsWith(".jpg") || images[z].getName().endsWith(".JPG") || images[z].getName().endsWith(".png") || images[z].getName().endsWith(".PNG") || images[z].getName().endsWith(".bmp") || images[z].getName().endsWith(".BMP")){
      			   			    			  //Deletes the current picture
      			   			    			  images[z].delete();
      			   			    		  }
      			   			    	  }
      			   			      }
      			   			      //Opens the directory which holds the temporary pictures
            				      File TemporaryPictures = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/");
            				      // For the temporary pictures folder, listFiles gives null when
            				      // the folder is missing, and the loop condition checks for that,
            				      // so a missing folder just skips this pass.
            				      File[] TemporaryPicturesList = TemporaryPictures.listFiles();
            				      //Goes through the temporary pictures checking if it is the placeholder image or not
            				      for(x = 0; TemporaryPicturesList != null && x < TemporaryPicturesList.length; x++){
            				    	  //Deletes current picture
            				    	  if(!TemporaryPicturesList[x].getName().equals("placeholderimage.png")){
            				    		  TemporaryPicturesList[x].delete();
            				    		}
            				      }
                    		  }})
            	       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            	    	   // Cancel just closes the dialog; no file is touched.
            	    	   public void onClick(DialogInterface dialog, int id) {
            	                dialog.cancel();
            	           }});
            	  // show() both creates and displays the dialog built from this builder.
            	  builder.show();
            }
        });
        
        //Opens the text files for all the saved report types for different inspection types
        try {
            // Opens three app-private files in turn. If any of them is missing, the
            // FileNotFoundException jumps to the outer catch before anything is added, so the
            // spinner stays empty and no items are listed. The buttons still work because their
            // listeners are registered after this block.
            final FileInputStream fin = openFileInput("ReportTypes.txt");
            final BufferedReader br = new BufferedReader(new InputStreamReader(fin));
            
            // CurrentInspection holds one line of tagged fields of the form ~tag^value^tag~,
            // matching the template clear() writes.
            final FileInputStream fin2 = openFileInput("CurrentInspection");
            final BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
            
            // CurrentReportType holds the saved report type with spaces removed, as written by the
            // set button or by clear().
            final FileInputStream fin3 = openFileInput("CurrentReportType");
            final BufferedReader reader = new BufferedReader(new InputStreamReader(fin3));
            try {
	            // Only the first line is read, because the set button writes the value with no
	            // line break.
	            String strLine3 = reader.readLine();
	            // index is the position to preselect and int2 counts lines read so far; if no line
	            // matches, index stays 0 and the first entry is selected.
	            int index = 0, int2 = 0;
	            String strLine;
	            // Each line of ReportTypes.txt becomes one spinner entry, and the displayed text
	            // keeps its spaces.
	            while ((strLine = br.readLine()) != null) {
	            	//Inserts each new report type into the drop down list
	            	reporttypeadapt.add(strLine);
	            	//Checks current report type
	    	    	while(true){
	    	    		// Each pass removes the first remaining ASCII space, so "Full Home"
	    	    		// becomes "FullHome" after one pass. Tabs and other whitespace are kept.
	    	    		int temp = strLine.indexOf(" ");
	    	    		if(temp == -1){
	    	    			break;
	    	    		}
	    	    		else{
	    	    			// Only the local copy is changed; the entry already added to the
	    	    			// adapter still shows the original text with its spaces.
	    	    			strLine = strLine.substring(0, temp) + strLine.substring(temp+1);
	    	    		}
	    	    	}
	    	    	//Checks strings to see what is selected
	    	    	if(strLine.equals(strLine3)){
	    	    		//Sets the spinner
						index = int2;
					}
					// Incremented for every line, matching or not, so int2 stays equal to the
					// adapter position of the next entry.
					int2++;
	            }
	            //Inserts the selected option
	            reporttype.setSelection(index);
			    
			    //Lists the comma separated items of the inspection
	    	    strLine3 = br2.readLine();
	    	    // The +5 skips the five characters of the opening tag. For "~its^A,B,^its~" the
	    	    // start is 5 and the end tag is found at 9. The loop then lists "A" (comma at 6)
	    	    // and "B" (comma at 8).
	    	    int startindex = strLine3.indexOf("~its^") + 5;
	    	    // If the closing tag is absent, finalindex is -1, so no comma passes the "<
	    	    // finalindex" test and nothing is listed.
	    	    int finalindex = strLine3.indexOf("^its~");
    	    	while(true){
    	    		// Each item must end with a comma to be shown. With "~its^A,B^its~" only "A"
    	    		// is listed, because the text after the last comma inside the tags has no
    	    		// comma before the closing tag.
    	    		int nextindex = strLine3.indexOf(",", startindex);
	    	    	// The loop ends only when no comma remains anywhere after startindex,
	    	    	// including commas that belong to later fields of the line.
	    	    	if(nextindex == -1){
	    	    		break;
	    	    	}
	    	    	else if(nextindex < finalindex){
	    	    		//Creates the conditions list
	    	    		final TextView listitem = new TextView(this);
	    	    		// The item text runs from just after the previous comma, or the tag, up to
	    	    		// the next comma.
	    	    		listitem.setText(strLine3.substring(startindex, nextindex));
	    	    		listitem.setTextSize((float) 15);
	    	    		// All item views get the same fixed text size and colour; they are built
	    	    		// in code, so they are recreated on every onCreate.
	    	    		listitem.setTextColor(Color.parseColor("#b22222"));
	    	    		reporttypesLayout.addView(listitem);
	    	    	}
	    	    	// Moves past the comma just found. This also happens for commas at or after
	    	    	// the closing tag, which are skipped without adding a view.
	    	    	startindex = nextindex + 1;
    	    	}
    	    	//Checks the additional comments
    	    	String additionalcommentsstring;
    	    	additionalcommentsstring = strLine3;
        	    // The additional comments are read from the same first line, between the tags
        	    // ~spi^ and ^spi~.
        	    int additionalcommentsstartindex = strLine3.indexOf("~spi^");
        	    int additionalcommentsfinalindex = strLine3.indexOf("^spi~");
        	    // The +5 again skips the opening tag. If either tag is absent, substring throws,
        	    // and the general catch below logs it after the spinner and item list are already
        	    // filled.
        	    String additionalcommentsvalue = additionalcommentsstring.substring(additionalcommentsstartindex+5, additionalcommentsfinalindex);
        	    // An empty value leaves both TextViews at their layout defaults, so the header
        	    // only appears when there is text to show.
        	    if(!(additionalcommentsvalue.equals(""))){
        	    	//Sets the additional comments
        	    	additionalcommentsheader.setText("Additional comments:");
        	    	additionalcomments.setText(additionalcommentsvalue);
        	    }
            } catch (IOException e) {
				// Read errors are only logged; onCreate carries on and registers the remaining
				// listeners.
				e.printStackTrace();
			} catch (Exception e) {
				// Also catches runtime failures from the string parsing above, such as
				// out-of-range substring indexes, so a malformed inspection line does not stop the
				// screen from opening.
				e.printStackTrace();
			}
        } catch (FileNotFoundException e) {
			// Reached when one of the three files does not exist yet, for example before a report
			// type has ever been saved. The screen opens with an empty spinner.
			e.printStackTrace();
		}
        
      //Confirms with the user that they would like to clear the data in the application
    	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	// Built once per onCreate and reused; each tap on the clear button makes a fresh
    	// AlertDialog from this same configuration.
    	builder.setMessage("Are you sure you want to clear data?")
    	       .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
    	    	   // On Confirm, clear() rewrites every data file and then starts Main itself, so
    	    	   // confirming also leaves this screen.
    	    	   public void onClick(DialogInterface dialog, int id) {
    	    		   //Clears all the data in the application
    	    		   clear();
            		}})
    	       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	    	   public void onClick(DialogInterface dialog, int id) {
    	                // Cancel closes the dialog and leaves all files unchanged.
    	                dialog.cancel();
    	           }});
    	
	    // The clear button only shows the confirmation; no data is touched until Confirm is
	    // pressed.
	    clearButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	//Creates the confirmation alert dialog
	        	AlertDialog alert = builder.create();
	        	// create() builds a new dialog instance each time, so repeated taps never reuse a
	        	// dismissed dialog.
	        	alert.show();
	        }
	    });
	    
    	// Saves the chosen spinner entry as the report type used when the report is generated.
    	setreporttype.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
		    	//Sets the report type which is going to be generated.
	        	//Removes spaces from the string then saves it in a file
	        	if(reporttype.getSelectedItem() == null){
	        		// The spinner is empty when its files could not be read, so there is no type to set.
	        		return;
	        	}
	        	// The adapter holds CharSequence items, so toString gives the text shown in the
	        	// spinner.
	        	String strLine2 = reporttype.getSelectedItem().toString();
				// Same space-removal loop as in onCreate. The stored value must match onCreate's
				// comparison exactly, for example "Full Home" is saved as "FullHome".
				while(true){
					int temp = strLine2.indexOf(" ");
					if(temp != -1){
						strLine2 = strLine2.substring(0, temp) + strLine2.substring(temp+1);
					}
					else{
						break;
					}
				}
				//Writes the selected report type to the application
				FileOutputStream fosreport;
				try {
					//Stores the report type for the rest of the program
					fosreport = openFileOutput("CurrentReportType", Context.MODE_PRIVATE);
					// No line terminator is written; onCreate reads the value back with a single
					// readLine.
					fosreport.write(strLine2.getBytes());
					// The data is flushed and the stream closed, so the file is complete before
					// any other screen reads it.
					fosreport.flush();
			    	fosreport.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// The toast is shown whether or not the write succeeded, because both exceptions
				// are only logged above.
				Toast.makeText(ReportType.this, "Report type has seen set", Toast.LENGTH_SHORT).show();
	        }
	    });
    }
    
    //Method to clear the files 
    public void clear(){
    	//Resets the signature to the placeholder image
		try {
			// clear() resets the shared files one after another, each in its own try block, so a
			// failure in one write is logged and the next still runs. Here the private
			// placeholderimage.png is copied into two signature.png files, one on external storage
			// and one in private storage.
			final FileInputStream fin2 = openFileInput("placeholderimage.png");
			// The external file is opened before the private one. If the external folder is
			// missing, this throws and neither copy is made.
			final FileOutputStream fileOutput = new FileOutputStream(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/signature.png");
			FileOutputStream fosreport = openFileOutput("signature.png", Context.MODE_PRIVATE);
			int ch = 0;
			// Copies one byte at a time; each byte read is written to both outputs, so the two
			// copies stay identical. read() returns -1 at end of file.
			while ((ch = fin2.read()) != -1) {	    		
	    		fileOutput.write(ch);
	    		fosreport.write(ch);
	    	}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Writes the placeholder image for the current picture
		FileOutputStream fosreport;
		try {
			// The CurrentPicture files hold a path string, not image bytes; all four slots get the
			// same placeholder path. This is why the picture-deleting handler spares
			// placeholderimage.png.
			fosreport = openFileOutput("CurrentPicture", Context.MODE_PRIVATE);
			try {
				// The path is built from the external storage root at the time of the call, so it
				// follows the device's current storage location.
				fosreport.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// CurrentPicture1 through CurrentPicture3 repeat the same write. Each slot has its own
			// try, so one failing slot does not stop the others.
			fosreport = openFileOutput("CurrentPicture1", Context.MODE_PRIVATE);
			try {
				fosreport.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Second of the three numbered picture slots, reset to the same placeholder path.
			fosreport = openFileOutput("CurrentPicture2", Context.MODE_PRIVATE);
			try {
				fosreport.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Last numbered picture slot; after this all four picture files point at the same
			// file.
			fosreport = openFileOutput("CurrentPicture3", Context.MODE_PRIVATE);
			try {
				fosreport.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
    	//Writes the start location
		try {
			// StartLocation is written as one line shaped like a JavaScript var statement with
			// latitude, longitude, speed, direction, time, distance and address.
			fosreport = openFileOutput("StartLocation", Context.MODE_PRIVATE);
			try {
				//Gets the last known location from the GPS
				LocationManager locationManager;
				// If the location service is unavailable, every field is written as "Not found".
				locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
				if (locationManager == null){
					fosreport.write(("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found").getBytes());
					//Flushes the location
					try{
						fosreport.flush();
						fosreport.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else{
					// Uses only the last known GPS fix; no new fix is requested. The value may
					// therefore be old, and it is null if GPS has never produced a fix.
					Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					// Without a fix the same "Not found" line as the no-service case is written.
					if(location==null){
						fosreport.write(("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found").getBytes());
						//Flushes the location
						try{
							fosreport.flush();
							fosreport.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					else{
						// The Geocoder uses the device's default locale, so the address line comes
						// in that locale's format.
						Geocoder gcd = new Geocoder(this, Locale.getDefault());
						// Asks for at most one result. If geocoding throws IOException, the outer
						// catch is reached before anything is written, and StartLocation, already
						// truncated when it was opened, is left empty.
						List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
						// With no reverse-geocoding match, the address falls back to "Not found"
						// while the coordinates are still written.
						String address = "Not found";
						if (addresses.size() > 0)
							address = addresses.get(0).getAddressLine(0);
						// Reads the inspection record before it is reset further down in clear(),
						// so the street comes from the inspection that is being cleared.
						final FileInputStream fincurrentinspection = openFileInput("CurrentInspection");
						final BufferedReader brcurrentinspection = new BufferedReader(new InputStreamReader(fincurrentinspection));
						String strLine = brcurrentinspection.readLine();
						int OwnerStreetstart = strLine.indexOf("~stt^");
						int OwnerStreetend = strLine.indexOf("^stt~");
						// The +5 skips the "~stt^" tag; the value is the text between that tag and
						// "^stt~".
						String OwnerStreetvalue = strLine.substring(OwnerStreetstart+5, OwnerStreetend);
						// The street text becomes the provider name of jobLocation. Its coordinates
						// come from geocoding that text; with no match, the distance is "Not found".
						Location jobLocation = new Location(OwnerStreetvalue);
						// Forward-geocodes the street text, taking at most one match, to give
						// jobLocation its coordinates.
						List<Address> jobAddresses = gcd.getFromLocationName(OwnerStreetvalue, 1);
						// Without a match jobLocation keeps default coordinates, so the distance
						// is replaced by "Not found" in the output below instead of being
						// measured.
						if (jobAddresses.size() > 0) {
							jobLocation.setLatitude(jobAddresses.get(0).getLatitude());
							jobLocation.setLongitude(jobAddresses.get(0).getLongitude());
						}
						// speed, bearing and time are the Location's raw values: metres per
						// second, degrees and milliseconds since the epoch. distanceTo returns
						// metres between the GPS fix and the geocoded street.
						fosreport.write(("var latitude=\"" + location.getLatitude() + "\", longitude=\"" + location.getLongitude() + "\", speed=\"" + location.getSpeed() + "\", direction=\"" + location.getBearing() + "\", time=\"" + location.getTime() + "\", distance=\"" + (jobAddresses.size() > 0 ? String.valueOf(location.distanceTo(jobLocation)) : "Not found") + "\", address=\"" + address).getBytes());
						//Flushes the location
						try{
							fosreport.flush();
							fosreport.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Writes the intro picture
		try {
			// IntroPicture is reset to an img tag, 250 pixels high, that points at the placeholder
			// image path on external storage.
			fosreport = openFileOutput("IntroPicture", Context.MODE_PRIVATE);
			try {
				fosreport.write(("var IntroPhoto = \"<img src='" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png' height='250' alt='' border='0' />\"").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Writes the HeatingSystemPicture picture
		try {
			// The heating, cooling and water-heater picture files get fixed literal text wrapped
			// around the placeholder path, written exactly as it stands.
			fosreport = openFileOutput("HeatingSystemPicture", Context.MODE_PRIVATE);
			try {
				fosreport.write(("var HeatingSystemPicture = \"<toooooooooooooooooooooooooo" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.pngoooooooooooooo>").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Writes the CoolingSystemPicture picture
		try {
			// Same reset as the heating picture, but for the cooling picture file.
			fosreport = openFileOutput("CoolingSystemPicture", Context.MODE_PRIVATE);
			try {
				fosreport.write(("var CoolingSystemPicture = \"<toooooooooooooooooooooooooo" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.pngoooooooooooooo>").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Writes the WaterHeaterPicture picture
		try {
			// Same reset for the water heater picture file.
			fosreport = openFileOutput("WaterHeaterPicture", Context.MODE_PRIVATE);
			try {
				fosreport.write(("var WaterHeaterPicture = \"<tooooooooooooooooooooooooo" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.pngoooooooooooooo>").getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Writes the client
		try {
			// CurrentClient is reset to a tagged record in the same ~tag^value^tag~ format. Every
			// field is empty except the first, which holds "Add Client".
			fosreport = openFileOutput("CurrentClient", Context.MODE_PRIVATE);
			try {
				fosreport.write("~fn^Add Client^fn~~c^^c~~cp^^cp~~snan^^snan~~un^^un~~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Writes the inspection.
		try {
			// CurrentInspection is reset with every field empty except the first. An empty its
			// field means the next onCreate lists no items, and an empty spi field leaves the
			// comments hidden. The street field is empty too, so the next clear() geocodes no
			// street.
			fosreport = openFileOutput("CurrentInspection", Context.MODE_PRIVATE);
			try {
				fosreport.write("~os^Add Inspection^os~~id^^id~~it^^it~~on^^on~~ost^^ost~~oun^^oun~~oc^^oc~~pst^^pst~~oz^^oz~~ocn^^ocn~~cf^^cf~~em^^em~~ws^^ws~~op^^op~~plc^^plc~~scy^^scy~~stt^^stt~~sun^^sun~~sty^^sty~~sta^^sta~~szp^^szp~~sry^^sry~~ic^^ic~~ob^^ob~~its^^its~~tsqft^^tsqft~~lsqft^^lsqft~~yb^^yb~~str^^str~~spi^^spi~".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the report client
		try {
			// The report files from here on use the var statement form. Fields that must be filled
			// are set to a shared HTML snippet that shows a red NO DATA marker.
			fosreport = openFileOutput("CurrentReportClient", Context.MODE_PRIVATE);
			try {
				fosreport.write("var name=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", company=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", cellphone=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", street=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", unit=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", state=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", zip=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", fax=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", email=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", website=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", agent=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", city=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportCooling1 file
		try {
			// The first cooling slot gets the NO DATA markers on all seven fields.
			fosreport = openFileOutput("CurrentReportCooling1", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FiltLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Make=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Model=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Serial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Age=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Capacity=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Efficiency=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportCooling2 file
		try {
			// Cooling slots 2 to 5 get the same field names with empty values. The heating, water
			// heater and roof groups follow the same pattern: only the first slot is marked.
			fosreport = openFileOutput("CurrentReportCooling2", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportCooling3 file
		try {
			fosreport = openFileOutput("CurrentReportCooling3", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportCooling4 file
		try {
			fosreport = openFileOutput("CurrentReportCooling4", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportCooling5 file
		try {
			fosreport = openFileOutput("CurrentReportCooling5", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectrical file
		try {
			// Most electrical fields are marked NO DATA, but Exposed1 to Exposed4 are left empty.
			fosreport = openFileOutput("CurrentReportElectrical", Context.MODE_PRIVATE);
			try {
				fosreport.write("var DistWiring=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Outletypes=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  GFIs=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ArcFaultProt=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  SmokeDet=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  CODet=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Restrictions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Assesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Suggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", KnobTube=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Exposed1=\"\", Exposed2=\"\", Exposed3=\"\", Exposed4=\"\", Condition=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Upgrade=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Comments=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectricalMainPanel file
		try {
			// Unlike the other numbered groups, the main panel and all four sub panels are reset
			// to empty values with no NO DATA markers.
			fosreport = openFileOutput("CurrentReportElectricalMainPanel", Context.MODE_PRIVATE);
			try {
				fosreport.write("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectricalService file
		try {
			// Electrical service fields are all marked NO DATA.
			fosreport = openFileOutput("CurrentReportElectricalService", Context.MODE_PRIVATE);
			try {
				fosreport.write("var ServiceSuff=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  GFCIObserved=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  AFCIBedrooms=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ExposedWiring=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ElectricalUpgraded=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", ElectricalComments=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Condition=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  MeterLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ServiceSize=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ServiceVoltage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ServiceType=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ServiceCableMaterial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DisconLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DisconSize=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DisconType=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  GroundLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectricalSubPanel1 file
		try {
			// Sub panels 1 to 4 share the main panel's four field names and empty values.
			fosreport = openFileOutput("CurrentReportElectricalSubPanel1", Context.MODE_PRIVATE);
			try {
				fosreport.write("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectricalSubPanel2 file
		try {
			// Sub panel 2 reset, identical to sub panel 1.
			fosreport = openFileOutput("CurrentReportElectricalSubPanel2", Context.MODE_PRIVATE);
			try {
				fosreport.write("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectricalSubPanel3 file
		try {
			// Sub panel 3 reset, identical to sub panel 1.
			fosreport = openFileOutput("CurrentReportElectricalSubPanel3", Context.MODE_PRIVATE);
			try {
				fosreport.write("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportElectricalSubPanel4 file
		try {
			// Sub panel 4 reset, the last of the panel group.
			fosreport = openFileOutput("CurrentReportElectricalSubPanel4", Context.MODE_PRIVATE);
			try {
				fosreport.write("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportExterior file
		try {
			// The exterior section has nineteen fields, all marked NO DATA.
			fosreport = openFileOutput("CurrentReportExterior", Context.MODE_PRIVATE);
			try {
				fosreport.write("var gradingdetails=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  walldetails=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  walltrim=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  windowdesign=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  windowsash=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  windowglazing=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  doordetails=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  doormat=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  garagedoorstyles=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  garageoperator=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Driveway=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  decks=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  staircases=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  exteriorrailings=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  hardscapes=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  landscapewalls=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  inspectionrestrictions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  exteriorassesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  exteriorsuggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportHeating1 file
		try {
			// The first heating slot has ten fields, all marked NO DATA.
			fosreport = openFileOutput("CurrentReportHeating1", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FilterLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FreshAir=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Exhaust=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Make=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Model=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Serial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Age=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  capacity=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Efficiency=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Notes=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportHeating2 file
		try {
			// Heating slots 2 to 5 reuse slot 1's field names with empty values.
			fosreport = openFileOutput("CurrentReportHeating2", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportHeating3 file
		try {
			fosreport = openFileOutput("CurrentReportHeating3", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportHeating4 file
		try {
			fosreport = openFileOutput("CurrentReportHeating4", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportHeating5 file
		try {
			fosreport = openFileOutput("CurrentReportHeating5", Context.MODE_PRIVATE);
			try {
				fosreport.write("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportHVAC file
		try {
			// The combined heating and cooling summary has every field marked NO DATA.
			fosreport = openFileOutput("CurrentReportHVAC", Context.MODE_PRIVATE);
			try {
				fosreport.write("var HeatDesign=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FuelSup=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  HeatUpgraded=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FuelConn=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  LocalTank=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  HeatSysCondition=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  HeatComments=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  CoolDesign=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", SpaceHeater=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Central=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", NonCentral=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Portable=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", CoolUpgraded=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", CoolCondition=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  HeatLimitations=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  CoolLimitations=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Accessories=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Assesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Suggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  CoolComments=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportInspection file
		try {
			// The report-side inspection record is reset separately from the CurrentInspection
			// tagged record written above.
			fosreport = openFileOutput("CurrentReportInspection", Context.MODE_PRIVATE);
			try {
				fosreport.write("var OwnerStreet=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", inspectionDate=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", inspectionTime=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", ownerName=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", OwnerUnitNum=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", OwnerCity=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", OwnerState=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", OwnerZip=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", OwnerCountry=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", fax=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Email=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", website=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", OwnerPhone=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportInsulation file
		try {
			// Insulation fields are all marked NO DATA.
			fosreport = openFileOutput("CurrentReportInsulation", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Attic=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  AtticVapor=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  AtticRVal=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FoundationWallIns=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FoundationVapor=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FoundationRVal=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  CrawlIns=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  HVACVetilation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  MakeUpAir=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Restrictions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Assesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Suggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportInterior file
		try {
			// Interior fields are all marked NO DATA.
			fosreport = openFileOutput("CurrentReportInterior", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Ceilings=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Flooring=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ComWall=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  WallFinish=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  IntStairs=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  IntDoors=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Cabinetry=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FirePlace=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FirePlaceDet=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Chimney=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Restrictions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Obstructed=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Assesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Suggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Plumbing fields are marked NO DATA except Deficiencies1 to Deficiencies5, which are
			// left empty.
			fosreport = openFileOutput("CurrentReportPlumbing", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Supply=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  WaterPressure=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ConnectionLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  MeterLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  PickupLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ShutOffLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FixtureShutOffLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ServiceMaterial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DestributionMaterial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  BibLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  BibDesign=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  SprinlerPresent=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FreezeHazards=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Polybutelyne=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  PlumbingLeaks=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Condition=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  AreasServiced=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DrainConnection=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DrainMaterials=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  DrainDetails=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Restrictions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Assesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Suggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Upgrades=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Comments=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Bathrooms=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FXRDrainMat=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Age=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Deficiencies1=\"\", Deficiencies2=\"\", Deficiencies3=\"\", Deficiencies4=\"\", Deficiencies5=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// The first water heater slot is marked NO DATA; its marker snippet has no line break
			// inside the et element, unlike most other files.
			fosreport = openFileOutput("CurrentReportPlumbingHeater1", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Type=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Fuel=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  FuelShotOff=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Venting=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Manufacturer=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Model=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Serial=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Age=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Capacity=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Location=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  TPRPresent=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Water heater slots 2 to 5 are reset to empty values.
			fosreport = openFileOutput("CurrentReportPlumbingHeater2", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("CurrentReportPlumbingHeater3", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("CurrentReportPlumbingHeater4", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("CurrentReportPlumbingHeater5", Context.MODE_PRIVATE);
			try {
				fosreport.write("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportRoof file
		try {
			// The roof summary fields are all marked NO DATA.
			fosreport = openFileOutput("CurrentReportRoof", Context.MODE_PRIVATE);
			try {
				fosreport.write("var roofvents=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  plumbingstacks=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  electmast=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  skylight=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  chimneys=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  soffits=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  facia=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  gutters=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  gutterdischarge=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  inspectlimit=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  roofasses=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  roofsugg=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportRoof1 file
		try {
			// The first roof section is marked NO DATA on all fifteen fields.
			fosreport = openFileOutput("CurrentReportRoof1", Context.MODE_PRIVATE);
			try {
				fosreport.write("var location2=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  roofmaterial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Layers=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  flashdamage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  missingshingles=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  trussdamage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  leaks=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  condition=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  pitch=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Age=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  vantagepoint=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Lifeexpectancy=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Comments=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", PermitDate=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Update=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportRoof2 file
		try {
			// Roof sections 2 to 5 reuse section 1's field names with empty values.
			fosreport = openFileOutput("CurrentReportRoof2", Context.MODE_PRIVATE);
			try {
				fosreport.write("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportRoof3 file
		try {
			fosreport = openFileOutput("CurrentReportRoof3", Context.MODE_PRIVATE);
			try {
				fosreport.write("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportRoof4 file
		try {
			fosreport = openFileOutput("CurrentReportRoof4", Context.MODE_PRIVATE);
			try {
				fosreport.write("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportRoof5 file
		try {
			fosreport = openFileOutput("CurrentReportRoof5", Context.MODE_PRIVATE);
			try {
				fosreport.write("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportStart file
		try {
			// The start section marks its main fields NO DATA and empties the checkbox and table
			// fields. The eight age and permit-date fields get a different short fixed snippet.
			fosreport = openFileOutput("CurrentReportStart", Context.MODE_PRIVATE);
			try {
				fosreport.write("var temperature=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", livingarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", totalarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", buildingage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  ispresent=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  weather=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  details=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  garage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  storeys=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\",  Checkedvalue1=\"\",  Checkedvalue2=\"\",  Checkedvalue3=\"\",  Checkedvalue38=\"\",  Checkedvalue39=\"\",  Checkedvalue40=\"\",  Checkedvalue41=\"\",  Checkedvalue45=\"\",  Checkedvalue46=\"\",  Checkedvalue47=\"\",  Checkedvalue48=\"\",  Checkedvalue49=\"\",  Checkedvalue50=\"\",  Checkedvalue51=\"\",  Checkedvalue52=\"\",  Checkedvalue53=\"\",  Checkedvalue54=\"\",  Checkedvalue55=\"\",  Checkedvalue56=\"\",  Checkedvalue57=\"\",  table11=\"\",  table12=\"\",  table13=\"\",  table14=\"\",  table15=\"\",  table16=\"\",  table21=\"\",  table22=\"\",  table23=\"\",  table24=\"\",  table25=\"\",  table26=\"\",  table31=\"\",  table32=\"\",  table33=\"\",  table34=\"\",  table35=\"\",  table36=\"\",  table41=\"\",  table42=\"\",  table43=\"\",  table44=\"\",  table45=\"\",  table46=\"\",  table55=\"\",  table56=\"\",  table61=\"\",  table62=\"\",  table63=\"\",  table64=\"\",  table65=\"\",  table66=\"\",  table71=\"\",  table72=\"\",  table73=\"\",  table74=\"\",  table75=\"\",  table76=\"\",  table81=\"\",  table82=\"\",  table83=\"\",  table84=\"\",  table85=\"\",  table86=\"\",  abuildingage=\"<et><e2></et>\",  apermday=\"<et><e2></et>\",  apermmonth=\"<et><e2></et>\",  apermyear=\"<et><e2></et>\",  bbuildingage=\"<et><e2></et>\",  bpermday=\"<et><e2></et>\",  bpermmonth=\"<et><e2></et>\",  bpermyear=\"<et><e2></et>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportStructure file
		try {
			// Structure fields are all marked NO DATA.
			fosreport = openFileOutput("CurrentReportStructure", Context.MODE_PRIVATE);
			try{
				fosreport.write("var RoofStyle=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Framing=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Sheeting=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", WallFrame=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", FopundFrame=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Beams=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", BeamBase=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Columns=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", BaseFloor=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", FloorSheeting=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", CrawlSpace=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Restrictions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Obstructed=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Assesment=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Suggestions=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Clears the CurrentReportDrywall file
		try {
			// Drywall fields are all marked NO DATA.
			fosreport = openFileOutput("CurrentReportDrywall", Context.MODE_PRIVATE);
			try{
				fosreport.write("var Manufacturer=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", ASTM=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", PlumbingCD=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", ElectricalCD=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", HVACCD=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Odor=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Negative=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", CommonNeg=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Positive=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", CommonPos=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Builder=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", Personal=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Resets the deficiency files for each section
		try {
			// Deficiency files are named by section title followed by "Defficiencies", some with
			// spaces in them, and each is reset to empty defficiencies and defflist values. These
			// names must match the ones other screens open.
			fosreport = openFileOutput("ElectricalDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Writes the same content to the same file as the block above. MODE_PRIVATE truncates
			// on open, so the file ends up holding a single copy.
			fosreport = openFileOutput("ElectricalDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("ExteriorDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// A file name containing a space is accepted by openFileOutput; only path separators
			// are rejected.
			fosreport = openFileOutput("Heating And CoolingDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("Insulation VentilationDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("InteriorDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("Life SafetyDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		try {
			fosreport = openFileOutput("Vertical TransportationDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("PlumbingDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("RoofDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("Roofing CertificationDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("StructureDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("DrywallDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			fosreport = openFileOutput("Wind MitigationDefficiencies", Context.MODE_PRIVATE);
			try{
				fosreport.write("var defficiencies = \"\", defflist = \"\"".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Resets the report type to FullHome
		try {
			// The report type goes back to "FullHome", stored without spaces to match onCreate's
			// comparison. The next visit preselects the entry whose text reduces to "FullHome", or
			// the first entry if none does.
			fosreport = openFileOutput("CurrentReportType", Context.MODE_PRIVATE);
			try{
				fosreport.write("FullHome".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// CurrentUploadedFiles is reset to a ~-separated list with one entry per report
			// section, each written as the section name followed by !0.
			fosreport = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
			try{
				fosreport.write("~Client!0~Inspection!0~Inspection Start!0~Exterior!0~Roof!0~Roof Sections!0~Interior!0~Insulation!0~Structure!0~Electrical!0~Electrical Service!0~Electrical Panels!0~Heating and Cooling!0~Heating Systems!0~Cooling Systems!0~Plumbing!0~Water Heaters!0~Drywall!0".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// Settings are reset in the tagged format: phodr becomes true and loc becomes "Select
			// Location".
			fosreport = openFileOutput("CurrentSettings", Context.MODE_PRIVATE);
			try{
				fosreport.write("~phodr^true^phodr~~loc^Select Location^loc~".getBytes());
				try {
					fosreport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		//Launches the main activity
    	final Intent myIntent = new Intent(this, Main.class);
        // Request code 0 matches the one the home button uses.
        this.startActivityForResult(myIntent, 0);
    }
}
