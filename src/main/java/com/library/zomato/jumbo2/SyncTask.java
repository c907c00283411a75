package com.library.zomato.jumbo2;

/**
 * Runs one full drain of the cache on the sync thread. Its result is ignored.
 */
public final class SyncTask implements Runnable {

    public final JCacheSyncManager syncManager;

    public SyncTask(JCacheSyncManager manager) {
        this.syncManager = manager;
    }

    @Override
    public void run() {
        // run the sync against server until cache empty
        syncManager.syncPendingEvents();

    }
}
