/*
 * Sends a view click to one of three handlers chosen by kind, and casts subject, payload and extra
 * to the types that handler needs. Kind 0 scrolls a game snippet's scroll view to a referenced
 * view, blocks later touches on it and posts a delayed task. Kind 1 deletes a failed chat message,
 * clears the message action state and closes a dialog. Any other kind passes an alert's negative
 * action to the popup's communicator and may track the click. If kind and arguments do not match,
 * the click fails with a ClassCastException.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.app.Dialog
import android.view.View
import androidx.camera.view.M
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.PopupViewHolder
import com.zomato.ui.init.UiInit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Click listener shared by several screens; [kind] selects the handler that runs.
 */
class ClickDispatcher(
    private val subject: Any?,
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = subject as GameSnippetView
                val scrollView = activity.scrollView
                val ref = payload as Ref.ObjectRef<*>
                if (scrollView != null) {
                    // The x target is the referenced view's x, rounded, minus twice
                    // GameSnippetView.padding. For example, x = 412.6 and padding 16 gives 413 -
                    // 32 = 381. The vertical scroll stays at 0.
                    scrollView.smoothScrollTo((ref.element as View).x.roundToInt() - (GameSnippetView.padding * 2), 0)
                }
                val scrollView2: View? = activity.scrollView
                if (scrollView2 != null) {
                    // TouchConsumer returns true for every event, so after this click the scroll
                    // view takes all user touches; this handler does not give them back.
                    scrollView2.setOnTouchListener(TouchConsumer())
                }
                val handler = activity.scrollHandler
                if (handler != null) {
                    // The task runs 100 ms later, and only when the snippet has a scrollHandler;
                    // without one, nothing is posted.
                    handler.postDelayed(M(activity, 2, extra as AssetPosition, ref), 100L)
                }
            }
            1 -> {
                val data = subject as BaseBubbleData
                // The event is tracked before the deletion, whether or not the fragment has a view
                // model.
                ChatEventTracker.trackEvent("CLICKED_DELETE_FAILED_MESSAGES", data.messageId, null, null)
                val messageId = data.messageId
                val fragment = payload as ChatMainWindowFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.deleteFailedMessage(messageId, true)
                }
                // The action state is cleared even when viewModel is null and nothing was deleted.
                fragment.updateMessageActionState(null)
                val dialog = extra as Dialog
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            else -> {
                (subject as PopupViewHolder).communicator.handleButtonClick((payload as AlertData).negativeAction)
                val baseTrackingData = extra as BaseTrackingData
                // Tracking is skipped if the data turns off click tracking or UiInit has no
                // tracking provider; the button action has already run either way.
                if (!baseTrackingData.disableClickTracking() && UiInit.trackingProvider != null) {
                    AtomicInitConfig.trackEventWithName(baseTrackingData)
                }
            }
        }
    }
}
