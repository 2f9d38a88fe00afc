/*
 * Lists the report archives kept in the stored-reports folder on external storage and lets the
 * user restore one into the app's private working files, email it, delete it, filter the list, or
 * copy it into the templates folder. onCreate fills a spinner from that folder and reads two
 * private files to fill the client labels and the inspector and user names used later in the email
 * body. The restore handler first overwrites each working file with a blank default, then walks
 * the chosen archive and overwrites those defaults with the decrypted entries it contains,
 * extracting referenced pictures through pictureFile. Entries missing from the archive therefore
 * leave their blank defaults in place. Each handler reads the spinner selection when clicked and
 * treats the "Select report" placeholder as no selection.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ReportZips extends Activity{
	String reportType;
	/**
	 * Taken from the username tag of CurrentAccountData in onCreate and placed in the email
	 * signature by the send handler; it stays null if that file is missing or cannot be parsed.
	 */
	String username;
	/**
	 * Taken from the inspector tag of CurrentAccountData in the same parse as username; the send
	 * handler puts it on the line above username in the signature.
	 */
	String inspector;
	/**
	 * Held as a field so the send handler can check it at click time; unless it is checked, no
	 * email intent is built.
	 */
	CheckBox termsbox;
	/**
	 * Parsed from the em tag of CurrentClient; when it is not empty it replaces the text of the
	 * client email label.
	 */
	String emailvalue;
	/**
	 * Parsed from the caem tag of CurrentClient; when it is not empty it replaces the text of the
	 * agent email label.
	 */
	String clientsagentemailvalue;
	/**
	 * Every handler builds the archive path from this spinner's selected text plus ".zip", so an
	 * item's text must match a file name in the stored-reports folder exactly.
	 */
	private Spinner m_myDynamicSpinner;
	/**
	 * Shared by the initial listing in onCreate and the sort handler, which clears it and refills
	 * it with matching names only.
	 */
	private ArrayAdapter<CharSequence> m_adapterForSpinner;	
	/**
	 * Builds the screen in one pass: it binds the views, lists the archives, loads the client and
	 * account data, and registers a click listener on each button. The listeners share the spinner
	 * and adapter fields, so all of them act on whatever item is selected at click time.
	 */
	public void onCreate(Bundle savedInstanceState) 
    {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reportzips);
		final ImageView vid = (ImageView)findViewById(R.id.vid);
		// Uses the same view id as vid, so inspect and vid refer to one ImageView; the picture set
		// here appears on the view whose click listener is registered further down.
		final ImageView inspect = (ImageView)findViewById (R.id.vid);
		inspect.setImageResource(R.drawable.vid);
		m_myDynamicSpinner = (Spinner) findViewById(R.id.dynamicSpinner);
		final Button clearButton = (Button) findViewById(R.id.ClearBtn);
		final Button homeButton = (Button) findViewById(R.id.home);
		final TextView clientemailtext = (TextView) findViewById(R.id.clientemailtext);
		final TextView agentemailtext = (TextView) findViewById(R.id.agentemailtext);
		final CheckBox fwdclient = (CheckBox) findViewById(R.id.fwdclient);
		final CheckBox fwdclientagent = (CheckBox) findViewById(R.id.fwdclientagent);
		final Button sendreport = (Button) findViewById(R.id.sendreport);
		final Button setdata = (Button) findViewById(R.id.setdata);
		final Button sort = (Button) findViewById(R.id.sort);
		final Button menuButton = (Button) findViewById(R.id.menu);
		termsbox = (CheckBox) findViewById(R.id.termsbox);
		final Button createtemplate = (Button) findViewById(R.id.createtemplate);
		final EditText templatetitle = (EditText) findViewById(R.id.templatetitle);
		final EditText searchbox = (EditText) findViewById(R.id.searchbox);
		// The adapter is created empty and filled by hand, so the placeholder added below takes
		// position 0 and is selected by default until the user picks an archive.
		m_adapterForSpinner = new ArrayAdapter <CharSequence> (this,android.R.layout.simple_spinner_item);
		m_adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
		// The handlers compare the selection against this exact text to detect that no archive has
		// been chosen, so a change here must be made in each of those checks as well.
		m_adapterForSpinner.add("Select report");
		searchbox.setInputType(InputType.TYPE_NULL);
		// Only this second input type stays in effect, which leaves the search box as plain text
		// entry; the window setting on the next line keeps the soft keyboard hidden when the
		// screen opens.
		searchbox.setInputType(InputType.TYPE_CLASS_TEXT);
	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	    // This stored-reports folder is the single source for the spinner, and the same path
	    // string is rebuilt in the restore, send, delete, sort and template handlers.
	    File directory = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/");
	    File[] clients = directory.listFiles();
	    // Each listed name is cut at the first ".zip" in the file name; for example "Lot 12.zip"
	    // gives indexOf 6 and the item "Lot 12", which the handlers turn back into the path by
	    // appending ".zip".
	    for (int run=0;run<clients.length;run++) {
	    	int ext = clients[run].getName().indexOf(".zip");
	    	final String cliext = clients[run].getName().substring(0, ext);
	    	m_adapterForSpinner.add(cliext);
	    }
		try
		{
			// Both private files must open for anything below to run; if either is missing, the
			// FileNotFoundException catch at the end skips all parsing, so the labels keep their
			// layout text and username and inspector stay null.
			FileInputStream fin1 = openFileInput("CurrentClient");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin1));
			FileInputStream fin2 = openFileInput("CurrentAccountData");
			BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
			try{
			// Only the first line of each file is read, because both records are stored as a
			// single line of tagged fields.
			String strLine = br.readLine();
			String strLine2 = br2.readLine();
			String crypto= strLine;
		       // Each value sits between an opening tag "~name^" and a closing tag "^name~"; the
		       // +10 skips the opening tag "~username^", so "~username^abc^username~" gives start
		       // 0, end 13 and substring(10, 13) = "abc".
		       int usernamestart = strLine2.indexOf("~username^");
		        int usernameend = strLine2.indexOf("^username~");
		    	username = strLine2.substring(usernamestart+10, usernameend);
		        // The offset here is 11 because "~inspector^" is one character longer than the
		        // username tag; each opening tag needs its own offset equal to its length.
		        int inspectornamestart = strLine2.indexOf("~inspector^");
		        int inspectornameend = strLine2.indexOf("^inspector~");
		    	inspector = strLine2.substring(inspectornamestart+11, inspectornameend);
	            // Client fields use shorter tags, so the skip is 4 characters for "~fn^", "~ca^"
	            // and "~em^" and 6 for "~caem^". If a tag is missing, indexOf returns -1 and
	            // substring throws, and the generic catch below then skips every field parsed
	            // after that point.
	            int namestart = crypto.indexOf("~fn^");
		        int nameend = crypto.indexOf("^fn~");
	        	final String namevalue = crypto.substring(namestart+4, nameend);
		        int clientsagentstart = crypto.indexOf("~ca^");
	            int clientsagentend = crypto.indexOf("^ca~");
	        	final String clientsagentvalue = crypto.substring(clientsagentstart+4, clientsagentend);
		        int emailstart = crypto.indexOf("~em^");
		        int emailend = crypto.indexOf("^em~");
	        	emailvalue = crypto.substring(emailstart+4, emailend);
		        int clientsagentemailstart = crypto.indexOf("~caem^");
		        int clientsagentemailend = crypto.indexOf("^caem~");
		        clientsagentemailvalue = crypto.substring(clientsagentemailstart+6, clientsagentemailend);
		        // Empty values leave the layout's default label text, so the blank client record
		        // written by the restore handler, whose email and agent fields are empty, changes
		        // only the client checkbox text.
		        if (!namevalue.equals("")){
		        	fwdclient.setText("Client: "+namevalue);}
		        if (!emailvalue.equals("")){
					clientemailtext.setText(emailvalue);}
		        if (!clientsagentvalue.equals("")){
		        	fwdclientagent.setText("Agent: "+clientsagentvalue);}
		        if (!clientsagentemailvalue.equals("")){
					agentemailtext.setText(clientsagentemailvalue);}
			}catch(IOException e)
			{
				e.printStackTrace();
			}	
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
		// Restores the selected archive into the private working files and then opens Main. If no
		// real archive is selected, nothing is reset and the handler goes straight to Main.
		setdata.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (m_myDynamicSpinner.getSelectedItem() != null && !m_myDynamicSpinner.getSelectedItem().toString().equals("Select report")) {
				try {
					try {
						// The main picture slot and the three numbered slots below are all reset
						// to the same placeholder image path under the temporary pictures folder,
						// so no slot keeps a path left by the report loaded before.
						FileOutputStream fos1= openFileOutput("CurrentPicture",MODE_PRIVATE);
						String blankpicture=Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png";
						try {
							fos1.write(blankpicture.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// Same reset as CurrentPicture, written to the first numbered slot.
					try {
						FileOutputStream fos1= openFileOutput("CurrentPicture1",MODE_PRIVATE);
						String blankpicture=Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png";
						try {
							fos1.write(blankpicture.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// Same reset as CurrentPicture, written to the second numbered slot.
					try {
						FileOutputStream fos1= openFileOutput("CurrentPicture2",MODE_PRIVATE);
						String blankpicture=Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png";
						try {
							fos1.write(blankpicture.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// Same reset as CurrentPicture, written to the third numbered slot.
					try {
						FileOutputStream fos1= openFileOutput("CurrentPicture3",MODE_PRIVATE);
						String blankpicture=Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png";
						try {
							fos1.write(blankpicture.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Unlike the picture slots, IntroPicture is reset to an empty file; if the
						// archive holds IntroPicture.txt, the picture branch of the loop below
						// rewrites it with extracted image paths.
						FileOutputStream fos1= openFileOutput("IntroPicture",MODE_PRIVATE);
						String blankpicture="";
						try {
							fos1.write(blankpicture.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The blank client record uses the same "~tag^value^tag~" layout that
						// onCreate parses, with "Add Client" as the name and every other field
						// empty, so the parse offsets still work on this default.
						FileOutputStream fos1= openFileOutput("CurrentClient",MODE_PRIVATE);
						String blankclient="~fn^Add Client^fn~~c^^c~~cp^^cp~~snan^^snan~~un^^un~~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~";
						try {
							fos1.write(blankclient.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The blank inspection record follows the same tag layout, with "Add
						// Inspection" in the os field and all other fields empty.
						FileOutputStream fos1= openFileOutput("CurrentInspection",MODE_PRIVATE);
						String blankinspection="~os^Add Inspection^os~~id^^id~~it^^it~~on^^on~~ost^^ost~~oun^^oun~~oc^^oc~~pst^^pst~~oz^^oz~~ocn^^ocn~~cf^^cf~~em^^em~~ws^^ws~~op^^op~~plc^^plc~~scy^^scy~~stt^^stt~~sun^^sun~~sty^^sty~~sta^^sta~~szp^^szp~~sry^^sry~~ic^^ic~~ob^^ob~~its^^its~~tsqft^^tsqft~~lsqft^^lsqft~~yb^^yb~~str^^str~~spi^^spi~";
						try {
							fos1.write(blankinspection.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Report fragments are written as one JavaScript-style var statement of
						// quoted fields; fields that must be filled in default to bold, underlined
						// red "NO DATA" markup, so an unfilled value is marked in the rendered
						// report.
						FileOutputStream fos1= openFileOutput("CurrentReportClient",MODE_PRIVATE);
						String blankreport="var name=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"company=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"cellphone=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"street=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"unit=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"state=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"zip=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"fax=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"email=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"website=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"agent=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"city=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Only the first cooling unit gets the "NO DATA" markers; units 2 to 5
						// below get empty strings, so an unused extra unit adds no red warnings.
						// The heating, water heater and roof section groups follow the same
						// pattern.
						FileOutputStream fos1= openFileOutput("CurrentReportCooling1",MODE_PRIVATE);
						String blankreport="var FiltLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Make=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Model=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Serial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Capacity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Efficiency=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Each extra cooling unit keeps the same field names as the first unit, so
						// a fragment restored from an archive can replace any slot.
						FileOutputStream fos1= openFileOutput("CurrentReportCooling2",MODE_PRIVATE);
						String blankreport="var FiltLocation=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Efficiency=\"\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportCooling3",MODE_PRIVATE);
						String blankreport="var FiltLocation=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Efficiency=\"\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportCooling4",MODE_PRIVATE);
						String blankreport="var FiltLocation=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Efficiency=\"\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportCooling5",MODE_PRIVATE);
						String blankreport="var FiltLocation=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Efficiency=\"\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The electrical summary fragment defaults each field to the "NO DATA"
						// marker.
						FileOutputStream fos1= openFileOutput("CurrentReportElectrical",MODE_PRIVATE);
						String blankreport="var DistWiring=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Outletypes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" GFIs=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ArcFaultProt=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" SmokeDet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CODet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The main panel and all four sub-panel fragments default to empty strings
						// rather than "NO DATA", so panels without data show nothing.
						FileOutputStream fos1= openFileOutput("CurrentReportElectricalMainPanel",MODE_PRIVATE);
						String blankreport="var PanelProtection=\"\", "+
						" Location=\"\", "+
						" PanelSize=\"\", "+
						" Age=\"\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The electrical service fragment marks each of its fields as missing
						// until the archive supplies a replacement.
						FileOutputStream fos1= openFileOutput("CurrentReportElectricalService",MODE_PRIVATE);
						String blankreport="var ServiceSuff=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" GFCIObserved=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" AFCIBedrooms=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ExposedWiring=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ElectricalUpgraded=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" MeterLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ServiceSize=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ServiceVoltage=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ServiceType=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ServiceCableMaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DisconLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DisconSize=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DisconType=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" GroundLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The sub-panel slots share the main panel's four field names.
						FileOutputStream fos1= openFileOutput("CurrentReportElectricalSubPanel1",MODE_PRIVATE);
						String blankreport="var PanelProtection=\"\", "+
						" Location=\"\", "+
						" PanelSize=\"\", "+
						" Age=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportElectricalSubPanel2",MODE_PRIVATE);
						String blankreport="var PanelProtection=\"\", "+
						" Location=\"\", "+
						" PanelSize=\"\", "+
						" Age=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportElectricalSubPanel3",MODE_PRIVATE);
						String blankreport="var PanelProtection=\"\", "+
						" Location=\"\", "+
						" PanelSize=\"\", "+
						" Age=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportElectricalSubPanel4",MODE_PRIVATE);
						String blankreport="var PanelProtection=\"\", "+
						" Location=\"\", "+
						" PanelSize=\"\", "+
						" Age=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The exterior fragment has its own lowercase field names, with "Driveway"
						// as the only capitalized one; the names written here become the variable
						// names in the var statement.
						FileOutputStream fos1= openFileOutput("CurrentReportExterior",MODE_PRIVATE);
						String blankreport="var gradingdetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" walldetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" walltrim=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" windowdesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" windowsash=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" windowglazing=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" doordetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" doormat=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" garagedoorstyles=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" garageoperator=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Driveway=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" decks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" staircases=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" exteriorrailings=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" hardscapes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" landscapewalls=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" inspectionrestrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" exteriorassesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" exteriorsuggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Heating unit 1 is marked "NO DATA" and units 2 to 5 are empty, as with
						// the cooling units; the lowercase capacity field differs from the cooling
						// fragment's Capacity.
						FileOutputStream fos1= openFileOutput("CurrentReportHeating1",MODE_PRIVATE);
						String blankreport="var FilterLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FreshAir=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Exhaust=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Make=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Model=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Serial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" capacity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Efficiency=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Notes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Extra heating unit slot, blank by default.
						FileOutputStream fos1= openFileOutput("CurrentReportHeating2",MODE_PRIVATE);
						String blankreport="var FilterLocation=\"\", "+
						" FreshAir=\"\", "+
						" Exhaust=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" capacity=\"\", "+
						" Efficiency=\"\", "+
						" Notes=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportHeating3",MODE_PRIVATE);
						String blankreport="var FilterLocation=\"\", "+
						" FreshAir=\"\", "+
						" Exhaust=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" capacity=\"\", "+
						" Efficiency=\"\", "+
						" Notes=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportHeating4",MODE_PRIVATE);
						String blankreport="var FilterLocation=\"\", "+
						" FreshAir=\"\", "+
						" Exhaust=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" capacity=\"\", "+
						" Efficiency=\"\", "+
						" Notes=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportHeating5",MODE_PRIVATE);
						String blankreport="var FilterLocation=\"\", "+
						" FreshAir=\"\", "+
						" Exhaust=\"\", "+
						" Make=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" capacity=\"\", "+
						" Efficiency=\"\", "+
						" Notes=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The combined heating and cooling summary fragment defaults each field to
						// the missing-data marker.
						FileOutputStream fos1= openFileOutput("CurrentReportHVAC",MODE_PRIVATE);
						String blankreport="var HeatDesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FuelSup=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" HeatUpgraded=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FuelConn=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" LocalTank=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" HeatSysCondition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" HeatComments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CoolDesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CoolUpgraded=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CoolCondition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" HeatLimitations=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CoolLimitations=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Accessories=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CoolComments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The inspection fragment carries the owner and visit fields; both owner
						// and inspection fields start as "NO DATA".
						FileOutputStream fos1= openFileOutput("CurrentReportInspection",MODE_PRIVATE);
						String blankreport="var OwnerStreet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"inspectionDate=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"inspectionTime=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"ownerName=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"OwnerUnitNum=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"OwnerCity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"OwnerState=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"OwnerZip=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"OwnerCountry=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"fax=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"Email=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"website=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						"OwnerPhone=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The insulation fragment uses the marker for each field.
						FileOutputStream fos1= openFileOutput("CurrentReportInsulation",MODE_PRIVATE);
						String blankreport="var Attic=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" AtticVapor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" AtticRVal=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FoundationWallIns=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FoundationVapor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FoundationRVal=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" CrawlIns=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" HVACVetilation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" MakeUpAir=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The interior fragment uses the marker for each field.
						FileOutputStream fos1= openFileOutput("CurrentReportInterior",MODE_PRIVATE);
						String blankreport="var Ceilings=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Flooring=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ComWall=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" WallFinish=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" IntStairs=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" IntDoors=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Cabinetry=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FirePlace=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FirePlaceDet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Chimney=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Obstructed=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The plumbing fragment lists each field with the marker; the field names
						// are written out here exactly and form the variable names of the var
						// statement.
						FileOutputStream fos1= openFileOutput("CurrentReportPlumbing",MODE_PRIVATE);
						String blankreport="var Supply=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" WaterPressure=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ConnectionLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" MeterLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" PickupLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ShutOffLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FixtureShutOffLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ServiceMaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DestributionMaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" BibLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" BibDesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" SprinlerPresent=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FreezeHazards=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Polybutelyne=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" PlumbingLeaks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" AreasServiced=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DrainConnection=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DrainMaterials=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" DrainDetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" Upgrades=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" Comments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Water heater 1 gets the markers and heaters 2 to 5 below are empty,
						// following the multi-unit pattern.
						FileOutputStream fos1= openFileOutput("CurrentReportPlumbingHeater1",MODE_PRIVATE);
						String blankreport="var Type=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Fuel=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" FuelShotOff=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Venting=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Manufacturer=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Model=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Serial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Capacity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Location=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" TPRPresent=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Extra water heater slot with empty fields.
						FileOutputStream fos1= openFileOutput("CurrentReportPlumbingHeater2",MODE_PRIVATE);
						String blankreport="var Type=\"\", "+
						" Fuel=\"\", "+
						" FuelShotOff=\"\", "+
						" Venting=\"\", "+
						" Manufacturer=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Location=\"\", "+
						" TPRPresent=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportPlumbingHeater3",MODE_PRIVATE);
						String blankreport="var Type=\"\", "+
						" Fuel=\"\", "+
						" FuelShotOff=\"\", "+
						" Venting=\"\", "+
						" Manufacturer=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Location=\"\", "+
						" TPRPresent=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportPlumbingHeater4",MODE_PRIVATE);
						String blankreport="var Type=\"\", "+
						" Fuel=\"\", "+
						" FuelShotOff=\"\", "+
						" Venting=\"\", "+
						" Manufacturer=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Location=\"\", "+
						" TPRPresent=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportPlumbingHeater5",MODE_PRIVATE);
						String blankreport="var Type=\"\", "+
						" Fuel=\"\", "+
						" FuelShotOff=\"\", "+
						" Venting=\"\", "+
						" Manufacturer=\"\", "+
						" Model=\"\", "+
						" Serial=\"\", "+
						" Age=\"\", "+
						" Capacity=\"\", "+
						" Location=\"\", "+
						" TPRPresent=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The roof summary fragment, kept separate from the per-section fragments
						// CurrentReportRoof1 to CurrentReportRoof5.
						FileOutputStream fos1= openFileOutput("CurrentReportRoof",MODE_PRIVATE);
						String blankreport=
						"var roofvents=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" plumbingstacks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" electmast=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" skylight=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" chimneys=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" soffits=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" facia=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" gutters=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" gutterdischarge=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" inspectlimit=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" roofasses=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+ 
						" roofsugg=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Roof section 1 carries the markers and sections 2 to 5 are empty.
						FileOutputStream fos1= openFileOutput("CurrentReportRoof1",MODE_PRIVATE);
						String blankreport="var location2=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" roofmaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Layers=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" flashdamage=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" missingshingles=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" trussdamage=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" leaks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" pitch=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" vantagepoint=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Lifeexpectancy=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Comments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" PermitDate=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Update=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Extra roof section slot; "Layers" has no leading space, unlike its
						// neighbours, as in section 1.
						FileOutputStream fos1= openFileOutput("CurrentReportRoof2",MODE_PRIVATE);
						String blankreport="var location2=\"\", "+
						" roofmaterial=\"\", "+
						"Layers=\"\", "+
						" flashdamage=\"\", "+
						" missingshingles=\"\", "+
						" trussdamage=\"\", "+
						" leaks=\"\", "+
						" condition=\"\", "+
						" pitch=\"\", "+
						" Age=\"\", "+
						" vantagepoint=\"\", "+
						" Lifeexpectancy=\"\", "+
						" Comments=\"\", "+
						" PermitDate=\"\", "+
						" Update=\"\"";
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportRoof3",MODE_PRIVATE);
						String blankreport="var location2=\"\", "+
						" roofmaterial=\"\", "+
						"Layers=\"\", "+
						" flashdamage=\"\", "+
						" missingshingles=\"\", "+
						" trussdamage=\"\", "+
						" leaks=\"\", "+
						" condition=\"\", "+
						" pitch=\"\", "+
						" Age=\"\", "+
						" vantagepoint=\"\", "+
						" Lifeexpectancy=\"\", "+
						" Comments=\"\", "+
						" PermitDate=\"\", "+
						" Update=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportRoof4",MODE_PRIVATE);
						String blankreport="var location2=\"\", "+
						" roofmaterial=\"\", "+
						"Layers=\"\", "+
						" flashdamage=\"\", "+
						" missingshingles=\"\", "+
						" trussdamage=\"\", "+
						" leaks=\"\", "+
						" condition=\"\", "+
						" pitch=\"\", "+
						" Age=\"\", "+
						" vantagepoint=\"\", "+
						" Lifeexpectancy=\"\", "+
						" Comments=\"\", "+
						" PermitDate=\"\", "+
						" Update=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportRoof5",MODE_PRIVATE);
						String blankreport="var location2=\"\", "+
						" roofmaterial=\"\", "+
						"Layers=\"\", "+
						" flashdamage=\"\", "+
						" missingshingles=\"\", "+
						" trussdamage=\"\", "+
						" leaks=\"\", "+
						" condition=\"\", "+
						" pitch=\"\", "+
						" Age=\"\", "+
						" vantagepoint=\"\", "+
						" Lifeexpectancy=\"\", "+
						" Comments=\"\", "+
						" PermitDate=\"\", "+
						" Update=\"\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentReportStart",MODE_PRIVATE);
						// The start fragment puts an "<et>...</et>" prefix before the marker on
						// its first fields, and the storeys field uses a different tag inside it.
						// The Checkedvalue and table entries start empty, and the date and age
						// entries hold only the prefix. The entries are fixed literal names, so
						// adding a key means editing this string.
						String blankreport="var temperature=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"livingarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"totalarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"buildingage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" ispresent=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" weather=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" details=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" garage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" storeys=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						" Checkedvalue1=\"\", "+
						" Checkedvalue2=\"\", "+
						" Checkedvalue3=\"\", "+
						" Checkedvalue38=\"\", "+
						" Checkedvalue39=\"\", "+
						" Checkedvalue40=\"\", "+
						" Checkedvalue41=\"\", "+
						" Checkedvalue45=\"\", "+
						" Checkedvalue46=\"\", "+
						" Checkedvalue47=\"\", "+
						" Checkedvalue48=\"\", "+
						" Checkedvalue49=\"\", "+
						" Checkedvalue50=\"\", "+
						" Checkedvalue51=\"\", "+
						" Checkedvalue52=\"\", "+
						" Checkedvalue53=\"\", "+
						" Checkedvalue54=\"\", "+
						" Checkedvalue55=\"\", "+
						" Checkedvalue56=\"\", "+
						" Checkedvalue57=\"\", "+
						" table11=\"\", "+
						" table12=\"\", "+
						" table13=\"\", "+
						" table14=\"\", "+
						" table15=\"\", "+
						" table16=\"\", "+
						" table21=\"\", "+
						" table22=\"\", "+
						" table23=\"\", "+
						" table24=\"\", "+
						" table25=\"\", "+
						" table26=\"\", "+
						" table31=\"\", "+
						" table32=\"\", "+
						" table33=\"\", "+
						" table34=\"\", "+
						" table35=\"\", "+
						" table36=\"\", "+
						" table41=\"\", "+
						" table42=\"\", "+
						" table43=\"\", "+
						" table44=\"\", "+
						" table45=\"\", "+
						" table46=\"\", "+
						" table55=\"\", "+
						" table56=\"\", "+
						" table61=\"\", "+
						" table62=\"\", "+
						" table63=\"\", "+
						" table64=\"\", "+
						" table65=\"\", "+
						" table66=\"\", "+
						" table71=\"\", "+
						" table72=\"\", "+
						" table73=\"\", "+
						" table74=\"\", "+
						" table75=\"\", "+
						" table76=\"\", "+
						" table81=\"\", "+
						" table82=\"\", "+
						" table83=\"\", "+
						" table84=\"\", "+
						" table85=\"\", "+
						" table86=\"\", "+
						" abuildingage=\"<et><e2></et>\", "+
						" apermday=\"<et><e2></et>\", "+
						" apermmonth=\"<et><e2></et>\", "+
						" apermyear=\"<et><e2></et>\", "+
						" bbuildingage=\"<et><e2></et>\", "+
						" bpermday=\"<et><e2></et>\", "+
						" bpermmonth=\"<et><e2></et>\", "+
						" bpermyear=\"<et><e2></et>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The structure fragment defaults each of its fields to the marker.
						FileOutputStream fos1= openFileOutput("CurrentReportStructure",MODE_PRIVATE);
						String blankreport= "var RoofStyle=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Framing=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Sheeting=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"WallFrame=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"FopundFrame=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Beams=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"BeamBase=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Columns=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"BaseFloor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"FloorSheeting=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"CrawlSpace=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Obstructed=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The drywall fragment defaults each of its fields to the marker.
						FileOutputStream fos1= openFileOutput("CurrentReportDrywall",MODE_PRIVATE);
						String blankreport="var Manufacturer=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"ASTM=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"PlumbingCD=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"ElectricalCD=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"HVACCD=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Odor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Negative=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"CommonNeg=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Positive=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"CommonPos=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Builder=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "+
						"Personal=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""; 
						try {
							fos1.write(blankreport.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Each deficiency file starts with two empty variables. Its name is a
						// section name followed by "Defficiencies", some with spaces, and must
						// equal an archive entry name minus ".txt" for the restore loop to
						// overwrite it; for example the entry "RoofDefficiencies.txt" rewrites
						// "RoofDefficiencies".
						FileOutputStream fos1= openFileOutput("ElectricalDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("ExteriorDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// The space in this file name is part of the key, so the matching archive
						// entry must be "Heating And CoolingDefficiencies.txt".
						FileOutputStream fos1= openFileOutput("Heating And CoolingDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("Insulation VentilationDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("InteriorDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("Life SafetyDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Same empty deficiency default, for the vertical transportation section.
						FileOutputStream fos1= openFileOutput("Vertical TransportationDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("PlumbingDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("RoofDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("Roofing CertificationDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("StructureDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("DrywallDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						// Same empty deficiency default, for the wind mitigation section.
						FileOutputStream fos1= openFileOutput("Wind MitigationDefficiencies",MODE_PRIVATE);
						String blankdata= "var defficiencies = \"\", defflist = \"\"";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentUploadedFiles",MODE_PRIVATE);
						// Upload tracking is reset as one string of "~Section!0" pairs, 18
						// sections each with flag 0; restoring the archive's
						// CurrentUploadedFiles.txt, if present, replaces it.
						String blankdata= "~Client!0~Inspection!0~Inspection Start!0~Exterior!0~Roof!0~Roof Sections!0~Interior!0~Insulation!0~Structure!0~Electrical!0~Electrical Service!0~Electrical Panels!0~Heating and Cooling!0~Heating Systems!0~Cooling Systems!0~Plumbing!0~Water Heaters!0~Drywall!0";
						try {
							fos1.write(blankdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					try {
						FileOutputStream fos1= openFileOutput("CurrentSettings",MODE_PRIVATE);
						// Settings return to a photo flag of true and the "Select Location"
						// placeholder for location, in the same tag layout as the client record.
						String cryptdata = "~phodr^true^phodr~"+ 
						"~loc^Select Location^loc~";
						
						try {
							fos1.write(cryptdata.getBytes());
							try {
								fos1.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// mkdir creates only this last folder level; its result is not checked, and
					// the folder may already exist.
					File newdir = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.CurrentData/");
		    		newdir.mkdir();
					FileInputStream fis1;
					// The archive is opened only after every default has been written. If it is
					// missing, the exception goes to the outer catch, and the working files stay
					// blank before Main is opened.
					fis1 = new FileInputStream (Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
					ZipInputStream zis = new ZipInputStream(fis1);
					
		            ZipEntry ze;
		            // The stream is used only to list entry names; each entry's content is read
		            // again through a ZipFile lookup by name, and only names ending in ".txt" are
		            // processed, so pictures are pulled on demand when text refers to them.
		            while((ze = zis.getNextEntry()) != null) {
		                if(ze.getName().endsWith(".txt")){
		                	  // Deficiency files and IntroPicture contain HTML image tags whose
		                	  // src values are archive entry names that have to be extracted.
		                	  if (ze.getName().endsWith("Defficiencies.txt")||ze.getName().equals("IntroPicture.txt")){
		                		  String filestring="";
	                				String fullpath;
	              				try {
	              					int start=0;
	              					// A new ZipFile over the same archive is opened so the entry
	              					// can be read directly by name while the outer ZipInputStream
	              					// keeps its position.
	              					ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
	              					ZipEntry zipEntry = zipFile.getEntry(ze.getName());
	              					InputStream fis = zipFile.getInputStream(zipEntry);
	              					BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
	              					// Only the first line of the entry is read and passed to
	              					// crypt.decryptString with true; any further lines are not
	              					// used in this branch.
	              					String strLine = reader.readLine();
	              					strLine = crypt.decryptString(strLine,true);
	              					// Extract each referenced picture and point its path at the extracted copy
	              					while(true){
	              						// The search starts at start, so each pass finds the next
	              						// image tag after the text already copied; when none is
	              						// left, the rest of the line is added and the result is
	              						// written out.
	              						int path = strLine.indexOf("<img src='", start);
	              	                	if (path==-1)
	              	                	{ 	
	              	                		filestring=filestring+strLine.substring(start, strLine.length());
	              	                		try {
              	                				FileOutputStream fos1;
	              	                			// The private file name is the entry name minus its
	              	                			// last four characters, ".txt", so
	              	                			// "IntroPicture.txt" overwrites the IntroPicture
	              	                			// default written above.
	              	                			fos1 = openFileOutput(ze.getName().substring(0,ze.getName().length()-4),MODE_PRIVATE);
	              	                			fos1.write(filestring.getBytes());                			
	              	                			fos1.flush();
	              	                			fos1.close();
	              	    					} catch (Exception e) {
	              	    						e.printStackTrace();
	              	    					}
	              	                		break;
	              	                	}
	              	                	// The src value ends at "' height='", and the +10 skips
	              	                	// "<img src='". For "a<img src='p1.jpg' height='9'>", path
	              	                	// is 1, pathend is 17 and fullpath is "p1.jpg".
	              	                	int pathend = strLine.indexOf("' height='", path);
	              						fullpath = strLine.substring(path+10,pathend);
	              						// pictureFile throws if fullpath resolves outside the
	              						// temporary pictures folder; the catch below then drops
	              						// this entry, and its working file keeps the blank
	              						// default.
	              						File pictureTarget = pictureFile(fullpath);
	              						ZipFile zipFile1 = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
	              						ZipEntry zipEntry1 = zipFile1.getEntry(fullpath);
	              						InputStream in = zipFile1.getInputStream(zipEntry1);
	              						FileOutputStream out = new FileOutputStream(pictureTarget);
	              					    // The picture is copied one byte at a time, from the
	              					    // archive entry named by the src value to the file under
	              					    // the temporary pictures folder.
	              					    for (int value = in.read(); value != -1;value = in.read()) {
	              					    	 out.write(value);
	              					    } 
	              					    out.flush();
	              					    out.close();
	              					    in.close();
	              						// The text up to and including "<img src='" is kept, then
	              						// the absolute path of the extracted copy is added. Start
	              						// moves to pathend so the "' height='..." tail is copied
	              						// on the next pass. In the example, the output becomes
	              						// "a<img src='" plus the folder path plus "p1.jpg",
	              						// followed by "' height='9'>".
	              						filestring=filestring+strLine.substring(start, path+10);
	              						filestring=filestring+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/"+fullpath;
	              						start = pathend;
	              					}              				
	             				} catch(IOException e) {
	              					e.printStackTrace();
	              				}catch (Exception e) {
	              					e.printStackTrace();
	              				}	
		                	  }else if (ze.getName().equals("HeatingSystemPicture.txt")||ze.getName().equals("CoolingSystemPicture.txt")||ze.getName().equals("WaterHeaterPicture.txt")){
                				String filestring="";
            					String fullpath;
            				try {
            					int start=0;
            					ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
      							ZipEntry zipEntry = zipFile.getEntry(ze.getName());
      							InputStream fis = zipFile.getInputStream(zipEntry);
      							BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            					String strLine = reader.readLine();
            					strLine = crypt.decryptString(strLine,true);
            					while(true){
            						int path = strLine.indexOf("<img src='", start);
            	                	if (path==-1)
            	                	{ 	
            	                		filestring=filestring+strLine.substring(start, strLine.length());
            	                		try {
            	                			FileOutputStream fos1;
            	                			fos1 = openFileOutput(ze.getName().substring(0,ze.getName().length()-4),MODE_PRIVATE);
            	                			fos1.write(filestring.getBytes());                			
            	                			fos1.flush();
            	                			fos1.close();
            	    					} catch (Exception e) {
            	    						e.printStackTrace();
            	    					}
            	                		break;
            	                	}
            	                	// With the wrong terminator, indexOf returns -1 and substring
            	                	// throws, so each file type must keep the attribute that
            	                	// follows src in its tags.
            	                	int pathend = strLine.indexOf("' border='", path);
            						fullpath = strLine.substring(path+10,pathend);
            						File pictureTarget = pictureFile(fullpath);
            						ZipFile zipFile1 = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
            						ZipEntry zipEntry1 = zipFile1.getEntry(fullpath);
            						InputStream in = zipFile1.getInputStream(zipEntry1);
            						FileOutputStream out = new FileOutputStream(pictureTarget);
								    for (int value = in.read(); value != -1;value = in.read()) {
								    	 out.write(value);
								    } 
								    out.flush();
								    out.close();
								    in.close();
            						filestring=filestring+strLine.substring(start, path+10);
            						filestring=filestring+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/"+fullpath;
            						start = pathend;
            					}              				
           				} catch(IOException e) {
            					e.printStackTrace();
            				}catch (Exception e) {
            					e.printStackTrace();
            				}	
		                	  }else if (ze.getName().equals("report-exec.txt")){
			                	ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
              					ZipEntry zipEntry = zipFile.getEntry(ze.getName());
              					BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(zipEntry)));  
              					String filestring="";
            					FileOutputStream fos;
              					fos = openFileOutput("CurrentReportType",MODE_PRIVATE);
              					while(true)
              					{
              						String s = reader.readLine();
              						if (s==null)
              						{
	                					filestring = crypt.decryptString(filestring,true);
              							fos.write(filestring.getBytes());
              							fos.flush();
              							fos.close();
              							break;
              						}
              						filestring = filestring+s;
              					}
			                }else{
			                	// Any other text entry is copied to a private file named after it,
			                	// after its lines are joined and decrypted. openFileOutput runs
			                	// before reading, so an empty entry still empties that working
			                	// file even though nothing is written.
			                	ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
              					ZipEntry zipEntry = zipFile.getEntry(ze.getName());
              					BufferedReader reader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(zipEntry)));  
            					FileOutputStream fos;
          						if((ze.getName().substring(0,ze.getName().length()-4)).equals("report-exec")){
          							fos = openFileOutput("CurrentReportType",MODE_PRIVATE);
          						}else{
          							fos = openFileOutput(ze.getName().substring(0, ze.getName().length()-4),MODE_PRIVATE);
          						}	
	              				String filestring="";
	              				while(true){
	              					String s = reader.readLine();
	              					if (s==null)
	              						{
			              				// Decryption and the write are skipped for an empty entry,
			              				// because decryptString is called only when some text was
			              				// read.
			              				if (filestring.length()>0){
			              					filestring = crypt.decryptString(filestring,true);
			              					fos.write(filestring.getBytes());
			              					fos.flush();
			              					fos.close();	
			              				}break;
	              					}filestring = filestring+s;
	              				}
	              				}
		                }
		                // The entry is closed before the loop asks for the next one; the content
		                // was read through ZipFile, so this only moves the listing stream forward.
		                zis.closeEntry();
	        				}
	        				zis.close();
	        			} catch(IOException e) {
						e.printStackTrace();
	        			}catch (Exception e) {
							e.printStackTrace();
						}
	     				
	        		}
	    			
				// Main opens after the restore attempt whether it succeeded, failed partway, or
				// was skipped because no archive was selected.
				Intent myIntent = new Intent(ReportZips.this, Main.class);
				ReportZips.this.startActivityForResult(myIntent, 0);    				
			}
		});
		// The terms checkbox is tested first: if it is unchecked, a toast is shown; if it is
		// checked but only the placeholder is selected, nothing happens at all.
		sendreport.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (termsbox.isChecked())
				{
				if (m_myDynamicSpinner.getSelectedItem() != null && !m_myDynamicSpinner.getSelectedItem().toString().equals("Select report")) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);   
				// The recipient list is fixed; the client and agent addresses parsed in onCreate
				// are not added to this email.
				String[] recipients = new String[]{"submissions@reportdesk.example"};
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Inspection Report Submission");
				// The archive is attached by a file URI built from the same stored-reports path
				// and the selected item's text.
				emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip"));
				// The signature uses the inspector and username fields from onCreate; string
				// concatenation prints "null" for any of them that was never set.
				String emailtext= "Dear SelmeVio,\n\n" +
						"Please find an inspection file attached for processing.  I acknowledge that the content included was personally generated by me and has been reviewed prior to submission. My submission of this report authorizes SelmeVio to deliver a report to the parties selected within the SelmeVio application on my behalf.\n\n" +
						"Submission of this report also acknowledges that I have reviewed and agree with the conditions and terms as outlined within the SelmeVio End User License Agreement located at www.reportdesk.example/terms.\n"+
						"Sincerely\n"+
						inspector+"\n"+
						username+"\n\n"+
						"This e-mail may contain data that is confidential, proprietary or \"non-public personal information\", as that term is defined in the Gramm-Leach-Bliley Act (collectively, \"Confidential Information\"). The confidential Information is disclosed conditioned upon your agreement that you will treat it confidentially and in accordance with applicable law, ensure that such data isn't used or disclosed except for the limited purpose for which it's being provided and will notify and cooperate with us regarding any requested or unauthorized disclosure or use of any Confidential Information. By accepting and reviewing the Confidential Information you agree to indemnify us against any losses or expenses, including attorney's fees that we may incur as a result of any unauthorized use or disclosure of this data due to your acts or omissions. If a party other than the intended recipient receives this e-mail, you are requested to instantly notify us of the erroneous delivery and return to us all data so delivered. Any alteration of the content of this email may be considered a violation of the SelmeVio End User License Agreement located at www.reportdesk.example/terms.";
				// Every hyphen in the message is replaced by a space
				while (true){
						int index = emailtext.indexOf("-");
						if (index==-1){ 
							break;
						}
						emailtext=emailtext.substring(0, index)+" "+emailtext.substring(index+1);
					}
				// The cleaned text is set as the body only after the hyphen loop finishes, and the
				// chooser lets the user pick the mail app.
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailtext);
				emailIntent.setType("text/plain");  
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
				}}
				else
					{Toast.makeText(ReportZips.this, "You must accept Terms and Conditions before proceeding.",Toast.LENGTH_SHORT).show();}
				
			}
		});
		// Deletes the selected archive, then starts this activity again so a fresh onCreate lists
		// the folder without it; the result of delete is not checked.
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (m_myDynamicSpinner.getSelectedItem() != null && !m_myDynamicSpinner.getSelectedItem().toString().equals("Select report")) {
				File file = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
			     file.delete();
			     Intent myIntent = new Intent(homeButton.getContext(),ReportZips.class);
			     startActivityForResult(myIntent, 0);
				}else{Toast.makeText(ReportZips.this, "No location selected for deletion",Toast.LENGTH_SHORT).show();}
			}
		});
		// Opens the fixed web address with ACTION_VIEW, which hands it to whatever app handles
		// that link.
		vid.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/pQ8HHcmXv70"));
				startActivity(browserIntent);
			}
		});
		// Home and menu start their screens for a result with request code 0, but this activity
		// defines no result handling for them.
		homeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(homeButton.getContext(),Main.class);
				startActivityForResult(myIntent, 0);
			}
		});
		menuButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(homeButton.getContext(),Menu.class);
				startActivityForResult(myIntent, 0);
			}
		});
		// Rebuilds the list from the folder, keeping names that contain the search text. contains
		// is case sensitive, so "Lot" keeps "Lot 12" but not "lot 3", and an empty search keeps
		// all names. clear also removes the "Select report" placeholder, so after a filter the
		// first match is selected.
		sort.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				File directory = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/");
				File[] clients = directory.listFiles();
				m_adapterForSpinner.clear();
				for (int run=0;run<clients.length;run++) {
			    	int ext = clients[run].getName().indexOf(".zip");
			    	String cliext = clients[run].getName().substring(0, ext);
			    	if (cliext.contains(searchbox.getText().toString())){
			    	m_adapterForSpinner.add(cliext);}
			    }}
		});
		createtemplate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				// The title is checked first and the selection second, so a missing title is
				// reported even when no report is selected.
				if (templatetitle.getText().toString().equals(""))
					Toast.makeText(ReportZips.this, "Template title must not be empty",Toast.LENGTH_SHORT).show();
				else if (m_myDynamicSpinner.getSelectedItem() == null || m_myDynamicSpinner.getSelectedItem().toString().equals("Select report"))
					Toast.makeText(ReportZips.this, "No report selected",Toast.LENGTH_SHORT).show();
				else	
				{
					boolean copied = false;
					try {
						// The selected archive is copied unchanged into the templates folder under
						// the typed title plus ".zip"; if either file cannot be opened, the
						// FileNotFoundException catch leaves copied false.
						FileInputStream fis = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/"+m_myDynamicSpinner.getSelectedItem().toString()+".zip");
					    FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.templates/"+templatetitle.getText().toString()+".zip");
					        try {
					            // The copy reads up to 1024 bytes per pass and writes only the len
					            // bytes actually read, so the last partial buffer adds no extra
					            // bytes.
					            byte[] buf = new byte[1024];
					            int len;
					            while ((len = fis.read(buf)) != -1) {
					                fos.write(buf, 0, len);
					            }
					            // copied is set only after the whole read loop ends without an
					            // exception, and a failure to close the output resets it to false
					            // because unwritten data may be lost then.
					            copied = true;
					        }
					         catch (Exception e) {
					        	 e.printStackTrace();
					        } finally {
					            if (fis != null)
									try {
										fis.close();
									} catch (IOException e) {
										
									}
					            if (fos != null)
									try {
										fos.close();
									} catch (IOException e) {
										copied = false;
									}
					        }
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				// This message is shown only when the whole copy succeeded.
				if (copied)
					Toast.makeText(ReportZips.this, "Your template has been created",Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(ReportZips.this, "Template could not be created",Toast.LENGTH_SHORT).show();
				}
			}
		});
    }

	/**
	 * Maps a picture name from an archive to a file under the temporary pictures folder. It
	 * resolves both the folder and the target to canonical paths and throws IOException unless the
	 * target lies inside the folder.
	 */
	private static File pictureFile(String name) throws IOException {
		File base = new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/");
		File target = new File(base, name);
		// The separator is added so that a sibling folder whose name merely starts with the same
		// text, such as ".TemporaryPicturesX", does not pass the prefix test.
		String basePath = base.getCanonicalPath() + File.separator;
		// For example "p1.jpg" resolves inside the folder and is returned, while "../x.jpg"
		// resolves to the parent folder and is rejected with the name in the message.
		if (!target.getCanonicalPath().startsWith(basePath)) {
			throw new IOException("Invalid picture path: " + name);
		}
		return target;
	}
	
	
}
