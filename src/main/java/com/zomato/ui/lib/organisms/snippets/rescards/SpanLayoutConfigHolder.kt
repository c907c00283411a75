package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * Card data laid out in a grid, carrying how many spans it takes.
 */
interface SpanLayoutConfigHolder {
    var spanLayoutConfig: SpanLayoutConfig?
}
