/*
 * Static graphics helpers that trim a Path to a fractional, offset range, close streams quietly,
 * read system display density, resize bitmaps and save canvas layers across API levels. The trim
 * routine takes its PathMeasure and two scratch Paths from per-thread caches. Calls on different
 * threads therefore never share them, while calls on one thread reuse the same objects each time.
 */
package com.airbnb.lottie.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public final class e_2 {

  public static final Matrix a = new Matrix();
  /**
   * Per-thread PathMeasure, so the trim routine measures without allocating and without sharing
   * across threads.
   */
  public static final ThreadLocal<PathMeasure> b =
      new ThreadLocal<PathMeasure>() {
        @Override public final PathMeasure initialValue() {
          return new PathMeasure();
        }
      };
  /**
   * Per-thread scratch path that collects the main trimmed segment before it is copied back into
   * the input path.
   */
  public static final ThreadLocal<Path> c =
      new ThreadLocal<Path>() {
        @Override public final Path initialValue() {
          return new Path();
        }
      };
  /**
   * Per-thread scratch path for the wrapped-around second segment, appended when the trimmed range
   * crosses the path's end.
   */
  public static final ThreadLocal<Path> d =
      new ThreadLocal<Path>() {
        @Override public final Path initialValue() {
          return new Path();
        }
      };
  public static final ThreadLocal<float[]> e =
      new ThreadLocal<float[]>() {
        @Override public final float[] initialValue() {
          return new float[4];
        }
      };
  /**
   * The square root of two divided by two, about 0.7071, computed once.
   */
  public static final float f = (float) (Math.sqrt(2.0) / 2.0);

  /**
   * Given a start and end value for trim path plus an offset, apply it to inPath in place.
   * This assumes that inPath is the original full path.
   */
  public static void a(Path inPath, float startValue, float endValue, float offset) {
    AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();

    PathMeasure pathMeasure = b.get();
    Path path2 = c.get();
    Path trimPathPath = d.get();
    pathMeasure.setPath(inPath, false);
    float length = pathMeasure.getLength();
    if (startValue == 1f && endValue == 0f) {
      // Trim path is a no-op.
      return;
    }
    // Paths shorter than one unit, and ranges that span the whole length to within 0.01, are left
    // unchanged.
    if (length < 1f || Math.abs(endValue - startValue - 1f) < .01) {
      // Trim path is a no-op.
      return;
    }
    float start = length * startValue;
    float end = length * endValue;
    // Ordering the two ends lets reversed inputs trim the same span, e.g. 0.8 to 0.2 on length 100
    // gives 20 to 80.
    float newStart = Math.min(start, end);
    float newEnd = Math.max(start, end);

    float newOffset = offset * length;
    newStart += newOffset;
    newEnd += newOffset;

    // If the trim path has rotated around the path, we need to shift it back.
    if (newStart >= length && newEnd >= length) {
      newStart = MiscUtils.floorMod(newStart, length);
      newEnd = MiscUtils.floorMod(newEnd, length);
    }
    if (newStart < 0) {
      newStart = MiscUtils.floorMod(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = MiscUtils.floorMod(newEnd, length);
    }

    // If the start and end are equal, return an empty path.
    if (newStart == newEnd) {
      inPath.reset();
      return;
    }

    // A start past the end after wrapping means the span crosses zero. For example, length 100,
    // start 0.5, end 0.9 and offset -0.6 give -10 and 30, the start wraps to 90, and here it goes
    // back to -10.
    if (newStart >= newEnd) {
      newStart -= length;
    }

    path2.reset();
    // PathMeasure clamps segment bounds to 0..length, so this draws only the in-range part; the
    // out-of-range part is appended below.
    pathMeasure.getSegment(newStart, newEnd, path2, true);

    // Example: length 100, start 0.8, end 0.2 and offset 0.5 give 70 to 130. The first segment
    // covers 70 to 100 and this branch adds 0 to 30.
    if (newEnd > length) {
      trimPathPath.reset();
      pathMeasure.getSegment(0, newEnd % length, trimPathPath, true);
      path2.addPath(trimPathPath);
    } else if (newStart < 0) {
      // For a negative start such as -10 to 30, the missing tail from 90 to 100 is appended.
      trimPathPath.reset();
      pathMeasure.getSegment(newStart + length, length, trimPathPath, true);
      path2.addPath(trimPathPath);
    }
    inPath.set(path2);
  }

  /**
   * Rethrows unchecked exceptions from close but silently drops checked ones such as IOException.
   */
  public static void b(Closeable closeable) {
    try {
      closeable.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  /**
   * Reads density from the system-wide resources rather than from an app context.
   */
  public static float c() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Returns the same bitmap when it is already the requested size. Otherwise it returns a filtered
   * scaled copy and recycles the original, so callers must not use the original afterwards.
   */
  public static Bitmap d(@NonNull Bitmap original, int newWidth, int newHeight) {
    if (original.getWidth() == newWidth && original.getHeight() == newHeight) {
      return original;
    }

    Bitmap scaled = Bitmap.createScaledBitmap(original, newWidth, newHeight, true);
    original.recycle();
    return scaled;
  }

  /**
   * Saves a layer bounded by rect with paint. Below API 23 it passes the all-save flag explicitly;
   * from 23 on it uses the two-argument overload.
   */
  @SuppressWarnings("deprecation")
  public static void e(Canvas canvas, RectF rect, Paint paint) {
    AsyncUpdates asyncUpdates = com.airbnb.lottie.L.getDefaultAsyncUpdates();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      canvas.saveLayer(rect, paint, Canvas.ALL_SAVE_FLAG);
    } else {
      canvas.saveLayer(rect, paint);
    }
  }

}
