/*
 * Declares inject, which Hilt_MDPFragment calls on its component during attach.
 */
package com.application.zomato.gooutandroid.mdp;

public interface MDPFragmentInjector {
    void inject(MDPFragment mdpFragment);
}
