/*
 * Builds AnaAk through Robolectric's setup, which runs create, start and resume, then prints its
 * header, the labels of its visible buttons and the text of each list row. It asserts nothing, so
 * it fails only if the screen throws or a view is missing.
 */
package com.lorledor.androidsuite;

import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: opens the launcher AnaAk in Robolectric and prints what its screen shows: the header, its
 * visible buttons and the rows of its list.
 * Run alone with: mvn -q test -Dtest=Baslat
 */
@RunWith(RobolectricTestRunner.class)
public class Baslat {

    @Test
    public void baslat() {
        AnaAk ana = Robolectric.buildActivity(AnaAk.class).setup().get();
        System.out.println(((TextView) ana.findViewById(R.id.header_text)).getText());
        for (int id : new int[]{R.id.butona, R.id.butonb, R.id.butond, R.id.butonc, R.id.butone}) {
            Button buton = (Button) ana.findViewById(id);
            // Hidden buttons are skipped, so for AnaAk only butona's label prints.
            if (buton.getVisibility() == View.VISIBLE) {
                System.out.println("[" + buton.getText() + "]");
            }
        }
        ListView list = (ListView) ana.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate and bind a fresh row for each index.
            TextView satir = (TextView) adapter.getView(i, null, list).findViewById(R.id.degera);
            System.out.println("  " + satir.getText());
        }
    }
}
