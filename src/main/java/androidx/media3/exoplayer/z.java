/*
 * A Guava Supplier that returns the same stored DefaultMediaSourceFactory on every get, creating
 * nothing new.
 */
package androidx.media3.exoplayer;

public final class z implements com.google.common.base.Supplier {

  public final androidx.media3.exoplayer.source.DefaultMediaSourceFactory a;

  public z(androidx.media3.exoplayer.source.DefaultMediaSourceFactory source) {
    this.a = source;
  }

  @Override
  public final Object get() {
    return a;
  }
}
