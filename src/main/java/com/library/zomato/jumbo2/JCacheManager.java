package com.library.zomato.jumbo2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.library.zomato.jumbo2.structure.CacheRow;
import com.library.zomato.jumbo2.structure.EventData;
import com.library.zomato.jumbo2.structure.WorkerThread;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The local event cache: one "cache" table of serialized events waiting to be synced. Inserts run
 * on insertThread; JCacheSyncManager reads batches and deletes them once the server accepts them.
 */
public class JCacheManager extends SQLiteOpenHelper {
    public static JCacheManager instance;

    public WorkerThread insertThread;

    public JCacheManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS cache (id TEXT PRIMARY KEY, cache_data TEXT, device_id_present INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Up to limit cached events, oldest insert first. A row whose data no longer parses is
     * returned with null data, so the sync skips it and still deletes it.
     */
    public final ArrayList<CacheRow<EventData>> getCachedEvents(int limit) {
        ArrayList<CacheRow<EventData>> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT id, cache_data, device_id_present FROM cache ORDER BY rowid LIMIT ?",
                new String[]{String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                EventData data = null;
                try {
                    data = new EventData(new JSONObject(cursor.getString(1)), cursor.getInt(2) == 1);
                } catch (Exception e) {
                    Jumbo.reportCrash(e);
                }
                rows.add(new CacheRow<>(cursor.getString(0), data));
            }
        } catch (Exception e) {
            Jumbo.reportCrash(e);
        }
        return rows;
    }

    public static final class Helper {
        private Helper() {
        }

        /** The value as an SQL string literal, inner quotes doubled. */
        public static String quote(String value) {
            return "'" + (value == null ? "" : value.replace("'", "''")) + "'";
        }
    }
}
