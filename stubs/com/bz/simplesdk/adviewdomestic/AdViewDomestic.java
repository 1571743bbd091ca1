package com.bz.simplesdk.adviewdomestic;

import android.app.Activity;

/**
 * Stand-in for the outside ad view SDK that MainActivity runs before its UI is built. Ad
 * services are not rebuilt here: it shows no ad.
 */
public class AdViewDomestic {
    public static void run(Activity activity) {
    }
}
