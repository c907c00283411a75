/*
 * Holds the data for a toggle snippet row, which Gson fills from keys such as toggle_button,
 * title, subtitle, bottom_container, bg_color and id. ToggleSnippetView binds it, and the renderer
 * sets isToggledManually before it changes the switch from a payload.
 */
package com.zomato.ui.lib.organisms.snippets.toggle.type1

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData

import java.io.Serializable

/**
 * Every constructor property is nullable with a null default, so a response that lacks any of
 * these keys still builds an instance.
 */
@Keep
data class ToggleSnippetDataType1(@SerializedName("toggle_button")
                                  @Expose var toggleButtonData: ToggleButtonData? = null,
                                  @SerializedName("title")
                                  @Expose var titleData: TextData?=null,
                                  @SerializedName("subtitle")
                                  @Expose var subTitleData: TextData?=null,
                                  @SerializedName("bottom_container")
                                  @Expose val bottomContainer: BottomContainer?=null,
                                  @SerializedName("bg_color")
                                  @Expose val bgColor: ColorData?=null,
                                  @SerializedName("id")
                                  @Expose override val id: String? = null
): BaseSnippetData(), Serializable, UniversalRvData, Identifiable {

    /**
     * Nested object for bottom_container. The view reads only its title, which it prefers over the
     * subtitle while the toggle is not selected.
     */
    @Keep
    data class BottomContainer(
        @SerializedName("icon")
        @Expose val icon: IconData? = null,
        @SerializedName("title")
        @Expose val titleData: TextData? = null,
        @SerializedName("separator") @Expose
        val separatorData: SeparatorItemData? = null
    ): Serializable


    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, toString and
     * copy, and a copy starts as false.
     */
    var isToggledManually: Boolean=false

}
