/*
 * Shows an elevator-inspection form of 32 check boxes and 5 text boxes, fills it back in from the
 * app-private file CurrentReportElevator when the screen is created, and rewrites that file
 * whenever the submit button is pressed. The file holds one string of six key="value" pairs:
 * Styles, Controls, ElevLimitations, ElevSummary, ElevSuggestions and ElevAssesment. Each value is
 * the HTML-tagged labels of the ticked boxes in that group, and five of them also carry an
 * <et>…</et> block with one text box's contents. Restore and save share the same label strings and
 * array indices, so a box is ticked again only if its label matches exactly. Two other buttons
 * start the Main and Pictures activities.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Elevator extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Steps run in a fixed order: layout, view lookups, the two arrays, restoring from the
		// file, then the listeners. The submit listener reads cbforms and etforms, so the arrays
		// must be filled before it can run.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elevator);

		Button homeButton = (Button) findViewById(R.id.home);
		// deffButton opens the Pictures screen and homeButton opens Main. Neither one saves the
		// form.
		Button deffButton = (Button) findViewById(R.id.deff);
		//Here we declare out CB variables
		
		CheckBox CbElev1 = (CheckBox) findViewById(R.id.CbElev1);
		CheckBox CbElev2 = (CheckBox) findViewById(R.id.CbElev2);
		CheckBox CbElev3 = (CheckBox) findViewById(R.id.CbElev3);
		CheckBox CbElev4 = (CheckBox) findViewById(R.id.CbElev4);
		CheckBox CbElev5 = (CheckBox) findViewById(R.id.CbElev5);
		CheckBox CbElev6 = (CheckBox) findViewById(R.id.CbElev6);
		CheckBox CbElev7 = (CheckBox) findViewById(R.id.CbElev7);
		CheckBox CbElev8 = (CheckBox) findViewById(R.id.CbElev8);
		CheckBox CbElev9 = (CheckBox) findViewById(R.id.CbElev9);
		CheckBox CbElev10 = (CheckBox) findViewById(R.id.CbElev10);
		CheckBox CbElev11 = (CheckBox) findViewById(R.id.CbElev11);
		CheckBox CbElev12 = (CheckBox) findViewById(R.id.CbElev12);
		CheckBox CbElev13 = (CheckBox) findViewById(R.id.CbElev13);
		CheckBox CbElev14 = (CheckBox) findViewById(R.id.CbElev14);
		CheckBox CbElev15 = (CheckBox) findViewById(R.id.CbElev15);
		CheckBox CbElev16 = (CheckBox) findViewById(R.id.CbElev16);
		CheckBox CbElev17 = (CheckBox) findViewById(R.id.CbElev17);
		// There is no lookup for CbElev18, so from here on a box's number is two more than its
		// array index. For example, CbElev19 goes to cbforms[17].
		CheckBox CbElev19 = (CheckBox) findViewById(R.id.CbElev19);
		CheckBox CbElev20 = (CheckBox) findViewById(R.id.CbElev20);
		CheckBox CbElev21 = (CheckBox) findViewById(R.id.CbElev21);
		CheckBox CbElev22 = (CheckBox) findViewById(R.id.CbElev22);
		CheckBox CbElev23 = (CheckBox) findViewById(R.id.CbElev23);
		CheckBox CbElev24 = (CheckBox) findViewById(R.id.CbElev24);
		CheckBox CbElev25 = (CheckBox) findViewById(R.id.CbElev25);
		CheckBox CbElev26 = (CheckBox) findViewById(R.id.CbElev26);
		CheckBox CbElev27 = (CheckBox) findViewById(R.id.CbElev27);
		CheckBox CbElev28 = (CheckBox) findViewById(R.id.CbElev28);
		CheckBox CbElev29 = (CheckBox) findViewById(R.id.CbElev29);
		CheckBox CbElev30 = (CheckBox) findViewById(R.id.CbElev30);
		CheckBox CbElev31 = (CheckBox) findViewById(R.id.CbElev31);
		CheckBox CbElev32 = (CheckBox) findViewById(R.id.CbElev32);
		CheckBox CbElev33 = (CheckBox) findViewById(R.id.CbElev33);
		
		//Here we declare out ET variables
		
		EditText EtElev1 = (EditText) findViewById(R.id.EtElev1);
		EditText EtElev2 = (EditText) findViewById(R.id.EtElev2);
		EditText EtElev3 = (EditText) findViewById(R.id.EtElev3);
		EditText EtElev4 = (EditText) findViewById(R.id.EtElev4);
		EditText EtElev5 = (EditText) findViewById(R.id.EtElev5);
		
		//Set the amount of CheckBoxes
		CheckBox [] cbforms = new CheckBox[32];
		//Set the amount of EditTexts
		EditText [] etforms = new EditText[5];
		//Now putting in all the CB variables into the array
		
		cbforms[0] = CbElev1;
		// The array index, not the view id, decides which label a box stands for, both when
		// restoring and when submitting. Indices 0–6 are Styles, 7–16 Controls, 17–22
		// ElevLimitations, 23–26 ElevSummary and 27–31 ElevSuggestions, which makes 32 in all.
		cbforms[1] = CbElev2;
		cbforms[2] = CbElev3;
		cbforms[3] = CbElev4;
		cbforms[4] = CbElev5;
		cbforms[5] = CbElev6;
		cbforms[6] = CbElev7;
		cbforms[7] = CbElev8;
		cbforms[8] = CbElev9;
		cbforms[9] = CbElev10;
		cbforms[10] = CbElev11;
		cbforms[11] = CbElev12;
		cbforms[12] = CbElev13;
		cbforms[13] = CbElev14;
		cbforms[14] = CbElev15;
		cbforms[15] = CbElev16;
		cbforms[16] = CbElev17;
		cbforms[17] = CbElev19;
		cbforms[18] = CbElev20;
		cbforms[19] = CbElev21;
		cbforms[20] = CbElev22;
		cbforms[21] = CbElev23;
		cbforms[22] = CbElev24;
		cbforms[23] = CbElev25;
		cbforms[24] = CbElev26;
		cbforms[25] = CbElev27;
		cbforms[26] = CbElev28;
		cbforms[27] = CbElev29;
		cbforms[28] = CbElev30;
		cbforms[29] = CbElev31;
		cbforms[30] = CbElev32;
		cbforms[31] = CbElev33;
		
		// add ET forms to the array holder
		etforms[0] = EtElev1;
		// Text boxes map by index as well: 0 Styles, 1 Controls, 2 ElevLimitations, 3
		// ElevAssesment, 4 ElevSuggestions. ElevSummary has no text box.
		etforms[1] = EtElev2;
		etforms[2] = EtElev3;
		etforms[3] = EtElev4;
		etforms[4] = EtElev5;
		
		//making sure the keyboard does not automatically pop-up on form launch
		
		EtElev1.setInputType(InputType.TYPE_NULL);
		EtElev2.setInputType(InputType.TYPE_NULL);
		EtElev3.setInputType(InputType.TYPE_NULL);
		EtElev4.setInputType(InputType.TYPE_NULL);
		
		//making the ETs editable by reversing the code above
		
		EtElev1.setInputType(InputType.TYPE_CLASS_TEXT);
		EtElev2.setInputType(InputType.TYPE_CLASS_TEXT);
		EtElev3.setInputType(InputType.TYPE_CLASS_TEXT);
		EtElev4.setInputType(InputType.TYPE_CLASS_TEXT);
		
		//making sure the keyboard does not automatically pop-up on form launch
		
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// This button rebuilds the whole saved string from the current state of every box and
		// overwrites the file.
		Button submit = (Button) findViewById(R.id.SubmitElevtInfo);
		
		//Load in the previous data if any
		
		try {
			// On a first run the file does not exist yet. The FileNotFoundException is caught by
			// the outer catch, and the form stays blank.
			FileInputStream fin2 = openFileInput("CurrentReportElevator");
			BufferedReader br2 = new BufferedReader(
					new InputStreamReader(fin2));

			try {
				// Every field sits on one line, save for line breaks typed into a text field,
				// which are read back and joined in. An empty file gives null here, and the
				// NullPointerException is caught by the generic catch below.
				String strLine2 = br2.readLine();
				String nextLine;
				while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;

				// get the starting point and length of strings
				int Stylestart = strLine2.indexOf(" Styles=\"");
				int Stylesend = strLine2
						.indexOf("\"",
								Stylestart
										+ " Styles=\"".length());
				String Stylesvalue = strLine2.substring(Stylestart
						+ " Styles=\"".length(), Stylesend);
				
				// Each group is cut out on its own, so the contains tests below only look inside
				// their own group.
				int Controlsstart = strLine2.indexOf(" Controls=\"");
				int Controlssend = strLine2
						.indexOf("\"",
								Controlsstart
										+ " Controls=\"".length());
				String Controlsvalue = strLine2.substring(Controlsstart
						+ " Controls=\"".length(), Controlssend);
				
				// The key strings used here must stay identical to the ones the submit listener
				// builds, leading space included, or indexOf will not find them.
				int ElevLimitationsstart = strLine2.indexOf(" ElevLimitations=\"");
				int ElevLimitationssend = strLine2
						.indexOf("\"",
								ElevLimitationsstart
										+ " ElevLimitations=\"".length());
				String ElevLimitationsvalue = strLine2.substring(ElevLimitationsstart
						+ " ElevLimitations=\"".length(), ElevLimitationssend);
				
				int ElevSummarystart = strLine2.indexOf(" ElevSummary=\"");
				int ElevSummaryend = strLine2
						.indexOf("\"",
								ElevSummarystart
										+ " ElevSummary=\"".length());
				String ElevSummaryvalue = strLine2.substring(ElevSummarystart
						+ " ElevSummary=\"".length(), ElevSummaryend);
				
				int ElevSuggestionsstart = strLine2.indexOf(" ElevSuggestions=\"");
				int ElevSuggestionsend = strLine2
						.indexOf("\"",
								ElevSuggestionsstart
										+ " ElevSuggestions=\"".length());
				String ElevSuggestionsvalue = strLine2.substring(ElevSuggestionsstart
						+ " ElevSuggestions=\"".length(), ElevSuggestionsend);
				
				// ElevAssesment carries no box labels. It holds only the fourth text box's
				// contents.
				int ElevAssesmentstart = strLine2.indexOf(" ElevAssesment=\"");
				int ElevAssesmentend = strLine2
						.indexOf("\"",
								ElevAssesmentstart
										+ " ElevAssesment=\"".length());
				String ElevAssesmentvalue = strLine2.substring(ElevAssesmentstart
						+ " ElevAssesment=\"".length(), ElevAssesmentend);
				
				// All CB values here
				
				
				if(Stylesvalue.contains("Not Applicable<br>")){
					cbforms[0].setChecked(true);
				}
				// Each test needs the full label with its trailing <br>, so one label matching
				// part of a longer one cannot tick the wrong box. The order in which labels were
				// saved does not matter.
				if(Stylesvalue.contains("Passenger Elevator<br>")){
					cbforms[1].setChecked(true);
				}
				if(Stylesvalue.contains("Freight Elevator<br>")){
					cbforms[2].setChecked(true);
				}
				if(Stylesvalue.contains("Dumb Waiter<br>")){
					cbforms[3].setChecked(true);
				}
				if(Stylesvalue.contains("Belt Style<br>")){
					cbforms[4].setChecked(true);
				}
				if(Stylesvalue.contains("Escalator<br>")){
					cbforms[5].setChecked(true);
				}
				if(Stylesvalue.contains("Paternoster<br>")){
					cbforms[6].setChecked(true);
				}
				// "Not Applicable<br>" appears in both Styles and Controls. Because each test
				// searches only its own group's value, it ticks box 0 from Styles and box 7 from
				// Controls.
				if(Controlsvalue.contains("Not Applicable<br>")){
					cbforms[7].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) are located on an accessible path of travel.<br>")){
					cbforms[8].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) doors have a clear opening of not less than 36 inches.<br>")){
					cbforms[9].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) have wheelchair turning spaces that are at least 68 inches wide by 51 inches deep.<br>")){
					cbforms[10].setChecked(true);
				}
				// This label has a space before <br>, exactly as the submit loop writes it. If
				// either copy is edited alone, this box will silently stop being restored.
				if(Controlsvalue.contains("Passenger elevator(s) have controls that are not higher than 54 inches for side approach <br>")){
					cbforms[11].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) have controls that are not higher than 48 inches for front approach.<br>")){
					cbforms[12].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) have controls that are labeled in raised Braille.<br>")){
					cbforms[13].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) serve all public levels of the building.<br>")){
					cbforms[14].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s)-  escalators have emergency stop control<br>")){
					cbforms[15].setChecked(true);
				}
				if(Controlsvalue.contains("Passenger elevator(s) have communications devices/controls<br>")){
					cbforms[16].setChecked(true);
				}
				// These six boxes are checked only against ElevLimitations, which match indices
				// 17–22 in the submit loop.
				if(ElevLimitationsvalue.contains("No Restrictions to Visual Examination of Vertical Transportation Equipment<br>")){
					cbforms[17].setChecked(true);
				}
				if(ElevLimitationsvalue.contains("Testing limited to basic public operation of elevator(s) contols<br>")){
					cbforms[18].setChecked(true);
				}
				if(ElevLimitationsvalue.contains("Alarms not activated or verified<br>")){
					cbforms[19].setChecked(true);
				}
				if(ElevLimitationsvalue.contains("Communication controls not activated or verified<br>")){
					cbforms[20].setChecked(true);
				}
				if(ElevLimitationsvalue.contains("Safety certificates/permits observed and are current<br>")){
					cbforms[21].setChecked(true);
				}
				if(ElevLimitationsvalue.contains("This Inspection Does Not Constitute a Safety Inspection<br>")){
					cbforms[22].setChecked(true);
				}
				// The summary labels are long sentences that must match character for character,
				// double spaces included, with the strings in the submit loop.
				if(ElevSummaryvalue.contains("Overall Condition: Acceptable.  In assessing the various aspects of the vertical transportation system, no major concerns were noted.<br>")){
					cbforms[23].setChecked(true);
				}
				if(ElevSummaryvalue.contains("Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the vertical transportation system, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>")){
					cbforms[24].setChecked(true);
				}
				if(ElevSummaryvalue.contains("Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the vertical transportation system, conditions are noted where repairs or corrections are required.  Assuming the noted conditions are repaired or corrected, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>")){
					cbforms[25].setChecked(true);
				}
				if(ElevSummaryvalue.contains("Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the vertical transportation system, conditions are noted that are of a major nature, affecting the ability of this system to meet all aspects of intended use, functionality, and safety.<br>")){
					cbforms[26].setChecked(true);
				}
				if(ElevSuggestionsvalue.contains("No comments at this time<br>")){
					cbforms[27].setChecked(true);
				}
				// This label ends with two spaces before <br>, copied from the submit loop.
				if(ElevSuggestionsvalue.contains("It is recommended that procedures are developed and implemented to ensure periodic inspections and reporting for the operation and safety of the vertical transportation system.  <br>")){
					cbforms[28].setChecked(true);
				}
				if(ElevSuggestionsvalue.contains("It is recommended that an inspection and assessment of vertical transportation system be conducted by the local safety and licensing authority prior to taking possession of this property.  Ensure that this assessment includes provisions for assuring that the periodic inspection of this system will be conducted in accordance to local requirements.<br>")){
					cbforms[29].setChecked(true);
				}
				if(ElevSuggestionsvalue.contains("It is recommended that prior to taking possession of this property that contracts for the maintenance and operation of the vertical transportation system are reviewed, revised, and/or established to ensure ongoing safe performance of all components of this system.<br>")){
					cbforms[30].setChecked(true);
				}
				if(ElevSuggestionsvalue.contains("This review of vertical transportation system for this building does not constitute a safety inspection.  Consult with the appropriate licensing and permits authority regarding local requirements and inspections.<br>")){
					cbforms[31].setChecked(true);
				}
				
				// All ET values here
				
				int StylesETstart = Stylesvalue.indexOf("<et>");
				int StylesETend = Stylesvalue.indexOf("</et>");
				
				String StylesETvalue = Stylesvalue.substring(StylesETstart + "<et>".length(), StylesETend - "<et>".length());
				
				// This undoes the &quot; escaping that submit applies to double quotes.
				etforms[0].setText(StylesETvalue.replace("&quot;", "\""));
				
				int ControlsETstart = Controlsvalue.indexOf("<et>");
				int ControlsETend = Controlsvalue.indexOf("</et>");
				
				String ControlsETvalue = Controlsvalue.substring(ControlsETstart + "<et>".length(), ControlsETend - "<et>".length());
				
				etforms[1].setText(ControlsETvalue.replace("&quot;", "\""));
				
				int ElevLimitationsETstart = ElevLimitationsvalue.indexOf("<et>");
				int ElevLimitationsETend = ElevLimitationsvalue.indexOf("</et>");
				
				String ElevLimitationsETvalue = ElevLimitationsvalue.substring(ElevLimitationsETstart + "<et>".length(), ElevLimitationsETend - "<et>".length());
				
				etforms[2].setText(ElevLimitationsETvalue.replace("&quot;", "\""));
				
				// The fourth text box is filled from ElevAssesment. ElevSummary has no <et> block
				// and is not read here.
				int ElevAssesmentETstart = ElevAssesmentvalue.indexOf("<et>");
				int ElevAssesmentETend = ElevAssesmentvalue.indexOf("</et>");
				
				String ElevAssesmentETvalue = ElevAssesmentvalue.substring(ElevAssesmentETstart + "<et>".length(), ElevAssesmentETend - "<et>".length());
				
				etforms[3].setText(ElevAssesmentETvalue.replace("&quot;", "\""));
				
				// When a comment was saved, the "Additional Comment By Inspector" header sits
				// before "<et>", so the first "<et>" search skips it and only the typed text comes
				// back.
				int ElevSuggestionsETstart = ElevSuggestionsvalue.indexOf("<et>");
				int ElevSuggestionsETend = ElevSuggestionsvalue.indexOf("</et>");
				
				String ElevSuggestionsETvalue = ElevSuggestionsvalue.substring(ElevSuggestionsETstart + "<et>".length(), ElevSuggestionsETend - "<et>".length());
				
				etforms[4].setText(ElevSuggestionsETvalue.replace("&quot;", "\""));
				
			} catch (IOException e1) {
				// IOException here can only come from readLine.
				e1.printStackTrace();
			}

			catch (Exception e1) {
				// This catch covers the NullPointerException from an empty file and any index
				// exception from a missing key or tag. All six values are parsed before any box is
				// set, so a failure while parsing leaves the whole form blank. A failure during
				// the text-box cuts keeps the ticks and any text boxes filled so far.
				e1.printStackTrace();
			}

		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This starts Main with request code 0 without writing the file, so only what was
				// last submitted is kept on disk.
				Intent myIntent = new Intent(homeButton.getContext(),
						Main.class);
				startActivityForResult(myIntent, 0);

			}
		});

		submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The saved string begins with "var". Because Styles already starts with a
					// space and gets no comma before it, the file reads 'var Styles="…",
					// Controls="…", …'.
					String total = "var";
					
					String Styles = " Styles=\"";
					String Controls = " Controls=\"";
					String ElevLimitations = " ElevLimitations=\"";
					String ElevSummary = " ElevSummary=\"";
					String ElevSuggestions = " ElevSuggestions=\"";
					String ElevAssesment = " ElevAssesment=\"";
				
			
					int run;
					// The else-if chain maps each index to its group and label text. Adding a box
					// needs a bigger cbforms array, a new branch here, and a matching contains
					// test in the restore code.
					for (run = 0; run < cbforms.length; run++) {
						if (run == 0) {
							if (cbforms[run].isChecked()) {
								// Every label ends in <br>, which the restore tests depend on to
								// match whole labels.
								Styles += ("Not Applicable<br>");
							}
						} else if (run == 1) {
							if (cbforms[run].isChecked()) {
								Styles += ("Passenger Elevator<br>");
							}
						} else if (run == 2) {
							if (cbforms[run].isChecked()) {
								Styles += ("Freight Elevator<br>");
							}
						} else if (run == 3) {
							if (cbforms[run].isChecked()) {
								Styles += ("Dumb Waiter<br>");
							}
						} else if (run == 4) {
							if (cbforms[run].isChecked()) {
								Styles += ("Belt Style<br>");
							}
						} else if (run == 5) {
							if (cbforms[run].isChecked()) {
								Styles += ("Escalator<br>");
							}
						} else if (run == 6) {
							if (cbforms[run].isChecked()) {
								Styles += ("Paternoster<br>");
							}
						} else if (run == 7) {
							if (cbforms[run].isChecked()) {
								// Same label as index 0, but it goes into Controls, so the restore
								// code can tell the two apart.
								Controls += ("Not Applicable<br>");
							}
						} else if (run == 8) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) are located on an accessible path of travel.<br>");
							}
						} else if (run == 9) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) doors have a clear opening of not less than 36 inches.<br>");
							}
						} else if (run == 10) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) have wheelchair turning spaces that are at least 68 inches wide by 51 inches deep.<br>");
							}
						} else if (run == 11) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) have controls that are not higher than 54 inches for side approach <br>");
							}
						} else if (run == 12) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) have controls that are not higher than 48 inches for front approach.<br>");
							}
						} else if (run == 13) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) have controls that are labeled in raised Braille.<br>");
							}
						} else if (run == 14) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) serve all public levels of the building.<br>");
							}
						} else if (run == 15) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s)-  escalators have emergency stop control<br>");
							}
						} else if (run == 16) {
							if (cbforms[run].isChecked()) {
								Controls += ("Passenger elevator(s) have communications devices/controls<br>");
							}
						} else if (run == 17) {
							if (cbforms[run].isChecked()) {
								ElevLimitations += ("No Restrictions to Visual Examination of Vertical Transportation Equipment<br>");
							}
						} else if (run == 18) {
							if (cbforms[run].isChecked()) {
								ElevLimitations += ("Testing limited to basic public operation of elevator(s) contols<br>");
							}
						} else if (run == 19) {
							if (cbforms[run].isChecked()) {
								ElevLimitations += ("Alarms not activated or verified<br>");
							}
						} else if (run == 20) {
							if (cbforms[run].isChecked()) {
								ElevLimitations += ("Communication controls not activated or verified<br>");
							}
						} else if (run == 21) {
							if (cbforms[run].isChecked()) {
								ElevLimitations += ("Safety certificates/permits observed and are current<br>");
							}
						} else if (run == 22) {
							if (cbforms[run].isChecked()) {
								ElevLimitations += ("This Inspection Does Not Constitute a Safety Inspection<br>");
							}
						} else if (run == 23) {
							if (cbforms[run].isChecked()) {
								ElevSummary += ("Overall Condition: Acceptable.  In assessing the various aspects of the vertical transportation system, no major concerns were noted.<br>");
							}
						} else if (run == 24) {
							if (cbforms[run].isChecked()) {
								ElevSummary += ("Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the vertical transportation system, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>");
							}
						} else if (run == 25) {
							if (cbforms[run].isChecked()) {
								ElevSummary += ("Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the vertical transportation system, conditions are noted where repairs or corrections are required.  Assuming the noted conditions are repaired or corrected, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>");
							}
						} else if (run == 26) {
							if (cbforms[run].isChecked()) {
								ElevSummary += ("Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the vertical transportation system, conditions are noted that are of a major nature, affecting the ability of this system to meet all aspects of intended use, functionality, and safety.<br>");
							}
						} else if (run == 27) {
							if (cbforms[run].isChecked()) {
								ElevSuggestions += ("No comments at this time<br>");
							}
						} else if (run == 28) {
							if (cbforms[run].isChecked()) {
								ElevSuggestions += ("It is recommended that procedures are developed and implemented to ensure periodic inspections and reporting for the operation and safety of the vertical transportation system.  <br>");
							}
						} else if (run == 29) {
							if (cbforms[run].isChecked()) {
								ElevSuggestions += ("It is recommended that an inspection and assessment of vertical transportation system be conducted by the local safety and licensing authority prior to taking possession of this property.  Ensure that this assessment includes provisions for assuring that the periodic inspection of this system will be conducted in accordance to local requirements.<br>");
							}
						} else if (run == 30) {
							if (cbforms[run].isChecked()) {
								ElevSuggestions += ("It is recommended that prior to taking possession of this property that contracts for the maintenance and operation of the vertical transportation system are reviewed, revised, and/or established to ensure ongoing safe performance of all components of this system.<br>");
							}
						} else if (run == 31) {
							if (cbforms[run].isChecked()) {
								ElevSuggestions += ("This review of vertical transportation system for this building does not constitute a safety inspection.  Consult with the appropriate licensing and permits authority regarding local requirements and inspections.<br>");
							}
						} 

					}
					// Each text box is appended as <et>text<br></et>, which the restore cuts back out.
					for (run = 0; run < etforms.length; run++) {
						if (run == 0) {
							Styles += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else if (run == 1) {
							Controls += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else if (run == 2) {
							ElevLimitations += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else if (run == 3) {
							ElevAssesment += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else if (run == 4) {
							// The bold header is added only when the fifth box has text. It goes
							// outside the <et> block, so restoring does not copy it into the box.
							if (!etforms[run].getText().toString().equals("")) {
								ElevSuggestions += "<b>Additional Comment By Inspector:</b><br>";
							}
							ElevSuggestions += "<et>" + etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
					}
					
					// A group with no ticked boxes and an empty text box is replaced by a red NO
					// DATA marker. "<to>" is four characters, like "<br>", so restoring it gives
					// an empty text box. The marker uses single quotes so the value still holds no
					// double quote before its end.
					if (Styles
							.equals(" Styles=\"<et><br></et>")) {
						Styles = " Styles=\"<et><to></et>"
								+ "<b><u><font color='#FF0000'>NO DATA</font></u></b>"
								+ "<br><br>";
					}
					
					if (Controls
							.equals(" Controls=\"<et><br></et>")) {
						Controls = " Controls=\"<et><to></et>"
								+ "<b><u><font color='#FF0000'>NO DATA</font></u></b>"
								+ "<br><br>";
					}
					
					if (ElevLimitations
							.equals(" ElevLimitations=\"<et><br></et>")) {
						ElevLimitations = " ElevLimitations=\"<et><to></et>"
								+ "<b><u><font color='#FF0000'>NO DATA</font></u></b>"
								+ "<br><br>";
					}
					
					if (ElevSummary
							.equals(" ElevSummary=\"<et><br></et>")) {
						ElevSummary = " ElevSummary=\"<et><to></et>"
								+ "<b><u><font color='#FF0000'>NO DATA</font></u></b>"
								+ "<br><br>";
					}
					
					// ElevSuggestions matches this empty form only when the fifth box is empty,
					// since otherwise the header comes first.
					if (ElevSuggestions
							.equals(" ElevSuggestions=\"<et><br></et>")) {
						ElevSuggestions = " ElevSuggestions=\"<et><to></et>"
								+ "<b><u><font color='#FF0000'>NO DATA</font></u></b>"
								+ "<br><br>";
					}
					
					if (ElevAssesment
							.equals(" ElevAssesment=\"<et><br></et>")) {
						ElevAssesment = " ElevAssesment=\"<et><to></et>"
								+ "<b><u><font color='#FF0000'>NO DATA</font></u></b>"
								+ "<br><br>";
					}
					

					// Each value is closed with a double quote here, and this is the quote the
					// restore code searches for to find where a value ends.
					total = total + Styles + "\"";
					total = total + ", " + Controls + "\"";
					total = total + ", " + ElevLimitations + "\"";
					total = total + ", " + ElevSummary + "\"";
					total = total + ", " + ElevSuggestions + "\"";
					total = total + ", " + ElevAssesment + "\"";
			
					// MODE_PRIVATE replaces any earlier contents, so each submit is a full
					// snapshot rather than an addition. getBytes and the InputStreamReader in the
					// restore code both use the platform's default charset.
					FileOutputStream fos = openFileOutput("CurrentReportElevator", Context.MODE_PRIVATE);
					fos.write(total.getBytes());
					fos.flush();
					fos.close();

				} catch (Exception e) {
					// Failures are only printed to the log. Nothing is shown to the user, and the
					// file may keep its earlier contents.
					e.printStackTrace();
				}
			}
		});

		deffButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The context comes from homeButton rather than deffButton. Either one gives this
				// activity's context.
				Intent myIntent = new Intent(homeButton.getContext(),
						Pictures.class);
				startActivityForResult(myIntent, 0);

			}
		});

	}
}
