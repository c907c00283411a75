/*
 * Cancel listener that invokes the onCancel callback only under three conditions: the context
 * resolves to an activity that is neither finishing nor destroyed, the alert dialog is showing,
 * and its decor view is attached to a window. Whatever the outcome, it then clears the handler's
 * pending work.
 */
package com.zomato.ui.atomiclib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Context context;

    public final Handler handler;

    public final AlertDialog alertDialog;

    public final Function1 onCancel;

    public DialogCancelListener(Context context, Handler handler, AlertDialog alertDialog, Function1 function1) {
        this.context = context;
        this.handler = handler;
        this.alertDialog = alertDialog;
        this.onCancel = function1;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        Context context = this.context;
        // A context that does not resolve to an activity skips the callback but still reaches the
        // handler cleanup at the end.
        Activity a = ViewUtils2.getActivityFromContext(context);
        if (a != null) {
            boolean z = true;
            // A finishing or destroyed activity is treated the same as a missing one.
            if (a.isFinishing() || a.isDestroyed()) {
                z = false;
            }
            if (!z) {
                a = null;
            }
            if (a != null) {
                Dialog alertDialog = this.alertDialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    Window window = alertDialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null && decorView.isAttachedToWindow()) {
                            Function1 function1 = this.onCancel;
                            if (function1 != null) {
                                // The callback receives the DialogInterface passed to onCancel,
                                // not the stored alertDialog.
                                function1.invoke(dialog);
                            }
                        }
                    }
                }
            }
        }
        // Passing null removes every pending callback and message on this handler, including any
        // posted by other code sharing it.
        this.handler.removeCallbacksAndMessages(null);
    }
}
