/*
 * Builds a selectable list of saved inspection findings and lets the user delete one of them. On
 * creation it reads a mode word from the private file CurrentReportType and picks the category
 * files that mode covers. For each of those files it scans every line for numbered <dN> entries,
 * takes the text between the <cN> tags and a picture path from the <p1N> element, and adds a
 * 93-pixel thumbnail and a RadioButton labelled "N. Category; condition" to one RadioGroup. The
 * remove button parses that label back into category, number and condition. It then rewrites the
 * category file in two passes that cut the entry out and renumber what remains, and starts a fresh
 * DeffEdit so the list is read again. The other two buttons and the image only launch other
 * activities or a viewer intent.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Activity with no fields of its own. All state lives in locals of onCreate, and the click
 * listeners capture radiogroup and vid as final locals, so each listener sees the same group that
 * onCreate filled.
 */
public class DeffEdit extends Activity {

	/**
	 * Does all of its work in one call. It loads the layout, chooses category files by report
	 * type, fills the group on the main thread with file reads and bitmap decodes, then wires four
	 * click listeners. Nothing is rebuilt on resume; the list only changes when a new instance of
	 * this activity is started, as the remove handler does.
	 */
	@Override
	public void onCreate(Bundle icicle){
		// The framework requires the superclass call before anything else; skipping it makes the
		// activity fail with SuperNotCalledException.
		super.onCreate(icicle);
		// Must run before any findViewById below, otherwise those lookups find no views and return
		// null.
		setContentView(R.layout.deffedit);	
		ImageView inspect =(ImageView)findViewById(R.id.vid);
		inspect.setImageResource(R.drawable.vid);
		
		// Holds the current line for every scanning block and for none of them beyond its own
		// loop, because each readLine overwrites it.
		String strLine;
		// The entry number being looked for. It is reset to 1 before each category file, but not
		// between lines of one file, so a later line is searched only from the number where the
		// previous line stopped.
		int deffnumber=1;
		// Width of deffnumber in characters, used to step past the opening <cN> and <p1N> tags. It
		// is set to 2 or 3 inside the loops and put back to 1 with deffnumber.
		int digit=1;
		// Reset to 1 for each line and never advanced, so every indexOf in a block returns the
		// first occurrence of that numbered tag in the line, and a tag starting at index 0 is not
		// matched.
		int pos=1; //first position of search
		// Declared final so the remove listener can read the checked button. Children alternate
		// between thumbnail ImageViews and RadioButtons.
		final RadioGroup radiogroup = (RadioGroup)findViewById(R.id.RadioGroup);
		Button remove = (Button)findViewById(R.id.remove);
		Button deff = (Button)findViewById(R.id.deff);
		Button photos = (Button)findViewById(R.id.photos);
		// Index of the "defflist = \"" marker in the current line, or -1 when the line lacks it.
		// Only the blocks that compare against it assign it, so it is always set before use.
		int defflist;
		
		// Re-fetched as a final local so the anonymous click listener at the end can capture it.
		final ImageView vid =(ImageView)findViewById(R.id.vid);
		// Size is given in pixels, because LinearLayout.LayoutParams takes raw pixel values. The
		// one object is shared by every thumbnail.
		LayoutParams params2 = new LinearLayout.LayoutParams(93, 93);
		// Shared by every RadioButton: full width so long condition texts wrap instead of being
		// cut.
		LayoutParams params3 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		
		// Starts empty, so if CurrentReportType is missing the value stays "" and no branch below
		// matches, leaving the group with no entries while the buttons still work.
		String reportType="";
		// Only the first line of CurrentReportType is read; anything after it is ignored.
		try {
			FileInputStream reporttypefin = openFileInput("CurrentReportType");
	        BufferedReader reporttypein = new BufferedReader(new InputStreamReader(reporttypefin));
	        reportType = reporttypein.readLine();
		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		} 
		// Widest mode: 13 category files, each read in its own try block. All but Roofing
		// Certification list only entries placed before the defflist marker of the line.
		if(reportType.equals("Showallreportdata")){
			try {
				// File names are the category name followed by "Defficiencies". The remove handler
				// rebuilds the same name from the text of the label, so the two must stay in step.
				FileInputStream fin = openFileInput("ElectricalDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        // Each line is scanned on its own; an entry whose tags are split across two lines
		        // is not found.
		        while ((strLine = br.readLine()) != null) {
		        	// Recomputed for every line, because the marker's position differs from line
		        	// to line.
		        	defflist = strLine.indexOf("defflist = \"");
		        	pos=1;
		        	// Skips forward to the first number present in this line. Example: the line
		        	// starts with <d4> and deffnumber is 1, so 1, 2 and 3 fail and the loop stops
		        	// at 4. With no tag found it stops at 100, and the loop below only runs if
		        	// <d100> exists.
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Lists consecutive numbers and stops at the first number missing from the
			        // line. Example: a line with <d4>, <d5> and <d7> shows 4 and 5 and stops at 6;
			        // the next line's skip loop then starts from 6.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Entries after the marker are not shown. If the line has no marker,
			    		// defflist is -1 and no index can be below it, so that line shows nothing.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        // digit must equal the number of decimal digits in deffnumber for the
					        // offsets below to land after the opening tag. It goes back to 1 with
					        // deffnumber at the start of each file's block.
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        // Starts just after the opening tag. For deffnumber 7, "<c7>" is 4
					        // characters, so it starts at cpos1+1+3; for 12, "<c12>" is 5
					        // characters, so it starts at cpos1+2+3. The text ends just before
					        // "</cN>".
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        // Skips the opening "<p1N>" tag, which is 4+digit characters, plus 10
					        // more, and ends 44 characters before "</p1N>". Example: for
					        // deffnumber 7 with the tag at 200, the path starts at 215. If the
					        // element is too short for these trims, substring throws and the rest
					        // of this file is skipped.
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							// decodeFile returns null when the path cannot be read or decoded,
							// which leaves the thumbnail blank rather than failing.
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							// Added before its button, so in child order each picture precedes the
							// label it belongs to.
							radiogroup.addView(picture1);
							
							// The label text "number. Category; condition" is the only record the
							// remove handler has of the entry. It splits on the first "." and the
							// first ";", so this format and the handler must change together.
							RadioButton defficiency = new RadioButton(this);
							defficiency.setText(deffnumber+". Electrical; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
									
			    		}
			    		// Runs whether or not the marker test passed, so entries after the marker
			    		// still advance the count and the loop still ends at the first gap.
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			
			// Numbering restarts for the next file, because every file numbers its entries from 1
			// on its own.
			deffnumber=1;
			digit=1;
			try {
				
				// Same scan as the Electrical block; only the file name and the label's category
				// text differ.
				FileInputStream fin = openFileInput("ExteriorDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	// The marker is searched again for each line of the Exterior file, not reused
		        	// from the previous file.
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	// With deffnumber reset to 1, this looks for the lowest entry number present
		        	// in the first line.
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Exterior entries are also limited to those before the marker.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The category text inside the label must equal the file name without
							// "Defficiencies", so the remove handler opens the same file.
							defficiency.setText(deffnumber+". Exterior; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for the Heating And Cooling file.
			deffnumber=1;
			digit=1;
			try { 
				// The name contains spaces. openFileInput only rejects names containing a path
				// separator, so this opens like the others.
				FileInputStream fin = openFileInput("Heating And CoolingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// As above, this only shows entries that sit before the marker.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The category text contains spaces, which the remove handler keeps
							// because it cuts exactly between ". " and ";".
							defficiency.setText(deffnumber+". Heating And Cooling; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Insulation Ventilation.
			deffnumber=1;
			digit=1;
			try { 
				// The file name again pairs the category text with "Defficiencies".
				FileInputStream fin = openFileInput("Insulation VentilationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Marker test for Insulation Ventilation.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							defficiency.setText(deffnumber+". Insulation Ventilation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Interior.
			deffnumber=1;
			digit=1;
			try { 
				// Interior entries are read the same way as the Electrical entries.
				FileInputStream fin = openFileInput("InteriorDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Interior: only entries before the marker are shown.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The label carries the category so that removal can locate
							// InteriorDefficiencies.
							defficiency.setText(deffnumber+". Interior; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Life Safety.
			deffnumber=1;
			digit=1;
			try { 
				// The file name contains a space, like the other multi-word categories.
				FileInputStream fin = openFileInput("Life SafetyDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Marker test for Life Safety.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The label's number is the position reached in the scan, which is the
							// same number as in the file's own <dN> tag.
							defficiency.setText(deffnumber+". Life Safety; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Plumbing.
			deffnumber=1;
			digit=1;
			try { 
				// Plumbing is scanned the same way as Electrical.
				FileInputStream fin = openFileInput("PlumbingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Plumbing: entries after the marker are skipped but still counted.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The category text "Plumbing" leads the remove handler back to
							// PlumbingDefficiencies.
							defficiency.setText(deffnumber+". Plumbing; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Roof.
			deffnumber=1;
			digit=1;
			try { 
				FileInputStream fin = openFileInput("RoofDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Marker test for Roof.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The label starts with the scan number, which the remove handler
							// later uses as the id of the entry to cut out.
							defficiency.setText(deffnumber+". Roof; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Roofing Certification.
			deffnumber=1;
			digit=1;
			try { 
				// The only file in this mode read without the marker test.
				FileInputStream fin = openFileInput("Roofing CertificationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        // defflist is not recomputed here, and its value left from the previous file is
		        // not read in this block.
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // With no marker test, every consecutive entry in the line is listed, wherever
			        // it sits.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Removal for these labels opens "Roofing CertificationDefficiencies",
							// rebuilt from the text between ". " and ";".
							defficiency.setText(deffnumber+". Roofing Certification; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Structure.
			deffnumber=1;
			digit=1;
			try { 
				// Structure is scanned with the marker test again.
				FileInputStream fin = openFileInput("StructureDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Only Structure entries before the marker are shown.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The label's category text maps back to StructureDefficiencies.
							defficiency.setText(deffnumber+". Structure; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Vertical Transportation.
			deffnumber=1;
			digit=1;
			try { 
				// The file name contains a space, which is fine for openFileInput.
				FileInputStream fin = openFileInput("Vertical TransportationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Marker test for Vertical Transportation.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Category text with a space, kept intact by the handler's cut between
							// ". " and ";".
							defficiency.setText(deffnumber+". Vertical Transportation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Drywall.
			deffnumber=1;
			digit=1;
			try { 
				FileInputStream fin = openFileInput("DrywallDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100) ) {
			        		deffnumber=deffnumber+1;
			        }
			       while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Here, unlike the Drywall-only mode, entries after the marker are left
			    		// out.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The label feeds the remove handler, which opens
							// DrywallDefficiencies.
							defficiency.setText(deffnumber+". Drywall; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);

			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Here the resets sit inside the try. They still run before the file is opened, so the
			// result is the same as in the other blocks.
			try {
				deffnumber=1;
				digit=1;
				// Last file of this mode; also the only file read by the WindMit mode.
				FileInputStream fin = openFileInput("Wind MitigationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Marker test for Wind Mitigation.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							defficiency.setText(deffnumber+". Wind Mitigation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);

			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
		}
		else if(reportType.equals("FullHome")){
			try {
				// First file of this mode; there is no reset before it because nothing has changed
				// the counters yet.
				FileInputStream fin = openFileInput("ElectricalDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	// Finds the first numbered entry in the line, capped at 100.
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
			        		deffnumber=deffnumber+1;
			        }
			       // Shows each consecutive entry until a number is missing from the line.
			       while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Same label format as the first mode, so the remove handler parses
							// both the same way.
							defficiency.setText(deffnumber+". Electrical; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
					  
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			
			// Resets before the Exterior file of this mode.
			deffnumber=1;
			digit=1;
			try {
				
				// Read without the marker test in this mode.
				FileInputStream fin = openFileInput("ExteriorDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Without the marker test, a number found anywhere in the line counts.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// The Exterior label is parsed by the remove handler the same way as
							// in the first mode.
							defficiency.setText(deffnumber+". Exterior; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Heating And Cooling in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// The same file is also read in the Condominium and 4Point modes.
				FileInputStream fin = openFileInput("Heating And CoolingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		 	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // All consecutive entries in the line are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							defficiency.setText(deffnumber+". Heating And Cooling; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Insulation Ventilation in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// No marker test here, unlike the first mode.
				FileInputStream fin = openFileInput("Insulation VentilationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // The inner loop ends at the first missing number.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Insulation Ventilation entries.
							defficiency.setText(deffnumber+". Insulation Ventilation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Interior in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// Interior is read in this mode and in Condominium.
				FileInputStream fin = openFileInput("InteriorDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Every consecutive Interior entry is listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Interior entries.
							defficiency.setText(deffnumber+". Interior; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Life Safety in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// Life Safety is read only in this mode and the first one.
				FileInputStream fin = openFileInput("Life SafetyDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Life Safety entries are listed without the marker test.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Life Safety entries.
							defficiency.setText(deffnumber+". Life Safety; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Plumbing in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// Plumbing is read in four of the seven modes.
				FileInputStream fin = openFileInput("PlumbingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Plumbing entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Plumbing entries.
							defficiency.setText(deffnumber+". Plumbing; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Roof in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// Roof is read here, in the first mode and in 4Point.
				FileInputStream fin = openFileInput("RoofDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Roof entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Roof entries.
							defficiency.setText(deffnumber+". Roof; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			
			// Resets for Structure in this mode.
			deffnumber=1;
			digit=1;
			try { 
				// Structure here has no marker test, unlike the first mode and 4Point.
				FileInputStream fin = openFileInput("StructureDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        		
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Structure entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Structure entries.
							defficiency.setText(deffnumber+". Structure; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
	
			// Resets inside the try, before the last file of this mode.
			try {
				deffnumber=1;
				digit=1;
				// Last of the ten files for this mode.
				FileInputStream fin = openFileInput("Vertical TransportationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1 )&& (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
		        	// Consecutive Vertical Transportation entries are listed.
		        	while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Vertical Transportation entries.
							defficiency.setText(deffnumber+". Vertical Transportation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
		}
		else if(reportType.equals("Drywall")){
			try {
				deffnumber=1;
				digit=1;
				// The only file read in this mode, so every listed entry is a Drywall entry.
				FileInputStream fin = openFileInput("DrywallDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	// Finds the first Drywall number present in the line.
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
			        		deffnumber=deffnumber+1;
		        		
		        	}
			       // Lists entries until a number is missing.
			       while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Drywall entries in this mode.
							defficiency.setText(deffnumber+". Drywall; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);

			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
			 }
			
		}
		else if(reportType.equals("WindMit")){
			try {
				deffnumber=1;
				digit=1;
				// The same file as the first mode's last block, read here without the marker test.
				FileInputStream fin = openFileInput("Wind MitigationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // All consecutive entries in the line are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Wind Mitigation entries.
							defficiency.setText(deffnumber+". Wind Mitigation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
		}
		else if(reportType.equals("Condominium")){
			deffnumber=1;
			digit=1;
			try { 
				// Interior comes first in this mode, so its entries head the list.
				FileInputStream fin = openFileInput("InteriorDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Interior entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Interior entries.
							defficiency.setText(deffnumber+". Interior; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Heating And Cooling.
			deffnumber=1;
			digit=1;
			try { 
				// Second file of this mode.
				FileInputStream fin = openFileInput("Heating And CoolingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Heating And Cooling entries.
							defficiency.setText(deffnumber+". Heating And Cooling; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Plumbing.
			deffnumber=1;
			digit=1;
			try { 
				// Third file of this mode.
				FileInputStream fin = openFileInput("PlumbingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Plumbing entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Plumbing entries.
							defficiency.setText(deffnumber+". Plumbing; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Electrical.
			deffnumber=1;
			digit=1;
			try { 
				// Fourth file of this mode.
				FileInputStream fin = openFileInput("ElectricalDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Electrical entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Electrical entries.
							defficiency.setText(deffnumber+". Electrical; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Exterior.
			deffnumber=1;
			digit=1;
			try {
				
				// Fifth file of this mode.
				FileInputStream fin = openFileInput("ExteriorDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Exterior entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Exterior entries.
							defficiency.setText(deffnumber+". Exterior; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
	
			// Resets inside the try, before the last file of this mode.
			try {
				deffnumber=1;
				digit=1;
				// Sixth and last file of this mode.
				FileInputStream fin = openFileInput("Vertical TransportationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1 )&& (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
		        	// Consecutive Vertical Transportation entries are listed.
		        	while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Vertical Transportation entries.
							defficiency.setText(deffnumber+". Vertical Transportation; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
			    		
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
		}
		else if(reportType.equals("RoofCert")){
			try {
				deffnumber=1;
				digit=1;
				// The same file as in the first mode, where it is also read without the marker
				// test.
				FileInputStream fin = openFileInput("Roofing CertificationDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // All consecutive entries in the line are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Roofing Certification entries.
							defficiency.setText(deffnumber+". Roofing Certification; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);

			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
		}
		else if(reportType.equals("4Point")){
			deffnumber=1;
			digit=1;
			try { 
				// First file of this mode.
				FileInputStream fin = openFileInput("Heating And CoolingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {	        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive entries are listed without the marker test.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Heating And Cooling entries.
							defficiency.setText(deffnumber+". Heating And Cooling; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Plumbing.
			deffnumber=1;
			digit=1;
			try { 
				// Second file of this mode.
				FileInputStream fin = openFileInput("PlumbingDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Plumbing entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Plumbing entries.
							defficiency.setText(deffnumber+". Plumbing; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Roof.
			deffnumber=1;
			digit=1;
			try { 
				// Third file of this mode.
				FileInputStream fin = openFileInput("RoofDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Roof entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Roof entries.
							defficiency.setText(deffnumber+". Roof; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets for Electrical.
			deffnumber=1;
			digit=1;
			try { 
				// Fourth file of this mode.
				FileInputStream fin = openFileInput("ElectricalDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        // Consecutive Electrical entries are listed.
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
 
			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Electrical entries.
							defficiency.setText(deffnumber+". Electrical; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
						
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
			// Resets inside the try, before the Structure file.
			try { 
				deffnumber=1;
				digit=1;
				FileInputStream fin = openFileInput("StructureDefficiencies");
		        BufferedReader br = new BufferedReader(new InputStreamReader(fin));
	
		        while ((strLine = br.readLine()) != null) {
		        	// This block, unlike the other four in this mode, computes the marker for each
		        	// line.
		        	defflist = strLine.indexOf("defflist = \"");
		        	
		        	pos=1;
		        	while((strLine.indexOf("<d"+deffnumber+">",pos) == -1) && (deffnumber<100)) {
		        		deffnumber=deffnumber+1;
		        	}
			        while(strLine.indexOf("<d"+deffnumber+">",pos) != -1) {
			    		// Structure entries after the marker are left out in this mode.
			    		if(strLine.indexOf("<d"+deffnumber+">",pos) < defflist) {   		

			    			int cpos1 = strLine.indexOf("<c"+deffnumber+">",pos);
			    			int cpos2 = strLine.indexOf("</c"+deffnumber+">",pos);
			    			int p1pos1 = strLine.indexOf("<p1"+deffnumber+">",pos);
			    			int p1pos2 = strLine.indexOf("</p1"+deffnumber+">",pos);
			    			
					        if(deffnumber>=10 && deffnumber<100){
					        	digit=2;
					        }
					        else if(deffnumber>=100){
					        	digit=3;
					        }
					        String condition = strLine.substring(cpos1+digit+3, cpos2);
					        String picture1s = strLine.substring(p1pos1+digit+14, p1pos2-44);
							ImageView picture1 =new ImageView(this);
							picture1.setLayoutParams(params2);
							Bitmap pic1bmap = BitmapFactory.decodeFile(picture1s);
							picture1.setImageBitmap(pic1bmap);
							radiogroup.addView(picture1);
							
							RadioButton defficiency = new RadioButton(this);
							// Label for Structure entries.
							defficiency.setText(deffnumber+". Structure; "+condition);
							defficiency.setTextColor(Color.BLACK);
							defficiency.setLayoutParams(params3);
							radiogroup.addView(defficiency);
	
			    		}
			    		deffnumber=deffnumber+1;
			        }
		        }
			}catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (Exception e1) {
		        e1.printStackTrace();
		    }
		}
	
	
		// Deletes the checked entry from its category file. The handler works only from the
		// RadioButton's text, because no other link between a button and the file is kept.
		remove.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				String filestring="var defficiencies = \"";
				
				if(radiogroup.getCheckedRadioButtonId() != -1){
					// The checked id belongs to one of the RadioButtons added above. Thumbnails
					// cannot be checked, so the cast holds.
					RadioButton selecteddefficiency = (RadioButton) findViewById(radiogroup.getCheckedRadioButtonId());
					// The category is the text between ". " and the first ";". Example: in "3.
					// Heating And Cooling; Loose wire" the "." is at 1 and the ";" at 22, giving
					// characters 3 to 21, "Heating And Cooling".
					String system = selecteddefficiency.getText().toString().substring(selecteddefficiency.getText().toString().indexOf(".")+2,selecteddefficiency.getText().toString().indexOf(";"));
					
					// The condition is everything after "; ". In the same example that is "Loose
					// wire". It is later matched as plain text against the file's lines.
					String condition = selecteddefficiency.getText().toString().substring(selecteddefficiency.getText().toString().indexOf(";")+2,selecteddefficiency.getText().toString().length());
					
					try { 
							
							// Repeats the outer check and is always true here.
							if(radiogroup.getCheckedRadioButtonId() != -1){
								 try {
									 // first pass: drop the entry from the list before the defflist marker and renumber that list
									 FileInputStream fin1 = openFileInput(system+"Defficiencies");
								     // First pass: reads the category file whose name was rebuilt
								     // from the label.
								     BufferedReader deffbr = new BufferedReader(new InputStreamReader(fin1));
								     String strLine = "";


								        // Only a line containing the condition text is rebuilt and
								        // written back.
								        while ((strLine = deffbr.readLine()) != null) {
								        	if(strLine.indexOf(condition) != -1){
								        		
								        		int charnumber = strLine.indexOf(condition);
								        		// The entry number is the text before the first ".",
								        		// "3" in the example.
								        		String id = selecteddefficiency.getText().toString().substring(0, selecteddefficiency.getText().toString().indexOf("."));
								        		// indexOf takes the first copy of the entry, which
								        		// belongs to the list before the marker; the second
								        		// pass later takes the last copy.
								        		int deffstart = strLine.indexOf("<d"+id+">");
								        		int deffend = strLine.indexOf("</d"+id+">");	
								        		String docstart = strLine.substring(0,deffstart);
								        		// Skips the closing tag, which is 4 characters plus
								        		// the length of the id: "</d3>" is 5 characters and
								        		// "</d12>" is 6.
								        		String docend = strLine.substring(deffend+4+id.length(),strLine.length());
								        		String filestring1 = docstart + docend;
								        		String filestring2 = "";
								        		
												// Marks where renumbering stops. If the marker is
												// missing it is -1, no entry start can be below it,
												// and the else branch copies the text unchanged.
												int defflist = filestring1.indexOf("defflist = \"");
												// start is the copy cursor into filestring1, end is
												// the next entry start, and deffnumber is the new
												// number assigned to entries from 1 upward.
												int start=0;
												int end = filestring1.indexOf("<d",start);
												int deffnumber=1;
												
												while(end != -1){
													// Renumbers only entries that start before the
													// marker.
													if(end<defflist){
														// Copies up to and including "<d", then writes the
														// new number. The old number is dropped because the
														// next copy begins at the ">" that follows it.
														filestring2=filestring2+filestring1.substring(start,end+2);
														filestring2=filestring2+deffnumber;
														// The heading opener is 18 characters, so
														// numbering+18 ends right after it. The next copy
														// resumes at ".</b></font>", which replaces the
														// heading's old number.
														int numbering=filestring1.indexOf("<font size='5'><b>",end);
														// Copies from the ">" of the <dN> tag through the
														// heading opener.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",end),numbering+18);
														
														
														// Example: after removing entry 2, the old "<d3>"
														// heading "3." is rewritten as "2.".
														filestring2=filestring2+deffnumber;
														// From here on, each tag is found by searching
														// forward from end, and the number after each
														// opening and closing prefix is replaced the same
														// way.
														int picture1=filestring1.indexOf("<p1",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(".</b></font>",numbering),picture1+3);
														
														
														filestring2=filestring2+deffnumber;
														int picture1end=filestring1.indexOf("</p1",end);
														// Copies from the ">" of the opening <p1 tag through
														// "</p1", so the text between the two tags is kept
														// as it was.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",picture1),picture1end+4);
														
														filestring2=filestring2+deffnumber;
														int picture2=filestring1.indexOf("<p2",end);
														// The same two-step copy is used for the second
														// picture tag pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",picture1end),picture2+3);
														
														
														filestring2=filestring2+deffnumber;
														int picture2end=filestring1.indexOf("</p2",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",picture2),picture2end+4);
														
														filestring2=filestring2+deffnumber;
														int picture3=filestring1.indexOf("<p3",end);
														// The same for the third picture tag pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",picture2end),picture3+3);
														
														
														filestring2=filestring2+deffnumber;
														int picture3end=filestring1.indexOf("</p3",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",picture3),picture3end+4);
														
														filestring2=filestring2+deffnumber;
														int system1=filestring1.indexOf("<s",end);
														// The same for the <s tag pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",picture3end),system1+2);
														
														filestring2=filestring2+deffnumber;
														
														int systemend=filestring1.indexOf("</s",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",system1),systemend+3);
														
														filestring2=filestring2+deffnumber;
														int condition1=filestring1.indexOf("<c",end);
														// The same for the <c pair, which holds the
														// condition text shown in the labels.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",systemend),condition1+2);
														
														filestring2=filestring2+deffnumber;
														int condition1end=filestring1.indexOf("</c",end);
														
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",condition1),condition1end+3);
														
														filestring2=filestring2+deffnumber;
														int explanation=filestring1.indexOf("<e",end);
														// The same for the <e pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",condition1end),explanation+2);
														
														
														filestring2=filestring2+deffnumber;
														int explanationend=filestring1.indexOf("</e",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",explanation),explanationend+3);
														
														filestring2=filestring2+deffnumber;
														int consequences=filestring1.indexOf("<x",end);
														// The same for the <x pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",explanationend),consequences+2);
														
														
														filestring2=filestring2+deffnumber;
														int consequencesend=filestring1.indexOf("</x",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",consequences),consequencesend+3);
														
														filestring2=filestring2+deffnumber;
														int deffend1=filestring1.indexOf("</d",end);
														// The closing "</d" of the entry gets the new number
														// as well.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",consequencesend),deffend1+3);
														
														filestring2=filestring2+deffnumber;
														// The next entry gets the next number, so the
														// numbers stay consecutive with no gap where the
														// deleted entry was.
														deffnumber=deffnumber+1;
														// Resumes at the ">" of the closing tag, which
														// becomes the first character of the next copy.
														start=filestring1.indexOf(">",deffend1);
														end = filestring1.indexOf("<d",start);
													}
													else{
														// The first entry at or after the marker ends
														// renumbering. The rest of the text is copied as is,
														// and setting end to -1 stops the loop.
														filestring2=filestring2+filestring1.substring(start);
														start=filestring1.length();
														end=-1;
													}

												}
									    		
												// Mode 0 is Context.MODE_PRIVATE, which replaces the
												// file's contents instead of appending.
												FileOutputStream fos = openFileOutput(system+"Defficiencies", 0);
									     			try {
									     				// Write failures are only printed. The second pass
									     				// then reads whatever the file holds.
									     				fos.write(filestring2.getBytes());
									     				fos.flush();
									     				fos.close();
														
									     			} catch(Exception e) {
									     				e.printStackTrace();
									     			 
									     			}
								        	}
								        }
								        // second pass: drop the entry from the defflist section and renumber that section
									    FileInputStream fin11 = openFileInput(system+"Defficiencies");
									    // Second pass: re-reads the file just written.
									    BufferedReader deffbr1 = new BufferedReader(new InputStreamReader(fin11));
									    strLine = "";


								        while ((strLine = deffbr1.readLine()) != null) {
								        	// Runs only for a line that still contains the
								        	// condition text. If the first pass removed the only
								        	// copy of that text, nothing more happens.
								        	if(strLine.indexOf(condition) != -1){
								        		
								        		int charnumber = strLine.indexOf(condition);
								        		String id = selecteddefficiency.getText().toString().substring(0, selecteddefficiency.getText().toString().indexOf("."));
								        		// lastIndexOf takes the copy of the entry after the
								        		// marker, which the first pass left in place.
								        		int deffstart = strLine.lastIndexOf("<d"+id+">");
								        		int deffend = strLine.lastIndexOf("</d"+id+">");	
								        		String docstart = strLine.substring(0,deffstart);
								        		String docend = strLine.substring(deffend+4+id.length(),strLine.length());
								        		String filestring1 = docstart + docend;
								        		
												// The marker is found in strLine but used as an
												// index into filestring1. This holds because the
												// removed span lies after the marker, so the text up
												// to the marker keeps its positions.
												int start = strLine.indexOf("defflist = \"");
												int deffnumber=1;
								        		// The text before the marker, which the first pass
								        		// already renumbered, is kept unchanged.
								        		String filestring2 = filestring1.substring(0,start);
												int end = filestring1.indexOf("<d",start);
												
												// Renumbers every entry from the marker to the end,
												// with no upper limit.
												while(end != -1){
														filestring2=filestring2+filestring1.substring(start,end+2);
														filestring2=filestring2+deffnumber;
														int numbering=filestring1.indexOf("<font size='5'><b>",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",end),numbering+18);
														
														
														filestring2=filestring2+deffnumber;
														
														int system1=filestring1.indexOf("<s",end);
														// Copying resumes at "</b></font>" without the ".",
														// so headings here carry no dot. Entries in this
														// section have no picture tags, so the next tag
														// after the heading is <s.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf("</b></font>",numbering),system1+2);
														
														filestring2=filestring2+deffnumber;
														
														int systemend=filestring1.indexOf("</s",end);
														// The same two-step copy for the <s tag pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",system1),systemend+3);
														
														filestring2=filestring2+deffnumber;
														int condition1=filestring1.indexOf("<c",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",systemend),condition1+2);
														
														filestring2=filestring2+deffnumber;
														int condition1end=filestring1.indexOf("</c",end);
														
														// The same for the <c pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",condition1),condition1end+3);
														
														filestring2=filestring2+deffnumber;
														int explanation=filestring1.indexOf("<e",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",condition1end),explanation+2);
														
														
														filestring2=filestring2+deffnumber;
														int explanationend=filestring1.indexOf("</e",end);
														// The same for the <e pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",explanation),explanationend+3);
														
														filestring2=filestring2+deffnumber;
														int consequences=filestring1.indexOf("<x",end);
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",explanationend),consequences+2);
														
														
														filestring2=filestring2+deffnumber;
														int consequencesend=filestring1.indexOf("</x",end);
														// The same for the <x pair.
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",consequences),consequencesend+3);
														
														filestring2=filestring2+deffnumber;
														int deffend1=filestring1.indexOf("</d",end);
														// The same for the closing "</d".
														filestring2=filestring2+filestring1.substring(filestring1.indexOf(">",consequencesend),deffend1+3);
														
														filestring2=filestring2+deffnumber;
														// Numbers in this section also run from 1 without a
														// gap.
														deffnumber=deffnumber+1;
														start=filestring1.indexOf(">",deffend1);
														end = filestring1.indexOf("<d",start);

												}
												// Appends whatever follows the last entry.
												filestring2=filestring2+filestring1.substring(start);
									    		
												// Overwrites the file a second time with both
												// sections renumbered.
												FileOutputStream fos = openFileOutput(system+"Defficiencies", 0);
									     			try {
									     				fos.write(filestring2.getBytes());
									     				fos.flush();
									     				fos.close();
														 		
									    				// Starts a new DeffEdit so the list is rebuilt from
									    				// the rewritten file. This instance is not finished
									    				// and stays underneath.
									    				Intent myIntent = new Intent(v.getContext(), DeffEdit.class);
														startActivityForResult(myIntent, 0);
														
									     			} catch(Exception e) {
									     				e.printStackTrace();
									     			 
									     			}
								        	}
								        }
								 
							    }
							    catch (IOException e1) {
							        // Read and open errors from either pass end up here and are
							        // only printed; the user gets no message.
							        e1.printStackTrace();
							    } catch (Exception e1) {
							        e1.printStackTrace();
							    } 	
								
							}
									
					} catch (Exception e1) {
		    			e1.printStackTrace();
		    		}
					filestring=filestring+"\"";
				}	
				else{
					// Shown when no RadioButton is checked.
					Toast.makeText(DeffEdit.this, "You must select a photo to delete.", Toast.LENGTH_SHORT).show();
				}
		
			}
		});
		
		// Tapping the image sends an ACTION_VIEW intent with a web URI, and the system picks an
		// app to open it.
		vid.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
			    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
			    Uri.parse("http://youtu.be/QiwX-hnIl9M"));
				startActivity(browserIntent);
			}
		});
		// Opens the Deff activity with request code 0.
		deff.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
		    	Intent myIntent = new Intent(v.getContext(), Deff.class);
				startActivityForResult(myIntent, 0);		
			}
		});
		// Opens the Pictures activity with request code 0.
		photos.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
		    	Intent myIntent = new Intent(v.getContext(), Pictures.class);
				startActivityForResult(myIntent, 0);		
			}
		});		
	}

}
