/*
 * Starts the app as a LocalizedActivity and sets activity_main as its only content. Every screen
 * comes from the navigation graph that layout hosts.
 */
package com.meldaza.app.ui;

import android.os.Bundle;

import app.ui.LocalizedActivity;

import com.meldaza.app.R;

/**
 * The launcher activity: hosts the navigation graph, whose screens each set their own toolbar.
 */
public final class MainActivity extends LocalizedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
