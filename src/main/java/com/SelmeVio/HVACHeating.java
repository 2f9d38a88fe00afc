/*
 * Shows a heating-system inspection form and stores its radio buttons, check boxes and text fields
 * in one app-private file per system, as a single line of labelled, HTML-formatted attributes.
 * onCreate gathers the widgets into three arrays in a fixed index order, restores them from system
 * 1's file by locating each attribute and matching fixed label strings, and then wires up the
 * buttons. Saving passes the same arrays to HeatTextFile, which rebuilds every attribute from the
 * widget states and writes the file named after the spinner's system number. It then sets a flag
 * on the heating line of a shared upload list. The label strings and array positions in the
 * restore code and in HeatTextFile must stay identical, because restoring works only by exact text
 * matches and fixed character offsets.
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
 * Activity for one heating-system page; the form data lives in the widgets and in app-private
 * files named CurrentReportHeating followed by a system digit.
 */
public class HVACHeating extends Activity {
	Boolean section1closed = false;
	Boolean section2closed = true;
	Boolean section3closed = true;
	Boolean section4closed = true;
	Boolean section5closed = true;
	Boolean section6closed = true;
	Boolean section7closed = true;
	Boolean section8closed = true;
	Boolean allclosed = true;
	String username;
	String inspector;
	/**
	 * Spinner that lists the five heating systems; its selected label decides which file the save
	 * and clear buttons write.
	 */
	private Spinner m_myDynamicSpinner ;
	/**
	 * Adapter holding the spinner's labels; it starts empty and is filled in onCreate, so the
	 * order of the add calls sets the spinner order.
	 */
	private ArrayAdapter<CharSequence> m_adapterForSpinner;   
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
  	  	// The layout must be set before any findViewById call below, or every lookup returns null.
  	  	setContentView(R.layout.hvacheat);

  	 // This picture is the same view that is later found as vid, whose click opens a video.
  	 final ImageView inspect = (ImageView)this.findViewById(R.id.vid);
  	 inspect.setImageResource(R.drawable.vid);
  	  
  	// Thirteen check boxes for filter location, fresh air and exhaust; several may be checked in
  	// one group, and each adds its own label when saved.
  	final CheckBox CbHVAC25=(CheckBox)this.findViewById(R.id.CbHVAC25);
    final CheckBox CbHVAC26=(CheckBox)this.findViewById(R.id.CbHVAC26);
    final CheckBox CbHVAC27=(CheckBox)this.findViewById(R.id.CbHVAC27);
    final CheckBox CbHVAC28=(CheckBox)this.findViewById(R.id.CbHVAC28);
    final CheckBox CbHVAC29=(CheckBox)this.findViewById(R.id.CbHVAC29);
    final CheckBox CbHVAC30=(CheckBox)this.findViewById(R.id.CbHVAC30);
    final CheckBox CbHVAC31=(CheckBox)this.findViewById(R.id.CbHVAC31);
    final CheckBox CbHVAC32=(CheckBox)this.findViewById(R.id.CbHVAC32);
    final CheckBox CbHVAC33=(CheckBox)this.findViewById(R.id.CbHVAC33);
    final CheckBox CbHVAC34=(CheckBox)this.findViewById(R.id.CbHVAC34);
    final CheckBox CbHVAC35=(CheckBox)this.findViewById(R.id.CbHVAC35);
    final CheckBox CbHVAC36=(CheckBox)this.findViewById(R.id.CbHVAC36);
    final CheckBox CbHVAC37=(CheckBox)this.findViewById(R.id.CbHVAC37);
    // Ten text fields; the first nine hold comments for the attributes and the last holds Notes,
    // in the order fixed by etforms below.
    final EditText EdHVAC4 = (EditText)this.findViewById(R.id.EdHVAC4);
	final EditText EdHVAC5 = (EditText)this.findViewById(R.id.EdHVAC5);
	final EditText EdHVAC6 = (EditText)this.findViewById(R.id.EdHVAC6);
	final EditText EdHVAC7 = (EditText)this.findViewById(R.id.EdHVAC7);
	final EditText EdHVAC8 = (EditText)this.findViewById(R.id.EdHVAC8);
	final EditText EdHVAC9 = (EditText)this.findViewById(R.id.EdHVAC9);
	final EditText EdHVAC10 = (EditText)this.findViewById(R.id.EdHVAC10);
	final EditText EdHVAC11 = (EditText)this.findViewById(R.id.EdHVAC11);
	final EditText EdHVAC12 = (EditText)this.findViewById(R.id.EdHVAC12);
	final EditText EdHVAC13 = (EditText)this.findViewById(R.id.EdHVAC13);
	// Forty-six radio buttons for the manufacturer, age, capacity and efficiency choices.
	final RadioButton RbHVAC1 = (RadioButton)this.findViewById(R.id.RbHVAC1);
	final RadioButton RbHVAC2 = (RadioButton)this.findViewById(R.id.RbHVAC2);
	final RadioButton RbHVAC3 = (RadioButton)this.findViewById(R.id.RbHVAC3);
	final RadioButton RbHVAC4 = (RadioButton)this.findViewById(R.id.RbHVAC4);
	final RadioButton RbHVAC5 = (RadioButton)this.findViewById(R.id.RbHVAC5);
	final RadioButton RbHVAC6 = (RadioButton)this.findViewById(R.id.RbHVAC6);
	final RadioButton RbHVAC7 = (RadioButton)this.findViewById(R.id.RbHVAC7);
	final RadioButton RbHVAC8 = (RadioButton)this.findViewById(R.id.RbHVAC8);
	final RadioButton RbHVAC9 = (RadioButton)this.findViewById(R.id.RbHVAC9);
	final RadioButton RbHVAC10 = (RadioButton)this.findViewById(R.id.RbHVAC10);
	final RadioButton RbHVAC11 = (RadioButton)this.findViewById(R.id.RbHVAC11);
	final RadioButton RbHVAC12 = (RadioButton)this.findViewById(R.id.RbHVAC12);
	final RadioButton RbHVAC13 = (RadioButton)this.findViewById(R.id.RbHVAC13);
	final RadioButton RbHVAC14 = (RadioButton)this.findViewById(R.id.RbHVAC14);
	final RadioButton RbHVAC15 = (RadioButton)this.findViewById(R.id.RbHVAC15);
	final RadioButton RbHVAC16 = (RadioButton)this.findViewById(R.id.RbHVAC16);
	final RadioButton RbHVAC17 = (RadioButton)this.findViewById(R.id.RbHVAC17);
	final RadioButton RbHVAC18 = (RadioButton)this.findViewById(R.id.RbHVAC18);
	final RadioButton RbHVAC19 = (RadioButton)this.findViewById(R.id.RbHVAC19);
	final RadioButton RbHVAC20 = (RadioButton)this.findViewById(R.id.RbHVAC20);
	final RadioButton RbHVAC21 = (RadioButton)this.findViewById(R.id.RbHVAC21);
	final RadioButton RbHVAC22 = (RadioButton)this.findViewById(R.id.RbHVAC22);
	final RadioButton RbHVAC23 = (RadioButton)this.findViewById(R.id.RbHVAC23);
	final RadioButton RbHVAC24 = (RadioButton)this.findViewById(R.id.RbHVAC24);
	final RadioButton RbHVAC25 = (RadioButton)this.findViewById(R.id.RbHVAC25);
	final RadioButton RbHVAC26 = (RadioButton)this.findViewById(R.id.RbHVAC26);
	final RadioButton RbHVAC27 = (RadioButton)this.findViewById(R.id.RbHVAC27);
	final RadioButton RbHVAC28 = (RadioButton)this.findViewById(R.id.RbHVAC28);
	final RadioButton RbHVAC29 = (RadioButton)this.findViewById(R.id.RbHVAC29);
	final RadioButton RbHVAC30 = (RadioButton)this.findViewById(R.id.RbHVAC30);
	final RadioButton RbHVAC31 = (RadioButton)this.findViewById(R.id.RbHVAC31);
	final RadioButton RbHVAC32 = (RadioButton)this.findViewById(R.id.RbHVAC32);
	final RadioButton RbHVAC33 = (RadioButton)this.findViewById(R.id.RbHVAC33);
	final RadioButton RbHVAC34 = (RadioButton)this.findViewById(R.id.RbHVAC34);
	final RadioButton RbHVAC35 = (RadioButton)this.findViewById(R.id.RbHVAC35);
	final RadioButton RbHVAC36 = (RadioButton)this.findViewById(R.id.RbHVAC36);
	final RadioButton RbHVAC37 = (RadioButton)this.findViewById(R.id.RbHVAC37);
	final RadioButton RbHVAC38 = (RadioButton)this.findViewById(R.id.RbHVAC38);
	final RadioButton RbHVAC39 = (RadioButton)this.findViewById(R.id.RbHVAC39);
	final RadioButton RbHVAC40 = (RadioButton)this.findViewById(R.id.RbHVAC40);
	final RadioButton RbHVAC41 = (RadioButton)this.findViewById(R.id.RbHVAC41);
	final RadioButton RbHVAC42 = (RadioButton)this.findViewById(R.id.RbHVAC42);
	final RadioButton RbHVAC43 = (RadioButton)this.findViewById(R.id.RbHVAC43);
	final RadioButton RbHVAC44 = (RadioButton)this.findViewById(R.id.RbHVAC44);
	final RadioButton RbHVAC45 = (RadioButton)this.findViewById(R.id.RbHVAC45);
	final RadioButton RbHVAC46 = (RadioButton)this.findViewById(R.id.RbHVAC46);
	final ImageView vid = (ImageView)this.findViewById(R.id.vid);
	
    // This index order is shared with HeatTextFile and the restore code: 0-4 filter location, 5-8
    // fresh air, 9-12 exhaust. Reordering these assignments changes which label a box saves and
    // restores.
    CheckBox[] cbforms = new CheckBox[13];
    cbforms[0] = CbHVAC25;cbforms[1] = CbHVAC26;cbforms[2] = CbHVAC27;cbforms[3] = CbHVAC28;cbforms[4] = CbHVAC29;
    cbforms[5] = CbHVAC30;cbforms[6] = CbHVAC31;cbforms[7] = CbHVAC32;cbforms[8] = CbHVAC33;cbforms[9] = CbHVAC34;
    cbforms[10] = CbHVAC35;cbforms[11] = CbHVAC36;cbforms[12] = CbHVAC37;
    
    // Indexes 0-8 map to the Make, Model, Serial, Age, capacity, Efficiency, FilterLocation,
    // FreshAir and Exhaust comments, and index 9 maps to Notes; both save and restore rely on this
    // order.
    EditText[] etforms = new EditText[10];
    etforms[0] = EdHVAC4;etforms[1] = EdHVAC5;etforms[2] = EdHVAC6;etforms[3] = EdHVAC7;etforms[4] = EdHVAC8;
    etforms[5] = EdHVAC9;etforms[6] = EdHVAC10;etforms[7] = EdHVAC11;etforms[8] = EdHVAC12;etforms[9] = EdHVAC13;
    
    // Indexes 0-22 are manufacturers, 23-33 age ranges, 34-40 capacity ranges and 41-45 efficiency
    // choices, matching the per-index labels in HeatTextFile and the restore checks below.
    RadioButton[] rbforms = new RadioButton[46];
    rbforms[0] = RbHVAC1;rbforms[1] = RbHVAC2;rbforms[2] = RbHVAC3;rbforms[3] = RbHVAC4;rbforms[4] = RbHVAC5;
    rbforms[5] = RbHVAC6;rbforms[6] = RbHVAC7;rbforms[7] = RbHVAC8;rbforms[8] = RbHVAC9;rbforms[9] = RbHVAC10;
    rbforms[10] = RbHVAC11;rbforms[11] = RbHVAC12;rbforms[12] = RbHVAC13;rbforms[13] = RbHVAC14;rbforms[14] = RbHVAC15;
    rbforms[15] = RbHVAC16;rbforms[16] = RbHVAC17;rbforms[17] = RbHVAC18;rbforms[18] = RbHVAC19;rbforms[19] = RbHVAC20;
    rbforms[20] = RbHVAC21;rbforms[21] = RbHVAC22;rbforms[22] = RbHVAC23;rbforms[23] = RbHVAC24;rbforms[24] = RbHVAC25;
    rbforms[25] = RbHVAC26;rbforms[26] = RbHVAC27;rbforms[27] = RbHVAC28;rbforms[28] = RbHVAC29;rbforms[29] = RbHVAC30;
    rbforms[30] = RbHVAC31;rbforms[31] = RbHVAC32;rbforms[32] = RbHVAC33;rbforms[33] = RbHVAC34;rbforms[34] = RbHVAC35;
    rbforms[35] = RbHVAC36;rbforms[36] = RbHVAC37;rbforms[37] = RbHVAC38;rbforms[38] = RbHVAC39;rbforms[39] = RbHVAC40;
    rbforms[40] = RbHVAC41;rbforms[41] = RbHVAC42;rbforms[42] = RbHVAC43;rbforms[43] = RbHVAC44;rbforms[44] = RbHVAC45;
    rbforms[45] = RbHVAC46;
    
    // Get the spinner from the xml.
    m_myDynamicSpinner = (Spinner) findViewById(R.id.systemSpinner);
    // Create a new adapter.
    m_adapterForSpinner = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item);
    // Specify the layout to use when the list of choices appears.
    m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Apply the adapter to the spinner.
    m_myDynamicSpinner.setAdapter(m_adapterForSpinner);

    // Add a new item to the spinner.
    m_adapterForSpinner.add("Heating System 1");
    // Each label ends in a single digit, and the save and clear handlers take the last character
    // as the system number; a label such as 'Heating System 10' would give the file suffix 0.
    m_adapterForSpinner.add("Heating System 2");
    m_adapterForSpinner.add("Heating System 3");
    m_adapterForSpinner.add("Heating System 4");
    m_adapterForSpinner.add("Heating System 5");
    
  	 // Navigation and action buttons; their handlers are attached only after the saved data has
  	 // been loaded.
  	 final Button hvacButton  = (Button) findViewById(R.id.returntohvac);
  	final Button coolingButton  = (Button) findViewById(R.id.returntocooling);
  	final Button homeButton  = (Button) findViewById(R.id.home);
  	final Button deffButton  = (Button) findViewById(R.id.deff);
  	final Button savesystem  = (Button) findViewById(R.id.savesystem);
  	final Button clearsystem  = (Button) findViewById(R.id.clearsystem);

  	EdHVAC5.setInputType(InputType.TYPE_NULL);
	EdHVAC6.setInputType(InputType.TYPE_NULL);
	EdHVAC7.setInputType(InputType.TYPE_NULL);
	EdHVAC8.setInputType(InputType.TYPE_NULL);
	// These calls replace the TYPE_NULL settings just above, leaving EdHVAC5, EdHVAC6 and EdHVAC8
	// as plain text and EdHVAC7 as digits only.
	EdHVAC5.setInputType(InputType.TYPE_CLASS_TEXT);
	EdHVAC6.setInputType(InputType.TYPE_CLASS_TEXT);
	EdHVAC8.setInputType(InputType.TYPE_CLASS_TEXT);
	EdHVAC7.setInputType(InputType.TYPE_CLASS_NUMBER);

	 // Keeps the soft keyboard closed when the page opens, even if a text field takes focus.
	 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	 
	// main layout
  	new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  	
  	//hidden layout with zero height
  	LinearLayout.LayoutParams emptyparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
  	
  	// Container for the furnace part of the form, the only section whose visibility the report
  	// type changes here.
  	LinearLayout ll3 = (LinearLayout)this.findViewById(R.id.FurnaceLayout);
	FileInputStream fin;
	try {
		// The report type file must exist; if it is missing, FileNotFoundException skips the whole
		// restore and the form opens with every widget unset.
		fin = openFileInput("CurrentReportType");
		
		BufferedReader br = null;
		 br = new BufferedReader(new InputStreamReader(fin));
		 
		 FileInputStream fin2;
			
			BufferedReader br2 = null;
			
		 
		 try {
		    // Saved system text holds every attribute on one line, save for line breaks typed
		    // into a text field, which are read back and joined in.
		    String strLine = br.readLine();
		    // A 4Point report hides the furnace section by giving it zero height, but its widgets
		    // stay in the arrays and are still restored and saved. If the type file is empty,
		    // readLine returns null and equals throws; the generic catch then skips the restore.
		    if (strLine.equals("4Point")){
		   	 ll3.setLayoutParams(emptyparams);
		    }
		    // The restore always reads system 1's file, whatever the spinner shows; the spinner
		    // starts on its first label, so the loaded data and the selection agree until the user
		    // picks another system. A missing file raises FileNotFoundException, which is caught
		    // as an IOException below.
		    fin2 = openFileInput("CurrentReportHeating1");
		    br2 = new BufferedReader(new InputStreamReader(fin2));
		    // The first line is read on its own so the join below puts '\n' only between lines,
		    // restoring typed line breaks without adding one at the end; an empty file leaves this
		    // null, and the first indexOf throws into the generic catch.
		    String strLine2 = br2.readLine();
		    String nextLine;
		    while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
		    
		    //grab Make data using xml tags
			int Makestart = strLine2.indexOf(" Make=\"");
			// The value ends at the next double quote after the 7-character prefix ' Make="'.
			// Saved text cannot end it early, because HeatTextFile stores typed quotes as &quot;
			// and the NO DATA markup uses single quotes.
			int Makeend = strLine2.indexOf("\"", Makestart+7);
			String Makevalue = strLine2.substring( Makestart+7,Makeend);
			//grab Model data using xml tags
			int Modelstart = strLine2.indexOf(" Model=\"");
			// 8 is the length of ' Model="'; each later attribute uses its own prefix length the
			// same way, e.g. 11 for ' capacity="' and 17 for ' FilterLocation="'.
			int Modelend = strLine2.indexOf("\"", Modelstart+8);
			String Modelvalue = strLine2.substring( Modelstart+8,Modelend);
			//grab Serial data using xml tags
			int Serialstart = strLine2.indexOf(" Serial=\"");
			int Serialend = strLine2.indexOf("\"", Serialstart+9);
			String Serialvalue = strLine2.substring( Serialstart+9,Serialend);
			//grab Age data using xml tags
			int Agestart = strLine2.indexOf(" Age=\"");
			int Ageend = strLine2.indexOf("\"", Agestart+6);
			String Agevalue = strLine2.substring( Agestart+6,Ageend);
			//grab capacity data using xml tags
			int capacitystart = strLine2.indexOf(" capacity=\"");
			int capacityend = strLine2.indexOf("\"", capacitystart+11);
			String capacityvalue = strLine2.substring( capacitystart+11,capacityend);
			//grab Efficiency data using xml tags
			int Efficiencystart = strLine2.indexOf(" Efficiency=\"");
			int Efficiencyend = strLine2.indexOf("\"", Efficiencystart+13);
			String Efficiencyvalue = strLine2.substring( Efficiencystart+13,Efficiencyend);
			//grab FilterLocation data using xml tags
			int FilterLocationstart = strLine2.indexOf(" FilterLocation=\"");
			int FilterLocationend = strLine2.indexOf("\"", FilterLocationstart+17);
			String FilterLocationvalue = strLine2.substring( FilterLocationstart+17,FilterLocationend);
			//grab FreshAir data using xml tags
			int FreshAirstart = strLine2.indexOf(" FreshAir=\"");
			int FreshAirend = strLine2.indexOf("\"", FreshAirstart+11);
			String FreshAirvalue = strLine2.substring( FreshAirstart+11,FreshAirend);
			//grab Exhaust data using xml tags
			int Exhauststart = strLine2.indexOf(" Exhaust=\"");
			int Exhaustend = strLine2.indexOf("\"", Exhauststart+10);
			String Exhaustvalue = strLine2.substring( Exhauststart+10,Exhaustend);
			//grab Notes data using xml tags
			int Notesstart = strLine2.indexOf(" Notes=\"");
			int Notesend = strLine2.indexOf("\"", Notesstart+8);
			// Notes holds raw text with no <et> wrapper, so its whole value is what gets restored
			// below.
			String Notesvalue = strLine2.substring( Notesstart+8,Notesend);
			
			
			//fill in radiobutton data
			if (Makevalue.contains("<b>Manufacturer:</b><br>Amana<br>")){rbforms[0].setChecked(true);}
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
			// The surrounding tags keep similar names apart: a value holding
			// '<br>ICP-Tempstar<br>' does not contain '<br>Tempstar<br>', so only button 12 is
			// checked, not button 20; Heil and ICP-Heil are kept apart the same way.
			if (Makevalue.contains("<b>Manufacturer:</b><br>Tempstar<br>")){rbforms[20].setChecked(true);}
			if (Makevalue.contains("<b>Manufacturer:</b><br>Trane<br>")){rbforms[21].setChecked(true);}
			if (Makevalue.contains("<b>Manufacturer:</b><br>York<br>")){rbforms[22].setChecked(true);}
			// Age buttons 23-33; these strings must match HeatTextFile character for character,
			// hyphenated ranges included.
			if (Agevalue.contains("<b>Age in Years:</b><br>NA<br>")){rbforms[23].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>0-1<br>")){rbforms[24].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>0-5<br>")){rbforms[25].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>3-5<br>")){rbforms[26].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>5-10<br>")){rbforms[27].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>10-15<br>")){rbforms[28].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>15-20<br>")){rbforms[29].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>20-25<br>")){rbforms[30].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>25-30<br>")){rbforms[31].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>Not Known<br>")){rbforms[32].setChecked(true);}
			if (Agevalue.contains("<b>Age in Years:</b><br>Label Missing<br>")){rbforms[33].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>NA<br>")){rbforms[34].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>Not Known<br>")){rbforms[35].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>0 to 59,000<br>")){rbforms[36].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>60,000 to 74,000<br>")){rbforms[37].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>75,000 to 99,000<br>")){rbforms[38].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>100,000 to 124,000<br>")){rbforms[39].setChecked(true);}
			if (capacityvalue.contains("<b>Capacity:</b><br>125,000<br>")){rbforms[40].setChecked(true);}
			// The NA label has no space after 'Efficiency:' while the other four do; HeatTextFile
			// writes the same spacing, so both places must change together.
			if (Efficiencyvalue.contains("<b>Efficiency:</b><br>NA<br>")){rbforms[41].setChecked(true);}
			if (Efficiencyvalue.contains("<b>Efficiency: </b><br>Not Known<br>")){rbforms[42].setChecked(true);}
			if (Efficiencyvalue.contains("<b>Efficiency: </b><br>Conventional<br>")){rbforms[43].setChecked(true);}
			if (Efficiencyvalue.contains("<b>Efficiency: </b><br>Mid-efficiency<br>")){rbforms[44].setChecked(true);}
			if (Efficiencyvalue.contains("<b>Efficiency: </b><br>High Efficiency<br>")){rbforms[45].setChecked(true);}
			
			//fill in checkbox data
			if (FilterLocationvalue.contains("<b>Air Filter location: </b><br>NA<br>")){cbforms[0].setChecked(true);}
			if (FilterLocationvalue.contains("<b>Air Filter location: </b><br>None<br>")){cbforms[1].setChecked(true);}
			if (FilterLocationvalue.contains("<b>Air Filter location: </b><br>Outside Blower<br>")){cbforms[2].setChecked(true);}
			if (FilterLocationvalue.contains("<b>Air Filter location: </b><br>In Furnace<br>")){cbforms[3].setChecked(true);}
			if (FilterLocationvalue.contains("<b>Air Filter location: </b><br>Integral Cleaner<br>")){cbforms[4].setChecked(true);}
			if (FreshAirvalue.contains("<b>Fresh Air Supply:</b><br>NA<br>")){cbforms[5].setChecked(true);}
			if (FreshAirvalue.contains("<b>Fresh Air Supply:</b><br>None<br>")){cbforms[6].setChecked(true);}
			if (FreshAirvalue.contains("<b>Fresh Air Supply:</b><br>Outside Ducted<br>")){cbforms[7].setChecked(true);}
			if (FreshAirvalue.contains("<b>Fresh Air Supply:</b><br>Outside to Ducted to Chamber<br>")){cbforms[8].setChecked(true);}
			if (Exhaustvalue.contains("<b>Exhaust:</b><br>NA<br>")){cbforms[9].setChecked(true);}
			if (Exhaustvalue.contains("<b>Exhaust:</b><br>Power Vented<br>")){cbforms[10].setChecked(true);}
			if (Exhaustvalue.contains("<b>Exhaust:</b><br>Through-Wall<br>")){cbforms[11].setChecked(true);}
			if (Exhaustvalue.contains("<b>Exhaust:</b><br>Chimney Vented<br>")){cbforms[12].setChecked(true);}
			
			//grab Manufacturer ET
			int MakeETstart = Makevalue.indexOf("<et>");
			// indexOf finds the first <et>, so the radio or check-box labels written before it in
			// the same value do not affect the comment offsets.
			int MakeETend = Makevalue.indexOf("</et>");
			// 36 is 4 for '<et>' plus 32 for '<b>Manufacturer Comment:</b><br>', and -4 drops the
			// '<br>' before '</et>'. For '<et><b>Manufacturer Comment:</b><br>Old unit<br></et>'
			// starting at 0, the cut runs from 36 to 44 and gives 'Old unit'. An empty comment was
			// saved as a 32-character placeholder tag plus '<to>', so the cut from 36 to 36 is
			// empty.
			String MakeETvalue = Makevalue.substring( MakeETstart+36,MakeETend-4);	
			// A file written by the clear button holds '<et><br></et>' here, where the start 36
			// passes the end 4, so substring throws; the generic catch then ends the restore and
			// every text field stays empty.
			etforms[0].setText(MakeETvalue.replace("&quot;", "\""));
			//grab Model ET
			int ModelETstart = Modelvalue.indexOf("<et>");
			int ModelETend = Modelvalue.indexOf("</et>");
			// 21 is 4 for '<et>' plus the 17 characters of '<b>Model:</b><br>'; each offset below
			// is likewise 4 plus its heading length, and the empty-comment placeholder for that
			// field is padded to match.
			String ModelETvalue = Modelvalue.substring( ModelETstart+21,ModelETend-4);
			// replace turns &quot; back into a double quote, undoing the escape HeatTextFile
			// applied when saving.
			etforms[1].setText(ModelETvalue.replace("&quot;", "\""));
			//grab Serial ET
			int SerialETstart = Serialvalue.indexOf("<et>");
			int SerialETend = Serialvalue.indexOf("</et>");
			// 22 is 4 plus 18 for '<b>Serial:</b><br>'.
			String SerialETvalue = Serialvalue.substring( SerialETstart+22,SerialETend-4);
			etforms[2].setText(SerialETvalue.replace("&quot;", "\""));
			//grab Age ET
			int AgeETstart = Agevalue.indexOf("<et>");
			int AgeETend = Agevalue.indexOf("</et>");
			// 27 is 4 plus 23 for '<b>Age Comment:</b><br>'.
			String AgeETvalue = Agevalue.substring( AgeETstart+27,AgeETend-4);
			etforms[3].setText(AgeETvalue.replace("&quot;", "\""));
			//grab Capacity ET
			int capacityETstart = capacityvalue.indexOf("<et>");
			int capacityETend = capacityvalue.indexOf("</et>");
			// 32 is 4 plus 28 for '<b>Capacity Comment:</b><br>'.
			String capacityETvalue = capacityvalue.substring( capacityETstart+32,capacityETend-4);
			etforms[4].setText(capacityETvalue.replace("&quot;", "\""));
			//grab Efficiency ET
			int EfficiencyETstart = Efficiencyvalue.indexOf("<et>");
			int EfficiencyETend = Efficiencyvalue.indexOf("</et>");
			// 34 is 4 plus 30 for '<b>Efficiency Comment:</b><br>'.
			String EfficiencyETvalue = Efficiencyvalue.substring( EfficiencyETstart+34,EfficiencyETend-4);
			etforms[5].setText(EfficiencyETvalue.replace("&quot;", "\""));
			//grab FilterLocation ET
			int FilterLocationETstart = FilterLocationvalue.indexOf("<et>");
			int FilterLocationETend = FilterLocationvalue.indexOf("</et>");
			// 39 is 4 plus 35 for '<b>Filter Location Comment:</b><br>'; if that heading is
			// changed in HeatTextFile, this number must change with it.
			String FilterLocationETvalue = FilterLocationvalue.substring( FilterLocationETstart+39, FilterLocationETend-4);
			etforms[6].setText(FilterLocationETvalue.replace("&quot;", "\""));
			//grab FreshAir ET
			int FreshAirETstart = FreshAirvalue.indexOf("<et>");
			int FreshAirETend = FreshAirvalue.indexOf("</et>");
			// 33 is 4 plus 29 for '<b>Fresh Air Comment:</b><br>'.
			String FreshAirETvalue = FreshAirvalue.substring( FreshAirETstart+33, FreshAirETend-4);
			etforms[7].setText(FreshAirETvalue.replace("&quot;", "\""));
			//grab Exhaust ET
			int ExhaustETstart = Exhaustvalue.indexOf("<et>");
			int ExhaustETend = Exhaustvalue.indexOf("</et>");
			// 31 is 4 plus 27 for '<b>Exhaust Comment:</b><br>'.
			String ExhaustETvalue = Exhaustvalue.substring( ExhaustETstart+31,ExhaustETend-4);
			etforms[8].setText(ExhaustETvalue.replace("&quot;", "\""));
			
			//restore Notes unless it holds the NO DATA marker
			if (!Notesvalue.contains("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>")){etforms[9].setText(Notesvalue.replace("&quot;", "\""));}
						
			//file read exceptions	
		    } catch (IOException e) {
		    	// Read errors, including a missing system 1 file, leave the remaining widgets
		    	// unrestored.
		    	e.printStackTrace();
		    }
		 catch (Exception e) {
			//generic exception
		    	e.printStackTrace(); 
		    }		
		}
		catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		
	// home button
	homeButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Opens Main on top of this page; every navigation button here uses
        	// startActivityForResult with request code 0.
        	Intent myIntent = new Intent(homeButton.getContext(), Main.class);
            startActivityForResult(myIntent, 0);
          }
        });
	// screen picture, view video
	vid.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        final String youtubeID = "http://youtu.be/iprpkXOyyRo";
        // Hands the link to whatever app handles ACTION_VIEW for a web URI.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(youtubeID));
        startActivity(browserIntent);
        }
    });	
	// deficiency button
	deffButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// homeButton.getContext() returns this activity, so the intent is built the same way
        	// as for the home button.
        	Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
            startActivityForResult(myIntent, 0);
          }
        });
	// save system button
	savesystem.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        // getSelectedItem returns the chosen label, e.g. 'Heating System 3', and its last
        // character '3' picks the file 'CurrentReportHeating3'.
        String systemnumber = m_myDynamicSpinner.getSelectedItem().toString();
    	 String shortsystemnumber = systemnumber.substring(systemnumber.length()-1);
        	String filepath = "CurrentReportHeating"+shortsystemnumber;
        	// HeatTextFile catches all of its own exceptions, so the toast below shows even when
        	// the write fails.
        	HeatTextFile(cbforms, etforms, rbforms, filepath);
        	Toast with = Toast.makeText(HVACHeating.this, "Heating Section Saved", Toast.LENGTH_SHORT);
      	  with.show();
          }
        });
	
	// clear all data method
	clearsystem.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	
        	// Clearing writes fixed NO DATA content for the selected system but does not touch the
        	// on-screen widgets or CurrentUploadedFiles, so the form still shows the old choices.
        	String systemnumber = m_myDynamicSpinner.getSelectedItem().toString();
       	 	String shortsystemnumber = systemnumber.substring(systemnumber.length()-1);
       	 	
        	//write text file
        	
        	FileOutputStream fos11;
        	try {        		 
         	    // MODE_PRIVATE replaces any earlier content of the file instead of appending to
         	    // it.
         	    fos11 = openFileOutput("CurrentReportHeating"+shortsystemnumber, Context.MODE_PRIVATE);
         	    try {
    	        	// Every attribute gets an '<et><br></et>' comment and the NO DATA marker, with
    	        	// the same names and order HeatTextFile writes, so the file keeps the shape of
    	        	// a saved one apart from the comment wrapper.
    	        	String blah11 = "var FilterLocation=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" FreshAir=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Exhaust=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Make=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Model=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Serial=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Age=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" capacity=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Efficiency=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
    	        			" Notes=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"";
     	        	// getBytes uses the platform default charset, as HeatTextFile does, so both
     	        	// writers encode text the same way.
     	        	fos11.write(blah11.getBytes());
     	    	    try {
     				fos11.close();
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
	// hvac
	hvacButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Goes back to the HVAC overview page.
        	Intent myIntent = new Intent(homeButton.getContext(), HVAC.class);
            startActivityForResult(myIntent, 0);
          }
        });
	// cooling
	coolingButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	// Switches to the cooling page.
        	Intent myIntent = new Intent(homeButton.getContext(), HVACcooling.class);
            startActivityForResult(myIntent, 0);
          }
        });
    } 
	
	
	
	
	/**
	 * Rebuilds every attribute of one heating system from the widget arrays, overwrites filepath
	 * with the result, and then rewrites CurrentUploadedFiles to flag heating. The arrays must be
	 * in the index order set up in onCreate. Each value is built in stages: radio and check-box
	 * labels first, then the comment or its placeholder, then NO DATA if nothing else was added.
	 * Every exception is caught and printed, so callers cannot tell whether the save worked.
	 */
	public void HeatTextFile(CheckBox[] cbforms, EditText[] etforms, RadioButton[] rbforms,String filepath) {
		
		try {
			// Starts as 'var'; every prefix below begins with a space, giving 'var
			// FilterLocation="...", FreshAir="..."' and so on.
			String total = "var";
			String FilterLocation = " FilterLocation=\"";
			String FreshAir = " FreshAir=\"";
			String Exhaust = " Exhaust=\"";
			// The leading space is also part of the key onCreate searches for, so it must stay if
			// a prefix is renamed.
			String Make = " Make=\"";
			String Model = " Model=\"";
			String Serial = " Serial=\"";
			String Age = " Age=\"";
			String capacity = " capacity=\"";
			String Efficiency = " Efficiency=\"";
			String Notes = " Notes=\"";
			
			//Read through Radio buttons and append the checked labels to their corresponding fields
        	for(int run = 0; run < rbforms.length; run++){
        		// Each index adds only its own label, so each checked button appends exactly one
        		// label to its attribute; the strings must match the restore checks in onCreate
        		// exactly.
        		if (run == 0 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Amana<br>";}
        		if (run == 1 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Americanaire<br>";}
        		if (run == 2 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Arcoaire<br>";}
        		if (run == 3 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Armstrong<br>";}
        		if (run == 4 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Bryant<br>";}
        		if (run == 5 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Carrier<br>";}
        		if (run == 6 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Climate Master<br>";}
        		if (run == 7 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Coleman<br>";}
        		if (run == 8 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Ducane<br>";}
        		if (run == 9 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>ICP-Heil<br>";}
        		if (run == 10 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>ICP-Keeprite<br>";}
        		if (run == 11 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Kenmore<br>";}
        		if (run == 12 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>ICP-Tempstar<br>";}
        		if (run == 13 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Gibson<br>";}
        		if (run == 14 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Goodman<br>";}
        		if (run == 15 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Heil<br>";}
        		if (run == 16 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Lennox<br>";}
        		if (run == 17 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Payne<br>";}
        		if (run == 18 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Rheem<br>";}
        		if (run == 19 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Ruud<br>";}
        		if (run == 20 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Tempstar<br>";}
        		if (run == 21 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>Trane<br>";}
        		if (run == 22 && rbforms[run].isChecked()){Make = Make + "<b>Manufacturer:</b><br>York<br>";}
        		
        		// Age buttons 23-33; with button 27 checked, the value becomes ' Age="<b>Age in
        		// Years:</b><br>5-10<br>' before its comment is added.
        		if (run == 23 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>NA<br>";}
        		if (run == 24 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>0-1<br>";}
        		if (run == 25 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>0-5<br>";}
        		if (run == 26 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>3-5<br>";}
        		if (run == 27 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>5-10<br>";}
        		if (run == 28 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>10-15<br>";}
        		if (run == 29 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>15-20<br>";}
        		if (run == 30 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>20-25<br>";}
        		if (run == 31 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>25-30<br>";}
        		if (run == 32 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>Not Known<br>";}
        		if (run == 33 && rbforms[run].isChecked()){Age = Age + "<b>Age in Years:</b><br>Label Missing<br>";}
        		
        		// Capacity buttons 34-40; commas inside these labels do no harm, because onCreate
        		// ends each value at a quote, not at a comma.
        		if (run == 34 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>NA<br>";}
        		if (run == 35 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>Not Known<br>";}
        		if (run == 36 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>0 to 59,000<br>";}
        		if (run == 37 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>60,000 to 74,000<br>";}
        		if (run == 38 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>75,000 to 99,000<br>";}
        		if (run == 39 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>100,000 to 124,000<br>";}
        		if (run == 40 && rbforms[run].isChecked()){capacity = capacity + "<b>Capacity:</b><br>125,000<br>";}
        		
        		// Efficiency buttons 41-45; the NA label omits the space after the colon, matching
        		// the restore check.
        		if (run == 41 && rbforms[run].isChecked()){Efficiency = Efficiency + "<b>Efficiency:</b><br>NA<br>";}
        		if (run == 42 && rbforms[run].isChecked()){Efficiency = Efficiency + "<b>Efficiency: </b><br>Not Known<br>";}
        		if (run == 43 && rbforms[run].isChecked()){Efficiency = Efficiency + "<b>Efficiency: </b><br>Conventional<br>";}
        		if (run == 44 && rbforms[run].isChecked()){Efficiency = Efficiency + "<b>Efficiency: </b><br>Mid-efficiency<br>";}
        		if (run == 45 && rbforms[run].isChecked()){Efficiency = Efficiency + "<b>Efficiency: </b><br>High Efficiency<br>";}
     	}
         //Read through Check Boxes and append the checked labels to their corresponding fields
        for (int run = 0; run < cbforms.length; run++){
        	// Boxes are independent, so several labels can be appended to one attribute in index
        	// order, and the restore checks each label on its own.
        	if (run == 0) {
        		if (cbforms[run].isChecked()){FilterLocation = FilterLocation+ "<b>Air Filter location: </b><br>NA<br>";}
        	}
        	else if (run == 1) {
        		if (cbforms[run].isChecked()){FilterLocation =FilterLocation+ "<b>Air Filter location: </b><br>None<br>";}
        	}
        	else if (run == 2) {
        		if (cbforms[run].isChecked()){FilterLocation = FilterLocation+ "<b>Air Filter location: </b><br>Outside Blower<br>";}
        	}
        	else if (run == 3) {
        		if (cbforms[run].isChecked()){FilterLocation = FilterLocation+  "<b>Air Filter location: </b><br>In Furnace<br>";}
        	}
        	else if (run == 4) {
        		if (cbforms[run].isChecked()){FilterLocation = FilterLocation+  "<b>Air Filter location: </b><br>Integral Cleaner<br>";}
        	}
        	else if (run == 5) {
        		if (cbforms[run].isChecked()){FreshAir = FreshAir + "<b>Fresh Air Supply:</b><br>NA<br>";}
        	}
        	else if (run == 6) {
        		if (cbforms[run].isChecked()){FreshAir = FreshAir + "<b>Fresh Air Supply:</b><br>None<br>";}
        	}
        	else if (run == 7) {
        		if (cbforms[run].isChecked()){FreshAir = FreshAir + "<b>Fresh Air Supply:</b><br>Outside Ducted<br>";}
        	}
        	else if (run == 8) {
        		if (cbforms[run].isChecked()){FreshAir = FreshAir + "<b>Fresh Air Supply:</b><br>Outside to Ducted to Chamber<br>";}
        	}
        	else if (run == 9) {
        		if (cbforms[run].isChecked()){Exhaust = Exhaust + "<b>Exhaust:</b><br>NA<br>";}
        	}
        	else if (run == 10) {
        		if (cbforms[run].isChecked()){Exhaust = Exhaust + "<b>Exhaust:</b><br>Power Vented<br>";}
        	}
        	else if (run == 11) {
        		if (cbforms[run].isChecked()){Exhaust = Exhaust + "<b>Exhaust:</b><br>Through-Wall<br>";}
        	}
        	else if (run == 12) {
        		if (cbforms[run].isChecked()){Exhaust = Exhaust + "<b>Exhaust:</b><br>Chimney Vented<br>";}
        	}
         }
        //Read through Edit Text input and store their Strings in to their corresponding location 
        for (int run = 0; run < etforms.length; run++){
        	// A non-empty comment is wrapped as <et>heading<br>text<br></et>, which the fixed
        	// offsets in onCreate depend on. A double quote in the text is stored as &quot; so
        	// that it cannot end the attribute early when the file is read back.
        	if (run == 0)
        		if (!etforms[run].getText().toString().equals("")){
        			// With the text 'Old unit', the value gains '<et><b>Manufacturer
        			// Comment:</b><br>Old unit<br></et>', which onCreate cuts back out with the
        			// offsets 36 and -4.
        			Make = Make + "<et>"+"<b>Manufacturer Comment:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			// An empty comment gets a placeholder tag exactly as long as the heading,
        			// followed by '<to>', so the same offsets in onCreate give an empty string;
        			// this exact text is also compared below to detect an untouched attribute.
        			Make = Make + "<et><tttttttttttttttttttttttttttttt><to></et>";
        			}
        	else if (run == 1)
        		if (!etforms[run].getText().toString().equals("")){
        			// Model and Serial use shorter headings without 'Comment', so their
        			// placeholders are shorter, which keeps the onCreate offsets at 21 and 22.
        			Model = Model + "<et><b>Model:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			Model = Model + "<et><ttttttttttttttt><to></et>";}
        	else if (run == 2)
        		if (!etforms[run].getText().toString().equals("")){
        			Serial = Serial + "<et><b>Serial:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			Serial = Serial + "<et><tttttttttttttttt><to></et>";}
        	else if (run == 3)
        		if (!etforms[run].getText().toString().equals("")){
        			Age = Age + "<et>"+"<b>Age Comment:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			Age = Age + "<et><ttttttttttttttttttttt><to></et>";}
        	else if (run == 4)
        		if (!etforms[run].getText().toString().equals("")){
        			capacity = capacity + "<et>"+"<b>Capacity Comment:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			capacity = capacity + "<et><tttttttttttttttttttttttttt><to></et>";}
        	else if (run == 5)
        		if (!etforms[run].getText().toString().equals("")) {
        			Efficiency = Efficiency + "<et>"+"<b>Efficiency Comment:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			Efficiency = Efficiency + "<et><tttttttttttttttttttttttttttt><to></et>";}
        	else if (run == 6)
        		if (!etforms[run].getText().toString().equals("")){
        			FilterLocation = FilterLocation + "<et>"+"<b>Filter Location Comment:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			FilterLocation = FilterLocation + "<et><ttttttttttttttttttttttttttttttttt><to></et>";}
        	else if (run == 7)
        		if (!etforms[run].getText().toString().equals("")){
        			FreshAir = FreshAir + "<et>"+"<b>Fresh Air Comment:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			FreshAir = FreshAir + "<et><ttttttttttttttttttttttttttt><to></et>";}
        	else if (run == 8)
        		if (!etforms[run].getText().toString().equals("")){
        			Exhaust = Exhaust + "<et>" +"<b>Exhaust Comment:</b><br>"+ etforms[run].getText().toString().replace("\"", "&quot;")+"<br></et>";
        		}
        		else{
        			Exhaust = Exhaust + "<et><ttttttttttttttttttttttttt><to></et>";}
        	else if (run == 9)
        		if (!etforms[run].getText().toString().equals("")){
        			// Notes is stored as raw escaped text with no <et> wrapper or heading, and an
        			// empty Notes field adds nothing, leaving only the prefix.
        			Notes = Notes + etforms[run].getText().toString().replace("\"", "&quot;");
        		}
         }
        //automatically insert NO DATA into EDIT TEXTS that havent been filled in
		if (FilterLocation.equals(" FilterLocation=\"<et><ttttttttttttttttttttttttttttttttt><to></et>")){
			// This matches only when no check box was checked and the comment was empty, because
			// any label would sit before the placeholder and break the equality.
			FilterLocation = " FilterLocation=\"<et><ttttttttttttttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (FreshAir.equals(" FreshAir=\"<et><ttttttttttttttttttttttttttt><to></et>")){
			FreshAir = " FreshAir=\"<et><ttttttttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (Exhaust.equals(" Exhaust=\"<et><ttttttttttttttttttttttttt><to></et>")){
			Exhaust = " Exhaust=\"<et><ttttttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		// Make with no manufacturer chosen and no comment gets the red NO DATA marker after its
		// placeholder; the restore still finds the placeholder first and gives an empty comment.
		if (Make.equals(" Make=\"<et><tttttttttttttttttttttttttttttt><to></et>")){
			Make = " Make=\"<et><tttttttttttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (Model.equals(" Model=\"<et><ttttttttttttttt><to></et>")){
			Model = " Model=\"<et><ttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (Serial.equals(" Serial=\"<et><tttttttttttttttt><to></et>")){
			Serial = " Serial=\"<et><tttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (Age.equals(" Age=\"<et><ttttttttttttttttttttt><to></et>")){
			Age = " Age=\"<et><ttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (capacity.equals(" capacity=\"<et><tttttttttttttttttttttttttt><to></et>")){
			capacity = " capacity=\"<et><tttttttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		if (Efficiency.equals(" Efficiency=\"<et><tttttttttttttttttttttttttttt><to></et>")){
			Efficiency = " Efficiency=\"<et><tttttttttttttttttttttttttttt><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		// Notes equals the bare prefix only when the field was blank; its NO DATA marker is what
		// onCreate looks for to leave the Notes field empty.
		if (Notes.equals(" Notes=\"")){
			Notes = " Notes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
			}
		
		//go through all data and initialize a file string with finished data
		total = total+FilterLocation+"\"";
		// onCreate finds each attribute by name, so the restore does not depend on this write
		// order.
		total = total+", "+FreshAir+"\"";
		total = total+", "+Exhaust+"\"";
		total = total+", "+Make+"\"";
		total = total+", "+Model+"\"";
		total = total+", "+Serial+"\"";
		total = total+", "+Age+"\"";
		total = total+", "+capacity+"\"";
		total = total+", "+Efficiency+"\"";
		total = total+", "+Notes+"\"";
		
		// The system file is replaced in full, and it is written before the upload list is
		// touched, so a failure below does not undo the save.
		FileOutputStream fos = this.openFileOutput(filepath,Context.MODE_PRIVATE);
		fos.write(total.getBytes());
		fos.flush();
		fos.close();
		
		
		String filestring="";
		//line separator taken from the system properties
		String eol = System.getProperty("line.separator");
		FileInputStream fin;
		try {
			// If CurrentUploadedFiles does not exist, the method returns with the system file
			// already saved and no flag set.
			fin = openFileInput("CurrentUploadedFiles");
			BufferedReader br = null;
			 br = new BufferedReader(new InputStreamReader(fin));
			 try {
				String strLine;
				while ((strLine = br.readLine()) != null)   {
					// mark the heating systems entry with a "1" flag
					int item = strLine.indexOf("Heating Systems");
					if (item!=-1){
						// 'Heating Systems' is 15 characters, so item+16 keeps the phrase and the
						// one character after it, and item+17 skips the next character, which is
						// replaced by '1'. For 'Heating Systems=0' the result is 'Heating
						// Systems=1'. A line shorter than item+17 characters makes a substring
						// call throw, and the catch returns without rewriting the file.
						String firstpart = strLine.substring(0,item+16);
						String secondpart = strLine.substring(item+17);
						filestring = filestring + firstpart+"1"+secondpart+eol;
					}
					else{
						filestring = filestring +strLine+eol;}
				  
				  }
				// The list is rewritten only after every line has been read, so a read error
				// leaves the old list in place.
				FileOutputStream fos1 = this.openFileOutput("CurrentUploadedFiles",Context.MODE_PRIVATE);
				fos1.write(filestring.getBytes());
				fos1.flush();
				fos1.close();
				}
			 catch (IOException e) {
					e.printStackTrace();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}			
		} catch (Exception e) {	
			// Errors from building or writing the system file end here and are only printed; the
			// save handler in onCreate still shows its toast.
			e.printStackTrace();
			}
	}	

	
	
}
