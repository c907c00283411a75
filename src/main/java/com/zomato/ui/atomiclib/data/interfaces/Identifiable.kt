package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with a server id, used to find and update it in a list.
 */
interface Identifiable {
    val id: String?
}
