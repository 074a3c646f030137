/*
 * Lists the entries that match the keyword passed as the "ara" extra, reusing the list layout with
 * paging and search hidden. A tap runs the same search again, reads the tapped row and opens its
 * detail page directly, with no ad step. Going back opens AnaAk at its first page instead of
 * returning to the previous screen.
 */
package com.lorledor.androidsuite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class AraAk extends Activity {

    TextView tv_degera, baslikalani;
    DBHelper dbhelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ana_lay);

        Intent k = getIntent();

        String ara = k.getStringExtra("ara");


        baslikalani = (TextView) findViewById(R.id.header_text);
        baslikalani.setText(R.string.app_name);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();
        mAdView.loadAd(adRequests);

        Button butona = (Button) findViewById(R.id.butona);
        Button butonb = (Button) findViewById(R.id.butonb);
        Button butonc = (Button) findViewById(R.id.butonc);
        Button butond = (Button) findViewById(R.id.butond);
        Button butone = (Button) findViewById(R.id.butone);

        // Results form one list with no paging, so next, previous and a new search are hidden.
        // Only back and share stay visible.
        butone.setVisibility(View.INVISIBLE);
        butonc.setVisibility(View.INVISIBLE);
        butond.setVisibility(View.INVISIBLE);

         /*Buton click başla*/
        butona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button goes through the override below, so it also lands on AnaAk.
                onBackPressed();
            }
        });

        butonb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String PACKAGE_NAME = getApplicationContext().getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // the fields to populate in our list
        String[] from = {"ruya"};
        // the XML defined views which the data will be bound to
        int[] to = {R.id.degera};

        dbhelper = new DBHelper(this);
        try {
            // A failure here is only printed, and the search below still runs.
            dbhelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The keyword goes to getAra unchanged. The adapter keeps this cursor, and like any
        // CursorAdapter it needs an _id column.
        Cursor c = dbhelper.getAra(ara);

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

                String ara = getIntent().getStringExtra("ara");
                // The search is repeated and the tapped position is read from the new cursor, so
                // both queries must return rows in the same order. Column 0 is the id and column 2
                // the name.
                Cursor c = dbhelper.getAra(ara);
                c.moveToPosition(position);
                // read the columns from the database and put them into variables

                String veri_id = c.getString(0);
                String veri_isim = c.getString(2);
                // This cursor is closed once both values are read.
                c.close();
                tv_degera = (TextView) view.findViewById(R.id.degera);

                // Search results skip Ads and open WebSayfa straight away, whether or not a
                // connection is present.
                Intent modify_intent = new Intent(getApplicationContext(), WebSayfa.class);
                modify_intent.putExtra("lorledor", veri_id);
                modify_intent.putExtra("ruyaisim", veri_isim);
                startActivity(modify_intent);

            }

        });


    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished. AnaAk starts with "1" for both
        // sayfano and baslangic, and the results page stays on the back stack beneath it.
        Intent intent = new Intent(this, AnaAk.class);
        intent.putExtra("sayfano", "1");
        intent.putExtra("baslangic", "1");
        startActivity(intent);
    }
}
