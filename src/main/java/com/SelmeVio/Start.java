/*
 * Shows and saves the start section of an inspection report on one Android screen. On creation it
 * reads three app-private files: the report type, the current inspection record and the saved
 * start-section text. It widens the layout sections that the report type uses, then parses the
 * saved text back into 88 check boxes, 17 text fields and 10 radio buttons. Three view arrays give
 * each widget a fixed position, and both the restore code and the save listener address widgets by
 * that position. Saving turns every widget into a chain of key="value" pieces, overwrites the
 * saved file, then rewrites the uploaded-files list to flag the start section as saved.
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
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
 * All setup runs in onCreate, and the click listeners are anonymous classes that capture its final
 * local arrays and buttons, so those locals stay reachable for as long as the listeners do.
 */
public class Start  extends Activity {
	/**
	 * reportType holds the first line of CurrentReportType once onCreate has read it. It is reset
	 * to the empty string before the read, so a file that cannot be opened leaves it empty, while
	 * an empty file leaves it null.
	 */
	String reportType, inspector, username;
    @Override
    public void onCreate(Bundle icicle) {
        // The superclass call and setContentView have to come before every findViewById below,
        // because until the start layout is set there is no view tree for the lookups to search.
        super.onCreate(icicle);
        setContentView(R.layout.start);
        // The preview image gets its picture here and its click listener after the restore. The
        // same id is looked up again as vid, and both lookups return the one widget.
        ImageView inspect = (ImageView)findViewById(R.id.vid);
        inspect.setImageResource(R.drawable.vid);

	    // These buttons are final because the anonymous click listeners further down read them.
	    // All three navigation listeners build their Intent from homeButton's context, which is
	    // this activity.
	    final Button homeButton = (Button) findViewById(R.id.home);
	    final Button homeButton2 = (Button) findViewById(R.id.home2);
	    final Button deffButton = (Button) findViewById(R.id.deff);
	    // Each text field found here is listed once in etforms, in an order that differs from
	    // these lookups. The position in etforms, not the order of the lookups, decides which
	    // saved key fills the field and which key it is saved under.
	    EditText OtherPresent = (EditText) findViewById(R.id.OtherPresent);
	    EditText Temperature = (EditText) findViewById(R.id.Temperature);
	    EditText OtherOutdoor = (EditText) findViewById(R.id.OtherOutdoor);
	    EditText livingarea = (EditText) findViewById(R.id.livingarea);
	    EditText totalarea = (EditText) findViewById(R.id.totalarea);
	    EditText AgeOfBuilding = (EditText) findViewById(R.id.AgeofBuilding);
	    EditText OtherBuildingDetails = (EditText) findViewById(R.id.OtherBuildingDetails);
	    EditText abuildingage = (EditText) findViewById(R.id.abuildingage);
	    EditText apermday = (EditText) findViewById(R.id.apermday);
	    EditText apermmonth = (EditText) findViewById(R.id.apermmonth);
	    EditText apermyear = (EditText) findViewById(R.id.apermyear);	    
	    EditText bbuildingage = (EditText) findViewById(R.id.bbuildingage);
	    EditText bpermday = (EditText) findViewById(R.id.bpermday);
	    EditText bpermmonth = (EditText) findViewById(R.id.bpermmonth);
	    EditText bpermyear = (EditText) findViewById(R.id.bpermyear);
	    // The six storey radio buttons are also used by name in the restore code, outside rbforms,
	    // so renaming one means changing both the array and those restore branches.
	    RadioButton One = (RadioButton) findViewById(R.id.One);
	    RadioButton OneHalf = (RadioButton) findViewById(R.id.OneHalf);
	    RadioButton Two = (RadioButton) findViewById(R.id.Two);
	    RadioButton TwoHalf = (RadioButton) findViewById(R.id.TwoHalf); 
	    RadioButton Three = (RadioButton) findViewById(R.id.Three);
	    RadioButton MultiStory = (RadioButton) findViewById(R.id.MultiStory);
	    EditText OtherStoreys = (EditText) findViewById(R.id.OtherStoreys);	    
	    // Garage choices sit at positions 6 to 9 of rbforms, and the restore code sets them by
	    // those positions from the garage value.
	    RadioButton GarNA = (RadioButton) findViewById(R.id.GarNA);
	    RadioButton GarAttached = (RadioButton) findViewById(R.id.GarAttached);
	    RadioButton GarDetached = (RadioButton) findViewById(R.id.GarDetached);
	    RadioButton GarCarport = (RadioButton) findViewById(R.id.GarCarport);
	    EditText OtherGarage = (EditText) findViewById(R.id.OtherGarage);
	    // The first 24 check boxes stand for labels that are saved as words: four for who was
	    // present, twelve for weather and eight for building details. The save loop writes a fixed
	    // label for each ticked box, and restore searches for that same label.
	    CheckBox Client = (CheckBox) findViewById(R.id.Client);
	    CheckBox ClientAgent = (CheckBox) findViewById(R.id.ClientAgent);
	    CheckBox Seller = (CheckBox) findViewById(R.id.Seller);
	    CheckBox SellerAgent = (CheckBox) findViewById(R.id.SellerAgent); 
	    CheckBox Clear = (CheckBox) findViewById(R.id.Clear);
	    CheckBox Overcast = (CheckBox) findViewById(R.id.Overcast);
	    CheckBox BrokenCloud = (CheckBox) findViewById(R.id.BrokenCloud);
	    CheckBox NoWind = (CheckBox) findViewById(R.id.NoWind);
	    CheckBox LightWind = (CheckBox) findViewById(R.id.LightWind);
	    CheckBox Windy = (CheckBox) findViewById(R.id.Windy);
	    CheckBox Gusty = (CheckBox) findViewById(R.id.Gusty);
	    CheckBox Rain = (CheckBox) findViewById(R.id.Rain);
	    CheckBox Foggy = (CheckBox) findViewById(R.id.Foggy);
	    CheckBox Snowing = (CheckBox) findViewById(R.id.Snowing);
	    CheckBox PostRain = (CheckBox) findViewById(R.id.PostRain);
	    CheckBox PostSnow = (CheckBox) findViewById(R.id.PostSnow);	  
	    CheckBox Detached = (CheckBox) findViewById(R.id.Detached);
	    CheckBox SemiDetached = (CheckBox) findViewById(R.id.SemiDetached);
	    CheckBox TownHouse = (CheckBox) findViewById(R.id.TownHouse);
	    CheckBox Multi = (CheckBox) findViewById(R.id.Multi); 
	    CheckBox Linked = (CheckBox) findViewById(R.id.Linked);
	    CheckBox Villa = (CheckBox) findViewById(R.id.Villa);
	    CheckBox Condo = (CheckBox) findViewById(R.id.Condo);
	    CheckBox Apartment = (CheckBox) findViewById(R.id.Apartment);
	    // The Checkedvalue boxes are saved one key each. A ticked box writes the word CHECKED into
	    // its own key, and an unticked one leaves that key empty.
	    CheckBox Checkedvalue1 = (CheckBox) findViewById(R.id.Checkedvalue1);
	    CheckBox Checkedvalue2 = (CheckBox) findViewById(R.id.Checkedvalue2);
	    CheckBox Checkedvalue3 = (CheckBox) findViewById(R.id.Checkedvalue3); 
	    CheckBox Checkedvalue38 = (CheckBox) findViewById(R.id.Checkedvalue38);
	    CheckBox Checkedvalue39 = (CheckBox) findViewById(R.id.Checkedvalue39);
	    CheckBox Checkedvalue40 = (CheckBox) findViewById(R.id.Checkedvalue40);
	    CheckBox Checkedvalue41 = (CheckBox) findViewById(R.id.Checkedvalue41);
	    CheckBox Checkedvalue45 = (CheckBox) findViewById(R.id.Checkedvalue45);
	    CheckBox Checkedvalue46 = (CheckBox) findViewById(R.id.Checkedvalue46);
	    CheckBox Checkedvalue47 = (CheckBox) findViewById(R.id.Checkedvalue47);
	    CheckBox Checkedvalue48 = (CheckBox) findViewById(R.id.Checkedvalue48); 
	    CheckBox Checkedvalue49 = (CheckBox) findViewById(R.id.Checkedvalue49);
	    CheckBox Checkedvalue50 = (CheckBox) findViewById(R.id.Checkedvalue50);
	    CheckBox Checkedvalue51 = (CheckBox) findViewById(R.id.Checkedvalue51);
	    CheckBox Checkedvalue52 = (CheckBox) findViewById(R.id.Checkedvalue52);
	    CheckBox Checkedvalue53 = (CheckBox) findViewById(R.id.Checkedvalue53);
	    CheckBox Checkedvalue54 = (CheckBox) findViewById(R.id.Checkedvalue54);
	    CheckBox Checkedvalue55 = (CheckBox) findViewById(R.id.Checkedvalue55);
	    CheckBox Checkedvalue56 = (CheckBox) findViewById(R.id.Checkedvalue56);
	    CheckBox Checkedvalue57 = (CheckBox) findViewById(R.id.Checkedvalue57);
	    // The table boxes are saved one key each, holding X when ticked. Row 5 has only columns 5
	    // and 6, so the list runs 11 to 46, then 55 and 56, then 61 to 86, and the same gaps
	    // appear in cbforms, in the save keys and in the restore parsing.
	    CheckBox table11 = (CheckBox) findViewById(R.id.table11);
	    CheckBox table12 = (CheckBox) findViewById(R.id.table12);
	    CheckBox table13 = (CheckBox) findViewById(R.id.table13);
	    CheckBox table14 = (CheckBox) findViewById(R.id.table14);
	    CheckBox table15 = (CheckBox) findViewById(R.id.table15);
	    CheckBox table16 = (CheckBox) findViewById(R.id.table16);
	    CheckBox table21 = (CheckBox) findViewById(R.id.table21);
	    CheckBox table22 = (CheckBox) findViewById(R.id.table22);
	    CheckBox table23 = (CheckBox) findViewById(R.id.table23);
	    CheckBox table24 = (CheckBox) findViewById(R.id.table24);
	    CheckBox table25 = (CheckBox) findViewById(R.id.table25);
	    CheckBox table26 = (CheckBox) findViewById(R.id.table26);
	    CheckBox table31 = (CheckBox) findViewById(R.id.table31);
	    CheckBox table32 = (CheckBox) findViewById(R.id.table32);
	    CheckBox table33 = (CheckBox) findViewById(R.id.table33);
	    CheckBox table34 = (CheckBox) findViewById(R.id.table34);
	    CheckBox table35 = (CheckBox) findViewById(R.id.table35);
	    CheckBox table36 = (CheckBox) findViewById(R.id.table36);
	    CheckBox table41 = (CheckBox) findViewById(R.id.table41);
	    CheckBox table42 = (CheckBox) findViewById(R.id.table42);
	    CheckBox table43 = (CheckBox) findViewById(R.id.table43);
	    CheckBox table44 = (CheckBox) findViewById(R.id.table44);
	    CheckBox table45 = (CheckBox) findViewById(R.id.table45);
	    CheckBox table46 = (CheckBox) findViewById(R.id.table46);     
	    CheckBox table55 = (CheckBox) findViewById(R.id.table55);
	    CheckBox table56 = (CheckBox) findViewById(R.id.table56);       
	    CheckBox table61 = (CheckBox) findViewById(R.id.table61);
	    CheckBox table62 = (CheckBox) findViewById(R.id.table62);
	    CheckBox table63 = (CheckBox) findViewById(R.id.table63);
	    CheckBox table64 = (CheckBox) findViewById(R.id.table64);
	    CheckBox table65 = (CheckBox) findViewById(R.id.table65);
	    CheckBox table66 = (CheckBox) findViewById(R.id.table66);
	    CheckBox table71 = (CheckBox) findViewById(R.id.table71);
	    CheckBox table72 = (CheckBox) findViewById(R.id.table72);
	    CheckBox table73 = (CheckBox) findViewById(R.id.table73);
	    CheckBox table74 = (CheckBox) findViewById(R.id.table74);
	    CheckBox table75 = (CheckBox) findViewById(R.id.table75);
	    CheckBox table76 = (CheckBox) findViewById(R.id.table76);       
	    CheckBox table81 = (CheckBox) findViewById(R.id.table81);
	    CheckBox table82 = (CheckBox) findViewById(R.id.table82);
	    CheckBox table83 = (CheckBox) findViewById(R.id.table83);
	    CheckBox table84 = (CheckBox) findViewById(R.id.table84);
	    CheckBox table85 = (CheckBox) findViewById(R.id.table85);
	    CheckBox table86 = (CheckBox) findViewById(R.id.table86);
	    // These are the form sections that restore may resize by report type. A section not named
	    // for the current type keeps whatever size the layout file gives it.
	    LinearLayout ClientPresentLO = (LinearLayout) findViewById(R.id.ClientPresentLO);      
	    LinearLayout ConditionsLO = (LinearLayout) findViewById(R.id.ConditionsLO);
	    LinearLayout BuildingDetailsLO = (LinearLayout) findViewById(R.id.BuildingDetailsLO);
	    LinearLayout AreasLO = (LinearLayout) findViewById(R.id.AreasLO);
	    LinearLayout YearBuiltLO = (LinearLayout) findViewById(R.id.YearBuiltLO);
	    LinearLayout StorieLO = (LinearLayout) findViewById(R.id.StorieLO);
	    LinearLayout GarageLO = (LinearLayout) findViewById(R.id.GarageLO);
	    LinearLayout WindMitLO = (LinearLayout) findViewById(R.id.WindMitLO);
	    // Declared final so the video listener can be attached to it after the restore. It is the
	    // same view as inspect above.
	    final ImageView vid = (ImageView)findViewById(R.id.vid);
	          
        // Position in this array is the contract for both reading and writing. Restore ticks
        // entries 0 to 87 by index, and the save loop maps each index to one label or key. For
        // example, index 11 is Rain, saved as "Rain<br>" inside weather, and index 44 is table11,
        // saved as X. Inserting or reordering an entry shifts the meaning of every later one, so
        // the restore block and the save loop must change with it.
        final CheckBox cbforms[] = {Client, ClientAgent, Seller, SellerAgent,
        		Clear, Overcast, BrokenCloud, NoWind, LightWind, Windy, Gusty, Rain, Foggy, Snowing, PostRain, PostSnow,
        		Detached, SemiDetached, TownHouse, Multi, Linked, Villa, Condo, Apartment,
        		Checkedvalue1, Checkedvalue2, Checkedvalue3, Checkedvalue38, Checkedvalue39, Checkedvalue40, Checkedvalue41,
        		Checkedvalue45, Checkedvalue46, Checkedvalue47, Checkedvalue48, Checkedvalue49, Checkedvalue50,
        		Checkedvalue51, Checkedvalue52, Checkedvalue53, Checkedvalue54, Checkedvalue55, Checkedvalue56, Checkedvalue57,
        		table11, table12, table13, table14, table15, table16,
        		table21, table22, table23, table24, table25, table26,
        		table31, table32, table33, table34, table35, table36,
        		table41, table42, table43, table44, table45, table46,
        		table55, table56,
        		table61, table62, table63, table64, table65, table66,
        		table71, table72, table73, table74, table75, table76,
        		table81, table82, table83, table84, table85, table86};
        
        // Seventeen fields, indexed 0 to 16. Entry i is filled from ETvarstarts[i] during restore
        // and written under the matching key by the i-th branch of the save loop, so these three
        // lists must stay in step. Index 6 is OtherStoreys, whose key also carries the storey
        // radio choice.
        final EditText etforms[] = {OtherPresent, Temperature, OtherOutdoor,
        		livingarea, totalarea, OtherBuildingDetails, OtherStoreys, OtherGarage, AgeOfBuilding, abuildingage,
        		apermday, apermmonth, apermyear,
        		bbuildingage, bpermday, bpermmonth, bpermyear};
        
        // Indexes 0 to 5 are storey choices and 6 to 9 are garage choices. For each one that is
        // checked, the save loop appends a fixed wording.
        final RadioButton rbforms[] = {One, OneHalf, Two, TwoHalf, Three, MultiStory, 
    			GarNA, GarAttached, GarDetached, GarCarport};
        
	    // The submit button triggers the listener that serialises every widget and overwrites the
	    // saved start-section file.
	    final Button submit = (Button) findViewById(R.id.SubmitStartInfo);
                    
		// Only the last setInputType call on a field stays in effect, so these three fields end up
		// with the plain text input set just below.
		Temperature.setInputType(InputType.TYPE_NULL);
		OtherBuildingDetails.setInputType(InputType.TYPE_NULL);
		OtherPresent.setInputType(InputType.TYPE_NULL);
	
		Temperature.setInputType(InputType.TYPE_CLASS_TEXT);
		OtherBuildingDetails.setInputType(InputType.TYPE_CLASS_TEXT);
		OtherPresent.setInputType(InputType.TYPE_CLASS_TEXT);
		
		// Numeric input for the area, age and permit date fields. This limits the keyboard
		// offered, but the values are still saved and restored as plain strings.
		livingarea.setInputType(InputType.TYPE_CLASS_NUMBER);
		totalarea.setInputType(InputType.TYPE_CLASS_NUMBER);
		AgeOfBuilding.setInputType(InputType.TYPE_CLASS_NUMBER);
		abuildingage.setInputType(InputType.TYPE_CLASS_NUMBER);
		apermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
		apermday.setInputType(InputType.TYPE_CLASS_NUMBER);
		apermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
		bbuildingage.setInputType(InputType.TYPE_CLASS_NUMBER);
		bpermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
		bpermday.setInputType(InputType.TYPE_CLASS_NUMBER);
		bpermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
						
		// Keeps the soft keyboard closed when the screen opens, so no field takes the keyboard on
		// arrival.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// One parameter object, full width and content height, is given to every section that the
		// report type should show.
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,  LayoutParams.WRAP_CONTENT);       
 		// Reset before the read, so a report-type file that cannot be opened leaves an empty type,
 		// which matches none of the branches below.
 		reportType = "";
 		
        // All three files have to open. If any one cannot be found, the FileNotFoundException
        // skips the whole restore, and the form stays as the layout defines it. The listeners set
        // up after this block are attached either way.
        try {
            FileInputStream fin = openFileInput("CurrentReportType");FileInputStream fin2 = openFileInput("CurrentInspection");FileInputStream fin4 = openFileInput("CurrentReportStart");InputStreamReader isr = new InputStreamReader(fin); InputStreamReader isr2 = new InputStreamReader(fin2); InputStreamReader isr4 = new InputStreamReader(fin4);
            BufferedReader br = new BufferedReader(isr); 
            BufferedReader br2 = new BufferedReader(isr2);
            BufferedReader br4 = new BufferedReader(isr4);  
            try {  
                String strLine = null;String strLine4 = null;String strLine2 = null;
                // Only the first line of the report-type and inspection files is used. The
                // inspection line carries ~tag^value^tag~ pairs that are read near the end of the
                // restore.
                strLine = br.readLine(); 
                strLine2 = br2.readLine();
                strLine4 = br4.readLine();
                String nextLine;
                while ((nextLine = br4.readLine()) != null) strLine4 += "\n" + nextLine;
            	// An empty report-type file makes this null, and the equals call just below then
            	// throws. The generic catch further down ends the restore at that point.
            	reportType = strLine;
            	
            	// Each branch widens the sections that the named report type uses.
            	// Showallreportdata widens all eight, FullHome seven (all but the wind section),
            	// Condominium six, Drywall and 4Point the same four, and WindMit three, including
            	// the wind section. A type that matches no branch leaves every section as the
            	// layout sets it.
            	if (reportType.equals("Showallreportdata")){
   		         ClientPresentLO.setLayoutParams(params); 
   		         ConditionsLO.setLayoutParams(params); 
   		         BuildingDetailsLO.setLayoutParams(params); 
   		         AreasLO.setLayoutParams(params); 
   		         YearBuiltLO.setLayoutParams(params); 
   		         StorieLO.setLayoutParams(params); 
   		         GarageLO.setLayoutParams(params);
   		         WindMitLO.setLayoutParams(params); 
   		         }
   	        else if (reportType.equals("FullHome")){
   	            ClientPresentLO.setLayoutParams(params);
   	            ConditionsLO.setLayoutParams(params); 
   	        	BuildingDetailsLO.setLayoutParams(params); 
   	        	AreasLO.setLayoutParams(params); 
   	        	YearBuiltLO.setLayoutParams(params); 
   	        	StorieLO.setLayoutParams(params); 
   	        	GarageLO.setLayoutParams(params); 
   	        }
   	        else if (reportType.equals("Drywall")){
   	        	BuildingDetailsLO.setLayoutParams(params); 
   	        	AreasLO.setLayoutParams(params);   
   	        	YearBuiltLO.setLayoutParams(params); 
   	        	StorieLO.setLayoutParams(params); 
   	        }
   	        else if (reportType.equals("WindMit")){
   	        	WindMitLO.setLayoutParams(params);
   	        	YearBuiltLO.setLayoutParams(params); 
   	        	StorieLO.setLayoutParams(params); 
   	        }
   	        else if (reportType.equals("Condominium")){
   	        	ClientPresentLO.setLayoutParams(params); 
   	        	ConditionsLO.setLayoutParams(params); 
   	        	BuildingDetailsLO.setLayoutParams(params); 
   	        	AreasLO.setLayoutParams(params); 
   	        	YearBuiltLO.setLayoutParams(params); 
   	        	StorieLO.setLayoutParams(params); 
   	        }
   	        else if (reportType.equals("4Point")){
   	        	BuildingDetailsLO.setLayoutParams(params); 
   	        	AreasLO.setLayoutParams(params); 
   	        	YearBuiltLO.setLayoutParams(params); 
   	        	StorieLO.setLayoutParams(params); 
   	        }
                // Each saved value is found by searching for its key, with the leading space and
                // opening quote, and reading up to the next quote. The added offset is the key's
                // length: " ispresent=\"" is 12 characters, so for
                // ispresent="Client<br><et><br></et>" the value is Client<br><et><br></et>. If the
                // key is absent, indexOf gives -1, and any exception from substring is caught
                // below, which ends the restore.
                int ispresentstart = strLine4.indexOf(" ispresent=\"");
                int ispresentend = strLine4.indexOf("\"", ispresentstart + 12);
                String ispresentvalue = strLine4.substring(ispresentstart + 12, ispresentend);
                	            		
                // Weather, details and garage follow the same pattern. Their offsets of 10, 10 and
                // 9 are the lengths of their keys, counting the space, the equals sign and the
                // quote.
                int weatherstart = strLine4.indexOf(" weather=\"");
                int weatherend = strLine4.indexOf("\"", weatherstart + 10);
                String weathervalue = strLine4.substring(weatherstart + 10, weatherend);
                	
                int detailsstart = strLine4.indexOf(" details=\"");
                int detailsend = strLine4.indexOf("\"", detailsstart + 10);
                String detailsvalue = strLine4.substring(detailsstart + 10, detailsend);
           		
                int garagestart = strLine4.indexOf(" garage=\"");
                int garageend = strLine4.indexOf("\"", garagestart + 9);
                String garagevalue = strLine4.substring(garagestart + 9, garageend);
                		
                // Single-digit Checkedvalue keys are 16 characters with the space and quote. The
                // two-digit keys from 38 on are 17 characters, which is why the offset changes
                // there.
                int Checkedvalue1start = strLine4.indexOf(" Checkedvalue1=\"");
                int Checkedvalue1end = strLine4.indexOf("\"", Checkedvalue1start + 16);
                String Checkedvalue1value = strLine4.substring(Checkedvalue1start + 16, Checkedvalue1end);
                		
                int Checkedvalue2start = strLine4.indexOf(" Checkedvalue2=\"");
                int Checkedvalue2end = strLine4.indexOf("\"", Checkedvalue2start + 16);
                String Checkedvalue2value = strLine4.substring(Checkedvalue2start + 16, Checkedvalue2end);
                
                int Checkedvalue3start = strLine4.indexOf(" Checkedvalue3=\"");
                int Checkedvalue3end = strLine4.indexOf("\"", Checkedvalue3start + 16);
                String Checkedvalue3value = strLine4.substring(Checkedvalue3start + 16, Checkedvalue3end);
                
                int Checkedvalue38start = strLine4.indexOf(" Checkedvalue38=\"");
                int Checkedvalue38end = strLine4.indexOf("\"", Checkedvalue38start + 17);
                String Checkedvalue38value = strLine4.substring(Checkedvalue38start + 17, Checkedvalue38end);
                
                int Checkedvalue39start = strLine4.indexOf(" Checkedvalue39=\"");
                int Checkedvalue39end = strLine4.indexOf("\"", Checkedvalue39start + 17);
                String Checkedvalue39value = strLine4.substring(Checkedvalue39start + 17, Checkedvalue39end);
                
                int Checkedvalue40start = strLine4.indexOf(" Checkedvalue40=\"");
                int Checkedvalue40end = strLine4.indexOf("\"", Checkedvalue40start + 17);
                String Checkedvalue40value = strLine4.substring(Checkedvalue40start + 17, Checkedvalue40end);
                
                int Checkedvalue41start = strLine4.indexOf(" Checkedvalue41=\"");
                int Checkedvalue41end = strLine4.indexOf("\"", Checkedvalue41start + 17);
                String Checkedvalue41value = strLine4.substring(Checkedvalue41start + 17, Checkedvalue41end);
                
                int Checkedvalue45start = strLine4.indexOf(" Checkedvalue45=\"");
                int Checkedvalue45end = strLine4.indexOf("\"", Checkedvalue45start + 17);
                String Checkedvalue45value = strLine4.substring(Checkedvalue45start + 17, Checkedvalue45end);
                
                int Checkedvalue46start = strLine4.indexOf(" Checkedvalue46=\"");
                int Checkedvalue46end = strLine4.indexOf("\"", Checkedvalue46start + 17);
                String Checkedvalue46value = strLine4.substring(Checkedvalue46start + 17, Checkedvalue46end);
                
                int Checkedvalue47start = strLine4.indexOf(" Checkedvalue47=\"");
                int Checkedvalue47end = strLine4.indexOf("\"", Checkedvalue47start + 17);
                String Checkedvalue47value = strLine4.substring(Checkedvalue47start + 17, Checkedvalue47end);
                
                int Checkedvalue48start = strLine4.indexOf(" Checkedvalue48=\"");
                int Checkedvalue48end = strLine4.indexOf("\"", Checkedvalue48start + 17);
                String Checkedvalue48value = strLine4.substring(Checkedvalue48start + 17, Checkedvalue48end);
                
                int Checkedvalue49start = strLine4.indexOf(" Checkedvalue49=\"");
                int Checkedvalue49end = strLine4.indexOf("\"", Checkedvalue49start + 17);
                String Checkedvalue49value = strLine4.substring(Checkedvalue49start + 17, Checkedvalue49end);
                
                int Checkedvalue50start = strLine4.indexOf(" Checkedvalue50=\"");
                int Checkedvalue50end = strLine4.indexOf("\"", Checkedvalue50start + 17);
                String Checkedvalue50value = strLine4.substring(Checkedvalue50start + 17, Checkedvalue50end);
                
                int Checkedvalue51start = strLine4.indexOf(" Checkedvalue51=\"");
                int Checkedvalue51end = strLine4.indexOf("\"", Checkedvalue51start + 17);
                String Checkedvalue51value = strLine4.substring(Checkedvalue51start + 17, Checkedvalue51end);
                
                int Checkedvalue52start = strLine4.indexOf(" Checkedvalue52=\"");
                int Checkedvalue52end = strLine4.indexOf("\"", Checkedvalue52start + 17);
                String Checkedvalue52value = strLine4.substring(Checkedvalue52start + 17, Checkedvalue52end);
                
                int Checkedvalue53start = strLine4.indexOf(" Checkedvalue53=\"");
                int Checkedvalue53end = strLine4.indexOf("\"", Checkedvalue53start + 17);
                String Checkedvalue53value = strLine4.substring(Checkedvalue53start + 17, Checkedvalue53end);
                
                int Checkedvalue54start = strLine4.indexOf(" Checkedvalue54=\"");
                int Checkedvalue54end = strLine4.indexOf("\"", Checkedvalue54start + 17);
                String Checkedvalue54value = strLine4.substring(Checkedvalue54start + 17, Checkedvalue54end);
                
                int Checkedvalue55start = strLine4.indexOf(" Checkedvalue55=\"");
                int Checkedvalue55end = strLine4.indexOf("\"", Checkedvalue55start + 17);
                String Checkedvalue55value = strLine4.substring(Checkedvalue55start + 17, Checkedvalue55end);
                
                int Checkedvalue56start = strLine4.indexOf(" Checkedvalue56=\"");
                int Checkedvalue56end = strLine4.indexOf("\"", Checkedvalue56start + 17);
                String Checkedvalue56value = strLine4.substring(Checkedvalue56start + 17, Checkedvalue56end);
                
                int Checkedvalue57start = strLine4.indexOf(" Checkedvalue57=\"");
                int Checkedvalue57end = strLine4.indexOf("\"", Checkedvalue57start + 17);
                String Checkedvalue57value = strLine4.substring(Checkedvalue57start + 17, Checkedvalue57end);
                
                // Every table key, such as " table11=\"", is 10 characters, so each table value
                // starts 10 past its key. Each value holds X when its box was ticked at save time
                // and is empty otherwise.
                int table11start = strLine4.indexOf(" table11=\"");
                int table11end = strLine4.indexOf("\"", table11start + 10);
                String table11value = strLine4.substring(table11start + 10, table11end);
                
                int table12start = strLine4.indexOf(" table12=\"");
                int table12end = strLine4.indexOf("\"", table12start + 10);
                String table12value = strLine4.substring(table12start + 10, table12end);
                
                int table13start = strLine4.indexOf(" table13=\"");
                int table13end = strLine4.indexOf("\"", table13start + 10);
                String table13value = strLine4.substring(table13start + 10, table13end);
                
                int table14start = strLine4.indexOf(" table14=\"");
                int table14end = strLine4.indexOf("\"", table14start + 10);
                String table14value = strLine4.substring(table14start + 10, table14end);
                
                int table15start = strLine4.indexOf(" table15=\"");
                int table15end = strLine4.indexOf("\"", table15start + 10);
                String table15value = strLine4.substring(table15start + 10, table15end);
                
                int table16start = strLine4.indexOf(" table16=\"");
                int table16end = strLine4.indexOf("\"", table16start + 10);
                String table16value = strLine4.substring(table16start + 10, table16end);
                
                int table21start = strLine4.indexOf(" table21=\"");
                int table21end = strLine4.indexOf("\"", table21start + 10);
                String table21value = strLine4.substring(table21start + 10, table21end);
                
                int table22start = strLine4.indexOf(" table22=\"");
                int table22end = strLine4.indexOf("\"", table22start + 10);
                String table22value = strLine4.substring(table22start + 10, table22end);
                
                int table23start = strLine4.indexOf(" table23=\"");
                int table23end = strLine4.indexOf("\"", table23start + 10);
                String table23value = strLine4.substring(table23start + 10, table23end);
                
                int table24start = strLine4.indexOf(" table24=\"");
                int table24end = strLine4.indexOf("\"", table24start + 10);
                String table24value = strLine4.substring(table24start + 10, table24end);
                
                int table25start = strLine4.indexOf(" table25=\"");
                int table25end = strLine4.indexOf("\"", table25start + 10);
                String table25value = strLine4.substring(table25start + 10, table25end);
                
                int table26start = strLine4.indexOf(" table26=\"");
                int table26end = strLine4.indexOf("\"", table26start + 10);
                String table26value = strLine4.substring(table26start + 10, table26end);
                
                int table31start = strLine4.indexOf(" table31=\"");
                int table31end = strLine4.indexOf("\"", table31start + 10);
                String table31value = strLine4.substring(table31start + 10, table31end);
                
                int table32start = strLine4.indexOf(" table32=\"");
                int table32end = strLine4.indexOf("\"", table32start + 10);
                String table32value = strLine4.substring(table32start + 10, table32end);
                
                int table33start = strLine4.indexOf(" table33=\"");
                int table33end = strLine4.indexOf("\"", table33start + 10);
                String table33value = strLine4.substring(table33start + 10, table33end);
                
                int table34start = strLine4.indexOf(" table34=\"");
                int table34end = strLine4.indexOf("\"", table34start + 10);
                String table34value = strLine4.substring(table34start + 10, table34end);
                
                int table35start = strLine4.indexOf(" table35=\"");
                int table35end = strLine4.indexOf("\"", table35start + 10);
                String table35value = strLine4.substring(table35start + 10, table35end);
                
                int table36start = strLine4.indexOf(" table36=\"");
                int table36end = strLine4.indexOf("\"", table36start + 10);
                String table36value = strLine4.substring(table36start + 10, table36end);
                
                int table41start = strLine4.indexOf(" table41=\"");
                int table41end = strLine4.indexOf("\"", table41start + 10);
                String table41value = strLine4.substring(table41start + 10, table41end);
                
                int table42start = strLine4.indexOf(" table42=\"");
                int table42end = strLine4.indexOf("\"", table42start + 10);
                String table42value = strLine4.substring(table42start + 10, table42end);
                
                int table43start = strLine4.indexOf(" table43=\"");
                int table43end = strLine4.indexOf("\"", table43start + 10);
                String table43value = strLine4.substring(table43start + 10, table43end);
                
                int table44start = strLine4.indexOf(" table44=\"");
                int table44end = strLine4.indexOf("\"", table44start + 10);
                String table44value = strLine4.substring(table44start + 10, table44end);
                
                int table45start = strLine4.indexOf(" table45=\"");
                int table45end = strLine4.indexOf("\"", table45start + 10);
                String table45value = strLine4.substring(table45start + 10, table45end);
                
                int table46start = strLine4.indexOf(" table46=\"");
                int table46end = strLine4.indexOf("\"", table46start + 10);
                String table46value = strLine4.substring(table46start + 10, table46end);
                
                // Row 5 holds only keys 55 and 56, which map to cbforms indexes 68 and 69.
                int table55start = strLine4.indexOf(" table55=\"");
                int table55end = strLine4.indexOf("\"", table55start + 10);
                String table55value = strLine4.substring(table55start + 10, table55end);
                
                int table56start = strLine4.indexOf(" table56=\"");
                int table56end = strLine4.indexOf("\"", table56start + 10);
                String table56value = strLine4.substring(table56start + 10, table56end);
                
                int table61start = strLine4.indexOf(" table61=\"");
                int table61end = strLine4.indexOf("\"", table61start + 10);
                String table61value = strLine4.substring(table61start + 10, table61end);
                
                int table62start = strLine4.indexOf(" table62=\"");
                int table62end = strLine4.indexOf("\"", table62start + 10);
                String table62value = strLine4.substring(table62start + 10, table62end);
                
                int table63start = strLine4.indexOf(" table63=\"");
                int table63end = strLine4.indexOf("\"", table63start + 10);
                String table63value = strLine4.substring(table63start + 10, table63end);
                
                int table64start = strLine4.indexOf(" table64=\"");
                int table64end = strLine4.indexOf("\"", table64start + 10);
                String table64value = strLine4.substring(table64start + 10, table64end);
                
                int table65start = strLine4.indexOf(" table65=\"");
                int table65end = strLine4.indexOf("\"", table65start + 10);
                String table65value = strLine4.substring(table65start + 10, table65end);
                
                int table66start = strLine4.indexOf(" table66=\"");
                int table66end = strLine4.indexOf("\"", table66start + 10);
                String table66value = strLine4.substring(table66start + 10, table66end);
                
                int table71start = strLine4.indexOf(" table71=\"");
                int table71end = strLine4.indexOf("\"", table71start + 10);
                String table71value = strLine4.substring(table71start + 10, table71end);
                
                int table72start = strLine4.indexOf(" table72=\"");
                int table72end = strLine4.indexOf("\"", table72start + 10);
                String table72value = strLine4.substring(table72start + 10, table72end);
                
                int table73start = strLine4.indexOf(" table73=\"");
                int table73end = strLine4.indexOf("\"", table73start + 10);
                String table73value = strLine4.substring(table73start + 10, table73end);
                
                int table74start = strLine4.indexOf(" table74=\"");
                int table74end = strLine4.indexOf("\"", table74start + 10);
                String table74value = strLine4.substring(table74start + 10, table74end);
                
                int table75start = strLine4.indexOf(" table75=\"");
                int table75end = strLine4.indexOf("\"", table75start + 10);
                String table75value = strLine4.substring(table75start + 10, table75end);
                
                int table76start = strLine4.indexOf(" table76=\"");
                int table76end = strLine4.indexOf("\"", table76start + 10);
                String table76value = strLine4.substring(table76start + 10, table76end);
                
                int table81start = strLine4.indexOf(" table81=\"");
                int table81end = strLine4.indexOf("\"", table81start + 10);
                String table81value = strLine4.substring(table81start + 10, table81end);
                
                int table82start = strLine4.indexOf(" table82=\"");
                int table82end = strLine4.indexOf("\"", table82start + 10);
                String table82value = strLine4.substring(table82start + 10, table82end);
                
                int table83start = strLine4.indexOf(" table83=\"");
                int table83end = strLine4.indexOf("\"", table83start + 10);
                String table83value = strLine4.substring(table83start + 10, table83end);
                
                int table84start = strLine4.indexOf(" table84=\"");
                int table84end = strLine4.indexOf("\"", table84start + 10);
                String table84value = strLine4.substring(table84start + 10, table84end);
                
                int table85start = strLine4.indexOf(" table85=\"");
                int table85end = strLine4.indexOf("\"", table85start + 10);
                String table85value = strLine4.substring(table85start + 10, table85end);
                
                int table86start = strLine4.indexOf(" table86=\"");
                int table86end = strLine4.indexOf("\"", table86start + 10);
                String table86value = strLine4.substring(table86start + 10, table86end);  
                
                // Values are kept as "<br>"-terminated labels, and contains() matches substrings, so a
                // label that ends a longer one ("Rain<br>" in "Post Rain<br>", "Detached<br>" in "Semi
                // Detached<br>") is looked for as a whole label, behind the "<br>" of the label before it.
                if(ispresentvalue.contains("Client<br>")){cbforms[0].setChecked(true);}
         		// Restore only ever ticks boxes. A box whose label is absent keeps the state the
         		// layout gives it, since nothing here unticks it.
         		if(ispresentvalue.contains("Client Agent<br>")){cbforms[1].setChecked(true);}
         		if(ispresentvalue.contains("Seller<br>")){cbforms[2].setChecked(true);}
         		if(ispresentvalue.contains("Seller Agent<br>")){cbforms[3].setChecked(true);}
         		// The weather tests use the saved words, not the widget names: NoWind is stored as
         		// Calm, Windy as Strong Wind, Gusty as Wind Gusts and Snowing as Snow Fall.
         		if(weathervalue.contains("Clear<br>")){cbforms[4].setChecked(true);}
         		if(weathervalue.contains("Overcast<br>")){cbforms[5].setChecked(true);}
         		if(weathervalue.contains("Broken Cloud<br>")){cbforms[6].setChecked(true);}
         		if(weathervalue.contains("Calm<br>")){cbforms[7].setChecked(true);}
         		if(weathervalue.contains("Light Wind<br>")){cbforms[8].setChecked(true);}
         		if(weathervalue.contains("Strong Wind<br>")){cbforms[9].setChecked(true);}
         		if(weathervalue.contains("Wind Gusts<br>")){cbforms[10].setChecked(true);}
         		// Prefixing "<br>" lets the label match even when it is the first one in the
         		// value. For a weather value of "Rain<br><et><br></et>", the test string becomes
         		// "<br>Rain<br>..." and matches. A value of "Post Rain<br>" becomes "<br>Post
         		// Rain<br>" and does not match.
         		if(("<br>" + weathervalue).contains("<br>Rain<br>")){cbforms[11].setChecked(true);}
         		if(weathervalue.contains("Foggy<br>")){cbforms[12].setChecked(true);}
         		if(weathervalue.contains("Snow Fall<br>")){cbforms[13].setChecked(true);}
         		if(weathervalue.contains("Post Rain<br>")){cbforms[14].setChecked(true);}
         		if(weathervalue.contains("Post Snow<br>")){cbforms[15].setChecked(true);}
         		// The same whole-label test applies to Detached, so a value holding only "Semi
         		// Detached<br>" ticks the SemiDetached box and not this one.
         		if(("<br>" + detailsvalue).contains("<br>Detached<br>")){cbforms[16].setChecked(true);}
         		if(detailsvalue.contains("Semi Detached<br>")){cbforms[17].setChecked(true);}
         		if(detailsvalue.contains("TownHouse<br>")){cbforms[18].setChecked(true);}
         		if(detailsvalue.contains("Multi<br>")){cbforms[19].setChecked(true);}
         		if(detailsvalue.contains("Linked<br>")){cbforms[20].setChecked(true);}
         		if(detailsvalue.contains("Villa<br>")){cbforms[21].setChecked(true);}
         		// The label text must match the save loop character for character, including its
         		// spelling, or a saved Condo tick is not found.
         		if(detailsvalue.contains("Condominuim<br>")){cbforms[22].setChecked(true);}
         		if(detailsvalue.contains("Apartment<br>")){cbforms[23].setChecked(true);}
         		
         		// A Checkedvalue value is either CHECKED or empty, so contains works here as an
         		// equality test.
         		if(Checkedvalue1value.contains("CHECKED")){cbforms[24].setChecked(true);}
         		if(Checkedvalue2value.contains("CHECKED")){cbforms[25].setChecked(true);}
         		if(Checkedvalue3value.contains("CHECKED")){cbforms[26].setChecked(true);}
         		if(Checkedvalue38value.contains("CHECKED")){cbforms[27].setChecked(true);}
         		if(Checkedvalue39value.contains("CHECKED")){cbforms[28].setChecked(true);}
         		if(Checkedvalue40value.contains("CHECKED")){cbforms[29].setChecked(true);}
         		if(Checkedvalue41value.contains("CHECKED")){cbforms[30].setChecked(true);}
         		if(Checkedvalue45value.contains("CHECKED")){cbforms[31].setChecked(true);}
         		if(Checkedvalue46value.contains("CHECKED")){cbforms[32].setChecked(true);}
         		if(Checkedvalue47value.contains("CHECKED")){cbforms[33].setChecked(true);}
         		if(Checkedvalue48value.contains("CHECKED")){cbforms[34].setChecked(true);}
         		if(Checkedvalue49value.contains("CHECKED")){cbforms[35].setChecked(true);}
         		if(Checkedvalue50value.contains("CHECKED")){cbforms[36].setChecked(true);}
         		if(Checkedvalue51value.contains("CHECKED")){cbforms[37].setChecked(true);}
         		if(Checkedvalue52value.contains("CHECKED")){cbforms[38].setChecked(true);}
         		if(Checkedvalue53value.contains("CHECKED")){cbforms[39].setChecked(true);}
         		if(Checkedvalue54value.contains("CHECKED")){cbforms[40].setChecked(true);}
         		if(Checkedvalue55value.contains("CHECKED")){cbforms[41].setChecked(true);}
         		if(Checkedvalue56value.contains("CHECKED")){cbforms[42].setChecked(true);}
         		if(Checkedvalue57value.contains("CHECKED")){cbforms[43].setChecked(true);}
         		
         		// Table values are either X or empty. The cbforms offsets used here run from
         		// table11 at 44 through table86 at 87.
         		if(table11value.contains("X")){cbforms[44].setChecked(true);}
         		if(table12value.contains("X")){cbforms[45].setChecked(true);}
         		if(table13value.contains("X")){cbforms[46].setChecked(true);}
         		if(table14value.contains("X")){cbforms[47].setChecked(true);}
         		if(table15value.contains("X")){cbforms[48].setChecked(true);}
         		if(table16value.contains("X")){cbforms[49].setChecked(true);}
         		if(table21value.contains("X")){cbforms[50].setChecked(true);}
         		if(table22value.contains("X")){cbforms[51].setChecked(true);}
         		if(table23value.contains("X")){cbforms[52].setChecked(true);}
         		if(table24value.contains("X")){cbforms[53].setChecked(true);}
         		if(table25value.contains("X")){cbforms[54].setChecked(true);}
         		if(table26value.contains("X")){cbforms[55].setChecked(true);}
         		if(table31value.contains("X")){cbforms[56].setChecked(true);}
         		if(table32value.contains("X")){cbforms[57].setChecked(true);}
         		if(table33value.contains("X")){cbforms[58].setChecked(true);}
         		if(table34value.contains("X")){cbforms[59].setChecked(true);}
         		if(table35value.contains("X")){cbforms[60].setChecked(true);}
         		if(table36value.contains("X")){cbforms[61].setChecked(true);}
         		if(table41value.contains("X")){cbforms[62].setChecked(true);}
         		if(table42value.contains("X")){cbforms[63].setChecked(true);}
         		if(table43value.contains("X")){cbforms[64].setChecked(true);}
         		if(table44value.contains("X")){cbforms[65].setChecked(true);}
         		if(table45value.contains("X")){cbforms[66].setChecked(true);}
         		if(table46value.contains("X")){cbforms[67].setChecked(true);}
         		if(table55value.contains("X")){cbforms[68].setChecked(true);}
         		if(table56value.contains("X")){cbforms[69].setChecked(true);}
         		if(table61value.contains("X")){cbforms[70].setChecked(true);}
         		if(table62value.contains("X")){cbforms[71].setChecked(true);}
         		if(table63value.contains("X")){cbforms[72].setChecked(true);}
         		if(table64value.contains("X")){cbforms[73].setChecked(true);}
         		if(table65value.contains("X")){cbforms[74].setChecked(true);}
         		if(table66value.contains("X")){cbforms[75].setChecked(true);}
         		if(table71value.contains("X")){cbforms[76].setChecked(true);}
         		if(table72value.contains("X")){cbforms[77].setChecked(true);}
         		if(table73value.contains("X")){cbforms[78].setChecked(true);}
         		if(table74value.contains("X")){cbforms[79].setChecked(true);}
         		if(table75value.contains("X")){cbforms[80].setChecked(true);}
         		if(table76value.contains("X")){cbforms[81].setChecked(true);}
         		if(table81value.contains("X")){cbforms[82].setChecked(true);}
         		if(table82value.contains("X")){cbforms[83].setChecked(true);}
         		if(table83value.contains("X")){cbforms[84].setChecked(true);}
         		if(table84value.contains("X")){cbforms[85].setChecked(true);}
         		if(table85value.contains("X")){cbforms[86].setChecked(true);}
         		if(table86value.contains("X")){cbforms[87].setChecked(true);}
         		
         		// Garage wording sets the radio buttons by rbforms position. The garage value also
         		// holds the typed garage text in an <et> part before the wording, so contains
         		// looks past that text.
         		if(garagevalue.contains("Garage N/A<br>")){rbforms[6].setChecked(true);}
         		if(garagevalue.contains("Attached<br>")){rbforms[7].setChecked(true);}
         		// "Attached<br>" does not occur inside "Detached<br>", nor the other way round, so
         		// these two tests cannot both match the same wording.
         		if(garagevalue.contains("Detached<br>")){rbforms[8].setChecked(true);}
         		if(garagevalue.contains("Carport<br>")){rbforms[9].setChecked(true);}

             	// The storey choice is first taken from the inspection record, between the ~str^
             	// and ^str~ markers. "~str^" is 5 characters, so the value starts 5 past it. The
             	// saved storeys key is read again in the loop below and can set a different button
             	// afterwards.
             	int storiesstart = strLine2.indexOf("~str^");
                int storiesend = strLine2.indexOf("^str~");
                String storiesvalue = strLine2.substring(storiesstart + 5, storiesend);
                // These checks are exclusive: once one wording matches, the rest are skipped. The
                // last nine characters of "2.5 Stories" are "5 Stories", so it is not taken for "2
                // Stories".
                if(storiesvalue.endsWith("Single Floor")){One.setChecked(true);}
                else{
             	if(storiesvalue.endsWith("1.5 Stories")){OneHalf.setChecked(true);}
             	else{
             	if(storiesvalue.endsWith("2 Stories")){Two.setChecked(true);}
             	else{
             	if(storiesvalue.endsWith("2.5 Stories")){TwoHalf.setChecked(true);}
             	else{
             	if(storiesvalue.endsWith("3 Stories")){Three.setChecked(true);}
             	else{
             	if(storiesvalue.endsWith("Multi Level Building")){MultiStory.setChecked(true);}
             	}}}}}

             	// ETvarstarts[i] is the key whose <et> text fills etforms[i]. Some keys have no
             	// leading space, so indexOf could also match inside a longer key. The first match
             	// wins, and in the saved order each shorter key's own entry comes first; for
             	// example, buildingage is saved before abuildingage and bbuildingage.
             	String[] ETvarstarts = {" ispresent=\"", " temperature=\"", " weather=\"", " livingarea=\"",
             			"totalarea=\"", " details=\"", " storeys=\"", "garage=\"", "buildingage=\"", "abuildingage=\"", " apermday=\"", " apermmonth=\"", " apermyear=\"",
             			" bbuildingage=\"", " bpermday=\"", " bpermmonth=\"", " bpermyear=\""};
                    // For each key, the loop takes the quoted value the same way as the fixed
                    // parsing above, with the key's own length as the offset.
                    for (int i  = 0; i < ETvarstarts.length; i++){
                        int start = strLine4.indexOf(ETvarstarts[i]);
                        int end = strLine4.indexOf("\"", start + ETvarstarts[i].length());
                        String value = strLine4.substring(start + ETvarstarts[i].length(), end);
                        // The storeys entry (index 6) also carries the radio choice, appended
                        // after its <et> part when saving, so the value ends with the chosen
                        // wording. For example, <et>split level<to></et>2 Stories ticks Two. This
                        // runs after the check against the inspection record, so the saved choice
                        // is applied last.
                        if(i == 6 && value != "")
                        {
                            if (value.endsWith("Single Floor")) {
                                One.setChecked(true);
                            } else if (value.endsWith("1.5 Stories")) {
                                OneHalf.setChecked(true);
                            } else if (value.endsWith("2 Stories")) {
                                Two.setChecked(true);
                            } else if (value.endsWith("2.5 Stories")) {
                                TwoHalf.setChecked(true);
                            } else if (value.endsWith("3 Stories")) {
                                Three.setChecked(true);
                            } else if (value.endsWith("Multi Level Building")) {
                                MultiStory.setChecked(true);
                            }
                        }

                        // the text sits between <et> and a 4-character marker before </et>
                        int ETstart = value.indexOf("<et>");        
                        int ETend = value.indexOf("</et>");
                        // For the value "Client<br><et>garden<br></et>", ETstart is 10, the text
                        // starts at 14, ETend is 24 and ETend - 4 is 20, which gives "garden". Any
                        // NO DATA markup added after </et> is left out.
                        String ETvalue = (value.substring(ETstart + 4, ETend - 4));
                        // Saved text stores its double quotes as &quot;, and this turns them back
                        // into quotes before the field is filled.
                        etforms[ i ].setText(ETvalue.replace("&quot;", "\""));
                   }
                    
                    
                    // Areas and building age come from the inspection record. "~tsqft^" and
                    // "~lsqft^" are 7 characters and "~yb^" is 4, so each value starts that far
                    // past its opening marker and ends at the closing one. For
                    // "~tsqft^1800^tsqft~" the value is 1800.
                    int totalareastart = strLine2.indexOf("~tsqft^");
                    int totalareaend = strLine2.indexOf("^tsqft~");
                    String totalareavalue = strLine2.substring(totalareastart + 7, totalareaend);
                    
                    int livingareastart = strLine2.indexOf("~lsqft^");
                    int livingareaend = strLine2.indexOf("^lsqft~");
                    String livingareavalue = strLine2.substring(livingareastart + 7, livingareaend);
                    
                    int AgeOfBuildingstart = strLine2.indexOf("~yb^");
                    int AgeOfBuildingend = strLine2.indexOf("^yb~");
                    String AgeOfBuildingvalue = strLine2.substring(AgeOfBuildingstart + 4, AgeOfBuildingend);
                    	
                    // An inspection-record value fills its field only while the field is still
                    // empty, so text restored from the saved start section takes precedence.
                    if(totalarea.getText().toString().equals("")){totalarea.setText(totalareavalue);}
                    if(livingarea.getText().toString().equals("")){livingarea.setText(livingareavalue);}
                    if(AgeOfBuilding.getText().toString().equals("") ){AgeOfBuilding.setText(AgeOfBuildingvalue);} 
            } 
			catch (IOException e1) {
				e1.printStackTrace();
			}  
			catch (Exception e1) {
				e1.printStackTrace();
			}
        } 
		catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} 

        // startActivityForResult with request code 0 starts the main screen on top of this one.
        // This activity is not finished here, so it stays on the back stack.
        OnClickListener homeListener = (new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        	Intent myIntent = new Intent(homeButton.getContext(), Main.class);
        	startActivityForResult(myIntent, 0);
        	}
        });
    	homeButton.setOnClickListener(homeListener);
        
    	OnClickListener homeListener2 = (new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        	Intent myIntent = new Intent(homeButton.getContext(), Main.class);
        	startActivityForResult(myIntent, 0);
        	}
        });
    	// The second home button gets the same behaviour through its own listener instance.
    	homeButton2.setOnClickListener(homeListener2);

        OnClickListener deffListener = (new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        	// Opens the Pictures screen the same way, also with request code 0.
        	Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
        	startActivityForResult(myIntent, 0);
        	}
        });
    	deffButton.setOnClickListener(deffListener);
    	
    	OnClickListener vidListener = (new OnClickListener() {
            public void onClick(View v) {
            	// Opens a fixed web address with ACTION_VIEW, and the system chooses an app that
            	// can view it.
            	Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://youtu.be/nu7sNJ3bpTo"));
            	startActivity(browserIntent);
            }
        });
        
        vid.setOnClickListener(vidListener);

        // On submit, every widget is serialised into one string and written over
        // CurrentReportStart, and then the uploaded-files list is rewritten. The Toast follows
        // even if a step failed, since it sits after the catch.
        OnClickListener submitListener = (new OnClickListener() {
        	@Override
        	public void onClick(View v) {
            try {
            // The output starts with the word var and grows by one key="value" piece per key.
            // Every piece begins with a space and is closed with a quote when it is appended,
            // which is the shape the restore parser searches for.
            String total = "var";
            // Each variable starts as its key, with the leading space and opening quote. The loops
            // below append labels and <et> text to it before it is closed.
            String temperature = " temperature=\"";
            String totalarea = " totalarea=\"";
            String livingarea = " livingarea=\"";
            String ispresent = " ispresent=\"";
            String weather = " weather=\"";
            String details = " details=\"";
            String storeys = " storeys=\"";
            String garage = " garage=\"";
            // BldngCode has no widget in the arrays, so nothing is appended to it and it is
            // written with an empty value.
            String BldngCode = " BldngCode=\"";
            String buildingage = " buildingage=\"";
            String Checkedvalue1 = " Checkedvalue1=\"";
            String Checkedvalue2 = " Checkedvalue2=\"";
            String Checkedvalue3 = " Checkedvalue3=\"";
            String Checkedvalue38 = " Checkedvalue38=\"";
            String Checkedvalue39 = " Checkedvalue39=\"";
            String Checkedvalue40 = " Checkedvalue40=\"";
            String Checkedvalue41 = " Checkedvalue41=\"";
            String Checkedvalue45 = " Checkedvalue45=\"";
            String Checkedvalue46 = " Checkedvalue46=\"";
            String Checkedvalue47 = " Checkedvalue47=\"";
            String Checkedvalue48 = " Checkedvalue48=\"";
            String Checkedvalue49 = " Checkedvalue49=\"";
            String Checkedvalue50 = " Checkedvalue50=\"";
            String Checkedvalue51 = " Checkedvalue51=\"";
            String Checkedvalue52 = " Checkedvalue52=\"";
            String Checkedvalue53 = " Checkedvalue53=\"";
            String Checkedvalue54 = " Checkedvalue54=\"";
            String Checkedvalue55 = " Checkedvalue55=\"";
            String Checkedvalue56 = " Checkedvalue56=\"";
            String Checkedvalue57 = " Checkedvalue57=\"";
            String table11 = " table11=\"";
            String table12 = " table12=\"";
            String table13 = " table13=\"";
            String table14 = " table14=\"";
            String table15 = " table15=\"";
            String table16 = " table16=\"";
            String table21 = " table21=\"";
            String table22 = " table22=\"";
            String table23 = " table23=\"";
            String table24 = " table24=\"";
            String table25 = " table25=\"";
            String table26 = " table26=\"";
            String table31 = " table31=\"";
            String table32 = " table32=\"";
            String table33 = " table33=\"";
            String table34 = " table34=\"";
            String table35 = " table35=\"";
            String table36 = " table36=\"";
            String table41 = " table41=\"";
            String table42 = " table42=\"";
            String table43 = " table43=\"";
            String table44 = " table44=\"";
            String table45 = " table45=\"";
            String table46 = " table46=\"";
            String table55 = " table55=\"";
            String table56 = " table56=\"";
            String table61 = " table61=\"";
            String table62 = " table62=\"";
            String table63 = " table63=\"";
            String table64 = " table64=\"";
            String table65 = " table65=\"";
            String table66 = " table66=\"";
            String table71 = " table71=\"";
            String table72 = " table72=\"";
            String table73 = " table73=\"";
            String table74 = " table74=\"";
            String table75 = " table75=\"";
            String table76 = " table76=\"";
            String table81 = " table81=\"";
            String table82 = " table82=\"";
            String table83 = " table83=\"";
            String table84 = " table84=\"";
            String table85 = " table85=\"";
            String table86 = " table86=\"";
            // The age and permit date keys carry only text fields and use the <e2> marker when
            // saved.
            String abuildingage = " abuildingage=\"";
            String apermday = " apermday=\"";
            String apermmonth = " apermmonth=\"";
            String apermyear = " apermyear=\"";
            String bbuildingage = " bbuildingage=\"";
            String bpermday = " bpermday=\"";
            String bpermmonth = " bpermmonth=\"";
            String bpermyear = " bpermyear=\"";
  	  
            // Walks cbforms by index. Each index appends one fixed label or mark to one key, and
            // only when its box is ticked. Labels build up in array order, so with Client and
            // Seller ticked, ispresent becomes  ispresent="Client<br>Seller<br>.
            for(int run = 0; run < cbforms.length; run++){
    		if(run==0) {if (cbforms[run].isChecked()){ispresent = ispresent + "Client<br>";}}
    		else if(run==1) {if (cbforms[run].isChecked()){ispresent =  ispresent +"Client Agent<br>";}}
    		else if(run==2) {if (cbforms[run].isChecked()){ispresent =  ispresent +"Seller<br>";}}
    		else if(run==3) {if (cbforms[run].isChecked()){ispresent =  ispresent +"Seller Agent<br>";}}
    		else if(run==4) {if (cbforms[run].isChecked()){weather = weather + "Clear<br>";}}
    		else if(run==5) {if (cbforms[run].isChecked()){weather =  weather +"Overcast<br>";}}
    		else if(run==6) {if (cbforms[run].isChecked()){weather =  weather +"Broken Cloud<br>";}}
    		else if(run==7) {if (cbforms[run].isChecked()){weather =  weather +"Calm<br>";}}
    		else if(run==8) {if (cbforms[run].isChecked()){weather =  weather +"Light Wind<br>";}}
    		else if(run==9) {if (cbforms[run].isChecked()){weather =  weather +"Strong Wind<br>";}}
    		else if(run==10) {if (cbforms[run].isChecked()){weather =  weather +"Wind Gusts<br>";}}
    		else if(run==11) {if (cbforms[run].isChecked()){weather =  weather +"Rain<br>";}}
    		else if(run==12) {if (cbforms[run].isChecked()){weather =  weather +"Foggy<br>";}}
    		else if(run==13) {if (cbforms[run].isChecked()){weather =  weather +"Snow Fall<br>";}}
    		else if(run==14) {if (cbforms[run].isChecked()){weather =  weather +"Post Rain<br>";}}
    		else if(run==15) {if (cbforms[run].isChecked()){weather =  weather +"Post Snow<br>";}}
    		else if(run==16) {if (cbforms[run].isChecked()){details =  details +"Detached<br>";}}
    		else if(run==17) {if (cbforms[run].isChecked()){details =  details +"Semi Detached<br>";}}
    		else if(run==18) {if (cbforms[run].isChecked()){details =  details +"TownHouse<br>";}}
    		else if(run==19) {if (cbforms[run].isChecked()){details =  details +"Multi<br>";}}
    		else if(run==20) {if (cbforms[run].isChecked()){details =  details +"Linked<br>";}}
    		else if(run==21) {if (cbforms[run].isChecked()){details =  details +"Villa<br>";}}
    		else if(run==22) {if (cbforms[run].isChecked()){details =  details +"Condominuim<br>";}}
    		else if(run==23) {if (cbforms[run].isChecked()){details =  details +"Apartment<br>";}}
    		else if(run==24) {if (cbforms[run].isChecked()){Checkedvalue1 =  Checkedvalue1 +"CHECKED";}}
    		else if(run==25) {if (cbforms[run].isChecked()){Checkedvalue2 =  Checkedvalue2 +"CHECKED";}}
    		else if(run==26) {if (cbforms[run].isChecked()){Checkedvalue3 =  Checkedvalue3 +"CHECKED";}}
    		else if(run==27) {if (cbforms[run].isChecked()){Checkedvalue38 =  Checkedvalue38 +"CHECKED";}}
    		else if(run==28) {if (cbforms[run].isChecked()){Checkedvalue39 =  Checkedvalue39 +"CHECKED";}}
    		else if(run==29) {if (cbforms[run].isChecked()){Checkedvalue40 =  Checkedvalue40 +"CHECKED";}}
    		else if(run==30) {if (cbforms[run].isChecked()){Checkedvalue41 =  Checkedvalue41 +"CHECKED";}}
    		else if(run==31) {if (cbforms[run].isChecked()){Checkedvalue45 =  Checkedvalue45 +"CHECKED";}}
    		else if(run==32) {if (cbforms[run].isChecked()){Checkedvalue46 =  Checkedvalue46 +"CHECKED";}}
    		else if(run==33) {if (cbforms[run].isChecked()){Checkedvalue47 =  Checkedvalue47 +"CHECKED";}}
    		else if(run==34) {if (cbforms[run].isChecked()){Checkedvalue48 =  Checkedvalue48 +"CHECKED";}}
    		else if(run==35) {if (cbforms[run].isChecked()){Checkedvalue49 =  Checkedvalue49 +"CHECKED";}}
    		else if(run==36) {if (cbforms[run].isChecked()){Checkedvalue50 =  Checkedvalue50 +"CHECKED";}}
    		else if(run==37) {if (cbforms[run].isChecked()){Checkedvalue51 =  Checkedvalue51 +"CHECKED";}}
    		else if(run==38) {if (cbforms[run].isChecked()){Checkedvalue52 =  Checkedvalue52 +"CHECKED";}}
    		else if(run==39) {if (cbforms[run].isChecked()){Checkedvalue53 =  Checkedvalue53 +"CHECKED";}}
    		else if(run==40) {if (cbforms[run].isChecked()){Checkedvalue54 =  Checkedvalue54 +"CHECKED";}}
    		else if(run==41) {if (cbforms[run].isChecked()){Checkedvalue55 =  Checkedvalue55 +"CHECKED";}}
    		else if(run==42) {if (cbforms[run].isChecked()){Checkedvalue56 =  Checkedvalue56 +"CHECKED";}}
    		else if(run==43) {if (cbforms[run].isChecked()){Checkedvalue57 =  Checkedvalue57 +"CHECKED";}}
    		else if(run==44) {if (cbforms[run].isChecked()){table11 =  table11 +"X";}}
    		else if(run==45) {if (cbforms[run].isChecked()){table12 =  table12 +"X";}}
    		else if(run==46) {if (cbforms[run].isChecked()){table13 =  table13 +"X";}}
        	else if(run==47) {if (cbforms[run].isChecked()){table14 =  table14 +"X";}}
        	else if(run==48) {if (cbforms[run].isChecked()){table15 =  table15 +"X";}}
        	else if(run==49) {if (cbforms[run].isChecked()){table16 =  table16 +"X";}}
        	else if(run==50) {if (cbforms[run].isChecked()){table21 =  table21 +"X";}}
        	else if(run==51) {if (cbforms[run].isChecked()){table22 =  table22 +"X";}}
        	else if(run==52) {if (cbforms[run].isChecked()){table23 =  table23 +"X";}}
        	else if(run==53) {if (cbforms[run].isChecked()){table24 =  table24 +"X";}}
        	else if(run==54) {if (cbforms[run].isChecked()){table25 =  table25 +"X";}}
        	else if(run==55) {if (cbforms[run].isChecked()){table26 =  table26 +"X";}}
        	else if(run==56) {if (cbforms[run].isChecked()){table31 =  table31 +"X";}}
        	else if(run==57) {if (cbforms[run].isChecked()){table32 =  table32 +"X";}}
        	else if(run==58) {if (cbforms[run].isChecked()){table33 =  table33 +"X";}}
        	else if(run==59) {if (cbforms[run].isChecked()){table34 =  table34 +"X";}}
        	else if(run==60) {if (cbforms[run].isChecked()){table35 =  table35 +"X";}}
        	else if(run==61) {if (cbforms[run].isChecked()){table36 =  table36 +"X";}}
        	else if(run==62) {if (cbforms[run].isChecked()){table41 =  table41 +"X";}}
        	else if(run==63) {if (cbforms[run].isChecked()){table42 =  table42 +"X";}}
        	else if(run==64) {if (cbforms[run].isChecked()){table43 =  table43 +"X";}}
        	else if(run==65) {if (cbforms[run].isChecked()){table44 =  table44 +"X";}}
        	else if(run==66) {if (cbforms[run].isChecked()){table45 =  table45 +"X";}}
        	else if(run==67) {if (cbforms[run].isChecked()){table46 =  table46 +"X";}}
        	else if(run==68) {if (cbforms[run].isChecked()){table55 =  table55 +"X";}}
        	else if(run==69) {if (cbforms[run].isChecked()){table56 =  table56 +"X";}}
        	else if(run==70) {if (cbforms[run].isChecked()){table61 =  table61 +"X";}}
        	else if(run==71) {if (cbforms[run].isChecked()){table62 =  table62 +"X";}}
        	else if(run==72) {if (cbforms[run].isChecked()){table63 =  table63 +"X";}}
        	else if(run==73) {if (cbforms[run].isChecked()){table64 =  table64 +"X";}}
        	else if(run==74) {if (cbforms[run].isChecked()){table65 =  table65 +"X";}}
        	else if(run==75) {if (cbforms[run].isChecked()){table66 =  table66 +"X";}}
        	else if(run==76) {if (cbforms[run].isChecked()){table71 =  table71 +"X";}}
        	else if(run==77) {if (cbforms[run].isChecked()){table72 =  table72 +"X";}}
        	else if(run==78) {if (cbforms[run].isChecked()){table73 =  table73 +"X";}}
        	else if(run==79) {if (cbforms[run].isChecked()){table74 =  table74 +"X";}}
        	else if(run==80) {if (cbforms[run].isChecked()){table75 =  table75 +"X";}}
        	else if(run==81) {if (cbforms[run].isChecked()){table76 =  table76 +"X";}}
        	else if(run==82) {if (cbforms[run].isChecked()){table81 =  table81 +"X";}}
        	else if(run==83) {if (cbforms[run].isChecked()){table82 =  table82 +"X";}}
        	else if(run==84) {if (cbforms[run].isChecked()){table83 =  table83 +"X";}}
        	else if(run==85) {if (cbforms[run].isChecked()){table84 =  table84 +"X";}}
        	else if(run==86) {if (cbforms[run].isChecked()){table85 =  table85 +"X";}}
        	else if(run==87) {if (cbforms[run].isChecked()){table86 =  table86 +"X";}}
		}
           		
               		
           	// Runs after the check-box loop, so each key's <et> text follows its labels. Each text
           	// is wrapped as <et>, then the text, then a 4-character marker, then </et>. The marker
           	// is <br> for indexes 0 to 8 except storeys, <to> for storeys and <e2> for indexes 9
           	// to 16. Restore strips exactly 4 characters before </et>, so any new marker must also
           	// be 4 characters long.
           	for(int run = 0; run < etforms.length; run++){
            if(run==0) {ispresent = ispresent +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}
            else{
            if(run==1) {temperature = temperature +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}
            else{
            if(run==2) {weather = weather +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}	
            else{
            if(run==3) {livingarea = livingarea +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}	
            else{
            if(run==4) {totalarea = totalarea +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}	
            else{
            if(run==5) {details = details +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}	
            else{
            // Storeys uses the <to> marker and gets its radio wording after this part, giving for
            // example  storeys="<et>text<to></et>2 Stories.
            if(run==6) {storeys = storeys +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<to></et>";}	
            else{
            if(run==7) {garage = garage +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}	
            else{
            if(run==8) {buildingage = buildingage +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";}
            else{
            if(run==9) {abuildingage = abuildingage +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	
			else{
			if(run==10) {apermday = apermday +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	
			else{
			if(run==11) {apermmonth = apermmonth +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	
			else{
			if(run==12) {apermyear = apermyear +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	
			else{
			if(run==13) {bbuildingage = bbuildingage +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}
            else{
            if(run==14) {bpermday = bpermday +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	
			else{
			if(run==15) {bpermmonth = bpermmonth +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	
			else{
			if(run==16) {bpermyear = bpermyear +"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<e2></et>";}	

                	
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
             	
        	// Runs last, after the text loop, so the storey and garage wording lands after the
        	// <et> part. This is why restore tests the storeys value with endsWith and the garage
        	// value with contains.
        	for(int run = 0; run < rbforms.length; run++){
        	if(run==0) {if (rbforms[run].isChecked()){storeys = storeys +"Single Floor";}}
        	else if(run==1) {if (rbforms[run].isChecked()){storeys = storeys +"1.5 Stories";}}
        	else if(run==2) {if (rbforms[run].isChecked()){storeys = storeys +"2 Stories";}}
        	else if(run==3) {if (rbforms[run].isChecked()){storeys = storeys +"2.5 Stories";}}
        	else if(run==4) {if (rbforms[run].isChecked()){storeys = storeys +"3 Stories";}}
            else if(run==5) {if (rbforms[run].isChecked()){storeys = storeys +"Multi Level Building";}}
        	else if(run==6) {if (rbforms[run].isChecked()){garage = garage +"Garage N/A<br>";}}
        	else if(run==7) {if (rbforms[run].isChecked()){garage = garage +"Attached<br>";}}
        	else if(run==8) {if (rbforms[run].isChecked()){garage = garage +"Detached<br>";}}
        	else if(run==9) {if (rbforms[run].isChecked()){garage = garage +"Carport<br>";}}
        	}
        	
        	// A key that got no label and empty text has exactly the shape tested here, and gets a
        	// red NO DATA note appended after </et>. With temperature empty, the piece becomes
        	// temperature="<et><br></et> followed by the note. The note uses single quotes for its
        	// colour, so it does not end the double-quoted value, and restore reads only up to
        	// </et>, so the note never reaches the field.
        	if(temperature.equals(" temperature=\"<et><br></et>")){temperature = " temperature=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(livingarea.equals(" livingarea=\"<et><br></et>")){livingarea = " livingarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(totalarea.equals(" totalarea=\"<et><br></et>")){totalarea = " totalarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(ispresent.equals(" ispresent=\"<et><br></et>")){ispresent = " ispresent=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(weather.equals(" weather=\"<et><br></et>")){weather = " weather=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(details.equals(" details=\"<et><br></et>")){details=" details=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(garage.equals(" garage=\"<et><br></et>")){garage=" garage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	// For storeys, the empty shape ends in <to>, and a chosen storey radio adds wording
        	// after </et>. The note is therefore added only when both the text and the choice are
        	// empty.
        	if(storeys.equals(" storeys=\"<et><to></et>")){storeys=" storeys=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(BldngCode.equals(" BldngCode=\"<et><br></et>")){BldngCode=" BldngCode=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        	if(buildingage.equals(" buildingage=\"<et><br></et>")){buildingage=" buildingage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
        		 	            		           
			// Each attribute is closed with a quote here; double quotes typed in the text fields
			// are stored as &quot; so they cannot end an attribute early.
			total = total + " " + temperature + "\"";
        	// The order here sets the order of keys in the file. Restore finds keys by searching
        	// rather than by position, but the keys without a leading space in ETvarstarts match
        	// their first occurrence, and that depends on this order.
        	total = total + ", " + totalarea + "\"";
        	total = total + ", " + livingarea + "\"";
        	total = total + ", " + ispresent + "\"";
        	total = total + ", " + weather + "\"";
        	total = total + ", " + details + "\"";
        	total = total + ", " + garage + "\"";
        	total = total + ", " + storeys + "\"";
        	total = total + ", " + BldngCode + "\"";
        	total = total + ", " + buildingage + "\"";
        	total = total + ", " + Checkedvalue1 + "\"";
        	total = total + ", " + Checkedvalue2 + "\"";
        	total = total + ", " + Checkedvalue3 + "\"";
        	total = total + ", " + Checkedvalue38 + "\"";
        	total = total + ", " + Checkedvalue39 + "\"";
        	total = total + ", " + Checkedvalue40 + "\"";
        	total = total + ", " + Checkedvalue41 + "\"";
        	total = total + ", " + Checkedvalue45 + "\"";
        	total = total + ", " + Checkedvalue46 + "\"";
        	total = total + ", " + Checkedvalue47 + "\"";
        	total = total + ", " + Checkedvalue48 + "\"";
        	total = total + ", " + Checkedvalue49 + "\"";
        	total = total + ", " + Checkedvalue50 + "\"";
        	total = total + ", " + Checkedvalue51 + "\"";
        	total = total + ", " + Checkedvalue52 + "\"";
        	total = total + ", " + Checkedvalue53 + "\"";
        	total = total + ", " + Checkedvalue54 + "\"";
        	total = total + ", " + Checkedvalue55 + "\"";
        	total = total + ", " + Checkedvalue56 + "\"";
        	total = total + ", " + Checkedvalue57 + "\"";
        	total = total + ", " + table11 + "\"";
        	total = total + ", " + table12 + "\"";
        	total = total + ", " + table13 + "\"";
        	total = total + ", " + table14 + "\"";
        	total = total + ", " + table15 + "\"";
        	total = total + ", " + table16 + "\"";	
        	total = total + ", " + table21 + "\"";
        	total = total + ", " + table22 + "\"";
        	total = total + ", " + table23 + "\"";
        	total = total + ", " + table24 + "\"";
        	total = total + ", " + table25 + "\"";
        	total = total + ", " + table26 + "\"";
        	total = total + ", " + table31 + "\"";
        	total = total + ", " + table32 + "\"";
        	total = total + ", " + table33 + "\"";
        	total = total + ", " + table34 + "\"";
        	total = total + ", " + table35 + "\"";
        	total = total + ", " + table36 + "\"";
        	total = total + ", " + table41 + "\"";
        	total = total + ", " + table42 + "\"";
        	total = total + ", " + table43 + "\"";
        	total = total + ", " + table44 + "\"";
        	total = total + ", " + table45 + "\"";
        	total = total + ", " + table46 + "\"";
        	total = total + ", " + table55 + "\"";
        	total = total + ", " + table56 + "\"";
        	
        	total = total + ", " + table61 + "\"";
        	total = total + ", " + table62 + "\"";
        	total = total + ", " + table63 + "\"";
        	total = total + ", " + table64 + "\"";
        	total = total + ", " + table65 + "\"";
        	total = total + ", " + table66 + "\"";
        	total = total + ", " + table71 + "\"";
        	total = total + ", " + table72 + "\"";
        	total = total + ", " + table73 + "\"";
        	total = total + ", " + table74 + "\"";
        	total = total + ", " + table75 + "\"";
        	total = total + ", " + table76 + "\"";
        	total = total + ", " + table81 + "\"";
        	total = total + ", " + table82 + "\"";
        	total = total + ", " + table83 + "\"";
        	total = total + ", " + table84 + "\"";
        	total = total + ", " + table85 + "\"";
        	total = total + ", " + table86 + "\"";
        	
        	total = total + ", " + abuildingage + "\"";
        	total = total + ", " + apermday + "\"";
        	total = total + ", " + apermmonth + "\"";
        	total = total + ", " + apermyear + "\"";
        	total = total + ", " + bbuildingage + "\"";
        	total = total + ", " + bpermday + "\"";
        	total = total + ", " + bpermmonth + "\"";
        	total = total + ", " + bpermyear + "\"";
            	
        	String total2 = "";
            int idint2 = 1;

            for(int run = 0; run < cbforms.length; run++){
            total2 = total2 + "~"+idint2+"^"+ cbforms[run].isPressed() +"^"+idint2+"~";
            idint2++;
           	}      
           			
           	for(int run = 0; run < etforms.length; run++){
           	total2 = total2 + "~"+idint2+"^"+ etforms[run].getText()+"^"+idint2+"~";
           	idint2++;
        	}
        			
        	for(int run = 0; run < rbforms.length; run++){
        	total2 = total2 + "~"+idint2+"^"+ rbforms[run].isPressed() +"^"+idint2+"~";
        	idint2++;
        	}
        
        	// MODE_PRIVATE replaces the file's contents, so each save writes the whole start
        	// section afresh. This is the file that onCreate reads back.
        	FileOutputStream fos = openFileOutput("CurrentReportStart", Context.MODE_PRIVATE);
        	fos.write(total.getBytes());
        	fos.flush();
        	fos.close();
        	
        	// filestring collects the uploaded-files list line by line, with the start-section
        	// line changed, and is written back once reading reaches the end.
        	String filestring = "";
        	String eol = System.getProperty("line.separator");
        	try {
        	    // If the list cannot be opened, the FileNotFoundException below skips the rewrite,
        	    // and only the start-section file is saved.
        	    FileInputStream fin = openFileInput("CurrentUploadedFiles");
        	    BufferedReader br = new BufferedReader(new InputStreamReader(fin));
        	    try {  
        	        while (true) {
       	            String strLine = br.readLine();
      	             // The list is rewritten only on reaching the end of the file. An error while
      	             // reading leaves it as it was, because nothing has been written yet.
      	             if (strLine == null) {                	
						FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
						fos1.write(filestring.getBytes());
						fos1.flush();
						fos1.close();
      	                   break;
     	               }
      	               String crypto = strLine;
	       	            // A line holding Inspection Start has one character replaced. The phrase
	       	            // is 16 characters long; the character right after it is kept, and the one
	       	            // after that becomes 1. For a line such as Inspection Start~0~, the result
	       	            // is Inspection Start~1~.
	       	            int item = crypto.indexOf("Inspection Start");
	       	            if(item != -1){
	       	             // mark the start section as saved
	       	             filestring =filestring + crypto.substring(0, item+17) + 1 + crypto.substring(item+18) + eol;
	       	            }
	       	            else{
     	                // Every other line is copied unchanged and ended with the platform line
     	                // separator.
     	                filestring =filestring + strLine + eol;	       	                
	       	            }
     	            }
    	          } 
        	    catch (IOException e) {
					// A read error lands here before the rewrite, so the list keeps its old
					// contents.
					e.printStackTrace();
				}
				catch (Exception e1) {
							e1.printStackTrace();
				}
               } 
        	
          	catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
        	
            }
            catch (Exception e) {
            	// Errors from writing CurrentReportStart end up here and are only printed to the
            	// log. The Toast below still appears.
            	e.printStackTrace();
            }
            // Shown after every submit, whether or not the writes succeeded, since no path returns
            // before it.
            Toast.makeText(Start.this, "Start Section Saved", Toast.LENGTH_SHORT).show();
        }
        });
        // The submit listener is attached after the restore, so restoring the saved values cannot
        // trigger a save.
        submit.setOnClickListener(submitListener);

    }
}
