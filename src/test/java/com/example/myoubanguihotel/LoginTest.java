/*
 * Drives the login screen end to end. Each test first calls pointAtServer, which rewrites the
 * static Module1.GB_SYS_URL_MOBILE to a free local port and can start stubs/MobileApiServer.java
 * there as a child JVM. login then submits PageLogin and pumps the main looper until a toast
 * appears, and stopServer kills any child process after each test.
 */
package com.example.myoubanguihotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Logs in through the real screen against the stand-in server of stubs/
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    // the address the app is built with, taken before a test points it at the stand-in
    static final String BUILT_IN_URL = Module1.GB_SYS_URL_MOBILE;

    /**
     * Stays null when a test starts no server; JUnit makes a new instance per test, so it never
     * carries over.
     */
    Process server;

    void pointAtServer(boolean start) throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port. The socket closes at the end of the
        // block so the child can bind that port, and with start false nothing listens there at
        // all.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The path part comes from Module1, so it must match the context path the server
        // registers.
        Module1.GB_SYS_URL_MOBILE = "http://127.0.0.1:" + port + Module1.GB_SYS_APP_DOC + Module1.GB_SYS_APP_SUB_DOC;
        if (start) {
            // Runs the server source file with the JVM running the tests; the relative path means
            // tests must run from the project root.
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            server = new ProcessBuilder(java, "stubs/MobileApiServer.java", String.valueOf(port)).start();
            // it prints a line once it listens
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    Activity login(String user, String pwd) throws InterruptedException {
        Activity page = Robolectric.buildActivity(PageLogin.class).setup().get();
        ((EditText) page.findViewById(R.id.log_User)).setText(user);
        ((EditText) page.findViewById(R.id.log_Pwd)).setText(pwd);
        page.findViewById(R.id.log_btn1).performClick();
        // Waits at most 1000 rounds of 20 ms, about 20 seconds, for any toast. It idles the main
        // looper each round so results posted back to it run, and it returns the page even if no
        // toast came.
        for (int i = 0; i < 1000 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void activeUserWithRightPasswordOpensHome() throws Exception {
        pointAtServer(true);
        Activity page = login("reception", "accueil2026");
        assertEquals("BIENVENUE Marie Ngaba", ShadowToast.getTextOfLatestToast());
        assertEquals(Locale.getDefault().getLanguage(), page.getSharedPreferences(PageLogin.globalPreferenceName, 0)
                .getString("SYS_USER_LANG", null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PageHome.class, shadowOf(next).getIntentClass());
        // The extra carries the server's whole reply, prefix included, while the toast shows only
        // the part after the double underscore.
        assertEquals("LOGIN-DONE__BIENVENUE Marie Ngaba", next.getStringExtra("sysDATA"));
    }

    @Test
    public void wrongPasswordIsRefusedAndPageStays() throws Exception {
        pointAtServer(true);
        Activity page = login("reception", "wrong");
        assertEquals("UTILISATEUR OU MOT DE PASSE INCORRECT", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void inactiveUserIsToldSoAndPageStays() throws Exception {
        pointAtServer(true);
        Activity page = login("stagiaire", "stage2026");
        assertEquals("LE COMPTE DE Jean Dimanche N'EST PAS ACTIF", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsTheConnectionError() throws Exception {
        pointAtServer(false);
        Activity page = login("reception", "accueil2026");
        // The refused connection's message is shown as the toast; the first argument only labels a
        // failure.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void loginIsSentOverHttps() throws Exception {
        URL url = new URL(BUILT_IN_URL);
        assertEquals("https", url.getProtocol());
        // URL.getPort gives -1 when no port is written, so this holds only if the URL spells out
        // the default port, 443 for https.
        assertEquals(url.getDefaultPort(), url.getPort());
    }

    @Test
    public void emptyFirstParameterSendsNothing() {
        Module1 mod1 = new Module1(RuntimeEnvironment.getApplication());
        // No server is set up here, so the fixed message must come from the argument check alone.
        assertEquals("PARAM 0 DOES NOT EXIST", mod1.getHXR("", "", "", ""));
    }
}
