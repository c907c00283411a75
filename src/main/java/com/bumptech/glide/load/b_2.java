/*
 * Asks each header parser in list order for a piece of image data and returns the first answer
 * that is not the "unknown" value. The stream methods a and b mark the stream once and reset it
 * after every parser, so each parser reads from the same start. Method c does the same for a
 * ByteBuffer by rewinding it. A null source returns the unknown value without consulting any
 * parser, and an exception from a parser ends the search after the reset.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class b_2 {
  // Returns -1 when no parser knows the orientation.
  public static int a(
      @NonNull List<ImageHeaderParser> parsers,
      InputStream is,
      @NonNull com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // RecyclableBufferedInputStream is used here so that mark and reset work on a stream that
    // lacks them, with buffers taken from byteArrayPool.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Each parser may read up to 5 MB before the stream is reset.
    is.mark(5242880);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // Resetting in finally means that even a parser that throws leaves the stream at the mark.
        // For parsers [A gives -1, B gives 6], B still reads from the start and 6 is returned.
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  @NonNull
  public static ImageType b(
      @NonNull List<ImageHeaderParser> parsers,
      InputStream is,
      @NonNull com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Each parser may read up to 5 MB before the stream is reset.
    is.mark(5242880);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        // Resetting here lets the next parser see the header bytes that this parser has already
        // consumed.
        is.reset();
      }

      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }

  @NonNull
  public static ImageType c(
      @NonNull List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type;
      try {
        type = parser.getType(buffer);
      } finally {
        // The buffer is rewound whether the parser returns or throws, so the next parser starts at
        // the same position.
        com.bumptech.glide.util.ByteBufferUtil.rewind(buffer);
      }

      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageType.UNKNOWN;
  }
}
