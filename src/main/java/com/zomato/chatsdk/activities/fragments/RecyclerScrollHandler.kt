package com.zomato.chatsdk.activities.fragments

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Ref

/**
 * skipTwo picks an offset of 2 or 1 from the shared counter.
 */
class RecyclerScrollHandler(
    private val skipTwo: Boolean,
    private val counter: Ref.IntRef,
    private val chatFragment: ChatMainWindowFragment
) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        val fragment = chatFragment
        if (it.isLaidOut) {
            val num = counter.element
            // Step back one or two items from the stored count; the counter itself is left unchanged.
            val position = if (skipTwo) num - 2 else num - 1
            // Position 0 is never scrolled to, nor is any negative result from a small counter.
            if (position > 0) {
                ViewUtils2.scrollToPosition(fragment.chatWindow, position)
            }
        }
    }

}
