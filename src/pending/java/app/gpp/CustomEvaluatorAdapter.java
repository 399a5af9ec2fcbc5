/*
 * Adapts an EvaluatorHost to ConfigSource by forwarding each fetch to the host's remote service.
 */
package app.gpp;

import android.os.RemoteException;

import log.Logger;

import java.util.Map;

public final class CustomEvaluatorAdapter
    implements ConfigSource
{
    public final EvaluatorHost evaluator;

    @Override
    public Object fetch(String func, Map args)
    {
        // The call's result is not used, and a RemoteException is only logged, so fetch returns
        // null either way.
        try { evaluator.service.execute(func, args); }
        catch (RemoteException e) { Logger.error("Error calling customEvaluator proxy:" + e.getMessage()); }
        return null;
    }

    public CustomEvaluatorAdapter(EvaluatorHost evaluator2)
    {
        evaluator = evaluator2;
    }
}
