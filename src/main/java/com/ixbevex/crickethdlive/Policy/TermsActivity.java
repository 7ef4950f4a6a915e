/*
 * Shows the bundled terms page in a WebView under a BANNER_HEIGHT_50 ad, all set up in onCreate.
 * The layout comes first so banner_container01 and termsWebView can be found. The ad SDK is
 * initialized before the AdView is created, attached and loaded.
 */
package com.ixbevex.crickethdlive.Policy;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.ixbevex.crickethdlive.R;

public class TermsActivity extends AppCompatActivity {

    public AdView adView;

    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_terms);
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container01);
        adContainer.addView(adView);
        adView.loadAd();


        webView = (WebView) findViewById(R.id.termsWebView);
        webView.loadUrl("file:///android_asset/terms.html");
        WebViewClient webViewClient = new WebViewClient();
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);


    }
}
