package com.lorledor.androidsuite;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: opens the launcher AnaAk in Robolectric and prints what its screen shows.
 * Run alone with: mvn -q test -Dtest=Baslat
 */
@RunWith(RobolectricTestRunner.class)
public class Baslat {

    @Test
    public void baslat() {
        AnaAk ana = Robolectric.buildActivity(AnaAk.class).setup().get();
        System.out.println(((TextView) ana.findViewById(R.id.header_text)).getText());
        ListView list = (ListView) ana.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView satir = (TextView) adapter.getView(i, null, list).findViewById(R.id.degera);
            System.out.println("  " + satir.getText());
        }
    }
}
