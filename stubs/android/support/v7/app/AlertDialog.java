// Stand-in for the support library's appcompat-v7, served only as an AAR: the platform's AlertDialog.Builder does the work.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    /**
     * Extends the platform builder, so create() yields a platform dialog, unlike appcompat's own.
     */
    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
