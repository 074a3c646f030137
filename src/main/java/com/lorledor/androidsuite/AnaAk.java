/*
 * Shows the launcher screen: the app name as header, only the back button, and a list of the
 * letters that have entries. It first copies the shipped database into place, then lists
 * DBHelper.getHarfler's rows through a SimpleCursorAdapter. Tapping a row starts AltAk at page one
 * of that letter, passing every value as a string extra.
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

import java.io.IOException;

/**
 * First screen: the letters that have entries. A letter opens AltAk at its first page.
 */
public class AnaAk extends Activity {

    TextView baslikalani;
    DBHelper dbhelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ana_lay);

        baslikalani = (TextView) findViewById(R.id.header_text);
        baslikalani.setText(R.string.app_name);

        Button butona = (Button) findViewById(R.id.butona);
        // Share, next, previous and search have no use on this screen.
        findViewById(R.id.butonb).setVisibility(View.INVISIBLE);
        findViewById(R.id.butonc).setVisibility(View.INVISIBLE);
        findViewById(R.id.butond).setVisibility(View.INVISIBLE);
        findViewById(R.id.butone).setVisibility(View.INVISIBLE);

        butona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back here has the Activity default, which finishes this first screen.
                onBackPressed();
            }
        });

        // The copy must come before the first query, because getHarfler's getReadableDatabase
        // would otherwise create an empty file at that path, and createDataBase skips its copy
        // whenever a file exists.
        dbhelper = new DBHelper(this);
        try {
            dbhelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each row binds the harf column into R.id.degera; CursorAdapter also needs an _id column,
        // which getHarfler supplies.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(
                getApplicationContext(),
                R.layout.activity_column,
                dbhelper.getHarfler(),
                new String[]{"harf"},
                new int[]{R.id.degera},
                CursorAdapter.FLAG_AUTO_REQUERY);

        ListView list = (ListView) findViewById(R.id.listView);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Columns: 0 the letter's id, 1 the letter, 2 its last page.
                Cursor c = (Cursor) parent.getItemAtPosition(position);

                Intent altsayfa = new Intent(AnaAk.this, AltAk.class);
                altsayfa.putExtra("harfid", c.getString(0));
                altsayfa.putExtra("harf", c.getString(1));
                altsayfa.putExtra("sayfano", "1");
                // sonsayfa is getHarfler's page count, so a letter with 25 entries at 20 a page
                // gives 2.
                altsayfa.putExtra("sonsayfa", c.getString(2));
                startActivity(altsayfa);
            }
        });
    }
}
