package com.zomato.android.locationkit.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The place a location resolved to; its id goes out as a request header. */
public class Place implements Serializable {

    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("place_type")
    private String placeType;

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceType() {
        return placeType;
    }
}
