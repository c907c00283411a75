/*
 * Handles a result callback on the discovery screen: success does nothing, while an error hides
 * every loader in the fragment's adapter and shows the message as a toast.
 */
package com.application.edition.commons.discovery.ui

import android.widget.Toast
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.UpdatePagerCarouselViewPayload

class LoaderHideCallback(private val fragment: DiscoveryFragment) : ResultCallback {
    override fun onSuccess() {
    }

    override fun onError(message: String?) {
        // Nothing is touched once the fragment is detached or its activity is finishing or
        // destroyed.
        if (fragment.isAdded) {
            fragment.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    fragment.adapter.items.forEachIndexed { index, s ->
                        when (s) {
                            is PagerCarouselData -> {
                                // A carousel gets one update per page, each wrapping the hide
                                // payload with that page's position; a null snippetDataList sends
                                // none.
                                s.snippetDataList?.forEachIndexed { carouselPos, it ->
                                    fragment.adapter.updateItem(index, UpdatePagerCarouselViewPayload(carouselPos, HideLoaderPayload(true)))
                                }
                            }
                            else -> {
                                fragment.adapter.updateItem(index, HideLoaderPayload(true))
                            }
                        }
                    }
                    if(message != null) {
                        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
