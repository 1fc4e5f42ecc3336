package com.tellato.android.crosspromo;

/**
 * The placements of the cross-promotion; the value is the code that the server knows.
 */
public enum AdLocations {
    launcher("launcher"),
    offerwall("offerwall"),
    native_ads("native_ads");

    private final String value;

    AdLocations(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
