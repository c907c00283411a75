package com.zomato.android.zcommons.zStories.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per story set: the page the user last reached in it and whether it has been seen.
 */
@Entity(tableName = "stories")
data class StoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "story_page_index")
    val storyPageIndex: Int = 0,
    /** 1 once the story has been seen; it is only ever set, never cleared. */
    @ColumnInfo(name = "is_seen")
    val isSeen: Int = 0,
)
