/*
 * Context-available callback that injects a SingleActivityHiltBase only once. The first call sets
 * the activity's injected flag, then passes the activity to its component's inject method; later
 * calls skip this.
 */
package com.application.zomato.gooutandroid.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SingleActivityContextListener implements OnContextAvailableListener {
  public final SingleActivityHiltBase activity;

  public SingleActivityContextListener(SingleActivityHiltBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    SingleActivityHiltBase base = activity;
    if (!base.injected) {
      base.injected = true;
      ((SingleActivityInjector) base.generatedComponent()).inject((SingleActivity) base);
    }
  }
}
