/*
 * Dispatches one of seven deferred actions selected by kind, casting target to the type each
 * branch needs. The actions are: processing pending captures, syncing an animation's progress,
 * re-laying out a parent, showing a pill tooltip, capping a dialog list's height, placing a
 * feedback container, or animating a progress bar. There is no payload, so every input comes from
 * the target's own fields. Several branches read measured view heights, which hold real values
 * only after layout has run.
 */
package androidx.camera.core.imagecapture

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.camera2.internal.TaskRunnable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.model.layer.CompositionLayer
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.chatsdk.activities.fragments.MessageFeedbackFragment
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.snippets.LinearProgressBar
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore
import ticketnew.android.ui.R

class DispatchRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Each kind runs a different deferred action on the target.
        when (kind) {
            0 -> (target as CaptureRegistry).processPending()
            1 -> {
                val drawable = target as LottieDrawable
                // Progress is set while holding the drawable's semaphore. A null layer returns
                // before acquire, so the lock is not touched in that case.
                val semaphore: Semaphore = drawable.setProgressDrawLock
                val compositionLayer: CompositionLayer? = drawable.compositionLayer
                if (compositionLayer == null) return
                try {
                    semaphore.acquire()
                    compositionLayer.setProgress(drawable.animator.getAnimatedValueAbsolute())
                    if (LottieDrawable.invalidateSelfOnMainThread && drawable.isDirty) {
                        // The handler and the invalidate runnable are created the first time they
                        // are needed and then reused. Later updates only post the same
                        // TaskRunnable (kind 2) to the main looper.
                        if (drawable.mainThreadHandler == null) {
                            drawable.mainThreadHandler = Handler(Looper.getMainLooper())
                            drawable.invalidateSelfRunnable = TaskRunnable(drawable, 2)
                        }
                        drawable.mainThreadHandler!!.post(drawable.invalidateSelfRunnable)
                    }
                } catch (unused: InterruptedException) {
                    return
                } finally {
                    semaphore.release()
                }
            }
            2 -> {
                DateRangePickerFragment.DEFAULT_POSITION
                (target as CoordinatorLayout).parent.requestLayout()
                return
            }
            3 -> {
                val pillView = target as PillView
                val item = pillView.item
                // The tooltip is shown only when item, tooltip and listener are all non-null. The
                // button is wrapped in a WeakReference, so the listener does not keep the view
                // from being collected.
                if (item != null) {
                    val tooltip = item.tooltip
                    if (tooltip != null) {
                        val listener = pillView.listener
                        if (listener != null) {
                            listener.showToolTip(
                                WeakReference(pillView.zPillButton),
                                tooltip,
                                pillView.item?.getId(),
                            )
                        }
                    }
                }
            }
            4 -> {
                GenericSnippetDialogFragment.Factory
                val genericSnippetDialogFragment = target as GenericSnippetDialogFragment
                val view = genericSnippetDialogFragment.getView()
                // A missing root view counts as height 0, which cannot exceed a non-negative
                // threshold, so nothing changes.
                val height = if (view != null) view.getHeight() else 0
                val appScreenHeight = ViewUtils.getAppScreenHeight()
                val dialogData = genericSnippetDialogFragment.dialogData
                var rAtio = 0.5f
                if (dialogData != null) {
                    val ratio = dialogData.dialogHeightRatio
                    if (ratio != null) {
                        rAtio = ratio
                    }
                }
                // Worked example: with screen height 2000 and no ratio in the dialog data, the
                // threshold is 1000, and a 1200-pixel view caps the list at 600 using the 0.3
                // default. A ratio supplied in dialogData is used for both the threshold and the
                // cap.
                if (height > (appScreenHeight * rAtio).toInt()) {
                    val layoutParams = genericSnippetDialogFragment.recyclerView.getLayoutParams()
                    if (layoutParams != null) {
                        val appScreenHeight2 = ViewUtils.getAppScreenHeight()
                        val dialogData2 = genericSnippetDialogFragment.dialogData
                        var rAtio2 = 0.3f
                        if (dialogData2 != null) {
                            val ratio2 = dialogData2.dialogHeightRatio
                            if (ratio2 != null) {
                                rAtio2 = ratio2
                            }
                        }
                        layoutParams.height = (appScreenHeight2 * rAtio2).toInt()
                    }
                    genericSnippetDialogFragment.recyclerView.setLayoutParams(layoutParams)
                    // Once capped, the list shows a scroll bar and the footer gets mini-spacing
                    // elevation, or 0 when there is no context.
                    genericSnippetDialogFragment.recyclerView.setVerticalScrollBarEnabled(true)
                    val footerContainer = genericSnippetDialogFragment.footerContainer
                    val context = genericSnippetDialogFragment.getContext()
                    footerContainer.setElevation(if (context != null) ViewUtils.getDimensionFloat(R.dimen.sushi_spacing_mini, context).toFloat() else 0.0f)
                }
            }
            5 -> {
                MessageFeedbackFragment.Companion
                // h (size_38) is both added for reactions and subtracted from the available space.
                // h2 (size_200) is the limit used when rootLayout is null.
                val h = ChatUiKitInitializer.getDimensionPixelSize(R.dimen.size_38)
                var h2 = ChatUiKitInitializer.getDimensionPixelSize(R.dimen.size_200)
                val feedbackBottomSheet = target as MessageFeedbackFragment?
                if (feedbackBottomSheet != null) {
                    // Only an added fragment whose activity is neither finishing nor destroyed,
                    // and which has a feedback container, is adjusted. Otherwise the branch ends
                    // without changes.
                    val fragment = feedbackBottomSheet.takeIf { it.isAdded() } ?: return
                    val safeActivity = fragment.getActivity()
                    if (safeActivity != null && !safeActivity.isFinishing() && !safeActivity.isDestroyed()) {
                        val feedbackContainer: View? = feedbackBottomSheet.feedbackContainer
                        if (feedbackContainer != null) {
                            val initModel = feedbackBottomSheet.initModel
                            // The offset starts at initModel.y (0 without a model) plus micro
                            // spacing, and grows by h when the model has a non-empty reaction
                            // list.
                            val maxInSmallHeight = (if (initModel != null) initModel.y.toInt() else 0) + ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                            val model: MessageFeedbackFragment.InitModel? = feedbackBottomSheet.initModel

                            val reactionsList = model?.reaction
                            val checkResult = HelperUtils.isNonEmpty(reactionsList)

                            var reactionsHeight = maxInSmallHeight
                            if (checkResult == true) {
                                reactionsHeight = h + reactionsHeight
                            }

                            val MessageReactionSnippet = feedbackBottomSheet.rootLayout
                            val maxInSmallHeight2: Int = if (MessageReactionSnippet != null) {
                                MessageReactionSnippet.measuredHeight - (feedbackBottomSheet.feedbackContainer?.getMeasuredHeight() ?: 0) - h
                            } else h2

                            // The offset is capped at rootLayout's measured height minus the
                            // container's measured height minus h. Example: h 38, y 100 and
                            // spacing 4 with reactions give 142; a root of 600 and a container of
                            // 500 give a cap of 62, so the offset becomes 62.
                            if (reactionsHeight > maxInSmallHeight2) {
                                val messageReactionSnippet2 = feedbackBottomSheet.rootLayout
                                if (messageReactionSnippet2 != null) {
                                    h2 = messageReactionSnippet2.measuredHeight - (feedbackBottomSheet.feedbackContainer?.getMeasuredHeight() ?: 0) - h
                                }
                                reactionsHeight = h2
                            }

                            // A negative cap, as when the container is taller than the root, is
                            // clamped to 0.
                            if (reactionsHeight < 0) {
                                reactionsHeight = 0
                            }

                            ViewUtils.updateMargins(feedbackContainer, null, reactionsHeight, null, null, 13)
                            // The container is made visible only after its margin is updated and a
                            // layout is requested.
                            feedbackContainer.requestLayout()
                            feedbackContainer.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
            else -> LinearProgressBar.animateProgress(target as LinearProgressBar)
        }
    }
}
