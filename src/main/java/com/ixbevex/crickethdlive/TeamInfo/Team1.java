/*
 * Shows one team page whose URL is kept in the Realtime Database under the root child "team1".
 * onCreate inflates the layout, prepares the WebView, gives the spin_kit bar a DoubleBounce
 * drawable and loads a banner ad. onStart attaches a value listener that loads the stored URL, or
 * shows the team image instead when the node holds no value, and onStop detaches it. Back presses
 * step through the WebView's history before leaving the activity.
 */
package com.ixbevex.crickethdlive.TeamInfo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixbevex.crickethdlive.R;

public class Team1 extends AppCompatActivity {

    public WebView webView;
    public final FirebaseDatabase database = FirebaseDatabase.getInstance();
    public final DatabaseReference rootRef = database.getReference();
    /**
     * The only node this activity reads. The database handles are built as field initializers,
     * when the activity object is constructed.
     */
    public DatabaseReference teamRef = rootRef.child("team1");
    public ImageView teamImage;
    public AdView adView;
    /**
     * Keeps the instance returned by addValueEventListener so onStop removes that same listener.
     * Each onStart replaces it.
     */
    public ValueEventListener teamListener;

    public Team1() {
    }

    @Override
    public void onBackPressed() {
        // True once the WebView has moved past its first page, for example after a link inside the
        // loaded team page was followed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // No page history left: default back handling
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team1);
        teamImage = (ImageView) findViewById(R.id.teamimage1);

        webView = (WebView) findViewById(R.id.team1web);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A default WebViewClient keeps link navigation inside this WebView, which builds the
        // history onBackPressed walks.
        webView.setWebViewClient(new WebViewClient());

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_containerteam1);
        adContainer.addView(adView);
        adView.loadAd();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart, after onCreate has assigned webView and teamImage, which the
        // callback uses, and removed in onStop.
        teamListener = teamRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Convert the snapshot's raw value to a String
                String value = snapshot.getValue(String.class);
                // null when no value is stored at the node, so the team image stands in for a
                // blank page.
                if (value == null) {
                    webView.setVisibility(View.GONE);
                    teamImage.setVisibility(View.VISIBLE);
                } else {
                    teamImage.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    // Runs for the first value delivered after registration and again on every
                    // later change, each time loading the new URL.
                    webView.loadUrl(value);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so repeated start/stop cycles keep at most one
        // listener attached and no updates arrive while stopped.
        teamRef.removeEventListener(teamListener);
    }
}
