/*
 * Forwards a confirmed date-picker choice: when the picker's positive button is clicked, the
 * selection object is passed unchanged to the captured dispatcher.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickerConfirmListener implements MaterialPickerOnPositiveButtonClickListener {
    public final /* synthetic */ ActionDispatcher dispatcher;

    public /* synthetic */ DatePickerConfirmListener(ActionDispatcher actionDispatcher) {
        this.dispatcher = actionDispatcher;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object selection) {
        int i = TextFieldSnippetView.DEFAULT_FLAGS;
        // The selection is neither cast nor checked here; its type is whatever the registering
        // picker produces.
        this.dispatcher.invoke(selection);
    }
}
