/*
 * Runs one of two deferred jobs chosen by kind, casting first and second to the types that job
 * needs. Kind 0 fetches stored device details for an Activity through PaymentMetaDataManager; any
 * other kind saves remote-config fetch settings.
 */
package com.amazon.android.apay.commonlibrary.commonlib.manager;

import android.app.Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.e_2;
import com.google.firebase.remoteconfig.internal.l_2;

import java.util.concurrent.Callable;

 public final class CallableTask implements Callable {
        public final int kind;
        public final Object first;
        public final Object second;


        public CallableTask(int kind, Object first, Object second)
        {
            this.kind = kind;
            this.first = first;
            this.second = second;
        }
    @Override
    public final Object call() {
        // Only 0 has its own case; every other value takes the default branch.
        switch (this.kind) {
            case 0:
                return ((PaymentMetaDataManager) this.first).getStoredDeviceDetails((Activity) this.second);
            default:
                e_2 remoteConfig = (e_2) first;
                FirebaseRemoteConfigSettings settings = (FirebaseRemoteConfigSettings) second;
                l_2 metadataStore = remoteConfig.h;
                // The write holds this lock and uses commit, so both keys are saved together
                // before call returns. The timeout is always stored as 60 seconds, whatever the
                // settings hold.
                synchronized (metadataStore.b) {
                    metadataStore.a.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
                }
                return null;
        }
    }
}
