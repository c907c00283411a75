/*
 * Frame that stacks a rounded background image under a single-snippet layout and binds
 * SnippetBgImageData to them. Renderers passed at construction are handed to the inner layout
 * once, so it can draw the nested item. Each setData call then shows or hides the image, binds the
 * nested item and applies horizontal margins.
 */
package com.application.zomato.eduikit.snippetbg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

import ticketnew.android.ui.R

class SnippetBgImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val viewRenderers: List<ViewRenderer<*,*>>? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SnippetBgImageData> {

    @JvmField
    val bgImageView: ZRoundedImageView
    @JvmField
    val snippetLayout: SingleSnippetLayout
    @JvmField
    var data: SnippetBgImageData? = null

    init {
        inflate(context, R.layout.layout_snippet_bg_image, this)
        bgImageView = findViewById(R.id.bgImage)
        snippetLayout = findViewById(R.id.snippet)
        // With no renderer list the inner layout is left with whatever renderers it already has.
        viewRenderers?.let {
            snippetLayout.setViewRendererList(it)
        }

    }

    override fun setData(data: SnippetBgImageData?) {
        // The data is stored before the null check, so binding null clears this field while the
        // views keep their old content, and the renderer later reads this field when it rebinds
        // payloads.
        this.data = data
        data ?: return
        bindImageVisibility(
            zRoundedImageView = bgImageView,
            imageData = data.bgImage,
        )
        snippetLayout.setData(data.snippetData, null)
        // The 16dp start and end margins are converted to pixels on every bind, so at a density of
        // 2.0 each is 32px.
        ViewUtils2.setViewMargins(view = snippetLayout,
            start = ViewUtils2.dpToPx(context,16f).toInt(),
            end = ViewUtils2.dpToPx(context,16f).toInt())
    }
}
