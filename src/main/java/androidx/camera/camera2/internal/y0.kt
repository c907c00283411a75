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
import com.zomato.ui.atomiclib.data.interfaces.ClickCallback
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
) : androidx.camera.core.impl.utils.futures.AsyncFunction<Void?, Any?>,
    androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    com.google.android.gms.tasks.OnSuccessListener<Any?>,
    F,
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

    override fun apply(v: Void?): r<Any?> {
        val checker = q0()
        val pipeline = target as c0.g_2
        val executor = pipeline.c
        // The stored nanosecond constant is converted for the timed wrapper. For example,
        // 2,000,000,000 ns gives 2000 ms.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(c0.g_2.f)
        val listener = Camera2CapturePipeline.ResultListener(checker)
        val control = pipeline.a
        // The listener is registered before its future is wrapped with the timeout.
        control.addCaptureResultListener(listener)
        val removal = Runnable { control.removeCaptureResultListener(listener) }
        val future = listener.future
        future.addListener(removal, control.mExecutor)
        return androidx.camera.core.impl.utils.futures.Futures.makeTimeoutFuture(timeoutMillis, executor, future) as r<Any?>
    }

    override fun onImageAvailable(proxy: androidx.camera.core.impl.ImageReaderProxy) {
        val control = target as A2
        // A null image is skipped. An IllegalStateException is caught here and not rethrown.
        try {
            val image = proxy.acquireLatestImage()
            image?.let { control.b.b(it) }
        } catch (e: IllegalStateException) {
            e.message
            androidx.camera.core.Y.b("ZslControlImpl")
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val observable = target as LiveDataObservable<*>
        // The fetch runs on another executor. The returned string labels the request with the
        // uptime at call time.
        androidx.camera.core.impl.utils.executor.a_2.d()
            .execute(androidx.camera.core.impl.e0(0, observable, completer))
        return "$observable [fetch@${SystemClock.uptimeMillis()}]"
    }

    override fun g(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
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
