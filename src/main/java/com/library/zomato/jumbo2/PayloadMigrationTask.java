/*
 * Moves events from an older preferences-based queue into the cache table in the background. A
 * JSON array stored under one key is read, each element is saved through saveEvent as an event
 * whose device id is present, and the old queue keys are then removed.
 */
package com.library.zomato.jumbo2;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.library.zomato.jumbo2.structure.EventData;

import org.json.JSONArray;
import org.json.JSONObject;

// migrate old cached payload to new db
@SuppressWarnings("ALL")
public class PayloadMigrationTask extends AsyncTask<String, Void, Void> {

    // shared preferences
    public final SharedPreferences prefs;

    public PayloadMigrationTask(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final Void doInBackground(String... params) {

        SharedPreferences preferences = prefs;
        try {
            if (preferences.contains("payload_queue_key_flattened")) {
                String flattenedJson = preferences
                        .getString("payload_queue_key_flattened", "");
                // An empty or missing string skips parsing, but the old keys are still removed
                // below.
                if (!TextUtils.isEmpty(flattenedJson)) {
                    JSONArray flattenedArray =
                            new JSONArray(flattenedJson);
                    for (int ii = 0; ii < flattenedArray.length(); ++ii) {
                        // A non-object element makes the cast throw; the catch below then skips
                        // the key removal, leaving the old keys in place while the elements
                        // already saved stay cached.
                        JSONObject payloadXhdr = (JSONObject) flattenedArray
                                                .get(ii);

                        JumboEventManager.getInstance().saveEvent(
                                new EventData(payloadXhdr
                                        , true));
                    }
                }
            }

            // delete the old queue preferences
            preferences.edit().remove("payload_queue_key").apply();
            preferences.edit().remove("batching_helper_key").apply();
            preferences.edit().remove("payload_queue_key_flattened").apply();
        } catch (Exception e) {
            Jumbo.reportCrash(e);
        }
        return null;
    }
}
