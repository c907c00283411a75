/*
 * Holds the content for one image-text row: title, subtitle, image, icon, alignment and an
 * optional selection state, plus the actions run on tap. Gson fills the annotated fields from
 * their JSON keys. Every field is nullable and defaults to null, so a missing key leaves that part
 * unset. V3ImageTextSnippetView reads it through setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetContentProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipSelectionConfig
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Unlike the other fields, secondaryClickActions has no Gson annotations, so it has no JSON key of
 * its own here.
 */
data class V3ImageTextSnippetDataType38(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("alignment") @Expose val alignment: String? = null,
    @SerializedName("selection_config") @Expose val selectionConfig: ToolTipSelectionConfig? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    SnippetContentProvider,
    RvDataHelper
