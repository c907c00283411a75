package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/**
 * A saved cart shown on the aero bar, read back from JSON through [AerobarSavedCartDataTypeToken].
 * No field of it is read on the client yet.
 */
class AerobarSavedCartData : Serializable
