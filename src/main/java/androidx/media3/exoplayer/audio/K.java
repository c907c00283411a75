/*
 * Starts a StaticLayout builder over characters 0 to end of the text, wrapped at width pixels with
 * the given paint.
 */
package androidx.media3.exoplayer.audio;

import android.text.StaticLayout;
import android.text.TextPaint;

public final class K {
    public static StaticLayout.Builder b(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }
}
