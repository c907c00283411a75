/*
 * Holds the Gson-mapped settings of a row-based image-text snippet: its rows, click action,
 * border, inner padding, corner radius and background colour.
 */
package com.application.zomato.eduikit.imagetext.type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface

data class ImageTextSnippetDataType29(
    @Expose @SerializedName("row_container") val rowContainer: List<RowItemData>? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("border") val borderData: Border? = null,
    @Expose @SerializedName("inner_padding") val innerPadding: Double? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Double? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    override var secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), EdSnippetInterface
