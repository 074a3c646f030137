// Stand-in for the support library's appcompat-v7, served only as an AAR: the platform's Activity does the work.
package android.support.v7.app;

import android.app.Activity;

/**
 * Plain Activity, without appcompat's theme check or action bar delegate.
 */
public class AppCompatActivity extends Activity {
}
