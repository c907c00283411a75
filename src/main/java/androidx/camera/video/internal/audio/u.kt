/*
 * Runnable that casts its target b to the type expected by mode a and triggers a UI action on it.
 * These actions include showing the keyboard for a gallery search bar, running deferred actions or
 * scrolls, opening the no-CVV flow inside a cart fragment's container, invoking a callback, or
 * refreshing padding. Any mode not listed, including 0, 1 and 3, falls to the last branch. That
 * branch sizes a PaymentOptionsBottomSheet to a share of the screen height and expands it. The
 * target must match the mode's type or the cast throws.
 */
package androidx.camera.video.internal.audio

import android.view.View
import androidx.fragment.app.Fragment
import com.jalmevel.dining.gallery.view.EdGalleryFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.network.metrics.adapters.CallbackInvoker
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.utils.GradientUtils
import payments.zomato.paymentkit.common.NoCvvFragmentHelper
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import ticketnew.android.ui.R

/**
 * Runs one of several tasks chosen by a.
 */
class u : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(target: Any?, mode: Int) {
        this.a = mode
        this.b = target
    }

    override fun run() {
        val target = this.b
        when (this.a) {
            2 -> {
                val fragment = target as EdGalleryFragment
                val searchBar = fragment.searchBar
                if (searchBar != null) {
                    GradientUtils.showKeyboard(searchBar, fragment.requireContext())
                }
            }
            4 -> (target as DetailedScratchCardActivityV2).onDeferredAction()
            5 -> {
                val fragment: Fragment = target as GenericCartFragment
                val childFragmentManager = fragment.childFragmentManager
                NoCvvFragmentHelper.showNoCvvFlow(fragment, childFragmentManager, R.id.noCvvFlowContainer)
            }
            6 -> (target as CallbackInvoker).invoke()
            7 -> DropdownSnippet.refreshRootPadding(target as DropdownSnippet)
            8 -> CarouselGalleryView.applyDeferredScroll(target as CarouselGalleryView)
            else -> {
                val sheet = target as PaymentOptionsBottomSheet
                val view = sheet.view
                if (view != null) {
                    val height = view.height
                    // The allowed height is the screen height times bottomSheetHeightRatio,
                    // truncated; a 2000 px screen with a ratio of 0.8 gives 1600.
                    val maxHeight = (ViewUtils2.getScreenHeight() * sheet.bottomSheetHeightRatio).toInt()
                    // Shrink the list so the whole sheet fits within the allowed height.
                    if (height >= maxHeight) {
                        val header = sheet.headerView
                        // Header, top, bottom and footer count their height with margins only when
                        // present and VISIBLE; otherwise they count as 0.
                        val headerHeight = if (header != null && header.visibility == View.VISIBLE) ViewUtils2.getHeightWithMargins(header) else 0
                        val topContainer = sheet.topContainer
                        val topHeight = if (topContainer != null && topContainer.visibility == View.VISIBLE) ViewUtils2.getHeightWithMargins(topContainer) else 0
                        val bottomContainer = sheet.bottomViewContainer
                        val bottomHeight = if (bottomContainer != null && bottomContainer.visibility == View.VISIBLE) ViewUtils2.getHeightWithMargins(bottomContainer) else 0
                        val footer = sheet.footerView
                        val footerHeight = if (footer != null && footer.visibility == View.VISIBLE) ViewUtils2.getHeightWithMargins(footer) else 0
                        val recyclerView = sheet.recyclerView
                        val recyclerHeight = if (recyclerView != null) ViewUtils2.getHeightWithMargins(recyclerView) else 0
                        // From the recycler's current size, only its margins are kept: its height
                        // with margins minus its measured height.
                        val recyclerMargins = recyclerHeight - (sheet.recyclerView?.measuredHeight ?: 0)
                        // Worked example: maxHeight 1600, top 200, header 100, bottom 150, footer
                        // 50 and recycler margins 20 leave the list 1080 px tall.
                        ViewUtils.setHeight(
                            sheet.recyclerView,
                            maxHeight - topHeight - headerHeight - bottomHeight - footerHeight - recyclerMargins
                        )
                    }
                    val parent = view.parent
                    // The behavior is taken from the sheet view's parent, so a null parent makes
                    // the cast throw. State 3 is STATE_EXPANDED, and skipCollapsed makes hiding
                    // skip the collapsed state.
                    val behavior = BottomSheetBehavior.from(parent as View)
                    behavior.setState(3)
                    behavior.skipCollapsed = true
                }
            }
        }
    }
}
