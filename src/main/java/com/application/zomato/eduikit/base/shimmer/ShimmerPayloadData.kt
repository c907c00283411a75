/*
 * Serializable change payload saying whether items should show shimmer.
 */
package com.application.zomato.eduikit.base.shimmer

import java.io.Serializable

data class ShimmerPayloadData(
    val showShimmer: Boolean
) : Serializable
