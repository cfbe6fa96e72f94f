package melsario.bluewhale.parser;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches and reads the app list: a JSON object whose "data" array holds one object per app.
 */
public class AppListJSONParser {

    public interface AppListListener {

        void OnAppListReceived(ArrayList<AppList> appList);

        void OnAppListReceivedExit(ArrayList<AppList> appList);
    }

    public ArrayList<AppList> SetAppListPropertiesFromJSONArray(JSONArray jArray) throws JSONException {
        ArrayList<AppList> appList = new ArrayList<AppList>();
        for (int i = 0; i < jArray.length(); i++) {
            AppList app = new AppList();
            app.setAppName(jArray.getJSONObject(i).getString("app_name"));
            appList.add(app);
        }
        return appList;
    }

    /**
     * Fetches the list off the main thread, caches the response under "exit_json" and hands the
     * list, or null when the request or the JSON failed, to the screen on the main thread.
     */
    public void SelectAllAppsExit(final Context mContext, final String url) {
        new AsyncTask<Void, Void, ArrayList<AppList>>() {
            @Override
            protected ArrayList<AppList> doInBackground(Void... params) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
                        String strResponse = scanner.hasNext() ? scanner.next() : "";
                        ArrayList<AppList> appList = SetAppListPropertiesFromJSONArray(
                                new JSONObject(strResponse).getJSONArray("data"));
                        PreferencesUtils.getInstance(mContext).setPrefString("exit_json", strResponse);
                        return appList;
                    } finally {
                        conn.disconnect();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ArrayList<AppList> appList) {
                ((AppListListener) mContext).OnAppListReceivedExit(appList);
            }
        }.execute();
    }
}
