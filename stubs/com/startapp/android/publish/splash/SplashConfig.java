package com.startapp.android.publish.splash;

/* Stand-in for the StartApp SDK (an outside ad service that cannot be had here): it never has an ad. */
public class SplashConfig {
}
