/*
 * Handles primary, secondary and tertiary button taps on an alert dialog, and all three run the
 * same guarded sequence. A tap acts only when the context yields an activity that is neither
 * finishing nor destroyed, the dialog is showing, and its decor view is attached to a window. It
 * then tells onDismissing that a button caused the close, passes the button data on, dismisses the
 * dialog, and records a page_dismiss event when tracking is available.
 */
package com.zomato.ui.atomiclib.utils

import android.app.AlertDialog
import android.content.Context
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.ItemCommunicator

/**
 * onDismissing is optional and receives true on every handled tap, onButtonClick is required, and
 * alertData may be null because it is only forwarded to tracking.
 */
class AlertDialogButtonListener(
    private val context: Context,
    private val dialog: AlertDialog,
    private val onDismissing: ((Boolean) -> Unit)?,
    private val onButtonClick: ((ButtonData) -> Unit),
    private val alertData: AlertData?
) : ItemCommunicator {
    override fun onPrimaryButtonClick(data: ButtonData) {
        // The let yields the activity only while it is alive, so a tap that arrives after the
        // screen has begun closing does nothing.
        if (context.getActivity()?.let { proxyActivity ->
                if (!proxyActivity.isFinishing and !proxyActivity.isDestroyed) {
                    proxyActivity
                } else {
                    null
                }
            } != null) {
            if (dialog.isShowing) {
                // Both checks must pass. After dismiss, isShowing is false, so a repeated tap on
                // the same showing is ignored.
                if (dialog.window?.decorView?.isAttachedToWindow == true) {
                    // onDismissing runs before onButtonClick and before dismiss() is called, so it
                    // learns that the close was button-driven before the dialog goes away.
                    onDismissing?.invoke(true)
                    onButtonClick(data)
                    dialog.dismiss()
                    // Tracking needs both a config and a logger. If either is null, the tap is
                    // still handled but no event is sent.
                    AtomicInitConfig.config?.takeIf { it -> AtomicContextHolder.logger != null }?.let { config ->
                        TrackingProvider.trackEvent(
                            config,
                            alertData,
                            "page_dismiss"
                        )
                    }
                }
            }
        }
    }

    /**
     * Same guards and call order as the primary handler, and only the ItemCommunicator entry point
     * differs.
     */
    override fun onSecondaryButtonClick(data: ButtonData) {
        if (context.getActivity()?.let { proxyActivity ->
                if (!proxyActivity.isFinishing and !proxyActivity.isDestroyed) {
                    proxyActivity
                } else {
                    null
                }
            } != null) {
            if (dialog.isShowing) {
                if (dialog.window?.decorView?.isAttachedToWindow == true) {
                    onDismissing?.invoke(true)
                    onButtonClick(data)
                    dialog.dismiss()

                    AtomicInitConfig.config?.takeIf { it -> AtomicContextHolder.logger != null }?.let { config ->
                        TrackingProvider.trackEvent(
                            config,
                            alertData,
                            "page_dismiss"
                        )
                    }
                }
            }

        }

    }

    /**
     * Same guards and call order as the primary handler, for the third button.
     */
    override fun onTertiaryButtonClick(data: ButtonData) {
        if (context.getActivity()?.let { proxyActivity ->
                if (!proxyActivity.isFinishing and !proxyActivity.isDestroyed) {
                    proxyActivity
                } else {
                    null
                }
            } != null) {
            if (dialog.isShowing) {
                if (dialog.window?.decorView?.isAttachedToWindow == true) {
                    onDismissing?.invoke(true)
                    onButtonClick(data)
                    dialog.dismiss()

                    AtomicInitConfig.config?.takeIf { it -> AtomicContextHolder.logger != null }?.let { config ->
                        TrackingProvider.trackEvent(
                            config,
                            alertData,
                            "page_dismiss"
                        )
                    }
                }
            }
        }
    }
}
