package com.bumptech.glide.load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.q;

/**
 * a takes a resource and a target size and must return a non-null resource.
 */
public interface g_2<T> extends c_2 {
  @NonNull
  q<T> a(
      @NonNull Context context, @NonNull q<T> resource, int outWidth, int outHeight);
}
