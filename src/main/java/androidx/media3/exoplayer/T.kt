/*
 * Adapts one stored object, a, to a player event, an insets listener and a click listener, casting
 * a per callback. invoke passes a PlaybackInfo's suppression reason to the listener.
 * onApplyWindowInsets expects an OTPFragment: it pads the toolbar by the top inset and raises the
 * back-to-login view above the bottom inset. onClick expects a FeedbackRepositoryImpl and calls
 * fetchData.
 */
package androidx.media3.exoplayer

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.application.edition.login.ui.fragment.OTPFragment
import com.jalmevel.dining.reviews.repo.FeedbackRepositoryImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class T(@JvmField val a: Any) :
    ListenerSet.Event<Any>,
    OnApplyWindowInsetsListener,
    OnViewClickListener {

    override fun invoke(obj: Any) {
        val listener = obj as Player.Listener
        val c = a as PlaybackInfo
        listener.onPlaybackSuppressionReasonChanged(c.playbackSuppressionReason)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val companion = OTPFragment.Companion
        val systemBarInsets = insets.getInsets(7)
        val fragment = a as OTPFragment
        val snippetHeaderBinding = fragment.snippetHeaderBinding
        // Only top padding is set, and left, right and bottom padding are reset to 0.
        snippetHeaderBinding.toolbarContainer.setPadding(0, systemBarInsets.top, 0, 0)
        val binding = fragment.binding
        // When binding is null, only the toolbar is adjusted.
        if (binding != null) {
            val tvTitle = binding.backToLogin
            val sizeElement32 = ResourceUtils.getDimensionPixelSize3(R.dimen.size_32)
            val bottomPadding = systemBarInsets.bottom
            // The bottom margin is the bottom inset plus size_32. For example, an inset of 48px
            // with size_32 at 96px gives 144px. The null arguments are the other three margins.
            ViewUtils2.updateMargins(tvTitle, null, null, null, bottomPadding + sizeElement32, 7)
        }
        // The insets are returned as received.
        return insets
    }

    override fun onClick(view: View) {
        val p = FeedbackRepositoryImpl.DEFAULT_INDEX
        (a as FeedbackRepositoryImpl).fetchData()
    }
}
