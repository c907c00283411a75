package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The "banner" of the search tab header ([SearchHeaderData.bannerData]), as the server sends it. No field of it is read on the client yet.
 */
class BannerData : Serializable
