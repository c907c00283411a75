package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import ticketnew.android.ui.R

/**
 * A column of subtitle rows: one row per [VerticalSubtitleListingData], its horizontal subtitles
 * joined into one line behind the first one's prefix image.
 */
class VerticalSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Shows [subtitles] as rows of text type [textType]; [maxLines] <= 0 keeps one line per row,
     * [rowSpacing] (a dimen) separates the rows and [separator] joins a row's subtitles.
     */
    @JvmOverloads
    fun setData(
        subtitles: List<VerticalSubtitleListingData>?,
        textType: Int,
        @AttrRes textColorAttr: Int,
        @DimenRes textStartPadding: Int? = null,
        defaultImageSize: Int? = null,
        maxLines: Int = 1,
        @DimenRes rowSpacing: Int? = null,
        separator: String? = null,
        alignTop: Boolean = false
    ) {
        removeAllViews()
        val rows = subtitles.orEmpty().mapNotNull { item ->
            val parts = item.horizontalSubtitles.orEmpty()
            val text = parts.mapNotNull { it.text }.filter { it.isNotEmpty() }.joinToString(separator ?: " \u2022 ")
            if (text.isEmpty()) null else TextData(text).apply { prefixImage = parts.firstOrNull()?.prefixImage }
        }
        val spacing = rowSpacing?.let { resources.getDimensionPixelOffset(it) } ?: 0
        rows.forEachIndexed { index, textData ->
            val row = HorizontalSubtitleView(context)
            HorizontalSubtitleView.bindData(row, textData, textType, if (maxLines > 0) maxLines else 1, textStartPadding, 0, defaultImageSize, alignTop)
            row.findViewById<TextView>(R.id.horizontal_subtitle_title).setTextColor(getColorFromAttr(textColorAttr, context))
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            if (index > 0) lp.topMargin = spacing
            addView(row, lp)
        }
        visibility = if (rows.isEmpty()) GONE else VISIBLE
    }
}
