/*
 * Backs three callbacks with one object: an insets listener that sets a TicketNewSingleActivity's
 * navigation bar colour, a component factory that returns that object unchanged, and a future
 * resolver that stores its completer. Each role casts activity to its own type, so an instance
 * works only in the role that matches what it was built with.
 */
package androidx.camera.video.internal.encoder

import android.graphics.Color
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.util.concurrent.atomic.AtomicReference

class NavBarColorListener(val activity: Any) : OnApplyWindowInsetsListener, ComponentFactory<Any>, CallbackToFutureAdapter.Resolver<Any?> {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val color = TicketNewSingleActivity.SCRIM_COLOR
        // 16: system gesture insets
        val insets = windowInsets.getInsets(16)
        // A positive left gesture inset makes the bar transparent. A left inset of 0 keeps the
        // scrim colour.
        val currentColor =
            if (insets.left > 0) {
                Color.TRANSPARENT
            } else {
                color
            }

        (activity as TicketNewSingleActivity).window.setNavigationBarColor(currentColor)
        return windowInsets
    }

    override fun create(dependencyContainer: ComponentContainer): Any {
        return activity
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (activity as AtomicReference<Any?>).set(completer)
        return "acquireInputBuffer"
    }
}
