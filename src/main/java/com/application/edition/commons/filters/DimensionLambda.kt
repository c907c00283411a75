/*
 * Maps an argument to a result chosen by the type code. Types 0 and 3 cast their argument to Int
 * and ignore it, returning the base spacing offset or Unit. Type 2 reports whether a view holder
 * implements ViewHolderMarker. Every other code, 1 included, casts to Int and returns the femto
 * spacing offset.
 */
package com.application.edition.commons.filters

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import kotlin.Unit
import ticketnew.android.ui.R

class DimensionLambda(val type: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val value = p1 as Int
                return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }

            2 -> {
                val holder = p1 as RecyclerView.ViewHolder
                return holder is ViewHolderMarker
            }

            3 -> {
                val position = p1 as Int
                return Unit
            }

            else -> {
                val index = p1 as Int
                return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
        }
    }
}
