/*
 * Injection entry point that TicketNewSingleActivityContextListener calls once per activity.
 */
package com.application.zomato.gooutandroid.activity;

public interface TicketNewSingleActivityInjector {
  void inject(TicketNewSingleActivity activity);
}
