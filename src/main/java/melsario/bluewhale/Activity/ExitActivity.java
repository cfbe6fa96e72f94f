/*
 * Shows an exit confirmation screen with a grid of other apps. The Yes button returns RESULT_OK
 * before finishing, which lets the launching screen close too, while No only finishes. On
 * creation, if Utils.CheckNet reports a connection, the app list is requested through
 * AppListJSONParser, with this activity as its listener. The list already held in the static
 * Utils.exitAppLists is shown at once when it is non-empty. Offline, the JSON saved under the
 * "exit_json" preference is parsed instead. Each path that has data ends in setRecyclerView, and a
 * NetworkChangeReceiver is registered in onResume and unregistered in onPause.
 */
package melsario.bluewhale.Activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import melsario.bluewhale.Adapter.AppListAdapterBack;
import melsario.bluewhale.R;
import melsario.bluewhale.parser.AppList;
import melsario.bluewhale.parser.AppListJSONParser;
import melsario.bluewhale.parser.NetworkChangeReceiver;
import melsario.bluewhale.parser.PreferencesUtils;
import melsario.bluewhale.parser.Utils;

public class ExitActivity extends AppCompatActivity implements AppListJSONParser.AppListListener {

    private TextView no, yes;
    private PreferencesUtils pref;
    AppListJSONParser objAppListJSONParser;
    BroadcastReceiver mNetworkBroadcastReceiver;
    /**
     * Backing list for the grid adapter; setRecyclerView clears and refills this same list rather
     * than replacing it.
     */
    ArrayList<AppList> appList;
    GridView grid_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        objAppListJSONParser = new AppListJSONParser();
        pref = PreferencesUtils.getInstance(this);

        bindConfirmExit();
        setNetworkdetail();
    }

    private void bindConfirmExit() {

        appList = new ArrayList<AppList>();
        grid_list = (GridView) findViewById(R.id.gvAppList);
        no = (TextView) findViewById(R.id.btnNo);
        yes = (TextView) findViewById(R.id.btnYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is the value the caller's onActivityResult checks before finishing
                // itself as well.
                setResult(RESULT_OK);
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called after finish so that the enter_transition animation is used when this
                // screen closes.
                overridePendingTransition(R.anim.enter_transition, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void OnAppListReceived(ArrayList<AppList> appMasters) {

    }


    @Override
    public void OnAppListReceivedExit(ArrayList<AppList> appMasters) {
        // A null or empty result is ignored, so whatever the grid already shows, such as the
        // cached list, stays on screen.
        if (appMasters != null && appMasters.size() > 0) {
            // Storing the list in the static field lets the next opening of this screen show it
            // straight away.
            Utils.exitAppLists = appMasters;
            setRecyclerView(appMasters);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNetworkBroadcastReceiver = new NetworkChangeReceiver(this);
        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mNetworkBroadcastReceiver);
    }

    public void setNetworkdetail() {
        if (Utils.CheckNet(ExitActivity.this)) {
            requestAppListExit();
            if (Utils.exitAppLists.size() > 0) {
                setRecyclerView(Utils.exitAppLists);
            } else {
                requestAppListExit();
            }
        } else {
            showMoreApps();
        }

    }

    private void showMoreApps() {
        // Offline fallback: the preference holds a JSON object whose "data" array lists the apps.
        // A missing, malformed or empty payload leaves the grid unchanged, and parse errors are
        // only printed.
        String strResponse = pref.getPrefString("exit_json");
        if (!TextUtils.isEmpty(strResponse)) {
            try {
                JSONObject jObj = new JSONObject(strResponse);
                JSONArray jArray = jObj.getJSONArray("data");
                if (jArray.length() != 0) {
                    ArrayList<AppList> appList = objAppListJSONParser.SetAppListPropertiesFromJSONArray(jArray);
                    setRecyclerView(appList);
                }
            } catch (
                    JSONException e
                    ) {
                e.printStackTrace();
            }
        }

    }



    private void requestAppListExit() {
        objAppListJSONParser.SelectAllAppsExit(this, Utils.strURLExitHalf);
    }

    private void setRecyclerView(ArrayList<AppList> lstAppLists) {

        // Clearing first makes each call replace the shown list, so a cached list followed by a
        // fresh one does not show every entry twice.
        appList.clear();
        for (int d = 0; d < lstAppLists.size(); d++) {
            appList.add(lstAppLists.get(d));
            Log.d("size", "setRecyclerView: " + appList.size());
        }

        final AppListAdapterBack adapterApp = new AppListAdapterBack(this, appList);
        // runOnUiThread sets the adapter on the main thread, and runs it immediately when already
        // on that thread.
        runOnUiThread(new Runnable() {
            public void run() {
                grid_list.setAdapter(adapterApp);
            }
        });

        grid_list.setVisibility(View.VISIBLE);
    }


}
