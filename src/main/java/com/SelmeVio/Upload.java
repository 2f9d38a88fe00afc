/*
 * Gathers the current inspection report, its pictures and its related data into a staging folder
 * on external storage, zips that folder, and either attaches the zip to an e-mail or keeps it as a
 * named template. onCreate reads the report type, account, site and client values from app-private
 * files into fields, then builds a list of buttons for the report sections whose flag in
 * CurrentUploadedFiles is "0". create() and createtemplate() read those fields and the check
 * boxes, so they only work after onCreate has run and after a click handler has made the
 * CurrentData folder. The report handler empties CurrentData after a successful zip, and the
 * template handler empties it every time, so the next run starts from a clean folder.
 */
package com.SelmeVio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Activity that writes the sections of the current report, and the data that goes with it, into
 * the SelmeVio/.ApplicationData/.CurrentData folder on external storage.
 */
public class Upload extends Activity
{
	/**
	 * These values are filled in by onCreate from private files and are later read by create() and
	 * createtemplate(). The site fields go into the resource link paths, the zip name and the
	 * subject line. username goes into the mail body and the agreement download path, and
	 * inspector goes into the mail body. Any value whose marker could not be parsed stays null,
	 * and it then shows up as the text "null" wherever it is concatenated.
	 */
	String reportType, inspector, username, SiteStreet, SiteCity, SiteState, SiteZip;
	ProgressDialog downloadPictures;
	/**
	 * The four check boxes are assigned in onCreate and read only at click time. fwdclient and
	 * fwdclientagent decide in both staging methods whether the e-mail files are written. termsbox
	 * gates the report button. includeagreement decides whether create() writes "Yes" or "No".
	 * Their state at the moment the button is pressed is what counts.
	 */
	CheckBox fwdclient, fwdclientagent, termsbox, includeagreement;
	/**
	 * emailvalue and clientsagentemailvalue are cut from CurrentClient in onCreate, and they are
	 * the values that create() and createtemplate() write to clientemail.txt and
	 * clientagentemail.txt. CurrentClient holds the text between the ~fn^ markers. All three stay
	 * null when CurrentClient is missing or when an earlier marker lookup throws.
	 */
	String emailvalue, clientsagentemailvalue, CurrentClient;

	/** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) 
    {
        // super.onCreate has to run first. setContentView then inflates the upload layout, and
        // every findViewById below depends on it, so moving these lookups above it would give null
        // views.
        super.onCreate(savedInstanceState);	
    	setContentView(R.layout.upload);

    	// The same view is looked up again later as vid. Both references point to one object, and
    	// the click listener is attached through the second one.
    	ImageView inspect = (ImageView) findViewById(R.id.vid);
    	inspect.setImageResource(R.drawable.vid);
    	
		// Views that are only needed during setup are kept as locals. The check boxes go into
		// fields because create() and createtemplate() read them after onCreate has returned.
		// templatetitle is final because the template click handler reads its text.
		Button home = (Button) findViewById(R.id.home);
		TextView clientemailtext = (TextView) findViewById(R.id.clientemailtext);
		TextView agentemailtext = (TextView) findViewById(R.id.agentemailtext);
		fwdclient = (CheckBox) findViewById(R.id.fwdclient);
		fwdclientagent = (CheckBox) findViewById(R.id.fwdclientagent);
		LinearLayout ListLayout = (LinearLayout) findViewById(R.id.ListLayout);
		LinearLayout createreportLayout = (LinearLayout) findViewById(R.id.createreportLayout);
		Button termsbutton = (Button) findViewById(R.id.termsbutton);
		Button createreport = (Button) findViewById(R.id.createreport);
		Button previousreports = (Button) findViewById(R.id.previousreports);
		Button templates = (Button) findViewById(R.id.templates);
		termsbox = (CheckBox) findViewById(R.id.termsbox);
		includeagreement = (CheckBox) findViewById(R.id.includeagreement);
		Button createtemplate = (Button) findViewById(R.id.createtemplate);
		Button signature = (Button) findViewById(R.id.signature);
		Button agreement = (Button) findViewById(R.id.agreement);
		final EditText templatetitle = (EditText) findViewById(R.id.templatetitle);
		ImageView vid = (ImageView) findViewById(R.id.vid);
    	
		// This is a full-width, wrap-content parameter set. It is used once, to resize
		// createreportLayout when a specific report type has already been chosen.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The input type is set to TYPE_NULL and then straight away to TYPE_CLASS_TEXT, so only
		// the second setting stays in effect and the title field accepts plain text.
		templatetitle.setInputType(InputType.TYPE_NULL);
		templatetitle.setInputType(InputType.TYPE_CLASS_TEXT);
        // The soft keyboard is kept hidden when the screen opens, so it only appears once the user
        // taps a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);  
        // Setting reportType to the empty string first means that if CurrentReportType cannot be
        // opened, every later equals check compares against "" and matches no branch. An existing
        // but empty CurrentReportType still stores null here, because readLine returns null at end
        // of file.
        reportType = "";
		try {
			// All four private files are opened inside one try. If any one of them is missing,
			// FileNotFoundException skips the whole block, so none of reportType, username,
			// inspector, the site fields or CurrentClient is read, even from the files that do
			// exist.
			FileInputStream fin = openFileInput("CurrentReportType");
	  		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	  		FileInputStream fin2 = openFileInput("CurrentAccountData");
	  		BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
	  		FileInputStream fin3 = openFileInput("CurrentInspection");
	  		BufferedReader br3 = new BufferedReader(new InputStreamReader(fin3));
	  		FileInputStream fin4 = openFileInput("CurrentClient");
	  		BufferedReader br4 = new BufferedReader(new InputStreamReader(fin4));
	  		try {
	  			String strLine;
	  			// Only the first line of each file is read, and every value below is cut from that
	  			// single line.
	  			strLine = br.readLine();
	  			reportType = strLine;
	  			strLine = br2.readLine();
	  			String strLine2 = strLine;
	    		strLine = br3.readLine();
	    		String strLine3 = strLine;
	  			strLine = br4.readLine();
	  			String strLine4 = strLine;
	 			// Each value sits between an opening marker and a closing marker, and the start
	 			// index adds the length of the opening marker. "~username^" is 10 characters: in
	 			// "x~username^bob^username~" the marker starts at 1, the value at 11 and the
	 			// closing marker at 14, which gives "bob". A missing closing marker makes indexOf
	 			// return -1, substring throws, the generic catch ends the block, and every field
	 			// after this one stays unset.
	 			int usernamestart = strLine2.indexOf("~username^");
	 			int usernameend = strLine2.indexOf("^username~");
	 			username = strLine2.substring(usernamestart + 10, usernameend);
	 			// "~inspector^" is 11 characters long, which is why 11 is added. The value is used
	 			// only in the mail body.
	 			int namestart = strLine2.indexOf("~inspector^");
	 			int nameend = strLine2.indexOf("^inspector~");
	 			inspector = strLine2.substring(namestart + 11, nameend);
	 			// The site address comes from CurrentInspection between "~os^" (4 characters) and
	 			// "~sty^", "~sta^" and "~szp^" (5 characters each). These four values feed the
	 			// resource link paths and the geocoder query in create(), as well as the zip name
	 			// and the subject.
	 			int SiteStreetstart = strLine3.indexOf("~os^");
	 			int SiteStreetend = strLine3.indexOf("^os~");
	 			SiteStreet = strLine3.substring(SiteStreetstart + 4, SiteStreetend);
	 			int SiteCitystart = strLine3.indexOf("~sty^");
	 			int SiteCityend = strLine3.indexOf("^sty~");
	 			SiteCity = strLine3.substring(SiteCitystart + 5, SiteCityend);
	 			int SiteStatestart = strLine3.indexOf("~sta^");
	 			int SiteStateend = strLine3.indexOf("^sta~");
	 			SiteState = strLine3.substring(SiteStatestart + 5, SiteStateend);
	 			int SiteZipstart = strLine3.indexOf("~szp^");
	 			int SiteZipend = strLine3.indexOf("^szp~");
	 			SiteZip= strLine3.substring(SiteZipstart + 5, SiteZipend);
	 			// The layout is resized only after all account and site values have parsed. Any
	 			// type other than Showallreportdata gets the full-width parameters, while
	 			// Showallreportdata keeps the layout's own. A null reportType throws at this
	 			// equals, and the catch below then skips CurrentClient too.
	 			if (!reportType.equals("Showallreportdata"))
	 				createreportLayout.setLayoutParams(params);
	 			// CurrentClient is parsed last in this block, so any earlier failure leaves it
	 			// null. "~fn^" is 4 characters.
	 			int Clientnamestart = strLine4.indexOf("~fn^");
	 			int Clientnameend = strLine4.indexOf("^fn~");
	 			CurrentClient = strLine4.substring(Clientnamestart + 4, Clientnameend);
       		}  catch (IOException e) {
       			e.printStackTrace();
       		} catch (Exception e) {
       			// Any other exception, such as the StringIndexOutOfBoundsException from a missing
       			// marker, is printed. The activity then goes on with whichever fields were set
       			// before the failure.
       			e.printStackTrace();
       		}
       	} catch (FileNotFoundException e1) {
       		e1.printStackTrace();
       	}
		// CurrentClient is read a second time, separately from the block above, so the forwarding
		// labels and the two e-mail values can still be filled in when the account or inspection
		// file is missing.
		try {
			FileInputStream fin = openFileInput("CurrentClient");
	  		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	  		try {
	    		String strLine;
	    		strLine = br.readLine();
	    		String crypto = strLine;
	    		// Four values are cut from the same line, each offset by the length of its opening
	    		// marker. "~fn^", "~ca^" and "~em^" are 4 characters, and "~caem^" is 6. "~ca^"
	    		// cannot match inside "~caem^", because the character after "ca" there is "e", so
	    		// the agent and agent e-mail markers do not collide.
	    		int namestart = crypto.indexOf("~fn^");
	    		int nameend = crypto.indexOf("^fn~");
	    		String namevalue = crypto.substring(namestart + 4, nameend);
	    		int clientsagentstart = crypto.indexOf("~ca^");
	    		int clientsagentend = crypto.indexOf("^ca~");
	    		String clientsagentvalue = crypto.substring(clientsagentstart + 4, clientsagentend);
	    		int emailstart = crypto.indexOf("~em^");
	    		int emailend = crypto.indexOf("^em~");
	    		// emailvalue and clientsagentemailvalue are fields, so they stay available to the
	    		// staging methods. namevalue and clientsagentvalue are locals and are used only
	    		// for the check box labels.
	    		emailvalue = crypto.substring(emailstart + 4, emailend);
	    		int clientsagentemailstart = crypto.indexOf("~caem^");
	    		int clientsagentemailend = crypto.indexOf("^caem~");
	    		clientsagentemailvalue = crypto.substring(clientsagentemailstart + 6, clientsagentemailend);
	    		// The labels and e-mail texts change only after all four values have parsed, and
	    		// each one only when it is non-empty. An empty value leaves the view with the text
	    		// the layout gave it.
	    		if (!namevalue.equals(""))
	    			fwdclient.setText("Client: " + namevalue);
	    		if (!emailvalue.equals(""))
	    			clientemailtext.setText(emailvalue);
	    		if (!clientsagentvalue.equals(""))
	    			fwdclientagent.setText("Agent: " + clientsagentvalue);
	    		if (!clientsagentemailvalue.equals(""))
	    			agentemailtext.setText(clientsagentemailvalue);
	       	}  catch (IOException e) {
	       		e.printStackTrace();
	       	} catch (Exception e) {
	       		e.printStackTrace();
	       	}
	   	} catch (FileNotFoundException e1) {
	   		e1.printStackTrace();
	   	}
		try {
			// CurrentUploadedFiles holds one line of entries written as ~Name!F, where F is the
			// single character after the "!". Only entries whose F is "0" get a label and a button
			// below, and only when the current report type knows the name.
			final FileInputStream fin = openFileInput("CurrentUploadedFiles");
	  		final BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	  		try {
	  			String strLine;
		  		strLine = br.readLine();
		  		String crypto = strLine;
		  		// Clientstart is the search position in the line. It moves past each "!" so that
		  		// the next pass finds the next entry.
		  		int Clientstart = 0;
		  		// In Showallreportdata mode a "Set a report type" button is added first, above any
		  		// section buttons, and it opens the ReportType screen. It is added before the
		  		// entry loop, so an entry that fails to parse later does not remove it.
		  		if (reportType.equals("Showallreportdata")) {
	  				Button setreporttypebutton = new Button(this);
	  				setreporttypebutton.setText("Set a report type");
	  				ListLayout.addView(setreporttypebutton);
    	    		setreporttypebutton.setOnClickListener(new OnClickListener() {
    	    				 public void onClick(View v) {
    	    					 Intent myIntent = new Intent(v.getContext(), ReportType.class);
    	    					 startActivityForResult(myIntent, 0);
    	    				 }
    	    	    	}); 
	  			}
	  			// Trace for "~Client!1~Roof!0". The first pass finds "~" at 0 and "!" at 7, so
	  			// item is "Client" and its flag "1" skips it, and Clientstart becomes 8. The
	  			// second pass finds "~" at 9 and "!" at 14, so item is "Roof" with flag "0" and it
	  			// is listed. Clientstart becomes 15, the next search finds no "~", and the loop
	  			// ends.
	  			while(true) {
	  				int itemstart = crypto.indexOf("~",Clientstart);
		    		if (itemstart == -1)
		    			break;
		    		// itemend is searched from Clientstart, not from itemstart, so each entry's
		    		// "!" has to come after its "~". When no "!" is left, itemend is -1 and the
		    		// substring below throws, which ends the loop but keeps the buttons already
		    		// built.
		    		int itemend = crypto.indexOf("!",Clientstart);
		    		// item is the text between the "~" and the "!", for example "Heating and
		    		// Cooling". It is compared below by exact, case-sensitive string, so "Heating
		    		// And Cooling" would match nothing.
		    		String item = strLine.substring(itemstart + 1, itemend);
		    		// Each report type has its own chain of names. A name outside the chain for
		    		// the current type adds nothing, and so does any type not listed here.
		    		// Showallreportdata accepts every section name, Drywall included.
		    		if (reportType.equals("Showallreportdata")) {
		    			// The flag is the single character right after "!". If the line ends at
		    			// the "!", substring(itemend + 1, itemend + 2) runs past the end and
		    			// throws, which ends the loop.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				// Every matched name adds the same pair of views: a size-20 label in
		    				// dark red showing the raw item text, then a button whose listener
		    				// opens that section's activity with request code 0. Between the
		    				// branches only the button text and the target class change.
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					// The listener gets its context from the clicked view v and never
		    					// uses goButton, so each button only needs its own target class.
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							// "Inspection Start" opens the Start activity. The label
		    							// still shows the entry text as it was read, while the
		    							// button text says "Start page".
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Exterior")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Exterior page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Exterior.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Roof.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof Sections")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof Sections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							// Several entry names differ from their activity classes.
		    							// "Roof Sections" opens RoofSection1, "Electrical Panels"
		    							// opens ElectricalMPanel, "Heating and Cooling" opens
		    							// HVAC, "Heating Systems" opens HVACHeating, "Cooling
		    							// Systems" opens HVACcooling and "Water Heaters" opens
		    							// PlumbingHeaters. The same mapping is repeated in every
		    							// report type branch below.
		    							Intent myIntent = new Intent(v.getContext(), RoofSection1.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Interior")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Interior page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Interior.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Insulation")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Insulation page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Insulation.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Structure")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Structure page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Structure.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Electrical.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical Service")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical Service page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), ElectricalService.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical Panels")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical Panels page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), ElectricalMPanel.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating and Cooling")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating And Cooling page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVAC.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating Systems")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating Systems page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVACHeating.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Cooling Systems")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Cooling Systems page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVACcooling.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Plumbing")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Plumbing page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Plumbing.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Water Heaters")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Water Heaters page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), PlumbingHeaters.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Drywall")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Drywall page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							// Drywall is offered only in this Showallreportdata chain
		    							// and in the Drywall chain. FullHome and the other types
		    							// ignore a Drywall entry.
		    							Intent myIntent = new Intent(v.getContext(), Drywall.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		} else if (reportType.equals("FullHome")) {
		    			// FullHome offers the same names as Showallreportdata except Drywall, and
		    			// it has no "Set a report type" button above the list.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Exterior")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Exterior page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Exterior.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Roof.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof Sections")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof Sections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), RoofSection1.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Interior")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Interior page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Interior.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Insulation")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Insulation page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Insulation.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Structure")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Structure page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Structure.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Electrical.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical Service")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical Service page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), ElectricalService.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical Panels")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical Panels page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), ElectricalMPanel.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating and Cooling")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating And Cooling page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVAC.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating Systems")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating Systems page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVACHeating.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Cooling Systems")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Cooling Systems page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVACcooling.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Plumbing")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Plumbing page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Plumbing.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Water Heaters")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Water Heaters page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), PlumbingHeaters.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		} else if (reportType.equals("Drywall")) {
		    			// Drywall offers only Client, Inspection, Inspection Start and Drywall.
		    			// All other entries in the file are passed over without adding views.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Drywall")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Drywall page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Drywall.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		} else if (reportType.equals("WindMit")) {
		    			// WindMit offers Client, Inspection, Inspection Start, Roof and Structure.
		    			// Roof Sections and the system entries are not offered.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Roof.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Structure")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Structure page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Structure.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		} else if (reportType.equals("Condominium")) {
		    			// Condominium offers Client, Inspection, Inspection Start, Interior,
		    			// Heating and Cooling, Plumbing and Electrical.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    				// A second if chain starts here instead of going on with else if. No
		    				// name matches both chains, so each entry still adds at most one label
		    				// and one button.
		    				if (item.equals("Interior")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Interior page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Interior.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating and Cooling")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating And Cooling page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVAC.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Plumbing")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Plumbing page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Plumbing.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Electrical.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		} else if (reportType.equals("RoofCert")) {
		    			// RoofCert offers Client, Inspection, Inspection Start, Roof and Roof
		    			// Sections.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Roof.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof Sections")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof Sections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), RoofSection1.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		} else if (reportType.equals("4Point")) {
		    			// 4Point offers Client, Inspection, Inspection Start, Roof, Roof Sections,
		    			// Structure and the electrical, heating, cooling, plumbing and water
		    			// heater entries. It does not offer Exterior, Interior, Insulation or
		    			// Drywall.
		    			if (strLine.substring(itemend + 1, itemend + 2).equals("0")) {
		    				if (item.equals("Client")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Clients page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Client.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Inspections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Inspection.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Inspection Start")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Start page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Start.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Roof.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Roof Sections")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Roof Sections page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), RoofSection1.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Electrical.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical Service")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical Service page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), ElectricalService.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Electrical Panels")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Electrical Panels page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), ElectricalMPanel.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating and Cooling")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating And Cooling page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVAC.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Heating Systems")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Heating Systems page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVACHeating.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Cooling Systems")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Cooling Systems page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), HVACcooling.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Plumbing")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Plumbing page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Plumbing.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Water Heaters")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Water Heaters page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), PlumbingHeaters.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				} else if (item.equals("Structure")) {
		    					TextView listitem;
		    					listitem = new TextView (this);
		    					listitem.setText(item);
		    					listitem.setTextSize(20);
		    					listitem.setTextColor(Color.parseColor("#b22222"));
		    					ListLayout.addView(listitem);
		    					final Button goButton = new Button (this);
		    					goButton.setText("Go to Structure page");
		    					ListLayout.addView(goButton);
		    					goButton.setOnClickListener(new OnClickListener() {
		    						public void onClick(View v) {
		    							Intent myIntent = new Intent(v.getContext(), Structure.class);
		    							startActivityForResult(myIntent, 0);
		    						}
		    					});
		    				}
		    			}
		    		}
		    		// Clientstart moves to just past the "!", so the next search starts at the
		    		// flag character.
		    		Clientstart = itemend + 1;
	  			}
	  		}	catch (IOException e) {
	  			e.printStackTrace();
	  		} catch (Exception e) {
	  			// A parse failure part way through leaves the labels and buttons already added in
	  			// place. Only the entries after the failure are missing.
	  			e.printStackTrace();
	  		}
		} catch (FileNotFoundException e1) {
  			// If CurrentUploadedFiles is missing, no section list is built at all, not even the
  			// Showallreportdata button, because that button is added inside the same try.
  			e1.printStackTrace();
  		}
		// The report button stages the data with create(), zips CurrentData into .storedrep,
		// attaches the zip to a mail and then clears CurrentData. A null reportType throws at the
		// first equals in this handler, and nothing here catches it.
		createreport.setOnClickListener(new OnClickListener() {
     		public void onClick(View v) {
     			// Showallreportdata is the only value refused here. Any other type, even one that
     			// create() has no branch for, goes on to zip whatever CurrentData holds.
     			if (reportType.equals("Showallreportdata"))
     				Toast.makeText(Upload.this, "Please select a report type", Toast.LENGTH_SHORT).show();
     			else {
		    		// The send intent gets its recipient and subject first. The attachment and
		    		// body are added only after the zip has been built, so a failed zip returns
		    		// before the intent is ever started.
		    		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					String to[] = {"submissions@app-site.example"};
					
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Inspection Report Submission");
						
					// mkdir creates only the last folder in the path, so SelmeVio/.ApplicationData
					// must already exist. If it does not, the writers in create() fail one by one
					// and only print their errors.
					new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/").mkdir();
					
					// With the terms box unchecked, nothing is staged or zipped. The toast in the
					// else branch asks the user to accept the terms.
					if (termsbox.isChecked()) {
						// create() runs before the street is cleaned below, so the
						// subject-text.txt it writes uses the street as it was read, while the zip
						// name uses the cleaned street.
						create();
					    // Every listed symbol is removed from SiteStreet wherever it appears, so
					    // the street can be part of a file name. For example, "12-B Oak St."
					    // becomes "12B Oak St". Letters, digits, spaces and commas stay. The field
					    // itself is changed, so later uses in this activity see the cleaned value.
					    // A null SiteStreet throws at the first indexOf.
					    String deletesymbols[] = new String[] {"`", "~", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "-", "_", "=", "+", "[", "{", "]", "}", ";", "'", "/", "?", "<", ".", ">", "\\", "|"};
					    int length = deletesymbols.length;
					    for (int x = 0; x < length; x++ ) {
					    	String deletesymbol = deletesymbols[x];
					    	// Each pass finds the first remaining copy of the symbol and cuts out
					    	// that one character. The loop stops once indexOf returns -1.
					    	while(true) {
					    		int index = SiteStreet.indexOf(deletesymbol);
					    		if (index  == -1) 
					    			break;
					    		SiteStreet = SiteStreet.substring(0, index) + SiteStreet.substring(index + 1);
					    	}
					    }
					    try {
							// Each file in CurrentData becomes an entry at the top level of the
							// zip, under its own name. list() does not look into subfolders.
							File inFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData");
							// The zip path is built from the cleaned street and the report type,
							// for example ".storedrep/12B Oak St FullHome Report.zip". The
							// .storedrep folder is not created here, so if it is missing, opening
							// the stream throws and the catch below shows the failure toast.
							File outFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.storedrep/" + SiteStreet + " " + reportType + " Report.zip");
							@SuppressWarnings("resource")
							ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outFolder)));
							BufferedInputStream in = null;
							// Bytes pass through a 1000-byte array. read returns how many bytes it
							// filled and only that many are written, so the last, shorter chunk is
							// not padded.
							byte[] data  = new byte[1000];
							String files[] = inFolder.list();
							for (int i=0; i<files.length; i++) {
								in = new BufferedInputStream(new FileInputStream(inFolder.getPath() + "/" + files[i]), 1000);
								// putNextEntry opens one entry per file and closeEntry ends it
								// after that file's bytes, so the entry boundaries match the files
								// exactly.
								out.putNextEntry(new ZipEntry(files[i]));
								int count;
								while((count = in.read(data,0,1000)) != -1) {
									out.write(data, 0, count);									
								}
								out.closeEntry();
							}
							// close writes the zip's central directory, which is what makes the
							// archive readable. The entries alone are not enough.
							out.flush();
							out.close();
						} catch(Exception e) {
							// Any failure, including a missing CurrentData folder that makes
							// list() return null, shows the toast and returns before the mail is
							// started or CurrentData is cleared. The staged files therefore stay
							// and can be zipped again on the next press.
							e.printStackTrace();
							Toast.makeText(Upload.this, "The report file could not be created. Please try again.", Toast.LENGTH_SHORT).show();
							return;
						}
					    // The attachment is a file URI built from the same path as the zip above.
					    // The two expressions must stay in step, or the mail points at a file that
					    // does not exist.
					    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.storedrep/" + SiteStreet + " " + reportType + " Report.zip"));
					    // The body ends with the inspector and username read in onCreate. A null
					    // value in either shows as "null".
					    String body = "Dear InspectPro,\n\nPlease find an inspection file attached for processing.  I acknowledge that the content included was personally generated by me and has been reviewed prior to submission. My submission of this report authorizes InspectPro to deliver a report to the parties selected within the InspectPro application on my behalf.\n\nSubmission of this report also acknowledges that I have reviewed and agree with the conditions and terms as outlined within the InspectPro End User License Agreement located at www.app-site.example/terms.\nSincerely\n" + inspector + "\n" + username + "\n\nThis e-mail may contain data that is confidential, proprietary or \"non-public personal information\", as that term is defined in the Gramm-Leach-Bliley Act (collectively, \"Confidential Information\"). The confidential Information is disclosed conditioned upon your agreement that you will treat it confidentially and in accordance with applicable law, ensure that such data isn't used or disclosed except for the limited purpose for which it's being provided and will notify and cooperate with us regarding any requested or unauthorized disclosure or use of any Confidential Information. By accepting and reviewing the Confidential Information you agree to indemnify us against any losses or expenses, including attorney's fees that we may incur as a result of any unauthorized use or disclosure of this data due to your acts or omissions. If a party other than the intended recipient receives this e-mail, you are requested to instantly notify us of the erroneous delivery and return to us all data so delivered. Any alteration of the content of this email may be considered a violation of the InspectPro End User License Agreement located at www.app-site.example/terms.";
					    // Every hyphen in the body, including any in the inspector or username,
					    // becomes a space. For example "a-b" becomes "a b", and the length of the
					    // body stays the same.
					    while(true) {
					    	int index = body.indexOf("-");
					    	if (index  == -1) 
					    		break;
					    	body = body.substring(0, index) + " " + body.substring(index + 1);
					    }
					    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);	    		
		    		    emailIntent.setType("text/plain");
		    		    // startActivity returns as soon as the chooser is shown and does not wait
		    		    // for the mail to go out. The attachment sits in .storedrep, so clearing
		    		    // CurrentData next does not remove it.
		    		    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		    		    // Every file in CurrentData is deleted and then the folder itself.
		    		    // File.delete removes a folder only when it is empty, so the folder goes
		    		    // only if all its entries went first.
		    		    File directory = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/");
		    		    File[] alldata = directory.listFiles();
		    		    for (int i = 0; i < alldata.length; i++)
		    		        alldata[i].delete();
		    		    directory.delete();
		    		    
		    		} else
		    			Toast.makeText(Upload.this, "You must accept Terms and Conditions before proceeding.", Toast.LENGTH_SHORT).show();
     			}
     		}
		});
     
		// The template button stages the section text files with createtemplate() and zips
		// CurrentData into .templates under the typed title and the report type. It also runs for
		// Showallreportdata, because createtemplate() has a branch for it and this handler has no
		// report type check.
		createtemplate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/").mkdir();
				createtemplate();
				try {
					File inFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData");
					// The title is used exactly as typed, with no symbols removed. An empty title
					// gives a name that starts with a space, such as " FullHome.zip". The
					// .templates folder must already exist.
					File outFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.templates/" + templatetitle.getText().toString() + " " + reportType + ".zip");
					@SuppressWarnings("resource")
					ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outFolder)));
					BufferedInputStream in = null;
					byte[] data  = new byte[1000];
					String files[] = inFolder.list();
					for (int i=0; i<files.length; i++) {
						in = new BufferedInputStream(new FileInputStream(inFolder.getPath() + "/" + files[i]), 1000);
						out.putNextEntry(new ZipEntry(files[i]));
						int count;
						while((count = in.read(data,0,1000)) != -1) {
							out.write(data, 0, count);									
						}
						out.closeEntry();
					}
					out.flush();
					out.close();
				} catch(Exception e) {
					// A zip failure is only printed. The cleanup below and the "created" toast
					// still run whether or not the zip was written.
					e.printStackTrace();
				}
			    // CurrentData is cleared after every template attempt, so the next report or
			    // template starts from an empty folder.
			    File directory = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/");
			    File[] alldata = directory.listFiles();
			    for (int i = 0; i < alldata.length; i++)
			        alldata[i].delete();
			    directory.delete();
		    	Toast.makeText(Upload.this, "Your template has been created", Toast.LENGTH_SHORT).show();
			}
     
		});

		
		// Home, previous reports, templates and signature each open their screen with request code
		// 0 and do nothing else on the way.
		home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), Main.class);
				startActivityForResult(myIntent, 0);
			}
		});
     
		previousreports.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), ReportZips.class);
				startActivityForResult(myIntent, 0);
			}
		});
     
		templates.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), Templates.class);
				startActivityForResult(myIntent, 0);
			}
		});
     
		signature.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
		    	Intent myIntent = new Intent(v.getContext(), Signature.class);
		    	startActivityForResult(myIntent, 0);
			}
		});
     
		// The agreement button downloads the user's agreement text over SFTP with JSch and stores
		// it as the private file agreement. The remote path is built from username, so a null
		// username gives a path that contains "null".
		agreement.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				try {
	    			String FTPusername = "YOUR_SFTP_USERNAME";
	    			String host = "app-site.example";
	    			String pass = "YOUR_SFTP_PASSWORD";
	    			Session session;
    				session = new JSch().getSession(FTPusername, host, 35221);
    				session.setPassword(pass);
    				session.setConfig("StrictHostKeyChecking", "no");
    				session.connect();
	    			// An SFTP channel is opened on the connected session and connected before any
	    			// transfer. The channel and the session are both disconnected only after the
	    			// file has been written.
	    			Channel channel = session.openChannel("sftp");
	    			ChannelSftp c = (ChannelSftp) channel;
	    			c.connect();
	    			// held until the whole file has arrived, so a failed transfer keeps the old agreement
	    			ByteArrayOutputStream download = new ByteArrayOutputStream();
	    			// ChannelSftp.get copies the remote file into the given output stream. The
	    			// path is relative to the directory the SFTP session starts in.
	    			c.get("Members/" + username + "/Customization/agreement.txt", download);
	    			// MODE_PRIVATE creates or truncates the private file agreement, and writeTo
	    			// then copies the whole downloaded buffer into it in one call. Any exception
	    			// in this block ends it without a message to the user.
	    			FileOutputStream fos11 = openFileOutput("agreement", Context.MODE_PRIVATE);
	    			download.writeTo(fos11);
	    			c.disconnect();
		    		session.disconnect();
				} catch (Exception e) {
					
				}
			}	
		});
				
		// The video image opens an external link through ACTION_VIEW, so the link is handled by
		// whatever app the system picks for it.
		vid.setOnClickListener(new OnClickListener() {
   			 public void onClick(View v) {
   				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/SeVZ5ys4Yrc"));
   				 startActivity(browserIntent);
   			 }
		}); 
     	     
     	// The terms button only opens the terms page in a browser. The report button checks
     	// termsbox, not whether this page was visited.
     	termsbutton.setOnClickListener(new OnClickListener() {
		      public void onClick(View v)
		      {
		        Uri uri = Uri.parse("http://www.app-site.example/terms.htm");
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        startActivity(intent);
		      }
    	});
    }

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

		// The five time-keeping files are staged first, each in its own try, so a missing one is
		// printed and the rest are still written. They are copied for every report type, before
		// the type branches below.
		try 
		{
    		// Only the first line of StartLocation is carried over. The same one-line copy is
    		// repeated for StartDay, StartBreak, EndBreak and EndDay.
    		FileInputStream fin = openFileInput("StartLocation");
    		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
    		// FileWriter replaces any earlier StartLocation.txt. The private file is opened first,
    		// so a missing input throws before this writer exists and leaves the old output
    		// untouched.
    		FileWriter startLocationWriter = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/StartLocation.txt");
    		// readLine drops the line terminator, so the staged text has no trailing newline.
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
    		// StartDay is staged exactly like StartLocation, to StartDay.txt.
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
    		// StartBreak is staged the same way, one line only, to StartBreak.txt.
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
    		// EndBreak is staged the same way, to EndBreak.txt.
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
    		// EndDay is the last of the five. Its failure has no effect on the location step that
    		// follows.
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
    			// getSystemService can return null. That case and a missing fix both write the
    			// all-"Not found" record and close the writer inside their own branch.
    			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if(locationManager == null)
        		{
    		        // This record has the same key list as the success case, so whoever reads it
    		        // sees one shape with every value set to "Not found".
    		        newLocationWriter.write(crypt.encryptString("var latitude=\"Not found\", longitude=\"Not found\", speed=\"Not found\", direction=\"Not found\", time=\"Not found\", "
    		        		+ "distance=\"Not found\", address=\"Not found\"", true));
    		        
    				try
    				{
    					// The writer is flushed and closed here, inside the branch, because no
    					// finally block closes it after the outer try.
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
    		        	// Only one reverse-geocoding match is requested, so addresses holds at
    		        	// most one entry.
    		        	List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        				String address;
        				// With no geocoder result the address falls back to "Not found". Otherwise
        				// the first line of the first match is used.
        				if(addresses.size() > 0)
        				address = addresses.get(0).getAddressLine(0);
        				else         
        				address = "Not found";
        				
        				// CurrentInspection is read again here for its "~stt^" value. That is a
        				// different marker from the "~os^" value that onCreate stored in
        				// SiteStreet. City, state and zip still come from the fields.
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
        				// The street text is passed as the Location provider name. Its coordinates
        				// come from the geocoder, and the distance is "Not found" without a match.
        				Location jobLocation = new Location(SiteStreetvalue);
        				String distance = "Not found";
        				// The job address is geocoded from street, city, state and zip joined by
        				// spaces, for example "12 Oak St Town ST 12345". Only the first match is
        				// used, and a null or empty result leaves distance as "Not found".
        				List<Address> jobAddresses = gcd.getFromLocationName(SiteStreetvalue + " " + SiteCity + " " + SiteState + " " + SiteZip, 1);
        				if(jobAddresses != null && jobAddresses.size() > 0)
        				{
        					jobLocation.setLatitude(jobAddresses.get(0).getLatitude());
        					jobLocation.setLongitude(jobAddresses.get(0).getLongitude());
        					// distanceTo gives the straight-line distance in metres between the
        					// last fix and the geocoded site. The float is turned into text by
        					// concatenation, for example "1523.4".
        					distance = "" + location.distanceTo(jobLocation);
        				}
        				
        				// The values are written as one JavaScript-style var line with every value
        				// quoted as a string.
        				newLocationWriter.write(crypt.encryptString("var latitude=\""+location.getLatitude()+"\", longitude=\""+location.getLongitude()+"\", speed=\""+
        						location.getSpeed()+"\", direction=\""+location.getBearing()+
        						"\", time=\""+location.getTime()+"\", distance=\""+distance+"\", address=\""+address+"\"", true));
        				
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
		// .TemporaryPictures is not created here. If it is missing, the output stream throws
		// FileNotFoundException and the copy is skipped.
		if(!fileCheck.exists())
		{
			try
			{
				// The placeholder comes from the app's private files and goes to
				// .TemporaryPictures, not to CurrentData, so it does not end up in the zip.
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
		    		"Vertical Transportation", "Life Safety"}; 
			
	    	// CurrentReportElectricalSubPanel1 is listed twice. The second pass just rewrites the
	    	// same output file.
	    	String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportExterior", "CurrentReportInspection", "CurrentReportStart", "CurrentReportInterior", "CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5", "CurrentReportInsulation", "CurrentReportStructure", "CurrentReportCooling1", "CurrentReportCooling2", "CurrentReportCooling3", "CurrentReportCooling4", "CurrentReportCooling5", "CurrentReportElectrical", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel2", "CurrentReportElectricalSubPanel3", "CurrentReportElectricalSubPanel4", "CurrentReportHeating1", "CurrentReportHeating2", "CurrentReportHeating3", "CurrentReportHeating4", "CurrentReportHeating5", "CurrentReportHVAC", "CurrentReportPlumbing", "CurrentReportPlumbingHeater1", "CurrentReportPlumbingHeater2", "CurrentReportPlumbingHeater3", "CurrentReportPlumbingHeater4", "CurrentReportPlumbingHeater5", "CurrentReportElectricalService", "CurrentReportElectricalMainPanel", "CurrentReportElevator"};
	    	
	    	// Each system goes through four steps in turn. Its private deficiency file is read,
	    	// its pictures are copied into CurrentData with their src paths shortened, a resource
	    	// link is added after each table, and the result is written through
	    	// crypt.encryptString as one text file.
	    	for(int i=0; i<systems.length; i++)
			{
				// filestring gathers every line of the deficiency file with no separators.
				// filestringlink is the same text with the resource links added.
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				// The private file name is the system name plus "Defficiencies", for example
				// "Heating And CoolingDefficiencies". A missing file throws here and leaves
				// filestring empty.
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				// Lines are handled in file order, and each line's rewritten text is appended to
				// filestring.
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
						// For "<img src='/x/TemporaryPictures/a.jpg' height='50'>", path points at
						// "<", path + 10 at the first "/", and pathend at the quote before "
						// height=". That makes fullpath "/x/TemporaryPictures/a.jpg" and the src
						// written out "a.jpg".
						String fullpath = strLine.substring(path+10, pathend);
						
						// No try sits around this copy. One missing picture ends reading of the
						// whole file, and the text gathered so far is still used below.
						FileInputStream fis = new FileInputStream(fullpath);
						// The copied name keeps its leading slash from lastIndexOf, so the picture
						// lands directly in CurrentData under its own file name. Pictures with the
						// same name from different folders overwrite each other.
						FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + fullpath.substring(fullpath.lastIndexOf("/")));
						
						// The picture is copied one byte per read call, with no buffer in between.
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
					// The text after the last picture, or the whole line when it has none, is
					// appended. When start is past the end of a later, shorter line, this
					// substring throws and the rest of the file is dropped.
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
					// For a table whose "</td></tr></table><br><br>" starts at 100, the characters
					// from start up to 117 are copied, so the link lands right after the closing
					// table tag.
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					// deffString is a prefix of filestring, so the indexes found in it are valid
					// in filestring too. The last "</s", "</c", "</e" and "</x" before this table
					// end mark its four fields.
					String deffString = filestring.substring(0, path);
					// systemend is the last "</s" before this table, so the system value comes
					// from the nearest tag before it, even when earlier tables used the same tag.
					int systemend = deffString.lastIndexOf("</s");
					// Cutting the prefix at systemend and taking its last ">" finds where the
					// tag's text begins. For "<s>Roof Leak</s>", the ">" sits just before "R", so
					// system is "Roof Leak", which becomes "Roof_Leak" below.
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
					
					// The condition, explanation and consequence values are found the same way,
					// from their last "</c", "</e" and "</x" before this table, and their spaces
					// are turned into underscores before they go into the link.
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
	    	
	    	// Each name in textfiles is copied to CurrentData as <name>.txt after its lines are
	    	// joined and the NO DATA markers removed. These are the same steps that
	    	// createtemplate() takes for its own lists.
	    	for(int i=0; i<textfiles.length; i++)
	    	{
	    		try 
	    		{
	    			// A missing private file throws FileNotFoundException before the writer is
	    			// created, so that output is not touched.
	    			FileInputStream fis = openFileInput(textfiles[i]);
	    			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	    			FileWriter fos = new FileWriter(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/" + textfiles[i]+".txt");
	   			
	    			// total is built by concatenation, one line at a time. An empty file gives an
	    			// empty string, which is still written.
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
	    			
	    			// Only the cleaned text reaches the output file. The private section file is
	    			// left as it was.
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
	    	
	    	// The intro picture text is rewritten the same way as the deficiency text, but no
	    	// resource links are added. Like start above, introStart is not reset between lines.
	    	String introText = "", introLine;
	    	int introPath, introPathEnd, introStart = 0;
	    	try 
			{	
	    		// A missing IntroPicture file leaves introText empty, and IntroPicture.txt below
	    		// is then written from the empty string.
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
	    				// introPathEnd comes from "' height='". If that marker is missing it is
	    				// -1, and this substring throws outside the inner try, which ends the
	    				// reading of the whole file.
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
	    			// The rest of each line after its last picture is appended unchanged.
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
	    		// IntroPicture.txt is written even when reading failed, so it then holds only the
	    		// text gathered before the failure.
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
	    	
	    	
	    	// The heating system picture text goes through the same rewrite with its own text,
	    	// line and offset variables, so a failure here does not affect the intro output.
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
	    	    		// For "<img src='/p/TemporaryPictures/h.jpg' border=0>", the path ends at
	    	    		// the quote before " border=", which gives "/p/TemporaryPictures/h.jpg",
	    	    		// and the src becomes "h.jpg".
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
	    		// HeatingSystemPicture.txt is written from heatingText whether or not any picture
	    		// was copied.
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
	    	
	    	// The cooling pictures take the same steps as the heating ones, from
	    	// CoolingSystemPicture to CoolingSystemPicture.txt.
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
	    	
	    	
	    	// The water heater pictures take the same steps, from WaterHeaterPicture to
	    	// WaterHeaterPicture.txt.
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
	    		// The copy goes straight into CurrentData under the same name and replaces any
	    		// earlier signature.png there. A missing source only prints the error.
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
				// The type written is the literal that chose this branch, "FullHome".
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
	    			// emailvalue can be null if CurrentClient was missing or failed to parse. The
	    			// call sits inside the try, so any exception from it is printed and the next
	    			// step runs.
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
	    			// Only "Yes" or "No" is stored, chosen by the includeagreement box at the
	    			// moment create() runs.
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
			// Drywall stages only six section files: the client and inspection data, their report
			// pages, the start page and the drywall page.
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportDrywall", "CurrentReportInspection", "CurrentReportStart"};

			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				// The deficiency file read here is "DrywallDefficiencies", and the output is
				// "DrywallDefficiencies.txt".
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
						// A missing picture throws at the FileInputStream below, outside any inner
						// try, so the rest of DrywallDefficiencies is not read.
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
					// What is left of each line after its pictures is appended. The same
					// shorter-line rule as in the full-home branch applies to start.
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
					// The drywall tables get links with the same city, state and zip prefix and
					// the four fields taken from before each table.
					filestringlink = filestringlink+filestring.substring(start, path+18);
					
					String deffString = filestring.substring(0, path);
					// A missing "</s" before a table makes systemend -1 and substring(0, -1)
					// throw. Nothing around this loop catches it, so create() exits without
					// writing the later files of this branch.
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
	    	
	    	// The section loop matches the full-home one. Missing files are skipped, and the files
	    	// that exist are joined, stripped of the NO DATA marker and written.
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
	    			// Removing the marker from "A" + marker + "B" gives "AB". The 58-character cut
	    			// keeps the text on both sides unchanged.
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
	    	
	    	// introStart is a new local here and starts at 0 for the first line of IntroPicture.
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
	    		// The signature is copied the same way as in every branch, from ApplicationData
	    		// into CurrentData.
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
	    		// The type written is "Drywall".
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
	    	
	    	// The e-mail files follow the check boxes as they are when the report button is
	    	// pressed.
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
			// agreementup.txt is written in both cases, with "Yes" or "No".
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
	    		// SiteStreet here is still the value read in onCreate. The symbol removal in the
	    		// click handler only happens after create() returns.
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
			// WindMit stages twelve entries: the client and inspection data, the start page, the
			// six roof pages and structure.
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportInspection", "CurrentReportStart", 
					"CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5",
					"CurrentReportStructure"};

			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				// The private file read is "Wind MitigationDefficiencies", space included, and the
				// output name adds ".txt" to it.
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						// The deficiency pictures end at "' height='", the same as in the other
						// branches.
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						// A missing picture ends the reading of the deficiency file, as in the
						// other branches. Whatever text was gathered before it is still written.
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
				// Links are added after each table with the same field lookups. City, state and
				// zip go in unescaped.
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
	    	
	    	// Only the listed sections are staged, so for WindMit no exterior, interior or system
	    	// pages are written.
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
	    		// IntroPicture is staged for WindMit too, with "' height='" as the end marker.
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
	    		// The signature copy reads from ApplicationData on external storage, so it does
	    		// not depend on the private files above.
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
	    		// The type written is "WindMit".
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
	    	
	    	// clientemail.txt is written only when the client box is checked at this moment.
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
	    		// The subject becomes "<street> WindMit Report".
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
    	
	    	// Condominium stages the client, inspection and start pages plus the interior,
	    	// cooling, electrical, heating, HVAC, plumbing, water heater, service, main panel and
	    	// elevator pages. The exterior and roof pages are not staged.
	    	String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportInspection", "CurrentReportStart", "CurrentReportInterior", "CurrentReportCooling1", "CurrentReportCooling2", "CurrentReportCooling3", "CurrentReportCooling4", "CurrentReportCooling5", "CurrentReportElectrical", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel2", "CurrentReportElectricalSubPanel3", "CurrentReportElectricalSubPanel4", "CurrentReportHeating1", "CurrentReportHeating2", "CurrentReportHeating3", "CurrentReportHeating4", "CurrentReportHeating5", "CurrentReportHVAC", "CurrentReportPlumbing", "CurrentReportPlumbingHeater1", "CurrentReportPlumbingHeater2", "CurrentReportPlumbingHeater3", "CurrentReportPlumbingHeater4", "CurrentReportPlumbingHeater5", "CurrentReportElectricalService", "CurrentReportElectricalMainPanel", "CurrentReportElevator"};
	    	
	    	for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				// The six deficiency files are read in the order of systems, and each one produces
				// its own .txt.
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					if(!strLine.equals("var defficiencies = \"\", defflist = \"\""))
					{
						// For "Plumbing", the heading "<b>PLUMBING</b><br>" is inserted after
						// 'defflist = "' unless "PLUMBING" already appears in the line.
						if(strLine.indexOf(systems[i].toUpperCase()) == -1)
							strLine = strLine.substring(0, strLine.indexOf("defflist = \"")+12) + "<b>" + systems[i].toUpperCase() + "</b><br>" + strLine.substring(strLine.indexOf("defflist = \"")+12);
					}
						
					
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						pathend = strLine.indexOf("' height='", path);
						String fullpath = strLine.substring(path+10, pathend);
						
						// A missing picture here throws out of the reading loop for this system
						// only. The next system starts fresh.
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
				// The resource links are built the same way as in the full-home branch.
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
	    	
	    	// The section files are staged with the same join and marker removal steps.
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
	    		// The intro picture is rewritten with the "' height='" end marker.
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
	    				// For "<img src='/p/TemporaryPictures/c.jpg' border='0'>", the path ends
	    				// before " border='". A tag written as border=0 without the quote does not
	    				// match, so indexOf gives -1 and substring throws, which ends the reading
	    				// of that file.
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
	    		// HeatingSystemPicture.txt gets the text gathered so far, even if reading stopped
	    		// early.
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
	    		// CoolingSystemPicture.txt is written the same way.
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
	    		// WaterHeaterPicture.txt is written the same way.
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
	    		// The signature is copied into CurrentData.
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
	    		// The type written is "Condominium".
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
	    	
	    	// The client e-mail file depends on its check box, as in the other branches.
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
	    		// The subject becomes "<street> Condominium Report".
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
			// RoofCert stages twelve entries: the client and inspection data, exterior, start and
			// the six roof pages.
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportExterior", "CurrentReportInspection", "CurrentReportStart", "CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5"};

			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				// The deficiency file read is "Roofing CertificationDefficiencies", and the output
				// keeps the same name with ".txt" added.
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
				// Each roof certification table gets one resource link, built as in the other
				// branches.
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
	    	
	    	// The twelve sections are staged with the same join and marker removal steps.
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
	    		// The signature is copied into CurrentData.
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
	    		// The type written is "RoofCert".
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
	    	
	    	// The client e-mail file depends on its check box.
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
			// agreementup.txt records the agreement box as "Yes" or "No".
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
	    		// The subject becomes "<street> RoofCert Report".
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
			// 4Point lists 38 entries but only 37 distinct names, because
			// CurrentReportElectricalSubPanel1 appears twice. The exterior and structure pages are
			// staged even though the section list in onCreate does not offer Exterior.
			String textfiles[] = {"CurrentClient", "CurrentInspection", "CurrentReportClient", "CurrentReportExterior", "CurrentReportInspection", "CurrentReportStart", "CurrentReportRoof", "CurrentReportRoof1", "CurrentReportRoof2", "CurrentReportRoof3", "CurrentReportRoof4", "CurrentReportRoof5", "CurrentReportStructure", "CurrentReportElectrical", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel1", "CurrentReportElectricalSubPanel2", "CurrentReportElectricalSubPanel3", "CurrentReportElectricalSubPanel4", "CurrentReportHVAC", "CurrentReportHeating1", "CurrentReportHeating2", "CurrentReportHeating3", "CurrentReportHeating4", "CurrentReportHeating5", "CurrentReportCooling1", "CurrentReportCooling2", "CurrentReportCooling3", "CurrentReportCooling4", "CurrentReportCooling5", "CurrentReportPlumbing", "CurrentReportPlumbingHeater1", "CurrentReportPlumbingHeater2", "CurrentReportPlumbingHeater3", "CurrentReportPlumbingHeater4", "CurrentReportPlumbingHeater5", "CurrentReportElectricalService", "CurrentReportElectricalMainPanel"};
	    	
			for(int i=0; i<systems.length; i++)
			{
				String filestring = "", filestringlink = "";
				int start = 0, path, pathend;
	    	
				try 
				{
				// Four deficiency files are read in turn: RoofDefficiencies,
				// ElectricalDefficiencies, "Heating And CoolingDefficiencies" and
				// PlumbingDefficiencies.
				FileInputStream fin = openFileInput(systems[i]+"Defficiencies");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));

				String strLine;
				while ((strLine = br.readLine()) != null) 
				{
					while((path = strLine.indexOf("<img src='", start)) != -1)
					{	
						// The deficiency pictures end at "' height='", as in every branch.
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
	    		// IntroPicture is rewritten with the "' height='" end marker.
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
	    		// The heating picture path ends at "' border=" without the quote, the same as in
	    		// the full-home branch.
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
	    		// The signature is copied into CurrentData.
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
	    		// The type written is "4Point".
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
	    	
	    	// The client e-mail file depends on its check box.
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
	    		// The subject becomes "<street> 4Point Report".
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

	///   TEMPLATE FUNCTIONS ///

	public void createtemplate() {

		// reportType must be non-null, since each branch calls equals on it. The branches are
		// separate ifs, but their literals all differ, so at most one runs. An unrecognised type
		// writes nothing at all.
		if (reportType.equals("Showallreportdata")){


			// fis and filewriter are declared once per branch and reused for every file, and each
			// use assigns a new stream. Unlike create(), the template path copies no deficiency
			// text, pictures, signature, location, time files or agreementup.txt. Only the section
			// text and the small data files are staged. The trailing comma after the last array
			// entry is allowed in Java and adds no empty entry.
			FileInputStream fis;
			FileWriter filewriter;

			// Each name is both the app-private file read by openFileInput and the base name of
			// the .txt written to external storage. A name listed twice is simply processed again
			// and rewrites the same output.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart","CurrentReportInterior",
					"CurrentReportRoof","CurrentReportRoof1","CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5",
					"CurrentReportInsulation","CurrentReportStructure","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3",
					"CurrentReportCooling4","CurrentReportCooling5","CurrentReportElectrical","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1",
					"CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3","CurrentReportElectricalSubPanel4","CurrentReportHeating1",
					"CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4","CurrentReportHeating5","CurrentReportHVAC","CurrentReportPlumbing",
					"CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4",
					"CurrentReportPlumbingHeater5","CurrentReportElectricalService","CurrentReportElectricalMainPanel","CurrentReportDrywall","CurrentReportElevator",
			};

			// Each section sits in its own try block. A missing or unreadable section is printed
			// and skipped, and the remaining sections are still written.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// A section that is missing from the private files throws
					// FileNotFoundException here, before its output is opened, so an older .txt of
					// the same name in CurrentData is left in place.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					// FileWriter is opened without append, so any earlier copy of this section's
					// .txt is replaced. The CurrentData folder must already exist, or the
					// constructor throws IOException and the section is skipped.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					// A StringBuilder collects the lines, so long sections are joined without
					// copying the whole string each time.
					StringBuilder contents = new StringBuilder();
					String line;
					// readLine strips line terminators, so the lines are joined with nothing
					// between them. For example, "a\nb" becomes "ab".
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// transfer starts as the joined text. The loop below changes only the NO DATA
					// markers in it.
					String transfer = contents.toString();
					// The marker is 58 characters long, and 58 is the amount skipped past each
					// match. If the marker text changes, that offset must change with it.
					int myposition = -1;
					// Each pass removes the first remaining marker and searches again from the
					// start, until none is left. For example, "ab" + marker + "cd" + marker
					// becomes "abcd". An empty section gives an empty result.
					do {
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							// substring(0, p) keeps the text before the marker, and substring(p +
							// 58) keeps the text after it. If the marker is at 10 in a
							// 70-character string, the result is characters 0–9 plus characters
							// 68–69.
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// Only the encrypted form of the cleaned text is written out. The plain
					// section text never reaches external storage here.
					filewriter.write(crypt.encryptString(transfer,true));
					// flush and then close run only when every step above succeeded, so a failed
					// read leaves the writer open and the output file possibly empty.
					filewriter.flush();
					filewriter.close();
					// The reader is closed after the writer, and only on success.
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			// report-exec.txt holds the encrypted report type, so the matching template is known
			// from the folder contents alone.
			try {
				// report-exec.txt is replaced on every call. In this branch it records the literal
				// "Showallreportdata", which also appears in the template zip name.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The client address is written only when the box is checked. When it is unchecked,
			// nothing is written, and any clientemail.txt already in the folder is left as it is.
			if (fwdclient.isChecked())
			{
				try {
					// Every run uses the same fixed name, so a checked box overwrites the address
					// from any earlier run.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					// A null emailvalue goes to crypt.encryptString as it is, and any exception
					// from that is printed by the catch below.
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The agent address is handled in the same way as the client one, driven only by its
			// own checkbox.
			if (fwdclientagent.isChecked())
			{
				try {
					// clientagentemail.txt receives clientsagentemailvalue, which stays null if
					// the agent markers were not parsed in onCreate.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// subject-text.txt is written in this branch whatever the check boxes say.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// The subject is street, space, type, then " Report". For example, "12 Oak St"
				// with "Showallreportdata" gives "12 Oak St Showallreportdata Report". A null
				// SiteStreet becomes the text "null" through string concatenation.
				filewriter.write(crypt.encryptString(SiteStreet+ " "+ reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		////// FULL HOME REPORT ////////////

		if (reportType.equals("FullHome")){


			// FullHome declares its own fis and filewriter. None of the branches share locals, so
			// each branch can be changed on its own.
			FileInputStream fis;
			FileWriter filewriter;

			// The FullHome list is the Showallreportdata list without CurrentReportDrywall. The
			// steps after it are the same as the first branch: strip the marker, encrypt, then
			// write the four data files.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart","CurrentReportInterior",
					"CurrentReportRoof","CurrentReportRoof1","CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5",
					"CurrentReportInsulation","CurrentReportStructure","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3",
					"CurrentReportCooling4","CurrentReportCooling5","CurrentReportElectrical","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1",
					"CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3","CurrentReportElectricalSubPanel4","CurrentReportHeating1",
					"CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4","CurrentReportHeating5","CurrentReportHVAC","CurrentReportPlumbing",
					"CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4","CurrentReportPlumbingHeater5",
					"CurrentReportElectricalService","CurrentReportElectricalMainPanel","CurrentReportElevator",
			};

			// A failure on one section prints the stack trace and moves on to the next name.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// The private section file is opened by name. A missing one skips only this
					// entry.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					// The output name is the section name plus ".txt", and any earlier copy is
					// replaced.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// The FullHome list has 41 entries, so this join runs up to 41 times per call.
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal as in the first branch. The
						// offset must match the marker length here too.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// The cleaned text goes through crypt.encryptString before it is written.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// The report type recorded here is the literal that selected this branch,
				// "FullHome".
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// report-exec.txt is written once per call, after all section files.
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The checkbox is read when this method runs, not when the report was filled in.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					// The client e-mail file is written only when the box is checked.
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					// The agent e-mail file follows its own check box in the same way.
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// subject-text.txt is written last in this branch.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd FullHome Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		///// END FULL HOME TEMPLATE ////
		
		//// DRYWALL REPORT TEMPLATE ////


		if (reportType.equals("Drywall")){

			// Drywall uses its own locals, with a list of six sections.
			FileInputStream fis;
			FileWriter filewriter;

			// The Drywall template writes only the client, inspection, start and drywall sections.
			// Files left in CurrentData from other report types are not removed.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportDrywall","CurrentReportInspection","CurrentReportStart",
			};
			
			// The loop is the same as in the other branches: one output .txt per name, and a
			// missing input skips only that name.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// Each of the six sections is opened from the private files, and a missing one
					// is skipped.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// transfer holds the joined lines before marker removal.
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal as in the other branches.
						// The offset must match the marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// Only the cleaned text is written to the .txt file.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			try {
				// Recording "Drywall" here ties the folder contents to this shorter section list.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The type written is the literal "Drywall".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}


			// The client address is written only when the box is checked, as in every branch.
			if (fwdclient.isChecked())
			{
				try {
					// clientemail.txt gets emailvalue only while the client box is checked.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					// clientagentemail.txt gets clientsagentemailvalue only while the agent box is
					// checked.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// The subject for a drywall template ends in "Drywall Report".
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd Drywall Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//// WIND MITIGATION TEMPLATE ////

		if (reportType.equals("WindMit")){

			// WindMit uses its own locals, with a list of twelve sections.
			FileInputStream fis;
			FileWriter filewriter;

			// WindMit covers client, inspection, start, roof (base plus 1–5) and structure. It has
			// no interior, electrical or plumbing sections.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportInspection","CurrentReportStart","CurrentReportRoof","CurrentReportRoof1",
					"CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5","CurrentReportStructure",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// A missing WindMit section is skipped, and the other sections are still
					// written.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// transfer holds the joined lines of one WindMit section.
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// The cleaned text is written through crypt.encryptString.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// report-exec.txt is replaced, so a template made earlier in the same folder no
				// longer decides the type.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "WindMit".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The client e-mail file depends on its check box.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The agent e-mail file depends on its check box.
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// subject-text.txt is replaced with the WindMit subject.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd WindMit Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		//////// CONDOMINIUM TEMPLATE /////

		if (reportType.equals("Condominium")){


			// Condominium uses its own locals, with a list of 32 entries.
			FileInputStream fis;
			FileWriter filewriter;

			// Condominium leaves out the exterior, roof, insulation, structure and drywall
			// sections. It keeps the interior, cooling, heating, electrical and plumbing groups.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportInspection","CurrentReportStart",
					"CurrentReportInterior","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3",
					"CurrentReportCooling4","CurrentReportCooling5","CurrentReportElectrical","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1",
					"CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3","CurrentReportElectricalSubPanel4","CurrentReportHeating1",
					"CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4","CurrentReportHeating5","CurrentReportHVAC","CurrentReportPlumbing",
					"CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4",
					"CurrentReportPlumbingHeater5","CurrentReportElectricalService","CurrentReportElectricalMainPanel","CurrentReportElevator",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// A missing Condominium section is skipped without affecting the rest.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// transfer holds the joined lines of one Condominium section.
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// The cleaned text is written through crypt.encryptString.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// report-exec.txt is replaced with the Condominium type.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "Condominium".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The client e-mail file depends on its check box.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The agent e-mail file depends on its check box.
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// subject-text.txt is replaced with the Condominium subject.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd Condominium Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		//////// END CONDOMINIUM TEMPLATE /////
		
		//////// ROOF CERTIFICATE TEMPLATE ///////

		if (reportType.equals("RoofCert")){


			// RoofCert uses its own locals, with a list of twelve sections.
			FileInputStream fis;
			FileWriter filewriter;

			// RoofCert covers client, inspection, start, exterior and the roof sections (base plus
			// 1–5).
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart",
					"CurrentReportRoof","CurrentReportRoof1","CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// A missing RoofCert section is skipped without affecting the rest.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// transfer holds the joined lines of one RoofCert section.
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// The cleaned text is written through crypt.encryptString.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// report-exec.txt is replaced with the RoofCert type.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "RoofCert".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The client e-mail file depends on its check box.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The agent e-mail file depends on its check box.
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// subject-text.txt is replaced with the RoofCert subject.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd RoofCert Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}
		///////// END ROOF CERTIFICATE TEMPLATE ////////

		//////// 4-POINT REPORT TEMPLATE ///////

		if (reportType.equals("4Point")){


			// 4Point uses its own locals. Its list has 38 entries, with SubPanel1 listed twice.
			FileInputStream fis;
			FileWriter filewriter;

			// 4Point lists roof, structure, electrical, HVAC, heating, cooling and plumbing.
			// Interior, insulation and drywall are not included. Output order follows this array,
			// but each section goes to its own file, so the order does not affect the content.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart","CurrentReportRoof","CurrentReportRoof1",
					"CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5","CurrentReportStructure","CurrentReportElectrical",
					"CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3",
					"CurrentReportElectricalSubPanel4","CurrentReportHVAC","CurrentReportHeating1","CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4",
					"CurrentReportHeating5","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3","CurrentReportCooling4","CurrentReportCooling5",
					"CurrentReportPlumbing","CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4",
					"CurrentReportPlumbingHeater5","CurrentReportElectricalService","CurrentReportElectricalMainPanel",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					// A missing 4Point section is skipped without affecting the rest.
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					// transfer holds the joined lines of one 4Point section.
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// The cleaned text is written through crypt.encryptString.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// report-exec.txt is replaced with the 4Point type.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "4Point".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The client e-mail file depends on its check box.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The agent e-mail file depends on its check box.
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				// subject-text.txt is replaced with the 4Point subject. This is the last file a
				// 4Point template stages.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd 4Point Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		/////// End 4-Point Report Template /////////////

//////// End Template Functions ///////
	}
}
