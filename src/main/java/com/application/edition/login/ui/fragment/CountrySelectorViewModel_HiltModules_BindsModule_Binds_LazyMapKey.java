/*
 * Holds one int constant, KEY_MARKER, set to zero, and nothing else.
 */
package com.application.edition.login.ui.fragment;

public final class CountrySelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY_MARKER = 0;
}
