/*
 * Shows a drywall inspection form of 85 checkboxes and 14 note boxes, refills it from the
 * app-private file CurrentReportDrywall when the activity is created, and writes it back when
 * Submit is pressed. Each section is stored as a quoted attribute such as ` Odor="..."` on a
 * single line. The loader finds each attribute by its prefix and cuts up to the next double quote,
 * and the saver builds the same prefixes. The prefixes and the checkbox texts on both sides must
 * therefore stay identical. Submitting also rewrites CurrentUploadedFiles to mark the drywall
 * entry, and the other buttons and the image open Main, Pictures or a web page.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Activity whose state lives in the views and in the two private files; nothing read from the
 * report file is kept in fields, so the form is rebuilt from disk each time onCreate runs.
 */
public class Drywall extends Activity{
	String inspector,username;
	/**
	 * Makes a typed note fit inside one quoted attribute on one line: line breaks become <br> and
	 * double quotes become &quot;, so the saved value holds no raw quote for the loader to stop at
	 * and no newline to split the record. For example, `say "hi"` followed by CRLF and `bye`
	 * becomes `say &quot;hi&quot;<br>bye`.
	 */
	private static String noteToRecord(String s) {
		// CRLF is replaced before lone CR and LF; with the order reversed, a single CRLF break
		// would turn into two <br> tags and show up as an extra blank line after reloading.
		return s.replace("\r\n", "<br>").replace("\r", "<br>").replace("\n", "<br>").replace("\"", "&quot;");
	}
	/**
	 * Turns a stored note back into editable text by undoing the two escapes of noteToRecord.
	 * Every break comes back as a plain \n, whatever CR/LF form the user first typed.
	 */
	private static String noteFromRecord(String s) {
		return s.replace("<br>", "\n").replace("&quot;", "\"");
	}
	/**
	 * Builds the form, fills it from the saved report if one exists, and then attaches the click
	 * handlers. Loading happens before the listeners are attached, so restored values are already
	 * in place when the user can first press Submit.
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);  
		// The layout must be set before any findViewById call below, or every lookup would return
		// null.
		setContentView(R.layout.drywall); 
		ImageView iv = (ImageView)findViewById(R.id.vid);
		 iv.setImageResource(R.drawable.vid);
		 // The two home buttons and the definitions button only start other activities; home and
		 // home2 do exactly the same thing.
		 final Button homeButton = (Button) findViewById(R.id.home);
		 final Button home2 = (Button) findViewById(R.id.home2);
		 final Button deffButton = (Button) findViewById(R.id.deff);
		      // No CbdryW5 is looked up. From CbdryW6 on, a box's position in cbforms is therefore
		      // two less than its number: CbdryW6 is index 4 and CbdryW86 is index 84.
		      CheckBox CbdryW1 = (CheckBox) findViewById(R.id.CbdryW1);
		      CheckBox CbdryW2 = (CheckBox) findViewById(R.id.CbdryW2);
		      CheckBox CbdryW3 = (CheckBox) findViewById(R.id.CbdryW3);
		      CheckBox CbdryW4 = (CheckBox) findViewById(R.id.CbdryW4);
		      CheckBox CbdryW6 = (CheckBox) findViewById(R.id.CbdryW6);
		      CheckBox CbdryW7 = (CheckBox) findViewById(R.id.CbdryW7);
		      CheckBox CbdryW8 = (CheckBox) findViewById(R.id.CbdryW8);
		      CheckBox CbdryW9 = (CheckBox) findViewById(R.id.CbdryW9);
		      CheckBox CbdryW10 = (CheckBox) findViewById(R.id.CbdryW10);
		      CheckBox CbdryW11 = (CheckBox) findViewById(R.id.CbdryW11);
		      CheckBox CbdryW12 = (CheckBox) findViewById(R.id.CbdryW12);
		      CheckBox CbdryW13 = (CheckBox) findViewById(R.id.CbdryW13);
		      CheckBox CbdryW14 = (CheckBox) findViewById(R.id.CbdryW14);
		      CheckBox CbdryW15 = (CheckBox) findViewById(R.id.CbdryW15);
		      CheckBox CbdryW16 = (CheckBox) findViewById(R.id.CbdryW16);
		      CheckBox CbdryW17 = (CheckBox) findViewById(R.id.CbdryW17);
		      CheckBox CbdryW18 = (CheckBox) findViewById(R.id.CbdryW18);
		      CheckBox CbdryW19 = (CheckBox) findViewById(R.id.CbdryW19);
		      CheckBox CbdryW20 = (CheckBox) findViewById(R.id.CbdryW20);
		      CheckBox CbdryW21 = (CheckBox) findViewById(R.id.CbdryW21);
		      CheckBox CbdryW22 = (CheckBox) findViewById(R.id.CbdryW22);
		      CheckBox CbdryW23 = (CheckBox) findViewById(R.id.CbdryW23);
		      CheckBox CbdryW24 = (CheckBox) findViewById(R.id.CbdryW24);
		      CheckBox CbdryW25 = (CheckBox) findViewById(R.id.CbdryW25);
		      CheckBox CbdryW26 = (CheckBox) findViewById(R.id.CbdryW26);
		      CheckBox CbdryW27 = (CheckBox) findViewById(R.id.CbdryW27);
		      CheckBox CbdryW28 = (CheckBox) findViewById(R.id.CbdryW28);
		      CheckBox CbdryW29 = (CheckBox) findViewById(R.id.CbdryW29);
		      CheckBox CbdryW30 = (CheckBox) findViewById(R.id.CbdryW30);
		      CheckBox CbdryW31 = (CheckBox) findViewById(R.id.CbdryW31);
		      CheckBox CbdryW32 = (CheckBox) findViewById(R.id.CbdryW32);
		      CheckBox CbdryW33 = (CheckBox) findViewById(R.id.CbdryW33);
		      CheckBox CbdryW34 = (CheckBox) findViewById(R.id.CbdryW34);
		      CheckBox CbdryW35 = (CheckBox) findViewById(R.id.CbdryW35);
		      CheckBox CbdryW36 = (CheckBox) findViewById(R.id.CbdryW36);
		      CheckBox CbdryW37 = (CheckBox) findViewById(R.id.CbdryW37);
		      CheckBox CbdryW38 = (CheckBox) findViewById(R.id.CbdryW38);
		      CheckBox CbdryW39 = (CheckBox) findViewById(R.id.CbdryW39);
		      CheckBox CbdryW40 = (CheckBox) findViewById(R.id.CbdryW40);
		      CheckBox CbdryW41 = (CheckBox) findViewById(R.id.CbdryW41);
		      CheckBox CbdryW42 = (CheckBox) findViewById(R.id.CbdryW42);
		      CheckBox CbdryW43 = (CheckBox) findViewById(R.id.CbdryW43);
		      CheckBox CbdryW44 = (CheckBox) findViewById(R.id.CbdryW44);
		      CheckBox CbdryW45 = (CheckBox) findViewById(R.id.CbdryW45);
		      CheckBox CbdryW46 = (CheckBox) findViewById(R.id.CbdryW46);
		      CheckBox CbdryW47 = (CheckBox) findViewById(R.id.CbdryW47);
		      CheckBox CbdryW48 = (CheckBox) findViewById(R.id.CbdryW48);
		      CheckBox CbdryW49 = (CheckBox) findViewById(R.id.CbdryW49);
		      CheckBox CbdryW50 = (CheckBox) findViewById(R.id.CbdryW50);
		      CheckBox CbdryW51 = (CheckBox) findViewById(R.id.CbdryW51);
		      CheckBox CbdryW52 = (CheckBox) findViewById(R.id.CbdryW52);
		      CheckBox CbdryW53 = (CheckBox) findViewById(R.id.CbdryW53);
		      CheckBox CbdryW54 = (CheckBox) findViewById(R.id.CbdryW54);
		      CheckBox CbdryW55 = (CheckBox) findViewById(R.id.CbdryW55);
		      CheckBox CbdryW56 = (CheckBox) findViewById(R.id.CbdryW56);
		      CheckBox CbdryW57 = (CheckBox) findViewById(R.id.CbdryW57);
		      CheckBox CbdryW58 = (CheckBox) findViewById(R.id.CbdryW58);
		      CheckBox CbdryW59 = (CheckBox) findViewById(R.id.CbdryW59);
		      CheckBox CbdryW60 = (CheckBox) findViewById(R.id.CbdryW60);
		      CheckBox CbdryW61 = (CheckBox) findViewById(R.id.CbdryW61);
		      CheckBox CbdryW62 = (CheckBox) findViewById(R.id.CbdryW62);
		      CheckBox CbdryW63 = (CheckBox) findViewById(R.id.CbdryW63);
		      CheckBox CbdryW64 = (CheckBox) findViewById(R.id.CbdryW64);
		      CheckBox CbdryW65 = (CheckBox) findViewById(R.id.CbdryW65);
		      CheckBox CbdryW66 = (CheckBox) findViewById(R.id.CbdryW66);
		      CheckBox CbdryW67 = (CheckBox) findViewById(R.id.CbdryW67);
		      CheckBox CbdryW68 = (CheckBox) findViewById(R.id.CbdryW68);
		      CheckBox CbdryW69 = (CheckBox) findViewById(R.id.CbdryW69);
		      CheckBox CbdryW70 = (CheckBox) findViewById(R.id.CbdryW70);
		      CheckBox CbdryW71 = (CheckBox) findViewById(R.id.CbdryW71);
		      CheckBox CbdryW72 = (CheckBox) findViewById(R.id.CbdryW72);
		      CheckBox CbdryW73 = (CheckBox) findViewById(R.id.CbdryW73);
		      CheckBox CbdryW74 = (CheckBox) findViewById(R.id.CbdryW74);
		      CheckBox CbdryW75 = (CheckBox) findViewById(R.id.CbdryW75);
		      CheckBox CbdryW76 = (CheckBox) findViewById(R.id.CbdryW76);
		      CheckBox CbdryW77 = (CheckBox) findViewById(R.id.CbdryW77);
		      CheckBox CbdryW78 = (CheckBox) findViewById(R.id.CbdryW78);
		      CheckBox CbdryW79 = (CheckBox) findViewById(R.id.CbdryW79);
		      CheckBox CbdryW80 = (CheckBox) findViewById(R.id.CbdryW80);
		      CheckBox CbdryW81 = (CheckBox) findViewById(R.id.CbdryW81);
		      CheckBox CbdryW82 = (CheckBox) findViewById(R.id.CbdryW82);
		      CheckBox CbdryW83 = (CheckBox) findViewById(R.id.CbdryW83);
		      CheckBox CbdryW84 = (CheckBox) findViewById(R.id.CbdryW84);
		      CheckBox CbdryW85 = (CheckBox) findViewById(R.id.CbdryW85);
		      CheckBox CbdryW86 = (CheckBox) findViewById(R.id.CbdryW86);
		      
		      // The 14 note boxes in the order the save loop expects: manufacturer, ASTM, builder,
		      // plumbing, electrical, HVAC, odor, personal, three negative notes, then three
		      // positive notes.
		      EditText EtDryW1 = (EditText) findViewById(R.id.EtDryW1);
		      EditText EtDryW2 = (EditText) findViewById(R.id.EtDryW2);
		      EditText EtDryW3 = (EditText) findViewById(R.id.EtDryW3);
		      EditText EtDryW4 = (EditText) findViewById(R.id.EtDryW4);
		      EditText EtDryW5 = (EditText) findViewById(R.id.EtDryW5);
		      EditText EtDryW6 = (EditText) findViewById(R.id.EtDryW6);
		      EditText EtDryW7 = (EditText) findViewById(R.id.EtDryW7);
		      EditText EtDryW8 = (EditText) findViewById(R.id.EtDryW8);
		      EditText EtDryW9 = (EditText) findViewById(R.id.EtDryW9);
		      EditText EtDryW10 = (EditText) findViewById(R.id.EtDryW10);
		      EditText EtDryW11 = (EditText) findViewById(R.id.EtDryW11);
		      EditText EtDryW12 = (EditText) findViewById(R.id.EtDryW12);
		      EditText EtDryW13 = (EditText) findViewById(R.id.EtDryW13);
		      EditText EtDryW14 = (EditText) findViewById(R.id.EtDryW14);
		      
		     // The submit handler below is the only place the form is written back to disk.
		     final Button submit = (Button) findViewById(R.id.SubmitDrywallInfo); 
		     final ImageView vid = (ImageView) findViewById(R.id.vid); 
		     
		     // Holds 85 boxes, indexes 0 to 84, and its order is the contract with the save loop,
		     // which decides by index alone which section and text a checked box adds. Inserting,
		     // removing or reordering an entry here shifts every later box into the wrong section
		     // unless the index branches in the save loop move with it.
		     final CheckBox[] cbforms = new CheckBox[] {CbdryW1, CbdryW2, CbdryW3, CbdryW4, CbdryW6, CbdryW7, CbdryW8, CbdryW9, CbdryW10, CbdryW11, CbdryW12, CbdryW13, CbdryW14, CbdryW15, CbdryW16, CbdryW17, CbdryW18, CbdryW19, CbdryW20, CbdryW21, CbdryW22, CbdryW23, CbdryW24, CbdryW25, CbdryW26, CbdryW27, CbdryW28, CbdryW29, CbdryW30, CbdryW31, CbdryW32, CbdryW33, CbdryW34, CbdryW35, CbdryW36, CbdryW37, CbdryW38, CbdryW39, CbdryW40, CbdryW41, CbdryW42, CbdryW43, CbdryW44, CbdryW45, CbdryW46, CbdryW47, CbdryW48, CbdryW49, CbdryW50, CbdryW51, CbdryW52, CbdryW53, CbdryW54, CbdryW55, CbdryW56, CbdryW57, CbdryW58, CbdryW59, CbdryW60, CbdryW61, CbdryW62, CbdryW63, CbdryW64, CbdryW65, CbdryW66, CbdryW67, CbdryW68, CbdryW69, CbdryW70, CbdryW71, CbdryW72, CbdryW73, CbdryW74, CbdryW75, CbdryW76, CbdryW77, CbdryW78, CbdryW79, CbdryW80, CbdryW81, CbdryW82, CbdryW83, CbdryW84, CbdryW85, CbdryW86 };
		     // Order matters in the same way as for cbforms: the save loop picks the target
		     // attribute and marker (<et>, <et2> or <et3>) from the index.
		     final EditText[] etforms = new EditText[] {EtDryW1,EtDryW2,EtDryW3,EtDryW4,EtDryW5,EtDryW6,EtDryW7,EtDryW8,EtDryW9,EtDryW10,EtDryW11,EtDryW12,EtDryW13,EtDryW14};
		     final RadioButton[] rbforms = new RadioButton[] {};
		    
		//Pull info from file
				try 
				{
					// Throws FileNotFoundException when no report has been saved yet; the catch at
					// the end of this block then leaves every box and note at its layout default.
					FileInputStream fin = openFileInput("CurrentReportDrywall");
					BufferedReader br = new BufferedReader(new InputStreamReader(fin));
					 try 
					  {
							// Only the first line is read; the saver writes the whole record as
							// one line and noteToRecord strips line breaks out of notes, so that
							// line holds all the data.
							String strLine = br.readLine();
							//Extract data
							//Manufacture Section
							int Manufacturerstart = strLine.indexOf(" Manufacturer=\"");
							// The offset 15 is the length of ` Manufacturer="` (a space, 12
							// letters, the equals sign and the quote), so the search for the
							// closing quote starts just inside the value. Every later section uses
							// the length of its own prefix in the same way, such as 7 for `
							// ASTM="` and 13 for ` PlumbingCD="`.
							int Manufacturerend = strLine.indexOf("\"",Manufacturerstart+15);
							// If the attribute is absent, indexOf returns -1 and the start becomes
							// 14, so the cut either picks up unrelated text or throws; a thrown
							// exception is caught by the generic catch below, and the boxes and
							// notes after that point stay unfilled.
							String Manufacturervalue = strLine.substring(Manufacturerstart+15,Manufacturerend);
							//ASTM Section
							int ASTMstart = strLine.indexOf(" ASTM=\"");
							// The leading space in the search key is what the saver puts in front
							// of each name, so it also keeps ` ASTM="` from matching inside a
							// longer name.
							int ASTMend = strLine.indexOf("\"", ASTMstart+7);
							String ASTMvalue = strLine.substring(ASTMstart+7, ASTMend);
							//Plumbing CD Section
							int PlumbingCDstart = strLine.indexOf(" PlumbingCD=\"");
							// The end search cannot stop early inside the value, because saved
							// notes have their quotes escaped and none of the fixed texts contains
							// a double quote.
							int PlumbingCDend = strLine.indexOf("\"", PlumbingCDstart + 13);
							String PlumbingCDvalue = strLine.substring(PlumbingCDstart + 13, PlumbingCDend);
							//Electrical CD Section
							int ElectricalCDstart = strLine.indexOf(" ElectricalCD=\"");
							int ElectricalCDend = strLine.indexOf("\"", ElectricalCDstart + 15);
							String ElectricalCDvalue = strLine.substring(ElectricalCDstart + 15, ElectricalCDend);
							//HVAC CD Section
							int HVACCDstart = strLine.indexOf(" HVACCD=\"");
							// HVACCD is 6 letters, so the prefix ` HVACCD="` is 9 characters long.
							int HVACCDend = strLine.indexOf("\"", HVACCDstart + 9);
							String HVACCDvalue = strLine.substring(HVACCDstart + 9, HVACCDend);
							//Odor Section
							int Odorstart = strLine.indexOf(" Odor=\"");
							int Odorend = strLine.indexOf("\"", Odorstart + 7);
							String Odorvalue = strLine.substring(Odorstart + 7, Odorend);
							//Negative Section
							int Negativestart = strLine.indexOf(" Negative=\"");
							// Negative and Positive hold three note markers each (<et>, <et2>,
							// <et3>), which are pulled out further below.
							int Negativeend = strLine.indexOf("\"", Negativestart +11);
							String Negativevalue = strLine.substring(Negativestart +11, Negativeend);
							//Common to Negative Results
							int CommonNegstart = strLine.indexOf(" CommonNeg=\"");
							// CommonNeg and CommonPos hold only checkbox text here; no note is
							// read back from them.
							int CommonNegend = strLine.indexOf("\"", CommonNegstart +12);
							String CommonNegvalue = strLine.substring(CommonNegstart +12, CommonNegend);
							//Positive Section
							int Positivestart = strLine.indexOf(" Positive=\"");
							int Positiveend = strLine.indexOf("\"", Positivestart + 11);
							String Positivevalue = strLine.substring(Positivestart + 11, Positiveend);
							//Common to Positive Results
							int CommonPosstart = strLine.indexOf(" CommonPos=\"");
							int CommonPosend  =strLine.indexOf("\"",CommonPosstart +12);
							String CommonPosvalue = strLine.substring(CommonPosstart + 12, CommonPosend);
							
			        // A box is re-checked when its exact saved text, including the trailing <br>,
			        // appears anywhere in its section's value. Each string here must match, byte
			        // for byte, the text the save loop appends for the same box, or the box
			        // silently comes back unchecked.
			        if (Manufacturervalue.contains("NA<br>")) {CbdryW1.setChecked(true);}
					if (Manufacturervalue.contains("Unable to Determine<br>")) {CbdryW2.setChecked(true);}
					if (Manufacturervalue.contains("Some Locations Not Visible<br>")) {CbdryW3.setChecked(true);}
					if (Manufacturervalue.contains("American Gypsum<br>")) {CbdryW4.setChecked(true);}
					if (Manufacturervalue.contains("Bedrock Gypsum<br>")) {CbdryW6.setChecked(true);}
					if (Manufacturervalue.contains("Certain Teed<br>")) {CbdryW7.setChecked(true);}
					if (Manufacturervalue.contains("Georgia Pacific<br>")) {CbdryW8.setChecked(true);}
					if (Manufacturervalue.contains("James Hardi<br>")) {CbdryW9.setChecked(true);}
					if (Manufacturervalue.contains("National Gypsum<br>")) {CbdryW10.setChecked(true);}
					if (Manufacturervalue.contains("Made in Palattka, FL<br>")) {CbdryW11.setChecked(true);}
					if (Manufacturervalue.contains("Pabco Gypsum<br>")) {CbdryW12.setChecked(true);}
					if (Manufacturervalue.contains("Panel de Yeso Regular<br>")) {CbdryW13.setChecked(true);}
					// This check omits the closing `>`. The saved text still contains this shorter
					// string as a prefix, so the match still works.
					if (Manufacturervalue.contains("Panel Ray [Made in Mexico]<br")) {CbdryW14.setChecked(true);}
					if (Manufacturervalue.contains("Temple Inland<br>")) {CbdryW15.setChecked(true);}
					if (Manufacturervalue.contains("Unifix Inc.<br>")) {CbdryW16.setChecked(true);}
					if (Manufacturervalue.contains("USG [United States Gypsum]<br>")) {CbdryW17.setChecked(true);}
					if (Manufacturervalue.contains("Unknown Manufacturer [Made in China]<br>")) {CbdryW18.setChecked(true);}
					if (Manufacturervalue.contains("Knauf Plasterboard (Tianjin) Co Ltd (KPT)<br>")) {CbdryW19.setChecked(true);}
					if (Manufacturervalue.contains("Knauf Gips KG<br>")) {CbdryW20.setChecked(true);}
					if (Manufacturervalue.contains("Taian Taishan Plasterboard<br>")) {CbdryW21.setChecked(true);}
					if (Manufacturervalue.contains("Shandong Taihe Dongxin Co Ltd<br>")) {CbdryW22.setChecked(true);}
					// The two standard texts differ after `ASTM C`, a space in one and a hyphen in
					// the other, so checking one does not re-check the other.
					if (ASTMvalue.contains("Not Determined<br>")) {CbdryW23.setChecked(true);}
					if (ASTMvalue.contains("ASTM C 1396<br>")) {CbdryW24.setChecked(true);}
					if (ASTMvalue.contains("ASTM C-1396 Standard Specification for Gypsum Board<br>")) {CbdryW25.setChecked(true);}
					//Plumbing CD Section
					if (PlumbingCDvalue.contains("None Observed<br>")) {CbdryW26.setChecked(true);}
					// `Typical Oxidation<br>` is not found inside `Typical Oxidation; Soot Not
					// Observed<br>`, because the <br> must follow the word directly, so these two
					// boxes restore independently.
					if (PlumbingCDvalue.contains("Typical Oxidation<br>")) {CbdryW27.setChecked(true);}
					if (PlumbingCDvalue.contains("Typical Oxidation; Soot Not Observed<br>")) {CbdryW28.setChecked(true);}
					// contains is case-sensitive, so `Corrosion Observed<br>` does not match the
					// lower-case `Corrosion observed on ...` texts that follow.
					if (PlumbingCDvalue.contains("Corrosion Observed<br>")) {CbdryW29.setChecked(true);}
					if (PlumbingCDvalue.contains("Corrosion observed on copper pipes<br>")) {CbdryW30.setChecked(true);}
					if (PlumbingCDvalue.contains("Corrosion observed on pipes and fittings<br>")) {CbdryW31.setChecked(true);}
					if (PlumbingCDvalue.contains("Corrosion observed at fixtures<br>")) {CbdryW32.setChecked(true);}
					if (PlumbingCDvalue.contains("Blackish/Blue coating observed<br>")) {CbdryW33.setChecked(true);}
					if (PlumbingCDvalue.contains("Blackish/Green coating observed<br>")) {CbdryW34.setChecked(true);}
					if (PlumbingCDvalue.contains("Coating flakes off easily<br>")) {CbdryW35.setChecked(true);}
					if (PlumbingCDvalue.contains("Heavy layer of soot observed<br>")) {CbdryW36.setChecked(true);}
					if (PlumbingCDvalue.contains("Light layer of soot observed<br>")) {CbdryW37.setChecked(true);}
					// `Soot not observed<br>` differs in case from the `Soot Not Observed` in the
					// typical-oxidation option, which keeps the two boxes apart.
					if (PlumbingCDvalue.contains("Soot not observed<br>")) {CbdryW38.setChecked(true);}
					//Electrical CD Section
					if (ElectricalCDvalue.contains("None Observed<br>")) {CbdryW39.setChecked(true);}
					if (ElectricalCDvalue.contains("Typical Oxidation<br>")) {CbdryW40.setChecked(true);}
					if (ElectricalCDvalue.contains("Typical Oxidation; Soot Not Observed<br>")) {CbdryW41.setChecked(true);}
					if (ElectricalCDvalue.contains("Corrosion Observed<br>")) {CbdryW42.setChecked(true);}
					if (ElectricalCDvalue.contains("Corrosion observed at main electrical panel copper components<br>")) {CbdryW43.setChecked(true);}
					if (ElectricalCDvalue.contains("Corrosion observed on switch/outlet device terminals<br>")) {CbdryW44.setChecked(true);}
					if (ElectricalCDvalue.contains("Corrosion observed on copper wire terminations<br>")) {CbdryW45.setChecked(true);}
					if (ElectricalCDvalue.contains("Corrosion observed on device plugs<br>")) {CbdryW46.setChecked(true);}
					if (ElectricalCDvalue.contains("Blackish/Blue coating observed<br>")) {CbdryW47.setChecked(true);}
					if (ElectricalCDvalue.contains("Blackish/Green coating observed<br>")) {CbdryW48.setChecked(true);}
					if (ElectricalCDvalue.contains("Coating flakes off easily<br>")) {CbdryW49.setChecked(true);}
					if (ElectricalCDvalue.contains("Heavy layer of soot observed<br>")) {CbdryW50.setChecked(true);}
					if (ElectricalCDvalue.contains("Light layer of soot observed<br>")) {CbdryW51.setChecked(true);}
					if (ElectricalCDvalue.contains("Soot not observed<br>")) {CbdryW52.setChecked(true);}
					//HVAC CD Section
					if (HVACCDvalue.contains("None Observed<br>")) {CbdryW53.setChecked(true);}
					if (HVACCDvalue.contains("Typical Oxidation<br>")) {CbdryW54.setChecked(true);}
					if (HVACCDvalue.contains("Typical Oxidation; Soot Not Observed<br>")) {CbdryW55.setChecked(true);}
					if (HVACCDvalue.contains("Typical Corrosion (Rust) of the steel components observed<br>")) {CbdryW56.setChecked(true);}
					if (HVACCDvalue.contains("Corrosion Observed<br>")) {CbdryW57.setChecked(true);}
					if (HVACCDvalue.contains("Corrosion observed at copper fittings<br>")) {CbdryW58.setChecked(true);}
					if (HVACCDvalue.contains("Corrosion onserved at evaporator coils<br>")) {CbdryW59.setChecked(true);}
					if (HVACCDvalue.contains("Blackish/Blue coating observed<br>")) {CbdryW60.setChecked(true);}
					if (HVACCDvalue.contains("Blackish/Green coating observed<br>")) {CbdryW61.setChecked(true);}
					if (HVACCDvalue.contains("Coating flakes off easily<br>")) {CbdryW62.setChecked(true);}
					if (HVACCDvalue.contains("Heavy layer of soot observed<br>")) {CbdryW63.setChecked(true);}
					if (HVACCDvalue.contains("Light layer of soot observed<br>")) {CbdryW64.setChecked(true);}
					if (HVACCDvalue.contains("Soot not observed<br>")) {CbdryW65.setChecked(true);}
					//Odor Section
					if (Odorvalue.contains("No unusual odor noted<br>")) {CbdryW66.setChecked(true);}
					if (Odorvalue.contains("None noted<br>")) {CbdryW67.setChecked(true);}
					if (Odorvalue.contains("Distinct odor typical of problem drywall observed<br>")) {CbdryW68.setChecked(true);}
					//Negative
					if (Negativevalue.contains("Results of this inspection for problem drywall are negative.  Symptoms of problem drywall were not found.<br><br>")) {CbdryW69.setChecked(true);}
					// The same recommendation sentence exists in both Negative and Positive. Each
					// is searched only in its own section's value, so the two boxes do not
					// interfere.
					if (Negativevalue.contains("Inspected copper and brass plumbing components were observed to display typical oxidation for the subject&#39;s age and climate location.<br><br>")) {CbdryW70.setChecked(true);}
					if (Negativevalue.contains("Distinctive odor emitted by problem drywall was not detected.<br><br>")) {CbdryW71.setChecked(true);}
					if (Negativevalue.contains("Inspected exposed copper wiring was observed to be normal.<br><br>")) {CbdryW72.setChecked(true);}
					if (Negativevalue.contains("The evaporator coils installed within the subject&#39;s air conditioning system revealed oxidation typical of the subject&#39;s age and climate location.<br><br>")) {CbdryW73.setChecked(true);}
					if (Negativevalue.contains("Due to the lack of typical symptoms displayed and based on the Inspector&#39;s extensive exposure to homes with problem drywall, it is the Inspector&#39;s opinion that the subject property does not contain problem drywall.<br><br>")) {CbdryW74.setChecked(true);}
					if (Negativevalue.contains("It is recommended that the client for this Report obtain a copy of the original list of building materials or bills of lading for materials delivered to this property during the original construction or remodeling.<br><br>")) {CbdryW75.setChecked(true);}
					//Common Negative Results
					if (CommonNegvalue.contains("As the subject property is a condominium or single family attached unit, the results of this inspection are not representative of other units that may be located within the same building and/or development.  Our extensive research and experience in performing these types of inspections has proven that there is a high probability that multiple brands of drywall may be installed throughout the building and/or project, some of which may produce inspection results different than those found within the unit described in this report. <br><br>")) {CbdryW76.setChecked(true);}
					
					//Positive
					if (Positivevalue.contains("Results of this inspection for problem drywall are positive.  Symptoms of problem drywall were found.<br><br>")) {CbdryW77.setChecked(true);}
					// These positive sentences are matched only inside the Positive value, never
					// against the Negative one.
					if (Positivevalue.contains("Distinctive odor emitted by problem drywall was detected.<br><br>")) {CbdryW78.setChecked(true);}
					if (Positivevalue.contains("Inspected exposed copper wiring was observed to be darkened and/or displayed excessive corrosion.<br><br>")) {CbdryW79.setChecked(true);}
					if (Positivevalue.contains("Inspected copper and brass plumbing components were observed to be darkened and/or displayed excessive corrosion.<br><br>")) {CbdryW80.setChecked(true);}
					if (Positivevalue.contains("The air conditioner evaporator coils were observed to be darkened and/or displayed excessive corrosion.<br><br>")) {CbdryW81.setChecked(true);}
					if (Positivevalue.contains("Layer of soot was observed on some inspected components.<br><br>")) {CbdryW82.setChecked(true);}
					if (Positivevalue.contains("Due to the symptoms displayed and based on the Inspector&#39;s extensive exposure to homes containing problem drywall, it is the Inspector&#39;s opinion that the subject property does contain problem drywall.  The results of this non destructive inspection are considered among the Home Inspection Industry and the U.S. Federal Court System as credible and reliable, however further scientific testing via destructive methods is available at the Client&#39;s request.<br><br>")) {CbdryW83.setChecked(true);}
					if (Positivevalue.contains("Should the Client wish to obtain further scientific testing via destructive methods, the Inspector recommends to follow laboratory testing outlined within communications issued by the U.S. Consumer Product Safety Commission and the U.S. Department of Housing and Urban Development.  Updates to these communications may be found on the CPSC and HUD websites.<br><br>")) {CbdryW84.setChecked(true);}
					if (Positivevalue.contains("It is recommended that the client for this Report obtain a copy of the original list of building materials or bills of lading for materials delivered to this property during the original construction or remodeling.<br><br>")) {CbdryW85.setChecked(true);}
					//Common Positive Results
					if (CommonPosvalue.contains("As the subject property is a condominium or single family attached unit, the results of this inspection are not representative of other units that may be located within the same building and/or development.  Our extensive research and experience in performing these types of inspections has proven that there is a high probability that multiple brands of drywall may be installed throughout the building and/or project, some of which may produce inspection results different than those found within the unit described in this report.<br><br>")) {CbdryW86.setChecked(true);}
			     
					
					//etboxes
					//Manufacturer
					int ManufacturerETstart = Manufacturervalue.indexOf("<et>");
					// The note for a section sits between <et> and </et>; indexOf finds the first
					// pair, which is the only pair in this section.
					int ManufacturerETend = Manufacturervalue.indexOf("</et>");
					// The saver writes `<et>` + note + `<br></et>`, so start+4 skips the opening
					// tag and end-4 drops the trailing <br>. For the note `abc`, the value
					// `<et>abc<br></et>` yields `abc`. For the NO DATA form `<et><to></et>`,
					// start+4 equals end-4, so the box comes back empty.
					String ManufacturerETvalue = Manufacturervalue.substring(ManufacturerETstart + 4,ManufacturerETend-4);
					// Undoes the escaping done at save time so the user sees real line breaks and
					// quotes again.
					EtDryW1.setText(noteFromRecord(ManufacturerETvalue));
					//ASTM
					int ASTMETstart = ASTMvalue.indexOf("<et>");
					int ASTMETend = ASTMvalue.indexOf("</et>");
					String ASTMETvalue = ASTMvalue.substring(ASTMETstart + 4,ASTMETend-4);
					EtDryW2.setText(noteFromRecord(ASTMETvalue));
					//Builder
					int Builderstart = strLine.indexOf(" Builder=\"");
					int Builderend = strLine.indexOf("\"", Builderstart + 10);
					String Buildervalue = strLine.substring(Builderstart + 10, Builderend);
					int BuilderETstart = Buildervalue.indexOf("<et>");
					int BuilderETend = Buildervalue.indexOf("</et>");
					String BuilderETvalue = Buildervalue.substring(BuilderETstart + 4,BuilderETend-4);
					EtDryW3.setText(noteFromRecord(BuilderETvalue));
					//Plumbing CD
					int PlumbingCDETstart = PlumbingCDvalue.indexOf("<et>");
					int PlumbingCDETend = PlumbingCDvalue.indexOf("</et>");
					String PlumbingCDETvalue = PlumbingCDvalue.substring(PlumbingCDETstart + 4,PlumbingCDETend-4);
					EtDryW4.setText(noteFromRecord(PlumbingCDETvalue));
					//Electrical CD
					int ElectricalCDETstart = ElectricalCDvalue.indexOf("<et>");
					int ElectricalCDETend = ElectricalCDvalue.indexOf("</et>");
					String ElectricalCDETvalue = ElectricalCDvalue.substring(ElectricalCDETstart + 4,ElectricalCDETend-4);
					EtDryW5.setText(noteFromRecord(ElectricalCDETvalue));
					//HVAC CD
					int HVACCDETstart = HVACCDvalue.indexOf("<et>");
					int HVACCDETend = HVACCDvalue.indexOf("</et>");
					String HVACCDETvalue = HVACCDvalue.substring(HVACCDETstart + 4,HVACCDETend-4);
					EtDryW6.setText(noteFromRecord(HVACCDETvalue));
					//Odor
					int OdorETstart = Odorvalue.indexOf("<et>");
					int OdorETend = Odorvalue.indexOf("</et>");
					String OdorETvalue = Odorvalue.substring(OdorETstart + 4,OdorETend-4);
					EtDryW7.setText(noteFromRecord(OdorETvalue));
					//Personal
					int Personalstart = strLine.indexOf(" Personal=\"");
					int Personalend = strLine.indexOf("\"", Personalstart + 11);
					String Personalvalue = strLine.substring(Personalstart + 11, Personalend);
					int PersonalETstart = Personalvalue.indexOf("<et>");
					int PersonalETend = Personalvalue.indexOf("</et>");
					String PersonalETvalue = Personalvalue.substring(PersonalETstart + 4,PersonalETend-4);
					EtDryW8.setText(noteFromRecord(PersonalETvalue));
					//Negative
					int NegativeETstart = Negativevalue.indexOf("<et>");
					int NegativeETend = Negativevalue.indexOf("</et>");
					String NegativeETvalue = Negativevalue.substring(NegativeETstart + 4,NegativeETend-4);
					EtDryW9.setText(noteFromRecord(NegativeETvalue));
					
					// `<et2>` does not match the earlier `<et>` search because the fourth
					// character differs, so each Negative note is found by its own marker.
					int NegativeET2start = Negativevalue.indexOf("<et2>");
					int NegativeET2end = Negativevalue.indexOf("</et2>");
					// The tags are one character longer, so the start skips 5. The end still
					// subtracts 4 to drop the `<br>` that comes before `</et2>`; the NO DATA form
					// `<et2><to></et2>` gives an empty string.
					String NegativeET2value = Negativevalue.substring(NegativeET2start + 5,NegativeET2end-4);
					EtDryW10.setText(noteFromRecord(NegativeET2value));
					
					int NegativeET3start = Negativevalue.indexOf("<et3>");
					int NegativeET3end = Negativevalue.indexOf("</et3>");
					String NegativeET3value = Negativevalue.substring(NegativeET3start + 5,NegativeET3end-4);
					// Third negative note, cut the same way with the 5-character `<et3>` tag.
					EtDryW11.setText(noteFromRecord(NegativeET3value));
					
					//Positive
					int PositiveETstart = Positivevalue.indexOf("<et>");
					// Positive notes follow the same three-marker layout as Negative.
					int PositiveETend = Positivevalue.indexOf("</et>");
					String PositiveETvalue = Positivevalue.substring(PositiveETstart + 4,PositiveETend-4);
					EtDryW12.setText(noteFromRecord(PositiveETvalue));
					
					int PositiveET2start = Positivevalue.indexOf("<et2>");
					int PositiveET2end = Positivevalue.indexOf("</et2>");
					String PositiveET2value = Positivevalue.substring(PositiveET2start + 5,PositiveET2end-4);
					// Second positive note, cut from `<et2>` with a start offset of 5.
					EtDryW13.setText(noteFromRecord(PositiveET2value));
					
					int PositiveET3start = Positivevalue.indexOf("<et3>");
					int PositiveET3end = Positivevalue.indexOf("</et3>");
					String PositiveET3value = Positivevalue.substring(PositiveET3start + 5,PositiveET3end-4);
					// Last note box; anything in the record after this is not read.
					EtDryW14.setText(noteFromRecord(PositiveET3value));
							
					  } catch (IOException e) {
						// Reached only for a read error from readLine; the view state set so far
						// is kept.
						e.printStackTrace();
					  }
					} catch (FileNotFoundException e) {
						// Reached when no report file exists yet, which is the normal first-use
						// case.
						e.printStackTrace();
					}
					catch (Exception e) {
						// Catches a null line from an empty file and index errors from a malformed
						// record. Boxes and notes handled before the failure stay filled, and the
						// rest keep their defaults.
						e.printStackTrace();
					}
	            
		     //Button Listeners 
		        homeButton.setOnClickListener(new OnClickListener() {	
		        	
					// Returns to the main screen through startActivityForResult with request code
					// 0; no result handler appears here, and unsaved form changes are not written
					// first.
					public void onClick(View v) {
						 Intent myIntent = new Intent(homeButton.getContext(), Main.class);
				         startActivityForResult(myIntent, 0);
					}
		          });
		        // Tapping the image opens a fixed web address through ACTION_VIEW, leaving the
		        // choice of viewer to the system.
		        vid.setOnClickListener(new OnClickListener() {
		        	
					public void onClick(View v) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/IQGp1qdq0-w"));
		            	startActivity(browserIntent);
					}
		          });
		   
		        
		        // Saving rebuilds the whole record from the current views and overwrites the file;
		        // it never merges with what was loaded earlier.
		        submit.setOnClickListener(new OnClickListener() {
		        	
					// Runs the save and then the list update in sequence. Failures in either are
					// caught, and the confirmation toast is shown either way.
					public void onClick(View v) {
						
						
						try{	
			        			//values
			        			String total = "var";
			        			// Each prefix ends with an open quote; the matching close quote is
			        			// added when the sections are joined into the record.
			        			String Manufacturer = " Manufacturer=\"";
			        			String ASTM = " ASTM=\"";
			        			String PlumbingCD = " PlumbingCD=\"";
			        			String ElectricalCD = " ElectricalCD=\"";
			        			String HVACCD = " HVACCD=\"";
			        			String Odor = " Odor=\"";
			        			String Negative = " Negative=\"";
			        			String CommonNeg = " CommonNeg=\"";
			        			String Positive = " Positive=\"";
			        			String CommonPos = " CommonPos=\"";
			        			String Builder = " Builder=\"";
			            		// The checkbox loop below walks cbforms by index and appends the
			            		// fixed text of each checked box to its section, in array order.
			            		// Index 4 maps to CbdryW6, and index 84 maps to CbdryW86 and
			            		// CommonPos. A checked box's text is appended once per save, so
			            		// the record never holds duplicates from a single submit.
			            		String Personal = " Personal=\"";
			            		
			            		//Checkbox Section
			            		for (int run=0;run<cbforms.length;run++){
			            				//Manufacturer
			            				if (run == 0)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "NA<br>";}}
			            				else if (run == 1)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Unable to Determine<br>";}}
			            				else if (run == 2)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Some Locations Not Visible<br>";}}
			            				else if (run == 3)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "American Gypsum<br>";}}
			            				else if (run == 4)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Bedrock Gypsum<br>";}}
			            				else if (run == 5)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Certain Teed<br>";}}
			            				else if (run == 6)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Georgia Pacific<br>";}}
			            				else if (run == 7)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "James Hardi<br>";}}
			            				else if (run == 8)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "National Gypsum<br>";}}
			            				else if (run == 9)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Made in Palattka, FL<br>";}}
			            				else if (run == 10)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Pabco Gypsum<br>";}}
			            				else if (run == 11)
			            					{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Panel de Yeso Regular<br>";}}
			            				else if (run == 12)
				            				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Panel Ray [Made in Mexico]<br>";}}
			            				else if (run == 13)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Temple Inland<br>";}}
			            				else if (run == 14)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Unifix Inc.<br>";}}
			            				else if (run == 15)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "USG [United States Gypsum]<br>";}}
			            				else if (run == 16)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Unknown Manufacturer [Made in China]<br>";}}
			            				else if (run == 17)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Knauf Plasterboard (Tianjin) Co Ltd (KPT)<br>";}}
			            				else if (run == 18)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Knauf Gips KG<br>";}}
			            				else if (run == 19)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Taian Taishan Plasterboard<br>";}}
			            				else if (run == 20)
					        				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "Shandong Taihe Dongxin Co Ltd<br>";}}
			            				//ASTM
			            				else if (run == 21)
					        				{if (cbforms[run].isChecked()){ASTM = ASTM + "Not Determined<br>";}}
			            				else if (run == 22)
					        				{if (cbforms[run].isChecked()){ASTM = ASTM + "ASTM C 1396<br>";}}
			            				else if (run == 23)
					        				{if (cbforms[run].isChecked()){ASTM = ASTM + "ASTM C-1396 Standard Specification for Gypsum Board<br>";}}
			            				//Plumbing CD
			            				else if (run == 24)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "None Observed<br>";}}
			            				else if (run == 25)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Typical Oxidation<br>";}}
			            				else if (run == 26)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Typical Oxidation; Soot Not Observed<br>";}}
			            				else if (run == 27)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Corrosion Observed<br>";}}
			            				else if (run == 28)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Corrosion observed on copper pipes<br>";}}
			            				else if (run == 29)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Corrosion observed on pipes and fittings<br>";}}
			            				else if (run == 30)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Corrosion observed at fixtures<br>";}}
			            				else if (run == 31)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Blackish/Blue coating observed<br>";}}
			            				else if (run == 32)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Blackish/Green coating observed<br>";}}
			            				else if (run == 33)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Coating flakes off easily<br>";}}
			            				else if (run == 34)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Heavy layer of soot observed<br>";}}
			            				else if (run == 35)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Light layer of soot observed<br>";}}
			            				else if (run == 36)
					        				{if (cbforms[run].isChecked()){PlumbingCD = PlumbingCD + "Soot not observed<br>";}}
			            				//Electrical CD
			            				else if (run == 37)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "None Observed<br>";}}
			            				else if (run == 38)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Typical Oxidation<br>";}}
			            				else if (run == 39)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Typical Oxidation; Soot Not Observed<br>";}}
			            				else if (run == 40)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Corrosion Observed<br>";}}
			            				else if (run == 41)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Corrosion observed at main electrical panel copper components<br>";}}
			            				else if (run == 42)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Corrosion observed on switch/outlet device terminals<br>";}}
			            				else if (run == 43)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Corrosion observed on copper wire terminations<br>";}}
			            				else if (run == 44)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Corrosion observed on device plugs<br>";}}
			            				else if (run == 45)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Blackish/Blue coating observed<br>";}}
			            				else if (run == 46)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Blackish/Green coating observed<br>";}}
			            				else if (run == 47)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Coating flakes off easily<br>";}}
			            				else if (run == 48)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Heavy layer of soot observed<br>";}}
			            				else if (run == 49)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Light layer of soot observed<br>";}}
			            				else if (run == 50)
					        				{if (cbforms[run].isChecked()){ElectricalCD = ElectricalCD + "Soot not observed<br>";}}
			            				//HVAC CD
			            				else if (run == 51)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "None Observed<br>";}}
			            				else if (run == 52)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Typical Oxidation<br>";}}
			            				else if (run == 53)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Typical Oxidation; Soot Not Observed<br>";}}
			            				else if (run == 54)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Typical Corrosion (Rust) of the steel components observed<br>";}}
			            				else if (run == 55)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Corrosion Observed<br>";}}
			            				else if (run == 56)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Corrosion observed at copper fittings<br>";}}
			            				else if (run == 57)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Corrosion onserved at evaporator coils<br>";}}
			            				else if (run == 58)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Blackish/Blue coating observed<br>";}}
			            				else if (run == 59)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Blackish/Green coating observed<br>";}}
			            				else if (run == 60)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Coating flakes off easily<br>";}}
			            				else if (run == 61)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Heavy layer of soot observed<br>";}}
			            				else if (run == 62)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Light layer of soot observed<br>";}}
			            				else if (run == 63)
					        				{if (cbforms[run].isChecked()){HVACCD = HVACCD + "Soot not observed<br>";}}
			            				//Odor
			            				else if (run == 64)
					        				{if (cbforms[run].isChecked()){Odor = Odor + "No unusual odor noted<br>";}}
			            				else if (run == 65)
					        				{if (cbforms[run].isChecked()){Odor = Odor + "None noted<br>";}}
			            				else if (run == 66)
					        				{if (cbforms[run].isChecked()){Odor = Odor + "Distinct odor typical of problem drywall observed<br>";}}
			            			    //Negative
			            				else if (run == 67)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "Results of this inspection for problem drywall are negative.  Symptoms of problem drywall were not found.<br><br>";}}
			            				else if (run == 68)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "Inspected copper and brass plumbing components were observed to display typical oxidation for the subject&#39;s age and climate location.<br><br>";}}
			            				else if (run == 69)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "Distinctive odor emitted by problem drywall was not detected.<br><br>";}}
			            				else if (run == 70)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "Inspected exposed copper wiring was observed to be normal.<br><br>";}}
			            				else if (run == 71)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "The evaporator coils installed within the subject&#39;s air conditioning system revealed oxidation typical of the subject&#39;s age and climate location.<br><br>";}}
			            				else if (run == 72)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "Due to the lack of typical symptoms displayed and based on the Inspector&#39;s extensive exposure to homes with problem drywall, it is the Inspector&#39;s opinion that the subject property does not contain problem drywall.<br><br>";}}
			            				else if (run == 73)
					        				{if (cbforms[run].isChecked()){Negative = Negative + "It is recommended that the client for this Report obtain a copy of the original list of building materials or bills of lading for materials delivered to this property during the original construction or remodeling.<br><br>";}}
			            				//Common to Negative Results
			            				else if (run == 74)
					        				{if (cbforms[run].isChecked()){CommonNeg = CommonNeg + "As the subject property is a condominium or single family attached unit, the results of this inspection are not representative of other units that may be located within the same building and/or development.  Our extensive research and experience in performing these types of inspections has proven that there is a high probability that multiple brands of drywall may be installed throughout the building and/or project, some of which may produce inspection results different than those found within the unit described in this report. <br><br>";}}
			            				//Positive
			            				else if (run == 75)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Results of this inspection for problem drywall are positive.  Symptoms of problem drywall were found.<br><br>";}}
			            				else if (run == 76)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Distinctive odor emitted by problem drywall was detected.<br><br>";}}
			            				else if (run == 77)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Inspected exposed copper wiring was observed to be darkened and/or displayed excessive corrosion.<br><br>";}}
			            				else if (run == 78)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Inspected copper and brass plumbing components were observed to be darkened and/or displayed excessive corrosion.<br><br>";}}
			            				else if (run == 79)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "The air conditioner evaporator coils were observed to be darkened and/or displayed excessive corrosion.<br><br>";}}
			            				else if (run == 80)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Layer of soot was observed on some inspected components.<br><br>";}}
			            				else if (run == 81)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Due to the symptoms displayed and based on the Inspector&#39;s extensive exposure to homes containing problem drywall, it is the Inspector&#39;s opinion that the subject property does contain problem drywall.  The results of this non destructive inspection are considered among the Home Inspection Industry and the U.S. Federal Court System as credible and reliable, however further scientific testing via destructive methods is available at the Client&#39;s request.<br><br>";}}
			            				else if (run == 82)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "Should the Client wish to obtain further scientific testing via destructive methods, the Inspector recommends to follow laboratory testing outlined within communications issued by the U.S. Consumer Product Safety Commission and the U.S. Department of Housing and Urban Development.  Updates to these communications may be found on the CPSC and HUD websites.<br><br>";}}
			            				else if (run == 83)
					        				{if (cbforms[run].isChecked()){Positive = Positive + "It is recommended that the client for this Report obtain a copy of the original list of building materials or bills of lading for materials delivered to this property during the original construction or remodeling.<br><br>";}}
			            				//Common to Positive Results
			            				else if (run == 84)
					        				{if (cbforms[run].isChecked()){CommonPos = CommonPos + "As the subject property is a condominium or single family attached unit, the results of this inspection are not representative of other units that may be located within the same building and/or development.  Our extensive research and experience in performing these types of inspections has proven that there is a high probability that multiple brands of drywall may be installed throughout the building and/or project, some of which may produce inspection results different than those found within the unit described in this report.<br><br>";}}
			            				//Manufacturer
			            				else if (run == 85)
				            				{if (cbforms[run].isChecked()){Manufacturer = Manufacturer + "BPB<br>";}}
			            				
			            		}//END RUN
			            		
			            		//Notes
			            		
			            		for (int run=0;run<etforms.length;run++){
		            				// Notes are appended after all checkbox text. Each of the 14
		            				// boxes is wrapped as `<et>` + escaped note + `<br></et>` even
		            				// when empty, which guarantees the marker pair the loader's
		            				// substring needs. Indexes 8 to 10 add <et>, <et2> and <et3>
		            				// to Negative in that order, and 11 to 13 do the same for
		            				// Positive.
		            				if (run == 0)
		            					{Manufacturer = Manufacturer + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 1)
        								{ASTM = ASTM + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 2)
			        					{Builder = Builder + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 3)
		        						{PlumbingCD = PlumbingCD + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 4)
		    							{ElectricalCD = ElectricalCD + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 5)
				        				{HVACCD = HVACCD + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 6)
				        				{Odor = Odor + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 7)
				        				{Personal = Personal + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 8)
				        				{Negative = Negative + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 9)
				        				{Negative = Negative + "<et2>" + noteToRecord(etforms[run].getText().toString()) + "<br></et2>";}
		            				else if (run == 10)
				        				{Negative = Negative + "<et3>" + noteToRecord(etforms[run].getText().toString()) + "<br></et3>";}
		            				else if (run == 11)
				        				{Positive = Positive + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				else if (run == 12)
				        				{Positive = Positive + "<et2>" + noteToRecord(etforms[run].getText().toString()) + "<br></et2>";}
		            				else if (run == 13)
				        				{Positive = Positive + "<et3>" + noteToRecord(etforms[run].getText().toString()) + "<br></et3>";}
		            				else if (run == 14)
				        				{CommonPos = CommonPos + "<et>" + noteToRecord(etforms[run].getText().toString()) + "<br></et>";}
		            				
		            		}//END RUN
			            		
			            		//Radiogroup Section
			            		for (int run=0;run<rbforms.length;run++){
			            		}//END RUN
		          	            	

			            		
			            		//empty check
			            		//overwrite with no data
			            		if (Manufacturer.equals(" Manufacturer=\"<et><br></et>"))
			            		{Manufacturer = " Manufacturer=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (ASTM.equals(" ASTM=\"<et><br></et>"))
			            		{ASTM = " ASTM=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (PlumbingCD.equals(" PlumbingCD=\"<et><br></et>"))
			            		{PlumbingCD = " PlumbingCD=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (ElectricalCD.equals(" ElectricalCD=\"<et><br></et>"))
			            		{ElectricalCD = " ElectricalCD=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (HVACCD.equals(" HVACCD=\"<et><br></et>"))
			            		{HVACCD = " HVACCD=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (Odor.equals(" Odor=\"<et><br></et>"))
			            		{Odor = " Odor=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (Negative.equals(" Negative=\"<et><br></et><et2><br></et2><et3><br></et3>"))
			            		{Negative = " Negative=\"<et><to></et><et2><to></et2><et3><to></et3><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (CommonNeg.equals(" CommonNeg=\"<et><br></et>"))
			            		{CommonNeg = " CommonNeg=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (CommonPos.equals(" CommonPos=\"<et><br></et>"))
			            		{CommonPos = " CommonPos=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (Builder.equals(" Builder=\"<et><br></et>"))
			            		{Builder = " Builder=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//overwrite with no data
			            		if (Personal.equals(" Personal=\"<et><br></et>"))
			            		{Personal= " Personal=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";}
			            		//Combine all sections
			            		total = total + Manufacturer + "\"";
			            		// Before this, a section whose text was exactly its prefix plus an
			            		// empty `<et><br></et>` (or the three empty markers for Negative)
			            		// was replaced by a red NO DATA line holding `<et><to></et>`. Here
			            		// the sections are joined with `, `, giving for example `var
			            		// Manufacturer="NA<br><et>x<br></et>",  ASTM="..."`, where the
			            		// comma is followed by two spaces.
			            		total = total + ", " + ASTM + "\"";
			            		// The loader uses indexOf on each prefix, so the order of sections
			            		// here does not affect reading; only the exact prefix text does.
			            		total = total + ", " + PlumbingCD + "\"";
			            		total = total + ", " + ElectricalCD + "\"";
			            		total = total + ", " + HVACCD + "\"";
			            		total = total + ", " + Odor + "\"";
			            		total = total + ", " + Negative + "\"";
			            		total = total + ", " + CommonNeg + "\"";
			            		total = total + ", " + Positive + "\"";
			            		total = total + ", " + CommonPos + "\"";
			            		// Builder and Personal go last, but they are read by prefix like
			            		// the others.
			            		total = total + ", " + Builder + "\"";
			            		// No newline is appended, so the whole record is one line, which
			            		// is what the loader's single readLine expects.
			            		total = total + ", " + Personal + "\"";
			                    	
			            		// Write the string to the file
				                FileOutputStream fos1;
								// The output stream is opened here and written below, after the
								// record has been fully built.
								try {
									// MODE_PRIVATE replaces any earlier contents, so the previous
									// report is overwritten, not appended to.
									fos1 = openFileOutput("CurrentReportDrywall", Context.MODE_PRIVATE);
									
								
									try {
										// getBytes uses the platform default charset, and the
										// loader's InputStreamReader decodes with the same
										// default.
										fos1.write(total.getBytes());
										try {
											// Closing flushes the data to the file; a failure here
											// is only printed.
											fos1.close();
										} catch (IOException  e1) {
											e1.printStackTrace();
										}
									} catch (IOException e1) {
										e1.printStackTrace();
									}
									
								} catch (FileNotFoundException e2) {
									// If the file cannot be created, the report is not saved, but
									// the list update below still runs and the toast still
									// appears.
									e2.printStackTrace();
								}
								
							
							//marks the Drywall section as done in the uploaded files list
							String filestring="";
		            	    // Lines are rebuilt with the platform separator, whatever separator
		            	    // the file had before.
		            	    String eol = System.getProperty("line.separator");
							
							try 
							{
								// If CurrentUploadedFiles does not exist, the
								// FileNotFoundException skips the whole update and no list file is
								// created.
								FileInputStream fin = openFileInput("CurrentUploadedFiles");
								BufferedReader br = new BufferedReader(new InputStreamReader(fin));
									String strLine;
								  try 
								  {
										// The entire file is read into filestring before anything
										// is written, because the same file is reopened for output
										// below.
										while ((strLine = br.readLine()) != null)   
										{
										String crypto = strLine;
										// Only the first `Drywall` in a line is changed, and any
										// line containing that word is changed, wherever it
										// appears.
										int item = crypto.indexOf("Drywall"); //finds position of tag
										if (item != -1) //-1 means not found
										{
			            		    	 // `Drywall` is 7 characters, so item+8 keeps the tag and
			            		    	 // the one character after it, the character at item+8
			            		    	 // becomes `1`, and the rest follows. For example,
			            		    	 // `Drywall=0` becomes `Drywall=1`. A line that ends
			            		    	 // before item+9 throws StringIndexOutOfBoundsException,
			            		    	 // which reaches the outer catch and leaves the file
			            		    	 // unchanged.
			            		    	 filestring = filestring +crypto.substring(0, item+8) +"1" +crypto.substring(item+9)+ eol;
										}
										else{filestring = filestring + strLine + eol;}
										}
							        FileOutputStream fos;
							        try
							        {fos = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
									
								    // Rewrites the list in full from the rebuilt text;
								    // MODE_PRIVATE truncates the old contents.
								    fos.write(filestring.getBytes());
								    // flush followed by close ensures the bytes reach the file
								    // before the handler ends.
								    fos.flush();
								    fos.close();
							        }
							        catch(Exception e)
							        {
				            	    	  // A write failure here leaves the list in whatever state
				            	    	  // the failed write produced; the error is only printed.
				            	    	  e.printStackTrace();
					                  }	  
								   } 
								  catch (IOException e) 
								   {
										// A read error ends the update before the list is
										// rewritten.
										e.printStackTrace();
								   }
								} 
								catch (FileNotFoundException e) 
								{
									// Reached when the list file is absent; the report itself may
									// already have been saved above.
									e.printStackTrace();
								} 				
							
			            		
						}
						catch (Exception e) {
							// Also catches runtime errors from either stage, such as a too-short
							// Drywall line, so the app does not crash on save.
							e.printStackTrace(); 
						}
						 // Shown after the try block, so it appears even when saving or marking
						 // the list failed.
						 Toast.makeText(Drywall.this,
                     			"Drywall Section Saved", Toast.LENGTH_SHORT).show();
					}		
				});
		        
		        // Opens the Pictures screen; nothing from the form is passed along or saved first.
		        deffButton.setOnClickListener(new OnClickListener() {
		        	
					public void onClick(View v) {

						 // Uses the home button's context; any view in this activity would give
						 // the same activity context.
						 Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
				         startActivityForResult(myIntent, 0);
					}
		          });
		        
		        // Second home button with the same effect as the first.
		        home2.setOnClickListener(new OnClickListener() {
		        	
					public void onClick(View v) {
						 // Starts Main with request code 0, as the first home button does.
						 Intent myIntent = new Intent(homeButton.getContext(), Main.class);
				         startActivityForResult(myIntent, 0);
					}
		          });
		        
	}

}
