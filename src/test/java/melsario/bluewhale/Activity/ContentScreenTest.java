/*
 * Robolectric tests for the four content screens: each must load its bundled HTML page, show the
 * ad container while online and finish when the back image is clicked, and the ad must be hidden
 * when the app is offline at start or after a connectivity broadcast. goOffline clears the active
 * network on the shadow ConnectivityManager, so Utils.CheckNet returns false.
 */
package melsario.bluewhale.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melsario.bluewhale.R;

@RunWith(RobolectricTestRunner.class)
public class ContentScreenTest {

    private static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void onlineEachScreenLoadsItsPageAndShowsTheAdAndBackCloses() {
        Class<?>[] screens = {gameStructure.class, ReportedCase.class, Parents.class, Intro.class};
        // Paired by index with screens: each entry is the asset name that screen's WebView must
        // load.
        String[] pages = {"game_structure", "repoated_Case", "what_can", "in_news"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals("file:///android_asset/" + pages[i] + ".html",
                    shadowOf((WebView) screen.findViewById(R.id.webview1)).getLastLoadedUrl());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.llAdView).getVisibility());
            // The back image's click handler calls finish, which is what sets isFinishing.
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void offlineHidesTheAd() {
        goOffline();
        Intro screen = Robolectric.buildActivity(Intro.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.llAdView).getVisibility());
    }

    @Test
    public void losingTheNetworkHidesTheAd() {
        gameStructure screen = Robolectric.buildActivity(gameStructure.class).setup().get();
        // Going offline only after setup means the onCreate check saw a network, so the ad can
        // only be hidden by the receiver registered in onResume.
        goOffline();
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast reaches the receiver through the main looper, so the looper must be idled
        // before the visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.llAdView).getVisibility());
    }
}
