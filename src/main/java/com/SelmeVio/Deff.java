/*
 * Builds a screen where the user writes up one deficiency by picking a location, system, component
 * and condition from chained spinners whose entries are parsed out of the app-private "DataBase"
 * file, and then saves it as an HTML record in a per-system file. onCreate reads the current
 * username and report type first, because the report type filters which systems are offered and
 * the username forms the remote SFTP paths and the edit page address. Picking a system refills the
 * components, picking a component refills the conditions, and picking a condition fills the
 * explanation, consequences and action texts. The listeners share the four adapters, the search
 * box text and the pageload flags. The update and submit buttons both rewrite private files and
 * then start a fresh Deff so that every spinner is rebuilt from them.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Deff extends Activity {
	/**
	 * pageload is cleared by the first system selection callback and pageload2 by the first
	 * components callback, so the selection the spinners report right after their adapters are set
	 * does not run a database scan.
	 */
	boolean pageload;
	boolean pageload2;
	boolean pageload3;
	
	/**
	 * Text between the "~username^" and "^username~" tags of CurrentAccountData; it is placed in
	 * the SFTP remote paths and in the edit page address.
	 */
	String username;
	File directory;

	
	/**
	 * First line of CurrentReportType; it picks which system names the system spinner accepts
	 * while loading, and any value not listed there lets every system through.
	 */
	String reportType;
	
	
	/**
	 * Does all of the screen's work: it finds the views, creates empty adapters, fills them from
	 * private files and wires every listener, so the order of the blocks below is the order of
	 * loading.
	 */
	public void onCreate(Bundle icicle)
	  {
		  super.onCreate(icicle);
	      setContentView(R.layout.deff);
	      
      	  ImageView img = (ImageView)findViewById(R.id.vid);
          img.setImageResource(R.drawable.vid);
          
	      Spinner location = (Spinner)findViewById(R.id.location);
	      Spinner system = (Spinner)findViewById(R.id.system);
	      Spinner components = (Spinner)findViewById(R.id.components);
	      Spinner conditions = (Spinner)findViewById(R.id.conditions);
	      TextView explanation = (TextView)findViewById(R.id.explanation);
	      TextView consequences = (TextView)findViewById(R.id.consequences);
	      TextView action = (TextView)findViewById(R.id.action);
	      Button pictures = (Button)findViewById(R.id.pictures);
	      Button deffedit = (Button)findViewById(R.id.deffedit);
	      Button update = (Button)findViewById(R.id.Update);
	      Button submit = (Button)findViewById(R.id.submit);
	      Button home = (Button)findViewById(R.id.home);
	      Button edit = (Button)findViewById(R.id.Edit);
	      // These views are final because the anonymous listeners below capture them.
	      final ImageView picture1view = (ImageView)findViewById(R.id.picture1view);
	      final ImageView picture2view = (ImageView)findViewById(R.id.picture2view);
	      final ImageView picture3view = (ImageView)findViewById(R.id.picture3view);
	      final EditText searchbox = (EditText)findViewById(R.id.searchbox);
	      Button searchButton = (Button)findViewById(R.id.searchButton);

	      final ImageView vid = (ImageView)findViewById(R.id.vid);

	      // Each adapter starts empty and is final so the listeners can clear and refill it; the
	      // location spinner is filled once here, while the other three are rebuilt on every
	      // selection or search.
	      final ArrayAdapter<CharSequence> locationadapt = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item);
	      locationadapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
	      location.setAdapter(locationadapt);
	      
	      final ArrayAdapter<CharSequence> systemadapt = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item);
	      systemadapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
	      system.setAdapter(systemadapt);
	      
	      final ArrayAdapter<CharSequence> componentsadapt = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item);
	      componentsadapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
	      components.setAdapter(componentsadapt);
	      
	      final ArrayAdapter<CharSequence> conditionsadapt = new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item);
	      conditionsadapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
	      conditions.setAdapter(conditionsadapt);
	      
	      
	      
	      
	      //setting to true so I prevent the onItemSelected from running on page load
	      pageload = true;
	      pageload2 = true;
	      pageload3 = true;
	      
			// Only the second setInputType stays in effect, so the search box takes ordinary text
			// input.
			searchbox.setInputType(InputType.TYPE_NULL);
			searchbox.setInputType(InputType.TYPE_CLASS_TEXT);
			
			//keeps keyboard from opening then closing when screen opens
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);	//hide keyboard
	      
	      try {
	    	  
	    	  
	    	  // parsing current user
	  		  FileInputStream fin;
	  		  BufferedReader br;
	  		  // If either file is missing, the FileNotFoundException below skips the whole block,
	  		  // and username and reportType stay null.
	  		  fin = openFileInput("CurrentAccountData");
	          br = new BufferedReader(new InputStreamReader(fin));
	          String strLine;
	          
	    	  FileInputStream fin2;
	  		  BufferedReader br2;
	  		  fin2 = openFileInput("CurrentReportType");
	          br2 = new BufferedReader(new InputStreamReader(fin2));
	          
	          try {
				// Only the first line of each file is read. The username is sliced after the
				// 10-character "~username^" tag, so "~username^bob^username~" gives start 0, end
				// 13 and substring(10, 13) = "bob".
				strLine = br.readLine(); // Read File Line By Line
				reportType = br2.readLine();
				
		          
		          
		          //username variables
		      	  int usernamestart = strLine.indexOf("~username^");			// get the start location of the username
		      	  int usernameend = strLine.indexOf("^username~");			// get the end location for the username
		      	  username = strLine.substring(usernamestart + 10, usernameend);			// gets just the username
	          }
	          catch (IOException e1) {
				e1.printStackTrace();
			  } catch (Exception e1) {
				e1.printStackTrace();
			  }
	          
	      }
	      catch (FileNotFoundException e2) {
			e2.printStackTrace();
		  }
	      
          
    	  // Returns to the Main activity.
    	  home.setOnClickListener(new OnClickListener(){
  			public void onClick(View v) 	//Everything in this sections deals with what to do when the "Home Button" is clicked.
  			{
  				Intent myIntent = new Intent(v.getContext(), Main.class);
  				startActivityForResult(myIntent, 0);
  			}   					
  		});	
    	  
    	  // Opens the fixed video address in whatever app handles ACTION_VIEW for it.
    	  vid.setOnClickListener(new OnClickListener(){
  			public void onClick(View v) 	//Opens the video when the video image is clicked.
  			{
				  Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/-5u4EBmM71U"));
				  startActivity(browserIntent);
  			}   					
  		});	
                    
		    // loads the location spinner and selects the current location
		   	try {
		   		  FileInputStream fin;
		  		  BufferedReader br;
		  		  // LocationSpinner holds one location per line, and CurrentSettings holds the
		  		  // saved location between the "~loc^" and "^loc~" tags.
		  		  fin = openFileInput("LocationSpinner");
		          br = new BufferedReader(new InputStreamReader(fin));
		          String strLine;
		          
		    	  FileInputStream fin1;
		  		  BufferedReader br1;
		  		  fin1 = openFileInput("CurrentSettings");
		          br1 = new BufferedReader(new InputStreamReader(fin1));
		          
		    	  FileInputStream fin3;
		  		  BufferedReader br3;
		  		  fin3 = openFileInput("CurrentAccountData");
		          br3 = new BufferedReader(new InputStreamReader(fin3));
		          
				 //username variables
                   String username002 = br3.readLine();
		      	   int usernamestart = username002.indexOf("~username^");			// get the start location of the username
		      	   int usernameend = username002.indexOf("^username~");			// get the end location for the username
		           username = username002.substring(usernamestart + 10, usernameend);			// gets just the username
		            
		           String strLine2 = null;
		           
		           strLine2 = br1.readLine();
		      	   // The location is sliced after the 5-character "~loc^" tag:
		      	   // "x~loc^Kitchen^loc~y" gives start 1, end 13 and substring(6, 13) = "Kitchen".
		      	   int locationstart = strLine2.indexOf("~loc^");			// get the start location of the loc <location> tag
		      	   int locationend = strLine2.indexOf("^loc~");			// get the end location for the loc <location> tag
		           String currentloc = strLine2.substring(locationstart + 5, locationend);			// gets just the location
		           
		           // index stays 0 when no line equals the saved location, which selects the first
		           // entry; if several lines match, the last one wins because index is overwritten
		           // each time.
		           int index = 0;
		           int runindex = 0;
		          
				while ((strLine = br.readLine()) != null)   {  		// Read File Line By Line
					locationadapt.add(strLine);			//Each Line is added to the Spinner box message
				    if(strLine.equals(currentloc))
				    {
				    	index = runindex;
				    }
				    runindex++;
				}
				location.setSelection(index);
		          
		   	} catch (FileNotFoundException e1) {
					e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}	
		   	
		   	// CurrentPicture1 holds one file path. BitmapFactory.decodeFile returns null when the
		   	// path cannot be decoded, and the view is then left without a bitmap.
		   	try{
	    	      FileInputStream fin;
	    	      BufferedReader br;
	    	      fin = openFileInput("CurrentPicture1");
	    	      br = new BufferedReader(new InputStreamReader(fin));
					
					final String strLine = br.readLine();
					Bitmap bMap1 = BitmapFactory.decodeFile(strLine); //gets the image to be displayed
					picture1view.setImageBitmap(bMap1);
					
					// The tap-to-edit listener is attached only for a real photo; after a submit
					// the three CurrentPictureN files point at placeholderimage.png, so the
					// placeholder cannot be opened in PictureEdit.
					if(!strLine.endsWith("placeholderimage.png"))
					{
						picture1view.setOnClickListener(new OnClickListener()
						 {
							 public void onClick(View v) //Opens the picture editor for the first picture
							 {	
								 // The tapped picture's path is written to CurrentPicture,
								 // replacing any earlier content, before PictureEdit is started.
								 try {
									FileOutputStream fos = openFileOutput("CurrentPicture", Context.MODE_PRIVATE);	
		    				        fos.write(strLine.getBytes());
		    				        fos.flush();
		    				        fos.close();
								} catch (FileNotFoundException e1) {
									e1.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								 
								 Intent myIntent = new Intent(v.getContext(), PictureEdit.class);
								 startActivityForResult(myIntent, 0);
							 }
						 });	 
					}
					
	    	    }catch (FileNotFoundException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
		   	
		   	try{
	    	      FileInputStream fin;
	    	      BufferedReader br;
	    	      // Same as the first picture, but for CurrentPicture2 and the second view.
	    	      fin = openFileInput("CurrentPicture2");
	    	      br = new BufferedReader(new InputStreamReader(fin));
					
					final String strLine = br.readLine();

					Bitmap bMap2 = BitmapFactory.decodeFile(strLine); //gets the image to be displayed
					picture2view.setImageBitmap(bMap2);
					
					if(!strLine.endsWith("placeholderimage.png"))
					{
						picture2view.setOnClickListener(new OnClickListener()
						 {
							 public void onClick(View v) //Opens the picture editor for the second picture
							 {	
								 try {
									FileOutputStream fos = openFileOutput("CurrentPicture", Context.MODE_PRIVATE);	
		    				        fos.write(strLine.getBytes());
		    				        fos.flush();
		    				        fos.close();
								} catch (FileNotFoundException e1) {
									e1.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								 
								 Intent myIntent = new Intent(v.getContext(), PictureEdit.class);
								 startActivityForResult(myIntent, 0);
							 }
						 });	 
					}
					
	    	    }catch (FileNotFoundException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
		   	
		   	try{
	    	      FileInputStream fin;
	    	      BufferedReader br;
	    	      // Same as the first picture, but for CurrentPicture3 and the third view.
	    	      fin = openFileInput("CurrentPicture3");
	    	      br = new BufferedReader(new InputStreamReader(fin));
					
					final String strLine = br.readLine();

					Bitmap bMap3 = BitmapFactory.decodeFile(strLine); //gets the image to be displayed
					picture3view.setImageBitmap(bMap3);
					
					if(!strLine.endsWith("placeholderimage.png"))
					{
						picture3view.setOnClickListener(new OnClickListener()
						 {
							 public void onClick(View v) //Opens the picture editor for the third picture
							 {	
								 try {
									FileOutputStream fos = openFileOutput("CurrentPicture", Context.MODE_PRIVATE);	
		    				        fos.write(strLine.getBytes());
		    				        fos.flush();
		    				        fos.close();
								} catch (FileNotFoundException e1) {
									e1.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								 
								 Intent myIntent = new Intent(v.getContext(), PictureEdit.class);
								 startActivityForResult(myIntent, 0);
							 }
						 });	 
					}
					
	    	    }catch (FileNotFoundException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
          
         
          try {
              FileInputStream fin = openFileInput("DataBase");
              BufferedReader br = new BufferedReader(new InputStreamReader(fin));
              
              // The default entry is added before any parsing so it sits at position 0, which the
              // setSelection(0) below relies on.
              systemadapt.add("No system selected");	//add default of no selection to each spinner
              
              try {
					String strLine = br.readLine(); // Read File Line By Line
					
					if(strLine != null)
					{
		                 // digitplaces is the length of the "~" + i marker skipped before the
		                 // name: 2 for i 1 to 9, 3 for 10 to 99, 4 from 100 on. For "~1Roof!1",
		                 // start 0 and end 6 give substring(2, 6) = "Roof".
		                 int digitplaces = 2;
		                 int run;
		                 int i = 1;
		                  
		                 // Each pass reads exactly one new line at the bottom, so at most 51 lines
		                 // are examined and each line adds at most one system. When the file ends
		                 // first, strLine becomes null, the next indexOf throws, and the catch
		                 // below keeps the systems already added.
		                 for(run = 0; run <= 50; run++)
		                 {
			                 int systemstart = strLine.indexOf("~" + i);
			                 int systemend = strLine.indexOf("!" + i);
			                 
			                 if(i >= 10 && i < 100)
			 				 {
			                	 digitplaces = 3;
			 				 }
			                 else if(i >= 100)
			 				 {
			                	 digitplaces = 4;
			 				 }
			                 
			                 if(systemstart != -1)
			                 {
			                	 
			                	 String currentvalue = strLine.substring(systemstart + digitplaces, systemend); //Gets system value
			                	 
			                	  // When reportType is null, equals throws and the catch below
			                	  // ends the loading, so only the default entry remains.
			                	  if(reportType.equals("FullHome"))
			                	  {
			                		  if(currentvalue.equals("Electrical") || currentvalue.equals("Exterior") || currentvalue.equals("Heating And Cooling") || currentvalue.equals("Insulation Ventilation") || currentvalue.equals("Interior") 
			                		  	|| currentvalue.equals("Life Safety") || currentvalue.equals("Plumbing") || currentvalue.equals("Roof") || currentvalue.equals("Structure") || currentvalue.equals("Vertical Transportation"))
			                   		  {
			   			                 systemadapt.add(currentvalue);
			                   		  }
		   			              }
			                	  else if(reportType.equals("Drywall"))
			                	  {
			                		  if(currentvalue.equals("Drywall"))
			                 		  {
			                 			 systemadapt.add(currentvalue);
			                 		  }
			                	  }
			                	  else if(reportType.equals("WindMit"))
			                	  {
			                		  if(currentvalue.equals("Wind Mitigation"))
			                 		  {
			                 			 systemadapt.add(currentvalue);
			                 		  }
			                	  }
			                	  else if(reportType.equals("Condominium"))
			                	  {
			                		  if(currentvalue.equals("Interior") || currentvalue.equals("Heating And Cooling") || currentvalue.equals("Plumbing") || currentvalue.equals("Electrical") 
					                	  || currentvalue.equals("Exterior") || currentvalue.equals("Vertical Transportation"))
			                 		  {
			                 			 systemadapt.add(currentvalue);
			                 		  }
			                	  }
			                	  else if(reportType.equals("RoofCert"))
			                	  {
			                		  if(currentvalue.equals("Roofing Certification"))
			                 		  {
			                 			 systemadapt.add(currentvalue);
			                 		  }
			                	  }
			                	  else if(reportType.equals("4Point"))
			                	  {
			                		  if(currentvalue.equals("Heating And Cooling") || currentvalue.equals("Plumbing") || currentvalue.equals("Roof") || currentvalue.equals("Electrical"))
			                   		  {
			   			                 systemadapt.add(currentvalue);
			                   		  }
			                	  }
			                	  else
			                	  {
			                		  systemadapt.add(currentvalue); //Loads each system into the system array adapter
			                	  }
			                	
				                i++;
			                 }	         

	         
			                 // Before the first match i stays 1, so leading lines are skipped.
			                 // After that, a line without the expected marker still uses up its
			                 // number. For the lines "~1Roof!1", "junk", "~3Plumbing!3", i goes 1
			                 // to 2 on the match, 2 to 3 on "junk", and the third line then
			                 // matches "~3".
			                 if(i > 1 && i < 100 && systemstart == -1)
			                 {
			                	 i++;
			                 }
			                 else if(i >= 100 && systemstart == -1)
			                 {
			                	 break;
			                 }
		                     strLine = br.readLine();
		                 }
					}

	              } catch (IOException e1) {
				    	e1.printStackTrace();
				  } catch (Exception e1) {
				      e1.printStackTrace();
	          	  }
	              
	              // The spinner is reset to the default entry so it shows no system until the user
	              // picks one.
	              system.setSelection(0); //setting the spinner to display the default value
	              
	          } catch (FileNotFoundException e2) {
				e2.printStackTrace();
			  }
		   	
	  /**
	   * Loads the components of the selected system.
	   */
	      system.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
	      {
		  		// There are two modes. With an empty search box, components are read by their
		  		// numbered markers; with search text, components are collected from every line
		  		// that names the system and contains the text.
		  		public void onItemSelected(AdapterView <?> parentView, View selectedItemView, int position, long id)
		  		{
		  			if(pageload)
		  			{
		  				pageload = false;	//prevents the event from firing on page load!!!!!
		  			}
		  			else if(searchbox.getText().toString().equals(""))
		  			{
		  				String systemselected = system.getSelectedItem().toString();	//gets the value of what is selected in the system spinner
		  				 
		  				try {
		  					FileInputStream fin;
		  					BufferedReader br;
		  					fin = openFileInput("DataBase");
		  					br = new BufferedReader(new InputStreamReader(fin));
		  					try {
		  						String strLine = br.readLine(); // Read File Line By Line
		  						componentsadapt.clear();
		  						conditionsadapt.clear();
		  						
		  						// Components are keyed by the system name followed by a running
		  						// number, and digitplaces is the digit count of that number: 1
		  						// below 10, 2 up to 99 and 3 from 100.
		  						int i = 1;
			                    int digitplaces = 1;
			                    
				                int componentstart = strLine.indexOf(systemselected + i);
				                
			                    // Skips lines until one contains the system name followed by 1. If
			                    // no such line exists, readLine returns null, indexOf throws, and
			                    // the catch below leaves both adapters empty.
			                    while(componentstart == -1)
			                    {
			                    	strLine = br.readLine(); // Read File Line By Line
			                    	componentstart = strLine.indexOf(systemselected + i);
			                    }
			                    
			                    componentsadapt.add("No system selected");
			                    components.setSelection(0);
			                    
			                    // A new line is read only after a match. On a miss the same line
			                    // is searched for the next number until i passes 99, which ends
			                    // the loop. For "Roof1Shingles*Roof1", start is 0 and end is 13,
			                    // and substring(4 + 1, 13) = "Shingles".
			                    for(int run = 0; run <= 2000; run++)
				                 {
				                	 componentstart = strLine.indexOf(systemselected + i);
					                 int componentend = strLine.indexOf("*" + systemselected +i);
					                 
					                 if(i >= 10 && i < 100)
					 				 {
					                	 digitplaces = 2;
					 				 }
					                 else if(i >= 100)
					 				 {
					                	 digitplaces = 3;
					 				 }
					                 
					                 if(componentstart != -1)
					                 {
					                	 String componentvalue = strLine.substring(componentstart + systemselected.length() + digitplaces, componentend); //Gets component value
					                	 componentsadapt.add(componentvalue);
					                	 strLine = br .readLine(); // Read File Line By Line
					                	 i++;
					                 }				      	
				      	         
					                 if(i > 1 && i < 100 && componentstart == -1)
					                 {
					                	 i++;
					                 }
					                 else if(i >= 100 && componentstart == -1)
					                 {
					                	 break;
					                 }
			                     }
		  						
		  						// Opens the components dropdown so the user can choose straight
		  						// after picking a system.
		  						components.performClick();

		  					} catch (IOException e) {
		  						e.printStackTrace();
		  					} catch (Exception e) {
		  						e.printStackTrace();
		  					}				       
		  				} catch (FileNotFoundException e) {
		  					e.printStackTrace();
		  				}
		  				
		  			}
		  			else
		  			{
		  			String sytemselected = system.getSelectedItem().toString();	//gets the value of what is selected in the system spinner
	  				 
	  				int componentsarrayposition = 0;
	  				
	  				try {
	  					FileInputStream fin;
	  					BufferedReader br;
	  					fin = openFileInput("DataBase");
	  					br = new BufferedReader(new InputStreamReader(fin));
	  					try {
	  						String strLine = br.readLine(); // Read File Line By Line
	  						componentsadapt.clear();
	  						conditionsadapt.clear();
	  						
	  						 boolean componentshavechanged = false;
			                    
			                    // Moves to the first line that contains both the system + "::::>"
			                    // key and the search text; if none exists, strLine is null, the
			                    // loop below does not run, and only the default entry is left.
			                    while(strLine != null && (strLine.contains(sytemselected + "::::>") && strLine.contains(searchbox.getText().toString())) == false)
			                    {
			                    	strLine = br.readLine(); // Read File Line By Line
			                    }
			                    
			                    componentsadapt.add("No component selected");
			                    components.setSelection(0);

			                    while(strLine != null)
			                    {
			                    	 if(strLine.contains(sytemselected + "::::>") == true && strLine.contains(searchbox.getText().toString())) 
					                 {
			                    		 // The component name is the text between the last "*" and
			                    		 // the last "~~~" of the line, so
			                    		 // "Roof::::>x*Shingles~~~y" gives "Shingles". getPosition
			                    		 // returns -1 only for names not already in the adapter,
			                    		 // which keeps each name once.
			                    		 componentsarrayposition = componentsadapt.getPosition((strLine.substring(strLine.lastIndexOf("*")+1,strLine.lastIndexOf("~~~")))); //Gets component value
				                		 if(componentsarrayposition == -1)
				                		 {
				                		 componentsadapt.add((strLine.substring(strLine.lastIndexOf("*")+1,strLine.lastIndexOf("~~~")))); //Loads each component into the components array adapter
				                		 componentshavechanged = true;
				                		 }
				                		
					                 }				      	
					                 strLine = br.readLine(); // Read File Line By Line
		                     }
		                    
		                    // The dropdown opens only when the search added at least one
		                    // component.
		                    if(componentshavechanged == true)
		                    {
		                    	components.performClick();	//Opens the component spinner
		                    }
		                    
		                
	  				
	  				} catch (IOException e) {
	  					e.printStackTrace();
	  				} catch (Exception e) {
	  					e.printStackTrace();
	  				}				       
	  				} catch (FileNotFoundException e) {
	  					e.printStackTrace();
	  				}
		  		}
		  	}
		  		
		  		public void onNothingSelected(AdapterView <?> parentView)
				{
		  			           
				}
		  });

	      /**
		   * Loads the conditions of the selected component.
		   */ 
	      components.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
	      {
		  		public void onItemSelected(AdapterView <?> parentView, View selectedItemView, int position, long id)
		  		{
		  			if(pageload2)
		  			{
		  			pageload2 = false;	//prevents the event from firing on page load!!!!!
		  			}
		  			else
		  			{
		  				// Conditions are keyed by system + "::::>" + component + running number.
		  				// The search text filters them, and an empty search box matches every line
		  				// because every string contains "".
		  				String systemselected = system.getSelectedItem().toString();	//gets the value of what is selected in the system spinner
		  				String componentselected = components.getSelectedItem().toString();	//gets the value of what is selected in the component spinner
		  				 
		  				try {
		  					FileInputStream fin;
		  					BufferedReader br;
		  					fin = openFileInput("DataBase");
		  					br = new BufferedReader(new InputStreamReader(fin));
		  					try {
		  						String strLine = br.readLine(); // Read File Line By Line
		  						conditionsadapt.clear();
		  						
		  						int i = 1;

		  	                    
				                int conditionstart = strLine.indexOf(systemselected + "::::>" + componentselected + "" + i);
				                
			                    // Skips lines until the key with number 1 appears; if the file
			                    // ends first, readLine returns null, the next indexOf throws, and
			                    // the catch leaves the conditions adapter empty.
			                    while(conditionstart == -1)
			                    {
			                    	strLine = br.readLine(); // Read File Line By Line
			                    	conditionstart = strLine.indexOf(systemselected + "::::>" + componentselected + "" + i);
			                    }
			                    
			                    conditionsadapt.add("No condition selected");
			                    conditions.setSelection(0);
			                    // The dropdown is opened before the loop below adds any
			                    // conditions, right after the default entry.
			                    conditions.performClick();
		  	                    
			                    // As with components, a new line is read only after a match, and a
			                    // miss tries the next number on the same line until i passes 99.
			                    for(int run = 0; run <= 2000; run++)
				                 {
				                	 conditionstart = strLine.indexOf(systemselected + "::::>" + componentselected + "" + i);
					                 int conditionend = strLine.indexOf("*" + componentselected + "" + i,conditionstart);
					                 
					                 if(conditionstart != -1)
					                 {
					                 
					                 // With system "Roof", component "Shingles" and i = 1, the key
					                 // "Roof::::>Shingles1" is 18 characters long, so
					                 // "Roof::::>Shingles1Cracked*Shingles1" gives end 25 and
					                 // substring(18, 25) = "Cracked". The end marker is searched
					                 // from conditionstart so an earlier "*Shingles1" is not used.
					                 String conditionvalue = strLine.substring(conditionstart + (systemselected + "::::>" + componentselected  + i).length(), conditionend); //Gets condition value

					                 // A condition is added only if its line contains the search
					                 // text and the name is not already in the adapter, so
					                 // repeated names show once.
					                 if(strLine.contains(searchbox.getText().toString()) && conditionsadapt.getPosition(conditionvalue) == -1)
					                 {
					                 conditionsadapt.add(conditionvalue); //Loads each condition into the conditions array adapter
					                 }
					                 
					                 i++;
						      	     strLine = br.readLine(); // Read File Line By Line
					                 }	         
			      	         
				                 if(i > 1 && i < 100 && conditionstart == -1)
				                 {
				                	 i++;
				                 }
				                 else if(i >= 100 && conditionstart == -1)
				                 {
				                	 break;
				                 }
			                 }
			              
		  						
		  						
		  					} catch (IOException e) {
		  						e.printStackTrace();
		  					} catch (Exception e) {
		  						e.printStackTrace();
		  					}				       
		  				} catch (FileNotFoundException e) {
		  					e.printStackTrace();
		  				}
		  			}
		  		}
		  		
		  		public void onNothingSelected(AdapterView <?> parentView)
				{
		  			           
				}
		  });
	      
 
	      /**
		   * Fills in the explanation, consequences and action of the selected condition.
		   */ 
	      conditions.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
	      {
		  		public void onItemSelected(AdapterView <?> parentView, View selectedItemView, int position, long id)
		  		{
		  				// No pageload flag is checked here, so this handler also runs on the
		  				// selection reported when the spinner is first filled.
		  				String conditionselected = conditions.getSelectedItem().toString();	//gets the value of what is selected in the condition spinner
		  				String componentselected = components.getSelectedItem().toString();	//gets the value of what is selected in the component spinner
		  				 
		  				try {
		  					FileInputStream fin;
		  					BufferedReader br;
		  					fin = openFileInput("DataBase");
		  					br = new BufferedReader(new InputStreamReader(fin));
		  					try {
		  						String strLine = br.readLine(); // Read File Line By Line
		  						
			                    // The first line is accepted if it contains the condition name
			                    // anywhere; later lines must contain the name followed by "*"
			                    // together with the component name.
			                    int conditionstart = strLine.indexOf(conditionselected);
			                    int componentstart = strLine.indexOf(componentselected);
		  						
			                    // after the first line the condition has to be followed by "*"
			                    while(!(componentstart != -1 && conditionstart != -1))
			                    {
			                    	strLine = br.readLine(); // Read File Line By Line
			                    	conditionstart = strLine.indexOf(conditionselected + "*");
			                    	componentstart = strLine.indexOf(componentselected);
			                    }
			                    
			                    // Recovers the number between the component name and the
			                    // condition. In "Roof::::>Shingles1Cracked*..." with condition
			                    // "Cracked", conditionstart is 18, the prefix is
			                    // "Roof::::>Shingles1", and the text after its last "Shingles" is
			                    // "1".
			                    String componenttemp = strLine.substring(0,conditionstart);
			                    componenttemp = componenttemp.substring(componenttemp.lastIndexOf(componentselected)  + componentselected.length(), conditionstart); //Gets condition number
			                    
			                    // The explanation is marked by component + "~" + number, so after
			                    // the component name the slice skips the number plus one "~": for
			                    // "Shingles~1Granules*Shingles~1" that skips 8 + 2 characters.
			                    int componentpathcanceltest = componenttemp.length() + 1;
			                    
			                    int componentpathstart = strLine.indexOf(componentselected + "~" + componenttemp, conditionstart);
			                    int componentpathend = 0;
			                    
				                for(int run = 0; run <= 2000; run++)
					            {
			                    	// The search starts at conditionstart, which was measured on
			                    	// the condition's own line, even when a later line is read. On
			                    	// a miss the next line is read, up to 2001 lines.
			                    	componentpathstart = strLine.indexOf(componentselected + "~" + componenttemp, conditionstart);
			                    	componentpathend = strLine.indexOf("*" + componentselected + "~" + componenttemp, conditionstart);
					                 
					                 if(componentpathstart != -1)
					                 {
					                   String componentpathvalue = strLine.substring(componentselected.length() + componentpathstart + componentpathcanceltest, componentpathend); //Gets explanation value
					                   explanation.setText(componentpathvalue);
					                   break;
					                 }				      	
					                 strLine = br.readLine(); // Read File Line By Line
					            }
		  	                    
		  	                    // Consequences use "~~" and actions use "~~~". Each search goes on
		  	                    // from the line where the previous one stopped, so in the file the
		  	                    // explanation, consequence and action of a condition must appear
		  	                    // in that order.
		  	                    componentpathcanceltest = componenttemp.length() + 2;
		  	                    int consequencestart = 0;
			                    int consequenceend = 0;
				                for(int run = 0; run <= 2000; run++)
					            {
			                    	consequencestart = strLine.indexOf(componentselected + "~~" + componenttemp, conditionstart);
			                    	consequenceend = strLine.indexOf("*" + componentselected + "~~" + componenttemp, conditionstart);
					                 
		  	                        int componenttemplength = componenttemp.length();
		  	                           
		  	                        
					                 if(consequencestart != -1)
					                 {
					                   // The slice skips the component name, the number and two
					                   // "~", so for component "Shingles" and number "1" the value
					                   // starts 11 characters after consequencestart.
					                   String consequencevalue = strLine.substring(componentselected.length() + consequencestart + componentpathcanceltest, consequenceend); //Gets consequence value
					                   consequences.setText(consequencevalue);
					                   break;
					                 }				      	
					                 strLine = br.readLine(); // Read File Line By Line
					            }
				                	                    
		  	                   componentpathcanceltest =  componenttemp.length() + 3;
			                    int actionstart = 0;
			                    int actionend = 0;
				                for(int run = 0; run <= 2000; run++)
					            {
			                    	actionstart = strLine.indexOf(componentselected + "~~~" + componenttemp, conditionstart);
			                    	actionend = strLine.indexOf("*" + componentselected + "~~~" + componenttemp, conditionstart);
			                    	 
			                    	int componenttemplength = componenttemp.length();
		  	                        
					                 if(actionstart != -1)
					                 {
					                   // The slice skips the component name, the number and three
					                   // "~", ending at the "*" + component + "~~~" + number
					                   // marker.
					                   String actionvalue = strLine.substring(componentselected.length() + actionstart + componentpathcanceltest, actionend); //Gets action value
					                   action.setText(actionvalue);
					                   break;
					                 }				      	
					                 strLine = br.readLine(); // Read File Line By Line
					            }
		  					} catch (IOException e) {
		  						e.printStackTrace();
		  					} catch (Exception e) {
		  						e.printStackTrace();
		  					}				       
		  				} catch (FileNotFoundException e) {
		  					e.printStackTrace();
		  				}
		  			}
		  		
		  		public void onNothingSelected(AdapterView <?> parentView)
				{
		  			           
				}
		  });
   	   
	      pictures.setOnClickListener(new OnClickListener(){
	    	  // Opens the Pictures activity.
	    	  public void onClick(View v){
	    		  Intent myIntent = new Intent(v.getContext(), Pictures.class);
				  startActivityForResult(myIntent, 0);
				  }
	    		});
	   	   
	      deffedit.setOnClickListener(new OnClickListener(){
	    	  // Opens the DeffEdit activity.
	    	  public void onClick(View v){
	    		  Intent myIntent = new Intent(v.getContext(), DeffEdit.class);
				  startActivityForResult(myIntent, 0);
				  }
	    		});
	   	   
	      update.setOnClickListener(new OnClickListener(){
		  	      // Replaces the local DataBase and LocationSpinner files with the copies in the
		  	      // user's folder on the SFTP server, then restarts this screen so the spinners
		  	      // are loaded from the new files.
		  	      public void onClick(View v){
			    	  
			    	  	  try {
			    	    	JSch jsch  = new JSch();				//creates a new jsch connection object
			    	
			    	    	String       user = "sftp-user";//the username for the SFTP account
			    	        String   password = "YOUR_SFTP_PASSWORD";//the password for the SFTP account
			    	        String       host = "reports.example";				//this is the host address
			    	        // The remote path depends on username; if the account data could not
			    	        // be parsed, username is null and the path contains the text "null".
			    	        String       file = "Members/" + username + "/Database/DataBase.txt";	//this is the remote file name
			    	        int	        port = 35221;					//this is the port that we connect through
			    	        
			    	
			    	        // The session has to be connected before the sftp channel is opened,
			    	        // and that channel has to be connected before any get call.
			    	        Session session = jsch.getSession(user, host, port);		//create the session object
			    	        session.setPassword(password);						//set the password for session object
			    	        session.setConfig("StrictHostKeyChecking", "no");
			    	        session.connect();									//connect to the host
			    	
			    	    Channel channel = session.openChannel("sftp");
			    	    ChannelSftp c = (ChannelSftp)channel;
			    	    c.connect();
			    	
			    	    ByteArrayOutputStream download = new ByteArrayOutputStream();	//held until the whole file has arrived, so a failed transfer keeps the old copy
			    	    c.get(file, download);
			    	    // openFileOutput in MODE_PRIVATE replaces the earlier file content with
			    	    // the downloaded bytes.
			    	    FileOutputStream fos =openFileOutput("DataBase", Context.MODE_PRIVATE);
			    	    download.writeTo(fos);
			    	    
			    	    
			    	    // The same connected channel is reused for the second download.
			    	    file = "Members/" + username + "/Customization/LocationSpinner.txt";	//this is the remote file name
			    	    
			    	    download = new ByteArrayOutputStream();
				    	c.get(file, download);
			    	    fos =openFileOutput("LocationSpinner", Context.MODE_PRIVATE);
			    	    download.writeTo(fos);
			    	
			    	    c.disconnect();
			    	    session.disconnect();
			    	 
			    	    // Starts a fresh Deff so onCreate parses the new files.
			    	    Intent myIntent = new Intent(Deff.this, Deff.class);
					    startActivityForResult(myIntent, 0);
			    	  }
			      	  catch (SftpException e) { }
			          catch (
			      	         JSchException
			      	  		| IOException e)
			          { }
	  		      }
	  		    });
	   	   
	      edit.setOnClickListener(new OnClickListener(){
	  	      public void onClick(View v){
	  	    	 // Opens the user's database page in a browser, built from the same username used
	  	    	 // for the SFTP paths.
	  	    	 Uri uri = Uri.parse("http://www.reports.example/Members/" + username + "/database.php");    
	  	         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	  	         startActivity(intent);
	  		      }
	  		    });
	   	   
	      searchButton.setOnClickListener(new OnClickListener(){
	  	      // Rebuilds the system list from every line that contains the "::::>" key and the
	  	      // search text, with no report-type filter, and empties the components and conditions
	  	      // lists.
	  	      public void onClick(View v){
	  	    	  
	  	    	    try {
	  	    	   		  boolean systemhaschanged = false;
	  	    	   		  FileInputStream fin;
	  	    	   		  BufferedReader br;
	  	    	   		  fin = openFileInput("DataBase");
	  	    	         br = new BufferedReader(new InputStreamReader(fin));
	  	    	         
	  	    				String strLine = br.readLine(); // Read File Line By Line
	  	    				systemadapt.clear();
		  					componentsadapt.clear();
	  	                    conditionsadapt.clear();
	  	    				
	  	                    // Skips to the first matching line; with an empty search box any line
	  	                    // with "::::>" matches, since every string contains "".
	  	                    while(strLine != null && (strLine.contains("::::>") && strLine.contains(searchbox.getText().toString())) == false)
		                    {
		                    	strLine = br.readLine(); // Read File Line By Line
		                    }
	  	                    
	  	                    systemadapt.add("No system selected");
	  	                    system.setSelection(0);
	  	                    
	  	                    while(strLine != null)
	  	                    {
	  	                    	 if(strLine.contains("::::>") == true && strLine.contains(searchbox.getText().toString())) 
	  			                 {
	  	                    		 // The system name is everything before the last "::::>", so
	  	                    		 // "Roof::::>Shingles1Cracked" gives "Roof". getPosition keeps
	  	                    		 // each name once.
	  	                    		 String systemvalue = strLine.substring(0, strLine.lastIndexOf("::::>")); //Gets system value
	  	                    		 int systemarraypositon = systemadapt.getPosition(systemvalue);
	  	                    		 
	  	                    		 if(systemarraypositon == -1)
	  	                    		 {
	  	                    			systemadapt.add(systemvalue); //Loads each system into the system array adapter
	  	                    			systemhaschanged = true;
	  	                    		 }
	  			                 }				      	
	  	                    	strLine = br.readLine(); // Read File Line By Line
	  	                    }
	  	                    
	  	                  // The system dropdown opens only if the search added at least one
	  	                  // system.
	  	                  if(systemhaschanged == true)
	  	                  {
	  	                	system.performClick();
	  	                  }
	  					
	  	        				
	  	   			}
	  	    	   		catch (Exception e) {
						e.printStackTrace();
					  }	           
	  		      }
	  		    });
	  	   
	      submit.setOnClickListener(new OnClickListener(){
	  	      // Adds the current selections as a new numbered record to the selected system's
	  	      // deficiencies file, saves the chosen location as the current one, resets the three
	  	      // pictures to the placeholder and restarts the screen.
	  	      public void onClick(View v){
	  	    	  
	  	    	  String locations = location.getSelectedItem().toString();
	  	    	  String systems = system.getSelectedItem().toString();
	  	    	  String explanations = explanation.getText().toString();
	  	    	  String conditionss = conditions.getSelectedItem().toString();
	  	    	  String consequencess = consequences.getText().toString();
	  	    	  String actions = action.getText().toString();
	  	    	  
	  	    	  
	  	    	  
	  	    	  String filestring = "";
	  	    	  
	  	    	  try {
	  	    		  // Each system has its own file, named by the selected system text followed
	  	    		  // by "Defficiencies".
	  	    		  String FILENAME = system.getSelectedItem().toString() + "Defficiencies";
	  	    		  if (!getFileStreamPath(FILENAME).exists()) {	//a system's first deficiency starts from an empty list
	  	    			  FileOutputStream fos0 = openFileOutput(FILENAME, Context.MODE_PRIVATE);
	  	    			  // A new file holds two empty JavaScript-style string variables; the
	  	    			  // splicing below depends on this exact layout.
	  	    			  fos0.write("var defficiencies = \"\", defflist = \"\"".getBytes());
	  	    			  fos0.close();
	  	    		  }
	  	    		  
	  	    		  int deffnumber = 1;
	  	    		  
	  	    		  	FileInputStream fin;
	  	    	  		BufferedReader br;
	  	    	  		fin = openFileInput(FILENAME);
	  	    	        br = new BufferedReader(new InputStreamReader(fin));

	  	    	        String strLine1;
	  	    	        
	  	    	        int locationresetstart = 0;
	  	    	        int locationresetend = 0;
	  	    	        String locationstartstring = "";
	  	    	        String locationendstring = "";
	  	    	        
	  		    	    FileInputStream fin1111;
	  			  		BufferedReader br1111;
	  			  		fin1111 = openFileInput("CurrentSettings");
	  			        br1111 = new BufferedReader(new InputStreamReader(fin1111));
	  			        
	  			        String strLine11 = br1111.readLine();
	  	    	        
	  		    	    // Keeps everything up to and including the 5-character "~loc^" tag and
	  		    	    // everything from "^loc~" on, so "a~loc^Old^loc~b" with location "Kitchen"
	  		    	    // becomes "a~loc^Kitchen^loc~b".
	  		    	    locationresetstart = strLine11.indexOf("~loc^");			// get the start location of the loc tag
	  			        locationresetend = strLine11.indexOf("^loc~");			// get the end location for the loc tag
	  			        locationstartstring = strLine11.substring(0, locationresetstart + 5);			// settings up to the location
	  			        locationendstring = strLine11.substring(locationresetend);			// settings after the location
	  		    	    
		    	    	FileOutputStream fos1 = openFileOutput("CurrentSettings", Context.MODE_PRIVATE);	//Saves the selected location as the current one
			    		fos1.write((locationstartstring + locations + locationendstring).getBytes());
			    		fos1.close();

	  	    	        // Nothing written by this handler contains a line break, so a file it
	  	    	        // wrote is read as a single line; filestring gets one spliced copy for
	  	    	        // each line read.
	  	    	        while ((strLine1 = br.readLine()) != null)   {  		// Read File Line By Line
	  	    	        	
	  	    	        	FileInputStream fin1;
	  	    			  	BufferedReader br1;
	  	    			  	fin1 = openFileInput("CurrentPicture1");
	  	    			  	br1 = new BufferedReader(new InputStreamReader(fin1));
	  	    			        
	  	    			  	String picture1 = br1.readLine();
	  	    			  		
	  	    			  	FileInputStream fin11;
  	    					BufferedReader br11;
  	    					fin11 = openFileInput("CurrentPicture2");
  	    				    br11 = new BufferedReader(new InputStreamReader(fin11));
  	    						        
  	    			  		String picture2 = br11.readLine();
  	    					  			
  	    			  		FileInputStream fin111;
	  	    			  	BufferedReader br111;
	  	    			  	fin111 = openFileInput("CurrentPicture3");
	  	    			    br111 = new BufferedReader(new InputStreamReader(fin111));
			  	    						        
	  	    			  	String picture3 = br111.readLine();
	  	    			  	
	  	    			  	
	  	    			    // finds the first unused deficiency number
	  	    			    int deffarraystart = strLine1.indexOf("<d" + deffnumber + ">");
	  	    			    
	  	    			    // Counts up from 1 until no "<dN>" tag is found, so a line holding
	  	    			    // <d1> and <d2> gives number 3. deffnumber is not reset between lines.
	  	    			    while(deffarraystart != -1)
			  	    		{
			  		    		deffnumber++;
			  		    	    deffarraystart = strLine1.indexOf("<d" + deffnumber +  ">");
			  		    	} 
	  	    			   
	  	    			    int deff2 = strLine1.indexOf("defflist = \"");
	  	    			    
	  	    			    // Cutting 3 characters before "defflist" drops the closing quote,
	  	    			    // comma and space of the first variable, leaving its string open. For
	  	    			    // the starting layout, start is `var defficiencies = "`.
	  	    			    String start = strLine1.substring(0,deff2-3);
	  	    			    
	  	    			          // Full record with the three current picture paths as image
	  	    			          // sources. Each field is wrapped in numbered tags such as <s3>
	  	    			          // and <c3>, and the whole record in <dN>, which is the tag the
	  	    			          // number search above looks for.
	  	    			          String addition =  "<d" + deffnumber + ">" + 
										" <font size='5'><b>" + deffnumber + ".</b></font>   " +
										"<table border='0'  width='600'><tr><td width='200'><p1" + deffnumber + ">" +
										"<img src='" + picture1 + "' height='150' alt='' title='' border='0' />" +
										"</p1" + deffnumber + ">" +
										" </td></td><td width='200'><p2" + deffnumber + ">" +
										"<img src='" + picture2 + "' height='150' alt='' title='' border='0' />" +
										"</p2" + deffnumber + ">" +
										" </td></td><td width='200'><p3" + deffnumber + ">" +
										"<img src='" + picture3 + "' height='150' alt='' title='' border='0' />" +
										"</p3" + deffnumber + ">" +
										" </td></tr></table>" +
										 "<table border='0'  width='600'><tr><td width='600'><b> <u>Location:</u> </b>" + locations + " <b> <u>System:</u></b> " +
										"<s" + deffnumber + ">" +
										systems +
										"</s" + deffnumber + ">" +
										" <b> <u>Condition:</u> </b>" +
										"<c" + deffnumber + ">" +
										conditionss +
										"</c" + deffnumber + ">" +
										"<br><b><u>Explanation:</u> </b>" +
										"<e" + deffnumber + ">" +
										explanations +
										"</e" + deffnumber + ">" +
										"<br><b><u>Impact Consequences:</u> </b>" +
										"<x" + deffnumber + ">" +
										consequencess +
										"</x" + deffnumber + ">" +
										"<br><b><u>Recommended Action:</u> </b>" + actions + "</td></tr></table><br><br>" +
										"</d" + deffnumber + ">";
	  	    			    
	  	    			    // Closes the first variable and opens the second again, so the first
	  	    			    // variable's content gets the new record at its end.
	  	    			    filestring = filestring + start + addition + "\", defflist = \"";
	  	    			    
	  	    			    // The same record without the pictures, added to the second variable.
	  	    			    String addition2=  "<d" + deffnumber + ">" + 
										" <font size='5'><b>" + deffnumber + ".</b></font>   " +
										"<table border='0'  width='600'><tr><td width='200'> " +
										"</td></tr></table>" +
										 "<table border='0'  width='600'><tr><td width='600'><b> <u>Location:</u> </b>" + locations + " <b> <u>System:</u></b> " +
										"<s" + deffnumber + ">" +
										systems +
										"</s" + deffnumber + ">" +
										" <b> <u>Condition:</u> </b>" +
										"<c" + deffnumber + ">" +
										conditionss +
										"</c" + deffnumber + ">" +
										"<br><b><u>Explanation:</u> </b>" +
										"<e" + deffnumber + ">" +
										explanations +
										"</e" + deffnumber + ">" +
										"<br><b><u>Impact Consequences:</u> </b>" +
										"<x" + deffnumber + ">" +
										consequencess +
										"</x" + deffnumber + ">" +
										"<br><b><u>Recommended Action:</u> </b>" + actions + "</td></tr></table><br><br>" +
										"</d" + deffnumber + ">";
	  	    	    		
	  	    			    // "defflist = \"" is 12 characters long, so end2 is the old content of
	  	    			    // the second variable without its final quote. For an empty list, end2
	  	    			    // is "" and the result is `var defficiencies = "<d1>…</d1>", defflist
	  	    			    // = "<d1>…</d1>"`.
	  	    			    String end2 = strLine1.substring(deff2 + 12,strLine1.length() - 1);
	  	    			    
	  	    			    filestring = filestring + end2 + addition2 + "\"";
	  	    	  }
	  	    		  
	  	    		}
	  	    		catch (IOException e) {
						e.printStackTrace();
						return;	//the list could not be read, so it is left as it is
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					
	  	    	  try
	  	    	  {
					// The whole file is overwritten with filestring; this step is reached only if
					// the read and splice above finished without an exception.
					FileOutputStream fos = openFileOutput(system.getSelectedItem().toString() + "Defficiencies", Context.MODE_PRIVATE);	//Loads the new record to the files
	    	        fos.write(filestring.getBytes());
	    	        fos.close();
	    	        
	  	    		//Resets the current pictures to the placeholder image
			    	FileOutputStream fos1 = openFileOutput("CurrentPicture1", Context.MODE_PRIVATE);
			        fos1.write((Environment.getExternalStorageDirectory()+ "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
			        fos1.close();
			    	
			    	FileOutputStream fos11 = openFileOutput("CurrentPicture2", Context.MODE_PRIVATE);
			        fos11.write((Environment.getExternalStorageDirectory()+ "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
			        fos11.close();
			    	
			    	FileOutputStream fos111 = openFileOutput("CurrentPicture3", Context.MODE_PRIVATE);
			        fos111.write((Environment.getExternalStorageDirectory()+ "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
			        fos111.close();
	  	    	}
	  	    	catch (Exception e) {
					e.printStackTrace();
				}

	  //Begins the process of refreshing layout
      Intent myIntent = new Intent(home.getContext(), Deff.class);
	  startActivityForResult(myIntent, 0);
	  }
	    });
	   	   
	  }
}
