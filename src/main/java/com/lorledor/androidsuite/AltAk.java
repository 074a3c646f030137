/*
 * Shows one page of entries for the letter in the "harfid" extra, 20 rows per page, with the page
 * number and page count taken from the "sayfano" and "sonsayfa" extras. The paging buttons start
 * this activity again with the page number moved by one, then finish the current copy. A tap on a
 * row looks the row up again and opens its detail page, going through Ads when a connection is
 * found. The search dialog hands its keyword to AraAk.
 */
package com.lorledor.androidsuite;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class AltAk extends Activity {

    TextView tv_degera, baslikalani;
    DBHelper dbhelper;
    /**
     * Rows per page. The same value sets the query offset both in onCreate and in the item click
     * handler, so the two must agree.
     */
    int kacar = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ana_lay);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();
        mAdView.loadAd(adRequests);

        final Button butona = (Button) findViewById(R.id.butona);
        final Button butonb = (Button) findViewById(R.id.butonb);
        final Button butonc = (Button) findViewById(R.id.butonc);
        final Button butond = (Button) findViewById(R.id.butond);
        final Button butone = (Button) findViewById(R.id.butone);

        Intent k = getIntent();

        final String harfid = k.getStringExtra("harfid");
        String harf = k.getStringExtra("harf");
        String sonsayfa = k.getStringExtra("sonsayfa");
        String sayfanox = k.getStringExtra("sayfano");

        // All three extras must be numeric strings, or parseInt throws before the list is filled.
        int harfno = Integer.parseInt(harfid);
        int sayfano = Integer.parseInt(sayfanox);
        int sonsayfano = Integer.parseInt(sonsayfa);

        // Offset of the first row on this page: with 20 rows per page, page 1 gives 0 and page 3
        // gives 40.
        int ilkgosterim = kacar * sayfano - kacar;

        // Hiding previous on page 1 and next on the last page keeps sayfano between 1 and
        // sonsayfa. The click handlers do no range check of their own.
        if (sayfano == 1) {
            butond.setVisibility(View.INVISIBLE);
        }

        if (sayfano == sonsayfano) {
            butonc.setVisibility(View.INVISIBLE);
        }

        baslikalani = (TextView) findViewById(R.id.header_text);
        // Header reads as page/count, for example 3/7.
        baslikalani.setText(sayfanox + "/" + sonsayfa);

         /*Buton click başla*/
        butona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed only calls the default handling, which closes this page and
                // returns to the previous screen.
                onBackPressed();
            }
        });

        butonb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String PACKAGE_NAME = getApplicationContext().getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares a store link built from this app's package name as plain text, through
                // any app that accepts ACTION_SEND.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        butonc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are read again from the intent rather than reusing the parsed values. The
                // new page gets the same harfid and sonsayfa, with sayfano plus one.
                Intent k = getIntent();
                String harfid = k.getStringExtra("harfid");
                String sayfano = k.getStringExtra("sayfano");
                String sonsayfa = k.getStringExtra("sonsayfa");

                int sayiyeni = Integer.parseInt(sayfano) + 1;
                String sayiekle = String.valueOf(sayiyeni);

                Intent altsayfa = new Intent(AltAk.this, AltAk.class);
                altsayfa.putExtra("harfid", harfid);
                altsayfa.putExtra("sayfano", sayiekle);
                altsayfa.putExtra("sonsayfa", sonsayfa);

                startActivity(altsayfa);

                // Finishing after starting the next page keeps a single list page on the back
                // stack, so back leaves the list instead of stepping through every page.
                finish();
            }
        });

        butond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent k = getIntent();
                String harfid = k.getStringExtra("harfid");
                String sayfano = k.getStringExtra("sayfano");
                String sonsayfa = k.getStringExtra("sonsayfa");

                // Same as the next-page handler, with the page number lowered by one.
                int sayiyeni = Integer.parseInt(sayfano) - 1;
                String sayicikar = String.valueOf(sayiyeni);

                Intent altsayfa = new Intent(AltAk.this, AltAk.class);
                altsayfa.putExtra("harfid", harfid);
                altsayfa.putExtra("sayfano", sayicikar);
                altsayfa.putExtra("sonsayfa", sonsayfa);

                startActivity(altsayfa);

                finish();
            }
        });


        butone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(AltAk.this);

                alert.setTitle(R.string.app_name);

                final EditText input = new EditText(AltAk.this);

                alert.setView(input);


                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int whichButton) {

                        String aradeger = input.getText().toString();

                        // An empty keyword only shows a toast. The dialog still closes, because
                        // the positive button dismisses it.
                        if (TextUtils.isEmpty(aradeger)) {
                            Toast.makeText(getApplicationContext(), "You did not enter a keyword!", Toast.LENGTH_LONG).show();
                        } else {

                            Intent altsayfa = new Intent(getApplicationContext(), AraAk.class);

                            altsayfa.putExtra("ara", aradeger);

                            startActivity(altsayfa);

                            // This list page is closed once the search results open.
                            finish();
                        }


                    }
                });

                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Canceled.
                    }
                });

                alert.show();
            }
        });


        // the fields to populate in our list
        String[] from = {"ruya"};
        // the XML defined views which the data will be bound to
        int[] to = {R.id.degera};

        dbhelper = new DBHelper(this);
        try {
            // If creating the database fails, the exception is only printed and the query below
            // still runs.
            dbhelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // getAlt receives the letter number and the page offset. The adapter keeps using this
        // cursor, so it is not closed here.
        Cursor c = dbhelper.getAlt(harfno, ilkgosterim);

        // A CursorAdapter needs an _id column in the cursor. Only the "ruya" column is shown,
        // bound to the degera view of each row.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(
                getApplicationContext(),
                R.layout.activity_column,
                c,
                from,
                to,
                CursorAdapter.FLAG_AUTO_REQUERY);

        ListView list = (ListView) findViewById(R.id.listView);

        list.setAdapter(adapter);

        // Define what happens when a list item is clicked
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                Intent k = getIntent();

                String harfid = k.getStringExtra("harfid");
                String sonsayfa = k.getStringExtra("sonsayfa");
                String sayfanox = k.getStringExtra("sayfano");

                int harfno = Integer.parseInt(harfid);
                int sayfano = Integer.parseInt(sayfanox);
                int sonsayfano = Integer.parseInt(sonsayfa);

                int ilkgosterim = kacar * sayfano - kacar;

                // The row is fetched again with the same letter and offset instead of being read
                // from the adapter. The tapped position only matches if the query returns rows in
                // the same order.
                Cursor c = dbhelper.getAlt(harfno, ilkgosterim);
                c.moveToPosition(position);
                // read the columns from the database and put them into variables

                String veri_id = c.getString(0);
                // Column 0 goes out as the id and column 2 as the name.
                String veri_isim = c.getString(2);
                // This second cursor is closed once both values are read.
                c.close();
                tv_degera = (TextView) view.findViewById(R.id.degera);

                SplashUtilty util = new SplashUtilty();
                boolean isNetwork = util.checkConnection(getApplicationContext());

                // With a connection, the tap goes through Ads, which forwards the same two extras
                // to WebSayfa. Without one, the detail page opens directly. This page is not
                // finished, so back returns to the list.
                if (isNetwork == true) {

                    Intent modify_intent = new Intent(getApplicationContext(), Ads.class);
                    modify_intent.putExtra("lorledor", veri_id);
                    modify_intent.putExtra("ruyaisim", veri_isim);
                    startActivity(modify_intent);

                } else {
                    Intent modify_intent = new Intent(getApplicationContext(), WebSayfa.class);
                    modify_intent.putExtra("lorledor", veri_id);
                    modify_intent.putExtra("ruyaisim", veri_isim);
                    startActivity(modify_intent);

                }

            }

        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
