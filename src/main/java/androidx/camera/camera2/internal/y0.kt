/*
 * Lets one target serve as a Play services success or completion listener, a Crashlytics
 * breadcrumb source, an insets listener or a click listener, casting target in each method to the
 * type that callback needs. Only onClick reads kind: 7 invokes target as a no-argument function
 * and any other value refreshes the gift card view model. The insets callback pads the location
 * search views and returns the insets unchanged. Completion cancels a scheduled future, and
 * success forwards the result to a wallet visibility callback.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.crystal.wallet.WalletVisibilityCallback
import com.quavaren.locationsearch.SearchLocationFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zomato.ui.atomiclib.data.interfaces.ClickCallback
import com.zomato.ui.atomiclib.data.interfaces.ClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import java.util.concurrent.ScheduledFuture

class y0(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : com.google.android.gms.tasks.OnSuccessListener<Any?>,
    OnApplyWindowInsetsListener,
    com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource,
    OnCompleteListener<Any>,
    ClickListener,
    ClickCallback {

    override fun registerBreadcrumbHandler(handler: com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler?) {
        // The proxy's deferred source keeps handlers registered while breadcrumbs are disabled
        // for later, and hands each one to the current source, all under one lock.
        (target as com.google.firebase.crashlytics.AnalyticsDeferredProxy).deferredBreadcrumbSource
            .registerBreadcrumbHandler(handler)
    }

    /**
     * A null binding skips both padding updates, and the insets are still returned.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        with(SearchLocationFragment.Companion) {
            val insets = compat.getInsets(7)
            (target as SearchLocationFragment).binding?.let { binding ->
                binding.recyclerView.setPadding(
                    0,
                    0,
                    0,
                    insets.bottom,
                )
                // contentLayout takes its side and bottom padding from view rather than from
                // itself. Only its top comes from insets.top.
                binding.contentLayout.setPadding(
                    view.paddingLeft,
                    insets.top,
                    view.paddingRight,
                    view.paddingBottom,
                )
            }
            return compat
        }
    }

    override fun onClick(view: View?) {
        when (kind) {
            // The function's return value is discarded.
            7 -> (target as Function0<*>).invoke()
            else -> (target as GiftCardCustomisationFragment).viewModel?.onRefresh(null)
        }
    }

    /**
     * The future is cancelled whether the task succeeded or failed. Passing false lets a run that
     * has already started finish without being interrupted.
     */
    override fun onComplete(task: Task<Any>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The success result is handed on unchanged, including null.
     */
    override fun onSuccess(result: Any?) {
        (target as WalletVisibilityCallback).invoke(result)
    }
}
