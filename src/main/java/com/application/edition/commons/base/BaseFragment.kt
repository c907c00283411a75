/*
 * Abstract base for fragments that ties lifecycle callbacks to the app-wide EventBus, UI-event
 * tracking, shared-element transitions and the shared audio player. From onAttach to onDetach it
 * keeps two observers subscribed to EventBus and reports attach and detach under uniqueId. When a
 * subclass opts in, onCreate postpones the enter transition and onViewCreated applies transition
 * data, names the target view and then resumes the transition, so the two must run in that order.
 * Subclasses supply adapters, names and transitions through open hooks that default to null or do
 * nothing.
 */
package com.application.edition.commons.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.media3.common.util.ContextHolder
import androidx.transition.TransitionSet
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.utils.ReloadAllPagesEvent
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.eduikit.utils.EduEventKeyS
import com.google.gson.internal.CommunicatorHolder
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.HelperUtils
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference
import java.util.UUID

abstract class BaseFragment : Fragment() {

    /**
     * Computed once per instance on first use. In debug builds it is the class's simple name, so
     * two instances of one class share it. Otherwise each instance gets a random UUID. The same
     * value keys both the ATTACHED and the DETACHED tracking calls.
     */
    val uniqueId by lazy {
        if (CommunicatorHolder.communicator.isDebugBuild()) javaClass.simpleName else {
            UUID.randomUUID().toString()
        }
    }

    /**
     * Held in a field so that the instance subscribed in onAttach is the same one unsubscribed in
     * onDetach.
     */
    private val eventListener = FragmentNcvStateObserver(this)

    /**
     * lazy receives SnippetUpdateProvider(this) as its initializer, so the observer is built only
     * when this property is first read.
     */
    val updateObserver: Observer<Event> by lazy(SnippetUpdateProvider(this))

    /**
     * Like eventListener, this is kept as one instance so the subscribe and unsubscribe calls
     * match.
     */
    val uiListener = PageActionObserver(this)

    /** Hands page events to [onBaseEvent]; one instance, so register and unregister match. */
    private val baseEventObserver = Observer<Event> { onBaseEvent(it) }

    fun getBaseEventObserver(): Observer<Event> = baseEventObserver

    /** A page event the fragment registered [getBaseEventObserver] for; nothing by default. */
    open fun onBaseEvent(event: Event) {}


    /**
     * performAction forwards only the element at index 0 of this list.
     */
    open fun getCurrentAdapter(): List<UniversalAdapter>? {
        return null
    }

    open fun getScreenName(): String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        with(EventBus)
        {
            // These subscriptions stay active until the matching unsubscribes in onDetach.
            subscribe(ReloadAllPagesEvent, eventListener)
            subscribe(EduEventKeyS, uiListener)
        }

        CommunicatorHolder.communicator.trackUiEvent(uniqueId, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.ATTACHED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postponeEnterTransition holds the enter transition until startPostponedEnterTransition
        // runs in onViewCreated. A null enter or return transition leaves that property unchanged.
        if (usesSharedElementTransition()) {
            getSharedEnterTransition()?.let {
                sharedElementEnterTransition = it
            }

            getSharedReturnTransition()?.let {
                sharedElementReturnTransition = it
            }

            postponeEnterTransition()
        }
    }

    override fun onDetach() {
        with(EventBus)
        {
            // Unsubscribing here, before super.onDetach, stops a detached fragment from receiving
            // bus events.
            unsubscribe(ReloadAllPagesEvent, eventListener)
            unsubscribe(EduEventKeyS, uiListener)
        }

        CommunicatorHolder.communicator.trackUiEvent(uniqueId, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.DETACHED)

        super.onDetach()
    }

    /** The page name sent with tracking and matched against page actions; none by default. */
    open fun getTrackingName(): String? = null

    open fun performAction(data: ActionItemData?) {
        // When no application context is available, the action is dropped without any call. The
        // activity and the adapter are passed as weak references, so the callee does not keep them
        // alive.
        ContextHolder.appContext?.let {
            val adapterList = getCurrentAdapter()

            DiningCommunicatorUtils.sendActionItem(
                context = it,
                reference = WeakReference(activity),
                data = data,
                adapterRef = WeakReference(
                    adapterList?.let { list -> HelperUtils.getOrNull(0, list) }
                ),
            )
        }
    }

    open fun usesSharedElementTransition() = false

    open fun onTransitionPrepared() {}

    open fun applyTransitionData(data: Any) {}

    open fun getTransitionData(): Any? = null

    open fun getTransitionView(): View? = null

    open fun getTransitionName(): String? = null

    open fun getSharedEnterTransition(): TransitionSet? = null

    open fun getSharedReturnTransition(): TransitionSet? = null

    open fun onSharedTransitionsReady() {}

    open fun getSingleSnippetsForUpdate(): List<Pair<SingleSnippetLayout?, UniversalRvData?>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (usesSharedElementTransition()) {

            // The transition name must be set on the view before startPostponedEnterTransition
            // runs, because the shared element is matched by that name.
            getTransitionData()?.let { model ->
                applyTransitionData(model)
            }

            getTransitionView()?.let { targetView ->
                getTransitionName()?.let { transitionName ->
                    targetView.transitionName = transitionName
                }
            }

            startPostponedEnterTransition()
        }
        // This runs whether or not transitions are used. If the shared player is playing, it is
        // paused, the listener is told PAUSED and the volume lock is cleared. A player that is
        // absent or not playing is left as it is.
        val player = AudioPlaybackManager.player
        if (player?.isPlaying == true) {
            AudioPlaybackManager.player?.pause()
            AudioPlaybackManager.stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
            AudioPlaybackManager.volumeLockActive = false
        }
    }
}
