/*
 * Holds the parsed data for the bottom strip of a snippet: left and right titles, an optional
 * right button, and two alternative button labels. It is an item in a recycler list, and its one
 * mutable flag picks which label applies.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Keys missing from the JSON therefore stay null, and shouldShowEditTitle starts at false; because
 * it is a var, code can change it after parsing.
 */
class BottomContainerData(
    @Expose
    @SerializedName("left_title")
    val leftTitleData: TextData? = null,

    @Expose
    @SerializedName("right_title")
    val rightTitleData: TextData? = null,

    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,

    @Expose
    @SerializedName("default_button_title")
    val defaultButtonTitle: String? = null,

    @Expose
    @SerializedName("edit_button_title")
    val editButtonTitle: String? = null,

    @Expose
    @SerializedName("should_show_edit_title")
    var shouldShowEditTitle: Boolean? = false
): UniversalRvData {

}
