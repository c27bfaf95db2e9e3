/*
 * Activity showing one web page in a WebView under a TitleBar, with the title and address taken
 * from the "title" and "url" extras. The bar's back button and the system back key share
 * onBackPressed, so both step back through the page history before closing.
 */
package com.velmetix.twapp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.velmetix.twapp.R;

/**
 * 网页页面：标题取 "title"，打开 "url"；页面内的链接在本页打开，返回键先回退网页历史。
 */
public class JWebViewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jweb_view);
        TitleBar titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.jweb_webview);
        titleBar.setTvTitle(getIntent().getStringExtra("title"));
        titleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity itself to release its resources.
        webView.destroy();
        super.onDestroy();
    }
}
