/*
 * Shows a structural inspection form of 137 checkboxes and 21 text fields, fills it from the
 * app-private file CurrentReportStructure when the screen opens, and writes it back when the
 * submit button is pressed. onCreate looks up every view and collects the checkboxes in cbforms
 * and the text fields in etforms. Both the loader and the submit handler reach views only by their
 * position in those arrays, so the array order, the loader's label tables and the handler's index
 * chains must stay in step. The saved record is one string of key="value" pairs: each ticked label
 * ends in <br>, and typed text sits between <et> and </et>. Saving also flags the line naming
 * Structure in CurrentUploadedFiles, and the other buttons start Main or Pictures or open a web
 * page.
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
 * An Activity whose behaviour is set up entirely in onCreate. Apart from the three String fields,
 * the views and lookup tables are locals of onCreate captured by the anonymous click listeners,
 * which is why they are declared final.
 */
public class Structure extends Activity {
	
	/**
	 * reportType holds the first line of CurrentReportType, read in onCreate, and decides which of
	 * the five section containers get new layout parameters.
	 */
	String reportType,inspector,username;
	
	/**
	 * Builds the screen in one pass: look up views, set input types, size the sections for the
	 * report type, restore saved values, then install the click listeners. The listeners are
	 * installed after the restore's try blocks, so a missing or malformed saved file does not stop
	 * the buttons from working.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set the layout to match the survey form
		super.onCreate(savedInstanceState);
		// setContentView has to run before any findViewById below, because those lookups search
		// the view tree it inflates.
		setContentView(R.layout.structure);
	    // The same view is looked up again below as vid, and that reference gets the click handler
	    // that opens a web page.
	    ImageView instructions= (ImageView) findViewById(R.id.vid);
		instructions.setImageResource(R.drawable.vid);			
		// Set up view objects to be assigned to buttons and entry boxes
		Button homeButton = (Button) findViewById(R.id.home);
		// The second home button behaves exactly like the first; both start Main.
		Button homeButton2 = (Button) findViewById(R.id.home2);
		// This button's listener, installed last in onCreate, starts the Pictures activity.
		Button deffButton = (Button) findViewById(R.id.deff);
		//check boxes
		final CheckBox ChStruc1= (CheckBox) findViewById(R.id.ChStruc1);
		final CheckBox ChStruc2= (CheckBox) findViewById(R.id.ChStruc2);
		final CheckBox ChStruc3= (CheckBox) findViewById(R.id.ChStruc3);
		final CheckBox ChStruc4= (CheckBox) findViewById(R.id.ChStruc4);
		final CheckBox ChStruc5= (CheckBox) findViewById(R.id.ChStruc5);
		final CheckBox ChStruc6= (CheckBox) findViewById(R.id.ChStruc6);
		final CheckBox ChStruc7= (CheckBox) findViewById(R.id.ChStruc7);
		final CheckBox ChStruc8= (CheckBox) findViewById(R.id.ChStruc8);
		final CheckBox ChStruc9= (CheckBox) findViewById(R.id.ChStruc9);
		final CheckBox ChStruc10= (CheckBox) findViewById(R.id.ChStruc10);
		final CheckBox ChStruc11= (CheckBox) findViewById(R.id.ChStruc11);
		final CheckBox ChStruc12= (CheckBox) findViewById(R.id.ChStruc12);
		final CheckBox ChStruc13= (CheckBox) findViewById(R.id.ChStruc13);
		final CheckBox ChStruc14= (CheckBox) findViewById(R.id.ChStruc14);
		final CheckBox ChStruc15= (CheckBox) findViewById(R.id.ChStruc15);
		final CheckBox ChStruc16= (CheckBox) findViewById(R.id.ChStruc16);
		final CheckBox ChStruc17= (CheckBox) findViewById(R.id.ChStruc17);
		final CheckBox ChStruc18= (CheckBox) findViewById(R.id.ChStruc18);
		final CheckBox ChStruc19= (CheckBox) findViewById(R.id.ChStruc19);
		final CheckBox ChStruc20= (CheckBox) findViewById(R.id.ChStruc20);
		final CheckBox ChStruc21= (CheckBox) findViewById(R.id.ChStruc21);
		final CheckBox ChStruc22= (CheckBox) findViewById(R.id.ChStruc22);
		final CheckBox ChStruc23= (CheckBox) findViewById(R.id.ChStruc23);
		final CheckBox ChStruc24= (CheckBox) findViewById(R.id.ChStruc24);
		final CheckBox ChStruc25= (CheckBox) findViewById(R.id.ChStruc25);
		final CheckBox ChStruc26= (CheckBox) findViewById(R.id.ChStruc26);
		final CheckBox ChStruc27= (CheckBox) findViewById(R.id.ChStruc27);
		final CheckBox ChStruc28= (CheckBox) findViewById(R.id.ChStruc28);
		final CheckBox ChStruc29= (CheckBox) findViewById(R.id.ChStruc29);
		final CheckBox ChStruc30= (CheckBox) findViewById(R.id.ChStruc30);
		final CheckBox ChStruc31= (CheckBox) findViewById(R.id.ChStruc31);
		final CheckBox ChStruc32= (CheckBox) findViewById(R.id.ChStruc32);
		final CheckBox ChStruc33= (CheckBox) findViewById(R.id.ChStruc33);
		final CheckBox ChStruc34= (CheckBox) findViewById(R.id.ChStruc34);
		final CheckBox ChStruc35= (CheckBox) findViewById(R.id.ChStruc35);
		final CheckBox ChStruc36= (CheckBox) findViewById(R.id.ChStruc36);
		final CheckBox ChStruc37= (CheckBox) findViewById(R.id.ChStruc37);
		final CheckBox ChStruc38= (CheckBox) findViewById(R.id.ChStruc38);
		final CheckBox ChStruc39= (CheckBox) findViewById(R.id.ChStruc39);
		final CheckBox ChStruc40= (CheckBox) findViewById(R.id.ChStruc40);
		final CheckBox ChStruc41= (CheckBox) findViewById(R.id.ChStruc41);
		final CheckBox ChStruc42= (CheckBox) findViewById(R.id.ChStruc42);
		final CheckBox ChStruc43= (CheckBox) findViewById(R.id.ChStruc43);
		final CheckBox ChStruc44= (CheckBox) findViewById(R.id.ChStruc44);
		final CheckBox ChStruc45= (CheckBox) findViewById(R.id.ChStruc45);
		final CheckBox ChStruc46= (CheckBox) findViewById(R.id.ChStruc46);
		final CheckBox ChStruc47= (CheckBox) findViewById(R.id.ChStruc47);
		final CheckBox ChStruc48= (CheckBox) findViewById(R.id.ChStruc48);
		final CheckBox ChStruc49= (CheckBox) findViewById(R.id.ChStruc49);
		final CheckBox ChStruc50= (CheckBox) findViewById(R.id.ChStruc50);
		final CheckBox ChStruc51= (CheckBox) findViewById(R.id.ChStruc51);
		final CheckBox ChStruc52= (CheckBox) findViewById(R.id.ChStruc52);
		final CheckBox ChStruc53= (CheckBox) findViewById(R.id.ChStruc53);
		final CheckBox ChStruc54= (CheckBox) findViewById(R.id.ChStruc54);
		final CheckBox ChStruc55= (CheckBox) findViewById(R.id.ChStruc55);
		final CheckBox ChStruc56= (CheckBox) findViewById(R.id.ChStruc56);
		final CheckBox ChStruc57= (CheckBox) findViewById(R.id.ChStruc57);
		final CheckBox ChStruc58= (CheckBox) findViewById(R.id.ChStruc58);
		final CheckBox ChStruc59= (CheckBox) findViewById(R.id.ChStruc59);
		final CheckBox ChStruc60= (CheckBox) findViewById(R.id.ChStruc60);
		final CheckBox ChStruc61= (CheckBox) findViewById(R.id.ChStruc61);
		final CheckBox ChStruc62= (CheckBox) findViewById(R.id.ChStruc62);
		final CheckBox ChStruc63= (CheckBox) findViewById(R.id.ChStruc63);
		final CheckBox ChStruc64= (CheckBox) findViewById(R.id.ChStruc64);
		final CheckBox ChStruc65= (CheckBox) findViewById(R.id.ChStruc65);
		final CheckBox ChStruc66= (CheckBox) findViewById(R.id.ChStruc66);
		final CheckBox ChStruc67= (CheckBox) findViewById(R.id.ChStruc67);
		final CheckBox ChStruc68= (CheckBox) findViewById(R.id.ChStruc68);
		final CheckBox ChStruc69= (CheckBox) findViewById(R.id.ChStruc69);
		final CheckBox ChStruc70= (CheckBox) findViewById(R.id.ChStruc70);
		final CheckBox ChStruc71= (CheckBox) findViewById(R.id.ChStruc71);
		final CheckBox ChStruc72= (CheckBox) findViewById(R.id.ChStruc72);
		final CheckBox ChStruc73= (CheckBox) findViewById(R.id.ChStruc73);
		final CheckBox ChStruc74= (CheckBox) findViewById(R.id.ChStruc74);
		final CheckBox ChStruc75= (CheckBox) findViewById(R.id.ChStruc75);
		final CheckBox ChStruc76= (CheckBox) findViewById(R.id.ChStruc76);
		final CheckBox ChStruc77= (CheckBox) findViewById(R.id.ChStruc77);
		final CheckBox ChStruc78= (CheckBox) findViewById(R.id.ChStruc78);
		final CheckBox ChStruc79= (CheckBox) findViewById(R.id.ChStruc79);
		final CheckBox ChStruc80= (CheckBox) findViewById(R.id.ChStruc80);
		final CheckBox ChStruc81= (CheckBox) findViewById(R.id.ChStruc81);
		final CheckBox ChStruc82= (CheckBox) findViewById(R.id.ChStruc82);
		final CheckBox ChStruc83= (CheckBox) findViewById(R.id.ChStruc83);
		final CheckBox ChStruc84= (CheckBox) findViewById(R.id.ChStruc84);
		final CheckBox ChStruc85= (CheckBox) findViewById(R.id.ChStruc85);
		final CheckBox ChStruc86= (CheckBox) findViewById(R.id.ChStruc86);
		final CheckBox ChStruc87= (CheckBox) findViewById(R.id.ChStruc87);
		final CheckBox ChStruc88= (CheckBox) findViewById(R.id.ChStruc88);
		final CheckBox ChStruc89= (CheckBox) findViewById(R.id.ChStruc89);
		final CheckBox ChStruc90= (CheckBox) findViewById(R.id.ChStruc90);
		final CheckBox ChStruc91= (CheckBox) findViewById(R.id.ChStruc91);
		final CheckBox ChStruc92= (CheckBox) findViewById(R.id.ChStruc92);
		final CheckBox ChStruc93= (CheckBox) findViewById(R.id.ChStruc93);
		final CheckBox ChStruc94= (CheckBox) findViewById(R.id.ChStruc94);
		final CheckBox ChStruc95= (CheckBox) findViewById(R.id.ChStruc95);
		final CheckBox ChStruc96= (CheckBox) findViewById(R.id.ChStruc96);
		final CheckBox ChStruc97= (CheckBox) findViewById(R.id.ChStruc97);
		final CheckBox ChStruc98= (CheckBox) findViewById(R.id.ChStruc98);
		final CheckBox ChStruc99= (CheckBox) findViewById(R.id.ChStruc99);
		final CheckBox ChStruc100= (CheckBox) findViewById(R.id.ChStruc100);
		final CheckBox ChStruc101= (CheckBox) findViewById(R.id.ChStruc101);
		final CheckBox ChStruc102= (CheckBox) findViewById(R.id.ChStruc102);
		final CheckBox ChStruc103= (CheckBox) findViewById(R.id.ChStruc103);
		final CheckBox ChStruc104= (CheckBox) findViewById(R.id.ChStruc104);
		final CheckBox ChStruc105= (CheckBox) findViewById(R.id.ChStruc105);
		final CheckBox ChStruc106= (CheckBox) findViewById(R.id.ChStruc106);
		final CheckBox ChStruc107= (CheckBox) findViewById(R.id.ChStruc107);
		final CheckBox ChStruc108= (CheckBox) findViewById(R.id.ChStruc108);
		final CheckBox ChStruc109= (CheckBox) findViewById(R.id.ChStruc109);
		final CheckBox ChStruc110= (CheckBox) findViewById(R.id.ChStruc110);
		final CheckBox ChStruc111= (CheckBox) findViewById(R.id.ChStruc111);
		// Checkedvalue9 to Checkedvalue26, then 1b to 8b, are single flag boxes, each saved under
		// its own key as CHECKED or as an empty value; they fill cbforms positions 111 to 136.
		final CheckBox Checkedvalue9= (CheckBox) findViewById(R.id.Checkedvalue9);
		final CheckBox Checkedvalue10= (CheckBox) findViewById(R.id.Checkedvalue10);
		final CheckBox Checkedvalue11= (CheckBox) findViewById(R.id.Checkedvalue11);
		final CheckBox Checkedvalue12= (CheckBox) findViewById(R.id.Checkedvalue12);
		final CheckBox Checkedvalue13= (CheckBox) findViewById(R.id.Checkedvalue13);
		final CheckBox Checkedvalue14= (CheckBox) findViewById(R.id.Checkedvalue14);
		final CheckBox Checkedvalue15= (CheckBox) findViewById(R.id.Checkedvalue15);
		final CheckBox Checkedvalue16= (CheckBox) findViewById(R.id.Checkedvalue16);
		final CheckBox Checkedvalue17= (CheckBox) findViewById(R.id.Checkedvalue17);
		final CheckBox Checkedvalue18= (CheckBox) findViewById(R.id.Checkedvalue18);
		final CheckBox Checkedvalue19= (CheckBox) findViewById(R.id.Checkedvalue19);
		final CheckBox Checkedvalue20= (CheckBox) findViewById(R.id.Checkedvalue20);
		final CheckBox Checkedvalue21= (CheckBox) findViewById(R.id.Checkedvalue21);
		final CheckBox Checkedvalue22= (CheckBox) findViewById(R.id.Checkedvalue22);
		final CheckBox Checkedvalue23= (CheckBox) findViewById(R.id.Checkedvalue23);
		final CheckBox Checkedvalue24= (CheckBox) findViewById(R.id.Checkedvalue24);
		final CheckBox Checkedvalue25= (CheckBox) findViewById(R.id.Checkedvalue25);
		final CheckBox Checkedvalue26= (CheckBox) findViewById(R.id.Checkedvalue26);
		
		final CheckBox Checkedvalue1b= (CheckBox) findViewById(R.id.Checkedvalue1b);
		final CheckBox Checkedvalue2b= (CheckBox) findViewById(R.id.Checkedvalue2b);
		final CheckBox Checkedvalue3b= (CheckBox) findViewById(R.id.Checkedvalue3b);
		final CheckBox Checkedvalue4b= (CheckBox) findViewById(R.id.Checkedvalue4b);
		final CheckBox Checkedvalue5b= (CheckBox) findViewById(R.id.Checkedvalue5b);
		final CheckBox Checkedvalue6b= (CheckBox) findViewById(R.id.Checkedvalue6b);
		final CheckBox Checkedvalue7b= (CheckBox) findViewById(R.id.Checkedvalue7b);
		final CheckBox Checkedvalue8b= (CheckBox) findViewById(R.id.Checkedvalue8b);
		
		// EtStruc1 to EtStruc15 hold free text for the fifteen sections; etforms puts EtStruc15
		// first, so it is saved with RoofStyle, while EtStruc1 is saved with Framing.
		final EditText EtStruc1= (EditText) findViewById(R.id.EtStruc1);
		final EditText EtStruc2= (EditText) findViewById(R.id.EtStruc2);
		final EditText EtStruc3= (EditText) findViewById(R.id.EtStruc3);
		final EditText EtStruc4= (EditText) findViewById(R.id.EtStruc4);
		final EditText EtStruc5= (EditText) findViewById(R.id.EtStruc5);
		final EditText EtStruc6= (EditText) findViewById(R.id.EtStruc6);
		final EditText EtStruc7= (EditText) findViewById(R.id.EtStruc7);
		final EditText EtStruc8= (EditText) findViewById(R.id.EtStruc8);
		final EditText EtStruc9= (EditText) findViewById(R.id.EtStruc9);
		final EditText EtStruc10= (EditText) findViewById(R.id.EtStruc10);
		final EditText EtStruc11= (EditText) findViewById(R.id.EtStruc11);
		final EditText EtStruc12= (EditText) findViewById(R.id.EtStruc12);
		final EditText EtStruc13= (EditText) findViewById(R.id.EtStruc13);
		final EditText EtStruc14= (EditText) findViewById(R.id.EtStruc14);
		final EditText EtStruc15= (EditText) findViewById(R.id.EtStruc15);
		
		// otherbox, otherbox2 and the four measurement fields are saved under their own keys, with
		// <e2> instead of <br> before the closing </et>.
		final EditText otherbox= (EditText) findViewById(R.id.otherbox);
		final EditText otherbox2= (EditText) findViewById(R.id.otherbox2);
		final EditText nonhipfeet= (EditText) findViewById(R.id.nonhipfeet);
		final EditText perimeter= (EditText) findViewById(R.id.perimeter);
		final EditText slopeless= (EditText) findViewById(R.id.slopeless);
		final EditText roofarea= (EditText) findViewById(R.id.roofarea);

		// The five section containers; onCreate changes only their layout parameters, and which
		// ones change depends on the report type.
		final LinearLayout WindMit=(LinearLayout)findViewById(R.id.WindMit);
		final LinearLayout Style=(LinearLayout)findViewById(R.id.Style);
		final LinearLayout Framing=(LinearLayout)findViewById(R.id.Framing);
		final LinearLayout Sheeting=(LinearLayout)findViewById(R.id.Sheeting);
		final LinearLayout FullHome=(LinearLayout)findViewById(R.id.FullHome);
		
		final Button submit = (Button)findViewById(R.id.SubmitStructInfo);	
		final ImageView vid= (ImageView) findViewById(R.id.vid);

		// A box's position in this array is its identity for both save and restore. Positions 0 to
		// 110 are the section choices in section order (RoofStyle 0-8, Framing 9-14, Sheeting
		// 15-20 and so on up to Suggestions 106-110), and 111 to 136 are the flag boxes. Inserting
		// or reordering an entry shifts every later index in the submit handler's chain and in the
		// loader's computed indexes.
		final CheckBox cbforms[]={ChStruc1,ChStruc2,ChStruc3,ChStruc4,ChStruc5,ChStruc6,ChStruc7,ChStruc8,ChStruc9,ChStruc10,
								  ChStruc11,ChStruc12,ChStruc13,ChStruc14,ChStruc15,ChStruc16,ChStruc17,ChStruc18,ChStruc19,
								  ChStruc20,ChStruc21,ChStruc22,ChStruc23,ChStruc24,ChStruc25,ChStruc26,ChStruc27,ChStruc28,
								  ChStruc29,ChStruc30,ChStruc31,ChStruc32,ChStruc33,ChStruc34,ChStruc35,ChStruc36,ChStruc37,
								  ChStruc38,ChStruc39,ChStruc40,ChStruc41,ChStruc42,ChStruc43,ChStruc44,ChStruc45,ChStruc46,
								  ChStruc47,ChStruc48,ChStruc49,ChStruc50,ChStruc51,ChStruc52,ChStruc53,ChStruc54,ChStruc55,
								  ChStruc56,ChStruc57,ChStruc58,ChStruc59,ChStruc60,ChStruc61,ChStruc62,ChStruc63,ChStruc64,
								  ChStruc65,ChStruc66,ChStruc67,ChStruc68,ChStruc69,ChStruc70,ChStruc71,ChStruc72,ChStruc73,
								  ChStruc74,ChStruc75,ChStruc76,ChStruc77,ChStruc78,ChStruc79,ChStruc80,ChStruc81,ChStruc82,
								  ChStruc83,ChStruc84,ChStruc85,ChStruc86,ChStruc87,ChStruc88,ChStruc89,ChStruc90,ChStruc91,
								  ChStruc92,ChStruc93,ChStruc94,ChStruc95,ChStruc96,ChStruc97,ChStruc98,ChStruc99,ChStruc100,
								  ChStruc101,ChStruc102,ChStruc103,ChStruc104,ChStruc105,ChStruc106,ChStruc107,ChStruc108,ChStruc109,
								  ChStruc110,ChStruc111,Checkedvalue9,Checkedvalue10,Checkedvalue11,Checkedvalue12,Checkedvalue13,
								  Checkedvalue14,Checkedvalue15,Checkedvalue16,Checkedvalue17,Checkedvalue18,Checkedvalue19,Checkedvalue20,
								  Checkedvalue21,Checkedvalue22,Checkedvalue23,Checkedvalue24,Checkedvalue25,Checkedvalue26,Checkedvalue1b,
								  Checkedvalue2b,Checkedvalue3b,Checkedvalue4b,Checkedvalue5b,Checkedvalue6b,Checkedvalue7b,Checkedvalue8b,
								  };
		
		// Index i here pairs with ETvarstarts[i] in the loader and with branch n==i in the submit
		// handler: 0 to 14 are the section texts keyed RoofStyle to Suggestions, and 15 to 20 are
		// otherbox, otherbox2, nonhipfeet, perimeter, slopeless and roofarea.
		final EditText etforms[]={EtStruc15,EtStruc1,EtStruc2,EtStruc3,EtStruc4,EtStruc5,EtStruc6,EtStruc7,EtStruc8,EtStruc9,EtStruc10,
								  EtStruc11,EtStruc12,EtStruc13,EtStruc14,otherbox,otherbox2,nonhipfeet,perimeter,slopeless,roofarea,
								 };
		final RadioButton rbforms[]={
					 			};
		// Each setInputType call replaces the previous type, so the TYPE_CLASS_TEXT calls that
		// follow decide the final input type of these four fields.
		otherbox.setInputType(InputType.TYPE_NULL);
		otherbox2.setInputType(InputType.TYPE_NULL);
		EtStruc15.setInputType(InputType.TYPE_NULL);
		EtStruc1.setInputType(InputType.TYPE_NULL);

		otherbox.setInputType(InputType.TYPE_CLASS_TEXT);
		otherbox2.setInputType(InputType.TYPE_CLASS_TEXT);
		EtStruc15.setInputType(InputType.TYPE_CLASS_TEXT);
		EtStruc1.setInputType(InputType.TYPE_CLASS_TEXT);
		// The four measurement fields get the numeric input class; the value is still stored and
		// restored as text, not parsed as a number.
		nonhipfeet.setInputType(InputType.TYPE_CLASS_NUMBER);
		perimeter.setInputType(InputType.TYPE_CLASS_NUMBER);
		slopeless.setInputType(InputType.TYPE_CLASS_NUMBER);
		roofarea.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Keeps the soft keyboard hidden when this window takes focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// One shared parameter object, full width with height wrapping the content, is applied to
		// each section the report type includes. Sections not named in the matching branch keep
		// the parameters they were inflated with.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
				 LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		reportType="";
	    try{
	    	// CurrentReportType's first line picks which sections are laid out.
	    	// CurrentReportStructure holds the whole saved structure record. If either file is
	    	// missing, the FileNotFoundException catch below skips what is left to restore, and
	    	// the button listeners are still installed.
	    	FileInputStream fin = openFileInput("CurrentReportType");
	       	// The reader decodes with the platform default charset, the same one getBytes uses
	       	// when the submit handler writes the files.
	       	BufferedReader br= new BufferedReader(new InputStreamReader(fin));

	    	
	    	try {
			  String strLine;
			  String strLine2;
			  // readLine returns null on an empty file. reportType.equals below then throws a
			  // NullPointerException, which the catch (Exception) at the end of this block takes,
			  // so no section is sized and nothing is restored.
			  strLine =br.readLine();
			  reportType=strLine;
			  
			  // Showallreportdata sizes all five sections, FullHome all but WindMit, WindMit only
			  // its own, and 4Point Style and Sheeting. Any other value sizes none, but the saved
			  // data below is still restored.
			  if (reportType.equals("Showallreportdata"))
			  {
				   Style.setLayoutParams(params);
				   Framing.setLayoutParams(params);
				   Sheeting.setLayoutParams(params);
				   FullHome.setLayoutParams(params);
				   WindMit.setLayoutParams(params);				  
			  }
			  else if(reportType.equals("FullHome"))
			  {
				   Style.setLayoutParams(params);
				   Framing.setLayoutParams(params);
				   Sheeting.setLayoutParams(params);
				   FullHome.setLayoutParams(params);			  
			  }
			  else if(reportType.equals("WindMit"))
			  {
				   WindMit.setLayoutParams(params);
			  }
			  else if(reportType.equals("4Point"))
			  {
				   Style.setLayoutParams(params);
				   Sheeting.setLayoutParams(params);
			  }
			  
		    	// Key i names the saved value whose labels are itemstarts[i]: the first 15 keys
		    	// are the sections and the other 26 are the flags. Each key starts with a space,
		    	// so " Sheeting=" cannot match inside ", FloorSheeting=". The first key still
		    	// matches because the record begins with var followed by a space.
		    	String [] cbvarstarts={" RoofStyle=\""," Framing=\""," Sheeting=\""," WallFrame=\""," FopundFrame=\""," Beams=\"",
		    		" BeamBase=\""," Columns=\""," BaseFloor=\""," FloorSheeting=\""," CrawlSpace=\""," Restrictions=\""," Obstructed=\"",
		    		" Assesment=\""," Suggestions=\""," Checkedvalue9=\""," Checkedvalue10=\""," Checkedvalue11=\""," Checkedvalue12=\"",
		    		" Checkedvalue13=\""," Checkedvalue14=\""," Checkedvalue15=\""," Checkedvalue16=\""," Checkedvalue17=\""," Checkedvalue18=\"",
		    		" Checkedvalue19=\""," Checkedvalue20=\""," Checkedvalue21=\""," Checkedvalue22=\""," Checkedvalue23=\""," Checkedvalue24=\"",
		    		" Checkedvalue25=\""," Checkedvalue26=\""," Checkedvalue1b=\""," Checkedvalue2b=\""," Checkedvalue3b=\""," Checkedvalue4b=\"",
		    		" Checkedvalue5b=\""," Checkedvalue6b=\""," Checkedvalue7b=\""," Checkedvalue8b=\"",
		    		};
		    	
		    	// Labels for each key, each with the trailing <br> the submit handler appends. The
		    	// groups hold 9, 6, 6, 8, 9, 8, 9, 9, 6, 7, 7, 9, 8, 5 and 5 labels, then 26
		    	// single CHECKED entries, and these sizes fix every checkbox index. A label added
		    	// here needs a box in cbforms and a handler branch at the same position, and the
		    	// long texts must match the handler's strings character for character, double
		    	// spaces included.
		    	String [][] itemstarts={
		    		{"Gable<br>","Cross Gabled<br>","Hip<br>","Cross Hipped<br>","Shed<br>","Saltbox<br>","Flat<br>","Mansard<br>","Gambrel<br>"},
		    		{"NA<br>","Unknown<br>","Trusses<br>","Stick Framed<br>","Post And Beam<br>","Steel<br>",},
		    		{"NA<br>","Unknown<br>","Plywood<br>","Strandboard<br>","Planks<br>","Steel Q Deck<br>",},
		    		{"NA<br>","Unknown<br>","Block<br>","Strandboard<br>","Wood Frame<br>","Poured Concrete<br>",
		    			"Poured ICF<br>","Panels<br>",},
		    		{"NA<br>","Unknown<br>","Block<br>","Stone<br>","Wood Frame<br>","Poured Concrete<br>",
		    			"Poured ICF<br>","Panels<br>","Concealed<br>",},
		    		{"NA<br>","Unknown<br>","Tie Beam<br>","Stone<br>","Wood Frame<br>","Poured Concrete<br>",
		    			"Poured ICF<br>","Panels<br>",},
		    		{"NA<br>","Unknown<br>","Foundation<br>","Stone<br>","Wood Frame<br>","Poured Concrete<br>",
		    			"Poured ICF<br>","Steel Columns<br>","Block<br>",},
		    		{"NA<br>","Unknown<br>","Precast<br>","Stone<br>","Wood<br>","Poured Concrete<br>",
		    			"Poured ICF<br>","Steel<br>","Block<br>",},
		    		{"NA<br>","Unknown<br>","Dirt<br>","Stone<br>","Wood<br>","Poured Concrete<br>",},
		    		{"NA<br>","Unknown<br>","Strandboard<br>","Plywood<br>","Wood Planks<br>",
		    			"Poured Concrete<br>","Precast<br>",},
		    		{"NA<br>","Unknown<br>","Dirt Floor<br>","Basement<br>","Floor Hatch<br>",
		    			"Wall Hatch<br>","Below Deck<br>",},
		    		{"NA<br>","From Ladder<br>","In Attic<br>","No Access<br>","Bedroom Closet<br>","Bedroom Ceiling<br>",
		    			"Hall Ceiling<br>","Garage<br>","Wall Door<br>",},
		    		{"NA<br>","Exterior Walls Have Objects Obstructing View<br>","Exterior Walls Have Vegitation Obstructing View<br>",
		    			"Interior Floors Are Finished<br>","Interior Walls Are Finished<br>","Insulation Is In Place<br>",
		    			"Stored Items<br>","Additions And Or Structures Are Attached<br>",},
		    		{"Overall Condition: Acceptable.  In assessing the various aspects of the structural elements of this home, "
		    			+"no major concerns were noted.<br>",
		    			"Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the structural elements of this"
		    			+" home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>",
		    			"Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the structural elements of this"
		    			+" home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall"
		    			+" condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>",
		    			"Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the structural elements of this"
		    			+" home, conditions are noted that are of a major nature, affecting the ability of the structural components to"
		    			+" meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as"
		    			+" a priority.<br>",
		    			"Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the structural features of"
		    			+" this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these"
		    			+" deficiencies should be considered a priority.<br>",},
		    		{"No comments at this time.<br>",
		    			"Foundation cracks are noted. Minor cracks are a typical result of settlement.  Monitor closely for indication of"
		    			+" water infiltration, as well as change in size and extent over time.  Note that further investigation and action"
		    			+" by a foundation specialist may be required.<br>",
		    			"The foundation appears to have been repaired or modified.   The scope of this inspection does not include evaluation"
		    			+" for effectiveness of this repair or modification.  Monitor closely; further investigation by a foundation specialist"
		    			+" may be required should moisture penetration occur or if their is a change from the current conditions.<br>",
		    			"The condition of the foundation should checked twice a year (spring and fall) for indication of change, movement,"
		    			+" or deterioration.  In addition, look for evidence of moisture infiltration, dampness, and mold.<br>",
		    			"Visible wood structure elements should be checked at least twice a year for indications of deterioration or change."
		    			+"  Items to check include visible areas of the floor structure (such as viewed from the basement),"
		    			+" and an attic examination for the condition of the roof structure.  Checks should include observing"
		    			+" for water damage, pest infiltration, and deterioration.<br>",},
		    		{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},
		    		{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},
		    		{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},
		    		{"CHECKED",},{"CHECKED",},{"CHECKED",},{"CHECKED",},
		    	};
		    	
		    	// Keys for the 21 text fields, in etforms order. Typed text is saved with double
		    	// quotes escaped, so a key followed by its =" cannot appear inside a value. That
		    	// holds for the keys without a leading space too.
		    	String [] ETvarstarts={
		    			" RoofStyle=\""," Framing=\""," Sheeting=\""," WallFrame=\"","FopundFrame=\""," Beams=\""," BeamBase=\""," Columns=\"",
		    			" BaseFloor=\"","FloorSheeting=\"","CrawlSpace=\"","Restrictions=\"","Obstructed=\"","Assesment=\"","Suggestions=\"",
		    			"otherbox=\"","otherbox2=\"","nonhipfeet=\"","perimeter=\"","slopeless=\"","roofarea=\"" 
		    	};
			  
		    	// Opened only once the report type has been handled, so a missing structure record
		    	// still leaves the sections sized.
		    	FileInputStream fin2 = openFileInput("CurrentReportStructure");
		    	BufferedReader br2= new BufferedReader(new InputStreamReader(fin2));
		    	// The record is read whole, rejoining lines with \n. If the file is empty,
		    	// strLine2 stays null and the first indexOf throws into the generic catch.
		    	strLine2=br2.readLine();
		    	String nextLine;
		    	while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
		    	int i;
		    	// Pass 1 ticks boxes: for each key it takes the value, drops the typed-text block,
		    	// and ticks every box whose label occurs in what remains.
		    	for (i=0;i<cbvarstarts.length;i++)
				{
					// Each key is located by its first occurrence in the saved line, and the value
					// runs up to the next double quote. Example: for `
					// Sheeting="Plywood<br><et>x<br></et>"`, the value is
					// `Plywood<br><et>x<br></et>`. The lookup relies on every key being present.
					// Typed double quotes are stored as &quot;.
					int port=strLine2.indexOf(cbvarstarts[i]);
					int port2=strLine2.indexOf("\"",(port+(cbvarstarts[i].length())));
					int startpos= (port+(cbvarstarts[i].length())) ;
					int endpos=(port2);
					// Typed text between <et> and </et> is left out, so it ticks no box.
					String parseitem=strLine2.substring(startpos,endpos).replaceFirst("(?s)<et>.*</et>", "");
					for (int j=0;j<itemstarts[i].length;j++)
					{
						if (itemstarts[i][j]!=null)
						{
							// checkbox index = number of items in all earlier groups
	                       	int ind=0;
	                    	// Worked example: for Sheeting (i=2) the earlier groups hold 9 and 6
	                    	// labels, so ind=15, and Plywood<br> at j=2 ticks cbforms[17], the box
	                    	// the submit handler maps to Plywood.
	                    	int p;
	                    	for (p=0;p<i;p++)
	                    	{
	                    		int x;
	                    		// The x<13 bound matters only for a group longer than 13 labels;
	                    		// every group here has at most 9, so ind is the plain count of
	                    		// earlier labels.
	                    		for (x=0;x<13 && x<itemstarts[p].length;x++)
	                    		{
	                    			if (itemstarts[p][x]!=null)
	                    			{
	                    				ind++;
	                    			}
	                    		}
	                    	}
	                    	
	                   		// Matching is a substring test on the label plus its <br>, so Hip<br>
	                   		// is not found in Cross Hipped<br>. A value holding the NO DATA markup
	                   		// contains none of the labels and ticks nothing.
	                   		if (parseitem.contains(itemstarts[i][j]))
	                   		{
	                        	int e;
	                    		// Both branches give ind+j, since j is 0 in the else branch.
	                    		if (j>0)
	                    		{
	                    			e=ind+j;
	                    		}
	                    		else
	                    		{
		                    		e=ind;
		                   		}
	                			// Restoring only adds ticks; nothing in this pass unticks a box.
	                			cbforms[e].setChecked(true);	
	                		}	
						}
					}
				}
		    	
		    	// Pass 2 puts each field's typed text back. Index i in ETvarstarts, in etforms and
		    	// in the handler's text branches names the same field.
		    	for (i=0;i<ETvarstarts.length;i++)
				{
					int port=strLine2.indexOf(ETvarstarts[i]);
					int port2=strLine2.indexOf("\"",(port+(ETvarstarts[i].length())));
					int startpos= (port+(ETvarstarts[i].length())) ;
					int endpos=(port2);
					String parseitem=strLine2.substring(startpos,endpos);
					// Worked example: for the value Plywood<br><et>abc<br></et>, etstart=11 and
					// etend=22, so the slice is substring(15,18), which is abc.
					int etstart=parseitem.indexOf("<et>");
					int etend=parseitem.indexOf("</et>");
					// strip the 4-character "<br>" / "<e2>" marker before "</et>"
					String newstring=parseitem.substring(etstart+4,etend-4);

					// For a NO DATA value starting <et><to></et>, etstart=0 and etend=8, so
					// substring(4,4) is empty and the field is left blank; <to> is the four
					// characters the slice drops. &quot; is then turned back into a double quote,
					// undoing the escaping done on save.
					etforms[i].setText(newstring.replace("&quot;", "\""));
				}
	    	} catch (IOException e1) {
	    		e1.printStackTrace();
	    	} catch (Exception e1) {
	    		// Any other failure while parsing, such as substring throwing on a missing key,
	    		// ends the restore here. Boxes and fields already set keep their values.
	    		e1.printStackTrace();
	    	}
	    } catch (FileNotFoundException e1) {
	    	e1.printStackTrace();
	    }
		// Starts Main with request code 0, exactly as the second home button does.
		homeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent myIntent = new Intent(homeButton.getContext(), Main.class);
				startActivityForResult(myIntent, 0);			
			}
		});
		vid.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_VIEW on a fixed web address lets the system choose the app that opens it;
				// if no app can handle it, startActivity throws ActivityNotFoundException.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/tWpP5vI48UE"));
				startActivity(browserIntent);

			}
		});
		homeButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// homeButton.getContext() is this activity, the same context the first button
				// uses.
				Intent myIntent = new Intent(homeButton.getContext(), Main.class);
				startActivityForResult(myIntent, 0);			
			}
		});
		// Saving rebuilds the whole record from the current views, overwrites
		// CurrentReportStructure, then flags the structure line in CurrentUploadedFiles. An
		// exception at any step skips the steps after it, but the toast at the end is still shown.
		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		
				try{
					String total;
					// Inside this handler these strings shadow the outer views with the same names
					// (Framing, Sheeting, otherbox and the flag boxes), so the views are reached
					// only through cbforms and etforms. Only RoofStyle lacks the leading comma,
					// because it comes first in the record.
					String RoofStyle=" RoofStyle=\"";
					String Framing=", Framing=\"";
					String Sheeting = ", Sheeting=\"";
					String WallFrame=", WallFrame=\"";
					String FopundFrame=", FopundFrame=\"";
					String Beams=", Beams=\"";
					String BeamBase=", BeamBase=\"";
					String Columns=", Columns=\"";
					String BaseFloor=", BaseFloor=\"";
					String FloorSheeting=", FloorSheeting=\"";
					String CrawlSpace =", CrawlSpace=\"";
					String Restrictions=", Restrictions=\"";
					String Obstructed =", Obstructed=\"";
					String Assesment=", Assesment=\"";
					String Suggestions=", Suggestions=\"";
					String Defficiencies=", Defficiencies=\"";
					String BldngCode=", BldngCode=\"";
					String Checkedvalue9=", Checkedvalue9=\"";
					String Checkedvalue10=", Checkedvalue10=\"";
					String Checkedvalue11=", Checkedvalue11=\"";
					String Checkedvalue12=", Checkedvalue12=\"";
					String Checkedvalue13=", Checkedvalue13=\"";
					String Checkedvalue14=", Checkedvalue14=\"";
					String Checkedvalue15=", Checkedvalue15=\"";
					String Checkedvalue16=", Checkedvalue16=\"";
					String Checkedvalue17=", Checkedvalue17=\"";
					String Checkedvalue18=", Checkedvalue18=\"";
					String Checkedvalue19=", Checkedvalue19=\"";
					String Checkedvalue20=", Checkedvalue20=\"";
					String Checkedvalue21=", Checkedvalue21=\"";
					String Checkedvalue22=", Checkedvalue22=\"";
					String Checkedvalue23=", Checkedvalue23=\"";
					String Checkedvalue24=", Checkedvalue24=\"";
					String Checkedvalue25=", Checkedvalue25=\"";
					String Checkedvalue26=", Checkedvalue26=\"";
					
					String Checkedvalue1b=", Checkedvalue1b=\"";
					String Checkedvalue2b=", Checkedvalue2b=\"";
					String Checkedvalue3b=", Checkedvalue3b=\"";
					String Checkedvalue4b=", Checkedvalue4b=\"";
					String Checkedvalue5b=", Checkedvalue5b=\"";
					String Checkedvalue6b=", Checkedvalue6b=\"";
					String Checkedvalue7b=", Checkedvalue7b=\"";
					String Checkedvalue8b=", Checkedvalue8b=\"";
					
					String otherbox=", otherbox=\"";
					String otherbox2=", otherbox2=\"";
					String nonhipfeet=", nonhipfeet=\"";
					String perimeter=", perimeter=\"";
					String slopeless=", slopeless=\"";
					String roofarea=", roofarea=\"";
					
					int n;
					// Each position n appends one fixed label to its section's string. Several
					// boxes in a section can be ticked, and their labels are appended in index
					// order. Example: ticking boxes 0 and 2 gives RoofStyle = '
					// RoofStyle="Gable<br>Hip<br>'.
					for(n=0;n<cbforms.length;n++)
					{
						if (n==0)
						{
							// RoofStyle: indexes 0 to 8, in the same order as the first itemstarts
							// group.
							if (cbforms[n].isChecked())
								RoofStyle+="Gable<br>";
						}
						else if (n==1)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Cross Gabled<br>";
						}
						else if (n==2)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Hip<br>";	
						}
						else if (n==3)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Cross Hipped<br>";
						}
						else if (n==4)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Shed<br>";
						}
						else if (n==5)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Saltbox<br>";
						}
						else if (n==6)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Flat<br>";
						}
						else if (n==7)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Mansard<br>";
						}
						else if (n==8)
						{
							if (cbforms[n].isChecked())
								RoofStyle+="Gambrel<br>";	
						}
						else if (n==9)
						{
							// Framing: indexes 9 to 14; the loader reaches index 9 as ind=9 for
							// group 1 plus j=0.
							if (cbforms[n].isChecked())
								Framing+="NA<br>";
						}
						else if (n==10)
						{
							if (cbforms[n].isChecked())
								Framing+="Unknown<br>";
						}
						else if (n==11)
						{
							if (cbforms[n].isChecked())
								Framing+="Trusses<br>";
						}
						else if (n==12)
						{
							if (cbforms[n].isChecked())
								Framing+="Stick Framed<br>";
						}
						else if (n==13)
						{
							if (cbforms[n].isChecked())
								Framing+="Post And Beam<br>";
						}
						else if (n==14)
						{
							if (cbforms[n].isChecked())
								Framing+="Steel<br>";
						}
						else if (n==15)
						{
							// Sheeting: indexes 15 to 20.
							if (cbforms[n].isChecked())
								Sheeting+="NA<br>";
						}
						else if (n==16)
						{
							if (cbforms[n].isChecked())
								Sheeting+="Unknown<br>";
						}
						else if (n==17)
						{
							if (cbforms[n].isChecked())
								Sheeting+="Plywood<br>";
						}
						else if (n==18)
						{
							if (cbforms[n].isChecked())
								Sheeting+="Strandboard<br>";
						}
						else if (n==19)
						{
							if (cbforms[n].isChecked())
								Sheeting+="Planks<br>";
						}
						else if (n==20)
						{
							if (cbforms[n].isChecked())
								Sheeting+="Steel Q Deck<br>";
						}
						else if (n==21)
						{
							// WallFrame: indexes 21 to 28, eight labels.
							if (cbforms[n].isChecked())
								WallFrame+="NA<br>";
						}
						else if (n==22)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Unknown<br>";
						}
						else if (n==23)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Block<br>";
						}	
						else if (n==24)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Strandboard<br>";
						}
						else if (n==25)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Wood Frame<br>";
						}
						else if (n==26)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Poured Concrete<br>";
						}
						else if (n==27)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Poured ICF<br>";
						}
						else if (n==28)
						{
							if (cbforms[n].isChecked())
								WallFrame+="Panels<br>";
						}
						else if (n==29)
						{
							// FopundFrame: indexes 29 to 37, nine labels, ending with Concealed at
							// 37.
							if (cbforms[n].isChecked())
								FopundFrame+="NA<br>";
						}
						else if (n==30)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Unknown<br>";
						}
						else if (n==31)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Block<br>";
						}
						else if (n==32)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Stone<br>";
						}
						else if (n==33)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Wood Frame<br>";
						}
						else if (n==34)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Poured Concrete<br>";
						}
						else if (n==35)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Poured ICF<br>";
						}
						else if (n==36)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Panels<br>";
						}
						else if (n==37)
						{
							if (cbforms[n].isChecked())
								FopundFrame+="Concealed<br>";
						}
						else if (n==38)
						{
							// Beams: indexes 38 to 45.
							if (cbforms[n].isChecked())
								Beams+="NA<br>";
						}
						else if (n==39)
						{
							if (cbforms[n].isChecked())
								Beams+="Unknown<br>";
						}
						else if (n==40)
						{
							if (cbforms[n].isChecked())
								Beams+="Tie Beam<br>";
						}
						else if (n==41)
						{
							if (cbforms[n].isChecked())
								Beams+="Stone<br>";
						}
						else if (n==42)
						{
							if (cbforms[n].isChecked())
								Beams+="Wood Frame<br>";
						}
						else if (n==43)
						{
							if (cbforms[n].isChecked())
								Beams+="Poured Concrete<br>";
						}
						else if (n==44)
						{
							if (cbforms[n].isChecked())
								Beams+="Poured ICF<br>";
						}
						else if (n==45)
						{
							if (cbforms[n].isChecked())
								Beams+="Panels<br>";
						}
						else if (n==46)
						{
							// BeamBase: indexes 46 to 54.
							if (cbforms[n].isChecked())
								BeamBase+="NA<br>";
						}
						else if (n==47)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Unknown<br>";
						}
						else if (n==48)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Foundation<br>";
						}
						else if (n==49)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Stone<br>";
						}
						else if (n==50)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Wood Frame<br>";
						}
						else if (n==51)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Poured Concrete<br>";
						}
						else if (n==52)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Poured ICF<br>";
						}
						else if (n==53)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Steel Columns<br>";
						}
						else if (n==54)
						{
							if (cbforms[n].isChecked())
								BeamBase+="Block<br>";
						}
						else if (n==55)
						{
							// Columns: indexes 55 to 63; Steel here and Steel Columns in BeamBase
							// sit under different keys, so neither is mistaken for the other on
							// reload.
							if (cbforms[n].isChecked())
								Columns+="NA<br>";
						}
						else if (n==56)
						{
							if (cbforms[n].isChecked())
								Columns+="Unknown<br>";
						}
						else if (n==57)
						{
							if (cbforms[n].isChecked())
								Columns+="Precast<br>";
						}
						else if (n==58)
						{
							if (cbforms[n].isChecked())
								Columns+="Stone<br>";
						}
						else if (n==59)
						{
							if (cbforms[n].isChecked())
								Columns+="Wood<br>";
						}
						else if (n==60)
						{
							if (cbforms[n].isChecked())
								Columns+="Poured Concrete<br>";
						}
						else if (n==61)
						{
							if (cbforms[n].isChecked())
								Columns+="Poured ICF<br>";
						}
						else if (n==62)
						{
							if (cbforms[n].isChecked())
								Columns+="Steel<br>";
						}
						else if (n==63)
						{
							if (cbforms[n].isChecked())
								Columns+="Block<br>";
						}
						else if (n==64)
						{
							// BaseFloor: indexes 64 to 69.
							if (cbforms[n].isChecked())
								BaseFloor+="NA<br>";
						}
						else if (n==65)
						{
							if (cbforms[n].isChecked())
								BaseFloor+="Unknown<br>";
						}
						else if (n==66)
						{
							if (cbforms[n].isChecked())
								BaseFloor+="Dirt<br>";
						}
						else if (n==67)
						{
							if (cbforms[n].isChecked())
								BaseFloor+="Stone<br>";
						}
						else if (n==68)
						{
							if (cbforms[n].isChecked())
								BaseFloor+="Wood<br>";
						}
						else if (n==69)
						{
							if (cbforms[n].isChecked())
								BaseFloor+="Poured Concrete<br>";
						}
						else if (n==70)
						{
							// FloorSheeting: indexes 70 to 76.
							if (cbforms[n].isChecked())
								FloorSheeting+="NA<br>";
						}
						else if (n==71)
						{
							if (cbforms[n].isChecked())
								FloorSheeting+="Unknown<br>";
						}
						else if (n==72)
						{
							if (cbforms[n].isChecked())
								FloorSheeting+="Strandboard<br>";
						}
						else if (n==73)
						{
							if (cbforms[n].isChecked())
								FloorSheeting+="Plywood<br>";
						}
						else if (n==74)
						{
							if (cbforms[n].isChecked())
								FloorSheeting+="Wood Planks<br>";
						}
						else if (n==75)
						{
							if (cbforms[n].isChecked())
								FloorSheeting+="Poured Concrete<br>";
						}
						else if (n==76)
						{
							if (cbforms[n].isChecked())
								FloorSheeting+="Precast<br>";
						}
						else if (n==77)
						{
							// CrawlSpace: indexes 77 to 83.
							if (cbforms[n].isChecked())
								CrawlSpace+="NA<br>";
						}
						else if (n==78)
						{
							if (cbforms[n].isChecked())
								CrawlSpace+="Unknown<br>";
						}
						else if (n==79)
						{
							if (cbforms[n].isChecked())
								CrawlSpace+="Dirt Floor<br>";
						}
						else if (n==80)
						{
							if (cbforms[n].isChecked())
								CrawlSpace+="Basement<br>";
						}
						else if (n==81)
						{
							if (cbforms[n].isChecked())
								CrawlSpace+="Floor Hatch<br>";
						}
						else if (n==82)
						{
							if (cbforms[n].isChecked())
								CrawlSpace+="Wall Hatch<br>";
						}
						else if (n==83)
						{
							if (cbforms[n].isChecked())
								CrawlSpace+="Below Deck<br>";
						}
						else if (n==84)
						{
							// Restrictions: indexes 84 to 92.
							if (cbforms[n].isChecked())
								Restrictions+="NA<br>";
						}
						else if (n==85)
						{
							if (cbforms[n].isChecked())
								Restrictions+="From Ladder<br>";
						}
						else if (n==86)
						{
							if (cbforms[n].isChecked())
								Restrictions+="In Attic<br>";
						}
						else if (n==87)
						{
							if (cbforms[n].isChecked())
								Restrictions+="No Access<br>";
						}
						else if (n==88)
						{
							if (cbforms[n].isChecked())
								Restrictions+="Bedroom Closet<br>";
						}
						else if (n==89)
						{
							if (cbforms[n].isChecked())
								Restrictions+="Bedroom Ceiling<br>";
						}
						else if (n==90)
						{
							if (cbforms[n].isChecked())
								Restrictions+="Hall Ceiling<br>";
						}
						else if (n==91)
						{
							if (cbforms[n].isChecked())
								Restrictions+="Garage<br>";
						}
						else if (n==92)
						{
							if (cbforms[n].isChecked())
								Restrictions+="Wall Door<br>";
						}
						else if (n==93)
						{
							// Obstructed: indexes 93 to 100.
							if (cbforms[n].isChecked())
								Obstructed+="NA<br>";
						}
						else if (n==94)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Exterior Walls Have Objects Obstructing View<br>";
						}
						else if (n==95)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Exterior Walls Have Vegitation Obstructing View<br>";
						}
						else if (n==96)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Interior Floors Are Finished<br>";
						}
						else if (n==97)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Interior Walls Are Finished<br>";
						}
						else if (n==98)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Insulation Is In Place<br>";
						}
						else if (n==99)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Stored Items<br>";
						}
						else if (n==100)
						{
							if (cbforms[n].isChecked())
								Obstructed+="Additions And Or Structures Are Attached<br>";
						}
						else if (n==101)
						{
							// Assesment: indexes 101 to 105. The loader compares these long texts
							// with its own copies using contains, so any wording change must be
							// made identically in itemstarts.
							if (cbforms[n].isChecked())
								Assesment+="Overall Condition: Acceptable.  In assessing the various aspects of the structural elements of this home, "
						    			+"no major concerns were noted.<br>";
						}
						else if (n==102)
						{
							if (cbforms[n].isChecked())
								Assesment+="Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the structural elements of this"
						    			+" home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
						}
						else if (n==103)
						{
							if (cbforms[n].isChecked())
								Assesment+="Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the structural elements of this"
						    			+" home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall"
						    			+" condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
						}
						else if (n==104)
						{
							if (cbforms[n].isChecked())
								Assesment+="Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the structural elements of this"
						    			+" home, conditions are noted that are of a major nature, affecting the ability of the structural components to"
						    			+" meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as"
						    			+" a priority.<br>";
						}
						else if (n==105)
						{
							if (cbforms[n].isChecked())
								Assesment+="Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the structural features of"
						    			+" this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these"
						    			+" deficiencies should be considered a priority.<br>";	
						}
						else if (n==106)
						{
							// Suggestions: indexes 106 to 110, the last of the 111 section boxes.
							if (cbforms[n].isChecked())
								Suggestions+="No comments at this time.<br>";
						}
						else if (n==107)
						{
							if (cbforms[n].isChecked())
								Suggestions+="Foundation cracks are noted. Minor cracks are a typical result of settlement.  Monitor closely for indication of"
						    			+" water infiltration, as well as change in size and extent over time.  Note that further investigation and action"
						    			+" by a foundation specialist may be required.<br>";
						}
						else if (n==108)
						{
							if (cbforms[n].isChecked())
								Suggestions+="The foundation appears to have been repaired or modified.   The scope of this inspection does not include evaluation"
						    			+" for effectiveness of this repair or modification.  Monitor closely; further investigation by a foundation specialist"
						    			+" may be required should moisture penetration occur or if their is a change from the current conditions.<br>";
						}
						else if (n==109)
						{
							if (cbforms[n].isChecked())
								Suggestions+="The condition of the foundation should checked twice a year (spring and fall) for indication of change, movement,"
						    			+" or deterioration.  In addition, look for evidence of moisture infiltration, dampness, and mold.<br>";
						}
						else if (n==110)
						{
							if (cbforms[n].isChecked())
								Suggestions+="Visible wood structure elements should be checked at least twice a year for indications of deterioration or change."
						    			+"  Items to check include visible areas of the floor structure (such as viewed from the basement),"
						    			+" and an attic examination for the condition of the roof structure.  Checks should include observing"
						    			+" for water damage, pest infiltration, and deterioration.<br>";
						}
						else if (n==111)
						{
							// From index 111 on, each box owns a whole key. A ticked box stores
							// CHECKED and an unticked one leaves the value empty, which the loader
							// reads as unticked because it does not contain CHECKED.
							if (cbforms[n].isChecked())
								Checkedvalue9+="CHECKED";
						}
						else if (n==112)
						{
							if (cbforms[n].isChecked())
								Checkedvalue10+="CHECKED";
						}
						else if (n==113)
						{
							if (cbforms[n].isChecked())
								Checkedvalue11+="CHECKED";
						}
						else if (n==114)
						{
							if (cbforms[n].isChecked())
								Checkedvalue12+="CHECKED";
						}
						else if (n==115)
						{
							if (cbforms[n].isChecked())
								Checkedvalue13+="CHECKED";
						}
						else if (n==116)
						{
							if (cbforms[n].isChecked())
								Checkedvalue14+="CHECKED";
						}
						else if (n==117)
						{
							if (cbforms[n].isChecked())
								Checkedvalue15+="CHECKED";
						}
						else if (n==118)
						{
							if (cbforms[n].isChecked())
								Checkedvalue16+="CHECKED";
						}
						else if (n==119)
						{
							if (cbforms[n].isChecked())
								Checkedvalue17+="CHECKED";
						}
						else if (n==120)
						{
							if (cbforms[n].isChecked())
								Checkedvalue18+="CHECKED";
						}
						else if (n==121)
						{
							if (cbforms[n].isChecked())
								Checkedvalue19+="CHECKED";
						}
						else if (n==122)
						{
							if (cbforms[n].isChecked())
								Checkedvalue20+="CHECKED";
						}
						else if (n==123)
						{
							if (cbforms[n].isChecked())
								Checkedvalue21+="CHECKED";
						}
						else if (n==124)
						{
							if (cbforms[n].isChecked())
								Checkedvalue22+="CHECKED";
						}
						else if (n==125)
						{
							if (cbforms[n].isChecked())
								Checkedvalue23+="CHECKED";
						}
						else if (n==126)
						{
							if (cbforms[n].isChecked())
								Checkedvalue24+="CHECKED";
						}
						else if (n==127)
						{
							if (cbforms[n].isChecked())
								Checkedvalue25+="CHECKED";
						}
						else if (n==128)
						{
							if (cbforms[n].isChecked())
								Checkedvalue26+="CHECKED";
						}
						else if (n==129)
						{
							// Checkedvalue1b to Checkedvalue8b occupy indexes 129 to 136, the last
							// entries in cbforms.
							if (cbforms[n].isChecked())
								Checkedvalue1b+="CHECKED";
						}
						else if (n==130)
						{
							if (cbforms[n].isChecked())
								Checkedvalue2b+="CHECKED";
						}
						else if (n==131)
						{
							if (cbforms[n].isChecked())
								Checkedvalue3b+="CHECKED";
						}
						else if (n==132)
						{
							if (cbforms[n].isChecked())
								Checkedvalue4b+="CHECKED";
						}
						else if (n==133)
						{
							if (cbforms[n].isChecked())
								Checkedvalue5b+="CHECKED";
						}
						else if (n==134)
						{
							if (cbforms[n].isChecked())
								Checkedvalue6b+="CHECKED";
						}
						else if (n==135)
						{
							if (cbforms[n].isChecked())
								Checkedvalue7b+="CHECKED";
						}
						else if (n==136)
						{
							if (cbforms[n].isChecked())
								Checkedvalue8b+="CHECKED";
						}							
					}
					
					// Text is appended after the checkbox labels, so each section value ends with
					// its <et> block, for example Sheeting="Plywood<br><et>note<br></et>. Double
					// quotes are escaped to &quot; because a raw one would end the value early
					// when the loader searches for the closing quote.
					for (n=0;n<etforms.length;n++)
					{	
						if (n==0)
						{								
							// etforms[0] is EtStruc15, so RoofStyle carries that field's text.
							RoofStyle+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==1)
						{								
							// etforms[1] is EtStruc1; from here on, EtStruc k sits at etforms[k]
							// up to EtStruc14 at 14.
							Framing+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==2)
						{								
							Sheeting+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==3)
						{								
							WallFrame+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==4)
						{								
							FopundFrame+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==5)
						{								
							Beams+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==6)
						{								
							BeamBase+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==7)
						{								
							Columns+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==8)
						{								
							BaseFloor+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==9)
						{								
							FloorSheeting+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==10)
						{								
							CrawlSpace+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==11)
						{								
							Restrictions+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==12)
						{								
							Obstructed+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==13)
						{								
							Assesment+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==14)
						{								
							Suggestions+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<br></et>";
						}
						else if (n==15)
						{								
							// The six extra fields end with <e2> rather than <br>. Both markers
							// are four characters long, which the loader's etend-4 relies on.
							otherbox+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<e2></et>";
						}
						else if (n==16)
						{								
							otherbox2+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<e2></et>";
						}
						else if (n==17)
						{								
							nonhipfeet+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<e2></et>";
						}
						else if (n==18)
						{								
							perimeter+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<e2></et>";
						}
						else if (n==19)
						{								
							slopeless+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<e2></et>";
						}
						else if (n==20)
						{								
							roofarea+="<et>"+etforms[n].getText().toString().replace("\"", "&quot;")+"<e2></et>";
						}
					}
					
					for (n=0;n<rbforms.length;n++)
					{

					}		
					// A section with no ticked box and an empty text field is exactly its key plus
					// <et><br></et>, and it is replaced by the NO DATA markup. Its leading
					// <et><to></et> restores as an empty field, and its font attribute uses single
					// quotes so that no double quote ends the value early.
					if (RoofStyle.equals(" RoofStyle=\"<et><br></et>"))
					{
						RoofStyle=" RoofStyle=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Framing.equals(", Framing=\"<et><br></et>"))
					{
						Framing=", Framing=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Sheeting.equals(", Sheeting=\"<et><br></et>"))
					{
						Sheeting=", Sheeting=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (WallFrame.equals(", WallFrame=\"<et><br></et>"))
					{
						WallFrame=", WallFrame=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (FopundFrame.equals(", FopundFrame=\"<et><br></et>"))
					{
						FopundFrame=", FopundFrame=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Beams.equals(", Beams=\"<et><br></et>"))
					{
						Beams=", Beams=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (BeamBase.equals(", BeamBase=\"<et><br></et>"))
					{
						BeamBase=", BeamBase=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Columns.equals(", Columns=\"<et><br></et>"))
					{
						Columns=", Columns=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (BaseFloor.equals(", BaseFloor=\"<et><br></et>"))
					{
						BaseFloor=", BaseFloor=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (FloorSheeting.equals(", FloorSheeting=\"<et><br></et>"))
					{
						FloorSheeting=", FloorSheeting=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (CrawlSpace.equals(", CrawlSpace=\"<et><br></et>"))
					{
						CrawlSpace=", CrawlSpace=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Restrictions.equals(", Restrictions=\"<et><br></et>"))
					{
						Restrictions=", Restrictions=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Obstructed.equals(", Obstructed=\"<et><br></et>"))
					{
						Obstructed=", Obstructed=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Assesment.equals(", Assesment=\"<et><br></et>"))
					{
						Assesment=", Assesment=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (Defficiencies.equals(", Defficiencies=\"<et><br></et>"))
					{
						Defficiencies=", Defficiencies=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (BldngCode.equals(", BldngCode=\"<et><br></et>"))
					{
						BldngCode=", BldngCode=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					// otherbox and otherbox2 get the same NO DATA replacement when empty, tested
					// against their <e2> form; the four measurement fields are written as typed,
					// even when empty.
					if (otherbox.equals(", otherbox=\"<et><e2></et>"))
					{
						otherbox=", otherbox=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (otherbox2.equals(", otherbox2=\"<et><e2></et>"))
					{
						otherbox2=", otherbox2=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					
					// The record starts with var, and each value is closed by a double quote, for
					// example var RoofStyle="Gable<br><et><br></et>", Framing="...". The loader
					// finds each key by search, so the order here does not have to match its
					// tables.
					total="var";
					total+=RoofStyle+"\"";
					total+=Framing+"\"";
					total+=Sheeting+"\"";
					total+=WallFrame+"\"";
					total+=FopundFrame+"\"";
					total+=Beams+"\"";
					total+=BeamBase+"\"";
					total+=Columns+"\"";
					total+=BaseFloor+"\"";
					total+=FloorSheeting+"\"";
					total+=CrawlSpace+"\"";
					total+=Restrictions+"\"";
					total+=Obstructed+"\"";
					total+=Assesment+"\"";
					total+=Suggestions+"\"";
					total+=Defficiencies+"\"";
					total+=BldngCode+"\"";
					// Flag values come out as , Checkedvalue9="CHECKED" or , Checkedvalue9="".
					total+=Checkedvalue9+"\"";
					total+=Checkedvalue10+"\"";
					total+=Checkedvalue11+"\"";
					total+=Checkedvalue12+"\"";
					total+=Checkedvalue13+"\"";
					total+=Checkedvalue14+"\"";
					total+=Checkedvalue15+"\"";
					total+=Checkedvalue16+"\"";
					total+=Checkedvalue17+"\"";
					total+=Checkedvalue18+"\"";
					total+=Checkedvalue19+"\"";
					total+=Checkedvalue20+"\"";
					total+=Checkedvalue21+"\"";
					total+=Checkedvalue22+"\"";
					total+=Checkedvalue23+"\"";
					total+=Checkedvalue24+"\"";
					total+=Checkedvalue25+"\"";
					total+=Checkedvalue26+"\"";
					
					total+=Checkedvalue1b+"\"";
					total+=Checkedvalue2b+"\"";
					total+=Checkedvalue3b+"\"";
					total+=Checkedvalue4b+"\"";
					total+=Checkedvalue5b+"\"";
					total+=Checkedvalue6b+"\"";
					total+=Checkedvalue7b+"\"";
					total+=Checkedvalue8b+"\"";
					
					total+=otherbox+"\"";
					total+=otherbox2+"\"";
					total+=nonhipfeet+"\"";
					total+=perimeter+"\"";
					total+=slopeless+"\"";
					total+=roofarea+"\"";
					
					// MODE_PRIVATE replaces the previous record in app-private storage rather than
					// appending to it.
					FileOutputStream fos = openFileOutput("CurrentReportStructure",Context.MODE_PRIVATE);
					// getBytes uses the platform default charset, and the loader's
					// InputStreamReader decodes with that same default.
					fos.write(total.getBytes());
					fos.flush();
					fos.close();

					// mark the structure section as done in the uploaded-files list
					String filestring="";
					// eol is the platform line separator, added after every line when the file is
					// rebuilt, the last line included.
					String eol=System.getProperty("line.separator");
					try{
						// If CurrentUploadedFiles does not exist, the catch below skips this
						// update; the structure record has already been written by then.
						FileInputStream fin = openFileInput("CurrentUploadedFiles");
						BufferedReader br= new BufferedReader(new InputStreamReader(fin));
						try {
							String strLine;
							// The whole file is read into filestring before it is rewritten,
							// because openFileOutput with MODE_PRIVATE truncates the file when it
							// opens.
							while ((strLine =br.readLine())!=null)
							{
								// Only lines containing Structure are changed, and indexOf finds
								// its first occurrence in the line.
								int item=strLine.indexOf("Structure");
								if (item!=-1)
								{
									// Structure is 9 characters long, so the text up to item+9 is
									// kept and the character at item+10 becomes 1. Example:
									// Structure=0 becomes Structure=1. A line with fewer than two
									// characters after the name makes substring throw, and the
									// catch (Exception) then leaves the file as it was.
									filestring+=strLine.substring(0,item+10)+"1"+strLine.substring(item+11)+eol;
									continue;
								}
								filestring+=strLine+eol;
							}
							
							// The rebuilt text replaces the whole file.
							FileOutputStream fos2 = openFileOutput("CurrentUploadedFiles",Context.MODE_PRIVATE);
							fos2.write(filestring.getBytes());
							fos2.flush();
							fos2.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				} 				
			   // Reached after every click, including when a step above threw, since it sits
			   // outside the try blocks.
			   Toast.makeText(Structure.this, "Structural Section Saved", Toast.LENGTH_SHORT).show();
			}
		});
	
		deffButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the same activity context and request code 0 as the home buttons.
				Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
				startActivityForResult(myIntent, 0);			
			}
		});		
		
	}    
}
