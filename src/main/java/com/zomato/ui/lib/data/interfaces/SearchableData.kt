package com.zomato.ui.lib.data.interfaces

/** Data that a search can filter by its keywords; it also carries a loading flag. */
interface SearchableData : SearchKeywordsHolder
