package com.zomato.ui.lib.organisms.snippets.footer

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A footer a list can end with; each footer type is a list row of its own. */
interface FooterTypeData : UniversalRvData
