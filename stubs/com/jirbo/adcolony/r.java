package com.jirbo.adcolony;

/* Stand-in for the AdColony SDK (an outside ad service that cannot be had here): it never has an ad. */
public class r {
    /** Whether the reward was earned. */
    public boolean a() {
        return false;
    }

    /** The reward amount. */
    public int b() {
        return 0;
    }

    /** The reward name. */
    public String c() {
        return "";
    }
}
