/*
 * Holds a multi-item selection snippet as Gson reads it: an ordered list of sections, each with
 * its own items, optional header and background, and one bottom button under all the sections.
 * Every field is nullable, so any level of this tree may be missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A list of selectable items in sections, each under an optional header, with a button below. */
data class ChatMultiItemSelectionSnippetContent(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("sections") @Expose val sections: List<Section>?,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData?
) : Serializable {
    /**
     * One section of the list. Its bgColor is set per section, and items and headerContainer are
     * nullable independently, so a section may have a header and no items, or items and no header.
     */
    data class Section(
        @SerializedName("id") @Expose val id: String?,
        @SerializedName("bg_color") @Expose val bgColor: ColorData?,
        @SerializedName("header_container") @Expose val headerContainer: HeaderContainerContent?,
        @SerializedName("items") @Expose val items: List<ItemSelectionV2SnippetData>?
    ) : Serializable
}
