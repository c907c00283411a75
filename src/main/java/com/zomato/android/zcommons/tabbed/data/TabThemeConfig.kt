/*
 * Holds a tab's theme settings from JSON: a default theme name and whether to override the theme,
 * each null when absent.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabThemeConfig(
    @SerializedName("default_theme")
    @Expose
    val defaultTheme: String? = null,

    @SerializedName("should_override_theme")
    @Expose
    val shouldOverrideTheme: Boolean? = null
) : Serializable
