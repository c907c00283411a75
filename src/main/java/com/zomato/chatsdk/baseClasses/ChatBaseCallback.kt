/*
 * Single-method callback used to signal that some operation has finished.
 */
package com.zomato.chatsdk.baseClasses

interface ChatBaseCallback {
    fun onComplete()
}
