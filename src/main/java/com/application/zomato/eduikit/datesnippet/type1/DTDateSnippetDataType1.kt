/*
 * Gson-mapped data for a horizontal date row: its items, a starting scroll position and a sticky
 * background colour.
 */
package com.application.zomato.eduikit.datesnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.datesnippet.type1.json.DateSnippetDataType1Item
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * items has no Gson annotations; the cell hands it to its adapter, or an empty list when it is
 * null. scrollToPosition defaults to 0, the first item.
 */
data class DTDateSnippetDataType1(
    @SerializedName("horizontal_items")
    @Expose
    val horizontalItems: List<DateSnippetDataType1Item>? = null,
    var items: List<UniversalRvData>? = null,
    @SerializedName("scroll_to_position")
    @Expose
    val scrollToPosition: Int = 0,
    override val id: String? = null,
    @SerializedName("sticky_background")
    @Expose
    val stickyBackground: ColorData? = null
) : DTBaseSnippetData(), UniversalRvData, RvDataHelper, Identifiable
