/*
 * A single callback that receives a new alpha value as a float.
 */
package com.application.zomato.eduikit.base

interface FloatListener {
    fun onAlphaChanged(alpha: Float)
}
