/*
 * Shows and edits one inspection's owner and site details, keeping each inspection as a single
 * line of tagged values, each wrapped as ~tag^value^tag~. On creation it fills an address spinner
 * from the .txt names in the external ProjectData folder, then loads account and order values plus
 * the form fields from the private CurrentAccountData and CurrentInspection files. Choosing a
 * spinner entry reloads the form and order values from that address's file through
 * crypt.decryptString, and the add button writes them back through crypt.encryptString, refreshes
 * CurrentInspection and a report string, then opens Client. Download pulls the inspector's order
 * files over SFTP with JSch into ProjectData, and delete removes a local file and optionally its
 * server copy. Both network actions build their remote paths from username and inspector, which
 * only onCreate parses.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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

public class Inspection extends Activity {
	
	/**
	 * Lists address names; entry 0 is the Select address entry added before the folder scan, so
	 * project names start at position 1 and the delete button refuses to act on entry 0.
	 */
	private Spinner m_myDynamicSpinner;
	private ArrayAdapter<CharSequence> m_adapterForSpinner;
	
	/**
	 * Bound to the SiteStreet view; its text is used as the project's file name when saving, and
	 * it is filled from the ~stt^ tag when a spinner entry is chosen.
	 */
	private EditText namebox;
	private EditText inspectionDate;
	private EditText inspectionTime;
	private EditText ownerName;
	/**
	 * OwnerStreet is found only after SiteCounty in every lookup sequence, but it is written and
	 * read under its own ~ost^ tag, so the order of lookups has no effect on the record.
	 */
	private EditText OwnerStreet;
	private EditText OwnerUnitNum;
	private EditText OwnerCity;
	private EditText OwnerState;
	private EditText OwnerZip;
	/**
	 * Bound to the OwnerCounty view and stored under the ~ocn^ tag.
	 */
	private EditText OwnerCountry;
	private EditText CompanyFax;
	private EditText Email;
	private EditText website;
	private EditText OwnerPhone;
	private EditText Policy;
	private EditText SiteCounty;
	private EditText SiteUnitNum;
	private EditText SiteCity;
	private EditText SiteState;
	private EditText SiteZip;
	private EditText SiteCountry;
	private EditText InsuranceCompany;
	
	/**
	 * Order values with no form field here: read in onCreate or on spinner selection, and copied
	 * unchanged into every record addNewSpinnerItem saves; any still null is written as the text
	 * null.
	 */
	String clientname;
	String inspectiontypes;
	String totalsquarefeet;
	String livingsquarefeet;
	String yearbuilt;
	String stories;
	String additionalcomments;
	/**
	 * inspector and username are read only from CurrentAccountData and form the
	 * Members/<username>/Users/<inspector>/Orders/Inspections/ folder on the server; if that parse
	 * fails they stay null and the remote paths carry the text null.
	 */
	String inspector;
	String username;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspections);
		
		m_myDynamicSpinner = (Spinner)findViewById(R.id.ownerSpinner);
		Button addButton = (Button)findViewById(R.id.AddBtn);
		Button clearallfields = (Button)findViewById(R.id.clearallfields);
		Button downloadButton = (Button)findViewById(R.id.downloadinspections);
		Button clearButton = (Button)findViewById(R.id.ClearBtn);
		Button homeButton = (Button)findViewById(R.id.home);
		Button deffButton = (Button)findViewById(R.id.deff);
		ImageView vid = (ImageView)findViewById(R.id.vid);
		vid.setImageResource(R.drawable.vid);
		// Declared final so the delete button's listener can read the box's checked state when
		// clicked.
		final CheckBox deletefromserver = (CheckBox)findViewById(R.id.deletefromserver);
		// The SiteStreet view is held as namebox; every save names the project file after its
		// text.
		namebox = (EditText)findViewById(R.id.SiteStreet);	
		inspectionDate = (EditText)findViewById(R.id.inspectionDate);
		inspectionTime = (EditText)findViewById(R.id.inspectionTime);
		ownerName = (EditText)findViewById(R.id.ownerName);
		OwnerUnitNum = (EditText)findViewById(R.id.OwnerUnitNum);
		OwnerCity = (EditText)findViewById(R.id.OwnerCity);
		OwnerState = (EditText)findViewById(R.id.OwnerState);
		OwnerZip = (EditText)findViewById(R.id.OwnerZip);
		// The OwnerCounty view is kept in the OwnerCountry field, as in the clear and save paths
		// below.
		OwnerCountry = (EditText)findViewById(R.id.OwnerCounty);
		CompanyFax = (EditText)findViewById(R.id.CompanyFax);
		Email = (EditText)findViewById(R.id.Email);
		website = (EditText)findViewById(R.id.website);
		OwnerPhone = (EditText)findViewById(R.id.OwnerPhone);
		Policy = (EditText)findViewById(R.id.Policy);
		SiteCounty = (EditText)findViewById(R.id.SiteCounty);
		OwnerStreet = (EditText)findViewById(R.id.OwnerStreet);
		SiteUnitNum = (EditText)findViewById(R.id.SiteUnitNum);
		SiteCity = (EditText)findViewById(R.id.SiteCity);
		SiteState = (EditText)findViewById(R.id.SiteState);
		SiteZip = (EditText)findViewById(R.id.SiteZip);
		SiteCountry = (EditText)findViewById(R.id.SiteCountry);
		InsuranceCompany = (EditText)findViewById(R.id.InsuranceCompany);
		
		// When focused, the soft keyboard won't pop up automatically
		inspectionDate.setInputType(InputType.TYPE_NULL);
		inspectionTime.setInputType(InputType.TYPE_NULL);
		ownerName.setInputType(InputType.TYPE_NULL);
		
		// When clicked, the soft keyboard will pop up
		inspectionDate.setInputType(InputType.TYPE_CLASS_TEXT);
		inspectionTime.setInputType(InputType.TYPE_CLASS_TEXT);
		ownerName.setInputType(InputType.TYPE_CLASS_TEXT);
		
		// OwnerPhone keeps the numeric input type set here for the rest of the screen's life.
		OwnerPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
		
		// Make the soft keyboard not pop up automatically
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// The adapter starts empty; the Select address entry goes in first so it always sits at
		// position 0 ahead of the scanned names.
		m_adapterForSpinner = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
		m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
		m_adapterForSpinner.add("Select address");
		
		// Same folder used by download, delete, selection and save; listFiles returns null when
		// the folder is missing, which the loop condition checks before indexing.
		File InspectionsList = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/");
		File [] Jobs = InspectionsList.listFiles();
		// Each file name is cut at its first .txt, so 12 Oak St.txt lists as 12 Oak St; names
		// without .txt are skipped and listing order follows listFiles.
		for (int run = 0; Jobs != null && run < Jobs.length; run++) {{
			int ext = Jobs[run].getName().indexOf(".txt");
			if (ext == -1) continue;
			String cliext = Jobs[run].getName().substring(0, ext);
			m_adapterForSpinner.add(cliext);
		}}
		
		// Only the first line of each file is read, since each record is stored as one line.
		try {
			FileInputStream fin = openFileInput("CurrentInspection");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			FileInputStream fin2 = openFileInput("CurrentAccountData");
			BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
			try {
				String strLine = br.readLine();
				String strLine2 = br2.readLine();
				// Each start index is advanced by its opening tag's length, here 10 for ~username^
				// and 11 for ~inspector^; for ~yb^1990^yb~, start 0 plus 4 gives 4 and ^yb~ is
				// found at 8, so substring(4, 8) yields 1990.
				int usernamestart = strLine2.indexOf("~username^");
				int usernameend = strLine2.indexOf("^username~");
				username = strLine2.substring(usernamestart + 10, usernameend);
				int namestart = strLine2.indexOf("~inspector^");
				int nameend = strLine2.indexOf("^inspector~");
				inspector = strLine2.substring(namestart + 11, nameend);
				// The order values come from CurrentInspection, which updateCurrentClient writes
				// as plain tagged text.
				int orderedbystart = strLine.indexOf("~ob^");
				int orderedbyend = strLine.indexOf("^ob~");
				clientname = strLine.substring(orderedbystart + 4, orderedbyend);
				int inspectiontypesstart = strLine.indexOf("~its^");
				int inspectiontypesend = strLine.indexOf("^its~");
				inspectiontypes = strLine.substring(inspectiontypesstart + 5, inspectiontypesend);
				int totalsquarefeetstart = strLine.indexOf("~tsqft^");
				int totalsquarefeetend = strLine.indexOf("^tsqft~");
				totalsquarefeet = strLine.substring(totalsquarefeetstart + 7, totalsquarefeetend);
				int livingsquarefeetstart = strLine.indexOf("~lsqft^");
				int livingsquarefeetend = strLine.indexOf("^lsqft~");
				livingsquarefeet = strLine.substring(livingsquarefeetstart + 7, livingsquarefeetend);
				int yearbuiltstart = strLine.indexOf("~yb^");
				int yearbuiltend = strLine.indexOf("^yb~");
				yearbuilt = strLine.substring(yearbuiltstart + 4, yearbuiltend);
				int storiesstart = strLine.indexOf("~str^");
				int storiesend = strLine.indexOf("^str~");
				stories = strLine.substring(storiesstart + 5, storiesend);
				int additionalcommentsstart = strLine.indexOf("~spi^");
				int additionalcommentsend = strLine.indexOf("^spi~");
				additionalcomments = strLine.substring(additionalcommentsstart + 5, additionalcommentsend);
			} catch (IOException e) {
				e.printStackTrace();
			}
			catch (Exception e){
				e.printStackTrace();
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		
		// CurrentInspection is opened a second time so the form fields load even when the account
		// block above failed part way.
		try {
			FileInputStream fin = openFileInput("CurrentInspection");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			try {
				String strLine;
				strLine = br.readLine();
				// CurrentInspection is stored unencrypted
				String crypto = strLine;
				int namestart = crypto.indexOf("~os^");
				int nameend = crypto.indexOf("^os~");
				String namevalue = crypto.substring(namestart + 4, nameend);
				// namebox is set again from ~stt^ further down; a record saved by
				// addNewSpinnerItem holds the same text under both tags.
				namebox.setText(namevalue);
				int inspectionDatestart = crypto.indexOf("~id^");
				int inspectionDateend = crypto.indexOf("^id~");
				String inspectionDatevalue = crypto.substring(inspectionDatestart + 4, inspectionDateend);
				inspectionDate.setText(inspectionDatevalue);
				int inspectionTimestart = crypto.indexOf("~it^");
				int inspectionTimeend = crypto.indexOf("^it~");
				String inspectionTimevalue = crypto.substring(inspectionTimestart + 4, inspectionTimeend);
				inspectionTime.setText(inspectionTimevalue);
				int ownernamestart = crypto.indexOf("~on^");
				int ownernameend = crypto.indexOf("^on~");
				String ownernamevalue = crypto.substring(ownernamestart + 4, ownernameend);
				ownerName.setText(ownernamevalue);
				int OwnerStreetstart = crypto.indexOf("~ost^");
				int OwnerStreetend = crypto.indexOf("^ost~");
				String OwnerStreetvalue = crypto.substring(OwnerStreetstart + 5, OwnerStreetend);
				OwnerStreet.setText(OwnerStreetvalue);
				int OwnerUnitNumstart = crypto.indexOf("~oun^");
				int OwnerUnitNumend = crypto.indexOf("^oun~");
				String OwnerUnitNumvalue = crypto.substring(OwnerUnitNumstart + 5, OwnerUnitNumend);
				OwnerUnitNum.setText(OwnerUnitNumvalue);
				int OwnerCitystart = crypto.indexOf("~oc^");
				int OwnerCityend = crypto.indexOf("^oc~");
				String OwnerCityvalue = crypto.substring(OwnerCitystart + 4, OwnerCityend);
				OwnerCity.setText(OwnerCityvalue);
				// The owner state is stored under ~pst^, matching the tag used when saving.
				int OwnerStatestart = crypto.indexOf("~pst^");
				int OwnerStateend = crypto.indexOf("^pst~");
				String OwnerStatevalue = crypto.substring(OwnerStatestart + 5, OwnerStateend);
				OwnerState.setText(OwnerStatevalue);
				int OwnerZipstart = crypto.indexOf("~oz^");
				int OwnerZipend = crypto.indexOf("^oz~");
				String OwnerZipvalue = crypto.substring(OwnerZipstart + 4, OwnerZipend);
				OwnerZip.setText(OwnerZipvalue);
				int OwnerCountystart = crypto.indexOf("~ocn^");
				int OwnerCountyend = crypto.indexOf("^ocn~");
				String OwnerCountyvalue = crypto.substring(OwnerCountystart + 5, OwnerCountyend);
				OwnerCountry.setText(OwnerCountyvalue);
				int CompanyFaxstart = crypto.indexOf("~cf^");
				int CompanyFaxend = crypto.indexOf("^cf~");
				String CompanyFaxvalue = crypto.substring(CompanyFaxstart + 4, CompanyFaxend);
				CompanyFax.setText(CompanyFaxvalue);
				int Emailstart = crypto.indexOf("~em^");
				int Emailend = crypto.indexOf("^em~");
				String Emailvalue = crypto.substring(Emailstart + 4, Emailend);
				Email.setText(Emailvalue);
				int websitestart = crypto.indexOf("~ws^");
				int websiteend = crypto.indexOf("^ws~");
				String websitevalue = crypto.substring(websitestart + 4, websiteend);
				website.setText(websitevalue);
				int OwnerPhonestart = crypto.indexOf("~op^");
				int OwnerPhoneend = crypto.indexOf("^op~");
				String OwnerPhonevalue = crypto.substring(OwnerPhonestart + 4, OwnerPhoneend);
				OwnerPhone.setText(OwnerPhonevalue);
				int Policystart = crypto.indexOf("~plc^");
				int Policyend = crypto.indexOf("^plc~");
				String Policyvalue = crypto.substring(Policystart + 5, Policyend);
				Policy.setText(Policyvalue);
				int SiteCountystart = crypto.indexOf("~scy^");
				int SiteCountyend = crypto.indexOf("^scy~");
				String SiteCountyvalue = crypto.substring(SiteCountystart + 5, SiteCountyend);
				SiteCounty.setText(SiteCountyvalue);
				int SiteStreetstart = crypto.indexOf("~stt^");
				int SiteStreetend = crypto.indexOf("^stt~");
				String SiteStreetvalue = crypto.substring(SiteStreetstart + 5, SiteStreetend);
				namebox.setText(SiteStreetvalue);
				int SiteUnitNumstart = crypto.indexOf("~sun^");
				int SiteUnitNumend = crypto.indexOf("^sun~");
				String SiteUnitNumvalue = crypto.substring(SiteUnitNumstart + 5, SiteUnitNumend);
				SiteUnitNum.setText(SiteUnitNumvalue);
				int SiteCitystart = crypto.indexOf("~sty^");
				int SiteCityend = crypto.indexOf("^sty~");
				String SiteCityvalue = crypto.substring(SiteCitystart + 5, SiteCityend);
				SiteCity.setText(SiteCityvalue);
				int SiteStatestart = crypto.indexOf("~sta^");
				int SiteStateend = crypto.indexOf("^sta~");
				String SiteStatevalue = crypto.substring(SiteStatestart + 5, SiteStateend);
				SiteState.setText(SiteStatevalue);
				int SiteZipstart = crypto.indexOf("~szp^");
				int SiteZipend = crypto.indexOf("^szp~");
				String SiteZipvalue = crypto.substring(SiteZipstart + 5, SiteZipend);
				SiteZip.setText(SiteZipvalue);
				int SiteCountrystart = crypto.indexOf("~sry^");
				int SiteCountryend = crypto.indexOf("^sry~");
				String SiteCountryvalue = crypto.substring(SiteCountrystart + 5, SiteCountryend);
				SiteCountry.setText(SiteCountryvalue);
				int InsuranceCompanystart = crypto.indexOf("~ic^");
				int InsuranceCompanyend = crypto.indexOf("^ic~");
				String InsuranceCompanyvalue = crypto.substring(InsuranceCompanystart + 4, InsuranceCompanyend);
				InsuranceCompany.setText(InsuranceCompanyvalue);
			} catch (IOException e) {
				e.printStackTrace();
			}
			catch (Exception e){
				e.printStackTrace();
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		
		// Opens a fixed web video through whichever app handles ACTION_VIEW for that address.
		vid.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/BBWEAyphBh4"));
				startActivity(browserIntent);
			}
		});

		// Saving goes through addNewSpinnerItem, which also leaves this screen for Client.
		addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addNewSpinnerItem();	
			}
		});
		
		// Only the form boxes are emptied; the order values, the spinner and every stored file
		// stay as they were, so a save right after this still writes the old order values.
		clearallfields.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				namebox = (EditText)findViewById(R.id.SiteStreet);	
				inspectionDate = (EditText)findViewById(R.id.inspectionDate);
				inspectionTime = (EditText)findViewById(R.id.inspectionTime);
				ownerName = (EditText)findViewById(R.id.ownerName);
				OwnerUnitNum = (EditText)findViewById(R.id.OwnerUnitNum);
				OwnerCity = (EditText)findViewById(R.id.OwnerCity);
				OwnerState = (EditText)findViewById(R.id.OwnerState);
				OwnerZip = (EditText)findViewById(R.id.OwnerZip);
				OwnerCountry = (EditText)findViewById(R.id.OwnerCounty);
				CompanyFax = (EditText)findViewById(R.id.CompanyFax);
				Email = (EditText)findViewById(R.id.Email);
				website = (EditText)findViewById(R.id.website);
				OwnerPhone = (EditText)findViewById(R.id.OwnerPhone);
				Policy = (EditText)findViewById(R.id.Policy);
				SiteCounty = (EditText)findViewById(R.id.SiteCounty);
				OwnerStreet = (EditText)findViewById(R.id.OwnerStreet);
				SiteUnitNum = (EditText)findViewById(R.id.SiteUnitNum);
				SiteCity = (EditText)findViewById(R.id.SiteCity);
				SiteState = (EditText)findViewById(R.id.SiteState);
				SiteZip = (EditText)findViewById(R.id.SiteZip);
				SiteCountry = (EditText)findViewById(R.id.SiteCountry);
				InsuranceCompany = (EditText)findViewById(R.id.InsuranceCompany);
				namebox.setText("");
				inspectionDate.setText("");
				inspectionTime.setText("");
				ownerName.setText("");
				OwnerUnitNum.setText("");
				OwnerCity.setText("");
				OwnerState.setText("");
				OwnerZip.setText("");
				OwnerCountry.setText("");
				CompanyFax.setText("");
				Email.setText("");
				website.setText("");
				OwnerPhone.setText("");
				Policy.setText("");
				SiteCounty.setText("");
				OwnerStreet.setText("");
				SiteUnitNum.setText("");
				SiteCity.setText("");
				SiteState.setText("");
				SiteZip.setText("");
				SiteCountry.setText("");
				InsuranceCompany.setText("");
			}
		});
		
		// Downloads the inspector's order list, then each listed file, storing each under its ~os^
		// value in ProjectData, and finally restarts this screen so the spinner shows the new
		// names.
		downloadButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try {
					
					String FTPusername = "YOUR_SFTP_USERNAME";
					String host = "files.example";
					String pass = "YOUR_SFTP_PASSWORD";
					int port = 35221;
					JSch jsch=new JSch();
					Session session=jsch.getSession(FTPusername,host, port);
					session.setPassword(pass);
					java.util.Properties config = new java.util.Properties();
					// Host key checking is turned off in the session config before connecting.
					config.put("StrictHostKeyChecking", "no");
					session.setConfig(config);
					session.connect();
					
					Channel channel = session.openChannel("sftp");
					
					com.jcraft.jsch.ChannelSftp c=(ChannelSftp)channel;
					c.connect();
					
					// The list file is written to private storage as tempDownload and read back
					// from there, rather than read from the channel directly.
					FileOutputStream fos11 = openFileOutput("tempDownload", MODE_PRIVATE);
					c.get("Members/" + username + "/Users/" + inspector + "/Orders/Inspections/InspectionsList.txt", fos11);
					FileInputStream fin1 = openFileInput("tempDownload");
					BufferedReader br = new BufferedReader(new InputStreamReader(fin1));
					// The list is a single line of '|' terminated file names
					String filestring1 = br.readLine();
					// An empty remote list gives a null first line; turning it into an empty
					// string makes the loop below exit at once.
					if (filestring1 == null){
						filestring1 = "";
					}
					  // Names are cut at each '|': for a.txt|b.txt| the loop takes a.txt, then
					  // b.txt, then finds no more '|' and stops; a last name with no trailing '|'
					  // is never processed.
					  int start1 = 0;
					    while(true)
					    {
					      int index1 = filestring1.indexOf("|", start1);
					      if (index1 == -1){
					    	  break;
					      }
					      String filename = filestring1.substring(start1, index1);
					      // A .gitignore entry in the list is passed over without downloading.
					      if (filename.equals(".gitignore")){
					    	  
					      }
					      else{
						      while(true)
						      {
						    	  int index11 = filename.indexOf("_");
						    	  if(index11 == -1){
						    		  break;
						    	  }
						    	  filename = filename.substring(0, index11) + " " + filename.substring(index11 + 1);
						      }
					    	  // Every listed file is downloaded into the same newProject.txt,
					    	  // which each pass overwrites before reading its first line.
					    	  FileOutputStream Rtnfos11 = new FileOutputStream (Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/newProject.txt");
					    	  // The remote name is taken from the list as it stands, with its
					    	  // original characters, not from filename.
					    	  c.get("Members/" + username + "/Users/" + inspector + "/Orders/Inspections/" + filestring1.substring(start1, index1), Rtnfos11);
								
							  BufferedReader br1 = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/newProject.txt"));
							  String strLine = br1.readLine();
							  
						      // The record's ~os^ value becomes the local file name; if the tag is
						      // missing the substring throws and the catch below ends the whole
						      // download.
						      int namestart = strLine.indexOf("~os^");
							  int nameend = strLine.indexOf("^os~");
							  String namevalue = strLine.substring(namestart + 4, nameend);
							  
							  File projectFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/");
							  File projectFile = new File(projectFolder, namevalue + ".txt");
							  // The file is written only when its canonical path stays inside
							  // ProjectData, so a ~os^ value such as ../x is skipped rather than
							  // written elsewhere.
							  if (isInsideFolder(projectFolder, projectFile)){
								  FileWriter fWriter = new FileWriter(projectFile);
								  // Downloaded records are stored the same way addNewSpinnerItem
								  // stores them, so onItemSelected can read both through
								  // crypt.decryptString.
								  fWriter.write(crypt.encryptString(strLine, true));
								  fWriter.flush();
								  fWriter.close();
							  }
					      }
					      start1 = index1 + 1;
					    }
					// The shared temporary file is removed once, after all entries are handled.
					File newProject = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/newProject.txt");
					  if(newProject.exists()){
						  newProject.delete();
					  } 
					c.disconnect();
					session.disconnect();
					
					// Starting a fresh copy of this screen reruns onCreate, which rescans
					// ProjectData into the spinner.
					Intent myIntent = new Intent(Inspection.this, Inspection.class);
					startActivityForResult(myIntent, 0);
				}
				catch (Exception e){
					return;
				} 
			}
		});
		
		
		clearButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Entry 0 is not a project file, so choosing it only shows a message.
				if (!m_myDynamicSpinner.getSelectedItem().toString().equals("Select address")){
					// The local file is deleted first; a failure on the server side below is only
					// logged and does not bring it back.
					File file = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/" + m_myDynamicSpinner.getSelectedItem().toString() + ".txt");
					file.delete();
					
					if (deletefromserver.isChecked()){
						// The inspection's file on the server goes too, named with underscores for spaces
						try {
							JSch jsch = new JSch();
							Session session = jsch.getSession("YOUR_SFTP_USERNAME", "files.example", 35221);
							session.setPassword("YOUR_SFTP_PASSWORD");
							session.setConfig("StrictHostKeyChecking", "no");
							session.connect();
							ChannelSftp c = (ChannelSftp) session.openChannel("sftp");
							c.connect();
							// Server names use underscores for spaces, so 12 Oak St is removed as
							// 12_Oak_St.txt under the inspector's Inspections folder.
							c.rm("Members/" + username + "/Users/" + inspector + "/Orders/Inspections/" + m_myDynamicSpinner.getSelectedItem().toString().replace(" ", "_") + ".txt");
							c.disconnect();
							session.disconnect();
						}
						catch (Exception e){
							e.printStackTrace();
						}
					}
					
				// Restarting this screen rebuilds the spinner without the deleted name.
				Intent myIntent2 = new Intent(namebox.getContext(), Inspection.class);
			    startActivityForResult(myIntent2, 0);
				}
				else{
					Toast.makeText(Inspection.this, "No location selected for deletion", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		homeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Returns to Main by starting it as a new activity.
				Intent myIntent = new Intent(namebox.getContext(), Main.class);
				startActivityForResult(myIntent, 0);
			}
		});
		
		deffButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens Pictures by starting it as a new activity.
				Intent myIntent = new Intent(namebox.getContext(), Pictures.class);
				startActivityForResult(myIntent, 0);
			}
		});
		
		// Fills every box and the order values from the chosen address's file, so a later save
		// keeps that file's order values rather than the ones loaded in onCreate.
		m_myDynamicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				// For entry 0 this reads Select address.txt, which normally does not exist, so the
				// FileNotFoundException catch just logs and the form keeps its values.
				String name = m_myDynamicSpinner.getSelectedItem().toString();
				
				try {
					BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/" + name + ".txt"));
					try {
						String strLine;
						strLine = br.readLine();
						// Project files are stored encrypted, unlike CurrentInspection, so the
						// line must pass through crypt.decryptString before the tags can be found.
						String crypto = crypt.decryptString(strLine, true);
						// The street box is filled from ~stt^ here, while the download path names
						// files after ~os^; saves write the same text under both.
						int namestart = crypto.indexOf("~stt^");
						int nameend = crypto.indexOf("^stt~");
						String namevalue = crypto.substring(namestart + 5, nameend);
						namebox.setText(namevalue);
						int inspectionDatestart = crypto.indexOf("~id^");
						int inspectionDateend = crypto.indexOf("^id~");
						String inspectionDatevalue = crypto.substring(inspectionDatestart + 4, inspectionDateend);
						inspectionDate.setText(inspectionDatevalue);
						int inspectionTimestart = crypto.indexOf("~it^");
						int inspectionTimeend = crypto.indexOf("^it~");
						String inspectionTimevalue = crypto.substring(inspectionTimestart + 4, inspectionTimeend);
						inspectionTime.setText(inspectionTimevalue);
						int ownernamestart = crypto.indexOf("~on^");
						int ownernameend = crypto.indexOf("^on~");
						String ownernamevalue = crypto.substring(ownernamestart + 4, ownernameend);
						ownerName.setText(ownernamevalue);
						int OwnerUnitNumstart = crypto.indexOf("~oun^");
						int OwnerUnitNumend = crypto.indexOf("^oun~");
						String OwnerUnitNumvalue = crypto.substring(OwnerUnitNumstart + 5, OwnerUnitNumend);
						OwnerUnitNum.setText(OwnerUnitNumvalue);
						int OwnerCitystart = crypto.indexOf("~oc^");
						int OwnerCityend = crypto.indexOf("^oc~");
						String OwnerCityvalue = crypto.substring(OwnerCitystart + 4, OwnerCityend);
						OwnerCity.setText(OwnerCityvalue);
						int OwnerStatestart = crypto.indexOf("~pst^");
						int OwnerStateend = crypto.indexOf("^pst~");
						String OwnerStatevalue = crypto.substring(OwnerStatestart + 5, OwnerStateend);
						OwnerState.setText(OwnerStatevalue);
						int OwnerZipstart = crypto.indexOf("~oz^");
						int OwnerZipend = crypto.indexOf("^oz~");
						String OwnerZipvalue = crypto.substring(OwnerZipstart + 4, OwnerZipend);
						OwnerZip.setText(OwnerZipvalue);
						int OwnerCountystart = crypto.indexOf("~ocn^");
						int OwnerCountyend = crypto.indexOf("^ocn~");
						String OwnerCountyvalue = crypto.substring(OwnerCountystart + 5, OwnerCountyend);
						OwnerCountry.setText(OwnerCountyvalue);
						int CompanyFaxstart = crypto.indexOf("~cf^");
						int CompanyFaxend = crypto.indexOf("^cf~");
						String CompanyFaxvalue = crypto.substring(CompanyFaxstart + 4, CompanyFaxend);
						CompanyFax.setText(CompanyFaxvalue);
						int Emailstart = crypto.indexOf("~em^");
						int Emailend = crypto.indexOf("^em~");
						String Emailvalue = crypto.substring(Emailstart + 4, Emailend);
						Email.setText(Emailvalue);
						int websitestart = crypto.indexOf("~ws^");
						int websiteend = crypto.indexOf("^ws~");
						String websitevalue = crypto.substring(websitestart + 4, websiteend);
						website.setText(websitevalue);
						int OwnerPhonestart = crypto.indexOf("~op^");
						int OwnerPhoneend = crypto.indexOf("^op~");
						String OwnerPhonevalue = crypto.substring(OwnerPhonestart + 4, OwnerPhoneend);
						OwnerPhone.setText(OwnerPhonevalue);
						int Policystart = crypto.indexOf("~plc^");
						int Policyend = crypto.indexOf("^plc~");
						String Policyvalue = crypto.substring(Policystart + 5, Policyend);
						Policy.setText(Policyvalue);
						int SiteCountystart = crypto.indexOf("~scy^");
						int SiteCountyend = crypto.indexOf("^scy~");
						String SiteCountyvalue = crypto.substring(SiteCountystart + 5, SiteCountyend);
						SiteCounty.setText(SiteCountyvalue);
						int OwnerStreetstart = crypto.indexOf("~ost^");
						int OwnerStreetend = crypto.indexOf("^ost~");
						String OwnerStreetvalue = crypto.substring(OwnerStreetstart + 5, OwnerStreetend);
						OwnerStreet.setText(OwnerStreetvalue);
						int SiteUnitNumstart = crypto.indexOf("~sun^");
						int SiteUnitNumend = crypto.indexOf("^sun~");
						String SiteUnitNumvalue = crypto.substring(SiteUnitNumstart + 5, SiteUnitNumend);
						SiteUnitNum.setText(SiteUnitNumvalue);
						int SiteCitystart = crypto.indexOf("~sty^");
						int SiteCityend = crypto.indexOf("^sty~");
						String SiteCityvalue = crypto.substring(SiteCitystart + 5, SiteCityend);
						SiteCity.setText(SiteCityvalue);
						int SiteStatestart = crypto.indexOf("~sta^");
						int SiteStateend = crypto.indexOf("^sta~");
						String SiteStatevalue = crypto.substring(SiteStatestart + 5, SiteStateend);
						SiteState.setText(SiteStatevalue);
						int SiteZipstart = crypto.indexOf("~szp^");
						int SiteZipend = crypto.indexOf("^szp~");
						String SiteZipvalue = crypto.substring(SiteZipstart + 5, SiteZipend);
						SiteZip.setText(SiteZipvalue);
						int SiteCountrystart = crypto.indexOf("~sry^");
						int SiteCountryend = crypto.indexOf("^sry~");
						String SiteCountryvalue = crypto.substring(SiteCountrystart + 5, SiteCountryend);
						SiteCountry.setText(SiteCountryvalue);
						int InsuranceCompanystart = crypto.indexOf("~ic^");
						int InsuranceCompanyend = crypto.indexOf("^ic~");
						String InsuranceCompanyvalue = crypto.substring(InsuranceCompanystart + 4, InsuranceCompanyend);
						InsuranceCompany.setText(InsuranceCompanyvalue);
						// These tags have no boxes on this screen and are kept in fields only so
						// the next save can write them back.
						int orderedbystart = crypto.indexOf("~ob^");
						int orderedbyend = crypto.indexOf("^ob~");
						clientname = crypto.substring(orderedbystart + 4, orderedbyend);
						int inspectiontypesstart = crypto.indexOf("~its^");
						int inspectiontypesend = crypto.indexOf("^its~");
						inspectiontypes = crypto.substring(inspectiontypesstart + 5, inspectiontypesend);
						int totalsquarefeetstart = crypto.indexOf("~tsqft^");
						int totalsquarefeetend = crypto.indexOf("^tsqft~");
						totalsquarefeet = crypto.substring(totalsquarefeetstart + 7, totalsquarefeetend);
						int livingsquarefeetstart = crypto.indexOf("~lsqft^");
						int livingsquarefeetend = crypto.indexOf("^lsqft~");
						livingsquarefeet = crypto.substring(livingsquarefeetstart + 7, livingsquarefeetend);
						int yearbuiltstart = crypto.indexOf("~yb^");
						int yearbuiltend = crypto.indexOf("^yb~");
						yearbuilt = crypto.substring(yearbuiltstart + 4, yearbuiltend);
						int storiesstart = crypto.indexOf("~str^");
						int storiesend = crypto.indexOf("^str~");
						stories = crypto.substring(storiesstart + 5, storiesend);
						int additionalcommentsstart = crypto.indexOf("~spi^");
						int additionalcommentsend = crypto.indexOf("^spi~");
						additionalcomments = crypto.substring(additionalcommentsstart + 5, additionalcommentsend);
					} catch (IOException e) {
						e.printStackTrace();
					}
					catch (Exception e){
						e.printStackTrace();
					}
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parentView) { 
				
			} 
			
    	});
		
		
	}
	
	///////////////////////////////SPINNER FUNCTIONS//////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	private void addNewSpinnerItem() 
	{
		// Saves the form as the project file, updates CurrentInspection and
		// CurrentReportInspection, marks the inspection entry in CurrentUploadedFiles, then opens
		// Client; any failure before the Client step is logged and the screen stays.
		try{
			// Views are looked up again by id before reading their text, using the same ids as
			// onCreate.
			namebox = (EditText)findViewById(R.id.SiteStreet);
			String nameboxs = namebox.getText().toString();
			inspectionDate = (EditText)findViewById(R.id.inspectionDate);
			String inspectionDates = inspectionDate.getText().toString();
			inspectionTime = (EditText)findViewById(R.id.inspectionTime);
			String inspectionTimes = inspectionTime.getText().toString();
			ownerName = (EditText)findViewById(R.id.ownerName);
			String ownerNames = ownerName.getText().toString();
			OwnerUnitNum = (EditText)findViewById(R.id.OwnerUnitNum);
			String OwnerUnitNums = OwnerUnitNum.getText().toString();
			OwnerCity = (EditText)findViewById(R.id.OwnerCity);
			String OwnerCitys = OwnerCity.getText().toString();
			OwnerState = (EditText)findViewById(R.id.OwnerState);
			String OwnerStates = OwnerState.getText().toString();
			OwnerZip = (EditText)findViewById(R.id.OwnerZip);
			String OwnerZips = OwnerZip.getText().toString();
			OwnerCountry = (EditText)findViewById(R.id.OwnerCounty);
			String OwnerCountrys = OwnerCountry.getText().toString();
			CompanyFax = (EditText)findViewById(R.id.CompanyFax);
			String CompanyFaxs = CompanyFax.getText().toString();
			Email = (EditText)findViewById(R.id.Email);
			String Emails = Email.getText().toString();
			website = (EditText)findViewById(R.id.website);
			String websites = website.getText().toString();
			OwnerPhone = (EditText)findViewById(R.id.OwnerPhone);
			String OwnerPhones = OwnerPhone.getText().toString();
			Policy = (EditText)findViewById(R.id.Policy);
			String Policys = Policy.getText().toString();
			SiteCounty = (EditText)findViewById(R.id.SiteCounty);
			String SiteCountys = SiteCounty.getText().toString();
			OwnerStreet = (EditText)findViewById(R.id.OwnerStreet);
			String OwnerStreets = OwnerStreet.getText().toString();
			SiteUnitNum = (EditText)findViewById(R.id.SiteUnitNum);
			String SiteUnitNums = SiteUnitNum.getText().toString();
			SiteCity = (EditText)findViewById(R.id.SiteCity);
			String SiteCitys = SiteCity.getText().toString();
			SiteState = (EditText)findViewById(R.id.SiteState);
			String SiteStates = SiteState.getText().toString();
			SiteZip = (EditText)findViewById(R.id.SiteZip);
			String SiteZips = SiteZip.getText().toString();
			SiteCountry = (EditText)findViewById(R.id.SiteCountry);
			String SiteCountrys = SiteCountry.getText().toString();
			InsuranceCompany = (EditText)findViewById(R.id.InsuranceCompany);
			String InsuranceCompanys = InsuranceCompany.getText().toString();
			// Tag order matches what the readers expect only by tag name, since each value is
			// found with indexOf, so the order itself can change; the site street is written under
			// both ~os^ and ~stt^.
			String total = "~os^" + nameboxs + "^os~" + "~id^" + inspectionDates + "^id~" + "~it^" + inspectionTimes + "^it~" + "~on^" + ownerNames + "^on~" + "~ost^" + OwnerStreets + "^ost~" + "~oun^" + OwnerUnitNums + "^oun~" + "~oc^" + OwnerCitys + "^oc~" + "~pst^" + OwnerStates + "^pst~" + "~oz^" + OwnerZips + "^oz~" + "~ocn^" + OwnerCountrys + "^ocn~" + "~cf^" + CompanyFaxs + "^cf~" + "~em^" + Emails + "^em~" + "~ws^" + websites + "^ws~" + "~op^" + OwnerPhones + "^op~" + "~plc^" + Policys + "^plc~" + "~scy^" + SiteCountys + "^scy~" + "~stt^" + nameboxs + "^stt~" + "~sun^" + SiteUnitNums + "^sun~" + "~sty^" + SiteCitys + "^sty~" + "~sta^" + SiteStates + "^sta~" + "~szp^" + SiteZips + "^szp~" + "~sry^" + SiteCountrys + "^sry~" + "~ic^" + InsuranceCompanys + "^ic~" + "~ob^" + clientname + "^ob~" + "~its^" + inspectiontypes + "^its~" + "~tsqft^" + totalsquarefeet + "^tsqft~" + "~lsqft^" + livingsquarefeet + "^lsqft~" + "~yb^" + yearbuilt + "^yb~" + "~str^" + stories + "^str~" + "~spi^" + additionalcomments + "^spi~";
			// The file is named after the street box text, so 12 Oak St saves as 12 Oak St.txt and
			// replaces any earlier file of that name; the spinner lists it once this screen is
			// rebuilt.
			FileWriter fWriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/" + namebox.getText() + ".txt");
			String crypto = crypt.encryptString(total, true);
			fWriter.write(crypto);
			fWriter.flush();
			fWriter.close();
			// CurrentInspection receives the unencrypted record, which is why onCreate reads it
			// without decrypting.
			updateCurrentClient(total);
			// Builds a line of quoted name="value" pairs for the report; the site unit is appended
			// to both street values, so street 12 Oak St with unit 4 gives 12 Oak St, Unit:4.
			String total2 = "var SiteStreet=\"" + nameboxs;
			// The unit checks run before the NO DATA substitutions below; done after, SiteUnitNums
			// would never be empty and every street would get a Unit suffix.
			if (SiteUnitNums.length() > 0){
				total2 = total2 + ", Unit:" + SiteUnitNums;
			}
			total2 = total2 + "\", SiteStreet2=\"" + nameboxs;
			if (SiteUnitNums.length() > 0){
				total2 = total2 + ", Unit:" + SiteUnitNums;
			}
			// Each empty value is replaced by a red, bold, underlined NO DATA HTML snippet for the
			// report; OwnerCity and OwnerStreet get no replacement and pass through empty.
			if (inspectionDates.equals("")){
				inspectionDates = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (inspectionTimes.equals("")){
				inspectionTimes = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (ownerNames.equals("")){
				ownerNames = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (OwnerUnitNums.equals("")){
				OwnerUnitNums = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (OwnerStates.equals("")){
				OwnerStates = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (OwnerZips.equals("")){
				OwnerZips = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (OwnerCountrys.equals("")){
				OwnerCountrys = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (CompanyFaxs.equals("")){
				CompanyFaxs = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (Emails.equals("")){
				Emails = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (websites.equals("")){
				websites = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (OwnerPhones.equals("")){
				OwnerPhones = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (Policys.equals("")){
				Policys = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (SiteCountys.equals("")){
				SiteCountys = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (SiteUnitNums.equals("")){
				SiteUnitNums = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (SiteCitys.equals("")){
				SiteCitys = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (SiteStates.equals("")){
				SiteStates = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (SiteZips.equals("")){
				SiteZips = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (SiteCountrys.equals("")){
				SiteCountrys = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			if (InsuranceCompanys.equals("")){
				InsuranceCompanys = "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
			total2 = total2 + "\", inspectionDate=\"" + inspectionDates + "\", inspectionTime=\"" + inspectionTimes + "\", ownerName=\"" + ownerNames + "\", OwnerUnitNum=\"" + OwnerUnitNums + "\", OwnerCity=\"" + OwnerCitys + "\", OwnerState=\"" + OwnerStates + "\", OwnerZip=\"" + OwnerZips + "\", OwnerCountry=\"" + OwnerCountrys + "\", fax=\"" + CompanyFaxs + "\", Email=\"" + Emails + "\", website=\"" + websites + "\", OwnerPhone=\"" + OwnerPhones + "\", Policy=\"" + Policys + "\", SiteCounty=\"" + SiteCountys + "\", OwnerStreet=\"" + OwnerStreets + "\", SiteUnitNum=\"" + SiteUnitNums + "\", SiteCity=\"" + SiteCitys + "\", SiteState=\"" + SiteStates + "\", SiteZip=\"" + SiteZips +"\", SiteCountry=\"" + SiteCountrys + "\", InsuranceCompany=\"" + InsuranceCompanys + "\"";
			// The report string is written to private storage, replacing any earlier
			// CurrentReportInspection.
			FileOutputStream fos = openFileOutput("CurrentReportInspection", MODE_PRIVATE);
			fos.write(total2.getBytes());
			fos.flush();
			fos.close();
			
			// Rebuilds CurrentUploadedFiles line by line in memory and writes it back only after
			// the whole file has been read.
			String filestring = "";
		    // Lines are rejoined with the platform line separator, so the rewritten file always
		    // ends with one after its last line.
		    String eol = System.getProperty("line.separator");
		    
			try {
				FileInputStream fin = openFileInput("CurrentUploadedFiles");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));
				try {
					while (true){
						String strLine;
						strLine = br.readLine();
						if (strLine == null){
							// The rewrite happens only on reaching the end; an exception part way
							// leaves the file untouched, and a missing file means nothing is
							// created.
							FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", MODE_PRIVATE);
							fos1.write(filestring.getBytes());
							fos1.flush();
							fos1.close();
							break;
						}
						String crypto1 = strLine;
						// Set the flag character after "Inspection" to 1
						int item = crypto1.indexOf("Inspection");
						if (item != -1){
							// Keeps Inspection plus the next character and writes 1 in the one
							// after, so Inspection:0 becomes Inspection:1; a line that ends too
							// soon throws, which skips the rewrite.
							filestring = filestring + crypto1.substring(0, item + 11) + "1" + crypto1.substring(item + 12) + eol;
						}
						else{
							// Lines without Inspection are copied through unchanged.
							filestring = filestring + strLine + eol;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e){
					e.printStackTrace();
				}
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			// Client is opened after every save that reaches this point, whether or not
			// CurrentUploadedFiles was found.
			Intent myIntent = new Intent(namebox.getContext(), Client.class);
		    startActivityForResult(myIntent, 0);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}	

	/**
	 * Compares canonical paths, which resolve .. and symbolic links, so a name that climbs out of
	 * the folder fails the check; canonical path lookups can throw IOException to the caller.
	 */
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		// The trailing separator stops a sibling such as ProjectDataOld from passing as inside
		// ProjectData by plain prefix match.
		String folderPath = folder.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(folderPath);
	}

	/**
	 * Replaces the private CurrentInspection file with the given record, which onCreate reads on
	 * the next start; failures are only logged.
	 */
	private void updateCurrentClient(String data) {
		
		try 
		{
			if (data != "")
			{
				// MODE_PRIVATE opens the file for overwriting, so only the latest record is kept.
				FileOutputStream fos = openFileOutput("CurrentInspection", MODE_PRIVATE);
				fos.write(data.getBytes());
				fos.flush();
				fos.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
