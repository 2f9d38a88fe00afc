/*
 * Shows the plumbing part of an inspection report as 169 option checkboxes and 28 text fields,
 * reloads saved answers into them, and writes them back on submit. The first line of the private
 * file CurrentReportType picks which section layouts get full-width parameters. The text in
 * CurrentReportPlumbing is then parsed: each group's value ticks the boxes whose labels it holds,
 * and its <et> text fills the matching field. Submit rebuilds that text from the widgets, replaces
 * the file and flags the Plumbing line in CurrentUploadedFiles. Loading and saving rely on the
 * checkbox array, the label table and the submit index chain sharing one order.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * All widget references are final locals of onCreate that the anonymous listeners capture, so the
 * submit handler reads the same CheckBox and EditText objects that the loader filled.
 */
public class Plumbing extends Activity {
	/**
	 * Holds the first line of CurrentReportType once onCreate has read it. It stays empty if that
	 * file cannot be opened, and becomes null if the file is empty, since readLine then returns
	 * null.
	 */
	String reportType;
	String username;
	String inspector;
	Boolean section1closed = true;
	Boolean section2closed = true;
	Boolean section3closed = true;
	Boolean allclosed = true;
	/**
	 * Looks up every widget, sizes the sections for the report type, refills the widgets from the
	 * saved plumbing text and attaches the click listeners. Any failure while loading is only
	 * logged, so the screen still opens, with whatever boxes and fields were filled before the
	 * failure.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, and setContentView must run before any findViewById, because
		// the lookups only find ids in the inflated layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plumbing);
		// This image and the vid lookup below use the same id, so both names refer to one view;
		// tapping it opens a web page.
		ImageView inspect = (ImageView) findViewById(R.id.vid);
		inspect.setImageResource(R.drawable.vid);
		// The 164 plumbing boxes keep this numbering: a box's position in cbforms is its number
		// minus one, and that position is what the loader computes and what the submit chain
		// tests.
		final CheckBox CbPlumb1 = (CheckBox) findViewById(R.id.CbPlumb1);
		final CheckBox CbPlumb2 = (CheckBox) findViewById(R.id.CbPlumb2);
		final CheckBox CbPlumb3 = (CheckBox) findViewById(R.id.CbPlumb3);
		final CheckBox CbPlumb4 = (CheckBox) findViewById(R.id.CbPlumb4);
		final CheckBox CbPlumb5 = (CheckBox) findViewById(R.id.CbPlumb5);
		final CheckBox CbPlumb6 = (CheckBox) findViewById(R.id.CbPlumb6);
		final CheckBox CbPlumb7 = (CheckBox) findViewById(R.id.CbPlumb7);
		final CheckBox CbPlumb8 = (CheckBox) findViewById(R.id.CbPlumb8);
		final CheckBox CbPlumb9 = (CheckBox) findViewById(R.id.CbPlumb9);
		final CheckBox CbPlumb10 = (CheckBox) findViewById(R.id.CbPlumb10);
		final CheckBox CbPlumb11 = (CheckBox) findViewById(R.id.CbPlumb11);
		final CheckBox CbPlumb12 = (CheckBox) findViewById(R.id.CbPlumb12);
		final CheckBox CbPlumb13 = (CheckBox) findViewById(R.id.CbPlumb13);
		final CheckBox CbPlumb14 = (CheckBox) findViewById(R.id.CbPlumb14);
		final CheckBox CbPlumb15 = (CheckBox) findViewById(R.id.CbPlumb15);
		final CheckBox CbPlumb16 = (CheckBox) findViewById(R.id.CbPlumb16);
		final CheckBox CbPlumb17 = (CheckBox) findViewById(R.id.CbPlumb17);
		final CheckBox CbPlumb18 = (CheckBox) findViewById(R.id.CbPlumb18);
		final CheckBox CbPlumb19 = (CheckBox) findViewById(R.id.CbPlumb19);
		final CheckBox CbPlumb20 = (CheckBox) findViewById(R.id.CbPlumb20);
		final CheckBox CbPlumb21 = (CheckBox) findViewById(R.id.CbPlumb21);
		final CheckBox CbPlumb22 = (CheckBox) findViewById(R.id.CbPlumb22);
		final CheckBox CbPlumb23 = (CheckBox) findViewById(R.id.CbPlumb23);
		final CheckBox CbPlumb24 = (CheckBox) findViewById(R.id.CbPlumb24);
		final CheckBox CbPlumb25 = (CheckBox) findViewById(R.id.CbPlumb25);
		final CheckBox CbPlumb26 = (CheckBox) findViewById(R.id.CbPlumb26);
		final CheckBox CbPlumb27 = (CheckBox) findViewById(R.id.CbPlumb27);
		final CheckBox CbPlumb28 = (CheckBox) findViewById(R.id.CbPlumb28);
		final CheckBox CbPlumb29 = (CheckBox) findViewById(R.id.CbPlumb29);
		final CheckBox CbPlumb30 = (CheckBox) findViewById(R.id.CbPlumb30);
		final CheckBox CbPlumb31 = (CheckBox) findViewById(R.id.CbPlumb31);
		final CheckBox CbPlumb32 = (CheckBox) findViewById(R.id.CbPlumb32);
		final CheckBox CbPlumb33 = (CheckBox) findViewById(R.id.CbPlumb33);
		final CheckBox CbPlumb34 = (CheckBox) findViewById(R.id.CbPlumb34);
		final CheckBox CbPlumb35 = (CheckBox) findViewById(R.id.CbPlumb35);
		final CheckBox CbPlumb36 = (CheckBox) findViewById(R.id.CbPlumb36);
		final CheckBox CbPlumb37 = (CheckBox) findViewById(R.id.CbPlumb37);
		final CheckBox CbPlumb38 = (CheckBox) findViewById(R.id.CbPlumb38);
		final CheckBox CbPlumb39 = (CheckBox) findViewById(R.id.CbPlumb39);
		final CheckBox CbPlumb40 = (CheckBox) findViewById(R.id.CbPlumb40);
		final CheckBox CbPlumb41 = (CheckBox) findViewById(R.id.CbPlumb41);
		final CheckBox CbPlumb42 = (CheckBox) findViewById(R.id.CbPlumb42);
		final CheckBox CbPlumb43 = (CheckBox) findViewById(R.id.CbPlumb43);
		final CheckBox CbPlumb44 = (CheckBox) findViewById(R.id.CbPlumb44);
		final CheckBox CbPlumb45 = (CheckBox) findViewById(R.id.CbPlumb45);
		final CheckBox CbPlumb46 = (CheckBox) findViewById(R.id.CbPlumb46);
		final CheckBox CbPlumb47 = (CheckBox) findViewById(R.id.CbPlumb47);
		final CheckBox CbPlumb48 = (CheckBox) findViewById(R.id.CbPlumb48);
		final CheckBox CbPlumb49 = (CheckBox) findViewById(R.id.CbPlumb49);
		final CheckBox CbPlumb50 = (CheckBox) findViewById(R.id.CbPlumb50);
		final CheckBox CbPlumb51 = (CheckBox) findViewById(R.id.CbPlumb51);
		final CheckBox CbPlumb52 = (CheckBox) findViewById(R.id.CbPlumb52);
		final CheckBox CbPlumb53 = (CheckBox) findViewById(R.id.CbPlumb53);
		final CheckBox CbPlumb54 = (CheckBox) findViewById(R.id.CbPlumb54);
		final CheckBox CbPlumb55 = (CheckBox) findViewById(R.id.CbPlumb55);
		final CheckBox CbPlumb56 = (CheckBox) findViewById(R.id.CbPlumb56);
		final CheckBox CbPlumb57 = (CheckBox) findViewById(R.id.CbPlumb57);
		final CheckBox CbPlumb58 = (CheckBox) findViewById(R.id.CbPlumb58);
		final CheckBox CbPlumb59 = (CheckBox) findViewById(R.id.CbPlumb59);
		final CheckBox CbPlumb60 = (CheckBox) findViewById(R.id.CbPlumb60);
		final CheckBox CbPlumb61 = (CheckBox) findViewById(R.id.CbPlumb61);
		final CheckBox CbPlumb62 = (CheckBox) findViewById(R.id.CbPlumb62);
		final CheckBox CbPlumb63 = (CheckBox) findViewById(R.id.CbPlumb63);
		final CheckBox CbPlumb64 = (CheckBox) findViewById(R.id.CbPlumb64);
		final CheckBox CbPlumb65 = (CheckBox) findViewById(R.id.CbPlumb65);
		final CheckBox CbPlumb66 = (CheckBox) findViewById(R.id.CbPlumb66);
		final CheckBox CbPlumb67 = (CheckBox) findViewById(R.id.CbPlumb67);
		final CheckBox CbPlumb68 = (CheckBox) findViewById(R.id.CbPlumb68);
		final CheckBox CbPlumb69 = (CheckBox) findViewById(R.id.CbPlumb69);
		final CheckBox CbPlumb70 = (CheckBox) findViewById(R.id.CbPlumb70);
		final CheckBox CbPlumb71 = (CheckBox) findViewById(R.id.CbPlumb71);
		final CheckBox CbPlumb72 = (CheckBox) findViewById(R.id.CbPlumb72);
		final CheckBox CbPlumb73 = (CheckBox) findViewById(R.id.CbPlumb73);
		final CheckBox CbPlumb74 = (CheckBox) findViewById(R.id.CbPlumb74);
		final CheckBox CbPlumb75 = (CheckBox) findViewById(R.id.CbPlumb75);
		final CheckBox CbPlumb76 = (CheckBox) findViewById(R.id.CbPlumb76);
		final CheckBox CbPlumb77 = (CheckBox) findViewById(R.id.CbPlumb77);
		final CheckBox CbPlumb78 = (CheckBox) findViewById(R.id.CbPlumb78);
		final CheckBox CbPlumb79 = (CheckBox) findViewById(R.id.CbPlumb79);
		final CheckBox CbPlumb80 = (CheckBox) findViewById(R.id.CbPlumb80);
		final CheckBox CbPlumb81 = (CheckBox) findViewById(R.id.CbPlumb81);
		final CheckBox CbPlumb82 = (CheckBox) findViewById(R.id.CbPlumb82);
		final CheckBox CbPlumb83 = (CheckBox) findViewById(R.id.CbPlumb83);
		final CheckBox CbPlumb84 = (CheckBox) findViewById(R.id.CbPlumb84);
		final CheckBox CbPlumb85 = (CheckBox) findViewById(R.id.CbPlumb85);
		final CheckBox CbPlumb86 = (CheckBox) findViewById(R.id.CbPlumb86);
		final CheckBox CbPlumb87 = (CheckBox) findViewById(R.id.CbPlumb87);
		final CheckBox CbPlumb88 = (CheckBox) findViewById(R.id.CbPlumb88);
		final CheckBox CbPlumb89 = (CheckBox) findViewById(R.id.CbPlumb89);
		final CheckBox CbPlumb90 = (CheckBox) findViewById(R.id.CbPlumb90);
		final CheckBox CbPlumb91 = (CheckBox) findViewById(R.id.CbPlumb91);
		final CheckBox CbPlumb92 = (CheckBox) findViewById(R.id.CbPlumb92);
		final CheckBox CbPlumb93 = (CheckBox) findViewById(R.id.CbPlumb93);
		final CheckBox CbPlumb94 = (CheckBox) findViewById(R.id.CbPlumb94);
		final CheckBox CbPlumb95 = (CheckBox) findViewById(R.id.CbPlumb95);
		final CheckBox CbPlumb96 = (CheckBox) findViewById(R.id.CbPlumb96);
		final CheckBox CbPlumb97 = (CheckBox) findViewById(R.id.CbPlumb97);
		final CheckBox CbPlumb98 = (CheckBox) findViewById(R.id.CbPlumb98);
		final CheckBox CbPlumb99 = (CheckBox) findViewById(R.id.CbPlumb99);
		final CheckBox CbPlumb100 = (CheckBox) findViewById(R.id.CbPlumb100);
		final CheckBox CbPlumb101 = (CheckBox) findViewById(R.id.CbPlumb101);
		final CheckBox CbPlumb102 = (CheckBox) findViewById(R.id.CbPlumb102);
		final CheckBox CbPlumb103 = (CheckBox) findViewById(R.id.CbPlumb103);
		final CheckBox CbPlumb104 = (CheckBox) findViewById(R.id.CbPlumb104);
		final CheckBox CbPlumb105 = (CheckBox) findViewById(R.id.CbPlumb105);
		final CheckBox CbPlumb106 = (CheckBox) findViewById(R.id.CbPlumb106);
		final CheckBox CbPlumb107 = (CheckBox) findViewById(R.id.CbPlumb107);
		final CheckBox CbPlumb108 = (CheckBox) findViewById(R.id.CbPlumb108);
		final CheckBox CbPlumb109 = (CheckBox) findViewById(R.id.CbPlumb109);
		final CheckBox CbPlumb110 = (CheckBox) findViewById(R.id.CbPlumb110);
		final CheckBox CbPlumb111 = (CheckBox) findViewById(R.id.CbPlumb111);
		final CheckBox CbPlumb112 = (CheckBox) findViewById(R.id.CbPlumb112);
		final CheckBox CbPlumb113 = (CheckBox) findViewById(R.id.CbPlumb113);
		final CheckBox CbPlumb114 = (CheckBox) findViewById(R.id.CbPlumb114);
		final CheckBox CbPlumb115 = (CheckBox) findViewById(R.id.CbPlumb115);
		final CheckBox CbPlumb116 = (CheckBox) findViewById(R.id.CbPlumb116);
		final CheckBox CbPlumb117 = (CheckBox) findViewById(R.id.CbPlumb117);
		final CheckBox CbPlumb118 = (CheckBox) findViewById(R.id.CbPlumb118);
		final CheckBox CbPlumb119 = (CheckBox) findViewById(R.id.CbPlumb119);
		final CheckBox CbPlumb120 = (CheckBox) findViewById(R.id.CbPlumb120);
		final CheckBox CbPlumb121 = (CheckBox) findViewById(R.id.CbPlumb121);
		final CheckBox CbPlumb122 = (CheckBox) findViewById(R.id.CbPlumb122);
		final CheckBox CbPlumb123 = (CheckBox) findViewById(R.id.CbPlumb123);
		final CheckBox CbPlumb124 = (CheckBox) findViewById(R.id.CbPlumb124);
		final CheckBox CbPlumb125 = (CheckBox) findViewById(R.id.CbPlumb125);
		final CheckBox CbPlumb126 = (CheckBox) findViewById(R.id.CbPlumb126);
		final CheckBox CbPlumb127 = (CheckBox) findViewById(R.id.CbPlumb127);
		final CheckBox CbPlumb128 = (CheckBox) findViewById(R.id.CbPlumb128);
		final CheckBox CbPlumb129 = (CheckBox) findViewById(R.id.CbPlumb129);
		final CheckBox CbPlumb130 = (CheckBox) findViewById(R.id.CbPlumb130);
		final CheckBox CbPlumb131 = (CheckBox) findViewById(R.id.CbPlumb131);
		final CheckBox CbPlumb132 = (CheckBox) findViewById(R.id.CbPlumb132);
		final CheckBox CbPlumb133 = (CheckBox) findViewById(R.id.CbPlumb133);
		final CheckBox CbPlumb134 = (CheckBox) findViewById(R.id.CbPlumb134);
		final CheckBox CbPlumb135 = (CheckBox) findViewById(R.id.CbPlumb135);
		final CheckBox CbPlumb136 = (CheckBox) findViewById(R.id.CbPlumb136);
		final CheckBox CbPlumb137 = (CheckBox) findViewById(R.id.CbPlumb137);
		final CheckBox CbPlumb138 = (CheckBox) findViewById(R.id.CbPlumb138);
		final CheckBox CbPlumb139 = (CheckBox) findViewById(R.id.CbPlumb139);
		final CheckBox CbPlumb140 = (CheckBox) findViewById(R.id.CbPlumb140);
		final CheckBox CbPlumb141 = (CheckBox) findViewById(R.id.CbPlumb141);
		final CheckBox CbPlumb142 = (CheckBox) findViewById(R.id.CbPlumb142);
		final CheckBox CbPlumb143 = (CheckBox) findViewById(R.id.CbPlumb143);
		final CheckBox CbPlumb144 = (CheckBox) findViewById(R.id.CbPlumb144);
		final CheckBox CbPlumb145 = (CheckBox) findViewById(R.id.CbPlumb145);
		final CheckBox CbPlumb146 = (CheckBox) findViewById(R.id.CbPlumb146);
		final CheckBox CbPlumb147 = (CheckBox) findViewById(R.id.CbPlumb147);
		final CheckBox CbPlumb148 = (CheckBox) findViewById(R.id.CbPlumb148);
		final CheckBox CbPlumb149 = (CheckBox) findViewById(R.id.CbPlumb149);
		final CheckBox CbPlumb150 = (CheckBox) findViewById(R.id.CbPlumb150);
		final CheckBox CbPlumb151 = (CheckBox) findViewById(R.id.CbPlumb151);
		final CheckBox CbPlumb152 = (CheckBox) findViewById(R.id.CbPlumb152);
		final CheckBox CbPlumb153 = (CheckBox) findViewById(R.id.CbPlumb153);
		final CheckBox CbPlumb154 = (CheckBox) findViewById(R.id.CbPlumb154);
		final CheckBox CbPlumb155 = (CheckBox) findViewById(R.id.CbPlumb155);
		final CheckBox CbPlumb156 = (CheckBox) findViewById(R.id.CbPlumb156);
		final CheckBox CbPlumb157 = (CheckBox) findViewById(R.id.CbPlumb157);
		final CheckBox CbPlumb158 = (CheckBox) findViewById(R.id.CbPlumb158);
		final CheckBox CbPlumb159 = (CheckBox) findViewById(R.id.CbPlumb159);
		final CheckBox CbPlumb160 = (CheckBox) findViewById(R.id.CbPlumb160);
		final CheckBox CbPlumb161 = (CheckBox) findViewById(R.id.CbPlumb161);
		final CheckBox CbPlumb162 = (CheckBox) findViewById(R.id.CbPlumb162);
		final CheckBox CbPlumb163 = (CheckBox) findViewById(R.id.CbPlumb163);
		final CheckBox CbPlumb164 = (CheckBox) findViewById(R.id.CbPlumb164);
		// The five deficiency boxes take cbforms positions 164 to 168, after every plumbing box.
		// Each is saved under its own key, holding either CHECKED or nothing.
		final CheckBox DeficienciesCb1 = (CheckBox) findViewById(R.id.DeficienciesCb1);
		final CheckBox DeficienciesCb2 = (CheckBox) findViewById(R.id.DeficienciesCb2);
		final CheckBox DeficienciesCb3 = (CheckBox) findViewById(R.id.DeficienciesCb3);
		final CheckBox DeficienciesCb4 = (CheckBox) findViewById(R.id.DeficienciesCb4);
		final CheckBox DeficienciesCb5 = (CheckBox) findViewById(R.id.DeficienciesCb5);
		// EdPlumb1 to EdPlumb27 take etforms positions 0 to 26. That position picks both the key
		// the loader reads the field from and the group string the submit handler appends it to.
		final EditText EdPlumb1 = (EditText) findViewById(R.id.EdPlumb1);
		final EditText EdPlumb2 = (EditText) findViewById(R.id.EdPlumb2);
		final EditText EdPlumb3 = (EditText) findViewById(R.id.EdPlumb3);
		final EditText EdPlumb4 = (EditText) findViewById(R.id.EdPlumb4);
		final EditText EdPlumb5 = (EditText) findViewById(R.id.EdPlumb5);
		final EditText EdPlumb6 = (EditText) findViewById(R.id.EdPlumb6);
		final EditText EdPlumb7 = (EditText) findViewById(R.id.EdPlumb7);
		final EditText EdPlumb8 = (EditText) findViewById(R.id.EdPlumb8);
		final EditText EdPlumb9 = (EditText) findViewById(R.id.EdPlumb9);
		final EditText EdPlumb10 = (EditText) findViewById(R.id.EdPlumb10);
		final EditText EdPlumb11 = (EditText) findViewById(R.id.EdPlumb11);
		final EditText EdPlumb12 = (EditText) findViewById(R.id.EdPlumb12);
		final EditText EdPlumb13 = (EditText) findViewById(R.id.EdPlumb13);
		final EditText EdPlumb14 = (EditText) findViewById(R.id.EdPlumb14);
		final EditText EdPlumb15 = (EditText) findViewById(R.id.EdPlumb15);
		final EditText EdPlumb16 = (EditText) findViewById(R.id.EdPlumb16);
		final EditText EdPlumb17 = (EditText) findViewById(R.id.EdPlumb17);
		final EditText EdPlumb18 = (EditText) findViewById(R.id.EdPlumb18);
		final EditText EdPlumb19 = (EditText) findViewById(R.id.EdPlumb19);
		final EditText EdPlumb20 = (EditText) findViewById(R.id.EdPlumb20);
		final EditText EdPlumb21 = (EditText) findViewById(R.id.EdPlumb21);
		final EditText EdPlumb22 = (EditText) findViewById(R.id.EdPlumb22);
		final EditText EdPlumb23 = (EditText) findViewById(R.id.EdPlumb23);
		final EditText EdPlumb24 = (EditText) findViewById(R.id.EdPlumb24);
		final EditText EdPlumb25 = (EditText) findViewById(R.id.EdPlumb25);
		final EditText EdPlumb26 = (EditText) findViewById(R.id.EdPlumb26);
		final EditText EdPlumb27 = (EditText) findViewById(R.id.EdPlumb27);
		// AgeEd is last in etforms, at position 27, and is paired with the Age key on load and on
		// save.
		final EditText AgeEd  = (EditText) findViewById(R.id.AgeEd);
		final ImageView vid = (ImageView) findViewById(R.id.vid);
		// cbforms fixes the global checkbox index: 169 entries, plumbing boxes first and
		// deficiency boxes last. Reordering or inserting here shifts every later index, so the
		// loader's label table and the submit chain must change with it.
		final CheckBox[] cbforms = {CbPlumb1, CbPlumb2, CbPlumb3, CbPlumb4, CbPlumb5, CbPlumb6, CbPlumb7,
		CbPlumb8, CbPlumb9, CbPlumb10, CbPlumb11, CbPlumb12, CbPlumb13, CbPlumb14, CbPlumb15, CbPlumb16, CbPlumb17,
		CbPlumb18, CbPlumb19, CbPlumb20, CbPlumb21, CbPlumb22, CbPlumb23, CbPlumb24, CbPlumb25, CbPlumb26, CbPlumb27,
		CbPlumb28, CbPlumb29, CbPlumb30, CbPlumb31, CbPlumb32, CbPlumb33, CbPlumb34, CbPlumb35, CbPlumb36, CbPlumb37,
		CbPlumb38, CbPlumb39, CbPlumb40, CbPlumb41, CbPlumb42, CbPlumb43, CbPlumb44, CbPlumb45, CbPlumb46, CbPlumb47,
		CbPlumb48, CbPlumb49, CbPlumb50, CbPlumb51, CbPlumb52, CbPlumb53, CbPlumb54, CbPlumb55, CbPlumb56, CbPlumb57,
		CbPlumb58, CbPlumb59, CbPlumb60, CbPlumb61, CbPlumb62, CbPlumb63, CbPlumb64, CbPlumb65, CbPlumb66, CbPlumb67,
		CbPlumb68, CbPlumb69, CbPlumb70, CbPlumb71, CbPlumb72, CbPlumb73, CbPlumb74, CbPlumb75, CbPlumb76, CbPlumb77,
		CbPlumb78, CbPlumb79, CbPlumb80, CbPlumb81, CbPlumb82, CbPlumb83, CbPlumb84, CbPlumb85, CbPlumb86, CbPlumb87,
		CbPlumb88, CbPlumb89, CbPlumb90, CbPlumb91, CbPlumb92, CbPlumb93, CbPlumb94, CbPlumb95, CbPlumb96, CbPlumb97,
		CbPlumb98, CbPlumb99, CbPlumb100, CbPlumb101, CbPlumb102, CbPlumb103, CbPlumb104, CbPlumb105, CbPlumb106, CbPlumb107,
		CbPlumb108, CbPlumb109, CbPlumb110, CbPlumb111, CbPlumb112, CbPlumb113, CbPlumb114, CbPlumb115, CbPlumb116, CbPlumb117,
		CbPlumb118, CbPlumb119, CbPlumb120, CbPlumb121, CbPlumb122, CbPlumb123, CbPlumb124, CbPlumb125, CbPlumb126, CbPlumb127,
		CbPlumb128, CbPlumb129, CbPlumb130, CbPlumb131, CbPlumb132, CbPlumb133, CbPlumb134, CbPlumb135, CbPlumb136, CbPlumb137,
		CbPlumb138, CbPlumb139, CbPlumb140, CbPlumb141, CbPlumb142, CbPlumb143, CbPlumb144, CbPlumb145, CbPlumb146, CbPlumb147,
		CbPlumb148, CbPlumb149, CbPlumb150, CbPlumb151, CbPlumb152, CbPlumb153, CbPlumb154, CbPlumb155, CbPlumb156, CbPlumb157,
		CbPlumb158, CbPlumb159, CbPlumb160, CbPlumb161, CbPlumb162, CbPlumb163, CbPlumb164, DeficienciesCb1, DeficienciesCb2, DeficienciesCb3,
		DeficienciesCb4, DeficienciesCb5};
		// etforms pairs position i with ETvarstarts[i] when loading and with the run == i branch
		// when saving, so its 28 entries must stay in this order.
		final EditText[] etforms = {EdPlumb1, EdPlumb2, EdPlumb3, EdPlumb4,EdPlumb5, EdPlumb6, EdPlumb7, EdPlumb8, EdPlumb9, EdPlumb10, 
		EdPlumb11, EdPlumb12, EdPlumb13, EdPlumb14, EdPlumb15,EdPlumb16, EdPlumb17, EdPlumb18, EdPlumb19, EdPlumb20, 
		EdPlumb21, EdPlumb22, EdPlumb23, EdPlumb24, EdPlumb25, EdPlumb26, EdPlumb27, AgeEd};
		EdPlumb1.setInputType(InputType.TYPE_NULL);
		EdPlumb2.setInputType(InputType.TYPE_NULL);
		EdPlumb3.setInputType(InputType.TYPE_NULL);
		// EdPlumb26 sits at etforms position 25, the Bathrooms field, and gets numeric input.
		EdPlumb26.setInputType(InputType.TYPE_CLASS_NUMBER);
		
		// setInputType replaces the earlier value, so EdPlumb1 to EdPlumb3 end up as plain text
		// fields.
		EdPlumb1.setInputType(InputType.TYPE_CLASS_TEXT);
		EdPlumb2.setInputType(InputType.TYPE_CLASS_TEXT);
		EdPlumb3.setInputType(InputType.TYPE_CLASS_TEXT);
		// Asks the window to keep the soft keyboard hidden when it receives focus, including when
		// the screen first opens.
		this.getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		final Button submit = (Button) findViewById(R.id.SubmitPlumbInfo);
		final Button heatersButton = (Button) findViewById(R.id.WaterHeaters);
		// These are sixteen section containers. The report type below decides which of them
		// receive the full-width, wrap-content parameters; any container not named for that type
		// keeps the parameters from the layout file.
		final LinearLayout Pressure = (LinearLayout) findViewById(R.id.Pressure);
		final LinearLayout Connection = (LinearLayout) findViewById(R.id.Connection);
		final LinearLayout FixtureShutOff = (LinearLayout) findViewById(R.id.FixtureShutOff);
		final LinearLayout HoseBib = (LinearLayout) findViewById(R.id.HoseBib);
		final LinearLayout Sprinkler = (LinearLayout) findViewById(R.id.Sprinkler);
		final LinearLayout Bathrooms = (LinearLayout) findViewById(R.id.Bathrooms);
		final LinearLayout DrainTypes = (LinearLayout) findViewById(R.id.DrainTypes);
		final LinearLayout ServiceMaterial = (LinearLayout) findViewById(R.id.ServiceMaterial);
		final LinearLayout WaterShutOff = (LinearLayout) findViewById(R.id.WaterShutOff);
		final LinearLayout Supply = (LinearLayout) findViewById(R.id.Supply);
		final LinearLayout YearUpdated = (LinearLayout) findViewById(R.id.YearUpdated);
		final LinearLayout Condition = (LinearLayout) findViewById(R.id.Condition);
		final LinearLayout Serviced = (LinearLayout) findViewById(R.id.Serviced);
		final LinearLayout PlumbingComments = (LinearLayout) findViewById(R.id.PlumbingComments);
		final LinearLayout DrainDetails = (LinearLayout) findViewById(R.id.DrainDetails);
		final LinearLayout WaterHeatersLayout = (LinearLayout) findViewById(R.id.WaterHeatersLayout);
		final Button homeButton = (Button) findViewById(R.id.home);
		final Button homeButton2 = (Button) findViewById(R.id.home2);
		final Button deffButton = (Button) findViewById(R.id.deff);
		// One parameter object, with width filling the parent and height wrapping the content, is
		// given to every section that the report type shows.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Starts empty so reportType is empty rather than null when CurrentReportType is missing.
		// In that case openFileInput throws FileNotFoundException, the outer catch logs it, and
		// neither sections nor saved answers are loaded.
		reportType = "";
		try
		{
			FileInputStream fin =  openFileInput("CurrentReportType");
			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			try {
				// Only the first line is read; any further lines of CurrentReportType are ignored.
				String strLine = br.readLine();
				reportType = strLine;
				// The type strings are matched exactly and case-sensitively. An unknown type
				// widens no section but still lets the saved answers load. An empty file makes
				// readLine return null, so equals throws, the generic catch logs it and nothing is
				// loaded.
				if (reportType.equals("Showallreportdata")){
					// Showallreportdata widens all sixteen containers.
					Connection.setLayoutParams(params);
					HoseBib.setLayoutParams(params);
					DrainTypes.setLayoutParams(params);
					Pressure.setLayoutParams(params);
					FixtureShutOff.setLayoutParams(params);
					Sprinkler.setLayoutParams(params);
					Bathrooms.setLayoutParams(params);
					ServiceMaterial.setLayoutParams(params);
					WaterShutOff.setLayoutParams(params);
					Supply.setLayoutParams(params);
					YearUpdated.setLayoutParams(params);
					Condition.setLayoutParams(params);
					Serviced.setLayoutParams(params);
					PlumbingComments.setLayoutParams(params);
					DrainDetails.setLayoutParams(params);
					WaterHeatersLayout.setLayoutParams(params);}
				else if (reportType.equals("FullHome")){
					// FullHome widens ten sections; the Condominium branch below widens the same
					// ten.
					Connection.setLayoutParams(params);
					HoseBib.setLayoutParams(params);
					DrainTypes.setLayoutParams(params);
					ServiceMaterial.setLayoutParams(params);
					WaterShutOff.setLayoutParams(params);
					Supply.setLayoutParams(params);
					Condition.setLayoutParams(params);
					Serviced.setLayoutParams(params);
					DrainDetails.setLayoutParams(params);WaterHeatersLayout.setLayoutParams(params);
					}
				else if (reportType.equals("Condominium")){
					Connection.setLayoutParams(params);
					HoseBib.setLayoutParams(params);
					DrainTypes.setLayoutParams(params);
					ServiceMaterial.setLayoutParams(params);
					WaterShutOff.setLayoutParams(params);
					Supply.setLayoutParams(params);
					Condition.setLayoutParams(params);
					Serviced.setLayoutParams(params);
					DrainDetails.setLayoutParams(params);
					WaterHeatersLayout.setLayoutParams(params);
					}
				else if (reportType.equals("4Point")){
					// 4Point widens only three sections: YearUpdated, PlumbingComments and
					// Condition.
					YearUpdated.setLayoutParams(params);
					PlumbingComments.setLayoutParams(params);
					Condition.setLayoutParams(params);}
				// A missing CurrentReportPlumbing throws FileNotFoundException, which is an
				// IOException, so it lands in the inner catch. Sections already widened stay
				// widened and no box is ticked.
				FileInputStream fin2 =  openFileInput("CurrentReportPlumbing");
				BufferedReader br2 = new BufferedReader(new InputStreamReader(fin2));
				// Lines are rejoined with newline characters so that text typed with line breaks
				// is searched as one string. An empty file leaves strLine2 null, and the first
				// indexOf below throws into the generic catch.
				String strLine2 = br2.readLine();
				String nextLine;
				while ((nextLine = br2.readLine()) != null) strLine2 += "\n" + nextLine;
				
				// Lists the 30 keys whose values carry checkbox labels, in cbforms group order: 25
				// option groups, then Deficiencies1 to Deficiencies5. Each key has a leading space
				// and a trailing opening quote, exactly as the submit handler writes it; the
				// leading space keeps a key from matching the end of a longer key name.
				String[] varstarts = {" Supply=\"", " WaterPressure=\"", " ConnectionLocation=\"", " MeterLocation=\"", " PickupLocation=\"", " ShutOffLocation=\"", " FixtureShutOffLocation=\"", " ServiceMaterial=\"", " DestributionMaterial=\"",
						" BibLocation=\"", " BibDesign=\"", " SprinlerPresent=\"", " FreezeHazards=\"", " Polybutelyne=\"", " PlumbingLeaks=\"", " Condition=\"", " AreasServiced=\"", " DrainConnection=\"", " DrainMaterials=\"", " DrainDetails=\"",
						" Restrictions=\"", " Assesment=\"", " Suggestions=\"", " Bathrooms=\"", " FXRDrainMat=\"", " Deficiencies1=\"", " Deficiencies2=\"", " Deficiencies3=\"", " Deficiencies4=\"", " Deficiencies5=\""};

				// Lists the 28 keys whose text fields are restored, in etforms order. Upgrades,
				// Comments and Age appear only here because they have no checkbox groups. Entries
				// without the leading space are still found by indexOf inside the spaced key the
				// submit handler writes.
				String[] ETvarstarts = {" Supply=\"", " WaterPressure=\"", " ConnectionLocation=\"", "MeterLocation=\"", "PickupLocation=\"", " ShutOffLocation=\"", " FixtureShutOffLocation=\"", " ServiceMaterial=\"", " DestributionMaterial=\"",
						"BibLocation=\"", "BibDesign=\"", " SprinlerPresent=\"", " FreezeHazards=\"", " Polybutelyne=\"", "PlumbingLeaks=\"", "Upgrades=\"", "Condition=\"", " Comments=\"", " AreasServiced=\"", " DrainConnection=\"", "DrainMaterials=\"", "DrainDetails=\"",
						"Restrictions=\"", "Assesment=\"", " Suggestions=\"", " Bathrooms=\"", " FXRDrainMat=\"", " Age=\""};
				// itemstarts[i] holds the labels of group i in box order, each ending as written
				// on save. Each row is filled from column 0 with no gaps, because the loader
				// counts non-null entries to find box indices. Thirteen columns is the size of the
				// widest row, AreasServiced. Each label must appear, after a <br>, in the text the
				// submit chain writes for its box, or that box is not ticked again on reload.
				String[][] itemstarts = new String[varstarts.length][13];
				// Row 0, Supply: six labels for boxes 0 to 5.
				itemstarts[0][0] = "NA<br>";
				itemstarts[0][1] = "None<br>";
				itemstarts[0][2] = "Public<br>";
				itemstarts[0][3] = "Well<br>";
				itemstarts[0][4] = "Common<br>";
				itemstarts[0][5] = "Undetermined<br>";
				// Row 1, WaterPressure: three labels for boxes 6 to 8.
				itemstarts[1][0] = "Acceptable; typical<br>";
				itemstarts[1][1] = "Relatively poor flow<br>";
				itemstarts[1][2] = "Low flow with multiple fixtures operated<br>";
				// Row 2, ConnectionLocation: nine labels for boxes 9 to 17.
				itemstarts[2][0] = "NA<br>";
				itemstarts[2][1] = "None<br>";
				itemstarts[2][2] = "Right Wall<br>";
				itemstarts[2][3] = "Left Wall<br>";
				itemstarts[2][4] = "Front<br>";
				itemstarts[2][5] = "Rear<br>";
				itemstarts[2][6] = "Garage Wall<br>";
				itemstarts[2][7] = "Int Garage<br>";
				itemstarts[2][8] = "Undetermined<br>";
				// Row 3, MeterLocation: nine labels for boxes 18 to 26.
				itemstarts[3][0] = "NA<br>";
				itemstarts[3][1] = "None<br>";
				itemstarts[3][2] = "Right Wall<br>";
				itemstarts[3][3] = "Left Wall<br>";
				itemstarts[3][4] = "Front<br>";
				itemstarts[3][5] = "Rear<br>";
				itemstarts[3][6] = "Garage Wall<br>";
				itemstarts[3][7] = "Basement<br>";
				itemstarts[3][8] = "Undetermined<br>";
				// Row 4, PickupLocation: nine labels for boxes 27 to 35.
				itemstarts[4][0] = "NA<br>";
				itemstarts[4][1] = "None<br>";
				itemstarts[4][2] = "Right Wall<br>";
				itemstarts[4][3] = "Left Wall<br>";
				itemstarts[4][4] = "Front<br>";
				itemstarts[4][5] = "Rear<br>";
				itemstarts[4][6] = "Garage Wall<br>";
				itemstarts[4][7] = "Basement<br>";
				itemstarts[4][8] = "Remote Radio<br>";
				// Row 5, ShutOffLocation: eight labels for boxes 36 to 43.
				itemstarts[5][0] = "NA<br>";
				itemstarts[5][1] = "None<br>";
				itemstarts[5][2] = "Right Wall<br>";
				itemstarts[5][3] = "Left Wall<br>";
				itemstarts[5][4] = "Front<br>";
				itemstarts[5][5] = "Rear<br>";
				itemstarts[5][6] = "Garage Wall<br>";
				itemstarts[5][7] = "Basement<br>";
				// Row 6, FixtureShutOffLocation: eight labels for boxes 44 to 51; this row starts
				// with None rather than NA.
				itemstarts[6][0] = "None<br>";
				itemstarts[6][1] = "Toilets<br>";
				itemstarts[6][2] = "Sinks<br>";
				itemstarts[6][3] = "Taps<br>";
				itemstarts[6][4] = "Hosebibs<br>";
				itemstarts[6][5] = "Laundry<br>";
				itemstarts[6][6] = "Garage Wall<br>";
				itemstarts[6][7] = "Basement<br>";
				// Row 7, ServiceMaterial: six labels for boxes 52 to 57.
				itemstarts[7][0] = "NA<br>";
				itemstarts[7][1] = "Copper<br>";
				itemstarts[7][2] = "PVC<br>";
				itemstarts[7][3] = "Lead<br>";
				itemstarts[7][4] = "Iron<br>";
				itemstarts[7][5] = "Plastic<br>";
				// Row 8, DestributionMaterial: six labels for boxes 58 to 63.
				itemstarts[8][0] = "NA<br>";
				itemstarts[8][1] = "Copper<br>";
				itemstarts[8][2] = "PVC<br>";
				itemstarts[8][3] = "Lead<br>";
				itemstarts[8][4] = "Iron<br>";
				itemstarts[8][5] = "Plastic<br>";
				// Row 9, BibLocation: eight labels for boxes 64 to 71.
				itemstarts[9][0] = "NA<br>";
				itemstarts[9][1] = "None<br>";
				itemstarts[9][2] = "Right Wall<br>";
				itemstarts[9][3] = "Left Wall<br>";
				itemstarts[9][4] = "Front<br>";
				itemstarts[9][5] = "Rear<br>";
				itemstarts[9][6] = "Garage Wall<br>";
				itemstarts[9][7] = "Basement<br>";
				// Row 10, BibDesign: eight labels for boxes 72 to 79.
				itemstarts[10][0]= "NA<br>";
				itemstarts[10][1]= "None<br>";
				itemstarts[10][2]= "Standard<br>";
				itemstarts[10][3]= "Frost Free<br>";
				itemstarts[10][4]= "Plastic<br>";
				itemstarts[10][5]= "Roughed In<br>";
				itemstarts[10][6]= "Free Standing<br>";
				itemstarts[10][7]= "With Back Flow Preventer<br>";
				// Rows 11 to 14 each hold four labels: SprinlerPresent for boxes 80 to 83,
				// FreezeHazards for 84 to 87, Polybutelyne for 88 to 91 and PlumbingLeaks for 92
				// to 95.
				itemstarts[11][0]= "NA<br>";
				itemstarts[11][1]= "Yes<br>";
				itemstarts[11][2]= "No<br>";
				itemstarts[11][3]= "None Noticed<br>";
				itemstarts[12][0]= "NA<br>";
				itemstarts[12][1]= "Yes<br>";
				itemstarts[12][2]= "No<br>";
				itemstarts[12][3]= "None Noticed<br>";
				itemstarts[13][0]= "NA<br>";
				itemstarts[13][1]= "Yes<br>";
				itemstarts[13][2]= "No<br>";
				itemstarts[13][3]= "None Noticed<br>";
				itemstarts[14][0]= "NA<br>";
				itemstarts[14][1]= "Yes<br>";
				itemstarts[14][2]= "No<br>";
				itemstarts[14][3]= "None Noticed<br>";
				// Row 15, Condition: four labels for boxes 96 to 99.
				itemstarts[15][0]= "Yes<br>";
				itemstarts[15][1]= "No<br>";
				itemstarts[15][2]= "Good general condition<br>";
				itemstarts[15][3]= "Operational at time of inspection<br>";
				// Row 16, AreasServiced: all 13 columns are used, for boxes 100 to 112.
				itemstarts[16][0]= "NA<br>";
				itemstarts[16][1]= "Kitchen<br>";
				itemstarts[16][2]= "Powder<br>";
				itemstarts[16][3]= "Main<br>";
				itemstarts[16][4]= "Ensuite<br>";
				itemstarts[16][5]= "Basement<br>";
				itemstarts[16][6]= "Laundry<br>";
				itemstarts[16][7]= "Outdoor<br>";
				itemstarts[16][8]= "Garage<br>";
				itemstarts[16][9]= "Pool<br>";
				itemstarts[16][10]= "Spa<br>";
				itemstarts[16][11]= "Through-Wall<br";
				itemstarts[16][12]= "Sauna<br>";
				// Row 17, DrainConnection: four labels for boxes 113 to 116.
				itemstarts[17][0]= "NA<br>";
				itemstarts[17][1]= "Sanitary<br>";
				itemstarts[17][2]= "Septic<br>";
				itemstarts[17][3]= "Storm<br>";
				// Row 18, DrainMaterials: eight labels for boxes 117 to 124.
				itemstarts[18][0]= "NA<br>";
				itemstarts[18][1]= "Copper<br>";
				itemstarts[18][2]= "PVC<br>";
				itemstarts[18][3]= "Lead<br>";
				itemstarts[18][4]= "Iron<br>";
				itemstarts[18][5]= "Galvanized Steel<br>";
				itemstarts[18][6]= "Plastic<br>";
				itemstarts[18][7]= "Undetermined<br>";
				// Row 19, DrainDetails: seven labels for boxes 125 to 131.
				itemstarts[19][0]= "NA<br>";
				itemstarts[19][1]= "Floor<br>";
				itemstarts[19][2]= "Trap<br>";
				itemstarts[19][3]= "Condensate<br>";
				itemstarts[19][4]= "Sump<br>";
				itemstarts[19][5]= "Ejector<br";
				itemstarts[19][6]= "Macerating<br>";
				// Row 20, Restrictions: nine labels for boxes 132 to 140.
				itemstarts[20][0]= "Concealed water distrubution pipes not inspected<br>";
				itemstarts[20][1]= "Water shut-off valves not operated<br>";
				itemstarts[20][2]= "Bath tub and basin overflows not tested<br>";
				itemstarts[20][3]= "Water heater temperature not measured<br>";
				itemstarts[20][4]= "Water treatment system not inspected<br>";
				itemstarts[20][5]= "Septic system not inspected<br>";
				itemstarts[20][6]= "Well not inspected<br>";
				itemstarts[20][7]= "Water supply to residence is turned off<br>";
				itemstarts[20][8]= "Water heater is turned off<br>";
				// Row 21, Assesment: five full sentences for boxes 141 to 145. Each sentence is
				// matched as a whole, so any wording change must be made here and in the submit
				// chain alike.
				itemstarts[21][0]= "Overall Condition: Acceptable.  In assessing the various aspects of the plumbing system of this home, no major concerns were noted.<br>";
				itemstarts[21][1]= "Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the plumbing system of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";
				itemstarts[21][2]= "Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the plumbing system of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";
				itemstarts[21][3]= "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the plumbing system of this home, conditions are noted that are of a major nature, affecting the ability of the plumbing components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>";
				itemstarts[21][4]= "Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the plumbing features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>";
				// Row 22, Suggestions: four labels for boxes 146 to 149.
				itemstarts[22][0] = "No Comments<br>";
				itemstarts[22][1] = "Operate all shut off valves at least twice a year to ensure valves operate and to prevent the valve mechanisms from seizing over time.<br>";
				itemstarts[22][2] = "Test GFCI protection on turbo tubs monthly to assure safe operation and protection.<br>";
				itemstarts[22][3] = "Your home is equipped with a private septic system.  Septic owners should use a live organic bacteria that break down the presence of unnatural substances and solids, like detergents and soaps that sometimes enter your septic system.  If these common household substances penetrate your septic system, they kill off the natural occurring bacteria that allow your system to function properly.  Bacteria additives are an inexpensive insurance policy that keeps your pipes clean & clear, odor free, and your system functioning properly.<br>";
				// Row 23, Bathrooms: six labels for boxes 150 to 155.
				itemstarts[23][0] = "NA<br>";
				itemstarts[23][1] = "1<br>";
				itemstarts[23][2] = "2<br>";
				itemstarts[23][3] = "3<br>";
				itemstarts[23][4] = "4<br>";
				itemstarts[23][5] = "5<br>";
				// Row 24, FXRDrainMat: eight labels for boxes 156 to 163, bringing the plumbing
				// total to 164.
				itemstarts[24][0] = "NA<br>";
				itemstarts[24][1] = "Copper<br>";
				itemstarts[24][2] = "PVC<br>";
				itemstarts[24][3] = "Lead<br>";
				itemstarts[24][4] = "Iron<br>";
				itemstarts[24][5] = "Galvanized Steel<br>";
				itemstarts[24][6] = "Plastic<br>";
				itemstarts[24][7] = "Undetermined<br>";

				// Rows 25 to 29 hold one label each, CHECKED, for deficiency boxes 164 to 168. The
				// submit handler writes either CHECKED or nothing after each Deficiencies key.
				itemstarts[25][0] = "CHECKED";
				itemstarts[26][0] = "CHECKED";
				itemstarts[27][0] = "CHECKED";
				itemstarts[28][0] = "CHECKED";
				itemstarts[29][0] = "CHECKED";
				// Checkbox index = count of all items in earlier groups plus the position within this group
				for(int i = 0; i<varstarts.length; i++){
						// The group value runs from just past the first occurrence of its key to
						// the next double quote. It holds the ticked labels followed by the <et>
						// text part, so Supply saved with Public and Well ticked and no text gives
						// Public<br>Well<br><et><br></et>. Because the labels come before <et>, a
						// quote typed into the text cuts off only text, not labels.
						int start = strLine2.indexOf(varstarts[i]);
						int end = strLine2.indexOf("\"", start+varstarts[i].length());
						String value = strLine2.substring(start+varstarts[i].length(), end);
						for(int j = 0; j<itemstarts[i].length; j++){
							if(itemstarts[i][j]!=null){
								int index = 0;
								// Counts the non-null labels in rows 0 to i - 1. For i = 2 that is
								// 6 + 3 = 9, so ConnectionLocation's first box is cbforms[9].
								for(int k = 0; k<i; k++){
									for(int m = 0; m<13; m++){
										if(itemstarts[k][m]!=null){
											index = index + 1;}}}
							// An option counts only as a whole label, behind the "<br>" of the one
							// before it, so a number typed into the same value ticks no box.
							if (("<br>" + value).contains("<br>" + itemstarts[i][j]))
							{
								// Adds the column within the row, and j = 0 adds nothing. For Left
								// Wall in ConnectionLocation, j = 3 gives 9 + 3 = 12, the box that
								// the submit chain saves under run == 12.
								if(j>0){
									index = index + j;
								}
								// The loader only ever ticks boxes; a box whose label is absent
								// keeps the state set by the layout.
								cbforms[index].setChecked(true);
							}}}}
				// Each text field is restored from its own key, apart from the checkbox pass. Both
				// loops share one try, though, so a throw in the checkbox pass skips this loop
				// entirely.
				for (int i = 0; i<ETvarstarts.length; i++){
						int start = strLine2.indexOf(ETvarstarts[i]);
						// end points just past the first </et> after the key, so value covers the
						// labels, <et>, the typed text and the closing tag.
						int end = strLine2.indexOf("</et>", start+ETvarstarts[i].length()) + 5;
						String value = strLine2.substring(start+ETvarstarts[i].length(), end);
						int ETstart = value.indexOf("<et>");
						int ETend = value.indexOf("</et>");
						// The minus four drops the four-character tag that the submit handler puts
						// before </et>, either <br> or <to>. For north<br> inside the tags this
						// yields north. For the NO DATA form, value is <et><to></et>, both bounds
						// are 4, and the field is set empty. The Additional Comment header on
						// Suggestions sits outside <et> and is not copied back.
						String ETvalue = value.substring(ETstart + 4, ETend - 4);
						etforms[i].setText(ETvalue);
						}
			} catch (IOException e) {	e.printStackTrace(); }catch(Exception e){e.printStackTrace();}
		} catch (FileNotFoundException e) {	e.printStackTrace();}
		// Opens the water heater screen. The Intent takes its context from homeButton, because
		// inside the anonymous listener this is the listener; every screen started here uses
		// request code 0.
		heatersButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent myIntent = new Intent(homeButton.getContext(), PlumbingHeaters.class);
	 		    startActivityForResult(myIntent, 0);
            }});
		// Tapping the image hands a fixed web address to whatever app handles ACTION_VIEW.
		vid.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://youtu.be/xaGjr9h2v_w"));
        		startActivity(browserIntent);
            }});
		// Both home buttons start Main with the same Intent setup and request code 0.
		homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent myIntent = new Intent(homeButton.getContext(), Main.class);
	 		    startActivityForResult(myIntent, 0);
            }
        });
		homeButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	Intent myIntent = new Intent(homeButton.getContext(), Main.class);
	 		    startActivityForResult(myIntent, 0);
            }
        });
		// Rebuilds the whole plumbing text from the current widgets, overwrites
		// CurrentReportPlumbing, then marks the plumbing entry in CurrentUploadedFiles. An
		// exception anywhere in this block is logged and the rest of the save is skipped.
		submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	try{
	            // total starts with var, so the text begins var Supply= and so on. The loader
	            // finds every key by search and does not depend on this prefix.
	            String total = "var";
	            // Each group string starts as its key, with a leading space, the name, an equals
	            // sign and an opening quote, matching varstarts and ETvarstarts. Checked labels
	            // and the <et> text are appended below; Upgrades, Comments and Age receive only
	            // text.
	            String Supply = " Supply=\""; String WaterPressure = " WaterPressure=\"";String ConnectionLocation = " ConnectionLocation=\"";String MeterLocation = " MeterLocation=\"";
	            String PickupLocation = " PickupLocation=\"";String ShutOffLocation = " ShutOffLocation=\"";String FixtureShutOffLocation = " FixtureShutOffLocation=\"";
	            String ServiceMaterial = " ServiceMaterial=\"";String DestributionMaterial = " DestributionMaterial=\"";String BibLocation = " BibLocation=\"";String BibDesign = " BibDesign=\"";
	            String SprinlerPresent = " SprinlerPresent=\"";String FreezeHazards = " FreezeHazards=\"";String Polybutelyne = " Polybutelyne=\"";
	            String PlumbingLeaks = " PlumbingLeaks=\"";String Condition = " Condition=\"";String AreasServiced = " AreasServiced=\"";String DrainConnection = " DrainConnection=\"";
	            String DrainMaterials = " DrainMaterials=\"";String DrainDetails = " DrainDetails=\"";String Restrictions = " Restrictions=\"";String Assesment = " Assesment=\"";
	            String Suggestions = " Suggestions=\"";String Upgrades = " Upgrades=\"";String Comments = " Comments=\"";String Bathrooms = " Bathrooms=\"";String FXRDrainMat = " FXRDrainMat=\"";String Age = " Age=\"";
	            String Deficiencies1 = " Deficiencies1=\""; String Deficiencies2 = " Deficiencies2=\""; String Deficiencies3 = " Deficiencies3=\"";
	            String Deficiencies4 = " Deficiencies4=\""; String Deficiencies5 = " Deficiencies5=\"";
	            	// Walks all 169 boxes once. The index decides which group string and label a
	            	// ticked box adds, so this chain must match the cbforms order and the
	            	// itemstarts rows. Labels are appended in box order, so ticking Well before
	            	// Public still saves Public<br>Well<br>.
	            	for(int run = 0; run < cbforms.length; run ++){
	            		
	            		// Boxes 0 to 5 form the Supply group, and each later group continues the
	            		// numbering where the previous one stopped. The deficiency boxes at 164 to
	            		// 168 append CHECKED without a trailing <br>.
	            		if (run == 0){ if(cbforms[run].isChecked()){Supply = Supply + "NA<br>";}}
	            		else if (run == 1){ if(cbforms[run].isChecked()){Supply = Supply + "None<br>";}}
	            		else if (run == 2){ if(cbforms[run].isChecked()){Supply = Supply + "Public<br>";}}
	            		else if (run == 3){ if(cbforms[run].isChecked()){Supply = Supply + "Well<br>";}}
	            		else if (run == 4){ if(cbforms[run].isChecked()){Supply = Supply + "Common<br>";}}
	            		else if (run == 5){ if(cbforms[run].isChecked()){Supply = Supply + "Undetermined<br>";}}
	            		
	            		else if (run == 6){ if(cbforms[run].isChecked()){WaterPressure = WaterPressure + "Acceptable; typical<br>";}}
	            		else if (run == 7){ if(cbforms[run].isChecked()){WaterPressure = WaterPressure + "Relatively poor flow<br>";}}
	            		else if (run == 8){ if(cbforms[run].isChecked()){WaterPressure = WaterPressure + "Low flow with multiple fixtures operated<br>";}}
	            		
	            		else if (run == 9){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "NA<br>";}}
	            		else if (run == 10){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "None<br>";}}
	            		else if (run == 11){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Right Wall<br>";}}
	            		else if (run == 12){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Left Wall<br>";}}
	            		else if (run == 13){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Front<br>";}}
	            		else if (run == 14){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Rear<br>";}}
	            		else if (run == 15){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Garage Wall<br>";}}
	            		else if (run == 16){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Int Garage<br>";}}
	            		else if (run == 17){ if(cbforms[run].isChecked()){ConnectionLocation = ConnectionLocation + "Undetermined<br>";}}
	            		
	            		else if (run == 18){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "NA<br>";}}
	            		else if (run == 19){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "None<br>";}}
	            		else if (run == 20){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Right Wall<br>";}}
	            		else if (run == 21){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Left Wall<br>";}}
	            		else if (run == 22){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Front<br>";}}
	            		else if (run == 23){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Rear<br>";}}
	            		else if (run == 24){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Garage Wall<br>";}}
	            		else if (run == 25){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Basement<br>";}}
	            		else if (run == 26){ if(cbforms[run].isChecked()){MeterLocation = MeterLocation + "Undetermined<br>";}}
	            		
	            		else if (run == 27){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "NA<br>";}}
	            		else if (run == 28){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "None<br>";}}
	            		else if (run == 29){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Right Wall<br>";}}
	            		else if (run == 30){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Left Wall<br>";}}
	            		else if (run == 31){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Front<br>";}}
	            		else if (run == 32){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Rear<br>";}}
	            		else if (run == 33){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Garage Wall<br>";}}
	            		else if (run == 34){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Basement<br>";}}
	            		else if (run == 35){ if(cbforms[run].isChecked()){PickupLocation = PickupLocation + "Remote Radio<br>";}}
	            		
	            		else if (run == 36){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "NA<br>";}}
	            		else if (run == 37){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "None<br>";}}
	            		else if (run == 38){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "Right Wall<br>";}}
	            		else if (run == 39){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "Left Wall<br>";}}
	            		else if (run == 40){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "Front<br>";}}
	            		else if (run == 41){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "Rear<br>";}}
	            		else if (run == 42){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "Garage Wall<br>";}}
	            		else if (run == 43){ if(cbforms[run].isChecked()){ShutOffLocation = ShutOffLocation + "Basement<br>";}}
	            		
	            		else if (run == 44){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "None<br>";}}
	            		else if (run == 45){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Toilets<br>";}}
	            		else if (run == 46){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Sinks<br>";}}
	            		else if (run == 47){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Taps<br>";}}
	            		else if (run == 48){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Hosebibs<br>";}}
	            		else if (run == 49){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Laundry<br>";}}
	            		else if (run == 50){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Garage Wall<br>";}}
	            		else if (run == 51){ if(cbforms[run].isChecked()){FixtureShutOffLocation = FixtureShutOffLocation + "Basement<br>";}}
	            		
	            		else if (run == 52){ if(cbforms[run].isChecked()){ServiceMaterial = ServiceMaterial + "NA<br>";}}
	            		else if (run == 53){ if(cbforms[run].isChecked()){ServiceMaterial = ServiceMaterial + "Copper<br>";}}
	            		else if (run == 54){ if(cbforms[run].isChecked()){ServiceMaterial = ServiceMaterial + "PVC<br>";}}
	            		else if (run == 55){ if(cbforms[run].isChecked()){ServiceMaterial = ServiceMaterial + "Lead<br>";}}
	            		else if (run == 56){ if(cbforms[run].isChecked()){ServiceMaterial = ServiceMaterial + "Iron<br>";}}
	            		else if (run == 57){ if(cbforms[run].isChecked()){ServiceMaterial = ServiceMaterial + "Plastic<br>";}}
	            		
	            		else if (run == 58){ if(cbforms[run].isChecked()){DestributionMaterial = DestributionMaterial + "NA<br>";}}
	            		else if (run == 59){ if(cbforms[run].isChecked()){DestributionMaterial = DestributionMaterial + "Copper<br>";}}
	            		else if (run == 60){ if(cbforms[run].isChecked()){DestributionMaterial = DestributionMaterial + "PVC<br>";}}
	            		else if (run == 61){ if(cbforms[run].isChecked()){DestributionMaterial = DestributionMaterial + "Lead<br>";}}
	            		else if (run == 62){ if(cbforms[run].isChecked()){DestributionMaterial = DestributionMaterial + "Iron<br>";}}
	            		else if (run == 63){ if(cbforms[run].isChecked()){DestributionMaterial = DestributionMaterial + "Plastic<br>";}}         		
	            		
	            		else if (run == 64){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "NA<br>";}}
	            		else if (run == 65){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "None<br>";}}
	            		else if (run == 66){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "Right Wall<br>";}}
	            		else if (run == 67){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "Left Wall<br>";}}
	            		else if (run == 68){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "Front<br>";}}
	            		else if (run == 69){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "Rear<br>";}}
	            		else if (run == 70){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "Garage Wall<br>";}}
	            		else if (run == 71){ if(cbforms[run].isChecked()){BibLocation = BibLocation + "Basement<br>";}}
	            		
	            		else if (run == 72){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "NA<br>";}}
	            		else if (run == 73){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "None<br>";}}
	            		else if (run == 74){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "Standard<br>";}}
	            		else if (run == 75){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "Frost Free<br>";}}
	            		else if (run == 76){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "Plastic<br>";}}
	            		else if (run == 77){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "Roughed In<br>";}}
	            		else if (run == 78){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "Free Standing<br>";}}
	            		else if (run == 79){ if(cbforms[run].isChecked()){BibDesign = BibDesign + "With Back Flow Preventer<br>";}}
	            		
	            		else if (run == 80){ if(cbforms[run].isChecked()){SprinlerPresent = SprinlerPresent + "NA<br>";}}
	            		else if (run == 81){ if(cbforms[run].isChecked()){SprinlerPresent = SprinlerPresent + "Yes<br>";}}
	            		else if (run == 82){ if(cbforms[run].isChecked()){SprinlerPresent = SprinlerPresent + "No<br>";}}
	            		else if (run == 83){ if(cbforms[run].isChecked()){SprinlerPresent = SprinlerPresent + "None Noticed<br>";}}
	            		
	            		else if (run == 84){ if(cbforms[run].isChecked()){FreezeHazards = FreezeHazards + "NA<br>";}}
	            		else if (run == 85){ if(cbforms[run].isChecked()){FreezeHazards = FreezeHazards + "Yes<br>";}}
	            		else if (run == 86){ if(cbforms[run].isChecked()){FreezeHazards = FreezeHazards + "No<br>";}}
	            		else if (run == 87){ if(cbforms[run].isChecked()){FreezeHazards = FreezeHazards + "None Noticed<br>";}}
	            		
	            		else if (run == 88){ if(cbforms[run].isChecked()){Polybutelyne = Polybutelyne + "NA<br>";}}
	            		else if (run == 89){ if(cbforms[run].isChecked()){Polybutelyne = Polybutelyne + "Yes<br>";}}
	            		else if (run == 90){ if(cbforms[run].isChecked()){Polybutelyne = Polybutelyne + "No<br>";}}
	            		else if (run == 91){ if(cbforms[run].isChecked()){Polybutelyne = Polybutelyne + "None Noticed<br>";}}
	            		
	            		else if (run == 92){ if(cbforms[run].isChecked()){PlumbingLeaks = PlumbingLeaks + "NA<br>";}}
	            		else if (run == 93){ if(cbforms[run].isChecked()){PlumbingLeaks = PlumbingLeaks + "Yes<br>";}}
	            		else if (run == 94){ if(cbforms[run].isChecked()){PlumbingLeaks = PlumbingLeaks + "No<br>";}}
	            		else if (run == 95){ if(cbforms[run].isChecked()){PlumbingLeaks = PlumbingLeaks + "None Noticed<br>";}}
	            		
	            		else if (run == 96){ if(cbforms[run].isChecked()){Condition = Condition + "Yes<br>";}}
	            		else if (run == 97){ if(cbforms[run].isChecked()){Condition = Condition + "No<br>";}}
	            		else if (run == 98){ if(cbforms[run].isChecked()){Condition = Condition + "Good general condition<br>";}}
	            		else if (run == 99){ if(cbforms[run].isChecked()){Condition = Condition + "Operational at time of inspection<br>";}}
	            		
	            		else if (run == 100){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "NA<br>";}}
	            		else if (run == 101){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Kitchen<br>";}}
	            		else if (run == 102){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Powder<br>";}}
	            		else if (run == 103){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Main<br>";}}
	            		else if (run == 104){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Ensuite<br>";}}
	            		else if (run == 105){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Basement<br>";}}
	            		else if (run == 106){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Laundry<br>";}}
	            		else if (run == 107){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Outdoor<br>";}}
	            		else if (run == 108){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Garage<br>";}}
	            		else if (run == 109){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Pool<br>";}}
	            		else if (run == 110){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Spa<br>";}}
	            		else if (run == 111){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Through-Wall<br>";}}
	            		else if (run == 112){ if(cbforms[run].isChecked()){AreasServiced = AreasServiced + "Sauna<br>";}}
	            		
	            		else if (run == 113){ if(cbforms[run].isChecked()){DrainConnection = DrainConnection + "NA<br>";}}
	            		else if (run == 114){ if(cbforms[run].isChecked()){DrainConnection = DrainConnection + "Sanitary<br>";}}
	            		else if (run == 115){ if(cbforms[run].isChecked()){DrainConnection = DrainConnection + "Septic<br>";}}
	            		else if (run == 116){ if(cbforms[run].isChecked()){DrainConnection = DrainConnection + "Storm<br>";}}
	            		
	            		else if (run == 117){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "NA<br>";}}
	            		else if (run == 118){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "Copper<br>";}}
	            		else if (run == 119){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "PVC<br>";}}
	            		else if (run == 120){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "Lead<br>";}}
	            		else if (run == 121){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "Iron<br>";}}
	            		else if (run == 122){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "Galvanized Steel<br>";}}
	            		else if (run == 123){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "Plastic<br>";}}
	            		else if (run == 124){ if(cbforms[run].isChecked()){DrainMaterials = DrainMaterials + "Undetermined<br>";}}
	            		
	            		else if (run == 125){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "NA<br>";}}
	            		else if (run == 126){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "Floor<br>";}}
	            		else if (run == 127){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "Trap<br>";}}
	            		else if (run == 128){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "Condensate<br>";}}
	            		else if (run == 129){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "Sump<br>";}}
	            		else if (run == 130){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "Ejector<br>";}}
	            		else if (run == 131){ if(cbforms[run].isChecked()){DrainDetails = DrainDetails + "Macerating<br>";}}
	            		
	            		else if (run == 132){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Concealed water distrubution pipes not inspected<br>";}}
	            		else if (run == 133){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Water shut-off valves not operated<br>";}}
	            		else if (run == 134){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Bath tub and basin overflows not tested<br>";}}
	            		else if (run == 135){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Water heater temperature not measured<br>";}}
	            		else if (run == 136){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Water treatment system not inspected<br>";}}
	            		else if (run == 137){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Septic system not inspected<br>";}}
	            		else if (run == 138){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Well not inspected<br>";}}
	            		else if (run == 139){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Water supply to residence is turned off<br>";}}
	            		else if (run == 140){ if(cbforms[run].isChecked()){Restrictions = Restrictions + "Water heater is turned off<br>";}}
	            		
	            		else if (run == 141){ if(cbforms[run].isChecked()){Assesment = Assesment + "Overall Condition: Acceptable.  In assessing the various aspects of the plumbing system of this home, no major concerns were noted.<br>";}}
	            		else if (run == 142){ if(cbforms[run].isChecked()){Assesment = Assesment + "Overall Condition: Acceptable; Monitor Closely.  In assessing the various aspects of the plumbing system of this home, no major deficiencies were noted, but ongoing monitoring is required to conditions with observed concerns.<br>";}}
	            		else if (run == 143){ if(cbforms[run].isChecked()){Assesment = Assesment + "Overall Condition: Acceptable; Repairs Required.  In assessing the various aspects of the plumbing system of this home, conditions are noted where repairs are required.  Assuming the noted conditions are repaired, the overall condition would be acceptable, with periodic monitoring and preventative maintenance activities performed.<br>";}}
	            		else if (run == 144){ if(cbforms[run].isChecked()){Assesment = Assesment + "Overall Condition: Major Deficiencies Noted.  In assessing the various aspects of the plumbing system of this home, conditions are noted that are of a major nature, affecting the ability of the plumbing components to meet all aspects of intended use and functionality. Correction of these deficiencies should be considered as a priority.<br>";}}
	            		else if (run == 145){ if(cbforms[run].isChecked()){Assesment = Assesment + "Overall Condition: Major Safety Concerns Noted.  In  assessing the various aspects of the plumbing features of this home, conditions are noted that affect the health and safety of the home's occupants.  Correction of these deficiencies should be considered a priority.<br>";}}
	            		else if (run == 146){ if(cbforms[run].isChecked()){Suggestions = Suggestions + "No Comments<br>";}}
	            		else if (run == 147){ if(cbforms[run].isChecked()){Suggestions = Suggestions + "Operate all shut off valves at least twice a year to ensure valves operate and to prevent the valve mechanisms from seizing over time.<br>";}}
	            		else if (run == 148){ if(cbforms[run].isChecked()){Suggestions = Suggestions + "Test GFCI protection on turbo tubs monthly to assure safe operation and protection.<br>";}}
	            		else if (run == 149){ if(cbforms[run].isChecked()){Suggestions = Suggestions + "Your home is equipped with a private septic system.  Septic owners should use a live organic bacteria that break down the presence of unnatural substances and solids, like detergents and soaps that sometimes enter your septic system.  If these common household substances penetrate your septic system, they kill off the natural occurring bacteria that allow your system to function properly.  Bacteria additives are an inexpensive insurance policy that keeps your pipes clean & clear, odor free, and your system functioning properly.<br>";}}

	            		else if (run == 150){ if(cbforms[run].isChecked()){Bathrooms = Bathrooms + "NA<br>";}}
	            		else if (run == 151){ if(cbforms[run].isChecked()){Bathrooms = Bathrooms + "1<br>";}}
	            		else if (run == 152){ if(cbforms[run].isChecked()){Bathrooms = Bathrooms + "2<br>";}}
	            		else if (run == 153){ if(cbforms[run].isChecked()){Bathrooms = Bathrooms + "3<br>";}}
	            		else if (run == 154){ if(cbforms[run].isChecked()){Bathrooms = Bathrooms + "4<br>";}}
	            		else if (run == 155){ if(cbforms[run].isChecked()){Bathrooms = Bathrooms + "5<br>";}}

	            		else if (run == 156){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "NA<br>";}}
	            		else if (run == 157){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "Copper<br>";}}
	            		else if (run == 158){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "PVC<br>";}}
	            		else if (run == 159){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "Lead<br>";}}
	            		else if (run == 160){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "Iron<br>";}}
	            		else if (run == 161){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "Galvanized Steel<br>";}}
	            		else if (run == 162){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "Plastic<br>";}}
	            		else if (run == 163){ if(cbforms[run].isChecked()){FXRDrainMat = FXRDrainMat + "Undetermined<br>";}}

	            		else if (run == 164){ if(cbforms[run].isChecked()){Deficiencies1 = Deficiencies1 + "CHECKED";}}
	            		else if (run == 165){ if(cbforms[run].isChecked()){Deficiencies2 = Deficiencies2 + "CHECKED";}}
	            		else if (run == 166){ if(cbforms[run].isChecked()){Deficiencies3 = Deficiencies3 + "CHECKED";}}
	            		else if (run == 167){ if(cbforms[run].isChecked()){Deficiencies4 = Deficiencies4 + "CHECKED";}}
	            		else if (run == 168){ if(cbforms[run].isChecked()){Deficiencies5 = Deficiencies5 + "CHECKED";}}
	            		
	            		}
	            	// Appends each field's text, wrapped as <et>text<br></et>, to the group at the
	            	// same position. It runs after the checkbox loop, so text always follows
	            	// labels. Concatenating an Editable calls its toString, the same as the
	            	// explicit call for position 0.
	            	for(int run = 0; run < etforms.length; run ++){
	            		
	            		if (run == 0){ Supply = Supply + "<et>"+etforms[run].getText().toString()+"<br></et>";}
	            		else if(run==1){ WaterPressure = WaterPressure + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==2){ ConnectionLocation = ConnectionLocation + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==3){ MeterLocation = MeterLocation + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==4){ PickupLocation = PickupLocation + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==5){ShutOffLocation = ShutOffLocation + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==6){FixtureShutOffLocation = FixtureShutOffLocation + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==7){ServiceMaterial = ServiceMaterial + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==8){DestributionMaterial = DestributionMaterial + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==9){BibLocation = BibLocation + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==10){BibDesign = BibDesign + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==11){SprinlerPresent = SprinlerPresent + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==12){FreezeHazards = FreezeHazards + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==13){Polybutelyne = Polybutelyne + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==14){PlumbingLeaks = PlumbingLeaks + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==15){Upgrades = Upgrades + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==16){Condition = Condition + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==17){Comments = Comments + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==18){AreasServiced = AreasServiced + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==19){DrainConnection = DrainConnection + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==20){DrainMaterials = DrainMaterials + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==21){DrainDetails = DrainDetails + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==22){Restrictions = Restrictions + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==23){Assesment = Assesment + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==24){if(!etforms[run].getText().toString().equals("")){Suggestions = Suggestions + "<b>Additional Comment By Inspector:</b><br><et>"+etforms[run].getText()+"<to></et>";}else{Suggestions = Suggestions + "<et><to></et>";}}
	            		else if(run==25){Bathrooms = Bathrooms + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==26){FXRDrainMat = FXRDrainMat + "<et>"+etforms[run].getText()+"<br></et>";}
	            		else if(run==27){Age = Age + "<et>"+etforms[run].getText()+"<br></et>";}
	            		}

	            		// A group becomes the NO DATA marker only when no box was ticked and its
	            		// field was empty, which leaves exactly the key plus <et><br></et>.
	            		// Suggestions is not tested, since its text ends in <to> and gains an
	            		// Additional Comment header when the field is not empty. Comments and the
	            		// deficiency keys are not tested either.
	            		if(Supply.equals(" Supply=\"<et><br></et>")){
	            			// The marker keeps an empty <et><to></et>, so the loader still sets
	            			// the field empty. Its font tag uses single quotes, so no double quote
	            			// ends the value early.
	            			Supply = " Supply=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(WaterPressure.equals(" WaterPressure=\"<et><br></et>")){
	            			WaterPressure = " WaterPressure=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            			}
	            		if(ConnectionLocation.equals(" ConnectionLocation=\"<et><br></et>")){
	            			ConnectionLocation = " ConnectionLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(MeterLocation.equals(" MeterLocation=\"<et><br></et>")){
	            			MeterLocation = " MeterLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(PickupLocation.equals(" PickupLocation=\"<et><br></et>")){
	            			PickupLocation = " PickupLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(ShutOffLocation.equals(" ShutOffLocation=\"<et><br></et>")){
	            			ShutOffLocation = " ShutOffLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(FixtureShutOffLocation.equals(" FixtureShutOffLocation=\"<et><br></et>")){
	            			FixtureShutOffLocation = " FixtureShutOffLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(ServiceMaterial.equals(" ServiceMaterial=\"<et><br></et>")){
	            			ServiceMaterial = " ServiceMaterial=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(DestributionMaterial.equals(" DestributionMaterial=\"<et><br></et>")){
	            			DestributionMaterial = " DestributionMaterial=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(BibLocation.equals(" BibLocation=\"<et><br></et>")){
	            			BibLocation = " BibLocation=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(BibDesign.equals(" BibDesign=\"<et><br></et>")){
	            			BibDesign = " BibDesign=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(SprinlerPresent.equals(" SprinlerPresent=\"<et><br></et>")){
	            			SprinlerPresent = " SprinlerPresent=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(FreezeHazards.equals(" FreezeHazards=\"<et><br></et>")){
	            			FreezeHazards = " FreezeHazards=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(Polybutelyne.equals(" Polybutelyne=\"<et><br></et>")){
	            			Polybutelyne = " Polybutelyne=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(PlumbingLeaks.equals(" PlumbingLeaks=\"<et><br></et>")){
	            			PlumbingLeaks = " PlumbingLeaks=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		// Condition has both boxes 96 to 99 and etforms position 16, so the marker
	            		// appears only when all five are empty.
	            		if(Condition.equals(" Condition=\"<et><br></et>")){
	            			Condition = " Condition=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(AreasServiced.equals(" AreasServiced=\"<et><br></et>")){
	            			AreasServiced = " AreasServiced=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(DrainConnection.equals(" DrainConnection=\"<et><br></et>")){
	            			DrainConnection = " DrainConnection=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(DrainMaterials.equals(" DrainMaterials=\"<et><br></et>")){
	            			DrainMaterials = " DrainMaterials=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(DrainDetails.equals(" DrainDetails=\"<et><br></et>")){
	            			DrainDetails = " DrainDetails=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(Restrictions.equals(" Restrictions=\"<et><br></et>")){
	            			Restrictions = " Restrictions=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(Assesment.equals(" Assesment=\"<et><br></et>")){
	            			Assesment = " Assesment=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		// Upgrades has no boxes, so an empty Upgrades field alone produces the
	            		// marker.
	            		if(Upgrades.equals(" Upgrades=\"<et><br></et>")){
	            			Upgrades = " Upgrades=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		// The Bathrooms text comes from EdPlumb26, the numeric field, and the
	            		// group also has boxes 150 to 155.
	            		if(Bathrooms.equals(" Bathrooms=\"<et><br></et>")){
	            			Bathrooms = " Bathrooms=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		if(FXRDrainMat.equals(" FXRDrainMat=\"<et><br></et>")){
	            			FXRDrainMat = " FXRDrainMat=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		// Age has only its text field, AgeEd, so an empty AgeEd alone produces the
	            		// marker.
	            		if(Age.equals(" Age=\"<et><br></et>")){
	            			Age = " Age=\"<et><to></et><b><u><font color='#FF0000'>NO DATA</font></u></b><br><br>";
	            		}
	            		
	            		// Each value is closed with a double quote. The option loader reads each
	            		// value up to the next quote; text fields are read up to their closing
	            		// </et>, so a quote typed into one is kept whole on reload.
	            		total = total + Supply + "\"";
	            		// Groups are joined with a comma and a space. The order written here does
	            		// not affect loading, which searches for each key, but each key must
	            		// appear once, since only its first occurrence is read.
	            		total = total + ", " +WaterPressure + "\"";
	            		total = total + ", " +ConnectionLocation + "\"";
	            		total = total + ", " +MeterLocation + "\"";
	            		total = total + ", " +PickupLocation + "\"";
	            		total = total + ", " +ShutOffLocation + "\"";
	            		total = total + ", " +FixtureShutOffLocation + "\"";
	            		total = total + ", " +ServiceMaterial + "\"";
	            		total = total + ", " +DestributionMaterial + "\"";
	            		total = total + ", " +BibLocation + "\"";
	            		total = total + ", " +BibDesign + "\"";
	            		total = total + ", " +SprinlerPresent + "\"";
	            		total = total + ", " +FreezeHazards + "\"";
	            		total = total + ", " +Polybutelyne + "\"";
	            		total = total + ", " +PlumbingLeaks + "\"";
	            		total = total + ", " +Condition + "\"";
	            		total = total + ", " +AreasServiced + "\"";
	            		total = total + ", " +DrainConnection + "\"";
	            		total = total + ", " +DrainMaterials + "\"";
	            		total = total + ", " +DrainDetails + "\"";
	            		total = total + ", " +Restrictions + "\"";
	            		total = total + ", " +Assesment + "\"";
	            		// Suggestions is written before Upgrades and Comments, unlike the etforms
	            		// order, which does not affect loading for the same reason.
	            		total = total + ", " +Suggestions + "\"";
	            		total = total + ", " +Upgrades + "\"";
	            		total = total + ", "+Comments + "\"";
	            		total = total + ", "+Bathrooms + "\"";
	            		total = total + ", "+FXRDrainMat + "\"";
	            		total = total + ", "+Age + "\"";
	            		// The five deficiency keys close the text, each holding CHECKED or nothing
	            		// between its quotes.
	            		total = total + ", "+Deficiencies1 + "\"";
	            		total = total + ", "+Deficiencies2 + "\"";
	            		total = total + ", "+Deficiencies3 + "\"";
	            		total = total + ", "+Deficiencies4 + "\"";
	            		total = total + ", "+Deficiencies5 + "\"";
	            		
		            	// MODE_PRIVATE without MODE_APPEND replaces the file's previous content,
		            	// so after this write the file holds only this save.
		            	FileOutputStream fos = openFileOutput("CurrentReportPlumbing", Context.MODE_PRIVATE);
						// getBytes uses the platform default charset, and the loader's
						// InputStreamReader also decodes with the default, so both agree on one
						// device.
						fos.write(total.getBytes());
						fos.flush();
						fos.close();
						// Collects every line of CurrentUploadedFiles, changed or not, so that the
						// whole file can be rewritten below.
						String filestring = "";
						// readLine strips line endings, so each kept line is given the system line
						// separator again.
						String eol = System.getProperty("line.separator");
						try{
			    			// If CurrentUploadedFiles does not exist, the catch below logs it and
			    			// no such file is created; the plumbing text has already been written
			    			// by then.
			    			FileInputStream fin =  openFileInput("CurrentUploadedFiles");
			    			BufferedReader br = new BufferedReader(new InputStreamReader(fin));
			    			try {
			    				String strLine = br.readLine();
			    				while (strLine != null)   {		    				
			    					String crypto = strLine; 
			    					// Only the first occurrence of Plumbing on a line is used, and
			    					// any line that contains that text matches.
			    					int item = crypto.indexOf("Plumbing");
			    					// Set the character after "Plumbing" and its separator to 1
			    					if(item!=-1){
			    						// With item = 0, the line keeps characters 0 to 8, gets 1
			    						// at position 9, and keeps everything from position 10 on.
			    						// A matching line shorter than item + 10 makes substring
			    						// throw; the generic catch logs it and
			    						// CurrentUploadedFiles is left unchanged.
			    						filestring = filestring + crypto.substring(0, item + 9) + "1" + crypto.substring(item + 10) + eol;
			    					}else{
			    						// Lines without the text are copied exactly as read.
			    						filestring = filestring + strLine + eol;
			    					}
			    					strLine = br.readLine();
			    				}
			    				// The file is rewritten only after every line has been read, so a
			    				// throw while scanning leaves the old content in place.
			    				FileOutputStream fos1 = openFileOutput("CurrentUploadedFiles", Context.MODE_PRIVATE);
			    	    		fos1.write(filestring.getBytes());
			    	    		fos1.flush();
			    	    		fos1.close();
			    				} catch (IOException e) {
								e.printStackTrace();
			    				}catch(Exception e){e.printStackTrace();}}
						catch (FileNotFoundException e) {
							e.printStackTrace();
						}  
		    		}catch(Exception e){e.printStackTrace();}
            	// Plumbing.this supplies the Context, since this inside the listener refers to the
            	// listener itself.
            	Toast.makeText(Plumbing.this, "Plumbing Section Saved", Toast.LENGTH_SHORT).show();
            }
        });
		// Opens the pictures screen, using the same home button context and request code 0 as the
		// other navigation buttons.
		deffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent myIntent = new Intent(homeButton.getContext(), Pictures.class);
	 		    startActivityForResult(myIntent, 0);
            }});
		}
}
