/*
 * Declares no methods; Hilt_CountrySelectorFragment casts its component to this type on attach.
 */
package com.application.edition.login.ui.fragment;

public interface CountrySelectorFragmentComponent {
}
