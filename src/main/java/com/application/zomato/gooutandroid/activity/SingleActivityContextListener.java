package com.application.zomato.gooutandroid.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.c_2;

public final class SingleActivityContextListener implements c_2 {
  public final SingleActivityHiltBase activity;

  public SingleActivityContextListener(SingleActivityHiltBase activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    SingleActivityHiltBase base = activity;
    // The flag stops a second context-available callback from injecting the activity twice.
    if (!base.injected) {
      base.injected = true;
      ((SingleActivityInjector) base.generatedComponent()).inject((SingleActivity) base);
    }
  }
}
