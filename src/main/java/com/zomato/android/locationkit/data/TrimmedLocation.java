/*
 * Gson model of a reduced location: the entity name, place, city and the user's own pin. It has
 * getters only, so its values come from deserialization. ZomatoLocation.fromTrimmedLocation copies
 * these five fields back into a full location.
 */
package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The part of a location kept in the preferences cache ("cached_zomato_location_v2"). */
public class TrimmedLocation implements Serializable {

    @Expose
    @SerializedName("entity_name")
    private String entityName;

    @Expose
    @SerializedName("place")
    private Place place;

    @Expose
    @SerializedName("city")
    private ZomatoLocation.City city;

    /**
     * These are boxed Doubles, so a missing pin stays null instead of reading as 0.0.
     */
    @Expose
    @SerializedName("user_defined_latitude")
    private Double userDefinedLatitude;

    @Expose
    @SerializedName("user_defined_longitude")
    private Double userDefinedLongitude;

    public String getEntityName() {
        return entityName;
    }

    public Place getPlace() {
        return place;
    }

    public ZomatoLocation.City getCity() {
        return city;
    }

    public Double getUserDefinedLatitude() {
        return userDefinedLatitude;
    }

    public Double getUserDefinedLongitude() {
        return userDefinedLongitude;
    }
}
