/*
 * Single-method callback for a string result; lambdas can implement it.
 */
package com.zomato.zfekit

fun interface ZfeResultCallback {
    fun onResult(result: String)
}
