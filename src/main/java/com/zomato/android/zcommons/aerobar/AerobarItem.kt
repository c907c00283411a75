package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/**
 * One aero bar of the "items" list of [AeroBarApiDataV2], as the server sends it. No field of it
 * is read on the client yet.
 */
class AerobarItem : Serializable
