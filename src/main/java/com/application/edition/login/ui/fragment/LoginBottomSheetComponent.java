/*
 * Hilt_LoginBottomSheetFragment passes itself to this method on its first attach.
 */
package com.application.edition.login.ui.fragment;

public interface LoginBottomSheetComponent {

    void injectLoginBottomSheetFragment(LoginBottomSheetFragment loginBottomSheetFragment);
}
