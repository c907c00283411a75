package com.zomato.zfekit

import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * One Function1 whose behaviour is picked by type. Type 0 returns true when the ticker item or its
 * image URL is null. Any other type returns the element as a CoroutineDispatcher, or null when
 * it is not one.
 */
class ZfeSwitchFunction(@JvmField val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> (p1 as TickerSnippetType2Data.TickerItemData?)?.image?.url == null
        else -> (p1 as CoroutineContext.Element?) as? CoroutineDispatcher
    }
}
