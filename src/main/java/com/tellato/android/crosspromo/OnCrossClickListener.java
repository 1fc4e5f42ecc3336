/*
 * Callback invoked with the tapped ad before its link opens.
 */
package com.tellato.android.crosspromo;

import com.tellato.android.crosspromo.domain.LinkedAd;

public interface OnCrossClickListener {
    public void onItemClick(LinkedAd adAppLink);
}
