package app.gpp;

import android.os.Build;

/** Returns a version string that ends with the device's SDK level; takes no arguments. */
public final class VersionFunction implements FunctionProvider {
    @Override
    public final Value call(FunctionContext ctx, Value... args) {
        // Only an empty, non-null argument list is accepted.
        checks.Checks.check(args != null);
        checks.Checks.check(args.length == 0);
        // The SDK level is appended after the fixed prefix, e.g. "5.06-" with level 33.
        return new StringValue(androidx.appcompat.widget.d0_2.h("5.06-", Build.VERSION.SDK_INT));
    }
}
