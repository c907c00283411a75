/*
 * Holds one GenericCartApi service as a single read-only property.
 */
package com.application.edition.cart.base

public class CartServiceHolder(
  public val service: GenericCartApi
)
