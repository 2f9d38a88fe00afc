/*
 * Shows, edits, saves and syncs client contact records for the current inspection. It keeps one
 * file per client under the external ClientData folder and the active record in the private
 * CurrentClient file. onCreate fills a spinner from that folder, parses CurrentAccountData,
 * CurrentClient and CurrentInspection into the text boxes and fields, then wires the buttons.
 * Records are one line of tagged values in the form ~tag^value^tag~; client files hold that line
 * after crypt.encryptString, while CurrentClient holds it as plain text. The username and
 * inspector values parsed in onCreate build the remote folder path that the SFTP handlers use, and
 * those handlers restart this activity when they finish so onCreate rebuilds the list and boxes.
 */
package com.SelmeVio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Holds the parsed values that must outlive onCreate so the listeners can use them: the call
 * dialogs read the name and phone fields, and the SFTP handlers build paths from username,
 * inspector and orderedbyfilename.
 */
public class Client extends Activity {
	/**
	 * Kept as fields because the listeners and addNewSpinnerItem use namebox's context and text to
	 * build intents and the client file name.
	 */
	private EditText namebox;
	private EditText companybox;
	private EditText cellphonebox;
	
	/**
	 * Index 0 is the "Select client" placeholder; the entries after it are client file names
	 * without .txt, in the order listFiles returns them.
	 */
	private Spinner m_myDynamicSpinner;
	private ArrayAdapter<CharSequence> m_adapterForSpinner;
	/**
	 * Set only after CurrentClient parses; if that read fails they stay null, and the call dialogs
	 * then use null in their message and number.
	 */
	String clientnamevalue;
	/**
	 * Digits-only form of the ~cp^ value, which is the same tag the cell phone box is filled from,
	 * so Call client dials the cell phone number.
	 */
	String clientphonevalue;
	String clientsagentnamevalue;
	String clientsagentphonevalue;
	/**
	 * Taken from CurrentAccountData; together with inspector it picks the remote folder
	 * Members/<username>/Users/<inspector>/Orders/Clients used by every SFTP call here.
	 */
	String username;
	String inspector;
	/**
	 * orderedby is the display form with spaces; orderedbyfilename is the same text with spaces
	 * turned into underscores, used as both the remote and the local client file name.
	 */
	String orderedby;
	String orderedbyfilename;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.client);
	    
	    m_myDynamicSpinner = (Spinner) findViewById(R.id.dynamicSpinner);
		ImageView vid = (ImageView) findViewById(R.id.vid);
		vid.setImageResource(R.drawable.vid);
	    Button addButton = (Button) findViewById(R.id.AddBtn);
	    Button clearallfields = (Button) findViewById(R.id.clearallfields);
	    Button clearButton = (Button) findViewById(R.id.ClearBtn);
	    Button downloadButton = (Button) findViewById(R.id.downloadclients);
	    Button homeButton = (Button) findViewById(R.id.home);
	    Button callclient = (Button) findViewById(R.id.callclient);
	    Button callclientsagent = (Button) findViewById(R.id.callclientsagent);
	    CheckBox deletefromserver = (CheckBox) findViewById(R.id.deletefromserver);
		namebox = (EditText)findViewById(R.id.namebox);
	    companybox = (EditText)findViewById(R.id.companybox);
		cellphonebox = (EditText)findViewById(R.id.cellphonebox);
		EditText streetnumberandname = (EditText)findViewById(R.id.streetnumberandname);
		EditText unitnumber = (EditText)findViewById(R.id.unitnumber);
		EditText stateprovince = (EditText)findViewById(R.id.stateprovince);
	    EditText zippostalcode = (EditText)findViewById(R.id.zippostalcode);
	    EditText faxnumber = (EditText)findViewById(R.id.faxnumber);
	    EditText email = (EditText)findViewById(R.id.email);
	    EditText city = (EditText)findViewById(R.id.city);
	    EditText website = (EditText)findViewById(R.id.clientwebsite);
	    EditText clientsagent = (EditText)findViewById(R.id.clientsagent);
	    EditText clientsagentemail = (EditText)findViewById(R.id.clientsagentemail);
	    EditText clientsagentphone = (EditText)findViewById(R.id.clientsagentphone);
	    EditText clientreferencenumber = (EditText)findViewById(R.id.clientreferencenumber);
	    final LinearLayout infolayout = (LinearLayout) this.findViewById(R.id.infolayout);
	  
	    // The clear button recognises the placeholder by its exact text "Select client", so that
	    // check and the placeholder added after setAdapter must keep the same wording.
	    m_adapterForSpinner = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
		m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		//bind adapter to Spinner
		m_myDynamicSpinner.setAdapter(m_adapterForSpinner);

		//add default item
		m_adapterForSpinner.add("Select client");
	
	    // These TYPE_NULL settings are replaced by the four calls that follow, so the boxes end up
	    // as text, text, text and number input.
	    namebox.setInputType(InputType.TYPE_NULL); 
	    companybox.setInputType(InputType.TYPE_NULL); 
	    streetnumberandname.setInputType(InputType.TYPE_NULL); 
	    unitnumber.setInputType(InputType.TYPE_NULL);
	    
	    namebox.setInputType(InputType.TYPE_CLASS_TEXT);
	    companybox.setInputType(InputType.TYPE_CLASS_TEXT); 
	    streetnumberandname.setInputType(InputType.TYPE_CLASS_TEXT);
	    unitnumber.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    // Keeps the soft keyboard closed when the screen opens, even though the boxes still accept
	    // input once tapped.
	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	    
	    File[] clients; 
	    // Lists every entry in the ClientData folder, so a newClient.txt scratch file still
	    // present at this point would also appear as a client.
	    clients = new File(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/").listFiles();
	    
    	// Full-width, content-height params shared by the two views added to infolayout below.
    	LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
	    	    LinearLayout.LayoutParams.FILL_PARENT,
	    	    LinearLayout.LayoutParams.WRAP_CONTENT); 
	    
	    //loop through list of clients in client directory and add them to dropdown list
		for (int run = 0; run < clients.length; run++) {
			// The label is the name up to the first ".txt", e.g. "Acme Co.txt" gives "Acme Co",
			// which reverses how addNewSpinnerItem and the downloads name the files.
			int ext = clients[run].getName().indexOf(".txt");
			String cliext = clients[run].getName().substring(0, ext);
			m_adapterForSpinner.add(cliext);
		}
		
	    FileInputStream fin1;
	    try {
		// All three private files must open before any parsing starts; if one is missing, the
		// FileNotFoundException catch at the end skips everything below, including the ordered-by
		// label and the find-client button.
		fin1 = openFileInput("CurrentClient");
		BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
		FileInputStream fin;
		fin = openFileInput("CurrentAccountData");
		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
		FileInputStream fin2;
		fin2 = openFileInput("CurrentInspection");
		BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
	            try {
		        	//pull settings from CurrentAccountData file
		            String strLine = br.readLine();
		    		// Each value sits between ~tag^ and ^tag~, so its start is the index of the
		    		// opening marker plus that marker's length; for "~username^bob^username~" the
		    		// start is 0+10=10 and the end is 13, giving "bob".
		    		int usernamestart = strLine.indexOf("~username^");		           
		    	    int usernameend = strLine.indexOf("^username~");	       
		    	    username = strLine.substring((usernamestart + 10), usernameend);    	    
		    	    // Same pattern, with an 11-character opening marker.
		    	    int namestart = strLine.indexOf("~inspector^");		           
		    	    int nameend = strLine.indexOf("^inspector~");	
		    	    inspector = strLine.substring((namestart + 11), nameend); 
		            
		            //pull settings from CurrentClient file     
		            String strLine1 = br1.readLine();
		            // Parsed without crypt.decryptString because addNewSpinnerItem and the
		            // find-client handler write the plain record into CurrentClient.
		            String crypto = strLine1;
		            // A missing tag makes indexOf return -1, so substring gets invalid bounds and
		            // throws; the Exception catch below then ends the block, leaving the boxes,
		            // call buttons and ordered-by views that come later unset.
		            int namestart1 = crypto.indexOf("~fn^");		           
		    	    int nameend1 = crypto.indexOf("^fn~");	       
		    	    String namevalue = crypto.substring((namestart1 + 4), nameend1);    
		    	    int clientsagentstart = crypto.indexOf("~ca^");		           
		    	    int clientsagentend = crypto.indexOf("^ca~");	       
		    	    String clientsagentvalue = crypto.substring((clientsagentstart + 4), clientsagentend);
		    	    // ~cp^ is read twice: here into clientphonevalue for dialing, and again below
		    	    // for the cell phone box, so both come from the same tag.
		    	    int clientsphonestart = crypto.indexOf("~cp^");		           
		    	    int clientsphoneend = crypto.indexOf("^cp~");	       
		    	    clientphonevalue = crypto.substring((clientsphonestart + 4), clientsphoneend);
		    	    // The marker is five characters, hence +5; the earlier search for "~cp^"
		    	    // cannot match inside "~cap^" because the characters after "~c" differ.
		    	    int clientsagentphonestart = crypto.indexOf("~cap^");		           
		    	    int clientsagentphoneend = crypto.indexOf("^cap~");	       
		    	    clientsagentphonevalue = crypto.substring((clientsagentphonestart + 5), clientsagentphoneend);
		    	    // None of the longer tags contains "~c^" or "^c~", so these two searches land
		    	    // on the company value.
		    	    int companystart = crypto.indexOf("~c^");		           
		    	    int companyend = crypto.indexOf("^c~");	       
		    	    String companyvalue = crypto.substring((companystart + 3), companyend);
		    	    int streetnumberandnamestart = crypto.indexOf("~snan^");		           
		    	    int streetnumberandnameend = crypto.indexOf("^snan~");	       
		    	    String streetnumberandnamevalue = crypto.substring((streetnumberandnamestart + 6), streetnumberandnameend);   
		    	    int unitnumberstart = crypto.indexOf("~un^");		           
		    	    int unitnumberend = crypto.indexOf("^un~");	       
		    	    String unitnumbervalue = crypto.substring((unitnumberstart + 4), unitnumberend);
		    	    int citystart = crypto.indexOf("~cy^");		           
		    	    int cityend = crypto.indexOf("^cy~");	       
		    	    String cityvalue = crypto.substring((citystart + 4), cityend);
		    	    int stateprovincestart = crypto.indexOf("~sp^");		           
		    	    int stateprovinceend = crypto.indexOf("^sp~");	       
		    	    String stateprovincevalue = crypto.substring((stateprovincestart + 4), stateprovinceend);
		    	    int zippostalcodestart = crypto.indexOf("~zpc^");		           
		    	    int zippostalcodeend = crypto.indexOf("^zpc~");	       
		    	    String zippostalcodevalue = crypto.substring((zippostalcodestart + 5), zippostalcodeend);
		    	    int cellphonestart = crypto.indexOf("~cp^");		           
		    	    int cellphoneend = crypto.indexOf("^cp~");	       
		    	    String cellphonevalue = crypto.substring((cellphonestart + 4), cellphoneend);
		    	    int faxnumberstart = crypto.indexOf("~fxn^");		           
		    	    int faxnumberend = crypto.indexOf("^fxn~");	       
		    	    String faxnumbervalue = crypto.substring((faxnumberstart + 5), faxnumberend);
		    	    int emailstart = crypto.indexOf("~em^");		           
		    	    int emailend = crypto.indexOf("^em~");	       
		    	    String emailvalue = crypto.substring((emailstart + 4), emailend);
		    	    int websitestart = crypto.indexOf("~ws^");		           
		    	    int websiteend = crypto.indexOf("^ws~");	       
		    	    String websitevalue = crypto.substring((websitestart + 4), websiteend);
		    	    int clientsagentemailstart = crypto.indexOf("~caem^");		           
		    	    int clientsagentemailend = crypto.indexOf("^caem~");	       
		    	    String clientsagentemailvalue = crypto.substring((clientsagentemailstart + 6), clientsagentemailend);
		    	    int clientreferencenumberstart = crypto.indexOf("~cf^");		           
		    	    int clientreferencenumberend = crypto.indexOf("^cf~");	       
		    	    String clientreferencenumbervalue = crypto.substring((clientreferencenumberstart + 4), clientreferencenumberend);
		    	    //add loaded file data to input boxes
		            namebox.setText(namevalue);
		            companybox.setText(companyvalue);
		            cellphonebox.setText(cellphonevalue);
		            streetnumberandname.setText(streetnumberandnamevalue);
		            unitnumber.setText(unitnumbervalue);
		            stateprovince.setText(stateprovincevalue);
		            city.setText(cityvalue);
		            zippostalcode.setText(zippostalcodevalue);
		            faxnumber.setText(faxnumbervalue);
		            email.setText(emailvalue);
		            website.setText(websitevalue);
		            clientsagent.setText(clientsagentvalue);
		            clientsagentemail.setText(clientsagentemailvalue);
		            clientsagentphone.setText(clientsagentphonevalue);
		            clientreferencenumber.setText(clientreferencenumbervalue);
		            
			    	//loops to remove spaces, dashes and brackets from the phone numbers
			    	while(true){
			    		// Each loop removes one kind of character, one occurrence per pass, until
			    		// indexOf finds none; e.g. "(555) 123-4567" becomes "(555)123-4567", then
			    		// "(555)1234567", then "555)1234567", then "5551234567". Only these four
			    		// characters are removed, so any other symbols stay in the number passed
			    		// to tel:.
			    		int index = clientsagentphonevalue.indexOf(" "); 
			    		if (index != -1) clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);  
			    		else break;  
			    	}
			    	while(true){
			    		int index = clientsagentphonevalue.indexOf("-"); 
			    		if (index != -1) clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);  
			    		else break;  
			    	}
			    	while(true){
			    		int index = clientsagentphonevalue.indexOf("("); 
			    		if (index != -1) clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);   
			    		else break;  
			    	}
			    	while(true){
			    		int index = clientsagentphonevalue.indexOf(")"); 
			    		if (index != -1) clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);    
			    		else break;  
			    	}
			    	while(true){
			    		// Same four passes for the client number taken from the ~cp^ tag.
			    		int index = clientphonevalue.indexOf(" "); 
			    		if (index != -1) clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);  
			    		else break;  
			    	}
			    	while(true){
			    		int index = clientphonevalue.indexOf("-"); 
			    		if (index != -1) clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);  
			    		else break;  
			    	}
			    	while(true){
			    		int index = clientphonevalue.indexOf("("); 
			    		if (index != -1) clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);   
			    		else break;  
			    	}
			    	while(true){
			    		int index = clientphonevalue.indexOf(")"); 
			    		if (index != -1) clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);    
			    		else break;  
			    	}
		            
		            //set names of call buttons to show who it is we are calling
			    	clientnamevalue = namevalue;
			    	clientsagentnamevalue = clientsagentvalue;
		            // An empty name leaves the button with its layout text, but the dialogs still
		            // read these fields.
		            if (!clientnamevalue.equals("")){
		            	callclient.setText("Call " + clientnamevalue);
		            }
		            if (!clientsagentvalue.equals("")){
		            	callclientsagent.setText("Call " + clientsagentvalue);
		            }
		            
		            //write info about who this client is being ordered by to layout
		            String strLine2 = br2.readLine();
			    		// CurrentInspection's first line must carry the ~ob^ tag;
			    		// "~ob^North_Side^ob~" gives orderedby "North_Side".
			    		int orderedbystart = strLine2.indexOf("~ob^");
			    		int orderedbyend = strLine2.indexOf("^ob~");       
			    		orderedby = strLine2.substring((orderedbystart + 4), orderedbyend); 
			    			
			    			//replace underscores with spaces for displaying on screen
			    			while (true){
			    			// Turns "North_Side" into "North Side" for the label.
			    			int index = orderedby.indexOf("_"); 
			    			if (index != -1) orderedby = orderedby.substring(0, index) + " " + orderedby.substring(index + 1);   
			    			else break;  
			    			}
			    			
			    			// Copied after the underscore pass, then spaces become underscores
			    			// again, so "North Side" gives "North_Side"; spaces that were in the
			    			// stored value also turn into underscores.
			    			orderedbyfilename = orderedby;
			    			
			    			//replace spaces with underscores for filename
			    			while (true){
			    			int index = orderedbyfilename.indexOf(" "); 
			    			if (index != -1) orderedbyfilename = orderedbyfilename.substring(0, index) + "_" + orderedbyfilename.substring(index + 1);   
			    			else break;  
			    			}
			    			
			    			// These views are built in code and appended after the layout's own
			    			// children on each run of onCreate.
			    			TextView orderedbyText = new TextView(this);
			    			orderedbyText.setText("Ordered by " + orderedby);
			    			orderedbyText.setTextColor(Color.BLACK);
			    			orderedbyText.setLayoutParams(params3);
			    		    Button findclient = new Button(this);
			    		    findclient.setText("Find client on server");
			    		    findclient.setTextColor(Color.BLACK);
			    		    findclient.setLayoutParams(params3);
			    		    
			    		    infolayout.addView(orderedbyText);
			    		    infolayout.addView(findclient);	    		   
			    		    
			    		    //set listener for find client button
			    		    findclient.setOnClickListener(new OnClickListener(){

								// Opens its own SFTP session, checks for <orderedbyfilename>.txt
								// in the inspector's Clients folder, and either imports it as the
								// current client or reports it missing; both paths restart this
								// activity so onCreate shows the result. Any exception ends the
								// handler through the outer catch without a message.
								public void onClick(View v) {		
									//setup ssh connection
						    		try{
									String FTPusername = "SFTP_USERNAME";
									String host = "sftp.example";
									String pass = "SFTP_PASSWORD";

									JSch jsch = new JSch();
									// Password login; StrictHostKeyChecking set to no lets connect
									// proceed without a known host key on file.
									Session session = jsch.getSession(FTPusername, host, 35221);
									session.setPassword(pass);
									session.setConfig("StrictHostKeyChecking", "no");
									session.connect();
									// The session must be connected before openChannel, and the
									// channel connected before ls, get or rm.
									Channel channel = (Channel) session.openChannel("sftp");
									ChannelSftp c = (ChannelSftp)channel;
									c.connect();				  
									
									    //if the client file exists on the server then download it
										Vector<?> found = null;
										// ChannelSftp.ls throws SftpException when the path does
										// not exist; the catch leaves found null, which selects
										// the not-found branch.
										try {
											found = c.ls("Members" + "/" + username + "/" + "Users" + "/" + inspector + "/" + "Orders" + "/" + "Clients" + "/" + orderedbyfilename + ".txt");
										} catch (SftpException e) {
											e.printStackTrace();
										}
										if(found != null) {
						    				//download client file to a temporary file
						    				FileOutputStream Rtnfos11=new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + "newClient.txt");
												// Streams the remote file into newClient.txt in the
												// ClientData folder, used as scratch space and
												// deleted below once its first line has been read.
												c.get("Members" + "/" + username + "/" + "Users" + "/" + inspector + "/" + "Orders" + "/" + "Clients" + "/" + orderedbyfilename + ".txt", Rtnfos11);
					    					
												// Only the first line is read, since a client record
												// is a single tagged line.
												BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + "newClient.txt"));
												String strLine = br.readLine();
																				
												// The local copy is named in underscore form, e.g.
												// North_Side.txt, so the spinner later lists it as
												// "North_Side".
												FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + orderedbyfilename + ".txt");
												// Stored in the crypt.encryptString(…, true) form
												// that the spinner listener reads back with
												// crypt.decryptString(…, true).
												String crypto = crypt.encryptString(strLine, true);
												fWriter.write(crypto);
												fWriter.flush();
												fWriter.close();
												
												// Removing the scratch file keeps the onCreate
												// folder listing from showing it as a client.
												File newClient = new File(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + "newClient.txt");
			    								if (newClient.exists()) newClient.delete();
												
												File clientfile1 = new File(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + orderedbyfilename + ".txt");
												// CurrentClient gets the plain line rather than the
												// crypt form, because onCreate parses it without
												// decrypting.
												if (clientfile1.exists()){ 					
													try {
												    	FileOutputStream fos11 = openFileOutput("CurrentClient", Context.MODE_PRIVATE);
												    	fos11.write(strLine.getBytes());
												    	fos11.flush();
												    	fos11.close();	    	
													} catch (FileNotFoundException e) {
														e.printStackTrace();
													}
												}
												//close connection
												c.disconnect();
												session.disconnect();
												
												// A new Client activity runs onCreate again, which
												// reloads the spinner and the boxes from the updated
												// CurrentClient.
												Intent myIntent = new Intent(v.getContext(), Client.class);
												startActivityForResult(myIntent, 0); 
						    				} else {
						    					// ls failed, so nothing was downloaded; the session
						    					// is closed and the activity restarted just as on
						    					// success.
						    					Toast.makeText(Client.this, "Client not found", Toast.LENGTH_SHORT).show();
						    					//end connection
						    					c.disconnect();
						    					session.disconnect();
						    					
						    					//reset activity
						    					Intent myIntent = new Intent(v.getContext(), Client.class);
												startActivityForResult(myIntent, 0); 
						    				}
						    		}catch(Exception e){
						    			
						    		}
						    		
						    		
								}
			    		    	
			    		    });
	            
	    } catch (IOException e) {
	                e.printStackTrace();
	            } catch (Exception e) {
	            	e.printStackTrace();
	            }
	} catch (FileNotFoundException e1) {
		e1.printStackTrace();
	}
	
	    // Opens a fixed web address with ACTION_VIEW, so whichever app handles that address shows
	    // it.
	    vid.setOnClickListener(new OnClickListener(){
			
			//opens up the video tutorial in external browser
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/pYJm0mpWFlg"));
				startActivity(browserIntent);
			}
	    });
	    
	    //calls the add new item function when the save button is clicked
        addButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				
				// Writes the record files and then moves to the Start screen; the spinner itself
				// is not changed here.
				addNewSpinnerItem(); 
			}
	    });
        
        //clear all edittexts
        clearallfields.setOnClickListener(new OnClickListener(){

			// Looks the boxes up again by id; they are the same views onCreate filled, so this
			// only blanks the screen and leaves every file untouched.
			public void onClick(View v) {
				
				EditText name = (EditText)findViewById(R.id.namebox);
				EditText company = (EditText)findViewById(R.id.companybox);
				EditText cellphone = (EditText)findViewById(R.id.cellphonebox);
				EditText streetnumberandname = (EditText)findViewById(R.id.streetnumberandname);	
				EditText city = (EditText)findViewById(R.id.city);
			    EditText unitnumber = (EditText)findViewById(R.id.unitnumber);
			    EditText stateprovince = (EditText)findViewById(R.id.stateprovince);
			    EditText zippostalcode = (EditText)findViewById(R.id.zippostalcode);
			    EditText faxnumber = (EditText)findViewById(R.id.faxnumber);
			    EditText email = (EditText)findViewById(R.id.email);
			    EditText website = (EditText)findViewById(R.id.clientwebsite);
			    EditText clientsagent = (EditText)findViewById(R.id.clientsagent);
			    EditText clientsagentemail = (EditText)findViewById(R.id.clientsagentemail);
			    EditText clientsagentphone = (EditText)findViewById(R.id.clientsagentphone);
			    EditText clientreferencenumber = (EditText)findViewById(R.id.clientreferencenumber);
				
				name.setText("");
				company.setText("");
				cellphone.setText("");
				streetnumberandname.setText("");
				city.setText("");
				unitnumber.setText("");
				stateprovince.setText("");
				zippostalcode.setText("");
				faxnumber.setText("");
				email.setText("");
				website.setText("");
				clientsagent.setText("");
				clientsagentemail.setText("");
				clientsagentphone.setText("");
				clientreferencenumber.setText("");
			}	    	
	    });
   
        //download all clients listed on the server
	    downloadButton.setOnClickListener(new OnClickListener(){
			
			// Downloads ClientsList.txt into the private tempDownload file, then fetches each file
			// it names and saves it locally under the ~fn^ name found inside it.
			public void onClick(View v) {
				
				try{
					String FTPusername = "SFTP_USERNAME";
					String host = "sftp.example";
					String pass = "SFTP_PASSWORD";

					JSch jsch = new JSch();
					Session session = jsch.getSession(FTPusername, host, 35221);
					session.setPassword(pass);
					session.setConfig("StrictHostKeyChecking", "no");
					session.connect();
					Channel channel = (Channel) session.openChannel("sftp");
					ChannelSftp c = (ChannelSftp)channel;
					c.connect();

					//download the list of clients from the server
					FileOutputStream Rtnfos11 = openFileOutput("tempDownload", Context.MODE_PRIVATE);
					// The first line of ClientsList.txt lists file names, each ended by "|";
					// "A_B.txt|C.txt|" yields A_B.txt and C.txt, and any text after the last "|"
					// is ignored.
					c.get("Members" + "/" + username + "/" + "Users" + "/" + inspector + "/" + "Orders" + "/" + "Clients" + "/" + "ClientsList.txt", Rtnfos11);
					
					FileInputStream fin1;
					fin1 = openFileInput("tempDownload");
					BufferedReader stringreader1 = new BufferedReader(new InputStreamReader(fin1));
					String filestring = stringreader1.readLine();
					// An empty file yields a null line; the empty string makes the loop stop at
					// once with nothing fetched.
					if (filestring == null) filestring = "";
					int start1 = 0;
					
					while(true){
						
						int index1 = filestring.indexOf("|", start1); 
					    	   
						if (index1 != -1) {
							// Names equal to .gitignore are skipped; every other name is fetched
							// exactly as listed.
							String filename = filestring.substring(start1, index1);
							//skip the .gitignore file
							if (filename.equals(".gitignore")){
    							
    			    		}else{
    						   while(true){
    							   int index11 = filename.indexOf("_"); 
    	    					   
    	    					   if (index11 != -1) filename = filename.substring(0, index11) + " " + filename.substring(index11 + 1);   
    	    					   else break;  
    	    					   }  
    						   // Each fetch overwrites the same newClient.txt scratch file before
    						   // its first line is read.
    						   FileOutputStream fos111 = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + "newClient.txt");
    							   c.get("Members" + "/" + username + "/" + "Users" + "/" + inspector + "/" + "Orders" + "/" + "Clients" + "/" + filestring.substring(start1, index1), fos111);
    							   BufferedReader br111 = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + "newClient.txt"));
    							   String strLine = br111.readLine();
		    					   
		    					//pull client name from downloaded file
				            	int namestart1 = strLine.indexOf("~fn^");		           
				    	    	// The local file name comes from the record's ~fn^ value, not from
				    	    	// the remote name, so A_B.txt holding "~fn^A B^fn~" is saved as "A
				    	    	// B.txt"; an existing local file with that name is replaced.
				    	    	int nameend1 = strLine.indexOf("^fn~");	       
				    	    	String namevalue = strLine.substring((namestart1 + 4), nameend1);
				    	    	
				    	    	//create file for new client
				    	    	FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + namevalue + ".txt");				    	    	        
				    	    	// Same crypt form that the spinner listener decodes.
				    	    	String crypto = crypt.encryptString(strLine, true);
				    	    	fWriter.write(crypto);
				    	    	fWriter.flush();
				    	    	fWriter.close();
						   		}
						}else{
							break;
						}
						// The next search starts right after this "|".
						start1 = index1+1;
					}
					
					// Removed once after the loop; until then it holds the last downloaded record.
					File newProject = new File(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + "newClient.txt");
					if (newProject.exists()) newProject.delete();
					
					//close connection
					c.disconnect();
					session.disconnect();
					
					//reset activity
					Intent myIntent = new Intent(namebox.getContext(), Client.class); 
					// The restart happens only when every step has succeeded; on an exception the
					// catches below only print it, and the screen is not reloaded.
					startActivityForResult(myIntent, 0); 

				}catch(JSchException e) {
			           e.printStackTrace();
				}catch(SftpException e) {
			           e.printStackTrace();
				}catch(FileNotFoundException e1) {
			           e1.printStackTrace();
				}catch (IOException e1) {
					e1.printStackTrace();
				}catch(Exception e){
					e.printStackTrace();
				} 
	    	
	    	
	    }});
	    
	    //deletes the selected client file
        clearButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {			
				// The placeholder is matched by its text, so a client file literally named "Select
				// client.txt" cannot be deleted here.
				if (m_myDynamicSpinner.getSelectedItem().toString().equals("Select client"))
				{
			      	Toast.makeText(Client.this, "No client selected for deletion", Toast.LENGTH_SHORT).show();
  	 				} else {				
			    //delete client from storage
				File file = new File(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + m_myDynamicSpinner.getSelectedItem().toString() + ".txt");
				// File.delete reports failure by returning false rather than throwing, so a
				// missing local file still goes on to the server step.
				file.delete();
				
				if (deletefromserver.isChecked()){
		    		//delete the client's file on the server too, named with underscores for spaces
		    		try{
		    		JSch jsch = new JSch();
		    		Session session = jsch.getSession("SFTP_USERNAME", "sftp.example", 35221);
		    		session.setPassword("SFTP_PASSWORD");
		    		session.setConfig("StrictHostKeyChecking", "no");
		    		session.connect();
		    		ChannelSftp c = (ChannelSftp) session.openChannel("sftp");
		    		c.connect();
		    		// The remote name swaps spaces for underscores, e.g. "Acme Co" becomes
		    		// Acme_Co.txt, the same form the find-client handler uses.
		    		c.rm("Members" + "/" + username + "/" + "Users" + "/" + inspector + "/" + "Orders" + "/" + "Clients" + "/" + m_myDynamicSpinner.getSelectedItem().toString().replace(" ", "_") + ".txt");
		    		c.disconnect();
		    		session.disconnect();
		    		}catch(Exception e){
		    			e.printStackTrace();
		    		}
		    	}
				// Restarts whether or not the server delete succeeded, so the spinner no longer
				// lists the deleted local file.
				Intent myIntent2 = new Intent(namebox.getContext(), Client.class); 
				startActivityForResult(myIntent2, 0); 
  	 				}	
	    	
	    } }); 
        
        homeButton.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				
				//takes back home
				Intent myIntent = new Intent(namebox.getContext(), Main.class); 
				// Opens Main through a new intent; this activity is not finished here.
				startActivityForResult(myIntent, 0);  	
	    	
	    } }); 
        
        callclient.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				// The call starts only if the user presses Confirm; Cancel just closes the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(Client.this);
				builder.setMessage("Are you sure you want to call " + clientnamevalue + "?")
				       .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {

				           	// ACTION_CALL places the call directly with the digits-only number
				           	// prepared in onCreate, and needs the CALL_PHONE permission.
				           	Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clientphonevalue));
							startActivity(dialIntent);
				        	 } 
					   })
				       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				                dialog.cancel();
				           }
				       });
				builder.show();
	    	
	    } });
        
        callclientsagent.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(Client.this);
				// Same flow for the agent, using the number from the ~cap^ tag.
				builder.setMessage("Are you sure you want to call " + clientsagentnamevalue + "?")
				       .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           	
				           	Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clientsagentphonevalue));
							startActivity(dialIntent);
				        	 } 
					   })
				       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				                dialog.cancel();
				           }
				       });
				builder.show();
	    	
	    } });
        
	    //bind a listener to dynamic spinner dropdownlistener    
	    m_myDynamicSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

	        // Reads <selected name>.txt, decrypts its first line and fills all fifteen boxes;
	        // CurrentClient and the call fields are left alone, so the call buttons still use the
	        // record loaded in onCreate. The placeholder leads to opening "Select client.txt",
	        // which normally fails into the FileNotFoundException catch and leaves the boxes as
	        // they were.
	        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
	        	
	        	final String name = m_myDynamicSpinner.getSelectedItem().toString();
	    	  	try {		    	  		
	    	  		BufferedReader reader = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + name + ".txt"));
	    	        try {
	    	        	//pull settings from selected client file        
	    	    		String strLine = reader.readLine();
	    	    		// decryptString(…, true) is paired with the encryptString(…, true) used
	    	    		// when client files are written; the tags are then searched in the result.
	    	    		String crypto = crypt.decryptString(strLine, true);
	    	    		int namestart = crypto.indexOf("~fn^");		           
	    	    	    int nameend = crypto.indexOf("^fn~");	       
	    	    	    String namevalue = crypto.substring((namestart + 4), nameend);
	    	    	    int companystart = crypto.indexOf("~c^");		           
	    	    	    int companyend = crypto.indexOf("^c~");	       
	    	    	    String companyvalue = crypto.substring((companystart + 3), companyend);
	    	    	    int streetnumberandnamestart = crypto.indexOf("~snan^");		           
	    	    	    int streetnumberandnameend = crypto.indexOf("^snan~");	       
	    	    	    String streetnumberandnamevalue = crypto.substring((streetnumberandnamestart + 6), streetnumberandnameend); 
	    	    	    int unitnumberstart = crypto.indexOf("~un^");		           
	    	    	    int unitnumberend = crypto.indexOf("^un~");	       
	    	    	    String unitnumbervalue = crypto.substring((unitnumberstart + 4), unitnumberend);
	    	    	    int citystart = crypto.indexOf("~cy^");		           
	    	    	    int cityend = crypto.indexOf("^cy~");	       
	    	    	    String cityvalue = crypto.substring((citystart + 4), cityend); 
	    	    	    int stateprovincestart = crypto.indexOf("~sp^");		           
	    	    	    int stateprovinceend = crypto.indexOf("^sp~");	       
	    	    	    String stateprovincevalue = crypto.substring((stateprovincestart + 4), stateprovinceend); 
	    	    	    int zippostalcodestart = crypto.indexOf("~zpc^");		           
	    	    	    int zippostalcodeend = crypto.indexOf("^zpc~");	       
	    	    	    String zippostalcodevalue = crypto.substring((zippostalcodestart + 5), zippostalcodeend);
	    	    	    int cellphonestart = crypto.indexOf("~cp^");		           
	    	    	    int cellphoneend = crypto.indexOf("^cp~");	       
	    	    	    // Here the ~cp^ value only goes into the cell phone box; clientphonevalue
	    	    	    // keeps the number from CurrentClient.
	    	    	    String cellphonevalue = crypto.substring((cellphonestart + 4), cellphoneend);
	    	    	    int faxnumberstart = crypto.indexOf("~fxn^");		           
	    	    	    int faxnumberend = crypto.indexOf("^fxn~");	       
	    	    	    String faxnumbervalue = crypto.substring((faxnumberstart + 5), faxnumberend);
	    	    	    int emailstart = crypto.indexOf("~em^");		           
	    	    	    int emailend = crypto.indexOf("^em~");	       
	    	    	    String emailvalue = crypto.substring((emailstart + 4), emailend);
	    	    	    int websitestart = crypto.indexOf("~ws^");		           
	    	    	    int websiteend = crypto.indexOf("^ws~");	       
	    	    	    String websitevalue = crypto.substring((websitestart + 4), websiteend);
	    	    	    int clientsagentstart = crypto.indexOf("~ca^");		           
	    	    	    int clientsagentend = crypto.indexOf("^ca~");	       
	    	    	    String clientsagentvalue = crypto.substring((clientsagentstart + 4), clientsagentend);
	    	    	    int clientsagentemailstart = crypto.indexOf("~caem^");		           
	    	    	    int clientsagentemailend = crypto.indexOf("^caem~");	       
	    	    	    String clientsagentemailvalue = crypto.substring((clientsagentemailstart + 6), clientsagentemailend);
	    	    	    int clientsagentphonestart = crypto.indexOf("~cap^");		           
	    	    	    int clientsagentphoneend = crypto.indexOf("^cap~");	       
	    	    	    String clientsagentphonevalue = crypto.substring((clientsagentphonestart + 5), clientsagentphoneend);
	    	    	    int clientreferencenumberstart = crypto.indexOf("~cf^");		           
	    	    	    int clientreferencenumberend = crypto.indexOf("^cf~");	       
	    	    	    String clientreferencenumbervalue = crypto.substring((clientreferencenumberstart + 4), clientreferencenumberend);
	    	    	    
	    	            //add loaded file data to input boxes
	    	            namebox.setText(namevalue);
	    	            companybox.setText(companyvalue);
	    	            cellphonebox.setText(cellphonevalue);
	    	        	streetnumberandname.setText(streetnumberandnamevalue);
	    	        	unitnumber.setText(unitnumbervalue);
	    	        	city.setText(cityvalue);
	    	        	stateprovince.setText(stateprovincevalue);
	    	        	zippostalcode.setText(zippostalcodevalue);
	    	        	faxnumber.setText(faxnumbervalue);
	    	        	email.setText(emailvalue);
	    	        	website.setText(websitevalue);
	    	        	clientsagent.setText(clientsagentvalue);
	    	        	clientsagentemail.setText(clientsagentemailvalue);
	    	        	clientsagentphone.setText(clientsagentphonevalue);
	    	        	clientreferencenumber.setText(clientreferencenumbervalue);
	    	        	
	    	        } catch (IOException e) {
	    	        	e.printStackTrace();
	    	            } catch (Exception e) {
	    	            	e.printStackTrace();
	    	            	}	
	    	        } catch (FileNotFoundException e) {
	    				e.printStackTrace();
	    			} 
			}
	    	public void onNothingSelected(AdapterView<?> parentView) {

	        }
	 
	    });
	}
	
	//saves the client entered in the input boxes
	private void addNewSpinnerItem(){
		// Everything below runs inside one try, so any failure stops the remaining steps,
		// including the move to Start, and is only printed.
		try{
		// Reads each box's current text by id; empty boxes give empty strings, which are stored as
		// empty tag values.
		EditText name = (EditText)findViewById(R.id.namebox);
		String names = name.getText().toString();
		EditText company = (EditText)findViewById(R.id.companybox);
		String companys = company.getText().toString();
		EditText cellphone = (EditText)findViewById(R.id.cellphonebox);
		String cellphones = cellphone.getText().toString();
		EditText streetnumberandname = (EditText)findViewById(R.id.streetnumberandname);		
		String streetnumberandnames = streetnumberandname.getText().toString();
		EditText city = (EditText)findViewById(R.id.city);
		String citys = city.getText().toString();
	    EditText unitnumber = (EditText)findViewById(R.id.unitnumber);
	    String unitnumbers = unitnumber.getText().toString();
	    EditText stateprovince = (EditText)findViewById(R.id.stateprovince);
	    String stateprovinces = stateprovince.getText().toString();
	    EditText zippostalcode = (EditText)findViewById(R.id.zippostalcode);
	    String zippostalcodes = zippostalcode.getText().toString();
	    EditText faxnumber = (EditText)findViewById(R.id.faxnumber);
	    String faxnumbers = faxnumber.getText().toString();
	    EditText email = (EditText)findViewById(R.id.email);
	    String emails = email.getText().toString();
	    EditText website = (EditText)findViewById(R.id.clientwebsite);
	    String clientwebsites = website.getText().toString();
	    EditText clientsagent = (EditText)findViewById(R.id.clientsagent);
	    String clientsagents = clientsagent.getText().toString();
	    EditText clientsagentemail = (EditText)findViewById(R.id.clientsagentemail);
	    String clientsagentemails = clientsagentemail.getText().toString();
	    EditText clientsagentphone = (EditText)findViewById(R.id.clientsagentphone);
	    String clientsagentphones = clientsagentphone.getText().toString();
	    EditText clientreferencenumber = (EditText)findViewById(R.id.clientreferencenumber);
	    String clientreferencenumbers = clientreferencenumber.getText().toString();

		String total = "";
		
		// Record layout shared with the parsers, each value framed as ~tag^value^tag~. Readers
		// find tags with indexOf, so the order here does not matter, but a value that contains one
		// of the markers would cut the parse short. With name "Ann" and an empty company, the
		// record starts "~fn^Ann^fn~~c^^c~".
		total = "~fn^" + names + "^fn~" + "~c^" + companys + "^c~" + "~cp^" + cellphones + "^cp~" + "~snan^" + streetnumberandnames + "^snan~"+ 
				"~un^" + unitnumbers + "^un~" + "~sp^" + stateprovinces + "^sp~" + "~zpc^" + zippostalcodes  +
				"^zpc~" + "~fxn^" + faxnumbers + "^fxn~" + "~em^" + emails + "^em~" + "~ws^" + clientwebsites + "^ws~" + "~ca^" + clientsagents + "^ca~" + 
				"~caem^" + clientsagentemails + "^caem~" + "~cy^" + citys + "^cy~" +  "~cap^" + clientsagentphones + "^cap~" + "~cf^" + 
				 clientreferencenumbers + "^cf~";
		
		// CurrentClient is written first, in plain form, so the next onCreate loads this client
		// even if later steps fail.
		updateCurrentClient(total);
		
		// Named after the name box text, e.g. "Acme Co.txt"; an empty name writes ".txt", which
		// the listing then shows as an empty entry, and an existing file with the same name is
		// overwritten.
		FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory() + "/" + "SelmeVio" + "/" + ".ApplicationData" + "/" + ".ClientData" + "/" + namebox.getText().toString() + ".txt");
		String crypto = crypt.encryptString(total, true);
		fWriter.write(crypto);
		fWriter.flush();
		fWriter.close();
		
		// These replacements come after both record writes, so the stored files keep empty values
		// while the report string shows a red NO DATA marker. The agent phone and reference number
		// are never replaced and are not part of total2.
		if (names.equals("")) names = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (companys.equals("")) companys = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (cellphones.equals("")) cellphones = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (streetnumberandnames.equals("")) streetnumberandnames = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (unitnumbers.equals("")) unitnumbers = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (stateprovinces.equals("")) stateprovinces = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (zippostalcodes.equals("")) zippostalcodes = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (faxnumbers.equals("")) faxnumbers = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (emails.equals("")) emails = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (clientwebsites.equals("")) clientwebsites = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (clientsagents.equals("")) clientsagents = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (clientsagentemails.equals("")) clientsagentemails = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
    	if (citys.equals("")) citys = ("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
		
		String total2 = "";
		
		// Builds a JavaScript-style var list for CurrentReportClient, with each value placed
		// between double quotes.
		total2 = "var name=\"" + names + "\", company=\"" + companys + "\", cellphone=\"" + cellphones + "\", street=\"" + streetnumberandnames + "\", unit=\"" + unitnumbers + "\", " +
		"state=\"" + stateprovinces + "\", zip=\"" + zippostalcodes + "\", fax=\"" + faxnumbers + "\", " + "email=\"" + emails + "\", " +
		"website=\"" + clientwebsites + "\", " + "agent=\"" + clientsagents + "\", " + "clientagentemail=\"" + clientsagentemails + "\", " + 
		"city=\"" + citys + "\"";
		
		// MODE_PRIVATE replaces the previous CurrentReportClient content.
		FileOutputStream fos1 = openFileOutput("CurrentReportClient", Context.MODE_PRIVATE);
	    	fos1.write(total2.getBytes());
	    	fos1.flush();
			fos1.close();
		
		String filestring = "";
		// Lines are joined again with the platform separator, so the rewritten file ends with one
		// after its last line.
		String eol = System.getProperty("line.separator");
		
		FileInputStream fin;
	    try {
			// If CurrentUploadedFiles is missing, the catch skips this step and the flow still
			// goes on to Start.
			fin = openFileInput("CurrentUploadedFiles");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	            try {
		            String strLine;
		            while((strLine = br.readLine()) != null){   		       
		           	        // On each line containing "Client", the character two places after the
		           	        // word is set to 1: for "Client:0" the index is 0, substring(0,7)
		           	        // keeps "Client:", then "1" is added, then substring(8) adds the rest,
		           	        // giving "Client:1". Lines without the word are copied unchanged. A
		           	        // line that ends sooner makes substring throw, and the catch leaves
		           	        // the file as it was.
		           	        int item = strLine.indexOf("Client");
		                	       if (item != -1){
		                	    	   filestring = filestring + strLine.substring(0,(item + 7)) + "1" + strLine.substring((item + 8)) + eol;
		                	    	   }else{
		                	    		   filestring = filestring + strLine + eol;
		                	    		   }
		                }
	            	       
	               	    	// Opened for writing only after every line has been read, because
	               	    	// MODE_PRIVATE truncates the file.
	               	    	FileOutputStream fos = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
	            	    	fos.write(filestring.getBytes());
	            	    	fos.flush();
	            			fos.close();
		            }catch (IOException e) {
		                e.printStackTrace();
		            } catch (Exception e) {
		            	e.printStackTrace();
		            }
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		
		//takes user to next page
		Intent myIntent = new Intent(namebox.getContext(), Start.class); 
		// Moves on to Start after saving; this screen is not finished.
		startActivityForResult(myIntent, 0);  
		
	      } catch(Exception e){
		    	e.printStackTrace();
		    }
	}
	
	//updates current client file with new client info
	private void updateCurrentClient(String temp){
		try{
		if (temp != ""){
			// MODE_PRIVATE truncates, so the file holds only the latest record, which onCreate
			// parses without crypt.
			FileOutputStream fos1 = openFileOutput("CurrentClient",  Context.MODE_PRIVATE);
	    	fos1.write(temp.getBytes());
	    	fos1.flush();
			fos1.close();
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
