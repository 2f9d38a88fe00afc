/*
 * Shows a help screen with the app's version name, buttons that open two other screens, a
 * confirmed phone call, two web links, and four buttons that each record a location snapshot to a
 * private file. The four recording handlers follow one pattern: open their own output file, take
 * the last GPS fix, turn it into an address, read a street from the CurrentInspection file,
 * geocode that street and write the fix, the address and the distance to the street as one line of
 * quoted name and value pairs. They differ only in the file they write: StartDay, StartBreak,
 * EndBreak or EndDay. The handlers share no fields, only the app's private files, and each press
 * replaces that button's previous record.
 */
package com.SelmeVio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

/**
 * Activity with no fields; all behaviour is set up in onCreate as click listeners that work from
 * local variables and private files.
 */
public class Help extends Activity {
    /** Called when the activity is first created. */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The layout must contain every id looked up below, because findViewById returns null for
        // a missing id and the setOnClickListener call on it would then throw.
        setContentView(R.layout.help);
        
		Button home;
		Button menu;

		// Each view is cast to the type the code expects, so a view of another type under one of
		// these ids throws ClassCastException when the screen opens.
		home = (Button) findViewById(R.id.home);
		menu = (Button) findViewById(R.id.menu);
		Button support = (Button) findViewById(R.id.support);
		Button videos = (Button) findViewById(R.id.videos);
		Button call = (Button) findViewById(R.id.call);
		Button startday = (Button) findViewById(R.id.startday);
		Button startbreak = (Button) findViewById(R.id.startbreak);
		Button endbreak = (Button) findViewById(R.id.endbreak);
		Button endday = (Button) findViewById(R.id.endday);
        TextView versionnumber = (TextView) findViewById(R.id.versionnumber);
        // Looks up this app's own package info by getPackageName(); the catch covers only
        // NameNotFoundException and shows a fallback sentence instead.
        try {
			// versionName is the readable version string from the package, not the integer version
			// code, despite the variable name.
			String versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        	versionnumber.setText("Your FieldLog version number is " + versionCode + ".");
		} catch (PackageManager.NameNotFoundException e1) {
			versionnumber.setText("Your FieldLog version number could not be found.");
		}
        
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Each press starts the Main activity with request code 0.
            	Intent myIntent = new Intent(v.getContext(), Main.class);
            	startActivityForResult(myIntent, 0);        
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Same as the home button, but it starts the Menu activity.
            	Intent myIntent = new Intent(v.getContext(), Menu.class);
            	startActivityForResult(myIntent, 0);        
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The call is placed only after the user taps Confirm in this dialog; Cancel just
            	// dismisses it.
            	AlertDialog.Builder builder = new AlertDialog.Builder(Help.this);
            	builder.setMessage("Are you sure you want to call FieldLog?")
            		   .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            		       public void onClick(DialogInterface dialog, int id) {
            		    	   // ACTION_CALL dials the number at once, without first opening the
            		    	   // dialer for the user to edit.
            		    	   Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5555550100"));
            		    	   startActivity(dialIntent);
            		       }
            		   })
            		   .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            		       public void onClick(DialogInterface dialog, int id) {
            		        dialog.cancel();
            		       }
            		   });
            	// show() builds and displays the dialog; its button listeners run later on the UI
            	// thread when a button is tapped.
            	builder.show();	
        	}
        });
        support.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        		// Opens the help page in whatever app handles http links; if no app can handle it,
        		// startActivity throws ActivityNotFoundException.
        		Uri uri = Uri.parse("http://www.support-site.example/help.html");
        		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        		startActivity(intent);       
        	}
        });
        videos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Opens the video link the same way as the support page.
            	Uri uri = Uri.parse("http://www.youtube.com/watch?v=Lr6Oo3tfxxw");
        		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        		startActivity(intent);       
        	}
        });
        // Records a start-of-day snapshot in the private file StartDay. Everything, including the
        // geocoding lookups, runs here on the UI thread, so the tap does not return until they
        // finish.
        startday.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { 
                try {
					// MODE_PRIVATE creates the file or truncates an existing one before any
					// location work, so the earlier StartDay record is gone as soon as the button
					// is pressed. Only this call's FileNotFoundException reaches the outer catch.
					FileOutputStream fos1 = openFileOutput("StartDay", MODE_PRIVATE);
	                try {
	                    String direction, speed, time, distance;
	                    String latitude, longitude, address;
	                    // getSystemService returns null when the service is not available; that
	                    // case writes the same all-Not-found record as a missing GPS fix.
	                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	                    if (locationManager == null) {
	                        // Fallback record with every field set to Not found, in the same field
	                        // order as the full record below, so anything reading the file finds
	                        // one layout either way.
	                        fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                        try {
	                            fos1.flush();
	                            fos1.close();
	                        } catch (IOException e1) {
	                            e1.printStackTrace();
	                        }
	                    } else {             
	                        // Uses the cached last GPS fix and asks for no new one, so the
	                        // recorded position can be old; null means GPS has no fix on record.
	                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	                        if (location == null) {
	                            fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                            try {
	                                fos1.flush();
	                                fos1.close();
	                            } catch (IOException e1) {
	                                e1.printStackTrace();
	                            }
	                        } else {
	                            // Geocoder results follow the device's default locale, which sets
	                            // the language of the recorded address line.
	                            Geocoder gcd = new Geocoder(Help.this, Locale.getDefault());
	                            // Geocoder asks for at most one result, so only the first address
	                            // line of the best match is recorded. This call can throw
	                            // IOException, for example when no geocoding backend is reachable.
	                            // The handler below then tells the user, and the file is left
	                            // created but empty.
	                            List<Address> addresses = gcd.getFromLocation(location.getLatitude(),location.getLongitude(), 1);
	                            // An empty list, not an exception, means no address matched the
	                            // coordinates.
	                            if (addresses.size() > 0) {
	                                address = (addresses.get(0).getAddressLine(0));
	                            } else {
	                                address = "Not found";
	                            }  
		                        // CurrentInspection is opened only after a GPS fix and a geocode
		                        // have both succeeded. A missing file throws
		                        // FileNotFoundException, which is an IOException, so the inner
		                        // catch tells the user and nothing is written.
		                        FileInputStream fin1 = openFileInput("CurrentInspection");
		                        String strLine1;
    		                    BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
    		                    // Only the first line is read; anything after it is ignored.
    		                    strLine1 = br1.readLine();
		                    	// The first line of CurrentInspection must hold a "~stt^" marker
		                    	// followed later by a "^stt~" marker. An empty file, or a line
		                    	// missing either marker, is reported as an IOException, which the
		                    	// handlers below catch.
		                    	if (strLine1 == null) {
		                    		throw new IOException("CurrentInspection is empty");
		                    	}
		                    	// Example: for the line abc~stt^12 Main St^stt~xyz the start is 3,
		                    	// the street begins at 3 + 5 = 8, just past the five-character
		                    	// marker, the end is 18, and substring(8, 18) gives 12 Main St.
		                    	// indexOf finds the first occurrence of each marker.
		                    	int SiteStreetstart = strLine1.indexOf("~stt^");
			                    int SiteStreetend = strLine1.indexOf("^stt~");
			                    // The end must be at or after start + 5, so substring never gets a
			                    // begin index past its end. For ^stt~x~stt^ the start is 6 and the
			                    // end is 0, and 0 < 11 throws. A missing end marker gives -1,
			                    // which is also below start + 5.
			                    if (SiteStreetstart < 0 || SiteStreetend < SiteStreetstart + 5) {
			                    	throw new IOException("Street markers not found in CurrentInspection");
			                    }
			                    String SiteStreetvalue = strLine1.substring(SiteStreetstart + 5, SiteStreetend);
			                    // The extracted text becomes the provider name of a new Location.
			                    // Its coordinates come from geocoding that text; with no match,
			                    // the distance is written as "Not found".
			                    Location jobLocation = new Location(SiteStreetvalue);
			                    // Forward geocoding of the street text, at most one match. An
			                    // IOException here comes after the address lookup but before
			                    // anything is written.
			                    List<Address> jobAddresses = gcd.getFromLocationName(SiteStreetvalue, 1);
			                    if (jobAddresses.size() > 0) {
			                    	jobLocation.setLatitude(jobAddresses.get(0).getLatitude());
			                    	jobLocation.setLongitude(jobAddresses.get(0).getLongitude());
			                    }
			                    // All numbers come from the GPS fix: latitude and longitude in
			                    // degrees as doubles, speed in metres per second and bearing in
			                    // degrees as floats, and time as milliseconds since the epoch in
			                    // UTC.
			                    latitude = String.valueOf(location.getLatitude());
		                        longitude = String.valueOf(location.getLongitude());
		                        speed = String.valueOf(location.getSpeed());
		                        direction = String.valueOf(location.getBearing());
		                        time = String.valueOf(location.getTime());
		                        // distanceTo gives the distance in metres, as a float, between the
		                        // fix and the geocoded street. The check tests the result list
		                        // rather than jobLocation, because a Location that was never set
		                        // still reports 0,0 coordinates and would give a distance to that
		                        // point.
		                        distance = jobAddresses.size() > 0 ? String.valueOf(location.distanceTo(jobLocation)) : "Not found";
		                        // One record of name="value" pairs in a fixed order, turned into
		                        // bytes with the platform default charset by getBytes.
		                        fos1.write(("var latitude=\"" + latitude + "\", longitude=\""
		        								+ longitude + "\", speed=\"" + speed + "\", direction=\""
		        								+ direction + "\", time=\"" + time + "\", distance=\"" + distance + "\", address=\""
		        								+ address).getBytes());
		                        // A failing flush or close is only logged, so the user sees no
		                        // message even if the record was not fully saved.
		                        try {
		                            fos1.flush();
		                            fos1.close();
		                        } catch (IOException e) {
		                            e.printStackTrace();
		                        }
	                        }
	                    }
	                } catch (IOException e1) {
	                    // Catches any IOException from geocoding, from opening or reading
	                    // CurrentInspection, from the marker checks and from the writes; the short
	                    // toast is the only sign to the user that the record failed.
	                    e1.printStackTrace();
	                    Toast.makeText(Help.this, "The location could not be recorded", Toast.LENGTH_SHORT).show();
	                }
				} catch (FileNotFoundException e2) {
					// Reached only when openFileOutput itself fails; the failure is logged and no
					// toast is shown.
					e2.printStackTrace();
				}
            }
        });
        // Same steps as the start-day handler, but it writes StartBreak. The rules, examples and
        // failure paths noted there hold here too.
        startbreak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { 
                try {
					// StartBreak is truncated first, so a press that fails later still erases the
					// previous break-start record.
					FileOutputStream fos1 = openFileOutput("StartBreak", MODE_PRIVATE);
	                try {
	                    String direction, speed, time, distance;
	                    String latitude, longitude, address;
	                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	                    if (locationManager == null) {
	                        fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                        try {
	                            fos1.flush();
	                            fos1.close();
	                        } catch (IOException e1) {
	                            e1.printStackTrace();
	                        }
	                    } else {             
	                        // No fresh fix is requested here either, so a break started soon after
	                        // the start of day can record the same cached fix.
	                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	                        if (location == null) {
	                            fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                            try {
	                                fos1.flush();
	                                fos1.close();
	                            } catch (IOException e1) {
	                                e1.printStackTrace();
	                            }
	                        } else {
	                            Geocoder gcd = new Geocoder(Help.this, Locale.getDefault());
	                            List<Address> addresses = gcd.getFromLocation(location.getLatitude(),location.getLongitude(), 1);
	                            if (addresses.size() > 0) {
	                                address = (addresses.get(0).getAddressLine(0));
	                            } else {
	                                address = "Not found";
	                            }  
		                        // CurrentInspection is read, never written, by all four handlers,
		                        // so the same street governs every distance; a change to its
		                        // marker format has to be made in each handler.
		                        FileInputStream fin1 = openFileInput("CurrentInspection");
		                        String strLine1;
    		                    BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
    		                    strLine1 = br1.readLine();
		                    	if (strLine1 == null) {
		                    		throw new IOException("CurrentInspection is empty");
		                    	}
		                    	int SiteStreetstart = strLine1.indexOf("~stt^");
			                    int SiteStreetend = strLine1.indexOf("^stt~");
			                    if (SiteStreetstart < 0 || SiteStreetend < SiteStreetstart + 5) {
			                    	throw new IOException("Street markers not found in CurrentInspection");
			                    }
			                    String SiteStreetvalue = strLine1.substring(SiteStreetstart + 5, SiteStreetend);
			                    Location jobLocation = new Location(SiteStreetvalue);
			                    // Street text that matches nothing gives an empty list, and the
			                    // record then stores Not found as the distance while keeping the
			                    // GPS fields.
			                    List<Address> jobAddresses = gcd.getFromLocationName(SiteStreetvalue, 1);
			                    if (jobAddresses.size() > 0) {
			                    	jobLocation.setLatitude(jobAddresses.get(0).getLatitude());
			                    	jobLocation.setLongitude(jobAddresses.get(0).getLongitude());
			                    }
			                    latitude = String.valueOf(location.getLatitude());
		                        longitude = String.valueOf(location.getLongitude());
		                        speed = String.valueOf(location.getSpeed());
		                        direction = String.valueOf(location.getBearing());
		                        time = String.valueOf(location.getTime());
		                        // The distance is recomputed from the current fix on each press,
		                        // not taken from the start-of-day record.
		                        distance = jobAddresses.size() > 0 ? String.valueOf(location.distanceTo(jobLocation)) : "Not found";
		                        fos1.write(("var latitude=\"" + latitude + "\", longitude=\""
		        								+ longitude + "\", speed=\"" + speed + "\", direction=\""
		        								+ direction + "\", time=\"" + time + "\", distance=\"" + distance + "\", address=\""
		        								+ address).getBytes());
		                        try {
		                            fos1.flush();
		                            fos1.close();
		                        } catch (IOException e) {
		                            e.printStackTrace();
		                        }
	                        }
	                    }
	                } catch (IOException e1) {
	                    e1.printStackTrace();
	                    // The same message is used by all four handlers, so it does not say which
	                    // record failed.
	                    Toast.makeText(Help.this, "The location could not be recorded", Toast.LENGTH_SHORT).show();
	                }
				} catch (FileNotFoundException e2) {
					e2.printStackTrace();
				}
            }
        });
        // Same steps again, writing EndBreak; only the file name differs from the handlers above.
        endbreak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { 
                try {
					// Each button owns one file, so an end-of-break record never changes the
					// start-of-break file.
					FileOutputStream fos1 = openFileOutput("EndBreak", MODE_PRIVATE);
	                try {
	                    String direction, speed, time, distance;
	                    String latitude, longitude, address;
	                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	                    if (locationManager == null) {
	                        fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                        try {
	                            fos1.flush();
	                            fos1.close();
	                        } catch (IOException e1) {
	                            e1.printStackTrace();
	                        }
	                    } else {             
	                        // If GPS has no fix on record, the placeholder record is written and
	                        // no geocoding or file read happens.
	                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	                        if (location == null) {
	                            fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                            try {
	                                fos1.flush();
	                                fos1.close();
	                            } catch (IOException e1) {
	                                e1.printStackTrace();
	                            }
	                        } else {
	                            Geocoder gcd = new Geocoder(Help.this, Locale.getDefault());
	                            // The address comes from the fix's own coordinates and does not
	                            // depend on CurrentInspection, so it can be found even when the
	                            // street markers are missing; the record is then still not
	                            // written.
	                            List<Address> addresses = gcd.getFromLocation(location.getLatitude(),location.getLongitude(), 1);
	                            if (addresses.size() > 0) {
	                                address = (addresses.get(0).getAddressLine(0));
	                            } else {
	                                address = "Not found";
	                            }  
		                        FileInputStream fin1 = openFileInput("CurrentInspection");
		                        String strLine1;
    		                    BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
    		                    strLine1 = br1.readLine();
		                    	if (strLine1 == null) {
		                    		throw new IOException("CurrentInspection is empty");
		                    	}
		                    	int SiteStreetstart = strLine1.indexOf("~stt^");
			                    int SiteStreetend = strLine1.indexOf("^stt~");
			                    if (SiteStreetstart < 0 || SiteStreetend < SiteStreetstart + 5) {
			                    	throw new IOException("Street markers not found in CurrentInspection");
			                    }
			                    // The street is the text between the markers exactly as stored,
			                    // with no trimming, so spaces inside the markers go to the
			                    // geocoder as they are.
			                    String SiteStreetvalue = strLine1.substring(SiteStreetstart + 5, SiteStreetend);
			                    Location jobLocation = new Location(SiteStreetvalue);
			                    List<Address> jobAddresses = gcd.getFromLocationName(SiteStreetvalue, 1);
			                    if (jobAddresses.size() > 0) {
			                    	jobLocation.setLatitude(jobAddresses.get(0).getLatitude());
			                    	jobLocation.setLongitude(jobAddresses.get(0).getLongitude());
			                    }
			                    latitude = String.valueOf(location.getLatitude());
		                        longitude = String.valueOf(location.getLongitude());
		                        speed = String.valueOf(location.getSpeed());
		                        direction = String.valueOf(location.getBearing());
		                        time = String.valueOf(location.getTime());
		                        // Example: a fix about 1.5 km from the geocoded street writes a
		                        // float near 1500.0, while no street match writes Not found.
		                        distance = jobAddresses.size() > 0 ? String.valueOf(location.distanceTo(jobLocation)) : "Not found";
		                        fos1.write(("var latitude=\"" + latitude + "\", longitude=\""
		        								+ longitude + "\", speed=\"" + speed + "\", direction=\""
		        								+ direction + "\", time=\"" + time + "\", distance=\"" + distance + "\", address=\""
		        								+ address).getBytes());
		                        try {
		                            fos1.flush();
		                            fos1.close();
		                        } catch (IOException e) {
		                            e.printStackTrace();
		                        }
	                        }
	                    }
	                } catch (IOException e1) {
	                    e1.printStackTrace();
	                    Toast.makeText(Help.this, "The location could not be recorded", Toast.LENGTH_SHORT).show();
	                }
				} catch (FileNotFoundException e2) {
					e2.printStackTrace();
				}
            }
        });
        // Last of the four handlers; it writes EndDay with the same steps as the start-of-day one.
        endday.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { 
                try {
					// Opening EndDay truncates it at once, so only the latest end-of-day press is
					// kept.
					FileOutputStream fos1 = openFileOutput("EndDay", MODE_PRIVATE);
	                try {
	                    String direction, speed, time, distance;
	                    String latitude, longitude, address;
	                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	                    if (locationManager == null) {
	                        fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                        try {
	                            fos1.flush();
	                            fos1.close();
	                        } catch (IOException e1) {
	                            e1.printStackTrace();
	                        }
	                    } else {             
	                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	                        if (location == null) {
	                            fos1.write("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", distance=\"Not found\", address=\"Not found".getBytes());
	                            try {
	                                fos1.flush();
	                                fos1.close();
	                            } catch (IOException e1) {
	                                e1.printStackTrace();
	                            }
	                        } else {
	                            Geocoder gcd = new Geocoder(Help.this, Locale.getDefault());
	                            // Asks for at most one address; only the first address line of
	                            // that result goes into the record.
	                            List<Address> addresses = gcd.getFromLocation(location.getLatitude(),location.getLongitude(), 1);
	                            if (addresses.size() > 0) {
	                                address = (addresses.get(0).getAddressLine(0));
	                            } else {
	                                address = "Not found";
	                            }  
		                        FileInputStream fin1 = openFileInput("CurrentInspection");
		                        String strLine1;
    		                    BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
    		                    strLine1 = br1.readLine();
		                    	if (strLine1 == null) {
		                    		throw new IOException("CurrentInspection is empty");
		                    	}
		                    	int SiteStreetstart = strLine1.indexOf("~stt^");
			                    int SiteStreetend = strLine1.indexOf("^stt~");
			                    if (SiteStreetstart < 0 || SiteStreetend < SiteStreetstart + 5) {
			                    	throw new IOException("Street markers not found in CurrentInspection");
			                    }
			                    // With the example line from the start-of-day handler, this also
			                    // yields 12 Main St.
			                    String SiteStreetvalue = strLine1.substring(SiteStreetstart + 5, SiteStreetend);
			                    Location jobLocation = new Location(SiteStreetvalue);
			                    List<Address> jobAddresses = gcd.getFromLocationName(SiteStreetvalue, 1);
			                    if (jobAddresses.size() > 0) {
			                    	jobLocation.setLatitude(jobAddresses.get(0).getLatitude());
			                    	jobLocation.setLongitude(jobAddresses.get(0).getLongitude());
			                    }
			                    latitude = String.valueOf(location.getLatitude());
		                        longitude = String.valueOf(location.getLongitude());
		                        speed = String.valueOf(location.getSpeed());
		                        direction = String.valueOf(location.getBearing());
		                        time = String.valueOf(location.getTime());
		                        // String.valueOf on the float gives Java's float text, for example
		                        // 1500.0 or 1234.5677, not a rounded figure.
		                        distance = jobAddresses.size() > 0 ? String.valueOf(location.distanceTo(jobLocation)) : "Not found";
		                        fos1.write(("var latitude=\"" + latitude + "\", longitude=\""
		        								+ longitude + "\", speed=\"" + speed + "\", direction=\""
		        								+ direction + "\", time=\"" + time + "\", distance=\"" + distance + "\", address=\""
		        								+ address).getBytes());
		                        try {
		                            fos1.flush();
		                            // Closing after the flush releases the file; this happens only
		                            // on the paths that wrote a record.
		                            fos1.close();
		                        } catch (IOException e) {
		                            e.printStackTrace();
		                        }
	                        }
	                    }
	                } catch (IOException e1) {
	                    e1.printStackTrace();
	                    // Shown on the UI thread from within the click handler, once the failed
	                    // lookups or writes have given up.
	                    Toast.makeText(Help.this, "The location could not be recorded", Toast.LENGTH_SHORT).show();
	                }
				} catch (FileNotFoundException e2) {
					// The logged stack trace is the only trace when the EndDay file cannot be
					// opened.
					e2.printStackTrace();
				}
            }
        });
    }
}
