/*
 * Exposes the underlying SupportSQLiteOpenHelper that a wrapping helper holds.
 */
package db.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;

public interface DelegateProvider {
  @NotNull
  SupportSQLiteOpenHelper getDelegate();
}
