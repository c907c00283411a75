package com.zomato.kits.zcommonscore.base.interfaces

/**
 * Interface for components that can be refreshed.
 */
interface Refreshable {
  /**
   * Refreshes the component.
   */
  fun refresh()
}
