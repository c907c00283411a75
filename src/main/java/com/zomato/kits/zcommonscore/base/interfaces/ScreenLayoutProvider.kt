package com.zomato.kits.zcommonscore.base.interfaces

/**
 * Provides the screen's layout configuration.
 */
interface ScreenLayoutProvider {
  /**
   * Despite the interface name, the returned type is CommonsKitTrackingListener.
   */
  fun getLayoutConfig(): CommonsKitTrackingListener?
}
