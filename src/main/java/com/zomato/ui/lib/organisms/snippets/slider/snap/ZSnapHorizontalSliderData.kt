/*
 * Holds the styling and content for a horizontal slider whose dots snap into place: the track, the
 * moving indicator and each dot have their own colour, size and border values, followed by the dot
 * list and two titles. The outer class only holds values; selection state lives on each DotData.
 */
package com.zomato.ui.lib.organisms.snippets.slider.snap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.SelectableItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property defaults to null, so any subset can be given.
 */
data class ZSnapHorizontalSliderData(
    val trackColor: ColorData? = null,
    val trackHeight: Float? = null,
    val indicatorBgColor: ColorData? = null,
    val indicatorBorderColor: ColorData? = null,
    val indicatorRadius: Float? = null,
    val indicatorBorderWidth: Float? = null,
    val dotBgColor: ColorData? = null,
    val dotBorderColor: ColorData? = null,
    val dotRadius: Float? = null,
    val dotBorderWidth: Float? = null,
    val items: List<DotData>? = null,
    val selectedTitle: TextData? = null,
    val unselectedTitle: TextData? = null
) : Serializable {

    /**
     * isSelected is the only var, so a dot's selection can change in place.
     */
    data class DotData(
        @SerializedName("text")
        @Expose
        val text: String? = null,

        @SerializedName("amount")
        @Expose
        val amount: Double? = null,

        @SerializedName("is_selected")
        @Expose
        override var isSelected: Boolean? = null,

        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData? = null
    ) : Serializable, SelectableItem, BackgroundColorItem {

        /** A dot belongs to no selection group. */
        override val groupId: String?
            get() = null

        /**
         * A new isSelected on the copy leaves the original unchanged, but both share the same
         * clickAction object.
         */
        fun deepCopy() = DotData(text, amount, isSelected, clickAction)
    }
}
