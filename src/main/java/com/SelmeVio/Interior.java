/*
 * Android screen for the interior section of an inspection form, with 104 checkboxes and 14 text
 * fields grouped into fourteen sections. When the screen is created it reads the private file
 * "CurrentReportInterior", cuts out each section's quoted value and restores the checkboxes and
 * text fields from it. The save button does the reverse: it rebuilds that file from the current
 * widgets, then sets the interior flag in "CurrentUploadedFiles". Loading and saving share one
 * fixed index mapping in which each array slot stands for one label in one section, so the label
 * strings on both sides must stay identical. The other buttons open the main screen or the
 * pictures screen, and the image opens a video through a view intent.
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

public class Interior extends Activity {
	 String username;
	 String inspector;
	 /** Called when the activity is first created. */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	        // The layout must be set before any findViewById call below, because until a content
	        // view exists those lookups find nothing and every later call on the widgets would
	        // fail.
	        setContentView(R.layout.interior);
	        //The video
	        ImageView inspect = (ImageView) findViewById(R.id.vid);
	        // This view and the vid view looked up further down share one id, so the image set
	        // here is on the same view that later gets the video click listener.
	        inspect.setImageResource(R.drawable.vid);
	        //Buttons
	        final Button homeButton = (Button) findViewById(R.id.home);
	        Button homeButton2 = (Button) findViewById(R.id.home2);
	        Button deffButton = (Button) findViewById(R.id.deff);
	       
	       
			//CheckBoxes
	        CheckBox ChInt1 = (CheckBox) findViewById(R.id.ChInt1);
	        CheckBox ChInt2 = (CheckBox) findViewById(R.id.ChInt2);
	        CheckBox ChInt3 = (CheckBox) findViewById(R.id.ChInt3);
	        CheckBox ChInt4 = (CheckBox) findViewById(R.id.ChInt4);
	        CheckBox ChInt5 = (CheckBox) findViewById(R.id.ChInt5);
	        CheckBox ChInt6 = (CheckBox) findViewById(R.id.ChInt6);
	        CheckBox ChInt7 = (CheckBox) findViewById(R.id.ChInt7);
	        CheckBox ChInt8 = (CheckBox) findViewById(R.id.ChInt8);
	        CheckBox ChInt9 = (CheckBox) findViewById(R.id.ChInt9);
	        CheckBox ChInt10 = (CheckBox) findViewById(R.id.ChInt10);
	        CheckBox ChInt11 = (CheckBox) findViewById(R.id.ChInt11);
	        CheckBox ChInt12 = (CheckBox) findViewById(R.id.ChInt12);
	        CheckBox ChInt13 = (CheckBox) findViewById(R.id.ChInt13);
	        CheckBox ChInt14 = (CheckBox) findViewById(R.id.ChInt14);
	        CheckBox ChInt15 = (CheckBox) findViewById(R.id.ChInt15);
	        CheckBox ChInt16 = (CheckBox) findViewById(R.id.ChInt16);
	        CheckBox ChInt17 = (CheckBox) findViewById(R.id.ChInt17);
	        CheckBox ChInt18 = (CheckBox) findViewById(R.id.ChInt18);
	        CheckBox ChInt19 = (CheckBox) findViewById(R.id.ChInt19);
	        CheckBox ChInt20 = (CheckBox) findViewById(R.id.ChInt20);
	        CheckBox ChInt21 = (CheckBox) findViewById(R.id.ChInt21);
	        CheckBox ChInt22 = (CheckBox) findViewById(R.id.ChInt22);
	        CheckBox ChInt23 = (CheckBox) findViewById(R.id.ChInt23);
	        CheckBox ChInt24 = (CheckBox) findViewById(R.id.ChInt24);
	        CheckBox ChInt25 = (CheckBox) findViewById(R.id.ChInt25);
	        CheckBox ChInt26 = (CheckBox) findViewById(R.id.ChInt26);
	        CheckBox ChInt27 = (CheckBox) findViewById(R.id.ChInt27);
	        CheckBox ChInt28 = (CheckBox) findViewById(R.id.ChInt28);
	        CheckBox ChInt29 = (CheckBox) findViewById(R.id.ChInt29);
	        CheckBox ChInt30 = (CheckBox) findViewById(R.id.ChInt30);
	        CheckBox ChInt31 = (CheckBox) findViewById(R.id.ChInt31);
	        CheckBox ChInt32 = (CheckBox) findViewById(R.id.ChInt32);
	        CheckBox ChInt33 = (CheckBox) findViewById(R.id.ChInt33);
	        CheckBox ChInt34 = (CheckBox) findViewById(R.id.ChInt34);
	        CheckBox ChInt35 = (CheckBox) findViewById(R.id.ChInt35);
	        CheckBox ChInt36 = (CheckBox) findViewById(R.id.ChInt36);
	        CheckBox ChInt37 = (CheckBox) findViewById(R.id.ChInt37);
	        CheckBox ChInt38 = (CheckBox) findViewById(R.id.ChInt38);
	        CheckBox ChInt39 = (CheckBox) findViewById(R.id.ChInt39);
	        CheckBox ChInt40 = (CheckBox) findViewById(R.id.ChInt40);
	        CheckBox ChInt41 = (CheckBox) findViewById(R.id.ChInt41);
	        CheckBox ChInt42 = (CheckBox) findViewById(R.id.ChInt42);
	        CheckBox ChInt43 = (CheckBox) findViewById(R.id.ChInt43);
	        CheckBox ChInt44 = (CheckBox) findViewById(R.id.ChInt44);
	        CheckBox ChInt45 = (CheckBox) findViewById(R.id.ChInt45);
	        CheckBox ChInt46 = (CheckBox) findViewById(R.id.ChInt46);
	        CheckBox ChInt47 = (CheckBox) findViewById(R.id.ChInt47);
	        CheckBox ChInt48 = (CheckBox) findViewById(R.id.ChInt48);
	        CheckBox ChInt49 = (CheckBox) findViewById(R.id.ChInt49);
	        CheckBox ChInt50 = (CheckBox) findViewById(R.id.ChInt50);
	        CheckBox ChInt51 = (CheckBox) findViewById(R.id.ChInt51);
	        CheckBox ChInt52 = (CheckBox) findViewById(R.id.ChInt52);
	        CheckBox ChInt53 = (CheckBox) findViewById(R.id.ChInt53);
	        CheckBox ChInt54 = (CheckBox) findViewById(R.id.ChInt54);
	        CheckBox ChInt55 = (CheckBox) findViewById(R.id.ChInt55);
	        CheckBox ChInt56 = (CheckBox) findViewById(R.id.ChInt56);
	        CheckBox ChInt57 = (CheckBox) findViewById(R.id.ChInt57);
	        CheckBox ChInt58 = (CheckBox) findViewById(R.id.ChInt58);
	        CheckBox ChInt59 = (CheckBox) findViewById(R.id.ChInt59);
	        CheckBox ChInt60 = (CheckBox) findViewById(R.id.ChInt60);
	        CheckBox ChInt61 = (CheckBox) findViewById(R.id.ChInt61);
	        CheckBox ChInt62 = (CheckBox) findViewById(R.id.ChInt62);
	        CheckBox ChInt63 = (CheckBox) findViewById(R.id.ChInt63);
	        CheckBox ChInt64 = (CheckBox) findViewById(R.id.ChInt64);
	        CheckBox ChInt65 = (CheckBox) findViewById(R.id.ChInt65);
	        CheckBox ChInt66 = (CheckBox) findViewById(R.id.ChInt66);
	        CheckBox ChInt67 = (CheckBox) findViewById(R.id.ChInt67);
	        CheckBox ChInt68 = (CheckBox) findViewById(R.id.ChInt68);
	        CheckBox ChInt69 = (CheckBox) findViewById(R.id.ChInt69);
	        CheckBox ChInt70 = (CheckBox) findViewById(R.id.ChInt70);
	        CheckBox ChInt71 = (CheckBox) findViewById(R.id.ChInt71);
	        CheckBox ChInt72 = (CheckBox) findViewById(R.id.ChInt72);
	        CheckBox ChInt73 = (CheckBox) findViewById(R.id.ChInt73);
	        CheckBox ChInt74 = (CheckBox) findViewById(R.id.ChInt74);
	        CheckBox ChInt75 = (CheckBox) findViewById(R.id.ChInt75);
	        CheckBox ChInt76 = (CheckBox) findViewById(R.id.ChInt76);
	        CheckBox ChInt77 = (CheckBox) findViewById(R.id.ChInt77);
	        CheckBox ChInt78 = (CheckBox) findViewById(R.id.ChInt78);
	        CheckBox ChInt79 = (CheckBox) findViewById(R.id.ChInt79);
	        CheckBox ChInt80 = (CheckBox) findViewById(R.id.ChInt80);
	        CheckBox ChInt81 = (CheckBox) findViewById(R.id.ChInt81);
	        CheckBox ChInt82 = (CheckBox) findViewById(R.id.ChInt82);
	        CheckBox ChInt83 = (CheckBox) findViewById(R.id.ChInt83);
	        CheckBox ChInt84 = (CheckBox) findViewById(R.id.ChInt84);
	        CheckBox ChInt85 = (CheckBox) findViewById(R.id.ChInt85);
	        CheckBox ChInt86 = (CheckBox) findViewById(R.id.ChInt86);
	        CheckBox ChInt87 = (CheckBox) findViewById(R.id.ChInt87);
	        CheckBox ChInt88 = (CheckBox) findViewById(R.id.ChInt88);
	        CheckBox ChInt89 = (CheckBox) findViewById(R.id.ChInt89);
	        CheckBox ChInt90 = (CheckBox) findViewById(R.id.ChInt90);
	        CheckBox ChInt91 = (CheckBox) findViewById(R.id.ChInt91);
	        CheckBox ChInt92 = (CheckBox) findViewById(R.id.ChInt92);
	        CheckBox ChInt93 = (CheckBox) findViewById(R.id.ChInt93);
	        CheckBox ChInt94 = (CheckBox) findViewById(R.id.ChInt94);
	        CheckBox ChInt95 = (CheckBox) findViewById(R.id.ChInt95);
	        CheckBox ChInt96 = (CheckBox) findViewById(R.id.ChInt96);
	        CheckBox ChInt97 = (CheckBox) findViewById(R.id.ChInt97);
	        CheckBox ChInt98 = (CheckBox) findViewById(R.id.ChInt98);
	        CheckBox ChInt99 = (CheckBox) findViewById(R.id.ChInt99);
	        CheckBox ChInt100 = (CheckBox) findViewById(R.id.ChInt100);
	        CheckBox ChInt101 = (CheckBox) findViewById(R.id.ChInt101);
	        CheckBox ChInt102 = (CheckBox) findViewById(R.id.ChInt102);
	        CheckBox ChInt103 = (CheckBox) findViewById(R.id.ChInt103);
	        CheckBox ChInt104 = (CheckBox) findViewById(R.id.ChInt104);
	        
	        
	        //Edit fields
			final EditText EdInt1 = (EditText) findViewById(R.id.EdInt1);
			final EditText EdInt2 = (EditText) findViewById(R.id.EdInt2);
			final EditText EdInt3 = (EditText) findViewById(R.id.EdInt3);
			final EditText EdInt4 = (EditText) findViewById(R.id.EdInt4);
			final EditText EdInt5 = (EditText) findViewById(R.id.EdInt5);
			final EditText EdInt6 = (EditText) findViewById(R.id.EdInt6);
			final EditText EdInt7 = (EditText) findViewById(R.id.EdInt7);
			final EditText EdInt8 = (EditText) findViewById(R.id.EdInt8);
			final EditText EdInt9 = (EditText) findViewById(R.id.EdInt9);
			final EditText EdInt10 = (EditText) findViewById(R.id.EdInt10);
			final EditText EdInt11 = (EditText) findViewById(R.id.EdInt11);
			final EditText EdInt12 = (EditText) findViewById(R.id.EdInt12);
			final EditText EdInt13 = (EditText) findViewById(R.id.EdInt13);
			final EditText EdInt14 = (EditText) findViewById(R.id.EdInt14);
			//save button
	        Button submit = (Button) findViewById(R.id.SubmitInteriorInfo);
	       //Video Button
	  		ImageView vid = (ImageView) findViewById(R.id.vid);	
			// The slot ranges of cbforms are: Ceilings 0-7, Flooring 8-17, ComWall 18-27,
			// WallFinish 28-39, IntStairs 40-43, IntDoors 44-53, Cabinetry 54-60, FirePlace 61-64,
			// FirePlaceDet 65-74, Chimney 75-78, Restrictions 79-87, Obstructed 88-94, Assesment
			// 95-99, Suggestions 100-103. The load checks and the save loop both hard-code these
			// slots, so adding or moving a box means renumbering both sides together. The array is
			// final so the save listener can capture it.
			final CheckBox []cbforms = new CheckBox[104];
			cbforms[0] = ChInt1;
			cbforms[1] = ChInt2;
			cbforms[2] = ChInt3;
			cbforms[3] = ChInt4;
			cbforms[4] = ChInt5;
			cbforms[5] = ChInt6;
			cbforms[6] = ChInt7;
			cbforms[7] = ChInt8;
			cbforms[8] = ChInt9;
			cbforms[9] = ChInt10;
			cbforms[10] = ChInt11;
			cbforms[11] = ChInt12;
			cbforms[12] = ChInt13;
			cbforms[13] = ChInt14;
			cbforms[14] = ChInt15;
			cbforms[15] = ChInt16;
			cbforms[16] = ChInt17;
			cbforms[17] = ChInt18;
			cbforms[18] = ChInt19;
			cbforms[19] = ChInt20;
			cbforms[20] = ChInt21;
			cbforms[21] = ChInt22;
			cbforms[22] = ChInt23;
			cbforms[23] = ChInt24;
			cbforms[24] = ChInt25;
			cbforms[25] = ChInt26;
			cbforms[26] = ChInt27;
			cbforms[27] = ChInt28;
			cbforms[28] = ChInt29;
			cbforms[29] = ChInt30;
			cbforms[30] = ChInt31;
			cbforms[31] = ChInt32;
			cbforms[32] = ChInt33;
			cbforms[33] = ChInt34;
			cbforms[34] = ChInt35;
			cbforms[35] = ChInt36;
			cbforms[36] = ChInt37;
			cbforms[37] = ChInt38;
			cbforms[38] = ChInt39;
			cbforms[39] = ChInt40;
			cbforms[40] = ChInt41;
			cbforms[41] = ChInt42;
			cbforms[42] = ChInt43;
			cbforms[43] = ChInt44;
			cbforms[44] = ChInt45;
			cbforms[45] = ChInt46;
			cbforms[46] = ChInt47;
			cbforms[47] = ChInt48;
			cbforms[48] = ChInt49;
			cbforms[49] = ChInt50;
			cbforms[50] = ChInt51;
			cbforms[51] = ChInt52;
			cbforms[52] = ChInt53;
			cbforms[53] = ChInt54;
			cbforms[54] = ChInt55;
			cbforms[55] = ChInt56;
			cbforms[56] = ChInt57;
			cbforms[57] = ChInt58;
			cbforms[58] = ChInt59;
			cbforms[59] = ChInt60;
			cbforms[60] = ChInt61;
			cbforms[61] = ChInt62;
			cbforms[62] = ChInt63;
			cbforms[63] = ChInt64;
			cbforms[64] = ChInt65;
			cbforms[65] = ChInt66;
			cbforms[66] = ChInt67;
			cbforms[67] = ChInt68;
			cbforms[68] = ChInt69;
			cbforms[69] = ChInt70;
			cbforms[70] = ChInt71;
			cbforms[71] = ChInt72;
			cbforms[72] = ChInt73;
			cbforms[73] = ChInt74;
			cbforms[74] = ChInt75;
			cbforms[75] = ChInt76;
			cbforms[76] = ChInt77;
			cbforms[77] = ChInt78;
			cbforms[78] = ChInt79;
			cbforms[79] = ChInt80;
			cbforms[80] = ChInt81;
			cbforms[81] = ChInt82;
			cbforms[82] = ChInt83;
			cbforms[83] = ChInt84;
			cbforms[84] = ChInt85;
			cbforms[85] = ChInt86;
			cbforms[86] = ChInt87;
			cbforms[87] = ChInt88;
			cbforms[88] = ChInt89;
			cbforms[89] = ChInt90;
			cbforms[90] = ChInt91;
			cbforms[91] = ChInt92;
			cbforms[92] = ChInt93;
			cbforms[93] = ChInt94;
			cbforms[94] = ChInt95;
			cbforms[95] = ChInt96;
			cbforms[96] = ChInt97;
			cbforms[97] = ChInt98;
			cbforms[98] = ChInt99;
			cbforms[99] = ChInt100;
			cbforms[100] = ChInt101;
			cbforms[101] = ChInt102;
			cbforms[102] = ChInt103;
			cbforms[103] = ChInt104;
			// The order of the text fields is the same fourteen-section order as the checkbox
			// ranges, and the save loop and the load code both assume it; etforms is final so the
			// save listener can capture it.
			final EditText etforms[] = new EditText[14];
			etforms[0] = EdInt1;
			etforms[1] = EdInt2;
			etforms[2] = EdInt3;
			etforms[3] = EdInt4;
			etforms[4] = EdInt5;
			etforms[5] = EdInt6;
			etforms[6] = EdInt7;
			etforms[7] = EdInt8;
			etforms[8] = EdInt9;
			etforms[9] = EdInt10;
			etforms[10] = EdInt11;
			etforms[11] = EdInt12;
			etforms[12] = EdInt13;
			etforms[13] = EdInt14;
			
		      EdInt1.setInputType(0);
		      EdInt2.setInputType(0);
		      EdInt3.setInputType(0);
		      // The first three fields end up with plain TYPE_CLASS_TEXT input, which replaces
		      // whatever input type they held before; the other eleven fields keep theirs.
		      EdInt1.setInputType(InputType.TYPE_CLASS_TEXT);
		      EdInt2.setInputType(InputType.TYPE_CLASS_TEXT);
		      EdInt3.setInputType(InputType.TYPE_CLASS_TEXT);
		      // With ALWAYS_HIDDEN the soft keyboard does not open by itself when this window
		      // gains focus, even though the text fields can take focus.
		      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		     	String strLine;
				final RadioButton []rbforms = new RadioButton[0];
				//load			
			       
			         try {
					      // On the first visit no file exists yet, openFileInput throws
					      // FileNotFoundException and the outer catch only logs it, so the widgets
					      // keep their layout state. Any failure after the file opens is handled
					      // by the inner catches.
					      FileInputStream fin = openFileInput("CurrentReportInterior");
					      BufferedReader br = new BufferedReader(new InputStreamReader(fin));
					      // The inner try stops the whole load at the first failing step. Steps
					      // that ran before the failure keep their effect on the widgets.
					      try {
											// The save handler writes the whole section as one
											// line; typed line breaks are joined back in. An
											// empty file gives null here, and the
											// NullPointerException is caught by the generic catch.
											strLine = br.readLine();
											String nextLine;
											while ((nextLine = br.readLine()) != null) strLine += "\n" + nextLine;
											// Each section is found by its key, written with a
											// leading space and an opening quote, exactly as the
											// save handler writes it. The value runs to the next
											// raw double quote. This works because the save code
											// turns every typed quote into &quot;, so the closing
											// quote is the first raw quote after the key. The
											// offset 11 is the key's length: one space, eight
											// letters, the equals sign and the quote.
											int Ceilingsstart = strLine.indexOf(" Ceilings=\"");
											// The search for the closing quote starts just past
											// the opening quote, so it cannot find the opening
											// quote itself.
											int Ceilingsend = strLine.indexOf("\"", Ceilingsstart + 11);
									        // Worked example: for the file text var
									        // Ceilings="Drywall<br><et>x<br></et>", Flooring="...
									        // the start is 3 and the value begins at 3 + 11 = 14.
									        // It ends at the quote before the comma, which gives
									        // Drywall<br><et>x<br></et>.
									        String Ceilingsvalue = strLine.substring(Ceilingsstart + 11 , Ceilingsend);
											
									        int Flooringstart = strLine.indexOf(" Flooring=\"");
											int Flooringend = strLine.indexOf("\"", Flooringstart + 11);
									        String Flooringvalue = strLine.substring(Flooringstart + 11 , Flooringend);
									        
									        // Each offset is the key name's length plus three for
									        // the space, the equals sign and the quote. For
									        // ComWall that is 7 + 3 = 10. Renaming a key means
									        // changing both offsets in its pair and the matching
									        // string in the save handler.
									        int ComWallstart = strLine.indexOf(" ComWall=\"");
											int ComWallend = strLine.indexOf("\"", ComWallstart + 10);
									        String ComWallvalue = strLine.substring(ComWallstart + 10 , ComWallend);
									        
									        int WallFinishstart = strLine.indexOf(" WallFinish=\"");
											int WallFinishend = strLine.indexOf("\"", WallFinishstart + 13);
									        String WallFinishvalue = strLine.substring(WallFinishstart + 13 , WallFinishend);
									       
									        // Typed quotes are stored as &quot;, so a comment can
									        // never hold a key followed by a raw quote. The first
									        // indexOf match is therefore always the section's own
									        // key and never text typed into an earlier section.
									        int IntStairsstart = strLine.indexOf(" IntStairs=\"");
											int IntStairsend = strLine.indexOf("\"", IntStairsstart + 12);
									        String IntStairsvalue = strLine.substring(IntStairsstart + 12 , IntStairsend);
									        
									        int IntDoorsstart = strLine.indexOf(" IntDoors=\"");
											int IntDoorsend = strLine.indexOf("\"", IntDoorsstart + 11);
									        String IntDoorsvalue = strLine.substring(IntDoorsstart + 11 , IntDoorsend);
									        
									        int Cabinetrystart = strLine.indexOf(" Cabinetry=\"");
											int Cabinetryend = strLine.indexOf("\"", Cabinetrystart + 12);
									        String Cabinetryvalue = strLine.substring(Cabinetrystart + 12 , Cabinetryend);
									       
									        int FirePlacestart = strLine.indexOf(" FirePlace=\"");
											int FirePlaceend = strLine.indexOf("\"", FirePlacestart + 12);
									        String FirePlacevalue = strLine.substring(FirePlacestart + 12 , FirePlaceend);
									        
									        int FirePlaceDetstart = strLine.indexOf(" FirePlaceDet=\"");
											int FirePlaceDetend = strLine.indexOf("\"", FirePlaceDetstart + 15);
									        String FirePlaceDetvalue = strLine.substring(FirePlaceDetstart + 15 , FirePlaceDetend);
									
									        int Chimneystart = strLine.indexOf(" Chimney=\"");
											int Chimneyend = strLine.indexOf("\"", Chimneystart + 10);
									        String Chimneyvalue = strLine.substring(Chimneystart + 10 , Chimneyend);
									        
									        int Restrictionsstart = strLine.indexOf(" Restrictions=\"");
											int Restrictionsend = strLine.indexOf("\"", Restrictionsstart + 15);
									        String Restrictionsvalue = strLine.substring(Restrictionsstart + 15 , Restrictionsend);
									      									        
									     
									        // Obstructed takes 13 (10 letters plus three), and the
									        // remaining keys in this block follow the same
									        // length-plus-three rule.
									        int Obstructedstart = strLine.indexOf(" Obstructed=\"");
											int Obstructedend = strLine.indexOf("\"", Obstructedstart + 13);
									        String Obstructedvalue = strLine.substring(Obstructedstart + 13 , Obstructedend);
									        
									        int Assesmentstart = strLine.indexOf(" Assesment=\"");
											int Assesmentend = strLine.indexOf("\"", Assesmentstart + 12);
									        String Assesmentvalue = strLine.substring(Assesmentstart + 12 , Assesmentend);
									        
									        int Suggestionsstart = strLine.indexOf(" Suggestions=\"");
											int Suggestionsend = strLine.indexOf("\"", Suggestionsstart + 14);
									        // If any key is missing, indexOf gives -1, and the
									        // offset then points near the start of the file, so
									        // the substring comes from the wrong place or throws.
									        // No checkbox or text field is touched until all
									        // fourteen values have been cut out, so a throw
									        // anywhere in this block leaves every widget as the
									        // layout set it.
									        String Suggestionsvalue = strLine.substring(Suggestionsstart + 14 , Suggestionsend);
									        
							////////////////////////////////////////////////////////////////////////////////////////////////////////
											if (Ceilingsvalue.contains("NA<br>"))
												{
												// A box is only ever set here, never cleared, so the
												// order of the checks does not matter and several
												// boxes in one section can be restored together.
												// Each label is tested with its trailing <br>, which
												// the save loop appends after every label. This
												// keeps a short label from matching a longer one
												// that only begins with it, such as Wood and Wood
												// Frame.
												cbforms[0].setChecked(true);
												}
											if (Ceilingsvalue.contains("Unknown<br>"))
											{
											cbforms[1].setChecked(true);
											}
											if (Ceilingsvalue.contains("Drywall<br>"))
											{
											cbforms[2].setChecked(true);
											}
											if (Ceilingsvalue.contains("Plaster<br>"))
											{
											cbforms[3].setChecked(true);
											}
											if (Ceilingsvalue.contains("Stucco<br>"))
											{
											cbforms[4].setChecked(true);
											}
											if (Ceilingsvalue.contains("Textured<br>"))
											{
											cbforms[5].setChecked(true);
											}
											if (Ceilingsvalue.contains("Wood<br>"))
											{
											cbforms[6].setChecked(true);
											}
											if (Ceilingsvalue.contains("Acoustic<br>"))
											{
											cbforms[7].setChecked(true);
											}
											
											// The Flooring checks use slots 8-17, in the same
											// order and with the same label text that the save
											// loop appends for those slots.
											if (Flooringvalue.contains("NA<br>"))
											{
											cbforms[8].setChecked(true);
											}
											if (Flooringvalue.contains("Unknown<br>"))
											{
											cbforms[9].setChecked(true);
											}
											// Ceramic Tile<br> also contains Tile<br>, so the test
											// uses one <br> on each side of the label. The first
											// saved label follows the opening quote directly, with
											// no <br> before it, so a <br> is put in front of the
											// whole value. Example: Ceramic Tile<br> becomes
											// <br>Ceramic Tile<br>, which does not contain
											// <br>Tile<br>, so only slot 16 is set. Tile<br> alone
											// becomes <br>Tile<br> and sets slot 10.
											if (("<br>" + Flooringvalue).contains("<br>Tile<br>"))
											{
											cbforms[10].setChecked(true);
											}
											if (Flooringvalue.contains("Stone<br>"))
											{
											cbforms[11].setChecked(true);
											}
											if (Flooringvalue.contains("Vinyl Tiles<br>"))
											{
											cbforms[12].setChecked(true);
											}
											if (Flooringvalue.contains("Vinyl Sheet<br>"))
											{
											cbforms[13].setChecked(true);
											}
											if (Flooringvalue.contains("Laminate<br>"))
											{
											cbforms[14].setChecked(true);
											}
											if (Flooringvalue.contains("Carpet<br>"))
											{
											cbforms[15].setChecked(true);
											}
											if (Flooringvalue.contains("Ceramic Tile<br>"))
											{
											cbforms[16].setChecked(true);
											}
											if (Flooringvalue.contains("Wood<br>"))
											{
											cbforms[17].setChecked(true);
											}
											
											// The ComWall checks use slots 18-27, and their labels
											// must match the save loop's strings for those slots
											// character for character.
											if (ComWallvalue.contains("NA<br>"))
											{
											cbforms[18].setChecked(true);
											}
											if (ComWallvalue.contains("Unknown<br>"))
											{
											cbforms[19].setChecked(true);
											}
											if (ComWallvalue.contains("Block<br>"))
											{
											cbforms[20].setChecked(true);
											}
											if (ComWallvalue.contains("Strandboard<br>"))
											{
											cbforms[21].setChecked(true);
											}
											if (ComWallvalue.contains("Wood Frame<br>"))
											{
											cbforms[22].setChecked(true);
											}
											if (ComWallvalue.contains("Poured Concrete<br>"))
											{
											cbforms[23].setChecked(true);
											}
											if (ComWallvalue.contains("Poured ICF<br>"))
											{
											cbforms[24].setChecked(true);
											}
											if (ComWallvalue.contains("Panels<br>"))
											{
											cbforms[25].setChecked(true);
											}
											if (ComWallvalue.contains("Brick<br>"))
											{
											cbforms[26].setChecked(true);
											}
											if (ComWallvalue.contains("Drywall<br>"))
											{
											cbforms[27].setChecked(true);
											}
											// The WallFinish checks use slots 28-39.
											if (WallFinishvalue.contains("NA<br>"))
											{
											cbforms[28].setChecked(true);
											}
										
											if (WallFinishvalue.contains("Unknown<br>"))
											{
											cbforms[29].setChecked(true);
											}
											// The label is framed with <br> here for the same
											// reason as Tile in Flooring: Glass Block<br> in this
											// section also contains Block<br>, and the framing
											// keeps slot 30 from being set by slot 38's label.
											if (("<br>" + WallFinishvalue).contains("<br>Block<br>"))
											{
											cbforms[30].setChecked(true);
											}
											if (WallFinishvalue.contains("Stone<br>"))
											{
											cbforms[31].setChecked(true);
											}
											if (WallFinishvalue.contains("Drywall<br>"))
											{
											cbforms[32].setChecked(true);
											}
											if (WallFinishvalue.contains("Poured Concrete<br>"))
											{
											cbforms[33].setChecked(true);
											}
											if (WallFinishvalue.contains("Plaster<br>"))
											{
											cbforms[34].setChecked(true);
											}
											if (WallFinishvalue.contains("Paneling<br>"))
											{
											cbforms[35].setChecked(true);
											}
											if (WallFinishvalue.contains("Wall Paper<br>"))
											{
											cbforms[36].setChecked(true);
											}
											if (WallFinishvalue.contains("Wood<br>"))
											{
											cbforms[37].setChecked(true);
											}
											if (WallFinishvalue.contains("Glass Block<br>"))
											{
											cbforms[38].setChecked(true);
											}
											if (WallFinishvalue.contains("Stucco<br>"))
											{
											cbforms[39].setChecked(true);
											}
											
											// The IntStairs checks use slots 40-43. They are
											// followed by IntDoors (44-53) and Cabinetry (54-60),
											// each tested the same way.
											if (IntStairsvalue.contains("NA<br>"))
											{
											cbforms[40].setChecked(true);
											}
											if (IntStairsvalue.contains("Main<br>"))
											{
											cbforms[41].setChecked(true);
											}
											if (IntStairsvalue.contains("Basement<br>"))
											{
											cbforms[42].setChecked(true);
											}
											if (IntStairsvalue.contains("Second<br>"))
											{
											cbforms[43].setChecked(true);
											}
											
											if (IntDoorsvalue.contains("NA<br>"))
											{
											cbforms[44].setChecked(true);
											}
											if (IntDoorsvalue.contains("Unknown<br>"))
											{
											cbforms[45].setChecked(true);
											}
											if (IntDoorsvalue.contains("Sliding<br>"))
											{
											cbforms[46].setChecked(true);
											}
											if (IntDoorsvalue.contains("Bifold<br>"))
											{
											cbforms[47].setChecked(true);
											}
											if (IntDoorsvalue.contains("Pocket<br>"))
											{
											cbforms[48].setChecked(true);
											}
											if (IntDoorsvalue.contains("Glass<br>"))
											{
											cbforms[49].setChecked(true);
											}
											if (IntDoorsvalue.contains("Mirror<br>"))
											{
											cbforms[50].setChecked(true);
											}
											if (IntDoorsvalue.contains("French<br>"))
											{
											cbforms[51].setChecked(true);
											}
											if (IntDoorsvalue.contains("Raised Panel<br>"))
											{
											cbforms[52].setChecked(true);
											}
											if (IntDoorsvalue.contains("Flat Slab<br>"))
											{
											cbforms[53].setChecked(true);
											}
											
											if (Cabinetryvalue.contains("NA<br>"))
											{
											cbforms[54].setChecked(true);
											}
											if (Cabinetryvalue.contains("Unknown<br>"))
											{
											cbforms[55].setChecked(true);
											}
											if (Cabinetryvalue.contains("Kitchen<br>"))
											{
											cbforms[56].setChecked(true);
											}
											if (Cabinetryvalue.contains("Bathroom<br>"))
											{
											cbforms[57].setChecked(true);
											}
											if (Cabinetryvalue.contains("Garage<br>"))
											{
											cbforms[58].setChecked(true);
											}
											if (Cabinetryvalue.contains("Laundry<br>"))
											{
											cbforms[59].setChecked(true);
											}
											if (Cabinetryvalue.contains("Outdoor<br>"))
											{
											cbforms[60].setChecked(true);
											}
											
											// The FirePlace checks use slots 61-64, and
											// FirePlaceDet (65-74) and Chimney (75-78) follow.
											// Each section is tested only against its own cut-out
											// value, so a label shared by two sections, such as
											// Wood, sets only that section's box.
											if (FirePlacevalue.contains("NA<br>"))
											{
											cbforms[61].setChecked(true);
											}
											if (FirePlacevalue.contains("Gas<br>"))
											{
											cbforms[62].setChecked(true);
											}
											if (FirePlacevalue.contains("Wood<br>"))
											{
											cbforms[63].setChecked(true);
											}
											if (FirePlacevalue.contains("Stove<br>"))
											{
											cbforms[64].setChecked(true);
											}
											
											if (FirePlaceDetvalue.contains("NA<br>"))
											{
											cbforms[65].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Roughed In<br>"))
											{
											cbforms[66].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Stone<br>"))
											{
											cbforms[67].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Precast<br>"))
											{
											cbforms[68].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Masonry<br>"))
											{
											cbforms[69].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Brick<br>"))
											{
											cbforms[70].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Wood<br>"))
											{
											cbforms[71].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Free Standing<br>"))
											{
											cbforms[72].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Electric<br>"))
											{
											cbforms[73].setChecked(true);
											}
											if (FirePlaceDetvalue.contains("Decorative<br>"))
											{
											cbforms[74].setChecked(true);
											}
											
											if (Chimneyvalue.contains("NA<br>"))
											{
											cbforms[75].setChecked(true);
											}
											if (Chimneyvalue.contains("Roughed In<br>"))
											{
											cbforms[76].setChecked(true);
											}
											if (Chimneyvalue.contains("Through Wall<br>"))
											{
											cbforms[77].setChecked(true);
											}
											if (Chimneyvalue.contains("Chimney<br>"))
											{
											cbforms[78].setChecked(true);
											}
											
											// The Restrictions checks use slots 79-87. This
											// section has no NA or Unknown entry, so its first box
											// is Appliances.
											if (Restrictionsvalue.contains("Appliances<br>"))
											{
											cbforms[79].setChecked(true);
											}
											if (Restrictionsvalue.contains("Chimneys<br>"))
											{
											cbforms[80].setChecked(true);
											}
											if (Restrictionsvalue.contains("Cable TV<br>"))
											{
											cbforms[81].setChecked(true);
											}
											if (Restrictionsvalue.contains("C.O. Detectors<br>"))
											{
											cbforms[82].setChecked(true);
											}
											if (Restrictionsvalue.contains("Smoke Detectors<br>"))
											{
											cbforms[83].setChecked(true);
											}
											if (Restrictionsvalue.contains("Security<br>"))
											{
											cbforms[84].setChecked(true);
											}
											if (Restrictionsvalue.contains("Intercoms<br>"))
											{
											cbforms[85].setChecked(true);
											}
											if (Restrictionsvalue.contains("Central Vaccums<br>"))
											{
											cbforms[86].setChecked(true);
											}
											if (Restrictionsvalue.contains("Telephone<br>"))
											{
											cbforms[87].setChecked(true);
											}
											
											// The Obstructed checks use slots 88-94.
											if (Obstructedvalue.contains("NA<br>"))
											{
											cbforms[88].setChecked(true);
											}
											if (Obstructedvalue.contains("Locked Entry<br>"))
											{
											cbforms[89].setChecked(true);
											}
											if (Obstructedvalue.contains("Surfaces Under Floor Coverings<br>"))
											{
											cbforms[90].setChecked(true);
											}
											if (Obstructedvalue.contains("Furniture<br>"))
											{
											cbforms[91].setChecked(true);
											}
											if (Obstructedvalue.contains("Storage<br>"))
											{
											cbforms[92].setChecked(true);
											}
											if (Obstructedvalue.contains("Finished Interior Surfaces<br>"))
											{
											cbforms[93].setChecked(true);
											}
											if (Obstructedvalue.contains("Surfaces Under Rugs<br>"))
											{
											cbforms[94].setChecked(true);
											}
											
											// The assessment boxes (95-99) match whole sentences,
											// so each string must equal, character for character
											// and including the double spaces, the sentence the
											// save loop appends for the same slot. Otherwise the
											// box is never restored.
											if (Assesmentvalue.contains("Overall Condition: Acceptable.  In assessing the various aspects of the interior elements of this home, no major concerns were noted.<br>"))
											{
											cbforms[95].setChecked(true);
											}
											if (Assesmentvalue.contains("Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the interior elements of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>"))
											{
											cbforms[96].setChecked(true);
											}
											if (Assesmentvalue.contains("Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the interior elements of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>"))
											{
											cbforms[97].setChecked(true);
											}
											if (Assesmentvalue.contains("Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the interior elements of this home, conditions are noted that are of a major nature, affecting the ability of the interior components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>"))
											{
											cbforms[98].setChecked(true);
											}
											if (Assesmentvalue.contains("Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the interior features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>"))
											{
											cbforms[99].setChecked(true);
											}
											
											// The Suggestions boxes (100-103) follow the same
											// whole-sentence rule as the assessment boxes.
											if (Suggestionsvalue.contains("No Comment<br>"))
											{
											cbforms[100].setChecked(true);
											}								
											if (Suggestionsvalue.contains("Periodic inspection of your attic is suggested, to examine for evidence of water infiltration, as evidenced by water stains, rot, or mold.  Examination after heavy rainstorms is suggested as the best opportunity to view current issues.<br>"))
											{
											cbforms[101].setChecked(true);
											}
											if (Suggestionsvalue.contains("Wood-burning fireplaces and chimneys, when used on a regular basis, should be cleaned and inspected annually by a qualified chimney expert.  Both interior and exterior portions of chimneys require close examination to assure safe operation and limit costly repairs should deterioration progress that can cause damage both inside and outside the home.<br>"))
											{
											cbforms[102].setChecked(true);
											}
											if (Suggestionsvalue.contains("A review of your home should be conducted at least twice a year. Items to include in this review include: checking all doors and windows for safe operation and protection against forced entry; checking smoke, fire, and carbon monoxide detectors, and fire extinguishers; practicing routines for fire safety and emergency situations; checking stair and railings for safety; etc.<br>"))
											{
											cbforms[103].setChecked(true);
											}
											
											// The save code wraps each section's comment as <et> +
											// text + <br></et>, so start + 4 skips <et> and end -
											// 4 drops the trailing <br>.
											int CeilingsETstart = Ceilingsvalue.indexOf("<et>");
											int CeilingsETend = Ceilingsvalue.indexOf("</et>");
									        // Example: for the value NA<br><et>cracked<br></et>,
									        // <et> is at 6, </et> is at 21, and substring(10, 17)
									        // gives cracked. For a section saved as NO DATA, the
									        // value holds <et><to></et>, so with <et> at s and
									        // </et> at s + 8 the cut is substring(s + 4, s + 4),
									        // which is empty and clears the field.
									        String CeilingsETvalue = Ceilingsvalue.substring(CeilingsETstart + 4 , CeilingsETend-4);
									        // Only &quot; is mapped back, undoing the quote
									        // escaping done at save time. Typed line breaks come
									        // back through the newline joining done while reading,
									        // and all other text is shown as saved.
									        etforms[0].setText(CeilingsETvalue.replace("&quot;", "\""));
									        
									        // Every other section is cut the same way. The etforms
									        // slot used follows the fixed section order.
									        int FlooringETstart = Flooringvalue.indexOf("<et>");
											int FlooringETend = Flooringvalue.indexOf("</et>");
									        String FlooringETvalue = Flooringvalue.substring(FlooringETstart + 4 , FlooringETend-4);
									        etforms[1].setText(FlooringETvalue.replace("&quot;", "\""));
									        
									        int ComWallETstart = ComWallvalue.indexOf("<et>");
											int ComWallETend = ComWallvalue.indexOf("</et>");
									        String ComWallETvalue = ComWallvalue.substring(ComWallETstart + 4 , ComWallETend-4);
									        etforms[2].setText(ComWallETvalue.replace("&quot;", "\""));
									        
									        int WallFinishETstart = WallFinishvalue.indexOf("<et>");
											int WallFinishETend = WallFinishvalue.indexOf("</et>");
									        String WallFinishETvalue = WallFinishvalue.substring(WallFinishETstart + 4 , WallFinishETend-4);
									        etforms[3].setText(WallFinishETvalue.replace("&quot;", "\""));
									        
									        int IntStairsETstart = IntStairsvalue.indexOf("<et>");
											int IntStairsETend = IntStairsvalue.indexOf("</et>");
									        String IntStairsETvalue = IntStairsvalue.substring(IntStairsETstart + 4 , IntStairsETend-4);
									        etforms[4].setText(IntStairsETvalue.replace("&quot;", "\""));
									        
									        int IntDoorsETstart = IntDoorsvalue.indexOf("<et>");
											int IntDoorsETend = IntDoorsvalue.indexOf("</et>");
									        String IntDoorsETvalue = IntDoorsvalue.substring(IntDoorsETstart + 4 , IntDoorsETend-4);
									        etforms[5].setText(IntDoorsETvalue.replace("&quot;", "\""));
									        
									        int CabinetryETstart = Cabinetryvalue.indexOf("<et>");
											int CabinetryETend = Cabinetryvalue.indexOf("</et>");
									        String CabinetryETvalue = Cabinetryvalue.substring(CabinetryETstart + 4 , CabinetryETend-4);
									        etforms[6].setText(CabinetryETvalue.replace("&quot;", "\""));
									        
									        int FirePlaceETstart = FirePlacevalue.indexOf("<et>");
											int FirePlaceETend = FirePlacevalue.indexOf("</et>");
									        String FirePlaceETvalue = FirePlacevalue.substring(FirePlaceETstart + 4 , FirePlaceETend-4);
									        etforms[7].setText(FirePlaceETvalue.replace("&quot;", "\""));
									        
									        int FirePlaceDetETstart = FirePlaceDetvalue.indexOf("<et>");
											int FirePlaceDetETend = FirePlaceDetvalue.indexOf("</et>");
									        String FirePlaceDetETvalue = FirePlaceDetvalue.substring(FirePlaceDetETstart + 4 , FirePlaceDetETend-4);
									        etforms[8].setText(FirePlaceDetETvalue.replace("&quot;", "\""));
									        
									        int ChimneyETstart = Chimneyvalue.indexOf("<et>");
											int ChimneyETend = Chimneyvalue.indexOf("</et>");
									        String ChimneyETvalue = Chimneyvalue.substring(ChimneyETstart + 4 , ChimneyETend-4);
									        etforms[9].setText(ChimneyETvalue.replace("&quot;", "\""));
									        
									        int RestrictionsETstart = Restrictionsvalue.indexOf("<et>");
											int RestrictionsETend = Restrictionsvalue.indexOf("</et>");
									        String RestrictionsETvalue = Restrictionsvalue.substring(RestrictionsETstart + 4 , RestrictionsETend-4);
									        etforms[10].setText(RestrictionsETvalue.replace("&quot;", "\""));
									       
									        int ObstructedETstart = Obstructedvalue.indexOf("<et>");
											int ObstructedETend = Obstructedvalue.indexOf("</et>");
									        String ObstructedETvalue = Obstructedvalue.substring(ObstructedETstart + 4 , ObstructedETend-4);
									        etforms[11].setText(ObstructedETvalue.replace("&quot;", "\""));
									        
									        // The assessment comment uses the same -4 cut, because
									        // its saved text also ends in <br> before </et>.
									        int AssesmentETstart = Assesmentvalue.indexOf("<et>");
											int AssesmentETend = Assesmentvalue.indexOf("</et>");
									        String AssesmentETvalue = Assesmentvalue.substring(AssesmentETstart + 4 , AssesmentETend-4);
									       etforms[12].setText(AssesmentETvalue.toString().replace("&quot;", "\""));
									        
									        // Skip the "<et>" tag and the bold inspector-comment heading
									        int SuggestionsETstart = Suggestionsvalue.indexOf("<et>");
											// The Suggestions comment is saved with a heading and
											// no trailing <br>, so the end index is used
											// unchanged. The skip of 47 is 4 for <et> plus 43 for
											// the bold heading and its <br>.
											int SuggestionsETend = Suggestionsvalue.indexOf("</et>");
									        // If no comment was saved for Suggestions, the value
									        // has no <et>, the start is -1 and substring(46, -1)
									        // throws. The generic catch takes it, and since this
									        // is the last step, every other field has already been
									        // restored and etforms[13] keeps its layout text.
									        String SuggestionsETvalue = Suggestionsvalue.substring(SuggestionsETstart + 47 , SuggestionsETend);
									        etforms[13].setText(SuggestionsETvalue.toString().replace("&quot;", "\""));
										
									} catch (IOException e1) {
										// An IOException from readLine is only logged, and none of
										// the widgets change because parsing never started.
										e1.printStackTrace();
										
									} catch (Exception e1)
									{
										// This also takes the StringIndexOutOfBoundsException
										// thrown when a key, a quote or an <et> tag is missing.
										// Loading stops at that step and the screen still opens
										// normally.
										e1.printStackTrace();
									}
								
					      } catch (FileNotFoundException e1) {
							// A missing report file is the normal state before the first save, so
							// the form simply starts from its layout values.
							e1.printStackTrace();
					      }
			//Make the button take you to the home page
			homeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//Intent of the main page 
					Intent myIntent = new Intent(homeButton.getContext(), Main.class);
					// Nothing is saved when leaving this way; only the save button writes the
					// report file, so unsaved edits are not kept in it.
					startActivityForResult(myIntent, 0);
				}
			});
			//Video Button
			vid.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					// The image itself is the video button. Its fixed URI is handed to whichever
					// installed app handles ACTION_VIEW for it.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/hmoM8DzP-80"));
					startActivity(browserIntent);
				}
			});
			//Make the button take you to the home page
			homeButton2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					//Intent of the main page 
					Intent myIntent = new Intent(homeButton.getContext(), Main.class);
					startActivityForResult(myIntent, 0);
				}
			});
			
			//Save button
			submit.setOnClickListener(new View.OnClickListener() {
				// A save builds one string per section in three passes: first the labels of the
				// checked boxes, then the comment text, then the NO DATA substitution for empty
				// sections. It then joins them into one line and overwrites the report file. After
				// that it marks the section in the uploaded-files list, and only a failure before
				// that point shows the Not Saved message.
				public void onClick(View view) {
			try
			{
				//////////////////////////////////////////////////////////////////////////
				String total = "var";
				// Each section string begins with the same key text the loader searches for, with
				// a leading space and an opening quote. That quote is closed when the sections are
				// joined into total.
				String Ceilings = " Ceilings=\"";
				String Flooring = " Flooring=\"";
				String ComWall = " ComWall=\"";
				String WallFinish = " WallFinish=\"";
				String IntStairs = " IntStairs=\"";
				String IntDoors = " IntDoors=\"";
				String Cabinetry = " Cabinetry=\"";
				String FirePlace = " FirePlace=\"";
				String FirePlaceDet = " FirePlaceDet=\"";
				String Chimney = " Chimney=\"";
				String Restrictions = " Restrictions=\"";
				String Obstructed = " Obstructed=\"";
				String Assesment = " Assesment=\"";
				String Suggestions = " Suggestions=\"";
				
				
				// The if-chain maps each slot to its label and section. Labels are appended in
				// slot order, so the saved text always lists them in form order whatever order the
				// boxes were ticked in. Every label ends in <br>, the end marker the load checks
				// depend on.
				for (int run = 0 ; run < cbforms.length ; run++)
				{
					if(run == 0)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"NA<br>";
						}
					}
					else if(run == 1)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"Unknown<br>";
						}
					}
					else if(run == 2)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"Drywall<br>";
						}
					}
					else if(run == 3)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"Plaster<br>";
						}
					}
					else if(run == 4)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"Stucco<br>";
						}
					}
					else if(run == 5)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"Textured<br>";
						}
					}
					else if(run == 6)
					{
						if (cbforms[run].isChecked())
						{
						Ceilings = Ceilings+"Wood<br>";
						}
					}
					else if(run == 7)
					{
						if (cbforms[run].isChecked())
						{
							Ceilings = Ceilings+"Acoustic<br>";
						}
					}
					else if(run == 8)
					{
						if (cbforms[run].isChecked())
						{
						Flooring = Flooring+"NA<br>";
						}
					}
					else if(run == 9)
					{
						if (cbforms[run].isChecked())
						{
							Flooring = Flooring+"Unknown<br>";
						}
					}
					else if(run == 10)
					{
						if (cbforms[run].isChecked())
						{
						// This plain Tile<br> entry is the reason the loader frames its Tile test
						// with <br> on both sides.
						Flooring = Flooring+"Tile<br>";
						}
					}
					else if(run == 11)
					{
						if (cbforms[run].isChecked())
						{
						Flooring = Flooring+"Stone<br>";
						}
					}
					else if(run == 12)
					{
						if (cbforms[run].isChecked())
						{
							Flooring = Flooring+"Vinyl Tiles<br>";
						}
					}
					else if(run == 13)
					{
						if (cbforms[run].isChecked())
						{
							Flooring = Flooring+"Vinyl Sheet<br>";
						}
					}
					else if(run == 14)
					{
						if (cbforms[run].isChecked())
						{
							Flooring = Flooring+"Laminate<br>";
						}
					}
					else if(run == 15)
					{
						if (cbforms[run].isChecked())
						{
							Flooring = Flooring+"Carpet<br>";
						}
					}
					else if(run == 16)
					{
						if (cbforms[run].isChecked())
						{
						Flooring = Flooring+"Ceramic Tile<br>";
						}
					}
					else if(run == 17)
					{
						if (cbforms[run].isChecked())
						{
						Flooring = Flooring+"Wood<br>";
						}
					}
					else if(run == 18)
					{
						if (cbforms[run].isChecked())
						{
							ComWall = ComWall+"NA<br>";
						}
					}
					else if(run == 19)
					{
						if (cbforms[run].isChecked())
						{
							ComWall = ComWall+"Unknown<br>";
						}
					}
					else if(run == 20)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Block<br>";
						}
					}
					else if(run == 21)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Strandboard<br>";
						}
					}
					else if(run == 22)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Wood Frame<br>";
						}
					}
					else if(run == 23)
					{
						if (cbforms[run].isChecked())
						{
							ComWall = ComWall+"Poured Concrete<br>";
						}
					}
					else if(run == 24)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Poured ICF<br>";
						}
					}
					else if(run == 25)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Panels<br>";
						}
					}
					else if(run == 26)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Brick<br>";
						}
					}
					else if(run == 27)
					{
						if (cbforms[run].isChecked())
						{
						ComWall = ComWall+"Drywall<br>";
						}
					}
					else if(run == 28)
					{
						if (cbforms[run].isChecked())
						{
							WallFinish = WallFinish+"NA<br>";
						}
					}
					else if(run == 29)
					{
						if (cbforms[run].isChecked())
						{
							WallFinish = WallFinish+"Unknown<br>";
						}
					}
					else if(run == 30)
					{
						if (cbforms[run].isChecked())
						{
						// This plain Block<br> entry is the reason the loader frames its
						// WallFinish Block test with <br> on both sides.
						WallFinish = WallFinish+"Block<br>";
						}
					}
					else if(run == 31)
					{
						if (cbforms[run].isChecked())
						{
						WallFinish = WallFinish+"Stone<br>";
						}
					}
					else if(run == 32)
					{
						if (cbforms[run].isChecked())
						{
						WallFinish = WallFinish+"Drywall<br>";
						}
					}
					else if(run == 33)
					{
						if (cbforms[run].isChecked())
						{
							WallFinish = WallFinish+"Poured Concrete<br>";
						}
					}
					else if(run == 34)
					{
						if (cbforms[run].isChecked())
						{
							WallFinish = WallFinish+"Plaster<br>";
						}
					}
					else if(run == 35)
					{
						if (cbforms[run].isChecked())
						{
						WallFinish = WallFinish+"Paneling<br>";
						}
					}
					else if(run == 36)
					{
						if (cbforms[run].isChecked())
						{
						WallFinish = WallFinish+"Wall Paper<br>";
						}
					}
					else if(run == 37)
					{
						if (cbforms[run].isChecked())
						{
						WallFinish = WallFinish+"Wood<br>";
						}
					}
					else if(run == 38)
					{
						if (cbforms[run].isChecked())
						{
							WallFinish = WallFinish+"Glass Block<br>";
						}
					}
					else if(run == 39)
					{
						if (cbforms[run].isChecked())
						{
							WallFinish = WallFinish+"Stucco<br>";
						}
					}
					else if(run == 40)
					{
						if (cbforms[run].isChecked())
						{
							IntStairs = IntStairs+"NA<br>";
						}
					}
					else if(run == 41)
					{
						if (cbforms[run].isChecked())
						{
						IntStairs = IntStairs+"Main<br>";
						}
					}
					else if(run == 42)
					{
						if (cbforms[run].isChecked())
						{
							IntStairs = IntStairs+"Basement<br>";
						}
					}
					else if(run == 43)
					{
						if (cbforms[run].isChecked())
						{
						IntStairs = IntStairs+"Second<br>";
						}
					}
					else if(run == 44)
					{
						if (cbforms[run].isChecked())
						{
						IntDoors = IntDoors+"NA<br>";
						}
					}
					else if(run == 45)
					{
						if (cbforms[run].isChecked())
						{
							IntDoors = IntDoors+"Unknown<br>";
						}
					}
					else if(run == 46)
					{
						if (cbforms[run].isChecked())
						{
							IntDoors = IntDoors+"Sliding<br>";
						}
					}
					else if(run == 47)
					{
						if (cbforms[run].isChecked())
						{
						IntDoors = IntDoors+"Bifold<br>";
						}
					}
					else if(run == 48)
					{
						if (cbforms[run].isChecked())
						{
							IntDoors = IntDoors+"Pocket<br>";
						}
					}
					else if(run == 49)
					{
						if (cbforms[run].isChecked())
						{
						IntDoors = IntDoors+"Glass<br>";
						}
					}
					else if(run == 50)
					{
						if (cbforms[run].isChecked())
						{
						IntDoors = IntDoors+"Mirror<br>";
						}
					}
					else if(run == 51)
					{
						if (cbforms[run].isChecked())
						{
						IntDoors = IntDoors+"French<br>";
						}
					}
					else if(run == 52)
					{
						if (cbforms[run].isChecked())
						{
							IntDoors = IntDoors+"Raised Panel<br>";
						}
					}
					else if(run == 53)
					{
						if (cbforms[run].isChecked())
						{
						IntDoors = IntDoors+"Flat Slab<br>";
						}
					}
					else if(run == 54)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"NA<br>";
						}
					}
					else if(run == 55)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"Unknown<br>";
						}
					}
					else if(run == 56)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"Kitchen<br>";
						}
					}
					else if(run == 57)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"Bathroom<br>";
						}
					}
					else if(run == 58)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"Garage<br>";
						}
					}
					else if(run == 59)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"Laundry<br>";
						}
					}
					else if(run == 60)
					{
						if (cbforms[run].isChecked())
						{
							Cabinetry = Cabinetry+"Outdoor<br>";
						}
					}
					else if(run == 61)
					{
						if (cbforms[run].isChecked())
						{
							FirePlace = FirePlace+"NA<br>";
						}
					}
					else if(run == 62)
					{
						if (cbforms[run].isChecked())
						{
							FirePlace = FirePlace+"Gas<br>";
						}
					}
					else if(run == 63)
					{
						if (cbforms[run].isChecked())
						{
							FirePlace = FirePlace+"Wood<br>";
						}
					}
					else if(run == 64)
					{
						if (cbforms[run].isChecked())
						{
							FirePlace = FirePlace+"Stove<br>";
						}
					}
					else if(run == 65)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"NA<br>";
						}
					}
					else if(run == 66)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Roughed In<br>";
						}
					}
					else if(run == 67)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Stone<br>";
						}
					}
					else if(run == 68)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Precast<br>";
						}
					}
					else if(run == 69)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Masonry<br>";
						}
					}
					else if(run == 70)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Brick<br>";
						}
					}
					else if(run == 71)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Wood<br>";
						}
					}
					else if(run == 72)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Free Standing<br>";
						}
					}
					else if(run == 73)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Electric<br>";
						}
					}
					else if(run == 74)
					{
						if (cbforms[run].isChecked())
						{
							FirePlaceDet = FirePlaceDet+"Decorative<br>";
						}
					}
					else if(run == 75)
					{
						if (cbforms[run].isChecked())
						{
							Chimney = Chimney+"NA<br>";
						}
					}
					else if(run == 76)
					{
						if (cbforms[run].isChecked())
						{
							Chimney = Chimney+"Roughed In<br>";
						}
					}
					else if(run == 77)
					{
						if (cbforms[run].isChecked())
						{
							Chimney = Chimney+"Through Wall<br>";
						}
					}
					else if(run == 78)
					{
						if (cbforms[run].isChecked())
						{
							Chimney = Chimney+"Chimney<br>";
						}
					}
					else if(run == 79)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Appliances<br>";
						}
					}
					else if(run == 80)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Chimneys<br>";
						}
					}
					else if(run == 81)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Cable TV<br>";
						}
					}
					else if(run == 82)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"C.O. Detectors<br>";
						}
					}
					else if(run == 83)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Smoke Detectors<br>";
						}
					}
					else if(run == 84)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Security<br>";
						}
					}
					else if(run == 85)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Intercoms<br>";
						}
					}
					else if(run == 86)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Central Vaccums<br>";
						}
					}
					else if(run == 87)
					{
						if (cbforms[run].isChecked())
						{
							Restrictions = Restrictions+"Telephone<br>";
						}
					}
					else if(run == 88)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"NA<br>";
						}
					}
					else if(run == 89)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"Locked Entry<br>";
						}
					}
					else if(run == 90)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"Surfaces Under Floor Coverings<br>";
						}
					}
					else if(run == 91)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"Furniture<br>";
						}
					}
					else if(run == 92)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"Storage<br>";
						}
					}
					else if(run == 93)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"Finished Interior Surfaces<br>";
						}
					}
					else if(run == 94)
					{
						if (cbforms[run].isChecked())
						{
							Obstructed = Obstructed+"Surfaces Under Rugs<br>";
						}
					}
					else if(run == 95)
					{
						if (cbforms[run].isChecked())
						{
							// The assessment and suggestion sentences appended here must stay
							// identical to the strings in the load checks. Changing a word on only
							// one side means the box will no longer come back after a reload.
							Assesment = Assesment +"Overall Condition: Acceptable.  In assessing the various aspects of the interior elements of this home, no major concerns were noted.<br>";
						}
					}
					else if(run == 96)
					{
						if (cbforms[run].isChecked())
						{
							Assesment = Assesment+"Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the interior elements of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
						}
					}
					else if(run == 97)
					{
						if (cbforms[run].isChecked())
						{
							Assesment = Assesment+"Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the interior elements of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
						}
					}
					else if(run == 98)
					{
						if (cbforms[run].isChecked())
						{
							Assesment = Assesment+"Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the interior elements of this home, conditions are noted that are of a major nature, affecting the ability of the interior components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>";
						}
					}
					else if(run == 99)
					{
						if (cbforms[run].isChecked())
						{
							Assesment = Assesment+"Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the interior features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>";
						}
					}
					else if(run == 100)
					{
						if (cbforms[run].isChecked())
						{
							Suggestions = Suggestions+"No Comment<br>";
						}
					}
					else if(run == 101)
					{
						if (cbforms[run].isChecked())
						{
							Suggestions = Suggestions+"Periodic inspection of your attic is suggested, to examine for evidence of water infiltration, as evidenced by water stains, rot, or mold.  Examination after heavy rainstorms is suggested as the best opportunity to view current issues.<br>";
						}
					}
					else if(run == 102)
					{
						if (cbforms[run].isChecked())
						{
							Suggestions = Suggestions+"Wood-burning fireplaces and chimneys, when used on a regular basis, should be cleaned and inspected annually by a qualified chimney expert.  Both interior and exterior portions of chimneys require close examination to assure safe operation and limit costly repairs should deterioration progress that can cause damage both inside and outside the home.<br>";
						}
					}
					else if(run == 103)
					{
						if (cbforms[run].isChecked())
						{
							Suggestions = Suggestions+"A review of your home should be conducted at least twice a year. Items to include in this review include: checking all doors and windows for safe operation and protection against forced entry; checking smoke, fire, and carbon monoxide detectors, and fire extinguishers; practicing routines for fire safety and emergency situations; checking stair and railings for safety; etc.<br>";
						}
					}
				}
				// Sections 0-12 always get <et> + escaped text + <br></et>, even when the field is
				// empty. So a section with no boxes ticked and no text becomes exactly its key
				// followed by <et><br></et>, which is the form the NO DATA tests look for.
				for (int run = 0; run < etforms.length; run++) {
				if(run == 0)
				{
					// Example: the typed text 6" crack is stored as <et>6&quot; crack<br></et>.
					// Escaping the quote keeps the section's closing quote as the first raw quote
					// after the key, which the loader relies on.
					Ceilings = Ceilings+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 1)
				{
					Flooring = Flooring+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 2)
				{
					ComWall = ComWall+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 3)
				{
					WallFinish = WallFinish+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 4)
				{
					IntStairs = IntStairs+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 5)
				{
					IntDoors = IntDoors+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 6)
				{
					Cabinetry = Cabinetry+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 7)
				{
					FirePlace = FirePlace+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 8)
				{
					FirePlaceDet = FirePlaceDet+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 9)
				{
					Chimney = Chimney+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 10)
				{
					Restrictions = Restrictions+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 11)
				{
					Obstructed = Obstructed+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 12)
				{
					Assesment = Assesment+"<et>"+etforms[run].getText().toString().replace("\"", "&quot;")+"<br>"+"</et>";
					
				}
				else if(run == 13)
				{
					// If there is text present, add it after a bold "Additional Comment By Inspector:" line
                    if(!etforms[run].getText().toString().equals(""))
                    {
                    	// Suggestions differs from the other sections. It gets an <et> block only
                    	// when text was typed, it puts a bold heading before the text, and it adds
                    	// no trailing <br>. The loader's skip of 47 and its cut with no -4 depend
                    	// on this exact layout.
                    	Suggestions = Suggestions+"<et>"+"<b>Additional Comment By Inspector:</b><br>"+  etforms[run].getText().toString().replace("\"", "&quot;")+"</et>";
                    }
				}
				}
				for (int run = 0; run < rbforms.length; run++) 
				{
				}
				// equals only holds when no box in the section is ticked and the comment is empty.
				// The replacement keeps an <et>...</et> pair around the four-character <to>, so
				// the loader's +4 and -4 cut gives an empty comment. The notice ends in
				// </b><br><br>, which contains no option label followed by <br>, so no box is
				// restored. Its attribute uses single quotes, so no raw double quote is added to
				// the value.
				if(Ceilings.equals(" Ceilings=\"<et><br></et>"))
				{
					Ceilings = " Ceilings=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(Flooring.equals(" Flooring=\"<et><br></et>"))
				{
					Flooring = " Flooring=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(ComWall.equals(" ComWall=\"<et><br></et>"))
				{
					ComWall = " ComWall=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(WallFinish.equals(" WallFinish=\"<et><br></et>"))
				{
					WallFinish = " WallFinish=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(IntStairs.equals(" IntStairs=\"<et><br></et>"))
				{
					IntStairs = " IntStairs=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(IntDoors.equals(" IntDoors=\"<et><br></et>"))
				{
					IntDoors = " IntDoors=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(Cabinetry.equals(" Cabinetry=\"<et><br></et>"))
				{
					Cabinetry = " Cabinetry=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(FirePlace.equals(" FirePlace=\"<et><br></et>"))
				{
					FirePlace = " FirePlace=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(FirePlaceDet.equals(" FirePlaceDet=\"<et><br></et>"))
				{
					FirePlaceDet = " FirePlaceDet=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(Chimney.equals(" Chimney=\"<et><br></et>"))
				{
					Chimney = " Chimney=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(Restrictions.equals(" Restrictions=\"<et><br></et>"))
				{
					Restrictions = " Restrictions=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				if(Obstructed.equals(" Obstructed=\"<et><br></et>"))
				{
					Obstructed = " Obstructed=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				// The NO DATA substitution stops at Assesment. An empty Suggestions section is
				// saved as an empty quoted value, which the loader handles through its
				// missing-<et> path.
				if(Assesment.equals(" Assesment=\"<et><br></et>"))
				{
					Assesment = " Assesment=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
				}
				// total starts with var, and each section string starts with a space, so the first
				// pair reads var Ceilings="...". The following sections are added as a comma, a
				// space, the section string and a closing quote, all on one line.
				total = total + Ceilings + "\"";
				total = total + ", " + Flooring + "\"";
				total = total + ", " + ComWall + "\"";
				total = total + ", " + WallFinish + "\"";
				total = total + ", " + IntStairs + "\"";
				total = total + ", " + IntDoors + "\"";
				total = total + ", " + Cabinetry + "\"";
				total = total + ", " + FirePlace + "\"";
				total = total + ", " + FirePlaceDet + "\"";
				total = total + ", " + Chimney + "\"";
				total = total + ", " + Restrictions + "\"";
				total = total + ", " + Obstructed + "\"";
				total = total + ", " + Assesment + "\"";
				// The closing quote is added even when Suggestions holds only its key, which gives
				// Suggestions="" as the last pair in the file.
				total = total + ", " + Suggestions + "\"";
				
				//save data
				FileOutputStream fos = openFileOutput("CurrentReportInterior", Context.MODE_PRIVATE);
			    // MODE_PRIVATE replaces the whole file, so each save overwrites the previous
			    // report rather than appending. getBytes and the loader's InputStreamReader both
			    // use the platform default charset, so the text reads back the same way it was
			    // written.
			    fos.write(total.getBytes());
			    fos.flush();
			    fos.close();
			    
			    //Mark the Interior section in the uploaded files list
					
				String filestring = "";
				
				/* Define the line separator in a system-independent way: */
		         String eol = System.getProperty("line.separator");
			    // A missing uploaded-files list throws FileNotFoundException, which the matching
			    // catch below only logs. That catch is inside the outer try and does not return,
			    // so the Saved message is still shown.
			    try {
					FileInputStream fin = openFileInput("CurrentUploadedFiles");
				      BufferedReader br = new BufferedReader(new InputStreamReader(fin));
				      	try {
				      		String strLine;
							while ((strLine = br.readLine()) != null)
							{
								String crypto = strLine;
								// Only the first occurrence of Interior in each line is used.
								// Lines that do not contain it are copied over unchanged.
								int item = crypto.indexOf("Interior");
								// Example: for the line Interior 0 x, item is 0. substring(0, 9)
								// keeps the name and the one character after it, 1 replaces the
								// character at 9, and substring(10) keeps the rest, giving
								// Interior 1 x. A line that ends before index item + 10 makes
								// substring throw, and then the file is not rewritten at all.
								if(item !=-1)
								{
									//Set the flag character after "Interior" to 1
									filestring = filestring  + crypto.substring(0,item + 9) + "1"+ crypto.substring(item + 10)+ eol;
								}
								else {
									// Every line is given the system line separator again,
									// including the last line, so the rewritten file always ends
									// with one separator.
									filestring = filestring + strLine + eol;
								}
							}
							 // The list is rewritten only after the whole file has been read, so
							 // reading and overwriting never overlap, and a failure during the
							 // read leaves the old list in place.
							 FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
							    fos1.write(filestring.getBytes());
							    fos1.flush();
							    fos1.close();
				      	}
				      	catch (IOException e)
				      	{
				      		// Failures while updating the list are only logged. The report file
				      		// was already written, so the user still gets the Saved message.
				      		e.printStackTrace();
				      	}
				      	catch (Exception e) {
				      		e.printStackTrace();
						}
			    }
			    catch (FileNotFoundException e) {
			    	e.printStackTrace();
				}
				
		
			}
			catch (Exception e) {
				// This catch is reached when the report file cannot be opened, written or closed,
				// or when building total throws. The return skips the Saved message, so the user
				// sees only Not Saved.
				e.printStackTrace();
				Toast.makeText(Interior.this, "Interior Section Not Saved", Toast.LENGTH_SHORT).show();
				return;
			}
			//Let the user know the section was saved
    Toast.makeText(Interior.this, "Interior Section Saved", Toast.LENGTH_SHORT).show();
    
				}  
			});
			//Button takes you to the Pictures page
			deffButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The pictures screen is opened without saving first, so pressing save before
					// leaving is the only way to write the form.
					Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
					startActivityForResult(myIntent, 0);
				}
			});
		
		}
	}
