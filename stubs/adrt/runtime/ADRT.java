package adrt.runtime;

import android.content.Context;

/**
 * Stand-in for the outside ADRT runtime that every screen starts first in onCreate. The real
 * library is not served by any registry; this one only lets the screens start.
 */
public class ADRT {
    public static void init(Context context) {
    }
}
