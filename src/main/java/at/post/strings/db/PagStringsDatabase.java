/*
 * Room database that supplies the PagStringDao for the stored string entries.
 */
package at.post.strings.db;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class PagStringsDatabase extends RoomDatabase {
    @NotNull
    public abstract PagStringDao pagStringDao();
}
