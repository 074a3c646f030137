/*
 * Follows each job of the app end to end in Robolectric. Each test starts AnaAk, taps rows and
 * buttons, and opens the next screen from the intent the current one started, so every screen
 * receives exactly the extras the app passes. The data are the shipped database's: letters A to C
 * have entries, A has 25 and D none. Offline cases make getActiveNetworkInfo return null, and
 * idling the main looper runs posted work such as the stub interstitial's load.
 */
package com.lorledor.androidsuite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the app, followed from the launcher AnaAk as the system starts each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {

    // Opens the screen that the given one started last, with its intent.
    private static <T extends Activity> T sonraki(Activity a, Class<T> tur) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through
        // later starts; the class check fails early when a tap opened the wrong screen.
        Intent k = shadowOf(a).getNextStartedActivity();
        assertEquals(tur.getName(), k.getComponent().getClassName());
        return Robolectric.buildActivity(tur, k).setup().get();
    }

    private static ListView liste(Activity a) {
        return (ListView) a.findViewById(R.id.listView);
    }

    private static String satir(ListView l, int i) {
        // The row itself is the TextView; a null convertView gives a freshly bound row.
        return ((TextView) l.getAdapter().getView(i, null, l)).getText().toString();
    }

    private static void tikla(ListView l, int i) {
        // Passes the adapter's id for the row, so the item click listener gets the same position
        // and id as from a real tap.
        l.performItemClick(l.getAdapter().getView(i, null, l), i, l.getAdapter().getItemId(i));
    }

    private static void tikla(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String yazi(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void cevrimdisi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline for the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    // The first page of letter A, which has 25 entries.
    private static AltAk harfA() {
        AnaAk ana = Robolectric.buildActivity(AnaAk.class).setup().get();
        // Row 0 is A, since getHarfler orders letters by harf.
        tikla(liste(ana), 0);
        return sonraki(ana, AltAk.class);
    }

    // Types the keyword into AltAk's search dialog and presses Search.
    private static void aramaYap(AltAk alt, String kelime) {
        tikla(alt, R.id.butone);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(alert).getView()).setText(kelime);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the click posted to the main looper, such as the dialog's dismissal, before
        // the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AraAk ara(String kelime) {
        AltAk alt = harfA();
        aramaYap(alt, kelime);
        // Starting a search finishes the current page.
        assertTrue(alt.isFinishing());
        return sonraki(alt, AraAk.class);
    }

    @Test
    public void anaListsLettersWithEntriesAndOpensTheirFirstPage() {
        AnaAk ana = Robolectric.buildActivity(AnaAk.class).setup().get();
        ListView l = liste(ana);
        assertEquals("Dream Dictionary", yazi(ana, R.id.header_text));
        // D has no entries.
        assertEquals(3, l.getAdapter().getCount());
        assertEquals("C", satir(l, 2));

        tikla(l, 0);
        Intent k = shadowOf(ana).getNextStartedActivity();
        assertEquals("A", k.getStringExtra("harf"));
        assertEquals("1", k.getStringExtra("sayfano"));
        // A's 25 entries fill two pages of 20, while B fits on one.
        assertEquals("2", k.getStringExtra("sonsayfa"));
        tikla(l, 1);
        assertEquals("1", shadowOf(ana).getNextStartedActivity().getStringExtra("sonsayfa"));
    }

    @Test
    public void altPagesThroughALetter() {
        AltAk ilk = harfA();
        assertEquals("1/2", yazi(ilk, R.id.header_text));
        assertEquals(20, liste(ilk).getAdapter().getCount());
        assertEquals("Abyss", satir(liste(ilk), 0));
        // butond steps back a page and butonc forward, each hidden where there is no page to go
        // to.
        assertEquals(View.INVISIBLE, ilk.findViewById(R.id.butond).getVisibility());
        assertEquals(View.VISIBLE, ilk.findViewById(R.id.butonc).getVisibility());

        tikla(ilk, R.id.butonc);
        // Paging finishes the current AltAk and starts a new one for the target page rather than
        // reusing it.
        assertTrue(ilk.isFinishing());
        AltAk son = sonraki(ilk, AltAk.class);
        assertEquals("2/2", yazi(son, R.id.header_text));
        assertEquals(5, liste(son).getAdapter().getCount());
        assertEquals("Attic", satir(liste(son), 0));
        assertEquals(View.INVISIBLE, son.findViewById(R.id.butonc).getVisibility());
        assertEquals(View.VISIBLE, son.findViewById(R.id.butond).getVisibility());

        tikla(son, R.id.butond);
        assertEquals("1/2", yazi(sonraki(son, AltAk.class), R.id.header_text));

        tikla(son, R.id.butona);
        assertTrue(son.isFinishing());
    }

    @Test
    public void entryOpensTheAdStepOnlineAndTheDetailOffline() {
        AltAk son = harfA();
        tikla(son, R.id.butonc);
        son = sonraki(son, AltAk.class);
        // Row 1 of page 2 is the 22nd entry, Aunt; online it goes through the Ads step, offline
        // straight to WebSayfa.
        tikla(liste(son), 1);
        Intent k = shadowOf(son).getNextStartedActivity();
        assertEquals(Ads.class.getName(), k.getComponent().getClassName());
        assertEquals("Aunt", k.getStringExtra("ruyaisim"));

        cevrimdisi();
        tikla(liste(son), 1);
        assertEquals("Aunt", sonraki(son, WebSayfa.class).getIntent().getStringExtra("ruyaisim"));
    }

    @Test
    public void adStepShowsTheAdThenOpensTheDetail() {
        AltAk alt = harfA();
        tikla(liste(alt), 0);
        Ads ads = sonraki(alt, Ads.class);
        // Idling delivers the stub interstitial's load; its show closes at once, so Ads finishes
        // and starts WebSayfa.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.isFinishing());
        WebSayfa web = sonraki(ads, WebSayfa.class);
        assertEquals("Abyss", web.getIntent().getStringExtra("ruyaisim"));
        assertEquals("21", web.getIntent().getStringExtra("lorledor"));
    }

    @Test
    public void adStepGoesOnAtOnceOnCloseOrOffline() {
        AltAk alt = harfA();
        tikla(liste(alt), 0);
        Intent k = shadowOf(alt).getNextStartedActivity();

        // Before the ad has loaded.
        Ads ads = Robolectric.buildActivity(Ads.class, k).create().get();
        tikla(ads, R.id.kapat);
        assertEquals("21", sonraki(ads, WebSayfa.class).getIntent().getStringExtra("lorledor"));
        // The ad that loads after the close neither shows nor opens a second detail page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(ads).getNextStartedActivity());

        cevrimdisi();
        // Offline, Ads finishes and opens the detail during create itself.
        ads = Robolectric.buildActivity(Ads.class, k).create().get();
        assertTrue(ads.isFinishing());
        assertEquals("21", sonraki(ads, WebSayfa.class).getIntent().getStringExtra("lorledor"));
    }

    @Test
    public void detailShowsTheEntryAsStyledText() {
        cevrimdisi();
        AltAk alt = harfA();
        tikla(liste(alt), 0);
        WebSayfa web = sonraki(alt, WebSayfa.class);
        assertEquals("Abyss", yazi(web, R.id.textTitle));
        CharSequence detay = ((TextView) web.findViewById(R.id.detay)).getText();
        assertTrue(detay.toString().startsWith("Seeing abyss in a dream"));
        // The detail text carries two StyleSpans, so it is set as styled markup rather than plain
        // text.
        assertEquals(2, ((Spanned) detay).getSpans(0, detay.length(), StyleSpan.class).length);
        assertEquals(View.INVISIBLE, web.findViewById(R.id.butonc).getVisibility());
        assertEquals(View.INVISIBLE, web.findViewById(R.id.butond).getVisibility());

        tikla(web, R.id.butona);
        assertTrue(web.isFinishing());
    }

    @Test
    public void searchNeedsAKeywordAndCancelCloses() {
        AltAk alt = harfA();
        // An empty keyword only shows a toast: AltAk stays open and starts nothing.
        aramaYap(alt, "");
        assertEquals("You did not enter a keyword!", ShadowToast.getTextOfLatestToast());
        assertFalse(alt.isFinishing());
        assertEquals(null, shadowOf(alt).getNextStartedActivity());

        tikla(alt, R.id.butone);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog and leaves the page open.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertFalse(alt.isFinishing());
    }

    @Test
    public void searchListsMatchesThatOpenTheirDetail() {
        AraAk ara = ara("an");
        assertEquals("an", ara.getIntent().getStringExtra("ara"));
        ListView l = liste(ara);
        // Airplane, Anchor, Angel, Ant, Antelope, Avalanche, Candle: anywhere in the name, in any case.
        assertEquals(7, l.getAdapter().getCount());
        assertEquals("Candle", satir(l, 6));

        // Search rows open WebSayfa directly, without the Ads step, even though the network is up
        // here.
        tikla(l, 6);
        assertEquals("Candle", yazi(sonraki(ara, WebSayfa.class), R.id.textTitle));

        tikla(ara, R.id.butona);
        // Back from search starts AnaAk anew, which sonraki checks.
        sonraki(ara, AnaAk.class);
    }

    @Test
    public void shareSendsTheStoreLink() {
        AltAk alt = harfA();
        AraAk ara = ara("cake");
        for (Activity a : new Activity[]{alt, ara}) {
            // butonb shares the same store link from both screens.
            tikla(a, R.id.butonb);
            Intent k = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, k.getAction());
            assertEquals("text/plain", k.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.lorledor.androidsuite",
                    k.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void screensLoadTheirBanners() {
        cevrimdisi();
        AltAk alt = harfA();
        tikla(liste(alt), 0);
        // ara builds its own AltAk, so the WebSayfa intent from the tap above is still alt's next
        // start when sonraki runs last.
        for (Activity a : new Activity[]{alt, ara("cake"), sonraki(alt, WebSayfa.class)}) {
            // The stub AdView keeps the request as its tag, so a tag of this type shows loadAd
            // ran, even offline.
            assertTrue(a.findViewById(R.id.adView).getTag() instanceof AdRequest);
        }
    }
}
