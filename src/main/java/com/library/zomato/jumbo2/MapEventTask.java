/*
 * Sends an event built from a parameter map: the map becomes a JSONObject and goes out under the
 * given name and extra, with false as the last flag. Any Throwable is reported rather than thrown.
 */
package com.library.zomato.jumbo2;

import java.util.HashMap;

import org.json.JSONObject;

public final class MapEventTask implements Runnable {
    public final HashMap params;
    public final String extra;
    public final String eventName;

    public MapEventTask(String eventName, HashMap params, String extra) {
        this.params = params;
        this.eventName = eventName;
        this.extra = extra;
    }

    @Override
    public void run() {
        try {
            Jumbo.sendEventDirectly(eventName
                                , new JSONObject(params)
                                , extra
                                , false);
        } catch (Throwable e) {
            Jumbo.reportCrash(e);
        }
    }
}
