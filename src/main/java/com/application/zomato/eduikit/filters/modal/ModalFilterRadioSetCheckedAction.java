/*
 * A deferred action that makes a modal filter radio view's button show the selection stored in its
 * data, treating null data as unselected. The button is fetched when invoke runs, and nothing
 * happens when the view has no button.
 */
package com.application.zomato.eduikit.filters.modal;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalFilterRadioSetCheckedAction implements Function0 {
    public final /* synthetic */ ModalFilterRadioView radioView;
    public final /* synthetic */ ModalFilterRadioData radioData;

    public ModalFilterRadioSetCheckedAction(ModalFilterRadioView modalFilterRadioView, ModalFilterRadioData modalFilterRadioData) {
        this.radioView = modalFilterRadioView;
        this.radioData = modalFilterRadioData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CompoundButton compoundButton = this.radioView.getRadioButton();
        if (compoundButton != null) {
            ModalFilterRadioData modalFilterRadioData = this.radioData;
            // setChecked notifies any OnCheckedChangeListener on the button when the state
            // actually changes.
            compoundButton.setChecked(modalFilterRadioData != null ? modalFilterRadioData.isSelected() : false);
        }
        return Unit.INSTANCE;
    }
}
