/*
 * Empty component type that the fragment casts its component to during attach.
 */
package com.application.zomato.gooutandroid.home.search;

public interface SearchListFragmentComponent {
}
