/*
 * Empty class: no data binding resource identifiers are declared in it.
 */
package com.quavaren.webkit;

public class BR {
}
