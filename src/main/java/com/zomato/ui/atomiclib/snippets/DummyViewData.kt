/*
 * Holds the data for a list item that has no content of its own beyond a background color, an
 * optional span layout, a placeholder type string and an id.
 */
package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * All four fields default to null, so DummyViewData() is valid; bgColor and spanLayoutConfig can
 * be changed after construction, placeHolderType and id cannot.
 */
data class DummyViewData(
  override var bgColor: ColorData? = null,
  override var spanLayoutConfig: SpanLayoutConfig? = null,
  val placeHolderType: String? = null,
  override val id: String? = null
) : RvDataHelper, BgColorHolder, ItemSpanProvider, UniversalRvData, Identifiable
