/*
 * Describes a snackbar for Gson parsing: its title text, an optional right button, a background
 * colour, a corner radius and a view_id string. Only fields marked @Expose take part when Gson is
 * set to require that annotation.
 */
package com.zomato.ui.atomiclib.data.snackbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * bgColor is read from either the "bg_Color" or the "bg_color" key. It is a var, so it can be
 * replaced after parsing, while the other fields are fixed.
 */
data class ZSnackBarData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("view_id")
    val viewId: String? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose
    @SerializedName(value = "bg_Color", alternate = ["bg_color"])
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null
) : BaseTrackingData(), Serializable, TitledItem, BgColorHolder
