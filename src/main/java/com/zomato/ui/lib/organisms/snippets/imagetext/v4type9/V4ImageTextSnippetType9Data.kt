/*
 * Models one snippet's data: titles, left, right and top containers, click actions, background
 * color, padding and filter slugs, each filled by Gson from its JSON key. It sits in recycler view
 * lists through UniversalRvData and exposes its parts through shared interfaces such as
 * BgColorHolder, Identifiable and TitleSubtitleDataProvider. Stepper data has no field of its own
 * here; it comes from the right container, so a stepper appears only when both the right container
 * and its stepper are present.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetStepperDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.FilterSlugsHolder
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * The id can come from either the "identifier" key or the "id" key, through Gson's alternate
 * names. Unlike the other fields, layoutConfigData has no SerializedName or Expose annotation. It
 * is a var, as are titleData and bgColor, so these three can be assigned after parsing.
 */
data class V4ImageTextSnippetType9Data(@SerializedName("title") @Expose override var titleData: TextData? = null,
                                       @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
                                       @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
                                       @SerializedName("left_container") @Expose val leftContainer: LeftContainerData? = null,
                                       @SerializedName("right_container") @Expose val rightContainer: RightContainerData? = null,
                                       @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
                                       @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
                                       @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
                                       @SerializedName("identifier", alternate = ["id"]) @Expose override val id: String? = null,
                                       @SerializedName("top_container") @Expose val topContainerData: TopContainerData? = null,
                                       @SerializedName("padding_config") @Expose val spacingPaddingConfig: SnippetPaddingConfigData? = null,
                                       var layoutConfigData: LayoutConfigData? = null,
                                       @SerializedName("tag_slugs") @Expose override val filterSlugs: List<String>? = null) : InteractiveBaseSnippetData(),
    Serializable, UniversalRvData, RvDataHelper, BgColorHolder, Identifiable, SnippetStepperDataProvider, FilterSlugsHolder, TitleSubtitleDataProvider {

    // Returns the right container's stepper, or null when rightContainer is null or has no
    // stepper, so callers get no stepper in either case.
    override fun getSnippetStepperData(): StepperData? {
        return rightContainer?.stepper
    }
}
