package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17

/**
 * Moves the story tile with the given id to a new loading state and redraws its row.
 */
object ZStoriesUpdater {

    @JvmStatic
    fun updateStoryStatus(adapter: UniversalAdapter?, status: ProgressiveImageView.Status, storyId: String?) {
        if (adapter == null || storyId == null) return
        for (position in adapter.itemsList.indices) {
            val item = adapter.getItem(position) as? V2ImageTextSnippetDataType17 ?: continue
            if (item.id != storyId) continue
            item.progressiveImageData?.loadingState = status
            adapter.notifyItemChanged(position)
        }
    }
}
