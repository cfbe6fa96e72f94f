/*
 * Robolectric tests of the exit screen and of how the menu uses it. Yes and No close it with
 * RESULT_OK or RESULT_CANCELED while the back key leaves it open, and the menu finishes only on an
 * OK result. The app list must come from the server when online and from the cached "exit_json"
 * string when offline. shownNames reads the grid through its adapter, so it sees the text getView
 * would put in each cell.
 */
package melsario.bluewhale.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import melsario.bluewhale.R;
import melsario.bluewhale.parser.AppList;
import melsario.bluewhale.parser.PreferencesUtils;
import melsario.bluewhale.parser.Utils;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /**
     * Two entries in the shape the app-list parser reads: a "data" array of objects that each
     * carry "app_name".
     */
    private static final String TWO_APPS = "{\"data\":[{\"app_name\":\"A\"},{\"app_name\":\"B\"}]}";

    private static ExitActivity open() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    private static List<String> shownNames(ExitActivity exit) {
        GridView grid = (GridView) exit.findViewById(R.id.gvAppList);
        List<String> names = new ArrayList<String>();
        // With no adapter set the loop does not run, so an empty list comes back instead of a
        // NullPointerException.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            names.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return names;
    }

    /**
     * Stores the JSON first and then clears the active network, so the screen opened next takes
     * the offline path and reads this cache.
     */
    private static void cacheOffline(String json) {
        PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).setPrefString("exit_json", json);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void yesConfirmsNoCancelsBackKeyStays() {
        ExitActivity exit = open();
        // The back key must not close the screen; only the two buttons may.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());

        exit = open();
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
    }

    @Test
    public void menuBackKeyAsksAndFinishesOnlyWhenConfirmed() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        ShadowActivity.IntentForResult asked = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), asked.intent.getComponent().getClassName());
        // A cancelled result must leave the menu running; only the OK result that follows finishes
        // it.
        shadowOf(menu).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertFalse(menu.isFinishing());
        shadowOf(menu).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void onlineFetchesShowsAndCachesTheList() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back from getAddress when building
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                byte[] body = TWO_APPS.getBytes("UTF-8");
                // The declared length is the byte count of the body, so the client reads exactly
                // these bytes.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        try {
            // Utils keeps the URL and the list in static fields, so the test points the URL at
            // this server and empties the list before opening the screen.
            Utils.strURLExitHalf = "http://127.0.0.1:" + server.getAddress().getPort() + "/applist.json";
            Utils.exitAppLists = new ArrayList<AppList>();
            ExitActivity exit = open();
            // The fetch runs off the main thread and reports through the main looper, so the test
            // polls: up to 100 rounds of 50 ms, about 5 seconds, idling the looper each time until
            // the static list fills.
            for (int i = 0; i < 100 && Utils.exitAppLists.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Arrays.asList("A", "B"), shownNames(exit));
            assertEquals(2, Utils.exitAppLists.size());
            // The raw response string itself must be what is cached.
            assertEquals(TWO_APPS, PreferencesUtils.getInstance(exit).getPrefString("exit_json"));
        } finally {
            // Runs even when an assertion fails, and 0 stops the server without waiting.
            server.stop(0);
        }
    }

    @Test
    public void offlineShowsTheCachedList() {
        cacheOffline(TWO_APPS);
        assertEquals(Arrays.asList("A", "B"), shownNames(open()));
    }

    @Test
    public void offlineWithMalformedCacheLeavesTheGridEmpty() {
        // Truncated JSON on which parsing fails; the screen must then leave the grid with no
        // adapter instead of crashing.
        cacheOffline("{\"data\":[");
        assertNull(((GridView) open().findViewById(R.id.gvAppList)).getAdapter());
    }
}
