package com.jalbeza.app.explosion_lock_screen;

/**
 * Constants of the app.
 */
public interface Const {
    /**
     * The Tag Manager container id that AdHelper passes to DownloadTagManagerFast.
     */
    String GTM_CONTAINER_ID = "GTM-XXXXXX";
}
