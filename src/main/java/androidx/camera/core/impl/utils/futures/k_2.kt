/*
 * Maps each type to one UI step: completing a future with null, unchecking a gold switch,
 * recomputing cart padding, notifying a search fragment of completely visible items, placing a
 * header image, auto-hiding video controls, or resetting a view's scale. Types 1 and any value
 * above 7 match no branch, so run does nothing for them.
 */
package androidx.camera.core.impl.utils.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.utils.UiViewUtils
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerType2Snippet

// Runs one deferred action on target, chosen by type.
class k_2 (@JvmField val target: Any?, @JvmField val type : Int): Runnable{
    override fun run() {
        when(type){
            // Completes the adapter's future with a null result.
            0-> (target as CallbackToFutureAdapter.Completer<Any?>).set(null)
            2-> (target as GoldToggleHelper).goldSwitch.setChecked(false)
            3-> {
                val fragment = target as GenericCartFragment?
                if (fragment != null) {
                    val addedFragment = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null) {
                            val notFinishing = !activity.isFinishing
                            if (!activity.isDestroyed and notFinishing) {
                                val binding = fragment.binding
                                if (binding != null) {
                                    val contentView = binding.contentView
                                    if (contentView != null) {
                                        val bottomView = binding.bottomContainer
                                        // Example: extraBottomPadding 8, a 56-pixel
                                        // bottomContainer and bottomPadding 16 give 80; a missing
                                        // bottomContainer counts as 0.
                                        val bottomPadding = fragment.extraBottomPadding + (bottomView?.height ?: 0) + fragment.bottomPadding
                                        val sidePadding = fragment.defaultPadding
                                        contentView.setPadding(sidePadding, sidePadding, sidePadding, bottomPadding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            4-> (target as DiningSearchV14Fragment).notifyCompletelyVisibleItemEvent()
            5-> {
                val fragment = target as TrBookingFragment?
                if (fragment != null) {
                    val addedFragment = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null) {
                            val notFinishing = !activity.isFinishing
                            if (!activity.isDestroyed and notFinishing) {
                                // Same lifecycle guard as type 3. Example: on a 1080-pixel-wide
                                // screen, if spacing100 is 100 and spacing80 is 80, x becomes 900.
                                fragment.binding.edHeader.image3.x =
                                    (UiViewUtils.getScreenWidth(activity) - fragment.spacing100 - fragment.spacing80).toFloat()
                            }
                        }
                    }
                }
            }
            6-> {
                val viewModel = target as VideoPlayerViewModel
                // Controls are hidden only when auto-hide is on: visible flag off, hidden state
                // set, and alpha 0 if a controls helper exists.
                if (viewModel.autoHideControls) {
                    viewModel.setControlsVisible(false)
                    viewModel.setControlsHidden()
                    viewModel.getControlsHelper()?.setControlsAlpha(0.0F)
                }
            }
            // Restores the scaled view to full size over 50 ms; a null scaledView skips the
            // animation.
            7-> (target as ViewPagerType2Snippet).scaledView?.animate()?.scaleX(1.0F)?.scaleY(1.0F)?.setDuration(50L)?.start()
        }
    }
}
