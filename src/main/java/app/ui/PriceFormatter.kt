/*
 * Formats a nullable BigDecimal as euros, with locale digit grouping and two decimals.
 */
package app.ui

import java.math.BigDecimal
import java.util.Locale

object PriceFormatter {
    fun formatEuro(decimal: BigDecimal?, locale: Locale): String {
        val amount = String.format(locale, "€ %,.2f", decimal)

        return amount
    }
}
