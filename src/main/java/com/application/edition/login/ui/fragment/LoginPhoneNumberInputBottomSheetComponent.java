/*
 * Hilt_LoginPhoneNumberInputBottomSheet calls this with itself once, on its first attach.
 */
package com.application.edition.login.ui.fragment;

public interface LoginPhoneNumberInputBottomSheetComponent {

    void injectLoginPhoneNumberInputBottomSheet(LoginPhoneNumberInputBottomSheet loginPhoneNumberInputBottomSheet);
}
