package com.tellato.android.crosspromo;

/**
 * The placements of the cross-promotion; the value is the code that the server knows.
 */
public enum AdLocations {
    launcher,
    offerwall,
    native_ads;

    /**
     * Returns the constant's name, so renaming a constant changes the code sent to the server.
     */
    public String getValue() {
        return name();
    }
}
