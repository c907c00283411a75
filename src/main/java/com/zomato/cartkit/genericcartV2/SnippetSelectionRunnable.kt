package com.zomato.cartkit.genericcartV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import kotlin.jvm.internal.Ref

/**
 * The two indices are shared refs, so their values are read when the runnable runs, not when it is
 * posted.
 */
class SnippetSelectionRunnable(val fragment: GenericCartFragment?, val firstIndex: Ref.IntRef, val secondIndex: Ref.IntRef) : Runnable {
    override fun run() {
        if (fragment?.isAdded == true) {
            val activity = fragment.activity ?: return
            // Posted work can outlive the screen; bail out once the fragment is detached or its
            // activity is going away.
            if (activity.isFinishing || activity.isDestroyed) return
            // Only notify while the list is not computing a layout; the first item gets a selected
            // payload and the second an unselected one.
            if (fragment.binding?.rvData?.isComputingLayout == false) {
                fragment.adapter?.notifyItemChanged(firstIndex.element, SelectSnippetPayload(true))
                fragment.adapter?.notifyItemChanged(secondIndex.element, SelectSnippetPayload(false))
            }
        }
    }
}
