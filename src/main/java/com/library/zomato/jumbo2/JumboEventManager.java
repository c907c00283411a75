/*
 * Entry point for storing events: hands out the shared cache manager, turns an EventData into a
 * cache row and posts its insert to the cache's insert thread, where each insert in turn schedules
 * a sync.
 */
package com.library.zomato.jumbo2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.library.zomato.jumbo2.structure.EventData;
import com.library.zomato.jumbo2.structure.WorkerThread;

import java.util.Random;

public class JumboEventManager {
    public static JumboEventManager instance;

    public static JumboEventManager getInstance() {

        if (instance == null) {
            instance = new JumboEventManager();
        }

        return instance;
    }

    /**
     * Double-checked lock; the insert thread is attached before the manager is published, so
     * callers always find insertThread set. A null deviceInfo passes a null context.
     */
    public final JCacheManager getCacheManager() {
        if (JCacheManager.instance == null) {
            synchronized (JCacheManager.class) {
                if (JCacheManager.instance == null) {
                    JCacheManager manager =
                            new JCacheManager(
                                    Jumbo.deviceInfo != null ? Jumbo.deviceInfo.appContext : null,
                                    "jumbo", null, 1);
                    manager.insertThread = new WorkerThread("DB insert thread");
                    JCacheManager.instance = manager;
                }
            }
        }
        return JCacheManager.instance;
    }

    public final void saveEvent(final EventData eventData) {
        // cache!

        JCacheManager cache = getCacheManager();

        NoOpCacheCallback callback = new NoOpCacheCallback();

        // The writable database is opened here on the caller's thread and handed to the task.
        SQLiteDatabase db = cache.getWritableDatabase();

        ContentValues values = createPayloadCacheJson(eventData);

        cache.insertThread.post(new CacheInsertTask(cache, db, values, callback));
    }

    /**
     * Sends the events the cache still holds, on the cache's insert thread, the way an insert
     * schedules its sync.
     */
    public final void syncCache() {
        // Runs scheduleSync from the insert thread rather than from the caller.
        getCacheManager().insertThread.post(() -> {
            if (JCacheSyncManager.instance == null)
                JCacheSyncManager.instance = new JCacheSyncManager();
            JCacheSyncManager.instance.scheduleSync();
        });
    }

    private static ContentValues createPayloadCacheJson(final EventData data) {

        ContentValues values = new ContentValues();

        // The id is a random long, an underscore and the current millis: -42 and 1000 give
        // "-42_1000". Two rows written in one millisecond still differ unless their random values
        // match.
        String id = new Random().nextLong() + "_" + System.currentTimeMillis();
        values.put("id", id);

        // actual cache content
        values.put("cache_data", data.payload.toString());

        // is device id (old column data) available
        values.put("device_id_present", data.deviceIdPresent ? 1 : 0);

        return values;
    }
}
