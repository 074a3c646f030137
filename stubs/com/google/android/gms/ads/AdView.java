// Stand-in for Google's mobile ads SDK, which is not served here: a banner view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View; the SDK's AdView is a ViewGroup holding the banner.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the request as the view's tag; no ad is fetched or shown.
    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
