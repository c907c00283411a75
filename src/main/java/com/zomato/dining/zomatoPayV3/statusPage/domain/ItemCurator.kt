package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the status page's snippets into the list the page shows. */
interface ItemCurator {
    fun curate(rvDataList: List<UniversalRvData>?): ArrayList<UniversalRvData>
}
