/*
 * Recycler item data holding only the height given to a loader row.
 */
package com.zomato.ui.lib.snippets.loaderVR

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class GenericLoaderData(val height : Int) : UniversalRvData
