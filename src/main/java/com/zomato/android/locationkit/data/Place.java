/*
 * Gson model of a resolved place. It reads four string fields from place_id, place_type,
 * place_name and place_cell_id and exposes them through getters only, so every value comes from
 * deserialization.
 */
package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The place a location resolved to; its id goes out as a request header. */
public class Place implements Serializable {

    /**
     * Any of the four may be null when the JSON leaves it out.
     */
    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("place_type")
    private String placeType;

    @Expose
    @SerializedName("place_name")
    private String placeName;

    @Expose
    @SerializedName("place_cell_id")
    private String placeCellId;

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceCellId() {
        return placeCellId;
    }
}
