/*
 * Shows one web page in a WebView, with a back button that finishes the activity.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.ActivityWebBinding;

public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_web);
        layout.back.setOnClickListener(v -> finish());
        // The page address must come in the launching Intent's "url" extra. getStringExtra returns
        // null when that extra is absent.
        layout.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
