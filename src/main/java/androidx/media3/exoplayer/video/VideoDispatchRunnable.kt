/*
 * Runs one of five deferred UI actions picked by kind, casting the two nullable arguments to the
 * types that branch needs. The dialog and status-page branches first check that the activity is
 * neither finishing nor destroyed, and the status branch also needs the fragment to be added; the
 * other branches act without such checks. Kinds other than 2, 3, 5 and 6 fall to the status-page
 * branch.
 */
package androidx.media3.exoplayer.video

import android.app.Activity
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.application.edition.cart.base.IndexedCallback
import com.application.zomato.eduikit.scratchView.type1.DTScratchViewSnippetType1Data
import com.application.zomato.eduikit.scratchView.type1.ScratchViewSnippetType1
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.atom.ZScratchViewV2
import java.lang.ref.WeakReference

class VideoDispatchRunnable(@JvmField val kind: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {

    override fun run() {
        when (kind) {
            2 ->
                (arg1 as ZScratchViewV2).run {
                    ViewUtils3.hideView(this)
                    (arg2 as ScratchViewSnippetType1).run {
                        data?.scratchedState = DTScratchViewSnippetType1Data.State.FETCHING_CODE
                        titleSwitcher?.switchText(IndexedCallback(this, 5))
                    }
                }

            // For circular carousels starting at position 0, both the pager and the stored
            // position jump to the circular start, so the user can swipe backwards right away;
            // otherwise the stored position is restored. The false argument skips the
            // scroll animation.
            3 ->
                (arg1 as PagerCarouselView).run {
                    currentData?.isPagerCarouselInitialised = true
                    if ((arg2 as PagerCarouselData).isCircular == true && currentData?.currentPos == 0) {
                        viewPager?.setCurrentItem(adapter?.getCircularStartPosition() ?: 0, false)
                        currentData?.currentPos = adapter?.getCircularStartPosition() ?: 0
                    } else {
                        viewPager?.setCurrentItem(currentData?.currentPos ?: 0, false)
                    }
                    // requestTransform reapplies the page transformer to the pages at their new
                    // positions after the jump.
                    viewPager?.requestTransform()
                }

            5 ->
                (arg1 as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2).run {
                    val state = arg2 as PlayerConstants.PlayerState
                    // Every registered listener gets the same state together with the instance
                    // from a.getInstance(), in list order.
                    a.listeners.forEach { it.onStateChange(a.getInstance(), state) }
                }

            6 ->
                (arg1 as WeakReference<*>?)?.run {
                    val activity = get() as Activity?
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        (arg2 as android.app.Dialog?)?.run { if (isShowing) dismiss() }
                    }
                }

            else ->
                ZPayDiningStatusFragment.run {
                    (arg1 as ZPayDiningStatusFragment?)?.run {
                        // A fragment not added to its activity yields null, ending the chain
                        // before activity or viewModel are touched.
                        if (isAdded()) this else null
                    }?.run {
                        activity?.run {
                            if (!isFinishing() && !isDestroyed()) {
                                // The FrameLayout in arg2 is animated over 500 ms and the view
                                // model then refreshes the status; a null viewModel skips the
                                // refresh.
                                AnimatorUtil.getVisibilityAnimator(arg2 as FrameLayout, 500L, true).start()
                                viewModel?.refreshStatus()
                            }
                        }
                    }
                }
        }
    }
}
