/*
 * Reads one entry by id from the database and shows its name and HTML detail text, with a banner
 * ad below them. The name shown comes from the database row, not from the "ruyaisim" extra.
 */
package com.lorledor.androidsuite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.Random;

/**
 * Detail page for the entry whose id arrives as the "lorledor" extra. The extra must be numeric,
 * or parseInt throws.
 */
public class WebSayfa extends AppCompatActivity {
    TextView baslikalani, detayalani;
    WebView web;
    DBHelper dbhelper;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private static final Random rand = new Random();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_detay_ic);

        Intent k = getIntent();

        String ruyaid = k.getStringExtra("lorledor");
        String ruyaisim = k.getStringExtra("ruyaisim");

        int ruyano = Integer.parseInt(ruyaid);

        dbhelper = new DBHelper(this);
        try {
            // A failure here is only printed, and the lookup below still runs.
            dbhelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Cursor c = dbhelper.getGoster(ruyano);
        // If getGoster returns no row, moveToFirst returns false and the getString calls below
        // throw. Column 2 holds the name and column 3 the detail.
        c.moveToFirst();

        String veri_isim = c.getString(2);
        String veri_detay = c.getString(3);
        c.close();
        // Both strings are read before the cursor and the helper are closed, so nothing below
        // touches the database.
        dbhelper.close();


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();
        mAdView.loadAd(adRequests);


        Button butona = (Button) findViewById(R.id.butona);
        Button butonc = (Button) findViewById(R.id.butonc);
        Button butond = (Button) findViewById(R.id.butond);
        // A detail page has no paging, so previous and next are hidden.
        butonc.setVisibility(View.INVISIBLE);
        butond.setVisibility(View.INVISIBLE);

        butona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        baslikalani = (TextView) findViewById(R.id.textTitle);
        detayalani = (TextView) findViewById(R.id.detay);

        // Stored values are parsed as HTML, so tags in the name or detail render as formatting.
        baslikalani.setText(Html.fromHtml(veri_isim));
        detayalani.setText(Html.fromHtml(veri_detay));

        // Lets the detail TextView scroll its own text when it is longer than the view.
        detayalani.setMovementMethod(new ScrollingMovementMethod());


    }

    /**
     * Shows the interstitial only when one is assigned and loaded. Otherwise it shows a short
     * toast.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
