/*
 * Displays a bundled HTML page of reported cases in a WebView, with a back button that finishes
 * the screen and a native ad panel. During onCreate, setNetworkdetail asks Utils.CheckNet whether
 * a connection exists. If one does, it puts a fresh ad into llAdView and shows it; if not, it
 * hides the panel with GONE. A NetworkChangeReceiver listens for connectivity broadcasts from
 * onResume until onPause.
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

public class ReportedCase extends AppCompatActivity {

    private ImageView back;
    private NetworkChangeReceiver mNetworkBroadcastReceiver;
    private WebView webview1;
    private LinearLayout llAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reported_case);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webview1 = (WebView) findViewById(R.id.webview1);
        webview1.loadUrl("file:///android_asset/repoated_Case.html");

        llAdView =(LinearLayout)findViewById(R.id.llAdView);

        setNetworkdetail();
    }

    public void showADmobNativeAd(Context mContext, LinearLayout llAdView) {
        // Builds a new 360 by 100 native ad, sets the unit id from the admob_native string
        // resource and starts loading it.
        NativeExpressAdView adViewadmob = new NativeExpressAdView(mContext);
        adViewadmob.setAdSize(new AdSize(360, 100));
        adViewadmob.setAdUnitId(mContext.getString(R.string.admob_native));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewadmob.loadAd(adRequest);
        // Existing children are removed first, so calling this again replaces the ad rather than
        // adding a second one.
        if (llAdView != null)
            llAdView.removeAllViews();

        llAdView.addView(adViewadmob);

    }

    public void setNetworkdetail(){
        // ReportedCase.this is the same activity as the plain this used for the ad call below.
        if(Utils.CheckNet(ReportedCase.this))
        {
            showADmobNativeAd(this,llAdView);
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
        // Balances the registration made in onResume, so each resume registers one new receiver
        // and each pause removes it.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }


}
