/*
 * Home screen that wires its menu entries. The first entry opens the booking screen; the others
 * only show a "coming soon" toast. Navigation goes through OpenPage, which starts the target
 * screen with a sysDATA extra.
 */
package com.example.myoubanguihotel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PageHome extends AppCompatActivity {

    SharedPreferences SP1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_home);
        // Opens the preference file named by PageLogin, so every screen reads and writes the same
        // stored values.
        SP1 = getSharedPreferences(PageLogin.globalPreferenceName, MODE_PRIVATE);
        // IMPLEMENTING EVENT ON MAIN HOME MENU
        // PAGE 1 : MISE A JOURS DES RESERVATIONS
        // ------------------------------------------------------------------ //
        final View Menu1 = findViewById(R.id.MMenuLink1);
        // Any exception thrown while starting the booking screen is shown as a long toast with its
        // message instead of ending the app.
        Menu1.setOnClickListener(v -> {
            try {
                OpenPage(PageBooking.class, "");
            } catch (Exception error1) {
                Toast.makeText(getApplicationContext(), error1.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // PAGE 2 : EMPLACEMENT ET OCCUPATION
        // ------------------------------------------------------------------ //
        final View Menu2 = findViewById(R.id.MMenuLink2);
        // Placeholder entry: only shows a toast and starts no screen; menus 3, 4 and 6 behave the
        // same way.
        Menu2.setOnClickListener(v -> {
            Toast.makeText(getApplicationContext(), "DISPONIBLE DANS BIENTOT...", Toast.LENGTH_LONG).show();
        });

        // PAGE 3 : LISTE DES CODES BARRES
        // ------------------------------------------------------------------ //
        final View Menu3 = findViewById(R.id.MMenuLink3);
        Menu3.setOnClickListener(v -> {
            Toast.makeText(getApplicationContext(), "DISPONIBLE DANS BIENTOT...", Toast.LENGTH_LONG).show();
        });

        // PAGE 4 : MENU STATISTIQUES
        // ------------------------------------------------------------------ //
        final View Menu4 = findViewById(R.id.MMenuLink4);
        Menu4.setOnClickListener(v -> {
            Toast.makeText(getApplicationContext(), "DISPONIBLE DANS BIENTOT...", Toast.LENGTH_LONG).show();
        });

        // PAGE 6 : PARAMETRES
        // ------------------------------------------------------------------ //
        final View Menu6 = findViewById(R.id.MMenuLink6);
        Menu6.setOnClickListener(v -> {
            Toast.makeText(getApplicationContext(), "DISPONIBLE DANS BIENTOT...", Toast.LENGTH_LONG).show();
        });
        // ------------------------------------------------------------------ //
    }

    /**
     * Passes sysDATA as a string extra. FLAG_ACTIVITY_CLEAR_TOP means that if the target is
     * already in the task, the screens above it are closed and it comes to the front rather than a
     * second copy being stacked; for example, going from booking to home closes the booking
     * screen.
     */
    public void OpenPage(Class page , String sysDATA) {
        Intent i = new Intent(getApplicationContext(), page);
        i.putExtra("sysDATA", sysDATA);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
