/*
 * Evaluates one of three built-in functions chosen by type: 0 yields InternalValue.EMPTY, 1 looks
 * up a variable named by its single string argument, and any other type yields a fixed version
 * string. Each branch first checks its argument count through common.Checks and throws on a
 * mismatch.
 */
package app.gpp;

public final class OpEvaluator implements FunctionProvider {
    public final int type;

    public OpEvaluator(int i) {
        this.type = i;
    }

    @Override // app.gpp.FunctionProvider
    public final Value2 evaluate(FunctionContext functionContext, Value2... values) {
        int i = this.type;
        if (i == 0) {
            boolean z = true;
            common.Checks.checkArgument(values != null);
            if (values.length != 0) {
                z = false;
            }
            common.Checks.checkArgument(z);
            return InternalValue.EMPTY;
        } else if (i != 1) {
            boolean z2 = true;
            common.Checks.checkArgument(values != null);
            if (values.length != 0) {
                z2 = false;
            }
            common.Checks.checkArgument(z2);
            return new StringValue("5.06");
        } else {
            boolean z3 = true;
            common.Checks.checkArgument(values != null);
            if (values.length != 1) {
                z3 = false;
            }
            common.Checks.checkArgument(z3);
            // Get needs exactly one argument, and it must be a StringValue holding the name to
            // look up.
            common.Checks.checkArgument(values[0] instanceof StringValue);
            Value2 result = functionContext.lookup(((StringValue) values[0]).value);
            // A lookup result is returned only if it is an ordinary value, UNDEFINED or NULL;
            // statements and other internal values raise IllegalStateException.
            if (result instanceof StatementValue) {
                throw new IllegalStateException("Illegal Statement type encountered in Get.");
            } else if (!(result instanceof InternalValue) || result == InternalValue.UNDEFINED || result == InternalValue.NULL) {
                return result;
            } else {
                throw new IllegalStateException("Illegal InternalType encountered in Get.");
            }
        }
    }
}
