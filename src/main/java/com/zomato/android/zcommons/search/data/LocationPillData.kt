package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * One pill on the right of the location header, as the server sends it under "right_pill_container"
 * or in "right_pills". No field of it is read on the client yet.
 */
class LocationPillData : Serializable
