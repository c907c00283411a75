/*
 * Writes one prepared row into the "cache" table on whatever thread runs it, then asks the shared
 * JCacheSyncManager to schedule an upload. JumboEventManager.saveEvent builds the row and posts
 * this task to the cache's insert thread.
 */
package com.library.zomato.jumbo2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public final class CacheInsertTask implements Runnable {

    public final SQLiteDatabase database;
    public final ContentValues values;

    public CacheInsertTask(JCacheManager cacheManager
            , SQLiteDatabase database
            , ContentValues values
            , NoOpCacheCallback callback) {
        this.database = database;
        this.values = values;
    }

    @Override
    public void run() {

        try {
            // insert the row in a transaction
            database.beginTransaction();
            try {
                database.insert("cache", null, values);
                database.setTransactionSuccessful();
            } finally {
                // Ending the transaction in finally rolls the insert back whenever
                // setTransactionSuccessful was not reached, and a thrown SQLiteException then
                // skips the sync scheduling.
                database.endTransaction();
            }

            // schedule sync on cloud
            if (JCacheSyncManager.instance == null)
                JCacheSyncManager.instance = new JCacheSyncManager();

            // sync manager will decide based on time
            JCacheSyncManager.instance.scheduleSync();

        } catch (SQLiteException e) {
            Jumbo.reportCrash(e);
        }
    }
}
