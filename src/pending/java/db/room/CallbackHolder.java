/*
 * Holds one public mutable field of type RoomDatabase.e_2 and nothing else.
 */
package db.room;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public final class CallbackHolder implements j5.d_2 {
    @NotNull public RoomDatabase.e_2 callback;

}
