package com.zomato.kits.zcommonscore.base.interfaces

/**
 * ServiceLocator provides a simple dependency locator.
 */
interface ServiceLocator {
  /**
   * Retrieves a service instance.
   *
   * @param serviceClass The Class object of the service to retrieve
   * @return The service instance
   */
  fun <T : Any> getService(serviceClass: Class<T>): T?
}
