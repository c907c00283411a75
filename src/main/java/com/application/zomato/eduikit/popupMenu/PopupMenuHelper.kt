/*
 * Builds and shows an anchored popup menu from OpenPopupMenuActionData. A vertical LinearLayout is
 * styled with a background, corner radius and border, then gets one ZTextView per menu item, and
 * is wrapped in a PopupWindow. Each row's click listener receives that window along with the
 * callback and the item. While the rows are added, their heights are summed into an estimate, and
 * that estimate decides whether the popup drops straight below the anchor or is raised so it stays
 * on screen.
 */
package com.application.zomato.eduikit.popupMenu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.gooutandroid.clickaction.ClickActionCallback
import com.quavaren.snippetregistrykt.protos.OpenPopupMenuActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ListUtils
import com.application.zomato.eduikit.utils.ViewUtils
import ticketnew.android.ui.R

object PopupMenuHelper {

    @JvmStatic
    fun show(
        context: Context?,
        anchorView: View?,
        data: OpenPopupMenuActionData?,
        onClick: ClickActionCallback,
    ) {
        // If any input is null, the method returns without showing anything.
        if (data == null || anchorView == null || context == null) return

        val padding = context.resources.getDimensionPixelOffset(R.dimen.dimen_16)

        val linearLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            removeAllViews()
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }

        // Each style value falls back to a color token or dimension when the data lacks it, and
        // the border color is taken only from the first entry of border.colors.
        ViewUtils.applyBackgroundAndBorder(
            view = linearLayout,
            backgroundColor = ViewUtils.resolveColor(context, data.bg_color?.toColorData())
                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
            cornerRadius = ViewUtils.dpToPxFloat(data.corner_radius.toInt()),
            borderColor = ViewUtils.resolveColor(
                context,
                ListUtils.getListItemOrNull(0, data.border?.colors)?.toColorData()
            ) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE),
            borderWidth = data.border?.let { ViewUtils.dpToPx(it.width) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
        )

        // The last argument makes the window focusable, so it takes input focus while it is shown.
        val popupWindow = PopupWindow(linearLayout, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.elevation = 10f

        // The fold adds the rows and also estimates their total height. Each row adds its text
        // height, measured against the screen width minus size_32, plus one dimen_16, and one more
        // dimen_16 is added after the loop. For example, titles of 40 and 60 with dimen_16 = 16
        // give 40+16+60+16+16 = 148 pixels.
        val heightDp = data.menu_items.foldIndexed(0f) { index, acc, menuItem ->
            val item = PopupMenuItem.from(menuItem)

            val titleTextView = ZTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                // Only the first row gets the small femto top spacing, and every later row gets
                // size_12 as the gap between items.
                if (index == 0) {
                    ViewUtils.setSpacing(
                        view = this,
                        top = R.dimen.sushi_spacing_femto
                    )
                } else {
                    ViewUtils.setSpacing(
                        view = this,
                        top = R.dimen.size_12,
                    )
                }
                AtomicViewBinder.bindTextViewWithDefaults(this, item.title)
                TrackingHelper.setTrackingClickListener(
                    this,
                    { item },
                    PopupMenuItemClickListener(onClick, item, popupWindow)
                )
                compoundDrawablePadding =
                    ViewUtils.getDimenPixels(R.dimen.size_8, context)
            }
            linearLayout.addView(titleTextView)

            val titleHeight = SnippetLayoutUtils.getTextHeight(
                data = item.title,
                maxWidth = ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
            )

            acc + (titleHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16))

        } + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)

        val offsetX = -context.resources.getDimensionPixelOffset(R.dimen.size_8)
        // Measuring with 0, 0 means unspecified in both directions, so measuredWidth is the
        // content's natural width before the window is shown.
        linearLayout.measure(0, 0)
        // This x offset lines the popup's right edge up with the anchor's right edge and then
        // moves it size_8 further left. With an anchor 100 wide, a popup 300 wide and an offset of
        // -8, the result is -208.
        val width = -linearLayout.measuredWidth + anchorView.width + offsetX
        val anchorViewLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLocation)

        // Shift the popup upwards when it would run past the bottom of the screen
        if (anchorViewLocation[1] + anchorView.height + (heightDp * 1.1).toInt() > ViewUtils.getScreenHeight()) {
            // The negative y offset raises the popup by the amount it would overflow, and the 1.1
            // factor adds a 10% margin to the estimate. With a screen 2000 high, an anchor at 1700
            // that is 100 tall and an estimate of 300 (330 after the margin), the offset is
            // 2000-1800-330 = -130.
            popupWindow.showAsDropDown(
                anchorView,
                width,
                ViewUtils.getScreenHeight() - anchorViewLocation[1] - anchorView.height - (heightDp * 1.1).toInt(),
            )
        } else {
            // The popup fits below the anchor, so no vertical shift is needed.
            popupWindow.showAsDropDown(anchorView, width, 0)
        }
    }
}
