/*
 * Shows one electrical-panel inspection form, fills it from the stored main-panel record, and
 * writes the form back to a private file chosen by the spinner. onCreate reads the report type to
 * decide which sections get full-width layout params. It reads the current account line for
 * username and inspector, then parses the panel record's quoted fields to tick check boxes and
 * radio buttons and fill four text boxes. panelsTextFile is the save path: it rebuilds the same
 * quoted-field record from the widget arrays, so its option strings and array positions must stay
 * in step with the parsing in onCreate. It also marks the electrical-panels entry in the
 * uploaded-files list.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ElectricalMPanel extends Activity {

/**
 * Filled in onCreate from the account record, between the ~username^ and ^username~ markers.
 */
String username;
String inspector;
/**
 * Holds the first line of CurrentReportType; it stays empty if that file is missing.
 */
String reportType;
private Spinner m_myDynamicSpinner;
private ArrayAdapter<CharSequence> m_adapterForSpinner;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electricalmpanel);
        final ImageView inspect = (ImageView)findViewById(R.id.vid);
        final ImageView home = (ImageView)findViewById(R.id.home);
        final ImageView home2 = (ImageView)findViewById(R.id.home2);
        inspect.setImageResource(R.drawable.vid);
        home.setImageResource(R.drawable.home);
        home2.setImageResource(R.drawable.home);
        final RadioButton RbElec75 = (RadioButton)findViewById(R.id.RbElec75);
        final RadioButton RbElec76 = (RadioButton)findViewById(R.id.RbElec76);
        final RadioButton RbElec77 = (RadioButton)findViewById(R.id.RbElec77);
        final RadioButton RbElec78 = (RadioButton)findViewById(R.id.RbElec78);
        final RadioButton RbElec79 = (RadioButton)findViewById(R.id.RbElec79);
        final RadioButton RbElec90 = (RadioButton)findViewById(R.id.RbElec90);
        final RadioButton RbElec91 = (RadioButton)findViewById(R.id.RbElec91);  
        final RadioButton RbElec92 = (RadioButton)findViewById(R.id.RbElec92);
        final RadioButton RbElec93 = (RadioButton)findViewById(R.id.RbElec93);
        final RadioButton RbElec94 = (RadioButton)findViewById(R.id.RbElec94);
        final RadioButton RbElec95 = (RadioButton)findViewById(R.id.RbElec95);
        final RadioButton RbElec96 = (RadioButton)findViewById(R.id.RbElec96);
        final RadioButton RbElec97 = (RadioButton)findViewById(R.id.RbElec97);
        final RadioButton RbElec98 = (RadioButton)findViewById(R.id.RbElec98);
        final RadioButton RbElec99 = (RadioButton)findViewById(R.id.RbElec99);
        final RadioButton RbElec100 = (RadioButton)findViewById(R.id.RbElec100);
        final RadioButton RbElec101 = (RadioButton)findViewById(R.id.RbElec101);
        final RadioButton RbElec102 = (RadioButton)findViewById(R.id.RbElec102);
        final RadioButton RbElec103 = (RadioButton)findViewById(R.id.RbElec103);
        final RadioButton RbElec104 = (RadioButton)findViewById(R.id.RbElec104);
        final RadioButton RbElec105 = (RadioButton)findViewById(R.id.RbElec105);
        final RadioButton RbElec106 = (RadioButton)findViewById(R.id.RbElec106);
        final RadioButton RbElec107 = (RadioButton)findViewById(R.id.RbElec107);
        final RadioButton RbElec108 = (RadioButton)findViewById(R.id.RbElec108);
        final RadioButton RbElec109 = (RadioButton)findViewById(R.id.RbElec109);
        final RadioButton RbElec110 = (RadioButton)findViewById(R.id.RbElec110);
        final RadioButton RbElec111 = (RadioButton)findViewById(R.id.RbElec111);
        final CheckBox CbElec1 = (CheckBox)findViewById(R.id.CbElec1);  
        final CheckBox CbElec2 = (CheckBox)findViewById(R.id.CbElec2);
        final CheckBox CbElec3 = (CheckBox)findViewById(R.id.CbElec3);
        final CheckBox CbElec4 = (CheckBox)findViewById(R.id.CbElec4);
        final CheckBox CbElec5 = (CheckBox)findViewById(R.id.CbElec5);
        final CheckBox CbElec6 = (CheckBox)findViewById(R.id.CbElec6);
        final ImageView vid = (ImageView)findViewById(R.id.vid);
        final EditText EdElec10 = (EditText)findViewById(R.id.EdElec10);
        final EditText EdElec11 = (EditText)findViewById(R.id.EdElec11);
        final EditText EdElec12 = (EditText)findViewById(R.id.EdElec12);
        final EditText EdAgePanel = (EditText)findViewById(R.id.EdAgePanel);
        final Button savesystem = (Button)findViewById(R.id.savesystem);
        final Button clearsystem = (Button)findViewById(R.id.clearsystem);
        // The spinner only chooses which file the save and clear buttons write; loading always
        // uses the main-panel file, which matches the first entry, selected by default.
        m_myDynamicSpinner = (Spinner)findViewById(R.id.systemSpinner);
        // The adapter starts empty and gets its five labels below; the save and clear handlers
        // compare these exact strings to pick a file name, so a renamed label must be renamed
        // there too.
        m_adapterForSpinner = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
        m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
        m_adapterForSpinner.add("Main Electrical Panel");
        m_adapterForSpinner.add("Sub Panel 1");
        m_adapterForSpinner.add("Sub Panel 2");
        m_adapterForSpinner.add("Sub Panel 3");
        m_adapterForSpinner.add("Sub Panel 4");
        final LinearLayout Location = (LinearLayout)findViewById(R.id.Location);
        final LinearLayout Size = (LinearLayout)findViewById(R.id.Size);
        final LinearLayout Protection = (LinearLayout)findViewById(R.id.Protection);
		
        // Positions 0 to 5 stand for NA, Unknown, Fuses, Circuit Breakers, GFI and AFCI in that
        // order, both when loading and in panelsTextFile.
        final CheckBox[] cbforms = new CheckBox[] {
		        								  CbElec1, 
		        								  CbElec2,
		        								  CbElec3,
		        								  CbElec4,
		        								  CbElec5,
		        								  CbElec6,
		        								   };
        
        // Position 0 is the Location text, 1 the PanelSize text, 2 the PanelProtection text and 3
        // the Age text; panelsTextFile and the loader rely on this order.
        final EditText[] etforms = new EditText[] {
				  								  EdElec10,
				  								  EdElec11,
				  								  EdElec12,
				  								  EdAgePanel,
				  								  };
        
        // Positions 0 to 16 are Location choices and 17 to 26 are PanelSize choices; the view ids
        // jump from 79 to 90, but the array positions run on without a gap, and the code uses only
        // the positions.
        final RadioButton[] rbforms = new RadioButton[] {
				  								    RbElec75,
				  								    RbElec76,
				  								    RbElec77,
				  								    RbElec78,
				  								    RbElec79,
				  								    RbElec90,
				  								    RbElec91,
				  								    RbElec92,
				  								    RbElec93,
				  								    RbElec94,
				  								    RbElec95,
				  								    RbElec96,
				  								    RbElec97,
				  								    RbElec98,
				  								    RbElec99,
				  								    RbElec100,
				  								    RbElec101,
				  								    RbElec102,
				  								    RbElec103,
				  								    RbElec104,
				  								    RbElec105,
				  								    RbElec106,
				  								    RbElec107,
				  								    RbElec108,
				  								    RbElec109,
				  								    RbElec110,
				  								    RbElec111,
												   };
		// Opens the Electrical screen from the button wired near the end of onCreate.
		final Button electrical = (Button)findViewById(R.id.backtoelectrical); 
    

	// These full-width, wrap-height params are given to a section only when the report type calls
	// for it; other sections keep the params from the layout file.
	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	
	//check to see what type of report it is. If all data then enable all data
	reportType = "";
	// If the file is empty, readLine returns null, the equals call throws, and the generic catch
	// swallows it, so no section gets new params.
	try{FileInputStream fin = openFileInput("CurrentReportType");BufferedReader br = new BufferedReader(new InputStreamReader(fin)); try{
			 String strLine = br.readLine(); reportType = strLine;	
			// Showallreportdata, FullHome and Condominium all get the same three sections; any
			// other value changes nothing.
			if(reportType.equals("Showallreportdata")){
				Location.setLayoutParams(params);
				Size.setLayoutParams(params);
				Protection.setLayoutParams(params);
			}else if(reportType.equals("FullHome")){
				Location.setLayoutParams(params);
				Size.setLayoutParams(params);
				Protection.setLayoutParams(params);
			}else if(reportType.equals("Condominium")){
				Location.setLayoutParams(params);
				Size.setLayoutParams(params);
				Protection.setLayoutParams(params);
			}else if(reportType.equals("4Point")){
				// A 4Point report gets only the Size section resized.
				Size.setLayoutParams(params);
			}
			} 
			
			catch(IOException e){e.printStackTrace();}catch (Exception e){e.printStackTrace();}
	} catch (FileNotFoundException e1){e1.printStackTrace();}
    
    //grab current user to keep it relative in the sub pages
	try{FileInputStream fin = openFileInput("CurrentAccountData");BufferedReader br = new BufferedReader(new InputStreamReader(fin));
		// If either the account file or the main-panel file is missing, the FileNotFoundException
		// skips all loading and the form stays blank.
		FileInputStream fin2 = openFileInput("CurrentReportElectricalMainPanel");BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
	try{
	// The panel record is written as a single line; typed line breaks are joined back in.
	String strLine = br.readLine();
	String strLine2 = br2.readLine();
	String nextLine;
	while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
	// The offsets 10 and 11 are the lengths of ~username^ and ~inspector^, so each substring
	// starts right after its opening marker.
	int usernamestart = strLine.indexOf("~username^");
	int usernameend = strLine.indexOf("^username~");
	username = strLine.substring(usernamestart+10,usernameend);
	int namestart = strLine.indexOf("~inspector^");
	int nameend = strLine.indexOf("^inspector~");
	inspector = strLine.substring(namestart+11,nameend);
	
	// Each field is found by a leading space, its name, an equals sign and an opening quote; 18 is
	// the length of that prefix, and the value runs to the next quote. Saved text stores quotes as
	// &quot;, so a typed quote cannot end the value early. If a prefix is absent, indexOf gives
	// -1, substring throws, and the generic catch stops all later filling.
	int PanelProtectionstart = strLine2.indexOf(" PanelProtection=\"");
	int PanelProtectionend = strLine2.indexOf("\"", PanelProtectionstart+18);
	String PanelProtectionvalue = strLine2.substring(PanelProtectionstart+18,PanelProtectionend);
	int Locationstart = strLine2.indexOf(" Location=\"");
	int Locationend = strLine2.indexOf("\"", Locationstart+11);
	String Locationvalue = strLine2.substring(Locationstart+11,Locationend);
	int PanelSizestart = strLine2.indexOf(" PanelSize=\"");
	int PanelSizeend = strLine2.indexOf("\"", PanelSizestart+12);
	String PanelSizevalue = strLine2.substring(PanelSizestart+12,PanelSizeend);
	int Agestart = strLine2.indexOf(" Age=\"");
	int Ageend = strLine2.indexOf("\"", Agestart+6);
	String Agevalue = strLine2.substring(Agestart+6,Ageend);
	// Typed text between <et> and </et> is left out of the option checks, so it ticks nothing.
	String PanelProtectionoptions = PanelProtectionvalue.replaceFirst("(?s)<et>.*</et>", "");
	String Locationoptions = Locationvalue.replaceFirst("(?s)<et>.*</et>", "");
	String PanelSizeoptions = PanelSizevalue.replaceFirst("(?s)<et>.*</et>", "");
	// The checks use contains on the option text, so each saved label ticks its box no matter
	// where it appears or in what order.
	if(PanelProtectionoptions.contains("NA")){cbforms[0].setChecked(true);}
	if(PanelProtectionoptions.contains("Unknown")){cbforms[1].setChecked(true);}
	if(PanelProtectionoptions.contains("Fuses")){cbforms[2].setChecked(true);}
	if(PanelProtectionoptions.contains("Circuit Breakers")){cbforms[3].setChecked(true);}
	if(PanelProtectionoptions.contains("GFI")){cbforms[4].setChecked(true);}
	if(PanelProtectionoptions.contains("AFCI")){cbforms[5].setChecked(true);}
	
	if(Locationoptions.contains("NA")){rbforms[0].setChecked(true);}
	if(Locationoptions.contains("Left Wall")){rbforms[1].setChecked(true);}
	if(Locationoptions.contains("Right Wall")){rbforms[2].setChecked(true);}
	if(Locationoptions.contains("Front")){rbforms[3].setChecked(true);}
	if(Locationoptions.contains("Rear")){rbforms[4].setChecked(true);}
	if(Locationoptions.contains("Garage Right")){rbforms[5].setChecked(true);}
	if(Locationoptions.contains("Garage Left")){rbforms[6].setChecked(true);}
	if(Locationoptions.contains("Garage Interior")){rbforms[7].setChecked(true);}
	if(Locationoptions.contains("Basement Front")){rbforms[8].setChecked(true);}
	if(Locationoptions.contains("Basement Right Wall")){rbforms[9].setChecked(true);}
	if(Locationoptions.contains("Basement Left Wall")){rbforms[10].setChecked(true);}
	if(Locationoptions.contains("Basement Utility Room")){rbforms[11].setChecked(true);}
	if(Locationoptions.contains("Ulitity Room")){rbforms[12].setChecked(true);}
	if(Locationoptions.contains("Closet")){rbforms[13].setChecked(true);}
	if(Locationoptions.contains("Kitchen")){rbforms[14].setChecked(true);}
	if(Locationoptions.contains("Hall")){rbforms[15].setChecked(true);}
	if(Locationoptions.contains("Bedroom")){rbforms[16].setChecked(true);}
	
	if(PanelSizeoptions.contains("NA")){rbforms[17].setChecked(true);}
	if(PanelSizeoptions.contains("Less than 60A Fuse")){rbforms[18].setChecked(true);}
	// The second test keeps a saved Less than 60A Fuse from also ticking the plain 60A Fuse
	// button, since the shorter label is contained in the longer one.
	if(PanelSizeoptions.contains("60A Fuse") && !PanelSizeoptions.contains("Less than 60A Fuse")){rbforms[19].setChecked(true);}
	if(PanelSizeoptions.contains("100A Fuse")){rbforms[20].setChecked(true);}
	if(PanelSizeoptions.contains("100A CB")){rbforms[21].setChecked(true);}
	if(PanelSizeoptions.contains("200A CB")){rbforms[22].setChecked(true);}
	if(PanelSizeoptions.contains("125 Amperes")){rbforms[23].setChecked(true);}
	if(PanelSizeoptions.contains("150 Amperes")){rbforms[24].setChecked(true);}
	if(PanelSizeoptions.contains("400 Amperes")){rbforms[25].setChecked(true);}
	if(PanelSizeoptions.contains("Above 400 Amperes")){rbforms[26].setChecked(true);}
	
	//get edit texts
	int LocationETstart = Locationvalue.indexOf("<et>");
	// For Location and PanelSize the typed text ends right at the closing tag, because the save
	// writes no line break before it.
	int LocationETend = Locationvalue.indexOf("</et>");
	String LocationETvalue = Locationvalue.substring(LocationETstart+4,LocationETend);
	// Turns the &quot; escape written by the save back into a real quote before filling the box.
	etforms[0].setText(LocationETvalue.replace("&quot;", "\""));
	int PanelSizeETstart = PanelSizevalue.indexOf("<et>");
	int PanelSizeETend = PanelSizevalue.indexOf("</et>");
	String PanelSizeETvalue = PanelSizevalue.substring(PanelSizeETstart+4,PanelSizeETend);
	etforms[1].setText(PanelSizeETvalue.replace("&quot;", "\""));
	int PanelProtectionETstart = PanelProtectionvalue.indexOf("<et>");
	int PanelProtectionETend = PanelProtectionvalue.indexOf("</et>");
	// The minus four drops the <br> that the save adds before </et>. For the stored empty marker
	// <et><to></et>, start+4 and end-4 both land on position 4, so the box is filled with an empty
	// string.
	String PanelProtectionETvalue = PanelProtectionvalue.substring(PanelProtectionETstart+4,PanelProtectionETend-4);
	etforms[2].setText(PanelProtectionETvalue.replace("&quot;", "\""));
	int AgeETstart = Agevalue.indexOf("<et>");
	int AgeETend = Agevalue.indexOf("</et>");
	// Age is stored like PanelProtection, with <br> before </et>, so the same minus-four trim
	// applies.
	String AgeETvalue = Agevalue.substring(AgeETstart+4,AgeETend-4);
	etforms[3].setText(AgeETvalue.replace("&quot;", "\""));
	} catch(IOException e){e.printStackTrace();}catch (Exception e){e.printStackTrace();}
	} catch (FileNotFoundException e1){e1.printStackTrace();}

	//navigation buttons
	
	home.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent myIntent = new Intent(inspect.getContext(), Main.class);startActivityForResult(myIntent, 0); }});
	// Hands a fixed video link to whatever app handles ACTION_VIEW for it.
	vid.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/h5o4CHfHHX8")); startActivity(browserIntent);	}});	
	// Both home icons start Main with request code 0, the same as the first one.
	home2.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent myIntent = new Intent(inspect.getContext(), Main.class);startActivityForResult(myIntent, 0); }});
    // Each spinner label maps to one private file name, and the same arrays are saved whichever
    // panel is chosen.
    savesystem.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
				if(m_myDynamicSpinner.getSelectedItem().toString().equals("Main Electrical Panel")){
					panelsTextFile(cbforms,etforms,rbforms,"CurrentReportElectricalMainPanel");
				}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 1")){
					panelsTextFile(cbforms,etforms,rbforms,"CurrentReportElectricalSubPanel1");
				}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 2")){
					panelsTextFile(cbforms,etforms,rbforms,"CurrentReportElectricalSubPanel2");
				}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 3")){
					panelsTextFile(cbforms,etforms,rbforms,"CurrentReportElectricalSubPanel3");
				}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 4")){
					panelsTextFile(cbforms,etforms,rbforms,"CurrentReportElectricalSubPanel4");}
				// The toast shows after the branch chain whatever the outcome, since
				// panelsTextFile reports its own failures only to the log.
				Toast.makeText(ElectricalMPanel.this, "Electrical Panel Saved", Toast.LENGTH_SHORT).show();
		    }});
    //clear form
    clearsystem.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
			// title stays empty only if the selected label matches none of the five names.
			String title = "";
			if(m_myDynamicSpinner.getSelectedItem().toString().equals("Main Electrical Panel")){title = "CurrentReportElectricalMainPanel";}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 1")){title = "CurrentReportElectricalSubPanel1";}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 2")){title = "CurrentReportElectricalSubPanel2";}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 3")){title = "CurrentReportElectricalSubPanel3";}else if(m_myDynamicSpinner.getSelectedItem().toString().equals("Sub Panel 4")){title = "CurrentReportElectricalSubPanel4";}
			// Only the stored file changes here; the check boxes, radio buttons and text boxes on
			// screen are not reset by this handler.
			FileOutputStream fos11;
	  		// The clear handler overwrites the selected panel's file with a fixed one-line record
	  		// of empty fields, each in the form the save writes it.
	  		try {fos11 = openFileOutput(title, Context.MODE_PRIVATE); String total="var PanelProtection=\"<et><br></et>\",  Location=\"<et></et>\",  PanelSize=\"<et></et>\",  Age=\"<et><br></et>\"";try {fos11.write(total.getBytes());try {fos11.close(); } catch (IOException e) {e.printStackTrace();}} catch (IOException e) {e.printStackTrace();}} catch (FileNotFoundException e) {e.printStackTrace();}}});
	
	//window navigation

	electrical.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Intent myIntent = new Intent(inspect.getContext(), Electrical.class);startActivityForResult(myIntent, 0); }});
}

/**
 * Builds one line in the same field format that onCreate parses, writes it to filepath (replacing
 * the old content), then updates CurrentUploadedFiles. The arrays must follow the index order set
 * in onCreate. Any exception is printed and the rest of the save is skipped.
 */
public void panelsTextFile(CheckBox[] cbforms,EditText[] etforms,RadioButton[] rbforms, String filepath){
	
// Each field string starts with its leading space, name and opening quote; the closing quote is
// added only when total is assembled.
try{String total="var"; String PanelProtection=" PanelProtection=\""; String Location=" Location=\""; String PanelSize=" PanelSize=\""; String Age=" Age=\"";
  		//check boxes first
  		for (int run = 0; run < cbforms.length; run++){
  			// Checked protection options are added as labels ending in <br>, the same labels
  			// onCreate looks for with contains.
  			if(run==0){if(cbforms[run].isChecked()){PanelProtection+="NA<br>";}
  			}else if(run==1){if(cbforms[run].isChecked()){PanelProtection+="Unknown<br>";}
  			}else if(run==2){if(cbforms[run].isChecked()){PanelProtection+="Fuses<br>";}
  			}else if(run==3){if(cbforms[run].isChecked()){PanelProtection+="Circuit Breakers<br>";}
  			}else if(run==4){if(cbforms[run].isChecked()){PanelProtection+="GFI<br>";}
  			}else if(run==5){if(cbforms[run].isChecked()){PanelProtection+="AFCI<br>";}
  			}}
		  		// This loop runs after the check boxes, so PanelProtection holds its options
		  		// before its <et> block, while Location and PanelSize get their <et> block first
		  		// and their radio labels after it.
		  		for (int run = 0; run < etforms.length; run++){
  			// Quotes are written as &quot; because a bare quote would end the field when onCreate
  			// looks for the closing quote.
  			if(run==0){Location+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"</et>";
  			}else if(run==1){PanelSize+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"</et>";
  			}else if(run==2){PanelProtection+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
  			}else if(run==3){Age+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
  			}}
  		// Indexes 0 to 16 add to Location and 17 to 26 add to PanelSize, matching the label checks
  		// in onCreate.
  		for (int run = 0; run < rbforms.length; run++){
  	  			if(run==0){if(rbforms[run].isChecked()){Location+="NA<br>";}
  	  			}else if(run==1){if(rbforms[run].isChecked()){Location+="Left Wall<br>";}
  	  			}else if(run==2){if(rbforms[run].isChecked()){Location+="Right Wall<br>";}
  	  			}else if(run==3){if(rbforms[run].isChecked()){Location+="Front<br>";}
  	  			}else if(run==4){if(rbforms[run].isChecked()){Location+="Rear<br>";}
  	  			}else if(run==5){if(rbforms[run].isChecked()){Location+="Garage Right<br>";}
  	  			}else if(run==6){if(rbforms[run].isChecked()){Location+="Garage Left<br>";}
  	  			}else if(run==7){if(rbforms[run].isChecked()){Location+="Garage Interior<br>";}
  	  			}else if(run==8){if(rbforms[run].isChecked()){Location+="Basement Front<br>";}
  	  			}else if(run==9){if(rbforms[run].isChecked()){Location+="Basement Right Wall<br>";}
  	  			}else if(run==10){if(rbforms[run].isChecked()){Location+="Basement Left Wall<br>";}
  	  			}else if(run==11){if(rbforms[run].isChecked()){Location+="Basement Utility Room<br>";}
  	  			}else if(run==12){if(rbforms[run].isChecked()){Location+="Ulitity Room<br>";}  				
  	  			}else if(run==13){if(rbforms[run].isChecked()){Location+="Closet<br>";}
  	  			}else if(run==14){if(rbforms[run].isChecked()){Location+="Kitchen<br>";}
  	  			}else if(run==15){if(rbforms[run].isChecked()){Location+="Hall<br>";}
  	  			}else if(run==16){if(rbforms[run].isChecked()){Location+="Bedroom<br>";}
  	  			
  	  			}else if(run==17){if(rbforms[run].isChecked()){PanelSize+="NA<br>";}
  	  			}else if(run==18){if(rbforms[run].isChecked()){PanelSize+="Less than 60A Fuse<br>";}
  	  			}else if(run==19){if(rbforms[run].isChecked()){PanelSize+="60A Fuse<br>";}
  	  			}else if(run==20){if(rbforms[run].isChecked()){PanelSize+="100A Fuse<br>";}
  	  			}else if(run==21){if(rbforms[run].isChecked()){PanelSize+="100A CB<br>";}
  	  			}else if(run==22){if(rbforms[run].isChecked()){PanelSize+="200A CB<br>";}
  	  			}else if(run==23){if(rbforms[run].isChecked()){PanelSize+="125 Amperes<br>";}
  	  			}else if(run==24){if(rbforms[run].isChecked()){PanelSize+="150 Amperes<br>";}
  	  			}else if(run==25){if(rbforms[run].isChecked()){PanelSize+="400 Amperes<br>";}
  	  			}else if(run==26){if(rbforms[run].isChecked()){PanelSize+="Above 400 Amperes<br>";}}}
  		
  		//add in no data if empty
  		if(PanelProtection.equals(" PanelProtection=\"<et><br></et>")){PanelProtection=" PanelProtection=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
  		// Each test matches the exact text left when nothing is ticked and the box is empty. The
  		// empty PanelProtection and Age markers <et><br></et> become <et><to></et>, which the
  		// loader's minus-four trim turns back into an empty box, and the NO DATA text sits outside
  		// the <et> tags.
  		if(Location.equals(" Location=\"<et></et>")){Location=" Location=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
  		if(PanelSize.equals(" PanelSize=\"<et></et>")){PanelSize=" PanelSize=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
  		// Age has no options, so only an empty text box makes this test match.
  		if(Age.equals(" Age=\"<et><br></et>")){Age=" Age=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
  		
  		//create the parts of the variable string
  		total+=" "+PanelProtection+"\"";
  		// The result is one line such as var  PanelProtection="...",  Location="...",
  		// PanelSize="...",  Age="...", with line breaks only where typed text holds them. The
  		// loader finds fields by name, so the extra spaces do not matter.
  		total+=", "+Location+"\"";
  		total+=", "+PanelSize+"\"";
  		total+=", "+Age+"\"";
  		
  		// MODE_PRIVATE replaces the file's old content, so each save stores just this record.
  		FileOutputStream fos = openFileOutput(filepath, Context.MODE_PRIVATE); fos.write(total.getBytes());
 	       fos.flush(); fos.close();
 	       
 	       // Lines are rebuilt with the platform line separator, because readLine strips the
 	       // original endings.
 	       String filestring = ""; String eol = System.getProperty("line.separator");
 	       
 	       // In a line containing Electrical Panels, the 17-character name and the one character
 	       // after it are kept, the next character is replaced by 1, and the rest is kept; for
 	       // example, Electrical Panels:0 becomes Electrical Panels:1. Other lines are copied
 	       // unchanged, and the whole list is written back over the file.
 	       try{FileInputStream fin = openFileInput("CurrentUploadedFiles");BufferedReader br = new BufferedReader(new InputStreamReader(fin));try {while (true){String strLine = br.readLine(); if (strLine == null)break; String crypto=strLine; int item = crypto.indexOf("Electrical Panels");if(item!=-1){String crypto1 = crypto.substring(0,item+18);String crypto2 = crypto.substring(item+19);filestring+=crypto1+"1"+crypto2+eol;}
		    	else{filestring+=strLine+eol;}} FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE); fos1.write(filestring.getBytes());
 	       fos1.flush(); fos1.close();} catch(IOException e){e.printStackTrace();}catch (Exception e){e.printStackTrace();}} catch (FileNotFoundException e1){e1.printStackTrace();}
	}catch (Exception e){e.printStackTrace();}

}
}
