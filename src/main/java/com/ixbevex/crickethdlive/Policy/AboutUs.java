package com.ixbevex.crickethdlive.Policy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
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
    public void onCreate(Bundle savedInstanceState) {
        // Set in exactly one of the three Facebook branches below (app at or above the version
        // threshold, app below it, no app), so it is assigned before the data URI is built.
        String facebookBaseUrl;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        // The builder's context and rootView serve every string, dimension and view lookup that
        // follows.
        AboutPageBuilder aboutPageBuilder = new AboutPageBuilder(this);
        // With rtl false, the header gravity below resolves to the start side. True would switch it
        // to the end side.
        aboutPageBuilder.rtl = false;
        aboutPageBuilder.image = R.drawable.aboutbackground;
        aboutPageBuilder.description = "The 2021 IPL , will be the 14th season. It is scheduled to be played between April, May and June 2021. The Mumbai Indians are the two-time champions. Kings XI Punjab was renamed the Punjab Kings. Chennai Super Kings, Delhi Capitals, Kolkata Knight Riders, Mumbai Indians, Punjab Kings, Rajasthan Royals, Royal Challengers Bangalore and Sunrisers Hyderabad are all involved in IPL 2021. ";
        AboutItem versionItem = new AboutItem();
        versionItem.text = "Version 2.0.1";
        aboutPageBuilder.addItem(versionItem);
        // A plain TextView rather than an AboutItem, given the group text appearance and equal
        // padding on all four sides from about_group_text_padding.
        TextView groupLabel = new TextView(aboutPageBuilder.context);
        groupLabel.setText("CONNECT WITH US!");
        TextViewCompat.setTextAppearance(groupLabel, R.style.about_groupTextAppearance);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = aboutPageBuilder.context.getResources().getDimensionPixelSize(R.dimen.about_group_text_padding);
        groupLabel.setPadding(padding, padding, padding, padding);
        // With rtl false this stays START | CENTER_VERTICAL. setGravity aligns the text inside the
        // label, while layoutParams.gravity places the wrap_content label inside its LinearLayout
        // parent, and both get the same value.
        int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        if (aboutPageBuilder.rtl) {
            gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        }
        groupLabel.setGravity(gravity);
        layoutParams.gravity = gravity;
        groupLabel.setLayoutParams(layoutParams);
        ((LinearLayout) aboutPageBuilder.rootView.findViewById(R.id.about_providers)).addView(groupLabel);
        AboutItem contactItem = new AboutItem();
        contactItem.text = aboutPageBuilder.context.getString(R.string.about_contact_us);
        contactItem.iconRes = R.drawable.about_icon_email;
        contactItem.tint = R.color.about_item_icon_color;
        // ACTION_SENDTO with a bare mailto: URI limits handlers to apps that take mailto links.
        // The recipient travels separately in EXTRA_EMAIL as a one-element array.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@studio.example"});
        contactItem.intent = emailIntent;
        aboutPageBuilder.addItem(contactItem);
        AboutItem facebookItem = new AboutItem();
        facebookItem.text = aboutPageBuilder.context.getString(R.string.about_facebook);
        facebookItem.iconRes = R.drawable.about_icon_facebook;
        facebookItem.tint = R.color.about_facebook_color;
        Intent facebookIntent = new Intent();
        facebookIntent.setAction(Intent.ACTION_VIEW);
        facebookIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Starts at 0 and is raised only by a successful package lookup. If getPackageInfo throws,
        // the trace is printed and the value stays 0.
        int versionCode = 0;
        // When the Facebook app is installed, the intent is pinned to it. Otherwise the mobile web
        // URL opens in any browser.
        if (AboutPageUtils.isAppInstalled(aboutPageBuilder.context, "com.facebook.katana")) {
            facebookIntent.setPackage("com.facebook.katana");
            try {
                versionCode = aboutPageBuilder.context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Newer Facebook app versions take the facewebmodal link form
            if (versionCode >= 3002850) {
                facebookBaseUrl = "fb://facewebmodal/f?href=http://m.facebook.com/";
            } else {
                facebookBaseUrl = "fb://page/";
            }
        } else {
            facebookBaseUrl = "http://m.facebook.com/";
        }
        facebookIntent.setData(Uri.parse(facebookBaseUrl + "sample.page"));
        facebookItem.intent = facebookIntent;
        aboutPageBuilder.addItem(facebookItem);
        AboutItem youtubeItem = new AboutItem();
        youtubeItem.text = aboutPageBuilder.context.getString(R.string.about_youtube);
        youtubeItem.iconRes = R.drawable.about_icon_youtube;
        youtubeItem.tint = R.color.about_youtube_color;
        Intent youtubeIntent = new Intent();
        youtubeIntent.setAction(Intent.ACTION_VIEW);
        youtubeIntent.setData(Uri.parse(String.format("http://youtube.com/channel/%s", "")));
        // The intent is pinned to the YouTube package only when that app is installed. Otherwise any
        // handler of the web link may open it.
        if (AboutPageUtils.isAppInstalled(aboutPageBuilder.context, "com.google.android.youtube")) {
            youtubeIntent.setPackage("com.google.android.youtube");
        }
        youtubeItem.intent = youtubeIntent;
        aboutPageBuilder.addItem(youtubeItem);
        AboutItem playStoreItem = new AboutItem();
        playStoreItem.text = aboutPageBuilder.context.getString(R.string.about_play_store);
        playStoreItem.iconRes = R.drawable.about_icon_google_play;
        playStoreItem.tint = R.color.about_play_store_color;
        // No install check here. The market: URI goes to whichever app handles it, with this app's
        // own package name as the details id.
        playStoreItem.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ixbevex.crickethdlive"));
        aboutPageBuilder.addItem(playStoreItem);
        AboutItem instagramItem = new AboutItem();
        instagramItem.text = aboutPageBuilder.context.getString(R.string.about_instagram);
        instagramItem.iconRes = R.drawable.about_icon_instagram;
        instagramItem.tint = R.color.about_instagram_color;
        Intent instagramIntent = new Intent();
        instagramIntent.setAction(Intent.ACTION_VIEW);
        instagramIntent.setData(Uri.parse("http://instagram.com/_u/"));
        // Same rule as YouTube: setPackage is applied only when isAppInstalled returns true, so
        // the link still resolves without the app.
        if (AboutPageUtils.isAppInstalled(aboutPageBuilder.context, "com.instagram.android")) {
            instagramIntent.setPackage("com.instagram.android");
        }
        instagramItem.intent = instagramIntent;
        aboutPageBuilder.addItem(instagramItem);
        AboutItem copyrightItem = new AboutItem();
        // The year is read on every onCreate, so the line always shows the current year.
        String copyright = String.format("Developed by Example Studio ltd.(%d)", Calendar.getInstance().get(Calendar.YEAR));
        copyrightItem.text = copyright;
        copyrightItem.gravity = Gravity.CENTER;
        // The listener receives this activity and the exact string shown, year included.
        copyrightItem.clickListener = new CopyrightClickListener(this, copyright);
        aboutPageBuilder.addItem(copyrightItem);
        // Both views are looked up in rootView, not in the current about_us content, because
        // rootView is what the final setContentView shows.
        TextView descriptionView = aboutPageBuilder.rootView.findViewById(R.id.description);
        ImageView imageView = aboutPageBuilder.rootView.findViewById(R.id.image);
        // Resource id 0 is never valid, so an unset image skips setImageResource. Here the field
        // is set above, so the branch runs.
        if (aboutPageBuilder.image > 0) {
            imageView.setImageResource(aboutPageBuilder.image);
        }
        // isEmpty is true for null as well as an empty string. In either case the view keeps the
        // text the layout gave it.
        if (!TextUtils.isEmpty(aboutPageBuilder.description)) {
            descriptionView.setText(aboutPageBuilder.description);
        }
        descriptionView.setGravity(Gravity.CENTER);
        // This replaces the about_us layout set at the start with the view in rootView, which holds
        // everything added above.
        setContentView(aboutPageBuilder.rootView);
    }
}
