/*
 * Adapts one target object to three callback interfaces, casting target to whatever the called
 * method expects. A click refetches filter page data, a route-change callback is forwarded to the
 * service's g.g, and an insets callback pads the views of one of two fragments. Only
 * onApplyWindowInsets reads kind: 2 selects the cart fragment and any other value selects the
 * login fragment. Each insets branch pads views for the system bars and then returns the insets
 * object it was given.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderService
import androidx.mediarouter.media.q
import com.application.edition.cart.base.GenericCartFragment
import com.application.edition.commons.DTBottomSheetContainer
import com.application.edition.login.ui.fragment.LoginFragment
import com.zomato.android.zcommons.v2_filters.viewmodel.V2FiltersBottomSheetViewModelImpl
import com.zomato.ui.atomiclib.data.interfaces.ClickListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.setMarginsMasked
import ticketnew.android.ui.R

class x(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : MediaRouteProvider.DynamicGroupRouteController.c_2,
    OnApplyWindowInsetsListener,
    ClickListener {

    override fun onClick(view: View) {
        with(V2FiltersBottomSheetViewModelImpl.Companion) {
            val viewModel = target as V2FiltersBottomSheetViewModelImpl
            // The view model supplies its own clear-button action data, and that data is passed
            // back into its fetch.
            viewModel.fetchPageData(viewModel.getClearButtonActionData())
        }
    }

    override fun a(
        controller: MediaRouteProvider.DynamicGroupRouteController,
        routeDescriptor: q,
        routes: ArrayList<*>,
    ) {
        (target as MediaRouteProviderService.b_2).g.g(controller, routeDescriptor, routes)
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        2 -> {
            with(GenericCartFragment.Companion) {
                val insets = compat.getInsets(7)
                (target as GenericCartFragment).apply {
                    // The toolbar gets top padding only when the parent fragment is not a
                    // DTBottomSheetContainer. A null header binding or toolbar container skips
                    // this step without error.
                    if (parentFragment !is DTBottomSheetContainer) headerBinding?.toolbarContainer?.setPadding(
                        0,
                        insets.top,
                        0,
                        0,
                    )
                    // The bottom container always gets the bottom inset, whatever the parent
                    // fragment is.
                    bottomContainer?.setPadding(0, 0, 0, insets.bottom)
                }
                // The insets are returned unconsumed, so child views still receive them.
                compat
            }
        }

        else -> {
            with(LoginFragment.Companion) {
                val insets = compat.getInsets(7)
                val fragment = target as LoginFragment
                (fragment.binding?.errorText)
                    .setMarginsMasked(top = insets.top + AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_16))
                // With a null binding the root padding is skipped, and the insets are still
                // returned.
                fragment.binding?.root
                    ?.setPadding(0, 0, 0, insets.bottom)
                compat
            }
        }
    }
}
