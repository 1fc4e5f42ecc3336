package a.a.a.a;

import android.content.Context;

/* Stand-in for the crash-reporting SDK's start (an outside service that cannot be had here): it does nothing. */
public class c {
    private c() {
    }

    /** Starts the given kits. */
    public static void a(Context context, Object... kits) {
    }
}
