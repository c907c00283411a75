/*
 * One class serves three callback roles through two untyped fields, and the constructor decides
 * which role is valid. As a listener event, it forwards an event time and a payload to b_2.b. As a
 * Firebase component factory, it builds a platforminfo.a_2 from the string in field a and a value
 * computed from the container's Context. As an install referrer success callback, it copies the
 * referrer string and timestamps into CleverTap metadata, then logs them.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.CoreMetaData;

public final class I implements androidx.media3.common.util.ListenerSet.Event, com.clevertap.android.sdk.task.e_2,
        com.google.firebase.components.ComponentFactory {
    public final Object a;
    public final Object b;

    public I(b_2.a_2 eventTime, Object obj, long extra) {
        this.a = eventTime;
        this.b = obj;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        Context context = container.get(Context.class);
        return new com.google.firebase.platforminfo.a_2((String) this.a, ((com.google.firebase.platforminfo.e_2.a_2) this.b).c(context));
    }

    @Override
    public void invoke(Object obj) {
        ((b_2) obj).b((b_2.a_2) this.a, this.b);
    }

    @Override
    public void onSuccess(Object obj) {
        ReferrerDetails referrerDetails = (ReferrerDetails) obj;
        com.clevertap.android.sdk.c_2 provider = (com.clevertap.android.sdk.c_2) this.a;
        com.clevertap.android.sdk.a_2 target = provider.b;
        CoreMetaData coreMetaData = target.e;
        // A NullPointerException at any step aborts the rest of the update. The catch ends the
        // referrer client connection and clears flag h, so h stays true only when every step in
        // the try completes.
        try {
            final String installReferrer = referrerDetails.getInstallReferrer();
            coreMetaData.o = referrerDetails.getReferrerClickTimestampSeconds();
            coreMetaData.a = referrerDetails.getInstallBeginTimestampSeconds();
            target.a.l(installReferrer);
            coreMetaData.h = true;
            final CleverTapInstanceConfig cleverTapInstanceConfig = target.c;
            cleverTapInstanceConfig.c().getClass();
            com.clevertap.android.sdk.b0.f("Install Referrer data set [Referrer URL-" + installReferrer + "]");
        } catch (NullPointerException e) {
            final CleverTapInstanceConfig cleverTapInstanceConfig2 = target.c;
            cleverTapInstanceConfig2.c().getClass();
            com.clevertap.android.sdk.b0.f("Install referrer client null pointer exception caused by Google Play Install Referrer library - " + e.getMessage());
            ((InstallReferrerClient) this.b).endConnection();
            target.e.h = false;
        }
    }

    /**
     * Used for the factory and referrer roles, where fields a and b hold types other than an event
     * time.
     */
    public I(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }
}
