/*
 * A single no-argument operation that callers run through execute.
 */
package com.zomato.ui.atomiclib.utils

interface Action {
    fun execute()
}
