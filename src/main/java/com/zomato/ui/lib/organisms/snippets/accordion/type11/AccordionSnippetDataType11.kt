/*
 * Describes an accordion-style snippet as parsed from JSON: an optional header container, a list
 * of item entries, and two separate expansion-state holders, one for the snippet and one inside
 * the header. Gson maps each snake_case key to its property through @SerializedName, and every
 * property defaults to null, so a missing key leaves that value null. The isExpanded flags are
 * var, so code holding the same instance can change the expansion state without rebuilding the
 * object.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * bgColor is var because it overrides the BgColorHolder property, and clickAction and
 * secondaryClickActions override members of InteractiveBaseSnippetData, so code that works with
 * those base types reads these values.
 */
data class AccordionSnippetDataType11(
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainer? = null,
    @SerializedName("items")
    @Expose
    val itemsList: List<AccordionSnippetDataType11Item>? = null,
    @SerializedName("should_remove_start_margin")
    @Expose
    val shouldRemoveStartMargin: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("expand_data")
    @Expose
    val expandData : ExpandData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), BgColorHolder, UniversalRvData {
    data class TopContainer(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("expand_data")
        @Expose
        val topContainerExpandedData: TopContainerExpandedData? = null
    ) : Serializable

    /**
     * Besides being Serializable, this class extends BaseTrackingData, so the header's expand
     * control also carries whatever tracking fields that base declares.
     */
    data class TopContainerExpandedData(
        @SerializedName("is_expanded")
        @Expose
        var isExpanded: Boolean? = null,
        @SerializedName("right_icon")
        @Expose
        val rightIcon: IconData? = null,
    ) : Serializable, BaseTrackingData()

    data class AccordionSnippetDataType11Item(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("top_image")
        @Expose
        val topImageData: ImageData? = null,
    ) : Serializable

    /**
     * Every field is nullable and none gets a fallback here, so code that reads collapseCount or
     * the button texts must handle null itself.
     */
    data class ExpandData(
        @SerializedName("is_expanded")
        @Expose
        var isExpanded: Boolean? = null,
        @SerializedName("collapse_count")
        @Expose
        val collapseCount: Int? = null,
        @SerializedName("expand_button")
        @Expose
        val expandButton: TextData? = null,
        @SerializedName("collapse_button")
        @Expose
        val collapseButton: TextData? = null
    ) : Serializable
}
