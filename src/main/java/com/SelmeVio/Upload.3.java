package com.SelmeVio;

import android.app.Activity;
import android.os.Environment;
import android.widget.CheckBox;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Activity that writes the sections of the current report, and the data that goes with it, into
 * the SelmeVio/.ApplicationData/.CurrentData folder on external storage.
 */
public class Upload extends Activity {
	CheckBox fwdclient;
	CheckBox fwdclientagent;
	String SiteStreet;
	String reportType;
	String emailvalue;
	String clientsagentemailvalue;




	///   TEMPLATE FUNCTIONS ///

	public void createtemplate() {

		// reportType must be non-null, since each branch calls equals on it. The branches are
		// separate ifs, but their literals all differ, so at most one runs. An unrecognised type
		// writes nothing at all.
		if (reportType.equals("Showallreportdata")){


			FileInputStream fis;
			FileWriter filewriter;

			// Each name is both the app-private file read by openFileInput and the base name of
			// the .txt written to external storage. A name listed twice is simply processed again
			// and rewrites the same output.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart","CurrentReportInterior",
					"CurrentReportRoof","CurrentReportRoof1","CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5",
					"CurrentReportInsulation","CurrentReportStructure","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3",
					"CurrentReportCooling4","CurrentReportCooling5","CurrentReportElectrical","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1",
					"CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3","CurrentReportElectricalSubPanel4","CurrentReportHeating1",
					"CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4","CurrentReportHeating5","CurrentReportHVAC","CurrentReportPlumbing",
					"CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4",
					"CurrentReportPlumbingHeater5","CurrentReportElectricalService","CurrentReportElectricalMainPanel","CurrentReportDrywall",
			};

			// Each section sits in its own try block. A missing or unreadable section is printed
			// and skipped, and the remaining sections are still written.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					// FileWriter is opened without append, so any earlier copy of this section's
					// .txt is replaced. The CurrentData folder must already exist, or the
					// constructor throws IOException and the section is skipped.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					// readLine strips line terminators, so the lines are joined with nothing
					// between them. For example, "a\nb" becomes "ab".
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					// The marker is 58 characters long, and 58 is the amount skipped past each
					// match. If the marker text changes, that offset must change with it.
					int myposition = -1;
					// Each pass removes the first remaining marker and searches again from the
					// start, until none is left. For example, "ab" + marker + "cd" + marker
					// becomes "abcd". An empty section gives an empty result.
					do {
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							// substring(0, p) keeps the text before the marker, and substring(p +
							// 58) keeps the text after it. If the marker is at 10 in a
							// 70-character string, the result is characters 0–9 plus characters
							// 68–69.
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					// Only the encrypted form of the cleaned text is written out. The plain
					// section text never reaches external storage here.
					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			// report-exec.txt holds the encrypted report type, so the matching template is known
			// from the folder contents alone.
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The client address is written only when the box is checked. When it is unchecked,
			// nothing is written, and any clientemail.txt already in the folder is left as it is.
			if (fwdclient.isChecked())
			{
				try {
					// Every run uses the same fixed name, so a checked box overwrites the address
					// from any earlier run.
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			// The agent address is handled in the same way as the client one, driven only by its
			// own checkbox.
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// The subject is street, space, type, then " Report". For example, "12 Oak St"
				// with "Showallreportdata" gives "12 Oak St Showallreportdata Report". A null
				// SiteStreet becomes the text "null" through string concatenation.
				filewriter.write(crypt.encryptString(SiteStreet+ " "+ reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		////// FULL HOME REPORT ////////////

		if (reportType.equals("FullHome")){


			FileInputStream fis;
			FileWriter filewriter;

			// The FullHome list is the Showallreportdata list without CurrentReportDrywall. The
			// steps after it are the same as the first branch: strip the marker, encrypt, then
			// write the four data files.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart","CurrentReportInterior",
					"CurrentReportRoof","CurrentReportRoof1","CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5",
					"CurrentReportInsulation","CurrentReportStructure","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3",
					"CurrentReportCooling4","CurrentReportCooling5","CurrentReportElectrical","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1",
					"CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3","CurrentReportElectricalSubPanel4","CurrentReportHeating1",
					"CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4","CurrentReportHeating5","CurrentReportHVAC","CurrentReportPlumbing",
					"CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4","CurrentReportPlumbingHeater5",
					"CurrentReportElectricalService","CurrentReportElectricalMainPanel",
			};

			// A failure on one section prints the stack trace and moves on to the next name.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal as in the first branch. The
						// offset must match the marker length here too.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				// The report type recorded here is the literal that selected this branch,
				// "FullHome".
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// The checkbox is read when this method runs, not when the report was filled in.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd FullHome Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		///// END FULL HOME TEMPLATE ////
		
		//// DRYWALL REPORT TEMPLATE ////


		if (reportType.equals("Drywall")){

			FileInputStream fis;
			FileWriter filewriter;

			// The Drywall template writes only the client, inspection, start and drywall sections.
			// Files left in CurrentData from other report types are not removed.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportDrywall","CurrentReportInspection","CurrentReportStart",
			};
			
			// The loop is the same as in the other branches: one output .txt per name, and a
			// missing input skips only that name.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal as in the other branches.
						// The offset must match the marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			try {
				// Recording "Drywall" here ties the folder contents to this shorter section list.
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}


			// The client address is written only when the box is checked, as in every branch.
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd Drywall Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//// WIND MITIGATION TEMPLATE ////

		if (reportType.equals("WindMit")){

			FileInputStream fis;
			FileWriter filewriter;

			// WindMit covers client, inspection, start, roof (base plus 1–5) and structure. It has
			// no interior, electrical or plumbing sections.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportInspection","CurrentReportStart","CurrentReportRoof","CurrentReportRoof1",
					"CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5","CurrentReportStructure",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "WindMit".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd WindMit Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		//////// CONDOMINIUM TEMPLATE /////

		if (reportType.equals("Condominium")){


			FileInputStream fis;
			FileWriter filewriter;

			// Condominium leaves out the exterior, roof, insulation, structure and drywall
			// sections. It keeps the interior, cooling, heating, electrical and plumbing groups.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportInspection","CurrentReportStart",
					"CurrentReportInterior","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3",
					"CurrentReportCooling4","CurrentReportCooling5","CurrentReportElectrical","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1",
					"CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3","CurrentReportElectricalSubPanel4","CurrentReportHeating1",
					"CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4","CurrentReportHeating5","CurrentReportHVAC","CurrentReportPlumbing",
					"CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4",
					"CurrentReportPlumbingHeater5","CurrentReportElectricalService","CurrentReportElectricalMainPanel",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "Condominium".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd Condominium Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		//////// END CONDOMINIUM TEMPLATE /////
		
		//////// ROOF CERTIFICATE TEMPLATE ///////

		if (reportType.equals("RoofCert")){


			FileInputStream fis;
			FileWriter filewriter;

			// RoofCert covers client, inspection, start, exterior and the roof sections (base plus
			// 1–5).
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart",
					"CurrentReportRoof","CurrentReportRoof1","CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "RoofCert".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd RoofCert Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}
		///////// END ROOF CERTIFICATE TEMPLATE ////////

		//////// 4-POINT REPORT TEMPLATE ///////

		if (reportType.equals("4Point")){


			FileInputStream fis;
			FileWriter filewriter;

			// 4Point lists roof, structure, electrical, HVAC, heating, cooling and plumbing.
			// Interior, insulation and drywall are not included. Output order follows this array,
			// but each section goes to its own file, so the order does not affect the content.
			String [] outputfiles= {
					"CurrentClient","CurrentInspection","CurrentReportClient","CurrentReportExterior","CurrentReportInspection","CurrentReportStart","CurrentReportRoof","CurrentReportRoof1",
					"CurrentReportRoof2","CurrentReportRoof3","CurrentReportRoof4","CurrentReportRoof5","CurrentReportStructure","CurrentReportElectrical",
					"CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel1","CurrentReportElectricalSubPanel2","CurrentReportElectricalSubPanel3",
					"CurrentReportElectricalSubPanel4","CurrentReportHVAC","CurrentReportHeating1","CurrentReportHeating2","CurrentReportHeating3","CurrentReportHeating4",
					"CurrentReportHeating5","CurrentReportCooling1","CurrentReportCooling2","CurrentReportCooling3","CurrentReportCooling4","CurrentReportCooling5",
					"CurrentReportPlumbing","CurrentReportPlumbingHeater1","CurrentReportPlumbingHeater2","CurrentReportPlumbingHeater3","CurrentReportPlumbingHeater4",
					"CurrentReportPlumbingHeater5","CurrentReportElectricalService","CurrentReportElectricalMainPanel",
			};

			// Each name produces its own .txt file, and a missing section does not stop the
			// others.
			for (int i = 0; i<outputfiles.length; i++) {

				try {
					fis = openFileInput(outputfiles[i]);
					BufferedReader in = new BufferedReader(new InputStreamReader(fis));
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +outputfiles[i]+".txt");
					StringBuilder contents = new StringBuilder();
					String line;
					while ((line = in.readLine()) != null) {
						contents.append(line);
					}
					String transfer = contents.toString();
					int myposition = -1;
					do {
						// This is the same 58-character marker removal. The offset must match the
						// marker length.
						myposition = transfer.indexOf("<b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>");
						if ( myposition != -1){
							transfer = transfer.substring(0,myposition)+ transfer.substring(myposition+58);
						}
					} while(myposition != -1);

					filewriter.write(crypt.encryptString(transfer,true));
					filewriter.flush();
					filewriter.close();
					in.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/report-exec.txt");
				// The recorded type is "4Point".
				filewriter.write(crypt.encryptString(reportType,true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
			if (fwdclient.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientemail.txt");
					filewriter.write(crypt.encryptString(emailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			if (fwdclientagent.isChecked())
			{
				try {
					filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/" +"clientagentemail.txt");
					filewriter.write(crypt.encryptString(clientsagentemailvalue,true));
					filewriter.flush();
					filewriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}catch (Exception e) {
					e.printStackTrace();
				}

			}
			try {
				filewriter = new FileWriter(Environment.getExternalStorageDirectory() + "/SelmeVio/.ApplicationData/.CurrentData/subject-text.txt");
				// For example, "5 Elm Rd" gives "5 Elm Rd 4Point Report".
				filewriter.write(crypt.encryptString(SiteStreet+ " "+reportType +" Report",true));
				filewriter.flush();
				filewriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}

		/////// End 4-Point Report Template /////////////

//////// End Template Functions ///////
	}
}
