package com.ixbevex.crickethdlive.Policy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbevex.crickethdlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /** The view in about_providers that shows this text: a row, or the group label itself. */
    private static View find(AboutUs activity, String text) {
        LinearLayout providers = activity.findViewById(R.id.about_providers);
        for (int i = 0; i < providers.getChildCount(); i++) {
            View child = providers.getChildAt(i);
            // A direct TextView child is a label, such as the group heading, and is returned
            // itself.
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    View view = row.getChildAt(j);
                    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                        // The row is returned rather than its TextView, because the row holds the
                        // click handling.
                        return row;
                    }
                }
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    private static Intent tap(AboutUs activity, int text) {
        find(activity, activity.getString(text)).performClick();
        // getNextStartedActivity consumes the started intent, so each tap returns only its own
        // intent, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        // The package becomes visible to getPackageInfo, which is what the screen's install check
        // asks; each test installs before building the activity so the rows are built with it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void showsTheAboutScreenAndEachRowStartsItsIntent() {
        AboutUs activity = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
        assertTrue(((TextView) activity.findViewById(R.id.description)).getText().toString().startsWith("The 2021 IPL"));
        // The version line and the group heading are shown as texts.
        find(activity, "Version 2.0.1");
        find(activity, "CONNECT WITH US!");
        for (int text : new int[]{R.string.about_contact_us, R.string.about_facebook, R.string.about_youtube,
                R.string.about_play_store, R.string.about_instagram}) {
            LinearLayout row = (LinearLayout) find(activity, activity.getString(text));
            assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        }

        Intent mail = tap(activity, R.string.about_contact_us);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The mail row sends with an empty mailto: and passes the address in EXTRA_EMAIL.
        assertArrayEquals(new String[]{"contact@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent facebook = tap(activity, R.string.about_facebook);
        assertEquals("http://m.facebook.com/sample.page", facebook.getDataString());
        // With no app installed the intent names no package, so any handler of the web link may
        // take it.
        assertNull(facebook.getPackage());
        Intent youtube = tap(activity, R.string.about_youtube);
        assertEquals("http://youtube.com/channel/", youtube.getDataString());
        assertNull(youtube.getPackage());
        assertEquals("market://details?id=com.ixbevex.crickethdlive",
                tap(activity, R.string.about_play_store).getDataString());
        Intent instagram = tap(activity, R.string.about_instagram);
        assertEquals("http://instagram.com/_u/", instagram.getDataString());
        assertNull(instagram.getPackage());

        // The year is computed at run time, as the screen builds the line from the current year.
        String copyright = "Developed by Example Studio ltd.(" + Calendar.getInstance().get(Calendar.YEAR) + ")";
        find(activity, copyright).performClick();
        assertEquals(copyright, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedAppsTakeTheirRows() {
        // The version code 3002850 gets the facewebmodal link, while 3002849 in
        // olderFacebookAppGetsThePageLink gets the page link, so the switch lies between these two
        // codes.
        install("com.facebook.katana", 3002850);
        install("com.google.android.youtube", 1);
        install("com.instagram.android", 1);
        AboutUs activity = Robolectric.buildActivity(AboutUs.class).setup().get();
        Intent facebook = tap(activity, R.string.about_facebook);
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals("fb://facewebmodal/f?href=http://m.facebook.com/sample.page", facebook.getDataString());
        assertEquals("com.google.android.youtube", tap(activity, R.string.about_youtube).getPackage());
        assertEquals("com.instagram.android", tap(activity, R.string.about_instagram).getPackage());
    }

    @Test
    public void olderFacebookAppGetsThePageLink() {
        install("com.facebook.katana", 3002849);
        AboutUs activity = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertEquals("fb://page/sample.page", tap(activity, R.string.about_facebook).getDataString());
    }

    @Test
    public void aTapThatNoInstalledAppTakesDoesNotCrash() {
        AboutUs activity = Robolectric.buildActivity(AboutUs.class).setup().get();
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // so this passes only if the screen handles that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        find(activity, activity.getString(R.string.about_play_store)).performClick();
    }
}
