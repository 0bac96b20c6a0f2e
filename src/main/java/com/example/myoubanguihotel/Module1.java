/*
 * Keeps app-wide static settings: the server address pieces, joined once into the mobile API
 * endpoint and the update-package URL, plus message and signed-in-user fields that every screen
 * can read. It also builds a text description of the device and runs a blocking HTTP POST helper.
 * getHXR sends four form fields to the endpoint and returns the reply body as one string, or the
 * exception message on I/O failure. It does network I/O on the calling thread, which is why
 * PageLogin calls it from a background task.
 */
package com.example.myoubanguihotel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Created directly with new and a Context, as PageLogin does, rather than started as an activity;
 * the instance fields below hold the per-call state of getHXR.
 */
public class Module1 extends Activity {

    Context context;

    public Module1(Context context) {
        this.context = context;
    }

    public static String GB_ZONE_REQUIRE;
    public static String GB_EDIT_NUMBER = "";

    public static String GB_REQUIRE_IMG_SIZE_MSG;
    public static String GB_IMG_REQUIRED1;
    public static String GB_IMG_REQUIRED2;

    public static String GB_PRO_BAR_TITLE;
    public static String GB_PRO_BAR_MSG;
    public static String GB_PD_MSG1;
    public static String GB_PD_MSG2;

    public static String GB_ACTION_QUIZ;
    public static String GB_ACTION_EXIST;
    public static String GB_ACTION_DONE;
    public static String GB_ACTION_FAILED;

    public static String GB_PASS_NOT_MATCH;

    /**
     * Static fields live once per process, so values set here are seen by every screen and go back
     * to these initial values when the process restarts.
     */
    public static String SYS_USER_ID = "";
    public static String SYS_USERNAME = "";
    public static String SYS_USER_FUL_NAME = "";
    public static String SYS_USER_PRIVILEGE = "";
    public static String SYS_USER_LANG = "";
    public static String SYS_USER_CREATE_DATE = "";
    public static String SYS_USER_LAST_CON_DATE = "";
    public static String SYS_USER_PRIVILEGE_CODE = "";

    public static String SYS_INFO_MESSAGE = "";

    /**
     * Uppercases the first letter of each whitespace-separated word and copies every other
     * character unchanged; null or empty input is returned as is. Non-letters do not clear the
     * flag, so "9x pro" becomes "9X Pro".
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                // The continue skips the plain append below, so the uppercased letter is not added
                // a second time.
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }

    /**
     * Joins the model with build id, SDK level, device, product and the ANDROID_ID constant using
     * "--". The manufacturer is prefixed only when the model text does not already start with it.
     * For example, "Google" with "Pixel 7" gives "Google--Pixel 7--…", and the model part is not
     * capitalized.
     */
    public static String getDeviceName() {
        // Replaces the calling thread's StrictMode policy with one that permits everything; the
        // change stays in force on that thread after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        model += "--" + Build.ID + "--" + Build.VERSION.SDK_INT+ "--" + Build.DEVICE + "--" + Build.PRODUCT + "--" + Settings.Secure.ANDROID_ID;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + "--" + model;
        }
    }

    public static String GB_SYS_HOST = "app-server.example";
    public static String GB_SYS_PORT = ":443";
    public static String GB_SYS_APP_DOC = "/modhms";
    public static String GB_SYS_APP_SUB_DOC = "/modmobile/api.php";
    public static String GB_SYS_APP_PROTOCOL = "https://";
    /**
     * Concatenated once at class initialization, so later changes to the host, port or path fields
     * do not change this URL or the two built from it.
     */
    public static String GB_SYS_URL_MOBILE = GB_SYS_APP_PROTOCOL + GB_SYS_HOST + GB_SYS_PORT + GB_SYS_APP_DOC + GB_SYS_APP_SUB_DOC;
    public static String GB_SYS_URL_UPLOAD = GB_SYS_URL_MOBILE;

    public static String GB_SYS_URL_NAME_APP = "MobileApp.apk";
    public static String GB_SYS_URL_UPDATE_APP = GB_SYS_APP_PROTOCOL + GB_SYS_HOST + GB_SYS_PORT + GB_SYS_APP_DOC + "/modmobile/update/" + GB_SYS_URL_NAME_APP;

    String PD_MSG1;
    String PD_MSG2;

    ProgressDialog progressDialog;
    String resultUrl = "";

    /**
     * Needs at least four arguments; an empty first argument returns a fixed message without any
     * network call. The order is: form-encode the arguments, POST them, then read the whole reply.
     */
    public String getHXR(String... params) {
        if (params[0].equals("")) {
            return "PARAM 0 DOES NOT EXIST";
        } else {

            String P1 = params[0];
            String P2 = params[1];
            String P3 = params[2];
            String P4 = params[3];

            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(GB_SYS_URL_MOBILE);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setDoOutput(true);
                OutputStream outputStream = httpURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
                // Builds an application/x-www-form-urlencoded body with keys PARAM1 to PARAM4; for
                // example ("LOGIN", "a b", "MOBILE", "x") gives
                // PARAM1=LOGIN&PARAM2=a+b&PARAM3=MOBILE&PARAM4=x.
                String post_data =
                        URLEncoder.encode("PARAM1", "UTF-8") + "=" + URLEncoder.encode(P1, "UTF-8") + "&"
                                +
                                URLEncoder.encode("PARAM2", "UTF-8") + "=" + URLEncoder.encode(P2, "UTF-8") + "&"
                                +
                                URLEncoder.encode("PARAM3", "UTF-8") + "=" + URLEncoder.encode(P3, "UTF-8") + "&"
                                +
                                URLEncoder.encode("PARAM4", "UTF-8") + "=" + URLEncoder.encode(P4, "UTF-8");
                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                // Closing the writer ends the request body before getInputStream waits for the
                // server's response.
                bufferedWriter.close();
                outputStream.close();
                InputStream inputStream = httpURLConnection.getInputStream();
                // Decodes the reply as ISO-8859-1, one character per byte; readLine drops line
                // breaks, so a multi-line reply is joined with no separators.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    resultUrl += line;
                }
                bufferedReader.close();
                inputStream.close();
                return resultUrl;
            } catch (IOException e) {
                return e.getMessage();
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
    }

}
