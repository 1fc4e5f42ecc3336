package com.vungle.publisher;

/* Stand-in for the Vungle SDK (an outside ad service that cannot be had here): it never has an ad. */
public class AdConfig {
    public void setSoundEnabled(boolean soundEnabled) {
    }

    public void setBackButtonImmediatelyEnabled(boolean enabled) {
    }

    public void setIncentivized(boolean incentivized) {
    }

    public void setIncentivizedCancelDialogTitle(String title) {
    }

    public void setIncentivizedCancelDialogBodyText(String text) {
    }

    public void setIncentivizedCancelDialogCloseButtonText(String text) {
    }

    public void setIncentivizedCancelDialogKeepWatchingButtonText(String text) {
    }
}
