package com.library.zomato.jumbo2.tables.data

/** The state of a story's bottom sheet (StoriesData.bottomsheetState). */
enum class BottomsheetState
