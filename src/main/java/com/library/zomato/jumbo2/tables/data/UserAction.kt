package com.library.zomato.jumbo2.tables.data

/** What the user did to a story (StoriesData.userAction). */
enum class UserAction
