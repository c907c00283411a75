package com.zomato.ui.lib.organisms.snippets.imagetext.type5

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType5(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("top_right_icon")
    @Expose
    var topRightIcon: IconData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean = false,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("gradient")
    @Expose
    var gradient: GradientColorData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("height")
    @Expose
    var height: Int? = null,
    @SerializedName("should_remove_top_gradient")
    @Expose
    var shouldRemoveTopGradient: Boolean? = null,
    @SerializedName("value")
    @Expose
    var value: String? = null,
    @SerializedName("should_remove_bottom_spacing")
    @Expose
    var shouldRemoveBottomSpacing: Boolean? = null,
    @SerializedName("should_show_separator")
    @Expose
    var shouldShowSeparator: Boolean? = null,
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("no_of_items_per_screen")
    @Expose
    var noOfItemsPerScreen: Double? = null,
    @SerializedName("checkable")
    @Expose
    var checkable: Boolean = false,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, HasBgColor, ColorableData, TitledItem
