package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One attached file of a bubble, also an item of the media showcase: its position, kind, picture,
 * name, download state, where it is (path) and its cache key.
 */
data class ChatGenericMediaData(
    val index: String,
    val mediaType: MediaType,
    var icon: ImageData?,
    val fileName: String?,
    var isDownloading: Boolean,
    val isInShowcase: Boolean = false,
    override var path: String = "",
    override val key: String? = null,
    val mediaMetaData: MediaMetaData? = null
) : UniversalRvData, BubbleMetaData, Serializable {
    /** Whether the file is only fetched when tapped (email attachments). */
    var shouldDownloadOnClick: Boolean = false

    /** Whether a play mark is drawn over the picture. */
    var showVideoIcon: Boolean = false

    /** Whether [path] is still a server url rather than a local file. */
    var isRemote: Boolean = false

    /** Whether the file belongs to a snippet rather than to a bubble. */
    var isUsedInSnippet: Boolean = false

    /** Whether the server has processed the file (set when its processed image arrives). */
    var processed: Boolean = false

    /*
     * The curators write three forms. The tails of their parameter lists are declared in different
     * orders only so that the JVM signatures differ; the leading five are positional in callers.
     */

    /** An attachment of a queued email: its local file and cache key. */
    constructor(
        index: String,
        mediaType: MediaType,
        icon: ImageData?,
        fileName: String?,
        isDownloading: Boolean,
        mediaUri: String,
        cacheKey: String?,
        emailMetaData: MediaMetaData?,
        shouldDownloadOnClick: Boolean
    ) : this(index, mediaType, icon, fileName, isDownloading, path = mediaUri, key = cacheKey, mediaMetaData = emailMetaData) {
        this.shouldDownloadOnClick = shouldDownloadOnClick
    }

    /** An attachment of a received email: its server url and key. */
    constructor(
        isRemote: Boolean,
        id: String,
        mediaType: MediaType,
        imageUrl: ImageData?,
        title: String?,
        showVideoIcon: Boolean,
        url: String,
        imageKey: String?,
        mediaMetaData: MediaMetaData?
    ) : this(id, mediaType, imageUrl, title, false, path = url, key = imageKey, mediaMetaData = mediaMetaData) {
        this.showVideoIcon = showVideoIcon
        this.isRemote = isRemote
    }

    /** A file of a snippet, under the id of the message that holds it. */
    constructor(
        messageId: String,
        type: MediaType,
        placeholderImage: ImageData?,
        fileName: String?,
        isDownloading: Boolean,
        imageUrl: String,
        isUsedInSnippet: Boolean,
        mediaKey: String?,
        mediaMetaData: MediaMetaData?
    ) : this(messageId, type, placeholderImage, fileName, isDownloading, path = imageUrl, key = mediaKey, mediaMetaData = mediaMetaData) {
        this.isUsedInSnippet = isUsedInSnippet
    }
}
