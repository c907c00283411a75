/*
 * Shows a horizontal row with an image on the left, a title and an image on the right, built from
 * a V4ImageTextSnippetType12Data. The init block inflates the layout, looks up the three child
 * views and attaches the right image's click handler once. Each later setData call stores the item
 * and then fills in the title, both images, the rounded background and the title margins. Any of
 * the three child views may be missing from the layout, and each step that uses one checks for
 * null first.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.touchlab.kermit.KermitLogger
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class V4ImageTextSnippetType12View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: ViewConfig? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetType12Data> {

    interface ViewConfig

    /**
     * The click handler reads clickActions from this field only when the image is tapped, so
     * binding new data changes the actions without setting the listener again.
     */
    internal var data: V4ImageTextSnippetType12Data? = null

    private val titleView: StaticTextView?
    private val rightImageView: ZRoundedImageView?
    private val leftImageView: ZRoundedImageView?

    init {
        // The layout is attached straight to this LinearLayout, so the findViewById calls below
        // can only find the child views after this inflate has run.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_12, this, true)
        orientation = HORIZONTAL

        titleView = findViewById(R.id.title_view)
        rightImageView = findViewById(R.id.right_image_view)
        leftImageView = findViewById(R.id.left_image_view)

        // The actions are passed as a lambda over data, because data is still null during init and
        // a value taken now would stay null.
        rightImageView?.let { imageView ->
            ViewUtils.setClickAction(
                imageView, { data?.clickActions }) { dynamicAction ->
                // Each of the image's actions runs through the app's action handler.
                dynamicAction.forEach { KermitLogger.atomicCommunicator?.handleAction(it, context) }
            }
        }
    }

    override fun setData(item: V4ImageTextSnippetType12Data?) {
        this.data = item
        // A null item clears the stored data, which also disables the click actions, but the views
        // keep whatever content they showed before.
        item ?: return

        val titleTextData = ZTextData.create(35, item.title)
        StaticViewUtils.setTextData(titleView, titleTextData)

        val rightImage = data?.rightImage
        // size_42 is passed as the fallback width and height for the image.
        ViewUtils.setImageDimensions(rightImageView, rightImage, R.dimen.size_42, R.dimen.size_42)
        rightImageView?.let { ViewUtils.setImageData(it, data?.rightImage) }

        val leftImage = data?.leftImage
        ViewUtils.setImageDimensions(leftImageView, leftImage, R.dimen.size_42, R.dimen.size_42)
        leftImageView?.let { ViewUtils.setImageData(it, data?.leftImage) }

        // If the snippet colour is missing or cannot be resolved, the transparent base token is
        // used instead.
        val bgColor =
            ViewUtils.getColorFromData(context, data?.snippetBgColor) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

        // A radius from the data is read as dp and converted to pixels, while the fallback
        // dimension resource is already in pixels.
        val cr = data?.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius)} ?: context.resources.getDimension(R.dimen.sushi_spacing_femto)
        ViewUtils.setRoundedBackground(cr, bgColor, this)

        titleView?.run {
            // Without margin data from the server, the title gets the fixed MarginConfigData(16,
            // 16, 0, 12).
            ViewUtils.setMarginConfig(this, data?.marginConfigData ?: MarginConfigData(16, 16, 0, 12))
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
