package com.zomato.ui.atomiclib.utils.rv.data

/**
 * An item that carries its own spacing; ItemDecorationWrapper uses it before the provider's.
 */
interface SpacingConfigurationHolder {
    val spacingConfiguration: SpacingConfiguration?
}
