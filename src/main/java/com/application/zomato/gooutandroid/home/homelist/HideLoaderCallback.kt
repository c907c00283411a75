/*
 * Clears loading indicators in the home list when an action reported through ResultCallback fails,
 * and may show the failure message as a toast. Success does nothing. On error the callback first
 * checks that the fragment is still attached and its activity alive, then sends a hide-loader
 * payload to every adapter row, including each page inside carousel rows.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.widget.Toast
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.UpdatePagerCarouselViewPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class HideLoaderCallback(private val fragment: HomeListFragment) : ResultCallback {

    override fun onSuccess() {

    }

    override fun onError(message: String?) {
        // Return early when the fragment is detached or its activity is finishing or destroyed,
        // because both the adapter updates and the toast need a live host.
        if (!fragment.isAdded ||
            fragment.activity == null ||
            fragment.activity?.isFinishing == true ||
            fragment.activity?.isDestroyed == true
        ) return

        fragment.universalAdapter.items.forEachIndexed { index, data ->

            if (data is PagerCarouselData) {
                // A carousel row gets one payload per page, each wrapping the page's child index;
                // a carousel whose snippetDataList is null receives no update at all.
                data.snippetDataList?.forEachIndexed { childIndex, _ ->
                    fragment.universalAdapter.updateItem(
                        index,
                        UpdatePagerCarouselViewPayload(childIndex, HideLoaderPayload(true))
                    )
                }
            } else {
                fragment.universalAdapter.updateItem(
                    index,
                    HideLoaderPayload(true)
                )
            }
        }

        // A null message hides loaders silently; only a non-null message shows a short toast.
        if (message != null) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
