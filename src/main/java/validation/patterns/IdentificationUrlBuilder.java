/*
 * Holds three regular expressions compiled lazily on first use and picks a language-dependent
 * identification page address. Each pattern comes from a stateless Function0 singleton handed to
 * Kotlin's lazy. The shipment pattern constants read the first pattern during class
 * initialization.
 */
package validation.patterns;

import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class IdentificationUrlBuilder {

    @NotNull
    public static final IdentificationUrlBuilder INSTANCE;

    @NotNull
    public static final kotlin.Lazy idNumberPattern;

    @NotNull
    public static final kotlin.Lazy tokenPattern;

    @NotNull
    public static final kotlin.Lazy alphaPattern;

    public static final class IdNumberPatternFactory extends Lambda implements Function0 {

        public static final IdNumberPatternFactory INSTANCE = new IdNumberPatternFactory();

        public IdNumberPatternFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // The alternatives include, for example, two letters, nine digits and two letters,
            // such as AB123456789CD; with matches() the whole input must fit one alternative.
            return Pattern.compile("^[iI][kK][0-9]{18}$|^[a-zA-Z]{2}[0-9]{9}[a-zA-Z]{2}$|^[Ee][Cc][Oo][0-9a-zA-Z]{12}$|^[0-9a-zA-Z]{10}$|^[A-Z]{6}$|\n            |[0-9]{14}[0-9a-zA-Z]*|^[Cc][Aa][0-9a-zA-Z]{11}$|^[0-9]{12}$|^[A-Za-z][0-9]{8}$|[BR][AB]\\d{2}[A-Za-z0-9]{6}\\d{2}\\d{10}$");
        }
    }

    public static final class TokenPatternFactory extends Lambda implements Function0 {

        public static final TokenPatternFactory INSTANCE = new TokenPatternFactory();

        public TokenPatternFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // No anchors: find() accepts any run of 6 to 30 ASCII letters or digits inside longer
            // text, while matches() needs the whole input to be such a run.
            return Pattern.compile("[a-zA-Z0-9]{6,30}");
        }
    }

    public static final class AlphaPatternFactory extends Lambda implements Function0 {

        public static final AlphaPatternFactory INSTANCE = new AlphaPatternFactory();

        public AlphaPatternFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // One or more ASCII letters only; the empty string fails.
            return Pattern.compile("^[a-zA-Z]+$");
        }
    }

    static {
        INSTANCE = null;
        // lazy without a mode argument is synchronized, so each Pattern is compiled at most once,
        // even across threads.
        idNumberPattern = kotlin.LazyKt.lazy(IdNumberPatternFactory.INSTANCE);
        tokenPattern = kotlin.LazyKt.lazy(TokenPatternFactory.INSTANCE);
        alphaPattern = kotlin.LazyKt.lazy(AlphaPatternFactory.INSTANCE);
    }

    /**
     * The shipment number pattern the shipment search falls back to while the app config has none
     * (the same one the search's view model uses); declared after the block above, which sets it.
     */
    @NotNull
    public static final Pattern SHIPMENT_VALID_SEARCH_PATTERN = (Pattern) idNumberPattern.getValue();

    /**
     * The same Pattern object as the search pattern, not a second compile.
     */
    @NotNull
    public static final Pattern SHIPMENT_VALID_NUMBER_PATTERN = SHIPMENT_VALID_SEARCH_PATTERN;

    @NotNull
    public static final String getIdentificationUrl(boolean isEnglish) {
        return !isEnglish ? "https://www.parcelservice.example/p/c/identifizierung" : "https://www.parcelservice.example/en/p/c/identity-verification";
    }
}
