package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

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

    @Expose
    @SerializedName("entity_type")
    private String entityType;

    @Expose
    @SerializedName("entity_id")
    private int entityId;

    @Expose
    @SerializedName("entity_name_alias")
    private String entityNameAlias;

    @Expose
    @SerializedName("display_title")
    private String displayTitle;

    @Expose
    @SerializedName("display_subtitle")
    private String displaySubtitle;

    @Expose
    @SerializedName("address_id")
    private int addressId;

    @Expose
    @SerializedName("poi_id")
    private Integer poiId;

    @Expose
    @SerializedName("poi_status")
    private String poiStatus;

    @Expose
    @SerializedName("pois")
    private List<Poi> pois;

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

    public String getEntityType() {
        return entityType;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getEntityNameAlias() {
        return entityNameAlias;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplaySubtitle() {
        return displaySubtitle;
    }

    /** The saved address this location came from; 0 when none. */
    public int getAddressId() {
        return addressId;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public String getPoiStatus() {
        return poiStatus;
    }

    /** The points of interest at this location; the user's pick has isSelected set. */
    public List<Poi> getPois() {
        return pois;
    }

    /**
     * The location's request params, under the keys it is parsed from: its entity, the entity's
     * coordinates and the user's own pin. A new map each call, so callers may add to it.
     */
    public HashMap<Object, Object> getLocationParams() {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("entity_id", entityId);
        params.put("entity_type", entityType);
        params.put("entity_latitude", entityLatitude);
        params.put("entity_longitude", entityLongitude);
        params.put("user_defined_latitude", userDefinedLatitude);
        params.put("user_defined_longitude", userDefinedLongitude);
        return params;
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

    /** A point of interest at a location. */
    public static class Poi implements Serializable {

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("poi_status")
        private String poiStatus;

        @Expose
        @SerializedName("is_selected")
        private boolean isSelected;

        public String getName() {
            return name;
        }

        public String getPoiStatus() {
            return poiStatus;
        }

        public boolean isSelected() {
            return isSelected;
        }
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
