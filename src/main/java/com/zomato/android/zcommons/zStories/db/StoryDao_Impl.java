/*
 * Implements StoryDao over Room. The constructor prepares the insert adapter and two shared update
 * statements against one database. Each suspend method wraps its work in a Callable and hands it
 * to CoroutinesRoom.execute, which runs it and resumes the continuation with the result. getStory
 * builds a one-parameter query and maps the first row to a StoryEntity, or to null when there is
 * none.
 */
package com.zomato.android.zcommons.zStories.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the stories table. The two updates run through UpdateStoryCallable and
 * SetStoryFlagCallable, which read the shared statements and the database from this object.
 */
public final class StoryDao_Impl implements StoryDao {
    /**
     * ZStoriesDb_Impl passes itself in here when it first builds the DAO.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoryEntity> insertionAdapterOfStoryEntity;
    public final SharedSQLiteStatement updateStoryStatement;
    public final SharedSQLiteStatement setStoryFlagStatement;

    public StoryDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                // The column order fixes bind indexes 1 to 3 below. OR IGNORE means that inserting
                // ("a", 0, 0) over a stored ("a", 4, 1) keeps 4 and 1.
                return "INSERT OR IGNORE INTO `stories` (`id`,`story_page_index`,`is_seen`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull StoryEntity storyEntity) {
                statement.bindString(1, storyEntity.getId());
                statement.bindLong(2, storyEntity.getStoryPageIndex());
                // isSeen is an Int that bindLong widens to long.
                statement.bindLong(3, storyEntity.isSeen());
            }
        };
        // A SharedSQLiteStatement compiles its query once and is reused across calls.
        this.updateStoryStatement = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                // Bind index 1 is the page index and index 2 is the id, the same order as
                // updateStoryState's parameters.
                return "UPDATE stories SET story_page_index = ? WHERE id = ?";
            }
        };
        this.setStoryFlagStatement = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                // is_seen is a bind parameter here, so the value written depends on what the
                // caller binds.
                return "UPDATE stories SET is_seen = ? WHERE id = ?";
            }
        };
    }

    @Override // com.zomato.android.zcommons.zStories.db.StoryDao
    public Object insertStory(final StoryEntity storyEntity, Continuation<? super Unit> continuation) {
        // Passing true asks Room to run the callable in its transaction context.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @NonNull
            public Unit call() throws Exception {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, and rolls the insert back if an exception came first.
                StoryDao_Impl.this.database.beginTransaction();
                try {
                    StoryDao_Impl.this.insertionAdapterOfStoryEntity.insert(storyEntity);
                    StoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoryDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.zomato.android.zcommons.zStories.db.StoryDao
    public Object getStory(String id, Continuation<? super StoryEntity> continuation) {
        // The query comes from Room's pool and is returned by query.release() in the finally block
        // below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stories WHERE id = ?", 1);
        // A null id binds NULL, and "id = NULL" matches no row in SQL, so the result is null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // Passing false means no transaction is used. The CancellationSignal lets cancelling the
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<StoryEntity>() {

            @Override // java.util.concurrent.Callable
            public StoryEntity call() throws Exception {
                Cursor cursor = DBUtil.query(StoryDao_Impl.this.database, query, false, null);
                try {
                    // Columns are located by name, so the column order of SELECT * does not
                    // matter. A missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int storyPageIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "story_page_index");
                    int isSeenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_seen");
                    // Because id is the primary key, the query returns at most one row.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new StoryEntity(cursor.getString(idIndex), cursor.getInt(storyPageIndexIndex), cursor.getInt(isSeenIndex));
                } finally {
                    // Both cleanups run on a found row, on a null result and on an exception.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.zomato.android.zcommons.zStories.db.StoryDao
    public Object updateStoryState(int storyPageIndex, String id, Continuation<? super Unit> continuation) {
        // Passing this lets the callable reach updateStoryStatement and the database.
        return CoroutinesRoom.execute(this.database, true, new UpdateStoryCallable(this, storyPageIndex, id), continuation);
    }

    @Override // com.zomato.android.zcommons.zStories.db.StoryDao
    public Object markStorySeen(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SetStoryFlagCallable(this, id), continuation);
    }
}
