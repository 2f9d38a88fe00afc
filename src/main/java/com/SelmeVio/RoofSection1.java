/*
 * Shows an Android roof-inspection form of checkboxes and text fields, restores it from the app's
 * private files and writes it back. onCreate reads CurrentReportType to decide which section title
 * bars get a visible height. It then parses the one-line record in CurrentReportRoof1, ticking
 * each checkbox whose label appears in its field and filling each text field from its <et> block.
 * The save button calls HeatTextFile, which turns the same checkbox and text-field arrays back
 * into that record format for the section chosen in the spinner, then marks the Roof Sections
 * entry in CurrentUploadedFiles. Loading and saving both depend on cbforms, etforms and the label
 * tables sharing one index order.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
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
 * Most of the screen's state lives in onCreate locals that the click listeners capture; only the
 * spinner and its adapter are read after setup, by the save and clear handlers.
 */
public class RoofSection1 extends Activity {
	
	/**
	 * Its selected label picks the file that save and clear write: the label's last character
	 * becomes the N in CurrentReportRoofN.
	 */
	private Spinner m_myDynamicSpinner;
	/**
	 * Holds the five section labels; each ends in a single digit, and that digit is the only part
	 * the save and clear handlers use.
	 */
	private ArrayAdapter<CharSequence> m_adapterForSpinner;
	/**
	 * Holds the first line of CurrentReportType; it stays empty when that file cannot be opened.
	 */
	String reportType;
	String username;
	String inspector;
	
	
	Boolean section1closed=true;
	Boolean section2closed=true;
	Boolean section3closed=true;
	Boolean section4closed=true;
	Boolean section5closed=true;
	Boolean section6closed=true;
	Boolean section7closed=true;
	Boolean section8closed=true;
	Boolean allclosed=true;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roofsection1);
        
        ImageView inspect = (ImageView) findViewById(R.id.vid);
        // The same vid view is looked up again further down and given the click listener that
        // opens the video.
        inspect.setImageResource(R.drawable.vid);
        
     // Set up variables for the checkboxes, edittexts, radiobuttons and title bars
       //Checkboxes
    	final CheckBox CbRoof1, CbRoof2,CbRoof3,CbRoof4,CbRoof5,CbRoof6,CbRoof7, CbRoof8,CbRoof9,CbRoof10,CbRoof11,
    	CbRoof12,CbRoof13,CbRoof14,CbRoof15,CbRoof16, CbRoof17,CbRoof18,CbRoof19,CbRoof20,CbRoof21,
    	CbRoof22,CbRoof23,CbRoof24,CbRoof25,CbRoof26, CbRoof27,CbRoof29,CbRoof30,CbRoof31,CbRoof32,
    	CbRoof33,CbRoof34,CbRoof35,CbRoof36,CbRoof37, CbRoof38,CbRoof39,CbRoof40,CbRoof41,CbRoof42,
    	CbRoof43,CbRoof44,CbRoof45,CbRoof46,CbRoof47, CbRoof48,CbRoof49,CbRoof50,CbRoof51,CbRoof52,
    	CbRoof53,CbRoof54;
    	// Each checkbox is looked up by id; CbRoof29 follows CbRoof27 here and in cbforms, so from
    	// cbforms[27] onward an array position is the id's number minus two.
    	CbRoof1 = (CheckBox) findViewById(R.id.CbRoof1); CbRoof2 = (CheckBox) findViewById(R.id.CbRoof2);CbRoof3 = (CheckBox) findViewById(R.id.CbRoof3);
    	CbRoof4 = (CheckBox) findViewById(R.id.CbRoof4); CbRoof5 = (CheckBox) findViewById(R.id.CbRoof5);
    	CbRoof6 = (CheckBox) findViewById(R.id.CbRoof6); CbRoof7 = (CheckBox) findViewById(R.id.CbRoof7);CbRoof8 = (CheckBox) findViewById(R.id.CbRoof8);
    	CbRoof9 = (CheckBox) findViewById(R.id.CbRoof9); CbRoof10 = (CheckBox) findViewById(R.id.CbRoof10);
    	CbRoof11 = (CheckBox) findViewById(R.id.CbRoof11); CbRoof12 = (CheckBox) findViewById(R.id.CbRoof12);CbRoof13 = (CheckBox) findViewById(R.id.CbRoof13);
    	CbRoof14 = (CheckBox) findViewById(R.id.CbRoof14); CbRoof15 = (CheckBox) findViewById(R.id.CbRoof15);
    	CbRoof16 = (CheckBox) findViewById(R.id.CbRoof16); CbRoof17 = (CheckBox) findViewById(R.id.CbRoof17);CbRoof18 = (CheckBox) findViewById(R.id.CbRoof18);
    	CbRoof19 = (CheckBox) findViewById(R.id.CbRoof19); CbRoof20 = (CheckBox) findViewById(R.id.CbRoof20);
    	CbRoof21 = (CheckBox) findViewById(R.id.CbRoof21); CbRoof22 = (CheckBox) findViewById(R.id.CbRoof22);CbRoof23 = (CheckBox) findViewById(R.id.CbRoof23);
    	CbRoof24 = (CheckBox) findViewById(R.id.CbRoof24); CbRoof25 = (CheckBox) findViewById(R.id.CbRoof25);
    	CbRoof26 = (CheckBox) findViewById(R.id.CbRoof26); CbRoof27 = (CheckBox) findViewById(R.id.CbRoof27);CbRoof29 = (CheckBox) findViewById(R.id.CbRoof29);
    	CbRoof30 = (CheckBox) findViewById(R.id.CbRoof30); CbRoof31 = (CheckBox) findViewById(R.id.CbRoof31);
    	CbRoof32 = (CheckBox) findViewById(R.id.CbRoof32); CbRoof33 = (CheckBox) findViewById(R.id.CbRoof33);CbRoof34 = (CheckBox) findViewById(R.id.CbRoof34);
    	CbRoof35 = (CheckBox) findViewById(R.id.CbRoof35); CbRoof36 = (CheckBox) findViewById(R.id.CbRoof36);
    	CbRoof37 = (CheckBox) findViewById(R.id.CbRoof37); CbRoof38 = (CheckBox) findViewById(R.id.CbRoof38);CbRoof39 = (CheckBox) findViewById(R.id.CbRoof39);
    	CbRoof40 = (CheckBox) findViewById(R.id.CbRoof40); CbRoof41 = (CheckBox) findViewById(R.id.CbRoof41);
    	CbRoof42 = (CheckBox) findViewById(R.id.CbRoof42); CbRoof43 = (CheckBox) findViewById(R.id.CbRoof43);CbRoof44 = (CheckBox) findViewById(R.id.CbRoof44);
    	CbRoof45 = (CheckBox) findViewById(R.id.CbRoof45); CbRoof46 = (CheckBox) findViewById(R.id.CbRoof46);
    	CbRoof47 = (CheckBox) findViewById(R.id.CbRoof47); CbRoof48 = (CheckBox) findViewById(R.id.CbRoof48);CbRoof49 = (CheckBox) findViewById(R.id.CbRoof49);
    	CbRoof50 = (CheckBox) findViewById(R.id.CbRoof50); CbRoof51 = (CheckBox) findViewById(R.id.CbRoof51);
    	CbRoof52 = (CheckBox) findViewById(R.id.CbRoof52); CbRoof53 = (CheckBox) findViewById(R.id.CbRoof53);CbRoof54 = (CheckBox) findViewById(R.id.CbRoof54);
    	
    	//Edittexts  
    	final EditText EtRoof1,EtRoof2,EtRoof3,EtRoof4,EtRoof5,EtRoof6,EtRoof7,EtRoof8,EtRoof9,EtRoof10,
    	EtRoof11,EtRoof12,EtRoof13,PermitDateEt,UpdateEt;
    	// The order these fields take in etforms, not their id numbers, decides which record field
    	// each one shows.
    	EtRoof1 = (EditText) findViewById(R.id.EtRoof1);EtRoof2 = (EditText) findViewById(R.id.EtRoof2);
    	EtRoof3 = (EditText) findViewById(R.id.EtRoof3);EtRoof4 = (EditText) findViewById(R.id.EtRoof4);
    	EtRoof5 = (EditText) findViewById(R.id.EtRoof5);EtRoof6 = (EditText) findViewById(R.id.EtRoof6);
    	EtRoof7 = (EditText) findViewById(R.id.EtRoof7);EtRoof8 = (EditText) findViewById(R.id.EtRoof8);
    	EtRoof9 = (EditText) findViewById(R.id.EtRoof9);EtRoof10 = (EditText) findViewById(R.id.EtRoof10);
    	EtRoof11 = (EditText) findViewById(R.id.EtRoof11);EtRoof12 = (EditText) findViewById(R.id.EtRoof12);
    	EtRoof13 = (EditText) findViewById(R.id.EtRoof13);PermitDateEt = (EditText) findViewById(R.id.PermitDateEt);
    	UpdateEt = (EditText) findViewById(R.id.UpdateEt);
    	
    	//Titlebars
    	final LinearLayout Location, Material, Layers, Missing, Truss, Leaks,Condition, Pitch, Age, Vantage,PermitDate;
    	// These are the section title bars. onCreate only ever gives them the wrap-content params,
    	// so a section not named for the current report type keeps whatever height the layout
    	// gives it.
    	Location = (LinearLayout) findViewById(R.id.Location); Material = (LinearLayout) findViewById(R.id.Material);
    	Layers = (LinearLayout) findViewById(R.id.Layers);Missing = (LinearLayout) findViewById(R.id.Missing);
    	Truss = (LinearLayout) findViewById(R.id.Truss); Leaks = (LinearLayout) findViewById(R.id.Leaks);
    	Condition = (LinearLayout) findViewById(R.id.Condition);Pitch = (LinearLayout) findViewById(R.id.Pitch);
    	Age = (LinearLayout) findViewById(R.id.Age); Vantage = (LinearLayout) findViewById(R.id.Vantage);
    	PermitDate = (LinearLayout) findViewById(R.id.PermitDate);
    	
    	final ImageView vid = (ImageView) findViewById(R.id.vid); 
    	
    	// The position in this array is the checkbox's slot in the record: 0-5 location, 6-14
    	// roofmaterial, 15-18 flashdamage, 19-22 missingshingles, 23-26 trussdamage, 27-30 leaks,
    	// 31-34 condition, 35-38 pitch, 39-46 Age and 47-52 vantagepoint, 53 entries in all. The
    	// itemstarts offsets below and the run branches in HeatTextFile both rely on this order.
    	final CheckBox cbforms[]= new CheckBox[]{CbRoof1,CbRoof2,CbRoof3,CbRoof4,CbRoof5,CbRoof6,CbRoof7,CbRoof8, 
				CbRoof9,CbRoof10,CbRoof11,CbRoof12,CbRoof13,CbRoof14,CbRoof15,CbRoof16, 
				CbRoof17,CbRoof18,CbRoof19,CbRoof20,CbRoof21,CbRoof22,CbRoof23,CbRoof24, 
				CbRoof25,CbRoof26,CbRoof27,CbRoof29,CbRoof30,CbRoof31,CbRoof32,CbRoof33,CbRoof34, 
				CbRoof35,CbRoof36,CbRoof37,CbRoof38,CbRoof39,CbRoof40,CbRoof41,CbRoof42, 
				CbRoof43,CbRoof44,CbRoof45,CbRoof46,CbRoof47,CbRoof48,CbRoof49,CbRoof50, 
				CbRoof51,CbRoof52,CbRoof53,CbRoof54};
    	
    	// Listed in the same order as ETvarstarts and the run branches in HeatTextFile. EtRoof11
    	// to EtRoof13 therefore map to pitch, Age and vantagepoint, and EtRoof10, placed last,
    	// holds Comments. Reordering one list without the others puts text in the wrong field.
    	final EditText etforms[] = new EditText[]{EtRoof1,EtRoof2,EtRoof3,EtRoof4,EtRoof5,EtRoof6,
    			EtRoof7,EtRoof8,EtRoof9,EtRoof11,EtRoof12,EtRoof13,PermitDateEt,UpdateEt,EtRoof10};
    	//Set the input types and keep the soft keyboard hidden when the screen opens
    	EtRoof1.setInputType(InputType.TYPE_NULL);
    	EtRoof2.setInputType(InputType.TYPE_NULL);
    	EtRoof3.setInputType(InputType.TYPE_NULL);
    	// Each later setInputType call replaces the earlier one, so EtRoof3, the Layers field,
    	// ends up taking numbers while EtRoof1 and EtRoof2 take plain text.
    	EtRoof3.setInputType(InputType.TYPE_CLASS_NUMBER);
    	EtRoof1.setInputType(InputType.TYPE_CLASS_TEXT);
    	EtRoof2.setInputType(InputType.TYPE_CLASS_TEXT);
    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    	// An empty array, so the radio-button loop in HeatTextFile runs zero times.
    	final RadioButton rbforms[] = new RadioButton[]{};
    	
    	m_myDynamicSpinner = (Spinner) findViewById(R.id.systemSpinner); 
        m_adapterForSpinner
            = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
        m_adapterForSpinner.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);
        m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
        // The spinner starts on the first label, so a save or clear made without touching it
        // targets CurrentReportRoof1.
        m_adapterForSpinner.add("Roof Section 1");
        m_adapterForSpinner.add("Roof Section 2");
        m_adapterForSpinner.add("Roof Section 3");
        m_adapterForSpinner.add("Roof Section 4");
        m_adapterForSpinner.add("Roof Section 5");
        
        
    	final Button backButton, savesystem,clearsystem,collapseall;
    	
    	backButton = (Button) findViewById(R.id.BackToRoof);
    	savesystem = (Button) findViewById(R.id.savesystem);
    	clearsystem = (Button) findViewById(R.id.clearsystem);
    	collapseall = (Button) findViewById(R.id.collapseall);
    	     	
    	// These full-width, wrap-content params are what each title bar shown for the report type
    	// receives.
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    	LinearLayout.LayoutParams nullparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
    	
    	final Button homeButton, deffButton;
        
        homeButton = (Button) findViewById(R.id.home);
        deffButton = (Button) findViewById(R.id.deff);
        
        // Set before the file is read, so reportType is an empty string rather than null when
        // CurrentReportType cannot be opened.
        reportType="";
    	
    try {
			
			// The report type is applied first. A missing file makes FileNotFoundException skip
			// the rest of the restore, and the form opens with nothing ticked or filled.
			FileInputStream fin = openFileInput("CurrentReportType");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			
			
    		try {
				
				// The record's lines, split by line breaks typed into a text field, are joined
				// back together.
				String strLine = br.readLine();
				
				
				// An empty CurrentReportType makes readLine return null. The equals call below
				// then throws, and the generic catch at the end of this block skips all restoring.
				reportType = strLine;
				
				// Each known report type shows its own set of sections: all eleven for
				// Showallreportdata, five for FullHome and for RoofCert, eight for 4Point and only
				// Age for WindMit. Any other value changes no section.
				if (reportType.equals("Showallreportdata")){
					
					Location.setLayoutParams(params);
					Material.setLayoutParams(params);
					Layers.setLayoutParams(params);
					Pitch.setLayoutParams(params);
					Age.setLayoutParams(params);
					Vantage.setLayoutParams(params);
					Missing.setLayoutParams(params);
					Truss.setLayoutParams(params);
					Leaks.setLayoutParams(params);
					Condition.setLayoutParams(params);
					PermitDate.setLayoutParams(params);
					
    			} else if (reportType.equals("FullHome")){
    				Location.setLayoutParams(params);
    				Material.setLayoutParams(params);
    				Pitch.setLayoutParams(params);
    				Age.setLayoutParams(params);
    				Vantage.setLayoutParams(params);
    			} else if (reportType.equals("WindMit")){
    				Age.setLayoutParams(params);
    			} else if (reportType.equals("RoofCert")){
    				Material.setLayoutParams(params);
    				Missing.setLayoutParams(params);
    				Truss.setLayoutParams(params);
    				Leaks.setLayoutParams(params);
    				Age.setLayoutParams(params);
    			} else if (reportType.equals("4Point")){
    				Material.setLayoutParams(params);
    				Layers.setLayoutParams(params);
    				Missing.setLayoutParams(params);
    				Truss.setLayoutParams(params);
    				Leaks.setLayoutParams(params);
    				Condition.setLayoutParams(params);
    				Age.setLayoutParams(params);
    				PermitDate.setLayoutParams(params);
    			}
				
				// Record keys for the checkbox fields, in the same order as the itemstarts rows.
				// Layers and Lifeexpectancy are not here because HeatTextFile writes no checkbox
				// labels for them.
				final String varstarts[] = new String[] {" location2=\"", " roofmaterial=\"", " flashdamage=\"", " missingshingles=\"", " trussdamage=\"", " leaks=\"", " condition=\"", " pitch=\"", " Age=\"",
						" vantagepoint=\""};
	
				// Keys for the text fields, one per etforms slot in the same order, so etforms[i]
				// is filled from the key ETvarstarts[i].
				final String ETvarstarts[] = new String[] {" location2=\"", " roofmaterial=\"", " Layers=\"", " flashdamage=\"", " missingshingles=\"", " trussdamage=\"", " leaks=\"", " Lifeexpectancy=\"",
						" condition=\"", " pitch=\"", " Age=\"", " vantagepoint=\"" , " PermitDate=\"" , " Update=\"", " Comments=\""};
		
						//this array is the options for the reports, each varstarts will search for every item in the list
				int dims[] = new int[] {25,13};
				// A 25 by 13 table of checkbox labels, one row per varstarts key. Only rows 0-9
				// are filled, and the cells left null are skipped by the matching loop. Each label
				// must equal the text HeatTextFile writes for the same checkbox, or a saved tick
				// is not restored.
				String itemstarts[][] = (String[][])Array.newInstance(String.class, dims);
				int i=0;
				
				// Row sizes run 6, 9, 4, 4, 4, 4, 4, 4, 8 and 6, adding up to the 53 checkboxes in
				// cbforms.
				itemstarts[0][0]="Main";
				itemstarts[0][1]="Secondary";
				itemstarts[0][2]="Flat";
				itemstarts[0][3]="Lower";
				itemstarts[0][4]="Dormer";
				itemstarts[0][5]="Garage";
				
				itemstarts[1][0]="Metal";
				itemstarts[1][1]="Conc. Tile";
				itemstarts[1][2]="Asphalt Shingles";
				itemstarts[1][3]="Clay";
				itemstarts[1][4]="Wood Shingle";
				itemstarts[1][5]="Membrane";
				itemstarts[1][6]="Roll Roof";
				itemstarts[1][7]="Gravel";
				itemstarts[1][8]="Obscured";
				
				itemstarts[2][0]="Yes";
				itemstarts[2][1]="No";
				itemstarts[2][2]="None";
				itemstarts[2][3]="Not Applicable";
				
				itemstarts[3][0]="Yes";
				itemstarts[3][1]="No";
				itemstarts[3][2]="None Noticed";
				itemstarts[3][3]="Not Applicable";
				
				itemstarts[4][0]="Yes";
				itemstarts[4][1]="No";
				itemstarts[4][2]="None Noticed";
				itemstarts[4][3]="Not Applicable";
				
				itemstarts[5][0]="Yes";
				itemstarts[5][1]="No";
				itemstarts[5][2]="None Noticed";
				itemstarts[5][3]="Not Applicable";
				
				itemstarts[6][0]="Excellent";
				itemstarts[6][1]="Good";
				itemstarts[6][2]="Fair";
				itemstarts[6][3]="Poor (explain)";
				
				itemstarts[7][0]="High";
				itemstarts[7][1]="Medium";
				itemstarts[7][2]="Low";
				itemstarts[7][3]="Flat";
				
				itemstarts[8][0]="0-2";
				itemstarts[8][1]="0-5";
				itemstarts[8][2]="5-10";
				itemstarts[8][3]="10-15";
				itemstarts[8][4]="15 Plus";
				itemstarts[8][5]="25 Plus";
				itemstarts[8][6]="Expired Expectancy";
				itemstarts[8][7]="Unknown";
				
				itemstarts[9][0]="Ground";
				itemstarts[9][1]="Ground with Binoculars";
				itemstarts[9][2]="Ground with Zoom Digital Camera";
				itemstarts[9][3]="Ladders at Roof Edge";
				itemstarts[9][4]="Walked on Surface(s)";
				itemstarts[9][5]="No Access; see Restrictions";
						
				
				
				
				// At startup only section 1's file is read, whatever the spinner later shows. If
				// the file is missing, the FileNotFoundException lands in the IOException catch
				// below, after the section layout has already been applied.
				FileInputStream fin2 = openFileInput("CurrentReportRoof1");
				BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
				String strLine2 = br2.readLine();
				String nextLine;
				while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
				// Ticks the checkboxes from the saved record. For each field in varstarts, the
				// quoted value is cut out and every label of that field's itemstarts row that
				// appears in it as a whole "<br>"-ended label ticks its checkbox.
				for(i=0; i<varstarts.length; i=i+1) { 
					
				    // The value runs from just after the key to the next double quote, so it holds
				    // both the ticked labels and the <et> text block;
				    // location2="Main<br>Garage<br><et>x<br></et>" gives
				    // Main<br>Garage<br><et>x<br></et>.
				    int start = strLine2.indexOf(varstarts[i]);
				    int end = strLine2.indexOf("\"", start+varstarts[i].length());
				    
				    String value = strLine2.substring(start+varstarts[i].length(), end);
				    
				    //this goes through all of the items and matches the starting varstart item
				    //by walking the two dimensional array "itemstarts[][]"
				    
				    for (int j=0; j<itemstarts[i].length; j++){
				    	// Cells past a row's last label are null, so a row can hold fewer than 13
				    	// labels.
				    	if (itemstarts[i][j]!= null){
				    		int index = 0;
				    		
				    		// A row's offset in cbforms is the count of non-null labels in all
				    		// earlier rows. For "Conc. Tile" (row 1, j=1), row 0 adds 6, giving
				    		// cbforms[7], the box HeatTextFile saves as Conc. Tile.
				    		for (int k=0; k<i; k++){
				    			for(int m=0; m<13; m++){
				    				if (itemstarts[k][m]!= null){
				    					index++;
				    				}
				    			}
				    		}
				    		
				    		// Prefixing <br> lets the first label match, and requiring a trailing
				    		// <br> stops a short label from matching inside a longer one. For a
				    		// value of Ground with Binoculars<br>, the search for <br>Ground<br>
				    		// fails, so only the Binoculars box is ticked.
				    		if(("<br>"+value).contains("<br>"+itemstarts[i][j]+"<br>")){
				    			// For j=0 the offset alone is the index; later labels add their
				    			// column, so 10-15 in row 8, column 3, lands on 39+3=42.
				    			if (j > 0){
				    				index = index+(j);
				    			}
				    			
				    			cbforms[index].setChecked(true);
				    		}
				    		
				    	}
				    }	    
				}
				
				//this works all of the edittexts
				for(i=0; i<ETvarstarts.length; i=i+1) { 
				    int start = strLine2.indexOf(ETvarstarts[i]);
				    // The closing quote is searched for only after the field's </et>, so a double
				    // quote typed inside the text does not cut the value short, and a value ending
				    // in the NO DATA notice runs to its own closing quote.
				    int end = strLine2.indexOf("\"", strLine2.indexOf("</et>", start+ETvarstarts[i].length()));
				    String value = strLine2.substring(start+ETvarstarts[i].length(), end);
				    
				    
				    int ETstart = value.indexOf("<et>");
				    int ETend = value.indexOf("</et>");
				    
				    // The +4 skips the <et> tag and the -4 drops the <br> that HeatTextFile puts
				    // before </et>. A saved <et>leak<br></et> gives leak, while the cleared or NO
				    // DATA form <et><to></et> gives substring(4,4), an empty field.
				    String ETvalue = value.substring(ETstart+4, ETend-4);
				    
				    etforms[i].setText(ETvalue);  
				}
				
    		} catch (IOException e) {
				e.printStackTrace();
		} catch (Exception e) {
    		// An exception anywhere in parsing stops the remaining fields from being restored;
    		// boxes and fields set before it keep their values.
    		e.printStackTrace();
    	}
    	
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
	}
    
   //this is the click listener for the home button
    homeButton.setOnClickListener(new View.OnClickListener() {
    	
    	public void onClick (View v) {
        
    	// Starts Main with request code 0 without finishing this activity.
    	Intent myIntent = new Intent(homeButton.getContext(), Main.class);
    	startActivityForResult(myIntent, 0);
        }
    	});
    
    vid.setOnClickListener(new View.OnClickListener(){
    	
    	public void onClick(View v){
    	
    	// Hands the video address to whichever app handles ACTION_VIEW for it; nothing on the form
    	// is saved first.
    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/to5UfHw5Vls"));
    	startActivity(browserIntent);
    	}
    	
    });
    
  //this is the click listener for the deff button
    deffButton.setOnClickListener(new View.OnClickListener() {
    	
    	public void onClick (View v) {
    	// Starts the Pictures activity, using the home button's context to build the Intent.
    	Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
        startActivityForResult(myIntent, 0);
    	}	
        });
    
    
   
    savesystem.setOnClickListener(new View.OnClickListener() {
    	
    	public void onClick (View v) {
    		
    		// The file name ends in the last character of the selected label, so Roof Section 3
    		// saves to CurrentReportRoof3. The toast appears even after a failed write, because
    		// HeatTextFile catches its own exceptions.
    		HeatTextFile(cbforms,etforms, rbforms, "CurrentReportRoof"+m_myDynamicSpinner.getSelectedItem().toString().substring(m_myDynamicSpinner.getSelectedItem().toString().length()-1));
    			
    		Toast.makeText(RoofSection1.this,
                    "Roof Section Saved", Toast.LENGTH_SHORT).show();
    	}
    });
    
    clearsystem.setOnClickListener(new View.OnClickListener() {
    	
    	public void onClick (View v) {
    		
    		FileOutputStream fos;
    		try {
    			
    			//this resets the selected roof section file to empty values
				fos = openFileOutput("CurrentReportRoof"+m_myDynamicSpinner.getSelectedItem().toString().substring(m_myDynamicSpinner.getSelectedItem().toString().length()-1), Context.MODE_PRIVATE);
    			
				 try {
					 
					 // Every key the restore searches for appears here after a space, so both
					 // parsing loops find it. The field order and spacing differ from
					 // HeatTextFile's output, which does not matter because the search is by key.
					 String data="var location2=\"<et><to></et>\",  roofmaterial=\"<et><to></et>\", Layers=\"<et><to></et>\",  flashdamage=\"<et><to></et>\",  missingshingles=\"<et><to></et>\",  trussdamage=\"<et><to></et>\",  leaks=\"<et><to></et>\",  condition=\"<et><to></et>\",  pitch=\"<et><to></et>\",  Age=\"<et><to></et>\",  vantagepoint=\"<et><to></et>\",  Lifeexpectancy=\"<et><to></et>\", Comments=\"<et><to></et>\", PermitDate=\"<et><to></et>\", Update=\"<et><to></et>\"";
					 
					 fos.write(data.getBytes());
					 
					 try {
						 
						fos.close();
						
					} catch (IOException e) {
						e.printStackTrace();
					}
					 
				} catch (IOException e) {
					 e.printStackTrace();
				 }
    			
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
    		
    	}
    });
    
        backButton.setOnClickListener(new View.OnClickListener() {
        	
        	public void onClick (View v) {
        		
        		// Returns to the Roof screen by starting that activity again rather than finishing
        		// this one.
        		Intent myIntent = new Intent(homeButton.getContext(), Roof.class);
            	startActivityForResult(myIntent, 0);
           
        	}
        	});
    
        collapseall.setOnClickListener(new View.OnClickListener() {
        	
        	public void onClick (View v) {
        		
        		// Starts Main, exactly as the home button does.
        		Intent myIntent = new Intent(homeButton.getContext(), Main.class);
            	startActivityForResult(myIntent, 0);
           
        	}
        	});
    }
    

    /**
     * Serializes the form into a single line of the form var key="...", key="..." and writes it to
     * filepath, then sets the Roof Sections entry in CurrentUploadedFiles to 1. Checkbox labels
     * are appended by array position, each followed by <br>, and each text field is appended to
     * its key as <et>text<br></et>. A key with no ticks and no text gets the NO DATA notice.
     * Exceptions are caught and printed, so the caller cannot tell whether the write happened.
     */
    public void HeatTextFile(CheckBox cbforms[], EditText etforms[], RadioButton rbforms[], String filepath){
	 	
	 	FileOutputStream fos;
	 	try {
	 		
	 		String total="var";
	 		// Each field string starts as its key plus an opening quote and collects labels and
	 		// then text. The closing quote is added only when total is assembled.
	 		String location=" location2=\"", roofmaterial=" roofmaterial=\"", flashdamage=" flashdamage=\"",
	 				missingshingles=" missingshingles=\"", trussdamage=" trussdamage=\"", leaks=" leaks=\"",
	 				condition=" condition=\"", pitch=" pitch=\"", Age=" Age=\"", vantagepoint=" vantagepoint=\"",
	 				Layers=" Layers=\"", Lifeexpectancy= " Lifeexpectancy=\"", PermitDate= " PermitDate=\"" , Update= " Update=\"", Comments= " Comments=\"";
	 		
	 		int run=0;
	 		
	 		
	 		// Each branch appends one label to the field that owns that position, so the labels
	 		// must stay in step with the itemstarts rows in onCreate. With 53 checkboxes, run
	 		// covers 0-52; any position past 52 is ignored.
	 		for (run=0; run<cbforms.length; run++) {
				
				if (run==0){
					if (cbforms[run].isChecked()){
						location=location+"Main<br>";
					}
				}
				else if (run==1){
					if (cbforms[run].isChecked()){
						location=location+"Secondary<br>";
					}
				}
				else if (run==2){
					if (cbforms[run].isChecked()){
						location=location+"Flat<br>";
					}
				}
				else if (run==3){
					if (cbforms[run].isChecked()){
						location=location+"Lower<br>";
					}
				}	
				else if (run==4){
					if (cbforms[run].isChecked()){
						location=location+"Dormer<br>";
					}
				}	
				else if (run==5){
					if (cbforms[run].isChecked()){
						location=location+"Garage<br>";
					}
				}	
				else if (run==6){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Metal<br>";
					}
				}
				else if (run==7){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Conc. Tile<br>";
					}
				}
				else if (run==8){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Asphalt Shingles<br>";
					}
				}
				else if (run==9){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Clay<br>";
					}
				}
				else if (run==10){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Wood Shingle<br>";
					}
				}
				else if (run==11){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Membrane<br>";
					}
				}
				else if (run==12){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Roll Roof<br>";
					}
				}
				else if (run==13){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Gravel<br>";
					}
				}	
				else if (run==14){
					if (cbforms[run].isChecked()){
						roofmaterial=roofmaterial+"Obscured<br>";
					}
				}	
				else if (run==15){
					if (cbforms[run].isChecked()){
						flashdamage=flashdamage+"Yes<br>";
					}
				}
				else if (run==16){
					if (cbforms[run].isChecked()){
						flashdamage=flashdamage+"No<br>";
					}
				}
				else if (run==17){
					if (cbforms[run].isChecked()){
						flashdamage=flashdamage+"None<br>";
					}
				}
				else if (run==18){
					if (cbforms[run].isChecked()){
						flashdamage=flashdamage+"Not Applicable<br>";
					}
				}
				else if (run==19){
					if (cbforms[run].isChecked()){
						missingshingles=missingshingles+"Yes<br>";
					}
				}
				else if (run==20){
					if (cbforms[run].isChecked()){
						missingshingles=missingshingles+"No<br>";
					}
				}
				else if (run==21){
					if (cbforms[run].isChecked()){
						missingshingles=missingshingles+"None Noticed<br>";
					}
				}
				else if (run==22){
					if (cbforms[run].isChecked()){
						missingshingles=missingshingles+"Not Applicable<br>";
					}
				}	
				else if (run==23){
					if (cbforms[run].isChecked()){
						trussdamage=trussdamage+"Yes<br>";
					}
				}	
				else if (run==24){
					if (cbforms[run].isChecked()){
						trussdamage=trussdamage+"No<br>";
					}
				}
				else if (run==25){
					if (cbforms[run].isChecked()){
						trussdamage=trussdamage+"None Noticed<br>";
					}
				}
				else if (run==26){
					if (cbforms[run].isChecked()){
						trussdamage=trussdamage+"Not Applicable<br>";
					}
				}
				else if (run==27){
					if (cbforms[run].isChecked()){
						leaks=leaks+"Yes<br>";
					}
				}
				else if (run==28){
					if (cbforms[run].isChecked()){
						leaks=leaks+"No<br>";
					}
				}
				else if (run==29){
					if (cbforms[run].isChecked()){
						leaks=leaks+"None Noticed<br>";
					}
				}
				else if (run==30){
					if (cbforms[run].isChecked()){
						leaks=leaks+"Not Applicable<br>";
					}
				}
				else if (run==31){
					if (cbforms[run].isChecked()){
						condition=condition+"Excellent<br>";
					}
				}
				else if (run==32){
					if (cbforms[run].isChecked()){
						condition=condition+"Good<br>";
					}
				}
				else if (run==33){
					if (cbforms[run].isChecked()){
						condition=condition+"Fair<br>";
					}
				}	
				else if (run==34){
					if (cbforms[run].isChecked()){
						condition=condition+"Poor (explain)<br>";
					}
				}	
				else if (run==35){
					if (cbforms[run].isChecked()){
						pitch=pitch+"High<br>";
					}
				}
				else if (run==36){
					if (cbforms[run].isChecked()){
						pitch=pitch+"Medium<br>";
					}
				}
				else if (run==37){
					if (cbforms[run].isChecked()){
						pitch=pitch+"Low<br>";
					}
				}
				else if (run==38){
					if (cbforms[run].isChecked()){
						pitch=pitch+"Flat<br>";
					}
				}
				else if (run==39){
					if (cbforms[run].isChecked()){
						Age=Age+"0-2<br>";
					}
				}
				else if (run==40){
					if (cbforms[run].isChecked()){
						Age=Age+"0-5<br>";
					}
				}
				else if (run==41){
					if (cbforms[run].isChecked()){
						Age=Age+"5-10<br>";
					}
				}
				else if (run==42){
					if (cbforms[run].isChecked()){
						Age=Age+"10-15<br>";
					}
				}	
				else if (run==43){
					if (cbforms[run].isChecked()){
						Age=Age+"15 Plus<br>";
					}
				}	
				else if (run==44){
					if (cbforms[run].isChecked()){
						Age=Age+"25 Plus<br>";
					}
				}
				else if (run==45){
					if (cbforms[run].isChecked()){
						Age=Age+"Expired Expectancy<br>";
					}
				}
				else if (run==46){
					if (cbforms[run].isChecked()){
						Age=Age+"Unknown<br>";
					}
				}
				else if (run==47){
					if (cbforms[run].isChecked()){
						vantagepoint=vantagepoint+"Ground<br>";
					}
				}
				else if (run==48){
					if (cbforms[run].isChecked()){
						vantagepoint=vantagepoint+"Ground with Binoculars<br>";
					}
				}
				else if (run==49){
					if (cbforms[run].isChecked()){
						vantagepoint=vantagepoint+"Ground with Zoom Digital Camera<br>";
					}
				}
				else if (run==50){
					if (cbforms[run].isChecked()){
						vantagepoint=vantagepoint+"Ladders at Roof Edge<br>";
					}
				}	
				else if (run==51){
					if (cbforms[run].isChecked()){
						vantagepoint=vantagepoint+"Walked on Surface(s)<br>";
					}
				}	
				else if (run==52){
					if (cbforms[run].isChecked()){
						vantagepoint=vantagepoint+"No Access; see Restrictions<br>";
					}
				}	
				
			}
	 		// Text is appended after the ticked labels of the same key, so a saved value reads
	 		// like Main<br><et>north slope<br></et>. The restore depends on the <br> before </et>.
	 		// Layers, Lifeexpectancy, PermitDate, Update and Comments receive only text.
	 		for (run=0; run<etforms.length; run++) {
				
				if ((run==0) ){
					
					location=location+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==1) ){
					
					roofmaterial=roofmaterial+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==2) ){
					
					Layers=Layers+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==3) ){
					
					flashdamage=flashdamage+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==4) ){
					
					missingshingles=missingshingles+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==5) ){
					
					trussdamage=trussdamage+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==6) ){
					
					leaks=leaks+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==7) ){
					
					Lifeexpectancy=Lifeexpectancy+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==8) ){
					
					condition=condition+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==9) ){
					
					pitch=pitch+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==10) ){
					
					Age=Age+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==11) ){
					
					vantagepoint=vantagepoint+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==12) ){
					
					PermitDate=PermitDate+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==13) ){
					
					Update=Update+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
				else if ((run==14) ){
					
					Comments=Comments+"<et>"+etforms[run].getText().toString()+"<br></et>";
				}
			}
	 		for (run=0; run<rbforms.length; run++) {
	 		}
	 		
	 		
	 		// A field equals its key plus <et><br></et> only when no box was ticked and its text
	 		// was empty; it is then replaced by <et><to></et> and an HTML NO DATA notice. The
	 		// notice's attribute is single-quoted, so the first double quote after </et> is still
	 		// the one the restore treats as the end.
	 		if (location.equals(" location2="+"\""+"<et><br></et>")) {
				location=" location2="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (roofmaterial.equals(" roofmaterial="+"\""+"<et><br></et>")) {
				roofmaterial=" roofmaterial="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (Layers.equals(" Layers="+"\""+"<et><br></et>")) {
	 			Layers=" Layers="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (flashdamage.equals(" flashdamage="+"\""+"<et><br></et>")) {
	 			flashdamage=" flashdamage="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (missingshingles.equals(" missingshingles="+"\""+"<et><br></et>")) {
	 			missingshingles=" missingshingles="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (trussdamage.equals(" trussdamage="+"\""+"<et><br></et>")) {
	 			trussdamage=" trussdamage="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (leaks.equals(" leaks="+"\""+"<et><br></et>")) {
	 			leaks=" leaks="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (condition.equals(" condition="+"\""+"<et><br></et>")) {
	 			condition=" condition="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (pitch.equals(" pitch="+"\""+"<et><br></et>")) {
	 			pitch=" pitch="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (Age.equals(" Age="+"\""+"<et><br></et>")) {
	 			Age=" Age="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (vantagepoint.equals(" vantagepoint="+"\""+"<et><br></et>")) {
	 			vantagepoint=" vantagepoint="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (Lifeexpectancy.equals(" Lifeexpectancy="+"\""+"<et><br></et>")) {
	 			Lifeexpectancy=" Lifeexpectancy="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (PermitDate.equals(" PermitDate="+"\""+"<et><br></et>")) {
	 			PermitDate=" PermitDate="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (Update.equals(" Update="+"\""+"<et><br></et>")) {
	 			Update=" Update="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		if (Comments.equals(" Comments="+"\""+"<et><br></et>")) {
	 			Comments=" Comments="+"\""+"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
	 		
	 		 // Fields are joined as comma-separated quoted assignments after var. The order
	 		 // written here need not match ETvarstarts, because the restore finds each key by
	 		 // searching for it.
	 		 total=total+location+"\"";
	 		 total=total+", "+roofmaterial+"\"";
	 		 total=total+", "+Layers+"\"";
	 		 total=total+", "+flashdamage+"\"";
	 		 total=total+", "+missingshingles+"\"";
	 		 total=total+", "+trussdamage+"\"";
	 		 total=total+", "+leaks+"\"";
	 		 total=total+", "+condition+"\"";
	 		 total=total+", "+pitch+"\"";
	 		 total=total+", "+Age+"\"";
	 		 total=total+", "+vantagepoint+"\"";
	 		 total=total+", "+Lifeexpectancy+"\"";
	 		 total=total+", "+PermitDate+"\"";
	 		 total=total+", "+Update+"\"";
	 		 total=total+", "+Comments+"\"";
	 		
	 		
	 		// MODE_PRIVATE overwrites any earlier record for this section, so each save stores the
	 		// whole form.
	 		fos = openFileOutput(filepath, Context.MODE_PRIVATE);
			
			 fos.write(total.getBytes());
			 
			 try {
				 
				 fos.flush();
				 fos.close();
				 
				 String filestring ="";
	 		 
	 		 // readLine strips line ends, so the lines are rejoined with the platform separator
	 		 // when the file is rebuilt.
	 		 String eol = System.getProperty("line.separator");
	 		 
	 		 try {
	 			 
	 			 // If CurrentUploadedFiles cannot be opened, the FileNotFoundException is caught
	 			 // after the section file has already been written.
	 			 FileInputStream fin = openFileInput("CurrentUploadedFiles");
	 			 BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	 			 
	 			 try {
	 			 
	 			 while(true) {
	 				 String strLine = br.readLine();  
	 				 if (strLine ==  null)break;
	 				 
	 				 String line = strLine;
	 				 // Keeps the 13 characters of Roof Sections plus the one after them, then puts
	 				 // 1 in place of the next character, so Roof Sections:0 becomes Roof
	 				 // Sections:1. A matching line shorter than that makes substring throw, and
	 				 // the generic catch leaves the file unwritten.
	 				 int itemIndex = line.indexOf("Roof Sections");
	 				 if (itemIndex != -1){
	 					 filestring=filestring+line.substring(0,itemIndex+14)+"1"+line.substring(itemIndex+15)+eol;
	 				 }
	 				 else{
	 				 filestring=filestring+strLine+eol;
	 				 
	 				 }
	 			 }
	 			 
	 			 FileOutputStream fos1;
	 			 
	 			 // The rebuilt content replaces the whole file, so lines without Roof Sections are
	 			 // written back unchanged.
	 			 fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
	 			 
	 			 fos1.write(filestring.getBytes());
	 			 
	 			 try {
	 				 
	 				fos1.flush();
	 				fos1.close();
	 				
	 			} catch (IOException e2) {
	 				e2.printStackTrace();
	 			}
	 			 
	 			 } catch (IOException e) {
	 				e.printStackTrace();
		 		} catch (Exception e) {
	 	    		e.printStackTrace();
	 	    	}
	 			 
	    	} catch (FileNotFoundException e) {
	 		e.printStackTrace();
	     }
			 
	    	} catch (IOException e1) {
	    		e1.printStackTrace();
		}
			 
	 	} catch (Exception e3) {
			e3.printStackTrace();
		}
}	
    
    
    
}
