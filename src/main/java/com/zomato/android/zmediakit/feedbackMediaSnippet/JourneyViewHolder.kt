/*
 * Binds the timeline decoration shared by journey rows. It shows or collapses the item, picks a
 * left image, config icon or dot for the icon container, and colors the top and bottom connector
 * lines. It also moves the start guideline and the child's start margin, then uses a ConstraintSet
 * to anchor the icon container to the child's top, bottom or both. Subclasses such as the feedback
 * media holder call bindJourney at the start of their own bind. Every view reference is nullable,
 * since a layout may lack any of these ids.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

open class JourneyViewHolder(
    val rootView: View
) : RecyclerView.ViewHolder(rootView) {
    val topLine: View? = rootView.findViewById(R.id.top_line)
    val bottomLine: View? = rootView.findViewById(R.id.bottom_line)

    val iconContainer: View? = rootView.findViewById(R.id.icon_container)
    val leftIcon: ZIconFontTextView? = rootView.findViewById(R.id.left_icon)
    val journeyLeftImage: ZRoundedImageView? = rootView.findViewById(R.id.journeyLeftImage)
    val dotIcon: ZIconFontTextView? = rootView.findViewById(R.id.dot_icon)
    val childContainer: FrameLayout? = rootView.findViewById(R.id.child_container)
    val startGuideline: androidx.constraintlayout.widget.Guideline? =
        rootView.findViewById(R.id.start_guideline)
    val parentContainer: ConstraintLayout? =
        rootView.findViewById(R.id.parent_container)

    /**
     * data must also implement VisibilityControl and LayoutConfigDataProvider; if it does not, the
     * casts here and below throw ClassCastException.
     */
    fun bindJourney(data: JourneyData) {
        val visibilityControl = data as VisibilityControl
        val isVisible = visibilityControl.isVisible
        // Hidden items also get zero width and height so RecyclerView gives them no space.
        // Reassigning the params makes the new size take effect.
        val params = itemView.layoutParams as? RecyclerView.LayoutParams
        if (isVisible) {
            params?.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            params?.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            params?.height = 0
            params?.width = 0
        }
        params?.let { itemView.layoutParams = it }

        val cfg = data.journeyConfig
        if (cfg != null) {
            iconContainer?.visibility = View.VISIBLE

            leftIcon?.visibility = View.GONE
            journeyLeftImage?.visibility = View.GONE
            dotIcon?.visibility = View.GONE

            // The order of precedence is the left image, then the config icon. The dot appears
            // only when neither exists and an iconPosition is set.
            when {
                data.journeyLeftImage != null -> {
                    journeyLeftImage?.let {
                        ViewUtils2.setImageData(
                            it,
                            data.journeyLeftImage,
                            null,
                            6
                        )
                    }
                }

                data.leftConfigIcon != null -> {
                    leftIcon?.let { ViewUtils2.setIconData(it, data.leftConfigIcon, 0, null, 6) }
                }

                else -> {
                    dotIcon?.visibility = if (data.journeyConfig?.iconPosition != null) View.VISIBLE else View.GONE
                }
            }

            // INVISIBLE rather than GONE keeps each line's space, so the icon keeps its place when
            // a line is off.
            topLine?.visibility = if (cfg.showTopLine == true) View.VISIBLE else View.INVISIBLE

            bottomLine?.visibility =
                if (cfg.showBottomLine == true) View.VISIBLE else View.INVISIBLE

            // When resolveColor returns null for the config color, the dot falls back to the
            // theme's grey 500 and the lines to grey 300.
            dotIcon?.setTextColor(
                ViewUtils2.resolveColor(itemView.context, cfg.iconColor) ?: ThemeColorUtils.getColor(
                    dotIcon.context,
                    R.color.sushi_grey_500
                )
            )
            bottomLine?.setBackgroundColor(
                ViewUtils2.resolveColor(itemView.context, cfg.lineColor) ?: ThemeColorUtils.getColor(
                    bottomLine.context,
                    R.color.sushi_grey_300
                )
            )
            topLine?.setBackgroundColor(
                ViewUtils2.resolveColor(itemView.context, cfg.lineColor) ?: ThemeColorUtils.getColor(
                    topLine.context,
                    R.color.sushi_grey_300
                )
            )

            // With a config, the guideline and the first child's start margin leave room for the
            // icon column. Without one, both shrink to sushi_spacing_femto.
            startGuideline?.setGuidelineBegin(rootView.resources.getDimensionPixelOffset(R.dimen.size_8))
            childContainer?.getChildAt(0)?.let {
                ViewUtils2.updateMarginsRelative(
                    view = it,
                    marginStart = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                )
            }
        } else {
            // The icon views inside the container keep their previous visibility here, but hiding
            // the container hides them too.
            iconContainer?.visibility = View.GONE
            bottomLine?.visibility = View.GONE
            topLine?.visibility = View.GONE
            startGuideline?.setGuidelineBegin(rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            childContainer?.getChildAt(0)?.let {
                ViewUtils2.updateMarginsRelative(
                    view = it,
                    marginStart = rootView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
            }
        }
        // Anchor the icon to the top, the bottom or both edges of the child content
        if (data.journeyConfig?.iconPosition == "top") {
            // Each branch clones the constraints currently applied, so links from an earlier bind
            // survive unless cleared. Here the bottom link is cleared to leave the icon pinned to
            // the child's top.
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(parentContainer)
            constraintSet.clear(R.id.icon_container, androidx.constraintlayout.widget.ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.icon_container, androidx.constraintlayout.widget.ConstraintSet.TOP, R.id.child_container, androidx.constraintlayout.widget.ConstraintSet.TOP, 0)
            constraintSet.applyTo(parentContainer)
            leftIcon?.setPadding(leftIcon.paddingLeft, leftIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_0), leftIcon.paddingRight, leftIcon.paddingBottom)
            dotIcon?.setPadding(dotIcon.paddingLeft, dotIcon.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro), dotIcon.paddingRight, dotIcon.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
        } else if (data.journeyConfig?.iconPosition == "bottom") {
            // This mirrors the top case: the top link is cleared and the icon sits on the child's
            // bottom edge.
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(parentContainer)
            constraintSet.clear(R.id.icon_container, androidx.constraintlayout.widget.ConstraintSet.TOP)
            constraintSet.connect(R.id.icon_container, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, R.id.child_container, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(parentContainer)
            resetIconPadding()
        } else {
            // Connecting both edges, for example after a row earlier bound with "top" is rebound
            // with a null position, restores the two-sided anchoring that centers the icon on the
            // child.
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(parentContainer)
            constraintSet.connect(R.id.icon_container, androidx.constraintlayout.widget.ConstraintSet.TOP, R.id.child_container, androidx.constraintlayout.widget.ConstraintSet.TOP, 0)
            constraintSet.connect(R.id.icon_container, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, R.id.child_container, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(parentContainer)
            resetIconPadding()
        }
        // Margins are set only when layoutConfigData is non-null; otherwise the container keeps
        // whatever margins it already had.
        val config = (data as LayoutConfigDataProvider)
        config.layoutConfigData?.let { layout ->
            if (childContainer != null) {
                ViewUtils2.setMargins(
                    childContainer,
                    layout.marginStart,
                    layout.marginTop,
                    layout.marginEnd,
                    layout.marginBottom
                )
            }
        }
    }

    /**
     * This restores the left icon's top padding and zeroes the dot's vertical padding, undoing the
     * values set by the "top" branch of bindJourney.
     */
    fun resetIconPadding() {
        leftIcon?.setPadding(leftIcon.paddingLeft, leftIcon.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_between_large), leftIcon.paddingRight, leftIcon.paddingBottom)
        dotIcon?.setPadding(dotIcon.paddingLeft, dotIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_0), dotIcon.paddingRight, dotIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_0))
    }
}
