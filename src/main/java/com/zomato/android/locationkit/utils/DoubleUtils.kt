/*
 * Tells whether a nullable double is present and not zero.
 */
package com.zomato.android.locationkit.utils

fun isNonZero(d: Double?): Boolean {
    return (d != null) && d != 0.0
}
