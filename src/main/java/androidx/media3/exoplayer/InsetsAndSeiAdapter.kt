/*
 * Serves two unrelated callbacks over one untyped source: as a ListenerSet event it reports the
 * source as a VideoSize to each Player.Listener, and as an insets listener it treats the source as
 * a NotificationBlockerFragment. Only the role that matches the source's real type can run without
 * a ClassCastException.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import com.application.edition.commons.notification.NotificationBlockerFragment

class InsetsAndSeiAdapter(val source: Any) : 
    ListenerSet.Event<Any>,
    OnApplyWindowInsetsListener {

    override fun invoke(p0: Any) {
        (p0 as Player.Listener).onVideoSizeChanged(source as VideoSize)
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        (source as NotificationBlockerFragment).binding?.secondButton?.setPadding(0, 0, 0, insets.bottom)
        return compat
    }
}
