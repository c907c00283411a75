/*
 * Factory whose get call builds a fresh KarmaNetworkPreferenceImpl each time instead of caching
 * one.
 */
package com.application.edition.network;

import com.zomato.ui.atomiclib.data.text.Factory;

public final class KarmaNetworkPreferenceImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new KarmaNetworkPreferenceImpl();
    }
}
