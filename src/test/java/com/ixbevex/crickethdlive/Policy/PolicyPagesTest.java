package com.ixbevex.crickethdlive.Policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.ads.AdView;
import com.ixbevex.crickethdlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    private static void check(Class<? extends Activity> page, int webView, int banner, String asset) throws IOException {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        assertEquals("file:///android_asset/" + asset,
                shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl());
        // open throws IOException for a missing asset, so a screen loading an unbundled file fails
        // here.
        activity.getAssets().open(asset).close();
        assertTrue(((ViewGroup) activity.findViewById(banner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachPolicyPageLoadsItsBundledPageAboveItsBannerAd() throws IOException {
        check(PrivacyPolicy.class, R.id.policyWebView, R.id.banner_container00, "policy.html");
        check(TermsActivity.class, R.id.termsWebView, R.id.banner_container01, "terms.html");
        check(DisclaimerActivity.class, R.id.disclaimerWebView, R.id.banner_container02, "disclaimer.html");
    }
}
