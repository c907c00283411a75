package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Base of every snippet's server data: tracking, identity, border, corner radii and the spacing a
 * list gives the snippet.
 */
open class BaseSnippetData : BaseTrackingData(), Serializable {

    @Expose
    @SerializedName("identification_data")
    open var identificationData: IdentificationData? = null

    @Expose
    @SerializedName("border")
    open var border: Border? = null

    /** Top and bottom corner radii in dp, set when the snippet sits at an edge of a group. */
    open var topRadius: Float? = null
    open var bottomRadius: Float? = null

    /** How the snippet is highlighted, set by the list curators from the snippet's config. */
    open var highlightData: SnippetHighlightData? = null

    @Expose
    @SerializedName("should_add_offset")
    open var shouldAddOffset: Boolean? = null

    @Expose
    @SerializedName("should_remove_offset")
    open var shouldRemoveOffset: Boolean? = null

    @Expose
    @SerializedName("item_spacing")
    open var itemSpacing: ItemSpacing? = null

    @Expose
    @SerializedName("outer_spacing")
    open var outerSpacing: ItemSpacing? = null

    @Expose
    @SerializedName("inner_spacing")
    open var innerSpacing: ItemSpacing? = null

    /** Cards visible across the screen when the snippet is in a horizontal list. */
    @Expose
    @SerializedName("visible_cards")
    open var visibleCards: Float? = null

    /** False keeps the pressed-state animator on the snippet's view. */
    open var shouldRemoveStateListAnimator: Boolean = false
}
