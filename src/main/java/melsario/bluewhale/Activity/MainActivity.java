/*
 * Acts as the app's menu: four buttons open the structure, reported-case, parents and intro
 * screens. Each tap also tries to show a Facebook interstitial that starts loading in onCreate.
 * Two AdMob native ads are placed into llAdView and llAdView1 at creation, without a connectivity
 * check. The back key opens ExitActivity for a result, and a RESULT_OK reply finishes this
 * activity, so confirming exit there closes both screens. A NetworkChangeReceiver is registered
 * for connectivity broadcasts in onResume and removed in onPause.
 */
package melsario.bluewhale.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import melsario.bluewhale.R;
import melsario.bluewhale.parser.NetworkChangeReceiver;

public class MainActivity extends AppCompatActivity implements View.OnClickListener  {

    private Button game_str,game_rep,game_do,intro;
    private ImageView back;
    private LinearLayout llAdView,llAdView1;
    private NetworkChangeReceiver mNetworkBroadcastReceiver;
    /**
     * Created once in onCreate and reloaded after each dismissal, so that a later tap normally
     * finds an ad ready.
     */
    private InterstitialAd interstitialAdFB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Loading starts before any button can be tapped, which gives the ad time to arrive before
        // the first navigation.
        loadFBInterstitialAd();


        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        game_str = (Button) findViewById(R.id.game_str);
        game_rep = (Button) findViewById(R.id.game_rep);
        game_do = (Button) findViewById(R.id.game_do);
        intro = (Button) findViewById(R.id.intro);

        game_str.setOnClickListener(this);
        game_rep.setOnClickListener(this);
        game_do.setOnClickListener(this);
        intro.setOnClickListener(this);

        llAdView = (LinearLayout) findViewById(R.id.llAdView);
        llAdView1 = (LinearLayout) findViewById(R.id.llAdView1);

        showADmobNativeAd(this, llAdView);

        showADmobNativeAd(this, llAdView1);

    }



    @Override
    public void onClick(View v) {
        // Each case starts the target screen first and then tries the interstitial. If no ad is
        // loaded, the navigation still happens, just without an ad.
        switch (v.getId()) {
            case R.id.game_str:
                startActivity(new Intent(this, gameStructure.class));
                showFBInterstitial();
                break;

            case R.id.game_rep:
                startActivity(new Intent(this, ReportedCase.class));
                showFBInterstitial();
                break;

            case R.id.intro:
                startActivity(new Intent(this, Intro.class));
                showFBInterstitial();
                break;


            case R.id.game_do:
                startActivity(new Intent(this, Parents.class));
                showFBInterstitial();
                break;

        }
    }

    private void loadFBInterstitialAd() {
        interstitialAdFB = new InterstitialAd(this, this.getResources().getString(R.string.fb_interstitial));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal prepares a fresh ad for the following tap.
                interstitialAdFB.loadAd();
            }
        });
        interstitialAdFB.loadAd();
    }

    private void showFBInterstitial() {
        if (interstitialAdFB != null) {
            // The isAdLoaded check guards show, so a tap before loading finishes, or after a
            // failed load, simply skips the ad.
            if (interstitialAdFB.isAdLoaded()) {
                interstitialAdFB.show();
            }
        }
    }



    public void showADmobNativeAd(Context mContext, LinearLayout llAdView) {
        NativeExpressAdView adViewadmob = new NativeExpressAdView(mContext);
        // Builds a 360 by 100 ad with the admob_native unit id. removeAllViews before addView
        // leaves each container holding only the newest ad.
        adViewadmob.setAdSize(new AdSize(360, 100));
        adViewadmob.setAdUnitId(mContext.getString(R.string.admob_native));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adViewadmob.loadAd(adRequest);
        if (llAdView != null)
            llAdView.removeAllViews();

        llAdView.addView(adViewadmob);

    }

    @Override
    public void onBackPressed() {
        // Back does not close this screen directly. Request code 1 is passed, but onActivityResult
        // looks only at resultCode.
        startActivityForResult(new Intent(this, ExitActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ExitActivity's Yes button sets RESULT_OK. Pressing No leaves the default
        // RESULT_CANCELED, so the menu stays open.
        if (resultCode == RESULT_OK) {
            finish();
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
        // Matches the registration in onResume, so the receiver is only registered while the
        // screen is resumed.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }


}
