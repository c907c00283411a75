/*
 * One class serves three callback interfaces, and each casts owner to a different type. As a
 * media3 Consumer it appends each CuesWithTiming to an ImmutableList.Builder. As a click listener
 * it asks a ZWalletDashboardFragment's view model for a normal fetch. As an insets listener it
 * lays out a GenericDetailsFragment or a WebViewFragment, chosen by kind. An instance works only
 * through the interface its owner matches; any other call fails at its cast.
 */
package androidx.camera.video.internal.encoder

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.common.collect.ImmutableList
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment

class D(val owner: Any?, val kind: Int) :
    androidx.media3.common.util.Consumer<Any?>,
    OnApplyWindowInsetsListener,
    ViewClickListener {

    // Adds each received element to the list builder
    override fun accept(p1: Any) {
        val element = p1 as androidx.media3.extractor.text.CuesWithTiming
        val builder = owner as ImmutableList.Builder<Any>
        builder.add(element)
    }

    override fun onClick(v: View?) {
        val self = owner as ZWalletDashboardFragment
        // With a null viewModel the click does nothing.
        self.viewModel?.fetchData(RequestType.NORMAL, null)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only kind 3 selects the details-fragment layout; every other value treats owner as a
        // WebViewFragment.
        when (kind) {
            3 -> {
                val imeSystemBarsInsets = insets.getInsets(7)
                val self = owner as GenericDetailsFragment
                val rootBinding = self.rootBinding
                // The toolbar container gets the whole insets object, not just the mask-7 part.
                rootBinding?.let {
                    it.toolbarContainer.onApplyWindowInsets(insets)
                }
                val binding = self.binding
                binding?.let {
                    // Only the bottom edge of the mask-7 insets is applied to the linear
                    // container's spacing; a null binding skips this step.
                    ViewUtils2.updateSpacing(7, it.linearContainer, null, imeSystemBarsInsets.bottom)
                }
                return insets
            }
            else -> {
                val impl = insets
                val systemBarsInsets = impl.getInsets(7)
                val self = owner as WebViewFragment
                // Both edges are stored on the view model even when binding is null and no padding
                // is applied.
                self.viewModel.topInset = systemBarsInsets.top
                self.viewModel.bottomInset = systemBarsInsets.bottom
                val imeInsets = impl.getInsets(8)
                val binding = self.binding
                if (binding != null) {
                    val rootView = binding.rootView
                    // Left, top and right padding are reset to 0, and only the bottom comes from
                    // the mask-8 insets, so a bottom of 600 gives padding (0, 0, 0, 600). The same
                    // insets object is then returned unchanged.
                    rootView?.setPadding(0, 0, 0, imeInsets.bottom)
                }
                return insets
            }
        }
    }
}
