/*
 * Holds one background layout variant: an action button and the vertical_subtitles lines, each a
 * MultiLineModel, both null when their keys are absent.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

data class BGLayoutType1Data(
    @Expose @SerializedName("action_button") val actionButton: ButtonData? = null,
    @Expose @SerializedName("vertical_subtitles") val multiLineModel: List<MultiLineModel>? = null
): HeaderFooterUtilsData() {
    fun getMultiLinesTextList(): List<MultiLineModel>? = multiLineModel

    fun getButtonData(): ButtonData? = actionButton

    /**
     * Prints only the two fields of this class; nothing from HeaderFooterUtilsData appears in the
     * string.
     */
    override fun toString(): String {
        return "BGLayoutType1Data(" +
            "actionButton=$actionButton, " +
            "multiLineModel=$multiLineModel" +
            ")"
    }
}
