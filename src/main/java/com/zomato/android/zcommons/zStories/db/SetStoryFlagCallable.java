/*
 * Runs one update through the story DAO's shared flag statement, binding 1 as its first argument
 * and the given id as its second, inside a Room transaction, and returns Unit.
 */
package com.zomato.android.zcommons.zStories.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetStoryFlagCallable implements Callable {
    public final StoryDao_Impl dao;
    public final String id;

    public SetStoryFlagCallable(StoryDao_Impl dao, String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        StoryDao_Impl storyDao_Impl = this.dao;
        SharedSQLiteStatement flagStatement = storyDao_Impl.setStoryFlagStatement;
        RoomDatabase roomDatabase = storyDao_Impl.database;
        // The statement is shared by the DAO, so the outer finally hands it back through release
        // whether or not the update throws.
        SupportSQLiteStatement statement = flagStatement.acquire();
        statement.bindLong(1, 1);
        String str = this.id;
        // A null id is bound as SQL NULL instead of going through bindString.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction makes the update commit; if
                // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            flagStatement.release(statement);
        }
    }
}
