/*
 * A recycler cell that inflates a fixed layout, caches its child views after inflation, and fills
 * them from EdImageTextSnippetDataType36. onViewInflated looks up the image, title, subtitle, tag
 * row and pill button. It attaches click handlers that read snippetData at click time, so later
 * setData calls change what a click sends without rebinding any listener. Until inflation has run,
 * the child fields are null and setData skips those views.
 */
package com.application.zomato.eduikit.imagetext.type36

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.base.atoms.pillButton.PillButton
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonInteraction
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Inflates and renders the Image + Text snippet:
 * - ImageView
 * - Title
 * - Subtitle
 * - Tag container
 * - Pill button
 */
class ImageTextType36View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ImageTextType36Listener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType36> {

    /**
     * The layout whose child views onViewInflated looks up by id.
     */
    override fun getLayoutId() = R.layout.image_text_snippet_type_36

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var tagsContainer: LinearLayout? = null
    private var pillButton: PillButton? = null
    /**
     * Null until the first non-null setData call. The click lambdas read it at click time.
     */
    var snippetData: EdImageTextSnippetDataType36? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        tagsContainer = view.findViewById(R.id.top_tags_view)
        pillButton = view.findViewById(R.id.pill_button)

        // A click on the whole cell forwards clickAction even when it is null; the listener must
        // handle a null action.
        setOnClickListener {
            interaction?.onActionClick(snippetData?.clickAction)
        }

        pillButton?.let {
            // The tracking helper gets a supplier of the current data rather than a snapshot. The
            // action is forwarded only when the pill button data carries a click action.
            TrackingHelper.setClickListenerWithTracking(
                it,
                { snippetData },
            ) {
                snippetData?.pillButtonData?.clickAction?.let { action ->
                    interaction?.onActionClick(action)
                }
            }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType36?) {
        // Null data returns early, so the previous content and snippetData stay in place.
        data ?: return
        snippetData = data

        // The image is bound at a fixed size, taken from the size_100 and size130 dimension
        // resources.
        imageView?.bindRoundedImageWithDefaults(
            imageData = data.image,
            width = resources.getDimensionPixelSize(R.dimen.size_100),
            height = resources.getDimensionPixelSize(R.dimen.size130)
        )
        titleView?.let { AtomicViewBinder.setTextData(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.setTextData(it, data.subtitleData) }

        // Cells are reused, so old tags must be cleared here; without this, tags from earlier data
        // would pile up in the row.
        tagsContainer?.removeAllViews()

        // snippetData equals data at this point because it was assigned above. Each tag gets
        // vertical and horizontal padding from dimension resources and is centred within the row.
        snippetData?.tagListData?.forEachIndexed { index, tagData ->
            val tag = ZTag(context).apply {
                bindTag(
                    view = this,
                    data = tagData,
                    spacing = SpacingConfigData(
                        topPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_4),
                        bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_4),
                        startPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_8),
                        endPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_8),
                    ),
                )
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                ViewUtils2.setLayoutGravity(this, Gravity.CENTER)
            }
            tagsContainer?.addView(tag)
            // Every tag except the first gets start padding to space it from the tag before. With
            // three tags, the second and third get it.
            if (index != 0) {
                ViewUtils2.setPaddingFromResourcesOrDefault(
                    view = tag,
                    paddingStart = R.dimen.size_6,
                )
            }
        }

        // The listener is set again on each bind, before the button data.
        pillButton?.interaction = interaction
        pillButton?.setDataWithVisibility(data.pillButtonData)
    }

    /**
     * Interaction interface for the snippet.
     */
    interface ImageTextType36Listener : PillButtonInteraction {
        /**
         * A single callback serves both the whole-cell click and the pill button's action.
         * PillButtonInteraction is also inherited so the listener can be handed to the pill
         * button.
         */
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
