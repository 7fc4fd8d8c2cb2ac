/*
 * Shows a web page whose address comes from the launching intent's "url" extra, under a toolbar
 * used as the action bar with an empty title and an up arrow. If the intent or the extra is
 * missing, the activity finishes at once. A missing toolbar or web view in the layout throws an
 * exception that names the missing ID.
 */
package com.alvadex.simplemediaplayer.common.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;

import component.ComponentActivity;

import com.google.android.material.datepicker.l_2;

import views.ViewBindings;

public final class UrlActivity extends ComponentActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(com.sailor.today.international.maritime.R.layout.url_activity, null, false);
        // missingViewId holds the ID being looked up, so the exception names the missing view.
        int missingViewId = com.sailor.today.international.maritime.R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, com.sailor.today.international.maritime.R.id.toolbar);
        if (toolbar != null) {
            missingViewId = com.sailor.today.international.maritime.R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, com.sailor.today.international.maritime.R.id.webView);
            if (webView != null){
                // Content is set before setActionBar so the toolbar already belongs to the window.
                setContentView((ConstraintLayout) rootView);
                setActionBar(toolbar);
                // Each action bar call is guarded on its own against a null action bar.
                if (!(getActionBar() == null)) {
                    getActionBar().setTitle("");
                }
                if (!(getActionBar() == null)) {
                    getActionBar().setDisplayHomeAsUpEnabled(true);
                }
                if (!(getActionBar() == null)) {
                    getActionBar().setDisplayShowHomeEnabled(true);
                }
                Intent intent = getIntent();
                // Either a null intent or a null extra leads to finish().
                if (intent != null && intent.getStringExtra("url") != null) {
                    String url = intent.getStringExtra("url");
                    // File access is turned off before the page loads.
                    webView.getSettings().setAllowFileAccess(false);
                    webView.loadUrl(url);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setLoadsImagesAutomatically(true);
                    webView.getSettings().setSupportZoom(true);
                } else {
                    // Calling finish() does not end this method, so the toolbar navigation
                    // listener below is still set.
                    finish();
                }
                toolbar.setNavigationOnClickListener(new l_2(4, this));
                return;
            }
        }
        // The message uses whichever ID missingViewId held when its lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));
    }
}
