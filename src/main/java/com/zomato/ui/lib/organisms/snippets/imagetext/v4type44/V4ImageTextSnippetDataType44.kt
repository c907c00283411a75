/*
 * Holds the JSON-backed fields for one image-text snippet row, which V4ImageTextSnippetView reads
 * during binding. Each key named in @SerializedName maps to a field. secondaryClickActions carries
 * neither @SerializedName nor @Expose, unlike every other field, and is still available through
 * the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Every property defaults to null, so a payload with a missing key still builds an instance. The
 * view gives each null its own fallback; for example, a null cornerRadius becomes a corner radius
 * of 0f.
 */
data class V4ImageTextSnippetDataType44(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("border") @Expose val borderData: Border? = null,
    @SerializedName("tooltip") @Expose val tooltipData: ZTooltipDataContainer? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, Identifiable, RvDataHelper
