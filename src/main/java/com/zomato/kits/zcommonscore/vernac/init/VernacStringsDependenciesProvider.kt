package com.zomato.kits.zcommonscore.vernac.init

/** What the app hands in for translated strings; the kit calls none of it yet. */
interface VernacStringsDependenciesProvider
