/*
 * Holds five values that are each built on first read by the initializer object passed to lazy and
 * then cached for every later read.
 */
package com.zomato.android.zcommons.tabbed.location

import com.application.zomato.eduikit.accordiansnippet.type2.LazyInitializer
import com.application.zomato.eduikit.accordiansnippet.type3.DefaultValueSupplier
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51Lazy
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52SpacingDecoration
import com.application.zomato.eduikit.shimmer.footer.FooterLazyFactory

object LocationLazyRegistry {

    val locationTrackerLazy by lazy(ImageTextType51Lazy(3))

    val locationAnalyticsLazy by lazy(LazyInitializer(3))

    val locationShimmerLazy by lazy(FooterLazyFactory(2))

    val locationEdenManagerLazy by lazy(DefaultValueSupplier(4))

    val userEdenManagerLazy by lazy(ImageTextType52SpacingDecoration(4))

}
