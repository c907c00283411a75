/*
 * Room DAO for the ssid table. saveLocation runs an INSERT OR REPLACE inside a transaction, and
 * getLocation runs a one-row select and rebuilds the entity. Both pass the location through one
 * SSIDLocationTypeConverter, to a string on the way in and back on the way out, and a null
 * location is stored as SQL NULL.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The DAO that [SSIDLocationDatabase_Impl] builds: the location column goes through
 * [SSIDLocationTypeConverter] as JSON text.
 */
class SSIDLocationDaoImpl(private val __db: RoomDatabase) : SSIDLocationDao {

    private val __ssidLocationTypeConverter = SSIDLocationTypeConverter()

    private val __insertionAdapterOfSSIDLocationEntity = object : EntityInsertionAdapter<SSIDLocationEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `SSIDLocationTable` (`ssid`,`ZomatoLocation`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SSIDLocationEntity) {
            statement.bindString(1, entity.ssid)
            // bindString needs a non-null string, so a null converted location goes in through
            // bindNull.
            val _tmp = __ssidLocationTypeConverter.locationDataToString(entity.location)
            if (_tmp == null) statement.bindNull(2) else statement.bindString(2, _tmp)
        }
    }

    override fun saveLocation(entity: SSIDLocationEntity) {
        // Room throws here if this blocking call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfSSIDLocationEntity.insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            // endTransaction runs even when the insert throws; without setTransactionSuccessful,
            // the insert is rolled back.
            __db.endTransaction()
        }
    }

    override fun getLocation(ssid: String): SSIDLocationEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM SSIDLocationTable WHERE ssid = ?", 1)
        _statement.bindString(1, ssid)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // An ssid with no stored row gives null, and the ssid is matched exactly.
            if (!_cursor.moveToFirst()) return null
            val _ssid = _cursor.getString(getColumnIndexOrThrow(_cursor, "ssid"))
            val _locationIndex = getColumnIndexOrThrow(_cursor, "ZomatoLocation")
            val _location = if (_cursor.isNull(_locationIndex)) null
            else __ssidLocationTypeConverter.parseLocationData(_cursor.getString(_locationIndex))
            return SSIDLocationEntity(_ssid, _location)
        } finally {
            // The cursor is closed and the pooled query released on every path, including the
            // early null return.
            _cursor.close()
            _statement.release()
        }
    }
}
