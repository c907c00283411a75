package androidx.camera.camera2.internal

import android.os.SystemClock
import android.view.View
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.F
import androidx.core.view.WindowInsetsCompat
import com.application.edition.crystal.wallet.WalletVisibilityCallback
import com.quavaren.locationsearch.SearchLocationFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture as r
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.zomato.ui.atomiclib.data.interfaces.ClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * kind matters only for clicks: 7 runs target as a function, and any other value refreshes the
 * gift card view model.
 */
class y0(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : androidx.camera.core.impl.utils.futures.a_2,
    androidx.camera.core.impl.b0.a_2,
    CallbackToFutureAdapter.b_2<Any?>,
    com.google.android.gms.tasks.d_2,
    F,
    com.google.firebase.crashlytics.internal.breadcrumbs.b_2,
    OnCompleteListener<Any>,
    ClickListener {

    override fun a(handler: com.google.firebase.crashlytics.internal.breadcrumbs.a_2) {
        val crashlytics = target as com.google.firebase.crashlytics.a_2
        synchronized(crashlytics) {
            // Handlers registered while breadcrumbs are disabled are kept for later.
            if (crashlytics.b is DisabledBreadcrumbSource) {
                crashlytics.c.add(handler)
            }
            // The handler goes to the current source in both cases. Check, add and hand-off all
            // happen under one lock on crashlytics.
            crashlytics.b.a(handler)
        }
    }

    override fun apply(v: Void?): r<*> {
        val checker = q0()
        val pipeline = target as c0.g_2
        val executor = pipeline.c
        // The stored nanosecond constant is converted for the timed wrapper. For example,
        // 2,000,000,000 ns gives 2000 ms.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(c0.g_2.f)
        val listener = c0.f_2(checker)
        val control = pipeline.a
        // The listener is registered before its future is wrapped with the timeout.
        control.p(listener)
        val removal = Z(0, control, listener)
        val future = listener.b
        future.b.i(removal, control.c)
        return CallbackToFutureAdapter.a(androidx.camera.core.impl.utils.futures.j_2(future, executor, timeoutMillis))
    }

    override fun b(proxy: androidx.camera.core.impl.b0) {
        val control = target as A2
        // A null image is skipped. An IllegalStateException is caught here and not rethrown.
        try {
            val image = proxy.b()
            image?.let { control.b.b(it) }
        } catch (e: IllegalStateException) {
            e.message
            androidx.camera.core.Y.b("ZslControlImpl")
        }
    }

    override fun e(completer: CallbackToFutureAdapter.a_2<Any?>): Any {
        val observable = target as LiveDataObservable<*>
        // The fetch runs on another executor. The returned string labels the request with the
        // uptime at call time.
        androidx.camera.core.impl.utils.executor.a_2.d()
            .execute(androidx.camera.core.impl.e0(0, observable, completer))
        return "$observable [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun g(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        with(SearchLocationFragment.Companion) {
            val insets = compat.a.g(7)
            (target as SearchLocationFragment).binding?.let { binding ->
                binding.recyclerView.setPadding(
                    0,
                    0,
                    0,
                    insets.d,
                )
                // contentLayout takes its side and bottom padding from view rather than from
                // itself. Only its top comes from insets.b.
                binding.contentLayout.setPadding(
                    view.paddingLeft,
                    insets.b,
                    view.paddingRight,
                    view.paddingBottom,
                )
            }
            return compat
        }
    }

    override fun onClick(view: View?) {
        when (kind) {
            7 -> (target as Function0<*>).invoke()
            else -> (target as GiftCardCustomisationFragment).viewModel?.onRefresh(null)
        }
    }

    override fun onComplete(task: Task<Any>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onSuccess(result: Any?) {
        (target as WalletVisibilityCallback).invoke(result)
    }
}
