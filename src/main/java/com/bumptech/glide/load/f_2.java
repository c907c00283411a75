package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.q;

/**
 * Adds b, which picks an EncodeStrategy from the given options.
 */
public interface f_2<T> extends a_2<q<T>> {
  @NonNull
  EncodeStrategy b(@NonNull Options options);
}
