/*
 * Orders Kotlin pairs by the collation keys of their second elements, so sorting follows the given
 * collator's locale rules instead of raw character codes.
 */
package app.listeners;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

// Orders pairs by their second (string) element using the collator.
public final class CollatorComparator<T> implements Comparator {
    public final Collator collator;

    public CollatorComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Both arguments must be Pairs whose second element is a String, or the casts throw
        // ClassCastException.
        return ComparisonsKt.compareValues(this.collator.getCollationKey((String) ((Pair) left).getSecond()), this.collator.getCollationKey((String) ((Pair) right).getSecond()));
    }
}
