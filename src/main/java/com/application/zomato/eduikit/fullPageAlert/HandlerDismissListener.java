/*
 * On dialog dismissal, drops all pending callbacks and messages from the stored Handler, so
 * delayed work posted there never runs after dismissal.
 */
package com.application.zomato.eduikit.fullPageAlert;

import android.content.DialogInterface;
import android.os.Handler;

public final class HandlerDismissListener implements DialogInterface.OnDismissListener {

    public final Handler handler;

    public HandlerDismissListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.handler.removeCallbacksAndMessages(null);
    }
}
