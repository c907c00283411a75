/*
 * Acts as a no-argument function whose result depends on mode. Modes 0 and 1 return Unit, and any
 * other mode returns the system ActivityManager looked up through the app context, or null.
 */
package com.application.zomato.eduikit.imagetext.type22;

import android.app.ActivityManager;

import com.zomato.commons.helpers.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityManagerProvider implements Function0 {
    public final int mode;

    public ActivityManagerProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:

                // ResourceUtils.appContext has to be set before this branch is invoked.
                Object service = ResourceUtils.appContext.getSystemService("activity");
                // A missing service, or one of another type, gives null rather than a failed cast.
                if (!(service instanceof ActivityManager)) {
                    service = null;
                }
                return (ActivityManager) service;

        }
    }
}
