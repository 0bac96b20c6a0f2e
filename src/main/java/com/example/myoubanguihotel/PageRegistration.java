/*
 * Shows the registration screen; on creation it only inflates the page_registration layout and
 * adds no behaviour.
 */
package com.example.myoubanguihotel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PageRegistration extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_registration);
    }

}
