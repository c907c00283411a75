/*
 * Shows one delayed tooltip popup at a time for an activity. show first cancels any still-running
 * earlier job held in the shared tooltipJob. It then launches a coroutine on baseActivity's
 * lifecycle scope that waits and checks that the activity is resumed. Finally it builds and shows
 * the popup on the main thread, with the fade-and-pulse animator and a delegating listener.
 */
package com.zomato.android.zcommons.tooltip

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zomato.android.zcommons.aerobar.NoOpTooltipCallback
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.utils.TooltipPopup
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TooltipLauncher {
    var tooltipJob: Job? = null

    fun show(
        activity: FragmentActivity?,
        snippetId: String?,
        view: View?,
        container: ZTooltipDataContainer,
        interaction: NoOpTooltipCallback,
        baseActivity: BaseActivity?,
    ) {
        val tooltipAnimationProvider = TooltipAnimationProvider()

        // Nothing happens without tooltip data and an anchor view; a null baseActivity leaves
        // tooltipJob null and schedules nothing.
        if (container.tooltipData != null && view != null) {
            container.tooltipData?.let {
                if (tooltipJob?.isActive == true) {
                    tooltipJob?.cancel()
                }
                tooltipJob = baseActivity?.lifecycleScope?.launch(Dispatchers.IO + TooltipExceptionHandler(
                    CoroutineExceptionHandler.Key
                )) {
                    val config = container.config
                    // Waits config.delayInMillis, or 100 ms when the config or the value is null;
                    // the wait ends early if a later show or the destroyed lifecycle scope cancels
                    // the job.
                    delay(config?.delayInMillis ?: 100)
                    // Skipped unless the activity is resumed when the delay ends.
                    if (baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        withContext(Dispatchers.Main) {
                        val builder = TooltipPopup.TooltipPopupBuilder(WeakReference(activity), container, view)
                            builder.outsideTouchable = container.config?.dismissOnOutsideTouch ?: true
                            builder.tag = snippetId
                            builder.listener = TooltipInteractionDelegate(interaction, container)
                            val popup = builder.build()
                            val contentView: View? = popup?.popupWindow?.contentView
                            if (contentView != null) popup?.animator = tooltipAnimationProvider(contentView, container.config)
                            if (interaction.shouldDismiss()) {
                                popup?.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
