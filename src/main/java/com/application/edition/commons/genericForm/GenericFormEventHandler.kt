package com.application.edition.commons.genericForm

import android.os.Bundle
import android.text.TextUtils
import com.application.zomato.eduikit.popup.PopupActionListener
import com.google.android.gms.measurement.internal.P
import com.google.android.gms.measurement.internal.d3
import com.google.android.gms.measurement.internal.o3
import com.google.android.gms.measurement.internal.t3
import com.google.android.gms.measurement.internal.x0
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Host must be a GenericFormListingFragment for popup callbacks and a d3 for b; the other type
 * throws on cast.
 */
class GenericFormEventHandler(private val host: Any) : PopupActionListener, t3 {
    // Popup type 1's primary button (PopupManager.onPrimaryAction hands it on as onFirstAction).
    override fun onFirstAction(data: ActionItemData) {
        (host as GenericFormListingFragment).actionHandler.performAction(data, null)
    }

    /**
     * Shown callbacks need no action; only clicks are forwarded. Type-2 buttons (second and fourth)
     * never reach this handler (it is given only to type-1 popups), and the plain close carries no
     * action to forward.
     */
    override fun onSecondAction(data: ActionItemData) {}
    // Popup type 1's secondary button (PopupManager.onSecondaryAction hands it on as onThirdAction).
    override fun onThirdAction(data: ActionItemData) {
        (host as GenericFormListingFragment).actionHandler.performAction(data, null)
    }

    override fun onFourthAction(data: ActionItemData) {}
    override fun onClose() {}
    // The popup's close/dismiss action (PopupDismissListener hands it on as onDismissAction).
    override fun onDismissAction(data: ActionItemData) {
        (host as GenericFormListingFragment).actionHandler.performAction(data, null)
    }

    override fun a() {}

    /**
     * With no app id the event is logged as a warning and dropped; otherwise it is queued as an o3
     * task on the h() executor.
     */
    override fun b(appId: String?, eventName: String?, bundle: Bundle?) {
        val measurement = host as d3
        if (TextUtils.isEmpty(appId)) {
            val measurementService: x0? = measurement.l
            if (measurementService != null) {
                val logger: P = measurementService.i
                // Called before using the logger, as the library pattern requires its
                // initialization check.
                x0.d(logger)
                logger.f.a(eventName, "AppId not known when logging event")
                // If the service is null, the event is silently dropped.
                return
            }
        } else {
            measurement.h().y(o3(this, appId, eventName, bundle))
        }
    }
}
