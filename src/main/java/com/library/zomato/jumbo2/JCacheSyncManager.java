/*
 * Uploads cached events to the server in batches and decides when those uploads run. scheduleSync,
 * called after each cached insert, posts a SyncTask to a worker thread either at once or after the
 * rest of a 50 second window. SyncTask calls syncPendingEvents, which sends rows in batches of up
 * to 50, deletes each batch once it is accepted and stops when the table is empty or a call fails.
 * lastSyncTime is the shared value the window is measured from.
 */
package com.library.zomato.jumbo2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.library.zomato.jumbo2.network.JumboApiClient;
import com.library.zomato.jumbo2.network.JumboApiService;
import com.library.zomato.jumbo2.structure.CacheRow;
import com.library.zomato.jumbo2.structure.EventData;
import com.library.zomato.jumbo2.structure.WorkerThread;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class JCacheSyncManager {

    public static JCacheSyncManager instance;

    /**
     * Millisecond time of the last finished sync pass; starting at 0 makes the first scheduleSync
     * sync at once.
     */
    public long lastSyncTime = 0;

    /**
     * Created on first need and reused by every later schedule.
     */
    public WorkerThread syncThread;

    /**
     * Builds a one-line summary of an HTTP response from its code, message, error body and body,
     * adding each part only when present and reporting a failed read instead of throwing it.
     */
    public static String describeResponse(retrofit2.Response response) {

        StringBuilder builder = new StringBuilder();

        Response rawResponse = response.raw();

        builder.append("response_code = " + rawResponse.code());

        String httpMessage = rawResponse.message();
        if (httpMessage != null && !TextUtils.isEmpty(httpMessage)) {
            try {
                builder.append(", response_message = " + httpMessage);
            } catch (Exception e) {
                Jumbo.reportCrash(e);
            }
        }

        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // Reading the error body loads it whole into memory, which is why OutOfMemoryError
                // is caught as well.
                builder.append(", response_error_body = ".concat(errorBody.string()));
            } catch (Exception e) {
                Jumbo.reportCrash(e);
            } catch (OutOfMemoryError e) {
                Jumbo.reportCrash(e);
            }
        }

        Object responseBody = response.body();
        if (responseBody != null) {
            try {
                // A body that is not a String makes the cast throw, which is reported, and the
                // summary simply lacks it.
                builder.append(", response_body = ".concat((String) responseBody));
            } catch (Exception e) {
                Jumbo.reportCrash(e);
            }
        }

        // truncate message
        if (builder.length() > 98) {
            // Keeps the first 98 characters; a 150 character summary comes back cut to 98, ending
            // mid-text.
            return builder.substring(0, 98);
        }

        return builder.toString();
    }

    /**
     * Returns false without touching lastSyncTime when no device id exists yet or no cache manager
     * is available. Otherwise it returns false if any upload failed and true if the cache was
     * empty or every batch was sent, setting lastSyncTime in both cases.
     */
    public final boolean syncPendingEvents() {

        boolean success = true;

        // has the device id been generated?
        if (Jumbo.deviceInfo == null || TextUtils.isEmpty(Jumbo.deviceInfo.getDeviceId2())) {
            Jumbo.logDebug("jumbo_cache", "jumbo device id not generated, skipping sync");
            return false;
        }

        JCacheManager cache = JumboEventManager.getInstance().getCacheManager();

        if (cache == null) {
            return false;
        }

        // keep making sync calls till cache is empty
        ArrayList<CacheRow<EventData>> cachedEvents = cache.getCachedEvents(50);

        // Rows are deleted only after a successful call, so the next fetch returns new rows; a
        // failure breaks out and leaves the batch cached for a later pass.
        while (!cachedEvents.isEmpty()) {
            Jumbo.logDebug("JumboSync", "sync init");

            if (!cachedEvents.isEmpty()) {
                // create the payload from the cached rows
                JSONObject payloadJson = new JSONObject();
                JSONArray appPayload = new JSONArray();

                // device id to put into older events
                String locallyDeviceId = Jumbo.deviceInfo.getDeviceId2();

                // loop through cache entries
                for (CacheRow<EventData> entry : cachedEvents) {

                    if (entry != null && entry.data != null) {

                        EventData eventData = entry.data;

                        JSONObject event = eventData.payload;

                        // update device id of older events
                        if (!eventData.deviceIdPresent) {
                            try {
                                if (event.has("header")) {
                                    event.getJSONObject("header").put("device_id", locallyDeviceId);
                                }
                            } catch (JSONException e) {
                                Jumbo.reportCrash(e);
                            }
                        }

                        appPayload.put(event);
                    }
                }

                try {
                    payloadJson.put("app_payload", appPayload);
                } catch (JSONException e) {
                    Jumbo.reportCrash(e);
                }

                MediaType mt = MediaType.get("application/json; charset=utf-8");

                RequestBody body = RequestBody.create(mt, payloadJson.toString());

                if (JumboApiClient.instance == null) {
                    synchronized (JumboApiClient.class) {
                        if (JumboApiClient.instance == null) {
                            JumboApiClient.instance = new JumboApiClient();
                        }
                    }
                }

                Call<String> jumboCall = JumboApiClient.instance
                        .client
                        .retrofit
                        .create(JumboApiService.class)
                        .sendPayload(body);

                try {
                    // Runs the HTTP call synchronously on the calling thread; a null or non-2xx
                    // response is turned into an exception so every failure lands in the same
                    // catch.
                    retrofit2.Response response = jumboCall.execute();
                    // sync failed
                    if (response == null)
                        throw new RuntimeException("Response is null");
                    else if (!response.isSuccessful()) {
                        throw new RuntimeException(describeResponse(response));
                    }
                } catch (IOException | RuntimeException e) {
                    Jumbo.reportCrash(e);
                    Jumbo.logDebug("JumboSync", "sync failed");
                    success = false;
                    // break from loop
                    break;
                }

            }
            // sync successful, delete cache
            {
                Jumbo.logDebug("JumboSync", "sync successful");
                // delete the synced rows
                SQLiteDatabase db
                        = cache.getWritableDatabase();

                String ids;
                if (cachedEvents.isEmpty()) {
                    ids = "";
                } else {
                    // Joins the ids, each passed through Helper.quote, with commas; null entries
                    // before the last are skipped, and the last id is appended after the loop so
                    // no trailing comma is left.
                    StringBuilder idsBuilder = new StringBuilder();
                    for (int i = 0; i < cachedEvents.size() - 1; i++) {
                        CacheRow<EventData> entry = cachedEvents.get(i);
                        if (entry != null) {
                            idsBuilder.append(JCacheManager.Helper.quote(entry.id));
                            idsBuilder.append(",");
                        }
                    }
                    ids = idsBuilder.append(JCacheManager.Helper.quote(cachedEvents.get(cachedEvents.size() - 1).id))
                            .toString();
                }

                // Deletes exactly the rows just sent, matched by id, so rows cached during the
                // upload stay for the next fetch.
                db.delete("cache"
                        , "id IN (" + ids + ")", null);
            }

            // fetch again
            cachedEvents = cache.getCachedEvents(50);
        }

        // Reached both when the cache empties and after a failed upload; in both cases
        // lastSyncTime is reset below, so a failure also restarts the 50 second window.
        if (cachedEvents.isEmpty())
            Jumbo.logDebug("jumbo_cache", "cache is now empty");

        // finally update last sync time
        lastSyncTime = System.currentTimeMillis();
        return success;
    }

    // to be called every time an event is added
    public final void scheduleSync() {

        // More than 50 seconds since the last sync posts a sync now; otherwise more than 50 cached
        // rows also posts one now; otherwise a sync is posted once the window ends.
        long timeDifference = System.currentTimeMillis() - lastSyncTime;

        if (timeDifference > 50000L) {

            // forced sync time
            if (syncThread == null)
                syncThread = new WorkerThread("JSync thread");
            // start new task
            syncThread.post(new SyncTask(this));
        }

        // synced recently
        else {

            // check cache count to attempt immediate sync
            boolean needsImmediateSync = false;
            if (JumboEventManager.getInstance().getCacheManager() != null) {
                // cache count
                SQLiteDatabase db = JumboEventManager.getInstance().getCacheManager().getReadableDatabase();
                // A failed count query leaves count at 0, so the call falls through to the delayed
                // sync.
                int count = 0;
                try {
                    try (Cursor cursor = db
                            .rawQuery("SELECT count (*) as count FROM cache"
                                    , null)) {
                        if (cursor.moveToFirst()) {
                            count = cursor.getInt(cursor.getColumnIndex("count"));
                        }
                    }

                } catch (Exception e) {
                    Jumbo.reportCrash(e);
                }

                if (count > 50)
                    needsImmediateSync = true;
            }

            if (needsImmediateSync) {
                // events exceeding buffer (also regardless of modified time)
                if (syncThread == null)
                    syncThread = new WorkerThread("JSync thread");
                // start new task
                syncThread.post(new SyncTask(this));
            } else {
                // schedule a delayed sync
                if (syncThread == null)
                    syncThread = new WorkerThread("JSync thread");

                final JCacheSyncManager instance = this;
                final WorkerThread thread = syncThread;

                // The delay is the time left in the 50 second window, floored at 0: a sync 20000
                // ms ago gives 50000 - 20000 = 30000 ms. Each call in this branch posts its own
                // delayed sync.
                thread.handler
                        .postDelayed(() -> {
                            if (instance.syncThread == null)
                                instance.syncThread = new WorkerThread("JSync thread");
                            // start new task
                            instance.syncThread.post(new SyncTask(instance));
                        }, Math.max(50000L - (System.currentTimeMillis() - lastSyncTime), 0L));
            }
        }
    }
}
