package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

/** Whatever supplies the header of a header page; the live data source says how it is read. */
interface GenericHeaderDataSource
