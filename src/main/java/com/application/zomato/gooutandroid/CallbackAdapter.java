package com.application.zomato.gooutandroid;

import android.view.View;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.zomato.android.zcommons.genericForm.BaseGenericFormViewModel;
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback;
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener;

/**
 * One adapter implements several unrelated callbacks. wrappedObject must have the type each method
 * casts to: d_2 for d, String for f, and BaseGenericFormViewModel for onClick.
 */
public final class CallbackAdapter implements com.facebook.applinks.b_2.a_2, FeatureManager.a_2,
        com.google.firebase.inject.a_2.a_3, ViewClickListener, OverlayCallback {

    public final Object wrappedObject;

    public CallbackAdapter(Object wrappedObject) {
        this.wrappedObject = wrappedObject;
    }

    @Override
    public final void d(com.google.firebase.inject.b_2 remoteConfigComponentProvider) {
        ((com.google.firebase.remoteconfig.interop.a_2) remoteConfigComponentProvider.get()).a((com.google.firebase.crashlytics.internal.d_2) this.wrappedObject);
        // Runs after the crashlytics object is registered with remote config.
        com.google.firebase.crashlytics.internal.f_2.b.a(3);
    }

    @Override
    public final void f(boolean enabled) {
        String reportName = (String) this.wrappedObject;
        FacebookException.a_2 companion = FacebookException.Companion;
        // Nothing is reported when the feature is disabled.
        if (enabled) {
            try {
                com.facebook.internal.instrument.errorreport.a_2 errorReport = new com.facebook.internal.instrument.errorreport.a_2(reportName);
                // The report is written only when both b and c are non-null; otherwise it is
                // dropped silently.
                if (errorReport.b != null && errorReport.c != null) {
                    com.facebook.internal.instrument.f_2.g(errorReport.a, errorReport.toString());
                }
            } catch (Exception e) {
                // failures while reporting are ignored
            }
        }
    }

    /**
     * A click on the bound view triggers a new fetch of the form data.
     */
    @Override
    public final void onClick(View view) {
        ((BaseGenericFormViewModel) this.wrappedObject).fetchFormData();
    }
}
