/*
 * Callback invoked once for each listed ad when first shown.
 */
package com.tellato.android.crosspromo;

import com.tellato.android.crosspromo.domain.LinkedAd;

public interface OnCrossViewListener {
    public void onItemView(LinkedAd adAppLink);
}
