/*
 * Holds one entry of a filters side panel as Gson reads it from JSON: a title, an optional suffix
 * icon, separate images and background colours for the selected and unselected states, and a
 * corner tag.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.Selectable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable with a null default, so absent keys leave null; isSelected and id are
 * vars overriding Selectable and Identifiable, so selection can change on the same instance.
 */
data class V3FiltersSidePanelData(

    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("icon") @Expose val suffixIcon: IconData? = null,
    @SerializedName("selected_image") @Expose val selectedImage: ImageData? = null,
    @SerializedName("unselected_image") @Expose val unSelectedImage: ImageData? = null,
    @SerializedName("top_right_tag") @Expose val topRightTag: TagData? = null,
    @SerializedName("selected_bg_color") @Expose val selectedBgColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("is_selected") @Expose override var isSelected: Boolean? = null,
    @SerializedName("id") @Expose override var id: String? = null

) : BaseSnippetData(), Identifiable, UniversalRvData, Selectable
