/*
 * Defines the Room database for the single PagStringDatabaseEntry table of three non-null TEXT
 * columns with `id` as primary key. createOpenHelper wraps a RoomOpenHelper delegate, which
 * creates, drops, opens and validates that schema, in a SupportSQLiteOpenHelper built by the
 * configured factory. createInvalidationTracker lists that table as the only one to observe.
 * clearAllTables empties it inside a transaction, then checkpoints and vacuums. The DAO is built
 * lazily against this instance and shared by every pagStringDao() call.
 */
package at.post.strings.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import androidx.room.migration.Migration
import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase

public class PagStringsDatabase_Impl : PagStringsDatabase() {
    /**
     * Built on the first pagStringDao() call and then reused, so all callers share one DAO bound
     * to this database.
     */
    private val _pagStringDao: Lazy<PagStringDao> = lazy {
        PagStringDao_Impl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's argument is the schema version, 1, that RoomOpenHelper checks against the
        // version stored in the file to decide between create, migrate or plain open.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `PagStringDatabaseEntry` (`id` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here is the same literal passed to RoomOpenHelper below; on
                // later opens Room compares the stored value with it to detect a changed schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa54f5d90de774b6070f72584e8bbda4')")
            }

            // Runs on destructive migration: the table is dropped and then each registered
            // callback is told, so they can react after the data is gone.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `PagStringDatabaseEntry`")
                // mCallbacks is null when none were registered on the builder, so each loop here
                // is guarded rather than iterated directly.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_item: Int in _callbacks.indices) {
                        _callbacks[_item].onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_item: Int in _callbacks.indices) {
                        _callbacks[_item].onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the tracker is initialised and before callbacks
                // run, because both may use the open database through this instance.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_item: Int in _callbacks.indices) {
                        _callbacks[_item].onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Sync triggers are dropped before any migration step runs, so that migration SQL
                // does not fire them.
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected table description: `id` is marked as primary key position 1 and
            // both language columns have position 0, all NOT NULL TEXT, with no foreign keys or
            // indices. It compares this with what TableInfo.read finds in the file. Any difference
            // in columns, types, nullability or keys fails validation.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsPagStringDatabaseEntry: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsPagStringDatabaseEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPagStringDatabaseEntry.put("en", TableInfo.Column("en", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPagStringDatabaseEntry.put("de", TableInfo.Column("de", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPagStringDatabaseEntry: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPagStringDatabaseEntry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoPagStringDatabaseEntry: TableInfo = TableInfo("PagStringDatabaseEntry",
                        _columnsPagStringDatabaseEntry, _foreignKeysPagStringDatabaseEntry, _indicesPagStringDatabaseEntry)
                val _existingPagStringDatabaseEntry: TableInfo = TableInfo.read(db, "PagStringDatabaseEntry")
                if (!_infoPagStringDatabaseEntry.equals(_existingPagStringDatabaseEntry)) {
                    // The failure message prints both descriptions, so a mismatch such as a
                    // nullable `de` column shows up side by side.
                    return RoomOpenHelper.ValidationResult(false, ("""
            PagStringDatabaseEntry(at.post.strings.model.PagStringDatabaseEntry).
             Expected:
            """.trimIndent() + "\n"
                            + "$_infoPagStringDatabaseEntry\n"
                            + " Found:\n"
                            + "$_existingPagStringDatabaseEntry"))
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "aa54f5d90de774b6070f72584e8bbda4",
                "cc3a574b943ea59cffa55aa27a91c3e7")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = run {
            val _builder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            _builder.name(config.name).callback(_openCallback)
            _builder.build()
        }
        // The helper comes from the factory in the configuration, so the caller decides which
        // SQLite implementation opens the file under config.name.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // There are no shadow tables or views, so only writes to PagStringDatabaseEntry notify
        // observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PagStringDatabaseEntry")
    }

    public override fun clearAllTables() {
        // The delete, checkpoint and vacuum all block, so this refuses to run on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `PagStringDatabaseEntry`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction sits in finally, so the transaction is closed even if the DELETE
            // throws; without setTransactionSuccessful it rolls back.
            super.endTransaction()
            // A full WAL checkpoint moves the deletion into the main file before VACUUM compacts
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // The DAO reports its own converter classes; this map is keyed by the DAO interface.
        _typeConvertersMap.put(PagStringDao::class.java, PagStringDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        // Empty: no auto-migration specs are needed.
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Empty list: no automatic migrations exist between schema versions.
        val _autoMigrations: List<Migration> = Arrays.asList<Migration>()
        return _autoMigrations
    }

    public override fun pagStringDao(): PagStringDao = _pagStringDao.value
}
