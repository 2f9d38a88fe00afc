/*
 * Main menu screen that sends each of eight image buttons to another screen or action and shows
 * the street of the current inspection. On start it reads the saved account line from private
 * storage into the username and inspector fields, which the download button later uses to build
 * every remote path, so the download relies on that parsing having succeeded. The download opens
 * one SFTP session, fetches a list file, splits it on '|', and fetches each listed file to a
 * staging file. It takes a name field from each, writes the line returned by crypt.encryptString
 * to a local file under that name, and removes the remote copy. fileInside keeps those local names
 * within their folder.
 */
package com.SelmeVio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class Menu extends Activity
{
	/**
	 * Parsed from the "~inspector^" tag in onCreate; stays null if parsing fails, and the download
	 * builds its paths from it either way.
	 */
	String inspector;
	String username;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		final ImageView inspect = (ImageView) findViewById(R.id.inspect);
		final ImageView previous = (ImageView) findViewById(R.id.previous);
		final ImageView templates = (ImageView) findViewById(R.id.templates);
		final ImageView neworder = (ImageView) findViewById(R.id.neworder);
		final ImageView download = (ImageView) findViewById(R.id.download);
		final ImageView help = (ImageView) findViewById(R.id.help);
		final ImageView call = (ImageView) findViewById(R.id.call);
		final ImageView exit = (ImageView) findViewById(R.id.exit);
		final TextView inspectText = (TextView) findViewById(R.id.inspectText);
	  
		inspect.setImageResource(R.drawable.inspect);
		previous.setImageResource(R.drawable.previous3);
		templates.setImageResource(R.drawable.templates);
		neworder.setImageResource(R.drawable.new2);
		download.setImageResource(R.drawable.download2);
		help.setImageResource(R.drawable.help2);
		call.setImageResource(R.drawable.callus);
		exit.setImageResource(R.drawable.exit);
		 
		/* Open the configuration screen if no configuration has been saved yet */
    	try 
    	{
    		// Used only as an existence check; the stream is not read. startActivityForResult does
    		// not block, so onCreate continues with the parsing below even when Configuration is
    		// opened.
    		openFileInput("CurrentPicture");
    	} 
    	catch (FileNotFoundException e) 
    	{
			Intent myIntent = new Intent(inspect.getContext(), Configuration.class);
	      	startActivityForResult(myIntent,0);
		}
 
		
	    try 
	    {
	    	FileInputStream fin2 = openFileInput("CurrentAccountData");
	    	BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
	    	try 
	    	{
				String strLine2 = br2.readLine();
				
				int usernamestart = strLine2.indexOf("~username^");
				int usernameend = strLine2.indexOf("^username~");
				// The opening tag "~username^" is 10 characters, so +10 starts right after it; for
				// "~username^ab^username~" this gives substring(10, 12) = "ab". If a closing tag
				// is absent indexOf returns -1 and substring throws, which the generic catch below
				// prints.
				username = strLine2.substring(usernamestart + 10, usernameend);
				
				int namestart = strLine2.indexOf("~inspector^");
				int nameend = strLine2.indexOf("^inspector~");
				// Same scheme as above; "~inspector^" is 11 characters long.
				inspector = strLine2.substring(namestart + 11, nameend);
				
				/* Show the street of the current inspection */
				
				FileInputStream fin = openFileInput("CurrentInspection");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));
				String strLine = br.readLine();
				int streetstart = strLine.indexOf("~os^");
				int streetend = strLine.indexOf("^os~");
				// "~os^" is 4 characters, hence +4; the same tag is used later to name downloaded
				// project files.
				String streetvalue = strLine.substring(streetstart + 4, streetend);
				inspectText.setText(streetvalue);
				
			} 
	    	catch (IOException e) 
	    	{
				e.printStackTrace();
			} 
	    	catch (Exception e) 
	    	{
				e.printStackTrace();
			}	    	
		} 
	    catch (FileNotFoundException e) 
	    {
	    	e.printStackTrace();
	    }
		
		inspect.setOnClickListener(new View.OnClickListener() 
  	  	{
  	  		public void onClick(View v)
	      	{
	  		  
	  		  // Every navigation button uses request code 0, so a result cannot tell which screen
	  		  // returned.
	  		  Intent myIntent = new Intent(inspect.getContext(), Main.class);
	      	  startActivityForResult(myIntent,0);
	      	}
  	  	});
		previous.setOnClickListener(new View.OnClickListener() 
	  		{
	  		
			  	public void onClick(View v)
			  	{
	  		      Intent myIntent = new Intent(inspect.getContext(), ReportZips.class);
		   	      startActivityForResult(myIntent,0);
	  		    }
	  		});
		download.setOnClickListener(new View.OnClickListener()
		{
				public void onClick(View v)
				{
					/* Fetch every pending inspection order, then every pending client */
					try 
					{
						String FTPusername  = "SFTP_USERNAME";
						String host        = "files.example";
						String pass        = "SFTP_PASSWORD";
						JSch jsch          = new JSch();
						Session session = jsch.getSession(FTPusername, host, 35221);
						session.setPassword(pass);
						session.setConfig("StrictHostKeyChecking", "no");
						session.connect();
						Channel channel = session.openChannel("sftp");
						ChannelSftp c = (ChannelSftp) channel;
						c.connect();
						
						FileOutputStream fos11 = openFileOutput("tempDownload",MODE_PRIVATE);
				        // The list is staged in a private file that is overwritten each time,
				        // since MODE_PRIVATE truncates; it is read back as a single line.
				        c.get("Members/" + username + "/Users/" + inspector + "/Orders/Inspections/InspectionsList.txt", fos11);
				        FileInputStream fin1 = openFileInput("tempDownload");
						BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
						String filestring1;
						filestring1 = br1.readLine();
						// An empty list file makes readLine return null; substituting "" lets the
						// loop below end at once.
						if (filestring1 == null)
						{
							filestring1 = "";
						}
						int start1 = 0;
						String filename;
						int index1;
						
						index1 = 0;
						while (true) 
						{
							// Each entry must end with '|': for "a|b|" the entries are "a" and
							// "b", and any text after the last '|' is ignored because no '|'
							// follows it.
							index1 = filestring1.indexOf("|",start1);
							if (index1 == -1) 
							{
								break;
							}
							filename = filestring1.substring(start1,index1);
							if(filename.equals(".gitignore")) { }
							else
							{
								// Replaces one underscore with a space per pass until none remain,
								// then downloads; "a_b_c" takes three passes. The remote path
								// below uses the original substring, not this rewritten name.
								while(true)
								{
									int index11;
									index11 = filename.indexOf("_");
									if(index11 == -1)
									{
										/* Download and write file */
										FileOutputStream Rtnfos11 = new FileOutputStream(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/newProject.txt");
				    					// Each order is first written to one shared staging file
				    					// on external storage, then its first line is read back.
				    					c.get("Members/" + username + "/Users/" + inspector + "/Orders/Inspections/" + filestring1.substring(start1,index1), Rtnfos11);
				    					BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/newProject.txt"));
				    	    	    	String strLine;
				    	    	    	strLine = br.readLine();
					    	    	    	
					    	    	   int namestart = strLine.indexOf("~os^");
					    	    	   int nameend = strLine.indexOf("^os~");
					    	    	   String namevalue = strLine.substring(namestart + 4, nameend);
				    	    		   
				    					// A name that resolves outside the project folder yields
				    					// null; the break then leaves only this inner loop, so
				    					// that remote file is neither written locally nor removed,
				    					// and the next entry is processed.
				    					File projectFile = fileInside(new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData"), namevalue + ".txt");
				    					if (projectFile == null)
				    					{
				    						break;
				    					}
				    					FileWriter fWriter = new FileWriter(projectFile);

				    					/* Encrypt Data */
								        
										fWriter.write(crypt.encryptString(strLine,true));
									
										fWriter.flush();
									    fWriter.close();
									    // Removal comes after the local write, so a remote order
									    // is deleted only once its local file has been written. If
									    // an exception stops the loop, orders already handled stay
									    // removed.
									    c.rm("Members/" + username + "/Users/" + inspector + "/Orders/Inspections/" + filestring1.substring(start1,index1));
									    break;
									}
									// Splices out the underscore at index11; the loop re-searches
									// from the start each pass.
									filename = filename.substring(0,index11) + " " + filename.substring(index11 + 1);
								}
							}
							// Skips past the '|' just found so the next indexOf finds the
							// following entry.
							start1 = index1 + 1;
							
						}
						
						// Clears the staging file after every order has been handled.
						File newProject=new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/newProject.txt");
						if(newProject.exists())
						{
							newProject.delete();
						}
				        
				        FileOutputStream fos12 = openFileOutput("tempDownload",MODE_PRIVATE);
				        // The clients list goes through the same private staging file, overwritten
				        // here.
				        c.get("Members/" + username + "/Users/" + inspector + "/Orders/Clients/ClientsList.txt", fos12);
				        FileInputStream fin2 = openFileInput("tempDownload");
						BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
						String filestring2;
						filestring2 = br2.readLine();
						if (filestring2 == null)
						{
							filestring2 = "";
						}
						int start2 = 0;
						String cfilename;
						int index2;
						
						index2 = 0;
						while (true) 
						{
							index2 = filestring2.indexOf("|",start2);
							if (index2 == -1) 
							{
								break;
							}
							cfilename = filestring2.substring(start2,index2);
							if(cfilename.equals(".gitignore")) { }
							else
							{
								while(true)
								{
									int index11;
									index11 = cfilename.indexOf("_");
									if(index11 == -1)
									{
										// Client files are staged and named the same way as
										// orders, but in the client folder and keyed by the "~fn^"
										// tag.
										FileOutputStream fos111 = new FileOutputStream(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ClientData/newClient.txt");
										c.get("Members/" + username + "/Users/" + inspector + "/Orders/Clients/" + filestring2.substring(start2,index2), fos111);
										BufferedReader br312 = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ClientData/newClient.txt"));
				    	    	    	String strLine312;
				    	    	    	strLine312 = br312.readLine();
									    	    	    	
					    	    	   int namestart312 = strLine312.indexOf("~fn^");
					    	    	   int nameend312 = strLine312.indexOf("^fn~");
					    	    	   String namevalue312 = strLine312.substring(namestart312 + 4, nameend312);
				    	    		   
				    					// Same folder guard as for projects; a rejected name skips
				    					// this client and leaves it on the server.
				    					File clientFile = fileInside(new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ClientData"), namevalue312 + ".txt");
				    					if (clientFile == null)
				    					{
				    						break;
				    					}
				    					FileWriter fWriter312 = new FileWriter(clientFile);

				    					/* Encrypt Data */
								        
										fWriter312.write(crypt.encryptString(strLine312,true));
									
										fWriter312.flush();
									    fWriter312.close();
									    c.rm("Members/" + username + "/Users/" + inspector + "/Orders/Clients/" + filestring2.substring(start2,index2));
										break;
									}
									// Same underscore loop as for inspections.
									cfilename = cfilename.substring(0,index11) + " " + cfilename.substring(index11 + 1);
								}
							}
							start2 = index2 + 1;
							
						}
						
				        // Disconnection is reached only on the success path; any exception jumps
				        // straight to the failure toast.
				        c.disconnect();
				        session.disconnect();
						Toast.makeText(Menu.this, "Inspections have been downloaded", Toast.LENGTH_SHORT).show();
					} 
					catch (Exception e) 
					{
						// One catch covers connection, transfer, parsing and writing errors alike,
						// so the toast cannot say which step failed.
						Toast.makeText(Menu.this, "Inspections could not be downloaded", Toast.LENGTH_SHORT).show();
					}
			        
				}
   		    	
		  });
		templates.setOnClickListener(new View.OnClickListener() 
  	  	{
  	  		public void onClick(View v) 
  			{
					Intent myIntent = new Intent(inspect.getContext(), Templates.class);
					startActivityForResult(myIntent,0);
  			}
  	  	});
		
		neworder.setOnClickListener(new View.OnClickListener() 
	      	{
	      		public void onClick(View v) 
	      		{
	      			Intent myIntent = new Intent(inspect.getContext(), NewOrder.class);
	      			startActivityForResult(myIntent,0);
	      		}
	      	});
		help.setOnClickListener(new View.OnClickListener() 
  	  	{
  	  		public void onClick(View v) 
  			{
					Intent myIntent = new Intent(inspect.getContext(), Help.class);
					startActivityForResult(myIntent,0);
  			}
  	  	});
		call.setOnClickListener(new View.OnClickListener() 
  	  	{
  	  		public void onClick(View v)
			{
  	  			
				AlertDialog.Builder builder = new AlertDialog.Builder(Menu.this);
				builder.setMessage("Are you sure you want to call SelmeVio?")
					   .setPositiveButton("Confirm", new DialogInterface.OnClickListener() 
					   {
					       public void onClick(DialogInterface dialog, int id) 
					       {
					    	   // ACTION_CALL starts the call directly rather than opening the
					    	   // dialer, so the confirm button is the last step before dialing,
					    	   // and the app must hold the CALL_PHONE permission.
					    	   Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5555550100"));
					    	   Menu.this.startActivity(dialIntent);
					       }
					   })
					   .setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
					   {
					       public void onClick(DialogInterface dialog, int id) 
					       {
					           // Cancel only closes the dialog; nothing is dialed.
					           dialog.cancel();
					       }
					   });
					builder.show();
  	  		  
  			}
  	  	});
		exit.setOnClickListener(new View.OnClickListener() 
  	  	{
  	  		public void onClick(View v)
  		    {
  	  			// Launches the home screen instead of finishing this activity, so the menu stays
  	  			// in its task and reappears when the app is reopened.
  	  			Intent setIntent = new Intent(Intent.ACTION_MAIN);
  	  			setIntent.addCategory(Intent.CATEGORY_HOME);
  	  			setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  	  			startActivity(setIntent);
  		    }
  	  	});
    }

	/* Returns the named file within the base folder, or null if the name leads outside it */
	private static File fileInside(File base, String name) throws IOException
	{
		// Returns the named file only if its canonical path lies strictly inside base; otherwise
		// it returns null. Canonical paths resolve ".." and symbolic links, so base
		// /s/.ProjectData with name "../a.txt" resolves to /s/a.txt and is rejected.
		// getCanonicalPath can throw IOException, which reaches the download's catch.
		File target = new File(base, name);
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The appended separator stops a sibling folder such as "/s/.ProjectDataX" from passing as
		// a plain prefix match.
		if (!targetPath.startsWith(basePath + File.separator))
		{
			return null;
		}
		return target;
	}
    

}
