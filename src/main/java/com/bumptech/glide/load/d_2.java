/*
 * Defines a keyed option that carries a default value, an updater callback of type b_2 and a
 * volatile byte array field. Identity rests only on the key string.
 */
package com.bumptech.glide.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class d_2<T> {
  /**
   * This updater does nothing and is the one that factory a attaches.
   */
  public static final b_2<Object> e = new b_2<Object>() {
    @Override
    public void a(
        @NonNull byte[] keyBytes,
        @NonNull Object value,
        @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  public final T a;
  @NonNull public final b_2<T> b;
  @NonNull public final String c;
  public volatile byte[] d;

  @NonNull
  public static d_2 a(@NonNull Object defaultValue, @NonNull String key) {
    return new d_2<>(key, defaultValue, e);
  }

  public d_2(
      @NonNull String key,
      T defaultValue,
      @NonNull b_2<T> updater) {
    // TextUtils.isEmpty is true for both null and "", so both are rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.c = key;
    this.a = defaultValue;
    this.b = updater;
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hashCode use only the key c. Two options with the same key but different
    // defaults or updaters compare equal.
    if (o instanceof d_2) {
      d_2<?> other = (d_2<?>) o;
      return c.equals(other.c);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return c.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + c + '\'' + '}';
  }

  public interface b_2<T> {
    void a(
        @NonNull byte[] keyBytes,
        @NonNull T value,
        @NonNull MessageDigest messageDigest);
  }
}
