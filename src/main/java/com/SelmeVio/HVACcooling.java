/*
 * Runs a cooling-system inspection form and stores it as text. When the screen opens it reads the
 * saved record for cooling system 1 and restores the radio buttons, checkboxes and comment boxes
 * from it. Save turns the form into HTML fragments grouped under quoted keys, writes them to an
 * app-private file for the system picked in the spinner, and marks the cooling entry in the
 * uploaded-files list. Clear overwrites that system's file with a "NO DATA" record, and the
 * remaining buttons and the video image open other screens or a web link. The widget arrays built
 * in onCreate are handed to CoolingTextFile, so the loader and the writer must agree on array
 * order and on every label string.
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

/**
 * Form screen for up to five cooling systems; the record written for each system is a single line
 * of quoted key/value pairs that the onCreate loader parses back by key.
 */
public class HVACcooling extends Activity {
	
    /**
     * Chooses which system number Save and Clear write to; the loader in onCreate reads system 1
     * whatever the spinner shows.
     */
    private Spinner m_myDynamicSpinner;
    /**
     * Backs the spinner with the five "Cooling System N" labels; the last character of the
     * selected label becomes the file-name suffix.
     */
    private ArrayAdapter<CharSequence> m_adapterForSpinner;
    Boolean section1closed = false;
    Boolean section2closed = true;
    Boolean section3closed = true;
    Boolean section4closed = true;
    Boolean section5closed = true;
    Boolean section6closed = true;
    Boolean section7closed = true;
    Boolean section8closed = true;
    Boolean allclosed = true;
    String inspector;
    String username;
    
    /**
     * Binds every widget, restores saved data, then wires the buttons, in that order, because the
     * button listeners capture the arrays and the spinner set up here.
     */
    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.hvaccooling);
	        ImageView inspect = (ImageView) findViewById(R.id.vid);
			inspect.setImageResource(R.drawable.vid); 
	        //CheckBox
		    CheckBox CbHVAC87 = (CheckBox) findViewById(R.id.CbHVAC87);
		    CheckBox CbHVAC88 = (CheckBox) findViewById(R.id.CbHVAC88);
		    CheckBox CbHVAC89 = (CheckBox) findViewById(R.id.CbHVAC89);
		    CheckBox CbHVAC90 = (CheckBox) findViewById(R.id.CbHVAC90);
		    CheckBox CbHVAC91 = (CheckBox) findViewById(R.id.CbHVAC91);
		    //RadioButton
		    RadioButton RbHVAC97 = (RadioButton) findViewById(R.id.RbHVAC97);
		    RadioButton RbHVAC98 = (RadioButton) findViewById(R.id.RbHVAC98);
		    RadioButton RbHVAC99 = (RadioButton) findViewById(R.id.RbHVAC99);
		    RadioButton RbHVAC100 = (RadioButton) findViewById(R.id.RbHVAC100);
		    RadioButton RbHVAC101 = (RadioButton) findViewById(R.id.RbHVAC101);
		    RadioButton RbHVAC102 = (RadioButton) findViewById(R.id.RbHVAC102);
		    RadioButton RbHVAC103 = (RadioButton) findViewById(R.id.RbHVAC103);
		    RadioButton RbHVAC104 = (RadioButton) findViewById(R.id.RbHVAC104);
		    RadioButton RbHVAC105 = (RadioButton) findViewById(R.id.RbHVAC105);
		    RadioButton RbHVAC106 = (RadioButton) findViewById(R.id.RbHVAC106);
		    RadioButton RbHVAC107 = (RadioButton) findViewById(R.id.RbHVAC107);
		    RadioButton RbHVAC108 = (RadioButton) findViewById(R.id.RbHVAC108);
		    RadioButton RbHVAC109 = (RadioButton) findViewById(R.id.RbHVAC109);
		    RadioButton RbHVAC110 = (RadioButton) findViewById(R.id.RbHVAC110);
		    RadioButton RbHVAC111 = (RadioButton) findViewById(R.id.RbHVAC111);
		    RadioButton RbHVAC112 = (RadioButton) findViewById(R.id.RbHVAC112);
		    RadioButton RbHVAC113 = (RadioButton) findViewById(R.id.RbHVAC113);
		    RadioButton RbHVAC114 = (RadioButton) findViewById(R.id.RbHVAC114);
		    RadioButton RbHVAC115 = (RadioButton) findViewById(R.id.RbHVAC115);
		    RadioButton RbHVAC116 = (RadioButton) findViewById(R.id.RbHVAC116);
		    RadioButton RbHVAC117 = (RadioButton) findViewById(R.id.RbHVAC117);
		    RadioButton RbHVAC118 = (RadioButton) findViewById(R.id.RbHVAC118);
		    RadioButton RbHVAC119 = (RadioButton) findViewById(R.id.RbHVAC119);
		    RadioButton RbHVAC120 = (RadioButton) findViewById(R.id.RbHVAC120);
		    RadioButton RbHVAC121 = (RadioButton) findViewById(R.id.RbHVAC121);
		    RadioButton RbHVAC122 = (RadioButton) findViewById(R.id.RbHVAC122);
		    RadioButton RbHVAC123 = (RadioButton) findViewById(R.id.RbHVAC123);
		    RadioButton RbHVAC124 = (RadioButton) findViewById(R.id.RbHVAC124);
		    RadioButton RbHVAC125 = (RadioButton) findViewById(R.id.RbHVAC125);
		    RadioButton RbHVAC126 = (RadioButton) findViewById(R.id.RbHVAC126);
		    RadioButton RbHVAC127 = (RadioButton) findViewById(R.id.RbHVAC127);
		    RadioButton RbHVAC129 = (RadioButton) findViewById(R.id.RbHVAC129);
		    RadioButton RbHVAC130 = (RadioButton) findViewById(R.id.RbHVAC130);
		    RadioButton RbHVAC131 = (RadioButton) findViewById(R.id.RbHVAC131);
		    RadioButton RbHVAC132 = (RadioButton) findViewById(R.id.RbHVAC132);
		    RadioButton RbHVAC133 = (RadioButton) findViewById(R.id.RbHVAC133);
		    RadioButton RbHVAC134 = (RadioButton) findViewById(R.id.RbHVAC134);
		    RadioButton RbHVAC135 = (RadioButton) findViewById(R.id.RbHVAC135);
		    RadioButton RbHVAC136 = (RadioButton) findViewById(R.id.RbHVAC136);
		    RadioButton RbHVAC137 = (RadioButton) findViewById(R.id.RbHVAC137);
		    RadioButton RbHVAC138 = (RadioButton) findViewById(R.id.RbHVAC138);
		    RadioButton RbHVAC139 = (RadioButton) findViewById(R.id.RbHVAC139);
		    RadioButton RbHVAC140 = (RadioButton) findViewById(R.id.RbHVAC140);
		    RadioButton RbHVAC141 = (RadioButton) findViewById(R.id.RbHVAC141);
		    RadioButton RbHVAC142 = (RadioButton) findViewById(R.id.RbHVAC142);
		    RadioButton RbHVAC143 = (RadioButton) findViewById(R.id.RbHVAC143);
		    RadioButton RbHVAC144 = (RadioButton) findViewById(R.id.RbHVAC144);
		    RadioButton RbHVAC145 = (RadioButton) findViewById(R.id.RbHVAC145);
		    ImageView vid = (ImageView) findViewById(R.id.vid);
		    //EditText
		    EditText EdHVAC46 = (EditText) findViewById(R.id.EdHVAC46);
		    EditText EdHVAC47 = (EditText) findViewById(R.id.EdHVAC47);
		    EditText EdHVAC48 = (EditText) findViewById(R.id.EdHVAC48);
		    EditText EdHVAC49 = (EditText) findViewById(R.id.EdHVAC49);
		    EditText EdHVAC50 = (EditText) findViewById(R.id.EdHVAC50);
		    EditText EdHVAC51 = (EditText) findViewById(R.id.EdHVAC51);
		    EditText EdHVAC52 = (EditText) findViewById(R.id.EdHVAC52);
		    // The spinner is created empty in code and filled here rather than from a layout
		    // resource.
		    m_myDynamicSpinner = (Spinner) findViewById(R.id.systemSpinner);

 		      m_adapterForSpinner = new ArrayAdapter<CharSequence>(this,
 			              android.R.layout.simple_spinner_item);
 			      m_adapterForSpinner
 			              .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 			      m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
 			     // The order of these items sets the spinner positions, and each label must end in
 			     // its system digit because Save and Clear keep only the last character of the
 			     // label.
 			     m_adapterForSpinner.add("Cooling System 1");
			     m_adapterForSpinner.add("Cooling System 2");
			     m_adapterForSpinner.add("Cooling System 3");
			     m_adapterForSpinner.add("Cooling System 4");
			     m_adapterForSpinner.add("Cooling System 5");
		    //Array for CheckBoxes - Makes them easier to work with
				CheckBox[] cbforms = new CheckBox[5];
				cbforms[0] = CbHVAC87;
				cbforms[1] = CbHVAC88;
				cbforms[2] = CbHVAC89;
				cbforms[3] = CbHVAC90;
				cbforms[4] = CbHVAC91;
		    //Array for EditTexts - Makes them easier to work with
				EditText[] etforms = new EditText[7];
				etforms[0] = EdHVAC46;
				etforms[1] = EdHVAC47;
				etforms[2] = EdHVAC48;
				etforms[3] = EdHVAC49;
				etforms[4] = EdHVAC50;
				etforms[5] = EdHVAC51;
				etforms[6] = EdHVAC52;
			//Array for RadioButtons - Makes them easier to work with
				RadioButton[] rbforms = new RadioButton[48];
				rbforms[0] = RbHVAC97;
				rbforms[1] = RbHVAC98;
				rbforms[2] = RbHVAC99;
				rbforms[3] = RbHVAC100;
				rbforms[4] = RbHVAC101;
				rbforms[5] = RbHVAC102;
				rbforms[6] = RbHVAC103;
				rbforms[7] = RbHVAC104;
				rbforms[8] = RbHVAC105;
				rbforms[9] = RbHVAC106;
				rbforms[10] = RbHVAC107;
				rbforms[11] = RbHVAC108;
				rbforms[12] = RbHVAC109;
				rbforms[13] = RbHVAC110;
				rbforms[14] = RbHVAC111;
				rbforms[15] = RbHVAC112;
				rbforms[16] = RbHVAC113;
				rbforms[17] = RbHVAC114;
				rbforms[18] = RbHVAC115;
				rbforms[19] = RbHVAC116;
				rbforms[20] = RbHVAC117;
				rbforms[21] = RbHVAC118;
				rbforms[22] = RbHVAC119;
				rbforms[23] = RbHVAC120;
				rbforms[24] = RbHVAC121;
				rbforms[25] = RbHVAC122;
				rbforms[26] = RbHVAC123;
				rbforms[27] = RbHVAC124;
				rbforms[28] = RbHVAC125;
				rbforms[29] = RbHVAC126;
				rbforms[30] = RbHVAC127;
				rbforms[31] = RbHVAC129;
				rbforms[32] = RbHVAC130;
				rbforms[33] = RbHVAC131;
				rbforms[34] = RbHVAC132;
				rbforms[35] = RbHVAC133;
				rbforms[36] = RbHVAC134;
				rbforms[37] = RbHVAC135;
				rbforms[38] = RbHVAC136;
				rbforms[39] = RbHVAC137;
				rbforms[40] = RbHVAC138;
				rbforms[41] = RbHVAC139;
				rbforms[42] = RbHVAC140;
				rbforms[43] = RbHVAC141;
				rbforms[44] = RbHVAC142;
				rbforms[45] = RbHVAC143;
				rbforms[46] = RbHVAC144;
				rbforms[47] = RbHVAC145;
		    //Restrict Comment Boxes text
		    EdHVAC49.setInputType(0);
		    EdHVAC49.setInputType(InputType.TYPE_CLASS_NUMBER);
		    EdHVAC47.setInputType(InputType.TYPE_CLASS_TEXT);
		    EdHVAC48.setInputType(InputType.TYPE_CLASS_TEXT);
		    EdHVAC50.setInputType(InputType.TYPE_CLASS_TEXT);
		    //Keep the soft keyboard hidden
		    getWindow().setSoftInputMode(
				    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
 		    //Buttons
		    Button hvacButton = (Button) findViewById(R.id.returntohvac); //returns to the HVAC page//
		    Button heatingButton = (Button) findViewById(R.id.returntoheating);//goes to the heating page//
		    Button homeButton = (Button) findViewById(R.id.home); //takes you to main page//
		    Button deffButton = (Button) findViewById(R.id.deff); //takes you to the pictures page//
		    Button collapseall = (Button) findViewById(R.id.collapseall);//returns to the main page//
		    Button savesystem = (Button) findViewById(R.id.savesystem);//Saves the current page information to a text file//
		    Button clearsystem = (Button) findViewById(R.id.clearsystem);//clears the saved information of the selected system//
		    
		    
		    // Full-width, content-height layout parameters; they are not applied anywhere in this
		    // method.
		    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		    // A height of zero hides a layout while it stays in the view tree; it is used to
		    // collapse the furnace section for "4Point" reports.
		    LinearLayout.LayoutParams emptyparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0);
		    
		    LinearLayout ll3 = (LinearLayout)findViewById(R.id.FurnaceLayout);
		    
		    FileInputStream fin = null;
			FileInputStream fin2 = null;
			// A missing report-type file skips all loading, and a missing cooling file all but the
			// report type's layout; the form opens empty.
			try {
				// Only the first line of CurrentReportType is read; if the file is absent, the
				// FileNotFoundException is caught below and nothing at all is restored.
				fin2 = openFileInput("CurrentReportType");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin2));
			try {
				String strLine = br.readLine();
				// An empty file gives a null line, and this call then throws; the inner catch
				// swallows it, so the form stays blank.
				if(strLine.equals("4Point")){
					ll3.setLayoutParams(emptyparams);
				}
				// Always restores system 1, so the other systems' files are written by Save and
				// Clear but never read back on this screen.
				fin = openFileInput("CurrentReportCooling1");
				BufferedReader br2 = new BufferedReader(new InputStreamReader(fin));
				// The whole file is rebuilt into one string, joined with "\n", so the key searches
				// below work even if a value spans lines.
				String strLine2 = br2.readLine();
				String nextLine;
				while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
				//Make Value Section
				int Makestart = strLine2.indexOf(" Make=\"");
				int Makeend = strLine2.indexOf("\"", Makestart + 7);         
				String Makevalue = strLine2.substring(Makestart + 7, Makeend);
				//Model Value Section
				int Modelstart = strLine2.indexOf(" Model=\"");
				int Modelend = strLine2.indexOf("\"", Modelstart + 8);         
				String Modelvalue = strLine2.substring(Modelstart + 8, Modelend);
				//Serial Value Section
				int Serialstart = strLine2.indexOf(" Serial=\"");
				int Serialend = strLine2.indexOf("\"", Serialstart + 9);         
				String Serialvalue = strLine2.substring(Serialstart + 9, Serialend);
				//Age Value Section
				int Agestart = strLine2.indexOf(" Age=\"");
				int Ageend = strLine2.indexOf("\"", Agestart + 6);         
				String Agevalue = strLine2.substring(Agestart + 6, Ageend);
				//Capacity Value Section
				int capacitystart = strLine2.indexOf(" Capacity=\"");
				int capacityend = strLine2.indexOf("\"", capacitystart + 11);         
				String capacityvalue = strLine2.substring(capacitystart + 11, capacityend);
				//Efficiency Value Section
				int Efficiencystart = strLine2.indexOf(" Efficiency=\"");
				int Efficiencyend = strLine2.indexOf("\"", Efficiencystart + 13);         
				String Efficiencyvalue = strLine2.substring(Efficiencystart + 13, Efficiencyend);
				//FilterLocation Value Section
				int FilterLocationstart = strLine2.indexOf(" FiltLocation=\"");
				int FilterLocationend = strLine2.indexOf("\"", FilterLocationstart + 15);         
				String FilterLocationvalue = strLine2.substring(FilterLocationstart + 15, FilterLocationend);
				//Write radiobuttons section
					//Make Section
					if (Makevalue.contains("<b>Manufacturer:</b><br>Amana<br><br>")){rbforms[0].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Americanaire<br>")){rbforms[1].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Arcoaire<br>")){rbforms[2].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Armstrong<br>")){rbforms[3].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Bryant<br>")){rbforms[4].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Carrier<br>")){rbforms[5].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Climate Master<br>")){rbforms[6].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Coleman<br>")){rbforms[7].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Ducane<br>")){rbforms[8].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>ICP-Heil<br>")){rbforms[9].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>ICP-Keeprite<br>")){rbforms[10].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Kenmore<br>")){rbforms[11].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>ICP-Tempstar<br>")){rbforms[12].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Gibson<br>")){rbforms[13].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Goodman<br>")){rbforms[14].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Heil<br>")){rbforms[15].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Lennox<br>")){rbforms[16].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Payne<br>")){rbforms[17].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Rheem<br>")){rbforms[18].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Ruud<br>")){rbforms[19].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Tempstar<br>")){rbforms[20].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>Trane<br>")){rbforms[21].setChecked(true);}
					if (Makevalue.contains("<b>Manufacturer:</b><br>York<br>")){rbforms[22].setChecked(true);}
					//Age Section
					if (Agevalue.contains("<b>Age:</b><br>NA<br>")){rbforms[23].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>0-1<br>")){rbforms[24].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>0-5<br>")){rbforms[25].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>3-5<br>")){rbforms[26].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>5-10<br>")){rbforms[27].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>10-15<br>")){rbforms[28].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>15-20<br>")){rbforms[29].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>20-25<br>")){rbforms[30].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>25-30<br>")){rbforms[31].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>Not Known<br>")){rbforms[32].setChecked(true);}
					if (Agevalue.contains("<b>Age:</b><br>Label Missing<br>")){rbforms[33].setChecked(true);}
					//Capacity Section
					if (capacityvalue.contains("<b>Capacity:</b><br>NA<br>")){rbforms[34].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>Not Known<br>")){rbforms[35].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>1 Ton<br>")){rbforms[36].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>1.5 Ton<br>")){rbforms[37].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>2 Ton<br>")){rbforms[38].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>2.5 Ton<br>")){rbforms[39].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>3 Ton<br>")){rbforms[40].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>3.5 Ton<br>")){rbforms[41].setChecked(true);}
					if (capacityvalue.contains("<b>Capacity:</b><br>4 Ton<br>")){rbforms[42].setChecked(true);}
					//Efficiency Section
					if (Efficiencyvalue.contains("<b>Efficiency:</b><br>NA<br>")){rbforms[43].setChecked(true);}
					if (Efficiencyvalue.contains("<b>Efficiency:</b><br>Not Known<br>")){rbforms[44].setChecked(true);}
					if (Efficiencyvalue.contains("<b>Efficiency:</b><br>Conventional<br>")){rbforms[45].setChecked(true);}
					if (Efficiencyvalue.contains("<b>Efficiency:</b><br>Mid-efficiency<br>")){rbforms[46].setChecked(true);}
					if (Efficiencyvalue.contains("<b>Efficiency:</b><br>High Efficiency<br>")){rbforms[47].setChecked(true);}
	   			//Write Checkbox section
					if (FilterLocationvalue.contains("<b>Filter Location:</b><br>NA<br>")){cbforms[0].setChecked(true);}
					if (FilterLocationvalue.contains("<b>Filter Location:</b><br>None Agent<br>")){cbforms[1].setChecked(true);}
					if (FilterLocationvalue.contains("<b>Filter Location:</b><br>Outside Blower<br>")){cbforms[2].setChecked(true);}
					if (FilterLocationvalue.contains("<b>Filter Location:</b><br>In Unit<br>")){cbforms[3].setChecked(true);}
					if (FilterLocationvalue.contains("<b>Filter Location:</b><br>Integral with Cleaner<br>")){cbforms[4].setChecked(true);}
				//Fill EditText section
				//Make Comment
    			int MakeETstart = Makevalue.indexOf("<et>");
				int MakeETend = Makevalue.indexOf("</et>");         
				// For an empty comment the saved placeholder is "<et><", a run of t's,
				// "><to></et>", with the run sized so that start + offset equals end - 4, and the
				// substring comes out empty.
				String MakeETvalue = Makevalue.substring(MakeETstart + 36, MakeETend - 4);
				// Quotes are stored as &quot; because a raw double quote would end the value early
				// during the key search above; this reverses that escaping.
				etforms[0].setText(MakeETvalue.replace("&quot;", "\""));
				//Model Comment
    			int ModelETstart = Modelvalue.indexOf("<et>");
				int ModelETend = Modelvalue.indexOf("</et>");         
				// The offsets follow the same rule: 4 + 17 for "<b>Model:</b><br>" gives 21, and
				// Serial, Age, Capacity, Efficiency and Filter Location give 22, 27, 32, 34 and
				// 39.
				String ModelETvalue = Modelvalue.substring(ModelETstart + 21, ModelETend - 4);
				etforms[1].setText(ModelETvalue.replace("&quot;", "\""));
				//Serial Comment
    			int SerialETstart = Serialvalue.indexOf("<et>");
				int SerialETend = Serialvalue.indexOf("</et>");         
				String SerialETvalue = Serialvalue.substring(SerialETstart + 22, SerialETend - 4);
				etforms[2].setText(SerialETvalue.replace("&quot;", "\""));
				//Age Comment
    			int AgeETstart = Agevalue.indexOf("<et>");
				int AgeETend = Agevalue.indexOf("</et>");         
				String AgeETvalue = Agevalue.substring(AgeETstart + 27, AgeETend - 4);
				etforms[3].setText(AgeETvalue.replace("&quot;", "\""));
				//Capacity Comment
    			int capacityETstart = capacityvalue.indexOf("<et>");
				int capacityETend = capacityvalue.indexOf("</et>");         
				String capacityETvalue = capacityvalue.substring(capacityETstart + 32, capacityETend - 4);
				etforms[4].setText(capacityETvalue.replace("&quot;", "\""));
				//Efficiency Comment
    			int EfficiencyETstart = Efficiencyvalue.indexOf("<et>");
				int EfficiencyETend = Efficiencyvalue.indexOf("</et>");         
				String EfficiencyETvalue = Efficiencyvalue.substring(EfficiencyETstart + 34, EfficiencyETend - 4);
				etforms[5].setText(EfficiencyETvalue.replace("&quot;", "\""));
				//FilterLocation Comment
    			int FilterLocationETstart = FilterLocationvalue.indexOf("<et>");
				int FilterLocationETend = FilterLocationvalue.indexOf("</et>");         
				String FilterLocationETvalue = FilterLocationvalue.substring(FilterLocationETstart + 39, FilterLocationETend - 4);
				etforms[6].setText(FilterLocationETvalue.replace("&quot;", "\""));
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e){
					e.printStackTrace();
				}

		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
		}
		    
	        //link Button
	        homeButton.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
						//link GO
						Intent myIntent = new Intent(homeButton.getContext(), Main.class);
						startActivityForResult(myIntent, 0);
					}
			});	
	        //Youtube link for video
	        vid.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					//link GO
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/YzFPnUmCVsQ"));
					startActivity(browserIntent);
				}
		    });
	        // Opens the pictures screen.
	        deffButton.setOnClickListener(new Button.OnClickListener() {
				public void onClick(View v) {
					//link Go To Pictures
					Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
					startActivityForResult(myIntent, 0);
			}
				});
			    // Despite its id, this button starts the main screen like the home button does.
			    collapseall.setOnClickListener(new Button.OnClickListener(

					) {
	 					public void onClick(View v) {
							//Back to the main page
							Intent myIntent = new Intent(homeButton.getContext(), Main.class);
							startActivityForResult(myIntent, 0);
	 					}
	 				});
	    // Starts the HVAC overview screen.
	    hvacButton.setOnClickListener(new Button.OnClickListener(

			) {
				public void onClick(View v) {
					//Back to the HVAC page
					Intent myIntent = new Intent(homeButton.getContext(), HVAC.class);
					startActivityForResult(myIntent, 0);
				}
			});
	    // Saves the form under the selected system's number and then shows a short confirmation
	    // toast.
	    savesystem.setOnClickListener(new Button.OnClickListener(
				) {
		 					public void onClick(View v) {
		 						//Write work to file
		 						CoolingTextFile(cbforms, etforms, rbforms, "CurrentReportCooling" + m_myDynamicSpinner.getSelectedItem().toString().substring(m_myDynamicSpinner.getSelectedItem().toString().length() - 1));
		 						Toast.makeText(HVACcooling.this, "Cooling Section Saved", Toast.LENGTH_SHORT).show();
		 				}
					});
	    clearsystem.setOnClickListener(new Button.OnClickListener(

				) {
		 					// Overwrites the selected system's file without changing the on-screen
		 					// widgets or the uploaded-files list.
		 					public void onClick(View v) {
		 						//clear out of the box
								try {
									// Uses the same last-character suffix as Save, and
									// MODE_PRIVATE replaces any earlier content.
									FileOutputStream fos11 = openFileOutput("CurrentReportCooling" + m_myDynamicSpinner.getSelectedItem().toString().substring(m_myDynamicSpinner.getSelectedItem().toString().length() - 1), Context.MODE_PRIVATE);
									try {
										// Writes every key with an "<et><br></et>" comment block
										// followed by the red "NO DATA" marker, in the key order
										// CoolingTextFile uses, so the report shows the system as
										// having no data.
										String CleanSheet = "var" +
												" FiltLocation=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\", " +
												" Make=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\", " +
												" Model=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\", " +
												" Serial=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\", " +
												" Age=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\", " +
												" Capacity=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\", " +
												" Efficiency=\"" + "<et><br></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>" + "\"";
										fos11.write(CleanSheet.getBytes());
										try {
											fos11.close();
										} catch (IOException e1) {
											e1.printStackTrace();
										}
									} catch (IOException e1) {
										e1.printStackTrace();
									}
								} catch (FileNotFoundException e2) {
									e2.printStackTrace();
								}
		 					}
					});
	    // Starts the heating form screen.
	    heatingButton.setOnClickListener(new Button.OnClickListener(

			) {
				public void onClick(View v) {
					//Go to the heating page
					Intent myIntent = new Intent(homeButton.getContext(), HVACHeating.class);
					startActivityForResult(myIntent, 0);
				}
			});
    }
    
    /**
     * Builds the record text from the three widget arrays, writes it to filepath, and then flags
     * "Cooling Systems" in CurrentUploadedFiles. The arrays must use the index layout built in
     * onCreate, because the labels are chosen by position.
     */
    public void CoolingTextFile(CheckBox[] cbforms, EditText[] etforms, RadioButton[] rbforms, String filepath){
    	
		try {
			//Make database information
				//Open each form and write out their value in order to export to a file
				String total = "var";
				String FiltLocation = " FiltLocation=\"";
				String Make = " Make=\"";
				String Model = " Model=\"";
				String Serial = " Serial=\"";
				String Age = " Age=\"";
				String Capacity = " Capacity=\"";
				String Efficiency = " Efficiency=\"";
				//Write radiobuttons section
				for (int run = 0; run < rbforms.length; run++){
					if (run == 0){
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Amana<br><br>";}
					} else if(run == 1) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Americanaire<br>";}
					} else if(run == 2) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Arcoaire<br>";}
					} else if(run == 3) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Armstrong<br>";}
					} else if(run == 4) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Bryant<br>";}
					} else if(run == 5) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Carrier<br>";}
					} else if(run == 6) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Climate Master<br>";}
					} else if(run == 7) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Coleman<br>";}
					} else if(run == 8) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Ducane<br>";}
					} else if(run == 9) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>ICP-Heil<br>";}
					} else if(run == 10) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>ICP-Keeprite<br>";}
					} else if(run == 11) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Kenmore<br>";}
					} else if(run == 12) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>ICP-Tempstar<br>";}
					} else if(run == 13) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Gibson<br>";}
					} else if(run == 14) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Goodman<br>";}
					} else if(run == 15) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Heil<br>";}
					} else if(run == 16) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Lennox<br>";}
					} else if(run == 17) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Payne<br>";}
					} else if(run == 18) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Rheem<br>";}
					} else if(run == 19) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Ruud<br>";}
					} else if(run == 20) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Tempstar<br>";}
					} else if(run == 21) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>Trane<br>";}
					} else if(run == 22) {
						if (rbforms[run].isChecked()){Make += "<b>Manufacturer:</b><br>York<br>";}
					} else if(run == 23) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>NA<br>";}
					} else if(run == 24) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>0-1<br>";}
					} else if(run == 25) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>0-5<br>";}
					} else if(run == 26) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>3-5<br>";}
					} else if(run == 27) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>5-10<br>";}
					} else if(run == 28) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>10-15<br>";}
					} else if(run == 29) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>15-20<br>";}
					} else if(run == 30) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>20-25<br>";}
					} else if(run == 31) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>25-30<br>";}
					} else if(run == 32) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>Not Known<br>";}
					} else if(run == 33) {
						if (rbforms[run].isChecked()){Age += "<b>Age:</b><br>Label Missing<br>";}
					} else if(run == 34) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>NA<br>";}
					} else if(run == 35) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>Not Known<br>";}
					} else if(run == 36) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>1 Ton<br>";}
					} else if(run == 37) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>1.5 Ton<br>";}
					} else if(run == 38) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>2 Ton<br>";}
					} else if(run == 39) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>2.5 Ton<br>";}
					} else if(run == 40) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>3 Ton<br>";}
					} else if(run == 41) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>3.5 Ton<br>";}
					} else if(run == 42) {
						if (rbforms[run].isChecked()){Capacity += "<b>Capacity:</b><br>4 Ton<br>";}
					} else if(run == 43) {
						if (rbforms[run].isChecked()){Efficiency += "<b>Efficiency:</b><br>NA<br>";}
					} else if(run == 44) {
						if (rbforms[run].isChecked()){Efficiency += "<b>Efficiency:</b><br>Not Known<br>";}
					} else if(run == 45) {
						if (rbforms[run].isChecked()){Efficiency += "<b>Efficiency:</b><br>Conventional<br>";}
					} else if(run == 46) {
						if (rbforms[run].isChecked()){Efficiency += "<b>Efficiency:</b><br>Mid-efficiency<br>";}
					} else if(run == 47) {
						if (rbforms[run].isChecked()){Efficiency += "<b>Efficiency:</b><br>High Efficiency<br>";}
					}
				}
				//Write Checkbox section
				for (int run = 0; run < cbforms.length; run++){
					if (run == 0){
						if (cbforms[run].isChecked()){FiltLocation += "<b>Filter Location:</b><br>NA<br>";}
					} else if(run == 1) {
						if (cbforms[run].isChecked()){FiltLocation += "<b>Filter Location:</b><br>None Agent<br>";}
					} else if(run == 2) {
						if (cbforms[run].isChecked()){FiltLocation += "<b>Filter Location:</b><br>Outside Blower<br>";}
					} else if(run == 3) {
						if (cbforms[run].isChecked()){FiltLocation += "<b>Filter Location:</b><br>In Unit<br>";}
					} else if(run == 4) {
						if (cbforms[run].isChecked()){FiltLocation += "<b>Filter Location:</b><br>Integral with Cleaner<br>";}
					}
				}
				// Comments are appended after the labels, so each value reads labels first and
				// then one "<et>...</et>" block, which is the layout the loader's indexOf("<et>")
				// expects.
				for (int run2 = 0; run2 < etforms.length; run2++){
					if (run2 == 0){
						if (!etforms[run2].getText().toString().equals("")){
							// Double quotes are escaped so the loader's search for the closing
							// quote stops at the end of the value, not inside the comment.
							Make += "<et>" + "<b>Manufacturer Comment:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else {
							// An empty box still gets an "<et>" block; its run of t's has the
							// length that makes the loader's fixed offset give an empty string for
							// Make.
							Make += "<et><tttttttttttttttttttttttttttttt><to></et>";
						}
					} else if (run2 == 1) {
						if (!etforms[run2].getText().toString().equals("")){
							Model += "<et><b>Model:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else {
							Model += "<et><ttttttttttttttt><to></et>";
						}
					} else if (run2 == 2) {
						if (!etforms[run2].getText().toString().equals("")){
							Serial += "<et><b>Serial:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else{
							Serial += "<et><tttttttttttttttt><to></et>";
						}
					} else if (run2 == 3) {
						if (!etforms[run2].getText().toString().equals("")) {
							Age += "<et>" + "<b>Age Comment:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else {
							Age += "<et><ttttttttttttttttttttt><to></et>";
						}
					} else if (run2 == 4) {
						if (!etforms[run2].getText().toString().equals("")) {
							Capacity += "<et>" + "<b>Capacity Comment:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else {
							Capacity += "<et><tttttttttttttttttttttttttt><to></et>";
						}
					} else if (run2 == 5) {
						if (!etforms[run2].getText().toString().equals("")) {
							Efficiency += "<et>" + "<b>Efficiency Comment:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else {
							Efficiency += "<et><tttttttttttttttttttttttttttt><to></et>";
						}
					} else if (run2 == 6) {
						if (!etforms[run2].getText().toString().equals("")) {
							FiltLocation += "<et>" + "<b>Filter Location Comment:</b><br>" + etforms[run2].getText().toString().replace("\"", "&quot;") + "<br></et>";
						} else{
							FiltLocation += "<et><ttttttttttttttttttttttttttttttttt><to></et>";
						}
					}
				}
				// A value equal to the bare placeholder means nothing was checked and the comment
				// was left empty, so the red NO DATA marker is appended. Model and Serial have no
				// buttons, so they get the marker whenever their comment is empty.
				if (FiltLocation.equals(" FiltLocation=\"<et><ttttttttttttttttttttttttttttttttt><to></et>")) {
					FiltLocation = " FiltLocation=\"<et><ttttttttttttttttttttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if (Make.equals(" Make=\"<et><tttttttttttttttttttttttttttttt><to></et>")) {
					Make = " Make=\"<et><tttttttttttttttttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if (Model.equals(" Model=\"<et><ttttttttttttttt><to></et>")) {
					Model = " Model=\"<et><ttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if (Serial.equals(" Serial=\"<et><tttttttttttttttt><to></et>")) {
					Serial = " Serial=\"<et><tttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if (Age.equals(" Age=\"<et><ttttttttttttttttttttt><to></et>")) {
					Age = " Age=\"<et><ttttttttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if (Capacity.equals(" Capacity=\"<et><tttttttttttttttttttttttttt><to></et>")) {
					Capacity = " Capacity=\"<et><tttttttttttttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if (Efficiency.equals(" Efficiency=\"<et><tttttttttttttttttttttttttttt><to></et>")) {
					Efficiency = " Efficiency=\"<et><tttttttttttttttttttttttttttt><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				// The result looks like var  FiltLocation="..." , Make="...", and so on; the key's
				// own leading space gives two spaces after "var", and the loader still finds "
				// FiltLocation=\"".
				total += " " + FiltLocation + "\"";
				total += ", " + Make + "\"";
				total += ", " + Model + "\"";
				total += ", " + Serial + "\"";
				total += ", " + Age + "\"";
				total += ", " + Capacity + "\"";
				total += ", " + Efficiency + "\"";
				// MODE_PRIVATE truncates the file, so each save replaces the whole record for that
				// system.
				FileOutputStream fos = openFileOutput(filepath, Context.MODE_PRIVATE);
				fos.write(total.getBytes());
				fos.flush();
				fos.close();
				//End Section - Part 1
				//Begin Section - Part 2
				//Mark the cooling systems entry in the uploaded files list
				String filestring = "";
				String eol = System.getProperty("line.separator");
				FileInputStream fin = null;
				try {
					fin = openFileInput("CurrentUploadedFiles");
					BufferedReader br = new BufferedReader(new InputStreamReader(fin));
				try {
					//read file
					String strLine;
					while ((strLine = br.readLine()) != null)   {
						String crypto = strLine;
						// Only the first "Cooling Systems" on a line is touched; the 15-character
						// name and the next character are kept, the character after them is
						// replaced with "1", and the rest follows, so "Cooling Systems 0" becomes
						// "Cooling Systems 1".
						int item = crypto.indexOf("Cooling Systems");
						if (item != -1){
							// Lines are rejoined with the platform line separator, which also ends
							// the last line even if the original file did not end with one.
							filestring += crypto.substring(0, item + 16) + "1" + crypto.substring(item + 17) + eol;
						} else {
							filestring += strLine + eol;
						}
					}
					//Write the string with edits to a file
					FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
					fos1.write(filestring.getBytes());
					fos1.flush();
					fos1.close();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (Exception e){
						e.printStackTrace();
					}
		
				} catch (FileNotFoundException e2) {
					e2.printStackTrace();
				}
		} catch (Exception e){
			e.printStackTrace();
		}
    }
}
