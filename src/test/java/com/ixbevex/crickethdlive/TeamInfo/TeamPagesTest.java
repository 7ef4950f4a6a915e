/*
 * Each of Team1 to Team8 reads a URL from the stub database under the key "teamN", with the stub's
 * JSON file named by the database.file property set in setUp. The file gives keys only to odd
 * teams. A page with a URL loads it and shows its WebView while hiding its image, and a page
 * without one does the reverse. The tests also check that a stopped page takes no value until it
 * restarts, and that back steps through the WebView's history before finishing.
 */
package com.ixbevex.crickethdlive.TeamInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TeamPagesTest {

    /**
     * Team n is found at index n - 1.
     */
    private static final Class<?>[] TEAMS = {
            Team1.class, Team2.class, Team3.class, Team4.class, Team5.class, Team6.class, Team7.class, Team8.class};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Odd teams have a page, even teams none. */
    @Before
    public void setUp() throws Exception {
        File data = folder.newFile("database.json");
        Files.write(data.toPath(), ("{\"team1\": \"https://example.com/team1\", \"team3\": \"https://example.com/team3\","
                + " \"team5\": \"https://example.com/team5\", \"team7\": \"https://example.com/team7\"}")
                .getBytes(StandardCharsets.UTF_8));
        // The database stub reads this property each time a listener is added, and tearDown clears
        // it so later tests see an empty tree.
        System.setProperty("database.file", data.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("database.file");
    }

    private static Activity start(int team) {
        return Robolectric.buildActivity(TEAMS[team - 1].asSubclass(Activity.class)).setup().get();
    }

    private static <T extends View> T view(Activity activity, String name) {
        // View ids are looked up by name, because they are built from the team number, such as
        // team3web and teamimage3.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void eachTeamPageShowsTheUrlUnderItsKeyOrElseItsImage() {
        for (int team = 1; team <= 8; team++) {
            Activity activity = start(team);
            WebView web = view(activity, "team" + team + "web");
            View image = view(activity, "teamimage" + team);
            if (team % 2 == 1) {
                // Odd teams have a key, so their WebView shows that URL and their image is gone.
                assertEquals("https://example.com/team" + team, shadowOf(web).getLastLoadedUrl());
                assertEquals(View.VISIBLE, web.getVisibility());
                assertEquals(View.GONE, image.getVisibility());
            } else {
                assertNull(shadowOf(web).getLastLoadedUrl());
                assertEquals(View.GONE, web.getVisibility());
                assertEquals(View.VISIBLE, image.getVisibility());
            }
        }
    }

    @Test
    public void aStoppedTeamPageGetsNoValueAndGetsItAgainWhenRestarted() {
        for (int team = 1; team <= 8; team++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(TEAMS[team - 1].asSubclass(Activity.class)).create().start();
            View image = view(controller.get(), "teamimage" + team);
            controller.stop();
            // The stub posts delivery to the main looper and drops a listener removed before the
            // post runs, so if stopping removes the listener, this idle delivers nothing and the
            // image stays visible.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, image.getVisibility());
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // After restart and resume the value arrives again: odd teams hide their image, while
            // even teams, which have no key, keep it.
            assertEquals(team % 2 == 1 ? View.GONE : View.VISIBLE, image.getVisibility());
        }
    }

    @Test
    public void backGoesBackInTheWebViewBeforeLeaving() {
        for (int team = 1; team <= 8; team++) {
            Activity activity = start(team);
            WebView web = view(activity, "team" + team + "web");
            // Two history entries make canGoBack true once. The first back press calls goBack and
            // stays on the page; the second finds no history and finishes.
            shadowOf(web).pushEntryToHistory("https://example.com/first");
            shadowOf(web).pushEntryToHistory("https://example.com/second");
            activity.onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
