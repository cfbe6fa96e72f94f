/*
 * Shows a bundled HTML page of guidance in a WebView, with a back button that finishes the screen
 * and an ad area below. setNetworkdetail runs once from onCreate. If Utils.CheckNet finds a
 * connection, it fills llAdView with a newly built native ad and makes it visible; otherwise it
 * hides the area. A NetworkChangeReceiver is registered for connectivity broadcasts in onResume
 * and unregistered in onPause.
 */
package melsario.bluewhale.Activity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import melsario.bluewhale.R;
import melsario.bluewhale.parser.NetworkChangeReceiver;
import melsario.bluewhale.parser.Utils;

public class Parents extends AppCompatActivity {

    private ImageView back;
    private WebView webview1;
    private LinearLayout llAdView;
    private NetworkChangeReceiver mNetworkBroadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parents);


        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webview1 = (WebView) findViewById(R.id.webview1);
        webview1.loadUrl("file:///android_asset/what_can.html");

        llAdView =(LinearLayout)findViewById(R.id.llAdView);

        setNetworkdetail();

    }

    public void showADmobNativeAd(Context mContext, LinearLayout llAdView) {
        // Creates a new 360 by 100 ad view, gives it the admob_native unit id and starts the
        // request before inserting it.
        NativeExpressAdView adViewadmob = new NativeExpressAdView(mContext);
        adViewadmob.setAdSize(new AdSize(360, 100));
        adViewadmob.setAdUnitId(mContext.getString(R.string.admob_native));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewadmob.loadAd(adRequest);
        // Clearing the container before adding keeps a single ad in it even if this method runs
        // again.
        if (llAdView != null)
            llAdView.removeAllViews();

        llAdView.addView(adViewadmob);

    }

    public void setNetworkdetail(){
        if(Utils.CheckNet(this))
        {
            showADmobNativeAd(this,llAdView);
            // The panel is only made visible after an ad view has been inserted; with no
            // connection it is removed from layout with GONE.
            llAdView.setVisibility(View.VISIBLE);
        }
        else{
            llAdView.setVisibility(View.GONE);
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
        // Undoes the onResume registration, so a new receiver object is created and registered on
        // every resume.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }


}
