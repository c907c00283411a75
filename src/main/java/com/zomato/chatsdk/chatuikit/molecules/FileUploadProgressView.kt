package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * An upload's state in a dialog: its icon, title and subtitle over a bar. While the upload runs
 * and no size is known ([FileUploadProgressViewData.max] of 0) the bar runs without end; otherwise
 * it shows progress out of max, in the data's track and indicator colours.
 */
class FileUploadProgressView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val iconView = ZIconFontTextView(ctx)
    private val titleView = ZTextView(ctx)
    private val subtitleView = ZTextView(ctx)
    private val progressBar = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        titleView.gravity = Gravity.CENTER
        subtitleView.gravity = Gravity.CENTER
        addView(iconView)
        addView(titleView)
        addView(subtitleView)
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: FileUploadProgressViewData?) {
        data ?: return
        ViewUtils2.setIconData(iconView, data.icon)
        ViewUtils2.setTextData(titleView, data.title)
        ViewUtils2.setTextData(subtitleView, data.subtitle)
        progressBar.isIndeterminate = data.isInProgress && data.max <= 0
        progressBar.max = data.max
        progressBar.progress = data.progress
        ViewUtils2.getColorFromData(context, data.trackColor)?.let {
            progressBar.progressBackgroundTintList = ColorStateList.valueOf(it)
        }
        ViewUtils2.getColorFromData(context, data.indicatorColor)?.let {
            val tint = ColorStateList.valueOf(it)
            progressBar.progressTintList = tint
            progressBar.indeterminateTintList = tint
        }
    }
}
