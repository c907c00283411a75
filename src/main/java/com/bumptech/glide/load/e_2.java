/*
 * A two-step contract: a reports whether a source can be handled under the given options, and b
 * builds a Resource<Z> at the given width and height. Both may throw IOException.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface e_2<T, Z> {
  boolean a(@NonNull T source, @NonNull Options options) throws IOException;
  Resource<Z> b(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
