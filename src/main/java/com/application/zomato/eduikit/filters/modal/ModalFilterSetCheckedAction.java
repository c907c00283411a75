/*
 * A deferred action that sets a modal filter radio view's button to a checked state fixed when the
 * action was created. The button is fetched at invoke time and skipped when absent.
 */
package com.application.zomato.eduikit.filters.modal;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalFilterSetCheckedAction implements Function0 {
    public final /* synthetic */ ModalFilterRadioView radioView;
    public final /* synthetic */ boolean checked;

    public ModalFilterSetCheckedAction(ModalFilterRadioView modalFilterRadioView, boolean z) {
        this.radioView = modalFilterRadioView;
        this.checked = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CompoundButton compoundButton = this.radioView.getRadioButton();
        if (compoundButton != null) {
            // As with any CompoundButton, a real change of state here reaches the button's
            // OnCheckedChangeListener, if one is set.
            compoundButton.setChecked(this.checked);
        }
        return Unit.INSTANCE;
    }
}
