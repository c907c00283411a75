package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

/** Type-4 restaurant cards built ahead of time while the page loads. */
object RestaurantCardType4Pool {
    val cachedViews = ArrayList<ZV2RestaurantCardType4>()
}
