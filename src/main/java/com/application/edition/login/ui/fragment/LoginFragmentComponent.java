/*
 * Hilt_LoginFragment hands itself to this method once, on its first onAttach.
 */
package com.application.edition.login.ui.fragment;

public interface LoginFragmentComponent {

    void injectLoginFragment(LoginFragment loginFragment);
}
