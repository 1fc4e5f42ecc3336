package com.google.ads.mediation;

/* Stand-in for the AdMob mediation SDK (an outside ad service that cannot be had here): it never has an ad. */
public class MediationAdRequest {
}
