/*
 * Draws a billboard whose background is a blurred image or a fallback gradient, and whose body
 * stacks nested snippets, each in its own SingleSnippetLayout using the renderers passed in.
 * setData chooses the background in three cases and then rebuilds the container's children from
 * the snippets list. As an IndexSelectionListener, the view changes only the container's top
 * padding when an index is selected.
 */
package com.application.zomato.eduikit.billboardsnippets.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.IndexSelectionListener
import com.application.zomato.eduikit.utils.applyBlurOrFallback
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class BillBoardSnippetType4View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: BillBoardSnippetType4Interaction? = null,
    val viewRenderers: List<ViewRenderer<*, *>>? = null
) : FrameLayout(mContext, attrs, defStyleAttr),
    DataBindable<EdBillBoardSnippetDataType4>, IndexSelectionListener {

    interface BillBoardSnippetType4Interaction

    /**
     * The top padding becomes the dimen_12 pixel offset plus the index, and the other three sides
     * keep their current values. With a null container nothing changes.
     */
    override fun onSelected(index: Int) {
        val topPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_12) + index
        container?.apply {
            setPadding(
                paddingLeft,
                topPadding,
                paddingRight,
                paddingBottom
            )
        }
    }

    private val layoutId: Int
        get() = R.layout.billboard_snippet_type_4

    var snippetData: EdBillBoardSnippetDataType4? = null

    private var imageView: ZRoundedImageView? = null
    private var container: LinearLayout? = null
    private var overlay: View? = null

    private fun init() {
        inflate(context, layoutId, this)

        imageView = findViewById(R.id.imageView)
        container = findViewById(R.id.container)
        overlay = findViewById(R.id.overlay)

        setOnClickListener { }
    }

    override fun setData(data: EdBillBoardSnippetDataType4?) {
        val safeData = data ?: return
        snippetData = safeData

        val imageData = safeData.imageData
        // The image counts as loaded only when the image view exists and the blur helper returns
        // true. A null view or a false result sends control to the fallback branches.
        val imageLoaded = imageView?.let {
            applyBlurOrFallback(
                radius = 100f,
                view = it,
                data = imageData
            )
        } == true

        if (imageLoaded) {
            imageView?.let { bindImageVisibility(it, imageData) }

            // Over a loaded image, the overlay fades from the primary background colour at half
            // alpha at the top to fully transparent at the bottom.
            overlay?.apply {
                GradientBackgroundUtils.applyGradientBackgroundWithDefaults(
                    view = this,
                    gradientData = GradientColorData(
                        colors =
                            arrayListOf(
                                ColorData(
                                    bucketData =
                                        BucketData(
                                            colorToken = ColorToken.COLOR_BACKGROUND_PRIMARY,
                                        ),
                                    alpha = 0.5
                                ),
                                ColorData(
                                    bucketData =
                                        BucketData(
                                            colorToken = ColorToken.COLOR_BACKGROUND_PRIMARY,
                                        ),
                                    alpha = 0.0
                                ),
                            ),
                        orientation = "TOP_BOTTOM"
                    )
                )
                visibility = VISIBLE
            }
        } else if (snippetData?.fallbackGradient != null) {
            // This runs only when no image loaded and a fallback gradient was supplied, which is
            // then drawn on the overlay.
            overlay?.apply {
                GradientBackgroundUtils.applyGradientBackgroundWithDefaults(
                    view = this,
                    gradientData = snippetData?.fallbackGradient
                )
                visibility = VISIBLE
            }
        } else {
            // With neither an image nor a fallback, the overlay is removed from the layout, so a
            // reused view does not keep the gradient from an earlier bind.
            overlay?.visibility = GONE
        }

        // The children are cleared first because the view is reused across binds. Without this,
        // each setData would append another full set of snippets.
        container?.removeAllViews()
        // One child layout is added per list entry, in list order. A null list leaves the
        // container empty.
        snippetData?.snippets?.forEachIndexed { index, rvData ->
            context?.let { context ->
                val snippetView = SingleSnippetLayout(context).apply {
                    // The qualified this reads this billboard's renderer list. When that list is
                    // null, setViewRendererList is not called.
                    this@BillBoardSnippetType4View.viewRenderers?.let {
                        setViewRendererList(it)
                    }
                }
                snippetView.setData(rvData, null)
                container?.addView(snippetView)
            }
        }
    }

    /**
     * This is placed after the view fields, so their null initializers have already run when init
     * assigns the found views.
     */
    init {
        init()
    }
}
