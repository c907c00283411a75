/*
 * Reports every lifecycle callback of a chat dialog to ChatEventTracker, tagged with the concrete
 * class name and UI_TYPE.FRAGMENT. Each report is sent right after the super call.
 */
package com.zomato.chatsdk.baseClasses

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.UI_EVENT_TYPE
import com.zomato.chatsdk.chatcorekit.tracking.UI_TYPE

/** Base of the chat's dialogs: reports each lifecycle step, as [BaseFragment] does for screens. */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * javaClass is the runtime subclass, so each dialog reports under its own name. canonicalName
     * is null for anonymous or local classes.
     */
    private fun track(eventType: UI_EVENT_TYPE) =
        ChatEventTracker.trackUiEvent(javaClass.canonicalName, UI_TYPE.FRAGMENT, eventType)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        track(UI_EVENT_TYPE.ATTACHED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        track(UI_EVENT_TYPE.CREATED)
    }

    override fun onStart() {
        super.onStart()
        track(UI_EVENT_TYPE.STARTED)
    }

    override fun onResume() {
        super.onResume()
        track(UI_EVENT_TYPE.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        track(UI_EVENT_TYPE.PAUSED)
    }

    override fun onStop() {
        super.onStop()
        // Stop uses a separate tracker call that also receives isRemoving, which tells a dialog
        // being removed apart from one that is only stopped.
        ChatEventTracker.trackUiEventInternalUltron(javaClass.canonicalName, UI_TYPE.FRAGMENT, UI_EVENT_TYPE.STOPPED, isRemoving)
    }

    override fun onDestroy() {
        super.onDestroy()
        track(UI_EVENT_TYPE.DESTROYED)
    }

    override fun onDetach() {
        super.onDetach()
        track(UI_EVENT_TYPE.DETACHED)
    }
}
