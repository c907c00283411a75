/*
 * Each callback casts the single untyped value a to a different type, so an instance only works
 * for the interface that matches what it was built with; any other callback throws
 * ClassCastException. The transformation callback stores the update on a Recorder, the resolver
 * parks the completer for later completion, the insets listener pads an alert sheet's root, and
 * the task listener reacts to a config fetch. None of these paths share state beyond a.
 */
package androidx.camera.video

import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.bottomsheet.alert.AlertBottomSheet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.feature.RemoteFlagConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R
import java.util.concurrent.atomic.AtomicReference

class D(@JvmField val a: Any?) : SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver<Any?>, OnApplyWindowInsetsListener, OnCompleteListener<Any?> {

    override fun onTransformationInfoUpdate(r: SurfaceRequest.TransformationInfo) {
        val recorder = a as Recorder
        // Overwrites the recorder's previous transformation info, so only the latest update is
        // kept.
        recorder.r = r
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val releasedFuture = a as AtomicReference<Any?>
        // The completer is stored rather than completed here, so whoever holds the AtomicReference
        // decides when the future finishes.
        releasedFuture.set(completer)
        // The Resolver contract uses this returned value only as a label in the future's toString.
        return "mReleasedFuture"
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemWindowInsets = insets.getInsets(7)
        val alertBottomSheet = a as AlertBottomSheet
        val root = alertBottomSheet.binding.root
        // Only the bottom padding changes, set to the base spacing plus the bottom inset; with a
        // 16 px spacing and a 48 px inset the bottom padding becomes 64 px.
        root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) + systemWindowInsets.bottom
        )
        // Returning the insets unchanged leaves them unconsumed for child views.
        return insets
    }

    override fun onComplete(task: Task<Any?>) {
        // Both branches log the same event name and differ only in category, so success and
        // failure can be told apart.
        if (task.isSuccessful) {
            // Activates the fetched config once both cached configs are read, on the config's executor
            (a as RemoteFlagConfig).remoteConfig.activate()
            val jumboTableEvent = JumboEventFactory.builder()
            jumboTableEvent.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            jumboTableEvent.categoryName = "FIREBASE_HELPER_FETCH_TASK_SUCCESS"
            Jumbo.sendTableEvent(jumboTableEvent.build())
        } else {
            val jumboTableEvent = JumboEventFactory.builder()
            jumboTableEvent.eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            jumboTableEvent.categoryName = "FIREBASE_HELPER_FETCH_TASK_FAILED"
            Jumbo.sendTableEvent(jumboTableEvent.build())
        }
    }
}
