package com.zomato.ui.atomiclib.utils.rv.adapter.factory.managers

import com.zomato.ui.atomiclib.utils.rv.adapter.RvAdapter

/**
 * Keeps the view types of an RvAdapter's items; it reaches the adapter through [adapterCallback].
 * The first commit only creates it (DataSupplier case 9), so it holds just the callback it is given.
 */
class ViewTypeManager(val adapterCallback: RvAdapter.AdapterCallback)
