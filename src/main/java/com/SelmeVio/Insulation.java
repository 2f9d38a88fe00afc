/*
 * Shows the insulation and ventilation part of an inspection report as a form of 71 checkboxes and
 * 12 text fields, restores it from the private file CurrentReportInsulation and writes it back
 * when submit is pressed. The record is one string of attributes such as ' Attic="..."'. Each
 * attribute holds the label of every checked box in its group, each label ending in <br>, followed
 * by an <et>...</et> block with that group's typed text. onCreate parses the record into the
 * widgets by array index, and the submit listener rebuilds it from the same widgets in the same
 * index order, so labels and positions on both sides must stay identical. After saving, submit
 * also rewrites CurrentUploadedFiles to flag this section; the other buttons open the Main or
 * Pictures activity or pass a fixed web address to ACTION_VIEW.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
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
 * Form state lives in the views looked up in onCreate and in two internal storage files; the click
 * listeners capture the local view arrays built in onCreate rather than fields.
 */
public class Insulation extends Activity {
	String username, inspector;
	
	 /**
	  * Builds the screen in an order that matters: inflate the layout, look up the views and
	  * gather them into arrays, restore saved values through those arrays, then attach the
	  * listeners that read the same arrays on submit.
	  */
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Must run before any findViewById call, otherwise none of the views below would be found.
	  setContentView(R.layout.insulation);
	  
	  //Variables for the buttons 
	  ImageView inspect = (ImageView) findViewById(R.id.vid);
	  // The same view is looked up again further down as vid, and that second reference is the one
	  // that gets the click listener.
	  inspect.setImageResource(R.drawable.vid);
	  Button homeButton = (Button) findViewById(R.id.home);
	  Button homeButton2 = (Button) findViewById(R.id.home2);
	  Button deffButton = (Button) findViewById(R.id.deff);
	  // The checkbox array holds 71 boxes because ChIns5a sits between ChIns5 and ChIns6, so
	  // cbforms index k holds ChIns(k+1) for k from 0 to 4, ChIns5a at 5, and ChIns(k) for k from
	  // 6 to 70.
	  CheckBox ChIns1 = (CheckBox) findViewById(R.id.ChIns1);
	  CheckBox ChIns2 = (CheckBox) findViewById(R.id.ChIns2);
	  CheckBox ChIns3 = (CheckBox) findViewById(R.id.ChIns3);
	  CheckBox ChIns4 = (CheckBox) findViewById(R.id.ChIns4);
	  CheckBox ChIns5 = (CheckBox) findViewById(R.id.ChIns5);
	  CheckBox ChIns5a = (CheckBox) findViewById(R.id.ChIns5a);
	  CheckBox ChIns6 = (CheckBox) findViewById(R.id.ChIns6);
	  CheckBox ChIns7 = (CheckBox) findViewById(R.id.ChIns7);
	  CheckBox ChIns8 = (CheckBox) findViewById(R.id.ChIns8);
	  CheckBox ChIns9 = (CheckBox) findViewById(R.id.ChIns9);
	  CheckBox ChIns10 = (CheckBox) findViewById(R.id.ChIns10);
	  CheckBox ChIns11 = (CheckBox) findViewById(R.id.ChIns11);
	  CheckBox ChIns12 = (CheckBox) findViewById(R.id.ChIns12);
	  CheckBox ChIns13 = (CheckBox) findViewById(R.id.ChIns13);
	  CheckBox ChIns14 = (CheckBox) findViewById(R.id.ChIns14);
	  CheckBox ChIns15 = (CheckBox) findViewById(R.id.ChIns15);
	  CheckBox ChIns16 = (CheckBox) findViewById(R.id.ChIns16);
	  CheckBox ChIns17 = (CheckBox) findViewById(R.id.ChIns17);
	  CheckBox ChIns18 = (CheckBox) findViewById(R.id.ChIns18);
	  CheckBox ChIns19 = (CheckBox) findViewById(R.id.ChIns19);
	  CheckBox ChIns20 = (CheckBox) findViewById(R.id.ChIns20);
	  CheckBox ChIns21 = (CheckBox) findViewById(R.id.ChIns21);
	  CheckBox ChIns22 = (CheckBox) findViewById(R.id.ChIns22);
	  CheckBox ChIns23 = (CheckBox) findViewById(R.id.ChIns23);
	  CheckBox ChIns24 = (CheckBox) findViewById(R.id.ChIns24);
	  CheckBox ChIns25 = (CheckBox) findViewById(R.id.ChIns25);
	  CheckBox ChIns26 = (CheckBox) findViewById(R.id.ChIns26);
	  CheckBox ChIns27 = (CheckBox) findViewById(R.id.ChIns27);
	  CheckBox ChIns28 = (CheckBox) findViewById(R.id.ChIns28);
	  CheckBox ChIns29 = (CheckBox) findViewById(R.id.ChIns29);
	  CheckBox ChIns30 = (CheckBox) findViewById(R.id.ChIns30);
	  CheckBox ChIns31 = (CheckBox) findViewById(R.id.ChIns31);
	  CheckBox ChIns32 = (CheckBox) findViewById(R.id.ChIns32);
	  CheckBox ChIns33 = (CheckBox) findViewById(R.id.ChIns33);
	  CheckBox ChIns34 = (CheckBox) findViewById(R.id.ChIns34);
	  CheckBox ChIns35 = (CheckBox) findViewById(R.id.ChIns35);
	  CheckBox ChIns36 = (CheckBox) findViewById(R.id.ChIns36);
	  CheckBox ChIns37 = (CheckBox) findViewById(R.id.ChIns37);
	  CheckBox ChIns38 = (CheckBox) findViewById(R.id.ChIns38);
	  CheckBox ChIns39 = (CheckBox) findViewById(R.id.ChIns39);
	  CheckBox ChIns40 = (CheckBox) findViewById(R.id.ChIns40);
	  CheckBox ChIns41 = (CheckBox) findViewById(R.id.ChIns41);
	  CheckBox ChIns42 = (CheckBox) findViewById(R.id.ChIns42);
	  CheckBox ChIns43 = (CheckBox) findViewById(R.id.ChIns43);
	  CheckBox ChIns44 = (CheckBox) findViewById(R.id.ChIns44);
	  CheckBox ChIns45 = (CheckBox) findViewById(R.id.ChIns45);
	  CheckBox ChIns46 = (CheckBox) findViewById(R.id.ChIns46);
	  CheckBox ChIns47 = (CheckBox) findViewById(R.id.ChIns47);
	  CheckBox ChIns48 = (CheckBox) findViewById(R.id.ChIns48);
	  CheckBox ChIns49 = (CheckBox) findViewById(R.id.ChIns49);
	  CheckBox ChIns50 = (CheckBox) findViewById(R.id.ChIns50);
	  CheckBox ChIns51 = (CheckBox) findViewById(R.id.ChIns51);
	  CheckBox ChIns52 = (CheckBox) findViewById(R.id.ChIns52);
	  CheckBox ChIns53 = (CheckBox) findViewById(R.id.ChIns53);
	  CheckBox ChIns54 = (CheckBox) findViewById(R.id.ChIns54);
	  CheckBox ChIns55 = (CheckBox) findViewById(R.id.ChIns55);
	  CheckBox ChIns56 = (CheckBox) findViewById(R.id.ChIns56);
	  CheckBox ChIns57 = (CheckBox) findViewById(R.id.ChIns57);
	  CheckBox ChIns58 = (CheckBox) findViewById(R.id.ChIns58);
	  CheckBox ChIns59 = (CheckBox) findViewById(R.id.ChIns59);
	  CheckBox ChIns60 = (CheckBox) findViewById(R.id.ChIns60);
	  CheckBox ChIns61 = (CheckBox) findViewById(R.id.ChIns61);
	  CheckBox ChIns62 = (CheckBox) findViewById(R.id.ChIns62);
	  CheckBox ChIns63 = (CheckBox) findViewById(R.id.ChIns63);
	  CheckBox ChIns64 = (CheckBox) findViewById(R.id.ChIns64);
	  CheckBox ChIns65 = (CheckBox) findViewById(R.id.ChIns65);
	  CheckBox ChIns66 = (CheckBox) findViewById(R.id.ChIns66);
	  CheckBox ChIns67 = (CheckBox) findViewById(R.id.ChIns67);
	  CheckBox ChIns68 = (CheckBox) findViewById(R.id.ChIns68);
	  CheckBox ChIns69 = (CheckBox) findViewById(R.id.ChIns69);
	  CheckBox ChIns70 = (CheckBox) findViewById(R.id.ChIns70);
	  // One text field per attribute group, in the order submit writes the groups: EdIns1 goes
	  // with Attic, EdIns2 with AtticVapor, and so on up to EdIns12 with Suggestions.
	  EditText EdIns1 = (EditText) findViewById(R.id.EdIns1);
	  EditText EdIns2 = (EditText) findViewById(R.id.EdIns2);
	  EditText EdIns3 = (EditText) findViewById(R.id.EdIns3);
	  EditText EdIns4 = (EditText) findViewById(R.id.EdIns4);
	  EditText EdIns5 = (EditText) findViewById(R.id.EdIns5);
	  EditText EdIns6 = (EditText) findViewById(R.id.EdIns6);
	  EditText EdIns7 = (EditText) findViewById(R.id.EdIns7);
	  EditText EdIns8 = (EditText) findViewById(R.id.EdIns8);
	  EditText EdIns9 = (EditText) findViewById(R.id.EdIns9);
	  EditText EdIns10 = (EditText) findViewById(R.id.EdIns10);
	  EditText EdIns11 = (EditText) findViewById(R.id.EdIns11);
	  EditText EdIns12 = (EditText) findViewById(R.id.EdIns12);
	  Button submit = (Button) findViewById(R.id.SubmitInteriorInfo);
	  ImageView vid = (ImageView) findViewById(R.id.vid);

	  //Variables for the Arrays of form data
	  CheckBox [] cbforms = new CheckBox[] 
			  {ChIns1, ChIns2, ChIns3, ChIns4, ChIns5, ChIns5a, ChIns6, ChIns7, ChIns8, ChIns9, 
			  ChIns10, ChIns11, ChIns12, ChIns13, ChIns14, ChIns15, ChIns16, ChIns17, ChIns18, ChIns19, 
			  ChIns20, ChIns21, ChIns22, ChIns23, ChIns24, ChIns25, ChIns26, ChIns27, ChIns28, ChIns29,
			  ChIns30, ChIns31, ChIns32, ChIns33, ChIns34, ChIns35, ChIns36, ChIns37, ChIns38, ChIns39,
			  ChIns40, ChIns41, ChIns42, ChIns43, ChIns44, ChIns45, ChIns46, ChIns47, ChIns48, ChIns49,
			  ChIns50, ChIns51, ChIns52, ChIns53, ChIns54, ChIns55, ChIns56, ChIns57, ChIns58, ChIns59,
			  ChIns60, ChIns61, ChIns62, ChIns63, ChIns64, ChIns65, ChIns66, ChIns67, ChIns68, ChIns69, ChIns70
			  };
	  // etforms index i pairs with the i-th attribute both when loading and when saving, so
	  // reordering this array swaps which typed text lands in which group.
	  EditText [] etforms = new EditText[] 
			  {EdIns1, EdIns2, EdIns3, EdIns4, EdIns5, EdIns6, EdIns7, EdIns8, EdIns9, 
			  EdIns10, EdIns11, EdIns12
			  };
	  RadioButton [] rbforms = new RadioButton[] 
			  {};
	  
	  // make EditText non-editable
	  EdIns1.setInputType(InputType.TYPE_NULL);
	  EdIns2.setInputType(InputType.TYPE_NULL);
	  EdIns3.setInputType(InputType.TYPE_NULL);
	  
	  // These calls replace the TYPE_NULL set just above, so the first three fields end up
	  // accepting ordinary text input like the other nine.
	  EdIns1.setInputType(InputType.TYPE_CLASS_TEXT);
	  EdIns2.setInputType(InputType.TYPE_CLASS_TEXT);
	  EdIns3.setInputType(InputType.TYPE_CLASS_TEXT);
	  
	  //keep keyboard from popping up on start
	  this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	  
	  //Loading existing data back in
		try {
			  // On a first visit there is no saved record, openFileInput throws
			  // FileNotFoundException, and the handler at the bottom leaves every widget at its
			  // layout default.
			  FileInputStream fin = openFileInput("CurrentReportInsulation");
		      // Reads with the platform default charset, which matches the default used by
		      // getBytes() when submit writes the file.
		      BufferedReader br = new BufferedReader(new InputStreamReader(fin));
		        try {
		          // Submit writes the whole record as a single line; typed line breaks are joined
		          // back in. On an empty file strLine is null, and the NullPointerException is
		          // caught by the generic handler below, leaving the form blank.
		          String strLine = br.readLine(); 
		          String nextLine;
		          while ((nextLine = br.readLine()) != null) strLine += "\n" + nextLine;

				   	
				   	//Set Variables for parsing data out of xml
				   	int Atticstart = strLine.indexOf(" Attic=\"");
					// The value ends at the next double quote, so quotes typed into a text field
					// are stored as &quot; and restored when the text is loaded back.
					int Atticend = strLine.indexOf("\"", Atticstart + 8);
					// Example: for a record beginning 'var Attic="NA<br><et><br></et>",
					// AtticVapor=...', Atticstart is 3 (the space after "var"), the value starts
					// at 3 + 8 = 11 and runs up to the closing quote, giving
					// 'NA<br><et><br></et>'.
					String Atticvalue = strLine.substring((Atticstart + 8), Atticend);
				   	// Each search string ends in =" so ' Attic="' cannot match inside '
				   	// AtticVapor="' or ' AtticRVal="', whose names continue past "Attic" before
				   	// the equals sign.
				   	int AtticVaporstart = strLine.indexOf(" AtticVapor=\"");
					// Each offset is the length of its search string; ' AtticVapor="' is 1 + 10 +
					// 1 + 1 = 13 characters, so the value begins right after the opening quote.
					int AtticVaporend = strLine.indexOf("\"", AtticVaporstart + 13);
					String AtticVaporvalue = strLine.substring((AtticVaporstart + 13), AtticVaporend);
					int AtticRValstart = strLine.indexOf(" AtticRVal=\"");
					int AtticRValend = strLine.indexOf("\"", AtticRValstart + 12);
					String AtticRValvalue = strLine.substring((AtticRValstart + 12), AtticRValend);
					// The offset 20 is the length of ' FoundationWallIns="'; if the name is ever
					// changed, both the string and this offset must change together.
					int FoundationWallInsstart = strLine.indexOf(" FoundationWallIns=\"");
					int FoundationWallInsend = strLine.indexOf("\"", FoundationWallInsstart + 20);
					String FoundationWallInsvalue = strLine.substring((FoundationWallInsstart + 20), FoundationWallInsend);
					int FoundationVaporstart = strLine.indexOf(" FoundationVapor=\"");
					int FoundationVaporend = strLine.indexOf("\"", FoundationVaporstart + 18);
					String FoundationVaporvalue = strLine.substring((FoundationVaporstart + 18), FoundationVaporend);
					int FoundationRValstart = strLine.indexOf(" FoundationRVal=\"");
					int FoundationRValend = strLine.indexOf("\"", FoundationRValstart + 17);
					String FoundationRValvalue = strLine.substring((FoundationRValstart + 17), FoundationRValend);
					int CrawlInsstart = strLine.indexOf(" CrawlIns=\"");
					int CrawlInsend = strLine.indexOf("\"", CrawlInsstart + 11);
					String CrawlInsvalue = strLine.substring((CrawlInsstart + 11), CrawlInsend);
					// The attribute name must be spelled here exactly as submit writes it, since
					// the lookup is an exact indexOf; a missing name gives -1 and the parse then
					// throws or reads from the wrong place, and the generic handler below stops
					// all further loading.
					int HVACVetilationstart = strLine.indexOf(" HVACVetilation=\"");
					int HVACVetilationend = strLine.indexOf("\"", HVACVetilationstart + 17);
					String HVACVetilationvalue = strLine.substring((HVACVetilationstart + 17), HVACVetilationend);
					int MakeUpAirstart = strLine.indexOf(" MakeUpAir=\"");
					int MakeUpAirend = strLine.indexOf("\"", MakeUpAirstart + 12);
					String MakeUpAirvalue = strLine.substring((MakeUpAirstart + 12), MakeUpAirend);
					int Restrictionsstart = strLine.indexOf(" Restrictions=\"");
					int Restrictionsend = strLine.indexOf("\"", Restrictionsstart + 15);
					String Restrictionsvalue = strLine.substring((Restrictionsstart + 15), Restrictionsend);
					// Same exact-spelling rule applies to the Assesment attribute as written by
					// submit.
					int Assesmentstart = strLine.indexOf(" Assesment=\"");
					int Assesmentend = strLine.indexOf("\"", Assesmentstart + 12);
					String Assesmentvalue = strLine.substring((Assesmentstart + 12), Assesmentend);
					int Suggestionsstart = strLine.indexOf(" Suggestions=\"");
					int Suggestionsend = strLine.indexOf("\"", Suggestionsstart + 14);
					// Suggestions is the last attribute in the record, so its closing quote is the
					// final character submit writes.
					String Suggestionsvalue = strLine.substring((Suggestionsstart + 14), Suggestionsend);
					
					//Checking if the xml file had any data
					if (Atticvalue.contains("NA" + "<br>"))  {cbforms[0].setChecked(true); } 
					// Each label check is independent, so any number of boxes in one group can be
					// restored together, matching submit, which appends every checked label in
					// index order.
					if (Atticvalue.contains("Unknown" + "<br>"))  {cbforms[1].setChecked(true); } 
					if (Atticvalue.contains("Fiberglass Batt" + "<br>"))  {cbforms[2].setChecked(true); } 
					if (Atticvalue.contains("Blown Fiberglass" + "<br>"))  {cbforms[3].setChecked(true); } 
					if (Atticvalue.contains("Cellulose" + "<br>"))  {cbforms[4].setChecked(true); } 
					if (Atticvalue.contains("Spray Foam" + "<br>"))  {cbforms[5].setChecked(true); } 
					if (AtticVaporvalue.contains("NA" + "<br>"))  {cbforms[6].setChecked(true); } 
					if (AtticVaporvalue.contains("Unknown" + "<br>"))  {cbforms[7].setChecked(true); } 
					if (AtticVaporvalue.contains("Polyethelene" + "<br>"))  {cbforms[8].setChecked(true); } 
					// Labels are matched with their <br> suffix, which is how submit terminates
					// each label it appends.
					if (AtticVaporvalue.contains("Kraft Paper" + "<br>"))  {cbforms[9].setChecked(true); }
					// Index 10 starts the AtticRVal group; each group's first index here must
					// equal the first index that appends to the same group in the submit chain.
					if (AtticRValvalue.contains("NA" + "<br>"))  {cbforms[10].setChecked(true); } 
					if (AtticRValvalue.contains("R-0 to 5" + "<br>"))  {cbforms[11].setChecked(true); } 
					if (AtticRValvalue.contains("R-6 to 8" + "<br>"))  {cbforms[12].setChecked(true); } 
					if (AtticRValvalue.contains("R-9 to 22" + "<br>"))  {cbforms[13].setChecked(true); } 
					if (AtticRValvalue.contains("R-23 to 30" + "<br>"))  {cbforms[14].setChecked(true); } 
					if (AtticRValvalue.contains("R-31 to 48" + "<br>"))  {cbforms[15].setChecked(true); }
					if (AtticRValvalue.contains("R-49" + "<br>"))  {cbforms[16].setChecked(true); } 
					if (AtticRValvalue.contains("R-50 to 60" + "<br>"))  {cbforms[17].setChecked(true); } 
					if (AtticRValvalue.contains("Unknown" + "<br>"))  {cbforms[18].setChecked(true); } 
					if (AtticRValvalue.contains("No Label" + "<br>"))  {cbforms[19].setChecked(true); }
					if (FoundationWallInsvalue.contains("NA" + "<br>"))  {cbforms[20].setChecked(true); } 
					// contains is case-sensitive, so this label keeps the capital K used by the
					// label written for index 21 in submit; normalising one side alone would stop
					// the box from being restored.
					if (FoundationWallInsvalue.contains("UnKnown" + "<br>"))  {cbforms[21].setChecked(true); } 
					if (FoundationWallInsvalue.contains("Polystyrene Rigid" + "<br>"))  {cbforms[22].setChecked(true); } 
					if (FoundationWallInsvalue.contains("Fibreglass Batt" + "<br>"))  {cbforms[23].setChecked(true); }
					// The FoundationVapor group has just two boxes, indices 24 and 25.
					if (FoundationVaporvalue.contains("NA" + "<br>"))  {cbforms[24].setChecked(true); } 
					if (FoundationVaporvalue.contains("Pollyethelene" + "<br>"))  {cbforms[25].setChecked(true); }
					if (FoundationRValvalue.contains("NA" + "<br>"))  {cbforms[26].setChecked(true); } 
					if (FoundationRValvalue.contains("R-0 to 5" + "<br>"))  {cbforms[27].setChecked(true); } 
					if (FoundationRValvalue.contains("R-6 to 8" + "<br>"))  {cbforms[28].setChecked(true); } 
					if (FoundationRValvalue.contains("R-9 to 22" + "<br>"))  {cbforms[29].setChecked(true); } 
					if (FoundationRValvalue.contains("R-23 to 30" + "<br>"))  {cbforms[30].setChecked(true); } 
					if (FoundationRValvalue.contains("R-31 to 48" + "<br>"))  {cbforms[31].setChecked(true); }
					if (FoundationRValvalue.contains("R-49" + "<br>"))  {cbforms[32].setChecked(true); } 
					if (FoundationRValvalue.contains("R-50 to 60" + "<br>"))  {cbforms[33].setChecked(true); } 
					if (FoundationRValvalue.contains("Undetermined" + "<br>"))  {cbforms[34].setChecked(true); } 
					if (FoundationRValvalue.contains("No Label" + "<br>"))  {cbforms[35].setChecked(true); }
					if (CrawlInsvalue.contains("NA" + "<br>"))  {cbforms[36].setChecked(true); } 
					if (CrawlInsvalue.contains("Unknown" + "<br>"))  {cbforms[37].setChecked(true); } 
					if (CrawlInsvalue.contains("No Access" + "<br>"))  {cbforms[38].setChecked(true); }
					if (CrawlInsvalue.contains("Fibreglass" + "<br>"))  {cbforms[39].setChecked(true); } 
					if (CrawlInsvalue.contains("Polystyrene" + "<br>"))  {cbforms[40].setChecked(true); }
					if (CrawlInsvalue.contains("None Found" + "<br>"))  {cbforms[41].setChecked(true); } 
					if (HVACVetilationvalue.contains("NA" + "<br>"))  {cbforms[42].setChecked(true); } 
					if (HVACVetilationvalue.contains("Unknown" + "<br>"))  {cbforms[43].setChecked(true); } 
					if (HVACVetilationvalue.contains("Kitchen" + "<br>"))  {cbforms[44].setChecked(true); }
					if (HVACVetilationvalue.contains("Bathroom" + "<br>"))  {cbforms[45].setChecked(true); } 
					if (HVACVetilationvalue.contains("Cental" + "<br>"))  {cbforms[46].setChecked(true); } 
					if (HVACVetilationvalue.contains("Laundry" + "<br>"))  {cbforms[47].setChecked(true); } 
					if (HVACVetilationvalue.contains("Recover Vent" + "<br>"))  {cbforms[48].setChecked(true); } 
					if (HVACVetilationvalue.contains("Outdoor" + "<br>"))  {cbforms[49].setChecked(true); }
					if (MakeUpAirvalue.contains("NA" + "<br>"))  {cbforms[50].setChecked(true); } 
					if (MakeUpAirvalue.contains("None" + "<br>"))  {cbforms[51].setChecked(true); } 
					if (MakeUpAirvalue.contains("Passive Air Supply near Furnace Area" + "<br>"))  {cbforms[52].setChecked(true); } 
					if (MakeUpAirvalue.contains("Heat Recovery Ventilator" + "<br>"))  {cbforms[53].setChecked(true); } 
					// The Restrictions group, indices 54 to 61, has no NA box, unlike the groups
					// before it.
					if (Restrictionsvalue.contains("Truss Design Prevents Full Inspection" + "<br>"))  {cbforms[54].setChecked(true); } 
					if (Restrictionsvalue.contains("Attic Access Not Found" + "<br>"))  {cbforms[55].setChecked(true); } 
					if (Restrictionsvalue.contains("Attic Hatch Is Inaccessible" + "<br>"))  {cbforms[56].setChecked(true); }
					if (Restrictionsvalue.contains("Hatch Is Sealed" + "<br>"))  {cbforms[57].setChecked(true); } 
					if (Restrictionsvalue.contains("Foundation Has finished surfaces" + "<br>"))  {cbforms[58].setChecked(true); }
					if (Restrictionsvalue.contains("Foundation Has storage obstructions" + "<br>"))  {cbforms[59].setChecked(true); } 
					if (Restrictionsvalue.contains("Crawl Space Has finished surfaces" + "<br>"))  {cbforms[60].setChecked(true); }
					if (Restrictionsvalue.contains("Crawl Space Has storage obstructions" + "<br>"))  {cbforms[61].setChecked(true); } 
					// The long assessment and suggestion texts must match the submit strings
					// character for character, including the double spaces between sentences, or
					// the box will not be restored.
					if (Assesmentvalue.contains("Overall Condition: Acceptable.  In assessing the various aspects of the insulation and ventilation elements of this home, no major concerns were noted." + "<br>"))  {cbforms[62].setChecked(true); }
					if (Assesmentvalue.contains("Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the insulation and ventilation elements of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns." + "<br>"))  {cbforms[63].setChecked(true); }
					if (Assesmentvalue.contains("Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the insulation and ventilation elements of this home, conditions are noted where repairs or corrections are required.  Assuming the noted conditions are repaired/corrected, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed." + "<br>"))  {cbforms[64].setChecked(true); }
					if (Assesmentvalue.contains("Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the insulation and ventilation elements of this home, conditions are noted that are of a major nature, affecting the ability of the insulation and ventilation components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority." + "<br>"))  {cbforms[65].setChecked(true); }
					if (Assesmentvalue.contains("Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the insulation and ventilation features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority." + "<br>"))  {cbforms[66].setChecked(true); }
					if (Suggestionsvalue.contains("No comments at this time." + "<br>"))  {cbforms[67].setChecked(true); } 
					if (Suggestionsvalue.contains("Regular home maintenance activities should include a review of the home for signs of moisture and mold.  We recommend reviewing all rooms and areas at least twice a year." + "<br>"))  {cbforms[68].setChecked(true); } 
					if (Suggestionsvalue.contains("Be conscious of air quality: molds need moisture to grow.  Any signs of water leaks to the interior should be immediately addressed.  Monitor indoor humidity; keeping relative humidity below 50% is suggested." + "<br>"))  {cbforms[69].setChecked(true); }
					if (Suggestionsvalue.contains("To ensure moisture from dryer exhaust is safely vented to the exterior, clean your dryer filter every time the dryer is used.  Check the dryer duct and exterior exhaust cover at least twice a year for blockages and lint build-up." + "<br>"))  {cbforms[70].setChecked(true); }
					
					//Set Variables for parsing data out of xml
					int AtticETstart = Atticvalue.indexOf ("<et>");
					// The typed text lies between the first <et> and the first </et> of the
					// attribute value; the label strings contain neither tag, so the labels cannot
					// shift these positions.
					int AtticETend = Atticvalue.indexOf ("</et>");
					// Submit writes '<et>' + text + '<br>' + '</et>', so start + 4 skips the
					// opening tag and end - 4 drops the trailing <br>. Example: '<et>ok<br></et>'
					// gives start 0 and end 8, so substring(4, 4) is "", wait, end is 8 and the
					// slice is (4, 6), which is "ok".
					String AtticETvalue = Atticvalue.substring(AtticETstart+4, AtticETend-4);
					// Checkboxes are all restored before any text field, so an exception while
					// slicing text leaves the boxes already set.
					etforms[0].setText(AtticETvalue.replace("&quot;", "\""));
					int AtticVaporETstart = AtticVaporvalue.indexOf ("<et>");
					int AtticVaporETend = AtticVaporvalue.indexOf ("</et>");
					// For the NO DATA form written by submit, '<et><to></et>' gives start 0 and
					// end 8, so substring(4, 4) is the empty string and the field is cleared
					// rather than showing the marker.
					String AtticVaporETvalue = AtticVaporvalue.substring(AtticVaporETstart+4, AtticVaporETend-4);
					etforms[1].setText(AtticVaporETvalue.replace("&quot;", "\""));
					int AtticRValETstart = AtticRValvalue.indexOf ("<et>");
					int AtticRValETend = AtticRValvalue.indexOf ("</et>");
					String AtticRValETvalue = AtticRValvalue.substring(AtticRValETstart+4, AtticRValETend-4);
					etforms[2].setText(AtticRValETvalue.replace("&quot;", "\""));
					int FoundationWallInsETstart = FoundationWallInsvalue.indexOf ("<et>");
					int FoundationWallInsETend = FoundationWallInsvalue.indexOf ("</et>");
					String FoundationWallInsETvalue = FoundationWallInsvalue.substring(FoundationWallInsETstart+4, FoundationWallInsETend-4);
					etforms[3].setText(FoundationWallInsETvalue.replace("&quot;", "\""));
					int FoundationVaporETstart = FoundationVaporvalue.indexOf ("<et>");
					int FoundationVaporETend = FoundationVaporvalue.indexOf ("</et>");
					String FoundationVaporETvalue = FoundationVaporvalue.substring(FoundationVaporETstart+4, FoundationVaporETend-4);
					etforms[4].setText(FoundationVaporETvalue.replace("&quot;", "\""));
					int FoundationRValETstart = FoundationRValvalue.indexOf ("<et>");
					int FoundationRValETend = FoundationRValvalue.indexOf ("</et>");
					String FoundationRValETvalue = FoundationRValvalue.substring(FoundationRValETstart+4, FoundationRValETend-4);
					etforms[5].setText(FoundationRValETvalue.replace("&quot;", "\""));
					int CrawlInsETstart = CrawlInsvalue.indexOf ("<et>");
					int CrawlInsETend = CrawlInsvalue.indexOf ("</et>");
					String CrawlInsETvalue = CrawlInsvalue.substring(CrawlInsETstart+4, CrawlInsETend-4);
					etforms[6].setText(CrawlInsETvalue.replace("&quot;", "\""));
					int HVACVetilationETstart = HVACVetilationvalue.indexOf ("<et>");
					int HVACVetilationETend = HVACVetilationvalue.indexOf ("</et>");
					String HVACVetilationETvalue = HVACVetilationvalue.substring(HVACVetilationETstart+4, HVACVetilationETend-4);
					etforms[7].setText(HVACVetilationETvalue.replace("&quot;", "\""));
					int MakeUpAirETstart = MakeUpAirvalue.indexOf ("<et>");
					int MakeUpAirETend = MakeUpAirvalue.indexOf ("</et>");
					String MakeUpAirETvalue = MakeUpAirvalue.substring(MakeUpAirETstart+4, MakeUpAirETend-4);
					etforms[8].setText(MakeUpAirETvalue.replace("&quot;", "\""));
					int RestrictionsETstart = Restrictionsvalue.indexOf ("<et>");
					int RestrictionsETend = Restrictionsvalue.indexOf ("</et>");
					String RestrictionsETvalue = Restrictionsvalue.substring(RestrictionsETstart+4, RestrictionsETend-4);
					etforms[9].setText(RestrictionsETvalue.replace("&quot;", "\""));
					int AssesmentETstart = Assesmentvalue.indexOf ("<et>");
					int AssesmentETend = Assesmentvalue.indexOf ("</et>");
					String AssesmentETvalue = Assesmentvalue.substring(AssesmentETstart+4, AssesmentETend-4);
					etforms[10].setText(AssesmentETvalue.replace("&quot;", "\""));
					int SuggestionsETstart = Suggestionsvalue.indexOf ("<et>");
					// The 47 is the 4 characters of <et> plus the 43 of the heading '<b>Additional
					// Comment By Inspector:</b><br>' that submit puts before the text; unlike the
					// other groups the end index is used as is, because submit adds no trailing
					// <br> after this text.
					int SuggestionsETend = Suggestionsvalue.indexOf ("</et>");
					// skip the "<et>" tag and the inspector comment heading
					String SuggestionsETvalue = Suggestionsvalue.substring(SuggestionsETstart+47, SuggestionsETend);
					etforms[11].setText(SuggestionsETvalue.replace("&quot;", "\""));
		        } 
		       catch (IOException e) 
		       {
		    	   // Reached when readLine fails part way; widgets restored before the failure
		    	   // keep their values.
		    	   e.printStackTrace();
		       }
		        catch (Exception e)
		        {
		        	// Catches parse failures such as the null line of an empty file or a missing
		        	// attribute; loading stops at that point and later widgets keep their layout
		        	// defaults.
		        	e.printStackTrace();
		        }
		}
		    catch (FileNotFoundException e) 
		    {
		    	// Only the missing-file case reaches here, so a first visit shows an empty form.
		    	e.printStackTrace();
		    }
	  
	  //button events for menus
	  
		  //on click of Home Button 
		  homeButton.setOnClickListener(new OnClickListener() {
		   @Override
		   public void onClick(View v) {
		    // Opens Main on top of this activity; nothing on the form is written by this button,
		    // so unsubmitted changes are only kept while this activity stays alive.
		    Intent myIntent = new Intent(homeButton.getContext(), Main.class);
		    startActivityForResult(myIntent, 0);
		   }  
		  });
		  
		  //user clicks media for video (opens in browser)
		  vid.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View view) {
			   // Hands the fixed address to whichever installed app handles ACTION_VIEW for it.
			   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/Vun4P7E39VQ"));
				startActivity(browserIntent);
			  }
		  });
		  
		  //on click of Home Button 
		  homeButton2.setOnClickListener(new OnClickListener() {
		   @Override
		   public void onClick(View v) {
		    // homeButton's context is this same activity, so this behaves exactly like the first
		    // home button.
		    Intent myIntent = new Intent(homeButton.getContext(), Main.class);
		    startActivityForResult(myIntent, 0);
		   }  
		  });
		  
		  //on click of submit button
		  submit.setOnClickListener(new OnClickListener() {
			   // Rebuilds the whole record from the current widget state, overwrites the saved
			   // report, then flags the section in CurrentUploadedFiles; the two writes happen in
			   // that order inside one try block.
			   @Override
			   public void onClick(View v) {
				   try{	   
					   // The record starts with "var" and the first attribute is appended with no
					   // comma; the loader finds ' Attic="' by its leading space, so this prefix
					   // is never part of any value.
					   String total = "var"; 
					   // Each group accumulator starts as its attribute opener including the
					   // opening quote; the closing quote is added only when the groups are joined
					   // into total.
					   String Attic = " Attic=\"";
					   String AtticVapor = " AtticVapor=\"";
					   String AtticRVal = " AtticRVal=\"";
					   String FoundationWallIns = " FoundationWallIns=\"";
					   String FoundationVapor = " FoundationVapor=\"";
					   String FoundationRVal = " FoundationRVal=\"";
					   String CrawlIns = " CrawlIns=\"";
					   String HVACVetilation = " HVACVetilation=\"";
					   String MakeUpAir = " MakeUpAir=\"";
					   String Restrictions = " Restrictions=\"";
					   String Assesment = " Assesment=\"";
					   String Suggestions = " Suggestions=\"";
					   
					   // The index of each branch is the cbforms position of its checkbox;
					   // inserting or removing a box shifts every later index here and in the
					   // restore checks in onCreate, which must be changed together.
					   for (int run = 0; run < cbforms.length; run++)
					   {
						   // Example: with boxes 2 and 4 checked and no others in the group, Attic
						   // becomes ' Attic="Fiberglass Batt<br>Cellulose<br>' before its text
						   // block is added.
						   if (run==0) { if (cbforms[run].isChecked()){Attic += "NA<br>";}}
						   else if (run==1) { if (cbforms[run].isChecked()){Attic += "Unknown<br>";}}
						   else if (run==2) { if (cbforms[run].isChecked()){Attic += "Fiberglass Batt<br>";}}
						   else if (run==3) { if (cbforms[run].isChecked()){Attic += "Blown Fiberglass<br>";}}
						   else if (run==4) { if (cbforms[run].isChecked()){Attic += "Cellulose<br>";}}
						   else if (run==5) { if (cbforms[run].isChecked()){Attic += "Spray Foam<br>";}}
						   else if (run==6) { if (cbforms[run].isChecked()){AtticVapor += "NA<br>";}}
						   else if (run==7) { if (cbforms[run].isChecked()){AtticVapor += "Unknown<br>";}}
						   else if (run==8) { if (cbforms[run].isChecked()){AtticVapor += "Polyethelene<br>";}}
						   else if (run==9) { if (cbforms[run].isChecked()){AtticVapor += "Kraft Paper<br>";}}
						   else if (run==10) { if (cbforms[run].isChecked()){AtticRVal += "NA<br>";}}
						   else if (run==11) { if (cbforms[run].isChecked()){AtticRVal += "R-0 to 5<br>";}}
						   else if (run==12) { if (cbforms[run].isChecked()){AtticRVal += "R-6 to 8<br>";}}
						   else if (run==13) { if (cbforms[run].isChecked()){AtticRVal += "R-9 to 22<br>";}}
						   else if (run==14) { if (cbforms[run].isChecked()){AtticRVal += "R-23 to 30<br>";}}
						   else if (run==15) { if (cbforms[run].isChecked()){AtticRVal += "R-31 to 48<br>";}}
						   else if (run==16) { if (cbforms[run].isChecked()){AtticRVal += "R-49<br>";}}
						   else if (run==17) { if (cbforms[run].isChecked()){AtticRVal += "R-50 to 60<br>";}}
						   else if (run==18) { if (cbforms[run].isChecked()){AtticRVal += "Unknown<br>";}}
						   else if (run==19) { if (cbforms[run].isChecked()){AtticRVal += "No Label<br>";}}
						   else if (run==20) { if (cbforms[run].isChecked()){FoundationWallIns += "NA<br>";}}
						   else if (run==21) { if (cbforms[run].isChecked()){FoundationWallIns += "UnKnown<br>";}}
						   else if (run==22) { if (cbforms[run].isChecked()){FoundationWallIns += "Polystyrene Rigid<br>";}}
						   else if (run==23) { if (cbforms[run].isChecked()){FoundationWallIns += "Fibreglass Batt<br>";}}
						   else if (run==24) { if (cbforms[run].isChecked()){FoundationVapor += "NA<br>";}}
						   else if (run==25) { if (cbforms[run].isChecked()){FoundationVapor += "Pollyethelene<br>";}}
						   else if (run==26) { if (cbforms[run].isChecked()){FoundationRVal += "NA<br>";}}
						   else if (run==27) { if (cbforms[run].isChecked()){FoundationRVal += "R-0 to 5<br>";}}
						   else if (run==28) { if (cbforms[run].isChecked()){FoundationRVal += "R-6 to 8<br>";}}
						   else if (run==29) { if (cbforms[run].isChecked()){FoundationRVal += "R-9 to 22<br>";}}
						   else if (run==30) { if (cbforms[run].isChecked()){FoundationRVal += "R-23 to 30<br>";}}
						   else if (run==31) { if (cbforms[run].isChecked()){FoundationRVal += "R-31 to 48<br>";}}
						   else if (run==32) { if (cbforms[run].isChecked()){FoundationRVal += "R-49<br>";}}
						   else if (run==33) { if (cbforms[run].isChecked()){FoundationRVal += "R-50 to 60<br>";}}
						   else if (run==34) { if (cbforms[run].isChecked()){FoundationRVal += "Undetermined<br>";}}
						   else if (run==35) { if (cbforms[run].isChecked()){FoundationRVal += "No Label<br>";}}
						   else if (run==36) { if (cbforms[run].isChecked()){CrawlIns += "NA<br>";}}
						   else if (run==37) { if (cbforms[run].isChecked()){CrawlIns += "Unknown<br>";}}
						   else if (run==38) { if (cbforms[run].isChecked()){CrawlIns += "No Access<br>";}}
						   else if (run==39) { if (cbforms[run].isChecked()){CrawlIns += "Fibreglass<br>";}}
						   else if (run==40) { if (cbforms[run].isChecked()){CrawlIns += "Polystyrene<br>";}}
						   else if (run==41) { if (cbforms[run].isChecked()){CrawlIns += "None Found<br>";}}
						   else if (run==42) { if (cbforms[run].isChecked()){HVACVetilation += "NA<br>";}}
						   else if (run==43) { if (cbforms[run].isChecked()){HVACVetilation += "Unknown<br>";}}
						   else if (run==44) { if (cbforms[run].isChecked()){HVACVetilation += "Kitchen<br>";}}
						   else if (run==45) { if (cbforms[run].isChecked()){HVACVetilation += "Bathroom<br>";}}
						   else if (run==46) { if (cbforms[run].isChecked()){HVACVetilation += "Cental<br>";}}
						   else if (run==47) { if (cbforms[run].isChecked()){HVACVetilation += "Laundry<br>";}}
						   else if (run==48) { if (cbforms[run].isChecked()){HVACVetilation += "Recover Vent<br>";}}
						   else if (run==49) { if (cbforms[run].isChecked()){HVACVetilation += "Outdoor<br>";}}
						   else if (run==50) { if (cbforms[run].isChecked()){MakeUpAir += "NA<br>";}}
						   else if (run==51) { if (cbforms[run].isChecked()){MakeUpAir += "None<br>";}}
						   else if (run==52) { if (cbforms[run].isChecked()){MakeUpAir += "Passive Air Supply near Furnace Area<br>";}}
						   else if (run==53) { if (cbforms[run].isChecked()){MakeUpAir += "Heat Recovery Ventilator<br>";}}
						   else if (run==54) { if (cbforms[run].isChecked()){Restrictions += "Truss Design Prevents Full Inspection<br>";}}
						   else if (run==55) { if (cbforms[run].isChecked()){Restrictions += "Attic Access Not Found<br>";}}
						   else if (run==56) { if (cbforms[run].isChecked()){Restrictions += "Attic Hatch Is Inaccessible<br>";}}
						   else if (run==57) { if (cbforms[run].isChecked()){Restrictions += "Hatch Is Sealed<br>";}}
						   else if (run==58) { if (cbforms[run].isChecked()){Restrictions += "Foundation Has finished surfaces<br>";}}
						   else if (run==59) { if (cbforms[run].isChecked()){Restrictions += "Foundation Has storage obstructions<br>";}}
						   else if (run==60) { if (cbforms[run].isChecked()){Restrictions += "Crawl Space Has finished surfaces<br>";}}
						   else if (run==61) { if (cbforms[run].isChecked()){Restrictions += "Crawl Space Has storage obstructions<br>";}}
						   else if (run==62) { if (cbforms[run].isChecked()){Assesment += "Overall Condition: Acceptable.  In assessing the various aspects of the insulation and ventilation elements of this home, no major concerns were noted." + "<br>";}}
						   else if (run==63) { if (cbforms[run].isChecked()){Assesment += "Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the insulation and ventilation elements of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns." + "<br>";}}
						   else if (run==64) { if (cbforms[run].isChecked()){Assesment += "Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the insulation and ventilation elements of this home, conditions are noted where repairs or corrections are required.  Assuming the noted conditions are repaired/corrected, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed." + "<br>";}}
						   else if (run==65) { if (cbforms[run].isChecked()){Assesment += "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the insulation and ventilation elements of this home, conditions are noted that are of a major nature, affecting the ability of the insulation and ventilation components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority." + "<br>";}}
						   else if (run==66) { if (cbforms[run].isChecked()){Assesment += "Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the insulation and ventilation features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority." + "<br>";}}
						   else if (run==67) { if (cbforms[run].isChecked()){Suggestions += "No comments at this time." + "<br>";}}
						   else if (run==68) { if (cbforms[run].isChecked()){Suggestions += "Regular home maintenance activities should include a review of the home for signs of moisture and mold.  We recommend reviewing all rooms and areas at least twice a year." + "<br>";}}
						   else if (run==69) { if (cbforms[run].isChecked()){Suggestions += "Be conscious of air quality: molds need moisture to grow.  Any signs of water leaks to the interior should be immediately addressed.  Monitor indoor humidity; keeping relative humidity below 50% is suggested." + "<br>";}}
						   else if (run==70) { if (cbforms[run].isChecked()){Suggestions += "To ensure moisture from dryer exhaust is safely vented to the exterior, clean your dryer filter every time the dryer is used.  Check the dryer duct and exterior exhaust cover at least twice a year for blockages and lint build-up." + "<br>";}}
					   }
					   // Text blocks are appended after all labels, so each attribute ends with
					   // its <et> block. Suggestions, index 11, differs: empty text writes a bare
					   // '<et></et>', otherwise the text follows a bold heading and gets no
					   // trailing <br>.
					   for (int run = 0; run < etforms.length; run++) {
						   // Continuing the example, typed text ok makes Attic ' Attic="Fiberglass
						   // Batt<br>Cellulose<br><et>ok<br></et>'; quotes are escaped so they
						   // cannot end the attribute early.
						   if (run==0) { Attic += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run==1) { AtticVapor += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run==2) { AtticRVal += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==3) { FoundationWallIns += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==4) { FoundationVapor += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==5) { FoundationRVal += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==6) { CrawlIns += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==7) { HVACVetilation += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==8) { MakeUpAir += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run ==9) { Restrictions += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run==10) { Assesment += "<et>" +  etforms[run].getText().toString().replace("\"", "&quot;") + "<br>" +  "</et>";}
						   else if (run==11) { if (!etforms[run].getText().toString().equals("")) {Suggestions += "<et>" + "<b>Additional Comment By Inspector:</b><br>" + etforms[run].getText().toString().replace("\"", "&quot;") + "</et>";} else {Suggestions += "<et></et>";}}
						   else {Suggestions += "<et><to></et>";}
					   }
					   for (int run = 0; run < rbforms.length; run++) {
					   }
					   //Fill empty fields with a NO DATA marker
					   if (Attic.equals(" Attic=\"<et><br></et>")) {Attic = " Attic=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";} 
					   // A group equals its opener plus '<et><br></et>' only when none of its
					   // boxes was checked and its text field was empty. The replacement begins
					   // with '<et><to></et>', which the loader slices to an empty string, and the
					   // red NO DATA markup sits outside the <et> block so it never reaches a text
					   // field.
					   if (AtticVapor.equals(" AtticVapor=\"<et><br></et>")) {AtticVapor = " AtticVapor=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (AtticRVal.equals(" AtticRVal=\"<et><br></et>")) {AtticRVal = " AtticRVal=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (FoundationWallIns.equals(" FoundationWallIns=\"<et><br></et>")) {FoundationWallIns = " FoundationWallIns=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (FoundationVapor.equals(" FoundationVapor=\"<et><br></et>")) {FoundationVapor = " FoundationVapor=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (FoundationRVal.equals(" FoundationRVal=\"<et><br></et>")) {FoundationRVal = " FoundationRVal=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (CrawlIns.equals(" CrawlIns=\"<et><br></et>")) {CrawlIns = " CrawlIns=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (HVACVetilation.equals(" HVACVetilation=\"<et><br></et>")) {HVACVetilation = " HVACVetilation=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (MakeUpAir.equals(" MakeUpAir=\"<et><br></et>")) {MakeUpAir = " MakeUpAir=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   if (Restrictions.equals(" Restrictions=\"<et><br></et>")) {Restrictions = " Restrictions=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   // Suggestions has no NO DATA check; its empty form is '
					   // Suggestions="<et></et>', which does not follow the '<et><br></et>'
					   // pattern tested above.
					   if (Assesment.equals(" Assesment=\"<et><br></et>")) {Assesment = " Assesment=\"" + "<et><to></et>" + "<b><u><font color='#FF0000'>NO DATA</font></u></b>" + "<br><br>";}
					   
					   //build string to write out to xml
					   total += Attic + "\"";
					   // Each group is closed with a double quote and joined with a comma and
					   // space, giving 'var Attic="...", AtticVapor="...", ...'; the space the
					   // loader searches for comes from the opener string itself, not from this
					   // separator.
					   total += ", " + AtticVapor + "\"";
					   total += ", " + AtticRVal + "\"";
					   total += ", " + FoundationWallIns + "\"";
					   total += ", " + FoundationVapor + "\"";
					   total += ", " + FoundationRVal + "\"";
					   total += ", " + CrawlIns + "\"";
					   total += ", " + HVACVetilation + "\"";
					   total += ", " + MakeUpAir + "\"";
					   total += ", " + Restrictions + "\"";
					   total += ", " + Assesment + "\"";
					   total += ", " + Suggestions + "\"";
					   
					   //write out to xml
					   FileOutputStream fos = openFileOutput("CurrentReportInsulation", MODE_PRIVATE);
					   // MODE_PRIVATE replaces any earlier record, so each submit stores only the
					   // current form; the bytes use the platform default charset, as the loader's
					   // reader does.
					   fos.write(total.getBytes());
					   fos.flush();
					   // Closing here completes the report write before the uploaded-files list is
					   // touched below.
					   fos.close();
					   
					   //mark the Insulation section as done in the uploaded files list
					   String filestring = "";
					   // Every line written back ends with the platform line separator, including
					   // the last.
					   String eol = System.getProperty("line.separator");
						try {
							  // If this file does not exist, its handler below catches the
							  // exception and no list is written, though the report itself is
							  // already saved.
							  FileInputStream fin = openFileInput("CurrentUploadedFiles");
						      BufferedReader br = new BufferedReader(new InputStreamReader(fin));
						        try {
						          String strLine = "";
						          while ((strLine = br.readLine()) != null)    {
									   	String crypto = "";
									   	crypto = strLine;
									   	// Only the first occurrence of "Insulation" on a line is
									   	// changed; lines without it are copied unchanged.
									   	int item = crypto.indexOf("Insulation");
									    if(item != -1) {
									    	// Keeps the 10 letters of "Insulation" plus one
									    	// following character, drops the character after that,
									    	// and puts "1" in its place. Example: for a line
									    	// 'Insulation=0;', n is 'Insulation=', p is ';', and
									    	// the result is 'Insulation=1;'. A line shorter than
									    	// item + 12 throws, and the whole rewrite is skipped.
									    	String n = crypto.substring(0, item+11);
									    	String p = crypto.substring(item+12);
									    	crypto = n + "1" + p;
									    	filestring += crypto + eol;
									     } else {
									    	filestring += strLine + eol;
									     }
									   		
									   	}
						        		// The file is reopened for writing only after every line
						        		// has been read, because opening it with MODE_PRIVATE
						        		// empties it.
						        		FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", MODE_PRIVATE);
						        		fos1.write(filestring.getBytes());
						        		fos1.flush();
						        		fos1.close();
						        } 
						       catch (IOException e) 
						       {
						    	   // A read failure here leaves CurrentUploadedFiles untouched,
						    	   // since the write comes after the read loop.
						    	   e.printStackTrace();
						       }
						        catch (Exception e)
						        {
						        	// Catches errors such as the substring range failure on a
						        	// short line; the list is then not rewritten.
						        	e.printStackTrace();
						        }
						}
						    catch (FileNotFoundException e) 
						    {
						    	// Reached when CurrentUploadedFiles is missing; nothing is created
						    	// in its place.
						    	e.printStackTrace();
						    }
					    }
						catch (Exception e)
						{
							// Catches a failure of the report write itself, in which case the
							// uploaded-files step above is skipped as well.
							e.printStackTrace();
						   }
				   	// The toast sits after the try block, so it is shown whether or not the writes
				   	// above completed.
				   	Toast.makeText(Insulation.this, "Insulation Section Saved", Toast.LENGTH_SHORT).show();
				   }
			  });

			  // Opens the Pictures activity; like the home buttons it does not save the form
			  // first.
			  deffButton.setOnClickListener(new OnClickListener() {
			   @Override
				   public void onClick(View v) {
				    Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
					 startActivityForResult(myIntent, 0);
				   }  
				  });
		  
	 }
}
