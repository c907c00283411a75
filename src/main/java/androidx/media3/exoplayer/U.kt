/*
 * Adapts one stored object, a, to four callbacks, and each one casts a to its own type. invoke
 * reports PlaybackInfo.isPlaying() to a player listener. onSuccess, with a as FirebaseMessaging,
 * may call h(0L) on the result object. onRefresh asks a HubsFragment for a pull-to-refresh fetch.
 * onApplyWindowInsets, with a as FnfFragment, pads the app bar by the top inset and lifts the
 * container's bottom margin.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.edition.commons.hubs.HubsFragment
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.quavaren.snippetregistrykt.protos.RequestType
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class U(@JvmField val a: Any) :
    ListenerSet.Event<Any>, SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener,
    OnSuccessListener<Any?> {

    override fun invoke(obj: Any) {
        val listener = obj as Player.Listener
        val c = a as PlaybackInfo
        listener.onIsPlayingChanged(c.isPlaying())
    }

    override fun onSuccess(result: Any?) {
        val firebaseMessaging = a as FirebaseMessaging
        val subscriber = result as com.google.firebase.messaging.H
        // Both checks must pass, or the callback does nothing.
        if (firebaseMessaging.isAutoInitEnabled && subscriber.h.a() != null) {
            // g is read while holding the subscriber's monitor, and only that read is under the
            // lock.
            val syncing = synchronized(subscriber) {
                subscriber.g
            }
            // h(0L) runs only when g was false at the moment of reading.
            if (!syncing) {
                subscriber.h(0L)
            }
        }
    }

    override fun onRefresh() {
        val fragment = a as HubsFragment
        val companion = HubsFragment.Companion
        // The request type tells fetchData that the load came from pull-to-refresh.
        fragment.fetchData(RequestType.REQUEST_TYPE_PULL_TO_REFRESH)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(7)
        val fragment = a as FnfFragment
        val companion = FnfFragment.Companion
        val binding = fragment.binding
        if (binding != null) {
            binding.appBar.setPadding(0, systemBarInsets.top, 0, 0)
        }
        // binding is read and null-checked again, so the margin update is skipped on its own if it
        // is null.
        val binding2 = fragment.binding
        if (binding2 != null) {
            // The bottom margin is dimen_18 plus the bottom inset. For example, 54px plus 48px
            // gives 102px.
            ViewUtils2.updateBottomMargin(
                7,
                binding2.container,
                null,
                ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_18) + systemBarInsets.bottom
            )
        }
        return insets
    }
}
