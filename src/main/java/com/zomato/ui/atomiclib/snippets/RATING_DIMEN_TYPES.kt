/*
 * Size names a rating view can be given, kept as plain string constants so callers compare a
 * rating's size field against these instead of literals; nothing here maps a name to a dimension.
 */
package com.zomato.ui.atomiclib.snippets

/**
 * Size presets of the rating views, as the server names them in a rating's size field.
 */
@Suppress("ClassName")
object RATING_DIMEN_TYPES {
    const val COMPACT = "compact"
    const val CRYSTAL_SNIPPET = "crystal_snippet"
    const val DEFAULT_DIMEN_TYPE = "default_dimen_type"
    const val DIMEN_STORY = "dimen_story"
    const val RES_CARD_TAG_SIZE = "res_card_tag_size"
    const val SIZE_100 = "size_100"
    const val SIZE_100_VARIANT = "size_100_variant"
    const val SIZE_14 = "size_14"
    const val SIZE_20 = "size_20"
    const val SIZE_200 = "size_200"
    const val SIZE_300 = "size_300"
    const val SIZE_400 = "size_400"
    const val SIZE_500 = "size_500"
    const val SIZE_600 = "size_600"
    const val SIZE_700 = "size_700"
    const val SIZE_8 = "size_8"
    const val SMALL = "small"
    const val SNIPPET_DIMEN = "snippet_dimen"
    /**
     * Aliases: DEFAULT_DIMEN, DEFAULT_SIZE, defaultDimenType and DEFAULT_RATING_SIZE all equal
     * "default_dimen_type", and DIMEN_COMPACT equals "compact", so a check against either name
     * matches the same value.
     */
    const val DEFAULT_DIMEN = DEFAULT_DIMEN_TYPE
    const val DEFAULT_SIZE = DEFAULT_DIMEN_TYPE
    const val defaultDimenType = DEFAULT_DIMEN_TYPE
    const val DEFAULT_RATING_SIZE = DEFAULT_DIMEN_TYPE
    const val DIMEN_COMPACT = COMPACT
}
