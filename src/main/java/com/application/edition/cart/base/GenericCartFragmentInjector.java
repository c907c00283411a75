/*
 * Declares the hook a component uses to inject a GenericCartFragment.
 */
package com.application.edition.cart.base;

public interface GenericCartFragmentInjector {
    void inject(GenericCartFragment genericCartFragment);
}
