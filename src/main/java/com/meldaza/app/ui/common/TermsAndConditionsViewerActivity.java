/*
 * Shows the page at the intent's EXTRA_URL extra in a WebView with JavaScript and zoom on, and
 * with pages fitted to the screen width. Link handling goes to a PdfRedirectClient that receives
 * the binding, and the up button closes the activity.
 */
package com.meldaza.app.ui.common;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.ui.LocalizedActivity;
import app.ui.PdfRedirectClient;

import com.meldaza.app.R;

import app.databinding.TermsAndConditionsViewerBinding;

import kotlin.text.StringsKt;

public final class TermsAndConditionsViewerActivity extends LocalizedActivity {

    public TermsAndConditionsViewerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TermsAndConditionsViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_up_indicator);
            // An empty title leaves only the up arrow in the toolbar.
            actionBar.setTitle("");
        }

        // With no extras or no EXTRA_URL value, nothing is loaded and the WebView stays blank.
        String url = null;
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            url = extras.getString("EXTRA_URL");
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setSupportZoom(true);

        binding.webView.setWebViewClient(new PdfRedirectClient(binding));

        if (url != null) {
            // PDFs are shown through an embedded online viewer
            if (StringsKt.endsWith(url, ".pdf", false)) {
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
            }

            binding.webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes this activity and returns to whatever screen started it, rather than
            // navigating to a parent.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
