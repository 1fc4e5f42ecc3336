package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Status;

/* Stand-in for a Tag Manager container holder (no Tag Manager service can be had here). */
public class ContainerHolder {
    private final Container container;
    private final Status status;

    ContainerHolder(Container container, Status status) {
        this.container = container;
        this.status = status;
    }

    public Container getContainer() {
        return container;
    }

    public Status getStatus() {
        return status;
    }
}
