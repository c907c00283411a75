/*
 * A function object whose mode picks the check: mode 0 casts the argument to Int and returns true,
 * and any other mode tests a ViewHolder for ViewHolderMarker.
 */
package com.application.zomato.eduikit.utils

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker

class FlagPredicate(val mode: Int) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when (mode) {
            0 -> {
                p as Int
                return true
            }
            else -> {
                val vh = p as RecyclerView.ViewHolder
                return vh is ViewHolderMarker
            }
        }
    }
}
