/*
 * Start runs one app screen from the command line under Robolectric, which only works inside its
 * JUnit runner. main passes the screen name to the Screen test through the system property
 * start.screen, because JUnitCore builds Screen itself. main then prints any failure traces and
 * exits with 0 or 1. show builds the named activity through setup and print walks the decor view
 * depth-first, indenting two spaces per level.
 */
package com.ixbevex.crickethdlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, not a test: starts one screen, named by its class below this
 * package (Policy.AboutUs, TeamInfo.Team1, ...), as Android starts an activity (create, start,
 * resume, visible) and prints its view tree. Robolectric runs only inside its JUnit runner, so
 * main hands Screen to JUnitCore.
 */
public class Start {

    public static void main(String[] args) {
        // args[0] is required, so running with no argument fails before any test starts.
        System.setProperty("start.screen", args[0]);
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        public void show() throws ClassNotFoundException {
            Class<? extends Activity> screen = Class.forName(
                    "com.ixbevex.crickethdlive." + System.getProperty("start.screen")).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            print(activity.getWindow().getDecorView(), "");
        }

        private static void print(View view, String indent) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            // Views without an id have View.NO_ID (-1), so they print with no name.
            if (view.getId() > 0) {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            // isShown is true only when the view and all its ancestors are visible.
            line.append(view.isShown() ? " (visible)" : " (hidden)");
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                line.append(" shows an image");
            }
            if (view instanceof WebView) {
                line.append(" url: ").append(shadowOf((WebView) view).getLastLoadedUrl());
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
