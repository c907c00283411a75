/*
 * Groups optional drawable resource IDs for empty and error states such as no internet or an
 * active VPN, each left null unless set.
 */
package com.zomato.kits.zcommonscore.init

data class NCVConfig(
    val noInternetDrawable:Int? = null,
    val noContentDrawable:Int? = null,
    val somethingWentWrongDrawable:Int? = null,
    val noLocationDrawable:Int? = null,
    val noMenuDrawable:Int? = null,
    val noUserReviewsDrawable:Int? = null,
    val noUserPhotosDrawable:Int? = null,
    val vpnActiveErrorStateDrawable: Int? = null
)
