/*
 * Adapts a form view model, held as a plain Object, to the click and overlay callback interfaces;
 * a click fetches the form data again.
 */
package com.application.zomato.gooutandroid;

import android.view.View;

import com.zomato.android.zcommons.genericForm.BaseGenericFormViewModel;
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback;
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener;

public final class CallbackAdapter implements ViewClickListener, OverlayCallback {

    public final Object wrappedObject;

    public CallbackAdapter(Object wrappedObject) {
        this.wrappedObject = wrappedObject;
    }

    /**
     * If the wrapped object is not a BaseGenericFormViewModel, the cast throws ClassCastException
     * on click.
     */
    @Override
    public final void onClick(View view) {
        ((BaseGenericFormViewModel) this.wrappedObject).fetchFormData();
    }
}
