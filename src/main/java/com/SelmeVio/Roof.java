/*
 * Shows a roof inspection form, restores it from app-private files and saves it back in the same
 * text format. On start it reads the current report type, which picks the form sections to reveal,
 * and the saved roof record, whose key="value" pairs are parsed to tick checkboxes and refill text
 * fields. The submit handler rebuilds that record from the same views, overwrites the file and
 * flips a Roof flag in an upload-list file. The index order of the checkbox and text-field arrays
 * is shared by loading and saving: a view's position picks its record key and label. Three
 * collapse flags track which sub-sections are shrunk to zero height.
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
 * An Activity whose form state lives only in the views found in onCreate. Among the fields, the
 * click handlers read just the three section flags.
 */
public class Roof extends Activity {

	/**
	 * Holds the first line of the CurrentReportType file. It is compared against five type names
	 * to choose which layouts get a visible height.
	 */
	String reportType;
	String username;
	String inspector;
	
	/**
	 * For section1closed to section3closed, true means the matching Section6, Section7 or Section8
	 * layout is held at zero height. All start true. The WindMit report type sets section1closed
	 * to false because it opens Section6Layout itself. The collapse handlers flip each flag
	 * together with the height, so flag and height stay in step.
	 */
	Boolean section1closed = true;
	Boolean section2closed = true;
	Boolean section3closed = true;
	Boolean allclosed = true;
	
	
	/**
	 * Work runs in a fixed order: find the views, fill the checkbox and text arrays, set input
	 * types, load the saved record, then attach click handlers. The arrays must be filled before
	 * loading, because the parser ticks boxes and sets text through array indexes rather than
	 * through the named locals.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {	
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.roof);
	    
	    // The same view is looked up again as vid further down, and that reference gets the click
	    // handler that opens the video link.
	    ImageView inspect = (ImageView) findViewById(R.id.vid);
	    inspect.setImageResource(R.drawable.vid);
	    
	    // Each checkbox here is stored in cbforms below. Its position there, not its variable
	    // name, decides which record key and label it is saved under and restored from.
	    CheckBox RoofVents = (CheckBox) findViewById(R.id.RoofVents);
	    CheckBox RidgeVents = (CheckBox) findViewById(R.id.RidgeVents);
	    CheckBox SoffitVents = (CheckBox) findViewById(R.id.SoffitVents);
	    CheckBox RoofVentsNone = (CheckBox) findViewById(R.id.RoofVentsNone);
	    CheckBox RoofVentObscured = (CheckBox) findViewById(R.id.RoofVentObscured);
	    CheckBox StackNone = (CheckBox) findViewById(R.id.StackNone);
	    CheckBox Stack1 = (CheckBox) findViewById(R.id.Stack1);
	    CheckBox Stack2 = (CheckBox) findViewById(R.id.Stack2);
	    CheckBox Stack3 = (CheckBox) findViewById(R.id.Stack3);
	    CheckBox StackMulti = (CheckBox) findViewById(R.id.StackMulti);
	    CheckBox StackObscured = (CheckBox) findViewById(R.id.StackObscured);
	    CheckBox MastNone = (CheckBox) findViewById(R.id.MastNone);
	    CheckBox MastPen = (CheckBox) findViewById(R.id.MastPen);
	    CheckBox RoofMastObscure = (CheckBox) findViewById(R.id.RoofMastObscure);
	    CheckBox RoofSkyliteNone = (CheckBox) findViewById(R.id.RoofSkyliteNone);
	    CheckBox RoofSkyliteCurbed = (CheckBox) findViewById(R.id.RoofSkyliteCurbed);
	    CheckBox RoofSkyliteFlush = (CheckBox) findViewById(R.id.RoofSkyliteFlush);
	    CheckBox RoofSkyliteGlass = (CheckBox) findViewById(R.id.RoofSkyliteGlass);
	    CheckBox RoofSkylitePlastic = (CheckBox) findViewById(R.id.RoofSkylitePlastic);
	    CheckBox RoofSkyliteSunTube = (CheckBox) findViewById(R.id.RoofSkyliteSunTube);
	    CheckBox RoofSkyliteObscured = (CheckBox) findViewById(R.id.RoofSkyliteObscured);
	    CheckBox RoofChimneyNone = (CheckBox) findViewById(R.id.RoofChimneyNone);
	    CheckBox RoofChimneyMetal = (CheckBox) findViewById(R.id.RoofChimneyMetal);
	    CheckBox RoofChimneyStone = (CheckBox) findViewById(R.id.RoofChimneyStone);
	    CheckBox RoofChimneyBrick = (CheckBox) findViewById(R.id.RoofChimneyBrick);
	    CheckBox RoofSChimneyWood = (CheckBox) findViewById(R.id.RoofSChimneyWood);
	    CheckBox RoofSChimneyObscured = (CheckBox) findViewById(R.id.RoofSChimneyObscured);
	    CheckBox RoofsofNone = (CheckBox) findViewById(R.id.RoofsofNone);
	    CheckBox RoofsofAlum = (CheckBox) findViewById(R.id.RoofsofAlum);
	    CheckBox RoofsofWood = (CheckBox) findViewById(R.id.RoofsofWood);
	    CheckBox RoofsofVinyl = (CheckBox) findViewById(R.id.RoofsofVinyl);
	    CheckBox RoofsofStucco = (CheckBox) findViewById(R.id.RoofsofStucco);
	    CheckBox RoofsofObscured = (CheckBox) findViewById(R.id.RoofsofObscured);	
	    CheckBox RoofFaciaNone = (CheckBox) findViewById(R.id.RoofFaciaNone);
	    CheckBox RoofFaciaAlum = (CheckBox) findViewById(R.id.RoofFaciaAlum);
	    CheckBox RoofFaciaWood = (CheckBox) findViewById(R.id.RoofFaciaWood);
	    CheckBox RoofFaciaVinyl = (CheckBox) findViewById(R.id.RoofFaciaVinyl);
	    CheckBox RoofFaciaStucco = (CheckBox) findViewById(R.id.RoofFaciaStucco);
	    CheckBox RoofFaciaObscured = (CheckBox) findViewById(R.id.RoofFaciaObscured);
	    CheckBox RoofGuttersNone = (CheckBox) findViewById(R.id.RoofGuttersNone);
	    CheckBox RoofGuttersAlum = (CheckBox) findViewById(R.id.RoofGuttersAlum);
	    CheckBox RoofGuttersMetal = (CheckBox) findViewById(R.id.RoofGuttersMetal);
	    CheckBox RoofGuttersVinyl = (CheckBox) findViewById(R.id.RoofGuttersVinyl);
	    CheckBox RoofGuttersCopper = (CheckBox) findViewById(R.id.RoofGuttersCopper);
	    CheckBox RoofGuttersPVC = (CheckBox) findViewById(R.id.RoofGuttersPVC);
	    CheckBox GuttersDischNA = (CheckBox) findViewById(R.id.GuttersDischNA);
	    CheckBox GuttersDischAbove = (CheckBox) findViewById(R.id.GuttersDischAbove);
	    CheckBox GuttersDischBelow = (CheckBox) findViewById(R.id.GuttersDischBelow);
	    CheckBox GuttersLimitNone = (CheckBox) findViewById(R.id.GuttersLimitNone);
	    CheckBox GuttersLimitGround = (CheckBox) findViewById(R.id.GuttersLimitGround);
	    CheckBox GuttersLimitObstructed = (CheckBox) findViewById(R.id.GuttersLimitObstructed);
	    CheckBox GuttersLimitSafety = (CheckBox) findViewById(R.id.GuttersLimitSafety);
	    CheckBox GuttersLimitPitch = (CheckBox) findViewById(R.id.GuttersLimitPitch);
	    CheckBox RoofGuttersNoAnchors = (CheckBox) findViewById(R.id.RoofGuttersNoAnchors);
	    CheckBox GuttersLimitSlick = (CheckBox) findViewById(R.id.GuttersLimitSlick);
	    CheckBox GuttersLimitPitchWeek = (CheckBox) findViewById(R.id.GuttersLimitPitchWeek);
	    CheckBox RoofingNoAcceptable = (CheckBox) findViewById(R.id.RoofingNoAcceptable);
	    CheckBox RoofingMonitor = (CheckBox) findViewById(R.id.RoofingMonitor);
	    CheckBox RoofingRepairs = (CheckBox) findViewById(R.id.RoofingRepairs);
	    CheckBox RoofingDefic = (CheckBox) findViewById(R.id.RoofingDefic);
	    CheckBox RoofingMajorSafety = (CheckBox) findViewById(R.id.RoofingMajorSafety);
	    CheckBox RoofingsudjNoComment = (CheckBox) findViewById(R.id.RoofingsudjNoComment);
	    CheckBox RoofingsudjGuttersInstall = (CheckBox) findViewById(R.id.RoofingsudjGuttersInstall);
	    CheckBox RoofingsudjExamin = (CheckBox) findViewById(R.id.RoofingsudjExamin);
	    CheckBox RoofingsudjStormCheck = (CheckBox) findViewById(R.id.RoofingsudjStormCheck);
	    CheckBox RoofingsudjOld = (CheckBox) findViewById(R.id.RoofingsudjOld);
	    CheckBox Checkedvalue6 = (CheckBox) findViewById(R.id.Checkedvalue6);
	    CheckBox Checkedvalue7 = (CheckBox) findViewById(R.id.Checkedvalue7);
	    CheckBox Checkedvalue8 = (CheckBox) findViewById(R.id.Checkedvalue8);
	    CheckBox Checkedvalue35 = (CheckBox) findViewById(R.id.Checkedvalue35);
	    CheckBox Checkedvalue36 = (CheckBox) findViewById(R.id.Checkedvalue36);
	    CheckBox Checkedvalue37 = (CheckBox) findViewById(R.id.Checkedvalue37);
	    CheckBox Checkedvalue62 = (CheckBox) findViewById(R.id.Checkedvalue62);
	    CheckBox Checkedvalue63 = (CheckBox) findViewById(R.id.Checkedvalue63);
	    CheckBox Checkedvalue1a = (CheckBox) findViewById(R.id.Checkedvalue1a);
	    CheckBox Checkedvalue2a = (CheckBox) findViewById(R.id.Checkedvalue2a);
	    CheckBox Checkedvalue3a = (CheckBox) findViewById(R.id.Checkedvalue3a);
	    CheckBox Checkedvalue4a = (CheckBox) findViewById(R.id.Checkedvalue4a);
	    CheckBox Checkedvalue5a = (CheckBox) findViewById(R.id.Checkedvalue5a);
	    CheckBox Checkedvalue6a = (CheckBox) findViewById(R.id.Checkedvalue6a);
	    CheckBox Checkedvalue7a = (CheckBox) findViewById(R.id.Checkedvalue7a);
	    CheckBox Checkedvalue8a = (CheckBox) findViewById(R.id.Checkedvalue8a);
	    CheckBox Checkedvalue9a = (CheckBox) findViewById(R.id.Checkedvalue9a);
	    CheckBox Checkedvalue10a = (CheckBox) findViewById(R.id.Checkedvalue10a);
	    CheckBox Checkedvalue11a = (CheckBox) findViewById(R.id.Checkedvalue11a);
	    CheckBox Checkedvalue12a = (CheckBox) findViewById(R.id.Checkedvalue12a);
	    CheckBox Checkedvalue13a = (CheckBox) findViewById(R.id.Checkedvalue13a);
	    
	    // These text fields go into etforms in this order. The ids skip from EtRoof1 to EtRoof4,
	    // and the array holds them densely, so an id number is not an array index.
	    EditText EtRoof1 = (EditText) findViewById(R.id.EtRoof1);
	    EditText EtRoof4 = (EditText) findViewById(R.id.EtRoof4);
	    EditText EtRoof5 = (EditText) findViewById(R.id.EtRoof5);
	    EditText EtRoof6 = (EditText) findViewById(R.id.EtRoof6);
	    EditText EtRoof7 = (EditText) findViewById(R.id.EtRoof7);
	    EditText EtRoof8 = (EditText) findViewById(R.id.EtRoof8);
	    EditText EtRoof9 = (EditText) findViewById(R.id.EtRoof9);
	    EditText EtRoof10 = (EditText) findViewById(R.id.EtRoof10);
	    EditText EtRoof11 = (EditText) findViewById(R.id.EtRoof11);
	    EditText EtRoof12 = (EditText) findViewById(R.id.EtRoof12);
	    EditText EtRoof13 = (EditText) findViewById(R.id.EtRoof13);
	    EditText EtRoof14 = (EditText) findViewById(R.id.EtRoof14);
	    EditText asphaltpermday = (EditText) findViewById(R.id.asphaltpermday);
	    EditText asphaltpermmonth = (EditText) findViewById(R.id.asphaltpermmonth);
	    EditText asphaltpermyear = (EditText) findViewById(R.id.asphaltpermyear);
	    EditText asphaltapprovnum = (EditText) findViewById(R.id.asphaltapprovnum);
	    EditText asphaltinstdate = (EditText) findViewById(R.id.asphaltinstdate);
	    EditText concpermday = (EditText) findViewById(R.id.concpermday);
	    EditText concpermmonth = (EditText) findViewById(R.id.concpermmonth);
	    EditText concpermyear = (EditText) findViewById(R.id.concpermyear);
	    EditText concapprovnum = (EditText) findViewById(R.id.concapprovnum);
	    EditText concinstdate = (EditText) findViewById(R.id.concinstdate);
	    EditText metalpermday = (EditText) findViewById(R.id.metalpermday);
	    EditText metalpermmonth = (EditText) findViewById(R.id.metalpermmonth);
	    EditText metalpermyear = (EditText) findViewById(R.id.metalpermyear);
	    EditText metalapprovnum = (EditText) findViewById(R.id.metalapprovnum);
	    EditText metalinstdate = (EditText) findViewById(R.id.metalinstdate);
	    EditText builtuppermday = (EditText) findViewById(R.id.builtuppermday);
	    EditText builtuppermmonth = (EditText) findViewById(R.id.builtuppermmonth);
	    EditText builtuppermyear = (EditText) findViewById(R.id.builtuppermyear);
	    EditText builtupapprovnum = (EditText) findViewById(R.id.builtupapprovnum);
	    EditText builtupinstdate = (EditText) findViewById(R.id.builtupinstdate);
	    EditText membrpermday = (EditText) findViewById(R.id.membrpermday);
	    EditText membrpermmonth = (EditText) findViewById(R.id.membrpermmonth);
	    EditText membrpermyear = (EditText) findViewById(R.id.membrpermyear);
	    EditText membrapprovnum = (EditText) findViewById(R.id.membrapprovnum);
	    EditText membrinstdate = (EditText) findViewById(R.id.membrinstdate);
	    EditText othercovering = (EditText) findViewById(R.id.othercovering);
	    EditText otherpermday = (EditText) findViewById(R.id.otherpermday);
	    EditText otherpermmonth = (EditText) findViewById(R.id.otherpermmonth);
	    EditText otherpermyear = (EditText) findViewById(R.id.otherpermyear);
	    EditText otherapprovnum = (EditText) findViewById(R.id.otherapprovnum);
	    EditText otherinstdate = (EditText) findViewById(R.id.otherinstdate);
	    EditText CommentsEt = (EditText) findViewById(R.id.CommentsEt);
	  

	    // The report-type code only ever gives these layouts the wrap-content params. Any section
	    // not named for the current type keeps whatever height the layout file gives it.
	    final LinearLayout RoofSections = (LinearLayout) findViewById(R.id.RoofSections);
	    final LinearLayout RoofDetailsButton = (LinearLayout) findViewById(R.id.RoofDetailsButton);
	    final LinearLayout PredominantLayout = (LinearLayout) findViewById(R.id.PredominantLayout);
	    final LinearLayout WindMit = (LinearLayout) findViewById(R.id.WindMit);
	    final LinearLayout Details = (LinearLayout) findViewById(R.id.Details);
	    final LinearLayout SoffitsAndFascia = (LinearLayout) findViewById(R.id.SoffitsAndFasciaLayout);
	    final LinearLayout InspectionLimitations = (LinearLayout) findViewById(R.id.InspectionLimitationsLayout);
	    final LinearLayout CommentsLayout = (LinearLayout) findViewById(R.id.CommentsLayout);
	    
	    final ImageView vid = (ImageView) findViewById(R.id.vid);
	    
	    // Index order must follow the group order used by itemstarts and by the save chain: 0-4
	    // roof vents, 5-10 plumbing stacks, 11-13 mast, 14-20 skylights, 21-26 chimneys, 27-32
	    // soffits, 33-38 facia, 39-44 gutters, 45-47 gutter discharge, 48-55 inspection limits,
	    // 56-60 assessment, 61-65 suggestions, 66-86 the single Checkedvalue boxes. Moving an
	    // entry changes which label it saves and which box a saved label ticks.
	    final CheckBox[] cbforms = new CheckBox[87];
	    cbforms[0] = RoofVents;
	    cbforms[1] = RidgeVents;
	    cbforms[2] = SoffitVents;
	    cbforms[3] = RoofVentsNone;
	    cbforms[4] = RoofVentObscured;
	    cbforms[5] = StackNone;
	    cbforms[6] = Stack1;
	    cbforms[7] = Stack2;
	    cbforms[8] = Stack3;
	    cbforms[9] = StackMulti;
	    cbforms[10] = StackObscured;
	    cbforms[11] = MastNone;
	    cbforms[12] = MastPen;
	    cbforms[13] = RoofMastObscure;
	    cbforms[14] = RoofSkyliteNone;
	    cbforms[15] = RoofSkyliteCurbed;
	    cbforms[16] = RoofSkyliteFlush;
	    cbforms[17] = RoofSkyliteGlass;
	    cbforms[18] = RoofSkylitePlastic;
	    cbforms[19] = RoofSkyliteSunTube;
	    cbforms[20] = RoofSkyliteObscured;
	    cbforms[21] = RoofChimneyNone;
	    cbforms[22] = RoofChimneyMetal;
	    cbforms[23] = RoofChimneyStone;
	    cbforms[24] = RoofChimneyBrick;
	    cbforms[25] = RoofSChimneyWood;
	    cbforms[26] = RoofSChimneyObscured;
	    cbforms[27] = RoofsofNone;
	    cbforms[28] = RoofsofAlum;
	    cbforms[29] = RoofsofWood;
	    cbforms[30] = RoofsofVinyl;
	    cbforms[31] = RoofsofStucco;
	    cbforms[32] = RoofsofObscured;
	    cbforms[33] = RoofFaciaNone;
	    cbforms[34] = RoofFaciaAlum;
	    cbforms[35] = RoofFaciaWood;
	    cbforms[36] = RoofFaciaVinyl;
	    cbforms[37] = RoofFaciaStucco;
	    cbforms[38] = RoofFaciaObscured;
	    cbforms[39] = RoofGuttersNone;
	    cbforms[40] = RoofGuttersAlum;
	    cbforms[41] = RoofGuttersMetal;
	    cbforms[42] = RoofGuttersVinyl;
	    cbforms[43] = RoofGuttersCopper;
	    cbforms[44] = RoofGuttersPVC;
	    cbforms[45] = GuttersDischNA;
	    cbforms[46] = GuttersDischAbove;
	    cbforms[47] = GuttersDischBelow;
	    cbforms[48] = GuttersLimitNone;
	    cbforms[49] = GuttersLimitGround;
	    cbforms[50] = GuttersLimitObstructed;
	    cbforms[51] = GuttersLimitSafety;
	    cbforms[52] = GuttersLimitPitch;
	    cbforms[53] = RoofGuttersNoAnchors;
	    cbforms[54] = GuttersLimitSlick;
	    cbforms[55] = GuttersLimitPitchWeek;
	    cbforms[56] = RoofingNoAcceptable;
	    cbforms[57] = RoofingMonitor;
	    cbforms[58] = RoofingRepairs;
	    cbforms[59] = RoofingDefic;
	    cbforms[60] = RoofingMajorSafety;
	    cbforms[61] = RoofingsudjNoComment;
	    cbforms[62] = RoofingsudjGuttersInstall;
	    cbforms[63] = RoofingsudjExamin;
	    cbforms[64] = RoofingsudjStormCheck;
	    cbforms[65] = RoofingsudjOld;
	    cbforms[66] = Checkedvalue6;
	    cbforms[67] = Checkedvalue7;
	    cbforms[68] = Checkedvalue8;
	    cbforms[69] = Checkedvalue35;
	    cbforms[70] = Checkedvalue36;
	    cbforms[71] = Checkedvalue37;
	    cbforms[72] = Checkedvalue62;
	    cbforms[73] = Checkedvalue63;
	    cbforms[74] = Checkedvalue1a;
	    cbforms[75] = Checkedvalue2a;
	    cbforms[76] = Checkedvalue3a;
	    cbforms[77] = Checkedvalue4a;
	    cbforms[78] = Checkedvalue5a;
	    cbforms[79] = Checkedvalue6a;
	    cbforms[80] = Checkedvalue7a;
	    cbforms[81] = Checkedvalue8a;
	    cbforms[82] = Checkedvalue9a;
	    cbforms[83] = Checkedvalue10a;
	    cbforms[84] = Checkedvalue11a;
	    cbforms[85] = Checkedvalue12a;
	    cbforms[86] = Checkedvalue13a;
	    
	    
	    // Index i pairs with ETvarstarts[i] on load and with the save chain's run == i branch.
	    // Index 0 is the date-updated field. Indexes 1-11 are notes for the checkbox groups, going
	    // from facia straight to gutter discharge. Indexes 12-42 are the permit and install fields
	    // for asphalt, concrete, metal, built-up, membrane and other covering. Index 43 is the
	    // comments field.
	    final EditText[] etforms = new EditText[44];
	    etforms[0] = EtRoof1;
	    etforms[1] = EtRoof4;
	    etforms[2] = EtRoof5;
	    etforms[3] = EtRoof6;
	    etforms[4] = EtRoof7;
	    etforms[5] = EtRoof8;
	    etforms[6] = EtRoof9;
	    etforms[7] = EtRoof10;
	    etforms[8] = EtRoof11;
	    etforms[9] = EtRoof12;
	    etforms[10] = EtRoof13;
	    etforms[11] = EtRoof14;
	    etforms[12] = asphaltpermday;
	    etforms[13] = asphaltpermmonth;
	    etforms[14] = asphaltpermyear;
	    etforms[15] = asphaltapprovnum;
	    etforms[16] = asphaltinstdate;
	    etforms[17] = concpermday;
	    etforms[18] = concpermmonth;
	    etforms[19] = concpermyear;
	    etforms[20] = concapprovnum;
	    etforms[21] = concinstdate;
	    etforms[22] = metalpermday;
	    etforms[23] = metalpermmonth;
	    etforms[24] = metalpermyear;
	    etforms[25] = metalapprovnum;
	    etforms[26] = metalinstdate;
	    etforms[27] = builtuppermday;
	    etforms[28] = builtuppermmonth;
	    etforms[29] = builtuppermyear;
	    etforms[30] = builtupapprovnum;
	    etforms[31] = builtupinstdate;
	    etforms[32] = membrpermday;
	    etforms[33] = membrpermmonth;
	    etforms[34] = membrpermyear;
	    etforms[35] = membrapprovnum;
	    etforms[36] = membrinstdate;
	    etforms[37] = othercovering;
	    etforms[38] = otherpermday;
	    etforms[39] = otherpermmonth;
	    etforms[40] = otherpermyear;
	    etforms[41] = otherapprovnum;
	    etforms[42] = otherinstdate;
	    etforms[43] = CommentsEt;
	    final RadioButton[] rbforms = new RadioButton[] {};
	    
	    // collapse1, collapse2 and collapse3 toggle Section6Layout, Section7Layout and
	    // Section8Layout, even though their ids name other things. button1 opens a separate
	    // activity.
	    final Button button1 = (Button) findViewById(R.id.RoofSection1);
	    final Button collapse1 = (Button) findViewById(R.id.RoofPenetrations);
	    final Button collapse2 = (Button) findViewById(R.id.RoofSection7);
	    final Button collapse3 = (Button) findViewById(R.id.RoofSection8);
	    final Button collapseall = (Button) findViewById(R.id.collapseall);
	    final Button submit = (Button) findViewById(R.id.SubmitRoofInfo);

	    // Visibility is done through height alone: params gives full width and content height, and
	    // emptyparams gives height 0, which hides a section while keeping it in the layout. Each
	    // setLayoutParams call swaps in one of these shared objects, so any margins or weight the
	    // layout file gave a section are replaced.
	    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
	    		LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	    final LinearLayout.LayoutParams emptyparams = new LinearLayout.LayoutParams(
	    		LayoutParams.FILL_PARENT, 0);
	    
	    // Only the second call's input type is the one that lasts.
	    EtRoof1.setInputType(0);
	    EtRoof1.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
	    
	    // The day, month, year and install-date fields get a numeric keyboard. The approval-number
	    // fields and the other-covering field keep the input type from the layout file.
	    asphaltpermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
	    asphaltpermday.setInputType(InputType.TYPE_CLASS_NUMBER);
	    asphaltpermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
	    asphaltinstdate.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    concpermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
	    concpermday.setInputType(InputType.TYPE_CLASS_NUMBER);
	    concpermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
	    concinstdate.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    metalpermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
	    metalpermday.setInputType(InputType.TYPE_CLASS_NUMBER);
	    metalpermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
	    metalinstdate.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    builtuppermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
	    builtuppermday.setInputType(InputType.TYPE_CLASS_NUMBER);
	    builtuppermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
	    builtupinstdate.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    membrpermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
	    membrpermday.setInputType(InputType.TYPE_CLASS_NUMBER);
	    membrpermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
	    membrinstdate.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	    otherpermmonth.setInputType(InputType.TYPE_CLASS_NUMBER);
	    otherpermday.setInputType(InputType.TYPE_CLASS_NUMBER);
	    otherpermyear.setInputType(InputType.TYPE_CLASS_NUMBER);
	    otherinstdate.setInputType(InputType.TYPE_CLASS_NUMBER);
	    
	
	    // The soft keyboard stays hidden when this window opens, and appears only after a field is
	    // tapped.
	    getWindow().setSoftInputMode(
	    		   WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	    final Button homeButton = (Button) findViewById(R.id.home);
	    final Button deffButton = (Button) findViewById(R.id.deff);
	    // Stays empty if the type file cannot be opened, since every assignment to it happens
	    // inside the try below.
	    reportType = "";
	    
			// The tries are nested. If the type file is missing, the roof record is not read
			// either, and the outer catch leaves the form as the layout file builds it.
			try {
				FileInputStream fin = openFileInput("CurrentReportType");
				BufferedReader br = new BufferedReader( new InputStreamReader(fin));

				try {
					// If the roof record is missing, no section is revealed even when the type
					// file exists, because the type branches sit inside this inner try.
					FileInputStream fin2 = openFileInput("CurrentReportRoof");
					BufferedReader br2 = new BufferedReader( new InputStreamReader(fin2));
					
					try {
						
						String strLine;
						String strLine2;
							
						// The save code writes the whole roof record as a single line; line breaks
						// typed into a text field are read back and joined in.
						strLine = br.readLine();
						// If the roof file is empty, strLine2 stays null. The reveal branches
						// still run, but the first indexOf throws into the general catch, so
						// nothing is restored.
						strLine2 = br2.readLine();
						String nextLine;
						while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
						
						// If the type file is empty, strLine is null and the equals call below
						// throws into the general catch, so neither reveal nor restore happens.
						reportType = strLine;
						
						
						// Showallreportdata reveals all eight layouts, FullHome five, WindMit
						// three, RoofCert three and 4Point two. Any other value reveals nothing,
						// but the saved values are still restored into the hidden views.
						if (reportType.equals("Showallreportdata")) {
							RoofSections.setLayoutParams(params);
							RoofDetailsButton.setLayoutParams(params);
							Details.setLayoutParams(params);
							WindMit.setLayoutParams(params);
							PredominantLayout.setLayoutParams(params);
							SoffitsAndFascia.setLayoutParams(params);
							InspectionLimitations.setLayoutParams(params);
							CommentsLayout.setLayoutParams(params);
						}
						else if (reportType.equals("FullHome")) {
							RoofSections.setLayoutParams(params);
							RoofDetailsButton.setLayoutParams(params);
							Details.setLayoutParams(params);
							SoffitsAndFascia.setLayoutParams(params);
							InspectionLimitations.setLayoutParams(params);
						}
						else if (reportType.equals("WindMit")) {
							// The flag is cleared together with the height so that the first tap
							// on collapse1 collapses this already open section instead of setting
							// the same height again.
							LinearLayout ll = (LinearLayout) findViewById(R.id.Section6Layout);
							ll.setLayoutParams(params);
							section1closed = false;
							RoofDetailsButton.setLayoutParams(params);
							WindMit.setLayoutParams(params);
						}
						else if (reportType.equals("RoofCert")) {
							RoofSections.setLayoutParams(params);
							RoofDetailsButton.setLayoutParams(params);
							PredominantLayout.setLayoutParams(params);
						}
						else if (reportType.equals("4Point")) {
							RoofSections.setLayoutParams(params);
							CommentsLayout.setLayoutParams(params);
						}
						
						// varstarts[i] is the key for checkbox group i and pairs with row i of
						// itemstarts. indexOf returns the first match anywhere in the record. A
						// leading space in a key still matches, because the saver writes "var"
						// plus " roofvents" and joins the other keys after ", ".
						String[] varstarts = new String[33];
						
						varstarts[0] = " roofvents=\"";
						varstarts[1] = " plumbingstacks=\"";
						varstarts[2] = "electmast=\"";
						varstarts[3] = "skylight=\"";
						varstarts[4] = "chimneys=\"";
						varstarts[5] = "soffits=\"";
						varstarts[6] = "facia=\"";
						varstarts[7] = "gutters=\"";
						varstarts[8] = "gutterdischarge=\"";
						varstarts[9] = "inspectlimit=\"";
						varstarts[10] = "roofasses=\"";
						varstarts[11] = "roofsugg=\"";
						
						varstarts[12] = "Checkedvalue6=\"";
						varstarts[13] = "Checkedvalue7=\"";
						varstarts[14] = "Checkedvalue8=\"";
						varstarts[15] = "Checkedvalue35=\"";
						varstarts[16] = "Checkedvalue36=\"";
						varstarts[17] = "Checkedvalue37=\"";
						varstarts[18] = "Checkedvalue62=\"";
						varstarts[19] = "Checkedvalue63=\"";
						varstarts[20] = "Checkedvalue1a=\"";
						varstarts[21] = "Checkedvalue2a=\"";
						varstarts[22] = "Checkedvalue3a=\"";
						varstarts[23] = "Checkedvalue4a=\"";
						varstarts[24] = "Checkedvalue5a=\"";
						varstarts[25] = "Checkedvalue6a=\"";
						varstarts[26] = "Checkedvalue7a=\"";
						varstarts[27] = "Checkedvalue8a=\"";
						varstarts[28] = "Checkedvalue9a=\"";
						varstarts[29] = "Checkedvalue10a=\"";
						varstarts[30] = "Checkedvalue11a=\"";
						varstarts[31] = "Checkedvalue12a=\"";
						varstarts[32] = "Checkedvalue13a=\"";
							
						// ETvarstarts[i] feeds etforms[i]. Each key's value must hold an
						// <et>...</et> pair. Keys with and without a leading space both land on
						// the same spot in the record. No gutters entry appears here, in step with
						// the saver, which writes no text segment for gutters.
						String[] ETvarstarts = new String[44];
						
						
						ETvarstarts[0] = " DateUpdated=\"";
						ETvarstarts[1] = "roofvents=\"";
						ETvarstarts[2] = " plumbingstacks=\"";
						ETvarstarts[3] = "electmast=\"";
						ETvarstarts[4] = "skylight=\"";
						ETvarstarts[5] = "chimneys=\"";
						ETvarstarts[6] = "soffits=\"";
						ETvarstarts[7] = "facia=\"";
						ETvarstarts[8] = "gutterdischarge=\"";
						ETvarstarts[9] = "inspectlimit=\"";
						ETvarstarts[10] = "roofasses=\"";
						ETvarstarts[11] = "roofsugg=\"";
						
						ETvarstarts[12] = "asphaltpermday=\"";
						ETvarstarts[13] = "asphaltpermmonth=\"";
						ETvarstarts[14] = "asphaltpermyear=\"";
						ETvarstarts[15] = "asphaltapprovnum=\"";
						ETvarstarts[16] = "asphaltinstdate=\"";
						
						ETvarstarts[17] = "concpermday=\"";
						ETvarstarts[18] = "concpermmonth=\"";
						ETvarstarts[19] = "concpermyear=\"";
						ETvarstarts[20] = "concapprovnum=\"";
						ETvarstarts[21] = "concinstdate=\"";
						
						ETvarstarts[22] = "metalpermday=\"";
						ETvarstarts[23] = "metalpermmonth=\"";
						ETvarstarts[24] = "metalpermyear=\"";
						ETvarstarts[25] = "metalapprovnum=\"";
						ETvarstarts[26] = "metalinstdate=\"";
						
						ETvarstarts[27] = "builtuppermday=\"";
						ETvarstarts[28] = "builtuppermmonth=\"";
						ETvarstarts[29] = "builtuppermyear=\"";
						ETvarstarts[30] = "builtupapprovnum=\"";
						ETvarstarts[31] = "builtupinstdate=\"";
						
						ETvarstarts[32] = "membrpermday=\"";
						ETvarstarts[33] = "membrpermmonth=\"";
						ETvarstarts[34] = "membrpermyear=\"";
						ETvarstarts[35] = "membrapprovnum=\"";
						ETvarstarts[36] = "membrinstdate=\"";
						
						ETvarstarts[37] = "othercovering=\"";
						ETvarstarts[38] = "otherpermday=\"";
						ETvarstarts[39] = "otherpermmonth=\"";
						ETvarstarts[40] = "otherpermyear=\"";
						ETvarstarts[41] = "otherapprovnum=\"";
						ETvarstarts[42] = "otherinstdate=\"";
						ETvarstarts[43] = "comments=\"";
						
						// Row i lists the labels of checkbox group i, at most eight per row. Unset
						// slots stay null and are skipped both when matching and when counting
						// indexes. Each label must equal, character for character including the
						// trailing <br>, the text the save chain appends for that box. Rows 12
						// onward hold only CHECKED and pair with the Checkedvalue keys.
						String[][] itemstarts;
						itemstarts = new String[34][8];
						
						itemstarts[0][0] = "Roof<br>";
						itemstarts[0][1] = "Ridge<br>";
						itemstarts[0][2] = "Soffit<br>";
						itemstarts[0][3] = "None<br>";
						itemstarts[0][4] = "Obscured<br>";
						
						itemstarts[1][0] = "None<br>";
						itemstarts[1][1] = "1<br>";
						itemstarts[1][2] = "2<br>";
						itemstarts[1][3] = "3<br>";
						itemstarts[1][4] = "Multiple<br>";
						itemstarts[1][5] = "Obscured<br>";
						
						itemstarts[2][0] = "None<br>";
						itemstarts[2][1] = "Penetrates Roof<br>";
						itemstarts[2][2] = "Obscured<br>";
						
						itemstarts[3][0] = "None<br>";
						itemstarts[3][1] = "On Curbs<br>";
						itemstarts[3][2] = "Flush<br>";
						itemstarts[3][3] = "Glass<br>";
						itemstarts[3][4] = "Plastic<br>";
						itemstarts[3][5] = "SunTube<br>";
						itemstarts[3][6] = "Obscured<br>";
						
						itemstarts[4][0] = "None<br>";
						itemstarts[4][1] = "Metal<br>";
						itemstarts[4][2] = "Stone<br>";
						itemstarts[4][3] = "Brick<br>";
						itemstarts[4][4] = "Wood<br>";
						itemstarts[4][5] = "Obscured<br>";
						
						itemstarts[5][0] = "None<br>";
						itemstarts[5][1] = "Aluminum<br>";
						itemstarts[5][2] = "Wood<br>";
						itemstarts[5][3] = "Vinyl<br>";
						itemstarts[5][4] = "Stucco<br>";
						itemstarts[5][5] = "Obscured<br>";
						
						itemstarts[6][0] = "None<br>";
						itemstarts[6][1] = "Aluminum<br>";
						itemstarts[6][2] = "Wood<br>";
						itemstarts[6][3] = "Vinyl<br>";
						itemstarts[6][4] = "Stucco<br>";
						itemstarts[6][5] = "Obscured<br>";
						
						itemstarts[7][0] = "None<br>";
						itemstarts[7][1] = "Aluminum<br>";
						itemstarts[7][2] = "Metal<br>";
						itemstarts[7][3] = "Vinyl<br>";
						itemstarts[7][4] = "Copper<br>";
						itemstarts[7][5] = "PVC<br>";
						
						itemstarts[8][0] = "NA<br>";
						itemstarts[8][1] = "Above Grade<br>";
						itemstarts[8][2] = "Below Grade<br>";
						
						itemstarts[9][0] = "None<br>";
						// These long sentences are themselves the match keys. Changing the wording
						// here or in the save chain without changing the other means a saved box
						// is no longer ticked on reload.
						itemstarts[9][1] = "Visual Restriction: From Ground: Roof surface viewed with zoom digital camera.  Photographs reviewed in detail on computer after inspection.<br>";
						itemstarts[9][2] = "Visual Restriction: surface(s) not visible due to access and viewing constraints<br>";
						itemstarts[9][3] = "Access Restriction: Safety - Height Exceed Safe Access For Viewing From Ladder<br>";
						itemstarts[9][4] = "Access Restriction: Safety - Pitch Prevents Access to Walking Upon Surfaces<br>";
						itemstarts[9][5] = "Access Restriction: Safety - No Gutters To Secure Ladders For Close Viewing or Access to Roof Surface(s)<br>";
						itemstarts[9][6] = "Access Restriction: Safety - Wet Surface Prevents Safe Access to Walking Upon Surfaces<br>";
						itemstarts[9][7] = "Access Restriction: Surface Cover Susceptible to Damage If Walked Upon<br>";
						
						itemstarts[10][0] = "Not Applicable<br>";
						itemstarts[10][1] = "Overall Condition: Acceptable.  In assessing the various aspects of the roof system, no major concerns were noted.<br>";
						itemstarts[10][2] = "Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the roof system, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
						itemstarts[10][3] = "Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the roof system, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
						itemstarts[10][4] = "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the roofing system, conditions are noted that are of a major nature, affecting the ability of the roof to meet all aspects of intended use and functionality.<br>";

						itemstarts[11][0] = "No Comment<br>";
						itemstarts[11][1] = "Installing roof edge drainage gutters and downspouts is suggested to preserve roof surfaces under the drip lines of the upper roof(s), to control drainage away from the foundation.<br>";
						itemstarts[11][2] = "Periodic roof examinations are suggested, with attention to monitoring for missing or damaged shingles, and deterioration over time.  A visual examination of all roof surfaces should be done as part of your twice-yearly exterior maintenance activities. <br>";
						itemstarts[11][3] = "Your roof areas should be checked after storms and major rainfall to ensure deterioration or damage has not occured to roof cover, drainage components, flashings, and penetrations.<br>";
						itemstarts[11][4] = "Roof cover at or greater than the half-life expectancy of the material is increasingly vulnerable to leaks, particularly during heavy rain and stormy conditions.  The probability for failure increases with age; the ability to predict time to failure of the roof cover is not possible.  Should roof leaks occur, roof cover replacement may be required.  Periodic examination [twice yearly] of roof surfaces is recommended to assess the condition of the roof surface and the need for corrective repairs or roof surface replacement.<br>";

						// The saver writes CHECKED for a ticked single box and nothing for an
						// unticked one. An empty value contains no label, so that box stays as the
						// layout file sets it.
						itemstarts[12][0] = "CHECKED";
						itemstarts[13][0] = "CHECKED";
						itemstarts[14][0] = "CHECKED";
						itemstarts[15][0] = "CHECKED";
						itemstarts[16][0] = "CHECKED";
						itemstarts[17][0] = "CHECKED";
						itemstarts[18][0] = "CHECKED";
						itemstarts[19][0] = "CHECKED";
						itemstarts[20][0] = "CHECKED";
						itemstarts[21][0] = "CHECKED";
						itemstarts[22][0] = "CHECKED";
						itemstarts[23][0] = "CHECKED";
						itemstarts[24][0] = "CHECKED";
						itemstarts[25][0] = "CHECKED";
						itemstarts[26][0] = "CHECKED";
						itemstarts[27][0] = "CHECKED";
						itemstarts[28][0] = "CHECKED";
						itemstarts[29][0] = "CHECKED";
						itemstarts[30][0] = "CHECKED";
						itemstarts[31][0] = "CHECKED";
						itemstarts[32][0] = "CHECKED";
						itemstarts[33][0] = "CHECKED";
												
						// For each group, take the text between its key and the next quote. Then
						// check every box whose label appears in that text. Quotes typed into a
						// text field are stored as &quot;, so they do not cut the value short.
						for (int i=0; i<varstarts.length; i++) {
							// Every key must be present. If it is absent, indexOf gives -1 and the
							// bounds below are taken from the wrong place, and any exception that
							// follows lands in the general catch and ends all further restoring,
							// text fields included.
							int start = strLine2.indexOf(varstarts[i]);
							int end = strLine2.indexOf("\"",start+varstarts[i].length());
							// Typed text between <et> and </et> is left out, so it ticks no box.
							String value = strLine2.substring(start+varstarts[i].length(),end).replaceFirst("(?s)<et>.*</et>", "");
							
							// Every row has eight slots, so j runs 0 to 7 and the null test skips
							// unused ones.
							for (int j=0; j < itemstarts[i].length; j++) {
								if (itemstarts[i][j] != null) {
									// checkbox index = number of items in the preceding groups + position in this group
									int index = 0;
									// The inner bound is itemstarts[i].length, which is 8 for
									// every row, so all filled slots of each earlier row are
									// counted. Example: skylight group i=3 with label Flush at
									// j=2. The earlier rows hold 5+6+3=14 labels, 14+2=16, and
									// cbforms[16] is RoofSkyliteFlush.
									for (int k=0; k < i; k++) {
										for (int m=0; m < itemstarts[i].length; m++) {		
											if (itemstarts[k][m] != null) {
												index++;
											}
										}
									}
									// This is a substring test, so the order in which labels were
									// saved does not matter, and several ticked boxes in one group
									// each match. Example: "Roof<br>Soffit<br>" ticks indexes 0
									// and 2.
									if (value.contains(itemstarts[i][j])) {												
										if (j > 0) {
											index += j;
										}
										// Boxes are only ever ticked here, never cleared, so a box
										// whose label is absent keeps its layout default.
										cbforms[index].setChecked(true);
									}
								}
							}
						}
						
						// Runs only after every checkbox group has parsed without an exception.
						for (int i=0; i<ETvarstarts.length; i++) {
							int start = strLine2.indexOf(ETvarstarts[i]);
							int end = strLine2.indexOf("\"",start+ETvarstarts[i].length());
							String value = strLine2.substring(start+ETvarstarts[i].length(),end);
							int ETstart = value.indexOf("<et>");
							int ETend = value.indexOf("</et>");
							// The four characters just before </et> are cut off, which is the <br>
							// or <e2> end marker the saver adds; both are four characters long.
							// Example: "<et>abc<br></et>" has ETstart 0 and ETend 11, and
							// substring(4,7) gives "abc". For the NO DATA form "<et><to></et>",
							// ETend is 8 and substring(4,4) gives an empty field.
							String ETvalue = value.substring(ETstart+4,ETend-4);
							
							// Reverses the saver's quote escaping, so a typed quote shows as a
							// quote again.
							etforms[i].setText(ETvalue.replace("&quot;", "\""));
						}
	
					}
					catch (IOException e) {
						// A read error is printed and loading stops. Boxes and fields already
						// restored keep their values.
						e.printStackTrace();
					}

					catch (Exception e) {
						// Catches the runtime errors from parsing, such as a null line, a missing
						// key, or substring bounds that do not fit. Whatever was restored before
						// the failure stays on screen.
						e.printStackTrace();
					}	
				}
				catch (FileNotFoundException e) {
					// The roof record file is missing. The type file was opened, but no section is
					// revealed and nothing is restored.
					e.printStackTrace();
				}
			}
			catch (FileNotFoundException e) {
				// The type file is missing, so the roof file is never opened.
				e.printStackTrace();
			}	
	    
	    
	    
	    // Opens Main with request code 0. This activity is not finished here, so it stays below
	    // the new one.
	    homeButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent myIntent = new Intent(homeButton.getContext(), 
                         Main.class);
                
                startActivityForResult(myIntent, 0);

            }
        });
	    
	    // Sends an ACTION_VIEW intent for a web video link, and the system picks the app that
	    // shows it.
	    vid.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
               Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/OhaCn5vQsrs"));
               startActivity(browserIntent);

            }
        });
        
	    // homeButton.getContext() is this activity, so the Pictures screen is started from here
	    // with request code 0, just as the home button starts Main.
	    deffButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent myIntent = new Intent(homeButton.getContext(), 
                         Pictures.class);
                
                startActivityForResult(myIntent, 0);

            }
        });

	    
	    // Saving reads the same cbforms and etforms arrays that loading filled. It builds one
	    // group string per record key, writes the record, then updates the upload list. Anything
	    // not found in these views at tap time is not saved.
	    submit.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) {
				
	        	try {
	        		
	        			
	        		// The record starts with "var" followed directly by the first key. Each later
	        		// key is preceded by ", ", and every value is closed with a quote. Typed
	        		// quotes are stored as &quot;, so the loader's value search does not stop
	        		// early.
	        		String total = "var";

	        		// Each group string starts as its key and opening quote. Labels of ticked
	        		// boxes are appended first and the <et> text segment after them. The closing
	        		// quote is added only during final assembly.
	        		String roofvents = " roofvents=\"";
	        		String plumbingstacks = " plumbingstacks=\"";
	        		String electmast = " electmast=\"";
	        		String skylight = " skylight=\"";
	        		String chimneys = " chimneys=\"";
	        		String soffits = " soffits=\"";
	        		String facia = " facia=\"";
	        		String gutters = " gutters=\"";
	        		String gutterdischarge = " gutterdischarge=\"";
	        		String inspectlimit = " inspectlimit=\"";
	        		String roofasses = " roofasses=\"";
	        		String roofsugg = " roofsugg=\"";
					// Text-only keys carry no leading space. The ", " separator added at assembly
					// gives the space that loader keys such as " DateUpdated" expect.
					String asphaltpermday = "asphaltpermday=\"";
					String asphaltpermmonth = "asphaltpermmonth=\"";
					String asphaltpermyear = "asphaltpermyear=\"";
					String asphaltapprovnum = "asphaltapprovnum=\"";
					String asphaltinstdate = "asphaltinstdate=\"";
					String concpermday = "concpermday=\"";
					String concpermmonth = "concpermmonth=\"";
					String concpermyear = "concpermyear=\"";
					String concapprovnum = "concapprovnum=\"";
					String concinstdate = "concinstdate=\"";
					String metalpermday = "metalpermday=\"";
					String metalpermmonth = "metalpermmonth=\"";
					String metalpermyear = "metalpermyear=\"";
					String metalapprovnum = "metalapprovnum=\"";
					String metalinstdate = "metalinstdate=\"";
					String builtuppermday = "builtuppermday=\"";
					String builtuppermmonth = "builtuppermmonth=\"";
					String builtuppermyear = "builtuppermyear=\"";
					String builtupapprovnum = "builtupapprovnum=\"";
					String builtupinstdate = "builtupinstdate=\"";
					String membrpermday = "membrpermday=\"";
					String membrpermmonth = "membrpermmonth=\"";
					String membrpermyear = "membrpermyear=\"";
					String membrapprovnum = "membrapprovnum=\"";
					String membrinstdate = "membrinstdate=\"";
					String othercovering = "othercovering=\"";
					String otherpermday = "otherpermday=\"";
					String otherpermmonth = "otherpermmonth=\"";
					String otherpermyear = "otherpermyear=\"";
					String otherapprovnum = "otherapprovnum=\"";
					String otherinstdate = "otherinstdate=\"";
					// DateUpdated is filled from etforms[0] and written near the end of the
					// record. The loader finds it by search, not by position.
					String DateUpdated = "DateUpdated=\"";
					String comments = "comments=\"";
					
					// Each Checkedvalue key receives CHECKED when its box is ticked and stays an
					// empty value otherwise.
					String Checkedvalue6 = " Checkedvalue6=\"";
					String Checkedvalue7 = " Checkedvalue7=\"";
					String Checkedvalue8 = " Checkedvalue8=\"";
					String Checkedvalue35 = " Checkedvalue35=\"";
					String Checkedvalue36 = " Checkedvalue36=\"";
					String Checkedvalue37 = " Checkedvalue37=\"";
					String Checkedvalue62 = " Checkedvalue62=\"";
					String Checkedvalue63 = " Checkedvalue63=\"";
					
					String Checkedvalue1a = " Checkedvalue1a=\"";
					String Checkedvalue2a = " Checkedvalue2a=\"";
					String Checkedvalue3a = " Checkedvalue3a=\"";
					String Checkedvalue4a = " Checkedvalue4a=\"";
					String Checkedvalue5a = " Checkedvalue5a=\"";
					String Checkedvalue6a = " Checkedvalue6a=\"";
					String Checkedvalue7a = " Checkedvalue7a=\"";
					String Checkedvalue8a = " Checkedvalue8a=\"";
					String Checkedvalue9a = " Checkedvalue9a=\"";
					String Checkedvalue10a = " Checkedvalue10a=\"";
					String Checkedvalue11a = " Checkedvalue11a=\"";
					String Checkedvalue12a = " Checkedvalue12a=\"";
					String Checkedvalue13a = " Checkedvalue13a=\"";
						
					
					// The branch for each index appends the same label that itemstarts holds for
					// that position. Several ticked boxes in one group concatenate. Example: with
					// Roof and Soffit ticked, roofvents becomes the key followed by
					// "Roof<br>Soffit<br>".
					for (int run=0; run < cbforms.length; run++) {
						if (run==0) {
							if (cbforms[run].isChecked()) {
								roofvents += "Roof<br>";
							}
						}
						else if (run==1) {
							if (cbforms[run].isChecked()) {
								roofvents += "Ridge<br>";
							}
						}
						else if (run==2) {
							if (cbforms[run].isChecked()) {
								roofvents += "Soffit<br>";
							}
						}
						else if (run==3) {
							if (cbforms[run].isChecked()) {
								roofvents += "None<br>";
							}
						}
						else if (run==4) {
							if (cbforms[run].isChecked()) {
								roofvents += "Obscured<br>";
							}
						}
						else if (run==5) {
							if (cbforms[run].isChecked()) {
								plumbingstacks += "None<br>";
							}
						}
						else if (run==6) {
							if (cbforms[run].isChecked()) {
								plumbingstacks += "1<br>";
							}
						}
						else if (run==7) {
							if (cbforms[run].isChecked()) {
								plumbingstacks += "2<br>";
							}
						}
						else if (run==8) {
							if (cbforms[run].isChecked()) {
								plumbingstacks += "3<br>";
							}
						}
						else if (run==9) {
							if (cbforms[run].isChecked()) {
								plumbingstacks += "Multiple<br>";
							}
						}
						else if (run==10) {
							if (cbforms[run].isChecked()) {
								plumbingstacks += "Obscured<br>";
							}
						}
						else if (run==11) {
							if (cbforms[run].isChecked()) {
								electmast += "None<br>";
							}
						}
						else if (run==12) {
							if (cbforms[run].isChecked()) {
								electmast += "Penetrates Roof<br>";
							}
						}
						else if (run==13) {
							if (cbforms[run].isChecked()) {
								electmast += "Obscured<br>";
							}
						}
						else if (run==14) {
							if (cbforms[run].isChecked()) {
								skylight += "None<br>";
							}
						}
						else if (run==15) {
							if (cbforms[run].isChecked()) {
								skylight += "On Curbs<br>";
							}
						}
						else if (run==16) {
							if (cbforms[run].isChecked()) {
								skylight += "Flush<br>";
							}
						}
						else if (run==17) {
							if (cbforms[run].isChecked()) {
								skylight += "Glass<br>";
							}
						}
						else if (run==18) {
							if (cbforms[run].isChecked()) {
								skylight += "Plastic<br>";
							}
						}
						else if (run==19) {
							if (cbforms[run].isChecked()) {
								skylight += "SunTube<br>";
							}
						}
						else if (run==20) {
							if (cbforms[run].isChecked()) {
								skylight += "Obscured<br>";
							}
						}
						else if (run==21) {
							if (cbforms[run].isChecked()) {
								chimneys += "None<br>";
							}
						}
						else if (run==22) {
							if (cbforms[run].isChecked()) {
								chimneys += "Metal<br>";
							}
						}
						else if (run==23) {
							if (cbforms[run].isChecked()) {
								chimneys += "Stone<br>";
							}
						}
						else if (run==24) {
							if (cbforms[run].isChecked()) {
								chimneys += "Brick<br>";
							}
						}
						else if (run==25) {
							if (cbforms[run].isChecked()) {
								chimneys += "Wood<br>";
							}
						}
						else if (run==26) {
							if (cbforms[run].isChecked()) {
								chimneys += "Obscured<br>";
							}
						}
						else if (run==27) {
							if (cbforms[run].isChecked()) {
								soffits += "None<br>";
							}
						}
						else if (run==28) {
							if (cbforms[run].isChecked()) {
								soffits += "Aluminum<br>";
							}
						}
						else if (run==29) {
							if (cbforms[run].isChecked()) {
								soffits += "Wood<br>";
							}
						}
						else if (run==30) {
							if (cbforms[run].isChecked()) {
								soffits += "Vinyl<br>";
							}
						}
						else if (run==31) {
							if (cbforms[run].isChecked()) {
								soffits += "Stucco<br>";
							}
						}
						else if (run==32) {
							if (cbforms[run].isChecked()) {
								soffits += "Obscured<br>";
							}
						}
						else if (run==33) {
							if (cbforms[run].isChecked()) {
								facia += "None<br>";
							}
						}
						else if (run==34) {
							if (cbforms[run].isChecked()) {
								facia += "Aluminum<br>";
							}
						}
						else if (run==35) {
							if (cbforms[run].isChecked()) {
								facia += "Wood<br>";
							}
						}
						else if (run==36) {
							if (cbforms[run].isChecked()) {
								facia += "Vinyl<br>";
							}
						}
						else if (run==37) {
							if (cbforms[run].isChecked()) {
								facia += "Stucco<br>";
							}
						}
						else if (run==38) {
							if (cbforms[run].isChecked()) {
								facia += "Obscured<br>";
							}
						}
						else if (run==39) {
							if (cbforms[run].isChecked()) {
								gutters += "None<br>";
							}
						}
						else if (run==40) {
							if (cbforms[run].isChecked()) {
								gutters += "Aluminum<br>";
							}
						}
						else if (run==41) {
							if (cbforms[run].isChecked()) {
								gutters += "Metal<br>";
							}
						}
						else if (run==42) {
							if (cbforms[run].isChecked()) {
								gutters += "Vinyl<br>";
							}
						}
						else if (run==43) {
							if (cbforms[run].isChecked()) {
								gutters += "Copper<br>";
							}
						}
						else if (run==44) {
							if (cbforms[run].isChecked()) {
								gutters += "PVC<br>";
							}
						}
						else if (run==45) {
							if (cbforms[run].isChecked()) {
								gutterdischarge += "NA<br>";
							}
						}
						else if (run==46) {
							if (cbforms[run].isChecked()) {
								gutterdischarge += "Above Grade<br>";
							}
						}
						else if (run==47) {
							if (cbforms[run].isChecked()) {
								gutterdischarge += "Below Grade<br>";
							}
						}

						else if (run==48) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "None<br>";
							}
						}
						
						else if (run==49) {
							if (cbforms[run].isChecked()) {
								// Must match itemstarts row 9 exactly, or the box will not be
								// restored after saving.
								inspectlimit += "Visual Restriction: From Ground: Roof surface viewed with zoom digital camera.  Photographs reviewed in detail on computer after inspection.<br>";
							}
						}
						else if (run==50) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "Visual Restriction: surface(s) not visible due to access and viewing constraints<br>";
							}
						}
						else if (run==51) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "Access Restriction: Safety - Height Exceed Safe Access For Viewing From Ladder<br>";
							}
						}
						else if (run==52) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "Access Restriction: Safety - Pitch Prevents Access to Walking Upon Surfaces<br>";
							}
						}
						else if (run==53) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "Access Restriction: Safety - No Gutters To Secure Ladders For Close Viewing or Access to Roof Surface(s)<br>";
							}
						}
						else if (run==54) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "Access Restriction: Safety - Wet Surface Prevents Safe Access to Walking Upon Surfaces<br>";
							}
						}
						else if (run==55) {
							if (cbforms[run].isChecked()) {
								inspectlimit += "Access Restriction: Surface Cover Susceptible to Damage If Walked Upon<br>";
							}
						}
					
						else if (run==56) {
							if (cbforms[run].isChecked()) {
								// From here to index 65, the assessment and suggestion sentences
								// must stay identical to itemstarts rows 10 and 11.
								roofasses += "Not Applicable<br>";
							}
						}
					
						else if (run==57) {
							if (cbforms[run].isChecked()) {
								roofasses += "Overall Condition: Acceptable.  In assessing the various aspects of the roof system, no major concerns were noted.<br>";
							}
						}
						
						else if (run==58) {
							if (cbforms[run].isChecked()) {
								roofasses += "Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the roof system, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
							}
						}
						
						else if (run==59) {
							if (cbforms[run].isChecked()) {
								roofasses += "Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the roof system, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
							}
						}
						
						else if (run==60) {
							if (cbforms[run].isChecked()) {
								roofasses += "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the roofing system, conditions are noted that are of a major nature, affecting the ability of the roof to meet all aspects of intended use and functionality.<br>";
							}
						}
					
						else if (run==61) {
							if (cbforms[run].isChecked()) {
								roofsugg += "No Comment<br>";
							}
						}
						
						else if (run==62) {
							if (cbforms[run].isChecked()) {
								roofsugg += "Installing roof edge drainage gutters and downspouts is suggested to preserve roof surfaces under the drip lines of the upper roof(s), to control drainage away from the foundation.<br>";
							}
						}
						
						else if (run==63) {
							if (cbforms[run].isChecked()) {
								roofsugg += "Periodic roof examinations are suggested, with attention to monitoring for missing or damaged shingles, and deterioration over time.  A visual examination of all roof surfaces should be done as part of your twice-yearly exterior maintenance activities. <br>";
							}
						}
						
						else if (run==64) {
							if (cbforms[run].isChecked()) {
								roofsugg += "Your roof areas should be checked after storms and major rainfall to ensure deterioration or damage has not occured to roof cover, drainage components, flashings, and penetrations.<br>";
							}
						}
						
						else if (run==65) {
							if (cbforms[run].isChecked()) {
								roofsugg += "Roof cover at or greater than the half-life expectancy of the material is increasingly vulnerable to leaks, particularly during heavy rain and stormy conditions.  The probability for failure increases with age; the ability to predict time to failure of the roof cover is not possible.  Should roof leaks occur, roof cover replacement may be required.  Periodic examination [twice yearly] of roof surfaces is recommended to assess the condition of the roof surface and the need for corrective repairs or roof surface replacement.<br>";
							}
						}
						else if (run==66) {
							if (cbforms[run].isChecked()) {
								// Indexes 66 to 86 are single boxes. Each writes only the word
								// CHECKED into its own key, which itemstarts rows 12 to 32 look
								// for.
								Checkedvalue6 += "CHECKED";
							}
						}
						else if (run==67) {
							if (cbforms[run].isChecked()) {
								Checkedvalue7 += "CHECKED";
							}
						}
						else if (run==68) {
							if (cbforms[run].isChecked()) {
								Checkedvalue8 += "CHECKED";
							}
						}
						else if (run==69) {
							if (cbforms[run].isChecked()) {
								Checkedvalue35 += "CHECKED";
							}
						}
						else if (run==70) {
							if (cbforms[run].isChecked()) {
								Checkedvalue36 += "CHECKED";
							}
						}
						else if (run==71) {
							if (cbforms[run].isChecked()) {
								Checkedvalue37 += "CHECKED";
							}
						}
						else if (run==72) {
							if (cbforms[run].isChecked()) {
								Checkedvalue62 += "CHECKED";
							}
						}
						else if (run==73) {
							if (cbforms[run].isChecked()) {
								Checkedvalue63 += "CHECKED";
							}
						}
						else if (run==74) {
							if (cbforms[run].isChecked()) {
								Checkedvalue1a += "CHECKED";
							}
						}
						else if (run==75) {
							if (cbforms[run].isChecked()) {
								Checkedvalue2a += "CHECKED";
							}
						}
						else if (run==76) {
							if (cbforms[run].isChecked()) {
								Checkedvalue3a += "CHECKED";
							}
						}
						else if (run==77) {
							if (cbforms[run].isChecked()) {
								Checkedvalue4a += "CHECKED";
							}
						}
						else if (run==78) {
							if (cbforms[run].isChecked()) {
								Checkedvalue5a += "CHECKED";
							}
						}
						else if (run==79) {
							if (cbforms[run].isChecked()) {
								Checkedvalue6a += "CHECKED";
							}
						}
						else if (run==80) {
							if (cbforms[run].isChecked()) {
								Checkedvalue7a += "CHECKED";
							}
						}
						else if (run==81) {
							if (cbforms[run].isChecked()) {
								Checkedvalue8a += "CHECKED";
							}
						}
						else if (run==82) {
							if (cbforms[run].isChecked()) {
								Checkedvalue9a += "CHECKED";
							}
						}
						else if (run==83) {
							if (cbforms[run].isChecked()) {
								Checkedvalue10a += "CHECKED";
							}
						}
						else if (run==84) {
							if (cbforms[run].isChecked()) {
								Checkedvalue11a += "CHECKED";
							}
						}
						else if (run==85) {
							if (cbforms[run].isChecked()) {
								Checkedvalue12a += "CHECKED";
							}
						}
						else if (run==86) {
							if (cbforms[run].isChecked()) {
								Checkedvalue13a += "CHECKED";
							}
						}			
					}
					
					// Typed text is wrapped in <et>...</et> so the loader can strip it before
					// matching labels and pull it out for the text field. Fields 0 to 11 end with
					// <br> and fields 12 to 43 end with <e2>. The loader drops four characters
					// before </et>, so both end markers must stay four characters long.
					for (int run=0; run < etforms.length; run++) {
						if (run==0) {
							// Quotes become &quot;, because the loader ends each value at the
							// first double quote.
							DateUpdated += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==1) {
							roofvents += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==2) {
							plumbingstacks += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==3) {
							electmast += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==4) {
							skylight += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==5) {
							chimneys += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==6) {
							soffits += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==7) {
							facia += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==8) {
							// Index 8 feeds gutterdischarge. The sequence moves from facia
							// straight to gutter discharge, in step with ETvarstarts.
							gutterdischarge += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==9) {
							inspectlimit += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==10) {
							roofasses += "<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
						}
						else if (run==11) {
							// A non-empty suggestion note gets a bold heading placed outside the
							// <et> pair. The loader's text pass starts at <et> and skips the
							// heading, and the heading matches no suggestion label. An empty note
							// adds a bare <et><br></et> so the NO DATA test below can fire.
							if (!etforms[run].getText().toString().equals("")) {
								roofsugg +="<b>Additional Comment By Inspector:</b><br><et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<br></et>";
							}
							else roofsugg += "<et><br></et>";
						}
						else if (run==12) {
							// Permit and install fields end with <e2> rather than <br>. They are
							// never replaced by the NO DATA marker.
							asphaltpermday +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==13) {
							asphaltpermmonth +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==14) {
							asphaltpermyear +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==15) {
							asphaltapprovnum +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==16) {
							asphaltinstdate +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==17) {
							concpermday +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==18) {
							concpermmonth +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==19) {
							concpermyear +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==20) {
							concapprovnum +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==21) {
							concinstdate +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==22) {
							metalpermday +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==23) {
							metalpermmonth +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==24) {
							metalpermyear +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==25) {
							metalapprovnum +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==26) {
							metalinstdate +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==27) {
							builtuppermday +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==28) {
							builtuppermmonth +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==29) {
							builtuppermyear +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==30) {
							builtupapprovnum +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==31) {
							builtupinstdate +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==32) {
							membrpermday +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==33) {
							membrpermmonth +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==34) {
							membrpermyear +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==35) {
							membrapprovnum +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==36) {
							membrinstdate +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==37) {
							othercovering +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==38) {
							otherpermday +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==39) {
							otherpermmonth +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==40) {
							otherpermyear +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==41) {
							otherapprovnum +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==42) {
							otherinstdate +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
						else if (run==43) {
							comments +="<et>"+ etforms[run].getText().toString().replace("\"", "&quot;") + "<e2></et>";
						}
					}
					
					for (int run=0; run < rbforms.length; run++) {

					}
					
					// A group equals its key plus <et><br></et> only when no box in it is ticked
					// and its note is empty. The replacement keeps an <et><to></et> pair, so the
					// loader restores an empty note and strips that pair before matching. The red
					// NO DATA text left behind matches no label, so no box is ticked for it.
					if (roofvents.equals(" roofvents=\"" + "<et><br></et>")) {
						roofvents = " roofvents=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (plumbingstacks.equals(" plumbingstacks=\"" + "<et><br></et>")) {
						plumbingstacks = " plumbingstacks=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (electmast.equals(" electmast=\"" + "<et><br></et>")) {
						electmast = " electmast=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (skylight.equals(" skylight=\"" + "<et><br></et>")) {
						skylight = " skylight=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (chimneys.equals(" chimneys=\"" + "<et><br></et>")) {
						chimneys = " chimneys=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (soffits.equals(" soffits=\"" + "<et><br></et>")) {
						soffits = " soffits=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (facia.equals(" facia=\"" + "<et><br></et>")) {
						facia = " facia=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (gutters.equals(" gutters=\"" + "<et><br></et>")) {
						gutters = " gutters=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (gutterdischarge.equals(" gutterdischarge=\"" + "<et><br></et>")) {
						gutterdischarge = " gutterdischarge=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (inspectlimit.equals(" inspectlimit=\"" + "<et><br></et>")) {
						inspectlimit = " inspectlimit=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (roofasses.equals(" roofasses=\"" + "<et><br></et>")) {
						roofasses = " roofasses=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if (roofsugg.equals(" roofsugg=\"" + "<et><br></et>")) {
						roofsugg = " roofsugg=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					// Compared without a leading space because the DateUpdated key was defined
					// without one.
					if (DateUpdated.equals("DateUpdated=\"" + "<et><br></et>")) {
						DateUpdated = "DateUpdated=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					
					
					// The first group follows "var" directly. Each later entry is ", " plus key,
					// value and a closing quote. Example start: var
					// roofvents="Roof<br><et>note<br></et>",  plumbingstacks="… The loader locates
					// keys by search, so reordering entries here does not affect loading.
					total += roofvents + "\"";
					
					total += ", " + plumbingstacks + "\"";
					
					total += ", " + electmast + "\"";
					
					total += ", " + skylight + "\"";
			
					total += ", " + chimneys + "\"";
		
					total += ", " + soffits + "\"";
					
					total += ", " + facia + "\"";
		
					total += ", " + gutters + "\"";
		
					total += ", " + gutterdischarge + "\"";
		
					total += ", " + inspectlimit + "\"";
		
					total += ", " + roofasses + "\"";
					
					total += ", " + roofsugg + "\"";
					
					total += ", " + asphaltpermday + "\"";
					total += ", " + asphaltpermmonth + "\"";
					total += ", " + asphaltpermyear + "\"";
					total += ", " + asphaltapprovnum + "\"";
					total += ", " + asphaltinstdate + "\"";
					total += ", " + concpermday + "\"";
					total += ", " + concpermmonth + "\"";
					total += ", " + concpermyear + "\"";
					total += ", " + concapprovnum + "\"";
					total += ", " + concinstdate + "\"";
					total += ", " + metalpermday + "\"";
					total += ", " + metalpermmonth + "\"";
					total += ", " + metalpermyear + "\"";
					total += ", " + metalapprovnum + "\"";
					total += ", " + metalinstdate + "\"";
					total += ", " + builtuppermday + "\"";
					total += ", " + builtuppermmonth + "\"";
					total += ", " + builtuppermyear + "\"";
					total += ", " + builtupapprovnum + "\"";
					total += ", " + builtupinstdate + "\"";
					total += ", " + membrpermday + "\"";
					total += ", " + membrpermmonth + "\"";
					total += ", " + membrpermyear + "\"";
					total += ", " + membrapprovnum + "\"";
					total += ", " + membrinstdate + "\"";
					total += ", " + othercovering + "\"";
					total += ", " + otherpermday + "\"";
					total += ", " + otherpermmonth + "\"";
					total += ", " + otherpermyear + "\"";
					total += ", " + otherapprovnum + "\"";
					total += ", " + otherinstdate + "\"";
					total += ", " + Checkedvalue6 + "\"";
					total += ", " + Checkedvalue7 + "\"";
					total += ", " + Checkedvalue8 + "\"";
					total += ", " + Checkedvalue35 + "\"";
					total += ", " + Checkedvalue36 + "\"";
					total += ", " + Checkedvalue37 + "\"";
					total += ", " + Checkedvalue62 + "\"";
					total += ", " + Checkedvalue63 + "\"";	
					
					total += ", " + Checkedvalue1a + "\"";
					total += ", " + Checkedvalue2a + "\"";
					total += ", " + Checkedvalue3a + "\"";
					total += ", " + Checkedvalue4a + "\"";
					total += ", " + Checkedvalue5a + "\"";
					total += ", " + Checkedvalue6a + "\"";
					total += ", " + Checkedvalue7a + "\"";
					total += ", " + Checkedvalue8a + "\"";
					total += ", " + Checkedvalue9a + "\"";
					total += ", " + Checkedvalue10a + "\"";
					total += ", " + Checkedvalue11a + "\"";
					total += ", " + Checkedvalue12a + "\"";
					total += ", " + Checkedvalue13a + "\"";	
					
					total += ", " + DateUpdated + "\"";
					total += ", " + comments + "\"";
			
					
					// MODE_PRIVATE replaces the previous record. getBytes uses the platform
					// default charset, which is also what the loader's InputStreamReader uses.
					FileOutputStream fos = openFileOutput("CurrentReportRoof",Context.MODE_PRIVATE);
					fos.write(total.getBytes());
					fos.flush();
					fos.close();
					
					String filestring = "";
					// Appended after every rewritten line, so the rewritten upload list always
					// ends with a line separator.
					String eol = System.getProperty("line.separator");
					
					try {
						// The record is already written at this point. If the upload list is
						// missing, only the Roof flag update is skipped.
						FileInputStream fin = openFileInput("CurrentUploadedFiles");
						BufferedReader br = new BufferedReader( new InputStreamReader(fin));
						try {

							String strLine;
							while((strLine = br.readLine()) != null){

								String crypto = strLine;
					               	
								// mark the Roof section as done by setting the flag after "Roof" to 1
								int item = crypto.indexOf("Roof");
								if (item!=-1) {
									// Keeps everything up to four characters past the "Roof" match
									// plus one more character, puts 1 in the next character, and
									// keeps the rest. Example: "Roof,0,x" gives item 0 and becomes
									// "Roof,1,x". Only the first "Roof" in a line is changed,
									// wherever it appears. A line shorter than item+6 characters
									// throws into the catch below, and then the list is not
									// rewritten.
									filestring += crypto.substring(0,item+5) + "1" + crypto.substring(item+6) + eol;
								}
								else {
									filestring += strLine + eol;
								}
							}
							// The list is rewritten only after every line has been read and
							// changed, so a failure partway leaves the old file as it was.
							FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles",Context.MODE_PRIVATE);
							fos1.write(filestring.getBytes());
							fos1.flush();
							fos1.close();
						}
						catch (IOException e) {
							e.printStackTrace();
						}

						catch (Exception e) {
							e.printStackTrace();
						}
						
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}

	        	}
	
				catch (Exception e) {
					e.printStackTrace();
				}
				// This runs after the outer try whether it finished or an exception was caught and
				// printed, so the message appears in both cases.
				Toast.makeText(Roof.this,"Roof Data Section Saved", Toast.LENGTH_SHORT).show();
			}});
		
		// Each toggle sets the height from the flag's current value and then inverts the flag.
		// Starting from closed, the first tap opens the section and the next tap closes it again.
		collapse1.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) {				
				if (section1closed == false) {				
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section6Layout);
					ll.setLayoutParams(emptyparams);
					section1closed = true;
					}
				else {			
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section6Layout);
					ll.setLayoutParams(params);
					section1closed = false;
					}
				}});
		
		collapse2.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) {				
				if (section2closed == false) {				
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section7Layout);
					ll.setLayoutParams(emptyparams);
					section2closed = true;
					}
				else {			
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section7Layout);
					ll.setLayoutParams(params);
					section2closed = false;
					}
				}});
		
		collapse3.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) {				
				if (section3closed == false) {				
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section8Layout);
					ll.setLayoutParams(emptyparams);
					section3closed = true;
					}
				else {			
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section8Layout);
					ll.setLayoutParams(params);
					section3closed = false;
					}
				}});
	
		// Opens RoofSection1 with request code 0, leaving this form on the back stack with its
		// unsaved entries still in its views.
		button1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent myIntent = new Intent(homeButton.getContext(), 
                         RoofSection1.class);
                
                startActivityForResult(myIntent, 0);

            }
        });
		
		// Zeroes all three section heights and sets all three flags to closed, so the next tap on
		// any collapse button opens its section.
		collapseall.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v) {		
				
					LinearLayout ll = (LinearLayout) findViewById(R.id.Section6Layout);
					ll.setLayoutParams(emptyparams);
					section1closed = true;
					
					LinearLayout ll2 = (LinearLayout) findViewById(R.id.Section7Layout);
					ll2.setLayoutParams(emptyparams);
					section2closed = true;
					
					LinearLayout ll3 = (LinearLayout) findViewById(R.id.Section8Layout);
					ll3.setLayoutParams(emptyparams);
					section3closed = true;
					
				}});
		
}
}
