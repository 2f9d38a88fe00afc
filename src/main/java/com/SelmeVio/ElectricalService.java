/*
 * Runs an electrical-service inspection form. On creation it expands sections according to the
 * stored report type, then fills 102 radio buttons and 15 text fields from a one-line record kept
 * in private app storage. On Save it rebuilds that record from the same widgets, writes it back,
 * and sets a flag on the "Electrical Service" line of a shared list file. The record is a run of '
 * Name="…"' fields, each holding an escaped note between <et> and </et> followed by the chosen
 * option text, so the loader and Save must agree on field names, option texts and array indexes.
 * Other buttons collapse the service section or start other screens.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * All widgets are looked up once in onCreate and held in local arrays that the click listeners
 * capture, so the Save handler reads the same view objects the loader filled in.
 */
public class ElectricalService extends Activity {
	
	String inspector,username;
	/**
	 * Holds the first line of the CurrentReportType file, which onCreate compares against fixed
	 * names to decide which sections to expand.
	 */
	String reportType;
	/**
	 * Tracks whether ServiceLayout is collapsed. The Service button toggles it and Collapse All
	 * forces it to true, so the next Service tap opens the section again.
	 */
	Boolean section1closed=false;
	Boolean section2closed=false;
	
	/**
	 * Returns the option part of a stored value, which is the text after the first "</et>" (5
	 * characters). For "<et>note<br></et>Yes" it returns "Yes". A value with no "</et>", such as
	 * Condition, is returned whole.
	 */
	private static String optionPart(String value){
		int etEnd=value.indexOf("</et>");
		return etEnd==-1 ? value : value.substring(etEnd+5);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electricalservice);
		
		// inspect and vid below look up the same view id. inspect serves only as the Context for
		// the Intents built inside the listeners.
		ImageView inspect=(ImageView) findViewById(R.id.vid);
		ImageView home=(ImageView) findViewById(R.id.home);
		ImageView save=(ImageView) findViewById(R.id.save);
		ImageView home2=(ImageView) findViewById(R.id.home2);
	   	 		
   	 	inspect.setImageResource(R.drawable.vid);
		home.setImageResource(R.drawable.home);
		save.setImageResource(R.drawable.save);
		home2.setImageResource(R.drawable.home);
		
		// Radio buttons 1 to 102 are gathered into rbforms in this order, so rbforms[i] is
		// RbElec(i+1). Every load test and every Save branch below addresses them by that index.
		RadioButton RbElec1=(RadioButton)findViewById(R.id.RbElec1);
		RadioButton RbElec2=(RadioButton)findViewById(R.id.RbElec2);
		RadioButton RbElec3=(RadioButton)findViewById(R.id.RbElec3);
		RadioButton RbElec4=(RadioButton)findViewById(R.id.RbElec4);
		RadioButton RbElec5=(RadioButton)findViewById(R.id.RbElec5);
		RadioButton RbElec6=(RadioButton)findViewById(R.id.RbElec6);
		RadioButton RbElec7=(RadioButton)findViewById(R.id.RbElec7);
		RadioButton RbElec8=(RadioButton)findViewById(R.id.RbElec8);
		RadioButton RbElec9=(RadioButton)findViewById(R.id.RbElec9);
		RadioButton RbElec10=(RadioButton)findViewById(R.id.RbElec10);
		RadioButton RbElec11=(RadioButton)findViewById(R.id.RbElec11);
		RadioButton RbElec12=(RadioButton)findViewById(R.id.RbElec12);
		RadioButton RbElec13=(RadioButton)findViewById(R.id.RbElec13);
		RadioButton RbElec14=(RadioButton)findViewById(R.id.RbElec14);
		RadioButton RbElec15=(RadioButton)findViewById(R.id.RbElec15);
		RadioButton RbElec16=(RadioButton)findViewById(R.id.RbElec16);
		RadioButton RbElec17=(RadioButton)findViewById(R.id.RbElec17);
		RadioButton RbElec18=(RadioButton)findViewById(R.id.RbElec18);
		RadioButton RbElec19=(RadioButton)findViewById(R.id.RbElec19);
		RadioButton RbElec20=(RadioButton)findViewById(R.id.RbElec20);
		RadioButton RbElec21=(RadioButton)findViewById(R.id.RbElec21);
		RadioButton RbElec22=(RadioButton)findViewById(R.id.RbElec22);
		RadioButton RbElec23=(RadioButton)findViewById(R.id.RbElec23);
		RadioButton RbElec24=(RadioButton)findViewById(R.id.RbElec24);
		RadioButton RbElec25=(RadioButton)findViewById(R.id.RbElec25);
		RadioButton RbElec26=(RadioButton)findViewById(R.id.RbElec26);
		RadioButton RbElec27=(RadioButton)findViewById(R.id.RbElec27);
		RadioButton RbElec28=(RadioButton)findViewById(R.id.RbElec28);
		RadioButton RbElec29=(RadioButton)findViewById(R.id.RbElec29);
		RadioButton RbElec30=(RadioButton)findViewById(R.id.RbElec30);
		RadioButton RbElec31=(RadioButton)findViewById(R.id.RbElec31);
		RadioButton RbElec32=(RadioButton)findViewById(R.id.RbElec32);
		RadioButton RbElec33=(RadioButton)findViewById(R.id.RbElec33);
		RadioButton RbElec34=(RadioButton)findViewById(R.id.RbElec34);
		RadioButton RbElec35=(RadioButton)findViewById(R.id.RbElec35);
		RadioButton RbElec36=(RadioButton)findViewById(R.id.RbElec36);
		RadioButton RbElec37=(RadioButton)findViewById(R.id.RbElec37);
		RadioButton RbElec38=(RadioButton)findViewById(R.id.RbElec38);
		RadioButton RbElec39=(RadioButton)findViewById(R.id.RbElec39);
		RadioButton RbElec40=(RadioButton)findViewById(R.id.RbElec40);
		RadioButton RbElec41=(RadioButton)findViewById(R.id.RbElec41);
		RadioButton RbElec42=(RadioButton)findViewById(R.id.RbElec42);
		RadioButton RbElec43=(RadioButton)findViewById(R.id.RbElec43);
		RadioButton RbElec44=(RadioButton)findViewById(R.id.RbElec44);
		RadioButton RbElec45=(RadioButton)findViewById(R.id.RbElec45);
		RadioButton RbElec46=(RadioButton)findViewById(R.id.RbElec46);
		RadioButton RbElec47=(RadioButton)findViewById(R.id.RbElec47);
		RadioButton RbElec48=(RadioButton)findViewById(R.id.RbElec48);
		RadioButton RbElec49=(RadioButton)findViewById(R.id.RbElec49);
		RadioButton RbElec50=(RadioButton)findViewById(R.id.RbElec50);
		RadioButton RbElec51=(RadioButton)findViewById(R.id.RbElec51);
		RadioButton RbElec52=(RadioButton)findViewById(R.id.RbElec52);
		RadioButton RbElec53=(RadioButton)findViewById(R.id.RbElec53);
		RadioButton RbElec54=(RadioButton)findViewById(R.id.RbElec54);
		RadioButton RbElec55=(RadioButton)findViewById(R.id.RbElec55);
		RadioButton RbElec56=(RadioButton)findViewById(R.id.RbElec56);
		RadioButton RbElec57=(RadioButton)findViewById(R.id.RbElec57);
		RadioButton RbElec58=(RadioButton)findViewById(R.id.RbElec58);
		RadioButton RbElec59=(RadioButton)findViewById(R.id.RbElec59);
		RadioButton RbElec60=(RadioButton)findViewById(R.id.RbElec60);
		RadioButton RbElec61=(RadioButton)findViewById(R.id.RbElec61);
		RadioButton RbElec62=(RadioButton)findViewById(R.id.RbElec62);
		RadioButton RbElec63=(RadioButton)findViewById(R.id.RbElec63);
		RadioButton RbElec64=(RadioButton)findViewById(R.id.RbElec64);
		RadioButton RbElec65=(RadioButton)findViewById(R.id.RbElec65);
		RadioButton RbElec66=(RadioButton)findViewById(R.id.RbElec66);
		RadioButton RbElec67=(RadioButton)findViewById(R.id.RbElec67);
		RadioButton RbElec68=(RadioButton)findViewById(R.id.RbElec68);
		RadioButton RbElec69=(RadioButton)findViewById(R.id.RbElec69);
		RadioButton RbElec70=(RadioButton)findViewById(R.id.RbElec70);
		RadioButton RbElec71=(RadioButton)findViewById(R.id.RbElec71);
		RadioButton RbElec72=(RadioButton)findViewById(R.id.RbElec72);
		RadioButton RbElec73=(RadioButton)findViewById(R.id.RbElec73);
		RadioButton RbElec74=(RadioButton)findViewById(R.id.RbElec74);
		RadioButton RbElec75=(RadioButton)findViewById(R.id.RbElec75);
		RadioButton RbElec76=(RadioButton)findViewById(R.id.RbElec76);
		RadioButton RbElec77=(RadioButton)findViewById(R.id.RbElec77);
		RadioButton RbElec78=(RadioButton)findViewById(R.id.RbElec78);
		RadioButton RbElec79=(RadioButton)findViewById(R.id.RbElec79);
		RadioButton RbElec80=(RadioButton)findViewById(R.id.RbElec80);
		RadioButton RbElec81=(RadioButton)findViewById(R.id.RbElec81);
		RadioButton RbElec82=(RadioButton)findViewById(R.id.RbElec82);
		RadioButton RbElec83=(RadioButton)findViewById(R.id.RbElec83);
		RadioButton RbElec84=(RadioButton)findViewById(R.id.RbElec84);
		RadioButton RbElec85=(RadioButton)findViewById(R.id.RbElec85);
		RadioButton RbElec86=(RadioButton)findViewById(R.id.RbElec86);
		RadioButton RbElec87=(RadioButton)findViewById(R.id.RbElec87);
		RadioButton RbElec88=(RadioButton)findViewById(R.id.RbElec88);
		RadioButton RbElec89=(RadioButton)findViewById(R.id.RbElec89);
		RadioButton RbElec90=(RadioButton)findViewById(R.id.RbElec90);
		RadioButton RbElec91=(RadioButton)findViewById(R.id.RbElec91);
		RadioButton RbElec92=(RadioButton)findViewById(R.id.RbElec92);
		RadioButton RbElec93=(RadioButton)findViewById(R.id.RbElec93);
		RadioButton RbElec94=(RadioButton)findViewById(R.id.RbElec94);
		RadioButton RbElec95=(RadioButton)findViewById(R.id.RbElec95);
		RadioButton RbElec96=(RadioButton)findViewById(R.id.RbElec96);
		RadioButton RbElec97=(RadioButton)findViewById(R.id.RbElec97);
		RadioButton RbElec98=(RadioButton)findViewById(R.id.RbElec98);
		RadioButton RbElec99=(RadioButton)findViewById(R.id.RbElec99);
		RadioButton RbElec100=(RadioButton)findViewById(R.id.RbElec100);
		RadioButton RbElec101=(RadioButton)findViewById(R.id.RbElec101);
		RadioButton RbElec102=(RadioButton)findViewById(R.id.RbElec102);
		
		
		// Same view as inspect; this reference is the one that gets the video click listener.
		ImageView vid=(ImageView) findViewById(R.id.vid);
		
		// Text fields 1 to 15 become etforms[0..14], one for each field that carries free text.
		// Condition is the only stored field without a text box.
		EditText EdElec1=(EditText)findViewById(R.id.EdElec1);
		EditText EdElec2=(EditText)findViewById(R.id.EdElec2);
		EditText EdElec3=(EditText)findViewById(R.id.EdElec3);
		EditText EdElec4=(EditText)findViewById(R.id.EdElec4);
		EditText EdElec5=(EditText)findViewById(R.id.EdElec5);
		EditText EdElec6=(EditText)findViewById(R.id.EdElec6);
		EditText EdElec7=(EditText)findViewById(R.id.EdElec7);
		EditText EdElec8=(EditText)findViewById(R.id.EdElec8);
		EditText EdElec9=(EditText)findViewById(R.id.EdElec9);
		EditText EdElec10=(EditText)findViewById(R.id.EdElec10);
		EditText EdElec11=(EditText)findViewById(R.id.EdElec11);
		EditText EdElec12=(EditText)findViewById(R.id.EdElec12);
		EditText EdElec13=(EditText)findViewById(R.id.EdElec13);
		EditText EdElec14=(EditText)findViewById(R.id.EdElec14);
		EditText EdElec15=(EditText)findViewById(R.id.EdElec15);
		
		
		// These section containers are only ever given the full-size params in this code. Any
		// other state they have comes from the layout.
		LinearLayout Service=(LinearLayout)findViewById(R.id.Servicegroup);
		LinearLayout Meter=(LinearLayout)findViewById(R.id.Meter);
		LinearLayout Size=(LinearLayout)findViewById(R.id.Size);
		LinearLayout Voltage=(LinearLayout)findViewById(R.id.Voltage);
		LinearLayout GroundLocation=(LinearLayout)findViewById(R.id.GroundLocation);
		
		
		// Index-to-field map shared by load and save: 0 ServiceSuff, 1 GFCIObserved, 2
		// AFCIBedrooms, 3 ExposedWiring, 4 ElectricalUpgraded, 5 ElectricalComments, 6
		// MeterLocation, 7 ServiceSize, 8 ServiceVoltage, 9 ServiceType, 10 ServiceCableMaterial,
		// 11 DisconLocation, 12 DisconSize, 13 DisconType, 14 GroundLocation.
		EditText etforms[]={EdElec1,EdElec2,EdElec3,EdElec4,EdElec5,EdElec6,
		                    EdElec7,EdElec8,EdElec9,EdElec10,EdElec11,EdElec12,
		                    EdElec13,EdElec14,EdElec15};
		
		// Index ranges by field: 0-6 ServiceSuff, 7-10 GFCIObserved, 11-14 AFCIBedrooms, 15-18
		// ExposedWiring, 19-22 ElectricalUpgraded, 23-26 Condition, 27-43 MeterLocation, 44-53
		// ServiceSize, 54-56 ServiceVoltage, 57-59 ServiceType, 60-63 ServiceCableMaterial, 64-80
		// DisconLocation, 81-90 DisconSize, 91-94 DisconType, 95-101 GroundLocation. Inserting a
		// button shifts every later index in both the loader tests and the Save loop.
		RadioButton rbforms[]={RbElec1,RbElec2,RbElec3,RbElec4,RbElec5,RbElec6,RbElec7,
				                RbElec8,RbElec9,RbElec10,RbElec11,RbElec12,RbElec13,
				                RbElec14,RbElec15,RbElec16,RbElec17,RbElec18,RbElec19,
				                RbElec20,RbElec21,RbElec22,RbElec23,RbElec24,RbElec25,
				                RbElec26,RbElec27,RbElec28,RbElec29,RbElec30,RbElec31,
				                RbElec32,RbElec33,RbElec34,RbElec35,RbElec36,RbElec37,
		                        RbElec38,RbElec39,RbElec40,RbElec41,RbElec42,RbElec43,
		                        RbElec44,RbElec45,RbElec46,RbElec47,RbElec48,RbElec49,
		                        RbElec50,RbElec51,RbElec52,RbElec53,RbElec54,RbElec55,
		                        RbElec56,RbElec57,RbElec58,RbElec59,RbElec60,RbElec61,
		                        RbElec62,RbElec63,RbElec64,RbElec65,RbElec66,RbElec67,
		                        RbElec68,RbElec69,RbElec70,RbElec71,RbElec72,RbElec73,
		                        RbElec74,RbElec75,RbElec76,RbElec77,RbElec78,RbElec79,
		                        RbElec80,RbElec81,RbElec82,RbElec83,RbElec84,RbElec85,
		                        RbElec86,RbElec87,RbElec88,RbElec89,RbElec90,RbElec91,
		                        RbElec92,RbElec93,RbElec94,RbElec95,RbElec96,RbElec97,
		                        RbElec98,RbElec99,RbElec100,RbElec101,RbElec102,
		                        };
		
		
		
		Button service=(Button)findViewById(R.id.Service);
		Button panels=(Button)findViewById(R.id.Panels);
		Button closeall=(Button)findViewById(R.id.collapseall);
		Button electricalhome=(Button)findViewById(R.id.electricalhome);
		
		
		// Full width with height fitted to the content; assigning these params shows a section.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// Zero height collapses a section but keeps it in the layout, so swapping back to params
		// restores it.
		LinearLayout.LayoutParams emptyparams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
		
		
		// The three calls below replace these, so these three fields end up with TYPE_CLASS_TEXT.
		EdElec1.setInputType(InputType.TYPE_NULL);
		EdElec2.setInputType(InputType.TYPE_NULL);
		EdElec7.setInputType(InputType.TYPE_NULL);

		EdElec1.setInputType(InputType.TYPE_CLASS_TEXT);
		EdElec2.setInputType(InputType.TYPE_CLASS_TEXT);
		EdElec7.setInputType(InputType.TYPE_CLASS_TEXT);
		
		// Keeps the soft keyboard hidden when the screen opens, even though the form has text
		// fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
		// Both home icons start Main with request code 0 and don't save first, so any widget
		// changes since the last save are not written.
		home.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			 Intent myIntent=new Intent(inspect.getContext(),Main.class);
				    		startActivityForResult(myIntent, 0);
			}
		});
		
	    // Opens a fixed web address through ACTION_VIEW and leaves the choice of app to the
	    // system.
	    vid.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
				   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/_nUlKb0iqYQ"));
				   			    startActivity(browserIntent);
				
			}
		});
		
		
		home2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			 Intent myIntent=new Intent(inspect.getContext(),Main.class);
				    		startActivityForResult(myIntent, 0);
			}
		});
		
		// Returns to the Electrical screen by starting a new activity rather than finishing this
		// one; like the other navigation buttons, it writes nothing.
		electricalhome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			 Intent myIntent=new Intent(inspect.getContext(),Electrical.class);
				    		startActivityForResult(myIntent, 0);
			}
		});
		
		
		
		// Set before the read so the field is non-null even when CurrentReportType can't be
		// opened.
		reportType="";
		
		
		
		// The report type is applied first; a missing service file leaves the rest of the form at
		// its layout defaults.
		try {
			// If this file can't be opened, the outer catch runs and neither the sections nor the
			// widgets are restored.
			FileInputStream fin=openFileInput("CurrentReportType");
			BufferedReader br=new BufferedReader(new InputStreamReader(fin));
			
			
			try {
				// Save writes the whole record as one line; line breaks typed into a text field
				// are read back and joined in.
				String strLine=br.readLine();
				

			    // readLine returns null for an empty file. The equals call below then throws, and
			    // the inner generic catch skips the whole restore, service record included.
			    reportType=strLine;
				

				// Showallreportdata is the only type that also expands the Service group. FullHome
				// and Condominium expand the other four sections, 4Point expands only Size, and
				// any other value changes nothing.
				if(reportType.equals("Showallreportdata")){
					Meter.setLayoutParams(params);
					Size.setLayoutParams(params);
					Voltage.setLayoutParams(params);
					Service.setLayoutParams(params);
					GroundLocation.setLayoutParams(params);
					
				}
				
				
				else if(reportType.equals("FullHome")){
					Meter.setLayoutParams(params);
					Size.setLayoutParams(params);
					Voltage.setLayoutParams(params);
					GroundLocation.setLayoutParams(params);
					
				
				}
				
				
				else if(reportType.equals("Condominium")){
					Meter.setLayoutParams(params);
					Size.setLayoutParams(params);
					Voltage.setLayoutParams(params);
					GroundLocation.setLayoutParams(params);
					
				
				}
				
				
				else if(reportType.equals("4Point")){
					
					Size.setLayoutParams(params);
					
				
				}
				
				
	    	    
				
	    	    // The service record is opened inside the same try as the report type. Any
	    	    // exception from here on abandons every widget not yet filled.
	    	    FileInputStream fin2=openFileInput("CurrentReportElectricalService");
	    	    BufferedReader br2=new BufferedReader(new InputStreamReader(fin2));
	    	    String strLine2=br2.readLine();
	    	    String nextLine;
	    	    while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
	    	    // Each stored value holds the "<et>...</et>" text first and then the chosen option
	    	    // text. The contains() tests below search only the option text after "</et>".
	    	    int ServiceSuffstart=strLine2.indexOf(" ServiceSuff=\"");
	    	    // Each field is found by its leading space, name, equals sign and opening quote,
	    	    // and ends at the next double quote. For ServiceSuff the prefix is 14 characters
	    	    // (1 space, 11 letters, "=" and the quote), so the value starts at start+14. If
	    	    // the name is absent, indexOf gives -1, and the offsets fall near the start of the
	    	    // record, giving a wrong value or an exception.
	    	    int ServiceSuffend=strLine2.indexOf("\"",ServiceSuffstart+14);
	    	    String ServiceSuffraw=strLine2.substring(ServiceSuffstart+14, ServiceSuffend);
	    	    // Only the option text is used for the radio tests. The raw value is kept so the
	    	    // note can be cut out of it further down.
	    	    String ServiceSuffvalue=optionPart(ServiceSuffraw);
	    	    
	    	    int GFCIObservedstart=strLine2.indexOf(" GFCIObserved=\"");
	    	    int GFCIObservedend=strLine2.indexOf("\"",GFCIObservedstart+15);
	    	    String GFCIObservedraw=strLine2.substring(GFCIObservedstart+15, GFCIObservedend);
	    	    String GFCIObservedvalue=optionPart(GFCIObservedraw);
	    	    
	    	    int AFCIBedroomsstart=strLine2.indexOf(" AFCIBedrooms=\"");
	    	    int AFCIBedroomsend=strLine2.indexOf("\"",AFCIBedroomsstart+15);
	    	    String AFCIBedroomsraw=strLine2.substring(AFCIBedroomsstart+15, AFCIBedroomsend);
	    	    String AFCIBedroomsvalue=optionPart(AFCIBedroomsraw);
	    	    
	    	    int ExposedWiringstart=strLine2.indexOf(" ExposedWiring=\"");
	    	    int ExposedWiringend=strLine2.indexOf("\"",ExposedWiringstart+16);
	    	    String ExposedWiringraw=strLine2.substring(ExposedWiringstart+16, ExposedWiringend);
	    	    String ExposedWiringvalue=optionPart(ExposedWiringraw);
	    	    
	    	    int ElectricalUpgradedstart=strLine2.indexOf(" ElectricalUpgraded=\"");
	    	    int ElectricalUpgradedend=strLine2.indexOf("\"",ElectricalUpgradedstart+21);
	    	    String ElectricalUpgradedraw=strLine2.substring(ElectricalUpgradedstart+21, ElectricalUpgradedend);
	    	    String ElectricalUpgradedvalue=optionPart(ElectricalUpgradedraw);
	    	    
	    	    int ElectricalCommentsstart=strLine2.indexOf(" ElectricalComments=\"");
	    	    int ElectricalCommentsend=strLine2.indexOf("\"",ElectricalCommentsstart+21);
	    	    // ElectricalComments has no radio options, so only its raw value is kept; its note
	    	    // is cut from it below.
	    	    String ElectricalCommentsvalue=strLine2.substring(ElectricalCommentsstart+21, ElectricalCommentsend);
	    	    
	    	    int Conditionstart=strLine2.indexOf(" Condition=\"");
	    	    int Conditionend=strLine2.indexOf("\"",Conditionstart+12);
	    	    // Condition is stored without an <et> part, so its raw value is tested directly.
	    	    String Conditionvalue=strLine2.substring(Conditionstart+12, Conditionend);
	    	    
	    	    int MeterLocationstart=strLine2.indexOf(" MeterLocation=\"");
	    	    int MeterLocationend=strLine2.indexOf("\"",MeterLocationstart+16);
	    	    String MeterLocationraw=strLine2.substring(MeterLocationstart+16, MeterLocationend);
	    	    String MeterLocationvalue=optionPart(MeterLocationraw);
	    	    
	    	    int ServiceSizestart=strLine2.indexOf(" ServiceSize=\"");
	    	    int ServiceSizeend=strLine2.indexOf("\"",ServiceSizestart+14);
	    	    String ServiceSizeraw=strLine2.substring(ServiceSizestart+14, ServiceSizeend);
	    	    String ServiceSizevalue=optionPart(ServiceSizeraw);
	    	    
	    	    int ServiceVoltagestart=strLine2.indexOf(" ServiceVoltage=\"");
	    	    int ServiceVoltageend=strLine2.indexOf("\"",ServiceVoltagestart+17);
	    	    String ServiceVoltageraw=strLine2.substring(ServiceVoltagestart+17, ServiceVoltageend);
	    	    String ServiceVoltagevalue=optionPart(ServiceVoltageraw);
	    	    
	    	    int ServiceTypestart=strLine2.indexOf(" ServiceType=\"");
	    	    int ServiceTypeend=strLine2.indexOf("\"",ServiceTypestart+14);
	    	    String ServiceTyperaw=strLine2.substring(ServiceTypestart+14, ServiceTypeend);
	    	    String ServiceTypevalue=optionPart(ServiceTyperaw);
	    	    
	    	    int ServiceCableMaterialstart=strLine2.indexOf(" ServiceCableMaterial=\"");
	    	    int ServiceCableMaterialend=strLine2.indexOf("\"",ServiceCableMaterialstart+23);
	    	    String ServiceCableMaterialraw=strLine2.substring(ServiceCableMaterialstart+23, ServiceCableMaterialend);
	    	    String ServiceCableMaterialvalue=optionPart(ServiceCableMaterialraw);
	    	    			
	    	    int DisconLocationstart=strLine2.indexOf(" DisconLocation=\"");
	    	    int DisconLocationend=strLine2.indexOf("\"",DisconLocationstart+17);
	    	    String DisconLocationraw=strLine2.substring(DisconLocationstart+17, DisconLocationend);
	    	    String DisconLocationvalue=optionPart(DisconLocationraw);
	    	    
	    	    int DisconSizestart=strLine2.indexOf(" DisconSize=\"");
	    	    int DisconSizeend=strLine2.indexOf("\"",DisconSizestart+13);
	    	    String DisconSizeraw=strLine2.substring(DisconSizestart+13, DisconSizeend);
	    	    String DisconSizevalue=optionPart(DisconSizeraw);
	    	    
	    	    int DisconTypestart=strLine2.indexOf(" DisconType=\"");
	    	    int DisconTypeend=strLine2.indexOf("\"",DisconTypestart+13);
	    	    String DisconTyperaw=strLine2.substring(DisconTypestart+13, DisconTypeend);
	    	    String DisconTypevalue=optionPart(DisconTyperaw);
	    	    
	    	    int GroundLocationstart=strLine2.indexOf(" GroundLocation=\"");
	    	    int GroundLocationend=strLine2.indexOf("\"",GroundLocationstart+17);
	    	    String GroundLocationraw=strLine2.substring(GroundLocationstart+17, GroundLocationend);
	    	    String GroundLocationvalue=optionPart(GroundLocationraw);
	    	    
      	    
	    	    //RadioButtons
	    	    if (ServiceSuffvalue.contains("Yes") ){
	    	    	// Each test checks one button when its option text occurs anywhere in the
	    	    	// value. The tests are independent, so a value holding several option texts
	    	    	// (Save appends one per checked button) runs setChecked for each of them.
	    	    	rbforms[0].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSuffvalue.contains("No; less than 100 amp per current standards") ){
	    	    	rbforms[1].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSuffvalue.contains("No; less than 60 amps per current standards") ){
	    	    	rbforms[2].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSuffvalue.contains("No; installed demand exceeds apparent requirements") ){
	    	    	rbforms[3].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSuffvalue.contains("Unknown; unable to ascertain") ){
	    	    	rbforms[4].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSuffvalue.contains("Unknown; disconnect(s) and wiring not accessible") ){
	    	    	rbforms[5].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSuffvalue.contains("Not Applicable") ){
	    	    	rbforms[6].setChecked(true);
	    	    }
	    	    
	    	    
	    	    
	    	    if (GFCIObservedvalue.contains("Yes") ){
	    	    	rbforms[7].setChecked(true);
	    	    }
	    	    
	    	    if (GFCIObservedvalue.contains("NA") ){
	    	    	rbforms[8].setChecked(true);
	    	    }
	    	    
	    	    if (GFCIObservedvalue.contains("No") ){
	    	    	// 'None Noticed' also contains 'No', so for that value setChecked runs on
	    	    	// index 9 and then on index 10. The AFCIBedrooms, ExposedWiring and
	    	    	// ElectricalUpgraded groups have the same overlap.
	    	    	rbforms[9].setChecked(true);
	    	    }
	    	    
	    	    if (GFCIObservedvalue.contains("None Noticed") ){
	    	    	rbforms[10].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (AFCIBedroomsvalue.contains("Yes") ){
	    	    	rbforms[11].setChecked(true);
	    	    }
	    	    
	    	    if (AFCIBedroomsvalue.contains("NA") ){
	    	    	rbforms[12].setChecked(true);
	    	    }
	    	    
	    	    if (AFCIBedroomsvalue.contains("No") ){
	    	    	rbforms[13].setChecked(true);
	    	    }
	    	    
	    	    if (AFCIBedroomsvalue.contains("None Noticed") ){
	    	    	rbforms[14].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (ExposedWiringvalue.contains("Yes") ){
	    	    	rbforms[15].setChecked(true);
	    	    }
	    	    
	    	    if (ExposedWiringvalue.contains("NA") ){
	    	    	rbforms[16].setChecked(true);
	    	    }
	    	    
	    	    if (ExposedWiringvalue.contains("No") ){
	    	    	rbforms[17].setChecked(true);
	    	    }
	    	    
	    	    if (ExposedWiringvalue.contains("None Noticed") ){
	    	    	rbforms[18].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (ElectricalUpgradedvalue.contains("Yes") ){
	    	    	rbforms[19].setChecked(true);
	    	    }
	    	    
	    	    if (ElectricalUpgradedvalue.contains("NA") ){
	    	    	rbforms[20].setChecked(true);
	    	    }
	    	    
	    	    if (ElectricalUpgradedvalue.contains("No") ){
	    	    	rbforms[21].setChecked(true);
	    	    }
	    	    
	    	    if (ElectricalUpgradedvalue.contains("None Noticed") ){
	    	    	rbforms[22].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (Conditionvalue.contains("Not Applicable") ){
	    	    	rbforms[23].setChecked(true);
	    	    }
	    	    
	    	    if (Conditionvalue.contains("Unable to Assess") ){
	    	    	rbforms[24].setChecked(true);
	    	    }
	    	    
	    	    if (Conditionvalue.contains("Good general condition") ){
	    	    	rbforms[25].setChecked(true);
	    	    }
	    	    
	    	    if (Conditionvalue.contains("Operational at time of inspection") ){
	    	    	rbforms[26].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("NA") ){
	    	    	rbforms[27].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Left Wall") ){
	    	    	rbforms[28].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Right Wall") ){
	    	    	rbforms[29].setChecked(true);
	    	    }
	    	    
	    	    // 'Basement Front' also contains 'Front', so that value runs setChecked on both
	    	    // index 30 and index 35. Likewise 'Basement Right Wall' and 'Basement Left Wall'
	    	    // contain 'Right Wall' and 'Left Wall'.
	    	    if (MeterLocationvalue.contains("Front") ){
	    	    	rbforms[30].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Rear") ){
	    	    	rbforms[31].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Garage Right") ){
	    	    	rbforms[32].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Garage Left") ){
	    	    	rbforms[33].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Garage Interior") ){
	    	    	rbforms[34].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Basement Front") ){
	    	    	rbforms[35].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Basement Right Wall") ){
	    	    	rbforms[36].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Basement Left Wall") ){
	    	    	rbforms[37].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Basement Utility Room") ){
	    	    	rbforms[38].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Ulitity Room") ){
	    	    	// This text must match, character for character, the literal Save appends for
	    	    	// index 39; otherwise a saved choice won't come back on reload.
	    	    	rbforms[39].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Closet") ){
	    	    	rbforms[40].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Kitchen") ){
	    	    	rbforms[41].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Hall") ){
	    	    	rbforms[42].setChecked(true);
	    	    }
	    	    
	    	    if (MeterLocationvalue.contains("Bedroom") ){
	    	    	rbforms[43].setChecked(true);
	    	    }
	    	    
	    	    
	    	    
	    	    
	    	    if (ServiceSizevalue.contains("NA") ){
	    	    	rbforms[44].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("100 Amperes") ){
	    	    	rbforms[45].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("125 Amperes") ){
	    	    	rbforms[46].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("150 Amperes") ){
	    	    	rbforms[47].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("200 Amperes") ){
	    	    	rbforms[48].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("400 Amperes") ){
	    	    	rbforms[49].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (ServiceSizevalue.contains("30 Amperes") ){
	    	    	// Unlike 50, neither '30 Amperes' nor '40 Amperes' occurs inside another size
	    	    	// text, so these tests need no exclusion.
	    	    	rbforms[50].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("40 Amperes") ){
	    	    	rbforms[51].setChecked(true);
	    	    }
	    	    
	    	    // "150 Amperes" also contains "50 Amperes"
	    	    if (ServiceSizevalue.contains("50 Amperes") && !ServiceSizevalue.contains("150 Amperes") ){
	    	    	rbforms[52].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceSizevalue.contains("60 Amperes") ){
	    	    	rbforms[53].setChecked(true);
	    	    }
	    	    
	    	  
	    	    
	    	    if (ServiceVoltagevalue.contains("NA") ){
	    	    	rbforms[54].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceVoltagevalue.contains("120/240 Volts") ){
	    	    	// '120/240 Volts' and '108/240 Volts' differ before the slash, so neither
	    	    	// contains the other and at most one of them matches.
	    	    	rbforms[55].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceVoltagevalue.contains("108/240 Volts") ){
	    	    	rbforms[56].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (ServiceTypevalue.contains("NA") ){
	    	    	rbforms[57].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceTypevalue.contains("Underground Cable") ){
	    	    	rbforms[58].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceTypevalue.contains("Overhead Cable") ){
	    	    	rbforms[59].setChecked(true);
	    	    }
	    	    
	    	    
	    	    
	    	    if (ServiceCableMaterialvalue.contains("NA") ){
	    	    	rbforms[60].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceCableMaterialvalue.contains("Concealed") ){
	    	    	// 'Concealed' is also an option for DisconType, but each group tests only its
	    	    	// own field's value, so the two don't interact.
	    	    	rbforms[61].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceCableMaterialvalue.contains("Copper") ){
	    	    	rbforms[62].setChecked(true);
	    	    }
	    	    
	    	    if (ServiceCableMaterialvalue.contains("Aluminum") ){
	    	    	rbforms[63].setChecked(true);
	    	    }
	    	    
	    	    
	    	    
	    	    if (DisconLocationvalue.contains("NA") ){
	    	    	rbforms[64].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Left Wall") ){
	    	    	rbforms[65].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Right Wall") ){
	    	    	rbforms[66].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Front") ){
	    	    	// The overlaps noted for the meter location group hold here as well: 'Basement
	    	    	// Front' matches 'Front', and the basement wall options match the plain wall
	    	    	// ones.
	    	    	rbforms[67].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Rear") ){
	    	    	rbforms[68].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Garage Right") ){
	    	    	rbforms[69].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Garage Left") ){
	    	    	rbforms[70].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Garage Interior") ){
	    	    	rbforms[71].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Basement Front") ){
	    	    	rbforms[72].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Basement Right Wall") ){
	    	    	rbforms[73].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Basement Left Wall") ){
	    	    	rbforms[74].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Basement Utility Room") ){
	    	    	rbforms[75].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Ulitity Room") ){
	    	    	rbforms[76].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Closet") ){
	    	    	rbforms[77].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Kitchen") ){
	    	    	rbforms[78].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Hall") ){
	    	    	rbforms[79].setChecked(true);
	    	    }
	    	    
	    	    if (DisconLocationvalue.contains("Bedroom") ){
	    	    	rbforms[80].setChecked(true);
	    	    }
	    	    
	    	    
	    	    
	    	    
	    	    if (DisconSizevalue.contains("NA") ){
	    	    	rbforms[81].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("100 Amperes") ){
	    	    	rbforms[82].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("125 Amperes") ){
	    	    	rbforms[83].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("150 Amperes") ){
	    	    	rbforms[84].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("200 Amperes") ){
	    	    	rbforms[85].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("400 Amperes") ){
	    	    	rbforms[86].setChecked(true);
	    	    }
	    	   
	    	    
	    	    if (DisconSizevalue.contains("30 Amperes") ){
	    	    	rbforms[87].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("40 Amperes") ){
	    	    	rbforms[88].setChecked(true);
	    	    }
	    	    
	    	    // "150 Amperes" also contains "50 Amperes"
	    	    if (DisconSizevalue.contains("50 Amperes") && !DisconSizevalue.contains("150 Amperes") ){
	    	    	rbforms[89].setChecked(true);
	    	    }
	    	    
	    	    if (DisconSizevalue.contains("60 Amperes") ){
	    	    	rbforms[90].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (DisconTypevalue.contains("NA") ){
	    	    	// DisconType values come from their own stored field, so 'NA' here is
	    	    	// independent of the 'NA' buttons in the other groups.
	    	    	rbforms[91].setChecked(true);
	    	    }
	    	    
	    	    if (DisconTypevalue.contains("Circuit Breaker Disconnect") ){
	    	    	rbforms[92].setChecked(true);
	    	    }
	    	    
	    	    if (DisconTypevalue.contains("Fused Disconnect") ){
	    	    	rbforms[93].setChecked(true);
	    	    }
	    	    
	    	    if (DisconTypevalue.contains("Concealed") ){
	    	    	rbforms[94].setChecked(true);
	    	    }
	    	    
	    	    
	    	    if (GroundLocationvalue.contains("NA") ){
	    	    	rbforms[95].setChecked(true);
	    	    }
	    	    
	    	    if (GroundLocationvalue.contains("At Water Meter") ){
	    	    	rbforms[96].setChecked(true);
	    	    }
	    	    
	    	    if (GroundLocationvalue.contains("Clamped to Water Copper Piping") ){
	    	    	rbforms[97].setChecked(true);
	    	    }
	    	    
	    	    if (GroundLocationvalue.contains("Clamped to Well Casing") ){
	    	    	rbforms[98].setChecked(true);
	    	    }
	    	    
	    	    if (GroundLocationvalue.contains("At grounding stake/pad") ){
	    	    	rbforms[99].setChecked(true);
	    	    }
	    	    
	    	    if (GroundLocationvalue.contains("Unknown; Concealed") ){
	    	    	// 'Unknown; Concealed' and 'Unknown; Not Found' share only the 'Unknown; '
	    	    	// prefix, so each matches just its own button.
	    	    	rbforms[100].setChecked(true);
	    	    }
	    	    
	    	    if (GroundLocationvalue.contains("Unknown; Not Found") ){
	    	    	rbforms[101].setChecked(true);
	    	    }

	    	    
	    	    
	    	  //EditText
	    	    int ServiceSuffETstart=ServiceSuffraw.indexOf("<et>");
	    	    int ServiceSuffETend=ServiceSuffraw.indexOf("</et>");
	    	    // The note lies between "<et>" and "</et>", and Save always puts "<br>" before
	    	    // "</et>", so end-4 drops those 4 characters. For "<et>note<br></et>Yes", start is
	    	    // 0 and end is 12, so substring(4, 8) = "note". For a NO DATA value
	    	    // "<et><to></et>…", end is 8 and substring(4, 4) is empty.
	    	    String ServiceSuffETvalue=ServiceSuffraw.substring(ServiceSuffETstart+4,ServiceSuffETend-4);
	    	    // Turns &quot; back into a double quote, undoing the escape Save applies so that
	    	    // typed quotes can't end the stored value early.
	    	    etforms[0].setText(ServiceSuffETvalue.replace("&quot;", "\""));
	    	    
	    	    int GFCIObservedETstart=GFCIObservedraw.indexOf("<et>");
	    	    int GFCIObservedETend=GFCIObservedraw.indexOf("</et>");
	    	    String GFCIObservedETvalue=GFCIObservedraw.substring(GFCIObservedETstart+4,GFCIObservedETend-4);
	    	    etforms[1].setText(GFCIObservedETvalue.replace("&quot;", "\""));
	    	    
	    	    int AFCIBedroomsETstart=AFCIBedroomsraw.indexOf("<et>");
	    	    int AFCIBedroomsETend=AFCIBedroomsraw.indexOf("</et>");
	    	    String AFCIBedroomsETvalue=AFCIBedroomsraw.substring(AFCIBedroomsETstart+4,AFCIBedroomsETend-4);
	    	    etforms[2].setText(AFCIBedroomsETvalue.replace("&quot;", "\""));
	    	    
	    	    int ExposedWiringETstart=ExposedWiringraw.indexOf("<et>");
	    	    int ExposedWiringETend=ExposedWiringraw.indexOf("</et>");
	    	    String ExposedWiringETvalue=ExposedWiringraw.substring(ExposedWiringETstart+4,ExposedWiringETend-4);
	    	    etforms[3].setText(ExposedWiringETvalue.replace("&quot;", "\""));
	    	    
	    	    int ElectricalUpgradedETstart=ElectricalUpgradedraw.indexOf("<et>");
	    	    int ElectricalUpgradedETend=ElectricalUpgradedraw.indexOf("</et>");
	    	    String ElectricalUpgradedETvalue=ElectricalUpgradedraw.substring(ElectricalUpgradedETstart+4,ElectricalUpgradedETend-4);
	    	    etforms[4].setText(ElectricalUpgradedETvalue.replace("&quot;", "\""));
	    	    
	    	    int ElectricalCommentsETstart=ElectricalCommentsvalue.indexOf("<et>");
	    	    int ElectricalCommentsETend=ElectricalCommentsvalue.indexOf("</et>");
	    	    // ElectricalComments is saved without "<br>", so its end index is used as is:
	    	    // "<et>note</et>" gives substring(4, 8) = "note".
	    	    String ElectricalCommentsETvalue=ElectricalCommentsvalue.substring(ElectricalCommentsETstart+4,ElectricalCommentsETend);
	    	    etforms[5].setText(ElectricalCommentsETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    
	    	    int MeterLocationETstart=MeterLocationraw.indexOf("<et>");
	    	    int MeterLocationETend=MeterLocationraw.indexOf("</et>");
	    	    String MeterLocationETvalue=MeterLocationraw.substring(MeterLocationETstart+4,MeterLocationETend-4);
	    	    etforms[6].setText(MeterLocationETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int ServiceSizeETstart=ServiceSizeraw.indexOf("<et>");
	    	    int ServiceSizeETend=ServiceSizeraw.indexOf("</et>");
	    	    String ServiceSizeETvalue=ServiceSizeraw.substring(ServiceSizeETstart+4,ServiceSizeETend-4);
	    	    etforms[7].setText(ServiceSizeETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int ServiceVoltageETstart=ServiceVoltageraw.indexOf("<et>");
	    	    int ServiceVoltageETend=ServiceVoltageraw.indexOf("</et>");
	    	    String ServiceVoltageETvalue=ServiceVoltageraw.substring(ServiceVoltageETstart+4,ServiceVoltageETend-4);
	    	    etforms[8].setText(ServiceVoltageETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int ServiceTypeETstart=ServiceTyperaw.indexOf("<et>");
	    	    int ServiceTypeETend=ServiceTyperaw.indexOf("</et>");
	    	    String ServiceTypeETvalue=ServiceTyperaw.substring(ServiceTypeETstart+4,ServiceTypeETend-4);
	    	    etforms[9].setText(ServiceTypeETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    
	    	    int ServiceCableMaterialETstart=ServiceCableMaterialraw.indexOf("<et>");
	    	    int ServiceCableMaterialETend=ServiceCableMaterialraw.indexOf("</et>");
	    	    String ServiceCableMaterialETvalue=ServiceCableMaterialraw.substring(ServiceCableMaterialETstart+4,ServiceCableMaterialETend-4);
	    	    etforms[10].setText(ServiceCableMaterialETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int DisconLocationETstart=DisconLocationraw.indexOf("<et>");
	    	    int DisconLocationETend=DisconLocationraw.indexOf("</et>");
	    	    String DisconLocationETvalue=DisconLocationraw.substring(DisconLocationETstart+4,DisconLocationETend-4);
	    	    etforms[11].setText(DisconLocationETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int DisconSizeETstart=DisconSizeraw.indexOf("<et>");
	    	    int DisconSizeETend=DisconSizeraw.indexOf("</et>");
	    	    String DisconSizeETvalue=DisconSizeraw.substring(DisconSizeETstart+4,DisconSizeETend-4);
	    	    etforms[12].setText(DisconSizeETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int DisconTypeETstart=DisconTyperaw.indexOf("<et>");
	    	    int DisconTypeETend=DisconTyperaw.indexOf("</et>");
	    	    String DisconTypeETvalue=DisconTyperaw.substring(DisconTypeETstart+4,DisconTypeETend-4);
	    	    etforms[13].setText(DisconTypeETvalue.replace("&quot;", "\""));
	    	    
	    	    
	    	    int GroundLocationETstart=GroundLocationraw.indexOf("<et>");
	    	    int GroundLocationETend=GroundLocationraw.indexOf("</et>");
	    	    String GroundLocationETvalue=GroundLocationraw.substring(GroundLocationETstart+4,GroundLocationETend-4);
	    	    etforms[14].setText(GroundLocationETvalue.replace("&quot;", "\""));
	    	    
			   
			} catch (IOException e) {
				// A FileNotFoundException for the service file is an IOException, so it ends here
				// rather than in the outer catch. The widgets filled before the failure keep their
				// new state.
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			// Reached only when CurrentReportType cannot be opened.
			e.printStackTrace();
		}
		  	
		
		// Save works in four steps: notes, then option texts, then NO DATA substitution, then
		// joining and writing. The order matters because the NO DATA tests compare against the
		// exact strings the first two steps produce.
		save.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {		
				
				
	  	    	try{
	  	    	// "var" plus the first field's leading space makes the record begin 'var
	  	    	// ServiceSuff="'.
	  	    	String total="var";
				// Each field starts as its name prefix with the opening quote. The loader searches
				// for exactly these prefixes, leading space included.
				String ServiceSuff=" ServiceSuff=\"";
				String GFCIObserved=" GFCIObserved=\"";
				String AFCIBedrooms=" AFCIBedrooms=\"";
				String ExposedWiring=" ExposedWiring=\"";
				String ElectricalUpgraded=" ElectricalUpgraded=\"";
				String ElectricalComments=" ElectricalComments=\"";
				String Condition=" Condition=\"";
				String MeterLocation=" MeterLocation=\"";
				String ServiceSize=" ServiceSize=\"";
				String ServiceVoltage=" ServiceVoltage=\"";
				String ServiceType=" ServiceType=\"";
				String ServiceCableMaterial=" ServiceCableMaterial=\"";
				String DisconLocation=" DisconLocation=\"";
				String DisconSize=" DisconSize=\"";
				String DisconType=" DisconType=\"";
				String GroundLocation=" GroundLocation=\"";
				
		
	  	    	int run=0;
		
	  	    	
	  	    	//EditText
	  	    	for (run=0;run<etforms.length;run++){
	  	    		
	  	    		// Each note is wrapped as <et>text<br></et>, with double quotes escaped to
	  	    		// &quot;. The if-chain sends index run to the field listed for etforms, so
	  	    		// reordering this chain breaks the match with the loader.
	  	    		if (run==0){
	  	    			ServiceSuff+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    			
	  	    		}
	  	    		
	  	    		else if (run==1){
	  	    			GFCIObserved+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==2){
	  	    			AFCIBedrooms+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==3){
	  	    			ExposedWiring+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==4){
	  	    			ElectricalUpgraded+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==5){
	  	    			// Comments get no <br> before </et>. That is why the loader's substring
	  	    			// for this field doesn't subtract 4, and why its NO DATA test below
	  	    			// compares a different string.
	  	    			ElectricalComments+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"</et>";
	  	    		}
	  	    		
	  	    		else if (run==6){
	  	    			MeterLocation+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==7){
	  	    			ServiceSize+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==8){
	  	    			ServiceVoltage+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==9){
	  	    			ServiceType+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==10){
	  	    			ServiceCableMaterial+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==11){
	  	    			DisconLocation+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==12){
	  	    			DisconSize+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==13){
	  	    			DisconType+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	  	    		else if (run==14){
	  	    			GroundLocation+="<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
	  	    		}
	  	    		
	      		}
				
				
				
				//RadioButtons
				for (run=0;run<rbforms.length;run++){
					// Each checked button appends its option text straight after the </et>, with
					// no separator. If two buttons of one field are checked, both texts run
					// together, and the loader's contains tests then find both.
					if (run==0){
						if (rbforms[run].isChecked()){
							// For example, a note "ok" with index 0 checked gives '
							// ServiceSuff="<et>ok<br></et>Yes', and the closing quote is added
							// when the record is joined.
							ServiceSuff+="Yes";
						}
					}
					
					else if (run==1){
						if (rbforms[run].isChecked()){
							ServiceSuff+="No; less than 100 amp per current standards";
						}
					}
					
					else if (run==2){
						if (rbforms[run].isChecked()){
							ServiceSuff+="No; less than 60 amps per current standards";
						}
					}
					
					else if (run==3){
						if (rbforms[run].isChecked()){
							ServiceSuff+="No; installed demand exceeds apparent requirements";
						}
					}
					
					else if (run==4){
						if (rbforms[run].isChecked()){
							ServiceSuff+="Unknown; unable to ascertain";
						}
					}
					
					else if (run==5){
						if (rbforms[run].isChecked()){
							ServiceSuff+="Unknown; disconnect(s) and wiring not accessible";
						}
					}
					
					else if (run==6){
						if (rbforms[run].isChecked()){
							ServiceSuff+="Not Applicable";
						}
					}
					
					
					
					else if (run==7){
						if (rbforms[run].isChecked()){
							GFCIObserved+="Yes";
						}
					}
					
					else if (run==8){
						if (rbforms[run].isChecked()){
							GFCIObserved+="NA";
						}
					}
					
					else if (run==9){
						if (rbforms[run].isChecked()){
							GFCIObserved+="No";
						}
					}
					
					else if (run==10){
						if (rbforms[run].isChecked()){
							GFCIObserved+="None Noticed";
						}
					}
					
					
					
					
					else if (run==11){
						if (rbforms[run].isChecked()){
							AFCIBedrooms+="Yes";
						}
					}
					
					else if (run==12){
						if (rbforms[run].isChecked()){
							AFCIBedrooms+="NA";
						}
					}
					
					else if (run==13){
						if (rbforms[run].isChecked()){
							AFCIBedrooms+="No";
						}
					}
					
					else if (run==14){
						if (rbforms[run].isChecked()){
							AFCIBedrooms+="None Noticed";
						}
					}
					
					
					
					else if (run==15){
						if (rbforms[run].isChecked()){
							ExposedWiring+="Yes";
						}
					}
					
					else if (run==16){
						if (rbforms[run].isChecked()){
							ExposedWiring+="NA";
						}
					}
						
					else if (run==17){
						if (rbforms[run].isChecked()){
							ExposedWiring+="No";
						}
					}
					
					else if (run==18){
						if (rbforms[run].isChecked()){
							ExposedWiring+="None Noticed";
						}
					}
					
					
					
					
					else if (run==19){
						if (rbforms[run].isChecked()){
							ElectricalUpgraded+="Yes";
						}
					}
					
					else if (run==20){
						if (rbforms[run].isChecked()){
							ElectricalUpgraded+="NA";
						}
					}
					
					else if (run==21){
						if (rbforms[run].isChecked()){
							ElectricalUpgraded+="No";
						}
					}
					
					else if (run==22){
						if (rbforms[run].isChecked()){
							ElectricalUpgraded+="None Noticed";
						}
					}
					
					
					
					
					else if (run==23){
						if (rbforms[run].isChecked()){
							Condition+="Not Applicable";
						}
					}
					
					else if (run==24){
						if (rbforms[run].isChecked()){
							Condition+="Unable to Assess";
						}
					}
					
					else if (run==25){
						if (rbforms[run].isChecked()){
							Condition+="Good general condition";
						}
					}
					
					else if (run==26){
						if (rbforms[run].isChecked()){
							Condition+="Operational at time of inspection";
						}
					}
					
					
					
					
					else if (run==27){
						if (rbforms[run].isChecked()){
							MeterLocation+="NA";
						}
					}
					
					else if (run==28){
						if (rbforms[run].isChecked()){
							MeterLocation+="Left Wall";
						}
					}
					
					else if (run==29){
						if (rbforms[run].isChecked()){
							MeterLocation+="Right Wall";
						}
					}
					
					else if (run==30){
						if (rbforms[run].isChecked()){
							MeterLocation+="Front";
						}
					}
					
					
					else if (run==31){
						if (rbforms[run].isChecked()){
							MeterLocation+="Rear";
						}
					}
					
					
					else if (run==32){
						if (rbforms[run].isChecked()){
							MeterLocation+="Garage Right";
						}
					}
					
					
					else if (run==33){
						if (rbforms[run].isChecked()){
							MeterLocation+="Garage Left";
						}
					}
					
					
					else if (run==34){
						if (rbforms[run].isChecked()){
							MeterLocation+="Garage Interior";
						}
					}
					
					
					else if (run==35){
						if (rbforms[run].isChecked()){
							MeterLocation+="Basement Front";
						}
					}
					
					
					else if (run==36){
						if (rbforms[run].isChecked()){
							MeterLocation+="Basement Right Wall";
						}
					}
					
					
					else if (run==37){
						if (rbforms[run].isChecked()){
							MeterLocation+="Basement Left Wall";
						}
					}
					
					
					else if (run==38){
						if (rbforms[run].isChecked()){
							MeterLocation+="Basement Utility Room";
						}
					}
					
					
					else if (run==39){
						if (rbforms[run].isChecked()){
							// Same literal the loader tests for index 39. Changing the text here
							// requires the same change there, or saved reports won't restore this
							// choice.
							MeterLocation+="Ulitity Room";
						}
					}
					
					
					else if (run==40){
						if (rbforms[run].isChecked()){
							MeterLocation+="Closet";
						}
					}
					
					
					else if (run==41){
						if (rbforms[run].isChecked()){
							MeterLocation+="Kitchen";
						}
					}
					
					
					else if (run==42){
						if (rbforms[run].isChecked()){
							MeterLocation+="Hall";
						}
					}
					
					
					else if (run==43){
						if (rbforms[run].isChecked()){
							MeterLocation+="Bedroom";
						}
					}

					
					
					
					
					else if (run==44){
						if (rbforms[run].isChecked()){
							ServiceSize+="NA";
						}
					}
					
					else if (run==45){
						if (rbforms[run].isChecked()){
							ServiceSize+="100 Amperes";
						}
					}
					
					else if (run==46){
						if (rbforms[run].isChecked()){
							ServiceSize+="125 Amperes";
						}
					}
					
					else if (run==47){
						if (rbforms[run].isChecked()){
							ServiceSize+="150 Amperes";
						}
					}
					
					
					else if (run==48){
						if (rbforms[run].isChecked()){
							ServiceSize+="200 Amperes";
						}
					}
					
					
					else if (run==49){
						if (rbforms[run].isChecked()){
							ServiceSize+="400 Amperes";
						}
					}
					
					
					else if (run==50){
						if (rbforms[run].isChecked()){
							ServiceSize+="30 Amperes";
						}
					}
					
					
					else if (run==51){
						if (rbforms[run].isChecked()){
							ServiceSize+="40 Amperes";
						}
					}
					
					
					else if (run==52){
						if (rbforms[run].isChecked()){
							ServiceSize+="50 Amperes";
						}
					}
					
					
					else if (run==53){
						if (rbforms[run].isChecked()){
							ServiceSize+="60 Amperes";
						}
					}
					
					
					
					
					
					else if (run==54){
						if (rbforms[run].isChecked()){
							ServiceVoltage+="NA";
						}
					}
					
					else if (run==55){
						if (rbforms[run].isChecked()){
							ServiceVoltage+="120/240 Volts";
						}
					}
					
					else if (run==56){
						if (rbforms[run].isChecked()){
							ServiceVoltage+="108/240 Volts";
						}
					}
					
					
					
					else if (run==57){
						if (rbforms[run].isChecked()){
							ServiceType+="NA";
						}
					}
					
					else if (run==58){
						if (rbforms[run].isChecked()){
							ServiceType+="Underground Cable";
						}
					}
					
					else if (run==59){
						if (rbforms[run].isChecked()){
							ServiceType+="Overhead Cable";
						}
					}
					
					
					
					
					else if (run==60){
						if (rbforms[run].isChecked()){
							ServiceCableMaterial+="NA";
						}
					}
					
					else if (run==61){
						if (rbforms[run].isChecked()){
							ServiceCableMaterial+="Concealed";
						}
					}
					
					else if (run==62){
						if (rbforms[run].isChecked()){
							ServiceCableMaterial+="Copper";
						}
					}
					
					else if (run==63){
						if (rbforms[run].isChecked()){
							ServiceCableMaterial+="Aluminum";
						}
					}
					
					
					
					
					else if (run==64){
						if (rbforms[run].isChecked()){
							DisconLocation+="NA";
						}
					}
					
					else if (run==65){
						if (rbforms[run].isChecked()){
							DisconLocation+="Left Wall";
						}
					}
					
					else if (run==66){
						if (rbforms[run].isChecked()){
							DisconLocation+="Right Wall";
						}
					}
					
					else if (run==67){
						if (rbforms[run].isChecked()){
							DisconLocation+="Front";
						}
					}
					
					
					else if (run==68){
						if (rbforms[run].isChecked()){
							DisconLocation+="Rear";
						}
					}
					
					
					else if (run==69){
						if (rbforms[run].isChecked()){
							DisconLocation+="Garage Right";
						}
					}
					
					
					else if (run==70){
						if (rbforms[run].isChecked()){
							DisconLocation+="Garage Left";
						}
					}
					
					
					else if (run==71){
						if (rbforms[run].isChecked()){
							DisconLocation+="Garage Interior";
						}
					}
					
					
					else if (run==72){
						if (rbforms[run].isChecked()){
							DisconLocation+="Basement Front";
						}
					}
					
					
					else if (run==73){
						if (rbforms[run].isChecked()){
							DisconLocation+="Basement Right Wall";
						}
					}
					
					
					else if (run==74){
						if (rbforms[run].isChecked()){
							DisconLocation+="Basement Left Wall";
						}
					}
					
					
					else if (run==75){
						if (rbforms[run].isChecked()){
							DisconLocation+="Basement Utility Room";
						}
					}
					
					
					else if (run==76){
						if (rbforms[run].isChecked()){
							DisconLocation+="Ulitity Room";
						}
					}
					
					
					else if (run==77){
						if (rbforms[run].isChecked()){
							DisconLocation+="Closet";
						}
					}
					
					
					else if (run==78){
						if (rbforms[run].isChecked()){
							DisconLocation+="Kitchen";
						}
					}
					
					
					else if (run==79){
						if (rbforms[run].isChecked()){
							DisconLocation+="Hall";
						}
					}
					
					
					else if (run==80){
						if (rbforms[run].isChecked()){
							DisconLocation+="Bedroom";
						}
					}
					
					
					
					
					else if (run==81){
						if (rbforms[run].isChecked()){
							DisconSize+="NA";
						}
					}
					
					else if (run==82){
						if (rbforms[run].isChecked()){
							DisconSize+="100 Amperes";
						}
					}
					
					else if (run==83){
						if (rbforms[run].isChecked()){
							DisconSize+="125 Amperes";
						}
					}
					
					else if (run==84){
						if (rbforms[run].isChecked()){
							DisconSize+="150 Amperes";
						}
					}
					
					
					else if (run==85){
						if (rbforms[run].isChecked()){
							DisconSize+="200 Amperes";
						}
					}
					
					
					else if (run==86){
						if (rbforms[run].isChecked()){
							DisconSize+="400 Amperes";
						}
					}
					
					
					else if (run==87){
						if (rbforms[run].isChecked()){
							DisconSize+="30 Amperes";
						}
					}
					
					
					else if (run==88){
						if (rbforms[run].isChecked()){
							DisconSize+="40 Amperes";
						}
					}
					
					
					else if (run==89){
						if (rbforms[run].isChecked()){
							DisconSize+="50 Amperes";
						}
					}
					
					
					else if (run==90){
						if (rbforms[run].isChecked()){
							DisconSize+="60 Amperes";
						}
					}
					
					
					else if (run==91){
						if (rbforms[run].isChecked()){
							DisconType+="NA";
						}
					}
					
					else if (run==92){
						if (rbforms[run].isChecked()){
							DisconType+="Circuit Breaker Disconnect";
						}
					}
					
					else if (run==93){
						if (rbforms[run].isChecked()){
							DisconType+="Fused Disconnect";
						}
					}
					
					else if (run==94){
						if (rbforms[run].isChecked()){
							DisconType+="Concealed";
						}
					}
					
					
					
					
					
					else if (run==95){
						if (rbforms[run].isChecked()){
							GroundLocation+="NA";
						}
					}
					
					else if (run==96){
						if (rbforms[run].isChecked()){
							GroundLocation+="At Water Meter";
						}
					}
					
					else if (run==97){
						if (rbforms[run].isChecked()){
							GroundLocation+="Clamped to Water Copper Piping";
						}
					}
					
					else if (run==98){
						if (rbforms[run].isChecked()){
							GroundLocation+="Clamped to Well Casing";
						}
					}
					
					
					else if (run==99){
						if (rbforms[run].isChecked()){
							GroundLocation+="At grounding stake/pad";
						}
					}
					
					
					else if (run==100){
						if (rbforms[run].isChecked()){
							GroundLocation+="Unknown; Concealed";
						}
					}
					
					
					else if (run==101){
						if (rbforms[run].isChecked()){
							GroundLocation+="Unknown; Not Found";
						}
					}

					
					
				}
				
				
				// A field equal to its prefix plus '<et><br></et>' has neither text nor a checked
				// option. It is replaced by an <et><to></et> part and an HTML NO DATA marker. The
				// loader reads that note as empty, and the marker matches no option text, so no
				// button gets checked. The marker uses single quotes so it can't end the stored
				// value.
				if (ServiceSuff.equals(" ServiceSuff=\"<et><br></et>")){
					// This replacement starts with two spaces; the loader's search for '
					// ServiceSuff="' still matches at the second one.
					ServiceSuff="  ServiceSuff=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (GFCIObserved.equals(" GFCIObserved=\"<et><br></et>")){
					GFCIObserved=" GFCIObserved=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (AFCIBedrooms.equals(" AFCIBedrooms=\"<et><br></et>")){
					AFCIBedrooms=" AFCIBedrooms=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ExposedWiring.equals(" ExposedWiring=\"<et><br></et>")){
					ExposedWiring=" ExposedWiring=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ElectricalUpgraded.equals(" ElectricalUpgraded=\"<et><br></et>")){
					ElectricalUpgraded=" ElectricalUpgraded=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				// The empty form for comments has no <br>, so both the test and the replacement
				// differ. The replacement keeps <et></et> so the loader's substring yields an
				// empty note.
				if (ElectricalComments.equals(" ElectricalComments=\"<et></et>")){
					ElectricalComments=" ElectricalComments=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				// Condition has no note part, so only an unchanged bare prefix means nothing was
				// chosen. Its marker has no <et> at all, which the loader accepts because it reads
				// Condition raw.
				if (Condition.equals(" Condition=\"")){
					Condition=" Condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (MeterLocation.equals(" MeterLocation=\"<et><br></et>")){
					MeterLocation=" MeterLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ServiceSize.equals(" ServiceSize=\"<et><br></et>")){
					ServiceSize=" ServiceSize=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ServiceVoltage.equals(" ServiceVoltage=\"<et><br></et>")){
					ServiceVoltage=" ServiceVoltage=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ServiceType.equals(" ServiceType=\"<et><br></et>")){
					ServiceType=" ServiceType=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ServiceCableMaterial.equals(" ServiceCableMaterial=\"<et><br></et>")){
					ServiceCableMaterial=" ServiceCableMaterial=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ServiceCableMaterial.equals(" ServiceCableMaterial=\"<et><br></et>")){
					ServiceCableMaterial=" ServiceCableMaterial=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (ServiceCableMaterial.equals(" ServiceCableMaterial=\"<et><br></et>")){
					ServiceCableMaterial=" ServiceCableMaterial=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (DisconLocation.equals(" DisconLocation=\"<et><br></et>")){
					DisconLocation=" DisconLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (DisconSize.equals(" DisconSize=\"<et><br></et>")){
					DisconSize=" DisconSize=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (DisconType.equals(" DisconType=\"<et><br></et>")){
					DisconType=" DisconType=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				if (GroundLocation.equals(" GroundLocation=\"<et><br></et>")){
					GroundLocation=" GroundLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				
				
	  	    	// The record is "var", then each field closed by a double quote, joined with ", ".
	  	    	// For example: var ServiceSuff="<et>x<br></et>Yes", GFCIObserved="...". The loader
	  	    	// relies on this quote to find each value's end; a double quote inside typed
	  	    	// text is stored as &quot;.
	  	    	total+=ServiceSuff+"\"";
	    	
				
				// The loader finds each field by name, so the join order is not relied on when
				// reading. Each closing quote, however, is what marks the end of that field's
				// value.
				total+=", "+GFCIObserved+"\"";
				
				
				total+=", "+AFCIBedrooms+"\"";
				
				
				total+=", "+ExposedWiring+"\"";
				
				
				total+=", "+ElectricalUpgraded+"\"";
				
				
				total+=", "+ElectricalComments+"\"";
				
				
				total+=", "+Condition+"\"";
				
				
				total+=", "+MeterLocation+"\"";
				
				
				total+=", "+ServiceSize+"\"";
				
				
				total+=", "+ServiceVoltage+"\"";
				
				
				total+=", "+ServiceType+"\"";
				
				
				total+=", "+ServiceCableMaterial+"\"";
				
				
				total+=", "+DisconLocation+"\"";
				
				
				total+=", "+DisconSize+"\"";
				
				
				total+=", "+DisconType+"\"";
				
				
				total+=", "+GroundLocation+"\"";
				
				
				// MODE_PRIVATE replaces the file's earlier contents, so each save writes the full
				// record afresh. getBytes here and the loader's InputStreamReader both use the
				// platform default charset.
				FileOutputStream fos=openFileOutput("CurrentReportElectricalService",Context.MODE_PRIVATE);
			    fos.write(total.getBytes());
				fos.flush();
				fos.close();
				
				
				String filestring="";
				// readLine strips the original line endings, so each line is rebuilt with the
				// platform line separator.
				String eol = System.getProperty("line.separator");
				
				try {
					// If the list file is missing, the catch below only logs it. The service
					// record has already been written by this point, and the toast still appears.
					FileInputStream fin=openFileInput("CurrentUploadedFiles");
					BufferedReader br=new BufferedReader(new InputStreamReader(fin));
					
					try {
						String strLine=br.readLine();
						String crypto;
						int item;

						
						// Mark the "Electrical Service" entry as saved by setting its flag character to 1
						while (strLine!=null){
							crypto=strLine;
							// Only the first occurrence on each line is used; a line without the
							// name is copied unchanged.
							item=crypto.indexOf("Electrical Service");
							
							if (item!=-1){
								// "Electrical Service" is 18 characters, so the character at
								// item+18 is kept and the one at item+19 is replaced. For
								// "Electrical Service 0" at item 0, the result is substring(0,19)
								// "Electrical Service ", then "1", then substring(20), giving
								// "Electrical Service 1". A line shorter than item+20 characters
								// throws here.
								filestring+=crypto.substring(0,item+19)+"1"+crypto.substring(item+20)+eol;
								
							}
							else {
								filestring+=strLine+eol;
							}
							
							
							strLine=br.readLine();
						}
						
						
						// Written only after every line was read, so if reading fails the original
						// list is left as it was.
						fos=openFileOutput("CurrentUploadedFiles",Context.MODE_PRIVATE);
					    fos.write(filestring.getBytes());
						fos.flush();
						fos.close();
						
					} catch (IOException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				

	  	    	}catch (Exception e) {
	  	    		// The record write and the list update share this catch, so if the record
	  	    		// write throws, the list update is skipped.
	  	    		e.printStackTrace();
				}
	  	    	
	  		    // Shown after the try block, so it appears whether or not the writes succeeded.
	  		    Toast.makeText(ElectricalService.this, "Electrical Service Saved", Toast.LENGTH_SHORT).show();

		 }	
		});
		
		
		
		
		service.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				
	    		// Comparing the Boolean field with false unboxes it. It starts false, so the first
	    		// tap collapses the section and the next one shows it again.
	    		if (section1closed==false){
	    			LinearLayout ll=(LinearLayout)findViewById(R.id.ServiceLayout);
	    			ll.setLayoutParams(emptyparams);
	    			section1closed=true;
	    		}
	    		
	    		else{
	    			LinearLayout ll=(LinearLayout)findViewById(R.id.ServiceLayout);
	    			ll.setLayoutParams(params);
	    			section1closed=false;
	    		}
				
				
			}
		});
		
		
		// Collapses only ServiceLayout and records it as closed, which keeps the Service toggle in
		// step.
		closeall.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
	    		LinearLayout ll=(LinearLayout)findViewById(R.id.ServiceLayout);
    			ll.setLayoutParams(emptyparams);
    			section1closed=true;

			}
		});
		
		
		// Moves on to the panel screen without saving; only the save icon writes the record.
		panels.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
			 Intent myIntent=new Intent(inspect.getContext(),ElectricalMPanel.class);
				    		startActivityForResult(myIntent, 0);
			}
		});
		
		
	}    
}
