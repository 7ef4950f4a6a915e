package com.ixbevex.crickethdlive.Policy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;

import com.ixbevex.crickethdlive.R;

import app.ui.about.listener.CopyrightClickListener;
import app.about.AboutItem;
import app.about.AboutPageBuilder;
import app.about.AboutPageUtils;

import java.util.Calendar;

/**
 * Builds the about screen through an AboutPageBuilder: builder fields are set first, then each
 * AboutItem is passed to addItem() in the order it is meant to appear.
 */
public class AboutUs extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        setContentView(R.layout.about_us);
        AboutPageBuilder aboutPageBuilder = new AboutPageBuilder(this);
        // With rtl false, the header gravity below resolves to the start side. True would switch it
        // to the end side.
        aboutPageBuilder.rtl = false;
        aboutPageBuilder.gravity = R.drawable.aboutbackground;
        aboutPageBuilder.title = "The 2021 IPL , will be the 14th season. It is scheduled to be played between April, May and June 2021. The Mumbai Indians are the two-time champions. Kings XI Punjab was renamed the Punjab Kings. Chennai Super Kings, Delhi Capitals, Kolkata Knight Riders, Mumbai Indians, Punjab Kings, Rajasthan Royals, Royal Challengers Bangalore and Sunrisers Hyderabad are all involved in IPL 2021. ";
        AboutItem aboutItem = new AboutItem();
        aboutItem.text = "Version 2.0.1";
        aboutPageBuilder.addItem(aboutItem);
        TextView textView = new TextView(aboutPageBuilder.context);
        textView.setText("CONNECT WITH US!");
        TextViewCompat.setTextAppearance(textView, R.style.about_groupTextAppearance);
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        int dimensionPixelSize = aboutPageBuilder.context.getResources().getDimensionPixelSize(R.dimen.about_group_text_padding);
        textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // 8388627 is Gravity.START | CENTER_VERTICAL (8388611 + 16). 8388629 is END |
        // CENTER_VERTICAL (8388613 + 16).
        int gravity = 8388627;
        if (aboutPageBuilder.rtl) {
            gravity = 8388629;
        }
        textView.setGravity(gravity);
        // Setting gravity on both the text and its layout params keeps the label on the same side
        // within its own box and within about_providers.
        layoutParams.gravity = gravity;
        textView.setLayoutParams(layoutParams);
        ((LinearLayout) aboutPageBuilder.rootView.findViewById(R.id.about_providers)).addView(textView);
        AboutItem aboutItem2 = new AboutItem();
        aboutItem2.text = aboutPageBuilder.context.getString(R.string.about_contact_us);
        aboutItem2.iconRes = R.drawable.about_icon_email;
        aboutItem2.tint = R.color.about_item_icon_color;
        // SENDTO with a bare mailto: URI limits handlers to mail apps. The recipient goes in
        // EXTRA_EMAIL, which takes a String array.
        Intent intent2 = new Intent("android.intent.action.SENDTO");
        intent2.setData(Uri.parse("mailto:"));
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{"contact@studio.example"});
        aboutItem2.intent = intent2;
        aboutPageBuilder.addItem(aboutItem2);
        AboutItem aboutItem3 = new AboutItem();
        aboutItem3.text = aboutPageBuilder.context.getString(R.string.about_facebook);
        aboutItem3.iconRes = R.drawable.about_icon_facebook;
        aboutItem3.tint = R.color.about_facebook_color;
        Intent intent3 = new Intent();
        intent3.setAction("android.intent.action.VIEW");
        intent3.addCategory("android.intent.category.BROWSABLE");
        int i = 0;
        // When the Facebook app is installed, the intent is pinned to it. Otherwise the mobile web
        // URL opens in any browser.
        if (AboutPageUtils.isAppInstalled(aboutPageBuilder.context, "com.facebook.katana")) {
            intent3.setPackage("com.facebook.katana");
            try {
                i = aboutPageBuilder.context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Newer Facebook app versions take the facewebmodal link form
            if (i >= 3002850) {
                string = "fb://facewebmodal/f?href=http://m.facebook.com/";
            } else {
                string = "fb://page/";
            }
        } else {
            string = "http://m.facebook.com/";
        }
        intent3.setData(Uri.parse(string + "sample.page"));
        aboutItem3.intent = intent3;
        aboutPageBuilder.addItem(aboutItem3);
        AboutItem aboutItem4 = new AboutItem();
        aboutItem4.text = aboutPageBuilder.context.getString(R.string.about_youtube);
        aboutItem4.iconRes = R.drawable.about_icon_youtube;
        aboutItem4.tint = R.color.about_youtube_color;
        Intent intent4 = new Intent();
        intent4.setAction("android.intent.action.VIEW");
        intent4.setData(Uri.parse(String.format("http://youtube.com/channel/%s", "")));
        // The intent is pinned to the YouTube package only when that app is installed. Otherwise any
        // handler of the web link may open it.
        if (AboutPageUtils.isAppInstalled(aboutPageBuilder.context, "com.google.android.youtube")) {
            intent4.setPackage("com.google.android.youtube");
        }
        aboutItem4.intent = intent4;
        aboutPageBuilder.addItem(aboutItem4);
        AboutItem aboutItem5 = new AboutItem();
        aboutItem5.text = aboutPageBuilder.context.getString(R.string.about_play_store);
        aboutItem5.iconRes = R.drawable.about_icon_google_play;
        aboutItem5.tint = R.color.about_play_store_color;
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append("com.ixbevex.crickethdlive");
        aboutItem5.intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
        aboutPageBuilder.addItem(aboutItem5);
        AboutItem aboutItem6 = new AboutItem();
        aboutItem6.text = aboutPageBuilder.context.getString(R.string.about_instagram);
        aboutItem6.iconRes = R.drawable.about_icon_instagram;
        aboutItem6.tint = R.color.about_instagram_color;
        Intent intent5 = new Intent();
        intent5.setAction("android.intent.action.VIEW");
        intent5.setData(Uri.parse("http://instagram.com/_u/"));
        if (AboutPageUtils.isAppInstalled(aboutPageBuilder.context, "com.instagram.android")) {
            intent5.setPackage("com.instagram.android");
        }
        aboutItem6.intent = intent5;
        aboutPageBuilder.addItem(aboutItem6);
        AboutItem aboutItem7 = new AboutItem();
        // get(1) is Calendar.YEAR. It is read on every onCreate, so the line always shows the
        // current year.
        String str = String.format("Developed by Example Studio ltd.(%d)", Integer.valueOf(Calendar.getInstance().get(1)));
        aboutItem7.text = str;
        aboutItem7.gravity = 17;
        // The listener receives exactly the string shown, year included.
        aboutItem7.clickListener = new CopyrightClickListener(this, str);
        aboutPageBuilder.addItem(aboutItem7);
        TextView textView2 = (TextView) aboutPageBuilder.rootView.findViewById(R.id.description);
        ImageView imageView = (ImageView) aboutPageBuilder.rootView.findViewById(R.id.image);
        // Only a positive resource id is applied. Otherwise the image view is left as the layout
        // defines it.
        int imageRes = aboutPageBuilder.gravity;
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
        }
        // A null or empty description leaves the layout's own text in place.
        if (!TextUtils.isEmpty(aboutPageBuilder.title)) {
            textView2.setText(aboutPageBuilder.title);
        }
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16).
        textView2.setGravity(17);
        // This replaces the about_us layout set at the start with the view in rootView, which holds
        // everything added above.
        setContentView(aboutPageBuilder.rootView);
    }
}
