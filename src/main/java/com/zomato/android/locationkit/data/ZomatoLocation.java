package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's current location as the pages use it: its display name, the place it resolved to and
 * its city. Passed between screens as the "extra_zomato_location" extra.
 */
public class ZomatoLocation implements Serializable {

    @Expose
    @SerializedName("entity_name")
    private String entityName;

    @Expose
    @SerializedName("place")
    private Place place;

    @Expose
    @SerializedName("city")
    private City city;

    @Expose
    @SerializedName("entity_latitude")
    private Double entityLatitude;

    @Expose
    @SerializedName("entity_longitude")
    private Double entityLongitude;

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

    public City getCity() {
        return city;
    }

    /** Coordinates of the location's entity (its locality or place), used when the user set none. */
    public Double getEntityLatitude() {
        return entityLatitude;
    }

    public Double getEntityLongitude() {
        return entityLongitude;
    }

    public Double getUserDefinedLatitude() {
        return userDefinedLatitude;
    }

    public Double getUserDefinedLongitude() {
        return userDefinedLongitude;
    }

    /** A location rebuilt from its cached form. */
    public static ZomatoLocation fromTrimmedLocation(TrimmedLocation trimmedLocation) {
        ZomatoLocation location = new ZomatoLocation();
        location.entityName = trimmedLocation.getEntityName();
        location.place = trimmedLocation.getPlace();
        location.city = trimmedLocation.getCity();
        location.userDefinedLatitude = trimmedLocation.getUserDefinedLatitude();
        location.userDefinedLongitude = trimmedLocation.getUserDefinedLongitude();
        return location;
    }

    /** The city of a location. */
    public static class City implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("country_id")
        private Integer countryId;

        public int getId() {
            return id;
        }

        public Integer getCountryId() {
            return countryId;
        }
    }
}
