/*
 * Keeps an in-memory index of the device's images, videos or both from MediaStore, and tracks
 * which items are selected. Items are grouped per bucket, plus one default folder that holds every
 * item. reloadMedia queries newest first, rebuilds folders and photoCache, and reuses
 * already-selected Photo objects so their state carries over; it then applies pendingUris through
 * markSelected. Progress reaches java.util.Observer instances as integer states, and a content
 * observer triggers full reloads. One shared instance exists per media type, and it is dropped
 * when its last observer is removed.
 */
package com.zomato.android.zmediakit.photos.photos.model

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.collection.SimpleArrayMap
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.Observable
import java.util.Observer

/**
 *
 * The data model used to keep of all local media files on the device.
 *
 */

class MediaRepository private constructor(context: Context?, listener: MediaListener?, val mediaType: MediaType) : Observable() {
    /**
     * Maps bucket name to folder in insertion order. The default title is inserted on the first
     * row of each reload, so it comes first.
     */
    var folders: LinkedHashMap<String, MediaFolder>? = null
    /**
     * The default title maps to every item in query order, and each bucket name maps to its own
     * subset.
     */
    var photoCache: SimpleArrayMap<String, ArrayList<Photo>>? = null
    var selectedPhotos: LinkedHashMap<String, Photo>? = null
    val context: Context? = context?.applicationContext
    var currentTitle: String? = null
    /**
     * Callbacks run on the main looper, and each one forces a full reload.
     */
    val observer: MediaChangeObserver =
        MediaChangeObserver(this@MediaRepository, Handler(Looper.getMainLooper()))

    /**
     * After each successful reload this list is passed to markSelected; this class never clears
     * it.
     */
    var pendingUris: ArrayList<String>? = null

    /**
     * Set once the selection was changed from outside the grid, such as by media coming back from
     * the camera or the image editor; it is written only through the setter below.
     */
    var selectionChanged: Boolean = false
        private set

    fun setSelectionChanged(selectionChanged: Boolean) {
        this.selectionChanged = selectionChanged
    }

    /**
     * Adds media captured or edited elsewhere to the selection, keyed by uri like the grid's own
     * selections. Null paths are skipped.
     */
    fun addMedia(paths: List<String?>) {
        if (selectedPhotos == null) {
            selectedPhotos = LinkedHashMap(paths.size)
        }
        for (path in paths) {
            if (path == null) continue
            val photo = Photo(path)
            photo.isSelected = true
            selectedPhotos?.put(photo.imageUri, photo)
        }
    }

    fun markSelected(newUris: List<String>) {
        // initialize data holder for new selections
        val total = newUris.size
        if (selectedPhotos == null) {
            selectedPhotos = LinkedHashMap(total)
        }

        // iterate through new selections...
        var i = 0

        // One try wraps the whole loop. The first failure, such as a uri whose last segment is not
        // numeric, is logged and ends the loop for the remaining uris.
        try {
            while (i < total) {
                // ...map the uri to native format..
                val actualUri = Uri.parse(newUris[i])
                // ...get all photos for this bucket...
                val photos = if (photoCache != null) photoCache!!.get(MediaUtils.getDefaultMediaTitle(mediaType)) else null
                // Only the default folder is searched, because it holds every loaded item.
                if (photos != null) {
                    val count = photos.size
                    // ...iterate through them to find the correct local uri to mark selection
                    for (j in 0 until count) {
                        // ...and map to an image uri for viewing selected images
                        if (photos[j].imageUri != null && (actualUri != null && ContentUris.parseId(
                                Uri.parse(photos[j].imageUri)
                            ) == ContentUris.parseId(actualUri))
                        ) {
                            val photo = photos[j]
                            photo.isSelected = true

                            selectedPhotos?.put(photo.imageUri, photo)
                        }
                    }
                }

                i++
            }
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }

    fun clearSelection() {
        // Iterate through the old selection and clear them
        if (!(selectedPhotos == null || selectedPhotos?.size == 0)) {
            val set = selectedPhotos?.entries
            val iterator = set?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val me = iterator.next()
                val photo = me.value
                // These may be the same instances held in photoCache, so clearing the flag also
                // unselects them in the grid lists.
                photo?.isSelected = false
            }
            selectedPhotos?.clear()
        }
    }

    /**
     * The query runs synchronously on the caller's thread. A filled cache is reused unless
     * reloadAllMedia is set. A successful rebuild ends with state 2 for a forced reload and 1
     * otherwise, and a missing or empty result ends with state 3.
     */
    fun reloadMedia(reloadAllMedia: Boolean) {
        // state 0: loading
        notifyState(0)
        // If the cache has not been initialized and we're not trying from fresh, start over from disk
        // Check that a new call is not required for loading of all media
        if (reloadAllMedia || (photoCache == null || photoCache?.size() == 0 || folders == null || folders?.size == 0)) {
            // map columns we're interested in
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION
            )

            // build meta data container
            val selection: String = when (mediaType) {
                // A literal WHERE clause on media_type; the mixed mode joins the image and video
                // codes with OR.
                MediaType.IMAGES_AND_VIDEOS -> MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                MediaType.IMAGES -> MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                MediaType.VIDEOS -> MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            }

            val sortBy = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"

            // init reusable variables
            var uri: String
            var duration: Number?

            // start getting local images and buckets
            val contentResolver = this.context?.contentResolver
            val cursor = contentResolver?.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                null,
                sortBy
            )
            // The maps are cleared only after rows exist, so a failed or empty query leaves the
            // previous index in place.
            if (cursor != null && cursor.count > 0 && cursor.moveToFirst()) {
                if (photoCache == null) {
                    photoCache = SimpleArrayMap()
                } else {
                    photoCache?.clear()
                }

                // clear old data
                if (folders == null) {
                    folders = LinkedHashMap()
                } else {
                    folders?.clear()
                }
                // move through all results
                do {
                    // map the general stuff
                    try {
                        val mimeTypeIndex =
                            cursor.getColumnIndexOrThrow(projection[2]) // index of column to detect image/video
                        val mimeType = cursor.getString(mimeTypeIndex)

                        val idIndex =
                            cursor.getColumnIndexOrThrow(projection[0]) // index of column to determine id
                        val id = cursor.getLong(idIndex)

                        // map video and image stuff

                        val bucketNameIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
                        val bucketName = cursor.getString(bucketNameIndex)

                        // Images get a uri under the Images table. Every other row, including
                        // unknown types, gets one under the Video table, with the row id appended.
                        uri = ContentUris.withAppendedId(
                            if (FileUtils.isImage(mimeType)) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        ).toString()

                        duration = if (!FileUtils.isImage(mimeType)) {
                            val durationIndex = cursor.getColumnIndexOrThrow("duration")
                            cursor.getLong(durationIndex)
                        } else {
                            null
                        }

                        // The default folder is created on the first row, with that row's uri and
                        // the total row count.
                        if (folders!= null && !folders!!.containsKey(MediaUtils.getDefaultMediaTitle(mediaType))) {
                            val storeFolder = MediaFolder(
                                MediaUtils.getDefaultMediaTitle(mediaType),
                                uri,
                                cursor.count
                            )
                            folders?.put(MediaUtils.getDefaultMediaTitle(mediaType), storeFolder)
                            photoCache?.put(MediaUtils.getDefaultMediaTitle(mediaType), ArrayList(cursor.count))
                        }

                        // create a folder if not yet present
                        if (folders != null && !folders!!.containsKey(bucketName)) {
                            // A bucket folder takes the uri of its first row, which is its newest
                            // item, and its count is raised for each item stored below.
                            val folder = MediaFolder(bucketName, uri)
                            folders?.put(bucketName, folder)
                            photoCache?.put(bucketName!!, ArrayList())
                        }

                        // create a photo/video if not yet present
                        var photo = if (selectedPhotos != null) {
                            var existingPhotoForUri: Photo? = null
                            for ((key, value) in selectedPhotos!!) {
                                if (key == uri) {
                                    existingPhotoForUri = value
                                }
                            }
                            existingPhotoForUri
                        } else {
                            null
                        }
                        if (photo == null) {
                            photo = when {
                                FileUtils.isImage(mimeType) -> Photo(uri)
                                mimeType.contains("video") -> Video(uri)
                                else -> {
                                    val builder = JumboEventFactory.builder()
                                    builder.eventName = "invalid_content_type"
                                    builder.data = mimeType
                                    Jumbo.trackEventRecord(builder.build())
                                    null
                                }
                            }
                        }

                        val hasDuration = duration != null
                        if (hasDuration) {
                            duration?.let {
                                (photo as? Video)?.setDuration(it.toLong())
                            }
                        }

                        if (photo != null) {
                            // Store image into general bucket
                            photoCache?.get(MediaUtils.getDefaultMediaTitle(mediaType))?.add(photo)
                            folders?.get(bucketName)?.count = folders?.get(bucketName)?.count?.plus(1)!!
                            photoCache?.get(bucketName!!)?.add(photo)
                        }
                    } catch (er: Exception) {
                        AtomicContextHolder.logException(er)
                    }
                } while (cursor.moveToNext() && !cursor.isAfterLast)
                cursor.close()

                // mark selected photos
                if (pendingUris != null) {
                    // This step runs after the rebuild because markSelected searches the default
                    // folder's fresh list.
                    markSelected(pendingUris!!)
                }

                // notify listeners; state 2: changed, 1: finished
                notifyState(
                    if (reloadAllMedia) 2 else 1
                )
            } else {
                cursor?.close()
                // state 3: failed
                notifyState(3)
            }
        } else {
            // state 1: finished
            notifyState(1)
        }
    }

    /**
     * When the last observer leaves, the shared instance is cleared if it is still this object,
     * and the content observer is unregistered. The next getInstance call then builds a fresh
     * repository.
     */
    @Synchronized
    override fun deleteObserver(observer: Observer) {
        super.deleteObserver(observer)
        if (countObservers() == 0) {
            // Drop cache
            if (instance === this) {
                instance = null
            }
            if (this.context != null) {
                val contentResolver = this.context.contentResolver
                contentResolver?.unregisterContentObserver(this.observer)
            }
        }
    }

    /**
     * The list starts with an optional camera cell, then adds the items of currentTitle or the
     * default folder, then placeholder padding.
     */
    fun buildGridItems(shouldAddCameraCell: Boolean): ArrayList<Any> {
        val list = ArrayList<Any>()

        if (shouldAddCameraCell) {
            list.add(0, CameraItemData())
        }

        val photoCache = photoCache

        if (photoCache != null) {
            val currentKey = currentTitle ?: MediaUtils.getDefaultMediaTitle(mediaType)

            currentKey.let {
                val photos = photoCache.get(currentKey)
                if (photos != null) {
                    list.addAll(photos)
                }
            }
        }

        val columnCount = 3
        // Padding fills the last partial row of three and then adds one full row. For example, 7
        // entries get 5 placeholders and 9 entries get 3, so both end at 12.
        val placeholderCount = 2 * columnCount - (if (list.size % columnCount != 0) list.size % columnCount else columnCount)
        for (i in 0 until placeholderCount) {
            list.add(PlaceholderItem())
        }

        return list
    }

    interface MediaListener

    /**
     * setChanged must come first, because Observable delivers nothing unless it is marked as
     * changed.
     */
    fun notifyState(state: Int) {
        setChanged()
        notifyObservers(state)
    }

    companion object {

        @JvmField
        var instance: MediaRepository? = null

        @JvmStatic
        fun getInstance(context: Context, mediaType: MediaType): MediaRepository {

            // A request for a different media type replaces the shared instance with a new, empty
            // repository. A null instance also fails this comparison, so one gets created.
            if (instance?.mediaType != mediaType) {
                instance = MediaRepository(context, null, mediaType)
            }
            if (instance == null) {
                instance = MediaRepository(context, null, mediaType)
            }
            return instance!!
        }
    }
}
