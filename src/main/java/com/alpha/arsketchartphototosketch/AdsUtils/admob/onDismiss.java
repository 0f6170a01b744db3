/*
 * Declares a one-method, no-argument callback, so it can be supplied as a lambda.
 */
package com.alpha.arsketchartphototosketch.AdsUtils.admob;

public interface onDismiss {
    void onDismiss();
}
