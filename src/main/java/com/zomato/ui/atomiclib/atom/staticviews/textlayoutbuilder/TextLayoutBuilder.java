/*
 * Keeps the settings for one text layout in a TextLayoutParams object, together with the last
 * built layout. The constructor fills defaults: an anti-aliased paint, single line spacing, no
 * ellipsis, unlimited lines, normal alignment and first-strong LTR direction. setAlignment drops
 * the stored layout only when the alignment really changes, so setting an equal value keeps it.
 */
package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder;

import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder.glyphwarmer.GlyphWarmerImpl;

/**
 * Holds the parameters used to build a text layout.
 */
public class TextLayoutBuilder {

    /**
     * One cache shared by every builder in the process, holding at most 100 layouts under Long
     * keys and evicting the least recently used.
     */
    public static final LruCache<Long, Layout> layoutCache = new LruCache<>(100);

    public final boolean cacheEnabled;

    public final TextLayoutParams params;

    public boolean hasLayout;

    /**
     * Null means no current layout; setAlignment clears it when the alignment changes.
     */
    public Layout layout;

    public GlyphWarmerImpl glyphWarmer;

    public int maxLines = Integer.MAX_VALUE;

    public int lineBreakLimit = 2;

    /**
     * Text layout parameters builder
     */
    public TextLayoutBuilder() {
        params = new TextLayoutParams();
        params.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        params.lineSpacingMultiplier = 1.0F;
        // Float.MAX_VALUE leaves the ellipsis width effectively unbounded until a caller sets one.
        params.ellipsizedWidth = Float.MAX_VALUE;
        params.includePad = true;
        // Fallback line spacing is on by default only where the platform supports it, API 28 (P)
        // and up.
        params.useLineSpacingFromFallbacks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        params.hyphenated = false;
        params.ellipsize = null;
        params.maxLinesLimit = Integer.MAX_VALUE;
        params.alignment = Layout.Alignment.ALIGN_NORMAL;
        params.textDirection = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        // The paint created above belongs to these params, so copyPaintIfShared has nothing to
        // copy until paintShared is set.
        params.paintShared = false;

        layout = null;
        hasLayout = false;
        cacheEnabled = true;
    }

    /**
     * Horizontal text alignment inside layout, default is {@link
     * Layout.Alignment#ALIGN_NORMAL}
     *
     * @param alignment text alignment
     */
    public final void setAlignment(final Layout.Alignment alignment) {
        if (params.alignment != alignment) {
            params.alignment = alignment;
            layout = null;
        }
    }

    public static final class TextLayoutParams {
        public TextPaint textPaint;
        public int width;
        public int textEnd;
        public CharSequence text;
        public float lineSpacingMultiplier;
        public float ellipsizedWidth;
        public boolean includePad;
        public boolean useLineSpacingFromFallbacks;
        public boolean hyphenated;
        public TextUtils.TruncateAt ellipsize;
        public int maxLinesLimit;
        public Layout.Alignment alignment;
        public TextDirectionHeuristicCompat textDirection;
        public boolean paintShared;

        /**
         * Replaces a shared paint with a private copy before it is modified.
         */
        public final void copyPaintIfShared() {
            // A shared paint is copied once and the flag cleared, so later edits go to the private
            // copy and do not reach other holders of the original.
            if (paintShared) {
                TextPaint paint = new TextPaint(textPaint);
                paint.set(textPaint);
                textPaint = paint;
                paintShared = false;
            }
        }
    }
}
