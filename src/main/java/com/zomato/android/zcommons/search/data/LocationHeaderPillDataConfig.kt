package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * The "config" of the location header pills, as the server sends it. No field of it is read on the
 * client yet.
 */
class LocationHeaderPillDataConfig : Serializable
