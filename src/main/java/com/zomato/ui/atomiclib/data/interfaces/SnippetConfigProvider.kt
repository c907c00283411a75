package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data of a snippet that carries its own configuration: free-form metadata from the server and the
 * quantity the user has picked.
 */
interface SnippetConfigProvider {
    val metadata: Any?
    var quantity: Int
}
