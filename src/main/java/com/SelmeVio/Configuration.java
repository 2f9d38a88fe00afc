/*
 * Prepares the device for the inspection app and then opens the Menu activity. Tapping submit or
 * trial creates a folder tree on external storage, connects to an SFTP server through JSch,
 * downloads two zip content packs, unpacks one of them and writes starting values into dozens of
 * private files. The submit handler first downloads a text file named after the typed code and
 * takes a username and an inspector from it. The trial handler writes fixed trial values instead,
 * and after that both handlers run the same download, unzip and seeding steps in the same order.
 * If the terms checkbox is not ticked, both handlers only create the folders and show a toast; a
 * failure while connecting, downloading or unzipping ends the handler with a generic toast and
 * keeps the files already written, while a failed seed-file write is only logged and the sequence
 * goes on.
 */
package com.SelmeVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * An Activity whose fields hold only views and strings that the click handlers read when a button
 * is tapped. onCreate registers six listeners and returns, so all setup work happens later inside
 * the submit and trial handlers. doHttpPost and readStream use none of the fields and share no
 * state with the handlers.
 */
public class Configuration extends Activity {
    /**
     * Holds the account code the user types. The submit handler appends .txt to its text to choose
     * the remote file under catch-all/, so an empty field requests catch-all/.txt. Both handlers
     * also take this view's Context to build the Menu intent.
     */
    private EditText code;
    /**
     * Both handlers check this box through isChecked() at the moment of the tap. The folder tree
     * is created before the check, so an unticked box still leaves the folders on storage and
     * skips only the network and seeding work.
     */
    CheckBox termsbox;
    String inspectorvalue, usernamevalue;
    /**
     * Inflates the configuration layout and attaches the six click handlers. setContentView has to
     * come before every findViewById call, because lookups search the inflated view tree and
     * return null when there is none. A null would then fail at the first setImageResource or
     * setOnClickListener call. No network or file work happens here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.configuration);
        ((ImageView)findViewById(R.id.vid)).setImageResource(R.drawable.vid);
        // Each lookup is cast to Button, so each of these ids must name a Button-compatible view
        // in R.layout.configuration. Otherwise the cast throws ClassCastException and onCreate
        // ends before any listener is attached. These five buttons, the image and the two fields
        // are every view this class touches.
        final Button submit = (Button) findViewById(R.id.submit);
        final Button trialmode = (Button) findViewById(R.id.trialmode);
        final Button termsbutton = (Button) findViewById(R.id.termsbutton);
        final Button SignUp = (Button) findViewById(R.id.SignUp);
        final Button call = (Button) findViewById(R.id.call);
        // Kept in a field rather than a local so the anonymous listeners below read its state at
        // the moment of the tap, not the state it had when onCreate ran.
        termsbox = (CheckBox) findViewById(R.id.termsbox);
        // Its text is read only inside the submit handler, at tap time. The trial handler reads no
        // text from it and uses the view only for its Context.
        code = (EditText) findViewById(R.id.code);
        // Fetched again here only to attach the video listener at the end of onCreate. It is the
        // same object whose image was set just above, so that image stays.
        final ImageView vid = (ImageView) findViewById(R.id.vid);
        // Submit flow, in order: create the folders, check the terms box, open the SFTP session,
        // fetch the account file named by the code, save the username and inspector, fetch
        // blankdata.zip and setup.zip, unpack setup.zip, write every starting file, disconnect and
        // open Menu. Each step finishes before the next begins, so the unzip step can rely on the
        // folders and the downloaded archive being in place.
        submit.setOnClickListener(new View.OnClickListener() { // On SUBMIT
            // Runs on the thread that delivers clicks and returns only after every step below has
            // finished or failed. Menu starts only when the sequence reaches its end with no
            // exception from the connection, download or unzip steps.
            public void onClick(View v) {
                //CREATE DIRECTORIES
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/").mkdir();
                // mkdir creates one level and returns false when the folder already exists or its
                // parent is missing; the results are ignored. So the SelmeVio folder made just
                // above must come first, and .ApplicationData must come before its children.
                // Running the handler again on a device that is already set up changes nothing
                // here.
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/").mkdir();
                // .ClientData and .ProjectData are created empty, and nothing later in this class
                // writes into either of them.
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.ClientData/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.ProjectData/").mkdir();
                // .TemporaryPictures must exist before the unzip step, which copies the
                // placeholder image into it with a FileOutputStream; that constructor throws
                // FileNotFoundException when the folder is absent. Every picture file seeded later
                // stores a path into this folder.
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/").mkdir();
                // .storedrep, .templates and .TutorialVideos are also created empty, and nothing
                // below writes into them.
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.templates/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TutorialVideos/").mkdir();
                // EditingIcons sits directly under SelmeVio, beside .ApplicationData rather than
                // inside it, and has no leading dot. Like the folders above, this handler creates
                // it empty.
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/EditingIcons/").mkdir();
                // The folders already exist by the time of this check. An unticked box therefore
                // leaves the tree in place and goes straight to the terms toast, with no
                // connection attempt and no write to private storage.
                if(termsbox.isChecked()){
                    // One try covers the connection, every download, the unzip and all seeding.
                    // Its four catches at the end all show the same failure toast, so the toast
                    // alone does not tell which step failed. Files written before the failure,
                    // such as CurrentAccountData, stay on the device.
                    try {
                        // These three login values are repeated word for word in the trial
                        // handler. Both copies must match, or the two paths would log in to
                        // different accounts on the server.
                        String FTPusername = "USERNAME_PLACEHOLDER";
                        String host = "sftp.inspections.example";
                        String pass = "PASSWORD_PLACEHOLDER";
                        // A new JSch instance on each tap carries no configuration or known-host
                        // data over from earlier taps.
                        JSch jsch = new JSch();
                        // getSession only stores the user, host and port in a new Session. Nothing
                        // goes over the network until connect() runs below.
                        Session session = jsch.getSession(FTPusername, host, 35221);
                        // The Session keeps the password and sends it only during authentication
                        // inside connect().
                        session.setPassword(pass);
                        // By default JSch rejects any host missing from its known-hosts store, and
                        // a fresh JSch instance has an empty store. Without this setting,
                        // connect() would throw JSchException on every run.
                        session.setConfig("StrictHostKeyChecking", "no");
                        // Opens the TCP connection, negotiates keys and authenticates. A network
                        // or login failure throws JSchException, which skips every later step and
                        // lands in the matching catch at the end of this try with the failure
                        // toast.
                        session.connect();
                        // For the type "sftp", JSch returns a ChannelSftp instance typed as
                        // Channel, which is why the cast on the next line succeeds.
                        Channel channel = session.openChannel("sftp");
                        ChannelSftp c = (ChannelSftp) channel;
                        // Starts the SFTP subsystem over the session. Every transfer below uses
                        // this one channel, one after another, and each get() returns only after
                        // the whole remote file has been written to the given stream.
                        c.connect();
                        FileOutputStream fos1;
                        // MODE_PRIVATE creates tempDownload in the app's own files folder, or
                        // truncates it if it exists, so text from an earlier submit cannot mix
                        // with this download.
                        fos1= openFileOutput("tempDownload", Context.MODE_PRIVATE);
                        // Downloads the account file chosen by the code: typing 1234 requests
                        // catch-all/1234.txt. If the server has no such file, get throws
                        // SftpException and the flow jumps to the failure toast before any account
                        // data or content pack is written.
                        c.get("catch-all/" + code.getText().toString() + ".txt", fos1);
                        // Opens the file just downloaded for reading. get has returned by now, so
                        // the whole remote file is already in private storage.
                        FileInputStream fin = openFileInput("tempDownload");
                        // With no charset argument, InputStreamReader decodes with the platform
                        // default charset, which is UTF-8 on Android.
                        BufferedReader br=new BufferedReader(new InputStreamReader(fin));
                        String i, filestring = "";
                        // readLine strips line terminators and the loop adds none back, so all
                        // lines join into one string: the lines ~un^ab and c^un~ become
                        // ~un^abc^un~. Markers split across a line break still match, but any
                        // separation between lines is lost. An empty file leaves filestring empty.
                        while((i=br.readLine())!=null){
                            filestring+=i;
                        }
                        // A failure to open, write or close CurrentAccountData is only printed
                        // here. The flow still goes on to the content downloads even if the
                        // account record was not saved.
                        try {
                            // MODE_PRIVATE truncates this file on each run. The trial handler
                            // writes the same file name, so whichever handler last passed this
                            // point decides which account values are stored.
                            FileOutputStream fos11111 = openFileOutput("CurrentAccountData", Context.MODE_PRIVATE);
                            // Takes the text between ~un^ and ^un~ and the text between ~in^ and
                            // ^in~. For ~un^abc^un~~in^xyz^in~: ~un^ is at 0, so the start is 4;
                            // ^un~ is at 7, giving abc. ~in^ is at 11, so the start is 15; ^in~ is
                            // at 18, giving xyz. The output is
                            // ~username^abc^username~~inspector^xyz^inspector~. Both marker pairs
                            // must be present. If one is missing, indexOf returns -1 and substring
                            // throws StringIndexOutOfBoundsException, which none of the catches
                            // here handle.
                            String inspectorout = "~username^"+filestring.substring((filestring.indexOf("~un^")+4), filestring.indexOf("^un~"))+"^username~~inspector^"+filestring.substring((filestring.indexOf("~in^")+4), filestring.indexOf("^in~"))+"^inspector~";
                            try {
                                // getBytes with no charset encodes with the platform default, the
                                // same default used to read the text, so non-ASCII letters in the
                                // values pass through unchanged.
                                fos11111.write(inspectorout.getBytes());
                                try {
                                    // close pushes the written bytes to the file. A failure here
                                    // is only printed, and the record may then be incomplete.
                                    fos11111.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Releases the stream over tempDownload. The file itself stays in private
                        // storage until the next submit truncates and refills it.
                        fin.close();
                        //DOWNLOAD THE CONTENT PACKS
                        FileOutputStream blankdatafos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/blankdata.zip");
                        // blankdata.zip is saved under .ApplicationData and is not opened again in
                        // this class, so it stays on external storage after setup. The remote path
                        // is fixed and is the same for every account code. A missing remote file
                        // throws SftpException and skips everything after this point.
                        c.get("Template/MobileTemplates/blankdata.zip", blankdatafos);
                        // flush and then close write every buffered byte to blankdata.zip before
                        // the next download opens a new stream.
                        blankdatafos.flush();
                        blankdatafos.close();
                        // setup.zip is downloaded into the same folder as blankdata.zip, but
                        // unlike it, setup.zip is unpacked below and then deleted.
                        FileOutputStream fos1111 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip");
                        c.get("Template/MobileTemplates/setup.zip", fos1111);
                        fos1111.flush();
                        // The archive must be complete on disk before it is read back, because
                        // ZipFile reads the central directory stored at the end of the file. That
                        // is why the stream is closed here, before the ZipFile opens in the loop.
                        // A damaged download makes ZipFile throw ZipException, an IOException that
                        // lands in the outer catch.
                        fos1111.close();
                        // Reopens setup.zip from its start. The ZipInputStream built over it next
                        // supplies only the sequence of entries.
                        FileInputStream fis1 = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip");
                        ZipInputStream zis = new ZipInputStream(fis1);
                        // getNextEntry reads the first local header. It returns null for an
                        // archive with no entries; the loop is then skipped and the flow goes
                        // straight to deleting setup.zip.
                        ZipEntry ze = zis.getNextEntry();
                        // One pass per archive entry, in stored order. Each pass writes that
                        // entry's data to its destination before asking for the next entry.
                        while(ze!=null){
                            // Opens the same archive by path on each pass. ZipFile.getInputStream
                            // looks the entry up by its name, so the ZipEntry taken from the
                            // stream above finds the matching data here.
                            ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip");
                            InputStream fis11 = zipFile.getInputStream(ze);
                            // Entry names are compared exactly and case-sensitively, including any
                            // folder prefix. An entry stored as img/placeholderimage.png does not
                            // match and falls through to the last branch.
                            if (ze.getName().equals("placeholderimage.png")) {
                                // placeholderimage.png goes to four places: its own name in
                                // private storage, .TemporaryPictures on external storage, and
                                // signature.png in both external .ApplicationData and private
                                // storage. The placeholder image therefore also becomes the
                                // starting signature image.
                                FileOutputStream fos1111111111 = openFileOutput("placeholderimage.png", Context.MODE_PRIVATE);
                                FileOutputStream fos11111111 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png");
                                // This branch reads the entry through its own stream, opened from
                                // the same ZipFile.
                                InputStream fis12 = zipFile.getInputStream(ze);
                                FileOutputStream fos11111 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
                                FileOutputStream fos111111 = openFileOutput("signature.png", Context.MODE_PRIVATE);
                                // Copies one byte per pass: each value from read() is written to
                                // all four outputs before the next read, so the four files end
                                // byte-for-byte identical. read() returns -1 at the end of the
                                // entry, which ends the loop. An empty entry leaves four empty
                                // files.
                                int i1 = fis12.read();
                                while (i1!= -1){
                                    fos11111111.write(i1);
                                    fos11111.write(i1);
                                    fos111111.write(i1);
                                    fos1111111111.write(i1);
                                    i1=fis12.read();
                                }
                                // Each of the four outputs is flushed and closed before the loop
                                // moves on to the next archive entry.
                                fos11111111.flush();
                                fos11111111.close();
                                fos11111.flush();
                                fos11111.close();
                                fos111111.flush();
                                fos111111.close();
                                fos1111111111.flush();
                                fos1111111111.close();
                            }else if (ze.getName().equals("signatureline.png")){
                                // signatureline.png is copied only to external storage, as
                                // .ApplicationData/signatureline.png. No copy goes into private
                                // storage.
                                int i1;
                                FileOutputStream fos111122 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signatureline.png");
                                // The same read-until-minus-one copy as the branch above, with one
                                // output and the stream opened before the if.
                                i1=fis11.read();
                                while(i1!=-1){
                                    fos111122.write(i1);
                                    i1 = fis11.read();
                                }
                                fos111122.flush();
                                fos111122.close();

                            }else{
                                // Every other entry is written to private storage under its own
                                // entry name, replacing any file with that name. openFileOutput
                                // throws IllegalArgumentException for a name containing a path
                                // separator, so the archive may hold only plain top-level files.
                                // An entry named report.html becomes report.html in the app's
                                // files folder.
                                FileOutputStream fos111111 = openFileOutput(ze.getName(), Context.MODE_PRIVATE);
                                int i1;
                                i1=fis11.read();
                                while(i1!=-1){
                                    fos111111.write(i1);
                                    i1 = fis11.read();
                                }
                                fos111111.flush();
                                fos111111.close();
                            }
                            // closeEntry skips any unread bytes of the current entry so the next
                            // getNextEntry starts at the following header. The data was read
                            // through the ZipFile, so this stream has not consumed the entry
                            // itself.
                            zis.closeEntry();
                            // Advances to the next header. After the last entry this returns null
                            // and the loop ends.
                            ze = zis.getNextEntry();
                        }
                        // Closing the ZipInputStream also closes the FileInputStream under it,
                        // which releases setup.zip before it is deleted.
                        zis.close();
                        // Removes the archive once its entries are extracted. delete() reports
                        // failure by returning false and the result is ignored; a leftover
                        // setup.zip is simply overwritten by the next download.
                        new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip").delete();
                        // CURRENT PICTURES
                        String pic = "CurrentPicture";
                        // Every seed file below uses the same three nested try blocks. Opening can
                        // throw FileNotFoundException, and writing and closing can throw
                        // IOException; each is only printed. A failure therefore skips just that
                        // one file and the sequence moves on. MODE_PRIVATE replaces any earlier
                        // content under the same name.
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                // Stores the placeholder's absolute path as plain text with no
                                // trailing newline. The storage root becomes text through
                                // File.toString, so with a root of /storage/emulated/0 the file
                                // holds
                                // /storage/emulated/0/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png,
                                // the file the unzip step just wrote.
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The same pic variable is reassigned for each picture file. Only the name
                        // changes; the written path is identical.
                        pic = "CurrentPicture1";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // After this block and the next, CurrentPicture and CurrentPicture1 to
                        // CurrentPicture3 all hold the same path text.
                        pic = "CurrentPicture2";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Last of the four CurrentPicture files: the name without a suffix plus
                        // suffixes 1 to 3.
                        pic = "CurrentPicture3";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // DEFAULT PICTURES
                        pic = "IntroPicture";
                        // From here the picture files hold JavaScript text rather than bare paths.
                        // Each is a single var declaration whose string value contains the
                        // placeholder path.
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                // With a storage root of /storage/emulated/0, the file reads var
                                // IntroPhoto = "<img
                                // src='/storage/emulated/0/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png'
                                // height='250' alt='' border='0' />". The tag's attributes use
                                // single quotes, so they sit inside the double-quoted JavaScript
                                // string without escaping.
                                fos11.write(("var IntroPhoto = \""+ "<img src='"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png' height='250' alt='' border='0' />" + "\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Unlike IntroPicture, the path here sits between two fixed literal marker
                        // strings instead of inside an img tag. Those markers are written into the
                        // file exactly as they appear in the code.
                        pic = "HeatingSystemPicture";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var HeatingSystemPicture = \""+ "<toooooooooooooooooooooooooo"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png"+"oooooooooooooo>").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Same form as HeatingSystemPicture; only the file name and the variable
                        // name change.
                        pic = "CoolingSystemPicture";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var CoolingSystemPicture = \""+ "<toooooooooooooooooooooooooo"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png"+"oooooooooooooo>").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Same marker-wrapped form as the two files before. Each file's markers
                        // are separate literals, so editing one file's markers does not change the
                        // others.
                        pic = "WaterHeaterPicture";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var WaterHeaterPicture = \""+ "<tooooooooooooooooooooooooo"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png"+"oooooooooooooo>").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // CURRENT PROJECT
                        String CurrentClientInfo = "CurrentClient";
                        // Starting client record in the ~key^value^key~ form also used for the
                        // account data, where a value sits between ~key^ and ^key~. fn starts as
                        // Add Client and the other fourteen keys are empty; for example, ~c^^c~
                        // has nothing between ~c^ and ^c~.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentClientInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~fn^Add Client^fn~~c^^c~~cp^^cp~~snan^^snan~~un^^un~~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Starting inspection record in the same tagged form, with thirty keys.
                        // Only os has a value, Add Inspection; the other twenty-nine are empty
                        // pairs such as ~id^^id~.
                        String CurrentInspectionInfo = "CurrentInspection";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentInspectionInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~os^Add Inspection^os~~id^^id~~it^^it~~on^^on~~ost^^ost~~oun^^oun~~oc^^oc~~pst^^pst~~oz^^oz~~ocn^^ocn~~cf^^cf~~em^^em~~ws^^ws~~op^^op~~plc^^plc~~scy^^scy~~stt^^stt~~sun^^sun~~sty^^sty~~sta^^sta~~szp^^szp~~sry^^sry~~ic^^ic~~ob^^ob~~its^^its~~tsqft^^tsqft~~lsqft^^lsqft~~yb^^yb~~str^^str~~spi^^spi~").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // From here the CurrentReport files hold JavaScript: one var statement
                        // declaring comma-separated variables. The client file declares twelve,
                        // name through city. Each starts as the same HTML fragment, which shows NO
                        // DATA in red, bold and underlined, followed by two line breaks.
                        String CurrentReportClientInfo = "CurrentReportClient";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportClientInfo, Context.MODE_PRIVATE);
                            try {
                                // In Java, \' is just a single quote, so the font tag's color
                                // attribute uses single quotes. It therefore does not end the
                                // surrounding double-quoted JavaScript string; a raw double quote
                                // there would split the value.
                                fos11.write(("var name=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\""+ ", company=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", cellphone=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", street=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", unit=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", state=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", zip=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", fax=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", email=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", website=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", agent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", city=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Cooling slot 1 of five. Its seven variables, FiltLocation through
                        // Efficiency, start with the NO DATA fragment, while slots 2 to 5 below
                        // declare the same names as empty strings.
                        String CurrentReportCoolingInfo = "CurrentReportCooling1";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Make=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Model=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Serial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Capacity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Efficiency=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Slots 2 to 5 use the same seven names, in the same order and spacing as
                        // slot 1. All five files declare the same set of variables; only the
                        // starting values differ.
                        CurrentReportCoolingInfo = "CurrentReportCooling2";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Third cooling slot, with the same empty values as the second.
                        CurrentReportCoolingInfo = "CurrentReportCooling3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fourth cooling slot, again all seven names set to empty strings.
                        CurrentReportCoolingInfo = "CurrentReportCooling4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fifth and last cooling slot. The cooling set ends here and the
                        // electrical files follow.
                        CurrentReportCoolingInfo = "CurrentReportCooling5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Electrical file with seventeen variables. Thirteen start with the NO
                        // DATA fragment, and Exposed1 to Exposed4 start as empty strings.
                        String CurrentReportElectricalInfo = "CurrentReportElectrical";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalInfo, Context.MODE_PRIVATE);
                            try {
                                // Exposed1 is built from two literals, one ending in an opening
                                // quote and one holding only the closing quote. Joined, they give
                                // Exposed1="", the same as Exposed2 to Exposed4.
                                fos11.write(("var DistWiring=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Outletypes=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  GFIs=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ArcFaultProt=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  SmokeDet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CODet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", KnobTube=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Exposed1=\"" + "\"" + ", Exposed2=" + "\"\"" + ", Exposed3=" + "\"\"" + ", Exposed4=" + "\"\"" + ", Condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Upgrade=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Comments=" + "\"<et><to></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Main panel file with four variables, all starting with NO DATA. In
                        // Location and PanelSize the et pair is empty, while PanelProtection and
                        // Age have a line break inside it.
                        String CurrentReportElectricalMainpInfo = "CurrentReportElectricalMainPanel";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalMainpInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Location=" + "\"<et></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  PanelSize=" + "\"<et></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Electrical service file with sixteen variables, ServiceSuff through
                        // GroundLocation, all starting with the NO DATA fragment.
                        // ElectricalComments is the one value whose et pair is empty.
                        String CurrentReportElectricalServiceInfo = "CurrentReportElectricalService";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalServiceInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var ServiceSuff=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  GFCIObserved=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AFCIBedrooms=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ExposedWiring=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ElectricalUpgraded=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ElectricalComments=" + "\"<et></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  MeterLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceSize=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceVoltage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceType=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceCableMaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DisconLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DisconSize=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DisconType=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  GroundLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Sub-panel slots 1 to 4 each declare the main panel's four names, all as
                        // empty strings. Unlike the cooling, heating, water heater and roof
                        // section sets, even slot 1 gets no NO DATA values, and there are four
                        // slots here rather than five.
                        String CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel1";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel2";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Exterior file with nineteen variables, gradingdetails through
                        // exteriorsuggestions, each starting with the NO DATA fragment.
                        String CurrentReportExteriorInfo = "CurrentReportExterior";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportExteriorInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var gradingdetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  walldetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  walltrim=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  windowdesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  windowsash=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  windowglazing=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  doordetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  doormat=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  garagedoorstyles=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  garageoperator=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Driveway=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  decks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  staircases=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  exteriorrailings=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  hardscapes=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  landscapewalls=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  inspectionrestrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  exteriorassesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  exteriorsuggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Heating slot 1 of five, with ten variables set to NO DATA. JavaScript
                        // names are case-sensitive, so capacity here and Capacity in the cooling
                        // and water heater files are different variables. FilterLocation here also
                        // differs from FiltLocation in the cooling set.
                        String CurrentReportHeatingInfo = "CurrentReportHeating1";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FreshAir=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Exhaust=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Make=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Model=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Serial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  capacity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Efficiency=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Notes=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Heating slots 2 to 5 repeat slot 1's ten names as empty strings, in the
                        // same order.
                        CurrentReportHeatingInfo = "CurrentReportHeating2";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Third heating slot, with the same empty values as the second.
                        CurrentReportHeatingInfo = "CurrentReportHeating3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fourth heating slot, all ten names empty.
                        CurrentReportHeatingInfo = "CurrentReportHeating4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fifth and last heating slot. After it come the combined heating and
                        // cooling variables.
                        CurrentReportHeatingInfo = "CurrentReportHeating5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Combined heating and cooling file with twenty variables, HeatDesign
                        // through CoolComments, all starting with NO DATA. Several names here,
                        // such as Assesment, Suggestions and Restrictions-like fields, also appear
                        // in other report files.
                        String CurrentReportHVACInfo = "CurrentReportHVAC";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHVACInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var HeatDesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FuelSup=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatUpgraded=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FuelConn=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  LocalTank=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatSysCondition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatComments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CoolDesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", SpaceHeater=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Central=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", NonCentral=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Portable=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CoolUpgraded=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CoolCondition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatLimitations=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CoolLimitations=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Accessories=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CoolComments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Inspection report file with thirteen variables, OwnerStreet through
                        // OwnerPhone, each starting with NO DATA. It is separate from the tagged
                        // CurrentInspection record written earlier.
                        String CurrentReportInspectionInfo = "CurrentReportInspection";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportInspectionInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var OwnerStreet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", inspectionDate=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", inspectionTime=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", ownerName=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerUnitNum=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerCity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerState=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerZip=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerCountry=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", fax=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Email=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", website=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerPhone=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Insulation file with twelve variables, Attic through Suggestions, each
                        // starting with NO DATA.
                        String CurrentReportInsulationInfo = "CurrentReportInsulation";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportInsulationInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Attic=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AtticVapor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AtticRVal=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FoundationWallIns=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FoundationVapor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FoundationRVal=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CrawlIns=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HVACVetilation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  MakeUpAir=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Interior file with fourteen variables, Ceilings through Suggestions,
                        // each starting with NO DATA.
                        String CurrentReportInteriorInfo = "CurrentReportInterior";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportInteriorInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Ceilings=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Flooring=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ComWall=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  WallFinish=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  IntStairs=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  IntDoors=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Cabinetry=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FirePlace=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FirePlaceDet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Chimney=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Obstructed=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Plumbing file with thirty-three variables. Twenty-eight of them, Supply
                        // through Age, start with NO DATA, and Deficiencies1 to Deficiencies5
                        // start as empty strings.
                        String CurrentReportPlumbingInfo = "CurrentReportPlumbing";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Supply=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  WaterPressure=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ConnectionLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  MeterLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  PickupLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ShutOffLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FixtureShutOffLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceMaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DestributionMaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  BibLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  BibDesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  SprinlerPresent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FreezeHazards=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Polybutelyne=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  PlumbingLeaks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AreasServiced=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DrainConnection=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DrainMaterials=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DrainDetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Upgrades=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Comments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Bathrooms=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FXRDrainMat=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Deficiencies1=" + "\"\"" + ",  Deficiencies2=" + "\"\"" + ",  Deficiencies3=" + "\"\"" + ",  Deficiencies4=" + "\"\"" + ",  Deficiencies5=" + "\"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Water heater slot 1 of five, with eleven variables from Type to
                        // TPRPresent, each starting with NO DATA.
                        String CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater1";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Fuel=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FuelShotOff=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Venting=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Manufacturer=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Model=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Serial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Capacity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Location=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  TPRPresent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Water heater slots 2 to 5 repeat the eleven names as empty strings, in
                        // the same order.
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater2";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Third water heater slot, all eleven names empty.
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fourth water heater slot, all eleven names empty.
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fifth and last water heater slot.
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Roof file without a number: twelve variables, roofvents through
                        // roofsugg, each with NO DATA. The numbered roof files that follow use a
                        // different set of fifteen names.
                        String CurrentReportRoofInfo = "CurrentReportRoof";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var roofvents=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  plumbingstacks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  electmast=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  skylight=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  chimneys=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  soffits=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  facia=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  gutters=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  gutterdischarge=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  inspectlimit=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  roofasses=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  roofsugg=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Roof section slot 1 of five, with fifteen variables from location2 to
                        // Update, each starting with NO DATA.
                        CurrentReportRoofInfo = "CurrentReportRoof1";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  roofmaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Layers=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  flashdamage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  missingshingles=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  trussdamage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  leaks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  pitch=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  vantagepoint=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Lifeexpectancy=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Comments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", PermitDate=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Update=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Roof section slots 2 to 5 repeat the fifteen names as empty strings.
                        CurrentReportRoofInfo = "CurrentReportRoof2";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Third roof section slot, all fifteen names empty.
                        CurrentReportRoofInfo = "CurrentReportRoof3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fourth roof section slot, all fifteen names empty.
                        CurrentReportRoofInfo = "CurrentReportRoof4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Fifth and last roof section slot.
                        CurrentReportRoofInfo = "CurrentReportRoof5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Report start file with eighty-one variables in four groups. Nine,
                        // temperature through storeys, start with NO DATA; twenty Checkedvalue
                        // entries and forty-four table entries start empty; and eight final
                        // entries start as an et pair that holds an e2 tag.
                        String CurrentReportStartInfo = "CurrentReportStart";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportStartInfo, Context.MODE_PRIVATE);
                            try {
                                // The table suffixes run 11 to 16, 21 to 26, 31 to 36 and 41 to
                                // 46, then only 55 and 56, then 61 to 66, 71 to 76 and 81 to 86.
                                // The Checkedvalue numbers are 1 to 3, 38 to 41 and 45 to 57.
                                fos11.write(("var temperature=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", livingarea=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", totalarea=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", buildingage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ispresent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  weather=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  details=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  garage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  storeys=" + "\"<et><to></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Checkedvalue1=" + "\"\"" + ",  Checkedvalue2=" + "\"\"" + ",  Checkedvalue3=" + "\"\"" + ",  Checkedvalue38=" + "\"\"" + ",  Checkedvalue39=" + "\"\"" + ",  Checkedvalue40=" + "\"\"" + ",  Checkedvalue41=" + "\"\"" + ",  Checkedvalue45=" + "\"\"" + ",  Checkedvalue46=" + "\"\"" + ",  Checkedvalue47=" + "\"\"" + ",  Checkedvalue48=" + "\"\"" + ",  Checkedvalue49=" + "\"\"" + ",  Checkedvalue50=" + "\"\"" + ",  Checkedvalue51=" + "\"\"" + ",  Checkedvalue52=" + "\"\"" + ",  Checkedvalue53=" + "\"\"" + ",  Checkedvalue54=" + "\"\"" + ",  Checkedvalue55=" + "\"\"" + ",  Checkedvalue56=" + "\"\"" + ",  Checkedvalue57=" + "\"\"" + ",  table11=" + "\"\"" + ",  table12=" + "\"\"" + ",  table13=" + "\"\"" + ",  table14=" + "\"\"" + ",  table15=" + "\"\"" + ",  table16=" + "\"\"" + ",  table21=" + "\"\"" + ",  table22=" + "\"\"" + ",  table23=" + "\"\"" + ",  table24=" + "\"\"" + ",  table25=" + "\"\"" + ",  table26=" + "\"\"" + ",  table31=" + "\"\"" + ",  table32=" + "\"\"" + ",  table33=" + "\"\"" + ",  table34=" + "\"\"" + ",  table35=" + "\"\"" + ",  table36=" + "\"\"" + ",  table41=" + "\"\"" + ",  table42=" + "\"\"" + ",  table43=" + "\"\"" + ",  table44=" + "\"\"" + ",  table45=" + "\"\"" + ",  table46=" + "\"\"" + ",  table55=" + "\"\"" + ",  table56=" + "\"\"" + ",  table61=" + "\"\"" + ",  table62=" + "\"\"" + ",  table63=" + "\"\"" + ",  table64=" + "\"\"" + ",  table65=" + "\"\"" + ",  table66=" + "\"\"" + ",  table71=" + "\"\"" + ",  table72=" + "\"\"" + ",  table73=" + "\"\"" + ",  table74=" + "\"\"" + ",  table75=" + "\"\"" + ",  table76=" + "\"\"" + ",  table81=" + "\"\"" + ",  table82=" + "\"\"" + ",  table83=" + "\"\"" + ",  table84=" + "\"\"" + ",  table85=" + "\"\"" + ",  table86=" + "\"\"" + ",  abuildingage=" + "\"<et><e2></et>\"" + ",  apermday=" + "\"<et><e2></et>\"" + ",  apermmonth=" + "\"<et><e2></et>\"" + ",  apermyear=" + "\"<et><e2></et>\"" + ",  bbuildingage=" + "\"<et><e2></et>\"" + ",  bpermday=" + "\"<et><e2></et>\"" + ",  bpermmonth=" + "\"<et><e2></et>\"" + ",  bpermyear=" + "\"<et><e2></et>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Structure file with fifteen variables, RoofStyle through Suggestions,
                        // each starting with NO DATA.
                        String CurrentReportStructureInfo = "CurrentReportStructure";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportStructureInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var RoofStyle=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Framing=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Sheeting=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", WallFrame=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", FopundFrame=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Beams=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", BeamBase=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Columns=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", BaseFloor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", FloorSheeting=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CrawlSpace=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Obstructed=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Drywall file with twelve variables, Manufacturer through Personal, each
                        // starting with NO DATA.
                        String CurrentReportDrywallInfo = "CurrentReportDrywall";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportDrywallInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Manufacturer=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", ASTM=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", PlumbingCD=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", ElectricalCD=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", HVACCD=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Odor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Negative=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CommonNeg=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Positive=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CommonPos=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Builder=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Personal=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Deficiency files each hold the same two empty variables, defficiencies
                        // and defflist. Thirteen different names are written, one per area; each
                        // name is the area label followed directly by Defficiencies.
                        String ElectricalDefficienciesInfo = "ElectricalDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(ElectricalDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Writes the same name and content again. MODE_PRIVATE truncates first, so
                        // the file still ends up holding a single copy of the text.
                        ElectricalDefficienciesInfo = "ElectricalDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(ElectricalDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String ExteriorDefficienciesInfo = "ExteriorDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(ExteriorDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // openFileOutput rejects only path separators, so spaces are allowed:
                        // Heating And CoolingDefficiencies is a valid private file name. Any code
                        // that opens it must use the same spacing and case.
                        String HeatCoolDefficienciesInfo = "Heating And CoolingDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(HeatCoolDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The label Insulation Ventilation keeps its inner space in the file name.
                        String InsulationDefficienciesInfo = "Insulation VentilationDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(InsulationDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String InteriorDefficienciesInfo = "InteriorDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(InteriorDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Life Safety, Vertical Transportation, Roofing Certification and Wind
                        // Mitigation get only a deficiency file here; no CurrentReport file with a
                        // matching name is written in this class.
                        String LifeDefficienciesInfo = "Life SafetyDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(LifeDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String VerticalDefficienciesInfo = "Vertical TransportationDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(VerticalDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String PlumbingDefficienciesInfo = "PlumbingDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(PlumbingDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String RoofDefficienciesInfo = "RoofDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(RoofDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String RoofCertDefficienciesInfo = "Roofing CertificationDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(RoofCertDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String StructureDefficienciesInfo = "StructureDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(StructureDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String DrywallDefficienciesInfo = "DrywallDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(DrywallDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String WindMitDefficienciesInfo = "Wind MitigationDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(WindMitDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The report type starts as the plain text FullHome, with no tags, quotes
                        // or newline.
                        String CurrentReportType1 = "CurrentReportType";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportType1, Context.MODE_PRIVATE);
                            try {
                                fos11.write("FullHome".getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Upload status list with eighteen sections, each written as ~name!0.
                        // There is no trailing ~, so the text ends with Drywall!0. Section names
                        // may contain spaces, as in Inspection Start.
                        String CurrentUploadedFiles = "CurrentUploadedFiles";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentUploadedFiles, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~Client!0~Inspection!0~Inspection Start!0~Exterior!0~Roof!0~Roof Sections!0~Interior!0~Insulation!0~Structure!0~Electrical!0~Electrical Service!0~Electrical Panels!0~Heating and Cooling!0~Heating Systems!0~Cooling Systems!0~Plumbing!0~Water Heaters!0~Drywall!0").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Settings in the tagged form: phodr starts as true and loc starts as
                        // Select Location.
                        String CurrentSettings = "CurrentSettings";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentSettings, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~phodr^true^phodr~~loc^Select Location^loc~").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The channel is disconnected before the session it runs on, closing the
                        // two in inner-to-outer order.
                        c.disconnect();
                        session.disconnect();
                        // Menu is reached only here, after every step above has returned. Any
                        // caught exception skips this and leaves the user on this screen with the
                        // toast.
                        Intent myIntent = new Intent(code.getContext(), Menu.class);
                        // Request code 0 identifies this launch if a result comes back, and this
                        // activity stays on the back stack beneath Menu.
                        Configuration.this.startActivityForResult(myIntent, 0);
                    } catch (MalformedURLException e) {
                        // MalformedURLException is a subclass of IOException. It is caught
                        // separately here but leads to the same printed trace and toast as the
                        // IOException catch below.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // Covers failed local file creation for the zip downloads, zip read errors
                        // and stream failures in the copy loops. The seed-file writes catch their
                        // own IOExceptions and never reach here.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    } catch (JSchException e) {
                        // Reached when the session cannot connect or authenticate, or when the
                        // SFTP channel cannot open.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    } catch (SftpException e) {
                        // Reached when a remote file is missing or a transfer fails, including a
                        // missing account file for the typed code.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Shown when the terms box is unticked. By then the folder tree has already
                    // been created.
                    Toast.makeText(Configuration.this, "You must accept Terms and Conditions before proceeding.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Trial flow: the same folders, terms check and server connection as submit, but no
        // account file is downloaded and the code text is never read. Fixed trial account values
        // are written instead, and then the identical content downloads, unzip and seeding run
        // before Menu opens.
        trialmode.setOnClickListener(new View.OnClickListener() {
            // The content packs still come from the server, so trial mode fails with the same
            // toast as submit when the connection or a download fails.
            public void onClick(View v) {
                //CREATE DIRECTORIES
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/").mkdir();
                // Same parent-first order as in submit. Folders left by an earlier submit or trial
                // are kept, because mkdir leaves an existing folder untouched.
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.ClientData/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.ProjectData/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.storedrep/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.templates/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TutorialVideos/").mkdir();
                new File(Environment.getExternalStorageDirectory()+"/SelmeVio/EditingIcons/").mkdir();
                // Same gate as submit, so trial mode still requires the terms box.
                if(termsbox.isChecked()){
                    // One try for the whole trial sequence, with the same four catches and the
                    // same toast as the submit handler.
                    try {
                        // Same three login literals as in the submit handler, so both paths reach
                        // the same server account.
                        String FTPusername = "USERNAME_PLACEHOLDER";
                        String host = "sftp.inspections.example";
                        String pass = "PASSWORD_PLACEHOLDER";
                        JSch jsch = new JSch();
                        // Only a Session object is built here; the network is first used by
                        // connect() below.
                        Session session = jsch.getSession(FTPusername, host, 35221);
                        session.setPassword(pass);
                        session.setConfig("StrictHostKeyChecking", "no");
                        // A connection or login failure here ends trial mode before
                        // CurrentAccountData is touched, so an account saved by an earlier submit
                        // survives.
                        session.connect();
                        Channel channel = session.openChannel("sftp");
                        ChannelSftp c = (ChannelSftp) channel;
                        // In this handler the channel carries only the two content-pack downloads.
                        c.connect();
                        try {
                            // Written before the downloads, so even if a later download fails, the
                            // trial values have already replaced any account data from an earlier
                            // submit.
                            FileOutputStream fos111111 = openFileOutput("CurrentAccountData", Context.MODE_PRIVATE);
                            // Fixed record with username Evaluation and inspector TrialUser, in
                            // the same tag shape the submit handler builds from the downloaded
                            // file. The file therefore has the same format whichever path wrote
                            // it.
                            String inspectorout = "~username^Evaluation^username~~inspector^TrialUser^inspector~";
                            try {
                                fos111111.write(inspectorout.getBytes());
                                try {
                                    fos111111.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        //DOWNLOAD THE CONTENT PACKS
                        FileOutputStream blankdatafos = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/blankdata.zip");
                        // Same fixed remote path and local destination as in submit, so this
                        // download overwrites a blankdata.zip left by an earlier run.
                        c.get("Template/MobileTemplates/blankdata.zip", blankdatafos);
                        blankdatafos.flush();
                        blankdatafos.close();
                        FileOutputStream fos1111 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip");
                        // setup.zip again goes into the same folder as blankdata.zip before it is
                        // unpacked and deleted.
                        c.get("Template/MobileTemplates/setup.zip", fos1111);
                        fos1111.flush();
                        // Closed before the archive is opened for reading, as in submit, so
                        // ZipFile sees a complete file with its central directory.
                        fos1111.close();
                        FileInputStream fis1 = new FileInputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip");
                        ZipInputStream zis = new ZipInputStream(fis1);
                        // An empty archive skips the loop, as in submit.
                        ZipEntry ze = zis.getNextEntry();
                        while(ze!=null){
                            // Looks up each entry by name through a new ZipFile, as in the submit
                            // handler's loop.
                            ZipFile zipFile = new ZipFile(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip");
                            InputStream fis11 = zipFile.getInputStream(ze);
                            // The same three cases as in submit: the placeholder image, the
                            // signature line, and everything else into private storage.
                            if (ze.getName().equals("placeholderimage.png")) {
                                FileOutputStream fos1111111111 = openFileOutput("placeholderimage.png", Context.MODE_PRIVATE);
                                FileOutputStream fos11111111 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png");
                                InputStream fis12 = zipFile.getInputStream(ze);
                                FileOutputStream fos11111 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signature.png");
                                FileOutputStream fos111111 = openFileOutput("signature.png", Context.MODE_PRIVATE);
                                // Same four-way byte copy, so after trial setup the placeholder
                                // and signature files are byte-for-byte identical.
                                int i1 = fis12.read();
                                while (i1!= -1){
                                    fos11111111.write(i1);
                                    fos11111.write(i1);
                                    fos111111.write(i1);
                                    fos1111111111.write(i1);
                                    i1=fis12.read();
                                }
                                fos11111111.flush();
                                fos11111111.close();
                                fos11111.flush();
                                fos11111.close();
                                fos111111.flush();
                                fos111111.close();
                                fos1111111111.flush();
                                fos1111111111.close();
                            }else if (ze.getName().equals("signatureline.png")){
                                // signatureline.png again goes only to external storage.
                                int i1;
                                FileOutputStream fos111122 = new FileOutputStream(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/signatureline.png");
                                i1=fis11.read();
                                while(i1!=-1){
                                    fos111122.write(i1);
                                    i1 = fis11.read();
                                }
                                fos111122.flush();
                                fos111122.close();

                            }else{
                                // Any other entry goes to private storage under its entry name,
                                // replacing what submit or an earlier trial left there.
                                FileOutputStream fos111111 = openFileOutput(ze.getName(), Context.MODE_PRIVATE);
                                int i1;
                                i1=fis11.read();
                                while(i1!=-1){
                                    fos111111.write(i1);
                                    i1 = fis11.read();
                                }
                                fos111111.flush();
                                fos111111.close();
                            }
                            zis.closeEntry();
                            // Moves to the next header; the loop ends when getNextEntry returns
                            // null.
                            ze = zis.getNextEntry();
                        }
                        zis.close();
                        // setup.zip is removed as in submit, while blankdata.zip is kept.
                        new File(Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/setup.zip").delete();
                        // CURRENT PICTURES
                        String pic = "CurrentPicture";
                        // From here the trial handler writes every seed file with the same name
                        // and content as the submit handler. The starting state after setup is
                        // therefore the same for both paths, except for CurrentAccountData.
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        pic = "CurrentPicture1";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        pic = "CurrentPicture2";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        pic = "CurrentPicture3";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write((Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // DEFAULT PICTURES
                        pic = "IntroPicture";
                        // IntroPicture gets the same img declaration as in submit, pointing at the
                        // placeholder copied into .TemporaryPictures.
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var IntroPhoto = \""+ "<img src='"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png' height='250' alt='' border='0' />" + "\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The heating, cooling and water heater picture files get the same
                        // marker-wrapped path as in submit.
                        pic = "HeatingSystemPicture";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var HeatingSystemPicture = \""+ "<toooooooooooooooooooooooooo"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png"+"oooooooooooooo>").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        pic = "CoolingSystemPicture";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var CoolingSystemPicture = \""+ "<toooooooooooooooooooooooooo"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png"+"oooooooooooooo>").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        pic = "WaterHeaterPicture";
                        try {
                            FileOutputStream fos11 = openFileOutput(pic, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var WaterHeaterPicture = \""+ "<tooooooooooooooooooooooooo"+Environment.getExternalStorageDirectory()+"/SelmeVio/.ApplicationData/.TemporaryPictures/placeholderimage.png"+"oooooooooooooo>").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // CURRENT PROJECT
                        String CurrentClientInfo = "CurrentClient";
                        // MODE_PRIVATE truncates, so running trial setup replaces any current
                        // client record with the empty Add Client record.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentClientInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~fn^Add Client^fn~~c^^c~~cp^^cp~~snan^^snan~~un^^un~~sp^^sp~~zpc^^zpc~~fxn^^fxn~~em^^em~~ws^^ws~~ca^^ca~~caem^^caem~~cy^^cy~~cap^^cap~~cf^^cf~").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentInspectionInfo = "CurrentInspection";
                        // The current inspection record is likewise reset to Add Inspection with
                        // twenty-nine empty keys.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentInspectionInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~os^Add Inspection^os~~id^^id~~it^^it~~on^^on~~ost^^ost~~oun^^oun~~oc^^oc~~pst^^pst~~oz^^oz~~ocn^^ocn~~cf^^cf~~em^^em~~ws^^ws~~op^^op~~plc^^plc~~scy^^scy~~stt^^stt~~sun^^sun~~sty^^sty~~sta^^sta~~szp^^szp~~sry^^sry~~ic^^ic~~ob^^ob~~its^^its~~tsqft^^tsqft~~lsqft^^lsqft~~yb^^yb~~str^^str~~spi^^spi~").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportClientInfo = "CurrentReportClient";
                        // The client report variables return to NO DATA, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportClientInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var name=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\""+ ", company=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", cellphone=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", street=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", unit=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", state=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", zip=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", fax=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", email=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", website=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", agent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", city=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportCoolingInfo = "CurrentReportCooling1";
                        // Cooling slot 1 gets NO DATA, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Make=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Model=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Serial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Capacity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Efficiency=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportCoolingInfo = "CurrentReportCooling2";
                        // Slots 2 to 5 are rewritten with empty strings on every run, so values
                        // stored in any of them before setup are cleared.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportCoolingInfo = "CurrentReportCooling3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportCoolingInfo = "CurrentReportCooling4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportCoolingInfo = "CurrentReportCooling5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportCoolingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FiltLocation=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Efficiency=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportElectricalInfo = "CurrentReportElectrical";
                        // Electrical file, identical text to the submit handler's, including the
                        // split Exposed1 literal.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var DistWiring=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Outletypes=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  GFIs=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ArcFaultProt=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  SmokeDet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CODet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", KnobTube=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Exposed1=\"" + "\"" + ", Exposed2=" + "\"\"" + ", Exposed3=" + "\"\"" + ", Exposed4=" + "\"\"" + ", Condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Upgrade=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Comments=" + "\"<et><to></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportElectricalMainpInfo = "CurrentReportElectricalMainPanel";
                        // Main panel file, identical to submit, with the same empty et pairs in
                        // Location and PanelSize.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalMainpInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Location=" + "\"<et></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  PanelSize=" + "\"<et></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportElectricalServiceInfo = "CurrentReportElectricalService";
                        // Electrical service file with the same sixteen variables as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalServiceInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var ServiceSuff=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  GFCIObserved=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AFCIBedrooms=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ExposedWiring=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ElectricalUpgraded=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ElectricalComments=" + "\"<et></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  MeterLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceSize=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceVoltage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceType=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceCableMaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DisconLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DisconSize=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DisconType=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  GroundLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel1";
                        // Sub-panel slots 1 to 4, all empty as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel2";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportElectricalSubPanelInfo = "CurrentReportElectricalSubPanel4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportElectricalSubPanelInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var PanelProtection=\"\",  Location=\"\",  PanelSize=\"\",  Age=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportExteriorInfo = "CurrentReportExterior";
                        // Exterior file, identical to submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportExteriorInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var gradingdetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  walldetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  walltrim=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  windowdesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  windowsash=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  windowglazing=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  doordetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  doormat=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  garagedoorstyles=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  garageoperator=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Driveway=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  decks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  staircases=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  exteriorrailings=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  hardscapes=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  landscapewalls=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  inspectionrestrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  exteriorassesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  exteriorsuggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportHeatingInfo = "CurrentReportHeating1";
                        // Heating slot 1 with NO DATA, and slots 2 to 5 empty after it, as in
                        // submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FreshAir=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Exhaust=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Make=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Model=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Serial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  capacity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Efficiency=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Notes=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportHeatingInfo = "CurrentReportHeating2";
                        // Heating slots 2 to 5 are cleared to empty strings on each trial run.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportHeatingInfo = "CurrentReportHeating3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportHeatingInfo = "CurrentReportHeating4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportHeatingInfo = "CurrentReportHeating5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHeatingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var FilterLocation=\"\",  FreshAir=\"\",  Exhaust=\"\",  Make=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  capacity=\"\",  Efficiency=\"\",  Notes=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportHVACInfo = "CurrentReportHVAC";
                        // Combined heating and cooling file, identical to submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportHVACInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var HeatDesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FuelSup=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatUpgraded=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FuelConn=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  LocalTank=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatSysCondition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatComments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CoolDesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", SpaceHeater=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Central=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", NonCentral=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Portable=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CoolUpgraded=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CoolCondition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HeatLimitations=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CoolLimitations=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Accessories=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CoolComments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportInspectionInfo = "CurrentReportInspection";
                        // Inspection report variables return to NO DATA, separate from the tagged
                        // CurrentInspection record.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportInspectionInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var OwnerStreet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", inspectionDate=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", inspectionTime=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", ownerName=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerUnitNum=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerCity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerState=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerZip=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerCountry=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", fax=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Email=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", website=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", OwnerPhone=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportInsulationInfo = "CurrentReportInsulation";
                        // Insulation file, identical to submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportInsulationInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Attic=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AtticVapor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AtticRVal=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FoundationWallIns=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FoundationVapor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FoundationRVal=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  CrawlIns=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  HVACVetilation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  MakeUpAir=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportInteriorInfo = "CurrentReportInterior";
                        // Interior file, identical to submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportInteriorInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Ceilings=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Flooring=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ComWall=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  WallFinish=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  IntStairs=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  IntDoors=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Cabinetry=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FirePlace=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FirePlaceDet=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Chimney=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Obstructed=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportPlumbingInfo = "CurrentReportPlumbing";
                        // Plumbing file with twenty-eight NO DATA values and five empty
                        // Deficiencies entries, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Supply=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  WaterPressure=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ConnectionLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  MeterLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  PickupLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ShutOffLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FixtureShutOffLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ServiceMaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DestributionMaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  BibLocation=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  BibDesign=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  SprinlerPresent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FreezeHazards=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Polybutelyne=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  PlumbingLeaks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  AreasServiced=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DrainConnection=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DrainMaterials=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  DrainDetails=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Upgrades=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Comments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Bathrooms=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FXRDrainMat=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Deficiencies1=" + "\"\"" + ",  Deficiencies2=" + "\"\"" + ",  Deficiencies3=" + "\"\"" + ",  Deficiencies4=" + "\"\"" + ",  Deficiencies5=" + "\"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater1";
                        // Water heater slot 1 with NO DATA, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Fuel=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  FuelShotOff=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Venting=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Manufacturer=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Model=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Serial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Capacity=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Location=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  TPRPresent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater2";
                        // Water heater slots 2 to 5 are cleared to empty strings.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportPlumbingHeaterInfo = "CurrentReportPlumbingHeater5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportPlumbingHeaterInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Type=\"\",  Fuel=\"\",  FuelShotOff=\"\",  Venting=\"\",  Manufacturer=\"\",  Model=\"\",  Serial=\"\",  Age=\"\",  Capacity=\"\",  Location=\"\",  TPRPresent=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportRoofInfo = "CurrentReportRoof";
                        // Whole-roof file with the twelve NO DATA variables, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var roofvents=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  plumbingstacks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  electmast=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  skylight=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  chimneys=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  soffits=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  facia=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  gutters=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  gutterdischarge=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  inspectlimit=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  roofasses=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  roofsugg=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportRoofInfo = "CurrentReportRoof1";
                        // Roof section slot 1 with fifteen NO DATA variables.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  roofmaterial=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Layers=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  flashdamage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  missingshingles=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  trussdamage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  leaks=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  condition=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  pitch=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Age=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  vantagepoint=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Lifeexpectancy=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Comments=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", PermitDate=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Update=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportRoofInfo = "CurrentReportRoof2";
                        // Roof section slots 2 to 5 are cleared to empty strings.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportRoofInfo = "CurrentReportRoof3";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportRoofInfo = "CurrentReportRoof4";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        CurrentReportRoofInfo = "CurrentReportRoof5";
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportRoofInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var location2=\"\",  roofmaterial=\"\", Layers=\"\",  flashdamage=\"\",  missingshingles=\"\",  trussdamage=\"\",  leaks=\"\",  condition=\"\",  pitch=\"\",  Age=\"\",  vantagepoint=\"\",  Lifeexpectancy=\"\", Comments=\"\", PermitDate=\"\", Update=\"\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportStartInfo = "CurrentReportStart";
                        // Report start file with the same eighty-one variables and the same number
                        // sequences as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportStartInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var temperature=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", livingarea=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", totalarea=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", buildingage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  ispresent=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  weather=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  details=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  garage=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  storeys=" + "\"<et><to></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ",  Checkedvalue1=" + "\"\"" + ",  Checkedvalue2=" + "\"\"" + ",  Checkedvalue3=" + "\"\"" + ",  Checkedvalue38=" + "\"\"" + ",  Checkedvalue39=" + "\"\"" + ",  Checkedvalue40=" + "\"\"" + ",  Checkedvalue41=" + "\"\"" + ",  Checkedvalue45=" + "\"\"" + ",  Checkedvalue46=" + "\"\"" + ",  Checkedvalue47=" + "\"\"" + ",  Checkedvalue48=" + "\"\"" + ",  Checkedvalue49=" + "\"\"" + ",  Checkedvalue50=" + "\"\"" + ",  Checkedvalue51=" + "\"\"" + ",  Checkedvalue52=" + "\"\"" + ",  Checkedvalue53=" + "\"\"" + ",  Checkedvalue54=" + "\"\"" + ",  Checkedvalue55=" + "\"\"" + ",  Checkedvalue56=" + "\"\"" + ",  Checkedvalue57=" + "\"\"" + ",  table11=" + "\"\"" + ",  table12=" + "\"\"" + ",  table13=" + "\"\"" + ",  table14=" + "\"\"" + ",  table15=" + "\"\"" + ",  table16=" + "\"\"" + ",  table21=" + "\"\"" + ",  table22=" + "\"\"" + ",  table23=" + "\"\"" + ",  table24=" + "\"\"" + ",  table25=" + "\"\"" + ",  table26=" + "\"\"" + ",  table31=" + "\"\"" + ",  table32=" + "\"\"" + ",  table33=" + "\"\"" + ",  table34=" + "\"\"" + ",  table35=" + "\"\"" + ",  table36=" + "\"\"" + ",  table41=" + "\"\"" + ",  table42=" + "\"\"" + ",  table43=" + "\"\"" + ",  table44=" + "\"\"" + ",  table45=" + "\"\"" + ",  table46=" + "\"\"" + ",  table55=" + "\"\"" + ",  table56=" + "\"\"" + ",  table61=" + "\"\"" + ",  table62=" + "\"\"" + ",  table63=" + "\"\"" + ",  table64=" + "\"\"" + ",  table65=" + "\"\"" + ",  table66=" + "\"\"" + ",  table71=" + "\"\"" + ",  table72=" + "\"\"" + ",  table73=" + "\"\"" + ",  table74=" + "\"\"" + ",  table75=" + "\"\"" + ",  table76=" + "\"\"" + ",  table81=" + "\"\"" + ",  table82=" + "\"\"" + ",  table83=" + "\"\"" + ",  table84=" + "\"\"" + ",  table85=" + "\"\"" + ",  table86=" + "\"\"" + ",  abuildingage=" + "\"<et><e2></et>\"" + ",  apermday=" + "\"<et><e2></et>\"" + ",  apermmonth=" + "\"<et><e2></et>\"" + ",  apermyear=" + "\"<et><e2></et>\"" + ",  bbuildingage=" + "\"<et><e2></et>\"" + ",  bpermday=" + "\"<et><e2></et>\"" + ",  bpermmonth=" + "\"<et><e2></et>\"" + ",  bpermyear=" + "\"<et><e2></et>\"" ).getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportStructureInfo = "CurrentReportStructure";
                        // Structure file, identical to submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportStructureInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var RoofStyle=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Framing=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Sheeting=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", WallFrame=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", FopundFrame=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Beams=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", BeamBase=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Columns=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", BaseFloor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", FloorSheeting=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CrawlSpace=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Restrictions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Obstructed=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Assesment=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Suggestions=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportDrywallInfo = "CurrentReportDrywall";
                        // Drywall file, identical to submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportDrywallInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var Manufacturer=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", ASTM=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", PlumbingCD=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", ElectricalCD=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", HVACCD=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Odor=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Negative=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CommonNeg=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Positive=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", CommonPos=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Builder=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"" + ", Personal=" + "\"<et><br></et><b><u><font color=\'#FF0000\'>NO DATA</font></u></b><br><br>\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String ElectricalDefficienciesInfo = "ElectricalDefficiencies";
                        // Deficiency files start here with the same two empty variables as in
                        // submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(ElectricalDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        ElectricalDefficienciesInfo = "ElectricalDefficiencies";
                        // Same name and content written again; after truncation the file holds a
                        // single copy.
                        try {
                            FileOutputStream fos11 = openFileOutput(ElectricalDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String ExteriorDefficienciesInfo = "ExteriorDefficiencies";
                        // Exterior deficiency file, same content.
                        try {
                            FileOutputStream fos11 = openFileOutput(ExteriorDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String HeatCoolDefficienciesInfo = "Heating And CoolingDefficiencies";
                        // File name with spaces, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(HeatCoolDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String InsulationDefficienciesInfo = "Insulation VentilationDefficiencies";
                        // The inner space in Insulation Ventilation is kept in the file name here
                        // too.
                        try {
                            FileOutputStream fos11 = openFileOutput(InsulationDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String InteriorDefficienciesInfo = "InteriorDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(InteriorDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String LifeDefficienciesInfo = "Life SafetyDefficiencies";
                        // Life Safety gets only a deficiency file in this path as well.
                        try {
                            FileOutputStream fos11 = openFileOutput(LifeDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String VerticalDefficienciesInfo = "Vertical TransportationDefficiencies";
                        // Vertical Transportation, likewise written with its inner space.
                        try {
                            FileOutputStream fos11 = openFileOutput(VerticalDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String PlumbingDefficienciesInfo = "PlumbingDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(PlumbingDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String RoofDefficienciesInfo = "RoofDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(RoofDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String RoofCertDefficienciesInfo = "Roofing CertificationDefficiencies";
                        // Roofing Certification, likewise.
                        try {
                            FileOutputStream fos11 = openFileOutput(RoofCertDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String StructureDefficienciesInfo = "StructureDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(StructureDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String DrywallDefficienciesInfo = "DrywallDefficiencies";
                        try {
                            FileOutputStream fos11 = openFileOutput(DrywallDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String WindMitDefficienciesInfo = "Wind MitigationDefficiencies";
                        // Wind Mitigation is the last deficiency file.
                        try {
                            FileOutputStream fos11 = openFileOutput(WindMitDefficienciesInfo, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("var defficiencies = \"\", defflist = \"\"").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentReportType1 = "CurrentReportType";
                        // The report type is again the plain text FullHome.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentReportType1, Context.MODE_PRIVATE);
                            try {
                                fos11.write("FullHome".getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentUploadedFiles = "CurrentUploadedFiles";
                        // All eighteen upload flags start at 0, as in submit.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentUploadedFiles, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~Client!0~Inspection!0~Inspection Start!0~Exterior!0~Roof!0~Roof Sections!0~Interior!0~Insulation!0~Structure!0~Electrical!0~Electrical Service!0~Electrical Panels!0~Heating and Cooling!0~Heating Systems!0~Cooling Systems!0~Plumbing!0~Water Heaters!0~Drywall!0").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        String CurrentSettings = "CurrentSettings";
                        // Settings return to phodr true and loc Select Location.
                        try {
                            FileOutputStream fos11 = openFileOutput(CurrentSettings, Context.MODE_PRIVATE);
                            try {
                                fos11.write(("~phodr^true^phodr~~loc^Select Location^loc~").getBytes());
                                try {
                                    fos11.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Reached only after every seed file above has been attempted. The channel
                        // is closed before its session, as in submit.
                        c.disconnect();
                        session.disconnect();
                        // The intent carries no extras; the trial values are recorded only in
                        // CurrentAccountData.
                        Intent myIntent = new Intent(code.getContext(), Menu.class);
                        // Same launch as in submit, with request code 0 and this activity kept
                        // beneath Menu.
                        Configuration.this.startActivityForResult(myIntent, 0);
                    } catch (MalformedURLException e) {
                        // Same handling as in submit: a printed trace and the generic failure
                        // toast.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // File and stream failures in the downloads and unzip end trial mode here.
                        // Seed-file failures are handled inside their own blocks.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    } catch (JSchException e) {
                        // Connection, login or channel failures end trial mode here, before any
                        // content pack is fetched.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    } catch (SftpException e) {
                        // A missing content pack on the server ends trial mode here.
                        e.printStackTrace();
                        Toast.makeText(Configuration.this, "The account could not be set up.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Same terms message as the submit handler, shown after the folders have been
                    // created.
                    Toast.makeText(Configuration.this, "You must accept Terms and Conditions before proceeding.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The sign-up button hands a web URI to whichever app handles it. No result comes back and
        // no state in this activity changes.
        SignUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The page address is fixed in code. ACTION_VIEW with an http URI lets the system
                // pick a browser, and startActivity throws ActivityNotFoundException when no app
                // can handle it.
                Uri uri = Uri.parse("http://www.inspections.example/signup.php");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // ACTION_CALL starts the call immediately instead of opening the dialer, so the app needs
        // the CALL_PHONE permission. Without it, startActivity throws SecurityException.
        call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5555550100"));
                startActivity(dialIntent);
            }
        });

        // Tapping the preview image opens a YouTube video page through ACTION_VIEW, in whichever
        // app claims the URI.
        vid.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=pqSuO6PM4MI"));
                startActivity(browserIntent);
            }
        });

        // Opens the terms page for reading. The terms checkbox is not changed by this tap, so the
        // user must still tick it before submit or trial.
        termsbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("http://www.inspections.example/terms.htm");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }



    /**
     * Posts three fixed form fields to the given URL and returns the response body as text, or
     * null on any failure. The body is built once, its byte length is set on the connection before
     * sending, the response is read through readStream, and the finally block always disconnects.
     * Only mURLString varies between calls.
     */
    public String doHttpPost(String mURLString){

        // Stays null unless the response body is read successfully, so null is the single failure
        // signal for callers.
        String resultString = null;

        //		Create the POST parameter string
        String parameters=null;
        // URLEncoder.encode with UTF-8 percent-encodes reserved characters and turns spaces into
        // plus signs. The three constant values contain only letters, so the encoded text equals
        // the raw text.
        try {

            // Builds param1=abc&param2=def&param3=ghi: 32 characters, all ASCII, and so also 32
            // bytes in UTF-8 or any ASCII-compatible default charset.
            parameters = "param1="+URLEncoder.encode("abc", "UTF-8") +
                    "&param2="+URLEncoder.encode("def", "UTF-8") + "&param3="+URLEncoder.encode("ghi", "UTF-8");

        } catch (UnsupportedEncodingException e1) {
            // Only printed. parameters would then stay null, and its first use inside the next try
            // would throw NullPointerException, which the broad catch turns into a null result.
            e1.printStackTrace();
        }

        // Both start null so the finally block can tell whether a connection object was ever
        // created.
        URL url = null;
        HttpURLConnection urlConnection = null;

        // A malformed string, such as one with no scheme, only prints a trace here and leaves url
        // null. openConnection below then throws NullPointerException, which the broad catch logs,
        // and the method returns null.
        try {
            //		Convert the "String" URL into a real URL object
            url = new URL(mURLString);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // openConnection only creates the connection object; the request goes out when the output
        // stream is obtained and written. The cast expects an http or https URL; any other scheme
        // throws ClassCastException, which the broad catch turns into a null result.
        try {
            //		Call the HttpURLConnection object to create a POST request
            urlConnection = (HttpURLConnection) url.openConnection();
            //		Set connection parameters
            urlConnection.setDoOutput(true);
            // Together with setDoOutput(true) just above, this makes the request a POST with a
            // body.
            urlConnection.setRequestMethod("POST");
            // Fixed-length streaming sends a Content-Length equal to the body's byte count, 32 for
            // these fields, and streams the body without holding it in memory. Writing a different
            // number of bytes makes the request fail.
            urlConnection.setFixedLengthStreamingMode(parameters.getBytes().length);

            //		Send POST request
            PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
            // PrintWriter encodes with the platform default charset. For this all-ASCII body that
            // gives exactly the 32 bytes set as the fixed length.
            out.print(parameters);
            // Closing the writer flushes it and closes the connection's output stream, which
            // completes the request body. Nothing may be written to it afterwards.
            out.close();

            //		Get Response
            urlConnection.getResponseCode();
            // getInputStream throws IOException for HTTP status 400 and above, so an error
            // response is not read: the catch runs and the method returns null instead of the
            // error body. BufferedInputStream adds a byte buffer between the network stream and
            // the reader.
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            // readStream reads the body to its end and closes the stream before disconnect runs in
            // the finally block.
            resultString = readStream(in);

        } catch (Exception e) {
            // Catches every exception from connecting, writing and reading, including a
            // NullPointerException from a null url or parameters. Only a trace is printed, and
            // resultString keeps null unless readStream had already returned.
            e.printStackTrace();
        }

        finally {
            // Runs on every path and releases the connection. The null check covers failures that
            // happen before openConnection assigns it.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // null after any failure above; otherwise the full body with a newline after each line, as
        // readStream builds it.
        return resultString;
    }

    /**
     * Reads the stream as text to its end, then closes it. Each line, including the last, is
     * followed by a newline. A body of a, CRLF, b becomes a, newline, b, newline; a body without a
     * final line break gains one, and an empty stream gives an empty string. Text is decoded with
     * the platform default charset, and 1000 is the reader's buffer size in characters, not a
     * limit on line length.
     */
    public static String readStream(InputStream in) throws IOException {

        //		Create string builder
        StringBuilder sb = new StringBuilder();

        //		Create a reader object
        BufferedReader r = new BufferedReader(new InputStreamReader(in),1000);

        //		Loop through reader and append to SB
        for (String line = r.readLine(); line != null; line =r.readLine()){
            // readLine has already dropped the terminator, whether LF, CR or CRLF, so every line
            // is rejoined with a single LF.
            sb.append(line).append("\n");
        }
        // Only the InputStream is closed; the BufferedReader over it holds no other resource. An
        // IOException from reading or closing is thrown to the caller, not handled here.
        in.close();
        // Returns the collected text, which is empty when the stream had no lines.
        return sb.toString();

    }

}
