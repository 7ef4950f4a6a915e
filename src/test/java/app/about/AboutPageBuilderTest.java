/*
 * These tests pin down how AboutPageBuilder.addItem builds one row on a builder made over a
 * running AboutUs activity. Every test reads back the row that addItem appended to the
 * about_providers container in the builder's rootView. The tests cover which of a click listener
 * and an intent wins on a tap, the order of icon and text for left-to-right and right-to-left,
 * padding for text with no icon, and the icon's tint by day and by night. NATIVE graphics mode
 * makes the icon really draw, so a sampled pixel shows the tint that was applied.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixbevex.crickethdlive.Policy.AboutUs;
import com.ixbevex.crickethdlive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules of addItem that the about screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutPageBuilderTest {

    private Activity activity;
    private AboutPageBuilder builder;

    @Before
    public void setUp() {
        // setUp runs before each test, so every test starts with a fresh builder; the activity
        // supplies the context, resources and theme that the builder uses.
        activity = Robolectric.buildActivity(AboutUs.class).setup().get();
        builder = new AboutPageBuilder(activity);
    }

    /** Adds the item and returns its row, the last child but its separator. */
    private LinearLayout add(AboutItem item) {
        builder.addItem(item);
        LinearLayout providers = builder.rootView.findViewById(R.id.about_providers);
        // This assumes each addItem appends exactly a row and then a separator. For example, with
        // children [row, separator] the count is 2 and index 0 is the row, whatever came before
        // them.
        return (LinearLayout) providers.getChildAt(providers.getChildCount() - 2);
    }

    private static AboutItem item(Integer iconRes) {
        AboutItem item = new AboutItem();
        item.text = "text";
        // A null iconRes makes an item with text only.
        item.iconRes = iconRes;
        return item;
    }

    /** The colour at the centre of the row's icon as drawn. */
    private static int iconColor(LinearLayout row) {
        Drawable icon = ((ImageView) row.getChildAt(0)).getDrawable();
        // The colour is read from the centre pixel (24, 24) of a 48×48 drawing, so the check
        // relies on the icon covering its centre.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    @Test
    public void clickListenerComesBeforeIntentAndNeitherLeavesTheRowInert() {
        AboutItem both = item(null);
        boolean[] clicked = {false};
        both.clickListener = v -> clicked[0] = true;
        // The item gets both a listener and an intent, so the tap shows which one addItem wires
        // up.
        both.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/"));
        add(both).performClick();
        assertTrue(clicked[0]);
        // No activity started, so the listener was used and the intent was not.
        assertNull(shadowOf(activity).getNextStartedActivity());

        LinearLayout inert = add(item(null));
        // An item with neither a listener nor an intent still makes a clickable row, just one with
        // no listener.
        assertTrue(inert.isClickable());
        assertFalse(inert.hasOnClickListeners());
    }

    @Test
    public void rtlPutsTheTextFirstAndDefaultsToTheEnd() {
        LinearLayout row = add(item(R.drawable.about_icon_email));
        assertTrue(row.getChildAt(0) instanceof ImageView);
        assertTrue(row.getChildAt(1) instanceof TextView);
        // With an icon, the default row puts the icon before the text and aligns to the start.
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, row.getGravity());

        // rtl is read when a row is built, so only rows added after this line come out reversed
        // and aligned to the end.
        builder.rtl = true;
        row = add(item(R.drawable.about_icon_email));
        assertTrue(row.getChildAt(0) instanceof TextView);
        assertTrue(row.getChildAt(1) instanceof ImageView);
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, row.getGravity());

        AboutItem centered = item(null);
        centered.gravity = Gravity.CENTER_HORIZONTAL;
        // The item's CENTER_HORIZONTAL replaces the start or end default while vertical centring
        // stays, and CENTER_HORIZONTAL | CENTER_VERTICAL equals Gravity.CENTER.
        assertEquals(Gravity.CENTER, add(centered).getGravity());
    }

    @Test
    public void textWithoutAnIconTakesTheIconPaddingOnAllSides() {
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.about_icon_padding);
        // With no icon the text is child 0 and takes the icon padding on all four sides; beside an
        // icon it is child 1 with zero left padding.
        TextView alone = (TextView) add(item(null)).getChildAt(0);
        assertEquals(padding, alone.getPaddingLeft());
        assertEquals(padding, alone.getPaddingTop());
        assertEquals(padding, alone.getPaddingRight());
        assertEquals(padding, alone.getPaddingBottom());

        TextView besideIcon = (TextView) add(item(R.drawable.about_icon_email)).getChildAt(1);
        assertEquals(0, besideIcon.getPaddingLeft());
    }

    @Test
    public void iconTakesTheItemsTintOrTheDefaultColor() {
        AboutItem tinted = item(R.drawable.about_icon_facebook);
        tinted.tint = R.color.about_youtube_color;
        // An item's tint resource colours the icon, and an item with no tint falls back to
        // about_item_icon_color.
        assertEquals(ContextCompat.getColor(activity, R.color.about_youtube_color), iconColor(add(tinted)));
        assertEquals(ContextCompat.getColor(activity, R.color.about_item_icon_color),
                iconColor(add(item(R.drawable.about_icon_facebook))));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeTintsWithTheThemesAccentInstead() {
        TypedValue accent = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        AboutItem tinted = item(R.drawable.about_icon_facebook);
        tinted.tint = R.color.about_youtube_color;
        // Under the night qualifier the item's own tint is ignored and the theme's resolved
        // colorAccent is drawn instead.
        assertEquals(accent.data, iconColor(add(tinted)));
    }
}
