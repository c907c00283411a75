package com.zomato.android.zcommons.genericlisting.view

/**
 * An activity that hosts a generic listing page.
 */
interface GenericListingHost
