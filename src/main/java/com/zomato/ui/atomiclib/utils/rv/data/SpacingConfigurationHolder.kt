package com.zomato.ui.atomiclib.utils.rv.data

/**
 * An item that carries its own spacing; ItemDecorationWrapper uses it before the provider's.
 */
interface SpacingConfigurationHolder {
    val spacingConfiguration: SpacingConfiguration?

    // The sides of the item's own configuration, in pixels; 0 when the item has none.
    val leftSpacing: Int
        get() = spacingConfiguration?.getLeftSpacing() ?: 0
    val rightSpacing: Int
        get() = spacingConfiguration?.getRightSpacing() ?: 0
    val topSpacing: Int
        get() = spacingConfiguration?.getTopSpacing() ?: 0
    val bottomSpacing: Int
        get() = spacingConfiguration?.getBottomSpacing() ?: 0
}
