/*
 * Runs one of three unrelated deferred actions on a target object, with the action chosen by an
 * integer id fixed at construction.
 */
package com.amazon.identity.auth.apay.activity;

import android.app.Activity;

import androidx.camera.video.internal.audio.w;

import com.amazon.identity.auth.device.authorization.ServiceConnectionState;
import com.amazon.identity.auth.device.authorization.ThirdPartyAuthorizationHelper;
import com.google.android.gms.maps.model.Marker;
import com.zomato.dining.maps.view.DiningMapsFragment;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder;

public final class DelayedActionRunnable implements Runnable {
    /**
     * 0 treats the target as an AuthActivity, 1 as a DiningMapsFragment, and any other value as a
     * ResCardV2Type16Holder; a mismatched target throws ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public DelayedActionRunnable(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                // Acts only while the activity is not finishing and the service connection state
                // is still UNINITIATED.
                if (((AuthActivity) obj).isFinishing() || ThirdPartyAuthorizationHelper.serviceStatus != ServiceConnectionState.UNINITIATED) {
                    return;
                }
                AuthActivity authActivity = (AuthActivity) obj;
                // Marks the request cancelled before posting work to the UI thread, so later
                // listener callbacks only log.
                authActivity.authRequest.cancelled = true;
                authActivity.runOnUiThread(new w(authActivity, 1));
                return;
            case 1:
                DiningMapsFragment fragment = (DiningMapsFragment) obj;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    boolean notFinishing = !activity.isFinishing();
                    // The marker is removed only when the host activity is neither destroyed nor
                    // finishing; a detached fragment does nothing.
                    if ((!(!activity.isDestroyed() & notFinishing) ? null : activity) != null) {
                        Marker marker = fragment.getLastMarker();
                        if (marker != null) {
                            marker.remove();
                        }
                    }
                }
                return;
            default:
                ResCardV2Type16Holder.runPendingAction((ResCardV2Type16Holder) obj);
                return;
        }
    }
}
