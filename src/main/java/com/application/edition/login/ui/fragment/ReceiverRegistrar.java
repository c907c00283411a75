/*
 * Static helper that passes a receiver and filter to ContextWrapper.registerReceiver with a fixed
 * flags value; onReceive then runs on the main thread.
 */
package com.application.edition.login.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.ContextWrapper;
import android.content.IntentFilter;

public final class ReceiverRegistrar {

    // Flag 2 is Context.RECEIVER_EXPORTED.
    public static void registerReceiver(ContextWrapper wrapper, BroadcastReceiver receiver, IntentFilter filter) {
        wrapper.registerReceiver(receiver, filter, 2);
    }
}
