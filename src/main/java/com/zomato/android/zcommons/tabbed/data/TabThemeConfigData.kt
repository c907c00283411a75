package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/** A tab's theme: its type and the theme object parsed for that type (TabThemeDeserializer). */
data class TabThemeConfigData(
    val themeType: String?,
    val tabThemeData: TabThemeData?,
) : Serializable
