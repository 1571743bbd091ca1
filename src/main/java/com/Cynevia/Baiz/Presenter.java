/*
 * Reads the app's own package info with GET_SIGNATURES and returns the first certificate encoded
 * by Signature.toCharsString; it keeps no state, so each call asks the PackageManager again.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Supplies the app's signing certificate for the licence check.
 */
public class Presenter {
    /**
     * Built in a field initializer, before the activity is attached, so the context is not used here.
     */
    public Presenter(Context context) {
    }

    /**
     * The first signing certificate of this app as text, or "" when none is known.
     */
    public String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // A missing or empty array falls through to the empty-string return below, as does a
            // lookup failure.
            if (signatures != null && signatures.length > 0) {
                return signatures[0].toCharsString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Not expected for the app's own package.
        }
        return "";
    }
}
