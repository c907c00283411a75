/*
 * Implements four unrelated callbacks, each casting a to its own type. Web dialog completion
 * returns the bundle to the host activity and finishes it. The insets listener pads a bottom
 * sheet's list and empty view by the bottom inset, the player event hands a to listeners as new
 * audio attributes, and retry reloads a dining search view model's initial data.
 */
package androidx.camera.camera2.internal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheet
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import ticketnew.android.ui.R

/**
 * Shared callback whose behaviour depends on which interface [a] is used through.
 */
class a0(@JvmField val a: Any?) : androidx.media3.common.util.ListenerSet.Event<Player.Listener>,
    OnApplyWindowInsetsListener, WebDialog.OnCompleteListener, BaseNitroOverlay.RetryListener<NitroOverlayData> {

    override fun onComplete(bundle: Bundle?, facebookException: FacebookException?) {
        val facebookDialogFragment = a as FacebookDialogFragment
        val activity = facebookDialogFragment.activity
        // Nothing happens once the fragment has no activity.
        if (activity != null) {
            val intent = Intent()
            // A null bundle becomes an empty one, and the result is set the same way whether or
            // not an exception was passed.
            intent.putExtras(bundle ?: Bundle())
            activity.setResult(-1, intent)
            activity.finish()
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsetsCompat.getInsets(7)
        val bottomSheet = a as DTCollectionsBottomSheet
        val recyclerView: View = bottomSheet.binding.recyclerView
        val bottomInset = insets.bottom
        // The list gets the base spacing plus the bottom inset, e.g. 16 + 48 = 64 px, while the
        // empty view gets the inset alone. In both, the left, top and right paddings are set to 0.
        recyclerView.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) + bottomInset)
        bottomSheet.binding.noContentView.setPadding(0, 0, 0, insets.bottom)
        // Returning the insets unchanged leaves them unconsumed for other listeners.
        return windowInsetsCompat
    }

    override fun invoke(listener: Player.Listener) {
        listener.onAudioAttributesChanged(a as AudioAttributes)
    }

    override fun onRetryClicked() {
        (a as DiningSearchV14Fragment).viewModel.getInitialData()
    }
}
