/*
 * Runs one of several deferred UI actions, chosen by kind, on the view or fragment in first, using
 * second as its argument. Kind 1 selects a tab, 2 passes a playback quality to player listeners, 3
 * reloads home data for a tab switch, 4 scrolls to a radio snippet item and marks it, and any
 * other value resizes a bottom sheet. As a Runnable, each branch reads its inputs when run, not
 * when built.
 */
package androidx.camera.video.internal.encoder

import android.view.View
import com.application.zomato.eduikit.tabsnippet.type5.TabSnippetType5View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.RadioButton7Snippet
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

class DeferredAction(val kind: Int, val first: Any, val second: Any?) : Runnable {
    override fun run() {
        when(kind) {
            1 -> {
                val tabItemToSelect = second as Ref.IntRef
                val view: TabLayout = first as TabSnippetType5View
                // The index is read from the IntRef at run time, so a value written to it after
                // construction is the one selected. Passing true also updates the indicator.
                view.selectTab(view.getTabAt(tabItemToSelect.element), true)
            }
            2 -> {
                val view = first as YouTubePlayerHolder
                // Every registered listener gets the same player instance and quality. The cast
                // throws if second is not a PlaybackQuality.
                view.playerOwner.listeners.forEach { it.onPlaybackQualityChange(view.playerOwner.getInstance(), second as PlayerConstants.PlaybackQuality) }
            }
            3 -> {
                val homeVM = first as HomeListFragment
                homeVM.viewModel.let {
                    // The request type is set first because it is also the argument passed to
                    // fetchHomeData below.
                    it.requestType = "tab_switch"
                    val action = second as SwitchTabActionData?

                    val requestManager = it.requestManager
                    // A null action falls back to an empty layout type and an empty post body, so
                    // the request is still rebuilt and sent.
                    val layoutType = action?.layout_type ?: ""
                    requestManager.layoutType = layoutType

                    val post_body = action?.post_body ?: LinkedHashMap<String, String>()
                    it.postBody = post_body
                    // The built request is copied with the new post body so that the request sent
                    // matches postBody.
                    it.updateRequest(
                        requestManager.buildRequest().copy(post_body = post_body)
                    )

                    it.queryText = ""
                    it.fetchHomeData(it.requestType)
                }

                val viewPropertyAnimator = homeVM.binding?.videoList?.animate()
                // The video list returns to full scale and opacity over 300 ms. If binding or the
                // list is null, nothing animates.
                viewPropertyAnimator?.scaleX(1f)?.scaleY(1f)?.alpha(1f)?.setDuration(300)?.start()

            }
            4 -> {
                val holder = second as Ref.IntRef
                val snippet = first as RadioButton7Snippet
                // RecyclerView does not allow scrolling or notifying while it computes layout, so
                // both steps are skipped then. A null recyclerView also passes this check, and in
                // that case only the adapter is notified.
                if (snippet.recyclerView?.isComputingLayout != true) {
                    (snippet.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager)?.smoothScrollToPosition(
                        snippet.recyclerView,
                        null,
                        holder.element
                    )
                    // The payload lets the item rebind only its selected state, without a full
                    // rebind.
                    snippet.adapter?.notifyItemChanged(holder.element, SelectSnippetPayload(true))
                }
            }
            else -> {
                val behavior = first as NoneEligibleFragment
                // Work happens only while the fragment is attached and its activity is neither
                // finishing nor destroyed.
                val fragment = behavior.takeIf { it.isAdded }
                val activity = fragment?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                activity?.let {

                    val screenHeight = behavior.resources.displayMetrics.heightPixels

                    val cancelBtnHeight =behavior.crossButtonContainer?.measuredHeight?:0
                    // Height is screen height times heightRatio (0.25 when absent) plus the cross
                    // button height. For example, 2000 × 0.25 + 120 = 620 px. The button adds 0
                    // when it is missing or not yet measured.
                    val newHeight= (screenHeight * ((behavior.bottomSheetData?.heightRatio) ?: 0.25)).toInt() + cancelBtnHeight
                    val layoutParams = second as View
                    // second is the sheet content view. Its parent must carry a
                    // BottomSheetBehavior, or from throws.
                    val bottomSheetBehavior = BottomSheetBehavior.from(layoutParams.parent as View)
                    bottomSheetBehavior.setPeekHeight(newHeight, false)

                    val bottomSheetLayoutParams = layoutParams.layoutParams
                    // The params are reassigned only when the height changes, which avoids an
                    // extra layout request.
                    if (bottomSheetLayoutParams != null && bottomSheetLayoutParams.height != newHeight) {
                        bottomSheetLayoutParams.height = newHeight
                        layoutParams.layoutParams = bottomSheetLayoutParams
                    }
                }
            }
        }
    }
}
