/*
 * Callback invoked with the GenericFormBottomSheet on which a form action occurred.
 */
package com.application.edition.commons.bottomsheet.form;

public interface FormSheetCallback {
    void onFormSheetAction(GenericFormBottomSheet genericFormBottomSheet);
}
