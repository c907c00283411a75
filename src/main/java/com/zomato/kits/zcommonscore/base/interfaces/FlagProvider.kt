package com.zomato.kits.zcommonscore.base.interfaces

/**
 * Check if a flag is enabled
 */
interface FlagProvider {
  /**
   * Takes no arguments, so each implementation answers for a single flag.
   */
  fun isEnabled(): Boolean
}
