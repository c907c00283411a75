package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.config.SpacingConfigData

/**
 * Data that carries its own padding config, which the holder may set after construction.
 */
interface SpacingConfigHolder {
    var spacingConfigData: SpacingConfigData?
}
