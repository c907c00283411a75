package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData

/**
 * One media item of a chat (image, video or document), shown by its file name; a tap opens it
 * through [interaction], downloading documents first when they are not cached.
 */
class ChatMediaHolder @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ChatMediaListener? = null,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /** Opens media and resolves cached copies of downloaded files. */
    interface ChatMediaListener {
        fun getCachedPath(key: String): String?

        /** Returns the cached path, and whether a download was started instead. */
        fun resolveCachedPath(cacheData: BubbleMetaData, fileName: String?): Pair<String?, Boolean>

        fun openCachedFile(cachedKey: String, fileName: String?)

        fun openVideo(fileName: String?, path: String, key: String?)

        fun openMedia(url: String, sharedElement: View?, transitionName: String, mediaType: MediaType, fileName: String?)

        // Empty by default: edition filters ClickRouter case 5 reports a media tap here; no line says what an implementer does.
        fun onMediaClicked(url: String, mediaId: String, path: String, mediaType: MediaType, key: String?) {}

        // Empty by default: edition form ClickDispatcher case 11 asks for a document download here; no implementer in the tree shows how.
        fun downloadFile(internalMessageId: String?, path: String, key: String?) {}
    }

    var mediaData: ChatGenericMediaData? = null
        private set

    /** The item's index in its list, used as its transition name. */
    val mediaId: String
        get() = mediaData?.index.orEmpty()

    private val titleView = TextView(ctx)

    init {
        addView(titleView)
        setOnClickListener { onClicked() }
    }

    fun setData(data: ChatGenericMediaData?) {
        mediaData = data
        titleView.text = data?.fileName
        transitionName = mediaId
    }

    fun onClicked() = handleClick()

    fun handleClick() {
        val data = mediaData ?: return
        val listener = interaction ?: return
        when (data.mediaType) {
            MediaType.IMAGE -> listener.openMedia(data.path, this, mediaId, data.mediaType, data.fileName)
            MediaType.VIDEO -> listener.openMedia(data.path, this, mediaId, data.mediaType, data.fileName)
            MediaType.PDF, MediaType.DOCUMENT -> {
                val (cachedPath, downloading) = listener.resolveCachedPath(data, data.fileName)
                if (cachedPath != null) {
                    listener.openCachedFile(data.key ?: cachedPath, data.fileName)
                } else if (downloading) {
                    data.isDownloading = true
                }
            }
        }
    }
}
