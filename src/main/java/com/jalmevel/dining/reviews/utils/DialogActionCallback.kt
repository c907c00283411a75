/*
 * Declares the three dialog outcomes: positive, negative and cancel.
 */
package com.jalmevel.dining.reviews.utils

interface DialogActionCallback {
    fun onPositiveClick()
    fun onNegativeClick()
    fun onCancel()
}
