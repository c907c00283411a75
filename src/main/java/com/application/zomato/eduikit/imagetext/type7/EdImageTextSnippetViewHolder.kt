/*
 * Binds one image-and-text snippet into an asynchronously inflated cell and switches it between a
 * collapsed and an expanded look. onViewInflated must run first: it looks up the child views and
 * hands the listener to the embedded container, and setData then binds content to whichever of
 * those views were found. In the expanded state the image is scaled and moved with view transforms
 * rather than relaid out, the container is faded to zero alpha, the extra titles are shown and the
 * root height is fixed to a computed value. The collapsed state resets the image and container
 * transforms, hides the titles and returns the height to wrap content.
 */
package com.application.zomato.eduikit.imagetext.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.intOrZero
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils2 as LibViewUtils2
import ticketnew.android.ui.R

class EdImageTextSnippetViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageTextActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType7> {

    internal var image: ZVariableCornersImageView? = null
    private var imageTag: ZTag? = null
    internal var container: ContainerSnippetType1? = null
    internal var topTitle: StaticTextView? = null
    internal var bottomTitle: StaticTextView? = null
    internal var bottomSubtitle: StaticTextView? = null
    internal var bottomSubtitle2: StaticTextView? = null
    internal var bottomSubtitle3: StaticTextView? = null
    /**
     * Holds the last non-null data passed to setData.
     */
    internal var snippetData: EdImageTextSnippetDataType7? = null
    /**
     * Holds the root view when it is a ConstraintLayout, otherwise null, in which case setData
     * makes no height changes.
     */
    var constraintLayout: ConstraintLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_7
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = view.findViewById(R.id.image)
        imageTag = view.findViewById(R.id.imageTag)
        container = view.findViewById(R.id.container_snippet)
        topTitle = view.findViewById(R.id.top_title)
        bottomTitle = view.findViewById(R.id.bottom_title)
        bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
        bottomSubtitle2 = view.findViewById(R.id.bottom_subtitle_2)
        bottomSubtitle3 = view.findViewById(R.id.bottom_subtitle_3)
        container?.setContainerInteraction(interaction)
        constraintLayout = view as? ConstraintLayout?
        setOnClickListener(SnippetClickListener(this, 2))
    }

    override fun setData(data: EdImageTextSnippetDataType7?) {
        // A null argument is ignored, so the views keep whatever the previous binding left on
        // them.
        data ?: return
        snippetData = data

        image.bindRoundedImageWithDefaults(
            data.imageData,
            width = AtomicContextHolder.dimenOffset(R.dimen.size_100),
            height = AtomicContextHolder.dimenOffset(R.dimen.size_100)
        )
        val imageData = data.imageData
        // Falls back to size_8 when the image data has no radius, and the same value then fills
        // all eight entries of the corner array below.
        val cornerRadius =
            imageData?.cornerRadius ?: resources.getDimension(R.dimen.size_8)
        image?.setCornersFloatArray(
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        )
        imageTag?.bindTag(
            snippetData?.imageTagData,
            SpacingConfigData(
                AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_pico),
                AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_pico),
                AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_micro),
                AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_micro)
            )
        )
        // The expanded-state texts are bound on every call, but only the expanded branch makes
        // them visible.
        topTitle?.bindStaticTextView(snippetData?.expandedStateTopTitle)
        bottomTitle?.bindStaticTextView(snippetData?.expandedStateBottomTitle)
        bottomSubtitle?.bindStaticTextView(snippetData?.expandedStateBottomSubtitle)
        bottomSubtitle2?.bindStaticTextView(snippetData?.expandedStateBottomSubtitle2)
        bottomSubtitle3?.bindStaticTextView(snippetData?.expandedStateBottomSubtitle3)

        // Bind Snippet UI
        container?.setData(snippetData?.containerSnippetDataType1)

        if (snippetData?.isExpanded == true) {
            val imageTopSpacing = AtomicContextHolder.dimenOffset(R.dimen.size_38)
            // Gives the width available to the expanded image: the screen width less the outer and
            // inner start and end spacing, e.g. 1080 - (16 + 16 + 12 + 12) = 1024 px.
            val imageExpandedWidth =
                (ViewUtils2.getScreenWidth(context) - (((data.outerSpacing?.start.intOrZero())
                        + (data.outerSpacing?.end.intOrZero())
                        + (data.innerSpacing?.start.intOrZero())
                        + (data.innerSpacing?.end.intOrZero()))))
            // The getHeight() start value is always replaced, because snippetData was just set to
            // the non-null data. The computed height is given twice the image top spacing as
            // extra.
            var containerHeight = getHeight()
            snippetData?.let { snippetData1 ->
                containerHeight = SnippetLayoutUtils.getExpandedStateHeight(
                    snippetData1,
                    imageExpandedWidth,
                    imageTopSpacing * 2
                )
            }
            val imageWidth = data.imageData?.width
            val imageHeight = data.imageData?.height
            // Unless the image data has both a width and a height, the expanded branch applies no
            // transforms, no visibility change and no height change.
            if (imageWidth != null && imageHeight != null) {
                val imgWidth = ViewUtils2.dpToPxInt(imageWidth)
                val imgHeight = ViewUtils2.dpToPxInt(imageHeight)
                // Gives the target width of the image: the available width minus one top spacing
                // on each side.
                val ratio = imageExpandedWidth - 2 * imageTopSpacing
                // For example, with 1024 px available, a spacing of 40 px and a 300 px image,
                // ratio = 944 and the scale is 944 / 300 ≈ 3.15.
                val expandedRatio = ratio / imgWidth.toFloat()
                // Scaling about the default centre pivot pushes the left edge out by (scale - 1) *
                // width / 2. Moving right by that amount plus the spacing leaves the left edge one
                // spacing in from where it was, e.g. 2.15 * 300 / 2 + 40 ≈ 362.5 px.
                val translateX =
                    (expandedRatio - 1) * imgWidth / 2 + imageTopSpacing.toFloat()
                // centre the scaled image vertically, shifted down by the top title's height
                val translateY =
                    -(containerHeight - expandedRatio * imgHeight) / 2 +
                            snippetData?.expandedStateTopTitle?.let {
                                SnippetLayoutUtils.getTextHeight(
                                    it,
                                    width,
                                    0,
                                    AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_base),
                                    null
                                )
                            }.intOrZero()

                // apply transforms
                image?.scaleX = expandedRatio
                image?.scaleY = expandedRatio
                image?.translationX = translateX
                image?.translationY = translateY

                // The container is only faded, not hidden, so it keeps its layout space and can
                // still receive touches.
                container?.alpha = 0f
                topTitle?.visibility = View.VISIBLE
                bottomTitle?.visibility = View.VISIBLE
                bottomSubtitle?.visibility = View.VISIBLE
                bottomSubtitle2?.visibility = View.VISIBLE
                bottomSubtitle3?.visibility = View.VISIBLE
                topTitle?.alpha = 1f
                bottomTitle?.alpha = 1f
                bottomSubtitle?.alpha = 1f

                topTitle?.translationY = 0f
                bottomTitle?.translationY = 0f
                bottomSubtitle?.translationY = 0f

                // Fixes the root height to the computed expanded height, because transforms do not
                // change layout size and the scaled image would not otherwise make the cell
                // taller.
                constraintLayout?.let { LibViewUtils2.setLayoutHeight(it, containerHeight) }
            }
        } else {
            // Resets the transforms the expanded branch may have applied, because a recycled cell
            // can arrive here still carrying them.
            image?.scaleX = 1f
            image?.scaleY = 1f
            image?.translationX = 0f
            image?.translationY = 0f

            container?.translationY = 0f
            container?.alpha = 1f
            container?.scaleX = 1f
            container?.scaleY = 1f

            topTitle?.visibility = View.GONE
            bottomTitle?.visibility = View.GONE
            bottomSubtitle?.visibility = View.GONE
            bottomSubtitle2?.visibility = View.GONE
            bottomSubtitle3?.visibility = View.GONE

            // Returns the height to content-driven sizing after a fixed expanded height.
            constraintLayout?.let { LibViewUtils2.setLayoutHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
        }
    }

    /**
     * Holds the callbacks for this snippet, and the same object also acts as the container's
     * interaction, which is where this holder passes it. No call in this class raises the expand,
     * collapse or secondary-click requests.
     */
    interface EdImageTextActionListener : ContainerSnippetType1.ContainerSnippetInteraction,
        DTToggleImageView.ToggleImageInteraction {
        fun onExpandRequested()

        fun onCollapseRequested()

        fun onSecondaryClick(item: ActionItemData?)
    }

}
