package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that can ask for a shadow.
 */
interface ShadowDataHolder {
    val shouldAddShadow: Boolean?
}
