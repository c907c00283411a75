package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that carries the post body and source sent with a refresh request.
 */
interface PostBodyProvider {
    var postBody: String?
    var source: String?
}
