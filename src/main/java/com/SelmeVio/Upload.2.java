package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.widget.CheckBox;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class Upload extends Activity 
{
	String SiteStreet, SiteCity, SiteState, SiteZip, emailvalue, clientsagentemailvalue;
	String reportType;
	CheckBox includeagreement, fwdclient, fwdclientagent;
	
	/**
	 * Builds the upload set under SelmeVio/.ApplicationData/.CurrentData on external storage.
	 * Private app files and pictures are copied there, and each text file is passed through
	 * crypt.encryptString before it is written. reportType, SiteStreet, SiteCity, SiteState,
	 * SiteZip, the e-mail values and the three check boxes must be set before this runs. A null
	 * reportType or check box throws, because none of those reads are guarded. Every step has its
	 * own try block, so one failing file is printed and skipped and the rest are still produced.
	 */
	public void create()
	{

		try 
		{
    		// Only the first line of StartLocation is carried over. The same one-line copy is
    		// repeated for StartDay, StartBreak, EndBreak and EndDay.
    		FileInputStream fin = openFileInput("StartLocation");
    		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
    		FileWriter startLocationWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/StartLocation.txt");
    		String filestring = br.readLine();
    		startLocationWriter.write(crypt.encryptString(filestring, true));
    		startLocationWriter.flush();
    		startLocationWriter.close();
		} 
    	catch (IOException ex)
    	{
    		ex.printStackTrace();
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	try 
		{
    		FileInputStream fin = openFileInput("StartDay");
    		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
    		FileWriter startInspectionWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/StartDay.txt");
    		String filestring = br.readLine();
    		startInspectionWriter.write(crypt.encryptString(filestring, true));
    		startInspectionWriter.flush();
    		startInspectionWriter.close();
		} 
    	catch (IOException ex)
    	{
    		ex.printStackTrace();
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	try
    	{
    		FileInputStream fin = openFileInput("StartBreak");
    		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
    		FileWriter startBreakWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/StartBreak.txt");
    		String filestring = br.readLine();
    		startBreakWriter.write(crypt.encryptString(filestring, true));
    		startBreakWriter.flush();
    		startBreakWriter.close();
    	}
    	catch(IOException ex)
    	{
    		ex.printStackTrace();
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	try
    	{
    		FileInputStream fin = openFileInput("EndBreak");
    		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
    		FileWriter endBreakWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/EndBreak.txt");
    		String filestring = br.readLine();
    		endBreakWriter.write(crypt.encryptString(filestring, true));
    		endBreakWriter.flush();
    		endBreakWriter.close();
    	}
    	catch(IOException ex)
    	{
    		ex.printStackTrace();
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	try 
		{
    		FileInputStream fin = openFileInput("EndDay");
    		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
    		FileWriter endInspectionWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/EndDay.txt");
    		String filestring = br.readLine();
    		endInspectionWriter.write(crypt.encryptString(filestring, true));
    		endInspectionWriter.flush();
    		endInspectionWriter.close();
		} 
    	catch (IOException ex)
    	{
    		ex.printStackTrace();
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    	try
    	{
    		// Opening the writer first means UploadLocation.txt is truncated even if the location
    		// lookup below throws.
    		FileWriter newLocationWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/UploadLocation.txt");
    			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if(locationManager == null)
        		{
    		        // This record has the same key list as the success case, so whoever reads it
    		        // sees one shape with every value set to "Not found".
    		        newLocationWriter.write(crypt.encryptString("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", "
    		        		+ "distance=\"Not found\", address=\"Not found\"", true));
    		        
    				try
    				{
    					newLocationWriter.flush();
    					newLocationWriter.close();
    				}
    				catch (IOException e)
    				{
    					e.printStackTrace();
    				}
        		}
                else
                {
                	// Only the last cached GPS fix is used. No new fix is requested, so the
                	// reading can be old or missing.
                	Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    		        if(location == null)
    		        {
    		        	newLocationWriter.write(crypt.encryptString("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", "
    		        			+ "distance=\"Not found\", address=\"Not found\"", true));
            			
        				try
        				{
        					newLocationWriter.flush();
        					newLocationWriter.close();
        				}
        				catch (IOException e)
        				{
        					e.printStackTrace();
        				}
    		        }
    		        else
    		        {
    		        	// The geocoder call can throw IOException. That is caught by the outer
    		        	// handler, and the writer is then left without a written record.
    		        	Geocoder gcd = new Geocoder(this, Locale.getDefault());
    		        	List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        				String address;
        				// With no geocoder result the address falls back to "Not found". Otherwise
        				// the first line of the first match is used.
        				if(addresses.size() > 0)
        				address = addresses.get(0).getAddressLine(0);
        				else         
        				address = "Not found";
        				
        				FileInputStream currentInspectionIn = openFileInput("CurrentInspection");
        		    	BufferedReader currentInspectionBR = new BufferedReader(new InputStreamReader(currentInspectionIn));
        		    	String inspectionLine = currentInspectionBR.readLine();
        		    	// The street is taken from between the markers "~stt^" and "^stt~". The +5
        		    	// skips the five characters of the opening marker. If either marker is
        		    	// missing, indexOf gives -1 and substring throws, which sends control to
        		    	// the outer catch.
        		    	int SiteStreetstart = inspectionLine.indexOf("~stt^");
        				int SiteStreetend = inspectionLine.indexOf("^stt~");
        				String SiteStreetvalue = inspectionLine.substring(SiteStreetstart + 5, SiteStreetend);
        				// The street text is passed as the Location provider name. No coordinates
        				// are set on this object.
        				Location jobLocation = new Location(SiteStreetvalue);
        				
        				// The values are written as one JavaScript-style var line with every value
        				// quoted as a string.
        				newLocationWriter.write(crypt.encryptString("var latitude=\""+location.getLatitude()+"\", longitude=\""+location.getLongitude()+"\", speed=\""+
        						location.getSpeed()+"\", direction=\""+location.getBearing()+
        						"\", time=\""+location.getTime()+"\", distance=\""+location.distanceTo(jobLocation)+"\", address=\""+address+"\"", true));
        				
        				try
        				{
        					newLocationWriter.flush();
        					newLocationWriter.close();
        				}
        				catch (IOException e)
        				{
        					e.printStackTrace();
        				}
    		        }
                }
    	}
		catch (IOException ex)
    	{
    		ex.printStackTrace();
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
		
		// The placeholder image is copied out only when it is not already on external storage, so
		// an existing copy is never overwritten.
		File fileCheck = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png");
		if(!fileCheck.exists())
		{
			try
			{
				FileInputStream placeholderfis = openFileInput("placeholderimage.png");
				
				FileOutputStream placeholderfos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png");
				
				int b;
				// This copies one byte per read call. The input stream is not closed here.
				while((b = placeholderfis.read()) != -1)
					placeholderfos.write(b);
				placeholderfos.flush();
				placeholderfos.close();
			}
			catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
		}
		
		// The report types are matched by exact, case-sensitive string. Any other value runs only
		// the shared steps above and writes no report files.
		if(reportType.equals("FullHome"))
		{
			// Each name here becomes the private file "<name>Defficiencies" and the output
			// "<name>Defficiencies.txt", so spaces in the name stay in both file names.
			String systems[] = {"Electrical", "Exterior", "Heating And Cooling", "Insulation Ventilation", "Interior", "Plumbing", "Roof", "Structure",
		    		"Vertical Transportation"}; 
			
	    	// CurrentReportElectricalSubPanel1 is listed twice. The second pass just rewrites the
	    	// same output file.
	    	String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportExterior", "CurrentReportInspection", "CurrentReportStart", "CurrentReportInterior", "CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5", "CurrentReportInsulation", "CurrentReportStructure", "CurrentReportCooling1", "CurrentReportCooling2", "CurrentReportCooling3", "CurrentReportCooling4", "CurrentReportCooling5", "CurrentReportElectrical", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel2", "CurrentReportElectricalSubPanel3", "CurrentReportElectricalSubPanel4", "CurrentReportHeating1", "CurrentReportHeating2", "CurrentReportHeating3", "CurrentReportHeating4", "CurrentReportHeating5", "CurrentReportHVAC", "CurrentReportPlumbing", "CurrentReportPlumbingHeater1", "CurrentReportPlumbingHeater2", "CurrentReportPlumbingHeater3", "CurrentReportPlumbingHeater4", "CurrentReportPlumbingHeater5", "CurrentReportElectricalService", "CurrentReportElectricalMainPanel"};
	    	
	    	for(int i=0; i<systems.length; i++)
			{
				// filestring gathers every line of the deficiency file with no separators.
				// filestringlink is the same text with the resource links added.
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					// The exact empty template line is left without a heading, so systems with no
					// deficiencies get no title.
					if(!strLine.equals("var defficiencies = \"\", defflist = \"\""))
					{
						// The heading goes right after the 12-character opening 'defflist = "'
						// only if the upper-cased system name is not already in the line. For
						// example, for "Roof" with 'defflist = "x' the result is 'defflist =
						// "<b>ROOF</b><br>x'. If the line has neither the template nor 'defflist =
						// "', indexOf gives -1 and the heading is placed at position 11.
						if(strLine.indexOf(systems[i].toUpperCase()) == -1)
							strLine = strLine.substring(0, strLine.indexOf("defflist = \"")+12) + "<b>" + systems[i].toUpperCase() + "</b><br>" + strLine.substring(strLine.indexOf("defflist = \"")+12);
					}
						
					
					// start is not reset between lines, so on any later line the search begins at
					// the offset reached on the earlier line.
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						// The picture path runs from 10 characters past "<img src='" (its length)
						// up to "' height='". If that end marker is missing, substring throws and
						// reading of this system stops.
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						// No try sits around this copy. One missing picture ends reading of the
						// whole file, and the text gathered so far is still used below.
						FileInputStream fis = new FileInputStream(fullpath);
						// The copied name keeps its leading slash from lastIndexOf, so the picture
						// lands directly in CurrentData under its own file name. Pictures with the
						// same name from different folders overwrite each other.
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						int b;
						while((b = fis.read()) != -1)
							fos.write(b);
						fos.flush();
						fos.close();
						fis.close();
						
						// The src keeps only what follows "TemporaryPictures/" (18 characters).
						// For example, ".../TemporaryPictures/a/b.jpg" becomes "a/b.jpg". If the
						// path lacks that folder, indexOf gives -1 and the 17 characters after the
						// start are dropped instead.
						filestring = filestring+strLine.substring(start, path+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
						// Resuming at pathend keeps the "' height='" text, so the rest of the img
						// tag is copied unchanged.
						start = pathend;
					}
					filestring = filestring+strLine.substring(start, strLine.length());
				}
				} 
				catch (IOException ex)
		    	{
		    		ex.printStackTrace();
		    	}
		    	catch(Exception ex)
		    	{
		    		ex.printStackTrace();
		    	}
				
				// Add a resource link after each deficiency table
				start = 0;
				// Each match cuts at path+18, which is the end of "</td></tr></table>" (18
				// characters). The link is then inserted before the two "<br>" tags.
				while((path = filestring.indexOf("</td></tr></table><br><br>", start)) != -1)
				{
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					// deffString is a prefix of filestring, so the indexes found in it are valid
					// in filestring too. The last "</s", "</c", "</e" and "</x" before this table
					// end mark its four fields.
					String deffString = filestring.substring(0, path);
					int systemend = deffString.lastIndexOf("</s");
					String systemstartString = deffString.substring(0, systemend);
					// The field text runs from just after the nearest preceding ">" up to its
					// closing tag. If that closing tag is not found before the table, lastIndexOf
					// gives -1 and substring throws. That exception is not caught and leaves
					// create().
					String system = filestring.substring(systemstartString.lastIndexOf(">")+1, systemend);
					
					// Spaces become underscores so the value fits in one URL path segment. For
					// example, "Heating And Cooling" becomes "Heating_And_Cooling". No other
					// characters are escaped.
					while(system.indexOf(" ") != -1)
					{
						int index = system.indexOf(" ");
						system = system.substring(0, index) + "_" + system.substring(index+1);
					}
					
					int conditionend = deffString.lastIndexOf("</c");
					String conditionstartString = deffString.substring(0, conditionend);
					String condition = filestring.substring(conditionstartString.lastIndexOf(">")+1, conditionend);
					
					while(condition.indexOf(" ") != -1)
					{
						int index = condition.indexOf(" ");
						condition = condition.substring(0, index) + "_" + condition.substring(index+1);
					}
					
					int explanationend = deffString.lastIndexOf("</e");
					String explanationstartString = deffString.substring(0, explanationend);
					String explanation = filestring.substring(explanationstartString.lastIndexOf(">")+1, explanationend);
	
					
					while(explanation.indexOf(" ") != -1)
					{
						int index = explanation.indexOf(" ");
						explanation = explanation.substring(0, index) + "_" + explanation.substring(index+1);
					}
					
					int consequencesend = deffString.lastIndexOf("</x");
					String consequencesstartString = deffString.substring(0, consequencesend);
					String consequences = filestring.substring(consequencesstartString.lastIndexOf(">")+1, consequencesend);
					
					while(consequences.indexOf(" ") != -1)
					{
						int index = consequences.indexOf(" ");
						consequences = consequences.substring(0, index) + "_" + consequences.substring(index+1);
					}
					
					// The link path is made of
					// city/state/zip/system/condition/explanation/consequences in that order. The
					// site values are inserted as they stand, spaces included.
					filestringlink = filestringlink+" <a href='http://www.inspectionhub.example/Resources/Resources.php/urlcontext/"+SiteCity+"/"+SiteState+"/"+SiteZip+
							"/"+system+"/"+condition+"/"+explanation+"/"+consequences+"'>Click here to find out more about this item</a>";
					
					// The next search starts at the "<br><br>" just kept, so each table gets
					// exactly one link.
					start = path+18;
				}
				// The tail after the last table is appended unchanged. With no tables at all, the
				// output equals filestring.
				filestringlink = filestringlink + filestring.substring(start);
	    	
	    		try 
	    		{
	    			// This runs even when reading failed, so an empty or partly built text still
	    			// overwrites the earlier output.
	    			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/"+systems[i]+"Defficiencies.txt");
	    			fWriter.write(crypt.encryptString(filestringlink, true));
	    			fWriter.flush();
	    			fWriter.close();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
			}
	    	
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			// A missing private file throws FileNotFoundException before the writer is
	    			// created, so that output is not touched.
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			String line, total = "";
	    			// readLine strips the line breaks, so the lines of the file are joined with
	    			// nothing between them.
	    			while ((line = br.readLine()) != null)
	    				total = total + line;
	    			
	    			int index;
	    			// Every marker is removed. The 58 is the exact length of the marker string, so
	    			// changing the marker means changing this number too.
	    			while((index = total.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")) != -1)
    	    			total = total.substring(0, index) + total.substring(index+58);
	    			
	    			fos.write(crypt.encryptString(total, true));
	    			fos.flush();
	    			fos.close();
	    			// The reader is closed only on success. An exception above leaves it open.
	    			br.close();
	    		} 
	    		catch (FileNotFoundException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    	}
	    	
	    	String introText = "", introLine;
	    	int introPath, introPathEnd, introStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("IntroPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		// This image rewrite matches the deficiency one, but each copy has its own try. A
	    		// missing picture is skipped and the loop goes on.
	    		while((introLine = br.readLine()) != null)
	    		{
	    			while((introPath = introLine.indexOf("<img src='", introStart)) != -1)
	    	    	{	
	    	    		// The intro picture ends at "' height='". The heating, cooling and water
	    	    		// heater pictures below end at "' border=" instead.
	    	    		introPathEnd = introLine.indexOf("' height='", introPath);
	    				String fullpath = introLine.substring(introPath+10, introPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				// If the copy fails, this text is not added but introStart still moves
	    				// past the path. That part of the line is left out of introText.
	    				introText = introText+introLine.substring(introStart, introPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				introStart = introPathEnd;
	    	    	}
	    			introText = introText+introLine.substring(introStart, introLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/IntroPicture.txt");
	    		fWriter.write(crypt.encryptString(introText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	String heatingText = "", heatingLine;
	    	int heatingPath, heatingPathEnd, heatingStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("HeatingSystemPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((heatingLine = br.readLine()) != null)
	    		{
	    			// This is the same per-line image rewrite as for the intro picture, with "'
	    			// border=" marking the end of the path.
	    			while((heatingPath = heatingLine.indexOf("<img src='", heatingStart)) != -1)
	    	    	{	
	    	    		heatingPathEnd = heatingLine.indexOf("' border=", heatingPath);
	    				String fullpath = heatingLine.substring(heatingPath+10, heatingPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				heatingText = heatingText+heatingLine.substring(heatingStart, heatingPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				heatingStart = heatingPathEnd;
	    	    	}
	    			heatingText = heatingText+heatingLine.substring(heatingStart, heatingLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/HeatingSystemPicture.txt");
	    		fWriter.write(crypt.encryptString(heatingText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	String coolingText = "", coolingLine;
	    	int coolingPath, coolingPathEnd, coolingStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("CoolingSystemPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((coolingLine = br.readLine()) != null)
	    		{
	    			// The cooling picture is handled the same way as the heating picture.
	    			while((coolingPath = coolingLine.indexOf("<img src='", coolingStart)) != -1)
	    	    	{	
	    	    		coolingPathEnd = coolingLine.indexOf("' border=", coolingPath);
	    				String fullpath = coolingLine.substring(coolingPath+10, coolingPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				coolingText = coolingText+coolingLine.substring(coolingStart, coolingPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				coolingStart = coolingPathEnd;
	    	    	}
	    			coolingText = coolingText+coolingLine.substring(coolingStart, coolingLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/CoolingSystemPicture.txt");
	    		fWriter.write(crypt.encryptString(coolingText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	String waterText = "", waterLine;
	    	int waterPath, waterPathEnd, waterStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("WaterHeaterPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((waterLine = br.readLine()) != null)
	    		{
	    			// The water heater picture is handled the same way as the heating picture.
	    			while((waterPath = waterLine.indexOf("<img src='", waterStart)) != -1)
	    	    	{	
	    	    		waterPathEnd = waterLine.indexOf("' border=", waterPath);
	    				String fullpath = waterLine.substring(waterPath+10, waterPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				waterText = waterText+waterLine.substring(waterStart, waterPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				waterStart = waterPathEnd;
	    	    	}
	    			waterText = waterText+waterLine.substring(waterStart, waterLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/WaterHeaterPicture.txt");
	    		fWriter.write(crypt.encryptString(waterText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		// The signature is read from external storage, not from the app's private files,
	    		// and is copied as raw bytes without encryption.
	    		FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
	    		FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/signature.png");
	    		
	    		int b;
	    		while((b = fis.read()) != -1)
	    			fos.write(b);
	    		fos.flush();
	    		fos.close();
	    		fis.close();
	    	}
	    	catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		// This file records the report type, which chooses which group of files the upload
	    		// belongs to.
	    		FileWriter reportExecWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				reportExecWriter.write(crypt.encryptString(reportType, true));
				reportExecWriter.flush();
				reportExecWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	// The client e-mail file is written only when its box is checked. An unchecked box
	    	// leaves any clientemail.txt from an earlier run in place.
	    	if(fwdclient.isChecked())
			{
	    		try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientemail.txt");
	    			writer.write(crypt.encryptString(emailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			// The agent e-mail file follows the same rule: it is written only when checked and is
			// never removed.
			if(fwdclientagent.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientagentemail.txt");
	    			writer.write(crypt.encryptString(clientsagentemailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			// agreementup.txt is always written, with "Yes" or "No", so it never keeps an older
			// answer.
			if(includeagreement.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("Yes", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			else
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("No", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			try
	    	{
	    		FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
	    		// The subject line is built as "<street> <reportType> Report". A null SiteStreet
	    		// shows up as "null".
	    		writer.write(crypt.encryptString(SiteStreet + " " + reportType + " Report", true));
	    		writer.flush();
	    		writer.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
		}
		else if(reportType.equals("Drywall"))
		{
			// Drywall has a single system and adds no heading to its deficiency lines. The four
			// picture files are not processed except the intro picture.
			String systems[] = {"Drywall"};
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportDrywall", "CurrentReportInspection", "CurrentReportStart"};

			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					// This image rewrite follows the same rules as the full-home branch, including
					// the start offset carried across lines.
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						FileInputStream fis = new FileInputStream(fullpath);
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						int b;
						while((b = fis.read()) != -1)
							fos.write(b);
						fos.flush();
						fos.close();
						fis.close();
						
						filestring = filestring+strLine.substring(start, path+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
						start = pathend;
					}
					filestring = filestring+strLine.substring(start, strLine.length());
				}
				} 
				catch (IOException ex)
		    	{
		    		ex.printStackTrace();
		    	}
		    	catch(Exception ex)
		    	{
		    		ex.printStackTrace();
		    	}
				
				// Add a resource link after each deficiency table
				start = 0;
				// The resource link is inserted after each table in the same way as in the
				// full-home branch.
				while((path = filestring.indexOf("</td></tr></table><br><br>", start)) != -1)
				{
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					String deffString = filestring.substring(0, path);
					int systemend = deffString.lastIndexOf("</s");
					String systemstartString = deffString.substring(0, systemend);
					String system = filestring.substring(systemstartString.lastIndexOf(">")+1, systemend);
					
					while(system.indexOf(" ") != -1)
					{
						int index = system.indexOf(" ");
						system = system.substring(0, index) + "_" + system.substring(index+1);
					}
					
					int conditionend = deffString.lastIndexOf("</c");
					String conditionstartString = deffString.substring(0, conditionend);
					String condition = filestring.substring(conditionstartString.lastIndexOf(">")+1, conditionend);
					
					while(condition.indexOf(" ") != -1)
					{
						int index = condition.indexOf(" ");
						condition = condition.substring(0, index) + "_" + condition.substring(index+1);
					}
					
					int explanationend = deffString.lastIndexOf("</e");
					String explanationstartString = deffString.substring(0, explanationend);
					String explanation = filestring.substring(explanationstartString.lastIndexOf(">")+1, explanationend);
	
					
					while(explanation.indexOf(" ") != -1)
					{
						int index = explanation.indexOf(" ");
						explanation = explanation.substring(0, index) + "_" + explanation.substring(index+1);
					}
					
					int consequencesend = deffString.lastIndexOf("</x");
					String consequencesstartString = deffString.substring(0, consequencesend);
					String consequences = filestring.substring(consequencesstartString.lastIndexOf(">")+1, consequencesend);
					
					while(consequences.indexOf(" ") != -1)
					{
						int index = consequences.indexOf(" ");
						consequences = consequences.substring(0, index) + "_" + consequences.substring(index+1);
					}
					
					filestringlink = filestringlink+" <a href='http://www.inspectionhub.example/Resources/Resources.php/urlcontext/"+SiteCity+"/"+SiteState+"/"+SiteZip+
							"/"+system+"/"+condition+"/"+explanation+"/"+consequences+"'>Click here to find out more about this item</a>";
					
					start = path+18;
				}
				filestringlink = filestringlink + filestring.substring(start);
	    	
	    		try 
	    		{
	    			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/"+systems[i]+"Defficiencies.txt");
	    			fWriter.write(crypt.encryptString(filestringlink, true));
	    			fWriter.flush();
	    			fWriter.close();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
			}
	    	
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			String line, total = "";
	    			while ((line = br.readLine()) != null)
	    				total = total + line;
	    			
	    			int index;
	    			while((index = total.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")) != -1)
    	    			total = total.substring(0, index) + total.substring(index+58);
	    			
	    			fos.write(crypt.encryptString(total, true));
	    			fos.flush();
	    			fos.close();
	    			br.close();
	    		} 
	    		catch (FileNotFoundException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    	}
	    	
	    	String introText = "", introLine;
	    	int introPath, introPathEnd, introStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("IntroPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((introLine = br.readLine()) != null)
	    		{
	    			while((introPath = introLine.indexOf("<img src='", introStart)) != -1)
	    	    	{	
	    	    		introPathEnd = introLine.indexOf("' height='", introPath);
	    				String fullpath = introLine.substring(introPath+10, introPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				introText = introText+introLine.substring(introStart, introPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				introStart = introPathEnd;
	    	    	}
	    			introText = introText+introLine.substring(introStart, introLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/IntroPicture.txt");
	    		fWriter.write(crypt.encryptString(introText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	
	    	try
	    	{
	    		FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
	    		FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/signature.png");
	    		
	    		int b;
	    		while((b = fis.read()) != -1)
	    			fos.write(b);
	    		fos.flush();
	    		fos.close();
	    		fis.close();
	    	}
	    	catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter reportExecWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				reportExecWriter.write(crypt.encryptString(reportType, true));
				reportExecWriter.flush();
				reportExecWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	if(fwdclient.isChecked())
			{
	    		try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientemail.txt");
	    			writer.write(crypt.encryptString(emailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(fwdclientagent.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientagentemail.txt");
	    			writer.write(crypt.encryptString(clientsagentemailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(includeagreement.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("Yes", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			else
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("No", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			try
	    	{
	    		FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
	    		writer.write(crypt.encryptString(SiteStreet + " " + reportType + " Report", true));
	    		writer.flush();
	    		writer.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
		}
		else if(reportType.equals("WindMit"))
		{
			// Wind Mitigation writes "Wind Mitigation Defficiencies.txt" with the space kept. Only
			// the intro picture is processed, with no heading insertion.
			String systems[] = {"Wind Mitigation"};
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportInspection", "CurrentReportStart", 
					"CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5",
					"CurrentReportStructure"};

			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						FileInputStream fis = new FileInputStream(fullpath);
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						int b;
						while((b = fis.read()) != -1)
							fos.write(b);
						fos.flush();
						fos.close();
						fis.close();
						
						filestring = filestring+strLine.substring(start, path+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
						start = pathend;
					}
					filestring = filestring+strLine.substring(start, strLine.length());
				}
				} 
				catch (IOException ex)
		    	{
		    		ex.printStackTrace();
		    	}
		    	catch(Exception ex)
		    	{
		    		ex.printStackTrace();
		    	}
				
				// Add a resource link after each deficiency table
				start = 0;
				while((path = filestring.indexOf("</td></tr></table><br><br>", start)) != -1)
				{
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					String deffString = filestring.substring(0, path);
					int systemend = deffString.lastIndexOf("</s");
					String systemstartString = deffString.substring(0, systemend);
					String system = filestring.substring(systemstartString.lastIndexOf(">")+1, systemend);
					
					while(system.indexOf(" ") != -1)
					{
						int index = system.indexOf(" ");
						system = system.substring(0, index) + "_" + system.substring(index+1);
					}
					
					int conditionend = deffString.lastIndexOf("</c");
					String conditionstartString = deffString.substring(0, conditionend);
					String condition = filestring.substring(conditionstartString.lastIndexOf(">")+1, conditionend);
					
					while(condition.indexOf(" ") != -1)
					{
						int index = condition.indexOf(" ");
						condition = condition.substring(0, index) + "_" + condition.substring(index+1);
					}
					
					int explanationend = deffString.lastIndexOf("</e");
					String explanationstartString = deffString.substring(0, explanationend);
					String explanation = filestring.substring(explanationstartString.lastIndexOf(">")+1, explanationend);
	
					
					while(explanation.indexOf(" ") != -1)
					{
						int index = explanation.indexOf(" ");
						explanation = explanation.substring(0, index) + "_" + explanation.substring(index+1);
					}
					
					int consequencesend = deffString.lastIndexOf("</x");
					String consequencesstartString = deffString.substring(0, consequencesend);
					String consequences = filestring.substring(consequencesstartString.lastIndexOf(">")+1, consequencesend);
					
					while(consequences.indexOf(" ") != -1)
					{
						int index = consequences.indexOf(" ");
						consequences = consequences.substring(0, index) + "_" + consequences.substring(index+1);
					}
					
					filestringlink = filestringlink+" <a href='http://www.inspectionhub.example/Resources/Resources.php/urlcontext/"+SiteCity+"/"+SiteState+"/"+SiteZip+
							"/"+system+"/"+condition+"/"+explanation+"/"+consequences+"'>Click here to find out more about this item</a>";
					
					start = path+18;
				}
				filestringlink = filestringlink + filestring.substring(start);
	    	
	    		try 
	    		{
	    			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/"+systems[i]+"Defficiencies.txt");
	    			fWriter.write(crypt.encryptString(filestringlink, true));
	    			fWriter.flush();
	    			fWriter.close();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
			}
	    	
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			String line, total = "";
	    			while ((line = br.readLine()) != null)
	    				total = total + line;
	    			
	    			int index;
	    			while((index = total.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")) != -1)
    	    			total = total.substring(0, index) + total.substring(index+58);
	    			
	    			fos.write(crypt.encryptString(total, true));
	    			fos.flush();
	    			fos.close();
	    			br.close();
	    		} 
	    		catch (FileNotFoundException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    	}
	    	
	    	String introText = "", introLine;
	    	int introPath, introPathEnd, introStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("IntroPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((introLine = br.readLine()) != null)
	    		{
	    			while((introPath = introLine.indexOf("<img src='", introStart)) != -1)
	    	    	{	
	    	    		introPathEnd = introLine.indexOf("' height='", introPath);
	    				String fullpath = introLine.substring(introPath+10, introPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				introText = introText+introLine.substring(introStart, introPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				introStart = introPathEnd;
	    	    	}
	    			introText = introText+introLine.substring(introStart, introLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/IntroPicture.txt");
	    		fWriter.write(crypt.encryptString(introText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	
	    	try
	    	{
	    		FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
	    		FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/signature.png");
	    		
	    		int b;
	    		while((b = fis.read()) != -1)
	    			fos.write(b);
	    		fos.flush();
	    		fos.close();
	    		fis.close();
	    	}
	    	catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter reportExecWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				reportExecWriter.write(crypt.encryptString(reportType, true));
				reportExecWriter.flush();
				reportExecWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	if(fwdclient.isChecked())
			{
	    		try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientemail.txt");
	    			writer.write(crypt.encryptString(emailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(fwdclientagent.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientagentemail.txt");
	    			writer.write(crypt.encryptString(clientsagentemailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(includeagreement.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("Yes", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			else
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("No", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			try
	    	{
	    		FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
	    		writer.write(crypt.encryptString(SiteStreet + " " + reportType + " Report", true));
	    		writer.flush();
	    		writer.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
		}
		else if(reportType.equals("Condominium"))
		{
			// Condominium covers six systems and inserts the upper-case heading the same way as
			// the full-home branch.
			String systems[] = {"Interior", "Heating And Cooling", "Plumbing", "Electrical", "Exterior", "Vertical Transportation"}; 
    	
	    	String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportInspection", "CurrentReportStart", "CurrentReportInterior", "CurrentReportCooling1", "CurrentReportCooling2", "CurrentReportCooling3", "CurrentReportCooling4", "CurrentReportCooling5", "CurrentReportElectrical", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel2", "CurrentReportElectricalSubPanel3", "CurrentReportElectricalSubPanel4", "CurrentReportHeating1", "CurrentReportHeating2", "CurrentReportHeating3", "CurrentReportHeating4", "CurrentReportHeating5", "CurrentReportHVAC", "CurrentReportPlumbing", "CurrentReportPlumbingHeater1", "CurrentReportPlumbingHeater2", "CurrentReportPlumbingHeater3", "CurrentReportPlumbingHeater4", "CurrentReportPlumbingHeater5", "CurrentReportElectricalService", "CurrentReportElectricalMainPanel"};
	    	
	    	for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					if(!strLine.equals("var defficiencies = \"\", defflist = \"\""))
					{
						if(strLine.indexOf(systems[i].toUpperCase()) == -1)
							strLine = strLine.substring(0, strLine.indexOf("defflist = \"")+12) + "<b>" + systems[i].toUpperCase() + "</b><br>" + strLine.substring(strLine.indexOf("defflist = \"")+12);
					}
						
					
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						FileInputStream fis = new FileInputStream(fullpath);
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						int b;
						while((b = fis.read()) != -1)
							fos.write(b);
						fos.flush();
						fos.close();
						fis.close();
						
						filestring = filestring+strLine.substring(start, path+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
						start = pathend;
					}
					filestring = filestring+strLine.substring(start, strLine.length());
				}
				} 
				catch (IOException ex)
		    	{
		    		ex.printStackTrace();
		    	}
		    	catch(Exception ex)
		    	{
		    		ex.printStackTrace();
		    	}
				
				// Add a resource link after each deficiency table
				start = 0;
				while((path = filestring.indexOf("</td></tr></table><br><br>", start)) != -1)
				{
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					String deffString = filestring.substring(0, path);
					int systemend = deffString.lastIndexOf("</s");
					String systemstartString = deffString.substring(0, systemend);
					String system = filestring.substring(systemstartString.lastIndexOf(">")+1, systemend);
					
					while(system.indexOf(" ") != -1)
					{
						int index = system.indexOf(" ");
						system = system.substring(0, index) + "_" + system.substring(index+1);
					}
					
					int conditionend = deffString.lastIndexOf("</c");
					String conditionstartString = deffString.substring(0, conditionend);
					String condition = filestring.substring(conditionstartString.lastIndexOf(">")+1, conditionend);
					
					while(condition.indexOf(" ") != -1)
					{
						int index = condition.indexOf(" ");
						condition = condition.substring(0, index) + "_" + condition.substring(index+1);
					}
					
					int explanationend = deffString.lastIndexOf("</e");
					String explanationstartString = deffString.substring(0, explanationend);
					String explanation = filestring.substring(explanationstartString.lastIndexOf(">")+1, explanationend);
	
					
					while(explanation.indexOf(" ") != -1)
					{
						int index = explanation.indexOf(" ");
						explanation = explanation.substring(0, index) + "_" + explanation.substring(index+1);
					}
					
					int consequencesend = deffString.lastIndexOf("</x");
					String consequencesstartString = deffString.substring(0, consequencesend);
					String consequences = filestring.substring(consequencesstartString.lastIndexOf(">")+1, consequencesend);
					
					while(consequences.indexOf(" ") != -1)
					{
						int index = consequences.indexOf(" ");
						consequences = consequences.substring(0, index) + "_" + consequences.substring(index+1);
					}
					
					filestringlink = filestringlink+" <a href='http://www.inspectionhub.example/Resources/Resources.php/urlcontext/"+SiteCity+"/"+SiteState+"/"+SiteZip+
							"/"+system+"/"+condition+"/"+explanation+"/"+consequences+"'>Click here to find out more about this item</a>";
					
					start = path+18;
				}
				filestringlink = filestringlink + filestring.substring(start);
	    	
	    		try 
	    		{
	    			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/"+systems[i]+"Defficiencies.txt");
	    			fWriter.write(crypt.encryptString(filestringlink, true));
	    			fWriter.flush();
	    			fWriter.close();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
			}
	    	
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			String line, total = "";
	    			while ((line = br.readLine()) != null)
	    				total = total + line;
	    			
	    			int index;
	    			while((index = total.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")) != -1)
    	    			total = total.substring(0, index) + total.substring(index+58);
	    			
	    			fos.write(crypt.encryptString(total, true));
	    			fos.flush();
	    			fos.close();
	    			br.close();
	    		} 
	    		catch (FileNotFoundException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    	}
	    	
	    	String introText = "", introLine;
	    	int introPath, introPathEnd, introStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("IntroPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((introLine = br.readLine()) != null)
	    		{
	    			while((introPath = introLine.indexOf("<img src='", introStart)) != -1)
	    	    	{	
	    	    		introPathEnd = introLine.indexOf("' height='", introPath);
	    				String fullpath = introLine.substring(introPath+10, introPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				introText = introText+introLine.substring(introStart, introPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				introStart = introPathEnd;
	    	    	}
	    			introText = introText+introLine.substring(introStart, introLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/IntroPicture.txt");
	    		fWriter.write(crypt.encryptString(introText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	String heatingText = "", heatingLine;
	    	int heatingPath, heatingPathEnd, heatingStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("HeatingSystemPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((heatingLine = br.readLine()) != null)
	    		{
	    			while((heatingPath = heatingLine.indexOf("<img src='", heatingStart)) != -1)
	    	    	{	
	    	    		// Here the end marker is "' border='" with the quote included, which is
	    	    		// stricter than the "' border=" used in the full-home and 4Point branches.
	    	    		heatingPathEnd = heatingLine.indexOf("' border='", heatingPath);
	    				String fullpath = heatingLine.substring(heatingPath+10, heatingPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				heatingText = heatingText+heatingLine.substring(heatingStart, heatingPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				heatingStart = heatingPathEnd;
	    	    	}
	    			heatingText = heatingText+heatingLine.substring(heatingStart, heatingLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/HeatingSystemPicture.txt");
	    		fWriter.write(crypt.encryptString(heatingText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	String coolingText = "", coolingLine;
	    	int coolingPath, coolingPathEnd, coolingStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("CoolingSystemPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((coolingLine = br.readLine()) != null)
	    		{
	    			while((coolingPath = coolingLine.indexOf("<img src='", coolingStart)) != -1)
	    	    	{	
	    	    		// The same "' border='" marker with the quote is used for the cooling
	    	    		// picture.
	    	    		coolingPathEnd = coolingLine.indexOf("' border='", coolingPath);
	    				String fullpath = coolingLine.substring(coolingPath+10, coolingPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				coolingText = coolingText+coolingLine.substring(coolingStart, coolingPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				coolingStart = coolingPathEnd;
	    	    	}
	    			coolingText = coolingText+coolingLine.substring(coolingStart, coolingLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/CoolingSystemPicture.txt");
	    		fWriter.write(crypt.encryptString(coolingText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	String waterText = "", waterLine;
	    	int waterPath, waterPathEnd, waterStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("WaterHeaterPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((waterLine = br.readLine()) != null)
	    		{
	    			while((waterPath = waterLine.indexOf("<img src='", waterStart)) != -1)
	    	    	{	
	    	    		// The same "' border='" marker with the quote is used for the water heater
	    	    		// picture.
	    	    		waterPathEnd = waterLine.indexOf("' border='", waterPath);
	    				String fullpath = waterLine.substring(waterPath+10, waterPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				waterText = waterText+waterLine.substring(waterStart, waterPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				waterStart = waterPathEnd;
	    	    	}
	    			waterText = waterText+waterLine.substring(waterStart, waterLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/WaterHeaterPicture.txt");
	    		fWriter.write(crypt.encryptString(waterText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
	    		FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/signature.png");
	    		
	    		int b;
	    		while((b = fis.read()) != -1)
	    			fos.write(b);
	    		fos.flush();
	    		fos.close();
	    		fis.close();
	    	}
	    	catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter reportExecWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				reportExecWriter.write(crypt.encryptString(reportType, true));
				reportExecWriter.flush();
				reportExecWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	if(fwdclient.isChecked())
			{
	    		try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientemail.txt");
	    			writer.write(crypt.encryptString(emailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(fwdclientagent.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientagentemail.txt");
	    			writer.write(crypt.encryptString(clientsagentemailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(includeagreement.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("Yes", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			else
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("No", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			try
	    	{
	    		FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
	    		writer.write(crypt.encryptString(SiteStreet + " " + reportType + " Report", true));
	    		writer.flush();
	    		writer.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
		}
		else if(reportType.equals("RoofCert"))
		{
			// The roof certificate copies no intro or system pictures. Only the deficiency
			// pictures and the signature go with it.
			String systems[] = {"Roofing Certification"};
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportExterior", "CurrentReportInspection", "CurrentReportStart", "CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5"};

			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						FileInputStream fis = new FileInputStream(fullpath);
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						int b;
						while((b = fis.read()) != -1)
							fos.write(b);
						fos.flush();
						fos.close();
						fis.close();
						
						filestring = filestring+strLine.substring(start, path+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
						start = pathend;
					}
					filestring = filestring+strLine.substring(start, strLine.length());
				}
				} 
				catch (IOException ex)
		    	{
		    		ex.printStackTrace();
		    	}
		    	catch(Exception ex)
		    	{
		    		ex.printStackTrace();
		    	}
				
				// Add a resource link after each deficiency table
				start = 0;
				while((path = filestring.indexOf("</td></tr></table><br><br>", start)) != -1)
				{
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					String deffString = filestring.substring(0, path);
					int systemend = deffString.lastIndexOf("</s");
					String systemstartString = deffString.substring(0, systemend);
					String system = filestring.substring(systemstartString.lastIndexOf(">")+1, systemend);
					
					while(system.indexOf(" ") != -1)
					{
						int index = system.indexOf(" ");
						system = system.substring(0, index) + "_" + system.substring(index+1);
					}
					
					int conditionend = deffString.lastIndexOf("</c");
					String conditionstartString = deffString.substring(0, conditionend);
					String condition = filestring.substring(conditionstartString.lastIndexOf(">")+1, conditionend);
					
					while(condition.indexOf(" ") != -1)
					{
						int index = condition.indexOf(" ");
						condition = condition.substring(0, index) + "_" + condition.substring(index+1);
					}
					
					int explanationend = deffString.lastIndexOf("</e");
					String explanationstartString = deffString.substring(0, explanationend);
					String explanation = filestring.substring(explanationstartString.lastIndexOf(">")+1, explanationend);
	
					
					while(explanation.indexOf(" ") != -1)
					{
						int index = explanation.indexOf(" ");
						explanation = explanation.substring(0, index) + "_" + explanation.substring(index+1);
					}
					
					int consequencesend = deffString.lastIndexOf("</x");
					String consequencesstartString = deffString.substring(0, consequencesend);
					String consequences = filestring.substring(consequencesstartString.lastIndexOf(">")+1, consequencesend);
					
					while(consequences.indexOf(" ") != -1)
					{
						int index = consequences.indexOf(" ");
						consequences = consequences.substring(0, index) + "_" + consequences.substring(index+1);
					}
					
					filestringlink = filestringlink+" <a href='http://www.inspectionhub.example/Resources/Resources.php/urlcontext/"+SiteCity+"/"+SiteState+"/"+SiteZip+
							"/"+system+"/"+condition+"/"+explanation+"/"+consequences+"'>Click here to find out more about this item</a>";
					
					start = path+18;
				}
				filestringlink = filestringlink + filestring.substring(start);
	    	
	    		try 
	    		{
	    			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/"+systems[i]+"Defficiencies.txt");
	    			fWriter.write(crypt.encryptString(filestringlink, true));
	    			fWriter.flush();
	    			fWriter.close();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
			}
	    	
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			String line, total = "";
	    			while ((line = br.readLine()) != null)
	    				total = total + line;
	    			
	    			int index;
	    			while((index = total.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")) != -1)
    	    			total = total.substring(0, index) + total.substring(index+58);
	    			
	    			fos.write(crypt.encryptString(total, true));
	    			fos.flush();
	    			fos.close();
	    			br.close();
	    		} 
	    		catch (FileNotFoundException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    	}
	    	
	    	try
	    	{
	    		FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
	    		FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/signature.png");
	    		
	    		int b;
	    		while((b = fis.read()) != -1)
	    			fos.write(b);
	    		fos.flush();
	    		fos.close();
	    		fis.close();
	    	}
	    	catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter reportExecWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				reportExecWriter.write(crypt.encryptString(reportType, true));
				reportExecWriter.flush();
				reportExecWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	if(fwdclient.isChecked())
			{
	    		try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientemail.txt");
	    			writer.write(crypt.encryptString(emailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(fwdclientagent.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientagentemail.txt");
	    			writer.write(crypt.encryptString(clientsagentemailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(includeagreement.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("Yes", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			else
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("No", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			try
	    	{
	    		FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
	    		writer.write(crypt.encryptString(SiteStreet + " " + reportType + " Report", true));
	    		writer.flush();
	    		writer.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
		}
		else if(reportType.equals("4Point"))
		{
			// The 4Point branch does not insert headings, but it does process all four picture
			// files like the full-home branch.
			String systems[] = {"Roof", "Electrical", "Heating And Cooling", "Plumbing"};
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportExterior", "CurrentReportInspection", "CurrentReportStart", "CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5", "CurrentReportStructure", "CurrentReportElectrical", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel2", "CurrentReportElectricalSubPanel3", "CurrentReportElectricalSubPanel4", "CurrentReportHVAC", "CurrentReportHeating1", "CurrentReportHeating2", "CurrentReportHeating3", "CurrentReportHeating4", "CurrentReportHeating5", "CurrentReportCooling1", "CurrentReportCooling2", "CurrentReportCooling3", "CurrentReportCooling4", "CurrentReportCooling5", "CurrentReportPlumbing", "CurrentReportPlumbingHeater1", "CurrentReportPlumbingHeater2", "CurrentReportPlumbingHeater3", "CurrentReportPlumbingHeater4", "CurrentReportPlumbingHeater5", "CurrentReportElectricalService", "CurrentReportElectricalMainPanel"};
	    	
			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						FileInputStream fis = new FileInputStream(fullpath);
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						int b;
						while((b = fis.read()) != -1)
							fos.write(b);
						fos.flush();
						fos.close();
						fis.close();
						
						filestring = filestring+strLine.substring(start, path+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
						start = pathend;
					}
					filestring = filestring+strLine.substring(start, strLine.length());
				}
				} 
				catch (IOException ex)
		    	{
		    		ex.printStackTrace();
		    	}
		    	catch(Exception ex)
		    	{
		    		ex.printStackTrace();
		    	}
				
				// Add a resource link after each deficiency table
				start = 0;
				while((path = filestring.indexOf("</td></tr></table><br><br>", start)) != -1)
				{
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					String deffString = filestring.substring(0, path);
					int systemend = deffString.lastIndexOf("</s");
					String systemstartString = deffString.substring(0, systemend);
					String system = filestring.substring(systemstartString.lastIndexOf(">")+1, systemend);
					
					while(system.indexOf(" ") != -1)
					{
						int index = system.indexOf(" ");
						system = system.substring(0, index) + "_" + system.substring(index+1);
					}
					
					int conditionend = deffString.lastIndexOf("</c");
					String conditionstartString = deffString.substring(0, conditionend);
					String condition = filestring.substring(conditionstartString.lastIndexOf(">")+1, conditionend);
					
					while(condition.indexOf(" ") != -1)
					{
						int index = condition.indexOf(" ");
						condition = condition.substring(0, index) + "_" + condition.substring(index+1);
					}
					
					int explanationend = deffString.lastIndexOf("</e");
					String explanationstartString = deffString.substring(0, explanationend);
					String explanation = filestring.substring(explanationstartString.lastIndexOf(">")+1, explanationend);
	
					
					while(explanation.indexOf(" ") != -1)
					{
						int index = explanation.indexOf(" ");
						explanation = explanation.substring(0, index) + "_" + explanation.substring(index+1);
					}
					
					int consequencesend = deffString.lastIndexOf("</x");
					String consequencesstartString = deffString.substring(0, consequencesend);
					String consequences = filestring.substring(consequencesstartString.lastIndexOf(">")+1, consequencesend);
					
					while(consequences.indexOf(" ") != -1)
					{
						int index = consequences.indexOf(" ");
						consequences = consequences.substring(0, index) + "_" + consequences.substring(index+1);
					}
					
					filestringlink = filestringlink+" <a href='http://www.inspectionhub.example/Resources/Resources.php/urlcontext/"+SiteCity+"/"+SiteState+"/"+SiteZip+
							"/"+system+"/"+condition+"/"+explanation+"/"+consequences+"'>Click here to find out more about this item</a>";
					
					start = path+18;
				}
				filestringlink = filestringlink + filestring.substring(start);
	    	
	    		try 
	    		{
	    			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/"+systems[i]+"Defficiencies.txt");
	    			fWriter.write(crypt.encryptString(filestringlink, true));
	    			fWriter.flush();
	    			fWriter.close();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
			}
	    	
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			String line, total = "";
	    			while ((line = br.readLine()) != null)
	    				total = total + line;
	    			
	    			int index;
	    			while((index = total.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")) != -1)
    	    			total = total.substring(0, index) + total.substring(index+58);
	    			
	    			fos.write(crypt.encryptString(total, true));
	    			fos.flush();
	    			fos.close();
	    			br.close();
	    		} 
	    		catch (FileNotFoundException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    	}
	    	
	    	String introText = "", introLine;
	    	int introPath, introPathEnd, introStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("IntroPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((introLine = br.readLine()) != null)
	    		{
	    			while((introPath = introLine.indexOf("<img src='", introStart)) != -1)
	    	    	{	
	    	    		introPathEnd = introLine.indexOf("' height='", introPath);
	    				String fullpath = introLine.substring(introPath+10, introPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				introText = introText+introLine.substring(introStart, introPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				introStart = introPathEnd;
	    	    	}
	    			introText = introText+introLine.substring(introStart, introLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/IntroPicture.txt");
	    		fWriter.write(crypt.encryptString(introText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	String heatingText = "", heatingLine;
	    	int heatingPath, heatingPathEnd, heatingStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("HeatingSystemPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((heatingLine = br.readLine()) != null)
	    		{
	    			while((heatingPath = heatingLine.indexOf("<img src='", heatingStart)) != -1)
	    	    	{	
	    	    		heatingPathEnd = heatingLine.indexOf("' border=", heatingPath);
	    				String fullpath = heatingLine.substring(heatingPath+10, heatingPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				heatingText = heatingText+heatingLine.substring(heatingStart, heatingPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				heatingStart = heatingPathEnd;
	    	    	}
	    			heatingText = heatingText+heatingLine.substring(heatingStart, heatingLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/HeatingSystemPicture.txt");
	    		fWriter.write(crypt.encryptString(heatingText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	String coolingText = "", coolingLine;
	    	int coolingPath, coolingPathEnd, coolingStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("CoolingSystemPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((coolingLine = br.readLine()) != null)
	    		{
	    			while((coolingPath = coolingLine.indexOf("<img src='", coolingStart)) != -1)
	    	    	{	
	    	    		coolingPathEnd = coolingLine.indexOf("' border=", coolingPath);
	    				String fullpath = coolingLine.substring(coolingPath+10, coolingPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				coolingText = coolingText+coolingLine.substring(coolingStart, coolingPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				coolingStart = coolingPathEnd;
	    	    	}
	    			coolingText = coolingText+coolingLine.substring(coolingStart, coolingLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/CoolingSystemPicture.txt");
	    		fWriter.write(crypt.encryptString(coolingText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	
	    	String waterText = "", waterLine;
	    	int waterPath, waterPathEnd, waterStart = 0;
	    	try 
			{	
	    		FileInputStream input = openFileInput("WaterHeaterPicture");
	    		BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    		
	    		while((waterLine = br.readLine()) != null)
	    		{
	    			while((waterPath = waterLine.indexOf("<img src='", waterStart)) != -1)
	    	    	{	
	    	    		waterPathEnd = waterLine.indexOf("' border=", waterPath);
	    				String fullpath = waterLine.substring(waterPath+10, waterPathEnd);
	    				
	    				try
	    				{
	    				FileInputStream fis = new FileInputStream(fullpath);
	    				FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
	    				
	    				int b;
	    				while((b = fis.read()) != -1)
	    					fos.write(b);
	    				fos.flush();
	    				fos.close();
	    				fis.close();
	    				
	    				waterText = waterText+waterLine.substring(waterStart, waterPath+10)+fullpath.substring(fullpath.indexOf("TemporaryPictures/")+18);
	    				}
	    				catch(Exception ex)
	    				{
	    					ex.printStackTrace();
	    				}
	    				
	    				waterStart = waterPathEnd;
	    	    	}
	    			waterText = waterText+waterLine.substring(waterStart, waterLine.length());
	    		}
			}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/WaterHeaterPicture.txt");
	    		fWriter.write(crypt.encryptString(waterText, true));
	    		fWriter.flush();
	    		fWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
	    		FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/signature.png");
	    		
	    		int b;
	    		while((b = fis.read()) != -1)
	    			fos.write(b);
	    		fos.flush();
	    		fos.close();
	    		fis.close();
	    	}
	    	catch (FileNotFoundException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch (IOException ex) 
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	try
	    	{
	    		FileWriter reportExecWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				reportExecWriter.write(crypt.encryptString(reportType, true));
				reportExecWriter.flush();
				reportExecWriter.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	
	    	if(fwdclient.isChecked())
			{
	    		try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientemail.txt");
	    			writer.write(crypt.encryptString(emailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(fwdclientagent.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/clientagentemail.txt");
	    			writer.write(crypt.encryptString(clientsagentemailvalue, true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			if(includeagreement.isChecked())
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("Yes", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			else
			{
				try 
				{
	    			FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/agreementup.txt");
	    			writer.write(crypt.encryptString("No", true));
	    			writer.flush();
	    			writer.close();
				} 
	    		catch (IOException ex)
	    		{
	    			ex.printStackTrace();
	    		}
	    		catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    		}
		    }
			try
	    	{
	    		FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
	    		writer.write(crypt.encryptString(SiteStreet + " " + reportType + " Report", true));
	    		writer.flush();
	    		writer.close();
	    	}
	    	catch (IOException ex)
	    	{
	    		ex.printStackTrace();
	    	}
	    	catch(Exception ex)
	    	{
	    		ex.printStackTrace();
	    	}
		}
	}

}
