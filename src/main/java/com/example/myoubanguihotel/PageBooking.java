package com.example.myoubanguihotel;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class PageBooking extends AppCompatActivity {

    SharedPreferences SP1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_booking);
        // Same preference file name as PageLogin, so both pages share one store.
        SP1 = getSharedPreferences(PageLogin.globalPreferenceName, MODE_PRIVATE);

        // Ask for confirmation before going back to the home page
        final View btn_go_to_login = findViewById(R.id.btn_go_to_login);
        btn_go_to_login.setOnClickListener(v -> {
            // The No button has no listener and only closes the dialog.
            new AlertDialog.Builder(PageBooking.this).setTitle("")
                    .setMessage(getResources().getString(R.string.msg_action_Question))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // With FLAG_ACTIVITY_CLEAR_TOP, an existing PageHome in the task is
                            // brought forward and this page above it is finished.
                            OpenPage(PageHome.class, "");
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });

        // IMPLEMENTING EVENT ON MAIN HOME MENU
        // PAGE 1 : MISE A JOURS DES RESERVATIONS
        // ------------------------------------------------------------------ //
        /*
        PAS D'EVENEMENT SUR L'ONGLET N° 1 CAR IL S'AGIT DU MENU DE LA PAGE EN
        COURS. ON OPTE DONC DE LE LAISSER PASSIF.
        */
        final View Menu1 = findViewById(R.id.MMenuLink1);
        Menu1.setOnClickListener(v -> {

        });

        // PAGE 2 : EMPLACEMENT ET OCCUPATION
        // ------------------------------------------------------------------ //
        final View Menu2 = findViewById(R.id.MMenuLink2);
        // Placeholder that only shows a toast.
        Menu2.setOnClickListener(v -> {
            Toast.makeText(getApplicationContext(), "DISPONIBLE DANS BIENTOT...", Toast.LENGTH_LONG).show();
        });

        // PAGE 3 : LISTE DES CODES BARRES
        // ------------------------------------------------------------------ //
        final View Menu3 = findViewById(R.id.MMenuLink3);
        Menu3.setOnClickListener(v -> {
            Toast.makeText(getApplicationContext(), "DISPONIBLE DANS BIENTOT...", Toast.LENGTH_LONG).show();
        });
        // ------------------------------------------------------------------ //
    }

    /**
     * The payload always travels under the "sysDATA" extra. CLEAR_TOP finishes every activity
     * above an existing instance of the target.
     */
    public void OpenPage(Class page , String sysDATA) {
        Intent i = new Intent(getApplicationContext(), page);
        i.putExtra("sysDATA", sysDATA);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

}
