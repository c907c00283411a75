package com.zomato.ui.lib.organisms.galleryView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.io.Serializable

/**
 * Gson model of a gallery: a pager of items with its layout (auto scroll, paging indicator), an
 * optional page transformer, and the pager state the view keeps across rebinds.
 */
data class BaseGalleryData(
    @SerializedName("items")
    @Expose
    val data: List<BaseGalleryItemData>? = null,

    @SerializedName("layout_config")
    @Expose
    val layoutData: LayoutData? = null,

    @SerializedName("page_transformer")
    @Expose
    val pageTransformerData: PageTransformerData? = null,

    @SerializedName("indicator_layout_config")
    @Expose
    val indicatorLayoutConfig: LayoutConfigData? = null,

    @SerializedName("should_auto_play")
    @Expose
    var shouldAutoPlay: Boolean? = null,

    @SerializedName("should_set_init_scroll")
    @Expose
    val shouldSetInitScroll: Boolean? = null,

    var shouldEnableImpressionTracking: Boolean? = null,

    var currentPosition: Int? = null,

    var lastSelectedIndex: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Tilt, shift, magnification and blur of the pages beside the current one, and their paddings. */
    data class PageTransformerData(
        @SerializedName("magnifying_factor")
        @Expose
        val magnifyingFactor: Float? = null,

        @SerializedName("translation_x")
        @Expose
        val translationX: Float? = null,

        @SerializedName("tilt_angle")
        @Expose
        val tiltAngle: Float? = null,

        @SerializedName("blur_radius")
        @Expose
        val blurRadius: Float? = null,

        @SerializedName("should_disable_nested_scroll")
        @Expose
        val shouldDisableNestedScroll: Boolean? = null,

        @SerializedName("layout_config")
        @Expose
        val layoutData: LayoutConfigData? = null,
    ) : Serializable
}
