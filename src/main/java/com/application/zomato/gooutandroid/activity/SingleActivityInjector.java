/*
 * Injection entry point that SingleActivityContextListener calls once per SingleActivity.
 */
package com.application.zomato.gooutandroid.activity;

public interface SingleActivityInjector {
  void inject(SingleActivity activity);
}
