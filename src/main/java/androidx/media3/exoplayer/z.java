package androidx.media3.exoplayer;

/**
 * Always returns the source given at construction.
 */
public final class z implements com.google.common.base.u {

  public final androidx.media3.exoplayer.source.o a;

  public z(androidx.media3.exoplayer.source.o source) {
    this.a = source;
  }

  @Override
  public final Object get() {
    return a;
  }
}
