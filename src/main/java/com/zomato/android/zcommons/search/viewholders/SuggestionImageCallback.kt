package com.zomato.android.zcommons.search.viewholders

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.zimageloader.ZImageLoader

/**
 * Loads the suffix image of a card's info line into its row. The row may have been rebound to
 * another card by the time the image arrives; then the image is dropped.
 */
class SuggestionImageCallback(
    private val url: String,
    @Suppress("unused") private val card: AutoSuggestData.GenericCard,
    private val holder: AutoSuggestionGenericViewHolder
) : ZImageLoader.ImageLoadListener {

    override fun onBitmapLoaded(resource: Bitmap?) {
        resource ?: return
        if (holder.data?.data?.infoText?.suffixImage?.url != url) return
        holder.infoSuffixDrawable = BitmapDrawable(holder.itemView.resources, resource)
    }
}
