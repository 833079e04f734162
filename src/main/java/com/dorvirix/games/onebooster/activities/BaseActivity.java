/*
 * Base for the start-up activities: it sets the status bar colour from a colour resource, and
 * hands off to MainActivity with an action string.
 */
package com.dorvirix.games.onebooster.activities;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public abstract class BaseActivity extends AppCompatActivity {

    public void setStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * The activity finishes itself after starting MainActivity, so Back from main does not return
     * here. A null action starts MainActivity with no request.
     */
    protected void openMain(String action) {
        startActivity(new Intent(this, MainActivity.class).setAction(action));
        finish();
    }
}
