/*
 * Renders a card with a title and two image containers, left and right, and lets the user pick one
 * side. setData binds the data and shows both frames, or, when a side is already selected and has
 * no click action, shows the selection row in their place. Frame taps either switch to that side's
 * selection row with a fade or forward its click action. Selection is written back into the bound
 * data's isSelected flags, which the card listener later reads.
 */
package com.application.zomato.eduikit.imagetext.type42

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.zomato.eduikit.custom.molecules.EdIconViewWithBg
import com.application.zomato.eduikit.utils.CheckboxSelectionListener
import com.application.zomato.eduikit.utils.applyBackground
import com.application.zomato.eduikit.utils.applyImageContainerBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedOutlineInset

import ticketnew.android.ui.R

class ImageTextType42ViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType42> {

    companion object {
        /** Read by ImageTextType42Runnable only to load this class. */
        const val INIT_MARKER = 0

        /**
         * Alpha is reset to 0 and the view made visible first, so the 300 ms animation always
         * starts from fully transparent, even if the view was hidden or half faded.
         */
        internal fun fadeIn(cell: ImageTextType42ViewHolder, view: View) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(300).start()
        }

        /**
         * The view becomes GONE only when the 200 ms animation ends normally; if setData cancels
         * it, the end action does not run and the view stays visible.
         */
        internal fun fadeOut(view: View) {
            view.animate().alpha(0f).setDuration(200).withEndAction {
                view.visibility = View.GONE
            }.start()
        }
    }

    /**
     * Receives every click action this cell forwards, from the card, the selection row and both
     * frames.
     */
    interface ImageTextInteraction : CheckboxSelectionListener {
        fun onActionClick(data: ActionItemData?)
    }

    /**
     * Last non-null data given to setData; the click listeners read it and the selection methods
     * write isSelected back into it.
     */
    @JvmField
    var data: DTImageTextSnippetDataType42? = null

    private var titleView: StaticTextView? = null
    internal var rightLayout: LinearLayout? = null
    private var rightTitleView: StaticTextView? = null
    private var rightTitleImage: ZRoundedImageView? = null
    private var rightTitleIcon: EdIconViewWithBg? = null

    private var leftImage: ZRoundedImageView? = null
    private var leftIcon: EdIconViewWithBg? = null

    private var rightImage: ZRoundedImageView? = null
    private var rightIcon: EdIconViewWithBg? = null
    internal var leftFrame: FrameLayout? = null
    internal var rightFrame: FrameLayout? = null

    override fun getLayoutId() = R.layout.dt_image_text_snippet_type_42

    /**
     * Every view is a nullable field used only through safe calls, so an id missing from the
     * layout leaves that part unbound instead of throwing.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        rightLayout = view.findViewById(R.id.rightLL)
        rightTitleView = view.findViewById(R.id.right_title)
        rightTitleImage = view.findViewById(R.id.right_title_image)
        rightTitleIcon = view.findViewById(R.id.right_title_icon)
        leftImage = view.findViewById(R.id.left_image)
        leftIcon = view.findViewById(R.id.left_icon)
        rightImage = view.findViewById(R.id.right_image)
        rightIcon = view.findViewById(R.id.right_icon)
        leftFrame = view.findViewById(R.id.leftFL)
        rightFrame = view.findViewById(R.id.rightFL)

        setRoundedOutlineInset(
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat(),
            0,
            this
        )

        // Card tap forwards the click action of whichever container is selected.
        setOnClickListener {
            // Left is checked first; only when no selected left side yields an action does a
            // selected right side supply one, and with none found no callback fires.
            data?.let { it.leftContainer?.takeIf { c -> c.isSelected }?.clickAction ?: it.rightContainer?.takeIf { c -> c.isSelected }?.clickAction }
                ?.let { interaction?.onActionClick(it) }
        }

        // Each side: the first callback shows its selection, the second forwards its click action.
        leftFrame?.let { frame ->
            frame.setTrackingClickListener(
                {
                    // Selection changes only when the left container has no click action, and
                    // forwarding happens only when it has one, so each tap does one or the other.
                    // Example: a left action X skips selection and calls onActionClick(X).
                    data?.leftContainer?.let { container ->
                        applySelectedState(true, container.selectionConfig, container.clickAction)
                    }
                    null
                },
                {
                    data?.leftContainer?.clickAction?.let { interaction?.onActionClick(it) }
                    null
                }
            )
        }

        rightFrame?.let { frame ->
            frame.setTrackingClickListener(
                {
                    // Passes false, so the right side becomes the selected one, mirroring the left
                    // frame.
                    data?.rightContainer?.let { container ->
                        applySelectedState(false, container.selectionConfig, container.clickAction)
                    }
                    null
                },
                {
                    data?.rightContainer?.clickAction?.let { interaction?.onActionClick(it) }
                    null
                }
            )
        }

        rightLayout?.setOnClickListener {
            // Delegates to the card's own listener, so tapping the selection row forwards the
            // selected side's action.
            performClick()
        }
    }

    /**
     * A selected side without a click action is restored directly through applyUnselectedState;
     * any other data shows both frames.
     */
    override fun setData(data: DTImageTextSnippetDataType42?) {
        // A null leaves the previous binding and data in place.
        if (data == null) return

        // Stored before any view work, because the listeners and updateBackground read this field.
        this.data = data

        titleView?.let { it.bindStaticTextView(data.titleData) }

        when {
            // Right is tested before left, so if both sides are selected with no action, the right
            // side's row is shown and the left flag is cleared.
            data.rightContainer?.isSelected == true && data.rightContainer?.clickAction == null -> applyUnselectedState(
                selectedSectionName = false,
                selectionConfig = data.rightContainer?.selectionConfig,
                clickAction = data.rightContainer?.clickAction
            )
            data.leftContainer?.isSelected == true && data.leftContainer?.clickAction == null -> applyUnselectedState(
                selectedSectionName = true,
                selectionConfig = data.leftContainer?.selectionConfig,
                clickAction = data.leftContainer?.clickAction
            )
            else -> {
                // Neither side shows a selection row: both frames show and the selection row is hidden.
                leftFrame?.let { frame ->
                    frame.animate().cancel()
                    // Cancelling first stops a running fadeOut, whose end action would otherwise
                    // hide the frame again; alpha is then restored because the fade may have left
                    // it near 0.
                    frame.alpha = 1f
                    frame.visibility = View.VISIBLE
                    // Corner radius comes from the container's imageData in dp; if the container,
                    // its image or its radius is null, the pixel size of size_500 is used.
                    applyImageContainerBackground(context, data.leftContainer?.imageData, frame,
                        data.leftContainer?.imageData?.cornerRadius?.dpToPxFloat()
                            ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_500).toFloat(),
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_6)
                    )
                } ?: run { leftFrame?.visibility = View.GONE }
                leftImage?.bindRoundedImageWithDefaults(data.leftContainer?.imageData)
                leftIcon?.setEdStaticIconDataWithVisibility(data.leftContainer?.iconData)

                rightFrame?.let { frame ->
                    frame.animate().cancel()
                    frame.alpha = 1f
                    frame.visibility = View.VISIBLE
                    applyImageContainerBackground(context, data.rightContainer?.imageData, frame,
                        data.rightContainer?.imageData?.cornerRadius?.dpToPxFloat()
                            ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_500).toFloat(),
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_6)
                    )
                } ?: run { rightFrame?.visibility = View.GONE }
                rightImage?.bindRoundedImageWithDefaults(data.rightContainer?.imageData)
                rightIcon?.setEdStaticIconDataWithVisibility(data.rightContainer?.iconData)

                // Hidden here so a cell that last showed the selection row returns to the
                // two-frame layout.
                rightLayout?.visibility = View.GONE

                updateBackground(null, data.bgColorData)
            }
        }
    }


    /**
     * Switches to the selection row with animation: the flags mark the chosen side, the row is
     * bound from selectionConfig and fades in while both frames fade out, then the background
     * takes the config's colours.
     */
    private fun applySelectedState(
        selectedSectionName: Boolean,
        selectionConfig: DTImageTextSnippetDataType42.SelectionConfig?,
        clickAction: ActionItemData?
    ) {
        // A container with its own click action keeps the current display.
        if (clickAction != null) return
        // When both containers exist exactly one flag ends true: true selects left and clears
        // right, false does the reverse; a missing container is skipped.
        data?.leftContainer?.isSelected = selectedSectionName
        data?.rightContainer?.isSelected = !selectedSectionName

        rightTitleView?.apply { bindStaticTextView(selectionConfig?.titleData) }
        rightTitleImage?.apply { bindRoundedImageWithDefaults(selectionConfig?.imageData) }
        rightTitleIcon?.apply { setEdStaticIconDataWithVisibility(selectionConfig?.iconData) }

        rightLayout?.apply { fadeIn(this@ImageTextType42ViewHolder, this) }

        rightFrame?.apply { fadeOut(this) }
        leftFrame?.apply { fadeOut(this) }

        updateBackground(
            gradientColorData = selectionConfig?.gradientData,
            bgColorData = selectionConfig?.bgColorData
        )
    }

    /**
     * setData passes a null gradient and the data's bgColorData; both selection methods pass the
     * selection config's gradient and colour.
     */
    internal fun updateBackground(
        gradientColorData: GradientColorData?,
        bgColorData: ColorData?
    ) {
        // The corner radius is taken from data in dp, falling back to dimen_16 in pixels.
        if (rootView != null) {
            val cornerRadius = data?.cornerRadius?.dpToPxFloat()
                ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat()

            applyBackground(
                bgColor = bgColorData,
                gradientColor = gradientColorData,
                cornerRadius = cornerRadius
            )
        }
    }

    /**
     * Same flag and binding steps as applySelectedState, but visibility changes at once without
     * animation, as setData uses it to restore a stored selection.
     */
    private fun applyUnselectedState(
        selectedSectionName: Boolean,
        selectionConfig: DTImageTextSnippetDataType42.SelectionConfig?,
        clickAction: ActionItemData?
    ) {
        // A container with its own click action keeps the current display.
        if (clickAction != null) return
        data?.leftContainer?.isSelected = selectedSectionName
        data?.rightContainer?.isSelected = !selectedSectionName

        rightTitleView?.apply { bindStaticTextView(selectionConfig?.titleData) }
        rightTitleImage?.apply { bindRoundedImageWithDefaults(selectionConfig?.imageData) }
        rightTitleIcon?.apply { setEdStaticIconDataWithVisibility(selectionConfig?.iconData) }

        rightLayout?.visibility = View.VISIBLE
        leftFrame?.visibility = View.GONE
        rightFrame?.visibility = View.GONE

        updateBackground(
            gradientColorData = selectionConfig?.gradientData,
            bgColorData = selectionConfig?.bgColorData
        )
    }
}
