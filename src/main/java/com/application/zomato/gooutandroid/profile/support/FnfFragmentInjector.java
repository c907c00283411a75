package com.application.zomato.gooutandroid.profile.support;

/**
 * Injects dependencies into FnfFragment.
 */
public interface FnfFragmentInjector {
  /**
   * Injects the members into the FnfFragment fragment.
   */
  void inject(FnfFragment fnfFragment);
}
