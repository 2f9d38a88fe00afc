/*
 * Drives a water heater inspection form: it finds the form's 58 radio buttons, 22 check boxes and
 * 11 text fields, puts them into three arrays, and restores their state from a saved record before
 * wiring the screen's buttons. The record is one line of key="value" fields. Chosen option labels
 * end in <br>, and typed text sits between <et> and </et>. onCreate parses this record and
 * HeatersTextFile writes it, so both depend on the same array positions. The heater chosen in the
 * spinner names the file that Save and Clear write, while the load step reads the heater 1 record.
 * Saving also marks the water heater entry in the shared CurrentUploadedFiles list.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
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
import java.lang.reflect.Array;

/**
 * The form's widgets live only as local arrays inside onCreate, so the save path receives them as
 * arguments rather than reading fields of this class.
 */
public class PlumbingHeaters extends Activity {
	/**
	 * Set from the first line of CurrentReportType during onCreate; it starts as empty text, so a
	 * missing file leaves it empty rather than null.
	 */
	String reportType;
	String username;
	String inspector;
    /**
     * Lists heaters 1 to 5. Save and Clear take the last character of the selected label as the
     * heater number in the file name.
     */
    private Spinner m_myDynamicSpinner;
	Boolean section1closed=true;
	Boolean section2closed=true;
	Boolean section3closed=true;
	Boolean allclosed=true;

	private ArrayAdapter<CharSequence> m_adapterForSpinner;
	/**
	 * Builds the form in a fixed order: widget lookups and arrays, input settings, the heater
	 * spinner, section expansion from the report type, the record load, and then the click
	 * listeners. The listeners capture the final widget arrays, so the save handler can pass them
	 * on.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plumbingheaters);
        
		// The same view is looked up again below as vid, where it gets the click handler that
		// opens a web address.
		ImageView inspect = (ImageView)findViewById(R.id.vid);
		inspect.setImageResource(R.drawable.vid);
		// Radio buttons 1 to 58 are read in sequence. Their order in rbforms must match the label
		// order in rbitemstarts and the run index checks in HeatersTextFile.
		final RadioButton RbPlumb1 = (RadioButton)findViewById(R.id.RbPlumb1);
		final RadioButton RbPlumb2 = (RadioButton)findViewById(R.id.RbPlumb2);
		final RadioButton RbPlumb3 = (RadioButton)findViewById(R.id.RbPlumb3);
		final RadioButton RbPlumb4 = (RadioButton)findViewById(R.id.RbPlumb4);
		final RadioButton RbPlumb5 = (RadioButton)findViewById(R.id.RbPlumb5);
		final RadioButton RbPlumb6 = (RadioButton)findViewById(R.id.RbPlumb6);
		final RadioButton RbPlumb7 = (RadioButton)findViewById(R.id.RbPlumb7);
		final RadioButton RbPlumb8 = (RadioButton)findViewById(R.id.RbPlumb8);
		final RadioButton RbPlumb9 = (RadioButton)findViewById(R.id.RbPlumb9);
		final RadioButton RbPlumb10 = (RadioButton)findViewById(R.id.RbPlumb10);
		final RadioButton RbPlumb11 = (RadioButton)findViewById(R.id.RbPlumb11);
		final RadioButton RbPlumb12 = (RadioButton)findViewById(R.id.RbPlumb12);
		final RadioButton RbPlumb13 = (RadioButton)findViewById(R.id.RbPlumb13);
		final RadioButton RbPlumb14 = (RadioButton)findViewById(R.id.RbPlumb14);
		final RadioButton RbPlumb15 = (RadioButton)findViewById(R.id.RbPlumb15);
		final RadioButton RbPlumb16 = (RadioButton)findViewById(R.id.RbPlumb16);
		final RadioButton RbPlumb17 = (RadioButton)findViewById(R.id.RbPlumb17);
		final RadioButton RbPlumb18 = (RadioButton)findViewById(R.id.RbPlumb18);
		final RadioButton RbPlumb19 = (RadioButton)findViewById(R.id.RbPlumb19);
		final RadioButton RbPlumb20 = (RadioButton)findViewById(R.id.RbPlumb20);
		final RadioButton RbPlumb21 = (RadioButton)findViewById(R.id.RbPlumb21);
		final RadioButton RbPlumb22 = (RadioButton)findViewById(R.id.RbPlumb22);
		final RadioButton RbPlumb23 = (RadioButton)findViewById(R.id.RbPlumb23);
		final RadioButton RbPlumb24 = (RadioButton)findViewById(R.id.RbPlumb24);
		final RadioButton RbPlumb25 = (RadioButton)findViewById(R.id.RbPlumb25);
		final RadioButton RbPlumb26 = (RadioButton)findViewById(R.id.RbPlumb26);
		final RadioButton RbPlumb27 = (RadioButton)findViewById(R.id.RbPlumb27);
		final RadioButton RbPlumb28 = (RadioButton)findViewById(R.id.RbPlumb28);
		final RadioButton RbPlumb29 = (RadioButton)findViewById(R.id.RbPlumb29);
		final RadioButton RbPlumb30 = (RadioButton)findViewById(R.id.RbPlumb30);
		final RadioButton RbPlumb31 = (RadioButton)findViewById(R.id.RbPlumb31);
		final RadioButton RbPlumb32 = (RadioButton)findViewById(R.id.RbPlumb32);
		final RadioButton RbPlumb33 = (RadioButton)findViewById(R.id.RbPlumb33);
		final RadioButton RbPlumb34 = (RadioButton)findViewById(R.id.RbPlumb34);
		final RadioButton RbPlumb35 = (RadioButton)findViewById(R.id.RbPlumb35);
		final RadioButton RbPlumb36 = (RadioButton)findViewById(R.id.RbPlumb36);
		final RadioButton RbPlumb37 = (RadioButton)findViewById(R.id.RbPlumb37);
		final RadioButton RbPlumb38 = (RadioButton)findViewById(R.id.RbPlumb38);
		final RadioButton RbPlumb39 = (RadioButton)findViewById(R.id.RbPlumb39);
		final RadioButton RbPlumb40 = (RadioButton)findViewById(R.id.RbPlumb40);
		final RadioButton RbPlumb41 = (RadioButton)findViewById(R.id.RbPlumb41);
		final RadioButton RbPlumb42 = (RadioButton)findViewById(R.id.RbPlumb42);
		final RadioButton RbPlumb43 = (RadioButton)findViewById(R.id.RbPlumb43);
		final RadioButton RbPlumb44 = (RadioButton)findViewById(R.id.RbPlumb44);
		final RadioButton RbPlumb45 = (RadioButton)findViewById(R.id.RbPlumb45);
		final RadioButton RbPlumb46 = (RadioButton)findViewById(R.id.RbPlumb46);
		final RadioButton RbPlumb47 = (RadioButton)findViewById(R.id.RbPlumb47);
		final RadioButton RbPlumb48 = (RadioButton)findViewById(R.id.RbPlumb48);
		final RadioButton RbPlumb49 = (RadioButton)findViewById(R.id.RbPlumb49);
		final RadioButton RbPlumb50 = (RadioButton)findViewById(R.id.RbPlumb50);
		final RadioButton RbPlumb51 = (RadioButton)findViewById(R.id.RbPlumb51);
		final RadioButton RbPlumb52 = (RadioButton)findViewById(R.id.RbPlumb52);
		final RadioButton RbPlumb53 = (RadioButton)findViewById(R.id.RbPlumb53);
		final RadioButton RbPlumb54 = (RadioButton)findViewById(R.id.RbPlumb54);
		final RadioButton RbPlumb55 = (RadioButton)findViewById(R.id.RbPlumb55);
		final RadioButton RbPlumb56 = (RadioButton)findViewById(R.id.RbPlumb56);
		final RadioButton RbPlumb57 = (RadioButton)findViewById(R.id.RbPlumb57);
		final RadioButton RbPlumb58 = (RadioButton)findViewById(R.id.RbPlumb58);
		// The 22 check boxes, numbered 77 to 98, cover the Type, Fuel, FuelShotOff and Venting
		// options in that order.
		final CheckBox CbPlumb77 = (CheckBox)findViewById(R.id.CbPlumb77);
		final CheckBox CbPlumb78 = (CheckBox)findViewById(R.id.CbPlumb78);
		final CheckBox CbPlumb79 = (CheckBox)findViewById(R.id.CbPlumb79);
		final CheckBox CbPlumb80 = (CheckBox)findViewById(R.id.CbPlumb80);
		final CheckBox CbPlumb81 = (CheckBox)findViewById(R.id.CbPlumb81);
		final CheckBox CbPlumb82 = (CheckBox)findViewById(R.id.CbPlumb82);
		final CheckBox CbPlumb83 = (CheckBox)findViewById(R.id.CbPlumb83);
		final CheckBox CbPlumb84 = (CheckBox)findViewById(R.id.CbPlumb84);
		final CheckBox CbPlumb85 = (CheckBox)findViewById(R.id.CbPlumb85);
		final CheckBox CbPlumb86 = (CheckBox)findViewById(R.id.CbPlumb86);
		final CheckBox CbPlumb87 = (CheckBox)findViewById(R.id.CbPlumb87);
		final CheckBox CbPlumb88 = (CheckBox)findViewById(R.id.CbPlumb88);
		final CheckBox CbPlumb89 = (CheckBox)findViewById(R.id.CbPlumb89);
		final CheckBox CbPlumb90 = (CheckBox)findViewById(R.id.CbPlumb90);
		final CheckBox CbPlumb91 = (CheckBox)findViewById(R.id.CbPlumb91);
		final CheckBox CbPlumb92 = (CheckBox)findViewById(R.id.CbPlumb92);
		final CheckBox CbPlumb93 = (CheckBox)findViewById(R.id.CbPlumb93);
		final CheckBox CbPlumb94 = (CheckBox)findViewById(R.id.CbPlumb94);
		final CheckBox CbPlumb95 = (CheckBox)findViewById(R.id.CbPlumb95);
		final CheckBox CbPlumb96 = (CheckBox)findViewById(R.id.CbPlumb96);
		final CheckBox CbPlumb97 = (CheckBox)findViewById(R.id.CbPlumb97);
		final CheckBox CbPlumb98 = (CheckBox)findViewById(R.id.CbPlumb98);
		// Text fields 11 to 21 map in order to Manufacturer, Model, Serial, Type, Fuel,
		// FuelShotOff, Capacity, Age, Location, TPRPresent and Venting.
		final EditText EdPlumb11 = (EditText)findViewById(R.id.EdPlumb11);
		final EditText EdPlumb12 = (EditText)findViewById(R.id.EdPlumb12);
		final EditText EdPlumb13 = (EditText)findViewById(R.id.EdPlumb13);
		final EditText EdPlumb14 = (EditText)findViewById(R.id.EdPlumb14);
		final EditText EdPlumb15 = (EditText)findViewById(R.id.EdPlumb15);
		final EditText EdPlumb16 = (EditText)findViewById(R.id.EdPlumb16);
		final EditText EdPlumb17 = (EditText)findViewById(R.id.EdPlumb17);
		final EditText EdPlumb18 = (EditText)findViewById(R.id.EdPlumb18);
		final EditText EdPlumb19 = (EditText)findViewById(R.id.EdPlumb19);
		final EditText EdPlumb20 = (EditText)findViewById(R.id.EdPlumb20);
		final EditText EdPlumb21 = (EditText)findViewById(R.id.EdPlumb21); 
		final ImageView vid = (ImageView)findViewById(R.id.vid);
        // Array position is the only link between a widget and its record label. For example,
        // cbforms[8] is the fourth Fuel option both when loading and in HeatersTextFile. Inserting
        // a widget here shifts every later mapping.
        final CheckBox[] cbforms = {CbPlumb77,CbPlumb78,CbPlumb79,CbPlumb80,CbPlumb81,CbPlumb82,CbPlumb83,CbPlumb84,CbPlumb85,CbPlumb86,CbPlumb87,CbPlumb88,CbPlumb89,CbPlumb90,CbPlumb91,CbPlumb92,CbPlumb93,CbPlumb94,CbPlumb95,CbPlumb96,CbPlumb97,CbPlumb98};
        final EditText[] etforms = {EdPlumb11,EdPlumb12,EdPlumb13,EdPlumb14,EdPlumb15,EdPlumb16,EdPlumb17,EdPlumb18,EdPlumb19,EdPlumb20,EdPlumb21};
        // Holds 58 entries, the same as the 21+11+14+8+4 non-null labels across the five
        // rbitemstarts rows.
        final RadioButton[] rbforms = {RbPlumb1,RbPlumb2,RbPlumb3,RbPlumb4,RbPlumb5,RbPlumb6,RbPlumb7,RbPlumb8,RbPlumb9,RbPlumb10,RbPlumb11,RbPlumb12,RbPlumb13,RbPlumb14,RbPlumb15,RbPlumb16,RbPlumb17,RbPlumb18,RbPlumb19,RbPlumb20,RbPlumb21,RbPlumb22,RbPlumb23,RbPlumb24,RbPlumb25,RbPlumb26,RbPlumb27,RbPlumb28,RbPlumb29,RbPlumb30,RbPlumb31,RbPlumb32,RbPlumb33,RbPlumb34,RbPlumb35,RbPlumb36,RbPlumb37,RbPlumb38,RbPlumb39,RbPlumb40,RbPlumb41,RbPlumb42,RbPlumb43,RbPlumb44,RbPlumb45,RbPlumb46,RbPlumb47,RbPlumb48,RbPlumb49,RbPlumb50,RbPlumb51,RbPlumb52,RbPlumb53,RbPlumb54,RbPlumb55,RbPlumb56,RbPlumb57,RbPlumb58};
        // The TYPE_CLASS_TEXT calls below replace these TYPE_NULL settings, so these four fields
        // end up taking ordinary text input.
        EdPlumb11.setInputType(InputType.TYPE_NULL);
        EdPlumb14.setInputType(InputType.TYPE_NULL);
        EdPlumb15.setInputType(InputType.TYPE_NULL);
        EdPlumb18.setInputType(InputType.TYPE_NULL);
        
        
        EdPlumb18.setInputType(InputType.TYPE_CLASS_TEXT);
        EdPlumb11.setInputType(InputType.TYPE_CLASS_TEXT);
        EdPlumb14.setInputType(InputType.TYPE_CLASS_TEXT);
        EdPlumb15.setInputType(InputType.TYPE_CLASS_TEXT);
       // Keeps the soft keyboard from showing when the window first gets focus, even though the
       // screen has text fields.
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      
		// Navigation controls; near the end of onCreate each one is wired to start another
		// activity.
		final Button plumbButton = (Button)findViewById(R.id.backtoplumbing);
		final Button collapseall = (Button)findViewById(R.id.collapseall);
		// The four section containers start at whatever size the layout gives them. The report
		// type read below can expand some of them to full width and content height.
		final LinearLayout Waterheater = (LinearLayout)findViewById(R.id.Waterheater);
		final LinearLayout Shutv = (LinearLayout)findViewById(R.id.Shutv);
		final LinearLayout TPR = (LinearLayout)findViewById(R.id.TPR);
		final LinearLayout Venting = (LinearLayout)findViewById(R.id.Venting);
		
		final Button savesystem = (Button)findViewById(R.id.savesystem);
		
		final Button clearsystem = (Button)findViewById(R.id.clearsystem);
        m_myDynamicSpinner = (Spinner) findViewById(R.id.systemSpinner);
        // Built with simple_spinner_item and filled after setAdapter. ArrayAdapter notifies by
        // default, so each add refreshes the spinner.
        m_adapterForSpinner = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
        m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
        // Each label ends in a single digit, which the save and clear handlers cut off to choose
        // the file. A label with a two-digit number would keep only its last digit.
        m_adapterForSpinner.add("Water Heater 1");
        m_adapterForSpinner.add("Water Heater 2");
        m_adapterForSpinner.add("Water Heater 3");
        m_adapterForSpinner.add("Water Heater 4");
        m_adapterForSpinner.add("Water Heater 5");

        final Button homeButton = (Button) findViewById(R.id.home);
        final Button deffButton = (Button) findViewById(R.id.deff);
        
        // params expands a section to full width with a height that wraps its content; params1 has
        // a height of zero.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 0);
        // Reset before the load, so the field holds empty text if CurrentReportType cannot be
        // opened.
        reportType = "";
	     try {
	            FileInputStream fin = openFileInput("CurrentReportType");
	            BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	            // The report type is applied before the heater file is opened. If either is missing,
	            // the FileNotFoundException handler skips the rest of the load.
	            try {
	                // Only the first line of the file is used. On an empty file readLine returns
	                // null, and the equals call below throws a NullPointerException. The generic
	                // Exception handler then ends the load before any widget is filled.
	                String strLine = br.readLine();
	                reportType = strLine;
	                // Showallreportdata expands all four sections, FullHome and Condominium expand
	                // all but TPR, and 4Point expands only TPR. Any other value leaves the
	                // layout's sizes as they are.
	                if (reportType.equals("Showallreportdata")) {
	
	                    // All expanded sections share the one params object. Setting it replaces
	                    // whatever size the layout gave the section.
	                    Waterheater.setLayoutParams(params);
	                    Shutv.setLayoutParams(params);
	                    Venting.setLayoutParams(params);
	                    TPR.setLayoutParams(params);
	                    
	                } else if (reportType.equals("FullHome")) {
	
	                    Waterheater.setLayoutParams(params);
	                    Shutv.setLayoutParams(params);
	                    Venting.setLayoutParams(params);

	                } else if (reportType.equals("Condominium")) {
	
	                    Waterheater.setLayoutParams(params);
	                    Shutv.setLayoutParams(params);
	                    Venting.setLayoutParams(params);
	
	                } else if (reportType.equals("4Point")) {
	
	                	TPR.setLayoutParams(params);
	
	                }
	     
	              //Check box data load
	                String cbvarstarts[] = new String[4];
	                // Record keys for the check box groups, in cbforms order. Each key ends with
	                // its equals sign and quote, so the Fuel key cannot match inside FuelShotOff.
	                cbvarstarts[0] = " Type=\"";
	                cbvarstarts[1] = " Fuel=\"";
	                cbvarstarts[2] = " FuelShotOff=\"";
	                cbvarstarts[3] = " Venting=\"";
	                
	                final String[][]itemstarts;
	                final int itemstartsSize[] = new int[2];
	                // Only rows 0 to 3 and at most 7 columns are filled. The spare rows and
	                // columns stay null, and every loop below skips null cells.
	                itemstartsSize[0] = 25;         // # of rows you want
	                itemstartsSize[1] = 13;           // # of colums you want
	
	                // Array.newInstance with the dimensions {25, 13} creates a String[25][13]
	                // whose cells all start null.
	                itemstarts = (String [][]) Array.newInstance(String.class, itemstartsSize);
	                //Type
	                itemstarts[0][0] = "NA";
	                // Row order must match cbvarstarts, and within a row the label order must
	                // match the check box order in cbforms. Row 0 has 5 labels, row 1 has 6, row 2
	                // has 7 and row 3 has 4, for 22 in all, the size of cbforms.
	                itemstarts[0][1] = "None";
	                itemstarts[0][2] = "Tank";
	                itemstarts[0][3] = "Tankless";
	                itemstarts[0][4] = "Circulating";
	                //Fuel
	                itemstarts[1][0] = "NA";
	                itemstarts[1][1] = "None";
	                itemstarts[1][2] = "Propane Gas";
	                itemstarts[1][3] = "Oil";
	                itemstarts[1][4] = "Natural Gas";
	                itemstarts[1][5] = "Electricity";
	                //Fuel shutoff
	                itemstarts[2][0] = "NA";
	                itemstarts[2][1] = "At Gas Meter";
	                itemstarts[2][2] = "At Heater";
	                itemstarts[2][3] = "None";
	                itemstarts[2][4] = "Breaker";
	                itemstarts[2][5] = "Disconnect";
	                itemstarts[2][6] = "Switch";
	                //Venting
	                itemstarts[3][0] = "NA";
	                itemstarts[3][1] = "Power Vented";
	                itemstarts[3][2] = "Through-Wal";
	                itemstarts[3][3] = "Chimney Vented";
	
	                // Keys for the radio button groups, in rbforms order: Manufacturer, Age,
	                // Capacity, Location, TPRPresent.
	                String rbvarstarts[] = new String[5];
	                rbvarstarts[0] = " Manufacturer=\"";
	                rbvarstarts[1] = " Age=\"";
	                rbvarstarts[2] = " Capacity=\"";
	                rbvarstarts[3] = " Location=\"";
	                rbvarstarts[4] = " TPRPresent=\"";
	                
	                final String[][]rbitemstarts;
	                final int rbitemstartsSize[] = new int[2];
	                rbitemstartsSize[0] = 5;         // # of rows you want
	                // 21 columns fit the largest group, the 21 manufacturer labels. The loader's
	                // inner loop bound of 21 must match this width.
	                rbitemstartsSize[1] = 21;           // # of colums you want
	
	                // All cells start null, so rows with fewer than 21 labels leave null tails
	                // that the loader skips.
	                rbitemstarts = (String [][]) Array.newInstance(String.class, rbitemstartsSize);
	                //Manufacturer
	                
	                rbitemstarts[0][0] = "American";
	                rbitemstarts[0][1] = "AO Smith";
	                rbitemstarts[0][2] = "Apollo";
	                rbitemstarts[0][3] = "Bradford White";
	                rbitemstarts[0][4] = "John Wood";
	                rbitemstarts[0][5] = "General Electric";
	                rbitemstarts[0][6] = "GSW";
	                rbitemstarts[0][7] = "Kenmore";
	                rbitemstarts[0][8] = "Laars";
	                rbitemstarts[0][9] = "Lochinvar";
	                rbitemstarts[0][10] = "Medal";
	                rbitemstarts[0][11] = "Marathon";
	                rbitemstarts[0][12] = "Maytag";
	                rbitemstarts[0][13] = "Gibson";
	                rbitemstarts[0][14] = "Rheem";
	                rbitemstarts[0][15] = "Ruud";
	                rbitemstarts[0][16] = "Sears";
	                rbitemstarts[0][17] = "State";
	                rbitemstarts[0][18] = "U.S. Craftmaster";
	                rbitemstarts[0][19] = "Vanguard";
	                rbitemstarts[0][20] = "Unknown";
	                // Row 1 holds the 11 Age labels. The <br> delimiters used when matching keep a
	                // label such as 0-5 from being found inside 10-15.
	                rbitemstarts[1][0] = "NA";
	                rbitemstarts[1][1] = "0-1";
	                rbitemstarts[1][2] = "0-5";
	                rbitemstarts[1][3] = "3-5";
	                rbitemstarts[1][4] = "5-10";
	                rbitemstarts[1][5] = "10-15";
	                rbitemstarts[1][6] = "15-20";
	                rbitemstarts[1][7] = "20-25";
	                rbitemstarts[1][8] = "25-30";
	                rbitemstarts[1][9] = "Unknown";
	                rbitemstarts[1][10] = "Label Missing";
	
	                // Row 2 holds the 14 Capacity labels, plain numbers first and liter values
	                // after, matching radio buttons 33 to 46.
	                rbitemstarts[2][0] = "NA";
	                rbitemstarts[2][1] = "Not Known";
	                rbitemstarts[2][2] = "30";
	                rbitemstarts[2][3] = "40";
	                rbitemstarts[2][4] = "50";
	                rbitemstarts[2][5] = "65";
	                rbitemstarts[2][6] = "75";
	                rbitemstarts[2][7] = "NA Liters";
	                rbitemstarts[2][8] = "Not Known Liters";
	                rbitemstarts[2][9] = "100 Liters";
	                rbitemstarts[2][10] = "150 Liters";
	                rbitemstarts[2][11] = "190 Liters";
	                rbitemstarts[2][12] = "230 Liters";
	                rbitemstarts[2][13] = "285 Liters";
	
	                //Location
	                rbitemstarts[3][0] = "NA";
	                // Row 3 holds 8 Location labels for radio buttons 47 to 54, and row 4 below
	                // holds 4 TPRPresent labels for buttons 55 to 58.
	                rbitemstarts[3][1] = "Not Known";
	                rbitemstarts[3][2] = "Basement";
	                rbitemstarts[3][3] = "Garage";
	                rbitemstarts[3][4] = "Attic";
	                rbitemstarts[3][5] = "Exterior";
	                rbitemstarts[3][6] = "In Closet";
	                rbitemstarts[3][7] = "In Cabinet";
	
	                //TPR Present
	                rbitemstarts[4][0] = "NA";
	                rbitemstarts[4][1] = "Unknown";
	                rbitemstarts[4][2] = "Yes";
	                rbitemstarts[4][3] = "No";
	                
	                // Keys for the eleven text fields, in etforms order. Fuel, FuelShotOff and
	                // Venting have no leading space. indexOf still finds the right field because
	                // each key ends with its equals sign and quote.
	                String etvarstarts[] = new String[11];
	                etvarstarts[0] = " Manufacturer=\"";
	                etvarstarts[1] = " Model=\"";
	                etvarstarts[2] = " Serial=\"";
	                etvarstarts[3] = " Type=\"";
	                etvarstarts[4] = "Fuel=\"";
	                etvarstarts[5] = "FuelShotOff=\"";
	                etvarstarts[6] = " Capacity=\"";
	                etvarstarts[7] = " Age=\"";
	                etvarstarts[8] = " Location=\"";
	                etvarstarts[9] = " TPRPresent=\"";
	                etvarstarts[10] = "Venting=\"";
	                // Always opens the heater 1 record, whatever the spinner shows. The spinner
	                // starts at its first item, Water Heater 1, which names the same file.
	                FileInputStream fin2 = openFileInput("CurrentReportPlumbingHeater1");
	                BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
	                // The first line seeds the text. If the file is empty it is null, the later
	                // indexOf call throws, and the load ends through the generic handler.
	                String strLine2 = br2.readLine();
	                String nextLine;
	                while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
	                // For each group, the value is the text between the key and the next double
	                // quote. Typed double quotes are saved as &quot;, so that next quote is the
	                // field's closing one.
	                for (int run=0;run<cbvarstarts.length;run++) {
	                    int start = strLine2.indexOf(cbvarstarts[run]);
	                    // Searches from just past the key, so the quote inside the key itself is
	                    // not taken as the end.
	                    int end = strLine2.indexOf("\"", start + (cbvarstarts[run].length()));
	                    // Example: for Type="Tank<br><et>x<br></et>" the value is
	                    // Tank<br><et>x<br></et>.
	                    String value = strLine2.substring(start + (cbvarstarts[run].length()), (end));
	                    // Walks every column of the group's row, including the null cells after
	                    // its last label.
	                    for (int rps=0;rps<itemstarts[run].length;rps++){
	                    	 if (itemstarts[run][rps] != null ) {
	                         // Offset into cbforms = number of items in the preceding rows
	                         int index=0;
	                         // Example: for run 2 the offset is 5 + 6 = 11, so At Heater at rps 2
	                         // checks cbforms[13], the index HeatersTextFile writes as At Heater.
	                         for (int x=0;x<run;x++){
	                        	 // The bound 13 is the column count of itemstarts and must change
	                        	 // with it.
	                        	 for (int y=0;y<13;y++){
	                        		 if (itemstarts[x][y] != null){
	                                 	index++;
	                        		 }
	                        	 }
	                         }
	                         // An option is checked when its text stands in the saved value as a
	                         // whole "<br>"-ended label, so "Tank" is not found inside "Tankless".
	                         if (("<br>" + value).contains("<br>" + itemstarts[run][rps] + "<br>")) {
		                         // Adding rps turns the row offset into the widget index; for rps
		                         // 0 the offset alone is already right.
		                         if (rps > 0){
		                        	 index += rps;
		                         }
	                             // Only sets checks. Boxes whose labels are absent keep the state
	                             // the layout gave them.
	                             cbforms[index].setChecked(true);
	                         }
	                    	 }
	                     }
	                }
	//Radio button data load
	                for (int run=0;run<rbvarstarts.length;run++) {
	                    // Same key lookup as the check box pass, now over the five radio keys.
	                    int start = strLine2.indexOf(rbvarstarts[run]);
	                    int end = strLine2.indexOf("\"", start + (rbvarstarts[run].length()));
	                    String value = strLine2.substring(start + (rbvarstarts[run].length()), (end));
	                    for (int rps=0;rps<rbitemstarts[run].length;rps++){
		                    if (rbitemstarts[run][rps] != null ) {
		                    	// Offset into rbforms, counted as the labels in earlier rows.
		                    	// Example: Garage sits at run 3, rps 3, and 21 + 11 + 14 = 46
		                    	// earlier labels give rbforms[49], the index HeatersTextFile
		                    	// writes as Garage.
		                    	int index=0;
		                        for (int x=0;x<run;x++){
		                       	 // The bound 21 is the column count of rbitemstarts and must
		                       	 // change with it.
		                       	 for (int y=0;y<21;y++){
		                       		 if (rbitemstarts[x][y] != null){
		                                	index++;
		                       		 }
		                       	 }
		                        }
		                       // Radio labels are saved after the typed-text block, so matching
		                       // starts 5 characters past the start of </et>, its length. Example:
		                       // Age="<et><br></et>5-10<br>" leaves 5-10<br>, which holds 5-10 as
		                       // a whole <br>-bounded label. Offset 21 plus rps 4 then checks
		                       // rbforms[25].
		                       if (("<br>" + value.substring(value.indexOf("</et>") + 5)).contains("<br>" + rbitemstarts[run][rps] + "<br>")) {
			                       if (rps > 0){
			                      index = index + (rps);
			                   }
		                    	// Only sets checks. Buttons whose labels are absent keep their
		                    	// layout state.
		                    	rbforms[index].setChecked(true);
		                       }
		                    }
	                    }
	                }
	//EditText data load
	                for(int run=0;run<etvarstarts.length;run++) {
	                	// Text field pass. Each key's value is cut the same way as above, and then
	                	// its <et> block is read.
	                	int start = strLine2.indexOf(etvarstarts[run]);
	                	int end = strLine2.indexOf("\"", start + (etvarstarts[run].length()));
	                	String value = strLine2.substring(start + (etvarstarts[run].length()), (end));
	                	// ETstart and ETend are the first <et> and </et> in the value. For the
	                	// check box groups they come after the chosen labels.
	                	int ETstart = value.indexOf("<et>");
	                	int ETend = value.indexOf("</et>");
	                	// Drops the 4-character <et> and the 4-character <br> stored before </et>.
	                	// Example: <et>ABC<br></et> gives ETstart 0 and ETend 11, so substring(4,
	                	// 7) yields ABC. The cleared record's <et><to></et> gives substring(4, 4),
	                	// an empty field.
	                	String ETvalue = value.substring(ETstart + (4), (ETend-4));
	                	// Turns the saved &quot; back into the double quotes the user typed.
	                	etforms[run].setText(ETvalue.replace("&quot;", "\""));
	                	}
	            } catch (IOException e) {
	                // A missing heater record also lands here, since FileNotFoundException is an
	                // IOException. Widgets filled before the failure stay filled.
	                e.printStackTrace();
	            } catch(Exception E){
	                // Parsing failures also end the load here, such as a null first line or
	                // substring bounds outside the text. Widgets restored before the failure keep
	                // their values.
	                E.printStackTrace();
	           }
	     }
	     catch (FileNotFoundException e) {
	            // Reached when CurrentReportType cannot be opened. In that case no section is
	            // expanded and nothing is loaded.
	            e.printStackTrace();
	        }
	     
	 //Code for the Save System Button
	     savesystem.setOnClickListener(new View.OnClickListener() {
	            
	    public void onClick (View v){
	    	// The file name ends in the selected label's last character: Water Heater 3 gives
	    	// CurrentReportPlumbingHeater3.
	    	HeatersTextFile(cbforms, etforms, rbforms, "CurrentReportPlumbingHeater" + m_myDynamicSpinner.getSelectedItem().toString().substring(m_myDynamicSpinner.getSelectedItem().toString().length() - 1));	
		    // Shown after HeatersTextFile returns. That method catches its own exceptions, so the
		    // message appears whether or not the write worked.
		    Toast toast = Toast.makeText(PlumbingHeaters.this, "Water Heater Section Saved", Toast.LENGTH_SHORT);
		    toast.show();
	    }   
	    });
	/*
	 *  VID button
	 */
	     vid.setOnClickListener(new View.OnClickListener() {
	         
		    public void onClick (View v){
		    	// Opens a fixed web address with ACTION_VIEW and leaves the choice of app to the
		    	// system.
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/GFUsxgSFJpI"));
		    	startActivity(browserIntent);
		    }   
		    });
	  
	 //Code for Clear System Button
	     clearsystem.setOnClickListener(new View.OnClickListener() {
	            
	    public void onClick (View v){
	    //Clear Data in CurrentReport##### file
	    	FileOutputStream fos11;
	    	try {
				// Picks the file the same way as Save, from the last character of the selected
				// label. MODE_PRIVATE replaces its content.
				fos11 = openFileOutput("CurrentReportPlumbingHeater" + m_myDynamicSpinner.getSelectedItem().toString().substring(m_myDynamicSpinner.getSelectedItem().toString().length() - 1), MODE_PRIVATE);
			
	    try {
	        // Writes every key with an empty <to> block and no labels, in the same field order
	        // HeatersTextFile uses. The loader reads <et><to></et> as empty text and checks no
	        // option. The widgets on screen are not reset.
	        fos11.write("var Type=\"<et><to></et>\",  Fuel=\"<et><to></et>\",  FuelShotOff=\"<et><to></et>\",  Venting=\"<et><to></et>\",  Manufacturer=\"<et><to></et>\",  Model=\"<et><to></et>\",  Serial=\"<et><to></et>\",  Age=\"<et><to></et>\",  Capacity=\"<et><to></et>\",  Location=\"<et><to></et>\",  TPRPresent=\"<et><to></et>\"".getBytes());
	    	  try {
					fos11.close();
				} catch (IOException e1) {
					e1.printStackTrace();

				}
	          } catch (IOException e) {
	            e.printStackTrace();

	          }
			} catch (FileNotFoundException e2) {
				// Reached when openFileOutput cannot open or create the file; nothing is written.
				e2.printStackTrace();
			}
	    }   
	    });

	     //Code for takeover of Home Button
	    	homeButton.setOnClickListener(new View.OnClickListener() {
	    		public void onClick (View v){
	    			// Home starts Main with request code 0. The deff, plumbing and collapseall
	    			// handlers below do the same with their own targets.
	    			Intent myIntent = new Intent(homeButton.getContext(), Main.class);
	    			startActivityForResult(myIntent, 0);
	    		}   
	    	});
	 //Code for takeover of deff Button
	    	deffButton.setOnClickListener(new View.OnClickListener() {
	    		public void onClick (View v){
	    			// The intent's context comes from homeButton, a view of this same activity.
	    			Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
	    			startActivityForResult(myIntent, 0);
	    		}   
	    	});
	    	plumbButton.setOnClickListener(new View.OnClickListener() {
	    		public void onClick (View v){
	    			// Starts the Plumbing activity.
	    			Intent myIntent = new Intent(homeButton.getContext(), Plumbing.class);
	    			startActivityForResult(myIntent, 0);
	    		}   
	    	});
	    	collapseall.setOnClickListener(new View.OnClickListener() {
	    		public void onClick (View v){
	    			// Starts Main, the same target as the home button.
	    			Intent myIntent = new Intent(homeButton.getContext(), Main.class);
	    			startActivityForResult(myIntent, 0);
	    		}   
	    	});	
	}
		//Code for the Button OnClick Actions Here Write to the CurrentReport file
		    public void HeatersTextFile (CheckBox[] cbforms, EditText[] etforms, RadioButton[] rbforms, String filepath){
		    		 // Writes one heater's form to filepath as a single record, then flags the
		    		 // water heater entry in CurrentUploadedFiles. Each field string starts with
		    		 // its key and collects, in this order, check box labels, the <et> text block
		    		 // and radio labels. The loader relies on that order: it reads check labels
		    		 // from the whole value but radio labels only after </et>. Every exception is
		    		 // caught here, so callers see no failure.
		    		 try{
		    	    	//Check box data collect and output to variable
		    	    	    String total = "var";
		    	    	    // Each key string starts with a space and ends with an equals sign and
		    	    	    // quote. The field stays open until its closing quote is added when
		    	    	    // total is built.
		    	    	    String Type = " Type=\"";
		    	    	    String Fuel = " Fuel=\"";
		    	    	    String FuelShotOff = " FuelShotOff=\"";
		    	    	    String Venting = " Venting=\"";
		    	    	    String Manufacturer = " Manufacturer=\"";
		    	    	    String Model = " Model=\"";
		    	    	    String Serial = " Serial=\"";
		    	    	    String Age = " Age=\"";
		    	    	    String Capacity = " Capacity=\"";
		    	    	    String Location = " Location=\"";
		    	    	    String TPRPresent = " TPRPresent=\"";
		    	           // Index tests map each box to its label. The labels must match
		    	           // itemstarts character for character, because loading matches the saved
		    	           // text against that table.
		    	           for (int run = 0; run < cbforms.length; run++) {
		    	        	   // Each checked box adds its label plus <br>. Several boxes in one
		    	        	   // group can be checked, giving for example
		    	        	   // Type="Tank<br>Circulating<br>.
		    	        	   if(run == 0){
		    	        		   if(cbforms[run].isChecked()) {//NA
		    	        	            Type += "NA<br>";
		    	        	       }
		    	        	   }else if(run == 1){
		    	        		   if(cbforms[run].isChecked()){ //None
		    	        	            Type += "None<br>";
		    	        	       }
		    	        	   }else if(run == 2){
		    	        		   if(cbforms[run].isChecked()){ //Tank
		    	        	            Type += "Tank<br>";
		    	        	       }
		    	        	   }else if(run == 3){
		    	        		   if(cbforms[run].isChecked()){ //Tankless
		    	        	            Type += "Tankless<br>";
		    	        	       }
		    	        	   }else if(run == 4){
		    	        		   if(cbforms[run].isChecked()){ //Circulating
		    	        	            Type += "Circulating<br>";
		    	        	       }
		    	        	   }else if(run == 5){
		    	        		   if(cbforms[run].isChecked()){ //NA
		    	        	            Fuel += "NA<br>";
		    	        	       }
		    	        	   }else if(run == 6){
		    	        		   if(cbforms[run].isChecked()){ //None
		    	        	            Fuel += "None<br>";
		    	        	       }
		    	        	   }else if(run == 7){
		    	        		   if(cbforms[run].isChecked()){ //Propane Gas
		    	        	            Fuel += "Propane Gas<br>";
		    	        	       }
		    	        	   }else if(run == 8){
		    	        		   if(cbforms[run].isChecked()){ //Oil
		    	        	            Fuel += "Oil<br>";
		    	        	       }
		    	        	   }else if(run == 9){
		    	        		   if(cbforms[run].isChecked()){ //Natural Gas
		    	        	            Fuel += "Natural Gas<br>";
		    	        	       }
		    	        	   }else if(run == 10){
		    	        		   if(cbforms[run].isChecked()){ //Electricity
		    	        	            Fuel += "Electricity<br>";
		    	        	       }
		    	        	   }else if(run == 11){
		    	        		   if(cbforms[run].isChecked()){ //NA
		    	        	            FuelShotOff += "NA<br>";
		    	        	       }
		    	        	   }else if(run == 12){
		    	        		   if(cbforms[run].isChecked()){ //At Gas Meter
		    	        	            FuelShotOff += "At Gas Meter<br>";
		    	        	       }
		    	        	   }else if(run == 13){
		    	        		   if(cbforms[run].isChecked()){ //At Heater
		    	        	            FuelShotOff += "At Heater<br>";
		    	        	       }
		    	        	   }else if(run == 14){
		    	        		   if(cbforms[run].isChecked()){ //None
		    	        	            FuelShotOff += "None<br>";
		    	        	       }
		    	        	   }else if(run == 15){
		    	        		   if(cbforms[run].isChecked()){ //Breaker
		    	        	            FuelShotOff += "Breaker<br>";
		    	        	       }
		    	        	   }else if(run == 16){
		    	        		   if(cbforms[run].isChecked()){ //Disconnect
		    	        	            FuelShotOff += "Disconnect<br>";
		    	        	       }
		    	        	   }else if(run == 17){
		    	        		   if(cbforms[run].isChecked()){ //Switch
		    	        	            FuelShotOff += "Switch<br>";
		    	        	       }
		    	        	   }else if(run == 18){
		    	        		   if(cbforms[run].isChecked()){ //NA
		    	        	            Venting += "NA<br>";
		    	        	       }
		    	        	   }else if(run == 19){
		    	        		   if(cbforms[run].isChecked()){ //Power Vented
		    	        	            Venting += "Power Vented<br>";
		    	        	       }
		    	        	   }else if(run == 20){
		    	        		   if(cbforms[run].isChecked()){ //Through-Wal
		    	        	            Venting += "Through-Wal<br>";
		    	        	       }
		    	        	   }else if(run == 21){
		    	        		   if(cbforms[run].isChecked()){ //Chimney Vented
		    	        	            Venting += "Chimney Vented<br>";
		    	        	       }
		    	        	   }
		    	           }
		    	        //Start of EditText portion of load and have it entered into one variable
		    	        	   for (int run = 0; run < etforms.length; run++){
		    	        		   // Each field gets exactly one <et> block. Typed double quotes
		    	        		   // become &quot;, so the value never holds a bare quote. The
		    	        		   // <br> before </et> is the part the loader strips with ETend-4.
		    	        		   if (run == 0){
		    	        			   Manufacturer += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 1){
		    	        			   Model += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 2){
		    	        			   Serial += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 3){
		    	        			   Type += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 4){
		    	        			   Fuel += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 5){
		    	        			   FuelShotOff += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 6){
		    	        			   Capacity += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 7){
		    	        			   Age += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 8){
		    	        			   Location += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 9){
		    	        			   TPRPresent += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }else if(run == 10){
		    	        			   Venting += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
		    	        		   }
		    	        	   }
		    	        //Start of Radiobutton portion
		    	        	   for (int run = 0; run < rbforms.length; run++){
		    	        		   // Radio labels go after the <et> block added above, where the
		    	        		   // loader looks for them. Example: a checked rbforms[49] adds
		    	        		   // Garage<br> to Location.
		    	        		   if(run == 0){
		    	        			   if(rbforms[run].isChecked()){// American
		    	        				   Manufacturer += "American<br>";
		    	        			   }
		    	        		   }else if(run == 1){
		    	        			   if(rbforms[run].isChecked()){// AO Smith
		    	        				   Manufacturer += "AO Smith<br>";
		    	        			   }
		    	        		   }else if(run == 2){
		    	        			   if(rbforms[run].isChecked()){// Apollo
		    	        				   Manufacturer += "Apollo<br>";
		    	        			   }
		    	        		   }else if(run == 3){
		    	        			   if(rbforms[run].isChecked()){// Bradford White
		    	        				   Manufacturer += "Bradford White<br>";
		    	        			   }
		    	        		   }else if(run == 4){
		    	        			   if(rbforms[run].isChecked()){// John Wood
		    	        				   Manufacturer += "John Wood<br>";
		    	        			   }
		    	        		   }else if(run == 5){
		    	        			   if(rbforms[run].isChecked()){// General Electric
		    	        				   Manufacturer += "General Electric<br>";
		    	        			   }
		    	        		   }else if(run == 6){
		    	        			   if(rbforms[run].isChecked()){// GSW
		    	        				   Manufacturer += "GSW<br>";
		    	        			   }
		    	        		   }else if(run == 7){
		    	        			   if(rbforms[run].isChecked()){// Kenmore
		    	        				   Manufacturer += "Kenmore<br>";
		    	        			   }
		    	        		   }else if(run == 8){
		    	        			   if(rbforms[run].isChecked()){// Laars
		    	        				   Manufacturer += "Laars<br>";
		    	        			   }
		    	        		   }else if(run == 9){
		    	        			   if(rbforms[run].isChecked()){// Lochinvar
		    	        				   Manufacturer += "Lochinvar<br>";
		    	        			   }
		    	        		   }else if(run == 10){
		    	        			   if(rbforms[run].isChecked()){// Medal
		    	        				   Manufacturer += "Medal<br>";
		    	        			   }
		    	        		   }else if(run == 11){
		    	        			   if(rbforms[run].isChecked()){// Marathon
		    	        				   Manufacturer += "Marathon<br>";
		    	        			   }
		    	        		   }else if(run == 12){
		    	        			   if(rbforms[run].isChecked()){// Maytag
		    	        				   Manufacturer += "Maytag<br>";
		    	        			   }
		    	        		   }else if(run == 13){
		    	        			   if(rbforms[run].isChecked()){// Gibson
		    	        				   Manufacturer += "Gibson<br>";
		    	        			   }
		    	        		   }else if(run == 14){
		    	        			   if(rbforms[run].isChecked()){// Rheem
		    	        				   Manufacturer += "Rheem<br>";
		    	        			   }
		    	        		   }else if(run == 15){
		    	        			   if(rbforms[run].isChecked()){// Ruud
		    	        				   Manufacturer += "Ruud<br>";
		    	        			   }
		    	        		   }else if(run == 16){
		    	        			   if(rbforms[run].isChecked()){// Sears
		    	        				   Manufacturer += "Sears<br>";
		    	        			   }
		    	        		   }else if(run == 17){
		    	        			   if(rbforms[run].isChecked()){// State
		    	        				   Manufacturer += "State<br>";
		    	        			   }
		    	        		   }else if(run == 18){
		    	        			   if(rbforms[run].isChecked()){// U.S. Craftmaster
		    	        				   Manufacturer += "U.S. Craftmaster<br>";
		    	        			   }
		    	        		   }else if(run == 19){
		    	        			   if(rbforms[run].isChecked()){// Vanguard
		    	        				   Manufacturer += "Vanguard<br>";
		    	        			   }
		    	        		   }else if(run == 20){
		    	        			   if(rbforms[run].isChecked()){// Unknown
		    	        				   Manufacturer += "Unknown<br>";
		    	        			   }
		    	        //Age Portion of code                   
		    	        		   }else if(run == 21){
		    	        			   // rbforms 21 to 31 are the Age group, matching row 1 of
		    	        			   // rbitemstarts.
		    	        			   if(rbforms[run].isChecked()){// NA
		    	        				   Age += "NA<br>";
		    	        			   }
		    	        		   }else if(run == 22){
		    	        			   if(rbforms[run].isChecked()){// 0-1
		    	        				   Age += "0-1<br>";
		    	        			   }
		    	        		   }else if (run == 23){
		    	        			   if(rbforms[run].isChecked()){// 0-5
		    	        				   Age += "0-5<br>";
		    	        			   }
		    	        		   }else if (run == 24){
		    	        			   if(rbforms[run].isChecked()){// 3-5
		    	        				   Age += "3-5<br>";
		    	        			   }
		    	        		   }else if (run == 25){
		    	        			   if(rbforms[run].isChecked()){// 5-10
		    	        				   Age += "5-10<br>";
		    	        			   }
		    	        		   }else if (run == 26){
		    	        			   if(rbforms[run].isChecked()){// 10-15
		    	        				   Age += "10-15<br>";
		    	        			   }
		    	        		   }else if (run == 27){
		    	        			   if(rbforms[run].isChecked()){// 15-20
		    	        				   Age += "15-20<br>";
		    	        			   }
		    	        		   }else if (run == 28){
		    	        			   if(rbforms[run].isChecked()){// 20-25
		    	        				   Age += "20-25<br>";
		    	        			   }
		    	        		   }else if (run == 29){
		    	        			   if(rbforms[run].isChecked()){// 25-30
		    	        				   Age += "25-30<br>";
		    	        			   }
		    	        		   }else if (run == 30){
		    	        			   if(rbforms[run].isChecked()){// Unknown
		    	        				   Age += "Unknown<br>";
		    	        			   }
		    	        		   }else if (run == 31){
		    	        			   if(rbforms[run].isChecked()){// Label Missing
		    	        				   Age += "Label Missing<br>";
		    	        			   }            

		    	        //Capacity Portion of code 
		    	        	}else if (run == 32){
		    	        			// rbforms 32 to 45 are the Capacity group, matching row 2 of
		    	        			// rbitemstarts.
		    	        			if(rbforms[run].isChecked()){// NA
		    	        				Capacity += "NA<br>";
		    	        			}
		    	        	}else if (run == 33){
		    	        			if(rbforms[run].isChecked()){// Not Known
		    	        				Capacity += "Not Known<br>";
		    	        			}
		    	        	}else if (run == 34){
		    	        			if(rbforms[run].isChecked()){// 30
		    	        				Capacity += "30<br>";
		    	        			}
		    	        	}else if (run == 35){
		    	        			if(rbforms[run].isChecked()){// 40
		    	        				Capacity += "40<br>";
		    	        			}
		    	        	}else if (run == 36){
		    	        			if(rbforms[run].isChecked()){// 50
		    	        				Capacity += "50<br>";
		    	        			}
		    	        	}else if (run == 37){
		    	        			if(rbforms[run].isChecked()){// 65
		    	        				Capacity += "65<br>";
		    	        			}
		    	        	}else if (run == 38){
		    	        			if(rbforms[run].isChecked()){// 75
		    	        				Capacity += "75<br>";
		    	        			}
		    	        	}else if (run == 39){
		    	        			if(rbforms[run].isChecked()){// NA Liters
		    	        				Capacity += "NA Liters<br>";
		    	        			}
		    	        	}else if (run == 40){
		    	        			if(rbforms[run].isChecked()){// Not Known Liters
		    	        				Capacity += "Not Known Liters<br>";
		    	        			}
		    	        	}else if (run == 41){
		    	        			if(rbforms[run].isChecked()){// 100 Liters
		    	        				Capacity += "100 Liters<br>";
		    	        			}
		    	        	}else if (run == 42){
		    	        			if(rbforms[run].isChecked()){// 150 Liters
		    	        				Capacity += "150 Liters<br>";
		    	        			}
		    	        	}else if (run == 43){
		    	        			if(rbforms[run].isChecked()){// 190 Liters
		    	        				Capacity += "190 Liters<br>";
		    	        			}
		    	        	}else if (run == 44){
		    	        			if (rbforms[run].isChecked()){// 230 Liters
		    	        				Capacity += "230 Liters<br>";
		    	        			}
		    	        	}else if (run == 45){
		    	        			if (rbforms[run].isChecked()){// 285 Liters
		    	        				Capacity += "285 Liters<br>";
		    	        			}
		    	        //Location Portion of code
		    	        	}else if (run == 46){
		    	        			// rbforms 46 to 53 are the Location group, matching row 3 of
		    	        			// rbitemstarts.
		    	        			if (rbforms[run].isChecked()){// NA
		    	        				Location += "NA<br>";
		    	        			}
		    	        	}else if(run == 47){
		    	        			if(rbforms[run].isChecked()){// Not Known
		    	        				Location += "Not Known<br>";
		    	        			}
		    	        	}else if(run == 48){
		    	        			if(rbforms[run].isChecked()){// Basement
		    	        				Location += "Basement<br>";
		    	        			}
		    	        	}else if(run == 49){
		    	        			if(rbforms[run].isChecked()){// Garage
		    	        				Location += "Garage<br>";
		    	        			}
		    	        	}else if(run == 50){
		    	        			if(rbforms[run].isChecked()){// Attic
		    	        				Location += "Attic<br>";
		    	        			}
		    	        	}else if(run == 51){
		    	        			if(rbforms[run].isChecked()){// Exterior
		    	        				Location += "Exterior<br>";
		    	        			}
		    	        	}else if(run == 52){
		    	        			if(rbforms[run].isChecked()){// In Closet
		    	        				Location += "In Closet<br>";
		    	        			}
		    	        	}else if(run == 53){
		    	        			if(rbforms[run].isChecked()){// In Cabinet
		    	        				Location += "In Cabinet<br>";
		    	        			}
		    	        //TPR Present Portion of code
		    	        	}else if(run == 54){
		    	        			// rbforms 54 to 57 are the TPRPresent group, matching row 4 of
		    	        			// rbitemstarts.
		    	        			if(rbforms[run].isChecked()){// NA
		    	        				TPRPresent += "NA<br>";
		    	        			}
		    	        	}else if(run == 55){
		    	        			if(rbforms[run].isChecked()){// Unknown
		    	        				TPRPresent += "Unknown<br>";
		    	        			}
		    	        	}else if(run == 56){
		    	        			if(rbforms[run].isChecked()){// Yes
		    	        				TPRPresent += "Yes<br>";
		    	        			}
		    	        	}else if(run == 57){
		    	        			if(rbforms[run].isChecked()){// NO
		    	        				TPRPresent += "No<br>";
		    	        			}
		    	        		   }
		    	           }
		    	      // A field equals its key plus an empty <et> block only when no option was
		    	      // chosen and its text was empty; it then gets a red NO DATA marker. The
		    	      // marker uses single quotes, so the next double quote still closes the field
		    	      // on load. Example: Type with Tank checked is Type="Tank<br><et><br></et>
		    	      // and gets no marker.
		    	      if(Type.equals(" Type=\"" + "<et>"+ "<br></et>")) {
		        	      Type = " Type=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Fuel.equals(" Fuel=\"" + "<et>"+ "<br></et>")) {
		        	      Fuel = " Fuel=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(FuelShotOff.equals(" FuelShotOff=\"" + "<et>"+ "<br></et>")) {
		        	      FuelShotOff = " FuelShotOff=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Venting.equals(" Venting=\"" + "<et>"+ "<br></et>")) {
		        	      Venting = " Venting=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Manufacturer.equals(" Manufacturer=\"" + "<et>"+ "<br></et>")) {
		        	      Manufacturer = " Manufacturer=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      // Model and Serial have no options, so an empty text field alone triggers
		    	      // their marker.
		    	      if(Model.equals(" Model=\"" + "<et>"+ "<br></et>")) {
		        	      Model = " Model=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Serial.equals(" Serial=\"" + "<et>"+ "<br></et>")) {
		        	      Serial = " Serial=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Age.equals(" Age=\"" + "<et>"+ "<br></et>")) {
		        	      Age = " Age=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Capacity.equals(" Capacity=\"" + "<et>"+ "<br></et>")) {
		        	      Capacity = " Capacity=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(Location.equals(" Location=\"" + "<et>"+ "<br></et>")) {
		        	      Location = " Location=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	      if(TPRPresent.equals(" TPRPresent=\"" + "<et>"+ "<br></et>")) {
		        	      TPRPresent = " TPRPresent=\"" + "<et>" + "<br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br>" + "<br>";
		        	   }
		    	 //Combine the data into one variable

		    	      total += " " + Type + "\"" + ", " + Fuel + "\"" + ", " + FuelShotOff + "\"" + ", " + Venting + "\"" + ", " + Manufacturer + "\"" + ", " + Model + "\"" + ", " + Serial + "\"" + ", " + Age + "\"" + ", " + Capacity + "\"" + ", " + Location + "\"" + ", " + TPRPresent + "\"";
		    	    // Now we have all data in a string
		            // Open or create a file to write to:
		    	      FileOutputStream fos;
		              // total is var followed by the eleven fields, each closed with a quote and
		              // separated by a comma and space. Opening with MODE_PRIVATE replaces this
		              // heater's earlier record.
		              fos = openFileOutput(filepath, MODE_PRIVATE);
		              try {
		                  // The record is written as a single line with no line separator. The
		                  // loader joins back the lines that typed line breaks make.
		                  fos.write(total.getBytes());
		                  // The stream is closed before the upload list is read, so the record is
		                  // fully written before its entry is flagged.
		                  fos.flush();
		                  fos.close();
		                  // Rebuilt line by line from CurrentUploadedFiles and written back only
		                  // after the whole file has been read.
		                  String filestring = "";
		                  // Each copied line is ended with the platform line separator, whatever
		                  // ending it had before.
		                  String eol = System.getProperty("line.separator");
		                  try {
	                          // If CurrentUploadedFiles cannot be opened, the heater record is
	                          // still saved and only the flag step is skipped.
	                          FileInputStream fin = openFileInput("CurrentUploadedFiles");

	                          BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	                          try {
				                  // Reads until readLine returns null. An empty file yields an
				                  // empty filestring, and the file is rewritten empty.
				                  while (true){
					                  String strLine = br.readLine();
					                  if (strLine == null) break;
					                  String crypto = strLine;
					                  // Mark the water heater section as filled in
					                  int item = crypto.indexOf("Water Heaters");
					                  // Only lines that contain Water Heaters change; all other
					                  // lines are copied as read.
					                  if (item != -1){
					                	  // Keeps the 13-character label plus the one character
					                	  // after it, replaces the next character with 1, and
					                	  // keeps the rest. Example: for Water Heaters=0 the label
					                	  // is at 0, substring(0, 14) is Water Heaters=, and
					                	  // substring(15) is empty, giving Water Heaters=1. A line
					                	  // shorter than item+15 throws here.
					                	  filestring += (crypto.substring(0,item + 14)) + ("1") + (crypto.substring(item + 15)) + eol;
					                  }else{
					         			 filestring += (strLine) + eol;}
					                  }
				                  // Opened for writing only after the read loop ends, so an error
				                  // while reading leaves the file as it was.
				                  FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", MODE_PRIVATE);
				      				try {
				      					fos1.write(filestring.getBytes());
				      					fos1.flush();
				      					fos1.close();
				      				} catch (FileNotFoundException e) {
				      					e.printStackTrace();
				      				} catch (IOException e) {
				      					e.printStackTrace();
				      				}   
	                          } catch (IOException e) {
	                              e.printStackTrace();
	                          } catch(Exception E){
	                              // Catches the substring failure above as well as other runtime
	                              // errors; CurrentUploadedFiles is then not rewritten.
	                              E.printStackTrace();
	                          }
	                  } catch (FileNotFoundException e) {
	                          // Reached when the upload list does not exist; the heater record
	                          // written above stays in place.
	                          e.printStackTrace();
	                  }
		                  
		                } catch (FileNotFoundException e) {
		              e.printStackTrace();

	             } catch (IOException e) {
		              // A write or flush failure on the heater record ends the method here, before
		              // the upload list is touched.
		              e.printStackTrace();

	             }
		    	 } catch (Exception e1) {
		    		 // Catches anything else, including an openFileOutput failure for the heater
		    		 // record, so no exception reaches the click handler.
		    		 e1.printStackTrace();
		    		 }
		    	  
		    	}
}
