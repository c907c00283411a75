/*
 * Reports every lifecycle transition of the activity to ChatEventTracker under its screen name,
 * and keeps ChatSdkManager pointed at this activity's conversation id and session id. The ids are
 * pushed on create and again on every resume, so the manager holds the values of whichever
 * activity was resumed most recently. A flag set by the single-argument onCreate keeps the
 * persistable onCreate overload from tracking CREATED and syncing a second time.
 */
package com.zomato.chatsdk.baseClasses

import android.os.Bundle
import android.os.PersistableBundle
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.UI_EVENT_TYPE
import com.zomato.chatsdk.chatcorekit.tracking.UI_TYPE
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.init.ChatSdkGlobals
import java.util.UUID

abstract class BaseAppCompactActivity : ChatBaseActivity() {

    companion object {
        const val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
    }

    @JvmField
    val sessionId: String = UUID.randomUUID().toString()

    private var createdTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatSdkGlobals.getResourceProvider().getAnalyticsProvider()

        ChatEventTracker.trackUiEvent(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.CREATED
        )
        syncActivitySession()
        // Set only after tracking and sync have finished; this is the flag the two-argument
        // onCreate checks.
        createdTracked = true
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatEventTracker.trackUiEvent(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.DESTROYED
        )
    }

    override fun onPause() {
        super.onPause()
        ChatEventTracker.trackUiEvent(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.PAUSED
        )
    }

    override fun onResume() {
        super.onResume()
        ChatEventTracker.trackUiEvent(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.RESUMED
        )
        syncActivitySession()
    }

    override fun onStart() {
        super.onStart()
        ChatEventTracker.trackUiEvent(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.STARTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Stop goes through a separate tracker call that also receives isFinishing, which
        // separates a final stop from one the activity can return from.
        ChatEventTracker.trackUiEventInternalUltron(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.STOPPED, isFinishing
        )
    }


    /**
     * Platform overload used for persistable activities; it runs the same tracking and session
     * sync only when the single-argument onCreate has not already done so.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (createdTracked) return
        ChatSdkGlobals.getResourceProvider().getAnalyticsProvider()

        ChatEventTracker.trackUiEvent(
            screenName,
            UI_TYPE.ACTIVITY, UI_EVENT_TYPE.CREATED
        )
        syncActivitySession()
    }

    fun syncActivitySession() {
        // getStringExtra yields null when the extra is absent, and that null is passed to
        // setConversationId unchanged.
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
        ChatSdkManager.setConversationId(conversationId)
        ChatSdkManager.setActivitySessionId(sessionId)
    }


}
