/*
 * Holds the image resource ids for NoContentView's built-in types; each id is taken from the NCV
 * config and falls back to one shared default when the config or that field is null.
 */
package com.zomato.android.zcommons.nocontentview

import com.zomato.kits.zcommonscore.CoreConfigHelper

object NoContentViewDrawables {
    // Drawable used when the config does not provide one
    private const val DEFAULT_IMAGE = 2131231542

    /**
     * Evaluated once, when the object is first accessed, so later config changes are not picked
     * up.
     */
    val noInternetImage: Int = CoreConfigHelper.getNcvConfig()?.noInternetDrawable ?: DEFAULT_IMAGE
    val emptyImage: Int = CoreConfigHelper.getNcvConfig()?.noContentDrawable ?: DEFAULT_IMAGE
    val errorImage: Int = CoreConfigHelper.getNcvConfig()?.somethingWentWrongDrawable ?: DEFAULT_IMAGE
    val locationImage: Int = CoreConfigHelper.getNcvConfig()?.noLocationDrawable ?: DEFAULT_IMAGE
    val menuEmptyImage: Int = CoreConfigHelper.getNcvConfig()?.noMenuDrawable ?: DEFAULT_IMAGE
    val reviewImage: Int = CoreConfigHelper.getNcvConfig()?.noUserReviewsDrawable ?: DEFAULT_IMAGE
    val photoImage: Int = CoreConfigHelper.getNcvConfig()?.noUserPhotosDrawable ?: DEFAULT_IMAGE
    val vpnImage: Int = CoreConfigHelper.getNcvConfig()?.vpnActiveErrorStateDrawable ?: DEFAULT_IMAGE
}
