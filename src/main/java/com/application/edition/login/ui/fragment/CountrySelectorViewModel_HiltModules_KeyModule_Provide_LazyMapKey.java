/*
 * Carries only the constant KEY_MARKER, zero; it has no methods.
 */
package com.application.edition.login.ui.fragment;

public final class CountrySelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY_MARKER = 0;
}
