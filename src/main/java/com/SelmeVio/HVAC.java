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
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Activity for the HVAC report section. It loads saved answers from the private file
 * "CurrentReportHVAC" into about 98 checkboxes and 15 text fields, and writes them back when the
 * form is submitted.
 */
public class HVAC extends Activity {
	String inspector;
	String reportType;
	String username;

	// Turns double quotes inside an attribute value into the HTML entity, so the value still
	// ends at its closing quote when read back.
	private static String quoteSafe(String attr) {
		int open = attr.indexOf('"') + 1;
		return attr.substring(0, open) + attr.substring(open).replace("\"", "&quot;");
	}

	/**
	 * Per-section open or closed flags, all starting closed. Nothing in this method reads them.
	 */
	Boolean section1closed = true;
	Boolean section2closed = true;
	Boolean section3closed = true;
	Boolean section4closed = true;
	Boolean section5closed = true;
	Boolean section6closed = true;
	Boolean section7closed = true;
	Boolean section8closed = true;
	Boolean allclosed= true;      ///////////Defaults all Sections to Closed
	
	
/////////////////////////////Begin Checkbox Form///////////////////////////////////////
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hvac);
        
    	ImageView inspect = ((ImageView)findViewById(R.id.vid));
		  inspect.setImageResource(R.drawable.vid);
		  
		  CheckBox CbHVAC1 = ((CheckBox)findViewById(R.id.CbHVAC1));//Heat Pump - Heat Design
		  CheckBox CbHVAC2 = ((CheckBox)findViewById(R.id.CbHVAC2));//None - Heat Design
		  CheckBox CbHVAC3 = ((CheckBox)findViewById(R.id.CbHVAC3));//Central Forced Air - Heat Design
		  CheckBox CbHVAC4 = ((CheckBox)findViewById(R.id.CbHVAC4));//Hydronic Forced Air - Heat Design
		  CheckBox CbHVAC5 = ((CheckBox)findViewById(R.id.CbHVAC5));//Electric Forced Air - Heat Design
		  CheckBox CbHVAC6 = ((CheckBox)findViewById(R.id.CbHVAC6));//Hydronic Radient Heat - Heat Design
		  CheckBox CbHVAC7 = ((CheckBox)findViewById(R.id.CbHVAC7));//Electric Radient Panel - Heat Design
		  CheckBox CbHVAC8 = ((CheckBox)findViewById(R.id.CbHVAC8));//NA - Heat Design
		  
		  CheckBox CbHVAC9 = ((CheckBox)findViewById(R.id.CbHVAC9));//NA - Fuel Supply
		  CheckBox CbHVAC10 = ((CheckBox)findViewById(R.id.CbHVAC10));//None - Fuel Supply
		  CheckBox CbHVAC11 = ((CheckBox)findViewById(R.id.CbHVAC11));//Wood - Fuel Supply
		  CheckBox CbHVAC12 = ((CheckBox)findViewById(R.id.CbHVAC12));//Electric - Fuel Supply
		  CheckBox CbHVAC13 = ((CheckBox)findViewById(R.id.CbHVAC13));//Oil - Fuel Supply
		  CheckBox CbHVAC14 = ((CheckBox)findViewById(R.id.CbHVAC14));//Natural Gas - Fuel Supply
		  CheckBox CbHVAC15 = ((CheckBox)findViewById(R.id.CbHVAC15));//Propane - Fuel Supply
		  
		  CheckBox CbHVAC16 = ((CheckBox)findViewById(R.id.CbHVAC16));//Yes - Heat Upgraded
		  CheckBox CbHVAC17 = ((CheckBox)findViewById(R.id.CbHVAC17));//No - Heat Upgraded
		  CheckBox CbHVAC18 = ((CheckBox)findViewById(R.id.CbHVAC18));//NA - Heat Upgraded
		  CheckBox CbHVAC19 = ((CheckBox)findViewById(R.id.CbHVAC19));//None Noticed - Heat Upgraded
		  
		  CheckBox CbHVAC20= ((CheckBox)findViewById(R.id.CbHVAC20));//NA - Fuel Connection
		  CheckBox CbHVAC21= ((CheckBox)findViewById(R.id.CbHVAC21));//None - Fuel Connection
		  CheckBox CbHVAC22= ((CheckBox)findViewById(R.id.CbHVAC22));//Right Wall - Fuel Connection
		  CheckBox CbHVAC23= ((CheckBox)findViewById(R.id.CbHVAC23));//Left Wall - Fuel Connection
		  CheckBox CbHVAC24= ((CheckBox)findViewById(R.id.CbHVAC24));//Front - Fuel Connection
		  CheckBox CbHVAC25= ((CheckBox)findViewById(R.id.CbHVAC25));//Rear - Fuel Connection
		  CheckBox CbHVAC26= ((CheckBox)findViewById(R.id.CbHVAC26));//Garage Wall - Fuel Connection
		  CheckBox CbHVAC27= ((CheckBox)findViewById(R.id.CbHVAC27));//Front Porch - Fuel Connection
		  CheckBox CbHVAC28= ((CheckBox)findViewById(R.id.CbHVAC28));//Int Garage - Fuel Connection
		  
		  CheckBox CbHVAC29= ((CheckBox)findViewById(R.id.CbHVAC29));//NA - Local Tank
		  CheckBox CbHVAC30= ((CheckBox)findViewById(R.id.CbHVAC30));//Yes; Basement - Local Tank
		  CheckBox CbHVAC31= ((CheckBox)findViewById(R.id.CbHVAC31));//Yes; Crawl Space - Local Tank
		  CheckBox CbHVAC32= ((CheckBox)findViewById(R.id.CbHVAC32));//Yes; Adjacent to Exterior Rignt Wall - Local Tank
		  CheckBox CbHVAC33= ((CheckBox)findViewById(R.id.CbHVAC33));//Yes; Adjacent to Exterior Left Wall - Local Tank
		  CheckBox CbHVAC34= ((CheckBox)findViewById(R.id.CbHVAC34));//Yes; Exterior Front Wall - Local Tank
		  CheckBox CbHVAC35= ((CheckBox)findViewById(R.id.CbHVAC35));//Yes; Exterior Rear Wall - Local Tank
		  CheckBox CbHVAC36= ((CheckBox)findViewById(R.id.CbHVAC36));//Yes; Exterior Right Side - Local Tank
		  CheckBox CbHVAC37= ((CheckBox)findViewById(R.id.CbHVAC37));//Yes; Exterior Left Side - Local Tank
		  CheckBox CbHVAC38= ((CheckBox)findViewById(R.id.CbHVAC38));//Yes; Adjacent to exterior garage wall - Local Tank
		  CheckBox CbHVAC39= ((CheckBox)findViewById(R.id.CbHVAC39));//Yes; Porch - Local Tank
		  CheckBox CbHVAC40= ((CheckBox)findViewById(R.id.CbHVAC40));//Yes; Interior - Garage - Local Tank
		  
		  CheckBox CbHVAC41= ((CheckBox)findViewById(R.id.CbHVAC41));//Not Applicable - Heat System Condition
		  CheckBox CbHVAC42= ((CheckBox)findViewById(R.id.CbHVAC42));//Unable to Assess - Heat System Condition
		  CheckBox CbHVAC43= ((CheckBox)findViewById(R.id.CbHVAC43));//Yes - Heat System Condition
		  CheckBox CbHVAC44= ((CheckBox)findViewById(R.id.CbHVAC44));//No - Heat System Condition
		  
		  CheckBox CbHVAC45= ((CheckBox)findViewById(R.id.CbHVAC45));//None - Cool Design
		  CheckBox CbHVAC46= ((CheckBox)findViewById(R.id.CbHVAC46));//Central - Cool Design
		  CheckBox CbHVAC47= ((CheckBox)findViewById(R.id.CbHVAC47));//Independent - Cool Design
		  
		  CheckBox CbHVAC48= ((CheckBox)findViewById(R.id.CbHVAC48));//Yes - Cool Upgraded
		  CheckBox CbHVAC49= ((CheckBox)findViewById(R.id.CbHVAC49));//No - Cool Upgraded
		  
		  CheckBox CbHVAC50= ((CheckBox)findViewById(R.id.CbHVAC50));//Yes - Space Heater
		  CheckBox CbHVAC51= ((CheckBox)findViewById(R.id.CbHVAC51));//No - Space Heater
		  
		  CheckBox CbHVAC52= ((CheckBox)findViewById(R.id.CbHVAC52));//Yes - Central (Non) Heating
		  CheckBox CbHVAC53= ((CheckBox)findViewById(R.id.CbHVAC53));//No - Central (Non) Heating
		  
		  CheckBox CbHVAC54= ((CheckBox)findViewById(R.id.CbHVAC54));//Yes - Portable Heater
		  CheckBox CbHVAC55= ((CheckBox)findViewById(R.id.CbHVAC55));//No - Portable Heater
		  
		  CheckBox CbHVAC56= ((CheckBox)findViewById(R.id.CbHVAC56));//System Observed Operational - Heat Limitations
		  CheckBox CbHVAC57= ((CheckBox)findViewById(R.id.CbHVAC57));//System Off - Seasonal - Heat Limitations
		  CheckBox CbHVAC58= ((CheckBox)findViewById(R.id.CbHVAC58));//Air Conditioner In Use - Heat Limitations
		  CheckBox CbHVAC59= ((CheckBox)findViewById(R.id.CbHVAC59));//Safeguards Not Tested - Heat Limitations
		  CheckBox CbHVAC60= ((CheckBox)findViewById(R.id.CbHVAC60));//Limited Visibility of Interior - Heat Limitations
		  CheckBox CbHVAC61= ((CheckBox)findViewById(R.id.CbHVAC61));//Inaccessible - Heat Limitations
		  CheckBox CbHVAC62= ((CheckBox)findViewById(R.id.CbHVAC62));//Power Is Off - Heat Limitations
		  CheckBox CbHVAC63= ((CheckBox)findViewById(R.id.CbHVAC63));//Fuel Supply Is Off - Heat Limitations
		  CheckBox CbHVAC64= ((CheckBox)findViewById(R.id.CbHVAC64));//System Valves Not Tested - Heat Limitations
		  
		  CheckBox CbHVAC65= ((CheckBox)findViewById(R.id.CbHVAC65));//System Observed Operational - Cool Limitations
		  CheckBox CbHVAC66= ((CheckBox)findViewById(R.id.CbHVAC66));//No System Present - Cool Limitations
		  CheckBox CbHVAC67= ((CheckBox)findViewById(R.id.CbHVAC67));//System Off - Seasonal - Cool Limitations
		  CheckBox CbHVAC68= ((CheckBox)findViewById(R.id.CbHVAC68));//System In Use - Cool Limitations
		  CheckBox CbHVAC69= ((CheckBox)findViewById(R.id.CbHVAC69));//Not Operated - Furnace In Use - Cool Limitations
		  CheckBox CbHVAC70= ((CheckBox)findViewById(R.id.CbHVAC70));//Limited Visibility of Interior - Cool Limitations
		  CheckBox CbHVAC71= ((CheckBox)findViewById(R.id.CbHVAC71));//Inaccessible - Cool Limitations
		  CheckBox CbHVAC72= ((CheckBox)findViewById(R.id.CbHVAC72));//Power Is Off - Cool Limitations
		  CheckBox CbHVAC73= ((CheckBox)findViewById(R.id.CbHVAC73));//Ambient Temp. To Low - Cool Limitations
		  CheckBox CbHVAC74= ((CheckBox)findViewById(R.id.CbHVAC74));//System Is Winterized - Cool Limitations
		  CheckBox CbHVAC75= ((CheckBox)findViewById(R.id.CbHVAC75));//Not Connected - Cool Limitations
		  CheckBox CbHVAC76= ((CheckBox)findViewById(R.id.CbHVAC76));//Not Operational - Cool Limitations
		  
		  CheckBox CbHVAC77= ((CheckBox)findViewById(R.id.CbHVAC77));//NA - Accessories
		  CheckBox CbHVAC78= ((CheckBox)findViewById(R.id.CbHVAC78));//Humidifier - Accessories
		  CheckBox CbHVAC79= ((CheckBox)findViewById(R.id.CbHVAC79));//Humidistat - Accessories
		  CheckBox CbHVAC80= ((CheckBox)findViewById(R.id.CbHVAC80));//Electronic Air Filter - Accessories
		  CheckBox CbHVAC81= ((CheckBox)findViewById(R.id.CbHVAC81));//Electronic Air Cleaner - Accessories
		  CheckBox CbHVAC82= ((CheckBox)findViewById(R.id.CbHVAC82));//Heat Recovery Ventilator - Accessories
		  CheckBox CbHVAC83= ((CheckBox)findViewById(R.id.CbHVAC83));//Inaccessible - Accessories
		  CheckBox CbHVAC84= ((CheckBox)findViewById(R.id.CbHVAC84));//Power Is Off - Accessories
		  CheckBox CbHVAC85= ((CheckBox)findViewById(R.id.CbHVAC85));//Ambient Temp. To Low - Accessories
		  CheckBox CbHVAC86= ((CheckBox)findViewById(R.id.CbHVAC86));//System Is Winterized - Accessories
		  CheckBox CbHVAC87= ((CheckBox)findViewById(R.id.CbHVAC87));//Not Connected - Accessories
		  CheckBox CbHVAC88= ((CheckBox)findViewById(R.id.CbHVAC88));//Not Operational - Accessories
		  
		  CheckBox CbHVAC89= ((CheckBox)findViewById(R.id.CbHVAC89));//Overall Condition Acceptable - Assesment
		  CheckBox CbHVAC90= ((CheckBox)findViewById(R.id.CbHVAC90));//Overall Condition Acceptable; Monitor Closely Monitor Closely - Assesment
		  CheckBox CbHVAC91= ((CheckBox)findViewById(R.id.CbHVAC91));//Overall Condition Acceptable; Repair Required - Assesment
		  CheckBox CbHVAC92= ((CheckBox)findViewById(R.id.CbHVAC92));//Overall Condition Major Deficiencies - Assesment
		  CheckBox CbHVAC93= ((CheckBox)findViewById(R.id.CbHVAC93));//Overall Condition Major Safety Concerns - Assesment
		  
		  CheckBox CbHVAC94= ((CheckBox)findViewById(R.id.CbHVAC94));//No Comments - Suggestions
		  CheckBox CbHVAC95= ((CheckBox)findViewById(R.id.CbHVAC95));//To ensure safe operation -Safety - Suggestions
		  CheckBox CbHVAC96= ((CheckBox)findViewById(R.id.CbHVAC96));//is due for its annual cleaning - Main Serv - Suggestions
		  CheckBox CbHVAC97= ((CheckBox)findViewById(R.id.CbHVAC97));//Filters should be Replaced or Clean - Filters - Suggestions
		  CheckBox CbHVAC98= ((CheckBox)findViewById(R.id.CbHVAC98));//Carbon Monoxide Detectors - Suggestions
		  
		  ImageView vid= (ImageView) findViewById(R.id.vid);
		  
		  EditText EdHVAC1 = ((EditText) findViewById(R.id.EdHVAC1));//Heat Design - ET
		  EditText EdHVAC2 = ((EditText) findViewById(R.id.EdHVAC2));//Fuel Supply
		  EditText EdHVAC3 = ((EditText) findViewById(R.id.EdHVAC3));//Heat Upgraded
		  EditText EdHVAC4 = ((EditText) findViewById(R.id.EdHVAC4));//Fuel Connection
		  EditText EdHVAC5 = ((EditText) findViewById(R.id.EdHVAC5));//Local Tank
		  EditText EdHVAC6 = ((EditText) findViewById(R.id.EdHVAC6));//Heat Comments
		  EditText EdHVAC7 = ((EditText) findViewById(R.id.EdHVAC7));//Cool Design
		  EditText EdHVAC8 = ((EditText) findViewById(R.id.EdHVAC8));//Cool Upgraded
		  EditText EdHVAC9 = ((EditText) findViewById(R.id.EdHVAC9));//Cool Comments
		  EditText EdHVAC10 = ((EditText) findViewById(R.id.EdHVAC10));//Heat Limitations
		  EditText EdHVAC11 = ((EditText) findViewById(R.id.EdHVAC11));//Cool Limitations
		  EditText EdHVAC12 = ((EditText) findViewById(R.id.EdHVAC12));//Accessories
		  EditText EdHVAC13 = ((EditText) findViewById(R.id.EdHVAC13));//Assesment
		  EditText EdHVAC14 = ((EditText) findViewById(R.id.EdHVAC14));//Further Comments
		  EditText NonCentralEd = ((EditText) findViewById(R.id.NonCentralEd));//Non Central ET/EC
		  
		  
		  // Array position is the contract between loading and saving. Index n here must match
		  // cbforms[n] in the load code and run == n in the submit loop. Inserting a checkbox
		  // anywhere shifts every later index in all three places.
		  CheckBox[] cbforms= {CbHVAC1,CbHVAC2,CbHVAC3,CbHVAC4,CbHVAC5,CbHVAC6,CbHVAC7,CbHVAC8,
				  			   CbHVAC9,CbHVAC10,CbHVAC11,CbHVAC12,CbHVAC13,CbHVAC14,CbHVAC15,CbHVAC16,
				  			   CbHVAC17,CbHVAC18,CbHVAC19,CbHVAC20,CbHVAC21,CbHVAC22,CbHVAC23,CbHVAC24,
				  			   CbHVAC25,CbHVAC26,CbHVAC27,CbHVAC28,CbHVAC29,CbHVAC30,CbHVAC31,CbHVAC32,
				  			   CbHVAC33,CbHVAC34,CbHVAC35,CbHVAC36,CbHVAC37,CbHVAC38,CbHVAC39,CbHVAC40,
				  			   CbHVAC41,CbHVAC42,CbHVAC43,CbHVAC44,CbHVAC45,CbHVAC46,CbHVAC47,CbHVAC48,
				  			   CbHVAC49,CbHVAC50,CbHVAC51,CbHVAC52,CbHVAC53,CbHVAC54,CbHVAC55,CbHVAC56,
				  			   CbHVAC57,CbHVAC58,CbHVAC59,CbHVAC60,CbHVAC61,CbHVAC62,CbHVAC63,CbHVAC64,
				  			   CbHVAC65,CbHVAC66,CbHVAC67,CbHVAC68,CbHVAC69,CbHVAC70,CbHVAC71,CbHVAC72,
				  			   CbHVAC73,CbHVAC74,CbHVAC75,CbHVAC76,CbHVAC77,CbHVAC78,CbHVAC79,CbHVAC80,
				  			   CbHVAC81,CbHVAC82,CbHVAC83,CbHVAC84,CbHVAC85,CbHVAC86,CbHVAC87,CbHVAC88,
				  			   CbHVAC89,CbHVAC90,CbHVAC91,CbHVAC92,CbHVAC93,CbHVAC94,CbHVAC95,CbHVAC96,
				  			   CbHVAC97,CbHVAC98};
		
		  // The same index contract applies to text fields: etforms[0..14] map to the fields in
		  // this order on both load and save.
		  EditText[] etforms= {EdHVAC1,EdHVAC2,EdHVAC3,EdHVAC4,EdHVAC5,EdHVAC6,EdHVAC7,EdHVAC8,
				  			   EdHVAC9,EdHVAC10,EdHVAC11,EdHVAC12,EdHVAC13,EdHVAC14,NonCentralEd};
		
		  // Input type is set to none and then straight back to plain text on the first three
		  // fields. Only the second call stays in effect.
		  EdHVAC1.setInputType(InputType.TYPE_NULL);
		  EdHVAC2.setInputType(InputType.TYPE_NULL);
		  EdHVAC3.setInputType(InputType.TYPE_NULL);
		  
		  EdHVAC1.setInputType(InputType.TYPE_CLASS_TEXT);
		  EdHVAC2.setInputType(InputType.TYPE_CLASS_TEXT);
		  EdHVAC3.setInputType(InputType.TYPE_CLASS_TEXT);
		  
		  // Keeps the soft keyboard hidden when the screen opens, even though text fields can take
		  // focus.
		  getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		  
		  
		  
		  Button homeButton = ((Button)findViewById(R.id.home));
		  Button homeButton2 = ((Button)findViewById(R.id.home2));
		  Button deffButton = ((Button)findViewById(R.id.deff));
		  Button HVACCoolSection = ((Button)findViewById(R.id.HVACCoolSection));
		  Button HVACHeatSection = ((Button)findViewById(R.id.HAVCHeatSection));
		  
		  
		  
	    /////////////////////////// Define Variabule to btn /////////////////////////
	    	
		  Button submit = ((Button)findViewById(R.id.SubmitHVACInfo));
		  
/////////////////////////////////////////////////////////////////////////////////////
	    	///////////////////Setting up the Report Type///////////////////////
			
			LinearLayout Supply = (LinearLayout) findViewById(R.id.Supply);
			LinearLayout Upgraded = (LinearLayout) findViewById(R.id.Upgraded);
			LinearLayout Connection = (LinearLayout) findViewById(R.id.Connection);
			LinearLayout layout = (LinearLayout)findViewById(R.id.Tank);
			LinearLayout CoolingUpgraded = (LinearLayout) findViewById(R.id.CoolingUpgraded);
			LinearLayout Limitations = (LinearLayout) findViewById(R.id.Limitations);
			LinearLayout Condition = (LinearLayout) findViewById(R.id.Condition);
			LinearLayout gotobuttons = (LinearLayout)findViewById(R.id.gotobuttons);
			LinearLayout HeatingDesign = (LinearLayout)findViewById(R.id.HeatingDesign);
			LinearLayout CoolingDesign = (LinearLayout)findViewById(R.id.CoolingDesign);
			// Applying these width-fill, height-wrap params is how a block is shown. Blocks left
			// out of a report type keep their layout-file params.
			LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams (
	                 	   LinearLayout.LayoutParams.FILL_PARENT,
	                 	   LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// The empty default means no branch below matches when the type file is missing.
			reportType = "";
			try {
				FileInputStream fin = openFileInput("CurrentReportType");
				BufferedReader br = new BufferedReader(new InputStreamReader(fin));	
				try{
					// Only the first line of "CurrentReportType" is read. An empty file gives
					// null, and the equals call then throws into the catch below, leaving every
					// block as laid out.
					String strLine = br.readLine(); // take one line out
					reportType = strLine;
					// Shows every block, including Upgraded, CoolingUpgraded and Condition.
					if (reportType.equals("Showallreportdata")==true)  
					{ //Show layout
						
						Supply.setLayoutParams(params);
						Connection.setLayoutParams(params);
						Limitations.setLayoutParams(params);
						Condition.setLayoutParams(params);
						gotobuttons.setLayoutParams(params);
						Upgraded.setLayoutParams(params);
						CoolingUpgraded.setLayoutParams(params);
						HeatingDesign.setLayoutParams(params);
						CoolingDesign.setLayoutParams(params);	
				
					}
					else if (reportType.equals("FullHome")==true)			
					{
						Supply.setLayoutParams(params);
						Connection.setLayoutParams(params);
						Limitations.setLayoutParams(params);
						gotobuttons.setLayoutParams(params);
						HeatingDesign.setLayoutParams(params);
						CoolingDesign.setLayoutParams(params);
						}
					else if (reportType.equals("Condominium")==true)			
					{
						Supply.setLayoutParams(params);
						Connection.setLayoutParams(params);
						Limitations.setLayoutParams(params);
						gotobuttons.setLayoutParams(params);
						HeatingDesign.setLayoutParams(params);
						CoolingDesign.setLayoutParams(params);
					}
					else if (reportType.equals("4Point")==true)			
					{
						Upgraded.setLayoutParams(params);
						CoolingUpgraded.setLayoutParams(params);
						Condition.setLayoutParams(params);
						gotobuttons.setLayoutParams(params);
	
					}	
					}catch (IOException e1) {
					e1.printStackTrace();
				}catch (Exception e1) {
					e1.printStackTrace();
				}
			}catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}		
		
		try {
			FileInputStream fin = openFileInput("CurrentReportHVAC");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));	
			try{
				
				// The whole saved section is one string of attributes of the form Name="value".
				// Typed text may hold line breaks, so every line is read and joined back together.
				String strLine = br.readLine();
				String nextLine;
				while ((nextLine = br.readLine()) != null) strLine += "\n" + nextLine;
				/////////////////Defining BufferedReader Confines/////////////////////////////////
				int HeatDesignstart = strLine.indexOf(" HeatDesign=\"");
				// If a key is absent, indexOf gives -1 and the value start becomes 12. The
				// substring then reads garbage or throws, and the catch skips every restore step
				// after this point.
				int HeatDesignend = strLine.indexOf("\"", HeatDesignstart+13);
				String HeatDesignvalue = strLine.substring(HeatDesignstart+13, HeatDesignend);
				
				int FuelSupstart = strLine.indexOf(" FuelSup=\"");
				int FuelSupend = strLine.indexOf("\"", FuelSupstart+10);
				String FuelSupvalue = strLine.substring(FuelSupstart+10, FuelSupend);
				
				int HeatUpgradedstart = strLine.indexOf(" HeatUpgraded=\"");
				int HeatUpgradedend = strLine.indexOf("\"", HeatUpgradedstart+15);
				String HeatUpgradedvalue = strLine.substring(HeatUpgradedstart+15, HeatUpgradedend);

				int FuelConnstart = strLine.indexOf(" FuelConn=\"");
				int FuelConnend = strLine.indexOf("\"", FuelConnstart+11);
				String FuelConnvalue = strLine.substring(FuelConnstart+11, FuelConnend);
				
				int LocalTankstart = strLine.indexOf(" LocalTank=\"");
				int LocalTankend = strLine.indexOf("\"", LocalTankstart+12);
				String LocalTankvalue = strLine.substring(LocalTankstart+12, LocalTankend);
				
				int HeatSysConditionstart = strLine.indexOf(" HeatSysCondition=\"");
				int HeatSysConditionend = strLine.indexOf("\"", HeatSysConditionstart+19);
				String HeatSysConditionvalue = strLine.substring(HeatSysConditionstart+19, HeatSysConditionend);
				
				int CoolDesignstart = strLine.indexOf(" CoolDesign=\"");
				int CoolDesignend = strLine.indexOf("\"", CoolDesignstart+13);
				String CoolDesignvalue = strLine.substring(CoolDesignstart+13, CoolDesignend);
				
				int CoolUpgradedstart = strLine.indexOf(" CoolUpgraded=\"");
				int CoolUpgradedend = strLine.indexOf("\"", CoolUpgradedstart+15);
				String CoolUpgradedvalue = strLine.substring(CoolUpgradedstart+15, CoolUpgradedend);
				
				int SpaceHeaterstart = strLine.indexOf(" SpaceHeater=\"");
				int SpaceHeaterend = strLine.indexOf("\"", SpaceHeaterstart+14);
				String SpaceHeatervalue = strLine.substring(SpaceHeaterstart+14, SpaceHeaterend);
				
				int CoolCommentsstart = strLine.indexOf(" CoolComments=\"");
				int CoolCommentsend = strLine.indexOf("\"", CoolCommentsstart+15);
				String CoolCommentsvalue = strLine.substring(CoolCommentsstart+15, CoolCommentsend);
				
				int CoolConditionstart = strLine.indexOf(" CoolCondition=\"");
				int CoolConditionend = strLine.indexOf("\"", CoolConditionstart+16);
				String CoolConditionvalue = strLine.substring(CoolConditionstart+16, CoolConditionend);
				
				int Centralstart = strLine.indexOf(" Central=\"");
				int Centralend = strLine.indexOf("\"", Centralstart+10);
				String Centralvalue = strLine.substring(Centralstart+10, Centralend);
				
				int Portablestart = strLine.indexOf(" Portable=\"");
				int Portableend = strLine.indexOf("\"", Portablestart+11);
				String Portablevalue = strLine.substring(Portablestart+11, Portableend);
				
				int NonCentralstart = strLine.indexOf(" NonCentral=\"");
				int NonCentralend = strLine.indexOf("\"", NonCentralstart+13);
				String NonCentralvalue = strLine.substring(NonCentralstart+13, NonCentralend);
				
				int HeatLimitationsstart = strLine.indexOf(" HeatLimitations=\"");
				int HeatLimitationsend = strLine.indexOf("\"", HeatLimitationsstart+18);
				String HeatLimitationsvalue = strLine.substring(HeatLimitationsstart+18, HeatLimitationsend);
				
				int CoolLimitationsstart = strLine.indexOf(" CoolLimitations=\"");
				int CoolLimitationsend = strLine.indexOf("\"", CoolLimitationsstart+18);
				String CoolLimitationsvalue = strLine.substring(CoolLimitationsstart+18, CoolLimitationsend);
				
				int HeatCommentsstart = strLine.indexOf(" HeatComments=\"");
				int HeatCommentsend = strLine.indexOf("\"", HeatCommentsstart+15);
				String HeatCommentsvalue = strLine.substring(HeatCommentsstart+15, HeatCommentsend);
				
				int Accessoriesstart = strLine.indexOf(" Accessories=\"");
				int Accessoriesend = strLine.indexOf("\"", Accessoriesstart+14);
				String Accessoriesvalue = strLine.substring(Accessoriesstart+14, Accessoriesend);
				
				int Assesmentstart = strLine.indexOf(" Assesment=\"");
				int Assesmentend = strLine.indexOf("\"", Assesmentstart+12);
				String Assesmentvalue = strLine.substring(Assesmentstart+12, Assesmentend);
				
				int Suggestionsstart = strLine.indexOf(" Suggestions=\"");
				int Suggestionsend = strLine.indexOf("\"", Suggestionsstart+14);
				String Suggestionsvalue = strLine.substring(Suggestionsstart+14, Suggestionsend);
				
				
				
				

	////////////////Buffer Loads Saved Data to their HVAC Fields///////////////////////////
				if(HeatDesignvalue.contains("Heat Pump<br>")==true)			
				{ //Heat Pump - Heat Design
					cbforms[0].setChecked(true);
				}
				if(HeatDesignvalue.contains("None<br>")==true)			
				{ //None - Heat Design
					cbforms[1].setChecked(true);
				}
				if(HeatDesignvalue.contains("Central Forced Air<br>")==true)			
				{ //Central Forced Air - Heat Design
					cbforms[2].setChecked(true);
				}
				if(HeatDesignvalue.contains("Hydronic  Forced Air<br>")==true)			
				{ //Hydronic Forced Air - Heat Design
					cbforms[3].setChecked(true);
				}
				if(HeatDesignvalue.contains("Electric Forced Air<br>")==true)			
				{ //Electric Forced Air - Heat Design
					cbforms[4].setChecked(true);
				}
				if(HeatDesignvalue.contains("Hydronic Radiant Heat<br>")==true)			
				{ //Hydronic Radient Heat - Heat Design
					cbforms[5].setChecked(true);
				}
				if(HeatDesignvalue.contains("Electric Radiant Panel<br>")==true)			
				{ //Electric Radient Panel - Heat Design
					cbforms[6].setChecked(true);
				}
				// "NA<br>" cannot match "None<br>", because the tests compare whole option strings
				// that end in the tag.
				if(HeatDesignvalue.contains("NA<br>")==true)			
				{ //NA - Heat Design
					cbforms[7].setChecked(true);
				}
				
				if(FuelSupvalue.contains("NA<br>")==true)			
				{ //NA - Fuel Supply
					cbforms[8].setChecked(true);
				}
				if(FuelSupvalue.contains("None<br>")==true)			
				{ //None - Fuel Supply
					cbforms[9].setChecked(true);
				}
				if(FuelSupvalue.contains("Wood<br>")==true)			
				{ //Wood - Fuel Supply
					cbforms[10].setChecked(true);
				}
				if(FuelSupvalue.contains("Electric<br>")==true)			
				{ //Electric - Fuel Supply
					cbforms[11].setChecked(true);
				}
				if(FuelSupvalue.contains("Oil<br>")==true)			
				{ //Oil - Fuel Supply
					cbforms[12].setChecked(true);
				}
				if(FuelSupvalue.contains("Natural Gas<br>")==true)			
				{ //Natural Gas - Fuel Supply
					cbforms[13].setChecked(true);
				}
				if(FuelSupvalue.contains("Propane<br>")==true)			
				{ //Propane - Fuel Supply
					cbforms[14].setChecked(true);
				}
				
				if(HeatUpgradedvalue.contains("Yes<br>")==true)			
				{ //Yes - Heat Upgraded
					cbforms[15].setChecked(true);
				}
				if(HeatUpgradedvalue.contains("No<br>")==true)			
				{ //No - Heat Upgraded
					cbforms[16].setChecked(true);
				}
				if(HeatUpgradedvalue.contains("NA<br>")==true)			
				{ //NA - Heat Upgraded
					cbforms[17].setChecked(true);
				}
				if(HeatUpgradedvalue.contains("None Noticed<br>")==true)			
				{ //None Noticed - Heat Upgraded
					cbforms[18].setChecked(true);
				}
				
				if(FuelConnvalue.contains("NA<br>")==true)			
				{ //NA - Fuel Connection
					cbforms[19].setChecked(true);
				}
				if(FuelConnvalue.contains("None<br>")==true)			
				{ //None - Fuel Connection
					cbforms[20].setChecked(true);
				}
				if(FuelConnvalue.contains("Right Wall<br>")==true)			
				{ //Right Wall - Fuel Connection
					cbforms[21].setChecked(true);
				}
				if(FuelConnvalue.contains("Left Wall<br>")==true)			
				{ //Left Wall - Fuel Connection
					cbforms[22].setChecked(true);
				}
				if(FuelConnvalue.contains("Front<br>")==true)			
				{ //Front - Fuel Connection
					cbforms[23].setChecked(true);
				}
				if(FuelConnvalue.contains("Rear<br>")==true)			
				{ //Rear - Fuel Connection
					cbforms[24].setChecked(true);
				}
				if(FuelConnvalue.contains("Garage Wall<br>")==true)			
				{ //Garage Wall - Fuel Connection
					cbforms[25].setChecked(true);
				}
				if(FuelConnvalue.contains("Front Porch<br>")==true)			
				{ //Front Porch - Fuel Connection
					cbforms[26].setChecked(true);
				}
				if(FuelConnvalue.contains("Int Garage<br>")==true)			
				{ //Int Garage - Fuel Connection
					cbforms[27].setChecked(true);
				}
				
				if(LocalTankvalue.contains("NA<br>")==true)			
				{ //NA - Local Tank
					cbforms[28].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Basement<br>")==true)			
				{ //Yes; Basement - Local Tank
					cbforms[29].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Crawl Space<br>")==true)			
				{ //Yes; Crawl Space - Local Tank
					cbforms[30].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Adjacent to Exterior Right Wall<br>")==true)			
				{ //Yes; Adjacent to Exterior Rignt Wall - Local Tank
					cbforms[31].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Adjacent to Exterior Left Wall<br>")==true)			
				{ //Yes; Adjacent to Exterior Left Wall - Local Tank
					cbforms[32].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Exterior Front<br>")==true)			
				{ //Yes; Exterior Front Wall - Local Tank
					cbforms[33].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Exterior Rear<br>")==true)			
				{ //Yes; Exterior Rear Wall - Local Tank
					cbforms[34].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Exterior Right Side<br>")==true)			
				{ //Yes; Exterior Right Side - Local Tank
					cbforms[35].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Exterior Left Side<br>")==true)			
				{ //Yes; Exterior Left Side - Local Tank
					cbforms[36].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Adjacent to Exterior Garage Wall<br>")==true)			
				{ //Yes; Adjacent to exterior garage wall - Local Tank
					cbforms[37].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Porch<br>")==true)			
				{ //Yes; Porch - Local Tank
					cbforms[38].setChecked(true);
				}
				if(LocalTankvalue.contains("Yes; Interior - Garage<br>")==true)			
				{ //Yes; Interior - Garage - Local Tank
					cbforms[39].setChecked(true);
				}
				
				if(HeatSysConditionvalue.contains("Not Applicable<br>")==true)			
				{ //Not Applicable - Heat System Condition
					cbforms[40].setChecked(true);
				}
				if(HeatSysConditionvalue.contains("Unable to Assess<br>")==true)			
				{ //Unable to Assess - Heat System Condition
					cbforms[41].setChecked(true);
				}
				if(HeatSysConditionvalue.contains("Yes<br>")==true)			
				{ //Yes - Heat System Condition
					cbforms[42].setChecked(true);
				}
				if(HeatSysConditionvalue.contains("No<br>")==true)			
				{ //No - Heat System Condition
					cbforms[43].setChecked(true);
				}
				
				if(CoolDesignvalue.contains("None<br>")==true)			
				{ //None - Cool Design
					cbforms[44].setChecked(true);
				}
				if(CoolDesignvalue.contains("Central<br>")==true)			
				{ //Central - Cool Design
					cbforms[45].setChecked(true);
				}
				if(CoolDesignvalue.contains("Independant<br>")==true)			
				{ //Independant - Cool Design
					cbforms[46].setChecked(true);
				}
				
				if(CoolUpgradedvalue.contains("Yes<br>")==true)			
				{ //Yes - Cool Upgraded
					cbforms[47].setChecked(true);
				}
				if(CoolUpgradedvalue.contains("No<br>")==true)			
				{ //No - Cool Upgraded
					cbforms[48].setChecked(true);
				}
				
				if(SpaceHeatervalue.contains("Yes<br>")==true)			
				{ //Yes - Space Heater
					cbforms[49].setChecked(true);
				}
				if(SpaceHeatervalue.contains("No<br>")==true)			
				{ //No - Space Heater
					cbforms[50].setChecked(true);
				}
				
				// This test leaves out the closing ">", so it matches any "Yes<br" in the Central
				// value.
				if(Centralvalue.contains("Yes<br")==true)			
				{ //Yes - Central (Non) Heating
					cbforms[51].setChecked(true);
				}
				if(Centralvalue.contains("No<br>")==true)			
				{ //No - Central (Non) Heating
					cbforms[52].setChecked(true);
				}
				
				if(Portablevalue.contains("Yes<br>")==true)			
				{ //Yes - Portable Heater
					cbforms[53].setChecked(true);
				}
				if(Portablevalue.contains("No<br>")==true)			
				{ //No - Portable Heater
					cbforms[54].setChecked(true);
				}
				
				if(HeatLimitationsvalue.contains("System Observed Operational<br>")==true)			
				{ //System Observed Operational - Heat Limitations
					cbforms[55].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("System Off - Seasonal<br>")==true)			
				{ //System Off - Seasonal - Heat Limitations
					cbforms[56].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("Air Conditioner In Use<br>")==true)			
				{ //Air Conditioner In Use - Heat Limitations
					cbforms[57].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("Safeguards Not Tested<br>")==true)			
				{ //Safeguards Not Tested - Heat Limitations
					cbforms[58].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("Limited Visibility of Interior<br>")==true)			
				{ //Limited Visibility of Interior - Heat Limitations
					cbforms[59].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("Inaccessible<br>")==true)			
				{ //Inaccessible - Heat Limitations
					cbforms[60].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("Power Is Off<br>")==true)			
				{ //Power Is Off - Heat Limitations
					cbforms[61].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("Fuel Supply Is Off<br>")==true)			
				{ //Fuel Supply Is Off - Heat Limitations
					cbforms[62].setChecked(true);
				}
				if(HeatLimitationsvalue.contains("System Valves Not Tested<br>")==true)			
				{ //System Valves Not Tested - Heat Limitations
					cbforms[63].setChecked(true);
				}
				
				if(CoolLimitationsvalue.contains("System Observed Operational<br>")==true)			
				{ //System Observed Operational - Cool Limitations
					cbforms[64].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("No System Present<br>")==true)			
				{ //No System Present - Cool Limitations
					cbforms[65].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("System Off - Seasonal<br>")==true)			
				{ //System Off - Seasonal - Cool Limitations
					cbforms[66].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("System In Use<br>")==true)			
				{ //System In Use - Cool Limitations
					cbforms[67].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Not Operated - Furnace In Use<br>")==true)			
				{ //Not Operated - Furnace In Use - Cool Limitations
					cbforms[68].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Limited Visibility of Interior<br>")==true)			
				{ //Limited Visibility of Interior - Cool Limitations
					cbforms[69].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Inaccessible<br>")==true)			
				{ //Inaccessible - Cool Limitations
					cbforms[70].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Power Is Off<br>")==true)			
				{ //Power Is Off - Cool Limitations
					cbforms[71].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Ambient Temp. To Low<br>")==true)			
				{ //Ambient Temp. To Low - Cool Limitations
					cbforms[72].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("System Is Winterized<br>")==true)			
				{ //System Is Winterized - Cool Limitations
					cbforms[73].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Not Connected<br>")==true)			
				{ //Not Connected - Cool Limitations
					cbforms[74].setChecked(true);
				}
				if(CoolLimitationsvalue.contains("Not Operational<br>")==true)			
				{ //Not Operational - Cool Limitations
					cbforms[75].setChecked(true);
				}
				
				if(Accessoriesvalue.contains("NA<br>")==true)			
				{ //NA - Accessories
					cbforms[76].setChecked(true);
				}
				if(Accessoriesvalue.contains("Humidifier<br>")==true)			
				{ //Humidifier - Accessories
					cbforms[77].setChecked(true);
				}
				if(Accessoriesvalue.contains("Humidistat<br>")==true)			
				{ //Humidistat - Accessories
					cbforms[78].setChecked(true);
				}
				if(Accessoriesvalue.contains("Electronic Air Filter<br>")==true)			
				{ //Electronic Air Filter - Accessories
					cbforms[79].setChecked(true);
				}
				if(Accessoriesvalue.contains("Electronic Air Cleaner<br>")==true)			
				{ //Electronic Air Cleaner - Accessories
					cbforms[80].setChecked(true);
				}
				if(Accessoriesvalue.contains("Heat Recovery Ventilator<br>")==true)			
				{ //Heat Recovery Ventilator - Accessories
					cbforms[81].setChecked(true);
				}
				if(Accessoriesvalue.contains("Inaccessible<br>")==true)			
				{ //Inaccessible - Accessories
					cbforms[82].setChecked(true);
				}
				if(Accessoriesvalue.contains("Power Is Off<br>")==true)			
				{ //Power Is Off - Accessories
					cbforms[83].setChecked(true);
				}
				if(Accessoriesvalue.contains("Ambient Temp. To Low<br>")==true)			
				{ //Ambient Temp. To Low - Accessories
					cbforms[84].setChecked(true);
				}
				if(Accessoriesvalue.contains("System Is Winterized<br>")==true)			
				{ //System Is Winterized - Accessories
					cbforms[85].setChecked(true);
				}
				if(Accessoriesvalue.contains("Not Connected<br>")==true)			
				{ //Not Connected - Accessories
					cbforms[86].setChecked(true);
				}
				if(Accessoriesvalue.contains("Not Operational<br>")==true)			
				{ //Not Operational - Accessories
					cbforms[87].setChecked(true);
				}
				
				// Long sentences must stay identical to the text written on submit, including
				// double spaces and punctuation. Changing the wording on one side only stops the
				// box from being restored.
				if(Assesmentvalue.contains("Overall Condition: Acceptable.  In assessing the various aspects of the heating/cooling systems of this home, no major concerns were noted.<br>")==true)			
				{ //Overall Condition Acceptable - Assesment
					cbforms[88].setChecked(true);
				}
				if(Assesmentvalue.contains("Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the heating/cooling systems of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>")==true)			
				{ //Overall Condition Acceptable; Monitor Closely Monitor Closely - Assesment
					cbforms[89].setChecked(true);
				}
				if(Assesmentvalue.contains("Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the heating/cooling systems of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>")==true)			
				{ //Overall Condition Acceptable; Repairs Required - Assesment
					cbforms[90].setChecked(true);
				}
				if(Assesmentvalue.contains("Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the heating/cooling systems of this home, conditions are noted that are of a major nature, affecting the ability of the heating/cooling components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>")==true)			
				{ //Overall Condition Major Deficiencies - Assesment
					cbforms[91].setChecked(true);
				}
				if(Assesmentvalue.contains("Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the heating/cooling features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>")==true)			
				{ //Overall Condition Major Safety Concerns - Assesment
					cbforms[92].setChecked(true);
				}
				
				if(Suggestionsvalue.contains("No comments at this time.<br>")==true)			
				{ //No Comments - Suggestions
					cbforms[93].setChecked(true);
				}
				if(Suggestionsvalue.contains("To ensure safe operation of the key components of the heating, cooling, and ventilation systems, annual service by a qualified specialist is recommended.<br>")==true)			
				{ //To ensure safe operation -Safety - Suggestions
					cbforms[94].setChecked(true);
				}
				if(Suggestionsvalue.contains("A visual inspection has revealed that the unit is due for its annual cleaning and maintenance. Annual cleaning and maintenance will prolong the life of the installed components and increase energy efficiency.<br>")==true)			
				{ //is due for its annual cleaning - Main Serv - Suggestions
					cbforms[95].setChecked(true);
				}
				// The saved text has a space before "<br>", so this test includes it too.
				if(Suggestionsvalue.contains("Filters that are part of your heating/cooling system should be checked periodically, and cleaned or replaced when required. <br>")==true)			
				{ //Filters should be Replaced or Clean - Filters - Suggestions
					cbforms[96].setChecked(true);
				}
				if(Suggestionsvalue.contains("Your home contains fuel-burning appliances.  For your safety, carbon monoxide detector(s) should be installed and periodically tested.  Monthly testing of these detectors is recommended.<br>")==true)			
				{ //Carbon Monoxide Detectors - Suggestions
					cbforms[97].setChecked(true);
				}
				

				// Free text is saved as "<et>" + text + "<br></et>". Starting 4 past "<et>" and
				// ending 4 before "</et>" drops both the opening tag and the trailing "<br>". For
				// example, "<et>abc<br></et>" at index 0 gives substring(4, 7), which is "abc".
				int HeatDesignETstart = HeatDesignvalue.indexOf("<et>");
				int HeatDesignETend = HeatDesignvalue.indexOf("</et>");
				// When there is no "<et>" block, for example a NO DATA value, the start is -1+4 =
				// 3 and the end is -1-4 = -5. substring then throws, and the remaining fields are
				// not restored.
				String HeatDesignETvalue = HeatDesignvalue.substring(HeatDesignETstart+4, HeatDesignETend-4);
				etforms[0].setText(HeatDesignETvalue);
				
				int FuelSupETstart = FuelSupvalue.indexOf("<et>");
				int FuelSupETend = FuelSupvalue.indexOf("</et>");
				String FuelSupETvalue = FuelSupvalue.substring(FuelSupETstart+4, FuelSupETend-4);
				etforms[1].setText(FuelSupETvalue);
				
				int HeatUpgradedETstart = HeatUpgradedvalue.indexOf("<et>");
				int HeatUpgradedETend = HeatUpgradedvalue.indexOf("</et>");
				String HeatUpgradedETvalue = HeatUpgradedvalue.substring(HeatUpgradedETstart+4, HeatUpgradedETend-4);
				etforms[2].setText(HeatUpgradedETvalue);
				
				int FuelConnETstart = FuelConnvalue.indexOf("<et>");
				int FuelConnETend = FuelConnvalue.indexOf("</et>");
				String FuelConnETvalue = FuelConnvalue.substring(FuelConnETstart+4, FuelConnETend-4);
				etforms[3].setText(FuelConnETvalue);
				
				int LocalTankETstart = LocalTankvalue.indexOf("<et>");
				int LocalTankETend = LocalTankvalue.indexOf("</et>");
				String LocalTankETvalue = LocalTankvalue.substring(LocalTankETstart+4, LocalTankETend-4);
				etforms[4].setText(LocalTankETvalue);
				
				int HeatCommentsETstart = HeatCommentsvalue.indexOf("<et>");
				int HeatCommentsETend = HeatCommentsvalue.indexOf("</et>");
				String HeatCommentsETvalue = HeatCommentsvalue.substring(HeatCommentsETstart+4, HeatCommentsETend-4);
				etforms[5].setText(HeatCommentsETvalue);
				
				int CoolDesignETstart = CoolDesignvalue.indexOf("<et>");
				int CoolDesignETend = CoolDesignvalue.indexOf("</et>");
				String CoolDesignETvalue = CoolDesignvalue.substring(CoolDesignETstart+4, CoolDesignETend-4);
				etforms[6].setText(CoolDesignETvalue);
				
				int CoolUpgradedETstart = CoolUpgradedvalue.indexOf("<et>");
				int CoolUpgradedETend = CoolUpgradedvalue.indexOf("</et>");
				String CoolUpgradedETvalue = CoolUpgradedvalue.substring(CoolUpgradedETstart+4, CoolUpgradedETend-4);
				etforms[7].setText(CoolUpgradedETvalue);
				
				int CoolCommentsETstart = CoolCommentsvalue.indexOf("<et>");
				int CoolCommentsETend = CoolCommentsvalue.indexOf("</et>");
				String CoolCommentsETvalue = CoolCommentsvalue.substring(CoolCommentsETstart+4, CoolCommentsETend-4);
				etforms[8].setText(CoolCommentsETvalue);
				
				int HeatLimitationsETstart = HeatLimitationsvalue.indexOf("<et>");
				int HeatLimitationsETend = HeatLimitationsvalue.indexOf("</et>");
				String HeatLimitationsETvalue = HeatLimitationsvalue.substring(HeatLimitationsETstart+4, HeatLimitationsETend-4);
				etforms[9].setText(HeatLimitationsETvalue);
				
				int CoolLimitationsETstart = CoolLimitationsvalue.indexOf("<et>");
				int CoolLimitationsETend = CoolLimitationsvalue.indexOf("</et>");
				String CoolLimitationsETvalue = CoolLimitationsvalue.substring(CoolLimitationsETstart+4, CoolLimitationsETend-4);
				etforms[10].setText(CoolLimitationsETvalue);
				
				int AccessoriesETstart = Accessoriesvalue.indexOf("<et>");
				int AccessoriesETend = Accessoriesvalue.indexOf("</et>");
				String AccessoriesETvalue = Accessoriesvalue.substring(AccessoriesETstart+4, AccessoriesETend-4);
				etforms[11].setText(AccessoriesETvalue);
				
				int AssesmentETstart = Assesmentvalue.indexOf("<et>");
				int AssesmentETend = Assesmentvalue.indexOf("</et>");
				String AssesmentETvalue = Assesmentvalue.substring(AssesmentETstart+4, AssesmentETend-4);
				etforms[12].setText(AssesmentETvalue);
				
				// Suggestions text ends in "<to></et>", not "<br></et>". Dropping 4 characters
				// before "</et>" removes "<to>" instead. Any "Additional Comment By Inspector"
				// heading sits before "<et>", so it is not copied into the field.
				int SuggestionsETstart = Suggestionsvalue.indexOf("<et>");
				int SuggestionsETend = Suggestionsvalue.indexOf("</et>");
				String SuggestionsETvalue = Suggestionsvalue.substring(SuggestionsETstart+4, SuggestionsETend-4);
				etforms[13].setText(SuggestionsETvalue);
				
				// NonCentral is restored last, so any earlier failure leaves it blank.
				int NonCentralETstart = NonCentralvalue.indexOf("<et>");			
				int NonCentralETend = NonCentralvalue.indexOf("</et>");		
				String NonCentralETvalue = NonCentralvalue.substring(NonCentralETstart+4, NonCentralETend-4);
				etforms[14].setText(NonCentralETvalue);
				// Double quotes in typed text are stored as &quot; and turned back here.
				for (EditText et : etforms) et.setText(et.getText().toString().replace("&quot;", "\""));
				
			}catch (IOException e1) {
				e1.printStackTrace();
			}catch (Exception e1) {
				e1.printStackTrace();
			}
		}catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}		
		

		  
		  
////////////////////////////////////////////////////////////////////////////////////////////	
		    	
		//////////////Home Button//////////////////////
		    	homeButton.setOnClickListener(new View.OnClickListener() {
				    
					public void onClick(View v) {
						// Starts Main as a new activity. This screen stays on the back stack and
						// is not finished.
						Intent myIntent = new Intent(homeButton.getContext(), Main.class);
						startActivityForResult(myIntent, 0);
					}
		          });
		  //////////////////////////////////////////////////////////
		    	
		    	vid.setOnClickListener(new View.OnClickListener() {
				    
					public void onClick(View v) {
						  Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
				          Uri.parse("http://youtu.be/ohU-yOgmChc"));
				          startActivity(browserIntent);
					}
		          });  	    	
		  //////////////Home Button//////////////////////       	    	
	    	homeButton2.setOnClickListener(new View.OnClickListener() {
			    
    			public void onClick(View v) {
				Intent myIntent = new Intent(homeButton.getContext(), Main.class);
				startActivityForResult(myIntent, 0);
		    		}
		        });
	    	

	////////////////Defining Submit Function////////////////			
		 submit.setOnClickListener(new View.OnClickListener() {
		    
			// Serializes every checkbox and text field into one string of attributes and writes it
			// over "CurrentReportHVAC". It then marks the section as done in
			// "CurrentUploadedFiles" and shows a toast.
			public void onClick(View v) {
			    try {
				//////////////////////////////Collect Data//////////////////////////////////////////////			    
				    String total = "var";
				    // Each key string keeps its leading space and opening quote. The loader's
				    // search keys include the space, so both sides must change together.
				    String HeatDesign = " HeatDesign=\"";
					String FuelSup = " FuelSup=\"";
					String HeatUpgraded = " HeatUpgraded=\"";
					String FuelConn = " FuelConn=\"";
					String LocalTank = " LocalTank=\"";
					String HeatSysCondition = " HeatSysCondition=\"";
					String HeatComments = " HeatComments=\"";
					String CoolDesign = " CoolDesign=\"";
					String CoolUpgraded = " CoolUpgraded=\"";
					String SpaceHeater = " SpaceHeater=\"";
					String Central = " Central=\"";
					String NonCentral = " NonCentral=\"";
					String Portable = " Portable=\"";
					String CoolCondition = " CoolCondition=\"";
					String HeatLimitations = " HeatLimitations=\"";
					String CoolLimitations = " CoolLimitations=\"";
					String Accessories = " Accessories=\"";
					String Assesment = " Assesment=\"";
					String Suggestions = " Suggestions=\"";
					// The variable is spelled CoolComents, but the key written is "
					// CoolComments=\"", which the loader searches for.
					String CoolComents = " CoolComments=\"";
					
		
					int run;
					// Checked options are appended in array order, each followed by "<br>". With
					// Wood and Oil checked, FuelSup becomes " FuelSup=\"Wood<br>Oil<br>".
					for(run = 0; run < cbforms.length;run++){ // Run Loop til no checkboxes are left
						
				        if(run == 0){
				        	//Heat Pump - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "Heat Pump<br>";	       	          	    
				        	}
				        	
				        }
				        else if (run == 1){
				        	//None - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "None<br>";	       	          	    
				        	}
				        }
				        else if (run == 2){
				        	//Central Forced Air - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "Central Forced Air<br>";	       	          	    
				        	}
				        }
				        else if (run == 3){
				        	//Hydronic Forced Air - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "Hydronic  Forced Air<br>";	       	          	    
				        	}
				        }
				        else if (run == 4){
				        	//Electric Forced Air - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "Electric Forced Air<br>";	       	          	    
				        	}
				        }
				        else if (run == 5){
				        	//Hydronic Radient Heat - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "Hydronic Radiant Heat<br>";	       	          	    
				        	}
				        }
				        else if (run == 6){
				        	//Electric Radient Panel - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "Electric Radiant Panel<br>";	       	          	    
				        	}
				        }
				        else if (run == 7){
				        	//NA - Heat Design
				        	if (cbforms[run].isChecked()){
				        		HeatDesign += "NA<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 8){
				        	//NA - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "NA<br>";	       	          	    
				        	}
				        }
				        else if (run == 9){
				        	//None - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "None<br>";	       	          	    
				        	}
				        }
				        else if (run == 10){
				        	//Wood - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "Wood<br>";	       	          	    
				        	}
				        }
				        else if (run == 11){
				        	//Electric - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "Electric<br>";	       	          	    
				        	}
				        }
				        else if (run == 12){
				        	//Oil - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "Oil<br>";	       	          	    
				        	}
				        }
				        else if (run == 13){
				        	//Natural Gas - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "Natural Gas<br>";	       	          	    
				        	}
				        }
				        else if (run == 14){
				        	//Propane - Fuel Supply
				        	if (cbforms[run].isChecked()){
				        		FuelSup += "Propane<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 15){
				        	//Yes - Heat Upgraded
				        	if (cbforms[run].isChecked()){
				        		HeatUpgraded += "Yes<br>";	       	          	    
				        	}
				        }
				        else if (run == 16){
				        	//No - Heat Upgraded
				        	if (cbforms[run].isChecked()){
				        		HeatUpgraded += "No<br>";	       	          	    
				        	}
				        }
				        else if (run == 17){
				        	//NA - Heat Upgraded
				        	if (cbforms[run].isChecked()){
				        		HeatUpgraded += "NA<br>";	       	          	    
				        	}
				        }
				        else if (run == 18){
				        	//None Noticed - Heat Upgraded
				        	if (cbforms[run].isChecked()){
				        		HeatUpgraded += "None Noticed<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 19){
				        	//NA - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "NA<br>";	       	          	    
				        	}
				        }
				        else if (run == 20){
				        	//None - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "None<br>";	       	          	    
				        	}
				        }
				        else if (run == 21){
				        	//Right Wall - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Right Wall<br>";	       	          	    
				        	}
				        }
				        else if (run == 22){
				        	//Left Wall - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Left Wall<br>";	       	          	    
				        	}
				        }
				        else if (run == 23){
				        	//Front - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Front<br>";	       	          	    
				        	}
				        }
				        else if (run == 24){
				        	//Rear - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Rear<br>";	       	          	    
				        	}
				        }
				        else if (run == 25){
				        	//Garage Wall - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Garage Wall<br>";	       	          	    
				        	}
				        }
				        else if (run == 26){
				        	//Front Porch - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Front Porch<br>";	       	          	    
				        	}
				        }
				        else if (run == 27){
				        	//Int Garage - Fuel Connection
				        	if (cbforms[run].isChecked()){
				        		FuelConn += "Int Garage<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 28){
				        	//NA - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "NA<br>";	       	          	    
				        	}
				        }
				        else if (run == 29){
				        	//Yes; Basement - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Basement<br>";	       	          	    
				        	}
				        }
				        else if (run == 30){
				        	//Yes; Crawl Space - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Crawl Space<br>";	       	          	    
				        	}
				        }
				        else if (run == 31){
				        	//Yes; Adjacent to Exterior Rignt Wall - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Adjacent to Exterior Right Wall<br>";	       	          	    
				        	}
				        }
				        else if (run == 32){
				        	//Yes; Adjacent to Exterior Left Wall - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Adjacent to Exterior Left Wall<br>";	       	          	    
				        	}
				        }
				        else if (run == 33){
				        	//Yes; Exterior Front Wall - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Exterior Front<br>";	       	          	    
				        	}
				        }
				        else if (run == 34){
				        	//Yes; Exterior Rear Wall - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Exterior Rear<br>";	       	          	    
				        	}
				        }
				        else if (run == 35){
				        	//Yes; Exterior Right Side - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Exterior Right Side<br>";	       	          	    
				        	}
				        }
				        else if (run == 36){
				        	//Yes; Exterior Left Side - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Exterior Left Side<br>";	       	          	    
				        	}
				        }
				        else if (run == 37){
				        	//Yes; Adjacent to exterior garage wall - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Adjacent to Exterior Garage Wall<br>";	       	          	    
				        	}
				        }
				        else if (run == 38){
				        	//Yes; Porch - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Porch<br>";	       	          	    
				        	}
				        }
				        else if (run == 39){
				        	//Yes; Interior - Garage - Local Tank
				        	if (cbforms[run].isChecked()){
				        		LocalTank += "Yes; Interior - Garage<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 40){
				        	//Not Applicable - Heat System Condition
				        	if (cbforms[run].isChecked()){
				        		HeatSysCondition += "Not Applicable<br>";	       	          	    
				        	}
				        }
				        else if (run == 41){
				        	//Unable to Assess - Heat System Condition
				        	if (cbforms[run].isChecked()){
				        		HeatSysCondition += "Unable to Assess<br>";	       	          	    
				        	}
				        }
				        else if (run == 42){
				        	//Yes - Heat System Condition
				        	if (cbforms[run].isChecked()){
				        		HeatSysCondition += "Yes<br>";	       	          	    
				        	}
				        }
				        else if (run == 43){
				        	//No - Heat System Condition
				        	if (cbforms[run].isChecked()){
				        		HeatSysCondition += "No<br>";	       	          	    
				        	}				        	
				        }				      
				        else if (run == 44){
				        	//None - Cool Design
				        	if (cbforms[run].isChecked()){
				        		CoolDesign += "None<br>";	       	          	    
				        	}
				        }
				        else if (run == 45){
				        	//Central - Cool Design
				        	if (cbforms[run].isChecked()){
				        		CoolDesign += "Central<br>";	       	          	    
				        	}
				        }
				        else if (run == 46){
				        	//Independant - Cool Design
				        	if (cbforms[run].isChecked()){
				        		CoolDesign += "Independant<br>";	       	          	    
				        	}
				        }

				        else if (run == 47){
				        	//Yes - Cool Upgraded
				        	if (cbforms[run].isChecked()){
				        		CoolUpgraded += "Yes<br>";	       	          	    
				        	}
				        }
				        else if (run == 48){
				        	//No - Cool Upgraded
				        	if (cbforms[run].isChecked()){
				        		CoolUpgraded += "No<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 49){
				        	//Yes - Space Heater
				        	if (cbforms[run].isChecked()){
				        		SpaceHeater += "Yes<br>";	       	          	    
				        	}
				        }
				        else if (run == 50){
				        	//No - Space Heater
				        	if (cbforms[run].isChecked()){
				        		SpaceHeater += "No<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 51){
				        	//Yes - Central (Non) Heating
				        	if (cbforms[run].isChecked()){
				        		Central += "Yes<br>";	       	          	    
				        	}
				        }
				        else if (run == 52){
				        	//No - Central (Non) Heating
				        	if (cbforms[run].isChecked()){
				        		Central += "No<br>";	       	          	    
				        	}
				        }
				        
				        else if (run == 53){
				        	//Yes - Portable Heater
				        	if (cbforms[run].isChecked()){
				        		Portable += "Yes<br>";	       	          	    
				        	}
				        }
				        else if (run == 54){
				        	//No - Portable Heater
				        	if (cbforms[run].isChecked()){
				        		Portable += "No<br>";	       	          	    
				        	}
				        }
				        
				        
				        else if (run == 55){
				        	//System Observed Operational - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "System Observed Operational<br>";	       	          	    
				        	}
				        }
				        else if (run == 56){
				        	//System Off - Seasonal - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "System Off - Seasonal<br>";	       	          	    
				        	}
				        }
				        else if (run == 57){
				        	//Air Conditioner In Use - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "Air Conditioner In Use<br>";	       	          	    
				        	}
				        }
				        else if (run == 58){
				        	//Safeguards Not Tested - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "Safeguards Not Tested<br>";	       	          	    
				        	}
				        }
				        else if (run == 59){
				        	//Limited Visibility of Interior - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "Limited Visibility of Interior<br>";	       	          	    
				        	}
				        }
				        else if (run == 60){
				        	//Inaccessible - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "Inaccessible<br>";	       	          	    
				        	}
				        }
				        else if (run == 61){
				        	//Power Is Off - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "Power Is Off<br>";	       	          	    
				        	}
				        }
				        else if (run == 62){
				        	//Fuel Supply Is Off - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "Fuel Supply Is Off<br>";	       	          	    
				        	}
				        }
				        else if (run == 63){
				        	//System Valves Not Tested - Heat Limitations
				        	if (cbforms[run].isChecked()){
				        		HeatLimitations += "System Valves Not Tested<br>";	       	          	    
				        	}
				        }
				        
				        
				        else if (run == 64){
				        	//System Observed Operational - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "System Observed Operational<br>";	       	          	    
				        	}
				        }
				        else if (run == 65){
				        	//No System Present - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "No System Present<br>";	       	          	    
				        	}
				        }
				        else if (run == 66){
				        	//System Off - Seasonal - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "System Off - Seasonal<br>";	       	          	    
				        	}
				        }
				        else if (run == 67){
				        	//System In Use - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "System In Use<br>";	       	          	    
				        	}
				        }
				        else if (run == 68){
				        	//Not Operated - Furnace In Use - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Not Operated - Furnace In Use<br>";	       	          	    
				        	}
				        }
				        else if (run == 69){
				        	//Limited Visibility of Interior - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Limited Visibility of Interior<br>";	       	          	    
				        	}
				        }
				        else if (run == 70){
				        	//Inaccessible - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Inaccessible<br>";	       	          	    
				        	}
				        }
				        else if (run == 71){
				        	//Power Is Off - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Power Is Off<br>";	       	          	    
				        	}
				        }
				        else if (run == 72){
				        	//Ambient Temp. To Low - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Ambient Temp. To Low<br>";	       	          	    
				        	}
				        }
				        else if (run == 73){
				        	//System Is Winterized - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "System Is Winterized<br>";	       	          	    
				        	}
				        }
				        else if (run == 74){
				        	//Not Connected - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Not Connected<br>";	       	          	    
				        	}
				        }
				        else if (run == 75){
				        	//Not Operational - Cool Limitations
				        	if (cbforms[run].isChecked()){
				        		CoolLimitations += "Not Operational<br>";	       	          	    
				        	}
				        }
				        
				        
				        else if (run == 76){
				        	//NA - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "NA<br>";	       	          	    
				        	}
				        }
				        else if (run == 77){
				        	//Humidifier - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Humidifier<br>";	       	          	    
				        	}
				        }
				        else if (run == 78){
				        	//Humidistat - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Humidistat<br>";	       	          	    
				        	}
				        }
				        else if (run == 79){
				        	//Electronic Air Filter - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Electronic Air Filter<br>";	       	          	    
				        	}
				        }
				        else if (run == 80){
				        	//Electronic Air Cleaner - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Electronic Air Cleaner<br>";	       	          	    
				        	}
				        }
				        else if (run == 81){
				        	//Heat Recovery Ventilator - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Heat Recovery Ventilator<br>";	       	          	    
				        	}
				        }
				        else if (run == 82){
				        	//Inaccessible - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Inaccessible<br>";	       	          	    
				        	}
				        }
				        else if (run == 83){
				        	//Power Is Off - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Power Is Off<br>";	       	          	    
				        	}
				        }
				        else if (run == 84){
				        	//Ambient Temp. To Low - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Ambient Temp. To Low<br>";	       	          	    
				        	}
				        }
				        else if (run == 85){
				        	//System Is Winterized - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "System Is Winterized<br>";	       	          	    
				        	}
				        }
				        else if (run == 86){
				        	//Not Connected - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Not Connected<br>";	       	          	    
				        	}
				        }
				        else if (run == 87){
				        	//Not Operational - Accessories
				        	if (cbforms[run].isChecked()){
				        		Accessories += "Not Operational<br>";	       	          	    
				        	}
				        }
				        
				        
				        else if (run == 88){
				        	//Overall Condition Acceptable - Assesment
				        	if (cbforms[run].isChecked()){
				        		Assesment += "Overall Condition: Acceptable.  In assessing the various aspects " +
				        				     "of the heating/cooling systems of this home, no major concerns were noted.<br>";	       	          	    
				        	}
				        }
				        else if (run == 89){
				        	//Overall Condition Acceptable; Monitor Closely Monitor Closely - Assesment
				        	if (cbforms[run].isChecked()){
				        		Assesment +="Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the " +
				        				    "heating/cooling systems of this home, no major deficiencies were noted, " +
				        				    "but ongoing monitoring is required to conditions with observed concerns.<br>";	       	          	    
				        	}
				        }
				        else if (run == 90){
				        	//Overall Condition Acceptable; Repair Required - Assesment
				        	if (cbforms[run].isChecked()){
				        		Assesment +="Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the " +
				        				    "heating/cooling systems of this home, conditions are noted where repairs are required.  " +
				        				    "Assuming the noted conditions are repaired, the overall condition would be acceptable, " +
				        				    "with periodic monitoring and preventative maintenance activities performed.<br>";	       	          	    
				        	}
				        }
				        else if (run == 91){
				        	//Overall Condition Major Deficiencies - Assesment
				        	if (cbforms[run].isChecked()){
				        		Assesment += "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the " +
				        				     "heating/cooling systems of this home, conditions are noted that are of a major nature, affecting" +
				        				     " the ability of the heating/cooling components to meet all aspects of intended use and functionality. " +
				        				     "Correction of these deficiencies should be considered as a priority.<br>";	       	          	    
				        	}
				        }
				        else if (run == 92){
				        	//Overall Condition Major Safety Concerns - Assesment
				        	if (cbforms[run].isChecked()){
				        		Assesment += "Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects " +
				        				     "of the heating/cooling features of this home, conditions are noted that affect the health " +
				        				     "and safety of the home\'s occupants.  Correction of these deficiencies should be considered a priority.<br>";	       	          	    
				        	}
				        }
				        
				        
				        else if (run == 93){
				        	//No Comments - Suggestions
				        	if (cbforms[run].isChecked()){
				        		Suggestions += "No comments at this time.<br>";	       	          	    
				        	}
				        }
				        else if (run == 94){
				        	//To ensure safe operation - Suggestions
				        	if (cbforms[run].isChecked()){
				        		Suggestions += "To ensure safe operation of the key components of the heating, cooling, and " +
				        				       "ventilation systems, annual service by a qualified specialist is recommended.<br>";	       	          	    
				        	}
				        }
				        else if (run == 95){
				        	//is due for its annual cleaning - Main Serv - Suggestions
				        	if (cbforms[run].isChecked()){
				        		Suggestions += "A visual inspection has revealed that the unit is due for its annual cleaning and " +
				        				       "maintenance. Annual cleaning and maintenance will prolong the life of the installed components " +
				        				       "and increase energy efficiency.<br>";	       	          	    
				        	}
				        }
				        else if (run == 96){
				        	//Filters should be Replaced or Clean - Filters - Suggestions
				        	if (cbforms[run].isChecked()){
				        		Suggestions += "Filters that are part of your heating/cooling system should be checked " +
				        				       "periodically, and cleaned or replaced when required. <br>";	       	          	    
				        	}
				        }
				        else if (run == 97){
				        	//Carbon Monoxide Detectors - Suggestions
				        	if (cbforms[run].isChecked()){
				        		Suggestions += "Your home contains fuel-burning appliances.  For your safety, carbon monoxide " +
				        				       "detector(s) should be installed and periodically tested.  Monthly testing of these " +
				        				       "detectors is recommended.<br>";	       	          	    
				        	}
				        }
				        
					}
					
				///////////////////////ET's/////////////////////////	
					for(run = 0; run < etforms.length;run++){ // Run Loop til no EditTexts are left
						
				        // Each section's text is always appended, even when empty, as
				        // "<et>...<br></et>". So a section with nothing checked and no text
				        // becomes exactly key + "<et><br></et>", which the NO DATA checks below
				        // look for.
				        if(run == 0){
				        	//Heat Design - Heat Design
				        	HeatDesign +="<et>"+etforms[run].getText().toString()+"<br></et>";
				        }
				        else if (run == 1){
				        	//Fuel Supply - Fuel Supply
				        	FuelSup +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 2){
				        	//Heat Upgraded - Heat Upgraded
				        	HeatUpgraded +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 3){
				        	//Fuel Connection - Fuel Connection
				        	FuelConn +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 4){
				        	//Local Tank - Local Tank
				        	LocalTank +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 5){
				        	//Heat Comments - Heat Comments
				        	HeatComments +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 6){
				        	//Cool Design - Cool Design
				        	CoolDesign +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 7){
				        	//Cool Upgraded - Cool Upgraded
				        	CoolUpgraded +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 8){
				        	//Cool Comments - Cool Coments
				        	CoolComents +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 9){
				        	//Heat Limitations - Heat Limitations
				        	HeatLimitations +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 10){
				        	//Cool Limitations - Cool Limitations
				        	CoolLimitations +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 11){
				        	//Accessories - Accessories
				        	Accessories +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 12){
				        	//Assesment - Assesment
				        	Assesment +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
				        else if (run == 13){
				        	//Further Comments - Further Comments				        	
				        	if (etforms[run].getText().toString().equals("")== false)
				        	{
				        		Suggestions += "<b>Additional Comment By Inspector:</b><br>"+ "<et>"+etforms[run].getText()+"<to></et>";
				        	}
				        	else
				        	{
				        		Suggestions +="<et>"+etforms[run].getText()+"<to></et>";
				        	}
				        }
				        else if (run == 14){
				        	//Non Central ET/EC - Non Central
				        	NonCentral +="<et>"+etforms[run].getText()+"<br></et>";       							        	
				        }
					}
				
					HeatDesign = quoteSafe(HeatDesign);
					FuelSup = quoteSafe(FuelSup);
					HeatUpgraded = quoteSafe(HeatUpgraded);
					FuelConn = quoteSafe(FuelConn);
					LocalTank = quoteSafe(LocalTank);
					HeatComments = quoteSafe(HeatComments);
					CoolDesign = quoteSafe(CoolDesign);
					CoolUpgraded = quoteSafe(CoolUpgraded);
					CoolComents = quoteSafe(CoolComents);
					HeatLimitations = quoteSafe(HeatLimitations);
					CoolLimitations = quoteSafe(CoolLimitations);
					Accessories = quoteSafe(Accessories);
					Assesment = quoteSafe(Assesment);
					Suggestions = quoteSafe(Suggestions);
					NonCentral = quoteSafe(NonCentral);

					// An empty section is replaced with a red NO DATA marker. The replacement
					// keeps an "<et><to></et>" block, which the loader reads back as an empty
					// field.
					if(HeatDesign.equals(" HeatDesign=\"<et><br></et>")==true){
						HeatDesign = " HeatDesign=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(FuelSup.equals(" FuelSup=\"<et><br></et>")==true){
						FuelSup = " FuelSup=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(HeatUpgraded.equals(" HeatUpgraded=\"<et><br></et>")==true){
						HeatUpgraded = " HeatUpgraded=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(FuelConn.equals(" FuelConn=\"<et><br></et>")==true){
						FuelConn = " FuelConn=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(LocalTank.equals(" LocalTank=\"<et><br></et>")==true){
						LocalTank = " LocalTank=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(HeatSysCondition.equals(" HeatSysCondition=\"<et><br></et>")==true){
						HeatSysCondition = " HeatSysCondition=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(CoolDesign.equals(" CoolDesign=\"<et><br></et>")==true){
						CoolDesign = " CoolDesign=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(CoolUpgraded.equals(" CoolUpgraded=\"<et><br></et>")==true){
						CoolUpgraded = " CoolUpgraded=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					// CoolCondition gets no checkbox or text appended, so it is always exactly its
					// key. It never equals the NO DATA pattern and is saved with an empty value.
					if(CoolCondition.equals(" CoolCondition=\"<et><br></et>")==true){
						CoolCondition = " CoolCondition=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(HeatLimitations.equals(" HeatLimitations=\"<et><br></et>")==true){
						HeatLimitations = " HeatLimitations=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(CoolLimitations.equals(" CoolLimitations=\"<et><br></et>")==true){
						CoolLimitations = " CoolLimitations=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(Accessories.equals(" Accessories=\"<et><br></et>")==true){
						Accessories = " Accessories=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(Assesment.equals(" Assesment=\"<et><br></et>")==true){
						Assesment = " Assesment=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					if(NonCentral.equals(" NonCentral=\"<et><br></et>")==true){
						NonCentral = " NonCentral=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
					}
					

					// Attributes are joined with ", " and the loader does not depend on their
					// order. Only the key text and the quotes matter.
					total +=  HeatDesign + "\""; //The trailing quote closes each attribute value
					total +=", " + FuelSup + "\"";
					total +=", " + HeatUpgraded + "\"";
					total +=", " + FuelConn + "\"";
					total +=", " + LocalTank + "\"";
					total +=", " + HeatSysCondition + "\"";
					total +=", " + HeatComments + "\"";
					total +=", " + CoolDesign + "\"";
					total +=", " + SpaceHeater + "\"";
					total +=", " + Central + "\"";
					total +=", " + NonCentral + "\"";
					total +=", " + Portable + "\"";					
					total +=", " + CoolUpgraded + "\"";
					total +=", " + CoolCondition + "\"";
					total +=", " + HeatLimitations + "\"";
					total +=", " + CoolLimitations + "\"";
					total +=", " + Accessories + "\"";
					total +=", " + Assesment + "\"";
					total +=", " + Suggestions + "\"";
					total +=", " + CoolComents + "\"";
					
					
//////////////////Writing the String into a file////////////////////////////////////////////				    
				String FILENAME = "CurrentReportHVAC";
				    
					    // MODE_PRIVATE overwrites the whole file on each submit, so the stored
					    // section always reflects the current form.
					    FileOutputStream fos = openFileOutput(FILENAME, Context.MODE_PRIVATE);
				    
					    fos.write(total.getBytes());
					    fos.flush();
					    fos.close();
					    
					    ////////////////Mark the section as done in the uploaded files list////////////////
					    
					    String filestring = "";
					    // Lines are rebuilt with the platform line separator, so the rewritten
					    // file ends with one separator after each line.
					    String eol = System.getProperty("line.separator");

								try {
									FileInputStream fin = openFileInput("CurrentUploadedFiles");
									BufferedReader br = new BufferedReader(new InputStreamReader(fin));	
								
									try{
										// Copies "CurrentUploadedFiles" line by line. It changes
										// only lines that contain "Heating and Cooling".
										while (true) {
											String strLine = br.readLine();
											if (strLine == null)
												break;
											String crypto = strLine;
											int item = crypto.indexOf("Heating and Cooling");
											if (item != -1){
											    // "Heating and Cooling" is 19 characters long. This
											    // replaces the single character at offset 20 from
											    // its start with "1" and keeps the rest. For
											    // example, "Heating and Cooling,0,x" becomes
											    // "Heating and Cooling,1,x". A line ending within 20
											    // characters of the match throws, and the file is
											    // then left as it was.
											    crypto = crypto.substring(0,(item + 20)) + "1" + crypto.substring(item + 21);
											    
											    filestring += crypto +eol;
										}else{
											filestring += strLine +eol; //read file line by line
										}
										}
										String FILENAME1 = "CurrentUploadedFiles";

										// The list is rewritten only after it has been read in
										// full. If it was missing, the open throws and no list
										// file is created.
										FileOutputStream fos1 = openFileOutput(FILENAME1, Context.MODE_PRIVATE);
										    
										fos1.write(filestring.getBytes());
										fos1.flush();
										fos1.close();


									}catch (IOException e) {
										e.printStackTrace();
									}catch (Exception e) {
										e.printStackTrace();
									}
								}catch (FileNotFoundException e) {
									e.printStackTrace();
								}
					  	}catch (Exception e) {
					    e.printStackTrace();
					    }
			    
					   // The toast shows whether or not any write succeeded, because every failure
					   // above is caught.
					   Toast.makeText(HVAC.this, "HVAC Section Saved", Toast.LENGTH_SHORT).show();
			    
			}

		});	    	    	
//////////////Defining DEFF Button//////////////////////       	    	

		    	deffButton.setOnClickListener(new View.OnClickListener() {
				    
	    			public void onClick(View v) {
					// homeButton's context is this activity, so each navigation intent starts from
					// here.
					Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
					startActivityForResult(myIntent, 0);
			    		}
			        });  	    	
		    	
		    	
		  //////////////Heat Button//////////////////////    
		    	HVACHeatSection.setOnClickListener(new View.OnClickListener() {
				    
	    			public void onClick(View v) {
					Intent myIntent = new Intent(homeButton.getContext(), HVACHeating.class);  					
					startActivityForResult(myIntent, 0);
			    		}
			        });  	    		
		    	
		    	
		  //////////////Cool Button//////////////////////    
		    	HVACCoolSection.setOnClickListener(new View.OnClickListener() {
				    
	    			public void onClick(View v) {
					Intent myIntent = new Intent(homeButton.getContext(), HVACcooling.class);
					startActivityForResult(myIntent, 0);
			    		}
			        });  	    	
		    	
////////////////////////////////////////////////////////////////////////////////		    	

		    }
    
    
    
}
