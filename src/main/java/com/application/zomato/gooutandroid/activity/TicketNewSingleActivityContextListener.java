/*
 * Runs once-only injection for TicketNewSingleActivityHiltBase. The injected flag is set before
 * the component is cast to TicketNewSingleActivityInjector and inject is called, so later
 * callbacks, or a retry after a failed cast, do nothing.
 */
package com.application.zomato.gooutandroid.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TicketNewSingleActivityContextListener implements OnContextAvailableListener {
  public final TicketNewSingleActivityHiltBase activity;

  public TicketNewSingleActivityContextListener(TicketNewSingleActivityHiltBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    TicketNewSingleActivityHiltBase base = this.activity;
    if (!base.injected) {
      base.injected = true;
      ((TicketNewSingleActivityInjector) base.generatedComponent()).inject((TicketNewSingleActivity) base);
    }
  }
}
