package androidx.camera.core.imagecapture

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.camera.core.ImageCapture
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.rive.runtime.kotlin.core.RiveEvent
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.zomato.eduikit.custom.rive.DTRiveData
import com.application.zomato.eduikit.custom.rive.DTRiveView
import com.application.zomato.eduikit.custom.rive.RiveEventActionItem
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeMoveListener
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselViewBinder

class H(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : java.lang.Runnable {

    override fun run() {
        val taskId = a
        when (taskId) {
            0 -> {
                // The request checks the main thread, skips an aborted request, checks that
                // onImageCaptured() came first, and hands the saved result to the app's executor.
                (b as ProcessingRequest).onFinalResult(c as ImageCapture.OutputFileResults)
            }
            2 -> {
                val companion: GenericFormListingFragment.Companion = GenericFormListingFragment.Companion
                // The action runs only if the fragment is non-null and added, and its activity
                // exists and is neither finishing nor destroyed. If any check fails, the click
                // action is dropped without notice.
                val genericFormListingFragment = b as GenericFormListingFragment?
                if (genericFormListingFragment != null) {
                    val child: Fragment? = if (genericFormListingFragment.isAdded()) genericFormListingFragment else null
                    if (child != null) {
                        val activity = child.getActivity()
                        if (activity != null) {
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                val actionHandler = genericFormListingFragment.actionHandler
                                val clickAction = (c as PageLoadAction).click_action
                                // A missing click_action is passed on as null rather than skipping
                                // performAction.
                                actionHandler.performAction(if (clickAction != null) ActionItemMapper.toActionItemData(clickAction) else null, null)
                            }
                        }
                    }
                }
            }

            3 -> {
                val defaultValue: Int = DTRiveView.DEFAULT_VALUE
                val dtRiveView = b as DTRiveView
                val value: String = (c as RiveEvent).name
                val themedData: DTRiveData? = dtRiveView.riveData?.resolveThemedData()
                var actionItem: RiveEventActionItem? = null
                val eventActionMap = themedData?.eventActionMap
                if (eventActionMap != null) {
                    // The event name is the map key. With no themed data, no map or no matching
                    // entry, actionItem stays null, but tracking, haptic feedback and onAction
                    // still run with that null.
                    actionItem = eventActionMap[value]
                }
                // Tracking runs only when AtomicContextHolder.logger is set, and then uses
                // AtomicInitConfig as the provider.
                val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                if (trackingProvider != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEvent(trackingProvider, actionItem, null, 14)
                }
                dtRiveView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val interaction = dtRiveView.interaction
                if (interaction != null) {
                    interaction.onAction(actionItem?.clickAction)
                }
            }

            4 -> {
                val youTubePlayerHolder = b as YouTubePlayerHolder
                for (listener in youTubePlayerHolder.playerOwner.listeners) {
                    listener.onStateChange(youTubePlayerHolder.playerOwner.getInstance(), c as PlayerConstants.PlayerState)
                }
            }
            5 -> {
                val interpolator: LinearInterpolator = SqueezeItemAnimator.linearInterpolator
                val arrayList = b as ArrayList<SqueezeItemAnimator.MoveInfo>

                val squeezeItemAnimator = c as SqueezeItemAnimator
                val iterator: Iterator<SqueezeItemAnimator.MoveInfo> = arrayList.iterator()
                while (iterator.hasNext()) {
                    val moveInfo = iterator.next()
                    val holder: RecyclerView.ViewHolder = moveInfo.holder
                    val view: View = holder.itemView
                    // Each delta is target minus start. A move from fromY 100 to toY 60 gives i2
                    // of -40, so Y is animated back to translation 0, while an i of 0 leaves X
                    // untouched.
                    val i: Int = moveInfo.toX - moveInfo.fromX
                    val i2: Int = moveInfo.toY - moveInfo.fromY
                    if (i != 0) {
                        view.animate().translationX(0.0f)
                    }
                    if (i2 != 0) {
                        view.animate().translationY(0.0f)
                    }
                    val animate = view.animate()
                    squeezeItemAnimator.moveAnimations.add(holder)
                    // Transient state keeps RecyclerView from recycling this view during its move.
                    // The holder is added to moveAnimations before the animation starts with the
                    // animator's moveDuration.
                    view.setHasTransientState(true)
                    val duration: Long = squeezeItemAnimator.moveDuration
                    animate.setDuration(duration).setListener(SqueezeMoveListener(squeezeItemAnimator, holder, i, view, i2, animate)).start()
                }
                // The list is emptied only after the loop, since clearing it mid-iteration would
                // make its iterator throw. The empty batch is then removed from movesList.
                arrayList.clear()
                squeezeItemAnimator.movesList.remove(arrayList)
            }
            else -> {
                val viewBinder = b as MultiCarouselViewBinder
                // The follow-up is posted to the container view instead of running now. It
                // executes later from the view's message queue with the same binder and list.
                viewBinder.containerView.post(I(3, viewBinder, c as List<*>))
            }
        }
    }
}
