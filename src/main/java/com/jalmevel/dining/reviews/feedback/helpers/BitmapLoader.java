/*
 * Decodes the image behind a content Uri into a Bitmap and downsamples large images.
 * loadScaledBitmap first reads only the bounds through loadBitmap, then picks a power-of-two
 * sample size that brings the longer side to 1500 pixels or less, and decodes again. loadBitmap
 * opens a new stream for each decode attempt and, after running out of memory, retries with the
 * 16-bit RGB_565 pixel format. A missing resource or a third out-of-memory error is logged and
 * yields null.
 */
package com.jalmevel.dining.reviews.feedback.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import com.application.edition.commons.crashlogger.CrashLogger;
import com.jalmevel.dining.utils.Utils;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Loads {@link Bitmap}.
 */
public final class BitmapLoader {

    /**
     * Throws IllegalArgumentException for a null context or uri, and returns null when the bounds
     * pass gives no positive size.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri) {
        if (uri == null || context == null) {
            throw new IllegalArgumentException("bad argument to getScaledBitmap");
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills outWidth and outHeight without allocating pixels, so the return value of
        // this loadBitmap call is not used.
        options.inJustDecodeBounds = true;
        loadBitmap(context, uri, options);
        Rect rect = new Rect(0, 0, options.outWidth, options.outHeight);

        int originalWidth = rect.width();
        int originalHeight = rect.height();
        // If either dimension is not positive, decoding is skipped and the method returns null.
        if (originalWidth > 0 && originalHeight > 0) {
            int maxSize = Math.max(originalWidth, originalHeight);

            int inSampleSize = 1;
            int resolution = 1500;
            // Halves the longer side until it is at most 1500 and doubles the sample size each
            // time. For example, 4000 becomes 2000 and then 1000, which gives inSampleSize 4; a
            // side of 1500 keeps a sample size of 1.
            while (maxSize > resolution) {
                maxSize >>>= 1;
                inSampleSize <<= 1;
            }

            // inSampleSize is at least 1 here. The second test requires the shorter side to keep
            // at least one pixel after sampling: a 4000×3 image with sample size 4 gives 0, so the
            // method returns null.
            if (inSampleSize > 0 && Math.min(originalWidth, originalHeight) / inSampleSize > 0) {

                // New options turn off inJustDecodeBounds from the bounds pass; inMutable asks for
                // a bitmap that can be edited.
                options = new BitmapFactory.Options();
                options.inMutable = true;
                options.inSampleSize = inSampleSize;

                Bitmap result = loadBitmap(context, uri, options);
                return result;
            }
        }
        return null;
    }

    /**
     * Returns null after a bounds-only decode, and also when every attempt fails. Throws
     * IllegalArgumentException for a null context or uri.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        Bitmap bitmap = null;

        if (uri == null || context == null) {
            throw new IllegalArgumentException("bad argument to loadBitmap");
        }

        InputStream in = null;
        try {

            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            // A missing resource is logged and null is returned, with no retry.
            CrashLogger.logException(e);
        } catch (OutOfMemoryError e) {
            // Retry on a reopened stream with a smaller pixel format
            try {
                // The failed decode has consumed the first stream, so it is closed and the uri is
                // opened again.
                Utils.closeQuietly(in);
                in = context.getContentResolver().openInputStream(uri);
                // This replaces the caller's options, including any inSampleSize, so the retry
                // decodes at full size with 16-bit pixels.
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                bitmap = BitmapFactory.decodeStream(in, null, options);

            } catch (OutOfMemoryError e2) {

                // Third attempt: reads the bounds again on a new stream, then decodes with a
                // sample size.
                try {
                    Utils.closeQuietly(in);
                    in = context.getContentResolver().openInputStream(uri);
                    options = new BitmapFactory.Options();

                    options.inJustDecodeBounds = true;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    BitmapFactory.decodeStream(in, null, options);

                    int height = options.outHeight;
                    int width = options.outWidth;
                    options.inJustDecodeBounds = false;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    int scale = 1;

                    int hScale = (int) Math.round(((double) height) / ((double) height));
                    int wScale = (int) Math.round(((double) width) / ((double) width));
                    if (hScale > 1 || wScale > 1) {
                        scale = 2;
                        if (hScale > wScale)
                            scale = hScale >= 2 ? hScale : 2;
                        else
                            scale = wScale >= 2 ? wScale : 2;
                    } else {
                        scale = 1;
                    }

                    options.inSampleSize = scale;

                    // The bounds pass consumed this stream, so a new one is opened for the pixel
                    // decode.
                    Utils.closeQuietly(in);
                    in = context.getContentResolver().openInputStream(uri);
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                    if (bitmap != null)
                        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);

                } catch (OutOfMemoryError e3) {
                    // After a third out-of-memory error the method logs it and gives up with null.
                    CrashLogger.logException(e3);
                    bitmap = null;
                } catch (FileNotFoundException e4) {
                    CrashLogger.logException(e4);
                }
            } catch (FileNotFoundException e5) {
                CrashLogger.logException(e5);
            }
        } finally {
            // Closes whichever stream is current, including one opened during a retry, on every
            // path.
            Utils.closeQuietly(in);
        }
        return bitmap;
    }
}
