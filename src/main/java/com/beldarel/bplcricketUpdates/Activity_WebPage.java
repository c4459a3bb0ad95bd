package com.beldarel.bplcricketUpdates;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A screen whose data comes from the network: its web page fills the view below the toolbar. The
 * page's address is the string resource that the screen names, so it can point at another server.
 */
public abstract class Activity_WebPage extends AppCompatActivity {

    private final int urlId;

    /**
     * Takes a resource id, not the address, because resources cannot be read before the activity
     * is attached; the lookup waits for onCreate.
     */
    protected Activity_WebPage(int urlId) {
        this.urlId = urlId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        WebView webView = findViewById(R.id.webView);
        // Without a client, links would leave the app for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before this first load, so links on the first page also stay in the
        // view.
        webView.loadUrl(getString(urlId));
    }
}
