/*
 * A second lazily created singleton of PlayerConfigProvider, with its own instance field and a
 * sources map.
 */
package com.zomato.ui.lib.organisms.snippets.video.ztorohelper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerConfigProvider;

import java.util.HashMap;

public final class ZTorohelperFactory extends PlayerConfigProvider {

  /**
   * This is separate from the parent's instance field, so getInstance and getInstance2 return
   * different provider objects.
   */
  public static volatile ZTorohelperFactory instance2;

  public ZTorohelperFactory(@NonNull Context context) {
    super(context);
  }

  public static ZTorohelperFactory getInstance2(Context context) {
    if (instance2 == null) {
      synchronized (ZTorohelperFactory.class) {
        if (instance2 == null) {
          instance2 = new ZTorohelperFactory(((context.getApplicationContext())));
        }
      }
    }
    return instance2;
  }

  public final HashMap sources = new HashMap<>();

}
