/*
 * Serves two callers through one owner object. As an OkHttp EventListener.Factory it treats owner
 * as a HashMap of CallMetric and gives each call a new CallMetricsTracker for the request's host.
 * As an insets listener it treats owner as a ZPhotoFragment and pads that fragment's content. Each
 * role needs owner to be the type it casts owner to.
 */
package com.zomato.commons.network

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zomato.commons.network.models.CallMetric
import com.zomato.dining.databinding.DiningVideoPagerBinding
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import okhttp3.Call
import okhttp3.EventListener
import java.util.HashMap

class CompositeListener(val owner: Any) :
    OnApplyWindowInsetsListener, EventListener.Factory {

    override fun create(call: Call): EventListener {
        return CallMetricsTracker(
            owner as HashMap<String, CallMetric>,
            call.request().url.host
        )
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val d_: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        var customBinding: DiningVideoPagerBinding?

        val fragment= (owner as ZPhotoFragment).parentFragment
        var isGalleryEnabled = false
        if(fragment is ZGalleryV2Fragment){
            // Stays false unless the parent is a ZGalleryV2Fragment whose current tab response has
            // a bottom button; a null anywhere on that chain counts as no button.
            isGalleryEnabled = (fragment.viewModel?.tabResponseData?.value)?.bottomButton != null
        }

        // Bottom system-bar padding is applied only when the parent gallery shows no bottom
        // button. binding may be null.
        if(!isGalleryEnabled) {
            if (owner.binding.also { customBinding = it } != null) {
                customBinding?.contentLayout?.setPadding(0, 0, 0, d_.bottom)
            }
        }
        return insets
    }
}
