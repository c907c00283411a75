// Stand-in for SQLDelight's android-driver (app.cash.sqldelight:android-driver), which no registry here serves: a
// working SqlDriver over androidx.sqlite's framework helper (README, Stand-ins).
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Stand-in for SQLDelight's Android driver (not served): runs the generated queries on an SQLite
 * database of the app opened through androidx.sqlite, creating or migrating it with [SqlSchema].
 * Statement indexes from the generated code are 0-based; SQLite's are 1-based.
 */
class AndroidSqliteDriver private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    openDatabase: SupportSQLiteDatabase?,
) : SqlDriver {

    /**
     * Takes only schema, context and name; SQLDelight's driver also accepts an open-helper
     * factory, callback, statement cache size and more, none of which exist here.
     */
    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
    ) : this(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(Callback(schema))
                .build(),
        ),
        null,
    )

    /** A driver on a database already open (as the open helper hands it to [Callback]). */
    constructor(database: SupportSQLiteDatabase) : this(null, database)

    private val database: SupportSQLiteDatabase by lazy {
        openDatabase ?: requireNotNull(openHelper).writableDatabase
    }

    private val transactions = ThreadLocal<Transacter.Transaction?>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    /** Creates the schema in a new database and migrates an older one. */
    open class Callback(private val schema: SqlSchema<QueryResult.Value<Unit>>) :
        SupportSQLiteOpenHelper.Callback(schema.version.toInt()) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            schema.create(AndroidSqliteDriver(db)).value
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Migrates without the after-version callbacks that SQLDelight's Callback also takes.
            schema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong()).value
        }
    }

    inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // identifier is ignored: every call compiles the SQL anew and closes it, whereas
        // SQLDelight's driver keeps compiled statements in a cache keyed by identifier.
        val statement = database.compileStatement(sql)
        return try {
            binders?.invoke(ProgramBinder(statement))
            QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val querySql = sql
        val query = object : SupportSQLiteQuery {
            override val sql: String = querySql
            override val argCount: Int = parameters
            override fun bindTo(statement: SupportSQLiteProgram) {
                binders?.invoke(ProgramBinder(statement))
            }
        }
        return database.query(query).use { mapper(CursorReader(it)) }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        openHelper?.close() ?: database.close()
    }

    /** Binds 0-based statement arguments into SQLite's 1-based program slots; null binds NULL. */
    private class ProgramBinder(private val program: SupportSQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) {
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        }

        override fun bindLong(index: Int, long: Long?) {
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        }

        override fun bindDouble(index: Int, double: Double?) {
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        }

        override fun bindString(index: Int, string: String?) {
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        }

        override fun bindBoolean(index: Int, boolean: Boolean?) {
            bindLong(index, boolean?.let { if (it) 1L else 0L })
        }
    }

    /** Reads a query's rows; a NULL column reads as null. */
    private class CursorReader(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
    }
}
