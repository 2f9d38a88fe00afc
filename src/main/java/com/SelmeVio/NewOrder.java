/*
 * Runs one Android screen for entering or picking a client and an inspection site, and saves both
 * as one-line tagged records in the app's folder on external storage. onCreate binds the views and
 * fills two spinners from the names of the saved client and project files. It then preloads shared
 * string fields from the private files CurrentInspection, CurrentClient and CurrentAccountData.
 * Picking a spinner entry reads that record's first line through crypt.decryptString and copies
 * each value found between its "~tag^" and "^tag~" markers into a view or field. Saving builds the
 * same tagged form from the views and shared fields, writes it through crypt.encryptString,
 * updates CurrentUploadedFiles and reopens this screen.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Views and parsed values are kept in fields so that the listeners created in onCreate can read
 * and overwrite them after onCreate has returned.
 */
public class NewOrder extends Activity {
	/**
	 * Each adapter starts with a placeholder entry at position 0, followed by one entry per saved
	 * file in the order listFiles returns them.
	 */
	private ArrayAdapter<CharSequence> clientsadapter;
	private ArrayAdapter<CharSequence> inspectionsadapter;
	/**
	 * Client name, company and cell phone views; namebox also supplies the Context used by both
	 * home buttons to start the Menu screen.
	 */
	private EditText namebox;
	private EditText companybox;
	private EditText cellphonebox;
	/**
	 * Inspection-site and owner views, filled by the inspections listener and emptied by
	 * inspectionclearallfields; the save handler and the clear handler look each one up again by
	 * id before using it.
	 */
	private EditText SiteStreet;
	private EditText inspectionDate;
	private EditText inspectionTime;
	private EditText ownerName;
	private EditText OwnerUnitNum;
	private EditText OwnerCity;
	private EditText OwnerState;
	private EditText OwnerZip;
	private EditText OwnerCountry;
	private EditText CompanyFax;
	private EditText Email;
	private EditText website;
	private EditText OwnerPhone;
	private EditText Policy;
	private EditText SiteCounty;
	private EditText OwnerStreet;
	private EditText SiteUnitNum;
	private EditText SiteCity;
	private EditText SiteState;
	private EditText SiteZip;
	private EditText SiteCountry;
	private EditText InsuranceCompany;
	/**
	 * Values that have no view on this screen but still go into the saved project record under the
	 * ob, its, tsqft, lsqft, yb, str and spi tags. onCreate preloads them and every inspection
	 * selection replaces them, so a save writes whatever was loaded last; a field that was never
	 * loaded is still null and concatenates as the text "null".
	 */
	String clientnamevalue;
	String clientphonevalue;
	String clientsagentnamevalue;
	String clientsagentphonevalue;
	/**
	 * Both are filled from the first line of CurrentAccountData during onCreate.
	 */
	String username;
	String inspector;
	String inspectiontypes;
	String totalsquarefeet;
	String livingsquarefeet;
	String yearbuilt;
	String stories;
	String additionalcomments;
	/**
	 * Order matters here: views are bound before the listeners that use them are registered, and
	 * the shared fields are preloaded before any spinner selection can overwrite them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the neworder layout; every findViewById call below depends on it having run
		// first.
		setContentView(R.layout.neworder);
		// The same R.id.vid view is looked up again below as vid, where it gets the click handler
		// that opens a fixed web address.
		ImageView inspect = (ImageView) findViewById(R.id.vid);
		inspect.setImageResource(R.drawable.vid);
		Spinner clients = (Spinner) findViewById(R.id.clients);
		Spinner inspections = (Spinner) findViewById(R.id.inspections);
		Button savenewinspection = (Button)findViewById(R.id.savenewinspection);
		Button clientclearallfields = (Button)findViewById(R.id.clientclearallfields);
        Button inspectionclearallfields = (Button)findViewById(R.id.inspectionclearallfields);
        Button homeButton = (Button) findViewById(R.id.home);
        Button homeButton2 = (Button) findViewById(R.id.home2);
        ImageView vid = (ImageView) findViewById(R.id.vid);
		// namebox, companybox and cellphonebox are stored in fields, while the other client views
		// are locals that the clients listener captures and writes into.
		namebox = (EditText) findViewById(R.id.namebox);
		companybox = (EditText) findViewById(R.id.companybox);
		cellphonebox = (EditText) findViewById(R.id.cellphonebox);
		EditText streetnumberandname = (EditText) findViewById(R.id.streetnumberandname);
		EditText unitnumber = (EditText) findViewById(R.id.unitnumber);
		EditText stateprovince = (EditText) findViewById(R.id.stateprovince);
		EditText zippostalcode = (EditText) findViewById(R.id.zippostalcode);
		EditText faxnumber = (EditText) findViewById(R.id.faxnumber);
		EditText email = (EditText) findViewById(R.id.email);
		EditText city = (EditText) findViewById(R.id.city);
		EditText text =  (EditText) findViewById(R.id.clientwebsite);
		EditText clientsagent =  (EditText) findViewById(R.id.clientsagent);
		EditText clientsagentemail =  (EditText) findViewById(R.id.clientsagentemail);
		EditText clientsagentphone =  (EditText) findViewById(R.id.clientsagentphone);
		EditText clientreferencenumber =  (EditText) findViewById(R.id.clientreferencenumber);
		SiteStreet = (EditText) findViewById(R.id.SiteStreet);
		inspectionDate = (EditText) findViewById(R.id.inspectionDate);
		inspectionTime = (EditText) findViewById(R.id.inspectionTime);
		ownerName = (EditText) findViewById(R.id.ownerName);
		OwnerUnitNum = (EditText) findViewById(R.id.OwnerUnitNum);
		OwnerCity = (EditText) findViewById(R.id.OwnerCity);
		OwnerState = (EditText) findViewById(R.id.OwnerState);
		OwnerZip = (EditText) findViewById(R.id.OwnerZip);
		// The owner country field is bound to the OwnerCounty view id; the save and clear handlers
		// use that same id, so all three stay on one view.
		OwnerCountry = (EditText) findViewById(R.id.OwnerCounty);
		CompanyFax = (EditText) findViewById(R.id.CompanyFax);
		Email = (EditText) findViewById(R.id.Email);
		website = (EditText) findViewById(R.id.website);
		OwnerPhone = (EditText) findViewById(R.id.OwnerPhone);
		Policy = (EditText) findViewById(R.id.Policy);
		SiteCounty = (EditText) findViewById(R.id.SiteCounty);
		OwnerStreet = (EditText) findViewById(R.id.OwnerStreet);
		SiteUnitNum = (EditText) findViewById(R.id.SiteUnitNum);
		SiteCity = (EditText) findViewById(R.id.SiteCity);
		SiteState = (EditText) findViewById(R.id.SiteState);
		SiteZip = (EditText) findViewById(R.id.SiteZip);
		SiteCountry = (EditText) findViewById(R.id.SiteCountry);
		InsuranceCompany = (EditText) findViewById(R.id.InsuranceCompany);
		// The date, time and owner name fields are first set to TYPE_NULL and then set to
		// TYPE_CLASS_TEXT below, so only the last call counts for them.
		inspectionDate.setInputType(InputType.TYPE_NULL);
		inspectionTime.setInputType(InputType.TYPE_NULL);
		ownerName.setInputType(InputType.TYPE_NULL);
		inspectionDate.setInputType(InputType.TYPE_CLASS_TEXT);
		inspectionTime.setInputType(InputType.TYPE_CLASS_TEXT);
		ownerName.setInputType(InputType.TYPE_CLASS_TEXT);
		// The owner phone view gets a numeric keyboard.
		OwnerPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Keeps the soft keyboard hidden when the screen first opens, even though several fields
		// accept text.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Both spinners use the stock single-line item layout and the stock drop-down layout.
		inspectionsadapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
		inspectionsadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	inspections.setAdapter(inspectionsadapter);
    	// When the spinner reports this placeholder as selected, the listener looks for "Select
    	// address.txt"; if no such file exists, FileNotFoundException is caught and the views stay
    	// as they are.
    	inspectionsadapter.add("Select address");
    	clientsadapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
		clientsadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	clients.setAdapter(clientsadapter);
    	clientsadapter.add("Select client");
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    	// Every name in .ProjectData is expected to contain ".txt", and only the text before its
    	// first ".txt" is listed, so "Site A.txt" appears as "Site A". The inspections listener
    	// appends ".txt" to the selected item to reopen the file, so a name round-trips only when
    	// ".txt" ends it.
    	File[] inspectionsList = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/").listFiles();
        for(int run = 0; run < inspectionsList.length; run ++){
            // With no ".txt" in the name, indexOf returns -1 and substring(0, -1) throws.
            int ext = inspectionsList[run].getName().indexOf(".txt");
            String cliext = inspectionsList[run].getName().substring(0, ext);
            inspectionsadapter.add(cliext);
        }
    	// The client list is built the same way from .ClientData, and the clients listener reopens
    	// the selected entry by appending ".txt".
    	File[] clientsList = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ClientData/").listFiles();
        for(int run = 0; run < clientsList.length; run ++){
            int ext = clientsList[run].getName().indexOf(".txt");
            String cliext = clientsList[run].getName().substring(0, ext);
            clientsadapter.add(cliext);
        }
        // Both files must open: if either is missing, FileNotFoundException skips this whole block
        // and the shared fields stay null until the next block or a selection sets them.
        try {
			FileInputStream fin = openFileInput("CurrentInspection");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			FileInputStream fin2 = openFileInput("CurrentAccountData");
			BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
			try {
				// Only the first line of each file is read, and unlike the spinner listeners it is
				// parsed as stored, with no crypt call.
				String strLine = br.readLine();
				String strLine2 = br2.readLine();
				// Each offset constant equals its opening tag's length: "~username^" is 10
				// characters, so for "~username^ab^username~" start is 0 and the value is
				// substring(10, 12) = "ab".
				int usernamestart = strLine2.indexOf("~username^");
                int usernameend = strLine2.indexOf("^username~");
                username = strLine2.substring(usernamestart + 10, usernameend);
				int namestart = strLine2.indexOf("~inspector^");
                int nameend = strLine2.indexOf("^inspector~");
                inspector = strLine2.substring(namestart + 11, nameend);
				// The ob value becomes clientnamevalue; the CurrentClient block below replaces it,
				// but only when that file parses all the way through.
				int orderedbystart = strLine.indexOf("~ob^");
	            int orderedbyend = strLine.indexOf("^ob~");
	            clientnamevalue = strLine.substring(orderedbystart + 4, orderedbyend);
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
	            // Each pass replaces the first remaining underscore with a space until none are
	            // left, so "north_wing_b" becomes "north wing b".
	            int index = clientnamevalue.indexOf("_");
    			while (index != -1) {
    				clientnamevalue = clientnamevalue.substring(0, index) + " " + clientnamevalue.substring(index + 1);
    				index = clientnamevalue.indexOf("_");
    			}
			} 
			catch(IOException e){
				e.printStackTrace();
			}
			catch(Exception e){
	    		e.printStackTrace();
	    	}
		} 
	    catch (FileNotFoundException e){
			e.printStackTrace();
		}
        // Second preload: the account data is read again and username and inspector are assigned
        // from it again. The current client's fn, ca, cp and cap values then feed the shared
        // client fields.
        try {
			FileInputStream fin1 = openFileInput("CurrentClient");
			BufferedReader br1 = new BufferedReader(new InputStreamReader(fin1));
			FileInputStream fin = openFileInput("CurrentAccountData");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			try {
				String strLine = br.readLine();
				int usernamestart = strLine.indexOf("~username^");
                int usernameend = strLine.indexOf("^username~");
                username = strLine.substring(usernamestart + 10, usernameend);
				int namestart = strLine.indexOf("~inspector^");
                int nameend = strLine.indexOf("^inspector~");
                inspector = strLine.substring(namestart + 11, nameend);
				// br1 supplies the client record; only its first line is used, and it is parsed
				// without a crypt call.
				strLine = br1.readLine();
				String crypto = strLine;
	            int namestart1 = crypto.indexOf("~fn^");
	            int nameend1 = crypto.indexOf("^fn~");
	            String namevalue = crypto.substring(namestart1 + 4, nameend1);
	            int clientsagentstart = crypto.indexOf("~ca^");
	            int clientsagentend = crypto.indexOf("^ca~");
	            String clientsagentvalue = crypto.substring(clientsagentstart + 4, clientsagentend);
	            int clientsphonestart = crypto.indexOf("~cp^");
	            int clientsphoneend = crypto.indexOf("^cp~");
	            clientphonevalue = crypto.substring(clientsphonestart + 4, clientsphoneend);
	            // "~cap^" is 5 characters, hence +5; the agent phone is stripped below before it
	            // is stored.
	            int clientsagentphonestart = crypto.indexOf("~cap^");
	            int clientsagentphoneend = crypto.indexOf("^cap~");
	            clientsagentphonevalue = crypto.substring(clientsagentphonestart + 5, clientsagentphoneend);
	            // Strip spaces, dashes and parentheses from both phone numbers
	            int index = clientsagentphonevalue.indexOf(" ");
				while (index != -1) {
					clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);
					index = clientsagentphonevalue.indexOf(" ");
				}
				// Each loop removes one character per pass until indexOf finds no more, so an
				// empty string or an all-digit string passes through unchanged.
				index = clientsagentphonevalue.indexOf("-");
				while (index != -1) {
					clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);
					index = clientsagentphonevalue.indexOf("-");
				}
				index = clientsagentphonevalue.indexOf("(");
				while (index != -1) {
					clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);
					index = clientsagentphonevalue.indexOf("(");
				}
				index = clientsagentphonevalue.indexOf(")");
				while (index != -1) {
					clientsagentphonevalue = clientsagentphonevalue.substring(0, index) + clientsagentphonevalue.substring(index + 1);
					index = clientsagentphonevalue.indexOf(")");
				}
				// The client phone goes through the same four passes: "(555) 123-4567" becomes
				// "(555)123-4567", then "(555)1234567", then "5551234567".
				index = clientphonevalue.indexOf(" ");
				while (index != -1) {
					clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);
					index = clientphonevalue.indexOf(" ");
				}
				index = clientphonevalue.indexOf("-");
				while (index != -1) {
					clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);
					index = clientphonevalue.indexOf("-");
				}
				index = clientphonevalue.indexOf("(");
				while (index != -1) {
					clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);
					index = clientphonevalue.indexOf("(");
				}
				index = clientphonevalue.indexOf(")");
				while (index != -1) {
					clientphonevalue = clientphonevalue.substring(0, index) + clientphonevalue.substring(index + 1);
					index = clientphonevalue.indexOf(")");
				}
				// These are assigned only after every tag above has parsed. A failure leaves
				// clientnamevalue as set by the CurrentInspection block, with underscores turned
				// into spaces, whereas the value assigned here keeps any underscores.
				clientnamevalue = namevalue;
				clientsagentnamevalue = clientsagentvalue;
			} 
			catch(IOException e){
				e.printStackTrace();
			}
			catch(Exception e){
	    		e.printStackTrace();
	    	}
		} 
	    catch (FileNotFoundException e){
			e.printStackTrace();
		}
        // Runs on every selection of the clients spinner, including the placeholder. It opens
        // .ClientData/<item>.txt, reads the first line through crypt.decryptString and fills all
        // fifteen client views. It changes no shared string field, so it does not affect what a
        // save writes under the ob tag.
        clients.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    String name = clients.getSelectedItem().toString();
                    try {
            			BufferedReader reader = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ClientData/" + name + ".txt"));
            	        try{
            	            String strLine = crypt.decryptString(reader.readLine(), true);
            	            String crypto = strLine;
            	            // These tags must match the ones the save handler writes for the
            	            // client record; for example "~c^" is 3 characters, so the company
            	            // value starts at companystart + 3.
            	            int namestart = crypto.indexOf("~fn^");
            	            int nameend = crypto.indexOf("^fn~");
            	            String namevalue = crypto.substring(namestart + 4, nameend);
            	            int companystart = crypto.indexOf("~c^");
            	            int companyend = crypto.indexOf("^c~");
            	            String companyvalue = crypto.substring(companystart + 3, companyend);
            	            int streetnumberandnamestart = crypto.indexOf("~snan^");
            	            int streetnumberandnameend = crypto.indexOf("^snan~");
            	            String streetnumberandnamevalue = crypto.substring(streetnumberandnamestart + 6, streetnumberandnameend);
            	            int unitnumberstart = crypto.indexOf("~un^");
            	            int unitnumberend = crypto.indexOf("^un~");
            	            String unitnumbervalue = crypto.substring(unitnumberstart + 4, unitnumberend);
            	            int citystart = crypto.indexOf("~cy^");
            	            int cityend = crypto.indexOf("^cy~");
            	            String cityvalue = crypto.substring(citystart + 4, cityend);
            	            int stateprovincestart = crypto.indexOf("~sp^");
            	            int stateprovinceend = crypto.indexOf("^sp~");
            	            String stateprovincevalue = crypto.substring(stateprovincestart + 4, stateprovinceend);
            	            int zippostalcodestart = crypto.indexOf("~zpc^");
            	            int zippostalcodeend = crypto.indexOf("^zpc~");
            	            String zippostalcodevalue = crypto.substring(zippostalcodestart + 5, zippostalcodeend);
            	            // The cell phone is shown exactly as stored, without the stripping
            	            // applied to the preloaded phone fields.
            	            int cellphonestart = crypto.indexOf("~cp^");
            	            int cellphoneend = crypto.indexOf("^cp~");
            	            String cellphonevalue = crypto.substring(cellphonestart + 4, cellphoneend);
            	            int faxnumberstart = crypto.indexOf("~fxn^");
            	            int faxnumberend = crypto.indexOf("^fxn~");
            	            String faxnumbervalue = crypto.substring(faxnumberstart + 5, faxnumberend);
            	            int emailstart = crypto.indexOf("~em^");
            	            int emailend = crypto.indexOf("^em~");
            	            String emailvalue = crypto.substring(emailstart + 4, emailend);
            	            int websitestart = crypto.indexOf("~ws^");
            	            int websiteend = crypto.indexOf("^ws~");
            	            String websitevalue = crypto.substring(websitestart + 4, websiteend);
            	            int clientsagentstart = crypto.indexOf("~ca^");
            	            int clientsagentend = crypto.indexOf("^ca~");
            	            String clientsagentvalue = crypto.substring(clientsagentstart + 4, clientsagentend);
            	            int clientsagentemailstart = crypto.indexOf("~caem^");
            	            int clientsagentemailend = crypto.indexOf("^caem~");
            	            String clientsagentemailvalue = crypto.substring(clientsagentemailstart + 6, clientsagentemailend);
            	            int clientsagentphonestart = crypto.indexOf("~cap^");
            	            int clientsagentphoneend = crypto.indexOf("^cap~");
            	            String clientsagentphonevalue = crypto.substring(clientsagentphonestart + 5, clientsagentphoneend);
            	            int clientreferencenumberstart = crypto.indexOf("~cf^");
            	            int clientreferencenumberend = crypto.indexOf("^cf~");
            	            String clientreferencenumbervalue = crypto.substring(clientreferencenumberstart + 4, clientreferencenumberend);
            	            // No view is set until every tag has parsed, so a single missing tag
            	            // leaves all fifteen client views unchanged.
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
            	            text.setText(websitevalue);
            	            clientsagent.setText(clientsagentvalue);
            	            clientsagentemail.setText(clientsagentemailvalue);
            	            clientsagentphone.setText(clientsagentphonevalue);
            	            clientreferencenumber.setText(clientreferencenumbervalue);
            	        } 
            	        catch(IOException e){
            				e.printStackTrace();
            			}
            	        catch(Exception e){
            	    		e.printStackTrace();
            	    	}
            		} 
            	    catch (FileNotFoundException e){
            			e.printStackTrace();
            		}
               }
			public void onNothingSelected(AdapterView<?> parentView) {}
        });
        inspections.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    String name = inspections.getSelectedItem().toString();
                    try {
            			// Unlike the clients listener, this one sets each view right after parsing
            			// its tag, so a missing tag leaves the views before it updated and the
            			// rest unchanged.
            			BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/" + name + ".txt"));
            	        try{
            	            String strLine = crypt.decryptString(br.readLine(), true);
            	            String crypto = strLine;
            	            int namestart = crypto.indexOf("~stt^");
            	            int nameend = crypto.indexOf("^stt~");
            	            // The save handler writes the site street under both "~os^" and
            	            // "~stt^"; this reader takes it from "~stt^".
            	            String namevalue = crypto.substring(namestart + 5, nameend);
            	            SiteStreet.setText(namevalue);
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
            	            // "~pst^" carries the owner state; it is 5 characters, hence +5.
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
            	            // The "~ocn^" value goes to OwnerCountry, which is bound to the
            	            // OwnerCounty view id.
            	            OwnerCountry.setText(OwnerCountyvalue);
            	            // In a project record "~cf^" holds the company fax, while in a client
            	            // record the same tag holds the reference number; the two kinds of
            	            // record live in separate folders, so the readers do not mix them.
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
            	            // The last seven tags set shared fields instead of views, and they
            	            // become the ob, its, tsqft, lsqft, yb, str and spi values of the next
            	            // save. crypto and strLine refer to the same string, so mixing the two
            	            // names changes nothing.
            	            int orderedbystart = crypto.indexOf("~ob^");
            	            int orderedbyend = crypto.indexOf("^ob~");
            	            // The ob value is stored exactly as recorded, keeping underscores,
            	            // unlike the CurrentInspection preload.
            	            clientnamevalue = strLine.substring(orderedbystart + 4, orderedbyend);
            	            int inspectiontypesstart = strLine.indexOf("~its^");
            	            int inspectiontypesend = strLine.indexOf("^its~");
            	            inspectiontypes = strLine.substring(inspectiontypesstart + 5, inspectiontypesend);
            	            // "~tsqft^" and "~lsqft^" are 7 characters each, hence +7.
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
            	        } 
            	        catch(IOException e){
            				e.printStackTrace();
            			}
            	        catch(Exception e){
            	    		e.printStackTrace();
            	    	}
            		} 
            	    catch (FileNotFoundException e){
            			e.printStackTrace();
            		}
               }
			public void onNothingSelected(AdapterView<?> parentView) {}
        });
        // Saves only when the client name is non-empty. In order, it writes the client record,
        // flags the Client line in CurrentUploadedFiles, writes the project record, flags the
        // Inspection line, and then starts a new NewOrder. An exception outside the inner try
        // blocks, such as a failed FileWriter, goes to the outer catch and skips every later step.
        savenewinspection.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Views are looked up again by id here rather than read through the fields or
					// the captured locals.
					EditText name = (EditText) findViewById(R.id.namebox);
					String names = name.getText().toString();
					if (!names.equals("")) {
						EditText company = (EditText) findViewById(R.id.companybox);
						String companys = company.getText().toString();
						EditText cellphone = (EditText) findViewById(R.id.cellphonebox);
						String cellphones = cellphone.getText().toString();
						EditText streetnumberandname = (EditText) findViewById(R.id.streetnumberandname);
						String streetnumberandnames = streetnumberandname.getText().toString();
						EditText city = (EditText) findViewById(R.id.city);
						String citys = city.getText().toString(); 
						EditText unitnumber = (EditText) findViewById(R.id.unitnumber);
						String unitnumbers = unitnumber.getText().toString();
						EditText stateprovince = (EditText) findViewById(R.id.stateprovince);
						String stateprovinces = stateprovince.getText().toString();
						EditText zippostalcode = (EditText) findViewById(R.id.zippostalcode);
						String zippostalcodes = zippostalcode.getText().toString();
						EditText faxnumber = (EditText) findViewById(R.id.faxnumber);
						String faxnumbers = faxnumber.getText().toString();
						EditText email = (EditText) findViewById(R.id.email);
						String emails = email.getText().toString();
						EditText website = (EditText) findViewById(R.id.clientwebsite);
						String clientwebsites = website.getText().toString();
						EditText clientsagent =  (EditText) findViewById(R.id.clientsagent);
						String clientsagents = clientsagent.getText().toString();
						EditText clientsagentemail =  (EditText) findViewById(R.id.clientsagentemail);
						String clientsagentemails = clientsagentemail.getText().toString();
						EditText clientsagentphone =  (EditText) findViewById(R.id.clientsagentphone);
						String clientsagentphones = clientsagentphone.getText().toString();
						EditText clientreferencenumber =  (EditText) findViewById(R.id.clientreferencenumber);
						String clientreferencenumbers = clientreferencenumber.getText().toString();
						// Tag order in this string does not matter because the readers locate tags
						// with indexOf. A value must not itself contain its closing marker,
						// though, because the reader stops at the first one it finds.
						String total = "~fn^" + names + "^fn~" 
								+ "~c^" + companys + "^c~" 
								+ "~cp^" + cellphones + "^cp~" 
								+ "~snan^" + streetnumberandnames + "^snan~" 
								+ "~un^" + unitnumbers + "^un~" 
								+ "~sp^" + stateprovinces + "^sp~" 
								+ "~zpc^" + zippostalcodes + "^zpc~" 
								+ "~fxn^" + faxnumbers + "^fxn~" 
								+ "~em^" + emails + "^em~" 
								+ "~ws^" + clientwebsites + "^ws~" 
								+ "~ca^" + clientsagents + "^ca~" 
								+ "~caem^" + clientsagentemails + "^caem~" 
								+ "~cy^" + citys + "^cy~" 
								+ "~cap^" + clientsagentphones + "^cap~" 
								+ "~cf^" + clientreferencenumbers + "^cf~" ;
						// The client name is used unchanged as the file name, and FileWriter
						// without append replaces any earlier record of the same name.
						FileWriter fWriter1 = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ClientData/" + names + ".txt");
				        fWriter1.write(crypt.encryptString(total, true));
				        fWriter1.flush();
				        fWriter1.close();
				        String filestring = "";
						String crypto = "";
						String eol = System.getProperty("line.separator");
						// If CurrentUploadedFiles does not exist, this step is skipped and the
						// save continues with the project record.
						try {
							FileInputStream fin = openFileInput("CurrentUploadedFiles");
							BufferedReader br = new BufferedReader(new InputStreamReader(fin));
							try {
								String strLine;
								while ((strLine = br.readLine()) != null) {
									crypto = strLine;
									// Only the first "Client" in a line is changed. The word is 6
									// characters, so item + 7 keeps the word plus one more
									// character and the character after that is replaced:
									// "Client=0" gives substring(0, 7) = "Client=" + "1" =
									// "Client=1".
									int item = crypto.indexOf("Client");
	                    			if (item != -1) {
	    								crypto = crypto.substring(0 , item + 7) + "1" + crypto.substring(item + 8);
	    								filestring = filestring + crypto + eol;
	    							} 
	    							else {
	    								// Lines without the word are copied unchanged, each
	    								// followed by the platform line separator.
	    								filestring = filestring + strLine + eol;
	    							}
								}
								// MODE_PRIVATE replaces the file with the rebuilt text. This is
								// reached only after the whole file has been read, so a read or
								// substring failure leaves the file as it was.
								FileOutputStream fos = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
								fos.write(filestring.getBytes());
								fos.flush();
								fos.close();
							} 
							catch(IOException e){
								e.printStackTrace();
							}
    				    	catch(Exception e){
    				    		e.printStackTrace();
    				    	}
            			}
            	        catch (FileNotFoundException e) {
            				e.printStackTrace();
            	        }
						// From here on, SiteStreet is re-read from its view. The project file
						// name below uses that view.
						SiteStreet = (EditText) findViewById(R.id.SiteStreet);
						// nameboxs holds the site street text, which is written under both the
						// "~os^" and "~stt^" tags.
						String nameboxs = SiteStreet.getText().toString();
						inspectionDate = (EditText) findViewById(R.id.inspectionDate);
						String inspectionDates = inspectionDate.getText().toString();
						inspectionTime = (EditText) findViewById(R.id.inspectionTime);
						String inspectionTimes = inspectionTime.getText().toString();
						ownerName = (EditText) findViewById(R.id.ownerName);
						String ownerNames = ownerName.getText().toString();
						OwnerUnitNum = (EditText) findViewById(R.id.OwnerUnitNum);
						String OwnerUnitNums = OwnerUnitNum.getText().toString();
						OwnerCity = (EditText) findViewById(R.id.OwnerCity);
						String OwnerCitys = OwnerCity.getText().toString();
						OwnerState = (EditText) findViewById(R.id.OwnerState);
						String OwnerStates = OwnerState.getText().toString();
						OwnerZip = (EditText) findViewById(R.id.OwnerZip);
						String OwnerZips = OwnerZip.getText().toString();
						OwnerCountry = (EditText) findViewById(R.id.OwnerCounty);
						String OwnerCountrys = OwnerCountry.getText().toString();
						CompanyFax = (EditText) findViewById(R.id.CompanyFax);
						String CompanyFaxs = CompanyFax.getText().toString();
						Email = (EditText) findViewById(R.id.Email);
						String Emails = Email.getText().toString();
						// The website value is read straight from its view, while the website
						// field keeps whatever view it already referred to.
						String websites = ((EditText) findViewById(R.id.website)).getText().toString();
						OwnerPhone = (EditText) findViewById(R.id.OwnerPhone);
						String OwnerPhones = OwnerPhone.getText().toString();
						Policy = (EditText) findViewById(R.id.Policy);
						String Policys = Policy.getText().toString();
						SiteCounty = (EditText) findViewById(R.id.SiteCounty);
						String SiteCountys = SiteCounty.getText().toString();
						OwnerStreet = (EditText) findViewById(R.id.OwnerStreet);
						String OwnerStreets = OwnerStreet.getText().toString();
						SiteUnitNum = (EditText) findViewById(R.id.SiteUnitNum);
						String SiteUnitNums = SiteUnitNum.getText().toString();
						SiteCity = (EditText) findViewById(R.id.SiteCity);
						String SiteCitys = SiteCity.getText().toString();
						SiteState = (EditText) findViewById(R.id.SiteState);
						String SiteStates = SiteState.getText().toString();
						SiteZip = (EditText) findViewById(R.id.SiteZip);
						String SiteZips = SiteZip.getText().toString();
						SiteCountry = (EditText) findViewById(R.id.SiteCountry);
						String SiteCountrys = SiteCountry.getText().toString();
						InsuranceCompany = (EditText) findViewById(R.id.InsuranceCompany);
						String InsuranceCompanys = InsuranceCompany.getText().toString();
						// The site and owner values come from the views; the last seven tags come
						// from the shared fields set by the preload or by the last inspection
						// selection.
						String total1 = "~os^" + nameboxs + "^os~"
								+ "~id^" + inspectionDates + "^id~"
								+ "~it^" + inspectionTimes + "^it~"
								+ "~on^" + ownerNames + "^on~"
								+ "~ost^" + OwnerStreets + "^ost~"
								+ "~oun^" + OwnerUnitNums + "^oun~"
								+ "~oc^" + OwnerCitys + "^oc~"
								+ "~pst^" + OwnerStates + "^pst~"
								+ "~oz^" + OwnerZips + "^oz~"
								+ "~ocn^" + OwnerCountrys + "^ocn~"
								+ "~cf^" + CompanyFaxs + "^cf~"
								+ "~em^" + Emails + "^em~"
								+ "~ws^" + websites + "^ws~"
								+ "~op^" + OwnerPhones + "^op~"
								+ "~plc^" + Policys + "^plc~"
								+ "~scy^" + SiteCountys + "^scy~"
								+ "~stt^" + nameboxs + "^stt~"
								+ "~sun^" + SiteUnitNums + "^sun~"
								+ "~sty^" + SiteCitys + "^sty~"
								+ "~sta^" + SiteStates + "^sta~"
								+ "~szp^" + SiteZips + "^szp~"
								+ "~sry^" + SiteCountrys + "^sry~"
								+ "~ic^" + InsuranceCompanys + "^ic~" 
								+ "~ob^" + clientnamevalue + "^ob~"
								+ "~its^" + inspectiontypes + "^its~"
								+ "~tsqft^" + totalsquarefeet + "^tsqft~"
								+ "~lsqft^" + livingsquarefeet + "^lsqft~"
								+ "~yb^" + yearbuilt + "^yb~"
								+ "~str^" + stories + "^str~"
								+ "~spi^" + additionalcomments + "^spi~";
						// The file name is the site street text plus ".txt", which matches how the
						// inspections spinner lists and reopens records; saving the same street
						// again overwrites that record.
						FileWriter fWriter11 = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/" + SiteStreet.getText() + ".txt");
						crypto = crypt.encryptString(total1, true);
				        fWriter11.write(crypto);
				        fWriter11.flush();
				        fWriter11.close();
				        // The Inspection flag is set the same way as the Client flag, in a second
				        // full pass over CurrentUploadedFiles.
				        String filestring1 = "";
						String crypto1 = "";
						String eol1 = System.getProperty("line.separator");
						try {
							FileInputStream fin = openFileInput("CurrentUploadedFiles");
							BufferedReader br = new BufferedReader(new InputStreamReader(fin));
							try {
								String strLine;
								while ((strLine = br.readLine()) != null) {
									crypto1 = strLine;
									// "Inspection" is 10 characters, so item + 11 keeps the word
									// plus one character: "Inspection=0" becomes "Inspection=1".
									int item = crypto1.indexOf("Inspection");
	                    			if (item != -1) {
	    								crypto1 = crypto1.substring(0 , item + 11) + "1" + crypto1.substring(item + 12);
	    								filestring1 = filestring1 + crypto1 + eol1;
	    							} 
	    							else {
	    								filestring1 = filestring1 + strLine + eol1;
	    							}
								}
								// The file is rewritten here from the text built in this pass,
								// which already includes the Client change written earlier.
								FileOutputStream fos = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
								fos.write(filestring1.getBytes());
								fos.flush();
								fos.close();
							} 
							catch(IOException e){
								e.printStackTrace();
							}
    				    	catch(Exception e){
    				    		e.printStackTrace();
    				    	}
            			}
            	        catch (FileNotFoundException e) {
            				e.printStackTrace();
            	        }
						// Starting a new NewOrder runs onCreate again, so both spinners are
						// rebuilt from the folders and include the files just written; this
						// instance is not finished.
						Intent myIntent = new Intent(v.getContext(), NewOrder.class);
						startActivityForResult(myIntent, 0);
					}
					else {
						// With an empty client name, nothing is written and only this toast
						// appears.
						Toast.makeText(NewOrder.this, "Client name required", Toast.LENGTH_SHORT).show();
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
        });
        // Empties the fifteen client views and nothing else; the shared fields and the spinner
        // selections stay as they were.
        clientclearallfields.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		EditText namebox = (EditText) findViewById(R.id.namebox);
    			EditText companybox = (EditText) findViewById(R.id.companybox);
    			EditText cellphonebox = (EditText) findViewById(R.id.cellphonebox);
    			EditText streetnumberandname = (EditText) findViewById(R.id.streetnumberandname);
    			EditText city = (EditText) findViewById(R.id.city);
    			EditText unitnumber = (EditText) findViewById(R.id.unitnumber);
    			EditText stateprovince = (EditText) findViewById(R.id.stateprovince);
    			EditText zippostalcode = (EditText) findViewById(R.id.zippostalcode);
    			EditText faxnumber = (EditText) findViewById(R.id.faxnumber);
    			EditText email = (EditText) findViewById(R.id.email);
    			EditText website =  (EditText) findViewById(R.id.clientwebsite);
    			EditText clientsagent =  (EditText) findViewById(R.id.clientsagent);
    			EditText clientsagentemail =  (EditText) findViewById(R.id.clientsagentemail);
    			EditText clientsagentphone =  (EditText) findViewById(R.id.clientsagentphone);
    			EditText clientreferencenumber =  (EditText) findViewById(R.id.clientreferencenumber);
    			namebox.setText("");
    			companybox.setText("");
    			cellphonebox.setText("");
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
        // Clears the inspection fields and re-points the fields at their views, including the
        // site street view.
        inspectionclearallfields.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// After this, SiteStreet refers to the site street view; namebox keeps the
        		// client name view.
        		SiteStreet = (EditText) findViewById(R.id.SiteStreet);
    			inspectionDate = (EditText) findViewById(R.id.inspectionDate);
    			inspectionTime = (EditText) findViewById(R.id.inspectionTime);
    			ownerName = (EditText) findViewById(R.id.ownerName);
    			OwnerUnitNum = (EditText) findViewById(R.id.OwnerUnitNum);
    			OwnerCity = (EditText) findViewById(R.id.OwnerCity);
    			OwnerState = (EditText) findViewById(R.id.OwnerState);
    			OwnerZip = (EditText) findViewById(R.id.OwnerZip);
    			OwnerCountry = (EditText) findViewById(R.id.OwnerCounty);
    			CompanyFax = (EditText) findViewById(R.id.CompanyFax);
    			Email = (EditText) findViewById(R.id.Email);
    			website = (EditText) findViewById(R.id.website);
    			OwnerPhone = (EditText) findViewById(R.id.OwnerPhone);
    			Policy = (EditText) findViewById(R.id.Policy);
    			SiteCounty = (EditText) findViewById(R.id.SiteCounty);
    			OwnerStreet = (EditText) findViewById(R.id.OwnerStreet);
    			SiteUnitNum = (EditText) findViewById(R.id.SiteUnitNum);
    			SiteCity = (EditText) findViewById(R.id.SiteCity);
    			SiteState = (EditText) findViewById(R.id.SiteState);
    			SiteZip = (EditText) findViewById(R.id.SiteZip);
    			SiteCountry = (EditText) findViewById(R.id.SiteCountry);
    			InsuranceCompany = (EditText) findViewById(R.id.InsuranceCompany);
    			// Clearing views does not touch the shared fields, so a later save still writes
    			// the last loaded ob, its, tsqft, lsqft, yb, str and spi values.
    			SiteStreet.setText("");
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
        // Both home buttons start the Menu activity with request code 0 and do not finish this
        // screen.
        homeButton.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		Intent myIntent = new Intent(namebox.getContext(), Menu.class);
        		startActivityForResult(myIntent, 0);
        	}
        });
        // Opens a fixed web address with whichever app handles ACTION_VIEW for it.
        vid.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/t8lvxm8L39A"));
        		startActivity(browserIntent);
        	}
        });
        homeButton2.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		Intent myIntent = new Intent(namebox.getContext(), Menu.class);
        		startActivityForResult(myIntent, 0);
        	}
        });
		// A Spinner holds a single OnItemSelectedListener, so this registration replaces the
		// earlier one and handles every inspections selection. It reads .ProjectData/<item>.txt
		// and sets each view as soon as its tag has parsed.
		inspections.setOnItemSelectedListener(new OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
	    	String name = inspections.getSelectedItem().toString();
	    	try {
				BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.ProjectData/" + name + ".txt"));
		        try{
		            String strLine = crypt.decryptString(br.readLine(), true);
		            String crypto = strLine;
		            int namestart = crypto.indexOf("~stt^");
		            int nameend = crypto.indexOf("^stt~");
		            String namevalue = crypto.substring(namestart + 5, nameend);
		            SiteStreet.setText(namevalue);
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
		            int orderedbystart = crypto.indexOf("~ob^");
		            int orderedbyend = crypto.indexOf("^ob~");
		            // The ob value keeps any underscores as stored, and it replaces the client
		            // name that the next save writes under "~ob^".
		            clientnamevalue = strLine.substring(orderedbystart + 4, orderedbyend);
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
		        } 
		        catch(IOException e){
					e.printStackTrace();
				}
		        catch(Exception e){
		    		e.printStackTrace();
		    	}
			} 
		    catch (FileNotFoundException e){
				e.printStackTrace();
			}
       }
		public void onNothingSelected(AdapterView<?> parentView) {}
        });
	}
}
