package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-6 multi-line text snippet, whose middle part opens and closes. A tap on the end icon flips
 * the data's is_expanded flag (1 open, 0 closed); the middle part then shows or hides and the icon
 * turns up or down.
 */
class MultiLineTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultiLineTextSnippetDataType6> {

    private val endIcon = ZIconFontTextView(context)
    private val midContainer = FrameLayout(context)

    var currentData: MultiLineTextSnippetDataType6? = null

    init {
        orientation = VERTICAL
        addView(endIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        addView(midContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: MultiLineTextSnippetDataType6?) {
        currentData = data
        ViewUtils2.setIconData(endIcon, data?.midContainer?.endIcon)
        endIcon.setOnClickListener(StoryClickListener(3, data, this))
        configureExpandView(data, false)
    }

    /** Shows the middle part open or closed as [data] says; with [animate] the icon turns over. */
    fun configureExpandView(data: MultiLineTextSnippetDataType6?, animate: Boolean) {
        val expanded = data?.midContainer?.isExpanded == 1
        midContainer.visibility = if (expanded) VISIBLE else GONE
        val rotation = if (expanded) 180f else 0f
        if (animate) {
            endIcon.animate().rotation(rotation).setDuration(300L).start()
        } else {
            endIcon.rotation = rotation
        }
    }

    /** [configureExpandView] under the name the map screen's click listener uses. */
    fun updateData(data: MultiLineTextSnippetDataType6, animate: Boolean) {
        configureExpandView(data, animate)
    }
}
