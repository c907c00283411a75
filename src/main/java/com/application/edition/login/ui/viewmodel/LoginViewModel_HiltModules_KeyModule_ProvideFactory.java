/*
 * Factory whose get call returns Boolean.TRUE every time and builds nothing.
 */
package com.application.edition.login.ui.viewmodel;

import com.zomato.ui.atomiclib.data.text.Factory;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
