package com.SelmeVio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Upload extends Activity
{
	String reportType, inspector, username, SiteStreet, SiteCity, SiteState, SiteZip;
	ProgressDialog downloadPictures;
	CheckBox fwdclient, fwdclientagent, termsbox, includeagreement;
	String emailvalue, clientsagentemailvalue, CurrentClient;

	/** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);	
    	setContentView(R.layout.upload);

    	ImageView inspect = (ImageView) findViewById(R.id.vid);
    	inspect.setImageResource(R.drawable.vid);
    	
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
    	
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		templatetitle.setInputType(InputType.TYPE_NULL);
		templatetitle.setInputType(InputType.TYPE_CLASS_TEXT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);  
        reportType = "";
		try {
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
	  			strLine = br.readLine();
	  			reportType = strLine;
	  			strLine = br2.readLine();
	  			String strLine2 = strLine;
	    		strLine = br3.readLine();
	    		String strLine3 = strLine;
	  			strLine = br4.readLine();
	  			String strLine4 = strLine;
	 			int usernamestart = strLine2.indexOf("~username^");
	 			int usernameend = strLine2.indexOf("^username~");
	 			username = strLine2.substring(usernamestart + 10, usernameend);
	 			int namestart = strLine2.indexOf("~inspector^");
	 			int nameend = strLine2.indexOf("^inspector~");
	 			inspector = strLine2.substring(namestart + 11, nameend);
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
	 			if (!reportType.equals("Showallreportdata"))
	 				createreportLayout.setLayoutParams(params);
	 			int Clientnamestart = strLine4.indexOf("~fn^");
	 			int Clientnameend = strLine4.indexOf("^fn~");
	 			CurrentClient = strLine4.substring(Clientnamestart + 4, Clientnameend);
       		}  catch (IOException e) {
       			e.printStackTrace();
       		} catch (Exception e) {
       			e.printStackTrace();
       		}
       	} catch (FileNotFoundException e1) {
       		e1.printStackTrace();
       	}
		try {
			FileInputStream fin = openFileInput("CurrentClient");
	  		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	  		try {
	    		String strLine;
	    		strLine = br.readLine();
	    		String crypto = strLine;
	    		int namestart = crypto.indexOf("~fn^");
	    		int nameend = crypto.indexOf("^fn~");
	    		String namevalue = crypto.substring(namestart + 4, nameend);
	    		int clientsagentstart = crypto.indexOf("~ca^");
	    		int clientsagentend = crypto.indexOf("^ca~");
	    		String clientsagentvalue = crypto.substring(clientsagentstart + 4, clientsagentend);
	    		int emailstart = crypto.indexOf("~em^");
	    		int emailend = crypto.indexOf("^em~");
	    		emailvalue = crypto.substring(emailstart + 4, emailend);
	    		int clientsagentemailstart = crypto.indexOf("~caem^");
	    		int clientsagentemailend = crypto.indexOf("^caem~");
	    		clientsagentemailvalue = crypto.substring(clientsagentemailstart + 6, clientsagentemailend);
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
			final FileInputStream fin = openFileInput("CurrentUploadedFiles");
	  		final BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	  		try {
	  			String strLine;
		  		strLine = br.readLine();
		  		String crypto = strLine;
		  		int Clientstart = 0;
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
	  			while(true) {
	  				int itemstart = crypto.indexOf("~",Clientstart);
		    		if (itemstart == -1)
		    			break;
		    		int itemend = crypto.indexOf("!",Clientstart);
		    		String item = strLine.substring(itemstart + 1, itemend);
		    		if (reportType.equals("Showallreportdata")) {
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
		    		} else if (reportType.equals("FullHome")) {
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
		    		Clientstart = itemend + 1;
	  			}
	  		}	catch (IOException e) {
	  			e.printStackTrace();
	  		} catch (Exception e) {
	  			e.printStackTrace();
	  		}
		} catch (FileNotFoundException e1) {
  			e1.printStackTrace();
  		}
		createreport.setOnClickListener(new OnClickListener() {
     		public void onClick(View v) {
     			if (reportType.equals("Showallreportdata"))
     				Toast.makeText(Upload.this, "Please select a report type", Toast.LENGTH_SHORT).show();
     			else {
		    		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					String to[] = {"submissions@app-site.example"};
					
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Inspection Report Submission");
						
					new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/").mkdir();
					
					if (termsbox.isChecked()) {
						create();
					    String deletesymbols[] = new String[] {"`", "~", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "-", "_", "=", "+", "[", "{", "]", "}", ";", "'", "/", "?", "<", ".", ">", "\\", "|"};
					    int length = deletesymbols.length;
					    for (int x = 0; x < length; x++ ) {
					    	String deletesymbol = deletesymbols[x];
					    	while(true) {
					    		int index = SiteStreet.indexOf(deletesymbol);
					    		if (index  == -1) 
					    			break;
					    		SiteStreet = SiteStreet.substring(0, index) + SiteStreet.substring(index + 1);
					    	}
					    }
					    try {
							File inFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData");
							File outFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.storedrep/" + SiteStreet + " " + reportType + " Report.zip");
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
							e.printStackTrace();
						}
					    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.storedrep/" + SiteStreet + " " + reportType + " Report.zip"));
					    String body = "Dear InspectPro,\n\nPlease find an inspection file attached for processing.  I acknowledge that the content included was personally generated by me and has been reviewed prior to submission. My submission of this report authorizes InspectPro to deliver a report to the parties selected within the InspectPro application on my behalf.\n\nSubmission of this report also acknowledges that I have reviewed and agree with the conditions and terms as outlined within the InspectPro End User License Agreement located at www.app-site.example/terms.\nSincerely\n" + inspector + "\n" + username + "\n\nThis e-mail may contain data that is confidential, proprietary or \"non-public personal information\", as that term is defined in the Gramm-Leach-Bliley Act (collectively, \"Confidential Information\"). The confidential Information is disclosed conditioned upon your agreement that you will treat it confidentially and in accordance with applicable law, ensure that such data isn't used or disclosed except for the limited purpose for which it's being provided and will notify and cooperate with us regarding any requested or unauthorized disclosure or use of any Confidential Information. By accepting and reviewing the Confidential Information you agree to indemnify us against any losses or expenses, including attorney's fees that we may incur as a result of any unauthorized use or disclosure of this data due to your acts or omissions. If a party other than the intended recipient receives this e-mail, you are requested to instantly notify us of the erroneous delivery and return to us all data so delivered. Any alteration of the content of this email may be considered a violation of the InspectPro End User License Agreement located at www.app-site.example/terms.";
					    while(true) {
					    	int index = body.indexOf("-");
					    	if (index  == -1) 
					    		break;
					    	body = body.substring(0, index) + " " + body.substring(index + 1);
					    }
					    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);	    		
		    		    emailIntent.setType("text/plain");
		    		    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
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
     
		createtemplate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/").mkdir();
				createtemplate();
				try {
					File inFolder = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData");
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
					e.printStackTrace();
				}
			    File directory = new File(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/");
			    File[] alldata = directory.listFiles();
			    for (int i = 0; i < alldata.length; i++)
			        alldata[i].delete();
			    directory.delete();
		    	Toast.makeText(Upload.this, "Your template has been created", Toast.LENGTH_SHORT).show();
			}
     
		});

		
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
	    			Channel channel = session.openChannel("sftp");
	    			ChannelSftp c = (ChannelSftp) channel;
	    			c.connect();
	    			FileOutputStream fos11 = openFileOutput("agreement", Context.MODE_PRIVATE);
	    			c.get("Members/" + username + "/Customization/agreement.txt", fos11);
	    			c.disconnect();
		    		session.disconnect();
				} catch (Exception e) {
					
				}
			}	
		});
				
		vid.setOnClickListener(new OnClickListener() {
   			 public void onClick(View v) {
   				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/SeVZ5ys4Yrc"));
   				 startActivity(browserIntent);
   			 }
		}); 
     	     
     	termsbutton.setOnClickListener(new OnClickListener() {
		      public void onClick(View v)
		      {
		        Uri uri = Uri.parse("http://www.app-site.example/terms.htm");
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        startActivity(intent);
		      }
    	});
    } 
}
