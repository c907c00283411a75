package com.application.zomato.gooutandroid.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.c_2;

public final class TicketNewSingleActivityContextListener implements c_2 {
  public final TicketNewSingleActivityHiltBase activity;

  public TicketNewSingleActivityContextListener(TicketNewSingleActivityHiltBase activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    TicketNewSingleActivityHiltBase base = this.activity;
    // The flag stops a second context-available callback from injecting the activity twice.
    if (!base.injected) {
      base.injected = true;
      ((TicketNewSingleActivityInjector) base.generatedComponent()).inject((TicketNewSingleActivity) base);
    }
  }
}
