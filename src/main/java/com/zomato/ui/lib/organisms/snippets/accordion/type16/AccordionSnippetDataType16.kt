/*
 * Holds the data for one accordion snippet, read by Gson from keys such as "title", "accordion"
 * and "bottom_separator". Every field is nullable and defaults to null, so a missing key leaves it
 * null rather than failing. AccordionSnippetView binds this object and changes its accordion's
 * expanded flag in place.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetType22AccordionData

/**
 * The accordion field supplies the expanded flag, title, suffix icon and subtitle list for the
 * view, and its isExpanded is rewritten on every tap, so this object keeps that state between
 * binds.
 */
class AccordionSnippetDataType16(
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("accordion") @Expose val accordion: V3ImageTextSnippetType22AccordionData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("top_label") @Expose val topLabel: TextData? = null
) : InteractiveBaseSnippetData(), BgColorHolder, TitledItem, HasBgColor, UniversalRvData, RvDataHelper
