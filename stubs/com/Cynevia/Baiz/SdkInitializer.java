package com.Cynevia.Baiz;

import android.content.Context;

/**
 * Stand-in for the outside ad SDK's entry point that MyApplication calls once per process. Ad
 * services are not rebuilt here: it initialises nothing.
 */
public class SdkInitializer {
    public static void init(Context context, String appId) {
    }
}
