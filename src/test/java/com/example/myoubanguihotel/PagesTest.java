/*
 * Checks the screens' navigation and input rules under Robolectric without any server: which
 * activity the launcher resolves to, what the login lists hold, how empty fields are flagged, and
 * which home and booking tiles open a page or only toast SOON. Started activities are read through
 * nextStarted, which consumes each intent. Toast counts show that each click adds exactly one
 * message.
 */
package com.example.myoubanguihotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Text that each tile without a page of its own toasts.
     */
    static final String SOON = "DISPONIBLE DANS BIENTOT...";

    /**
     * getNextStartedActivity removes the intent it returns, so a second call yields the following
     * start, or null when none remain.
     */
    static Class<?> nextStarted(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void launcherOpensLoginWithBothLists() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.example.myoubanguihotel");
        Activity page = Robolectric.buildActivity(PageLogin.class).setup().get();
        // Resolving the launcher intent proves the manifest makes PageLogin the MAIN, LAUNCHER
        // entry of the package.
        assertEquals(PageLogin.class.getName(),
                page.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);

        Spinner lang = page.findViewById(R.id.log_Lang);
        assertEquals("FRANCAIS", lang.getSelectedItem());
        assertFalse(lang.isEnabled());
        Spinner type = page.findViewById(R.id.log_type);
        assertEquals(2, type.getCount());
        assertEquals("PROMOTEUR", type.getItemAtPosition(0));
        assertEquals("TELECEL", type.getItemAtPosition(1));
    }

    @Test
    public void emptyUserThenEmptyPasswordMarkTheirFieldAndSendNothing() {
        Activity page = Robolectric.buildActivity(PageLogin.class).setup().get();
        EditText user = page.findViewById(R.id.log_User);
        EditText pwd = page.findViewById(R.id.log_Pwd);

        page.findViewById(R.id.log_btn1).performClick();
        // The user field is checked first, and the password field stays unmarked while the user is
        // empty.
        assertEquals(page.getString(R.string.login_lbl1_msg), user.getError());
        assertNull(pwd.getError());

        user.setText("reception");
        page.findViewById(R.id.log_btn1).performClick();
        assertEquals(page.getString(R.string.login_lbl2_msg), pwd.getError());
        // No dialog was created across both clicks, so neither empty case got as far as showing
        // one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registrationLinkOpensRegistrationPage() {
        Activity page = Robolectric.buildActivity(PageLogin.class).setup().get();
        page.findViewById(R.id.log_link2).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PageRegistration.class, shadowOf(next).getIntentClass());

        Activity registration = Robolectric.buildActivity(PageRegistration.class, next).setup().get();
        ViewGroup content = registration.findViewById(android.R.id.content);
        // The layout's first view must be a TextView showing the title, otherwise the cast fails.
        assertEquals(registration.getString(R.string.reg_lbl_title), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void homeTileOneOpensBookingsAndTheOthersAreForSoon() {
        Activity page = Robolectric.buildActivity(PageHome.class).setup().get();
        page.findViewById(R.id.MMenuLink1).performClick();
        // This consumes the PageBooking intent, so the null check at the end shows the other tiles
        // started nothing.
        assertEquals(PageBooking.class, nextStarted(page));

        int[] others = {R.id.MMenuLink2, R.id.MMenuLink3, R.id.MMenuLink4, R.id.MMenuLink6};
        for (int i = 0; i < others.length; i++) {
            page.findViewById(others[i]).performClick();
            // The count must grow by one on each click, for example 3 after the third tile, so no
            // tile toasts twice or not at all.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(SOON, ShadowToast.getTextOfLatestToast());
        }
        assertNull(nextStarted(page));
    }

    @Test
    public void bookingsBackAsksFirstAndOnlyYesOpensHome() {
        Activity page = Robolectric.buildActivity(PageBooking.class).setup().get();
        page.findViewById(R.id.MMenuLink1).performClick();
        // Tile 1 shows no toast. No intent is consumed before the check after the No button, so it
        // must start nothing either.
        assertEquals(0, ShadowToast.shownToastCount());
        page.findViewById(R.id.MMenuLink2).performClick();
        page.findViewById(R.id.MMenuLink3).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(SOON, ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.btn_go_to_login).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.msg_action_Question),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Dialog button clicks are delivered through the main looper, so it is idled before
        // checking that No closed the dialog.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertNull(nextStarted(page));

        page.findViewById(R.id.btn_go_to_login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PageHome.class, nextStarted(page));
    }
}
