package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A snippet list item as seen by layout helpers (span and spacing lookups). */
interface SnippetItemData : UniversalRvData
