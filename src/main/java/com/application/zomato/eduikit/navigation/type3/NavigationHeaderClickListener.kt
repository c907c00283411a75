/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The kind value
 * picks a branch, and each branch casts target and payload to the types that branch expects, so a
 * mismatched triple fails only when the view is tapped. Kind 0 passes a header icon's click action
 * to the header's interaction. Kind 1 dispatches a snackbar button action, and kind 2 tracks and
 * reports a snippet tap. Any other kind starts the celebrations animation or, without loaded
 * compositions, shows the static content.
 */
package com.application.zomato.eduikit.navigation.type3

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.audio.F
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.custom.ViewActionRunnable
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.ImageTextType45Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.walletkit.celebrationsFlow.CelebrationsHideListener
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowData
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment

/**
 * NavigationHeaderSnippetView builds kind 0 with itself as target and a right icon as payload;
 * every other caller must pair kind, target and payload to match the casts in its branch.
 */
class NavigationHeaderClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val view = target as NavigationHeaderSnippetView
                // Nothing happens when the view was built without an interaction; a null
                // clickAction is passed on unchanged.
                view.interaction?.onActionClicked((payload as IconData).clickAction)

            }
            1 -> {
                // Kind 1 does nothing while h_2.b is null; otherwise the right button's click
                // action is handed to ClickActionDispatch.handleClickAction along with the activity.
                h_2.b?.let { deeplinkHandler ->
                    val item = target as SnackBarHelper.RemindMeSnackBarData
                    val activity = payload as FragmentActivity
                    ClickActionDispatch.handleClickAction(deeplinkHandler, item.rightButton?.clickAction, activity)
                }
            }
            2 -> {
                val data = target as V2ImageTextSnippetDataType45.TopContainer
                // Tracking is skipped when the item disables it or h_2.b is null, but the listener
                // below is notified either way.
                if (!data.disableClickTracking() && h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.instance, data, null, 14)
                }
                val item = payload as ImageTextType45Snippet
                // The listener receives the snippet's own data, not the TopContainer that was
                // tracked.
                item.listener?.onZV2ImageTextSnippetType45Clicked(item.data)
            }
            else -> {
                val view = target as OpenCelebrationsFlowFragment
                val item = payload as OpenCelebrationsFlowData
                // The animated path needs both compositions; if either is null, control falls
                // through to the static path below.
                view.lottieComposition2?.let { lottie2 ->
                    view.lottieComposition3?.let { bg ->
                        view.lottieView2?.setComposition(lottie2)
                        view.lottieViewBg?.setComposition(bg)
                        // A missing repeat count becomes 0. The background view takes its count
                        // from mediaShowcaseLottie3 and lottieView takes its count from
                        // mediaShowcaseLottie1.
                        view.lottieViewBg?.repeatCount =
                            item.mediaShowcaseLottie3?.animationData?.themedAnimationData?.repeatCount
                                ?: 0
                        view.lottieView?.repeatCount =
                            item.mediaShowcaseLottie1?.animationData?.themedAnimationData?.repeatCount
                                ?: 0
                        view.lottieViewBg?.visibility = View.VISIBLE
                        view.lottieView2?.visibility = View.VISIBLE
                        view.lottieView?.visibility = View.GONE
                        view.defaultImageView?.visibility = View.GONE

                        // Posting defers the runnable to the view's message queue, so it runs
                        // after the visibility changes above.
                        view.lottieViewBg?.post(F(view, 7))

                        view.lottieView2?.addAnimatorListener(
                            CelebrationsHideListener(view, item)
                        )
                        // Returning here keeps the static fallback below from hiding the views
                        // that were just shown.
                        return
                    }
                }

                view.defaultImageView?.visibility = View.GONE
                view.lottieView?.visibility = View.GONE
                view.lottieViewBg?.visibility = View.GONE
                view.lottieView2?.visibility = View.GONE

                view.bindContent(item)
                // INVISIBLE rather than GONE keeps the scroll view in layout until the posted
                // runnable runs.
                view.scrollView?.visibility = View.INVISIBLE
                view.scrollView?.post(
                    ViewActionRunnable(view, 4) // view is the host fragment
                )
            }

        }
    }
}
