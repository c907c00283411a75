/*
 * Room shared statement that empties the offline_crystal_response table; the DAO acquires it, runs
 * it inside a write transaction, and releases it afterwards.
 */
package com.application.edition.commons.offline.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    protected String createQuery() {
        return "DELETE from offline_crystal_response";
    }

    public DeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
