/*
 * Serializable request to toggle shimmer, narrowed by sets of section ids to include or exclude.
 */
package com.zomato.ui.atomiclib.data.filters.base

import java.io.Serializable
import java.util.HashSet

data class FilterShimmerPayload(
    val excludedSectionIds: HashSet<String>?,
    val includedSectionIds: HashSet<String>?,
    val showShimmer: Boolean?
  ) : Serializable
