/*
 * Room data access interface for stored string entries: lookup of one entry by id, read of all
 * entries, bulk insert and full deletion.
 */
package at.post.strings.db;

import at.post.strings.model.PagStringDatabaseEntry;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PagStringDao {
    void deleteAll();

    @Nullable
    PagStringDatabaseEntry findByName(@NotNull String name);

    @NotNull
    List<PagStringDatabaseEntry> getAll();

    void insert(@NotNull List<PagStringDatabaseEntry> list);
}
