/*
 * Room data access for the offline_crystal_response table: it saves, looks up, lists and deletes
 * cached CrystalResponse rows. Each public method wraps its work in a Callable handed to
 * CoroutinesRoom.execute, which suspends the caller on the given Continuation; writes pass true so
 * they run as a transaction, and reads pass false plus a CancellationSignal. The insertion adapter
 * and both shared delete statements are built once in the constructor and reused. The response and
 * metadata protos are stored as encoded blobs, turned into bytes on save and back into objects on
 * read, and a failure either way is logged and becomes null.
 */
package com.application.edition.commons.offline.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.edition.commons.crashlogger.CrashLogger;
import com.quavaren.snippetregistrykt.protos.CrystalResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OfflineCrystalResponseDaoImpl implements OfflineCrystalDao {
    /**
     * The database every statement and query here runs against, and the owner of the transactions
     * that the write methods open.
     */
    public final RoomDatabase __db;
    /**
     * The adapter acquires and releases its own compiled INSERT statement on each insert call, so
     * callers never touch that statement directly.
     */
    public final EntityInsertionAdapter<OfflineCrystalResponse> __insertionAdapterOfOfflineCrystalResponse;
    /**
     * Shared statements are reused across calls, so each use must acquire first and release
     * afterwards, or later calls cannot get the compiled SQL back.
     */
    public final DeleteAllStatement __preparedStmtOfDeleteAll;
    public final DeleteExpiredStatement __preparedStmtOfDeleteExpired;
    public final CrystalResponseTypeConvertors __typeConvertors = new CrystalResponseTypeConvertors();

    /**
     * The statement holders are only created here; their SQL comes from createQuery when they are
     * first acquired.
     */
    public OfflineCrystalResponseDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfOfflineCrystalResponse = new EntityInsertionAdapter<OfflineCrystalResponse>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing one on a unique
                // or primary-key constraint makes SQLite drop the old row and insert this one, so
                // saving the same entry twice leaves one row with the newer values.
                return "INSERT OR REPLACE INTO `offline_crystal_response` (`orderId`,`orderType`,`startTimestamp`,`validityTimestamp`,`crystalResponse`,`metaData`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull OfflineCrystalResponse offlineCrystalResponse) {
                // Placeholders are 1-based and follow the column list: 1 orderId, 2 orderType, 3
                // startTimestamp, 4 validityTimestamp, 5 crystalResponse, 6 metaData. A null
                // string is bound as SQL NULL instead of failing.
                String str = offlineCrystalResponse.getOrderId();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = offlineCrystalResponse.getOrderType();
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                statement.bindLong(3, offlineCrystalResponse.getStartTimestamp());
                statement.bindLong(4, offlineCrystalResponse.getValidityTimestamp());
                // A missing proto and one that failed to encode both become SQL NULL, so a saved
                // row can lack its payload, with only the crash report to show for it.
                byte[] fromCrystalResponse = encodeCrystalResponse(offlineCrystalResponse.getCrystalResponse());
                if (fromCrystalResponse == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, fromCrystalResponse);
                }
                byte[] fromMetaData = encodeMetaData(offlineCrystalResponse.getMetaData());
                if (fromMetaData == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, fromMetaData);
                }
            }
        };
        this.__preparedStmtOfDeleteExpired = new DeleteExpiredStatement(roomDatabase);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(roomDatabase);
    }

    // Serialization failures are reported and stored as null.
    private static byte[] encodeCrystalResponse(CrystalResponse crystalResponse) {
        if (crystalResponse == null) {
            return null;
        }
        try {
            return CrystalResponse.ADAPTER.encode(crystalResponse);
        } catch (Throwable throwable) {
            CrashLogger.logException(throwable);
            return null;
        }
    }

    /**
     * Same null and failure handling as encodeCrystalResponse, but with the metadata adapter.
     */
    private static byte[] encodeMetaData(CrystalResponse.OfflineMetaData metaData) {
        if (metaData == null) {
            return null;
        }
        try {
            return CrystalResponse.OfflineMetaData.ADAPTER.encode(metaData);
        } catch (Throwable throwable) {
            CrashLogger.logException(throwable);
            return null;
        }
    }

    // Unreadable blobs are reported and read back as null.
    private static CrystalResponse decodeCrystalResponse(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return CrystalResponse.ADAPTER.decode(bytes);
        } catch (Throwable throwable) {
            CrashLogger.logException(throwable);
            return null;
        }
    }

    /**
     * Mirror of decodeCrystalResponse for the metadata blob, with the same null and failure
     * handling.
     */
    private static CrystalResponse.OfflineMetaData decodeMetaData(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return CrystalResponse.OfflineMetaData.ADAPTER.decode(bytes);
        } catch (Throwable throwable) {
            CrashLogger.logException(throwable);
            return null;
        }
    }

    @Override // com.application.edition.commons.offline.db.OfflineCrystalDao
    public Object clearAll(Continuation<Unit> continuation) {
        // Passing true runs the Callable as a transaction; the Object returned is either the Unit
        // result or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back to the pool even when starting the transaction or
                // running the delete throws.
                SupportSQLiteStatement acquire = OfflineCrystalResponseDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    OfflineCrystalResponseDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // If this mark is never reached, endTransaction in the finally rolls the
                        // delete back; an exception from executeUpdateDelete skips it, so a failed
                        // delete leaves the table unchanged.
                        OfflineCrystalResponseDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        OfflineCrystalResponseDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    OfflineCrystalResponseDaoImpl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.application.edition.commons.offline.db.OfflineCrystalDao
    public Object deleteExpired(final long timestamp, Continuation<Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = OfflineCrystalResponseDaoImpl.this.__preparedStmtOfDeleteExpired.acquire();
                // The bound is set before the transaction starts. With timestamp 1000, a row valid
                // until 999 is deleted and a row valid until exactly 1000 stays.
                acquire.bindLong(1, timestamp);
                try {
                    OfflineCrystalResponseDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        OfflineCrystalResponseDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        OfflineCrystalResponseDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    OfflineCrystalResponseDaoImpl.this.__preparedStmtOfDeleteExpired.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.application.edition.commons.offline.db.OfflineCrystalDao
    public Object getAllResponses(Continuation<List<OfflineCrystalResponse>> continuation) {
        // This query has no bind arguments. Room pools query objects, so this one must be released
        // exactly once, which the finally block inside the Callable does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT orderId, orderType, startTimestamp, validityTimestamp, crystalResponse, metaData FROM offline_crystal_response", 0);
        // Passing false reads outside a transaction, and the CancellationSignal lets cancelling
        // the calling coroutine also cancel the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<OfflineCrystalResponse>>() {

            @NonNull
            public List<OfflineCrystalResponse> call() throws Exception {
                Cursor cursor = DBUtil.query(OfflineCrystalResponseDaoImpl.this.__db, query, false, null);
                try {
                    // The list is sized from the cursor's row count; an empty table gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column positions 0 to 5 follow the SELECT list.
                        arrayList.add(new OfflineCrystalResponse(cursor.isNull(0) ? null : cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getLong(2), cursor.getLong(3), decodeCrystalResponse(cursor.isNull(4) ? null : cursor.getBlob(4)), decodeMetaData(cursor.isNull(5) ? null : cursor.getBlob(5))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.application.edition.commons.offline.db.OfflineCrystalDao
    public Object getOfflineResponse(String orderId, String orderType, long timestamp, Continuation<OfflineCrystalResponse> continuation) {
        // The three arguments are order id, order type and a time bound. validityTimestamp must be
        // strictly greater, the opposite of deleteExpired's strict less-than, so at timestamp 1000
        // a row valid until exactly 1000 is neither returned here nor deleted there.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from offline_crystal_response WHERE orderId = ? AND orderType = ? AND validityTimestamp > ? ORDER BY startTimestamp", 3);
        query.bindString(1, orderId);
        query.bindString(2, orderType);
        query.bindLong(3, timestamp);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<OfflineCrystalResponse>() {

            @Override // java.util.concurrent.Callable
            public OfflineCrystalResponse call() throws Exception {
                OfflineCrystalResponse offlineCrystalResponse;
                Cursor cursor = DBUtil.query(OfflineCrystalResponseDaoImpl.this.__db, query, false, null);
                try {
                    // SELECT * does not fix the column order, so each column is found by name; a
                    // missing column throws instead of reading the wrong one.
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int orderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderType");
                    int startTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
                    int validityTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validityTimestamp");
                    int crystalResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crystalResponse");
                    int metaDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metaData");
                    // Rows are sorted by ascending startTimestamp and only the first is read, so
                    // among several valid matches the earliest start wins; no match returns null.
                    if (cursor.moveToFirst()) {
                        offlineCrystalResponse = new OfflineCrystalResponse(cursor.isNull(orderIdIndex) ? null : cursor.getString(orderIdIndex), cursor.isNull(orderTypeIndex) ? null : cursor.getString(orderTypeIndex), cursor.getLong(startTimestampIndex), cursor.getLong(validityTimestampIndex), decodeCrystalResponse(cursor.isNull(crystalResponseIndex) ? null : cursor.getBlob(crystalResponseIndex)), decodeMetaData(cursor.isNull(metaDataIndex) ? null : cursor.getBlob(metaDataIndex)));
                    } else {
                        offlineCrystalResponse = null;
                    }
                    return offlineCrystalResponse;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.application.edition.commons.offline.db.OfflineCrystalDao
    public Object saveResponse(final OfflineCrystalResponse offlineCrystalResponse, Continuation<Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @NonNull
            public Unit call() throws Exception {
                // No statement is acquired here because the adapter handles its own; the insert
                // commits only if setTransactionSuccessful is reached before endTransaction.
                OfflineCrystalResponseDaoImpl.this.__db.beginTransaction();
                try {
                    OfflineCrystalResponseDaoImpl.this.__insertionAdapterOfOfflineCrystalResponse.insert(offlineCrystalResponse);
                    OfflineCrystalResponseDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OfflineCrystalResponseDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
