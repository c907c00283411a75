/*
 * Holds the fields of a snippet with a title, subtitle, left image, right subtitle and icon,
 * optional rating container, button and click actions. Gson fills each annotated property from the
 * JSON key named in its @SerializedName. layoutConfigData has no annotations, so a Gson instance
 * that reads only @Expose fields leaves it null unless code sets it. The implemented interfaces
 * let shared code reach the background color, titles and click actions through common types.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2RatingContainer

/**
 * The properties marked override satisfy members of the parent class and the interfaces. Every
 * property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class V4ImageTextSnippetDataType1(
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override var subtitleData: TextData? = null,
    @Expose
    @SerializedName("image")
    var leftImageData: ImageData? = null,
    @Expose
    @SerializedName("right_subtitle")
    var rightSubtitle: TextData? = null,
    @Expose
    @SerializedName("right_icon")
    var rightIcon: IconData? = null,
    @Expose
    @SerializedName("rating_container_v2")
    val ratingContainer: OrderHistoryType2RatingContainer? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData?>? = null,
    var layoutConfigData: LayoutConfigData? = null
) : InteractiveBaseSnippetData(), BgColorHolder, HasBgColor, UniversalRvData, TitledItem, RvDataHelper
