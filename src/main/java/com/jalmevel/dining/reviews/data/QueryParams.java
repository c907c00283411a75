/*
 * Builds a map of named query values, seeded at construction with the current latitude, longitude
 * and city id; putParam then adds further entries by key.
 */
package com.jalmevel.dining.reviews.data;

import java.util.HashMap;

public class QueryParams {
    public HashMap<String, Object> params;
    public final String name;


    public QueryParams(String name, double latitude, double longitude,int cityId) {
        this.name = name;

        if (params == null) {
            params = new HashMap<String, Object>();
        }
        params.put("Current_Latitude", latitude);
        params.put("Current_Longitude", longitude);
        params.put("City_ID", cityId);
    }
    public final void putParam(Object value, String key) {
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        // A null value is stored as an empty string, so entries added here are never null and
        // replace any earlier value under the same key.
        if (value == null) {
            value = "";
        }
        params.put(key, value);
    }
}
