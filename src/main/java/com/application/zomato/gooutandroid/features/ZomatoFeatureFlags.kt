/*
 * Declares the app's remote feature flags as delegated properties backed by the injected delegate.
 * Each property pairs a remote key string with a typed default of Long, Boolean or String kind.
 * Reading a property goes through the delegate, so the value comes from the delegate rather than
 * from this class. The same delegate is exposed publicly so the config factory can walk its
 * mapping of every declared flag.
 */
package com.application.zomato.gooutandroid.features

import com.zomato.feature.ZomatoFeatureDelegate

class ZomatoFeatureFlags(val delegate: ZomatoFeatureDelegate, offlineACFlag: Boolean, returnFalse: Boolean, canUseRealLocation: Boolean) {

    /**
     * Property names and keys differ in places, so search by the key string when matching a server
     * flag.
     */
    val maxVideoSizeLimit by delegate.LongFeature("max_video_size_limit_in_mb", 5)

    val shouldKillLoginWithZ by delegate.BooleanFeature("should_kill_login_with_z", false)

    /**
     * Here the key says glide while the property name does not.
     */
    val shouldKillImageLoadingViaAppForWebView by delegate.BooleanFeature("should_kill_glide_image_loading_for_webview", false)

    val maxExoPlayerPoolCount by delegate.LongFeature("max_exo_player_pool_count", 3)

    val appRatingRedirectedResetIntervalInDays by delegate.LongFeature("app_rating_redirected_reset_interval_in_days", 15)

    val appRatingPopupShownResetIntervalInDays by delegate.LongFeature("app_rating_popup_shown_reset_interval_in_days", 15)

    val shouldKillRive by delegate.BooleanFeature("should_kill_rive", false)

    /**
     * This is a separate key from should_kill_rive and has its own default of false.
     */
    val shouldKillRiveForAndroid15 by delegate.BooleanFeature("should_kill_rive_for_android_15", false)

    val riveMaxMemoryCacheSize by delegate.LongFeature("rive_max_memory_cache_size", 10)

    val riveMaxDiskCacheSizeInMB by delegate.LongFeature("rive_max_disk_cache_size_in_mb", 20)

    val daysDifferenceForSoftNotificationBlocker by delegate.LongFeature("notification_soft_blocker_sheet_days_difference", 15)

    val preHomeRefreshTimeOut by delegate.LongFeature("pre_home_refresh_min", 30)

    val shouldKillLightMode by delegate.BooleanFeature("should_kill_light_mode", false)

    val percentageJankReportingUserbase by delegate.LongFeature("percentage_jank_reporting_userbase", 100)

    val glideDiskCacheStrategy by delegate.LongFeature("glide_disk_cache_strategy_id", 4)

    val isAsyncInflationEnabled by delegate.BooleanFeature("async_inflation", false)

    /**
     * The default is the text of an empty JSON object, so any reader parsing it as a map gets no
     * entries.
     */
    val variantScalePercentageMap by delegate.StringFeature("ab_variant_scale_percentage_map", "{}")

    companion object

}
