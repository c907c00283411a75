/*
 * Extension helpers that style a payment snippet for its collapsed or expanded state.
 * applyBackgroundAndCorners clears and repaints the backgrounds of the receiver view, the
 * container, the snippet view and the optional expanded container. Along the way it calls
 * updateSpacing and updateCheckBoxBackground, and the corner radii and colour sources it uses
 * depend on data.isExpanded. updateExpansionViews switches the separator, bottom container and
 * triangle views and expands or collapses the expanded container. animateToggleIcon rotates the
 * right icon to match. The styling helpers treat only isExpanded == false as collapsed, while
 * updateExpansionViews treats only isExpanded == true as expanded, so null data or a null flag
 * looks expanded to the first and collapsed to the second.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.zomato.sushilib.utils.theme.color
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.setRadiiBackgroundColor
import com.zomato.ui.atomiclib.utils.setSpacingConfig
import com.zomato.ui.atomiclib.utils.updateRadiiBackground
import com.zomato.ui.atomiclib.utils.updateRoundRectBackground
import com.zomato.ui.lib.utils.animateCollapse
import com.zomato.ui.lib.utils.animateExpand
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import ticketnew.android.ui.R

/**
 * Copies the layout's current constraints first, then clears one anchor of the right icon and
 * writes the set back. Only that anchor changes, and clone(this) requires the receiver to be a
 * ConstraintLayout.
 */
fun PaymentSnippetType1View.applyRightIconConstraints() {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    // 4 is the bottom anchor
    constraintSet.clear(R.id.right_icon, 4)
    constraintSet.applyTo(this)
}

/**
 * Wraps the given activity in a PaymentsSnippetInteractionProviderImpl.
 */
fun createInteractionProvider(activity: FragmentActivity) =
    PaymentsSnippetInteractionProviderImpl(activity)

/**
 * Colours come from the receiver's context. Any colour that can't be resolved falls back to a
 * theme token or a sushi colour, and a missing stroke width falls back to dimen_point_five.
 */
fun View.applyBackgroundAndCorners(
    data: PaymentSnippetType1Data?,
    container: View,
    paymentSnippetType1View: PaymentSnippetType1View,
    expandedContainer: View?
) {
    // Both backgrounds are reset up front because the collapsed branch never sets the snippet
    // view's background. Without this, a snippet that is collapsed again would keep its selected
    // fill.
    paymentSnippetType1View.background = null
    container.background = null

    val bgColor =
        context.getColorFromData(data?.unSelectedBgColorData) ?: container.context.getColorInt(
            ColorToken.COLOR_SURFACE_PRIMARY
        )
    val bgStrokeColor =
        context.getColorFromData(data?.unSelectedBorderColorData)
            ?: container.context.getColorInt(ColorToken.COLOR_SURFACE_PRIMARY)
    // The receiver gets a square-cornered rect with the unselected fill and border, whatever the
    // state.
    updateRoundRectBackground(
        bgColor,
        0F,
        bgStrokeColor,
        data?.strokeWidth?.getDimensionPixelOffset()
            ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    )

    updateSpacing(data)

    // Only an explicit false takes this branch, so null data or a null isExpanded is styled as
    // expanded.
    if (data?.isExpanded == false) {
        // Top radius prefers the top container's own value, then the default corner config, then
        // data.topRadius, then 0. Bottom radius skips the top container. Example:
        // topContainerData.topRadius = 12, no corner config, bottomRadius = 8 gives 12 for the
        // four top entries and 8 for the four bottom entries.
        val radiusTop = data.topContainerData?.topRadius ?: data.cornerConfigData?.defaultState?.topRadius
        ?: data.topRadius ?: 0F
        val radiusBottom = data.cornerConfigData?.defaultState?.bottomRadius ?: data.bottomRadius
        ?: 0F

        val topContainerData = data.topContainerData

        if (topContainerData != null) {
            // Uses the same radii as the container below and falls back to COLOR_BASE_TEAL_100
            // when the top container has no colour.
            expandedContainer?.setRadiiBackgroundColor(
                context.getColorFromData(topContainerData.bgColor) ?: context.getColorInt(
                    ColorToken.COLOR_BASE_TEAL_100
                ),
                floatArrayOf(
                    radiusTop, radiusTop, radiusTop, radiusTop,
                    radiusBottom, radiusBottom, radiusBottom, radiusBottom
                )
            )
        } else {
            expandedContainer?.background = null
        }

        // Collapsed container uses the unselected fill and unselected border together.
        container.updateRadiiBackground(
            context.getColorFromData(data.unSelectedBgColorData) ?: container.context.getColorInt(
                ColorToken.COLOR_SURFACE_PRIMARY
            ), floatArrayOf(radiusTop, radiusTop, radiusTop, radiusTop, radiusBottom, radiusBottom,
                radiusBottom, radiusBottom
            ), context.getColorFromData(data.unSelectedBorderColorData) ?: container.context.getColorInt(
                ColorToken.COLOR_SURFACE_PRIMARY
            ), data.strokeWidth?.getDimensionPixelOffset()
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
        )
        updateCheckBoxBackground(data, paymentSnippetType1View)
    } else {
        val topContainerData = data?.topContainerData
        // Both data and its top container are required here, because the expanded branch also
        // receives null data.
        if (data != null && topContainerData != null) {
            // Unlike the collapsed branch, these radii ignore cornerConfigData. The bottom radius
            // falls back to dimen_16 rather than 0.
            val defaultRadiusTop =
                data.topContainerData?.topRadius ?: data.topRadius ?: 0F
            val defaultRadiusBottom =
                data.topContainerData?.bottomRadius ?: data.bottomRadius
                ?: context.resources.getDimension(R.dimen.dimen_16)

            expandedContainer?.setRadiiBackgroundColor(
                context.getColorFromData(topContainerData.bgColor) ?: context.getColorInt(
                    ColorToken.COLOR_BASE_TEAL_100
                ),
                floatArrayOf(
                    defaultRadiusTop, defaultRadiusTop, defaultRadiusTop, defaultRadiusTop,
                    defaultRadiusBottom, defaultRadiusBottom, defaultRadiusBottom, defaultRadiusBottom
                )
            )
        } else {
            expandedContainer?.background = null
        }

        updateCheckBoxBackground(data, paymentSnippetType1View)

        // Radii come from the expanded corner config, then the plain radii, then dimen_16, which
        // also covers null data.
        val radiusTop = data?.cornerConfigData?.expandedState?.topRadius ?: data?.topRadius
        ?: context.resources.getDimension(R.dimen.dimen_16)
        val radiusBottom = data?.cornerConfigData?.expandedState?.bottomRadius ?: data?.bottomRadius
        ?: context.resources.getDimension(R.dimen.dimen_16)

        // Keeps the unselected fill but switches to the selected border, with sushi_blue_300 as
        // its fallback.
        container.updateRadiiBackground(
            context.getColorFromData(data?.unSelectedBgColorData) ?: container.context.getColorInt(
                ColorToken.COLOR_SURFACE_PRIMARY
            ), floatArrayOf(radiusTop, radiusTop, radiusTop, radiusTop, radiusBottom, radiusBottom,
                radiusBottom, radiusBottom
            ), context.getColorFromData(data?.selectedBorderColorData) ?: context.color(R.color.sushi_blue_300),
            data?.strokeWidth?.getDimensionPixelOffset()
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
        )

        // The snippet view gets the selected fill with rounded top corners and square bottom
        // corners (the last four entries are 0).
        paymentSnippetType1View.updateRadiiBackground(
            context.getColorFromData(data?.selectedBgColorData) ?: context.color(
                R.color.sushi_blue_100
            ), floatArrayOf(radiusTop, radiusTop, radiusTop, radiusTop, 0F, 0F, 0F, 0F),
            context.getColorFromData(data?.selectedBorderColorData)
                ?: context.color(R.color.sushi_blue_300),
            data?.strokeWidth?.getDimensionPixelOffset()
                ?: resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null,
            null
        )
    }

    if (data?.isExpanded == false) {
        setSpacingConfig(data.spacingConfigData?.defaultState, resources.getDimensionPixelOffset(R.dimen.dimen_0))
    } else {
        setSpacingConfig(data?.spacingConfigData?.expandedState, resources.getDimensionPixelOffset(R.dimen.dimen_0))
    }
}

/**
 * The snippet's spacing for its state: the default state's spacing when collapsed (only
 * isExpanded == false), the expanded state's otherwise, with no padding where none is given.
 */
fun View.updateSpacing(data: PaymentSnippetType1Data?) {
    if (data?.isExpanded == false) {
        setSpacingConfig(data.spacingConfigData?.defaultState, resources.getDimensionPixelOffset(R.dimen.dimen_0))
    } else {
        setSpacingConfig(data?.spacingConfigData?.expandedState, resources.getDimensionPixelOffset(R.dimen.dimen_0))
    }
}

/**
 * The check box is found inside the snippet view. Collapsed snippets paint it with the unselected
 * background colour, and all other cases with the selected one.
 */
fun View.updateCheckBoxBackground(
    data: PaymentSnippetType1Data?,
    paymentSnippetType1View: PaymentSnippetType1View
) {
    val innerCircle = paymentSnippetType1View.findViewById<View>(R.id.check_box)
    if (data?.isExpanded == false) {
        setCheckBoxBackgroundColor(
            data,
            innerCircle,
            data.unSelectedBgColorData
        )
    } else {
        setCheckBoxBackgroundColor(
            data,
            innerCircle,
            data?.selectedBgColorData
        )
    }
}

/**
 * Does nothing when the data has no imageTextCheckBox3Data or the check box view wasn't found. An
 * unresolvable colour paints sushi_white.
 */
fun View.setCheckBoxBackgroundColor(
    data: PaymentSnippetType1Data?,
    innerCircle: View?,
    backgroundColorData: ColorData?
) {
    if (data?.imageTextCheckBox3Data == null || innerCircle == null) {
        return
    }
    val color = context.getColorFromData(backgroundColorData)
    innerCircle.setBackgroundColor(
        color ?: context.color(R.color.sushi_white)
    )
}

/**
 * Each id must exist under the snippet view, since the results are held as non-null View. Here
 * only isExpanded == true counts as expanded.
 */
fun updateExpansionViews(
    data: PaymentSnippetType1Data?,
    isAnimationEnabled: Boolean,
    animationDuration: Long,
    paymentSnippetType1View: View,
    expandedContainer: View
) {
    val separator: View = paymentSnippetType1View.findViewById(R.id.separator)
    val bottomContainerDummy: View = paymentSnippetType1View.findViewById(R.id.bottom_container)
    val triangleViewAbove: View = paymentSnippetType1View.findViewById(R.id.triangle_view_above)
    val triangleViewBelow: View = paymentSnippetType1View.findViewById(R.id.triangle_view_below)

    if (data?.isExpanded == true) {
        // INVISIBLE keeps the separator's space while expanded, whereas GONE removes it when there
        // is no separator data.
        if (data.separatorData != null) {
            separator.visibility = View.INVISIBLE
        } else {
            separator.visibility = View.GONE
        }
        bottomContainerDummy.visibility = View.GONE
        triangleViewAbove.visibility = View.GONE
        triangleViewBelow.visibility = View.GONE

        // The container is made visible before the expand animation starts. Without animation this
        // alone shows it.
        expandedContainer.visibility = View.VISIBLE
        if (isAnimationEnabled) {
            expandedContainer.animateExpand { it.duration = animationDuration }
        }
    } else {
        if (data?.separatorData != null) {
            separator.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
        }
        // The bottom container and both triangles appear together, and only when collapsed with
        // bottomContainer data.
        if (data?.bottomContainer != null) {
            bottomContainerDummy.visibility = View.VISIBLE
            triangleViewAbove.visibility = View.VISIBLE
            triangleViewBelow.visibility = View.VISIBLE
        } else {
            bottomContainerDummy.visibility = View.GONE
            triangleViewAbove.visibility = View.GONE
            triangleViewBelow.visibility = View.GONE
        }

        // The animated branch sets no visibility here and leaves hiding to animateCollapse.
        // Without animation the container is hidden at once.
        if (isAnimationEnabled) {
            expandedContainer.animateCollapse { it.duration = animationDuration }
        } else {
            expandedContainer.visibility = View.GONE
        }
    }
}

fun PaymentSnippetType1View.animateToggleIcon(
    isExpanded: Boolean?,
    isAnimationEnabled: Boolean
) {
    // The target is an absolute angle, 180 when expanded and 0 otherwise, including null. Repeated
    // calls therefore don't add up rotation.
    val targetRotation = if (isExpanded == true) 180 else 0
    if (isAnimationEnabled) {
        // The animator is kept in toggleIconAnimation and runs for rotateAnimDuration. Nothing
        // happens when rightIcon is null.
        toggleIconAnimation = rightIcon?.animate()?.rotation(targetRotation.toFloat())
            ?.setDuration(rotateAnimDuration)
        toggleIconAnimation?.start()
    } else {
        rightIcon?.rotation = targetRotation.toFloat()
    }
}
