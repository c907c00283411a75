/*
 * Builds a StaticLayout for a text range, choosing the path by platform level. From API 23 (M),
 * createLayout configures a builder through the compat helpers, with hyphenation, indents and
 * (from API 26) justification turned off. Below API 23 it uses createLayoutSafely, enforces
 * maxLines itself by cutting the text and rebuilding, then swaps entries in the layout's hidden
 * line table wherever line ends go backwards.
 */
package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.media3.exoplayer.audio.K;

import java.lang.reflect.Field;

public final class StaticLayoutFactory {

  /**
   * Lays out charSequence from 0 to end with no extra spacing. An IllegalArgumentException whose
   * message contains "utext_close" gets one identical retry, and any other is rethrown. A
   * LinkageError from either attempt leads to one last attempt, whose errors reach the caller.
   */
  public static StaticLayout createLayoutSafely(
    final CharSequence charSequence,
    final int end,
    final TextPaint paint,
    final int width,
    final Layout.Alignment alignment,
    final float lineSpacingMultiplier,
    final boolean includeFontPadding,
    final TextUtils.TruncateAt ellipsize,
    final int ellipsizeWidth) {
    try {
      try {
        return new StaticLayout(
          charSequence,
          0,
          end,
          paint,
          width,
          alignment,
          lineSpacingMultiplier,
          0f,
          includeFontPadding,
          ellipsize,
          ellipsizeWidth);
      } catch (final IllegalArgumentException ex) {
        if (ex.getMessage().contains("utext_close")) {
          return new StaticLayout(
            charSequence,
            0,
            end,
            paint,
            width,
            alignment,
            lineSpacingMultiplier,
            0f,
            includeFontPadding,
            ellipsize,
            ellipsizeWidth);
        }
        throw ex;
      }
    } catch (final LinkageError ex) {
      return new StaticLayout(
        charSequence,
        0,
        end,
        paint,
        width,
        alignment,
        lineSpacingMultiplier,
        0f,
        includeFontPadding,
        ellipsize,
        ellipsizeWidth);
    }
  }

  public static StaticLayout createLayout(
    final CharSequence charSequence,
    final int end,
    final TextPaint paint,
    final int width,
    final Layout.Alignment alignment,
    final float lineSpacingMultiplier,
    final boolean includeFontPadding,
    final TextUtils.TruncateAt ellipsize,
    final int ellipsizeWidth,
    final int maxLines,
    final TextDirectionHeuristicCompat textDirection,
    final boolean useLineSpacingFromFallbacks) {

    int fixedEnd = end;
    StaticLayout staticLayout = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      // Matches by identity, so TextDirectionHeuristicsCompat.RTL gives
      // TextDirectionHeuristics.RTL; any other value, null included, becomes FIRSTSTRONG_LTR.
      final TextDirectionHeuristic textDirectionHeuristic =
        textDirection == TextDirectionHeuristicsCompat.LTR ? TextDirectionHeuristics.LTR
          : textDirection == TextDirectionHeuristicsCompat.RTL ? TextDirectionHeuristics.RTL
          : textDirection == TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR ? TextDirectionHeuristics.FIRSTSTRONG_LTR
          : textDirection == TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL ? TextDirectionHeuristics.FIRSTSTRONG_RTL
          : textDirection == TextDirectionHeuristicsCompat.ANYRTL_LTR ? TextDirectionHeuristics.ANYRTL_LTR
          : textDirection == TextDirectionHeuristicsCompat.LOCALE ? TextDirectionHeuristics.LOCALE
          : TextDirectionHeuristics.FIRSTSTRONG_LTR;
      StaticLayout.Builder builder =
        K.b(charSequence, fixedEnd, paint, width)
          .setAlignment(alignment);

      builder = LineSpacingCompat.applyLineSpacing(builder, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .setEllipsize(ellipsize)
        .setEllipsizedWidth(ellipsizeWidth)
        .setMaxLines(maxLines)
        .setTextDirection(textDirectionHeuristic);

      // Pins line breaking to the simple strategy with no hyphenation and no indents, instead of
      // the builder's defaults.
      builder = LayoutBuilderCompat.applySimpleBreakStrategy(builder)
        .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE).setIndents(null, null);

      // Each guard matches the level its call needs: justification modes from API 26 (O), fallback
      // spacing from API 28 (P).
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        builder.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        FallbackLineSpacingCompat.applyUseLineSpacingFromFallbacks(builder, useLineSpacingFromFallbacks);
      }

      staticLayout = builder.build();
    } else {
      // This constructor takes no line limit or text direction, so maxLines is enforced by hand
      // below and textDirection is not applied.
      staticLayout = createLayoutSafely(
        charSequence,
        fixedEnd,
        paint,
        width,
        alignment,
        lineSpacingMultiplier,
        includeFontPadding,
        ellipsize,
        ellipsizeWidth);
      // A maxLines of zero or less skips trimming.
      if (maxLines > 0) {
        while (staticLayout.getLineCount() > maxLines) {
          // Cut the text back to the start of the first line past maxLines
          final int lastLineStart = staticLayout.getLineStart(maxLines);
          // If the first excess line starts at or past the current end, cutting cannot shorten the
          // text, so the loop stops here.
          if (lastLineStart >= fixedEnd) break;
          fixedEnd = lastLineStart;
          while (fixedEnd > 0 && Character.isSpace(charSequence.charAt(fixedEnd - 1))) {
            --fixedEnd;
          }
          staticLayout = createLayoutSafely(
            charSequence,
            fixedEnd,
            paint,
            width,
            alignment,
            lineSpacingMultiplier,
            includeFontPadding,
            ellipsize,
            ellipsizeWidth);
          // If the cut text still fills maxLines and its last allowed line shows no ellipsis, a
          // space and an ellipsis character are appended and the whole new string is laid out
          // again, so the truncation stays visible.
          if (staticLayout.getLineCount() >= maxLines &&
            staticLayout.getEllipsisCount(maxLines - 1) == 0) {
            final CharSequence newCharSequence =
              charSequence.subSequence(0, fixedEnd) + " \u2026";
            staticLayout = createLayoutSafely(
              newCharSequence,
              newCharSequence.length(),
              paint,
              width,
              alignment,
              lineSpacingMultiplier,
              includeFontPadding,
              ellipsize,
              ellipsizeWidth);
          }
        }
      }
      // A line ending before the previous one is swapped with the next line
      // through the hidden fields, then all lines are checked again.
      boolean swapped;
      do {
        swapped = false;
        // Each line's end is compared with the previous line's end, starting from the first line's
        // start offset.
        int previousLastLnEndIdx = staticLayout.getLineStart(0);
        for (int lineIdx = 0, lineCount = staticLayout.getLineCount(); lineIdx < lineCount;
             ++lineIdx) {
          final int currentLastLnEndIdx = staticLayout.getLineEnd(lineIdx);
          if (currentLastLnEndIdx < previousLastLnEndIdx) {
            try {
              // Getting hidden fields.
              final Field mLinesField = StaticLayout.class.getDeclaredField("mLines");
              mLinesField.setAccessible(true);
              final Field mColumnsField = StaticLayout.class.getDeclaredField("mColumns");
              mColumnsField.setAccessible(true);
              final int[] lines = (int[]) mLinesField.get(staticLayout);
              final int mColumns = mColumnsField.getInt(staticLayout);
              for (int column = 0; column < mColumns; column++) {
                final int lineEntry = mColumns * lineIdx + column;
                final int nextLineEntry = lineEntry + mColumns;
                final int tmp = lines[lineEntry];
                lines[lineEntry] = lines[nextLineEntry];
                lines[nextLineEntry] = tmp;
              }
              swapped = true;
            } catch (final Exception ex) { //NOSONAR reflection use
              // the layout is returned unchanged
            }
            break;
          }
          previousLastLnEndIdx = currentLastLnEndIdx;
        }
      } while (swapped);
    }
    return staticLayout;
  }
}
