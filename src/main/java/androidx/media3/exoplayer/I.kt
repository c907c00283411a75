/*
 * Adapts one stored object, a, to several callback interfaces, and each callback casts a to the
 * type it needs. An instance is therefore only usable through the interface that matches what a
 * holds. invoke reports playWhenReady and playbackState from a PlaybackInfo to a player listener.
 * apply turns a session event into UTF-8 bytes. onClick runs a as a function.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1iSDK
import com.clevertap.android.sdk.task.OnSuccessListener
import com.google.android.datatransport.Transformer
import com.google.firebase.sessions.s
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import kotlin.text.Charsets

class I(@JvmField val a: Any) :
    ListenerSet.Event<Any>, AFd1iSDK.AFa1zSDK, OnSuccessListener<Any?>, Transformer<Any, ByteArray>,
    OnViewClickListener {

    /**
     * A wrong type for either the argument or a throws ClassCastException.
     */
    override fun invoke(i: Any) {
        val listener = i as Player.Listener
        val state = a as PlaybackInfo
        listener.onPlayerStateChanged(state.playWhenReady, state.playbackState)
    }

    override fun onConfigurationChanged(z: Boolean) {
        // The flag is passed on to the static AFb1tSDK.e together with a.
        AFb1tSDK.e(a as AFb1tSDK, z)
    }

    override fun apply(t: Any): ByteArray {
        val sessionEvent = t as com.google.firebase.sessions.r
        val loggerState = com.google.firebase.sessions.i_2.b
        val logger = a as com.google.firebase.sessions.i_2
        logger.javaClass
        val sessionEvents = s.a
        sessionEvents.javaClass
        // The string that s.b.a builds from the event is what gets encoded.
        val result = s.b.a(sessionEvent)
        sessionEvent.a.name
        // UTF-8 is fixed, so the byte output does not depend on the platform default charset.
        val bytes = result.toByteArray(Charsets.UTF_8)
        return bytes
    }

    override fun onSuccess(result: Any?) {
        val void_ = result as Void?
        val inboxController = a as com.clevertap.android.sdk.inbox.CTInboxController
        inboxController.g.javaClass
    }

    /**
     * a must be a Function0, and its return value is discarded.
     */
    override fun onClick(view: View) {
        (a as Function0<*>).invoke()
    }
}
