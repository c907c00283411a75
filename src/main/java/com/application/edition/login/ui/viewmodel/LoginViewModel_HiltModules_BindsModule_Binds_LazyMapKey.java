/*
 * Exposes a single compile-time constant index, fixed at zero.
 */
package com.application.edition.login.ui.viewmodel;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int index = 0;
}
