/*
 * Gson-mapped model for one type-43 image-text snippet: title, subtitle, background and top
 * images, an optional background gradient and click actions. V2ImageTextSnippetType43Renderer
 * builds the view for it in a recycler list. V2ImageTextSnippetType43View.setData draws these
 * fields and sends clickAction back through the view's interaction when the card is tapped.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type43

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a key absent from the JSON leaves that field
 * null.
 */
data class V2ImageTextSnippetDataType43(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_image") @Expose val bgImageData: ImageData? = null,
    @SerializedName("image") @Expose val topImageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData?>? = null,
    @SerializedName("bg_gradient") @Expose val bgGradientData: GradientColorData? = null
) : InteractiveBaseSnippetData(), ColorableData, Serializable, UniversalRvData, RvDataHelper
