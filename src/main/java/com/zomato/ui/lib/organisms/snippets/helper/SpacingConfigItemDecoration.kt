package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

/** An [ItemDecorationWrapper] under this name: offsets come from each item's spacing configuration. */
open class SpacingConfigItemDecoration(
    spacingConfigurationProvider: ItemDecorationWrapper.SpacingConfigurationProvider,
) : ItemDecorationWrapper(spacingConfigurationProvider)
