/*
 * Re-encodes a video into an H.264 file sized by the SDK's target resolution, using the LiTr
 * MediaTransformer. transcode builds the video target format, opens the source and a muxer target,
 * adds one TrackTransform per track that has a MIME type, and starts the job. Setup failures go
 * through the same TransformationListener the running job uses, so cleanup and error reporting
 * follow one path. On completion that listener rewrites the given MediaMetaData in place to
 * describe the output file and may delete the source. Each terminal callback releases the
 * transformer.
 */
package com.zomato.chatsdk.utils

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toFile
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TrackTransform
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.codec.MediaCodecDecoder
import com.linkedin.android.litr.codec.MediaCodecEncoder
import com.linkedin.android.litr.exception.MediaSourceException
import com.linkedin.android.litr.exception.MediaTargetException
import com.linkedin.android.litr.io.MediaExtractorMediaSource
import com.linkedin.android.litr.io.MediaMuxerMediaTarget
import com.linkedin.android.litr.io.MediaRange
import com.linkedin.android.litr.io.MediaSource
import com.linkedin.android.litr.render.GlVideoRenderer
import com.linkedin.android.litr.render.PassthroughSoftwareRenderer
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.init.ChatSdkGlobals
import java.io.File

object VideoTranscoder {

    /**
     * onTranscoderReady passes the running transformer once the job has started. The other three
     * callbacks each end the job.
     */
    interface TranscodeListener {
        fun onCancel()
        fun onError(it: Throwable?)
        fun onSuccess(mediaMetaData: MediaMetaData)
        fun onTranscoderReady(transcoder: MediaTransformer)
    }

    fun transcode(metadata: MediaMetaData, outputFile: File, requestId: String, listener: TranscodeListener) {
        val app = ChatSdkGlobals.getApp()
        val transcoder = MediaTransformer(ChatSdkGlobals.requireApplication())
        val videoWidth: Number? = metadata.width
        val videoHeight: Number? = metadata.height

        val videoFormat = MediaFormat()
        // Width and height are passed as Int, or as null when the metadata lacks them. The
        // returned pair decides the output size.
        val resolution = ChatSdkManager.getTargetResolution(videoWidth?.toInt(), videoHeight?.toInt())
        videoFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC)
        // Odd dimensions are rounded up to even, so 853 becomes 854, because H.264 with 4:2:0
        // chroma needs even sizes.
        videoFormat.setInteger(MediaFormat.KEY_WIDTH, resolution.first.toInt().let { if (it % 2 != 0) it + 1 else it })
        videoFormat.setInteger(MediaFormat.KEY_HEIGHT, resolution.second.toInt().let { if (it % 2 != 0) it + 1 else it })
        // Bit rate is width × height × 30 fps × 0.25 bits per pixel, using the sizes before even
        // rounding. For example, 1280×720 gives 921600 × 30 × 0.25 = 6,912,000 bps.
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE,(resolution.first.toInt() * resolution.second.toInt() * 30 * 0.25f).toInt()) // calculate dynamically based on resolution
        // At 30 fps this places one key frame every 5 seconds.
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30)

        // image_path holds the source location as a URI string. The completion callback overwrites
        // the same field with the output URI.
        val uri = Uri.parse(metadata.image_path)

        val transcoderListener = object : TransformationListener {
            override fun onCompleted(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
                val fromPath = metadata.image_path
                if (fromPath != null) {
                    // Only paths that ChatMediaUtils.isInternalFile accepts are deleted.
                    // Uri.toFile throws for a URI whose scheme is not file.
                    if (ChatMediaUtils.isInternalFile(fromPath)) {
                        val deleteFrom = Uri.parse(fromPath)
                        deleteFrom.toFile().delete()
                    }
                }

                // Metadata is changed in place, so the caller's object now describes the output:
                // its file URI, its even-rounded dimensions and its byte size.
                metadata.image_path = outputFile.toURI().toString()
                metadata.output_image_path = metadata.image_path
                metadata.width = videoFormat.getInteger(MediaFormat.KEY_WIDTH)
                metadata.height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT)
                metadata.size = outputFile.length()

                // Success is reported before the transformer is released, so the listener runs
                // while it still exists.
                listener.onSuccess(metadata)
                transcoder.release()
            }

            override fun onProgress(id: String, progress: Float) { }

            override fun onCancelled(id: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
                listener.onCancel()
                transcoder.release()
            }
            override fun onError(id: String, cause: Throwable?, trackTransformationInfos: List<TrackTransformationInfo>?) {
                listener.onError(cause)
                transcoder.release()
            }
            override fun onStarted(id: String) {
                listener.onTranscoderReady(transcoder)
            }

        }
        val targetUri: Uri = Uri.fromFile(File(outputFile.path))

        TransformationOptions.Builder()
        // A range from 0 to Long.MAX_VALUE takes the whole source, with no trimming.
        val mediaRange = MediaRange(0L, Long.MAX_VALUE)
        val mediaSource: MediaExtractorMediaSource = try {
            MediaExtractorMediaSource(
                app, uri, mediaRange
            )
        } catch (e: MediaSourceException) {
            // A source that cannot be opened goes through the job listener, which releases the
            // transformer. Nothing is started.
            transcoderListener.onError(requestId, e, null)
            return
        }
        val mediaExtractor: MediaSource = mediaSource
        // WebM output (VP8/VP9) needs the WebM muxer format and an Opus audio track
        val outputFormat = if (videoFormat.containsKey(MediaFormat.KEY_MIME) && (TextUtils.equals(
                videoFormat.getString(MediaFormat.KEY_MIME),
                MediaFormat.MIMETYPE_VIDEO_VP9
            ) || TextUtils.equals(
                videoFormat.getString(MediaFormat.KEY_MIME),
                MediaFormat.MIMETYPE_VIDEO_VP8
            ))
        ) 1 else 0
        // The target gets one slot per source track and keeps the source's orientation hint, so
        // the rotation metadata carries over to the output.
        val mediaTarget: MediaMuxerMediaTarget = try {
            MediaMuxerMediaTarget(
                app,
                targetUri,
                mediaExtractor.trackCount,
                mediaSource.orientationHint,
                outputFormat
            )
        } catch (e: MediaTargetException) {
            // The opened source is released here because the job never starts to take it over.
            mediaSource.release()
            transcoderListener.onError(requestId, e, null)
            return
        }
        val trackTransforms: MutableList<TrackTransform> = ArrayList<TrackTransform>()
        // Each track is written to the output track with the same index. Tracks with no MIME type
        // get no transform.
        for (trackIndex in 0 until mediaExtractor.trackCount) {
            val trackFormat: MediaFormat = mediaExtractor.getTrackFormat(trackIndex)
            val mimeType = if (trackFormat.containsKey(MediaFormat.KEY_MIME)) trackFormat.getString(MediaFormat.KEY_MIME) else null
            if (mimeType != null) {
                val decoder = MediaCodecDecoder()
                val encoder = MediaCodecEncoder()
                val c = TrackTransform.Builder(mediaSource, trackIndex, mediaTarget)
                c.setTargetTrack(trackIndex)
                // Video is decoded, drawn through an OpenGL renderer with no filters, and
                // re-encoded to videoFormat.
                if (mimeType.startsWith("video")) {
                    c.setDecoder(decoder)
                    c.setRenderer(GlVideoRenderer(null))
                    c.setEncoder(encoder)
                    c.setTargetFormat(videoFormat)
                } else if (mimeType.startsWith("audio")) {
                    c.setDecoder(decoder)
                    c.setEncoder(encoder)
                    c.setRenderer(PassthroughSoftwareRenderer(encoder))
                    val targetAudioMimeType =
                        if (outputFormat != 0) "audio/opus" else null
                    c.setTargetFormat(targetAudioFormat(trackFormat, targetAudioMimeType))
                }
                trackTransforms.add(
                    c.build()
                )
            }
        }
        try {
            // The job runs under requestId with a progress granularity of 100, though progress
            // callbacks are ignored.
            transcoder.transform(requestId, trackTransforms, transcoderListener, 100)
        } catch (e: MediaSourceException) {
            // Errors thrown while starting go to the job listener, which reports them and releases
            // the transformer.
            transcoderListener.onError(requestId, e, null)
        } catch (e: MediaTargetException) {
            transcoderListener.onError(requestId, e, null)
        }
    }
    /**
     * The audio format a track is encoded into: [mimeType] (the track's own when null) at the
     * track's sample rate and channel count, keeping its bit rate when it has one.
     */
    private fun targetAudioFormat(trackFormat: MediaFormat, mimeType: String?): MediaFormat {
        // Sample rate and channel count must be present in the track format, since
        // MediaFormat.getInteger throws when a key is missing.
        val format = MediaFormat.createAudioFormat(
            mimeType ?: trackFormat.getString(MediaFormat.KEY_MIME),
            trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
            trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        )
        if (trackFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            format.setInteger(MediaFormat.KEY_BIT_RATE, trackFormat.getInteger(MediaFormat.KEY_BIT_RATE))
        }
        return format
    }
}
