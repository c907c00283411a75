/*
 * Converts a user lifecycle record to JSON with the current device info and sends it as a
 * "user_lifecycle" event, with an empty extra string and false as the last flag; any exception is
 * reported, not thrown.
 */
package com.library.zomato.jumbo2;

import com.library.zomato.jumbo2.tables.UserLifecycle;

import org.json.JSONObject;

public final class LifecycleEventTask implements Runnable {
    public final UserLifecycle lifecycleData;

    public LifecycleEventTask(UserLifecycle lifecycleData) {
        this.lifecycleData = lifecycleData;
    }

    @Override
    public void run() {
        try {
            JSONObject actualPayload = JumboHelper
                    .userLifecycleToJson(lifecycleData, Jumbo.deviceInfo);

            Jumbo.sendEventDirectly(
                    "user_lifecycle"
                    , actualPayload
                    , ""
                    , false);
        } catch (Exception e) {
            Jumbo.reportCrash(e);
        }
    }
}
