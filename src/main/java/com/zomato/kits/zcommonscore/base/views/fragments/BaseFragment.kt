package com.zomato.kits.zcommonscore.base.views.fragments

import android.content.Context
import android.view.View

import androidx.annotation.Dimension
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.kits.zcommonscore.base.delegates.ScreenPerfMonitor
import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback
import com.zomato.kits.zcommonscore.base.interfaces.BackPressPropagator
import com.zomato.kits.zcommonscore.base.interfaces.FlagProvider
import com.zomato.kits.zcommonscore.base.interfaces.NavigationBarStyleable
import com.zomato.kits.zcommonscore.base.interfaces.ServiceLocator
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.InsetsProvider.InsetsHelper

import java.util.ArrayList

/**
 * Interfaces are used to inject callbacks and features from an ancestor up non-linear paths.
 *
 * This class can be extended by any fragment which wants to receive such interface callbacks.
 */
abstract class BaseFragment : Fragment(), ServiceLocator, InsetsProvider {
    private val screenPerfMonitor = ScreenPerfMonitor()
    /**
     * Built from the runtime class, so every subclass reports its own name, and an empty string
     * when there is no canonical name.
     */
    private val screenName = this::class.java.canonicalName.orEmpty()

    /**
     * Computes the insets to apply from the raw window insets.
     *
     * @param insetsCompat The raw WindowInsets from the system.
     * @return The insets to apply.
     */
    final override fun computeInsets(insetsCompat: WindowInsetsCompat): Insets =
        InsetsHelper.getSystemBarInsets(insetsCompat)

    /**
     * Apply the computed insets.
     *
     * @param container The container view that will be padded with the insets.
     * @param topView The view anchored to the top.
     * @param bottomView The view anchored to the bottom.
     * @param sides The sides to apply insets to.
     * @param bottomMargin Extra bottom margin.
     * @param onInsetsApplied Optional callback invoked after the insets are applied.
     */
    final override fun applyInsets(
        container: View?,
        topView: View?,
        bottomView: View?,
        sides: Int,
        @Dimension bottomMargin: Int,
        onInsetsApplied: ((WindowInsetsCompat) -> Unit)?,
    ) {
        InsetsHelper.setInsetsListener(
            this,
            container,
            topView,
            bottomView,
            sides,
            bottomMargin,
            onInsetsApplied,
        )
    }

    final override fun <T : Any> getService(clazz: Class<T>): T? {
        return findHostOf(clazz)
    }

    /**
     * Looks up the parent fragment first, then the context; returns null when neither one is a
     * ServiceLocator.
     */
    fun <T : Any> findHostOf(clazz: Class<T>): T? =
        ((parentFragment ?: context) as? ServiceLocator)?.getService(clazz)

    open fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.WHITE
    }

    /** The callback last handed to the activity, so a null call can take it off again. */
    private var backPressCallback: BackPressCallback? = null

    /**
     * Hands [callback] to the hosting [BaseCommonsActivity]; a null callback takes the one handed
     * over earlier off the activity.
     */
    protected fun setBackPressPropagator(callback: BackPressCallback?) {
        if (callback == null) {
            val isHostedInCommonsActivity = activity is BaseCommonsActivity
            if (isHostedInCommonsActivity) backPressCallback?.let { (activity as BaseCommonsActivity).removeLayoutListener(it) }
            backPressCallback = null
            return
        }
        backPressCallback = callback
        (activity as? BaseCommonsActivity)?.addLayoutListener(callback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only FlagProvider fragments check that their host can propagate back presses. The
        // message is built only when a communicator is registered, and it is never reported or
        // thrown.
        if (this is FlagProvider) {
            val parentName =
                (parentFragment ?: context).javaClass.simpleName
            val injectorName = javaClass.simpleName
            if ((parentFragment ?: context) !is BackPressPropagator) {
                CoreConfigsRegistry.communicator?.let {
                    val exception = Throwable(
                        "Parent $parentName of $injectorName should be a "
                            + BackPressPropagator::class.java.simpleName
                    )
                }
            }
        }
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName,
            UI_TYPE.FRAGMENT,
            UI_EVENT_TYPE.ATTACHED
        )
    }

    override fun onDestroyView() {
        // Passes null, which takes this fragment's callback off the activity.
        setBackPressPropagator(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        screenPerfMonitor.resetStats()
        // Unlike the bottom sheet, DETACHED is reported after super.onDetach().
        super.onDetach()
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName,
            UI_TYPE.FRAGMENT,
            UI_EVENT_TYPE.DETACHED
        )
    }

    override fun onPause() {
        super.onPause()
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName,
            UI_TYPE.FRAGMENT,
            UI_EVENT_TYPE.PAUSED
        )
    }

    override fun onResume() {
        super.onResume()
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName,
            UI_TYPE.FRAGMENT,
            UI_EVENT_TYPE.RESUMED
        )
    }

    /**
     * This is driven by the deprecated visibility hint, so the bar is styled only when a pager or
     * host calls it with true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val navigationBarConfig = this.getNavigationBarConfig()
            // Only a host that exposes NavigationBarStyleable through getService gets the config;
            // when none is found the call does nothing.
            findHostOf(NavigationBarStyleable::class.java)?.also {
                it.applyNavigationBarConfig(navigationBarConfig)
            }
        }
    }

    companion object {

        /**
         * JvmStatic lets Java call this directly without the Companion reference. Null entries in
         * the list are skipped.
         */
        @JvmStatic
        fun applyFitsSystemWindows(viewsInSystemBarsRegion: ArrayList<View?>) {
            // Views are only made to fit system windows when no logger is registered
            if (AtomicContextHolder.getLogger() == null) {
                viewsInSystemBarsRegion.forEach {
                    it?.fitsSystemWindows = true
                }
            }
        }
    }
}
