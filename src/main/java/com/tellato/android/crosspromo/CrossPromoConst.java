package com.tellato.android.crosspromo;

/**
 * Constants of the cross-promotion library.
 */
public interface CrossPromoConst {
}
