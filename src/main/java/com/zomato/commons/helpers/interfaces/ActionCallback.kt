package com.zomato.commons.helpers.interfaces

/** An action to run, with no argument and no result. */
fun interface ActionCallback {
    fun call()
}
