/*
 * Fun interface, so a lambda can receive the selected adapter position.
 */
package com.application.zomato.eduikit.utils

fun interface IndexSelectionListener {
    fun onSelected(adapterPosition: Int)
}
