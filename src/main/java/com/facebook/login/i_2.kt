package com.facebook.login

import android.view.View
import com.zomato.cartkit.genericcartV2.GenericCartFragment

/** Runs one posted step on [target], chosen by [kind], with [a] and [b] as its inputs. */
class i_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Once the cart button is laid out, the list's bottom padding makes room for its
            // message (only while shown) and its buttons on top of the padding kept without it.
            1 -> {
                val fragment = target as GenericCartFragment
                val messageView = a as View?
                val buttonsContainer = b as View?
                val recyclerView = fragment.binding?.recyclerView ?: return
                val messageHeight = if (messageView?.visibility == View.VISIBLE) messageView.height else 0
                recyclerView.setPadding(
                    recyclerView.paddingStart,
                    recyclerView.paddingTop,
                    recyclerView.paddingEnd,
                    fragment.bottomRecyclerViewPadding + fragment.defaultBottomRecyclerViewPadding +
                        messageHeight + (buttonsContainer?.height ?: 0)
                )
            }
        }
    }
}
