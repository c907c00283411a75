/*
 * Empty marker interface; the base listing fragment casts its component to it during injection.
 */
package com.application.edition.commons.genericListing;

public interface BaseGenericListingEntryPoint {}
