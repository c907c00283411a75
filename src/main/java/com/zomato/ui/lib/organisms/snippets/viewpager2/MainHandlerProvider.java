/*
 * Creates a new Handler on the main looper each time it is invoked.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider implements Function0<Handler> {

  @Override public Handler invoke() {
    return new Handler(Looper.getMainLooper());
  }
}
