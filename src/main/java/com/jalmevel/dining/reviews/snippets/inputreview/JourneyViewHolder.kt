/*
 * Draws a vertical timeline beside a row: a top line, a bottom line, a left marker that is an
 * image, a font icon or a dot, and an offset for the content. bind first shows or collapses the
 * whole item, then resets and chooses the marker and lines from journeyConfig, then moves
 * icon_container with a ConstraintSet according to iconPosition, and finally applies layout-config
 * margins to the content container. The data must also implement VisibilityControl and
 * LayoutConfigDataProvider, because bind casts to both. Holders are recycled, so each branch sets
 * every view it touches instead of relying on earlier state.
 */
package com.jalmevel.dining.reviews.snippets.inputreview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyData
import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataProvider
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.setMarginFromLayoutConfig
import com.zomato.ui.atomiclib.utils.setViewMargins

import ticketnew.android.ui.R

open class JourneyViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * The same view as itemView; every lookup below reads from it.
     */
    val rootView: View = view
    val topLine: View? = rootView.findViewById(R.id.top_line)
    val bottomLine: View? = rootView.findViewById(R.id.bottom_line)
    val iconContainer: View? = rootView.findViewById(R.id.icon_container)
    val leftIcon: ZIconFontTextView? = rootView.findViewById(R.id.left_icon)
    val journeyLeftImage: ZRoundedImageView? = rootView.findViewById(R.id.journeyLeftImage)
    val dotIcon: ZIconFontTextView? = rootView.findViewById(R.id.dot_icon)
    /**
     * Only its first child receives the start margin in bind.
     */
    val childContainer: FrameLayout? = rootView.findViewById(R.id.child_container)
    val startGuideline: Guideline? = rootView.findViewById(R.id.start_guideline)
    val parentContainer: ConstraintLayout? = rootView.findViewById(R.id.parent_container)

    /**
     * Throws ClassCastException if data is not also a VisibilityControl and a
     * LayoutConfigDataProvider.
     */
    fun bind(data: JourneyData) {
        // Visibility Logic
        val isVisible = (data as VisibilityControl).isVisible
        // Null before the view has been given RecyclerView params; then only the visibility
        // changes.
        val lp = itemView.layoutParams as? RecyclerView.LayoutParams
        if (isVisible) {
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            itemView.visibility = View.VISIBLE
        } else {
            // The size is also collapsed to 0x0, so the hidden row takes up no space in the list.
            itemView.visibility = View.GONE
            if (lp != null) {
                lp.height = 0
            }
            if (lp != null) {
                lp.width = 0
            }
        }
        if (lp != null) {
            // Reassigning the params makes the size changes take effect.
            itemView.layoutParams = lp
        }

        val config = data.journeyConfig

        if (config != null) {
            // All three markers are hidden first so a recycled holder shows at most the one chosen
            // below.
            iconContainer?.visibility = View.VISIBLE
            leftIcon?.visibility = View.GONE
            journeyLeftImage?.visibility = View.GONE
            dotIcon?.visibility = View.GONE

            // Logic to handle Image vs Font vs Dot
            val imageData = data.journeyLeftImage
            val iconData = data.leftConfigIcon

            // Image takes precedence over icon; the dot appears only when both are null and an
            // iconPosition is set.
            when {
                imageData != null -> {
                    journeyLeftImage?.let { it.bindImageData(imageData) }
                }
                iconData != null -> {
                    leftIcon?.let { it.bindIconData(iconData) }
                }
                else -> {
                    dotIcon?.visibility = if (data.journeyConfig?.iconPosition != null) View.VISIBLE else View.GONE
                }
            }

            // Line visibility based on configuration
            topLine?.visibility = if (config.showTopLine == true) View.VISIBLE else View.INVISIBLE
            // INVISIBLE rather than GONE keeps the line's space, so the marker column stays
            // aligned.
            bottomLine?.visibility = if (config.showBottomLine == true) View.VISIBLE else View.INVISIBLE

            // Falls back to theme grey when the config colour cannot be resolved.
            dotIcon?.setTextColor(
                getColorFromData(itemView.context, config.iconColor)
                    ?: ThemeUtils.getColor(dotIcon!!.context, R.color.sushi_grey_500)
            )
            bottomLine?.setBackgroundColor(
                getColorFromData(itemView.context, config.lineColor)
                    ?: ThemeUtils.getColor(bottomLine!!.context, R.color.sushi_grey_300)
            )
            // Both lines use the same lineColor, so they always match.
            topLine?.setBackgroundColor(
                getColorFromData(itemView.context, config.lineColor)
                    ?: ThemeUtils.getColor(topLine!!.context, R.color.sushi_grey_300)
            )

            // With a config the content starts at size_8 and gets a base start margin; the else
            // branch shrinks both to femto spacing.
            startGuideline?.setGuidelineBegin(rootView.resources.getDimensionPixelOffset(R.dimen.size_8))
            childContainer?.getChildAt(0)?.let {
                it.setViewMargins(
                    startMargin = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                )
            }
        } else {
            // Without a config the lines are GONE, not INVISIBLE, so they keep no space.
            iconContainer?.visibility = View.GONE
            bottomLine?.visibility = View.GONE
            topLine?.visibility = View.GONE

            startGuideline?.setGuidelineBegin(rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            childContainer?.getChildAt(0)?.let {
                it.setViewMargins(
                    startMargin = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
            }
        }

        // For example "top" pins icon_container's top to child_container's top and clears its
        // bottom; any other value, including null, connects both edges, which centres the icon
        // against the child.
        when (data.journeyConfig?.iconPosition) {
            "top" -> {
                // Cloned from the container's current constraints so only icon_container's edges
                // change.
                val set = ConstraintSet()
                set.clone(parentContainer)
                set.clear(R.id.icon_container, ConstraintSet.BOTTOM)
                set.connect(R.id.icon_container, ConstraintSet.TOP, R.id.child_container, ConstraintSet.TOP, 0)
                set.applyTo(parentContainer)
                // "top" zeroes the left icon's top padding and gives the dot micro padding above
                // and below; the other branches undo this through resetIconPadding.
                leftIcon?.setPadding(
                    leftIcon!!.paddingLeft,
                    ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_0),
                    leftIcon!!.paddingRight,
                    leftIcon!!.paddingBottom
                )
                dotIcon?.setPadding(
                    dotIcon!!.paddingLeft,
                    ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_micro),
                    dotIcon!!.paddingRight,
                    ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_micro)
                )
            }

            "bottom" -> {
                val set = ConstraintSet()
                set.clone(parentContainer)
                set.clear(R.id.icon_container, ConstraintSet.TOP)
                set.connect(R.id.icon_container, ConstraintSet.BOTTOM, R.id.child_container, ConstraintSet.BOTTOM, 0)
                set.applyTo(parentContainer)
                resetIconPadding()
            }

            else -> {
                val set = ConstraintSet()
                set.clone(parentContainer)
                set.connect(R.id.icon_container, ConstraintSet.TOP, R.id.child_container, ConstraintSet.TOP, 0)
                set.connect(R.id.icon_container, ConstraintSet.BOTTOM, R.id.child_container, ConstraintSet.BOTTOM, 0)
                set.applyTo(parentContainer)
                resetIconPadding()
            }
        }

        (data as LayoutConfigDataProvider).layoutConfigData?.let { layoutConfigData ->
            childContainer?.let { container ->
                container.setMarginFromLayoutConfig(layoutConfigData)
            }
        }
    }

    /**
     * Restores the paddings the "top" case changes: large top padding for the left icon and zero
     * vertical padding for the dot.
     */
    fun resetIconPadding() {
        leftIcon?.setPadding(
            leftIcon!!.paddingLeft,
            ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_between_large),
            leftIcon!!.paddingRight,
            leftIcon!!.paddingBottom
        )
        dotIcon?.setPadding(
            dotIcon!!.paddingLeft,
            ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_0),
            dotIcon!!.paddingRight,
            ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_0)
        )
    }
}
