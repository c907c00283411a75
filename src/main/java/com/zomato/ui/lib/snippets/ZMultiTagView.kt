package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.lib.data.MultiTagData

/**
 * Two tags stacked vertically ([topContainer] above [bottomContainer]); each container holds one
 * [ZTag]. Built in code, so it needs no layout resource.
 */
class ZMultiTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val topContainer: FrameLayout = FrameLayout(context)
    val bottomContainer: FrameLayout = FrameLayout(context)
    val topTag: ZTag = ZTag(context)
    val bottomTag: ZTag = ZTag(context)

    var data: MultiTagData? = null
        private set

    init {
        orientation = VERTICAL
        topContainer.addView(topTag, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bottomContainer.addView(bottomTag, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(topContainer, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(bottomContainer, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** Binds the tags; a slot with no tag is hidden. Does not change this view's visibility. */
    fun setMultiTagData(data: MultiTagData?) {
        this.data = data
        val tags = data?.tagDataList.orEmpty()
        val top = tags.getOrNull(0)
        val bottom = tags.getOrNull(1)
        topTag.setTagData(top)
        bottomTag.setTagData(bottom)
        topContainer.visibility = if (top != null) View.VISIBLE else View.GONE
        bottomContainer.visibility = if (bottom != null) View.VISIBLE else View.GONE
    }

    /** Binds the tags and hides the whole view when there are none. */
    fun setMultiTagDataWithVisibility(data: MultiTagData?) {
        if (data?.tagDataList.isNullOrEmpty()) {
            this.data = data
            visibility = View.GONE
            return
        }
        setMultiTagData(data)
        visibility = View.VISIBLE
    }
}
