package com.zomato.dining.resPageV2

/** The restaurant page fetch, under the name its remote data source implements. */
typealias ResPageFetcher = ResPageV2Fetcher
