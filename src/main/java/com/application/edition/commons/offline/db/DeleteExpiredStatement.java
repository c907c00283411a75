/*
 * Room shared statement that deletes offline_crystal_response rows whose validityTimestamp is
 * strictly below its one bound argument, so a row whose validity equals the bound survives.
 */
package com.application.edition.commons.offline.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    protected String createQuery() {
        return "DELETE from offline_crystal_response WHERE validityTimestamp < ?";
    }

    public DeleteExpiredStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
