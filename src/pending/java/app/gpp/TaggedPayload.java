/*
 * Serves several unrelated roles through the untyped owner and data fields, which each method
 * casts to the types it expects, so a method called on the wrong kind of instance throws
 * ClassCastException. Built from a ModulusField and coefficients, it is a polynomial with
 * coefficients stored highest degree first and sums reduced modulo 929. As a settings lookup,
 * owner is a ProviderContext and data a key, with results cached in the static SettingsCache under
 * its class lock. Other instances forward location requests and cancellations, or collect XML
 * configuration values into a DetailRowBinding for a ConfigHost.
 */
package app.gpp;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import api.ListenerRegistry;
import api.RemoteCall;
import location.ClientInfo;
import location.LocationService;
import pdf417.ModulusField;
import settings.ProviderContext;
import settings.SettingsCache;
import settings.SettingsLookup;
import settings.SettingsObserver;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

public final class TaggedPayload
    implements RemoteCall, OnCanceledListener, SettingsLookup
{

    /**
     * The shown constructors set 4 for polynomials and 0 for configuration; the general
     * constructor stores any value. Only toString reads it.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    /**
     * Stores the three values as given, with no checks, for the lookup, location and cancellation
     * roles.
     */
    public TaggedPayload(Object owner, Object data, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * The new DetailRowBinding is filled later by the set*Config methods, and unknown keys are
     * reported through the host's logger.
     */
    public TaggedPayload(ConfigHost host)
    {
        this.kind = 0;
        this.owner = host;
        this.data = new DetailRowBinding();
    }

    /**
     * An empty coefficient array is rejected, because degree and isZero index into the array.
     */
    public TaggedPayload(ModulusField field, int[] coefficients)
    {
        kind = 4;
        if (coefficients.length == 0)
            throw new IllegalArgumentException();
        owner = field;
        int len = coefficients.length;
        // Strip leading zero coefficients; an all-zero input becomes the zero polynomial
        if (len > 1 && coefficients[0] == 0)
        {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < len && coefficients[firstNonZero] == 0; firstNonZero++)
                ;
            // Example: [0,0] reaches len and becomes {0}, while [0,2,5] is copied from index 1 to
            // give {2,5}.
            if (firstNonZero == len)
            {
                data = new int[]{0};
            }
            else
            {
                data = new int[len - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, (int[])data, 0, ((int[])data).length);
            }
        }
        else
        {
            // Without a leading zero, the caller's array is stored without copying.
            data = coefficients;
        }
    }

    @Override
    public String toString()
    {
        // Prints the terms highest degree first, skips zero terms, and omits a coefficient of 1
        // except on the constant. Example: {3,0,1} gives "3x^2 + 1", and the zero polynomial {0}
        // gives an empty string.
        switch(kind)
        {
        case 4:
            StringBuilder result = new StringBuilder(degree() * 8);
            for (int j = degree(); j >= 0; j--)
            {
                int coefficient = coefficient(j);
                if (coefficient != 0)
                {
                    if (coefficient < 0)
                    {
                        result.append(" - ");
                        coefficient = -coefficient;
                    }
                    else if (result.length() > 0)
                    {
                        result.append(" + ");
                    }
                    if (j == 0 || coefficient != 1)
                        result.append(coefficient);
                    if (j != 0)
                    {
                        if (j == 1)
                        {
                            result.append('x');
                        } else
                        {
                            result.append("x^");
                            result.append(j);
                        }
                    }
                }
            }
            return result.toString();

        default:
            return super.toString();
        }
    }

    public int coefficient(int degree)
    {
        // Degree 0 is the last array element, so coefficient(0) of {3,0,1} is 1. A degree above
        // degree() is out of bounds.
        return ((int[])data)[((int[])data).length - 1 - degree];
    }

    public int degree()
    {
        return ((int[]) data).length - 1;
    }

    public boolean isZero()
    {
        // Checks only the leading coefficient, which relies on the constructor's stripping to
        // leave {0} as the only zero form.
        return ((int[])data)[0] == 0;
    }

    public int evaluateAt(int a)
    {
        // At 0 only the constant term remains, and at 1 the value is the sum of the coefficients
        // modulo 929.
        if (a == 0)
            return coefficient(0);
        if (a == 1)
        {
            int result = 0;
            for (int coefficient : (int[])data)
                result = (result + coefficient) % 929;
            return result;
        }
        // Any other point uses Horner's rule from the highest coefficient: for {2,3} at 5 the
        // result is multiply(5,2)+3 reduced modulo 929.
        int coefficients[] = (int [])data;
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++)
            result = (((ModulusField)owner).multiply(a, result) + ((int [])data)[i]) % 929;
        return result;
    }

    public TaggedPayload add(TaggedPayload other)
    {
        // Both polynomials must share an equal field. A zero operand returns the other polynomial
        // object itself.
        if (!((ModulusField)owner).equals((ModulusField)other.owner))
            throw new IllegalArgumentException ("ModulusPolys do not have same ModulusGF field");
        if (isZero())
            return other;
        if (other.isZero())
            return this;
        int smallerCoefficients[] = (int [])data;
        int largerCoefficients[] = (int [])other.data;
        if (smallerCoefficients.length > largerCoefficients.length)
        {
            int temp[] = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int sumDiff[] = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Lower-degree coefficients align at the array ends. For {1,2,3}+{4,5}, lengthDiff is 1,
        // the 1 is copied, and the result is {1,6,8}.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++)
            sumDiff[i] = (smallerCoefficients[i - lengthDiff] + largerCoefficients[i]) % 929;

        // Passing the sum through the constructor strips leading zeros from cancellation, so
        // {1,2}+{928,0} gives {2}.
        return new TaggedPayload((ModulusField)owner, sumDiff);
    }

    public TaggedPayload subtract(TaggedPayload other)
    {
        if (!((ModulusField)owner).equals((ModulusField)other.owner))
            throw new IllegalArgumentException ("ModulusPolys do not have same ModulusGF field");
        if (other.isZero())
            return this;
        // Subtraction is addition of the negated operand, and subtracting zero returns this.
        return add(other.negate());
    }

    public TaggedPayload multiply(TaggedPayload other)
    {
        if (!((ModulusField)owner).equals((ModulusField)other.owner))
            throw new IllegalArgumentException ("ModulusPolys do not have same ModulusGF field");
        // A zero operand returns the field's zero member instead of building a product array.
        if (isZero() || other.isZero())
            return ((ModulusField)owner).zero;
        int aCoefficients[] = (int [])data;
        int aLength = aCoefficients.length;
        int bCoefficients[] = (int [])other.data;
        int bLength = bCoefficients.length;
        // Each pair of coefficients i and j adds into slot i+j, so the product has
        // aLength+bLength-1 coefficients.
        int product[] = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++)
        {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++)
                product[i + j] = (((ModulusField)owner).multiply (aCoeff, bCoefficients[j]) + product[i + j]) % 929;

        }
        return new TaggedPayload((ModulusField)owner, product);
    }

    public TaggedPayload negate()
    {
        int size = ((int [])data).length;
        int negativeCoefficients[] = new int[size];
        for (int i = 0; i < size; i++)
            negativeCoefficients[i] = (929 - ((int [])data)[i]) % 929;

        return new TaggedPayload((ModulusField)owner, negativeCoefficients);
    }

    public TaggedPayload scale(int scalar)
    {
        // A scalar of 0 returns the field's zero member, and 1 returns this unchanged. Any other
        // scalar multiplies each coefficient through the field.
        if (scalar == 0)
            return ((ModulusField)owner).zero;
        if (scalar == 1)
            return this;
        int size = ((int [])data).length;
        int product[] = new int[size];
        for (int i = 0; i < size; i++)
            product[i] = ((ModulusField)owner).multiply(((int [])data)[i], scalar);

        return new TaggedPayload((ModulusField)owner, product);
    }

    /**
     * Returns the setting stored under the key in data, or null when it is absent, and caches both
     * outcomes per key.
     */
    @Override
    public Object lookup()
    {
        ProviderContext p = (ProviderContext) owner;
        String key = (String) data;
        ContentResolver resolver = p.context.getContentResolver();
        Uri uri = SettingsCache.CONTENT_URI;
        Object startGeneration;
        synchronized (SettingsCache.class)
        {
            // The first lookup creates the shared cache and registers a SettingsObserver on
            // CONTENT_URI and its descendants.
            if (SettingsCache.cache == null)
            {
                SettingsCache.invalidated.set(false);
                SettingsCache.cache = new HashMap<>();
                SettingsCache.generation = new Object();
                uri = SettingsCache.CONTENT_URI;
                resolver.registerContentObserver(uri, true, new SettingsObserver());
            }
            else if (SettingsCache.invalidated.getAndSet(false))
                {
                    // getAndSet reads and clears the invalidated flag in one step. When the flag
                    // was set, every cache is emptied and a new generation object is made.
                    SettingsCache.cache.clear();
                    SettingsCache.entryCache.clear();
                    SettingsCache.flagCache.clear();
                    SettingsCache.longCache.clear();
                    SettingsCache.floatCache.clear();
                    SettingsCache.generation = new Object();
                }
            // The generation captured here is compared again after the query.
            startGeneration = SettingsCache.generation;
            if (SettingsCache.cache.containsKey(key))
            {
                String s = (String) SettingsCache.cache.get(key);
                // A present key with a null value is a cached miss and returns null without
                // querying.
                return (s == null) ? null: s;
            }
            int size2 = SettingsCache.COLUMNS.length;
        }
        uri = SettingsCache.CONTENT_URI;
        // The query runs outside the lock, with the key as the only selection argument. A null
        // cursor returns null and caches nothing.
        Cursor c = resolver.query(uri, null, null, new String[] { key }, null);
        if (c == null)
            return null;
        else
            try
            {
                if (!c.moveToFirst())
                {
                    synchronized (SettingsCache.class)
                    {
                        // Storing only while the generation is unchanged keeps a result read
                        // before an invalidation out of the freshly cleared cache. A missing row
                        // is cached as null.
                        if (startGeneration == SettingsCache.generation)
                            SettingsCache.cache.put(key, null);
                    }
                    return null;
                }
                // The value is read from column 1 of the first row.
                String value = c.getString(1);
                if (value != null && value.equals(null))
                    value = null;
                synchronized (SettingsCache.class)
                {
                    if (startGeneration == SettingsCache.generation)
                        SettingsCache.cache.put(key, value);
                }
                return value == null ? null : value;
            }
            finally
            {
                c.close();
            }
    }

    @Override
    public void accept(Object service, Object callback)
            throws RemoteException
    {
        // owner holds the client and data holds the request; both are forwarded with the callback
        // as the task completion source.
        ClientInfo clientInfo = (ClientInfo) owner;
        LocationRequest request = (LocationRequest) data;
        ((LocationService) service).requestLocationUpdates(clientInfo, request, (TaskCompletionSource) callback);
    }

    @Override
    public void onCanceled()
    {
        // owner holds the service and data holds the listener key. A RemoteException from complete
        // is ignored.
        LocationService svc = (LocationService) owner;
        ListenerRegistry.Key token = (ListenerRegistry.Key) data;
        try
        {
            svc.complete(token, true, new TaskCompletionSource<>());
        }
        catch (RemoteException newStatus) { }
    }

    /**
     * Only "ga_dryRun" is recognized and is stored as 1 or 0. Any other key logs a warning through
     * the host's logger.
     */
    public void setBooleanConfig(String k, boolean v) {
        if ("ga_dryRun".equals(k)) {
            ((DetailRowBinding)data).dryRun = v ? 1 : 0;
            return;
        }
        ((ConfigHost)owner).logger().warn("Bool xml configuration name not recognized", k);
    }
    public void setIntConfig(String k, int v) {
        // Only "ga_dispatchPeriod" is recognized. Any other key logs a warning.
        if ("ga_dispatchPeriod".equals(k)) {
            ((DetailRowBinding)data).dispatchPeriod = v;
            return;
        }
        ((ConfigHost)owner).logger().warn("Int xml configuration name not recognized", k);
    }
    public void setStringConfig(String k, String v) {
        // Recognizes "ga_appName", "ga_appVersion" and "ga_logLevel". Any other key logs a
        // warning.
        if ("ga_appName".equals(k)) {
            ((DetailRowBinding)data).appName = v;
            return;
        }
        if ("ga_appVersion".equals(k)) {
            ((DetailRowBinding)data).appVersion = v;
            return;
        }
        if ("ga_logLevel".equals(k)) {
            ((DetailRowBinding)data).logLevel = v;
            return;
        }
        ((ConfigHost)owner).logger().warn("String xml configuration name not recognized", k);
    }
}
