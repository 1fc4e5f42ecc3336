package com.tellato.android.ads;

/** Devices that get test ads; none are known. */
public class TestDevices {
    /**
     * Empty, so no device is registered for test ads.
     */
    public static final String[] TEST_DEVICES = {};
}
