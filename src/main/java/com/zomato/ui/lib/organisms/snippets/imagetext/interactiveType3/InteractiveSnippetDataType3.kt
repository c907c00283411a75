package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class InteractiveSnippetDataType3(
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("left_icon")
    @Expose
    var leftIcon: IconData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("stepper")
    @Expose
    var stepper: StepperData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("is_first_row_item")
    @Expose
    var isFirstRowItem: Boolean? = null,
    @SerializedName("start_shimmer")
    @Expose
    var startShimmer: Boolean? = null,
    @SerializedName("disabled_right_icon_color")
    @Expose
    var disabledRightIconColor: ColorData? = null,
    @SerializedName("disabled_left_icon_color")
    @Expose
    var disabledLeftIconColor: ColorData? = null,
    @SerializedName("dropdown")
    @Expose
    var radioDropdownObject: RadioDropdownObject? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, BackgroundColorItem, ClickActionProvider, BackgroundColorProvider
