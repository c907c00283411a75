/*
 * Single-method callback interface that implementers use to respond to a refresh request.
 */
package com.zomato.chatsdk.utils.helpers

interface ActionCallback {
    fun onRefresh()
}
