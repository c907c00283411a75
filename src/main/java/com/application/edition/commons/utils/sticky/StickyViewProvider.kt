/*
 * Links the overlay copies to the RecyclerView rows for the same position through the shared
 * adapter items. viewHolders holds the overlay holders that StickyContainer creates.
 * rebindStickyView copies the sticky config from the on-screen row into the item and then binds
 * the overlay holder. updateStickyConfig copies the config from the overlay view into the item.
 */
package com.application.edition.commons.utils.sticky

import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.sticky.StickyConfigHolder
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class StickyViewProvider(
    val adapter: UniversalAdapter,
    private val recyclerView: RecyclerView,
) {
    val viewHolders = mutableMapOf<Int, RecyclerView.ViewHolder>()

    fun rebindStickyView(position: Int) {
        // When the row is off screen no holder is found, the config copy is skipped, and the
        // overlay is still bound.
        val rvView = recyclerView.findViewHolderForAdapterPosition(position)
        if (rvView?.itemView is StickyConfigProvider) {
            (
                (adapter.items?.get(position)) as? StickyConfigHolder
            )?.setStickyConfig((rvView.itemView as StickyConfigProvider).getCurrentStickyConfig())
        }

        val holder = viewHolders[position]
        holder?.let {
            try {
                adapter.onBindViewHolder(it, position)
            } catch (e: Exception) {
                // Bind failures are logged and not rethrown.
                CrashLogger.logException(e)
            }
        }
    }

    fun updateStickyConfig(position: Int) {
        val view = viewHolders[position]?.itemView
        if (view is StickyConfigProvider) {
            (
                adapter.items?.get(position)
                    as? StickyConfigHolder
            )?.setStickyConfig(view.getCurrentStickyConfig())
        }
    }
}
