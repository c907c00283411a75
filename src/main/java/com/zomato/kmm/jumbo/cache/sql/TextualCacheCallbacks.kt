package com.zomato.kmm.jumbo.cache.sql

import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data

// Variant 0 emits the textual cache table name; any other variant tells whether a ticker item has no image URL.
class TextualCacheCallbacks(val variant: Int) : (Any?) -> Any {
  /**
   * The input is cast to a different type per variant; a wrong input type throws
   * ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any {
    when (variant) {
      0 -> {
        val emit = input as (String) -> Any?
        emit("textual_cache")
        return Unit
      }
      else -> {
        // A null item counts as having no image URL and yields true.
        val data = input as TickerSnippetType2Data.TickerItemData?
        val url = data?.image?.url
        return url == null
      }
    }
  }
}
