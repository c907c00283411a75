/*
 * Carries a partial update for the carousel page at position, routed by PagerCarouselRenderer.
 */
package com.application.zomato.eduikit.viewpager

data class UpdatePagerCarouselViewPayload(
    val position: Int,
    val payload: Any
)
