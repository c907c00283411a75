package com.application.zomato.eduikit.base.staggered.utils

/**
 * Provides a pair of span values for the item at a given position.
 */
fun interface StaggeredSpanProvider {

  /**
   * Returns the pair of span values for the item at [position].
   */
  fun getSpanInfo(position: Int): Pair<Int, Int>
}
