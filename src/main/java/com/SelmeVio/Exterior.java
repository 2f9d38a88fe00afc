/*
 * Presents the exterior section of an inspection report as a screen of checkboxes and free-text
 * fields, restores it from a private file when the screen is created, and writes it back when the
 * submit button is pressed. onCreate looks up every view and puts the boxes and text fields into
 * two arrays. The position of a view in those arrays is the key that both the restore code and the
 * save code use. Restoring cuts key="value" pieces out of the file CurrentReportExterior, checks
 * the boxes whose label text appears and fills the text fields. Saving rebuilds those same pieces
 * from the current views, overwrites that file, and then sets the Exterior flag in
 * CurrentUploadedFiles. Two home buttons open Main, a third button opens Pictures, and the image
 * opens a web video through ACTION_VIEW.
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

/**
 * Activity for one report section. The report data it edits lives in its views and in the two
 * private app files, which onCreate reads and its submit listener writes.
 */
public class Exterior extends Activity{
	String username;
	String inspector;
	
    /**
     * Builds the screen in a single pass. It sets the layout, looks up the views, restores the
     * last saved state, and then attaches the listeners. Restoring runs on every creation of the
     * activity, so each new instance starts from the content of the file.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // Must come before the findViewById calls below, because they search the view tree this
       // call inflates. Without it every lookup returns null.
       setContentView(R.layout.exterior);
       
    	 // The same id R.id.vid is looked up again below as vid, so both references are one
    	 // ImageView. The click listener that opens the video is attached to that same view.
    	 ImageView inspect = (ImageView) findViewById(R.id.vid);
    	 inspect.setImageResource(R.drawable.vid);
	   
	   // The listeners and the restore code reach these views only through cbforms, etforms and
	   // the button locals. Each id must exist in the exterior layout; otherwise findViewById
	   // yields null and the first use of that view throws NullPointerException.
	   final CheckBox LottDrainPos = (CheckBox) findViewById(R.id.LottDrainPos);
	   final CheckBox LottDrainSettlall = (CheckBox) findViewById(R.id.LottDrainSettlall);
	   final CheckBox LottDrainneutral = (CheckBox) findViewById(R.id.LottDrainneutral);
	   final CheckBox LottDrainSettlIsol = (CheckBox) findViewById(R.id.LottDrainSettlIsol);
	   final CheckBox LottDrainNeg = (CheckBox) findViewById(R.id.LottDrainNeg);
	   final CheckBox LottDrainPostoStreet = (CheckBox) findViewById(R.id.LottDrainPostoStreet);
	   final CheckBox LottDrainSwale = (CheckBox) findViewById(R.id.LottDrainSwale);
	   final CheckBox LottStormFront = (CheckBox) findViewById(R.id.LottStormFront);
	   final CheckBox LottStormRear = (CheckBox) findViewById(R.id.LottStormRear);
	   // Text field at etforms[0]. On save its text is written into the gradingdetails value after
	   // the checked grading labels.
	   final EditText OtherLottGrade = (EditText) findViewById(R.id.OtherLottGrade);
	   // The wall material boxes take cbforms positions 9 to 14. That follows the array literal
	   // below, not the order of these declarations.
	   final CheckBox WallBrick = (CheckBox) findViewById(R.id.WallBrick);
	   final CheckBox WallStone = (CheckBox) findViewById(R.id.WallStone);
	   final CheckBox WallVinyl = (CheckBox) findViewById(R.id.WallVinyl);
	   final CheckBox WallStucco = (CheckBox) findViewById(R.id.WallStucco);
	   final CheckBox WallAlumin = (CheckBox) findViewById(R.id.WallAlumin);
	   final CheckBox WallTrimVinyl = (CheckBox) findViewById(R.id.WallTrimVinyl);
	   // Text field at etforms[1]. Its text is stored inside the walldetails value.
	   final EditText WallMatOther = (EditText) findViewById(R.id.WallMatOther);
	   final CheckBox WallTrimWood = (CheckBox) findViewById(R.id.WallTrimWood);
	   final CheckBox WallTrimMetal = (CheckBox) findViewById(R.id.WallTrimMetal);
	   final CheckBox WallTrimStucco = (CheckBox) findViewById(R.id.WallTrimStucco);
	   final CheckBox WallTrimCement = (CheckBox) findViewById(R.id.WallTrimCement);
	   // Text field at etforms[2]. Its text is stored in the walltrim value, not in walldetails.
	   final EditText WallDetailOther = (EditText) findViewById(R.id.WallDetailOther);
	   final CheckBox WindowCase = (CheckBox) findViewById(R.id.WindowCase);
	   final CheckBox WindowFixed = (CheckBox) findViewById(R.id.WindowFixed);
	   final CheckBox WindowSlide = (CheckBox) findViewById(R.id.WindowSlide);
	   final CheckBox WindowDbleHung = (CheckBox) findViewById(R.id.WindowDbleHung);
	   final CheckBox WindowSnglHung = (CheckBox) findViewById(R.id.WindowSnglHung);
	   final CheckBox WindowCanopy = (CheckBox) findViewById(R.id.WindowCanopy);
	   // Text field at etforms[3], stored inside the windowdesign value.
	   final EditText WindowDetailOther = (EditText) findViewById(R.id.WindowDetailOther);
	   final CheckBox WSashVinyl = (CheckBox) findViewById(R.id.WSashVinyl);
	   final CheckBox WSashWood = (CheckBox) findViewById(R.id.WSashWood);
	   final CheckBox WSashMetal = (CheckBox) findViewById(R.id.WSashMetal);
	   // Text field at etforms[4], stored inside the windowsash value.
	   final EditText WinDetailOther = (EditText) findViewById(R.id.WinDetailOther);
	   final CheckBox WGlazeDble = (CheckBox) findViewById(R.id.WGlazeDble);
	   final CheckBox WGlazePanels = (CheckBox) findViewById(R.id.WGlazePanels);
	   final CheckBox WGlazeImpact = (CheckBox) findViewById(R.id.WGlazeImpact);
	   final CheckBox WGlazeSashless = (CheckBox) findViewById(R.id.WGlazeSashless);
	   final CheckBox WGlazeSingleGlaze = (CheckBox) findViewById(R.id.WGlazeSingleGlaze);
	   // Text field at etforms[5], stored inside the windowglazing value.
	   final EditText GlazeDetailOther = (EditText) findViewById(R.id.GlazeDetailOther);
	   final CheckBox DoorStyleSingle = (CheckBox) findViewById(R.id.DoorStyleSingle);
	   final CheckBox DoorStyleSliding = (CheckBox) findViewById(R.id.DoorStyleSliding);
	   final CheckBox DoorStyleFrench = (CheckBox) findViewById(R.id.DoorStyleFrench);
	   // Text field at etforms[6], stored inside the doordetails value.
	   final EditText DoorStyleOther = (EditText) findViewById(R.id.DoorStyleOther);
	   final CheckBox DoorMatVinyl = (CheckBox) findViewById(R.id.DoorMatVinyl);
	   final CheckBox DoorMatWood = (CheckBox) findViewById(R.id.DoorMatWood);
	   final CheckBox DoorMatMetal = (CheckBox) findViewById(R.id.DoorMatMetal);
	   final CheckBox DoorMatGlass = (CheckBox) findViewById(R.id.DoorMatGlass);
	   // Text field at etforms[7], stored inside the doormat value.
	   final EditText DoorMatOther = (EditText) findViewById(R.id.DoorMatOther);
	   // The four garage door boxes occupy cbforms positions 41 to 44. Their labels go into
	   // garagedoorstyles, a section that receives no text part.
	   final CheckBox GarageDoorNA = (CheckBox) findViewById(R.id.GarageDoorNA);
	   final CheckBox GarageDoorResidenceEntry = (CheckBox) findViewById(R.id.GarageDoorResidenceEntry);
	   final CheckBox GarageDoorVehicle = (CheckBox) findViewById(R.id.GarageDoorVehicle);
	   final CheckBox GarageDoorManExterior = (CheckBox) findViewById(R.id.GarageDoorManExterior);
	   // The operator boxes occupy positions 45 to 47. Their labels share the garageoperator value
	   // with the text of GarageDoorOther.
	   final CheckBox GarageOperatorAuto = (CheckBox) findViewById(R.id.GarageOperatorAuto);
	   final CheckBox GarageOperatorNA = (CheckBox) findViewById(R.id.GarageOperatorNA);
	   final CheckBox GarageOperatorCloser = (CheckBox) findViewById(R.id.GarageOperatorCloser);
	   // Text field at etforms[8]. Its text is saved into garageoperator, and restore reads it
	   // back from there; garagedoorstyles has no text part at all.
	   final EditText GarageDoorOther = (EditText) findViewById(R.id.GarageDoorOther);
	   // The nine driveway boxes occupy positions 48 to 56. Like garagedoorstyles, the Driveway
	   // section has no text field.
	   final CheckBox DrivewayNA = (CheckBox) findViewById(R.id.DrivewayNA);
	   final CheckBox DrivewayCommon = (CheckBox) findViewById(R.id.DrivewayCommon);
	   final CheckBox DrivewayInterl = (CheckBox) findViewById(R.id.DrivewayInterl);
	   final CheckBox DrivewayStone = (CheckBox) findViewById(R.id.DrivewayStone);
	   final CheckBox DrivewayPrecast = (CheckBox) findViewById(R.id.DrivewayPrecast);
	   final CheckBox DrivewayConcrete = (CheckBox) findViewById(R.id.DrivewayConcrete);
	   final CheckBox DrivewayPavement = (CheckBox) findViewById(R.id.DrivewayPavement);
	   final CheckBox DrivewayWood = (CheckBox) findViewById(R.id.DrivewayWood);
	   final CheckBox DrivewayGravel = (CheckBox) findViewById(R.id.DrivewayGravel);
	   final CheckBox DeckFront = (CheckBox) findViewById(R.id.DeckFront);
	   final CheckBox DeckBack = (CheckBox) findViewById(R.id.DeckBack);
	   final CheckBox DeckSide = (CheckBox) findViewById(R.id.DeckSide);
	   final CheckBox DeckUpper = (CheckBox) findViewById(R.id.DeckUpper);
	   final CheckBox DeckRoof = (CheckBox) findViewById(R.id.DeckRoof);
	   final CheckBox DeckCovered = (CheckBox) findViewById(R.id.DeckCovered);   
	   // Text field at etforms[9], stored inside the decks value.
	   final EditText DeckOther = (EditText) findViewById(R.id.DeckOther);
	   final CheckBox StaircasesWood = (CheckBox) findViewById(R.id.StaircasesWood);
	   final CheckBox StaircasesConc = (CheckBox) findViewById(R.id.StaircasesConc);
	   final CheckBox StaircasesPavers = (CheckBox) findViewById(R.id.StaircasesPavers);
	   final CheckBox StaircasesStone = (CheckBox) findViewById(R.id.StaircasesStone);
	   final CheckBox StaircasesNone = (CheckBox) findViewById(R.id.StaircasesNone);
	   // Text field at etforms[10], stored inside the staircases value.
	   final EditText StaircaseExtOther = (EditText) findViewById(R.id.StaircaseExtOther);
	   final CheckBox ExtRailNA = (CheckBox) findViewById(R.id.ExtRailNA);
	   final CheckBox ExtRailWood = (CheckBox) findViewById(R.id.ExtRailWood);
	   final CheckBox ExtRailPlastic = (CheckBox) findViewById(R.id.ExtRailPlastic);
	   final CheckBox ExtRailAluminum = (CheckBox) findViewById(R.id.ExtRailAluminum);
	   final CheckBox ExtRailPrecast = (CheckBox) findViewById(R.id.ExtRailPrecast);
	   // Text field at etforms[11], stored inside the exteriorrailings value.
	   final EditText ExtRailOther = (EditText) findViewById(R.id.ExtRailOther);
	   final CheckBox HardScapeNA = (CheckBox) findViewById(R.id.HardScapeNA);
	   final CheckBox HardScapeCommon = (CheckBox) findViewById(R.id.HardScapeCommon);
	   final CheckBox HardScapeInterl = (CheckBox) findViewById(R.id.HardScapeInterl);
	   final CheckBox HardScapeStone = (CheckBox) findViewById(R.id.HardScapeStone);
	   final CheckBox HardScapePrecast = (CheckBox) findViewById(R.id.HardScapePrecast);
	   final CheckBox HardScapeConcrete = (CheckBox) findViewById(R.id.HardScapeConcrete);
	   final CheckBox HardScapePavement = (CheckBox) findViewById(R.id.HardScapePavement);
	   final CheckBox HardScapeWood = (CheckBox) findViewById(R.id.HardScapeWood);
	   final CheckBox HardScapeGravel = (CheckBox) findViewById(R.id.HardScapeGravel);
	   // Declared among the hard-scape views, but in cbforms it sits at position 14, right after
	   // WallAlumin. That makes it the last of the wall boxes, and it pairs with the Cement Board
	   // label of walldetails.
	   final CheckBox WallCementBoard = (CheckBox) findViewById(R.id.WallCementBoard);   
	   // Text field at etforms[12], stored inside the hardscapes value.
	   final EditText HardScapeOther = (EditText) findViewById(R.id.HardScapeOther);
	   final CheckBox LandscapeWallNA = (CheckBox) findViewById(R.id.LandscapeWallNA);
	   // Placed in cbforms at position 83, among the landscape wall boxes. Its Geoweb label is
	   // therefore written to and read from the landscapewalls value.
	   final CheckBox HardScapeGeoweb = (CheckBox) findViewById(R.id.HardScapeGeoweb);
	   final CheckBox LandscapeWallStone = (CheckBox) findViewById(R.id.LandscapeWallStone);
	   final CheckBox LandscapeWallCommon = (CheckBox) findViewById(R.id.LandscapeWallCommon);
	   final CheckBox LandscapeWallPrecast = (CheckBox) findViewById(R.id.LandscapeWallPrecast);
	   final CheckBox LandscapeWallWood = (CheckBox) findViewById(R.id.LandscapeWallWood);
	   final CheckBox LandscapeWallInterl = (CheckBox) findViewById(R.id.LandscapeWallInterl);
	   // Sits at position 84 in cbforms, before LandscapeWallCommon, even though it is declared
	   // after it. Its label is Concrete in the landscapewalls value.
	   final CheckBox LandscapeWallConcrete = (CheckBox) findViewById(R.id.LandscapeWallConcrete);
	   // Text field at etforms[13], stored inside the landscapewalls value.
	   final EditText LandscapeWallOther = (EditText) findViewById(R.id.LandscapeWallOther);
	   final CheckBox ExteriorInspRestrictFoundVeg = (CheckBox) findViewById(R.id.ExteriorInspRestrictFoundVeg);
	   final CheckBox ExteriorInspRestrictItems = (CheckBox) findViewById(R.id.ExteriorInspRestrictItems);
	   final CheckBox ExteriorInspRestrictWallVeg = (CheckBox) findViewById(R.id.ExteriorInspRestrictWallVeg);
	   final CheckBox ExteriorInspRestrictwallItems = (CheckBox) findViewById(R.id.ExteriorInspRestrictwallItems);
	   final CheckBox ExteriorInspRestrictAttached = (CheckBox) findViewById(R.id.ExteriorInspRestrictAttached);
	   final CheckBox ExteriorInspRestrictDecks = (CheckBox) findViewById(R.id.ExteriorInspRestrictDecks);
	   final CheckBox ExteriorInspRestrictDrive = (CheckBox) findViewById(R.id.ExteriorInspRestrictDrive);
	   // Bound to the view id ExteriorInspRestrictGarCar and placed at cbforms position 97. It
	   // pairs with the label for a car parked in the garage.
	   final CheckBox LandscapeWaExteriorInspRestrictGarCarllWood = (CheckBox) findViewById(R.id.ExteriorInspRestrictGarCar);
	   final CheckBox ExteriorInspRestrictGarItems = (CheckBox) findViewById(R.id.ExteriorInspRestrictGarItems);
	   final CheckBox ExteriorInspRestrictSnow = (CheckBox) findViewById(R.id.ExteriorInspRestrictSnow);
	   final CheckBox ExteriorInspRestrictNone = (CheckBox) findViewById(R.id.ExteriorInspRestrictNone);
	   // Text field at etforms[14], stored inside the inspectionrestrictions value.
	   final EditText ExtInspRestrictOther = (EditText) findViewById(R.id.ExtInspRestrictOther);
	   // The five assessment boxes occupy positions 101 to 105. Each one stands for a full
	   // sentence that is both the report text and the restore key.
	   final CheckBox ExteriorNoAcceptable = (CheckBox) findViewById(R.id.ExteriorNoAcceptable);
	   final CheckBox ExteriorMonitor = (CheckBox) findViewById(R.id.ExteriorMonitor);
	   final CheckBox ExteriorRepairs = (CheckBox) findViewById(R.id.ExteriorRepairs);
	   final CheckBox ExteriorDefic = (CheckBox) findViewById(R.id.ExteriorDefic);
	   final CheckBox ExteriorSafety = (CheckBox) findViewById(R.id.ExteriorSafety);
	   // Text field at etforms[15], stored inside the exteriorassesment value.
	   final EditText OtherExtAssess = (EditText) findViewById(R.id.OtherExtAssess);
	   // The five suggestion boxes occupy the last positions, 106 to 110, in the
	   // exteriorsuggestions value.
	   final CheckBox ExteriorsudjNoComment = (CheckBox) findViewById(R.id.ExteriorsudjNoComment);
	   final CheckBox ExteriorGuttersDisch = (CheckBox) findViewById(R.id.ExteriorGuttersDisch);
	   final CheckBox ExteriorGuttersDischToClose = (CheckBox) findViewById(R.id.ExteriorGuttersDischToClose);
	   final CheckBox ExteriorRepairCracks = (CheckBox) findViewById(R.id.ExteriorRepairCracks);
	   final CheckBox ExteriorInspectRequire = (CheckBox) findViewById(R.id.ExteriorInspectRequire);  
	   // Text field at etforms[16]. Unlike the other text fields, its text is saved with a bold
	   // heading and only when it is not empty.
	   final EditText OtherExteriorSugg = (EditText) findViewById(R.id.OtherExteriorSugg);  
	   ImageView vid = (ImageView) findViewById(R.id.vid);
 	   
	   // The position in this array is the contract between restore and save. Restore checks
	   // cbforms[i] when label i appears in its section, and the save loop appends label i when
	   // cbforms[i] is checked. The 111 entries, 0 to 110, follow this literal order rather than
	   // the declaration order above. A new box must be inserted here and given matching code in
	   // both places, and every later index in both places then shifts by one.
	   CheckBox [] cbforms = {LottDrainPos,LottDrainSettlall, LottDrainneutral, LottDrainSettlIsol, LottDrainNeg, LottDrainPostoStreet, LottDrainSwale, LottStormFront, LottStormRear, 
			   WallBrick, WallStone, WallVinyl, WallStucco, WallAlumin, WallCementBoard, WallTrimVinyl, WallTrimWood, WallTrimMetal, WallTrimStucco, WallTrimCement, 
			   WindowCase, WindowFixed, WindowSlide, WindowDbleHung, WindowSnglHung, WindowCanopy, WSashVinyl, WSashWood, WSashMetal,
			   WGlazeDble, WGlazePanels, WGlazeImpact, WGlazeSashless, WGlazeSingleGlaze, DoorStyleSingle, DoorStyleSliding, DoorStyleFrench,
			   DoorMatVinyl, DoorMatWood, DoorMatMetal, DoorMatGlass, GarageDoorNA, GarageDoorResidenceEntry, GarageDoorVehicle, GarageDoorManExterior,
			   GarageOperatorAuto, GarageOperatorNA, GarageOperatorCloser, DrivewayNA, DrivewayCommon, DrivewayInterl, DrivewayStone, DrivewayPrecast,
			   DrivewayConcrete, DrivewayPavement, DrivewayWood, DrivewayGravel, DeckFront, DeckBack, DeckSide, DeckUpper, DeckRoof, DeckCovered,
			   StaircasesWood, StaircasesConc, StaircasesPavers, StaircasesStone, StaircasesNone, ExtRailNA, ExtRailWood, ExtRailPlastic, ExtRailAluminum, ExtRailPrecast,
			   HardScapeNA, HardScapeCommon, HardScapeInterl, HardScapeStone, HardScapePrecast, HardScapeConcrete, HardScapePavement, HardScapeWood, HardScapeGravel,
			   LandscapeWallNA, HardScapeGeoweb, LandscapeWallConcrete, LandscapeWallCommon, LandscapeWallStone, LandscapeWallPrecast, LandscapeWallWood, LandscapeWallInterl,
			   ExteriorInspRestrictFoundVeg, ExteriorInspRestrictItems, ExteriorInspRestrictWallVeg, ExteriorInspRestrictwallItems, ExteriorInspRestrictAttached, ExteriorInspRestrictDecks, ExteriorInspRestrictDrive,
			   LandscapeWaExteriorInspRestrictGarCarllWood, ExteriorInspRestrictGarItems, ExteriorInspRestrictSnow, ExteriorInspRestrictNone, ExteriorNoAcceptable, ExteriorMonitor, ExteriorRepairs, ExteriorDefic, ExteriorSafety, 
			   ExteriorsudjNoComment, ExteriorGuttersDisch, ExteriorGuttersDischToClose, ExteriorRepairCracks, ExteriorInspectRequire};
   
	   // The 17 text fields, 0 to 16, in section order. Each index is handled by one restore step
	   // and one branch of the save loop. garagedoorstyles and Driveway have no entry, so those
	   // two sections hold only checkbox labels.
	   EditText [] etforms = {OtherLottGrade, WallMatOther, WallDetailOther, WindowDetailOther, WinDetailOther, GlazeDetailOther, DoorStyleOther, DoorMatOther, 
			   GarageDoorOther, DeckOther, StaircaseExtOther, ExtRailOther, HardScapeOther, LandscapeWallOther, ExtInspRestrictOther, OtherExtAssess, OtherExteriorSugg};
	   // Empty, so the radio-button loop in the save listener runs zero times.
	   RadioButton [] rbforms = {};
	   // Only the last input type set on a field stays in effect. These three fields therefore end
	   // up as plain text through the TYPE_CLASS_TEXT calls below, while the other text fields
	   // keep the type given by the layout.
	   OtherLottGrade.setInputType(InputType.TYPE_NULL);
	   WallMatOther.setInputType(InputType.TYPE_NULL);
	   WallDetailOther.setInputType(InputType.TYPE_NULL);
	   
	   
	   OtherLottGrade.setInputType(InputType.TYPE_CLASS_TEXT);
	   WallMatOther.setInputType(InputType.TYPE_CLASS_TEXT);
	   WallDetailOther.setInputType(InputType.TYPE_CLASS_TEXT);

       // Keeps the soft keyboard hidden when the screen opens, even though text fields are
       // present.
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
       
       
       // The save listener attached further down is the only code that writes
       // CurrentReportExterior.
       final Button submit = (Button) findViewById(R.id.SubmitExteriortInfo);  
       
       
       
       
       //Read last saved information
	    try {
	    // openFileInput reads from this app's private storage. Before the section has ever been
	    // saved it throws FileNotFoundException, which the outer catch handles, and the form keeps
	    // the layout defaults.
	    FileInputStream fin2 = openFileInput("CurrentReportExterior");
  		// Decodes with the platform default charset, the same one getBytes uses when the section
  		// is saved, so text round-trips on the same device.
  		BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
  		try {
			// The whole section is kept on one line; line breaks typed into a text field are read
			// back and joined in. An empty file gives null, and the first indexOf then throws into
			// the generic catch.
			String strLine2 = br2.readLine();
			String nextLine;
			while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
			
			
			// Each value is located by searching for its key with the leading space and the
			// opening quote. ` gradingdetails="` is 17 characters long: a space, 14 letters, an
			// equals sign and a quote. So start+17 is the first character of the value. The
			// leading space and the `="` keep a key from matching inside another value, since
			// quotes inside values are escaped.
			int gradingdetailsstart = strLine2.indexOf(" gradingdetails=\"");
			// The value ends at the next double quote. Quotes typed in text fields are saved as
			// &quot;, so they do not end the value early.
			int gradingdetailsend = strLine2.indexOf("\"", gradingdetailsstart + 17);
			// Worked example: the file `var gradingdetails="Positive<br><et><br></et>",
			// walldetails=…` has the key at index 3. The value starts at 3+17=20 and ends at the
			// quote after `</et>`, which gives `Positive<br><et><br></et>`.
			String gradingdetailsvalue = strLine2.substring(gradingdetailsstart + 17, gradingdetailsend);
			// The offset 14 is the length of ` walldetails="`: a space, 11 letters and `="`. Each
			// later key follows the same pattern, so an offset has to change whenever its key text
			// changes.
			int walldetailsstart = strLine2.indexOf(" walldetails=\"");
			int walldetailsend = strLine2.indexOf("\"", walldetailsstart + 14);
			String walldetailsvalue = strLine2.substring(walldetailsstart + 14, walldetailsend);
			// 11 is the length of ` walltrim="`: one space, 8 letters and two characters.
			int walltrimstart = strLine2.indexOf(" walltrim=\"");
			int walltrimend = strLine2.indexOf("\"", walltrimstart + 11);
			String walltrimvalue = strLine2.substring(walltrimstart + 11, walltrimend);
			// 15 is the length of ` windowdesign="`: 12 letters plus 3.
			int windowdesignstart = strLine2.indexOf(" windowdesign=\"");
			int windowdesignend = strLine2.indexOf("\"", windowdesignstart + 15);
			String windowdesignvalue = strLine2.substring(windowdesignstart + 15, windowdesignend);
			int windowsashstart = strLine2.indexOf(" windowsash=\"");
			int windowsashend = strLine2.indexOf("\"", windowsashstart + 13);
			String windowsashvalue = strLine2.substring(windowsashstart + 13, windowsashend);
			// 16 is the length of ` windowglazing="`: 13 letters plus 3.
			int windowglazingstart = strLine2.indexOf(" windowglazing=\"");
			int windowglazingend = strLine2.indexOf("\"", windowglazingstart + 16);
			String windowglazingvalue = strLine2.substring(windowglazingstart + 16, windowglazingend);
			int doordetailsstart = strLine2.indexOf(" doordetails=\"");
			int doordetailsend = strLine2.indexOf("\"", doordetailsstart + 14);
			String doordetailsvalue = strLine2.substring(doordetailsstart + 14, doordetailsend);
			// 10 is the length of ` doormat="`: 7 letters plus 3.
			int doormatstart = strLine2.indexOf(" doormat=\"");
			int doormatend = strLine2.indexOf("\"", doormatstart + 10);
			String doormatvalue = strLine2.substring(doormatstart + 10, doormatend);
			// 19 is the length of ` garagedoorstyles="`: 16 letters plus 3.
			int garagedoorstylesstart = strLine2.indexOf(" garagedoorstyles=\"");
			int garagedoorstylesend = strLine2.indexOf("\"", garagedoorstylesstart + 19);
			String garagedoorstylesvalue = strLine2.substring(garagedoorstylesstart + 19, garagedoorstylesend);
			int garageoperatorstart = strLine2.indexOf(" garageoperator=\"");
			int garageoperatorend = strLine2.indexOf("\"", garageoperatorstart + 17);
			String garageoperatorvalue = strLine2.substring(garageoperatorstart + 17, garageoperatorend);
			// The key is capitalised, ` Driveway="`, exactly as the save listener writes it.
			// indexOf is case-sensitive. 11 is 8 letters plus 3.
			int Drivewaystart = strLine2.indexOf(" Driveway=\"");
			int Drivewayend = strLine2.indexOf("\"", Drivewaystart + 11);
			String Drivewayvalue = strLine2.substring(Drivewaystart + 11, Drivewayend);
			// 8 is the length of ` decks="`: 5 letters plus 3.
			int decksstart = strLine2.indexOf(" decks=\"");
			int decksend = strLine2.indexOf("\"", decksstart + 8);
			String decksvalue = strLine2.substring(decksstart + 8, decksend);
			int staircasesstart = strLine2.indexOf(" staircases=\"");
			int staircasesend = strLine2.indexOf("\"", staircasesstart + 13);
			String staircasesvalue = strLine2.substring(staircasesstart + 13, staircasesend);
			// 19 is the length of ` exteriorrailings="`: 16 letters plus 3.
			int exteriorrailingsstart = strLine2.indexOf(" exteriorrailings=\"");
			int exteriorrailingsend = strLine2.indexOf("\"", exteriorrailingsstart + 19);
			String exteriorrailingsvalue = strLine2.substring(exteriorrailingsstart + 19, exteriorrailingsend);
			int hardscapesstart = strLine2.indexOf(" hardscapes=\"");
			int hardscapessend = strLine2.indexOf("\"", hardscapesstart + 13);
			String hardscapesvalue = strLine2.substring(hardscapesstart + 13, hardscapessend);
			// 17 is the length of ` landscapewalls="`: 14 letters plus 3.
			int landscapewallsstart = strLine2.indexOf(" landscapewalls=\"");
			int landscapewallssend = strLine2.indexOf("\"", landscapewallsstart + 17);
			String landscapewallsvalue = strLine2.substring(landscapewallsstart + 17, landscapewallssend);
			// 25 is the length of ` inspectionrestrictions="`: 22 letters plus 3.
			int inspectionrestrictionsstart = strLine2.indexOf(" inspectionrestrictions=\"");
			int inspectionrestrictionssend = strLine2.indexOf("\"", inspectionrestrictionsstart + 25);
			String inspectionrestrictionsvalue = strLine2.substring(inspectionrestrictionsstart + 25, inspectionrestrictionssend);
			// The key keeps the spelling exteriorassesment, the same spelling the save listener
			// writes. 20 is 17 letters plus 3.
			int exteriorassesmentstart = strLine2.indexOf(" exteriorassesment=\"");
			int exteriorassesmentsend = strLine2.indexOf("\"", exteriorassesmentstart + 20);
			String exteriorassesmentvalue = strLine2.substring(exteriorassesmentstart + 20, exteriorassesmentsend);
			// 22 is the length of ` exteriorsuggestions="`: 19 letters plus 3.
			int exteriorsuggestionsstart = strLine2.indexOf(" exteriorsuggestions=\"");
			int exteriorsuggestionssend = strLine2.indexOf("\"", exteriorsuggestionsstart + 22);
			String exteriorsuggestionsvalue = strLine2.substring(exteriorsuggestionsstart + 22, exteriorsuggestionssend);
			
			
			
			// Restoring only ever sets boxes to checked; a label missing from the value leaves its
			// box at the layout default. Matching uses contains, so each label must be the same
			// text the save loop appends for the same index. The trailing <br> keeps
			// `Positive<br>` from matching inside `Positive To Street<br>`.
			if (gradingdetailsvalue.contains("Positive<br>")){
				cbforms[0].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Overall Settlement<br>")){
				cbforms[1].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Neutral<br>")){
				cbforms[2].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Isolated Settlement<br>")){
				cbforms[3].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Negative<br>")){
				cbforms[4].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Positive To Street<br>")){
				cbforms[5].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Swale Between Houses<br>")){
				cbforms[6].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Storm Drain At Front<br>")){
				cbforms[7].setChecked(true);
			}
			if (gradingdetailsvalue.contains("Storm Drain At Rear<br>")){
				cbforms[8].setChecked(true);
			}
			// The wall labels belong to indices 9 to 14 and are searched only inside
			// walldetailsvalue. The same words in walltrim or the sash section therefore check
			// different boxes.
			if (walldetailsvalue.contains("Brick<br>")){
				cbforms[9].setChecked(true);
			}
			if (walldetailsvalue.contains("Wood<br>")){
				cbforms[10].setChecked(true);
			}
			if (walldetailsvalue.contains("Vinyl<br>")){
				cbforms[11].setChecked(true);
			}
			if (walldetailsvalue.contains("Stucco<br>")){
				cbforms[12].setChecked(true);
			}
			if (walldetailsvalue.contains("Metal<br>")){
				cbforms[13].setChecked(true);
			}
			if (walldetailsvalue.contains("Cement Board<br>")){
				cbforms[14].setChecked(true);
			}
			// The trim labels repeat words used for the walls. They are told apart only because
			// they are searched in walltrimvalue, which holds indices 15 to 19.
			if (walltrimvalue.contains("Vinyl<br>")){
				cbforms[15].setChecked(true);
			}
			if (walltrimvalue.contains("Wood<br>")){
				cbforms[16].setChecked(true);
			}
			if (walltrimvalue.contains("Metal<br>")){
				cbforms[17].setChecked(true);
			}
			if (walltrimvalue.contains("Stucco<br>")){
				cbforms[18].setChecked(true);
			}
			if (walltrimvalue.contains("Cement Board<br>")){
				cbforms[19].setChecked(true);
			}
			if (windowdesignvalue.contains("Casement<br>")){
				cbforms[20].setChecked(true);
			}
			if (windowdesignvalue.contains("Fixed<br>")){
				cbforms[21].setChecked(true);
			}
			if (windowdesignvalue.contains("Sliding<br>")){
				cbforms[22].setChecked(true);
			}
			if (windowdesignvalue.contains("Double Hung<br>")){
				cbforms[23].setChecked(true);
			}
			// The pattern lacks the closing `>`, but contains still finds it inside `Single
			// Hung<br>` as written for index 24.
			if (windowdesignvalue.contains("Single Hung<br")){
				cbforms[24].setChecked(true);
			}
			if (windowdesignvalue.contains("Canopy<br>")){
				cbforms[25].setChecked(true);
			}
			if (windowsashvalue.contains("Vinyl<br>")){
				cbforms[26].setChecked(true);
			}
			if (windowsashvalue.contains("Wood<br>")){
				cbforms[27].setChecked(true);
			}
			if (windowsashvalue.contains("Metal<br>")){
				cbforms[28].setChecked(true);
			}
			// The glazing labels map to indices 29 to 33. Each must equal, character for
			// character, the text appended by the matching save branch.
			if (windowglazingvalue.contains("Double Glazing<br>")){
				cbforms[29].setChecked(true);
			}
			if (windowglazingvalue.contains("Storm Panels<br>")){
				cbforms[30].setChecked(true);
			}
			if (windowglazingvalue.contains("Impact Glass<br>")){
				cbforms[31].setChecked(true);
			}
			if (windowglazingvalue.contains("Sash with Sliders<br>")){
				cbforms[32].setChecked(true);
			}
			if (windowglazingvalue.contains("Single Glazing<br>")){
				cbforms[33].setChecked(true);
			}
			if (doordetailsvalue.contains("Single<br>")){
				cbforms[34].setChecked(true);
			}
			if (doordetailsvalue.contains("Sliding<br>")){
				cbforms[35].setChecked(true);
			}
			if (doordetailsvalue.contains("French<br>")){
				cbforms[36].setChecked(true);
			}
			if (doormatvalue.contains("Vinyl<br>")){
				cbforms[37].setChecked(true);
			}
			if (doormatvalue.contains("Wood<br>")){
				cbforms[38].setChecked(true);
			}
			if (doormatvalue.contains("Metal<br>")){
				cbforms[39].setChecked(true);
			}
			if (doormatvalue.contains("Glass<br>")){
				cbforms[40].setChecked(true);
			}
			// `N/A<br>` appears in several sections. Each occurrence maps to a different box
			// because it is searched only in its own section value: here index 41, then 46 for the
			// operator, 68 for railings, 73 for hardscapes and 82 for landscape walls.
			if (garagedoorstylesvalue.contains("N/A<br>")){
				cbforms[41].setChecked(true);
			}
			if (garagedoorstylesvalue.contains("Residence Entry<br>")){
				cbforms[42].setChecked(true);
			}
			if (garagedoorstylesvalue.contains("Vehicle Access<br>")){
				cbforms[43].setChecked(true);
			}
			if (garagedoorstylesvalue.contains("Man Door To Exterior<br>")){
				cbforms[44].setChecked(true);
			}
			if (garageoperatorvalue.contains("Auto Opener<br>")){
				cbforms[45].setChecked(true);
			}
			if (garageoperatorvalue.contains("N/A<br>")){
				cbforms[46].setChecked(true);
			}
			if (garageoperatorvalue.contains("Man Door Closer<br>")){
				cbforms[47].setChecked(true);
			}
			// The driveway section writes `NA<br>` without a slash. This pattern matches that
			// exact text for index 48.
			if (Drivewayvalue.contains("NA<br>")){
				cbforms[48].setChecked(true);
			}
			if (Drivewayvalue.contains("Common Element<br>")){
				cbforms[49].setChecked(true);
			}
			if (Drivewayvalue.contains("Interlock<br>")){
				cbforms[50].setChecked(true);
			}
			if (Drivewayvalue.contains("Stone<br>")){
				cbforms[51].setChecked(true);
			}
			if (Drivewayvalue.contains("Precast<br>")){
				cbforms[52].setChecked(true);
			}
			if (Drivewayvalue.contains("Concrete<br>")){
				cbforms[53].setChecked(true);
			}
			if (Drivewayvalue.contains("Pavement<br>")){
				cbforms[54].setChecked(true);
			}
			if (Drivewayvalue.contains("Wood<br>")){
				cbforms[55].setChecked(true);
			}
			if (Drivewayvalue.contains("Gravel<br>")){
				cbforms[56].setChecked(true);
			}
			if (decksvalue.contains("Front<br>")){
				cbforms[57].setChecked(true);
			}
			if (decksvalue.contains("Back<br>")){
				cbforms[58].setChecked(true);
			}
			if (decksvalue.contains("Side<br>")){
				cbforms[59].setChecked(true);
			}
			if (decksvalue.contains("Upper<br>")){
				cbforms[60].setChecked(true);
			}
			if (decksvalue.contains("Roof<br>")){
				cbforms[61].setChecked(true);
			}
			if (decksvalue.contains("Covered<br>")){
				cbforms[62].setChecked(true);
			}
			if (staircasesvalue.contains("Wood<br>")){
				cbforms[63].setChecked(true);
			}
			if (staircasesvalue.contains("Concrete<br>")){
				cbforms[64].setChecked(true);
			}
			if (staircasesvalue.contains("Pavers<br>")){
				cbforms[65].setChecked(true);
			}
			if (staircasesvalue.contains("Stone<br>")){
				cbforms[66].setChecked(true);
			}
			if (staircasesvalue.contains("None<br>")){
				cbforms[67].setChecked(true);
			}
			if (exteriorrailingsvalue.contains("N/A<br>")){
				cbforms[68].setChecked(true);
			}
			if (exteriorrailingsvalue.contains("Wood<br>")){
				cbforms[69].setChecked(true);
			}
			// The spelling matches the text the save branch for index 70 appends. Both places must
			// change together, or a saved box will stop restoring.
			if (exteriorrailingsvalue.contains("Plasic<br>")){
				cbforms[70].setChecked(true);
			}
			if (exteriorrailingsvalue.contains("Metal<br>")){
				cbforms[71].setChecked(true);
			}
			if (exteriorrailingsvalue.contains("Precast<br>")){
				cbforms[72].setChecked(true);
			}
			if (hardscapesvalue.contains("N/A<br>")){
				cbforms[73].setChecked(true);
			}
			if (hardscapesvalue.contains("Common Element<br>")){
				cbforms[74].setChecked(true);
			}
			if (hardscapesvalue.contains("Interlock<br>")){
				cbforms[75].setChecked(true);
			}
			if (hardscapesvalue.contains("Stone<br>")){
				cbforms[76].setChecked(true);
			}
			if (hardscapesvalue.contains("Precast<br>")){
				cbforms[77].setChecked(true);
			}
			if (hardscapesvalue.contains("Concrete<br>")){
				cbforms[78].setChecked(true);
			}
			if (hardscapesvalue.contains("Pavement<br>")){
				cbforms[79].setChecked(true);
			}
			if (hardscapesvalue.contains("Wood<br>")){
				cbforms[80].setChecked(true);
			}
			if (hardscapesvalue.contains("Gravel<br>")){
				cbforms[81].setChecked(true);
			}
			if (landscapewallsvalue.contains("N/A<br>")){
				cbforms[82].setChecked(true);
			}
			if (landscapewallsvalue.contains("Geoweb<br>")){
				cbforms[83].setChecked(true);
			}
			if (landscapewallsvalue.contains("Concrete<br>")){
				cbforms[84].setChecked(true);
			}
			if (landscapewallsvalue.contains("Common Element<br>")){
				cbforms[85].setChecked(true);
			}
			if (landscapewallsvalue.contains("Stone<br>")){
				cbforms[86].setChecked(true);
			}
			if (landscapewallsvalue.contains("Precast<br>")){
				cbforms[87].setChecked(true);
			}
			if (landscapewallsvalue.contains("Wood<br>")){
				cbforms[88].setChecked(true);
			}
			if (landscapewallsvalue.contains("Interlock<br>")){
				cbforms[89].setChecked(true);
			}
			// The restriction labels map to indices 90 to 100. Each full phrase, including its
			// prefix such as "Foundation:" or "Walls:", is the match key.
			if (inspectionrestrictionsvalue.contains("Foundation: Shrubs, Greenery Obstruct Viewing<br>")){
				cbforms[90].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Foundation: Visual Restriction Due to Stored Items<br>")){
				cbforms[91].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Walls: Shrubs, Greenery Obstruct Viewing<br>")){
				cbforms[92].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Walls: Stored Items Obstruct Viewing<br>")){
				cbforms[93].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Walls: Attached Structures Restrict Viewing<br>")){
				cbforms[94].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Viewing Restricted Under Decks or Porches<br>")){
				cbforms[95].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Driveway - Cars Parked<br>")){
				cbforms[96].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Garage - Car Parked<br>")){
				cbforms[97].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Garage - Items Stored<br>")){
				cbforms[98].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("Viewing Restriction Due To Snow<br>")){
				cbforms[99].setChecked(true);
			}
			if (inspectionrestrictionsvalue.contains("No Restrictions<br>")){
				cbforms[100].setChecked(true);
			}
			// The whole sentence is the match key for index 101. Any edit to the sentence in the
			// save branch must be copied here character for character, double spaces included.
			if (exteriorassesmentvalue.contains("Overall Condition: Acceptable.  In assessing the various aspects of the exterior elements of this home, no major concerns were noted.<br>")){
				cbforms[101].setChecked(true);
			}
			if (exteriorassesmentvalue.contains("Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the exterior elements of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>")){
				cbforms[102].setChecked(true);
			}
			if (exteriorassesmentvalue.contains("Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the exterior elements of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>")){
				cbforms[103].setChecked(true);
			}
			if (exteriorassesmentvalue.contains("Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the exterior elements of this home, conditions are noted that are of a major nature, affecting the ability of the exterior components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>")){
				cbforms[104].setChecked(true);
			}
			// This sentence contains a double space after "In". It matches only because the save
			// branch for index 105 writes the same double space.
			if (exteriorassesmentvalue.contains("Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the exterior features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>")){
				cbforms[105].setChecked(true);
			}
			
			// The suggestion sentences map to indices 106 to 110 and, like the assessment
			// sentences, must match the save branches exactly.
			if (exteriorsuggestionsvalue.contains("No comments at this time.<br>")){
				cbforms[106].setChecked(true);
			}
			if (exteriorsuggestionsvalue.contains("Downspouts from upper roof are discharging on to a lower roof surface, and may lead to premature deterioration of the roof in the discharge path.  Failure to correct can lead to a leaking roof and possibly water entry to the interior structure.<br>")){
				cbforms[107].setChecked(true);
			}
			if (exteriorsuggestionsvalue.contains("Downspouts are observed to be discharging close to the house.  This condition may result in water saturation of the soils near the foundation, possibly leading to or compounding basement moisture issues.<br>")){
				cbforms[108].setChecked(true);
			}
			if (exteriorsuggestionsvalue.contains("The exterior wall system contains elements believed to be an Exterior Insulated Finish System (EIFS).  The installation methods and materials used are critical in assuring a long-life protective exterior surface.  Should moisture penetrate behind its surface, serious mold or rot issues can occur with effects to the building structure.  Vigilance is essential in assuring the exterior surface is sealed and caulked particularly at doors and windows.  Any surface cracks must be immediately repaired.  Your inspector cannot assess whether damage has occurred or is likely to occur with this form of wall finish.<br>")){
				cbforms[109].setChecked(true);
			}
			if (exteriorsuggestionsvalue.contains("Exterior elements should be inspected at least twice a year (spring and fall) to assess for items requiring repair or maintenance.  This includes all exterior surface finishes; trims and flashings; eavestrough and downspouts; soffits and fascias; porches, decks and stairs; sidewalks and driveways; doors and windows; and roofs.  Be particularly vigilant for conditions that may result in pest or water infiltration.<br>")){
				cbforms[110].setChecked(true);
			}
			
	
			
			
			
			// The text field part sits between `<et>` and `</et>`. Adding 4 skips `<et>`, and
			// subtracting 4 drops the `<br>` that save writes before `</et>`. Example: in
			// `Positive<br><et>cracked<br></et>` the tag starts at 12 and `</et>` at 27, so
			// substring(16, 23) is `cracked`.
			int gradingdetailsETstart = gradingdetailsvalue.indexOf("<et>");
			int gradingdetailsETend = gradingdetailsvalue.indexOf("</et>");
			// For a section saved as NO DATA the value begins `<et><to></et>`. With start 0 and
			// end 8 this is substring(4, 4), so the field is restored empty.
			String gradingdetailsETvalue = gradingdetailsvalue.substring(gradingdetailsETstart + 4, gradingdetailsETend  - 4);
			// Turns each &quot; back into a double quote, undoing the escape applied on save
			// before the text is shown.
			etforms[0].setText(gradingdetailsETvalue.replace("&quot;", "\""));

			// Every step reads only from the value of its own section. So a stray `<et>` in one
			// section cannot move the text of another.
			int walldetailsETstart = walldetailsvalue.indexOf("<et>");
			int walldetailsETend = walldetailsvalue.indexOf("</et>");
			String walldetailsETvalue = walldetailsvalue.substring(walldetailsETstart + 4, walldetailsETend  - 4);
			etforms[1].setText(walldetailsETvalue.replace("&quot;", "\""));

			int walltrimETstart = walltrimvalue.indexOf("<et>");
			int walltrimETend = walltrimvalue.indexOf("</et>");
			String walltrimETvalue = walltrimvalue.substring(walltrimETstart + 4, walltrimETend  - 4);
			etforms[2].setText(walltrimETvalue.replace("&quot;", "\""));

			int windowdesignETstart = windowdesignvalue.indexOf("<et>");
			int windowdesignETend = windowdesignvalue.indexOf("</et>");
			String windowdesignETvalue = windowdesignvalue.substring(windowdesignETstart + 4, windowdesignETend  - 4);
			etforms[3].setText(windowdesignETvalue.replace("&quot;", "\""));

			int windowsashETstart = windowsashvalue.indexOf("<et>");
			int windowsashETend = windowsashvalue.indexOf("</et>");
			String windowsashETvalue = windowsashvalue.substring(windowsashETstart + 4, windowsashETend  - 4);
			etforms[4].setText(windowsashETvalue.replace("&quot;", "\""));
			
			int windowglazingETstart = windowglazingvalue.indexOf("<et>");
			int windowglazingETend = windowglazingvalue.indexOf("</et>");
			String windowglazingETvalue = windowglazingvalue.substring(windowglazingETstart + 4, windowglazingETend  - 4);
			etforms[5].setText(windowglazingETvalue.replace("&quot;", "\""));

			int doordetailsETstart = doordetailsvalue.indexOf("<et>");
			int doordetailsETend = doordetailsvalue.indexOf("</et>");
			String doordetailsETvalue = doordetailsvalue.substring(doordetailsETstart + 4, doordetailsETend  - 4);
			etforms[6].setText(doordetailsETvalue.replace("&quot;", "\""));

			int doormatETstart = doormatvalue.indexOf("<et>");
			int doormatETend = doormatvalue.indexOf("</et>");
			String doormatETvalue = doormatvalue.substring(doormatETstart + 4, doormatETend  - 4);
			etforms[7].setText(doormatETvalue.replace("&quot;", "\""));

			// Fills etforms[8], GarageDoorOther, from the garageoperator value, the same place
			// save put it. garagedoorstyles and Driveway have no text part, so no step reads one
			// from them.
			int garageoperatorETstart = garageoperatorvalue.indexOf("<et>");
			int garageoperatorETend = garageoperatorvalue.indexOf("</et>");
			String garageoperatorETvalue = garageoperatorvalue.substring(garageoperatorETstart + 4, garageoperatorETend  - 4);
			etforms[8].setText(garageoperatorETvalue.replace("&quot;", "\""));

			int decksETstart = decksvalue.indexOf("<et>");
			int decksETend = decksvalue.indexOf("</et>");
			String decksETvalue = decksvalue.substring(decksETstart + 4, decksETend  - 4);
			etforms[9].setText(decksETvalue.replace("&quot;", "\""));

			int staircasesETstart = staircasesvalue.indexOf("<et>");
			int staircasesETend = staircasesvalue.indexOf("</et>");
			String staircasesETvalue = staircasesvalue.substring(staircasesETstart + 4, staircasesETend  - 4);
			etforms[10].setText(staircasesETvalue.replace("&quot;", "\""));
			
			int exteriorrailingsETstart = exteriorrailingsvalue.indexOf("<et>");
			int exteriorrailingsETend = exteriorrailingsvalue.indexOf("</et>");
			String exteriorrailingsETvalue = exteriorrailingsvalue.substring(exteriorrailingsETstart + 4, exteriorrailingsETend  - 4);
			etforms[11].setText(exteriorrailingsETvalue.replace("&quot;", "\""));

			int hardscapesETstart = hardscapesvalue.indexOf("<et>");
			int hardscapesETend = hardscapesvalue.indexOf("</et>");
			String hardscapesETvalue = hardscapesvalue.substring(hardscapesETstart + 4, hardscapesETend  - 4);
			etforms[12].setText(hardscapesETvalue.replace("&quot;", "\""));
			
			int landscapewallsETstart = landscapewallsvalue.indexOf("<et>");
			int landscapewallsETend = landscapewallsvalue.indexOf("</et>");
			String landscapewallsETvalue = landscapewallsvalue.substring(landscapewallsETstart + 4, landscapewallsETend  - 4);
			etforms[13].setText(landscapewallsETvalue.replace("&quot;", "\""));

			// The restrictions text is written into etforms[14] with the same +4 and -4 cut as the
			// other sections.
			int inspectionrestrictionsETstart = inspectionrestrictionsvalue.indexOf("<et>");
			int inspectionrestrictionsETend = inspectionrestrictionsvalue.indexOf("</et>");
			String inspectionrestrictionsETvalue = inspectionrestrictionsvalue.substring(inspectionrestrictionsETstart + 4, inspectionrestrictionsETend  - 4);
			etforms[14].setText(inspectionrestrictionsETvalue.replace("&quot;", "\""));

			int exteriorassesmentETstart = exteriorassesmentvalue.indexOf("<et>");
			int exteriorassesmentETend = exteriorassesmentvalue.indexOf("</et>");
			String exteriorassesmentETvalue = exteriorassesmentvalue.substring(exteriorassesmentETstart + 4, exteriorassesmentETend  - 4);
			etforms[15].setText(exteriorassesmentETvalue.replace("&quot;", "\""));

			// skip "<et>" plus the "Additional Comment By Inspector" heading
			int exteriorsuggestionsETstart = exteriorsuggestionsvalue.indexOf("<et>");
			int exteriorsuggestionsETend = exteriorsuggestionsvalue.indexOf("</et>");
			// 47 is 4 for `<et>` plus 43 for `<b>Additional Comment By Inspector:</b><br>`. There
			// is no -4 at the end because this section writes no `<br>` before `</et>`. When the
			// field was saved empty the value holds `<et></et>`, so start+47 lies past the end
			// index and substring throws. The generic catch then ends restoring, and since this is
			// the last field nothing after it is lost.
			String exteriorsuggestionsETvalue = exteriorsuggestionsvalue.substring(exteriorsuggestionsETstart + 47, exteriorsuggestionsETend );
			etforms[16].setText(exteriorsuggestionsETvalue.replace("&quot;", "\""));

			
			
			
			
			
  		} catch (IOException e) {
			// Reached when reading the file fails after it was opened. Boxes and fields already
			// set stay as set.
			e.printStackTrace();
		} catch (Exception e1) {
			// Parsing failures land here, such as a StringIndexOutOfBoundsException from a
			// substring or a NullPointerException when the file is empty. Restoring stops at that
			// step; everything set before it stays, and later views keep their layout defaults.
			e1.printStackTrace();
		}
	    } catch (FileNotFoundException e1) {
			// Normal on the first visit, when no CurrentReportExterior file exists yet.
			e1.printStackTrace();
		}
       
       
       
       // Rebuilds the entire section from the current views on each press and overwrites the file.
       // Nothing from the earlier file is merged in, so the saved state is exactly what is on
       // screen.
       submit.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {  
               try {
               // The saved string begins with "var" and then lists key="value" pairs joined by ",
               // ". Restore searches only for the keys, so this prefix is never parsed.
               String total = "var"; 
               
               // Each section starts as its key, with the leading space and opening quote, which
               // is exactly the text restore searches for. The closing quote is added only when
               // total is assembled.
               String gradingdetails = " gradingdetails=\"";
               String walldetails = " walldetails=\"";
               String walltrim = " walltrim=\"";
               String windowdesign = " windowdesign=\"";
               String windowsash = " windowsash=\"";
               String windowglazing = " windowglazing=\"";
               String doordetails = " doordetails=\"";
               String doormat = " doormat=\"";
               String garagedoorstyles = " garagedoorstyles=\"";
               String garageoperator = " garageoperator=\"";
               String Driveway = " Driveway=\"";
               String decks = " decks=\"";
               String staircases = " staircases=\"";
               String exteriorrailings = " exteriorrailings=\"";
               String hardscapes = " hardscapes=\"";
               String landscapewalls = " landscapewalls=\"";
               String inspectionrestrictions = " inspectionrestrictions=\"";
               String exteriorassesment = " exteriorassesment=\"";
               String exteriorsuggestions = " exteriorsuggestions=\"";
               
               
               // One branch per index. When its box is checked, the branch appends that box's
               // label plus `<br>` to its section, so the checked items come out in array order.
               // Index ranges: grading 0–8, walls 9–14, trim 15–19, window design 20–25, sash
               // 26–28, glazing 29–33, door style 34–36, door material 37–40, garage doors 41–44,
               // operator 45–47, driveway 48–56, decks 57–62, stairs 63–67, railings 68–72,
               // hardscapes 73–81, landscape walls 82–89, restrictions 90–100, assessment 101–105,
               // suggestions 106–110.
               for (int run=0; run<cbforms.length; run++){
            	   if (run==0){
            		   if (cbforms[run].isChecked()==true){
            			   // Example: with boxes 0 and 5 checked, gradingdetails becomes `
            			   // gradingdetails="Positive<br>Positive To Street<br>` before its text
            			   // part is added.
            			   gradingdetails += "Positive<br>";
            		   }//cb isChk
            	   }//run=0
            	   else if (run==1){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Overall Settlement<br>";
            		   }//cb isChk
            	   }//run=1
            	   else if (run==2){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Neutral<br>";
            		   }//cb isChk
            	   }//run=2
            	   else if (run==3){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Isolated Settlement<br>";
            		   }//cb isChk
            	   }//run=3
            	   else if (run==4){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Negative<br>";
            		   }//cb isChk
            	   }//run=4
            	   else if (run==5){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Positive To Street<br>";
            		   }//cb isChk
            	   }//run=5
            	   else if (run==6){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Swale Between Houses<br>";
            		   }//cb isChk
            	   }//run=6
            	   else if (run==7){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Storm Drain At Front<br>";
            		   }//cb isChk
            	   }//run=7
            	   else if (run==8){
            		   if (cbforms[run].isChecked()==true){
            			   gradingdetails += "Storm Drain At Rear<br>";
            		   }//cb isChk
            	   }//run=8
            	   else if (run==9){
            		   if (cbforms[run].isChecked()==true){
            			   // From here the labels go to walldetails. Restore looks them up only in
            			   // that value, so the same word in another section does not collide.
            			   walldetails += "Brick<br>";
            		   }//cb isChk
            	   }//run=9
            	   else if (run==10){
            		   if (cbforms[run].isChecked()==true){
            			   walldetails += "Wood<br>";
            		   }//cb isChk
            	   }//run=10
            	   else if (run==11){
            		   if (cbforms[run].isChecked()==true){
            			   walldetails += "Vinyl<br>";
            		   }//cb isChk
            	   }//run=11
            	   else if (run==12){
            		   if (cbforms[run].isChecked()==true){
            			   walldetails += "Stucco<br>";
            		   }//cb isChk
            	   }//run=12
            	   else if (run==13){
            		   if (cbforms[run].isChecked()==true){
            			   walldetails += "Metal<br>";
            		   }//cb isChk
            	   }//run=13
            	   else if (run==14){
            		   if (cbforms[run].isChecked()==true){
            			   walldetails += "Cement Board<br>";
            		   }//cb isChk
            	   }//run=14
            	   else if (run==15){
            		   if (cbforms[run].isChecked()==true){
            			   // Trim labels reuse the wall words. Writing them into walltrim keeps
            			   // them apart from the wall boxes on restore.
            			   walltrim += "Vinyl<br>";
            		   }//cb isChk
            	   }//run=15
            	   else if (run==16){
            		   if (cbforms[run].isChecked()==true){
            			   walltrim += "Wood<br>";
            		   }//cb isChk
            	   }//run=16
            	   else if (run==17){
            		   if (cbforms[run].isChecked()==true){
            			   walltrim += "Metal<br>";
            		   }//cb isChk
            	   }//run=17
            	   else if (run==18){
            		   if (cbforms[run].isChecked()==true){
            			   walltrim += "Stucco<br>";
            		   }//cb isChk
            	   }//run=18
            	   else if (run==19){
            		   if (cbforms[run].isChecked()==true){
            			   walltrim += "Cement Board<br>";
            		   }//cb isChk
            	   }//run=19
            	   else if (run==20){
            		   if (cbforms[run].isChecked()==true){
            			   // Window design labels feed windowdesign. The Single Hung text here is
            			   // what restore's shorter prefix pattern finds.
            			   windowdesign += "Casement<br>";
            		   }//cb isChk
            	   }//run=20
            	   else if (run==21){
            		   if (cbforms[run].isChecked()==true){
            			   windowdesign += "Fixed<br>";
            		   }//cb isChk
            	   }//run=21
            	   else if (run==22){
            		   if (cbforms[run].isChecked()==true){
            			   windowdesign += "Sliding<br>";
            		   }//cb isChk
            	   }//run=22
            	   else if (run==23){
            		   if (cbforms[run].isChecked()==true){
            			   windowdesign += "Double Hung<br>";
            		   }//cb isChk
            	   }//run=23
            	   else if (run==24){
            		   if (cbforms[run].isChecked()==true){
            			   windowdesign += "Single Hung<br>";
            		   }//cb isChk
            	   }//run=24
            	   else if (run==25){
            		   if (cbforms[run].isChecked()==true){
            			   windowdesign += "Canopy<br>";
            		   }//cb isChk
            	   }//run=25
            	   else if (run==26){
            		   if (cbforms[run].isChecked()==true){
            			   // Sash labels feed windowsash, indices 26 to 28.
            			   windowsash += "Vinyl<br>";
            		   }//cb isChk
            	   }//run=26
            	   else if (run==27){
            		   if (cbforms[run].isChecked()==true){
            			   windowsash += "Wood<br>";
            		   }//cb isChk
            	   }//run=27
            	   else if (run==28){
            		   if (cbforms[run].isChecked()==true){
            			   windowsash += "Metal<br>";
            		   }//cb isChk
            	   }//run=28
            	   else if (run==29){
            		   if (cbforms[run].isChecked()==true){
            			   // Glazing labels feed windowglazing. Each string must equal the pattern
            			   // restore uses for the same index.
            			   windowglazing += "Double Glazing<br>";
            		   }//cb isChk
            	   }//run=29
            	   else if (run==30){
            		   if (cbforms[run].isChecked()==true){
            			   windowglazing += "Storm Panels<br>";
            		   }//cb isChk
            	   }//run=30
            	   else if (run==31){
            		   if (cbforms[run].isChecked()==true){
            			   windowglazing += "Impact Glass<br>";
            		   }//cb isChk
            	   }//run=31
            	   else if (run==32){
            		   if (cbforms[run].isChecked()==true){
            			   windowglazing += "Sash with Sliders<br>";
            		   }//cb isChk
            	   }//run=32
            	   else if (run==33){
            		   if (cbforms[run].isChecked()==true){
            			   windowglazing += "Single Glazing<br>";
            		   }//cb isChk
            	   }//run=33
            	   else if (run==34){
            		   if (cbforms[run].isChecked()==true){
            			   // Door style labels feed doordetails, indices 34 to 36.
            			   doordetails += "Single<br>";
            		   }//cb isChk
            	   }//run=34
            	   else if (run==35){
            		   if (cbforms[run].isChecked()==true){
            			   doordetails += "Sliding<br>";
            		   }//cb isChk
            	   }//run=35
            	   else if (run==36){
            		   if (cbforms[run].isChecked()==true){
            			   doordetails += "French<br>";
            		   }//cb isChk
            	   }//run=36
            	   else if (run==37){
            		   if (cbforms[run].isChecked()==true){
            			   // Door material labels feed doormat, indices 37 to 40.
            			   doormat += "Vinyl<br>";
            		   }//cb isChk
            	   }//run=37
            	   else if (run==38){
            		   if (cbforms[run].isChecked()==true){
            			   doormat += "Wood<br>";
            		   }//cb isChk
            	   }//run=38
            	   else if (run==39){
            		   if (cbforms[run].isChecked()==true){
            			   doormat += "Metal<br>";
            		   }//cb isChk
            	   }//run=39
            	   else if (run==40){
            		   if (cbforms[run].isChecked()==true){
            			   doormat += "Glass<br>";
            		   }//cb isChk
            	   }//run=40
            	   else if (run==41){
            		   if (cbforms[run].isChecked()==true){
            			   // The garage door labels feed garagedoorstyles. This section receives
            			   // no text part in the text loop below.
            			   garagedoorstyles += "N/A<br>";
            		   }//cb isChk
            	   }//run=41
            	   else if (run==42){
            		   if (cbforms[run].isChecked()==true){
            			   garagedoorstyles += "Residence Entry<br>";
            		   }//cb isChk
            	   }//run=42
            	   else if (run==43){
            		   if (cbforms[run].isChecked()==true){
            			   garagedoorstyles += "Vehicle Access<br>";
            		   }//cb isChk
            	   }//run=43
            	   else if (run==44){
            		   if (cbforms[run].isChecked()==true){
            			   garagedoorstyles += "Man Door To Exterior<br>";
            		   }//cb isChk
            	   }//run=44
            	   else if (run==45){
            		   if (cbforms[run].isChecked()==true){
            			   // Operator labels feed garageoperator. The text of GarageDoorOther is
            			   // added to this same value later.
            			   garageoperator += "Auto Opener<br>";
            		   }//cb isChk
            	   }//run=45
            	   else if (run==46){
            		   if (cbforms[run].isChecked()==true){
            			   garageoperator += "N/A<br>";
            		   }//cb isChk
            	   }//run=46
            	   else if (run==47){
            		   if (cbforms[run].isChecked()==true){
            			   garageoperator += "Man Door Closer<br>";
            		   }//cb isChk
            	   }//run=47
            	   else if (run==48){
            		   if (cbforms[run].isChecked()==true){
            			   // Written as `NA<br>`, while other sections use `N/A<br>`. Restore
            			   // looks for this exact spelling at index 48.
            			   Driveway += "NA<br>";
            		   }//cb isChk
            	   }//run=48
            	   else if (run==49){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Common Element<br>";
            		   }//cb isChk
            	   }//run=49
            	   else if (run==50){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Interlock<br>";
            		   }//cb isChk
            	   }//run=50
            	   else if (run==51){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Stone<br>";
            		   }//cb isChk
            	   }//run=51
            	   else if (run==52){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Precast<br>";
            		   }//cb isChk
            	   }//run=52
            	   else if (run==53){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Concrete<br>";
            		   }//cb isChk
            	   }//run=53
            	   else if (run==54){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Pavement<br>";
            		   }//cb isChk
            	   }//run=54
            	   else if (run==55){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Wood<br>";
            		   }//cb isChk
            	   }//run=55
            	   else if (run==56){
            		   if (cbforms[run].isChecked()==true){
            			   Driveway += "Gravel<br>";
            		   }//cb isChk
            	   }//run=56
            	   else if (run==57){
            		   if (cbforms[run].isChecked()==true){
            			   // Deck labels feed decks, indices 57 to 62.
            			   decks += "Front<br>";
            		   }//cb isChk
            	   }//run=57
            	   else if (run==58){
            		   if (cbforms[run].isChecked()==true){
            			   decks += "Back<br>";
            		   }//cb isChk
            	   }//run=58
            	   else if (run==59){
            		   if (cbforms[run].isChecked()==true){
            			   decks += "Side<br>";
            		   }//cb isChk
            	   }//run=59
            	   else if (run==60){
            		   if (cbforms[run].isChecked()==true){
            			   decks += "Upper<br>";
            		   }//cb isChk
            	   }//run=60
            	   else if (run==61){
            		   if (cbforms[run].isChecked()==true){
            			   decks += "Roof<br>";
            		   }//cb isChk
            	   }//run=61
            	   else if (run==62){
            		   if (cbforms[run].isChecked()==true){
            			   decks += "Covered<br>";
            		   }//cb isChk
            	   }//run=62
            	   else if (run==63){
            		   if (cbforms[run].isChecked()==true){
            			   // Staircase labels feed staircases, indices 63 to 67.
            			   staircases += "Wood<br>";
            		   }//cb isChk
            	   }//run=63
            	   else if (run==64){
            		   if (cbforms[run].isChecked()==true){
            			   staircases += "Concrete<br>";
            		   }//cb isChk
            	   }//run=64
            	   else if (run==65){
            		   if (cbforms[run].isChecked()==true){
            			   staircases += "Pavers<br>";
            		   }//cb isChk
            	   }//run=65
            	   else if (run==66){
            		   if (cbforms[run].isChecked()==true){
            			   staircases += "Stone<br>";
            		   }//cb isChk
            	   }//run=66
            	   else if (run==67){
            		   if (cbforms[run].isChecked()==true){
            			   staircases += "None<br>";
            		   }//cb isChk
            	   }//run=67
            	   else if (run==68){
            		   if (cbforms[run].isChecked()==true){
            			   // Railing labels feed exteriorrailings, indices 68 to 72.
            			   exteriorrailings += "N/A<br>";
            		   }//cb isChk
            	   }//run=68
            	   else if (run==69){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorrailings += "Wood<br>";
            		   }//cb isChk
            	   }//run=69
            	   else if (run==70){
            		   if (cbforms[run].isChecked()==true){
            			   // The label text is spelled exactly as restore expects for index 70.
            			   exteriorrailings += "Plasic<br>";
            		   }//cb isChk
            	   }//run=70
            	   else if (run==71){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorrailings += "Metal<br>";
            		   }//cb isChk
            	   }//run=71
            	   else if (run==72){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorrailings += "Precast<br>";
            		   }//cb isChk
            	   }//run=72
            	   else if (run==73){
            		   if (cbforms[run].isChecked()==true){
            			   // Hardscape labels feed hardscapes, indices 73 to 81.
            			   hardscapes += "N/A<br>";
            		   }//cb isChk
            	   }//run=73
            	   else if (run==74){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Common Element<br>";
            		   }//cb isChk
            	   }//run=74
            	   else if (run==75){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Interlock<br>";
            		   }//cb isChk
            	   }//run=75
            	   else if (run==76){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Stone<br>";
            		   }//cb isChk
            	   }//run=76
            	   else if (run==77){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Precast<br>";
            		   }//cb isChk
            	   }//run=77
            	   else if (run==78){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Concrete<br>";
            		   }//cb isChk
            	   }//run=78
            	   else if (run==79){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Pavement<br>";
            		   }//cb isChk
            	   }//run=79
            	   else if (run==80){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Wood<br>";
            		   }//cb isChk
            	   }//run=80
            	   else if (run==81){
            		   if (cbforms[run].isChecked()==true){
            			   hardscapes += "Gravel<br>";
            		   }//cb isChk
            	   }//run=81
            	   else if (run==82){
            		   if (cbforms[run].isChecked()==true){
            			   // Landscape wall labels feed landscapewalls. Index 83 is the box named
            			   // HardScapeGeoweb.
            			   landscapewalls += "N/A<br>";
            		   }//cb isChk
            	   }//run=82
            	   else if (run==83){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Geoweb<br>";
            		   }//cb isChk
            	   }//run=83
            	   else if (run==84){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Concrete<br>";
            		   }//cb isChk
            	   }//run=84
            	   else if (run==85){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Common Element<br>";
            		   }//cb isChk
            	   }//run=85
            	   else if (run==86){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Stone<br>";
            		   }//cb isChk
            	   }//run=86
            	   else if (run==87){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Precast<br>";
            		   }//cb isChk
            	   }//run=87
            	   else if (run==88){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Wood<br>";
            		   }//cb isChk
            	   }//run=88
            	   else if (run==89){
            		   if (cbforms[run].isChecked()==true){
            			   landscapewalls += "Interlock<br>";
            		   }//cb isChk
            	   }//run=89
            	   else if (run==90){
            		   if (cbforms[run].isChecked()==true){
            			   // Each restriction phrase is both the report text and the restore key
            			   // for indices 90 to 100.
            			   inspectionrestrictions += "Foundation: Shrubs, Greenery Obstruct Viewing<br>";
            		   }//cb isChk
            	   }//run=90
            	   else if (run==91){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Foundation: Visual Restriction Due to Stored Items<br>";
            		   }//cb isChk
            	   }//run=91
            	   else if (run==92){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Walls: Shrubs, Greenery Obstruct Viewing<br>";
            		   }//cb isChk
            	   }//run=92
            	   else if (run==93){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Walls: Stored Items Obstruct Viewing<br>";
            		   }//cb isChk
            	   }//run=93
            	   else if (run==94){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Walls: Attached Structures Restrict Viewing<br>";
            		   }//cb isChk
            	   }//run=94
            	   else if (run==95){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Viewing Restricted Under Decks or Porches<br>";
            		   }//cb isChk
            	   }//run=95
            	   else if (run==96){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Driveway - Cars Parked<br>";
            		   }//cb isChk
            	   }//run=96
            	   else if (run==97){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Garage - Car Parked<br>";
            		   }//cb isChk
            	   }//run=97
            	   else if (run==98){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Garage - Items Stored<br>";
            		   }//cb isChk
            	   }//run=98
            	   else if (run==99){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "Viewing Restriction Due To Snow<br>";
            		   }//cb isChk
            	   }//run=99
            	   else if (run==100){
            		   if (cbforms[run].isChecked()==true){
            			   inspectionrestrictions += "No Restrictions<br>";
            		   }//cb isChk
            	   }//run=100
            	   else if (run==101){
            		   if (cbforms[run].isChecked()==true){
            			   // The assessment sentences are stored in full. Restore matches the
            			   // whole sentence, so the wording here and there must stay identical.
            			   exteriorassesment += "Overall Condition: Acceptable.  In assessing the various aspects of the exterior elements of this home, no major concerns were noted.<br>";
            		   }//cb isChk
            	   }//run=101
            	   else if (run==102){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorassesment += "Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the exterior elements of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
            		   }//cb isChk
            	   }//run=102
            	   else if (run==103){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorassesment += "Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the exterior elements of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
            		   }//cb isChk
            	   }//run=103
            	   else if (run==104){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorassesment += "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the exterior elements of this home, conditions are noted that are of a major nature, affecting the ability of the exterior components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>";
            		   }//cb isChk
            	   }//run=104
            	   else if (run==105){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorassesment += "Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the exterior features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>";
            		   }//cb isChk
            	   }//run=105
            	   
            	   else if (run==106){
            		   if (cbforms[run].isChecked()==true){
            			   // The suggestion sentences feed exteriorsuggestions. Their text part is
            			   // handled differently in the text loop below.
            			   exteriorsuggestions += "No comments at this time.<br>";
            		   }//cb isChk
            	   }//run=106
            	   else if (run==107){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorsuggestions += "Downspouts from upper roof are discharging on to a lower roof surface, and may lead to premature deterioration of the roof in the discharge path.  Failure to correct can lead to a leaking roof and possibly water entry to the interior structure.<br>";
            		   }//cb isChk
            	   }//run=107
            	   else if (run==108){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorsuggestions += "Downspouts are observed to be discharging close to the house.  This condition may result in water saturation of the soils near the foundation, possibly leading to or compounding basement moisture issues.<br>";
            		   }//cb isChk
            	   }//run=108
            	   else if (run==109){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorsuggestions += "The exterior wall system contains elements believed to be an Exterior Insulated Finish System (EIFS).  The installation methods and materials used are critical in assuring a long-life protective exterior surface.  Should moisture penetrate behind its surface, serious mold or rot issues can occur with effects to the building structure.  Vigilance is essential in assuring the exterior surface is sealed and caulked particularly at doors and windows.  Any surface cracks must be immediately repaired.  Your inspector cannot assess whether damage has occurred or is likely to occur with this form of wall finish.<br>";
            		   }//cb isChk
            	   }//run=109
            	   else if (run==110){
            		   if (cbforms[run].isChecked()==true){
            			   exteriorsuggestions += "Exterior elements should be inspected at least twice a year (spring and fall) to assess for items requiring repair or maintenance.  This includes all exterior surface finishes; trims and flashings; eavestrough and downspouts; soffits and fascias; porches, decks and stairs; sidewalks and driveways; doors and windows; and roofs.  Be particularly vigilant for conditions that may result in pest or water infiltration.<br>";
            		   }//cb isChk
            	   }//run=110
            	   
               }//end cb run for
            
            
            
               // Every section except garagedoorstyles and Driveway gets an `<et>…</et>` part,
               // even when its field is empty. An untouched section therefore ends as its key plus
               // `<et><br></et>`, which is the form the NO DATA checks below compare against.
               for (int run=0; run<etforms.length; run++){
                   
            	   
            	   if (run==0){
            		   gradingdetails += "<et>";
            		   // Only double quotes are escaped; angle brackets and line breaks go in as
            		   // typed. The `<br>` added before `</et>` is what restore removes with its
            		   // -4.
            		   gradingdetails += etforms[run].getText().toString().replace("\"", "&quot;");
            		   gradingdetails += "<br></et>";
            		   
            	   }
            	   
            	   else if (run==1){
            		   walldetails += "<et>";
            		   walldetails += etforms[run].getText().toString().replace("\"", "&quot;");
            		   walldetails += "<br></et>";
            		   
            	   }
            	   
            	   else if (run==2){
            		   walltrim += "<et>";
            		   walltrim += etforms[run].getText().toString().replace("\"", "&quot;");
            		   walltrim += "<br></et>";
            		   
            	   }
            	   else if (run==3){
            		   windowdesign += "<et>";
            		   windowdesign += etforms[run].getText().toString().replace("\"", "&quot;");
            		   windowdesign += "<br></et>";
            		   
            	   }
            	   else if (run==4){
            		   windowsash += "<et>";
            		   windowsash += etforms[run].getText().toString().replace("\"", "&quot;");
            		   windowsash += "<br></et>";
            		   
            	   }
            	   else if (run==5){
            		   windowglazing += "<et>";
            		   windowglazing += etforms[run].getText().toString().replace("\"", "&quot;");
            		   windowglazing += "<br></et>";
            		   
            	   }
            	   else if (run==6){
            		   doordetails += "<et>";
            		   doordetails += etforms[run].getText().toString().replace("\"", "&quot;");
            		   doordetails += "<br></et>";
            		   
            	   }
            	   else if (run==7){
            		   doormat += "<et>";
            		   doormat += etforms[run].getText().toString().replace("\"", "&quot;");
            		   doormat += "<br></et>";
            		   
            	   }else if (run==8){
            		   // The ninth text field, GarageDoorOther, is stored in garageoperator.
            		   // Restore reads it back from the same value into etforms[8].
            		   garageoperator += "<et>";
            		   garageoperator += etforms[run].getText().toString().replace("\"", "&quot;");
            		   garageoperator += "<br></et>";
            		   
            	   }else if (run==9){
            		   decks += "<et>";
            		   decks += etforms[run].getText().toString().replace("\"", "&quot;");
            		   decks += "<br></et>";
            		   
            	   }else if (run==10){
            		   staircases += "<et>";
            		   staircases += etforms[run].getText().toString().replace("\"", "&quot;");
            		   staircases += "<br></et>";
            		   
            	   }else if (run==11){
            		   exteriorrailings += "<et>";
            		   exteriorrailings += etforms[run].getText().toString().replace("\"", "&quot;");
            		   exteriorrailings += "<br></et>";
            		   
            	   }else if (run==12){
            		   hardscapes += "<et>";
            		   hardscapes += etforms[run].getText().toString().replace("\"", "&quot;");
            		   hardscapes += "<br></et>";
            		   
            	   }else if (run==13){
            		   landscapewalls += "<et>";
            		   landscapewalls += etforms[run].getText().toString().replace("\"", "&quot;");
            		   landscapewalls += "<br></et>";
            		   
            	   }else if (run==14){
            		   inspectionrestrictions += "<et>";
            		   inspectionrestrictions += etforms[run].getText().toString().replace("\"", "&quot;");
            		   inspectionrestrictions += "<br></et>";
            		   
            	   }else if (run==15){
            		   exteriorassesment += "<et>";
            		   exteriorassesment += etforms[run].getText().toString().replace("\"", "&quot;");
            		   exteriorassesment += "<br></et>";
            		   
            	   }else if (run==16){
            		   // The suggestions section adds its heading only when the field has text,
            		   // and it writes no `<br>` before `</et>`. That is why restore skips 47
            		   // characters and subtracts nothing.
            		   if (etforms[run].getText().toString().equals("")==false){
            		   exteriorsuggestions += "<et>";
            		   exteriorsuggestions += "<b>Additional Comment By Inspector:</b><br>";
            		   exteriorsuggestions += etforms[run].getText().toString().replace("\"", "&quot;");
            		   exteriorsuggestions += "</et>";
            		   }
            		   else {
               		   // An empty field still leaves an `<et></et>` pair, so the NO DATA check
               		   // below can compare the section against a fixed string.
               		   exteriorsuggestions += "<et>";
               		   exteriorsuggestions += "</et>";
            		   }
            		   
            	   }
               }
               for (int run=0;run<rbforms.length;run++){
               }
               
               
               // A section equals its key plus `<et><br></et>` only when none of its boxes is
               // checked and its field is empty. It is then replaced by an HTML marker showing NO
               // DATA in red. The `<et><to></et>` prefix keeps an <et> pair in place, so restore
               // still finds one and restores an empty field.
               if (gradingdetails.equals(" gradingdetails=\"<et><br></et>")){
            	   gradingdetails = " gradingdetails=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               
               // Same replacement for the walls: no wall box checked and WallMatOther empty.
               if (walldetails.equals(" walldetails=\"<et><br></et>")){
            	   walldetails = " walldetails=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (walltrim.equals(" walltrim=\"<et><br></et>")){
            	   walltrim = " walltrim=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               
               if (windowdesign.equals(" windowdesign=\"<et><br></et>")){
            	   windowdesign = " windowdesign=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (windowsash.equals(" windowsash=\"<et><br></et>")){
            	   windowsash = " windowsash=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (windowglazing.equals(" windowglazing=\"<et><br></et>")){
            	   windowglazing = " windowglazing=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (doordetails.equals(" doordetails=\"<et><br></et>")){
            	   doordetails = " doordetails=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (doormat.equals(" doormat=\"<et><br></et>")){
            	   doormat = " doormat=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (garagedoorstyles.equals(" garagedoorstyles=\"<et><br></et>")){
            	   garagedoorstyles = " garagedoorstyles=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (garageoperator.equals(" garageoperator=\"<et><br></et>")){
            	   garageoperator = " garageoperator=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (Driveway.equals(" Driveway=\"<et><br></et>")){
            	   Driveway = " Driveway=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (decks.equals(" decks=\"<et><br></et>")){
            	   decks = " decks=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (staircases.equals(" staircases=\"<et><br></et>")){
            	   staircases = " staircases=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               
               if (exteriorrailings.equals(" exteriorrailings=\"<et><br></et>")){
            	   exteriorrailings = " exteriorrailings=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (hardscapes.equals(" hardscapes=\"<et><br></et>")){
            	   hardscapes = " hardscapes=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (landscapewalls.equals(" landscapewalls=\"<et><br></et>")){
            	   landscapewalls = " landscapewalls=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               // The restrictions section gets the marker only when none of boxes 90 to 100 is
               // checked and its text field is empty.
               if (inspectionrestrictions.equals(" inspectionrestrictions=\"<et><br></et>")){
            	   inspectionrestrictions = " inspectionrestrictions=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               if (exteriorassesment.equals(" exteriorassesment=\"<et><br></et>")){
            	   exteriorassesment = " exteriorassesment=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }
               // Suggestions compare against `<et></et>`, because their empty form has no `<br>`.
               // The marker keeps that pair, so the suggestion field is restored empty.
               if (exteriorsuggestions.equals(" exteriorsuggestions=\"<et></et>")){
            	   exteriorsuggestions = " exteriorsuggestions=\"<et></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
               }

               // The closing quote of each value is added here. Each key starts with a space, so
               // pairs are separated by a comma and two spaces. Restore finds each key on its own,
               // so this order does not have to match the restore order.
               total += gradingdetails + "\"";
               total += ", " + walldetails + "\"";
               total += ", " + walltrim + "\"";
               total += ", " + windowdesign + "\"";
               total += ", " + windowsash + "\"";
               total += ", " + windowglazing + "\"";
               total += ", " + doordetails + "\"";
               total += ", " + doormat + "\"";
               total += ", " + garagedoorstyles + "\"";
               total += ", " + garageoperator + "\"";
               total += ", " + Driveway + "\"";
               total += ", " + decks + "\"";
               total += ", " + staircases + "\"";
               total += ", " + exteriorrailings + "\"";
               total += ", " + hardscapes + "\"";
               total += ", " + landscapewalls + "\"";
               total += ", " + inspectionrestrictions + "\"";
               total += ", " + exteriorassesment + "\"";
               total += ", " + exteriorsuggestions + "\"";
               
       	    // MODE_PRIVATE replaces any earlier content, so the file holds exactly the string just
       	    // built.
       	    FileOutputStream fos = openFileOutput("CurrentReportExterior", Context.MODE_PRIVATE);
       	        
       	    // Encodes with the platform default charset, which the restore code's
       	    // InputStreamReader also uses.
       	    fos.write(total.getBytes());

       	    fos.flush();

       	    // Closing here means the report is fully written before the flag file is touched.
       	    fos.close();
       	    
       	    //ADD TEST TO UPLOADED FILES TO INDICATE WHAT SECTION HAS BEEN SAVED.
       	    String filestring ="";
       	    // On Android this is "\n". Every line written back gets it, so the rewritten file ends
       	    // with a line break.
       	    String eol = System.getProperty("line.separator");
    	    try {
    	    // If CurrentUploadedFiles does not exist, the catch below handles it and no flag is
    	    // written. The report file above is already saved by then.
    	    FileInputStream fin = openFileInput("CurrentUploadedFiles");
      		BufferedReader br = new BufferedReader(new InputStreamReader(fin));
      		try {
      			String strLine;
      			// All lines are collected before the file is rewritten. Opening the same name for
      			// output truncates it, so writing inside the loop would cut off lines not yet
      			// read.
      			while ((strLine = br.readLine()) != null)   {
      				String crypto = strLine;
      				
      				int item = 0;
      				// Only the first "Exterior" on each line counts. Example: for the line
      				// `Exterior=0`, item is 0, the first nine characters `Exterior=` are kept, "1"
      				// replaces the character at index 9, and the line becomes `Exterior=1`. If
      				// fewer than ten characters follow item, substring throws, the generic catch
      				// below skips the rewrite, and the file is left as it was.
      				item = crypto.indexOf("Exterior");
      				
      				
      				
      				 //begin each line check
      				if (item !=-1){
      					// replace the flag character following "Exterior" with "1"
      					filestring += crypto.substring(0, item+9) + "1" + crypto.substring(item+10) + eol;
      				}
      				else {
      				// Lines without "Exterior" are copied unchanged except for their line ending,
      				// which becomes eol.
      				filestring += strLine + eol;
      				}
      			}
      			
      			
       	    	// Written only after the whole file has been read, so every line collected above
       	    	// is kept.
       	    	FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
       	        
       	    	fos1.write(filestring.getBytes());
      			fos1.flush();
          		fos1.close();
      			

      		} catch (IOException e) {
      			// Reached when reading the flag file fails after it was opened. No rewrite happens
      			// then.
      			e.printStackTrace();
      		} catch (Exception e1) {
      			// Catches substring failures on short lines. The flag file then stays unchanged
      			// while the report file above stays saved.
      			e1.printStackTrace();
      		}
    	    } catch (FileNotFoundException e1) {
      			e1.printStackTrace();
      		}
    	    
          } catch (Exception e) {
  			// Any failure while building or writing the report ends up here and also skips the
  			// flag update.
  			e.printStackTrace();
  		}
       	    	// The toast sits outside the try, so it appears after every press, including when
       	    	// a write failed.
       	    	Toast.makeText(Exterior.this,  "Exterior Section Saved", Toast.LENGTH_SHORT).show();

		
		
           }
       });
       
       
       
       
       
       
       
       
       
       
       
       // Both home buttons open Main, and deffButton opens Pictures. All three use homeButton's
       // context, which is this activity.
       final Button homeButton = (Button) findViewById(R.id.home);        
       final Button homeButton2 = (Button) findViewById(R.id.home2);   
       final Button deffButton = (Button) findViewById(R.id.deff);        
       
       homeButton.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {       	   
                   // Launches Main on top of this activity with request code 0. This class defines
                   // no onActivityResult, so any result is ignored here.
                   Intent myIntent = new Intent(homeButton.getContext(), Main.class);

                   startActivityForResult(myIntent, 0);
		       	    
               }//close onclick function
           });
       
       // Opens a fixed web video address with ACTION_VIEW. Android resolves which installed app
       // shows it.
       vid.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/qUY9eAWnRE4"));
        	   startActivity(browserIntent);
           }
       });
       homeButton2.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   // Uses homeButton's context rather than homeButton2's. Both belong to this
        	   // activity, so the result is the same as the first home button.
        	   Intent myIntent = new Intent(homeButton.getContext(), Main.class);

               startActivityForResult(myIntent, 0);
           }
       });
       
       deffButton.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   // Opens Pictures with the same launch style as the home buttons, leaving this
        	   // activity on the back stack.
        	   Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);

               startActivityForResult(myIntent, 0);
           }
       });
       
       
}//close function oncreate


        
}//close main class
