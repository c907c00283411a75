/*
 * Holds the data for one selectable snippet: a title, an image, a click action, a filter key and a
 * selection flag, read from JSON through the Gson annotations. isSelected is a var, so the
 * selection can be changed in place on the same object. The view reads that flag to pick
 * selectedState or unselectedState, and each of those supplies its own background and border
 * colours.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import java.io.Serializable

data class InteractiveSnippetDataType8(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("key") @Expose val filterKey: String? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = false,
    @SerializedName("selected_state") @Expose val selectedState: Config? = null,
    @SerializedName("unselected_state") @Expose val unselectedState: Config? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("filter_apply_action") @Expose val filterAppliedAction: ActionItemData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, Identifiable, ItemSpanProvider, RvDataHelper {

    /**
     * Colours for one selection state; either field may be absent, and the view then falls back to
     * the selection colour tokens.
     */
    data class Config(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    ) : Serializable

    /**
     * Always returns true, so this snippet opts out of click tracking whatever its data holds.
     */
    override fun disableClickTracking(): Boolean {
        return true
    }
}
