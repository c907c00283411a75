/*
 * Gson-mapped header that reads the JSON keys "title" and "subtitle" and exposes them as
 * ColorableData's titleData and subtitleData.
 */
package com.zomato.cartkit.genericOfferWall.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DiningOfferWallHeaderData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null
) : ColorableData, Serializable
