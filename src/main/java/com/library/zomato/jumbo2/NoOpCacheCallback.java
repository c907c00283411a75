/*
 * SimpleCacheCallback subclass adding nothing; saveEvent creates one per cached event.
 */
package com.library.zomato.jumbo2;

import com.library.zomato.jumbo2.structure.SimpleCacheCallback;

public final class NoOpCacheCallback extends SimpleCacheCallback {

    public NoOpCacheCallback() {
    }
}
