/*
 * Empty interface that Hilt_GenericListingFragment casts its generated component to before the
 * injection step.
 */
package com.application.zomato.gooutandroid.genericListing;

public interface GenericListingFragmentInjector {}
