/*
 * A Key that maps a Resource<T> to a Resource<T> for a target width and height, using a Context.
 */
package com.bumptech.glide.load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface g_2<T> extends Key {
  @NonNull
  Resource<T> a(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
