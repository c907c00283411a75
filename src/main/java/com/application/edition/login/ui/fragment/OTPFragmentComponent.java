/*
 * No methods; Hilt_OTPFragment only casts its component to this type when attaching.
 */
package com.application.edition.login.ui.fragment;

public interface OTPFragmentComponent {
}
