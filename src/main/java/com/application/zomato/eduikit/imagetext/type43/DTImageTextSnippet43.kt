/*
 * Shows a card with a title and two tappable side containers, each with text, an image, an icon
 * and a rounded, bordered background. onViewInflated looks up the views and attaches click
 * listeners to both containers. setData stores the data, binds the title and picks which side, if
 * any, is drawn as selected. A tap or a flagged container routes through updateSelection, which
 * draws one side with its selectionConfig styling and the other side plain. The isSelected flags
 * live in the data objects, so the choice is kept when the same data is bound again.
 */
package com.application.zomato.eduikit.imagetext.type43

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.custom.molecules.EdIconViewWithBg
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.CheckboxSelectionListener
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * The view fields stay null until onViewInflated assigns them, and every bind step uses safe
 * calls, so a view that is absent is skipped instead of failing.
 */
class DTImageTextSnippet43 @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType43> {

    /**
     * It adds no members of its own, so the constructor's interaction is typed as a
     * CheckboxSelectionListener.
     */
    interface Interaction : CheckboxSelectionListener


    override fun getLayoutId(): Int = R.layout.dt_image_text_snippet_type_43

    private var titleText: StaticTextView? = null

    private var leftContainerLayout: LinearLayout? = null
    private var leftTitle: StaticTextView? = null
    private var leftImage: ZRoundedImageView? = null
    private var leftIcon: EdIconViewWithBg? = null

    private var rightContainerLayout: LinearLayout? = null
    private var rightTitle: StaticTextView? = null
    private var rightImage: ZRoundedImageView? = null
    private var rightIcon: EdIconViewWithBg? = null

    /**
     * Holds the last non-null data passed to setData. The click listeners read it when a tap
     * happens. A null setData leaves both this field and the views unchanged.
     */
    var snippetData: DTImageTextSnippetDataType43? = null

    override fun onViewInflated(view: View) {
        titleText = view.findViewById(R.id.title)

        leftContainerLayout = view.findViewById(R.id.left_ll)
        leftTitle = view.findViewById(R.id.left_title)
        leftImage = view.findViewById(R.id.left_image)
        leftIcon = view.findViewById(R.id.left_icon)

        rightContainerLayout = view.findViewById(R.id.right_ll)
        rightTitle = view.findViewById(R.id.right_title)
        rightImage = view.findViewById(R.id.right_image)
        rightIcon = view.findViewById(R.id.right_icon)

        leftContainerLayout?.let {
            // The container is read from snippetData when the click happens, so it follows the
            // latest setData.
            TrackingHelper.setTrackingClickListener(
                it,
                { snippetData?.leftContainer },
                {
                    // A tap selects this side and resets the right one. Tapping a side that is
                    // already selected applies the same state again, so a tap never deselects.
                    updateSelection(
                        true,
                        snippetData?.leftContainer,
                        snippetData?.rightContainer
                    )
                }
            )
        }

        rightContainerLayout?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                { snippetData?.rightContainer },
                {
                    updateSelection(
                        false,
                        snippetData?.leftContainer,
                        snippetData?.rightContainer
                    )
                })
        }

        // Rounds the cell's own outline with the dimen_16 size, which is also the containers'
        // radius when cornerRadius is null.
        ViewUtils2.setRoundedOutlineInset(
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat(),
            0,
            this
        )
    }

    /**
     * Draws a container in its unselected state from its base titleData, imageData, iconData and
     * border.
     */
    private fun bindContainer(
        containerData: DTImageTextSnippetDataType43.Container?,
        containerLayout: LinearLayout?,
        containerTitle: StaticTextView?,
        containerImage: ZRoundedImageView?,
        containerIcon: EdIconViewWithBg?
    ) {
        // Clearing the flag here keeps only one side selected, because updateSelection flags the
        // chosen side and then calls this for the other side.
        containerData?.isSelected = false
        containerTitle?.apply {
            AtomicViewBinder.bindStaticTextView(
                this,
                containerData?.titleData
            )
        }

        containerImage?.apply {
            bindRoundedImageWithDefaults(
                this,
                containerData?.imageData
            )
        }

        containerIcon?.apply {
            setEdStaticIconDataWithVisibility(containerData?.iconData)
        }

        containerLayout?.apply {
            val cornerRadius = containerData?.cornerRadius
            // cornerRadius goes through dpToPxFloat, while the fallback dimen_16 is read from
            // resources as a pixel size.
            val radius = if (cornerRadius != null) {
                ViewUtils2.dpToPxFloat(cornerRadius)
            } else {
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat()
            }

            // The border width is converted the same way and truncated to Int. With no border or
            // no width, the border_stroke_width dimen is used.
            val stroke = containerData?.border?.width?.let {
                ViewUtils2.dpToPxFloat(it).toInt()
            } ?: AtomicContextHolder.getDimenSize(R.dimen.border_stroke_width)

            // Only the first entry of border.colors is used. If the list is missing, has no first
            // item, or cannot be resolved, the COLOR_BORDER_INTENSE token supplies the color.
            val strokeColor = ViewUtils2.resolveColor(
                this@DTImageTextSnippet43.context,
                containerData?.border?.colors?.let { ViewUtils3.getListItemOrNull(0, it) }
            ) ?: ViewUtils2.getColorFromToken(this@DTImageTextSnippet43.context, ColorToken.COLOR_BORDER_INTENSE)

            GradientUtils.setRoundedBackground(this, radius, strokeColor, stroke)
        }
    }

    /**
     * Draws the selected state. The title, icon and border come from selectionConfig, but
     * imageData and cornerRadius stay the base ones, so the image and shape do not change on
     * selection. This method does not touch isSelected; updateSelection sets it.
     */
    private fun bindSelectedContainer(
        containerData: DTImageTextSnippetDataType43.Container?,
        containerLayout: LinearLayout?,
        containerTitle: StaticTextView?,
        containerImage: ZRoundedImageView?,
        containerIcon: EdIconViewWithBg?
    ) {
        containerTitle?.apply {
            AtomicViewBinder.bindStaticTextView(
                this,
                containerData?.selectionConfig?.titleData
            )
        }

        containerImage?.apply {
            bindRoundedImageWithDefaults(
                this,
                containerData?.imageData
            )
        }

        containerIcon?.apply {
            setEdStaticIconDataWithVisibility(containerData?.selectionConfig?.iconData)
        }

        containerLayout?.apply {
            val cornerRadius = containerData?.cornerRadius
            val radius = if (cornerRadius != null) {
                ViewUtils2.dpToPxFloat(cornerRadius)
            } else {
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat()
            }

            // A selectionConfig without a border width falls back to border_stroke_width, not to
            // the unselected border's width.
            val stroke = containerData?.selectionConfig?.border?.width?.let {
                ViewUtils2.dpToPxFloat(it).toInt()
            } ?: AtomicContextHolder.getDimenSize(R.dimen.border_stroke_width)

            // The stroke color follows the same first-item rule, here taken from selectionConfig's
            // border colors, with the same COLOR_BORDER_INTENSE fallback.
            val strokeColor = ViewUtils2.resolveColor(
                this@DTImageTextSnippet43.context,
                ViewUtils3.getListItemOrNull(
                    0,
                    containerData?.selectionConfig?.border?.colors
                )
            )
                ?: ViewUtils2.getColorFromToken(this@DTImageTextSnippet43.context, ColorToken.COLOR_BORDER_INTENSE)

            GradientUtils.setRoundedBackground(this, radius, strokeColor, stroke)
        }
    }

    // Marks the chosen side as selected and resets the other side.
    internal fun updateSelection(
        selectedLeft: Boolean,
        leftContainerData: DTImageTextSnippetDataType43.Container?,
        rightContainerData: DTImageTextSnippetDataType43.Container?
    ) {
        // The chosen side's flag is set to true before binding. bindContainer then writes false to
        // the other side's flag, so exactly the flag of each non-null container reflects the
        // choice afterwards.
        when (selectedLeft) {
            true -> {
                leftContainerData?.isSelected = true
                bindSelectedContainer(
                    leftContainerData,
                    leftContainerLayout,
                    leftTitle,
                    leftImage,
                    leftIcon
                )
                bindContainer(
                    rightContainerData,
                    rightContainerLayout,
                    rightTitle,
                    rightImage,
                    rightIcon
                )
            }

            false -> {
                rightContainerData?.isSelected = true
                bindSelectedContainer(
                    rightContainerData,
                    rightContainerLayout,
                    rightTitle,
                    rightImage,
                    rightIcon
                )
                bindContainer(
                    leftContainerData,
                    leftContainerLayout,
                    leftTitle,
                    leftImage,
                    leftIcon
                )
            }
        }
    }

    override fun setData(data: DTImageTextSnippetDataType43?) {
        // Null data returns before anything is stored or bound.
        val snippetData = data ?: return
        this.snippetData = snippetData

        titleText?.apply {
            AtomicViewBinder.bindStaticTextView(
                this,
                snippetData.titleData
            )
        }

        when {
            // The right side is checked first. If both containers are flagged, the right side wins
            // and bindContainer clears the left flag.
            snippetData.rightContainer?.isSelected == true -> {
                updateSelection(
                    false,
                    snippetData.leftContainer,
                    snippetData.rightContainer
                )
            }
            snippetData.leftContainer?.isSelected == true -> {
                updateSelection(
                    true,
                    snippetData.leftContainer,
                    snippetData.rightContainer
                )
            }
            else -> {
                // When neither side is flagged, both are drawn plain, and bindContainer writes
                // false to both flags.
                bindContainer(
                    snippetData.leftContainer,
                    leftContainerLayout,
                    leftTitle,
                    leftImage,
                    leftIcon
                )
                bindContainer(
                    snippetData.rightContainer,
                    rightContainerLayout,
                    rightTitle,
                    rightImage,
                    rightIcon
                )
            }
        }
    }
}
