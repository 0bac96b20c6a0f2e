/*
 * Login screen: it fixes the language choice, fills the connection-type list, checks that user and
 * password are filled in, then sends them with device details to the server in a background task.
 * The fields are joined with "__" into PARAM2 of a LOGIN request through Module1.getHXR. The reply
 * is read as "STATUS__message". A LOGIN-DONE reply stores the device language in the shared
 * preferences and opens the home screen with the full reply as sysDATA. Every reply ends in a
 * toast of its message.
 */
package com.example.myoubanguihotel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class PageLogin extends AppCompatActivity {

    SharedPreferences.Editor PrefEditor;
    /**
     * Preference file name that the home and booking screens also use, so values committed here
     * are visible there.
     */
    public static String globalPreferenceName = "com.example.profile";

    String PD_MSG1;
    String PD_MSG2;
    ProgressDialog progressDialog;
    Module1 mod1;

    /**
     * Index 0 is a header label, so setSelection(1) shows FRANCAIS.
     */
    static final String[] LANG_ITEMS = new String[] { "LANGUE/LANGUAGE", "FRANCAIS", "ENGLISH"};
    static final String[] TYPE_ITEMS = new String[] { "PROMOTEUR", "TELECEL"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_login);
        // Replaces this thread's StrictMode policy with one that permits network access; the login
        // request itself still runs in the background task below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitNetwork().build();
        StrictMode.setThreadPolicy(policy);

        PrefEditor = getSharedPreferences(globalPreferenceName, MODE_PRIVATE).edit();

        // LISTING LANGUE (FIXED TO FRANCAIS)
        // ------------------------------------------------------------------ //
        Spinner list = findViewById(R.id.log_Lang);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, LANG_ITEMS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        list.setAdapter(adapter);
        // Disabled so the user cannot change the language shown.
        list.setEnabled(false);

        list.setSelection(1);

        // LISTING TYPE DE CONNEXION
        // ------------------------------------------------------------------ //
        Spinner TypeCNX = findViewById(R.id.log_type);
        ArrayAdapter<String> TypeCNX_Adp =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TYPE_ITEMS);
        TypeCNX_Adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        TypeCNX.setAdapter(TypeCNX_Adp);

        // ASSIGN TRANSLATE LABEL
        // ------------------------------------------------------------------ //
        PD_MSG1 ="CONNEXION EN COURS";
        PD_MSG2 ="Merci de patienter...";

        // INITIALISE MODULE 1
        mod1 = new Module1(getApplicationContext());

        // LINK TO THE REGISTRATION PAGE
        // ------------------------------------------------------------------ //
        final View log_link2 = findViewById(R.id.log_link2);
        log_link2.setOnClickListener(v -> {
            OpenPage(PageRegistration.class, "");
        });

        // LAUNCHING THE PROCESS
        // ------------------------------------------------------------------ //
        final Button btn_login = findViewById(R.id.log_btn1);
        btn_login.setOnClickListener(v -> {

            // Checks use trimmed text, so whitespace-only input is rejected, but SubmitForm reads
            // the fields again and sends them untrimmed.
            final String SYS_user = ((TextView) findViewById(R.id.log_User)).getText().toString();
            final String SYS_pwd = ((TextView) findViewById(R.id.log_Pwd)).getText().toString();

            // The user name is checked first, so only one field error is shown per click.
            if (SYS_user.trim().isEmpty()) {
                ((EditText) findViewById(R.id.log_User)).setError(getResources().getString(R.string.login_lbl1_msg));
                requestFocus(findViewById(R.id.log_User));
            } else if (SYS_pwd.trim().isEmpty()) {
                ((EditText) findViewById(R.id.log_Pwd)).setError(getResources().getString(R.string.login_lbl2_msg));
                requestFocus(findViewById(R.id.log_Pwd));
            } else {
                SubmitForm();
            }
        });
        // ------------------------------------------------------------------ //
    }

    // SEND THE LOGIN INFORMATION TO THE SERVER
    // ------------------------------------------------------------------ //
    public void SubmitForm() {

        // A fresh Module1 per submission means each request starts with an empty reply buffer.
        mod1 = new Module1(getApplicationContext());

        // Runs on the UI thread and, through getDeviceName, sets this thread's StrictMode policy
        // to permit everything.
        final String DEVICE_INFO = Module1.getDeviceName();
        final String SYS_user = ((TextView) findViewById(R.id.log_User)).getText().toString();
        final String SYS_pwd = ((TextView) findViewById(R.id.log_Pwd)).getText().toString();
        // The language code sent comes from the device locale (for example "fr"), not from the
        // disabled spinner.
        final String SYS_lang = Locale.getDefault().getLanguage();
        final String SYS_type = "";

        // Local class so the background work can use the final values captured above; getHXR runs
        // in doInBackground, off the UI thread.
        class AsyncTaskUploadClass extends AsyncTask<Void, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog is indeterminate and cannot be cancelled; each of the four reply
                // branches in onPostExecute dismisses it.
                progressDialog = ProgressDialog.show(PageLogin.this, PD_MSG1, PD_MSG2,false,false);

            }
            @Override
            protected String doInBackground(Void... params) {

                String RS_HTML = "";

                try
                {
                    // Example: user "ana", password "x", language "fr" and the empty type give
                    // "ana__x__fr____" followed by the device text, "--" and the value read for
                    // the device id setting; the empty type produces four underscores in a row.
                    String SENT_DATA = SYS_user + "__" + SYS_pwd + "__" + SYS_lang + "__" + SYS_type + "__" + DEVICE_INFO + "--" + Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    // Sent as PARAM1=LOGIN, PARAM2 the joined data, PARAM3=MOBILE, PARAM4 the
                    // literal setting name.
                    RS_HTML += mod1.getHXR("LOGIN", SENT_DATA, "MOBILE", "android_id");
                } catch (Exception error1)
                {
                    // Runtime failures here come back as text and fall through to the default
                    // branch of onPostExecute.
                    RS_HTML = "Exception: " + error1.getMessage();
                }
                return RS_HTML;
            }
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                try
                {
                    Toast M_BOX = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
                    String RS_HTML = result;
                    // The reply is split on "__" and element 1 is shown. For example,
                    // "LOGIN-DONE__Bienvenue__42" shows "Bienvenue", and the whole reply is passed
                    // on to the home screen.
                    if (result.startsWith("LOGIN-DONE__")) {
                        progressDialog.dismiss();
                        String[] TabELT = result.split("__");
                        RS_HTML = TabELT[1];

                        // SAVE DATA
                        PrefEditor.putString("SYS_USER_LANG", SYS_lang);
                        // commit writes synchronously, so the language is stored before the home
                        // screen starts.
                        PrefEditor.commit();

                        if (M_BOX != null) {M_BOX.cancel();}
                        M_BOX = Toast.makeText(getApplicationContext(), RS_HTML, Toast.LENGTH_LONG);
                        M_BOX.show();
                        OpenPage(PageHome.class, result);

                    } else if (result.startsWith("LOGIN-FAILED__")) {
                        progressDialog.dismiss();
                        String[] TabELT = result.split("__");
                        RS_HTML = TabELT[1];
                        if (M_BOX != null) {M_BOX.cancel();}
                        M_BOX = Toast.makeText(getApplicationContext(), RS_HTML, Toast.LENGTH_LONG);
                        M_BOX.show();
                    } else if (result.startsWith("LOGIN-STATE__")) {
                        progressDialog.dismiss();
                        String[] TabELT = result.split("__");
                        RS_HTML = TabELT[1];
                        if (M_BOX != null) {M_BOX.cancel();}
                        M_BOX = Toast.makeText(getApplicationContext(), RS_HTML, Toast.LENGTH_LONG);
                        M_BOX.show();
                    } else {
                        progressDialog.dismiss();
                        if (M_BOX != null) {M_BOX.cancel();}
                        M_BOX = Toast.makeText(getApplicationContext(), RS_HTML, Toast.LENGTH_LONG);
                        M_BOX.show();
                    }

                } catch (Exception error1) {
                    // If reading the reply fails, the exception message is shown as a toast.
                    Toast M_BOX = Toast.makeText(getApplicationContext(), error1.getMessage(), Toast.LENGTH_LONG);
                    M_BOX.show();
                }

            }
        }
        // ------------------------------------------------------------ //
        new AsyncTaskUploadClass().execute();
    }

    // REDIRECT TO MAIN PAGES
    // ------------------------------------------------------------------ //
    public void OpenPage(Class page , String sysDATA) {
        Intent i = new Intent(getApplicationContext(), page);
        i.putExtra("sysDATA", sysDATA);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    // FOCUS ON THE GIVEN FIELD AND SHOW THE KEYBOARD
    // ------------------------------------------------------------------ //
    private void requestFocus(View view) {
        // The soft keyboard mode is set only when the view actually took focus, and it applies to
        // the whole window.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}
