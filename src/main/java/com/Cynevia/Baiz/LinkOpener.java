/*
 * Hands a URL to the system for viewing, with surrounding spaces trimmed first.
 */
package com.Cynevia.Baiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkOpener {

    /**
     * Opens the URL in the app the system picks for it (a browser).
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // Starting an activity from a context that is not an Activity needs NEW_TASK, otherwise
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
