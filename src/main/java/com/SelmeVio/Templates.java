/*
 * Lets the user pick a saved template archive from a hidden templates folder on external storage,
 * then either load it into the app's private files or delete it. Loading first overwrites a fixed
 * set of private files with blank defaults: the current client, inspection, settings, picture
 * paths and one JavaScript-style variable file per report section. It then walks the chosen zip
 * and, for each .txt entry, writes the crypt.decryptString result into the private file named
 * after that entry, so entries found in the archive replace defaults and any file the archive
 * lacks stays blank. Picture entries also have their image src values rewritten to full paths
 * under a temporary pictures folder. The spinner's first item, "Select template", marks "no
 * selection", and both the load and delete handlers check for it before touching any file.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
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

/**
 * Activity whose only lifecycle override, onCreate, builds the screen and installs five click
 * listeners; the spinner field is the shared state those listeners read when they run.
 */
public class Templates extends Activity {
	String reportType;
	/**
	 * Backs the spinner. Position 0 holds the "Select template" item because it is added before
	 * any template name, and every later item is a zip file name with its extension cut off.
	 */
	private ArrayAdapter<CharSequence> m_adapterForSpinner;
	/**
	 * Read by the load and delete listeners at click time; its selected text is both the "Select
	 * template" test and the base name used to rebuild the path to <name>.zip.
	 */
	private Spinner m_myDynamicSpinner;
	CheckBox termsbox;
	String emailvalue, clientsagentemailvalue;

	/**
	 * Inflates the layout, fills the spinner from the templates folder and wires the buttons.
	 * Apart from listing that folder, no file is read or written here, so all template work waits
	 * for a click.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define vid, dynamicSpinner, ClearBtn, home, setdata, termsbox and menu;
		// if an id is missing, findViewById returns null and the first use of that reference
		// throws NullPointerException.
		setContentView(R.layout.templates);

		// Both lookups use R.id.vid, so vid and img refer to the same view: img sets its picture
		// here and vid later receives the click listener.
		ImageView vid = (ImageView) findViewById(R.id.vid);
		ImageView img = (ImageView)findViewById(R.id.vid);
		img.setImageResource(R.drawable.vid);
		m_myDynamicSpinner = (Spinner) findViewById(R.id.dynamicSpinner);
		Button clearButton = (Button) findViewById(R.id.ClearBtn);
		Button homeButton = (Button) findViewById(R.id.home);
		Button setdata = (Button) findViewById(R.id.setdata);
		termsbox = (CheckBox) findViewById(R.id.termsbox);
		Button menuButton = (Button) findViewById(R.id.menu);

		// simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item the open
		// list; the adapter starts empty and is filled by the add calls that follow, each of which
		// refreshes the spinner.
		m_adapterForSpinner = new ArrayAdapter<CharSequence>(
				this, android.R.layout.simple_spinner_item);
		m_adapterForSpinner.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		m_myDynamicSpinner.setAdapter(m_adapterForSpinner);
		// Added first, so it sits at position 0 and is selected by default. Both click handlers
		// compare the selection against this exact string, so changing the text here means
		// changing both comparisons as well.
		m_adapterForSpinner.add("Select template");

		// Resolves to <external storage>/SelmeVio/.ApplicationData/.templates/. The load and
		// delete handlers rebuild the same path by hand, so the folder names must stay in step
		// across all of those places.
		File directory = new File(android.os.Environment
				.getExternalStorageDirectory() + File.separator + "SelmeVio"
				+ File.separator + ".ApplicationData" + File.separator
				+ ".templates" + File.separator);
		// listFiles returns null when the folder does not exist or cannot be listed, which leaves
		// only the "Select template" item in the spinner; File does not guarantee the order of the
		// returned files, so the spinner order is not guaranteed either.
		File[] clients = directory.listFiles();
		int run;
		String cliext;
		// Lists the template zip files by name without extension
		if (clients != null) {
			for (run = 0; run < clients.length; run++) {
				// indexOf finds the first ".zip" anywhere in the name, not only at the end. For
				// "Kitchen.zip" ext is 7 and the spinner shows "Kitchen"; a name with no ".zip"
				// returns -1 and is skipped.
				int ext = clients[run].getName().indexOf(".zip");
				if (ext == -1) {
					continue;
				}
				cliext = clients[run].getName().substring(0, ext);
				m_adapterForSpinner.add(cliext);
			}
		}

		// Loads the selected template. With "Select template" chosen, nothing is written and the
		// handler goes straight to the home activity.
		setdata
		.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The adapter holds at least the "Select template" item, so getSelectedItem
				// returns an item and the toString call does not meet null.
				if (!m_myDynamicSpinner.getSelectedItem().toString()
						.equals("Select template")) {
					// One stream variable is reused by every default-writing block below; each
					// block opens, writes and closes its own file before the next block reassigns
					// the variable.
					FileOutputStream outFile = null;
					// All resets below run before the archive is opened. A file the archive does
					// not contain is therefore left at its default instead of keeping data from an
					// earlier template.
					try { // Resets the pictures to the placeholder image
						try {
							// MODE_PRIVATE without MODE_APPEND truncates any existing file, so
							// CurrentPicture ends up holding only this one path string. The stored
							// value is text naming an image file, not image bytes.
							outFile = openFileOutput("CurrentPicture",
									Context.MODE_PRIVATE);
							try {
								outFile.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
								
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Second picture slot, reset with exactly the same placeholder path
							// text as the first.
							outFile = openFileOutput("CurrentPicture1",
									Context.MODE_PRIVATE);
							try {
								outFile.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Third picture slot; the four CurrentPicture files and IntroPicture
							// all receive this identical path.
							outFile = openFileOutput("CurrentPicture2",
									Context.MODE_PRIVATE);
							try {
								outFile.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourth picture slot, reset the same way; a failure in one block is
							// printed and the next block still runs, because each block has its
							// own try.
							outFile = openFileOutput("CurrentPicture3",
									Context.MODE_PRIVATE);
							try {
								outFile.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// IntroPicture gets the placeholder path here, but an IntroPicture.txt
							// entry in the archive later replaces it with the rewritten HTML
							// produced by the first branch of the extraction loop.
							outFile = openFileOutput("IntroPicture",
									Context.MODE_PRIVATE);
							try {
								outFile.write((Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Client record written as a run of ~tag^value^tag~ groups, with each
							// tag at both ends of its value. Only fn has text, "Add Client"; the
							// other fourteen tags are empty. The delete handler writes the same
							// layout with "No client selected" instead.
							outFile = openFileOutput("CurrentClient",Context.MODE_PRIVATE);
							try {
								outFile.write(("~fn^Add Client^fn~~c^^c~~cp^^cp~~snan^^snan~~un^^un~"+ 
										"~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Uses the same tag format as the client record. os holds "Add
							// Inspection" and every other tag from id through spi is empty. The
							// text is split over several literals only for line length, and the
							// pieces join into one continuous run.
							outFile = openFileOutput("CurrentInspection",Context.MODE_PRIVATE);
							try{
								outFile.write(("~os^Add Inspection^os~~id^^id~~it^^it~~on^^on~~ost^^ost~~oun^^oun~"+
										"~oc^^oc~~pst^^pst~~oz^^oz~~ocn^^ocn~~cf^^cf~"+"~em^^em~~ws^^ws~"+"~op^^op~"+
										"~plc^^plc~~scy^^scy~~stt^^stt~~sun^^sun~~sty^^sty~~sta^^sta~~szp^^szp~~sry^^sry~~ic^^ic~~ob^^ob~"+ 
										"~its^^its~~tsqft^^tsqft~~lsqft^^lsqft~~yb^^yb~~str^^str~~spi^^spi~").getBytes());
								
								try{
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
							
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}


						try {
							// Each report section file is one JavaScript var statement with
							// comma-separated name="value" pairs. Here every client field starts
							// as a bold, underlined, red NO DATA followed by two line breaks, so
							// each unfilled field carries that HTML marker.
							outFile = openFileOutput("CurrentReportClient",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var name=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", " +
										"company=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "cellphone=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "street=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "unit=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "state=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "zip=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "fax=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "email=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "website=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ "agent=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
								+ "city=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// The first cooling unit gets NO DATA markers on its seven fields,
							// FiltLocation through Efficiency. Units two to five below use the
							// same names with empty strings, so only the first unit carries
							// markers.
							outFile = openFileOutput("CurrentReportCooling1",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var FiltLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Make=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Model=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Serial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Capacity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  Efficiency=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Second cooling slot. Its names must match the first slot exactly,
							// because the slots differ only in their default values.
							outFile = openFileOutput("CurrentReportCooling2",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Third cooling slot, emptied the same way as the second.
							outFile = openFileOutput("CurrentReportCooling3",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourth cooling slot, same empty defaults.
							outFile = openFileOutput("CurrentReportCooling4",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fifth and last cooling slot; the numbering stops at five for
							// cooling, heating, water heater and roof sections.
							outFile = openFileOutput("CurrentReportCooling5",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// The key written as "COD"+"et" is joined at compile time into CODet,
							// so the stored text has no break inside that name. All nine fields
							// start as NO DATA.
							outFile = openFileOutput("CurrentReportElectrical",Context.MODE_PRIVATE);
							try {
								outFile.write(("var DistWiring=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\", "
										+ " Outletypes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  GFIs=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  ArcFaultProt=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  SmokeDet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  COD"+
								"et=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ " Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ " Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// The main panel and all four sub-panel files share the same four
							// empty keys, PanelProtection, Location, PanelSize and Age; none of
							// the panel files gets NO DATA markers.
							outFile = openFileOutput("CurrentReportElectricalMainPanel",Context.MODE_PRIVATE);
							try {
								outFile.write(("var PanelProtection=\"\","
										+ "  Location=\"\","
										+ "  PanelSize=\"\","
										+ "  Age=\"\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fifteen service fields, ServiceSuff through GroundLocation, each
							// starting at NO DATA. MeterLocation and Condition also appear in the
							// plumbing file but live in a separate var statement there.
							outFile = openFileOutput("CurrentReportElectricalService",Context.MODE_PRIVATE);
							try {
								outFile.write(("var ServiceSuff=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  GFCIObserved=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  AFCIBedrooms=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ExposedWiring=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ElectricalUpgraded=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  MeterLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ServiceSize=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ServiceVoltage=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ServiceType=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ServiceCableMaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DisconLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DisconSize=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DisconType=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  GroundLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
								.getBytes());	
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// First sub-panel, written with the same four empty keys as the main
							// panel.
							outFile = openFileOutput("CurrentReportElectricalSubPanel1", Context.MODE_PRIVATE);
							try {
								outFile.write(("var PanelProtection=\"\","
										+ "  Location=\"\","
										+ "  PanelSize=\"\","
										+ "  Age=\"\"").getBytes()); 
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Second sub-panel, identical empty defaults.
							outFile = openFileOutput("CurrentReportElectricalSubPanel2", Context.MODE_PRIVATE);
							try {
								outFile.write(("var PanelProtection=\"\","
										+ "  Location=\"\","
										+ "  PanelSize=\"\","
										+ "  Age=\"\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Third sub-panel, identical empty defaults.
							outFile = openFileOutput("CurrentReportElectricalSubPanel3", Context.MODE_PRIVATE);
							try {
								outFile.write(("var PanelProtection=\"\","
										+ "  Location=\"\","
										+ "  PanelSize=\"\","
										+ "  Age=\"\"").getBytes());	
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourth and last sub-panel; electrical panels stop at four
							// sub-panels, unlike the five-slot sections.
							outFile = openFileOutput("CurrentReportElectricalSubPanel4", Context.MODE_PRIVATE);
							try {
								outFile.write(("var PanelProtection=\"\","
										+ "  Location=\"\","
										+ "  PanelSize=\"\","
										+ "  Age=\"\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Nineteen exterior fields, all set to NO DATA. Names mix cases, for
							// example Driveway against walldetails, and JavaScript names are
							// case-sensitive, so each must be matched exactly as written.
							outFile = openFileOutput("CurrentReportExterior", 
									Context.MODE_PRIVATE);
							try {
								outFile.write(("var gradingdetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  walldetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  walltrim=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  windowdesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  windowsash=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  windowglazing=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  doordetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  doormat=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  garagedoorstyles=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  garageoperator=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Driveway=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  decks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  staircases=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  exteriorrailings=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  hardscapes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  landscapewalls=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  inspectionrestrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  exteriorassesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  exteriorsuggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"").getBytes());

								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Ten fields for the first heating unit, all NO DATA. capacity is
							// lower-case here while the cooling files use Capacity; as
							// case-sensitive names, these are different identifiers.
							outFile = openFileOutput("CurrentReportHeating1",
									Context.MODE_PRIVATE);
							try {
								outFile.write(("var FilterLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FreshAir=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Exhaust=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Make=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Model=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Serial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  capacity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Efficiency=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  Notes=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Heating slots two to five repeat the first slot's ten names,
							// including lower-case capacity, with empty strings.
							outFile = openFileOutput("CurrentReportHeating2",Context.MODE_PRIVATE);
							try {
								outFile.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Third heating slot with empty defaults.
							outFile = openFileOutput("CurrentReportHeating3", Context.MODE_PRIVATE);
							try {
								outFile.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourth heating slot with empty defaults.
							outFile = openFileOutput("CurrentReportHeating4",Context.MODE_PRIVATE);
							try {
								outFile.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fifth heating slot with empty defaults.
							outFile = openFileOutput("CurrentReportHeating5", Context.MODE_PRIVATE);
							try {
								outFile.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Combined heating and cooling summary with sixteen NO DATA fields;
							// CoolComments comes last, after Assesment and Suggestions.
							outFile = openFileOutput("CurrentReportHVAC",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var HeatDesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FuelSup=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  HeatUpgraded=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FuelConn=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  LocalTank=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  HeatSysCondition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  HeatComments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  CoolDesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  CoolUpgraded=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  CoolCondition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  HeatLimitations=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  CoolLimitations=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Accessories=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  CoolComments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Thirteen inspection fields. Pairs here are separated by a comma and
							// one space rather than two, which does not change the parsed names.
							outFile = openFileOutput("CurrentReportInspection",Context.MODE_PRIVATE);
							try {
								outFile
								.write(("var OwnerStreet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " inspectionDate=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " inspectionTime=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " ownerName=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " OwnerUnitNum=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " OwnerCity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " OwnerState=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " OwnerZip=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " OwnerCountry=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " fax=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Email=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " website=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ " OwnerPhone=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Twelve insulation fields, Attic through Suggestions, each NO DATA.
							outFile = openFileOutput("CurrentReportInsulation",Context.MODE_PRIVATE);
							try {
								outFile.write(("var Attic=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  AtticVapor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  AtticRVal=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FoundationWallIns=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FoundationVapor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FoundationRVal=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  CrawlIns=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  HVACVetilation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  MakeUpAir=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourteen interior fields, Ceilings through Suggestions, each NO
							// DATA.
							outFile = openFileOutput("CurrentReportInterior", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Ceilings=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Flooring=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ComWall=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  WallFinish=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  IntStairs=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  IntDoors=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Cabinetry=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FirePlace=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FirePlaceDet=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Chimney=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Obstructed=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"").getBytes());							
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Twenty-four plumbing fields, the longest section record, each NO
							// DATA. The concatenation ends with the closing quote of Comments and
							// no trailing comma.
							outFile = openFileOutput("CurrentReportPlumbing", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Supply=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  WaterPressure=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ConnectionLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  MeterLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  PickupLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ShutOffLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FixtureShutOffLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ServiceMaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DestributionMaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  BibLocation=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  BibDesign=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  SprinlerPresent=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FreezeHazards=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Polybutelyne=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  PlumbingLeaks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  AreasServiced=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DrainConnection=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DrainMaterials=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  DrainDetails=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Upgrades=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Comments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\""
										).getBytes()); 
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Eleven fields for the first water heater, Type through TPRPresent,
							// each NO DATA.
							outFile = openFileOutput("CurrentReportPlumbingHeater1", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Type=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Fuel=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  FuelShotOff=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Venting=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Manufacturer=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Model=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Serial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Capacity=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Location=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  TPRPresent=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Water heater slots two to five use the first slot's eleven names
							// with empty strings.
							outFile = openFileOutput("CurrentReportPlumbingHeater2", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Type=\"\","
										+ "  Fuel=\"\","
										+ "  FuelShotOff=\"\","
										+ "  Venting=\"\","
										+ "  Manufacturer=\"\","
										+ "  Model=\"\","
										+ "  Serial=\"\","
										+ "  Age=\"\","
										+ "  Capacity=\"\","
										+ "  Location=\"\","
										+ "  TPRPresent=\"\""
										).getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Third water heater slot with empty defaults.
							outFile = openFileOutput("CurrentReportPlumbingHeater3", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Type=\"\","
										+ "  Fuel=\"\","
										+ "  FuelShotOff=\"\","
										+ "  Venting=\"\","
										+ "  Manufacturer=\"\","
										+ "  Model=\"\","
										+ "  Serial=\"\","
										+ "  Age=\"\","
										+ "  Capacity=\"\","
										+ "  Location=\"\","
										+ "  TPRPresent=\"\""
										).getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourth water heater slot with empty defaults.
							outFile = openFileOutput("CurrentReportPlumbingHeater4", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Type=\"\","
										+ "  Fuel=\"\","
										+ "  FuelShotOff=\"\","
										+ "  Venting=\"\","
										+ "  Manufacturer=\"\","
										+ "  Model=\"\","
										+ "  Serial=\"\","
										+ "  Age=\"\","
										+ "  Capacity=\"\","
										+ "  Location=\"\","
										+ "  TPRPresent=\"\""
										).getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fifth water heater slot with empty defaults.
							outFile = openFileOutput("CurrentReportPlumbingHeater5", Context.MODE_PRIVATE);
							try {
								outFile.write(("var Type=\"\","
										+ "  Fuel=\"\","
										+ "  FuelShotOff=\"\","
										+ "  Venting=\"\","
										+ "  Manufacturer=\"\","
										+ "  Model=\"\","
										+ "  Serial=\"\","
										+ "  Age=\"\","
										+ "  Capacity=\"\","
										+ "  Location=\"\","
										+ "  TPRPresent=\"\""
										).getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// The unnumbered roof file holds twelve names, roofvents through
							// roofsugg; the numbered Roof1 to Roof5 files below share a different
							// set of fifteen names.
							outFile = openFileOutput("CurrentReportRoof",Context.MODE_PRIVATE);
							try {
								outFile.write(("var roofvents=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  plumbingstacks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  electmast=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  skylight=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  chimneys=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  soffits=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  facia=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  gutters=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  gutterdischarge=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  inspectlimit=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  roofasses=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  roofsugg=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"").getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// First numbered roof file, with fifteen names from location2 through
							// Update set to NO DATA.
							outFile = openFileOutput("CurrentReportRoof1",Context.MODE_PRIVATE);
							try {
								outFile.write(("var location2=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  roofmaterial=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Layers=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  flashdamage=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  missingshingles=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  trussdamage=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  leaks=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  condition=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  pitch=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Age=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  vantagepoint=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Lifeexpectancy=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Comments=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  PermitDate=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Update=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Roof files two to five reuse Roof1's fifteen names with empty
							// strings.
							outFile = openFileOutput("CurrentReportRoof2",Context.MODE_PRIVATE);
							try {
								outFile.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\",  Comments=\"\",  PermitDate=\"\",  Update=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Third numbered roof file with empty defaults.
							outFile = openFileOutput("CurrentReportRoof3",Context.MODE_PRIVATE);
							try {
								outFile.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\",  Comments=\"\",  PermitDate=\"\",  Update=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fourth numbered roof file with empty defaults.
							outFile = openFileOutput("CurrentReportRoof4",Context.MODE_PRIVATE);
							try {
								outFile.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\",  Comments=\"\",  PermitDate=\"\",  Update=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fifth numbered roof file with empty defaults.
							outFile = openFileOutput("CurrentReportRoof5",Context.MODE_PRIVATE);
							try {
								outFile.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\",  Comments=\"\",  PermitDate=\"\",  Update=\"\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// The start section mixes three kinds of default. Nine text fields
							// carry NO DATA after an <et>…</et> prefix (storeys uses <to> inside
							// it). Twenty Checkedvalue keys (1–3, 38–41, 45–57) and forty-four
							// table keys are empty. Eight a/b fields hold only <et><e2></et>. The
							// table keys run in rows 1–4 and 6–8 with columns 1–6 each, plus only
							// 55 and 56 for row 5.
							outFile = openFileOutput("CurrentReportStart",Context.MODE_PRIVATE);
							try {
								outFile.write(("var temperature=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " livingarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " totalarea=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " buildingage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  ispresent=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  weather=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  details=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  garage=\"<et><br></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
								+ "  storeys=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ "  Checkedvalue1=\"\","
										+ "  Checkedvalue2=\"\","
										+ "  Checkedvalue3=\"\","
										+ "  Checkedvalue38=\"\","
										+ "  Checkedvalue39=\"\","
										+ "  Checkedvalue40=\"\","
										+ "  Checkedvalue41=\"\","
										+ "  Checkedvalue45=\"\","
										+ "  Checkedvalue46=\"\","
										+ "  Checkedvalue47=\"\","
										+ "  Checkedvalue48=\"\","
										+ "  Checkedvalue49=\"\","
										+ "  Checkedvalue50=\"\","
										+ "  Checkedvalue51=\"\","
										+ "  Checkedvalue52=\"\","
										+ "  Checkedvalue53=\"\","
										+ "  Checkedvalue54=\"\","
										+ "  Checkedvalue55=\"\","
										+ "  Checkedvalue56=\"\","
										+ "  Checkedvalue57=\"\","
										+ "  table11=\"\","
										+ "  table12=\"\","
										+ "  table13=\"\","
										+ "  table14=\"\","
										+ "  table15=\"\","
										+ "  table16=\"\","
										+ "  table21=\"\","
										+ "  table22=\"\","
										+ "  table23=\"\","
										+ "  table24=\"\","
										+ "  table25=\"\","
										+ "  table26=\"\","
										+ "  table31=\"\","
										+ "  table32=\"\","
										+ "  table33=\"\","
										+ "  table34=\"\","
										+ "  table35=\"\","
										+ "  table36=\"\","
										+ "  table41=\"\","
										+ "  table42=\"\","
										+ "  table43=\"\","
										+ "  table44=\"\","
										+ "  table45=\"\","
										+ "  table46=\"\","
										+ "  table55=\"\","
										+ "  table56=\"\","
										+ "  table61=\"\","
										+ "  table62=\"\","
										+ "  table63=\"\","
										+ "  table64=\"\","
										+ "  table65=\"\","
										+ "  table66=\"\","
										+ "  table71=\"\","
										+ "  table72=\"\","
										+ "  table73=\"\","
										+ "  table74=\"\","
										+ "  table75=\"\","
										+ "  table76=\"\","
										+ "  table81=\"\","
										+ "  table82=\"\","
										+ "  table83=\"\","
										+ "  table84=\"\","
										+ "  table85=\"\","
										+ "  table86=\"\","
										+ "  abuildingage=\"<et><e2></et>\","
										+ "  apermday=\"<et><e2></et>\","
										+ "  apermmonth=\"<et><e2></et>\","
										+ "  apermyear=\"<et><e2></et>\","
										+ "  bbuildingage=\"<et><e2></et>\","
										+ "  bpermday=\"<et><e2></et>\","
										+ "  bpermmonth=\"<et><e2></et>\","
										+ "  bpermyear=\"<et><e2></et>\"")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Fifteen structure fields, RoofStyle through Suggestions, each NO
							// DATA.
							outFile = openFileOutput("CurrentReportStructure",Context.MODE_PRIVATE);
							try {
								outFile.write(("var RoofStyle=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Framing=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Sheeting=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " WallFrame=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " FopundFrame=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Beams=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " BeamBase=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Columns=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " BaseFloor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " FloorSheeting=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " CrawlSpace=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Restrictions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Obstructed=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Assesment=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Suggestions=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Twelve drywall fields, Manufacturer through Personal, each NO DATA.
							outFile = openFileOutput("CurrentReportDrywall",Context.MODE_PRIVATE);
							try {
								outFile.write(("var Manufacturer=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " ASTM=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " PlumbingCD=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " ElectricalCD=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " HVACCD=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Odor=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Negative=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " CommonNeg=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Positive=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " CommonPos=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Builder=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\","
										+ " Personal=\"<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>\"")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Eighteen section names, each followed by !0 and joined by ~. The
							// text starts with ~ and has no trailing ~, so it reads
							// "~Client!0~Inspection!0~…~Drywall!0".
							outFile = openFileOutput("CurrentUploadedFiles",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("~Client!0~"+
										"Inspection!0~"+
										"Inspection Start!0~"+
										"Exterior!0~"+
										"Roof!0~"+
										"Roof Sections!0~"+
										"Interior!0~"+
										"Insulation!0~"+
										"Structure!0~"+
										"Electrical!0~"+
										"Electrical Service!0~"+
										"Electrical Panels!0~"+
										"Heating and Cooling!0~"+
										"Heating Systems!0~"+
										"Cooling Systems!0~"+
										"Plumbing!0~"+
										"Water Heaters!0~"+
										"Drywall!0")
								.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

						try {
							// Settings use the tag format of the client record: phodr set to true
							// and loc set to "Select Location".
							outFile = openFileOutput("CurrentSettings",
									Context.MODE_PRIVATE);
							try {
								outFile
								.write(("~phodr^true^phodr~~loc^Select Location^loc~")
										.getBytes());
								try {
									outFile.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}			

						// Each .txt entry of the template zip is decrypted
						// and written into the internal storage
						FileOutputStream fos;

						// Rebuilds the template path from the spinner text. If the zip has
						// vanished since the spinner was filled, FileNotFoundException is caught
						// by the IOException handler below, leaving every file at the defaults
						// just written.
						FileInputStream fstream = new FileInputStream(
								(Environment.getExternalStorageDirectory()
										+ File.separator + "SelmeVio"
										+ File.separator + ".ApplicationData"
										+ File.separator + ".templates"
										+ File.separator
										+ m_myDynamicSpinner.getSelectedItem()
										.toString() + ".zip"));
						// The ZipInputStream only enumerates entries here; the bytes of each
						// wanted entry are read through a separate ZipFile opened by name.
						ZipInputStream zstream = new ZipInputStream(fstream);
						ZipEntry entry;

						// Each pass handles one entry; closeEntry at the bottom moves past any
						// unread data before getNextEntry returns the next one, and null ends the
						// loop.
						while ((entry = zstream.getNextEntry()) != null) {
							// endsWith is case-sensitive, so only names ending in lower-case
							// ".txt" are processed and every other entry is passed over.
							if (entry.getName().endsWith(".txt")) {
								// IntroPicture.txt gets the image-path rewrite keyed on "'
								// height='", while the three system picture entries below use "'
								// border='".
								if (entry.getName().equals("IntroPicture.txt")) {
									String filestring = "", strLine, picturepath, fullpath;
									int path, pathend, start = 0;

									try {

										// A new ZipFile on the same archive is opened for this
										// entry so getInputStream can read it by name,
										// independently of where the ZipInputStream stands.
										ZipFile zipFile = new ZipFile(
												(Environment
												.getExternalStorageDirectory()
												+ File.separator
												+ "SelmeVio"
												+ File.separator
												+ ".ApplicationData"
												+ File.separator
												+ ".templates"
												+ File.separator
												+ m_myDynamicSpinner
												.getSelectedItem()
												.toString() + ".zip"));
										ZipEntry zipEntry = zipFile.getEntry(entry
												.getName());
										InputStream inputStream = zipFile
												.getInputStream(zipEntry);
										BufferedReader in;
										// reads the first line of the txt file
										// and decrypts it using crypt.decryptString
										in = new BufferedReader(new InputStreamReader(
												inputStream));

										// Only the first line is read, so anything after the first
										// line break in this entry is not processed.
										strLine = in.readLine();
										// The true flag is passed unchanged to
										// crypt.decryptString, and its result is the text that the
										// img search below runs on.
										strLine = crypt.decryptString(strLine, true);

										/*
										 * Finds each "<img src='" in the text
										 * and prefixes the picture name up to
										 * "' height='" with the temporary
										 * pictures directory
										 */

										while ((path = strLine.indexOf("<img src='",
												start)) != -1) {
											// The end marker is searched from the match position.
											// If no "' height='" follows, pathend is -1, the
											// substring below throws
											// StringIndexOutOfBoundsException, the catch at the
											// end of this branch prints it, and IntroPicture keeps
											// its placeholder path.
											pathend = strLine.indexOf( "' height='", path);
											// The offset of 10 is the length of "<img src='", so
											// fullpath is the text between that opening quote and
											// the end marker. For "x<img src='a.png'
											// height='5'>y", path is 1, pathend is 16, and
											// fullpath is substring(11, 16), which is "a.png".
											fullpath = strLine.substring(path + 10, pathend);
											picturepath = Environment.getExternalStorageDirectory()
													+ "/SelmeVio/.ApplicationData/.TemporaryPictures/"
													+ fullpath;
											// The copied text ends with the src marker and is
											// followed by the full external-storage path. For
											// example, src='a.png' becomes
											// src='<storage>/SelmeVio/.ApplicationData/.TemporaryPictures/a.png'.
											filestring = filestring
													+ strLine.substring(start,
															path + 10)
															+ picturepath;
											// Moving start to pathend makes the next copy begin at
											// the closing quote. In the example, start becomes 16,
											// no further match is found, and the tail "'
											// height='5'>y" is appended after the loop.
											start = pathend;
										}
										// appends the remaining part
										// of file
										filestring = filestring
												+ strLine.substring(start,
														strLine.length());

										try {
											// The output name is the entry name minus its last
											// four characters, so "IntroPicture.txt" writes
											// IntroPicture. Mode 0 equals Context.MODE_PRIVATE,
											// which replaces the default written earlier.
											fos = openFileOutput(entry
													.getName().substring(
															0,
															entry.getName()
															.length() - 4),
															0);
											fos.write(filestring.getBytes());
											fos.flush();
											fos.close();

										} catch (FileNotFoundException e) {
											e.printStackTrace();
										}

									} catch (IOException e) {
										// Failures while reading or decrypting this entry end here
										// without a rethrow, so the outer loop goes on to the next
										// entry.
										e.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}

								}
								else if (entry.getName().equals(
										"HeatingSystemPicture.txt")
										|| entry.getName().equals(
												"CoolingSystemPicture.txt")
												|| entry.getName().equals(
														"WaterHeaterPicture.txt"))

								{
									// Same local state as the IntroPicture branch: filestring
									// collects the rewritten text and start marks where the next
									// copy begins.
									String filestring = "", strLine, picturepath, fullpath;
									int path, pathend, start = 0;

									try {

										// Opens another ZipFile on the same archive for this
										// entry, as the first branch does.
										ZipFile zipFile = new ZipFile(
												(Environment
												.getExternalStorageDirectory()
												+ File.separator
												+ "SelmeVio"
												+ File.separator
												+ ".ApplicationData"
												+ File.separator
												+ ".templates"
												+ File.separator
												+ m_myDynamicSpinner
												.getSelectedItem()
												.toString() + ".zip"));
										ZipEntry zipEntry = zipFile.getEntry(entry
												.getName());
										InputStream inputStream = zipFile
												.getInputStream(zipEntry);
										BufferedReader in;

										in = new BufferedReader(new InputStreamReader(
												inputStream));

										// Again only the first line of the entry is taken.
										strLine = in.readLine();
										strLine = crypt.decryptString(strLine, true);

										/*
										 * Finds each "<img src='" in the text
										 * and prefixes the picture name up to
										 * "' border='" with the temporary
										 * pictures directory
										 */

										while ((path = strLine.indexOf("<img src='",
												start)) != -1) {
											// The only difference from the IntroPicture branch is
											// the end marker "' border='". A missing marker throws
											// inside the substring call, is caught at the end of
											// this branch, and leaves the target file unwritten.
											pathend = strLine.indexOf("' border='", path);
											fullpath = strLine.substring(path + 10, pathend);
											picturepath = Environment.getExternalStorageDirectory()
													+ "/SelmeVio/.ApplicationData/.TemporaryPictures/"
													+ fullpath;
											// Copies from start through the "<img src='" prefix,
											// then appends the full temporary-pictures path in
											// place of the bare name.
											filestring = filestring
													+ strLine.substring(start,
															path + 10)
															+ picturepath;
											// The next search starts at the closing quote, so each
											// img tag is rewritten once and the loop ends when no
											// further "<img src='" follows.
											start = pathend;

										}

										// Appends everything after the last rewritten name, or the
										// whole line when it contains no img tag.
										filestring = filestring
												+ strLine.substring(start,
														strLine.length());

										try {
											// Writes HeatingSystemPicture, CoolingSystemPicture or
											// WaterHeaterPicture, named after the entry without
											// its ".txt".
											fos = openFileOutput(entry
													.getName().substring(
															0,
															entry.getName()
															.length() - 4),
															0);
											fos.write(filestring.getBytes());
											fos.flush();
											fos.close();

										} catch (FileNotFoundException e) {
											e.printStackTrace();
										}

									} catch (IOException e) {
										e.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}

								} else {
									// Every other .txt entry takes this branch. It has no local
									// try, so an IOException here leaves the loop through the
									// outer catch and skips the remaining entries.
									ZipFile zipFile = new ZipFile(
											(Environment
											.getExternalStorageDirectory()
											+ File.separator + "SelmeVio"
											+ File.separator
											+ ".ApplicationData"
											+ File.separator + ".templates"
											+ File.separator
											+ m_myDynamicSpinner.getSelectedItem()
											.toString() + ".zip"));
									ZipEntry zipEntry = zipFile.getEntry(entry
											.getName());
									InputStream inputStream = zipFile
											.getInputStream(zipEntry);
									// reads the entry's text line by line
									BufferedReader in = new BufferedReader(
											new InputStreamReader(inputStream));
									// Accumulates the whole entry, which is decrypted only once
									// all of its lines are joined.
									String strLine, filestring = "";

									/*
									 * If file name is report-exec,
									 * then the new file to be
									 * written should be
									 * CurrentReportType, otherwise
									 * the entry name is kept
									 */

									if (entry.getName()
											.substring(0,
													entry.getName().length() - 4)
													.equals("report-exec")) {
										// "report-exec.txt" is the one entry stored under a
										// different name, CurrentReportType. A name containing a
										// path separator would make openFileOutput throw
										// IllegalArgumentException, which ends the loop at the
										// outer catch.
										fos = openFileOutput("CurrentReportType",
												0);
									} else {
										// Any other entry keeps its own name minus ".txt", for
										// example "CurrentReportRoof1.txt" overwrites
										// CurrentReportRoof1.
										fos = openFileOutput(entry.getName()
												.substring(
														0,
														entry.getName()
														.length() - 4),
														0);
									}

									// readLine strips line terminators and the loop adds none
									// back, so a multi-line entry reaches crypt.decryptString as
									// one joined line.
									while ((strLine = in.readLine()) != null) {
										filestring = filestring + strLine;
									}

									// The true flag matches the picture branches; getBytes encodes
									// the result with the platform default charset before writing.
									fos.write(crypt.decryptString(filestring, true).getBytes());
									fos.flush();
									fos.close();
								}

							}
							// Skips any unread bytes of the current entry before getNextEntry
							// advances the stream.
							zstream.closeEntry();
						}
						// Closing the ZipInputStream also closes the underlying FileInputStream.
						zstream.close();

					} catch (IOException e) {
						// A failure after the defaults were written stops the remaining entries;
						// files already written stay as they are, and the handler still goes on to
						// the home activity.
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// opens home page
				Intent myIntent = new Intent(Templates.this, Main.class);
				// Reached in both cases, including when "Select template" was chosen, with request
				// code 0.
				startActivityForResult(myIntent, 0);
			}
		});

		/**** OnClickListener for Clear Button ****/
		clearButton.setOnClickListener(new View.OnClickListener() {
			// Deletes the selected template archive and resets the current client; with "Select
			// template" chosen it only shows a toast.
			public void onClick(View v) {
				/* To delete the selected template's zip file */
				if (!m_myDynamicSpinner.getSelectedItem().toString()
						.equals("Select template")) {
					// Builds the same templates-folder path the load handler uses, so the file
					// removed is the one whose name the spinner shows.
					File file = new File((android.os.Environment
							.getExternalStorageDirectory() + File.separator
							+ "SelmeVio" + File.separator + ".ApplicationData"
							+ File.separator + ".templates" + File.separator
							+ m_myDynamicSpinner.getSelectedItem().toString() + ".zip"));
					// The boolean from delete is not examined; the client reset and the restart
					// below run whether or not a file was removed.
					file.delete();
					// Uses the same fifteen-tag layout as the default client record, with fn set
					// to "No client selected" instead of "Add Client".
					String total = "~fn^No client selected^fn~~c^^c~~cp^^cp~~snan^^snan~~un^^un~"+ 
							"~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~";
					// resets the current client in the internal storage
					FileOutputStream fos = null;

					try {
						// Mode 0 is MODE_PRIVATE, which truncates CurrentClient before the new
						// record is written.
						fos = openFileOutput("CurrentClient", 0);
						fos.write(total.getBytes());
						fos.flush();
						fos.close();

					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					// Starts a fresh Templates activity, whose onCreate lists the folder again so
					// the deleted archive no longer appears in the spinner.
					Intent myIntent = new Intent(homeButton.getContext(),
							Templates.class);
					startActivityForResult(myIntent, 0);
				} else {
					// The toast text speaks of a location, but it is shown when "Select template"
					// is still chosen.
					Toast.makeText(Templates.this,
							"No location selected for deletion",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		/**** OnClickListener for Home Button ****/
		homeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// homeButton.getContext() is this activity, so the intent opens Main with request
				// code 0, like the load handler does.
				Intent myIntent = new Intent(homeButton.getContext(), Main.class);
				startActivityForResult(myIntent, 0);
			}
		});

		vid.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hands a fixed web address to whichever installed app handles ACTION_VIEW;
				// startActivity throws ActivityNotFoundException when no app can.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/CntLT0jB7Aw"));
				startActivity(browserIntent);
			}
		});

		/**** OnClickListener for Menu Button ****/
		menuButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Menu here is the activity class of this package, since android.view.Menu is not
				// imported; it starts with request code 0.
				Intent myIntent = new Intent(homeButton.getContext(), Menu.class);
				startActivityForResult(myIntent, 0);
			}
		});
	}
}
