/*
 * Shows a bundled HTML page in a WebView, with a back button that closes the screen and an AdMob
 * native ad strip shown only when a network connection exists. onCreate wires the views, then
 * setNetworkdetail checks connectivity once and either fills and shows llAdView or hides it. While
 * the screen is resumed, a NetworkChangeReceiver built with this activity listens for connectivity
 * broadcasts.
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

/**
 * Shows the bundled page on the game's structure, with a native ad only when online.
 */
public class gameStructure extends AppCompatActivity {

    private ImageView back;
    private WebView webview1;
    private LinearLayout llAdView;
    private NetworkChangeReceiver mNetworkBroadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_structure);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webview1 = (WebView) findViewById(R.id.webview1);
        webview1.loadUrl("file:///android_asset/game_structure.html");

        llAdView =(LinearLayout)findViewById(R.id.llAdView);

        // This must run after llAdView is looked up, because setNetworkdetail reads that field.
        setNetworkdetail();

    }

    public void showADmobNativeAd(Context mContext, LinearLayout llAdView) {
        NativeExpressAdView adViewadmob = new NativeExpressAdView(mContext);
        // The ad is sized at 360 by 100 dp.
        adViewadmob.setAdSize(new AdSize(360, 100));
        adViewadmob.setAdUnitId(mContext.getString(R.string.admob_native));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewadmob.loadAd(adRequest);
        // Clearing the container first means repeated calls leave one ad view in it, not a growing
        // stack.
        if (llAdView != null)
            llAdView.removeAllViews();

        llAdView.addView(adViewadmob);

    }

    public void setNetworkdetail(){
        // When there is no network, the container is hidden and no ad is requested.
        if(Utils.CheckNet(this))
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
        // A fresh receiver is registered on every resume and is paired with the unregister call in
        // onPause.
        mNetworkBroadcastReceiver = new NetworkChangeReceiver(this);
        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This unregisters the receiver registered in the matching onResume, so broadcasts stop
        // reaching a paused screen.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }


}
