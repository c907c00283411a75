package com.zomato.dining.resPageV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Runs on every scroll event; does nothing unless the layout manager is a
 * SpanLayoutConfigGridLayoutManager.
 */
internal fun updateFocusedItem(recyclerView: RecyclerView, fragment: ResPageV2Fragment) {

    val layoutManager =
        recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager
            ?: return

    // Walk back from the last position to find the nearest item with an id and select its tab
    layoutManager.findLastVisibleItemPosition().takeIf {
        it != RecyclerView.NO_POSITION
    }?.downTo(0)?.forEach {

        fragment.adapter.getItemAt(it).let { item ->

            if (item is Identifiable) {
                // Actions are turned off around selectTab so a tab chosen by scrolling does not
                // act like a tap.
                fragment.actionsEnabled = false
                fragment.selectTab(item.id)
                fragment.actionsEnabled = true

                // Stops at the first Identifiable found; if none is found, the tab stays as it is.
                return
            }
        }
    }
}
