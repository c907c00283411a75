/*
 * Runnable that reads host.d and, if it is present, calls its V0 with the c, a and b fields of
 * text, or 0L and two nulls when text is null, plus the package name from host.a. It then calls
 * host.H(). A null host.d or a RemoteException is logged and stops the run.
 */
package com.application.zomato.eduikit.chat

import android.os.RemoteException
import com.google.android.gms.measurement.internal.D
import com.google.android.gms.measurement.internal.Z1
import com.google.android.gms.measurement.internal.h2
import com.google.android.gms.measurement.internal.x0

class NotificationSettingViewModel(private val host: h2, private val text: Z1?) : Runnable {
    override fun run() {
        val service: D? = host.d
        if (service == null) {
            host.zzj().f.b("Failed to send current screen to service")
            return
        }
        try {
            // The cast of host.a to x0 throws ClassCastException for any other type, and only
            // RemoteException is caught here.
            this.text?.let { service.V0(it.c, it.a, it.b, (host.a as x0).a.packageName) }
                ?: service.V0(0L, null, null, (host.a as x0).a.packageName)
            // Runs only after V0 has returned without throwing.
            host.H()
        } catch (e: RemoteException) {
            host.zzj().f.a(e, "Failed to send current screen to the service")
        }
    }
}
