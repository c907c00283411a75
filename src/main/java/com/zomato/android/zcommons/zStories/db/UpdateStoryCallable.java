/*
 * Writes an int value for one story id through the DAO's shared update statement inside a Room
 * transaction and returns Unit; value is always argument 1 and id argument 2.
 */
package com.zomato.android.zcommons.zStories.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStoryCallable implements Callable {
    public final StoryDao_Impl dao;
    public final int value;
    public final String id;

    public UpdateStoryCallable(StoryDao_Impl dao, int value, String id) {
        this.dao = dao;
        this.value = value;
        this.id = id;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        StoryDao_Impl storyDao_Impl = this.dao;
        SharedSQLiteStatement updateStatement = storyDao_Impl.updateStoryStatement;
        RoomDatabase roomDatabase = storyDao_Impl.database;
        // The shared statement goes back to the DAO in the outer finally, after the transaction
        // has ended, even when the update fails.
        SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindLong(1, this.value);
        String str = this.id;
        // A null id is bound as SQL NULL.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call endTransaction would roll the update back; an exception from
                // executeUpdateDelete skips it and so rolls back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }
}
