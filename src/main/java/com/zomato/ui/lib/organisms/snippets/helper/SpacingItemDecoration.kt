package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/** An [ItemDecorationWrapper] under this name: offsets come from each item's spacing configuration. */
open class SpacingItemDecoration(
    spacingConfigurationProvider: ItemDecorationWrapper.SpacingConfigurationProvider,
) : ItemDecorationWrapper(spacingConfigurationProvider) {
    /** Margins handed to [SnippetSpacingDecoration] under this name. */
    interface MarginConfig : SnippetSpacingDecoration.MarginProvider
}
