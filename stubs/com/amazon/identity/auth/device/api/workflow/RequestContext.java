// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// Ties a sign-in to the activity that started it: its listeners get the outcome, on the main thread,
// once the activity has resumed.
package com.amazon.identity.auth.device.api.workflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;

import java.util.ArrayList;
import java.util.List;

public final class RequestContext {
    private final Activity activity;
    private final Intent intent;
    private final CustomTabsIntent customTabsIntent;
    private final List<AuthorizeListener> listeners = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RequestContext(Activity activity, Intent intent, CustomTabsIntent customTabsIntent) {
        this.activity = activity;
        this.intent = intent;
        this.customTabsIntent = customTabsIntent;
    }

    public static RequestContext create(Activity activity, Intent intent, CustomTabsIntent customTabsIntent) {
        return new RequestContext(activity, intent, customTabsIntent);
    }

    public Activity getActivity() {
        return activity;
    }

    public synchronized void registerListener(AuthorizeListener listener) {
        listeners.add(listener);
    }

    /** Delivers outcomes that arrived while the activity was away. */
    public void onResume() {
        List<Runnable> ready;
        synchronized (this) {
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : ready) {
            handler.post(r);
        }
    }

    public synchronized void deliverSuccess(AuthorizeResult result) {
        for (AuthorizeListener listener : listeners) {
            pending.add(() -> listener.onSuccess(result));
        }
    }

    public synchronized void deliverCancel(AuthCancellation cancellation) {
        for (AuthorizeListener listener : listeners) {
            pending.add(() -> listener.onCancel(cancellation));
        }
    }
}
