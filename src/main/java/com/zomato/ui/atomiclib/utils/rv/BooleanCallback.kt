/*
 * Callback that receives a single Boolean result through onResult.
 */
package com.zomato.ui.atomiclib.utils.rv

interface BooleanCallback {
    fun onResult(result: Boolean)
}
