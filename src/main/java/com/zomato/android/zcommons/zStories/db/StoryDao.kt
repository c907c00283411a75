package com.zomato.android.zcommons.zStories.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Access to the stored state of each story set; [StoryDao_Impl] is the implementation the
 * database hands out.
 */
@Dao
interface StoryDao {

    /** Saving a story that is stored already keeps the stored row and its state. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertStory(story: StoryEntity)

    @Query("SELECT * FROM stories WHERE id = :id")
    suspend fun getStory(id: String): StoryEntity?

    @Query("UPDATE stories SET story_page_index = :storyPageIndex WHERE id = :id")
    suspend fun updateStoryState(storyPageIndex: Int, id: String)

    @Query("UPDATE stories SET is_seen = 1 WHERE id = :id")
    suspend fun markStorySeen(id: String)
}
