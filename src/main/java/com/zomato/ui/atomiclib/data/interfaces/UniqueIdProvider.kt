package com.zomato.ui.atomiclib.data.interfaces

/**
 * Provides a unique id.
 */
interface UniqueIdProvider {
    val id: String?
}
