/*
 * Sets the reschedule_needed flag during a schema migration, writing it where the target version
 * keeps it.
 */
package app.work.data

import android.content.Context
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import database.SqlDatabase
import migration.SchemaMigration

class ReschedulePreferenceMigration(
    private val context: Context,
    fromVersion: Int,
    toVersion: Int,
) : SchemaMigration(fromVersion, toVersion) {

    /**
     * The Preference-table path needs db to be a FrameworkSQLiteDatabase, otherwise the cast
     * throws ClassCastException.
     */
    override fun migrate(db: SqlDatabase) {
        // From version 10 on the flag lives in the Preference table, before that in shared preferences.
        if (endVersion >= 10) {
            (db as FrameworkSQLiteDatabase).execSQL(
                "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                arrayOf("reschedule_needed", 1),
            )
        } else {
            // apply commits the edit in memory at once and writes to disk asynchronously, so
            // migrate returns without waiting.
            context.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("reschedule_needed", true)
                .apply()
        }
    }
}
