/*
 * Holds the content of one text snippet row: a title, two subtitles, left and right icons, a click
 * action, and a background colour with top and bottom corner radii. Gson reads most of these from
 * the named JSON keys. The class joins a recycler-view data model through several holder
 * interfaces and overrides their bgColor, radius and spacing properties as mutable vars. Its two
 * tracking hooks only report flags stored on the instance.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

open class TextSnippetType10Data(
    @SerializedName("title") @Expose val titleData: TextData?  = null,
    @SerializedName("subtitle") @Expose val subtitle : TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("top_radius") @Expose override var topRadius: Float? = null,
    @SerializedName("bottom_radius") @Expose override var bottomRadius: Float? = null,
    val applyLeftIconSpacing : Boolean = false,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var disableSnippetImpressionTracking: Boolean = false,
    var disableSnippetClickTracking : Boolean = false
) : BaseTrackingData(), UniversalRvData, BgColorHolder, RvDataHelper,
    SpacingConfigurationHolder , HighlightDataHolder {

    /**
     * Returns the stored impression flag, which is false unless the var is reassigned; the click
     * hook below works the same way with its own flag.
     */
    override fun disableImpressionTracking() : Boolean = disableSnippetImpressionTracking
    override fun disableClickTracking() : Boolean = disableSnippetClickTracking
}
