/*
 * Builds an intent that carries a URL and a title. On creation it inflates its own layout, shows
 * the title in the toolbar with an up arrow and loads the URL in a WebView with JavaScript on.
 * Back and up both step back through the page history before leaving the screen.
 */
package com.selrivo.user.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.selrivo.user.databinding.ActivityCustomWebviewBinding;

/**
 * The in-app web view some callers open with a page and its title (help, FAQs): it shows the page
 * it is handed, whatever its host (CustomWebviewActivity keeps to the app's own domains), under a
 * toolbar with that title.
 */
public class WebviewActivity extends CommonBaseActivity {
    /**
     * The URL travels under CustomWebviewActivity.PARAM_URL, so both activities read the same
     * extra key.
     */
    public static final String PARAM_TITLE = "title";

    public ActivityCustomWebviewBinding binding;

    /**
     * The title may be null, which leaves the toolbar without a title.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull String url, String title) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(CustomWebviewActivity.PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        return intent;
    }

    public static Intent newIntent(@NonNull Context context, @NonNull String url, String title) {
        return createIntent(context, url, title);
    }

    public static Intent getStartIntent(@NonNull Context context, @NonNull String url, String title) {
        return createIntent(context, url, title);
    }

    @Override
    public void initLayout() {
        // Not Required
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomWebviewBinding.inflate(getLayoutInflater());
        // This activity extends CommonBaseActivity, not the framed base, so the layout fills the
        // window directly.
        setContentView(binding.getRoot());
        // Hidden from the start; nothing in this class shows it again.
        binding.errorScreen.getRoot().setVisibility(View.GONE);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(PARAM_TITLE));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(CustomWebviewActivity.PARAM_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so it also walks back through the page history first.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only when there is no page left to go back to does the activity close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
