/*
 * Wraps a SupportSQLiteOpenHelper: the database name and write-ahead-logging calls pass straight
 * to the delegate, m0 passes an action to the connection holder's AutoCloser before returning the
 * holder, and close closes that holder.
 */
package db.room;

import androidx.room.AutoCloser;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoCloserOpenHelper implements SupportSQLiteOpenHelper, DelegateProvider {

    @NotNull public SupportSQLiteOpenHelper delegate;
    @NotNull public AutoCloser autoCloser;
    @NotNull public ConnectionHolder connection;

    public static final class ConnectionHolder implements j5.a_2 {
        @NotNull public AutoCloser autoCloser;

        @Override
        public void close() throws IOException {
            throw null;
        }
    }

    @Override public @NotNull j5.a_2 m0() {
        // Uses the holder's own AutoCloser field, which is a separate field from the outer
        // autoCloser.
        connection.autoCloser.b(AutoCloseAction.INSTANCE);
        return connection;
    }

    @Override
    public void close() {
        try {
            connection.close();
        } catch (Throwable throwable) {
            // rethrow never returns, so the original Throwable leaves unwrapped; the throw keyword
            // here only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    @Override public @NotNull SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public @Nullable String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, and T is inferred as RuntimeException at the caller, so
        // no throws clause is needed there.
        throw (T)thrown;
    }
}
