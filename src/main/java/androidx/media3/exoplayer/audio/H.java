package androidx.media3.exoplayer.audio;

public final class H {
}
