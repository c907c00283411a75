package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The theme object of a tab, parsed from the entry its config's "theme_type" names
 * (TabThemeDeserializer). No field of it is read in the tree yet.
 */
class TabThemeData : Serializable
