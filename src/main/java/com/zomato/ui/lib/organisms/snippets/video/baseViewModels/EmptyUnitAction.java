/*
 * A no-argument function that does nothing and returns Kotlin's Unit singleton.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0{

  public EmptyUnitAction() {}

  @Override
  public final Object invoke() { return Unit.INSTANCE; }
}
