/*
 * Collects the media and messaging helpers that chat screens call. It publishes typing events over
 * MQTT, turns picked files into list items, and prepares images, videos, audio and PDFs for upload
 * as MediaMetaData records. Media paths split on isInternalFile: files under the app's files
 * directory get fresh timestamped metadata, while other sources are described by querying the
 * content resolver. Images are scaled, rotated by their EXIF orientation and re-encoded as JPEG,
 * and PDFs are copied, into the temp_chat_media folder that createTempFile guards. The remaining
 * helpers pick a media chooser mode from config, resolve theme colors for dark or light mode, and
 * tag color and text size data for incoming or outgoing bubbles.
 */
package com.zomato.chatsdk.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MqttSuperPayload
import com.zomato.chatsdk.chatcorekit.network.response.MqttTypingEvent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.data.AudioItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.chatuikit.data.colorData.ChatColorData
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.helpers.PathTypes
import com.zomato.chatsdk.utils.image.ImageUtils
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import com.zomato.chatsdk.chatuikit.data.textsize.ChatTextSizeData
import com.zomato.ui.atomiclib.data.text.TextSizeData

/**
 * Methods read shared settings from ChatSdkConfigs and the application from ChatSdkGlobals instead
 * of taking them as parameters; the only instance state is the two helpers created when the object
 * is first used.
 */
object ChatMediaUtils {
    val mediaHelper = ChatMediaHelper()
    val themeHelper = ChatThemeHelper()

    /**
     * Wraps the event twice before sending. The MqttTypingEvent goes into an MqttMessageData
     * tagged typingEvents, which is serialized to JSON and placed as the message of an
     * MqttSuperPayload. That payload is serialized again and published. Nothing is sent when the
     * client is null or disconnected or the topic is empty, and the caller gets no signal that the
     * event was dropped.
     */
    fun sendTypingStatus(status: BaseMessageInputSnippet.TypingStatus, typingTopic: String) {
        val mode = when (status) {
            BaseMessageInputSnippet.TypingStatus.TYPING -> "start"
            BaseMessageInputSnippet.TypingStatus.NOT_TYPING -> "end"
        }

        val canSendMessage = ChatMqttManager.mqttClient?.isConnected ?: false
        if (canSendMessage && typingTopic.isNotEmpty()) {
            // The epoch millisecond count, as a decimal string, is the payload timestamp, so two
            // events in the same millisecond carry the same value.
            val typingMsgId = System.currentTimeMillis().toString()
            val typingEvent = MqttTypingEvent(
                mode,
                ChatSdkManager.getCommunicator().getUserToken(),
                ChatSdkManager.getCommunicator().getClientId(),
                ChatSdkManager.getCommunicator().getUserName()
            )

            val messageData = MqttMessageData(typingEvent, "typingEvents")
            val messageJson = ChatUtils.toJson(messageData)

            val messageRef = MqttSuperPayload(messageTimeStamp = typingMsgId, message = messageJson)
            val messageContext = ChatUtils.toJson(messageRef)

            // If serialization returns null, nothing is published.
            messageContext?.let { ChatMqttManager.mqttClient?.publish(it, listOf(typingTopic)) }
        }
    }

    /**
     * Skips the pop when the fragment has no activity, or when the activity is finishing or
     * destroyed, so a fragment manager that is going away is never touched. popBackStack is
     * asynchronous, so the pop happens on the fragment manager's next pass and not before this
     * returns.
     */
    @JvmStatic
    fun Fragment.resetActivityState() {
        activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Maps each picked file to a list item: AudioItemData for audio and LocalMediaItemData for
     * everything else. Only the item at selectedIndex is marked selected. The type comes from the
     * MIME prefix, e.g. "video/mp4" gives VIDEO and "application/pdf" gives PDF, and a null or
     * unknown MIME falls to FILE. A file whose item throws is logged and left out, so the result
     * can be shorter than fileList and later positions shift. A null context yields an empty list.
     */
    fun buildLocalMediaItems(
        context: Context?,
        fileList: List<LocalMediaFile>,
        selectedIndex: Int,
        source: UploadSource?
    ): ArrayList<Any> {
        val list = arrayListOf<Any>()
        context ?: return list
        fileList.forEachIndexed { index, file ->
            val isSelected = index == selectedIndex
            var data: Any? = null
            val fileUri = file.uriString.toUri()
            val mime = FileUtils.getMimeType(context, fileUri)
            val type = when {
                mime?.startsWith("image") == true -> LocalMediaType.IMAGE
                mime?.startsWith("video") == true -> LocalMediaType.VIDEO
                mime?.startsWith("audio") == true -> LocalMediaType.AUDIO
                mime?.startsWith("application/pdf") == true -> LocalMediaType.PDF
                else -> LocalMediaType.FILE
            }

            try {
                data = if (type == LocalMediaType.AUDIO) {
                    // The audio title is the last segment of uriString read as a plain file path,
                    // while other types resolve their name through getDisplayName.
                    AudioItemData(
                        file.fileId,
                        isSelected,
                        type,
                        file.uriString,
                        FileUtils.getDurationMs(context, fileUri),
                        TextData(File(file.uriString).name),
                        file.uploadStatus
                    )
                } else {
                    // Only videos get a duration; all other non-audio items carry 0.
                    LocalMediaItemData(
                        file.fileId,
                        file.uriString,
                        isSelected,
                        if (type == LocalMediaType.VIDEO) FileUtils.getDurationMs(context, fileUri) else 0L,
                        TextData(getDisplayName(fileUri)),
                        file.uploadStatus,
                        type,
                        uploadSource = source,
                        selectedImageBorderColor = ChatSdkConfigs.colorConfig?.photoPicker?.selectionColor
                    )
                }
            } catch (e: Exception) {
                ChatEventTracker.logException(e, true)
            }

            data?.let { list.add(it) }
        }
        return list
    }

    /**
     * Hashes the current time plus a random UUID with MD5 and returns the digest as hex. Masking
     * with 0xFF turns each signed byte into 0..255, e.g. byte -1 gives 255 and then "ff".
     * toHexString adds no padding, so a byte such as 0x0A gives just "a", and the 16 bytes give
     * between 16 and 32 characters. If MD5 is unavailable, a plain random UUID string is returned
     * instead.
     */
    fun generateUniqueId(): String {
        val seed = System.currentTimeMillis().toString() + UUID.randomUUID().toString()
        return try {
            MessageDigest
                .getInstance("MD5")
                .apply {
                    seed.toByteArray(Charsets.UTF_8).also {
                        update(it)
                    }
                }.digest().joinToString("") { Integer.toHexString(0xFF and it.toInt()) }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            UUID.randomUUID().toString()
        }
    }

    /**
     * Builds metadata for a recorded clip: a timestamped .aac name, creation and modification
     * times of now, the caller's duration and the length of the file at uriString read as a plain
     * path. File.length gives 0 for a path that does not exist. Any exception is logged and gives
     * null.
     */
    fun createAudioMetaData(durationMillis: Long, uriString: String): MediaMetaData? {
        ChatSdkGlobals.requireApplication()
        return try {
            Uri.parse(uriString)
            val mediaMetaData = createMediaMetaData("aac")
            // toInt keeps only the low 32 bits, so the duration is assumed to fit in an Int of
            // milliseconds.
            mediaMetaData.duration = durationMillis.toInt()
            mediaMetaData.size = File(uriString).length()
            mediaMetaData
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * Builds the upload key as conversation/message.jpeg. A null conversationId is written as the
     * text "null", e.g. ("m1", null) gives "null/m1.jpeg".
     */
    fun buildImageFilePath(messageId: String, conversationId: String?): String {
        return "$conversationId/$messageId.jpeg"
    }

    /**
     * Turns a picked or captured image into an upload-ready JPEG in the temp media folder and
     * returns its metadata. The steps are: read EXIF from the source, load a bitmap scaled to
     * ChatSdkConfigs.maxDimen, rotate it by the EXIF orientation, copy the EXIF latitude and
     * longitude, then compress at imageCompressionRatio and record the written file's size,
     * dimensions and file URI. Returns null when the temp file is refused or any step throws, and
     * logs the exception in the second case.
     */
    fun ChatMediaUtils.compressImage(uri: String): MediaMetaData? {
        val destCompressionRatio = ChatSdkConfigs.imageCompressionRatio
        val context = ChatSdkGlobals.requireApplication()

        return try {
            val isCameraPhoto = isInternalFile(uri)
            val inputImagePathShrinked =
                if (uri.startsWith("file://")) uri.replace("file://", "") else uri
            val inputImageUri = Uri.parse(inputImagePathShrinked)

            // region input to bitmap conversion
            val cacheImageFile = if (isCameraPhoto) File(inputImageUri.toString()) else null

            // Camera files are opened as a FileInputStream; other URIs go through the content
            // resolver, which may return null, and then exif stays null.
            val inputStream =
                if (isCameraPhoto) cacheImageFile?.let {
                    FileInputStream(
                        it
                    )
                } else context.contentResolver.openInputStream(inputImageUri)

            // The EXIF block is read once here, and the stream is closed before the bitmap is loaded.
            val exif = try {
                inputStream?.use { ExifInterface(it) }
            } catch (e: IOException) {
                // Unreadable EXIF is not fatal: the image is then treated as upright with no
                // location.
                null
            }

            val mediaMetaData: MediaMetaData

            // The captured file is deleted once its bitmap is decoded, so every later step works
            // only from the in-memory bitmap.
            val scaledBitmap = if (cacheImageFile != null) {
                val bitmap = ImageUtils.loadScaledBitmap(Uri.fromFile(cacheImageFile), context, ChatSdkConfigs.maxDimen)
                mediaMetaData = createMediaMetaData("jpeg")
                cacheImageFile.delete()
                bitmap
            } else {
                val bitmap = ImageUtils.loadScaledBitmap(inputImageUri, context, ChatSdkConfigs.maxDimen)
                // Gallery images keep the resolver's name and dates where present; size, width and
                // height are overwritten below with those of the re-encoded file.
                mediaMetaData = queryMediaMetaData(context.contentResolver, inputImageUri, "jpeg")
                bitmap
            }
            // endregion

            // region rotation fix

            val rotatedDegree = try {
                // EXIF orientation codes 3, 6 and 8 mean a rotation of 180, 90 and 270 degrees
                val degree = when (exif?.getAttributeInt("Orientation", -1) ?: -1) {
                    3 -> 180
                    6 -> 90
                    8 -> 270
                    else -> 0
                }
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                }
                degree
            } catch (e: IOException) {
                0
            }

            val rotatedBitmap =
                if (rotatedDegree != 0) {
                    // createBitmap with the rotation matrix builds a new bitmap with swapped sides
                    // for quarter turns, e.g. 1000x600 rotated 90 degrees becomes 600x1000;
                    // filtering smooths the resampling.
                    val metrix = Matrix()
                    metrix.postRotate(rotatedDegree.toFloat())
                    Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, metrix, true)
                } else scaledBitmap

            // endregion

            // region lat long setting
            if (exif != null) {
                // latLong is null when the EXIF has no GPS tags; otherwise it holds latitude then
                // longitude in degrees.
                val latLong = exif.latLong
                if (latLong != null) {
                    mediaMetaData.latitude = latLong[0]
                    mediaMetaData.longitude = latLong[1]
                }
            }
            // endregion

            val outputFile = createTempFile(mediaMetaData.display_name ?: "")

            // The output takes the metadata's display name inside the temp folder. When
            // createTempFile refuses that name, let is skipped and the method returns null. A file
            // already at that path is overwritten.
            outputFile?.let {
                FileOutputStream(it).use { out ->
                    rotatedBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        destCompressionRatio,
                        out
                    )
                }

                // Dimensions are read back from the written JPEG's header, not taken from the
                // bitmap.
                val (width, height) = it.path.getImageSize()
                mediaMetaData.width = width
                mediaMetaData.height = height
                mediaMetaData.size = it.length()

                // toURI gives a file: URI string for the copy, which becomes output_image_path.
                val cacheTempFilePath = outputFile.toURI().toString()
                mediaMetaData.output_image_path = cacheTempFilePath
                mediaMetaData.source = if (isCameraPhoto) "Camera" else "Gallery"

                mediaMetaData
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * Maps configured media type strings to a chooser mode. When both "image" and "video" are
     * allowed, the first entry sets the order: [video, image] gives VIDEOS_AND_PHOTOS, while
     * [image, video] or [audio, image, video] gives PHOTOS_AND_VIDEOS. Otherwise a list with
     * "image" gives PHOTOS and one with "video" gives VIDEOS. A null list, or one with neither
     * type, falls back to PHOTOS.
     */
    fun getMediaChooseType(
        allowedMediaTypes: List<String>?
    ): ChatMediaChooseType =
        when {
            allowedMediaTypes?.containsAll(
                listOf(
                    "image",
                    "video"
                )
            ) == true -> {
                when (allowedMediaTypes.getOrNull(0)) {
                    "video" -> ChatMediaChooseType.VIDEOS_AND_PHOTOS
                    else -> ChatMediaChooseType.PHOTOS_AND_VIDEOS
                }
            }

            allowedMediaTypes?.containsAll(listOf("image")) == true -> {
                ChatMediaChooseType.PHOTOS
            }

            allowedMediaTypes?.containsAll(listOf("video")) == true -> {
                ChatMediaChooseType.VIDEOS
            }

            else -> {
                ChatMediaChooseType.PHOTOS
            }
        }

    /**
     * Reads the allowed types from library config on each call, so a config change applies on the
     * next call.
     */
    fun ChatMediaUtils.getAllowedChooseType(): ChatMediaChooseType {
        val allowedMediaTypes = ChatSdkConfigs.libraryConfig.allowedMediaTypes
        return getMediaChooseType(allowedMediaTypes)
    }

    /**
     * Names new media with the current millisecond count plus the extension, and sets modified_at
     * equal to created_at.
     */
    fun createMediaMetaData(extension: String?): MediaMetaData {
        val metaData = MediaMetaData(display_name = createTimestampedName(extension))
        metaData.created_at = System.currentTimeMillis()
        metaData.modified_at = metaData.created_at
        return metaData
    }

    /**
     * Fills metadata from the first row of a resolver query and copies only the columns that
     * exist. A missing column leaves its field at the MediaMetaData default. DATE_ADDED and
     * DATE_MODIFIED are in seconds and are scaled to milliseconds, e.g. 5 becomes 5000. There is
     * no fallback name. A failing query is logged and returns the partly filled object, never
     * null.
     */
    fun readMediaMetaData(contentResolver: ContentResolver, uri: Uri): MediaMetaData {
        val metaData = MediaMetaData()

        try {
            // A null projection returns every column the provider offers, which is why each index
            // is checked against -1 before use.
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
            if (cursor?.moveToFirst() == true) {
                val displayNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (displayNameIndex != -1) {
                    metaData.display_name = cursor.getString(displayNameIndex)
                }

                val createdAtIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                if (createdAtIndex != -1) metaData.created_at = cursor.getLong(createdAtIndex) * 1000L

                val modifiedAtIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                if (modifiedAtIndex != -1) metaData.modified_at = cursor.getLong(modifiedAtIndex) * 1000L

                val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                if (sizeIndex != -1) metaData.size = cursor.getLong(sizeIndex)

                val widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
                if (widthIndex != -1) metaData.width = cursor.getInt(widthIndex)

                val heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
                if (heightIndex != -1) metaData.height = cursor.getInt(heightIndex)

                metaData.image_path = uri.toString()

                // The cursor is closed here, and again in finally on every other path.
                cursor.close()
            }
            } finally {
                cursor?.close()
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
        }

        return metaData
    }

    /**
     * Works like readMediaMetaData, but it starts with a timestamped fallback name in the given
     * extension, which the resolver's DISPLAY_NAME replaces when present. It also takes the
     * modification time from document-provider rows.
     */
    fun queryMediaMetaData(contentResolver: ContentResolver, uri: Uri, extension: String?): MediaMetaData {
        val metaData = MediaMetaData(display_name = createTimestampedName(extension))

        try {
            val cursor = contentResolver.query(uri, null, null, null, null)
            try {
            if (cursor?.moveToFirst() == true) {
                val displayNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (displayNameIndex != -1) {
                    metaData.display_name = cursor.getString(displayNameIndex)
                }

                val createdAtIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                if (createdAtIndex != -1) metaData.created_at = cursor.getLong(createdAtIndex) * 1000L

                // Documents from the storage access framework have no DATE_MODIFIED column, so
                // COLUMN_LAST_MODIFIED is used instead. That column is already in milliseconds, so
                // only DATE_MODIFIED is multiplied by 1000.
                val modifiedAtIndex =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED).let {
                        if (it != -1) it else {
                            cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                        }
                    }

                // The scale is chosen by checking the found column's name, so a row that has
                // DATE_MODIFIED always uses the seconds column.
                if (modifiedAtIndex != -1) metaData.modified_at = cursor.getLong(modifiedAtIndex) *
                    (if (cursor.getColumnName(modifiedAtIndex) == DocumentsContract.Document.COLUMN_LAST_MODIFIED) 1L else 1000L)

                val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                if (sizeIndex != -1) metaData.size = cursor.getLong(sizeIndex)

                val widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
                if (widthIndex != -1) metaData.width = cursor.getInt(widthIndex)

                val heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
                if (heightIndex != -1) metaData.height = cursor.getInt(heightIndex)

                val imagePathIndex = uri.toString()
                metaData.image_path = imagePathIndex

                cursor.close()
            }
            } finally {
                cursor?.close()
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
        }

        return metaData
    }

    /**
     * Returns a temp_chat_media folder inside the app's private files directory and creates it on
     * first use. mkdirs does nothing when the folder already exists, so repeated calls are
     * harmless.
     */
    fun getTempMediaDir(): File? {
        return ChatSdkGlobals.requireApplication().filesDir?.run {
            File(this, "temp_chat_media").also {
                it.mkdirs()
            }
        }
    }

    /**
     * For content URIs, returns OpenableColumns.DISPLAY_NAME from the first row, and null when the
     * cursor is null, empty or lacks that column. For other schemes, toFile takes the last path
     * segment. toFile throws for any scheme but file, so such URIs are logged and give null.
     */
    fun getDisplayName(uri: Uri): String? {
        return try {
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    ChatSdkGlobals.requireApplication().contentResolver
                        .query(uri, null, null, null, null)?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                if (index != -1) cursor.getString(index) else null
                            } else {
                                null
                            }
                        }
                }

                else -> uri.toFile().name
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * Keeps the text after the last dot as the extension, e.g. "report.final.pdf" gives a unique
     * id plus ".pdf". A name with no dot is used whole as the extension, so "notes" ends in
     * ".notes".
     */
    fun generateFileName(displayName: String): String {
        return "${generateUniqueId()}.${displayName.substringAfterLast(".", displayName)}"
    }

    /**
     * Copies a picked PDF into the temp media folder under its resolver display name, or a
     * timestamped .pdf name. It returns metadata whose image_path and output_image_path both point
     * to the copy as a file: URI. Returns null when the temp file is refused, the resolver gives
     * no stream, or the copy throws.
     */
    fun copyPdfToCache(uriString: String): MediaMetaData? {
        val context = ChatSdkGlobals.requireApplication()

        return try {
            val inputUri = Uri.parse(uriString)
            val mediaMetaData = queryMediaMetaData(
                context.contentResolver,
                inputUri,
                "pdf"
            )
            val outputFile = createTempFile(mediaMetaData.display_name ?: "") ?: return null
            // When the resolver gives no input stream, null is returned before any output file is
            // opened.
            val inputStream = context.contentResolver.openInputStream(inputUri) ?: return null
            val outputStream = FileOutputStream(outputFile)
            if (inputStream != null) {
                try {
                    // Nested use closes both streams, output first, even when copyTo throws.
                    inputStream.use { input ->
                        outputStream.use { output ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    ChatEventTracker.logException(e, true)
                    return null
                }
            }
            mediaMetaData.output_image_path = outputFile.toURI().toString()
            mediaMetaData.image_path = outputFile.toURI().toString()
            mediaMetaData
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * Same key layout as buildImageFilePath with a .pdf extension; a null conversationId is
     * written as "null".
     */
    fun buildPdfFilePath(messageId: String, conversationId: String?): String {
        return "$conversationId/$messageId.pdf"
    }

    /**
     * Appends the name to the temp folder and keeps the file only if its canonical path stays
     * inside that folder, so a name such as "../x" gives null. A name with a subfolder such as
     * "a/b.jpeg" is accepted. Also returns null when the folder is unavailable.
     */
    fun createTempFile(fileName: String): File? {
        return getTempMediaDir()?.let {
            val tempFilePath =
                it.path + File.separator + fileName
            File(tempFilePath).takeIf { file -> file.isInsideDir(it) }
        }
    }

    /**
     * The added separator stops a sibling such as temp_chat_media2 from passing as inside
     * temp_chat_media. Canonical paths resolve ".." and symbolic links before the comparison.
     */
    private fun File.isInsideDir(baseDir: File): Boolean {
        val basePath = baseDir.canonicalPath
        return canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * Joins the current millisecond count and the type with a dot, e.g. "12345.jpeg"; a null type
     * is written as "null".
     */
    fun createTimestampedName(mediaType: String?): String {
        return System.currentTimeMillis().toString() + "." + mediaType
    }

    /**
     * Copies the six color fields into a ChatColorData and tags it with the bubble side; a null
     * receiver gives null.
     */
    fun ColorData?.toChatColorData(isIncomingMessage: Boolean): ChatColorData? {
        if (this == null) return null
        return ChatColorData(type, tint, transparency, alpha, bucketData, hex)
            .also { it.isAnIncomingMessageConfig = isIncomingMessage }
    }

    /** The font as a chat text size, marked for the side of the conversation it styles, as toChatColorData does. */
    fun toChatTextSizeData(font: TextSizeData?, isIncomingMessage: Boolean): ChatTextSizeData? {
        if (font == null) return null
        return ChatTextSizeData(font.weight, font.size, font.path)
            .also { it.isAnIncomingMessageConfig = isIncomingMessage }
    }

    /**
     * Returns one message color from the custom theme variation whose themeType matches the night
     * mode. It picks the incoming or outgoing block, then the field whose PathTypes path equals
     * colorLocation. Only MODE_NIGHT_YES counts as dark, so follow-system and other modes pick
     * LIGHT. The first matching variation wins. A missing variation, null location, unknown path
     * or any null along the chain gives null.
     */
    fun getThemeColor(
        colorLocation: String?,
        isIncomingMessage: Boolean
    ): ColorData? {
        val isDarkMode =
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                "DARK"
            } else {
                "LIGHT"
            }

        val filteredIncomingCustomThemeVariation =
            ChatSdkConfigs.colorConfig?.customTheme?.variations?.find {
                it.themeType == isDarkMode
            }

        if (filteredIncomingCustomThemeVariation != null && colorLocation != null) {
            val messageColorData =
                when (isIncomingMessage) {
                    true -> filteredIncomingCustomThemeVariation.themeContent?.incomingMessage
                    false -> filteredIncomingCustomThemeVariation.themeContent?.outgoingMessage
                }
            val colorData = messageColorData?.messageLevelColorsData

            return when (colorLocation) {
                PathTypes.BUBBLE_BG.path -> colorData?.bubbleBg
                PathTypes.ACCENT_COLOR.path -> colorData?.accentColor
                PathTypes.TITLE_COLOR.path -> colorData?.titleColor
                PathTypes.SUBTITLE_COLOR.path -> colorData?.subTitleColor
                else -> null
            }
        }

        return null
    }

    /**
     * Same key layout as buildImageFilePath with a .mp4 extension.
     */
    fun buildVideoFilePath(messageId: String, conversationId: String?): String {
        return "$conversationId/$messageId.mp4"
    }

    /**
     * Builds video metadata. Recorded files under filesDir get a timestamped .mp4 name, with
     * dimensions read from the path and size from the file. Picked videos are described by the
     * resolver. When width and height are both still null or zero, they are read from the URI as a
     * fallback; one known side alone skips it. Duration comes from the caller, output_image_path
     * keeps the original uriString, and source records Camera or Gallery.
     */
    fun createVideoMetaData(
        durationMillis: Long,
        uriString: String
    ): MediaMetaData? {
        val context = ChatSdkGlobals.requireApplication()
        return try {
            val isRecordedVideo = isInternalFile(uriString)
            val mediaMetaData: MediaMetaData

            val uri = Uri.parse(uriString)
            mediaMetaData =
                if (isRecordedVideo) {
                    createMediaMetaData(
                        "mp4"
                    )
                } else {
                    queryMediaMetaData(
                        context.contentResolver,
                        uri,
                        "mp4"
                    )
                }

            if (isRecordedVideo) {
                // For a bare path string, uri.path is that same path, which the retriever opens
                // directly.
                val (width, height) = uri.path.getVideoDimensionsFromPath()

                mediaMetaData.width = width
                mediaMetaData.height = height
                mediaMetaData.size = File(uriString).length()
            }

            if ((mediaMetaData.height == null || mediaMetaData.height == 0) &&
                (mediaMetaData.width == null || mediaMetaData.width == 0)
            ) {
                val videoResolution = uri.getVideoDimensionsFromUri()

                mediaMetaData.width = videoResolution.first
                mediaMetaData.height = videoResolution.second
            }

            mediaMetaData.duration = durationMillis.toInt()

            mediaMetaData.output_image_path = uriString
            mediaMetaData.source = if (isRecordedVideo) "Camera" else "Gallery"
            mediaMetaData
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * Reads width and height from the video's metadata. A missing or non-numeric value makes toInt
     * throw, which leaves that value and any not yet read at 0, e.g. a width of 1920 with no
     * height gives (1920, 0). Other exceptions, such as from setDataSource, reach the caller.
     */
    fun Uri.getVideoDimensionsFromUri(): Pair<Int, Int> {
        val metaRetriever = MediaMetadataRetriever()
        var height = 0
        var width = 0
        try {
            metaRetriever.setDataSource(ChatSdkGlobals.requireApplication(), this)
            width = (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "").toInt()
            height = (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "").toInt()
        } catch (e: NumberFormatException) {
            ChatEventTracker.logException(e, true)
        } finally {
            // release is reached on every path, including an exception from setDataSource.
            metaRetriever.release()
        }
        return Pair(width, height)
    }

    /**
     * Same as getVideoDimensionsFromUri, but the receiver is opened as a file path.
     */
    fun String?.getVideoDimensionsFromPath(): Pair<Int, Int> {
        val metaRetriever = MediaMetadataRetriever()
        var height = 0
        var width = 0
        try {
            metaRetriever.setDataSource(this)
            width = (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "").toInt()
            height = (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "").toInt()
        } catch (e: NumberFormatException) {
            ChatEventTracker.logException(e, true)
        } finally {
            metaRetriever.release()
        }
        return Pair(width, height)
    }

    /**
     * With inJustDecodeBounds only the header is parsed and no pixels are allocated, so outWidth
     * and outHeight carry the size; they are -1 when the file cannot be decoded.
     */
    private fun String?.getImageSize(): Pair<Int?, Int?> =
        BitmapFactory
            .Options()
            .apply {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(this@getImageSize, this)
            }.run {
                Pair(outWidth, outHeight)
            }

    fun isInternalFile(uri: String): Boolean {
        val path = ChatSdkGlobals.requireApplication().filesDir.path
        return uri.startsWith(path)
    }

    /**
     * True only when the receiver equals the communicator's user token and senderId equals its
     * client id; a null receiver matches only a null token.
     */
    fun String?.isCurrentUserMessage(senderId: Int?): Boolean {
        return this == ChatSdkManager.getCommunicator().getUserToken() && (senderId == ChatSdkManager.getCommunicator().getClientId())
    }

    // The same helpers in the plain form their callers use.
    @JvmName("resetActivityStateOf")
    fun resetActivityState(fragment: Fragment) = fragment.resetActivityState()

    @JvmName("toChatColorDataOf")
    fun toChatColorData(color: ColorData?, isIncomingMessage: Boolean): ChatColorData? = color.toChatColorData(isIncomingMessage)

    /**
     * The default argument is the object itself. The distinct JVM name avoids a clash with the
     * ChatMediaUtils extension of the same name.
     */
    @JvmName("allowedChooseType")
    fun getAllowedChooseType(utils: ChatMediaUtils = this): ChatMediaChooseType =
        utils.getMediaChooseType(ChatSdkConfigs.libraryConfig.allowedMediaTypes)

    /**
     * Delegates to the String extension; the separate JVM name avoids a clash with its identical
     * (String, Integer) signature.
     */
    @JvmName("isCurrentUserMessageOf")
    fun isCurrentUserMessage(userId: String?, clientId: Int?): Boolean = userId.isCurrentUserMessage(clientId)
}
