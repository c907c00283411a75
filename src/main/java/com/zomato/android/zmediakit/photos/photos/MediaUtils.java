/*
 * Static helpers for the media picker: building timestamped file names, copying a file stream,
 * converting between MediaType and string keys, choosing the all-items album title, and finishing
 * a picker activity with the chosen photos. The helpers share no state. The three type helpers
 * treat a null type as images.
 */
package com.zomato.android.zmediakit.photos.photos;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zomato.android.zmediakit.photos.photos.model.MediaConstants;
import com.zomato.android.zmediakit.photos.photos.model.MediaType;
import com.zomato.android.zmediakit.photos.photos.model.Photo;
import com.jalmevel.dining.utils.Utils;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;

import ticketnew.android.ui.R;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MediaUtils {

    /**
     * Builds mediaType, an underscore and a yyyyMMdd_HHmmssSSS timestamp of the current time, then
     * adds ".jpg" only when mediaType is exactly "Camera" and ".mp4" for any other value; for
     * example, "Video" gives "Video_", then the timestamp, then ".mp4". The pattern uses the
     * default locale and time zone, and names from calls in different milliseconds differ.
     */
    public static String buildMediaFileName(@NonNull String mediaType) {

        long dateTaken = System.currentTimeMillis();

        return mediaType + "_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date(dateTaken)) + (mediaType.equals("Camera") ? ".jpg" : ".mp4");

    }

    /**
     * Copies the stream in 1 KB chunks and then closes both streams. Failures are logged and
     * swallowed; both streams are closed even if a read or write throws.
     */
    public static void copyStream(FileInputStream from, OutputStream to) {

        try {

            byte[] buf = new byte[1024];

            int len;

            // read returns -1 at end of stream, which ends the loop; the buffer is never empty, so
            // a read does not return 0.
            while ((len = from.read(buf)) > 0) {

                to.write(buf, 0, len);

            }

            from.close();

            to.flush();

            to.close();

        } catch (Exception ex) {

            AtomicContextHolder.logException(ex);

        } finally {
            Utils.closeQuietly(from);
            Utils.closeQuietly(to);
        }

    }

    @NonNull
    public static String getMediaTypeKey(MediaType type) {

        // A null type gets the same images key as IMAGES.
        if (type == null)

            type = MediaType.IMAGES;

        switch (type) {

            case VIDEOS:

                return MediaConstants.MEDIA_TYPE_VIDEOS;

            case IMAGES_AND_VIDEOS:

                return MediaConstants.MEDIA_TYPE_IMAGES_AND_VIDEOS;

            default:

                return MediaConstants.MEDIA_TYPE_IMAGES;

        }

    }

    @NonNull
    public static MediaType parseMediaType(String type) {

        // null is mapped to "media_type_image", which reaches the default branch; any unrecognised
        // string also yields IMAGES.
        String finalType = type != null ? type : "media_type_image";

        switch (finalType) {
            case "media_type_video":

                return MediaType.VIDEOS;

            case "media_type_image_and_video":

                return MediaType.IMAGES_AND_VIDEOS;

            default:

                return MediaType.IMAGES;

        }

    }

    /**
     * The result intent carries the caller's "extra" value back unchanged and the list under
     * "selected_media_photo_list". setResult with RESULT_OK runs before finish so the caller
     * receives the intent.
     */
    public static void returnSelectedPhotos(ArrayList<Photo> list, Activity context) {

        Intent intent = new Intent();

        Intent callerIntent = context.getIntent();
        if (callerIntent != null) {
            // If the caller's intent has no "extra", getSerializableExtra returns null and null is
            // stored under that key.
            intent.putExtra("extra", callerIntent.getSerializableExtra("extra"));
        }
        // ArrayList is Serializable, so the list goes in through the Serializable overload of
        // putExtra.
        intent.putExtra("selected_media_photo_list", list);

        context.setResult(Activity.RESULT_OK, intent);

        context.finish();

    }

    /**
     * Title of the album that holds every item of the type; it also keys that album in the
     * caches. A null type is treated as IMAGES.
     */
    @NonNull
    public static String getDefaultMediaTitle(MediaType type) {
        if (type == null) type = MediaType.IMAGES;
        switch (type) {
            case VIDEOS:
                return AtomicContextHolder.INSTANCE.getString(R.string.all_videos);
            case IMAGES_AND_VIDEOS:
                return AtomicContextHolder.INSTANCE.getString(R.string.all_media);
            default:
                return AtomicContextHolder.INSTANCE.getString(R.string.all_photos);
        }
    }

}
