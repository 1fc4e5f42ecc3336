package com.b.a;

/* Stand-in for a kit of the crash-reporting SDK (an outside service that cannot be had here): it does nothing. */
public class a_2 {
}
