package com.lorledor.androidsuite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Ad step between picking an entry and its detail page. Every path ends in Aktifbolge, which
 * passes the "lorledor" and "ruyaisim" extras on to WebSayfa.
 */
public class Ads extends Activity {

    private InterstitialAd mInterstitialAd;
    private static final Random rand = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adsscreen);

        // The close image lets the user skip the ad and continue at once.
        ImageView kapat= (ImageView) findViewById(R.id.kapat);
		kapat.setOnClickListener(new View.OnClickListener() {
			@Override
		    public void onClick(View v) {
				Aktifbolge();			
			}
		});

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        SplashUtilty util = new SplashUtilty();
        boolean isNetwork = util.checkConnection(getApplicationContext());

        // When offline, the ad is not waited for and the detail page opens straight away.
        if (isNetwork == true) {
            mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Closed already: the detail page is open, so the ad is not shown.
                    if (isFinishing()) {
                        return;
                    }
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Aktifbolge();
                        Toast.makeText(getApplicationContext(), "Ad did not load", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (!isFinishing()) {
                        Aktifbolge();
                    }
                }

                // Continue only after the shown ad has been dismissed.
                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    Aktifbolge();
                }
            });
        } else {
            Aktifbolge();
        }

    }

    /**
     * finish() keeps this screen off the back stack, so pressing back in WebSayfa does not return
     * to the ad.
     */
    private void Aktifbolge() {

        Intent k = getIntent();

        String ruyaid = k.getStringExtra("lorledor");
        String ruyaisim = k.getStringExtra("ruyaisim");

        // attach an intent object to link to the second activity
        Intent gerigel = new Intent(getApplicationContext(), WebSayfa.class);

        gerigel.putExtra("lorledor", ruyaid);
        gerigel.putExtra("ruyaisim", ruyaisim);
        // start the activity connect to the specified class
        startActivity(gerigel);
        // finish the current activity if we don't want to re-visit it
        finish();
    }
}
