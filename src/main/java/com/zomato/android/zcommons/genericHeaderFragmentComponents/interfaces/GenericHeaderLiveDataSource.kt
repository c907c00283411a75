/*
 * Header data source that also hands out a mutable LiveData of unspecified type.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

import androidx.lifecycle.MutableLiveData

interface GenericHeaderLiveDataSource : GenericHeaderDataSource {

    fun getHeaderLiveData(): MutableLiveData<*>
}
