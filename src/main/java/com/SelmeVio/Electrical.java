/*
 * Shows the electrical checklist of an inspection report, restores it from the private file
 * CurrentReportElectrical, and writes it back when the save image is tapped. onCreate first reads
 * the report type from CurrentReportType to decide which layout groups get full height. It then
 * cuts each Name="value" section out of the saved record, ticks the check boxes whose labels
 * appear and fills the note fields. The save listener walks the same cbforms, rbforms and etforms
 * arrays to rebuild every section, so an index in those arrays must mean the same label on both
 * paths. After writing the record, save sets a flag on the Electrical line of
 * CurrentUploadedFiles; the other buttons start other screens.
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
 * The widgets are locals of onCreate that the anonymous listeners capture, so the restore code and
 * the save listener work on the very same array instances rather than on fields.
 */
public class Electrical extends Activity {
	/**
	 * First line of CurrentReportType. It is null if that file has no first line, and onCreate
	 * compares it against the known type names to pick which groups to expand.
	 */
	String reportType;
	Boolean section1closed = true;
	Boolean section2closed = true;
	String inspector, username;
    
	
	/**
	 * Builds the screen in one pass: finds views, expands groups, restores saved answers, then
	 * attaches listeners. Any exception while restoring is printed and the remaining widgets keep
	 * their layout state. The listeners are attached after both try blocks, so the buttons work
	 * even when nothing could be restored.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define every id looked up below; findViewById returns null for a missing
		// id, and the first method call on that reference would throw outside any try block.
		setContentView(R.layout.electrical);
		//Electrical
		final ImageView inspect = (ImageView) findViewById(R.id.vid);
		final ImageView home = (ImageView) findViewById(R.id.home);
		final ImageView save = (ImageView) findViewById(R.id.save);
    	
    	// The three toolbar images are set in code on top of whatever the layout declares.
    	inspect.setImageResource(R.drawable.vid);
    	home.setImageResource(R.drawable.home);
    	save.setImageResource(R.drawable.save);
    	
		// One CheckBox per printed label; the position a box takes in cbforms, not the number in
		// its name, decides which label it loads and saves.
		CheckBox CbElec1 = (CheckBox)findViewById(R.id.CbElec1);
		CheckBox CbElec2 = (CheckBox)findViewById(R.id.CbElec2);
		CheckBox CbElec3 = (CheckBox)findViewById(R.id.CbElec3);
		CheckBox CbElec4 = (CheckBox)findViewById(R.id.CbElec4);
		CheckBox CbElec5 = (CheckBox)findViewById(R.id.CbElec5);
		CheckBox CbElec6 = (CheckBox)findViewById(R.id.CbElec6);
		CheckBox CbElec7 = (CheckBox)findViewById(R.id.CbElec7);
		CheckBox CbElec8 = (CheckBox)findViewById(R.id.CbElec8);
		CheckBox CbElec9 = (CheckBox)findViewById(R.id.CbElec9);
		CheckBox CbElec10 = (CheckBox)findViewById(R.id.CbElec10);
		CheckBox CbElec11 = (CheckBox)findViewById(R.id.CbElec11);
		CheckBox CbElec12 = (CheckBox)findViewById(R.id.CbElec12);
		// The A boxes are found here beside the numbered ones but placed after CbElec65 in
		// cbforms, at indices 65 to 68, where they carry the four Exposed flags.
		CheckBox CbElec9A = (CheckBox)findViewById(R.id.CbElec9A);
		CheckBox CbElec10A = (CheckBox)findViewById(R.id.CbElec10A);
		CheckBox CbElec11A = (CheckBox)findViewById(R.id.CbElec11A);
		CheckBox CbElec12A = (CheckBox)findViewById(R.id.CbElec12A);
		CheckBox CbElec13 = (CheckBox)findViewById(R.id.CbElec13);
		CheckBox CbElec14 = (CheckBox)findViewById(R.id.CbElec14);
		CheckBox CbElec15 = (CheckBox)findViewById(R.id.CbElec15);
		CheckBox CbElec16 = (CheckBox)findViewById(R.id.CbElec16);
		CheckBox CbElec17 = (CheckBox)findViewById(R.id.CbElec17);
		CheckBox CbElec18 = (CheckBox)findViewById(R.id.CbElec18);
		CheckBox CbElec19 = (CheckBox)findViewById(R.id.CbElec19);
		CheckBox CbElec20 = (CheckBox)findViewById(R.id.CbElec20);
		CheckBox CbElec21 = (CheckBox)findViewById(R.id.CbElec21);
		CheckBox CbElec22 = (CheckBox)findViewById(R.id.CbElec22);
		CheckBox CbElec23 = (CheckBox)findViewById(R.id.CbElec23);
		CheckBox CbElec24 = (CheckBox)findViewById(R.id.CbElec24);
		CheckBox CbElec25 = (CheckBox)findViewById(R.id.CbElec25);
		CheckBox CbElec26 = (CheckBox)findViewById(R.id.CbElec26);
		CheckBox CbElec27 = (CheckBox)findViewById(R.id.CbElec27);
		CheckBox CbElec28 = (CheckBox)findViewById(R.id.CbElec28);
		CheckBox CbElec29 = (CheckBox)findViewById(R.id.CbElec29);
		CheckBox CbElec30 = (CheckBox)findViewById(R.id.CbElec30);
		CheckBox CbElec31 = (CheckBox)findViewById(R.id.CbElec31);
		CheckBox CbElec32 = (CheckBox)findViewById(R.id.CbElec32);
		CheckBox CbElec33 = (CheckBox)findViewById(R.id.CbElec33);
		CheckBox CbElec34 = (CheckBox)findViewById(R.id.CbElec34);
		CheckBox CbElec35 = (CheckBox)findViewById(R.id.CbElec35);
		CheckBox CbElec36 = (CheckBox)findViewById(R.id.CbElec36);
		CheckBox CbElec37 = (CheckBox)findViewById(R.id.CbElec37);
		CheckBox CbElec38 = (CheckBox)findViewById(R.id.CbElec38);
		CheckBox CbElec39 = (CheckBox)findViewById(R.id.CbElec39);
		CheckBox CbElec40 = (CheckBox)findViewById(R.id.CbElec40);
		CheckBox CbElec41 = (CheckBox)findViewById(R.id.CbElec41);
		CheckBox CbElec42 = (CheckBox)findViewById(R.id.CbElec42);
		CheckBox CbElec43 = (CheckBox)findViewById(R.id.CbElec43);
		CheckBox CbElec44 = (CheckBox)findViewById(R.id.CbElec44);
		CheckBox CbElec45 = (CheckBox)findViewById(R.id.CbElec45);
		CheckBox CbElec46 = (CheckBox)findViewById(R.id.CbElec46);
		CheckBox CbElec47 = (CheckBox)findViewById(R.id.CbElec47);
		CheckBox CbElec48 = (CheckBox)findViewById(R.id.CbElec48);
		CheckBox CbElec49 = (CheckBox)findViewById(R.id.CbElec49);
		CheckBox CbElec50 = (CheckBox)findViewById(R.id.CbElec50);
		CheckBox CbElec51 = (CheckBox)findViewById(R.id.CbElec51);
		CheckBox CbElec52 = (CheckBox)findViewById(R.id.CbElec52);
		CheckBox CbElec53 = (CheckBox)findViewById(R.id.CbElec53);
		CheckBox CbElec54 = (CheckBox)findViewById(R.id.CbElec54);
		CheckBox CbElec55 = (CheckBox)findViewById(R.id.CbElec55);
		CheckBox CbElec56 = (CheckBox)findViewById(R.id.CbElec56);
		CheckBox CbElec57 = (CheckBox)findViewById(R.id.CbElec57);
		CheckBox CbElec58 = (CheckBox)findViewById(R.id.CbElec58);
		CheckBox CbElec59 = (CheckBox)findViewById(R.id.CbElec59);
		CheckBox CbElec60 = (CheckBox)findViewById(R.id.CbElec60);
		CheckBox CbElec61 = (CheckBox)findViewById(R.id.CbElec61);
		CheckBox CbElec62 = (CheckBox)findViewById(R.id.CbElec62);
		CheckBox CbElec63 = (CheckBox)findViewById(R.id.CbElec63);
		CheckBox CbElec64 = (CheckBox)findViewById(R.id.CbElec64);
		CheckBox CbElec65 = (CheckBox)findViewById(R.id.CbElec65);
		
		// Despite the Rb prefix these eight are CheckBoxes; they fill cbforms 69 to 76 and stand
		// for the eight KnobTube labels.
		CheckBox RbElec1 = (CheckBox)findViewById(R.id.RbElec1);
		CheckBox RbElec2 = (CheckBox)findViewById(R.id.RbElec2);
		CheckBox RbElec3 = (CheckBox)findViewById(R.id.RbElec3);
		CheckBox RbElec4 = (CheckBox)findViewById(R.id.RbElec4);
		CheckBox RbElec4A = (CheckBox)findViewById(R.id.RbElec4A);
		CheckBox RbElec4B = (CheckBox)findViewById(R.id.RbElec4B);
		CheckBox RbElec4C = (CheckBox)findViewById(R.id.RbElec4C);
		CheckBox RbElec4D = (CheckBox)findViewById(R.id.RbElec4D);
		
		// Only these two are RadioButtons; rbforms index 0 writes Yes and index 1 writes No into
		// the Condition section.
		RadioButton RbElec5 = (RadioButton)findViewById(R.id.RbElec5);
		RadioButton RbElec6 = (RadioButton)findViewById(R.id.RbElec6);
		
		// Free-text notes, one per section; the order in etforms below, not the numbers in these
		// names, ties each one to its section.
		EditText EdElec22 = (EditText)findViewById(R.id.EdElec22);
		EditText EdElec23 = (EditText)findViewById(R.id.EdElec23);
		EditText EdElec24 = (EditText)findViewById(R.id.EdElec24);
		EditText EdElec25 = (EditText)findViewById(R.id.EdElec25);
		EditText EdElec26 = (EditText)findViewById(R.id.EdElec26);
		EditText EdElec27 = (EditText)findViewById(R.id.EdElec27);
		EditText EdElec28 = (EditText)findViewById(R.id.EdElec28);
		EditText EdElec29 = (EditText)findViewById(R.id.EdElec29);
		EditText EdElec30 = (EditText)findViewById(R.id.EdElec30);
		EditText EdElec11 = (EditText)findViewById(R.id.EdElec11);
		EditText EdElec14 = (EditText)findViewById(R.id.EdElec14);
		EditText EdElec15 = (EditText)findViewById(R.id.EdElec15);
		EditText EdElec16 = (EditText)findViewById(R.id.EdElec16);
		// Containers whose layout params onCreate replaces for the report types that use them.
		LinearLayout KnobnTube = (LinearLayout)findViewById(R.id.KnobnTube);
		LinearLayout Outlets = (LinearLayout)findViewById(R.id.Outlets);
		LinearLayout Smoke = (LinearLayout)findViewById(R.id.Smoke);
		LinearLayout Carbon = (LinearLayout)findViewById(R.id.Carbon);
		LinearLayout Distributiongroup = (LinearLayout)findViewById(R.id.Distributiongroup);
		ImageView vid = (ImageView)findViewById(R.id.vid);
		
		// Index order is the contract between load and save: 0-11 DistWiring, 12-15 Outletypes,
		// 16-23 GFIs, 24-27 ArcFaultProt, 28-34 SmokeDet, 35-41 CODet, 42-51 Restrictions, 52-56
		// Assesment, 57-64 Suggestions, 65-68 Exposed1 to Exposed4, 69-76 KnobTube, 77 boxes in
		// all. Inserting a box anywhere but the end shifts every later index in both the restore
		// checks and the save loop.
		CheckBox cbforms[] = { CbElec1, CbElec2, CbElec3, CbElec4, CbElec5, CbElec6, CbElec7, CbElec8, CbElec9, CbElec10,
				CbElec11, CbElec12, CbElec13, CbElec14, CbElec15, CbElec16, CbElec17, CbElec18, CbElec19, CbElec20, CbElec21,
				CbElec22, CbElec23, CbElec24, CbElec25, CbElec26, CbElec27, CbElec28, CbElec29, CbElec30,
				CbElec31, CbElec32, CbElec33, CbElec34, CbElec35, CbElec36, CbElec37, CbElec38, CbElec39, CbElec40,
				CbElec41, CbElec42, CbElec43, CbElec44, CbElec45, CbElec46, CbElec47, CbElec48, CbElec49, CbElec50,
				CbElec51, CbElec52, CbElec53, CbElec54, CbElec55, CbElec56, CbElec57, CbElec58, CbElec59, CbElec60,
				CbElec61, CbElec62, CbElec63, CbElec64, CbElec65, CbElec9A, CbElec10A, CbElec11A, CbElec12A,
				RbElec1, RbElec2, RbElec3, RbElec4, RbElec4A, RbElec4B, RbElec4C, RbElec4D} ;
				
		// Section order: indices 0 to 8 (EdElec22 to EdElec30) go to DistWiring, Outletypes, GFIs,
		// ArcFaultProt, SmokeDet, CODet, Restrictions, Assesment and Suggestions. Index 9
		// (EdElec11) goes to KnobTube, 10 (EdElec14) to Condition, 11 (EdElec15) to Upgrade and 12
		// (EdElec16) to Comments.
		EditText etforms[] = {EdElec22, EdElec23, EdElec24, EdElec25, EdElec26, EdElec27, EdElec28, EdElec29, EdElec30, EdElec11, EdElec14, EdElec15, EdElec16};
		// Index 0 is the Yes choice and index 1 the No choice of the Condition section.
		RadioButton rbforms[] = {RbElec5, RbElec6};
		
		// These two buttons only open further electrical screens; nothing on this screen is saved
		// when they are pressed.
		Button service = (Button)findViewById(R.id.Service);
		Button mainpanel = (Button)findViewById(R.id.Panels);

		
		// Each of these five fields gets its input type set twice; the TYPE_CLASS_TEXT calls run
		// last, so plain text input is what stays in effect.
		EdElec22.setInputType(InputType.TYPE_NULL);
		EdElec11.setInputType(InputType.TYPE_NULL);
		EdElec23.setInputType(InputType.TYPE_NULL);
		EdElec24.setInputType(InputType.TYPE_NULL);
		EdElec25.setInputType(InputType.TYPE_NULL);
		
		EdElec22.setInputType(InputType.TYPE_CLASS_TEXT);
		EdElec11.setInputType(InputType.TYPE_CLASS_TEXT);
		EdElec23.setInputType(InputType.TYPE_CLASS_TEXT);
		EdElec24.setInputType(InputType.TYPE_CLASS_TEXT);
		EdElec25.setInputType(InputType.TYPE_CLASS_TEXT);
		// Keeps the soft keyboard closed when the screen opens, even if a note field takes focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
        // Full width and natural height; assigning these to a group replaces whatever layout
        // params the XML gave it, so groups not named for the current type keep their XML sizing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(            LayoutParams.FILL_PARENT,    
                LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(            LayoutParams.FILL_PARENT,    
                0);

		// Cleared before reading. If the type file has no first line, readLine returns null,
		// reportType becomes null, and the first equals call throws into the general catch, which
		// also skips restoring any saved answers.
		reportType = "";
		try {
			// A missing type file lands in the outer FileNotFoundException catch, so no group is
			// expanded and nothing is restored. A missing CurrentReportElectrical instead lands in
			// the inner catch, after the groups are already expanded.
			FileInputStream fin = openFileInput("CurrentReportType");
	        BufferedReader br = new BufferedReader(new InputStreamReader(fin));

			try {
				// Only the first line of the type file is read; anything after it is ignored.
				String strLine = br.readLine();
				reportType = strLine;
				
				// Expand only the groups that belong to the current report type
				if(reportType.equals("Showallreportdata")){
					// Every one of the five groups is given full width and natural height.
					Outlets.setLayoutParams(params);
					KnobnTube.setLayoutParams(params);
					Smoke.setLayoutParams(params);
					Carbon.setLayoutParams(params);
					Distributiongroup.setLayoutParams(params);
				}
				else if(reportType.equals("FullHome"))
				{
					// KnobnTube keeps its XML sizing here; FullHome and Condominium expand the
					// same four groups.
					Outlets.setLayoutParams(params);
					Smoke.setLayoutParams(params);
					
					Carbon.setLayoutParams(params);
					Distributiongroup.setLayoutParams(params);
				}
				else if(reportType.equals("Condominium"))
				{
					// Same four groups as FullHome.
					Outlets.setLayoutParams(params);
					Smoke.setLayoutParams(params);
					
					Carbon.setLayoutParams(params);
					Distributiongroup.setLayoutParams(params);
				}
				else if(reportType.equals("4Point"))
				{
					// 4Point expands only the knob-and-tube and distribution groups; a type string
					// matching none of the four names expands nothing.
					KnobnTube.setLayoutParams(params);
					Distributiongroup.setLayoutParams(params);
				}
				// Opened only after the groups are set, so a missing record still leaves the right
				// groups expanded.
				FileInputStream electricalFin = openFileInput("CurrentReportElectrical");
				BufferedReader electricalReader = new BufferedReader(new InputStreamReader(electricalFin));
				// The record is read whole, with lines rejoined by \n, so notes typed over several
				// lines come back intact. An empty file gives null here, and the first indexOf
				// throws, which skips the whole restore.
				String electricalLine = electricalReader.readLine();
				String nextLine;
				while ((nextLine = electricalReader.readLine()) != null) electricalLine += "\n" + nextLine;
				// Each section is stored as  Name="value"  in the saved line
				int DistWiringstart= electricalLine.indexOf(" DistWiring=\"");
				// 13 is the length of the searched marker: space, ten letters, equals sign and
				// quote. Saved records start with var and a space, then this marker, so the marker
				// sits at 4 and the value begins at 17. The end search starts past the opening
				// quote, so it finds the closing one written by save.
				int DistWiringend = electricalLine.indexOf("\"", DistWiringstart+13);
				// The value ends at the next double quote; quotes typed into a text field are
				// stored as &quot; so they do not end it.
				String DistWiringvalue = electricalLine.substring(DistWiringstart + 13, DistWiringend);

				// Outletypes also has ten letters, so its offset is 13 as well; because every
				// marker contains a double quote and notes have their quotes escaped, a marker can
				// only be found at a real section start.
				int Outletypesstart= electricalLine.indexOf(" Outletypes=\"");
				int Outletypesend = electricalLine.indexOf("\"", Outletypesstart+13);
				String Outletypesvalue = electricalLine.substring(Outletypesstart + 13, Outletypesend);

				// 7 covers the space, the four letters of GFIs, the equals sign and the quote.
				int GFIsstart= electricalLine.indexOf(" GFIs=\"");
				int GFIsend = electricalLine.indexOf("\"", GFIsstart+7);
				String GFIsvalue = electricalLine.substring(GFIsstart + 7, GFIsend);
				
				// 15 covers the space, twelve letters, equals sign and quote; Restrictions below
				// has twelve letters too and uses 15.
				int ArcFaultProtstart= electricalLine.indexOf(" ArcFaultProt=\"");
				int ArcFaultProtend = electricalLine.indexOf("\"", ArcFaultProtstart+15);
				String ArcFaultProtvalue = electricalLine.substring(ArcFaultProtstart + 15, ArcFaultProtend);
				
				// 11 = space + eight letters + equals sign + quote; KnobTube, Exposed1 to Exposed4
				// and Comments also have eight characters and use 11.
				int SmokeDetstart= electricalLine.indexOf(" SmokeDet=\"");
				int SmokeDetend = electricalLine.indexOf("\"", SmokeDetstart+11);
				String SmokeDetvalue = electricalLine.substring(SmokeDetstart + 11, SmokeDetend);
				
				// 8 = space + five letters + equals sign + quote.
				int CODetstart= electricalLine.indexOf(" CODet=\"");
				int CODetend = electricalLine.indexOf("\"", CODetstart+8);
				String CODetvalue = electricalLine.substring(CODetstart + 8, CODetend);
				
				// Restrictions holds up to ten long sentence labels followed by its note.
				int Restrictionsstart= electricalLine.indexOf(" Restrictions=\"");
				int Restrictionsend = electricalLine.indexOf("\"", Restrictionsstart+15);
				String Restrictionsvalue = electricalLine.substring(Restrictionsstart + 15, Restrictionsend);
				
				// 12 = space + nine letters + equals sign + quote, the same as Condition below.
				int Assesmentstart= electricalLine.indexOf(" Assesment=\"");
				int Assesmentend = electricalLine.indexOf("\"", Assesmentstart+12);
				String Assesmentvalue = electricalLine.substring(Assesmentstart + 12, Assesmentend);
				
				// 14 = space + eleven letters + equals sign + quote.
				int Suggestionsstart= electricalLine.indexOf(" Suggestions=\"");
				int Suggestionsend = electricalLine.indexOf("\"", Suggestionsstart+14);
				String Suggestionsvalue = electricalLine.substring(Suggestionsstart + 14, Suggestionsend);
				
				// KnobTube holds the labels of the eight Rb check boxes, cbforms 69 to 76.
				int KnobTubestart= electricalLine.indexOf(" KnobTube=\"");
				int KnobTubeend = electricalLine.indexOf("\"", KnobTubestart+11);
				String KnobTubevalue = electricalLine.substring(KnobTubestart + 11, KnobTubeend);
				
				// The four Exposed sections hold only CHECKED or nothing, with no <et> note, since
				// save gives them no text field.
				int Exposed1start= electricalLine.indexOf(" Exposed1=\"");
				int Exposed1end = electricalLine.indexOf("\"", Exposed1start+11);
				String Exposed1value = electricalLine.substring(Exposed1start + 11, Exposed1end);
				
				int Exposed2start= electricalLine.indexOf(" Exposed2=\"");
				int Exposed2end = electricalLine.indexOf("\"", Exposed2start+11);
				String Exposed2value = electricalLine.substring(Exposed2start + 11, Exposed2end);
				
				int Exposed3start= electricalLine.indexOf(" Exposed3=\"");
				int Exposed3end = electricalLine.indexOf("\"", Exposed3start+11);
				String Exposed3value = electricalLine.substring(Exposed3start + 11, Exposed3end);
				
				int Exposed4start= electricalLine.indexOf(" Exposed4=\"");
				int Exposed4end = electricalLine.indexOf("\"", Exposed4start+11);
				String Exposed4value = electricalLine.substring(Exposed4start + 11, Exposed4end);
				
				// Condition holds an optional Yes or No followed by its note.
				int Conditionstart= electricalLine.indexOf(" Condition=\"");
				int Conditionend = electricalLine.indexOf("\"", Conditionstart+12);
				String Conditionvalue = electricalLine.substring(Conditionstart + 12, Conditionend);
				
				// 10 = space + seven letters + equals sign + quote. Upgrade has no check boxes, so
				// its value is only the <et> note or the NO DATA text.
				int Upgradestart= electricalLine.indexOf(" Upgrade=\"");
				int Upgradeend = electricalLine.indexOf("\"", Upgradestart+10);
				String Upgradevalue = electricalLine.substring(Upgradestart + 10, Upgradeend);
				
				// Comments, like Upgrade, holds only a note or the NO DATA text.
				int Commentsstart= electricalLine.indexOf(" Comments=\"");
				int Commentsend = electricalLine.indexOf("\"", Commentsstart+11);
				String Commentsvalue = electricalLine.substring(Commentsstart + 11, Commentsend);

			
			// A label counts only as a whole label, behind the "<br>" of the one before it, so
			// "Ungrounded" does not tick Grounded and a note that names a label ticks nothing.
			if(("<br>" + DistWiringvalue).contains("<br>NA<br>"))
			{
				// The restore only ever calls setChecked(true), so a label absent from the record
				// leaves its box as the layout set it.
				cbforms[0].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Unknown<br>"))
			{
				cbforms[1].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Copper<br>"))
			{
				cbforms[2].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Ungrounded<br>"))
			{
				cbforms[3].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Grounded<br>"))
			{
				// Example: the value Copper<br>Grounded<br><et>note<br></et> becomes
				// <br>Copper<br>Grounded<br><et>..., which contains <br>Grounded<br> and ticks
				// index 4, while <br>Ungrounded<br> is absent, so index 3 is left alone.
				cbforms[4].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Original<br>"))
			{
				cbforms[5].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Upgraded<br>"))
			{
				cbforms[6].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Active Knob and Tube<br>"))
			{
				cbforms[7].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Romex<br>"))
			{
				cbforms[8].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Cloth Wiring or Aluminum<br>"))
			{
				cbforms[9].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>BX<br>"))
			{
				cbforms[10].setChecked(true);
			}
			if(("<br>" + DistWiringvalue).contains("<br>Conduit<br>"))
			{
				cbforms[11].setChecked(true);
			}
			if(Outletypesvalue.contains("NA"))
			{
				// Save writes these four labels with no <br> after them, so a record holding NA
				// and 3-Prong reads NA3-Prong<et>...; a plain substring test is used instead, and
				// a label counts wherever it occurs in this value, the note after <et> included.
				cbforms[12].setChecked(true);
			}
			if(Outletypesvalue.contains("Unknown"))
			{
				cbforms[13].setChecked(true);
			}
			if(Outletypesvalue.contains("3-Prong"))
			{
				cbforms[14].setChecked(true);
			}
			if(Outletypesvalue.contains("2-Prong"))
			{
				cbforms[15].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>NA<br>"))
			{
				// GFIs labels are saved with a trailing <br> and tested with the same bounded form
				// as DistWiring.
				cbforms[16].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Unknown<br>"))
			{
				cbforms[17].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Exterior<br>"))
			{
				cbforms[18].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Garage<br>"))
			{
				cbforms[19].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Whirlpool<br>"))
			{
				cbforms[20].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Bathrooms<br>"))
			{
				cbforms[21].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Kitchen<br>"))
			{
				cbforms[22].setChecked(true);
			}
			if(("<br>" + GFIsvalue).contains("<br>Deck<br>"))
			{
				cbforms[23].setChecked(true);
			}
			if(("<br>" + ArcFaultProtvalue).contains("<br>NA<br>"))
			{
				// Exterior is also a GFIs label; each test looks only in its own section's value,
				// so the same text ticks a different box depending on the section it was saved in.
				cbforms[24].setChecked(true);
			}
			if(("<br>" + ArcFaultProtvalue).contains("<br>Unknown<br>"))
			{
				cbforms[25].setChecked(true);
			}
			if(("<br>" + ArcFaultProtvalue).contains("<br>Exterior<br>"))
			{
				cbforms[26].setChecked(true);
			}
			if(("<br>" + ArcFaultProtvalue).contains("<br>Bedrooms<br>"))
			{
				cbforms[27].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>NA<br>"))
			{
				// SmokeDet and CODet share the same seven labels; only the value searched and the
				// indices (28-34 against 35-41) differ.
				cbforms[28].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>Unknown<br>"))
			{
				cbforms[29].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>Basement<br>"))
			{
				cbforms[30].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>1st Floor<br>"))
			{
				cbforms[31].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>2nd Floor<br>"))
			{
				cbforms[32].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>Each floor<br>"))
			{
				cbforms[33].setChecked(true);
			}
			if(("<br>" + SmokeDetvalue).contains("<br>Hall Way Near Bedrooms<br>"))
			{
				cbforms[34].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>NA<br>"))
			{
				// The CODet labels repeat the SmokeDet set and land at indices 35 to 41.
				cbforms[35].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>Unknown<br>"))
			{
				cbforms[36].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>Basement<br>"))
			{
				cbforms[37].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>1st Floor<br>"))
			{
				cbforms[38].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>2nd Floor<br>"))
			{
				cbforms[39].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>Each floor<br>"))
			{
				cbforms[40].setChecked(true);
			}
			if(("<br>" + CODetvalue).contains("<br>Hall Way Near Bedrooms<br>"))
			{
				cbforms[41].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Main electrical disconnect was not operated<br>"))
			{
				// These long labels are matched as whole sentences, so any wording change in the
				// save loop must be made here too, character for character.
				cbforms[42].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Wiring that is concealed is not inspected<br>"))
			{
				cbforms[43].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Outlet/switch wall plates were not removed<br>"))
			{
				cbforms[44].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Smoke/Fire/CO detectors were not tested<br>"))
			{
				cbforms[45].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Main electrical disconnect not located<br>"))
			{
				cbforms[46].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Power was off at the time of inspection<br>"))
			{
				cbforms[47].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Circuit breakers in Off position not operated<br>"))
			{
				cbforms[48].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>Panel(s) sealed and not opened for inspection<br>"))
			{
				cbforms[49].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>System ground point was not located<br>"))
			{
				cbforms[50].setChecked(true);
			}
			if(("<br>" + Restrictionsvalue).contains("<br>System ground point was not accessible for examination<br>"))
			{
				cbforms[51].setChecked(true);
			}
			if(("<br>" + Assesmentvalue).contains("<br>Overall Condition: Acceptable.  In assessing the various aspects of the electrical system of this home, no major concerns were noted.<br>"))
			{
				// The assessment texts contain doubled spaces after each full stop; the match is
				// exact, so the spacing here must stay identical to the save loop.
				cbforms[52].setChecked(true);
			}
			if(("<br>" + Assesmentvalue).contains("<br>Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the electrical system of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>"))
			{
				cbforms[53].setChecked(true);
			}
			if(("<br>" + Assesmentvalue).contains("<br>Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the electrical system of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>"))
			{
				cbforms[54].setChecked(true);
			}
			if(("<br>" + Assesmentvalue).contains("<br>Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the electrical system of this home, conditions are noted that are of a major nature, affecting the ability of the electrical system components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>"))
			{
				cbforms[55].setChecked(true);
			}
			if(("<br>" + Assesmentvalue).contains("<br>Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the electrical system of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>"))
			{
				cbforms[56].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>No Comment<br>"))
			{
				// When the Suggestions note had text, save put a bold heading before <et>, after
				// the last label's <br>, so it does not disturb these bounded tests.
				cbforms[57].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>It is recommended that the main disconnect and circuit breakers be operated (turned off and on) periodically, to exercise these protective devices.  Suggested frequency for this maintenance activity is once or twice a year.  Circuit breakers that are not periodically operated may over time fail to operate to specifications.<br>"))
			{
				cbforms[58].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>Ground Fault Circuit Interrupt [GFCI] outlets should be tested in accordance with manufacturer's recommendations, to confirm these devices are operable and providing protection.  Failure to operate periodically may result in the mechanical components of these devices becoming sticky or inoperable, thus not providing the intended personal protection.  If uncertain about the frequency of testing, the suggested frequency of testing is once per month.<br>"))
			{
				cbforms[59].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>Arc Fault Circuit Interrupt [AFCI] circuit breakers should be tested in accordance with manufacturer's recommendations, to confirm these devices are operable and providing protection.  Failure to operate periodically may result in the mechanical mechanisms of these circuit breakers becoming sticky or inoperable, thus not providing the intended personal protection.  If uncertain about the frequency of testing, the suggested frequency of testing is once per month.<br>"))
			{
				cbforms[60].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>Smoke detectors, fire detectors, and carbon monoxide detectors should be tested periodically in accordance with manufacturer's recommendation, to assure these devices are operable and providing protection.  Failure to perform periodic test reduces assurance that the home's occupants will be alerted in the event of hazardous events.   If uncertain about the frequency of testing, the suggested frequency of testing is once per month.  If devices are operated by or contain batteries as back-up power, it is suggested that batteries be changed in accordance with manufacturer's recommendations, or every 6 months if not specified.<br>"))
			{
				cbforms[61].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>Do not open electrical boxes or fixtures, or remove wall plates, without first assuring circuits are powered off.<br>"))
			{
				cbforms[62].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>Aluminum branch circuit wiring is observed to be present. Aluminum wiring in residential construction is generally regarded as safe provided proper connections are made and periodically reviewed for safety.  In some jurisdictions, the presence of aluminum wiring may present difficulty in availability and price of house insurance. A review for safety by an electrician is suggested.<br>"))
			{
				cbforms[63].setChecked(true);
			}
			if(("<br>" + Suggestionsvalue).contains("<br>Active knob and tube  wiring is observed.  Although the condition of this wiring may continue to be acceptable, in some jurisdictions, the presence of knob and tube wiring can present difficulty in the availability and price of house insurance.  As the insulation on this wiring may embrittle over time, and as the age of the home presents greater opportunity that unsafe alterations have been performed, it is suggested that a thorough review of the wiring, including at all fixtures, outlets, and switches, be performed by an electrician to ascertain safety.<br>"))
			{
				cbforms[64].setChecked(true);
			}
			if(Exposed1value.contains("CHECKED"))
			{
				// Exposed values are either CHECKED or empty, so a substring test is enough.
				cbforms[65].setChecked(true);
			}
			if(Exposed2value.contains("CHECKED"))
			{
				cbforms[66].setChecked(true);
			}
			if(Exposed3value.contains("CHECKED"))
			{
				cbforms[67].setChecked(true);
			}
			if(Exposed4value.contains("CHECKED"))
			{
				cbforms[68].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Blowing Fuses or Breakers<br>"))
			{
				// Indices 69 to 76 are the RbElec check boxes placed at the end of cbforms.
				cbforms[69].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Empty Breaker Sockets<br>"))
			{
				cbforms[70].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Loose Wiring<br>"))
			{
				cbforms[71].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Improper Grounding<br>"))
			{
				cbforms[72].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Over Fusing<br>"))
			{
				cbforms[73].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Hazardous Panel<br>"))
			{
				cbforms[74].setChecked(true);
			}
			if(("<br>" + KnobTubevalue).contains("<br>Double Taps<br>"))
			{
				cbforms[75].setChecked(true);
			}

			if(("<br>" + KnobTubevalue).contains("<br>Exposed/Unsafe Wiring<br>"))
			{
				// Index 76 is the last element of cbforms, matching the last branch of the save
				// loop.
				cbforms[76].setChecked(true);
			}

			// Condition is matched at the start of the value, where save puts "Yes" or "No"
			// before the free text.
			if(Conditionvalue.startsWith("Yes"))
			{
				// A record saved with neither button chosen begins with <et> or the NO DATA text,
				// so neither test passes and both buttons keep their layout state.
				rbforms[0].setChecked(true);
			}
			if(Conditionvalue.startsWith("No"))
			{
				// The NO DATA form begins with <et>, not with No, so it never selects this button.
				rbforms[1].setChecked(true);
			}

				// Free text sits between <et> and a trailing "<br></et>"
				/////////////////////////////////////////////////////////
				int DistWiringETstart = DistWiringvalue.indexOf("<et>");
				int DistWiringETend = DistWiringvalue.indexOf("</et>");
				// +4 skips <et> and -4 drops the <br> save puts before </et>. Example:
				// Copper<br><et>old panel<br></et> has <et> at 10 and </et> at 27, so
				// substring(14, 23) gives old panel.
				String DistWiringETvalue = DistWiringvalue.substring(DistWiringETstart+4, DistWiringETend-4);
				etforms[0].setText(unescapeQuotes(DistWiringETvalue));
				
				/////////////////////////////////////////////////////////
				int OutletypesETstart = Outletypesvalue.indexOf("<et>");
				int OutletypesETend = Outletypesvalue.indexOf("</et>");
				// For the NO DATA form <et><to></et>..., start is 0 and end is 8, so substring(4,
				// 4) gives an empty field.
				String OutletypesETvalue = Outletypesvalue.substring(OutletypesETstart+4, OutletypesETend-4);
				etforms[1].setText(unescapeQuotes(OutletypesETvalue));

				////////////////////////////////////////////////////////////////////
				int GFIsETstart = GFIsvalue.indexOf("<et>");
				int GFIsETend = GFIsvalue.indexOf("</et>");
				String GFIsETvalue = GFIsvalue.substring(GFIsETstart+4, GFIsETend-4);
				// Same cut for the GFIs note; the labels before <et> are ignored.
				etforms[2].setText(unescapeQuotes(GFIsETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int ArcFaultProtETstart = ArcFaultProtvalue.indexOf("<et>");
				int ArcFaultProtETend = ArcFaultProtvalue.indexOf("</et>");
				String ArcFaultProtETvalue = ArcFaultProtvalue.substring(ArcFaultProtETstart+4, ArcFaultProtETend-4);
				// Same cut for the ArcFaultProt note.
				etforms[3].setText(unescapeQuotes(ArcFaultProtETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int SmokeDetETstart = SmokeDetvalue.indexOf("<et>");
				int SmokeDetETend = SmokeDetvalue.indexOf("</et>");
				String SmokeDetETvalue = SmokeDetvalue.substring(SmokeDetETstart+4, SmokeDetETend-4);
				// Same cut for the SmokeDet note.
				etforms[4].setText(unescapeQuotes(SmokeDetETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int CODetETstart = CODetvalue.indexOf("<et>");
				int CODetETend = CODetvalue.indexOf("</et>");
				String CODetETvalue = CODetvalue.substring(CODetETstart+4, CODetETend-4);
				// Same cut for the CODet note.
				etforms[5].setText(unescapeQuotes(CODetETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int RestrictionsETstart = Restrictionsvalue.indexOf("<et>");
				int RestrictionsETend = Restrictionsvalue.indexOf("</et>");
				String RestrictionsETvalue = Restrictionsvalue.substring(RestrictionsETstart+4, RestrictionsETend-4);
				// Same cut for the Restrictions note.
				etforms[6].setText(unescapeQuotes(RestrictionsETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int AssesmentETstart = Assesmentvalue.indexOf("<et>");
				int AssesmentETend = Assesmentvalue.indexOf("</et>");
				String AssesmentETvalue = Assesmentvalue.substring(AssesmentETstart+4, AssesmentETend-4);
				// Same cut for the Assesment note.
				etforms[7].setText(unescapeQuotes(AssesmentETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int SuggestionsETstart = Suggestionsvalue.indexOf("<et>");
				int SuggestionsETend = Suggestionsvalue.indexOf("</et>");
				String SuggestionsETvalue = Suggestionsvalue.substring(SuggestionsETstart+4, SuggestionsETend-4);
				// A saved bold heading lies before <et>, so only the typed note is returned; the
				// empty form <et><to></et> also yields an empty string, as traced above.
				etforms[8].setText(unescapeQuotes(SuggestionsETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int KnobTubeETstart = KnobTubevalue.indexOf("<et>");
				int KnobTubeETend = KnobTubevalue.indexOf("</et>");
				String KnobTubeETvalue = KnobTubevalue.substring(KnobTubeETstart+4, KnobTubeETend-4);
				// The KnobTube note goes to etforms 9, EdElec11.
				etforms[9].setText(unescapeQuotes(KnobTubeETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int ConditionETstart = Conditionvalue.indexOf("<et>");
				int ConditionETend = Conditionvalue.indexOf("</et>");
				String ConditionETvalue = Conditionvalue.substring(ConditionETstart+4, ConditionETend-4);
				// The Yes or No before <et> is skipped, because the cut starts at <et>.
				etforms[10].setText(unescapeQuotes(ConditionETvalue));

				/////////////////////////////////////////////////////////////////////////////
				int UpgradeETstart = Upgradevalue.indexOf("<et>");
				int UpgradeETend = Upgradevalue.indexOf("</et>");
				String UpgradeETvalue = Upgradevalue.substring(UpgradeETstart+4, UpgradeETend-4);
				// Upgrade's whole value is the note or the NO DATA text.
				etforms[11].setText(unescapeQuotes(UpgradeETvalue));

				//////////////////////////////////////////////////////////////////////////////
				int CommentsETstart = Commentsvalue.indexOf("<et>");
				int CommentsETend = Commentsvalue.indexOf("</et>");
				String CommentsETvalue = Commentsvalue.substring(CommentsETstart+4, CommentsETend-4);
				// Last field restored; all the cuts share one try, so if one throws, that field
				// and every later one stay empty.
				etforms[12].setText(unescapeQuotes(CommentsETvalue));
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				// Takes the runtime exceptions the cuts can raise. For example, a value with no
				// <et> gives start -1 and end -1, and substring(3, -5) throws
				// StringIndexOutOfBoundsException.
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			// Reached when CurrentReportType does not exist; the screen opens with no groups
			// expanded and no answers restored.
			e.printStackTrace();
		}
		
	     // Starts Main with request code 0; ticks and notes on this screen are not written first,
	     // only the save image writes them.
	     home.setOnClickListener(new OnClickListener()
		  {
			public void onClick(View v)
			{
				// The view's context is this activity, so it serves as the Intent's source.
				Intent myIntent = new Intent(inspect.getContext(), Main.class);
				startActivityForResult(myIntent, 0);
			}
	      });
		
	     // This view is the same one held by inspect.
	     vid.setOnClickListener(new OnClickListener() {
	    	 
	    	    public void onClick(View v) {
	    	        // Starts an ACTION_VIEW intent for a fixed web address, letting the system
	    	        // pick the app that opens it.
	    	        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/8AVpqWZARa8"));
	    	        startActivity(browserIntent);
	    	    }
	    	});
	     
	     // Rebuilds the whole record from the widgets, writes it to CurrentReportElectrical, then
	     // marks the Electrical entry in CurrentUploadedFiles, and finally shows a toast.
	     save.setOnClickListener(new OnClickListener()
		  {
			public void onClick(View v)
			{
				try {
					// Each section string starts as its own marker, the same text the restore
					// searches for, and grows as labels and notes are appended; total starts as
					// var and collects every section at the end.
					String total="var", DistWiring=" DistWiring=\"", Outletypes=" Outletypes=\"", GFIs=" GFIs=\"", ArcFaultProt=" ArcFaultProt=\"", SmokeDet=" SmokeDet=\"", CODet=" CODet=\"", Restrictions=" Restrictions=\"", Assesment=" Assesment=\"", Suggestions=" Suggestions=\"", KnobTube=" KnobTube=\"";
					String Exposed1=" Exposed1=\"", Exposed2=" Exposed2=\"", Exposed3=" Exposed3=\"", Exposed4=" Exposed4=\"";
					String Condition=" Condition=\"", Upgrade=" Upgrade=\"", Comments=" Comments=\"";
			        
			         // Checked boxes append their labels in index order, which is the order the
			         // restore's bounded tests expect; every branch here must stay in step with
			         // the restore indices.
			         for(int run=0;run<cbforms.length; run++)
			         {
			        	 if(run==0)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// Example: ticking NA and Copper gives DistWiring=" followed
			        				// by NA<br>Copper<br>.
			        				DistWiring +="NA<br>";
			        		 }
			        	 }
			        	 else if(run==1)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Unknown<br>";
			        		 }
			        	 }
			        	 else if(run==2)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Copper<br>";
			        		 }
			        	 }
			        	 else if(run==3)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Ungrounded<br>";
			        		 }
			        	 }
			        	 else if(run==4)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Grounded<br>";
			        		 }
			        	 }
			        	 else if(run==5)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Original<br>";
			        		 }
			        	 }
			        	 else if(run==6)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Upgraded<br>";
			        		 }
			        	 }
			        	 else if(run==7)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Active Knob and Tube<br>";
			        		 }
			        	 }
			        	 else if(run==8)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Romex<br>";
			        		 }
			        	 }
			        	 else if(run==9)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Cloth Wiring or Aluminum<br>";
			        		 }
			        	 }
			        	 else if(run==10)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="BX<br>";
			        		 }
			        	 }
			        	 else if(run==11)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				DistWiring +="Conduit<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==12)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// Outletypes labels get no <br>, so ticking Unknown and
			        				// 2-Prong yields Unknown2-Prong, which the restore reads with
			        				// plain substring tests.
			        				Outletypes +="NA";
			        		 }
			        	 }
			        	 else if(run==13)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Outletypes +="Unknown";
			        		 }
			        	 }
			        	 else if(run==14)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Outletypes +="3-Prong";
			        		 }
			        	 }
			        	 else if(run==15)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Outletypes +="2-Prong";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==16)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// GFIs labels end with <br>, like DistWiring.
			        				GFIs +="NA<br>";
			        		 }
			        	 }
			        	 else if(run==17)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Unknown<br>";
			        		 }
			        	 }
			        	 else if(run==18)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Exterior<br>";
			        		 }
			        	 }
			        	 else if(run==19)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Garage<br>";
			        		 }
			        	 }
			        	 else if(run==20)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Whirlpool<br>";
			        		 }
			        	 }
			        	 else if(run==21)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Bathrooms<br>";
			        		 }
			        	 }
			        	 else if(run==22)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Kitchen<br>";
			        		 }
			        	 }
			        	 else if(run==23)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				GFIs +="Deck<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==24)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// ArcFaultProt repeats some GFIs words, but they are kept
			        				// apart because each lands in its own section string.
			        				ArcFaultProt +="NA<br>";
			        		 }
			        	 }
			        	 else if(run==25)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				ArcFaultProt +="Unknown<br>";
			        		 }
			        	 }
			        	 else if(run==26)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				ArcFaultProt +="Exterior<br>";
			        		 }
			        	 }
			        	 else if(run==27)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				ArcFaultProt +="Bedrooms<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==28)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="NA<br>";
			        		 }
			        	 }
			        	 else if(run==29)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="Unknown<br>";
			        		 }
			        	 }
			        	 else if(run==30)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="Basement<br>";
			        		 }
			        	 }
			        	 else if(run==31)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="1st Floor<br>";
			        		 }
			        	 }
			        	 else if(run==32)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="2nd Floor<br>";
			        		 }
			        	 }
			        	 else if(run==33)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="Each floor<br>";
			        		 }
			        	 }
			        	 else if(run==34)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				SmokeDet +="Hall Way Near Bedrooms<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==35)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="NA<br>";
			        		 }
			        	 }
			        	 else if(run==36)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="Unknown<br>";
			        		 }
			        	 }
			        	 else if(run==37)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="Basement<br>";
			        		 }
			        	 }
			        	 else if(run==38)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="1st Floor<br>";
			        		 }
			        	 }
			        	 else if(run==39)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="2nd Floor<br>";
			        		 }
			        	 }
			        	 else if(run==40)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="Each floor<br>";
			        		 }
			        	 }
			        	 else if(run==41)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				CODet +="Hall Way Near Bedrooms<br>";
			        		 }
			        	 }	
			        	 else if(run==42)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// Restriction labels are whole sentences; the restore matches
			        				// them exactly.
			        				Restrictions +="Main electrical disconnect was not operated<br>";
			        		 }
			        	 }
			        	 else if(run==43)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Wiring that is concealed is not inspected<br>";
			        		 }
			        	 }
			        	 else if(run==44)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Outlet/switch wall plates were not removed<br>";
			        		 }
			        	 }
			        	 else if(run==45)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Smoke/Fire/CO detectors were not tested<br>";
			        		 }
			        	 }
			        	 else if(run==46)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Main electrical disconnect not located<br>";
			        		 }
			        	 }
			        	 else if(run==47)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Power was off at the time of inspection<br>";
			        		 }
			        	 }
			        	 else if(run==48)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Circuit breakers in Off position not operated<br>";
			        		 }
			        	 }
			        	 else if(run==49)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="Panel(s) sealed and not opened for inspection<br>";
			        		 }
			        	 }
			        	 else if(run==50)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="System ground point was not located<br>";
			        		 }
			        	 }
			        	 else if(run==51)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Restrictions +="System ground point was not accessible for examination<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==52)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// Assessment texts are appended verbatim, doubled spaces
			        				// included, and the restore compares them character for
			        				// character.
			        				Assesment +="Overall Condition: Acceptable.  In assessing the various aspects of the electrical system of this home, no major concerns were noted.<br>";
			        		 }
			        	 }
			        	 else if(run==53)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Assesment +="Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the electrical system of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
			        		 }
			        	 }
			        	 else if(run==54)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Assesment +="Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the electrical system of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
			        		 }
			        	 }
			        	 else if(run==55)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Assesment +="Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the electrical system of this home, conditions are noted that are of a major nature, affecting the ability of the electrical system components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>";
			        		 }
			        	 }
			        	 else if(run==56)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Assesment +="Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the electrical system of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==57)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// Suggestions labels are full paragraphs, each closed by <br>.
			        				Suggestions +="No Comment<br>";
			        		 }
			        	 }
			        	 else if(run==58)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="It is recommended that the main disconnect and circuit breakers be operated (turned off and on) periodically, to exercise these protective devices.  Suggested frequency for this maintenance activity is once or twice a year.  Circuit breakers that are not periodically operated may over time fail to operate to specifications.<br>";
			        		 }
			        	 }
			        	 else if(run==59)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="Ground Fault Circuit Interrupt [GFCI] outlets should be tested in accordance with manufacturer's recommendations, to confirm these devices are operable and providing protection.  Failure to operate periodically may result in the mechanical components of these devices becoming sticky or inoperable, thus not providing the intended personal protection.  If uncertain about the frequency of testing, the suggested frequency of testing is once per month.<br>";
			        		 }
			        	 }
			        	 else if(run==60)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="Arc Fault Circuit Interrupt [AFCI] circuit breakers should be tested in accordance with manufacturer's recommendations, to confirm these devices are operable and providing protection.  Failure to operate periodically may result in the mechanical mechanisms of these circuit breakers becoming sticky or inoperable, thus not providing the intended personal protection.  If uncertain about the frequency of testing, the suggested frequency of testing is once per month.<br>";
			        		 }
			        	 }
			        	 else if(run==61)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="Smoke detectors, fire detectors, and carbon monoxide detectors should be tested periodically in accordance with manufacturer's recommendation, to assure these devices are operable and providing protection.  Failure to perform periodic test reduces assurance that the home's occupants will be alerted in the event of hazardous events.   If uncertain about the frequency of testing, the suggested frequency of testing is once per month.  If devices are operated by or contain batteries as back-up power, it is suggested that batteries be changed in accordance with manufacturer's recommendations, or every 6 months if not specified.<br>";
			        		 }
			        	 }
			        	 else if(run==62)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="Do not open electrical boxes or fixtures, or remove wall plates, without first assuring circuits are powered off.<br>";
			        		 }
			        	 }
			        	 else if(run==63)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="Aluminum branch circuit wiring is observed to be present. Aluminum wiring in residential construction is generally regarded as safe provided proper connections are made and periodically reviewed for safety.  In some jurisdictions, the presence of aluminum wiring may present difficulty in availability and price of house insurance. A review for safety by an electrician is suggested.<br>";
			        		 }
			        	 }
			        	 else if(run==64)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				Suggestions +="Active knob and tube  wiring is observed.  Although the condition of this wiring may continue to be acceptable, in some jurisdictions, the presence of knob and tube wiring can present difficulty in the availability and price of house insurance.  As the insulation on this wiring may embrittle over time, and as the age of the home presents greater opportunity that unsafe alterations have been performed, it is suggested that a thorough review of the wiring, including at all fixtures, outlets, and switches, be performed by an electrician to ascertain safety.<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==65)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        			 // Only CHECKED is added; these sections never get an <et> part.
			        			 Exposed1+="CHECKED";
			        		 }
			        	 }
			        	 else if(run==66)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        			 Exposed2+="CHECKED";
			        		 }
			        	 }
			        	 else if(run==67)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        			 Exposed3+="CHECKED";
			        		 }
			        	 }
			        	 else if(run==68)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        			 Exposed4+="CHECKED";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			        	 else if(run==69)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				// KnobTube labels come from the RbElec check boxes at indices
			        				// 69 to 76.
			        				KnobTube +="Blowing Fuses or Breakers<br>";
			        		 }
			        	 }
			        	 else if(run==70)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Empty Breaker Sockets<br>";
			        		 }
			        	 }
			        	 else if(run==71)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Loose Wiring<br>";
			        		 }
			        	 }
			        	 else if(run==72)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Improper Grounding<br>";
			        		 }
			        	 }
			        	 else if(run==73)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Over Fusing<br>";
			        		 }
			        	 }
			        	 else if(run==74)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Hazardous Panel<br>";
			        		 }
			        	 }
			        	 else if(run==75)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Double Taps<br>";
			        		 }
			        	 }
			        	 else if(run==76)
			        	 {
			        		 if(cbforms[run].isChecked())
			        		 {
			        				KnobTube +="Exposed/Unsafe Wiring<br>";
			        		 }
			        	 }
			        	 ///////////////////////////////////////////////
			         }
			         
			         // Appended before the note loop runs, which is why the restore finds Yes or
			         // No at the very start of the Condition value.
			         for(int run=0;run<rbforms.length; run++)
			         {
			        	 if(run==0)
			        	 {
			        		 if(rbforms[run].isChecked())
			        		 {
			        			 // Nothing is added when the button is not checked, leaving the
			        			 // marker bare for the note.
			        			 Condition +="Yes";
			        		 }
			        	 }
			        	 else if(run==1)
			        	 {
			        		 if(rbforms[run].isChecked())
			        		 {
			        			 Condition +="No";
			        		 }
			        	 }
			         }
				
					// Runs after the check-box loops, so each note lands after the labels, wrapped
					// as <et>text<br></et>; the restore relies on that trailing <br> when it cuts
					// four characters before </et>.
					for(int run=0;run<etforms.length; run++)
					{
				   	 if(run==0)
			    		{
			    			// escapeQuotes is applied to every note before it joins the record.
			    			DistWiring += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==1)
			    		{
			    			Outletypes += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==2)
			    		{
			    			GFIs += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==3)
			    		{
			    			ArcFaultProt += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==4)
			    		{
			    			SmokeDet += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==5)
			    		{
			    			CODet += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==6)
			    		{
			    			Restrictions += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==7)
			    		{
			    			Assesment += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==8)
			    		{
			    			// An empty Suggestions note writes <et><to></et> with no <br>, the
			    			// form the NO DATA test below looks for. A non-empty one gets a bold
			    			// heading first; for example, the note Check panel gives <b>Additional
			    			// Comment By Inspector:</b><et>Check panel<br></et>.
			    			if(!etforms[run].getText().toString().equals(""))
			    				Suggestions += "<b>Additional Comment By Inspector:</b><et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    			else
			    				Suggestions += "<et><to></et>";
			    		}
			    		else if(run==9)
			    		{
			    			KnobTube += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==10)
			    		{
			    			Condition += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==11)
			    		{
			    			Upgrade += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
			    		else if(run==12)
			    		{
			    			Comments += "<et>"+escapeQuotes(etforms[run].getText())+"<br></et>";
			    		}
				    }
					
					// Sections with nothing selected and no text are flagged as NO DATA
					if(DistWiring.equals(" DistWiring=\"<et><br></et>"))
					{
						// A section equal to its bare marker plus <et><br></et> had no ticked box
						// and an empty note. The replacement keeps an empty <et><to></et>, so the
						// restore's note cut returns an empty string, and its colour attribute
						// uses single quotes so the value is not cut short.
						DistWiring =" DistWiring=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					
					if(Outletypes.equals(" Outletypes=\"<et><br></et>"))
					{
						Outletypes =" Outletypes=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(GFIs.equals(" GFIs=\"<et><br></et>"))
					{
						GFIs =" GFIs=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(ArcFaultProt.equals(" ArcFaultProt=\"<et><br></et>"))
					{
						ArcFaultProt =" ArcFaultProt=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(CODet.equals(" CODet=\"<et><br></et>"))
					{
						CODet =" CODet=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(Restrictions.equals(" Restrictions=\"<et><br></et>"))
					{
						Restrictions =" Restrictions=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(Assesment.equals(" Assesment=\"<et><br></et>"))
					{
						Assesment =" Assesment=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					// Compared with its own empty form, since an empty Suggestions note never
					// writes <et><br></et>.
					if(Suggestions.equals(" Suggestions=\"<et><to></et>"))
					{
						Suggestions =" Suggestions=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(KnobTube.equals(" KnobTube=\"<et><br></et>"))
					{
						KnobTube =" KnobTube=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					// Condition reaches this form only when neither radio button is checked and
					// its note is empty.
					if(Condition.equals(" Condition=\"<et><br></et>"))
					{
						Condition =" Condition=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(Upgrade.equals(" Upgrade=\"<et><br></et>"))
					{
						Upgrade =" Upgrade=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(Comments.equals(" Comments=\"<et><br></et>"))
					{
						Comments =" Comments=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					
					
					// Each section is closed with the quote the restore uses as its end mark. With
					// only Copper ticked and no note, total begins var, two spaces, then
					// DistWiring="Copper<br><et><br></et>"; each later section follows a comma and
					// two spaces, because every marker carries its own leading space.
					total+=" "+DistWiring+"\"" ;
					total+=", "+Outletypes+"\"" ;
					total+=", "+GFIs+"\"" ;
					total+=", "+ArcFaultProt+"\"" ;
					total+=", "+SmokeDet+"\"" ;
					total+=", "+CODet+"\"" ;
					total+=", "+Restrictions+"\"" ;
					total+=", "+Assesment+"\"" ;
					total+=", "+Suggestions+"\"" ;
					total+=", "+KnobTube+"\"" ;
					total+=", "+Exposed1+"\"" ;
					total+=", "+Exposed2+"\"" ;
					total+=", "+Exposed3+"\"" ;
					total+=", "+Exposed4+"\"" ;
					total+=", "+Condition+"\"" ;
					total+=", "+Upgrade+"\"" ;
					// Comments is the last section; the record has no separator after its closing
					// quote.
					total+=", "+Comments+"\"" ;

					// Opening without MODE_APPEND replaces the previous record. getBytes uses the
					// platform default charset, the same one the InputStreamReader in onCreate
					// decodes with.
					FileOutputStream fos = openFileOutput("CurrentReportElectrical", Context.MODE_PRIVATE);
	                //write to the file
	                fos.write(total.getBytes());
	                // Flushed and closed before the list file is opened, so the record is complete
	                // before the flag is set.
	                fos.flush();
	                fos.close();	
					
					// Mark the Electrical entry in the uploaded files list
					String strLine;
					// Collects the rewritten list line by line.
					String filestring = "";
					// Every copied line, the last included, ends with the platform line separator.
					String eol = System.getProperty("line.separator");
					FileInputStream fin;
					try {
						// Runs only after the record is written; if the list file is missing, the
						// FileNotFoundException catch below leaves it untouched while the record
						// stays saved.
						fin = openFileInput("CurrentUploadedFiles");
				        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
				        try {
							while((strLine = br.readLine()) != null)
							{
								String crypto = strLine;
								
								// Only the first occurrence of Electrical on each line is
								// considered.
								int item = crypto.indexOf("Electrical");
								if(item!= -1)
								{
									// Keeps the word and the one character after it, sets the next
									// character to 1 and keeps the rest. For the line
									// Electrical=0, item is 0, substring(0, 11) is Electrical=,
									// and substring(12) is empty, giving Electrical=1. A matching
									// line shorter than item + 12 throws, and the Exception catch
									// takes it before the list is rewritten.
									filestring += crypto.substring(0,item+11)+"1"+crypto.substring(item+12)+eol;
								}
								else
								{
									// Lines without the word are copied unchanged.
									filestring += strLine+eol;
								}
					        }
			                // Rewritten from filestring once every line is read, even when no line
			                // matched.
			                FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
			                //write to the file
			                fos1.write(filestring.getBytes());
			                fos1.flush();
			                fos1.close();	
			                
						} catch (IOException e) {
							// A read or write failure on the list leaves it as it was, apart from
							// a partial write if the error comes during writing.
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
			         
					}catch (Exception e) {
						// Catches failures while writing the record itself; in that case the list
						// file is not touched.
						e.printStackTrace();
					}
					
				      // Placed after the try, so the toast appears whether or not the writes above
				      // succeeded.
				      Toast.makeText(Electrical.this, "Electrical Section Saved",
						      Toast.LENGTH_SHORT).show();
			}
	      });
		
	     // Opens ElectricalService with request code 0.
	     service.setOnClickListener(new OnClickListener()
		  {
			public void onClick(View v)
			{
				Intent myIntent = new Intent(inspect.getContext(), ElectricalService.class);
				startActivityForResult(myIntent, 0);
			}
	      });
	     
	     // Opens ElectricalMPanel with request code 0.
	     mainpanel.setOnClickListener(new OnClickListener()
		  {
			public void onClick(View v)
			{
				Intent myIntent = new Intent(inspect.getContext(), ElectricalMPanel.class);
				startActivityForResult(myIntent, 0);
			}
	      });
	}

	/**
	 * Turns a CharSequence, such as the Editable from getText, into a String with every double
	 * quote replaced by &quot;; for example, 6" box becomes 6&quot; box.
	 */
	private static String escapeQuotes(CharSequence text) {
		return text.toString().replace("\"", "&quot;");
	}

	/**
	 * Reverses escapeQuotes on each restored note, so 6&quot; box comes back as 6" box.
	 */
	private static String unescapeQuotes(String text) {
		return text.replace("&quot;", "\"");
	}
}
