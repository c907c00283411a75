package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * What the sheet's grid layout manager reads to size each row's span: the item at a position.
 */
interface SpanLayoutConfig : SpanLayoutConfigGridLayoutManager.ItemProvider
