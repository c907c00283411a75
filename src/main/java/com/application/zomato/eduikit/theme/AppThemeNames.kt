/*
 * Turns the saved app appearance setting into a user-facing label, giving an empty string for any
 * unrecognized value, and holds one shared, nullable placeholder bitmap.
 */
package com.application.zomato.eduikit.theme

import android.graphics.Bitmap
import com.zomato.commons.helpers.BasePreferencesManager

object AppThemeNames {
    @JvmStatic
    fun getAppearanceLabel(): String {
        return when (BasePreferencesManager.getString("app_appearance", "DARK")) {
            "LIGHT" -> "Light"
            "DARK" -> "Dark"
            "FOLLOW_SYSTEM" -> "Device theme"
            else -> ""
        }
    }

    @JvmField
    var placeholderBitmap: Bitmap? = null

}
