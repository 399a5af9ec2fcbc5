/*
 * Room implementation of PagStringDao over the PagStringDatabaseEntry table, which has the columns
 * id, en and de. The insert adapter and the delete statement are built once in the constructor and
 * reused on every call. Both lookups map each cursor row to an entry in the same way and keep SQL
 * NULL as Java null. All four methods assert that they are not running inside a suspending
 * transaction.
 */
package at.post.strings.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import at.post.strings.model.PagStringDatabaseEntry;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PagStringDao_Impl implements PagStringDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PagStringDatabaseEntry> __insertionAdapterOfPagStringDatabaseEntry;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PagStringDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPagStringDatabaseEntry = new EntityInsertionAdapter<PagStringDatabaseEntry>(roomDatabase) {
            // The bind indices 1 to 3 must match the column order (id, en, de) in createQuery. A
            // null field binds SQL NULL instead of failing.
            @Override
            public void bind(SupportSQLiteStatement statement, PagStringDatabaseEntry entry) {
                if (entry.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entry.getId());
                }
                if (entry.getEn() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.getEn());
                }
                if (entry.getDe() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entry.getDe());
                }
            }

            @Override
            public String createQuery() {
                // Because of OR REPLACE, a row that conflicts on a unique column is replaced
                // instead of aborting the batch.
                return "INSERT OR REPLACE INTO `PagStringDatabaseEntry` (`id`,`en`,`de`) VALUES (?,?,?)";
            }
        };
        // The DELETE statement is compiled once and shared. Each call acquires it and must release
        // it afterwards.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM PagStringDatabaseEntry";
            }
        };
    }

    /**
     * The entry has only String columns, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<PagStringDatabaseEntry> list) {
        this.__db.assertNotSuspendingTransaction();
        // The transaction makes the whole list one unit: setTransactionSuccessful runs only if
        // every row is written. An exception skips it, so endTransaction rolls back all rows in
        // the batch, and an empty list commits nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPagStringDatabaseEntry.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens. It is released in finally after
        // endTransaction, so it returns to the pool even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public PagStringDatabaseEntry findByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PagStringDatabaseEntry WHERE id == ?", 1);
        // A null name binds NULL. In SQL, "id == NULL" is never true, so the query matches no rows
        // and the method returns null.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        PagStringDatabaseEntry pagStringDatabaseEntry = null;
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // The column indices are looked up by name, so the mapping does not depend on column
            // order. A missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
            int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
            // Only the first matching row is read. When no row matches, the entry stays null and
            // null is returned.
            if (cursor.moveToFirst()) {
                pagStringDatabaseEntry = new PagStringDatabaseEntry(
                    cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                    cursor.isNull(enIndex) ? null : cursor.getString(enIndex),
                    cursor.isNull(deIndex) ? null : cursor.getString(deIndex)
                );
            }
            return pagStringDatabaseEntry;
        } finally {
            // The cursor is closed and the pooled query released on every path, including when the
            // column lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<PagStringDatabaseEntry> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PagStringDatabaseEntry", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int enIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en");
            int deIndex = CursorUtil.getColumnIndexOrThrow(cursor, "de");
            // The list is sized from the row count, so it should not need to grow while rows are
            // added.
            ArrayList<PagStringDatabaseEntry> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row. An empty
            // table yields an empty list, never null.
            while (cursor.moveToNext()) {
                arrayList.add(new PagStringDatabaseEntry(
                    cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                    cursor.isNull(enIndex) ? null : cursor.getString(enIndex),
                    cursor.isNull(deIndex) ? null : cursor.getString(deIndex)
                ));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
