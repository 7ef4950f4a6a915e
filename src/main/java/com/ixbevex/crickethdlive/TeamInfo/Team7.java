package com.ixbevex.crickethdlive.TeamInfo;

import android.os.Bundle;
import android.view.View;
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

public class Team7 extends AppCompatActivity {
    public WebView webView;
    public ImageView teamImage;
    public DatabaseReference teamRef ;
    public FirebaseDatabase database=FirebaseDatabase.getInstance();
    public DatabaseReference rootRef=database.getReference();
    {
        // Instance initializers run after the field initializers above them, so rootRef is already
        // set here; moving this block above those fields would read a null rootRef.
        teamRef=rootRef.child("team7");
    }

    public AdView adView;
    public ValueEventListener teamListener;

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's own history first, and only with no earlier page does
        // it call super.onBackPressed().
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.team7);
        teamImage=findViewById(R.id.teamimage7);
        webView= findViewById(R.id.team7web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        ProgressBar progressBar=findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce=new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_containerteam7);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered on every onStart and removed in onStop, and each callback
        // decides which of the two views is shown.
        teamListener = teamRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String result= dataSnapshot.getValue(String.class);

                // A null value shows the static team image instead of the web view; otherwise the
                // value is loaded as a URL.
                if(result == null){
                    webView.setVisibility(View.GONE);
                    teamImage.setVisibility(View.VISIBLE);
                }
                else {
                    teamImage.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl(result);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        teamRef.removeEventListener(teamListener);
    }
}
