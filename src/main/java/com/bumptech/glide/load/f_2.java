/*
 * An encoder of Resource<T> that also reports which EncodeStrategy to use for the given options.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface f_2<T> extends Encoder<Resource<T>> {
  @NonNull
  EncodeStrategy b(@NonNull Options options);
}
