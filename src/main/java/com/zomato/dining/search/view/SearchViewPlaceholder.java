/*
 * Empty final class with no fields or methods.
 */
package com.zomato.dining.search.view;

public final class SearchViewPlaceholder {
}
