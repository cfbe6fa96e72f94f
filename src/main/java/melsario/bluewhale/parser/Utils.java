package melsario.bluewhale.parser;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class Utils {

    /** The exit screen's app list, kept after the first fetch. */
    public static ArrayList<AppList> exitAppLists = new ArrayList<AppList>();

    /** Where the exit screen's app list is fetched; -Dapplist.url points it at another server. */
    public static String strURLExitHalf = System.getProperty("applist.url", "http://localhost:8000/applist.json");

    public static boolean CheckNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
