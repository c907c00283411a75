/*
 * Describes an auto-suggest card with a title and a row of action buttons, read by Gson from the
 * keys "title", "should_wrap" and "action_buttons". spanLayoutConfig and bgColor carry no @Expose
 * or @SerializedName annotation and are mutable.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.rescards.ActionButtonsHolder

/**
 * The interfaces let shared list helpers read the title, buttons, span layout and background
 * through common types, and DataItem lets the card sit among auto-suggest data items.
 */
data class AutoSuggestActionButtonCard(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("should_wrap")
    @Expose
    val shouldWrap: Boolean? = null,

    @SerializedName("action_buttons")
    @Expose
    override val actionButtons: List<ButtonData>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, BgColorHolder, ItemSpanProvider, TitledItem,
    ActionButtonsHolder, AutoSuggestData.TypeData.DataItem
