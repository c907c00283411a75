package com.zomato.chatsdk.chatuikit.snippets

import android.graphics.Bitmap
import android.view.View
import com.zomato.chatsdk.chatuikit.atoms.ImageBubbleProgressBar
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.zimageloader.ZImageLoader

/**
 * Follows the load of a bot image bubble's picture. The snippet only loads a picture that is to
 * be downloaded, so the controls are those of a download: a stop control while loading, the image
 * (and a play button for video) once loaded, and a download control again when the load fails.
 * Every callback reports the data the snippet is bound to at that moment.
 */
class ImageLoadListener(private val snippet: ZiaImageBubbleSnippet) : ZImageLoader.ImageLoadListener {

    override fun onLoadStarted() {
        with(snippet) {
            progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
            progressBar.setOnClickListener {
                bubbleData3?.let { interaction?.onStopClick(it) }
            }
            chatImage.visibility = View.GONE
            placeholderImage.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            playButton.visibility = View.GONE
        }
    }

    override fun onBitmapLoaded(resource: Bitmap?) {
        with(snippet) {
            chatImage.visibility = View.VISIBLE
            placeholderImage.visibility = View.GONE
            progressBar.visibility = View.GONE
            progressBar.setOnClickListener(null)
            playButton.visibility = if (bubbleData3?.localMediaType == LocalMediaType.VIDEO) View.VISIBLE else View.GONE
        }
    }

    override fun onLoadFailed(e: Exception?, errors: List<*>?) {
        with(snippet) {
            chatImage.visibility = View.GONE
            placeholderImage.visibility = View.VISIBLE
            playButton.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
            val data = bubbleData3 ?: return
            interaction?.onImageLoadFailed(data, e, errors?.filterIsInstance<Throwable>())
            // A tap retries the download: the stop control shows at once and the interaction
            // starts the download.
            progressBar.setOnClickListener {
                progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
                interaction?.onDownloadClick(data)
            }
        }
    }
}
