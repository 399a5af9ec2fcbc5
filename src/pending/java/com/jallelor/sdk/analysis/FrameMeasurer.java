/*
 * Computes per-frame capture measurements by loading the current state into expression filters as
 * named variables and evaluating expressions taken from the session settings. Callers supply
 * camera session values, a scale, a curve and values for the secondary smoother. They then call
 * snapshot, which evaluates the sd, threshold, tb, tc, cl and su expressions in a fixed order. It
 * packs the outcome, with the camera session fields, into a CaptureSettings result that describe
 * later renders. checkCapture and checkTimeout evaluate time-based expressions with the elapsed
 * seconds bound as "p". saveLastState freezes the curve, smoothed value and v so that "ho", "so"
 * and "vo" can compare against them.
 */
package com.jallelor.sdk.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.jallelor.sdk.cameray.CameraSession;
import com.jallelor.sdk.cameray.CameraSettings2;
import com.jallelor.sdk.core.NumberFormatter;
import com.jallelor.sdk.utils.Base64Util;
import com.jallelor.sdk.utils.Smoother;

import java.util.Locale;

public class FrameMeasurer {
    private final SessionSettings config;
    private boolean isSaturatedFlag;
    private BlueHistogram backupCurve;
    private final Context context;
    private boolean isLimitedFlag;
    /**
     * Bound as "F" in every evaluation; applySettings and setScale change it only when given a
     * non-null value.
     */
    private double lastScore;
    private double tolerance;
    private ZoomController tcFilter;
    private CaptureSettings result;
    private boolean hasStart;
    private boolean isTrackingFlag;
    private BlueHistogram gammaCurve;
    private double energyValue;
    private boolean hasMaximum;
    /**
     * Stays null until saveLastState runs; while null, computeWeight and readTotal read the live
     * secondary smoother instead.
     */
    private Double lastValue;
    private double logValue;
    private ZoomController suFilter;
    private boolean isCapturedFlag;
    private ZoomController pDurationFilter;
    private CameraSession settings;
    private ZoomController pFilter;
    private double alphaSetting;
    private ZoomController thresholdFilter;
    private double startValue;
    private ZoomController tbFilter;
    /**
     * A value of exactly 0.0 means no value, and snapshot then derives its base from the primary
     * smoother instead.
     */
    private double lastLog;
    private double elapsedSeconds;
    private ZoomController clFilter;
    private boolean isEnabledFlag;
    /**
     * Fed only by updateState, with the threshold expression result; read back as "c".
     */
    private final Smoother primarySmoother;
    private double valueB;
    /**
     * Fed by updateSmoothed; h and ho return -1 while it holds no value, and it is bound as "s".
     */
    private final Smoother secondarySmoother;
    private double maxValue;
    private ZoomController sdFilter;
    private double valueA;
    private boolean hasMinimum;
    private final CameraSettings2 cameraSettings;

    /**
     * The defaults set here match those applySettings uses for absent session values, so the
     * measurer behaves the same before and after a session with empty fields.
     */
    public FrameMeasurer(Context context, SessionSettings sc, CameraSettings2 cc) {
        primarySmoother = new Smoother(0.4);
        secondarySmoother = new Smoother(0.4);
        lastValue = null;
        tolerance = 0.01;
        startValue = 0;
        lastLog = 0;
        alphaSetting = 1.8;
        maxValue = 100;
        lastScore = 0;
        settings = null;
        hasMinimum = false;
        hasMaximum = false;
        hasStart = false;
        logValue = 0;
        valueA = 0;
        valueB = 0;
        isEnabledFlag = false;
        isSaturatedFlag = false;
        isTrackingFlag = false;
        energyValue = 1;
        isLimitedFlag = false;
        isCapturedFlag = false;
        elapsedSeconds = 0;
        result = null;

        this.context = context;
        cameraSettings = cc;
        config = sc;
        // Runs last, after lastScore is set, because each filter captures "F" from lastScore when
        // it is built.
        initFilters();
    }

    /**
     * Evaluates all filters for the current state and builds a new result.
     *
     * @param isFrameDark when true, "v" is taken from the sd filter.
     * @return result of calculations.
     * @throws DetectionException if an expression cannot be evaluated.
     */
    public final synchronized CaptureSettings snapshot(boolean isFrameDark) throws DetectionException {
        // The ratio depends only on alpha and tolerance: with the defaults 1.8 and 0.01 it is
        // log2(3.24 / 0.01), which is log2(324), about 8.34.
        logValue = computeLog2Ratio();
        double base = lastLog;
        // When lastLog is unset, base is log2 of the primary smoothed value before this frame's
        // update, so "v" lags the threshold by one frame.
        if (base == 0.0) {
            base = computeLog2();
        }
        valueA = base;
        // Resetting valueB here replaces the value saveLastState stored, so "vo" holds the saved v
        // only between saveLastState and the next snapshot.
        valueB = base;

        if (isFrameDark) {
            // The sd expression sees "v" and "vo" still equal to base, since valueA is overwritten
            // only after it is evaluated.
            valueA = evaluate(sdFilter, config.getSdExpr());
        }
        // Runs before the flag expressions, so tb, tc, cl and su see "c" after this frame's
        // threshold has been smoothed in.
        updateState();

        // A flag is set only when the expression yields exactly 1.0; any other value, including
        // 0.999, leaves it false.
        isEnabledFlag =         evaluate(tbFilter, config.getTbExpr()) == 1 ? true : false;
        isSaturatedFlag =       evaluate(tcFilter, config.getTcExpr()) == 1 ? true : false;
        isTrackingFlag =        evaluate(clFilter, config.getClExpr()) == 1 ? true : false;

        energyValue = evaluate(suFilter, config.getSuExpr());

        // The result is cached in a field so describe can render it without recomputing anything.
        result = buildResult();
        return result;
    }

    /**
     * Evaluates the "p" filter with the elapsed time.
     *
     * @param time time in milliseconds.
     * @return true if the filter yields 1.
     */
    public final synchronized boolean checkCapture(long time) throws DetectionException {
        double millis = time;
        // Integer milliseconds become fractional seconds, e.g. 2500 becomes 2.5, and the same
        // field feeds "p" in the result.
        elapsedSeconds = millis / 1000.0;
        // "p" is set on pFilter alone, since evaluate does not bind it; checkTimeout uses its own
        // filter for the same purpose.
        isCapturedFlag = evaluate(pFilter.set("p", elapsedSeconds), config.getPExpr()) == 1 ? true : false;
        return isCapturedFlag;
    }

    /**
     * Sets the current curve.
     *
     * @param bitmap curve.
     */
    public final synchronized void setGammaCurve(BlueHistogram bitmap) {
        this.gammaCurve = bitmap;
    }

    /**
     * Sets the current scale; null keeps the previous one.
     */
    public final synchronized void setScale(Float scale) {
        if (scale != null) {
            // The Float widens to double; null leaves the previous score in place.
            lastScore = scale;
        }
    }

    /**
     * Feeds a value into the secondary smoother, or resets it on null.
     *
     * @param value value.
     */
    public final synchronized void updateSmoothed(Double value) {
        if (value == null) {
            secondarySmoother.reset();
            return;
        }
        secondarySmoother.update(value);
    }

    /**
     * Check if the last result was with tracking.
     *
     * @return true if last result was with tracking.
     */
    public final synchronized boolean isTracking() {
        return isTrackingFlag;
    }

    /**
     * Save last state.
     */
    public final synchronized void saveLastState() {
        // Both fields keep a reference to the same curve object, so later changes made through
        // that object show up in both.
        backupCurve = gammaCurve;
        lastValue = secondarySmoother.get();
        valueB = valueA;
    }

    /**
     * Returns the saturation state of the last result.
     */
    public final synchronized boolean isSaturated() {
        return isSaturatedFlag;
    }

    /**
     * Returns energy of the frame.
     *
     * @return energy.
     */
    public final synchronized double getEnergy() {
        return energyValue;
    }

    /**
     * Returns the enabled state of the last result.
     */
    public final synchronized boolean isEnabled() {
        return isEnabledFlag;
    }

    /**
     * Converts current state to string.
     *
     * @return description, or an empty string before the first result.
     */
    public final String describe() {
        // Before the first snapshot there is nothing to describe, hence the empty string.
        CaptureSettings current = this.result;
        if (current == null) {
            return "";
        }

        // Rows 0 to 7 show the configured expression texts, rows 8 to 20 the input values of the
        // cached result, and row 21 the outputs.
        String[] output = new String[22];
        output[0] = "<- tc: " + config.getTcText();
        output[1] = "<- tf: " + config.getTfText();
        output[2] = "<- tb: " + config.getTbText();
        output[3] = "<- sd: " + config.getSdText();
        output[4] = "<- ev: " + config.getEvText();
        output[5] = "<- su: " + config.getSuText();
        output[6] = "<- sl: " + config.getSlText();
        output[7] = "<- cl: " + config.getClText();
        output[8] = "A = " + NumberFormatter.format(this.result.screenArea);
        output[9] = "F = " + NumberFormatter.format(this.result.score)
                + " z = " + NumberFormatter.format(this.result.zoomLevel);
        output[10] = "a = " + NumberFormatter.format(this.result.startValue);
        output[11] = "c = " + NumberFormatter.format(this.result.ratio);
        output[12] = "e = " + NumberFormatter.format(this.result.logRatio);
        output[13] = "h[o](0.5) = " + NumberFormatter.format(this.result.holdValue)
                + " [" + NumberFormatter.format(this.result.smoothValue) + "]";
        output[14] = "i = " + NumberFormatter.format(this.result.maxValue);
        output[15] = "n = " + NumberFormatter.format(this.result.alpha);
        output[16] = "s[o] = " + NumberFormatter.format(this.result.average)
                + " [" + NumberFormatter.format(this.result.total) + "]";
        output[17] = "t = " + NumberFormatter.format(this.result.tolerance);
        output[18] = "v[o] = " + NumberFormatter.format(this.result.valueA)
                + " [" + NumberFormatter.format(this.result.valueB) + "]";
        output[19] = "p = " + NumberFormatter.format(this.result.elapsedSeconds);
        // The boolean flag is shown as 2 when set and 1 when not.
        output[20] = "ld = " + (this.result.ldFlag ? 2 : 1);
        output[21] = "-> "
                + "tc = " + this.result.tcResult
                + " tf = " + this.result.tfResult
                + " tb = " + this.result.tbResult
                + " sd = " + NumberFormatter.formatShort(this.result.sdResult)
                + " su = " + this.result.suResult
                + " sl = " + this.result.slResult;

        return TextUtils.join("\n", output);
    }

    /**
     * Update settings.
     *
     * @param cc camera session values.
     */
    public final synchronized void applySettings(CameraSession cc) {
        // Each field reverts to its constructor default when the session omits it, except the
        // score, which keeps its current value.
        startValue = Base64Util.orDefault(cc.getStartValue(), 0d).doubleValue();

        Double d = cc.getMaxValue();
        // hasMinimum, hasMaximum and hasStart record whether the session supplied the value, so
        // the result can tell a default from a given value.
        hasMinimum = d != null;
        maxValue = Base64Util.orDefault(d, 100d).doubleValue();

        d = cc.getAlpha();
        hasMaximum = d != null;
        alphaSetting = Base64Util.orDefault(d, 1.8d).doubleValue();

        lastLog = Base64Util.orDefault(cc.getLastLog(), 0d).doubleValue();

        d = cc.getTolerance();
        hasStart = d != null;
        tolerance = Base64Util.orDefault(d, 0.01).doubleValue();

        lastScore = Base64Util.orDefault(cc.getScore(), lastScore).doubleValue();
        // Kept so buildResult can copy the camera fields; until this is called those fields are
        // null in the result.
        settings = cc;
    }

    /**
     * Evaluates the duration filter with the elapsed time.
     *
     * @param time time in milliseconds.
     * @return true if the filter yields 1.
     */
    public final boolean checkTimeout(long time) throws DetectionException {
        synchronized (this) {
            elapsedSeconds = time / 1000.0;
            // Shares elapsedSeconds with checkCapture, so the last of the two calls decides the
            // "p" reported in the result.
            double value = evaluate(pDurationFilter.set("p", elapsedSeconds), config.getPDurationExpr());
            isLimitedFlag = value == 1;
            return isLimitedFlag;
        }
    }

    /**
     * Feeds the threshold value into the primary smoother when it is in range
     * and the tolerance is at most 10.
     */
    private void updateState() throws DetectionException {
        // The threshold result is smoothed only if it lies in 0..100000 inclusive and the
        // tolerance is at most 10; otherwise the smoother keeps its previous state.
        double nValue = evaluate(thresholdFilter, config.getThresholdExpr());

        if (!(nValue < 0) && !(nValue > 100000)) {
            if (!(tolerance > 10)) {
                primarySmoother.update(nValue);
                return;
            }
        }
        Locale.getDefault();
    }

    /**
     * Initialize expression filters.
     */
    private void initFilters() {
        // Each expression gets its own filter instance, so a variable set on one, such as "p",
        // does not carry over into another.
        tcFilter = createFilter();
        tbFilter = createFilter();
        clFilter = createFilter();
        suFilter = createFilter();
        sdFilter = createFilter();
        pDurationFilter = createFilter();
        pFilter = createFilter();
        thresholdFilter = createFilter();
    }

    /**
     * Creates an expression filter with the comparison and logic operators.
     */
    private ZoomController createFilter() {
        // Each new filter gets the same function set: clamp, h, ho and the comparison and logic
        // operators. The symbols £ and € stand for at-most and at-least, and "A" is fixed to the
        // screen area when the filter is built.
        return new ZoomController()
                .define("clamp", (x, args) -> evaluateClamp(x, args))
                .add(new ZoomController.Term('>', 10, 10, 66, false, (left, op, right) -> IS_GREATER_THAN(left, op, right)))
                .add(new ZoomController.Term('<', 10, 10, 66, false, (left, op, right) -> lessThan(left, op, right)))
                .add(new ZoomController.Term('&', 5, 5, 66, false, (left, op, right) -> is1(left, op, right)))
                .add(new ZoomController.Term('|', 5, 5, 66, false, (left, op, right) -> anyOne(left, op, right)))
                .add(new ZoomController.Term('£', 10, 10, 66, false, (left, op, right) -> isLessOrEqual(left, op, right)))
                .add(new ZoomController.Term('€', 10, 10, 66, false, (left, op, right) -> isGreaterOrEqual(left, op, right)))
                .define("h", (x, args) -> evaluateHold(x, args))
                .define("ho", (x, args) -> evaluateSmooth(x, args))
                .setConstant("A", Dimensions.getScreenAreaInches())
                .set("F", lastScore);
    }

    /**
     * Calculates the result of the 'ho' function.
     */
    private double evaluateSmooth(String x, ZoomController.FlowOwner args) throws ValidationException {
        return computeWeight(args.getValue());
    }

    /**
     * Looks up the value in the saved curve, falling back to the current one.
     *
     * @return the curve value scaled to 0..1, or -1 if no data is available.
     */
    private double computeWeight(double value) {
        // The saved snapshot wins over live data for each of the two inputs separately, so a saved
        // value can pair with the live curve.
        Double lastValue = this.lastValue;
        if (lastValue == null) {
            lastValue = secondarySmoother.get();
        }
        BlueHistogram backupCurve = this.backupCurve;
        if (backupCurve == null) {
            backupCurve = gammaCurve;
        }
        if (lastValue != null && backupCurve != null) {
            // A curve result of 255 maps to 1.0, and 0 maps to 0.0.
            return backupCurve.findThreshold(value) / 255.0;
        }
        return -1;
    }

    /**
     * Calculate the result of the 'h' function.
     */
    private double evaluateHold(String x, ZoomController.FlowOwner args) throws ValidationException {
        return gammaCorrect(args.getValue());
    }

    /**
     * Looks up the value in the current curve.
     *
     * @return the curve value scaled to 0..1, or -1 if no data is available.
     */
    private double gammaCorrect(double value) {
        // Requires live smoothed data even though only the curve is read, so a curve alone still
        // yields -1.
        if (secondarySmoother.get() != null) {
            BlueHistogram gammaCurve = this.gammaCurve;
            if (gammaCurve != null) {
                return gammaCurve.findThreshold(value) / 255.0;
            }
        }
        return -1;
    }

    /**
     * Calculate the result of the 'clamp' function.
     */
    private static double evaluateClamp(String x, ZoomController.FlowOwner args) throws ValidationException {
        // The median bounds whichever value lies between the other two, e.g. median(5, 0, 1) is 1.
        return Base64Util.median(args.getValue(), args.getValue(), args.getValue());
    }

    /**
     * Calculate log2 ratio value, or 0 when tolerance or alpha is not positive.
     */
    private double computeLog2Ratio() {
        double value = 0.0;
        if (tolerance > 0 && alphaSetting > 0) {
            // A non-positive tolerance or alpha would give a log of a non-positive or undefined
            // quotient, so 0 is returned in that case.
            value = Math.log(alphaSetting * alphaSetting / tolerance) / Math.log(2);
        }
        return value;
    }

    /**
     * Calculate log2 of the primary smoothed value, or -1 when there is none.
     */
    private double computeLog2() {
        Number value = primarySmoother.get();
        if (value == null) {
            return -1;
        }
        // log2 of the smoothed value: 8 gives 3; a smoothed value of 0 gives negative infinity.
        return Math.log(value.doubleValue()) / Math.log(2);
    }

    /**
     * Get the secondary smoothed value, or -1.
     */
    private double readAverage() {
        return Base64Util.orDefault(secondarySmoother.get(), -1d).doubleValue();
    }

    /**
     * Get the saved value, or the current secondary smoothed value.
     */
    private double readTotal() {
        // Prefers the value saved by saveLastState and falls back to the live average, so "so"
        // equals "s" until a save.
        return Base64Util.orDefault(lastValue, readAverage()).doubleValue();
    }

    /**
     * Build result of calculations.
     */
    private synchronized CaptureSettings buildResult() {
        // Calls gammaCorrect and computeWeight at 0.5 to record the h and ho values that describe
        // shows as h[o](0.5).
        return new CaptureSettings(lastScore,
                Dimensions.getScreenAreaInches(), startValue,
                readRatio(),
                logValue, gammaCorrect(0.5), computeWeight(0.5), maxValue, hasMinimum,
                alphaSetting, hasMaximum, readAverage(), readTotal(),
                tolerance, hasStart, valueA, readLevel(), valueB, isTrackingFlag,
                isEnabledFlag, isSaturatedFlag, energyValue, isLimitedFlag, isCapturedFlag, elapsedSeconds,
                settings != null ? settings.getIso() : null,
                settings != null ? settings.getExposureTime() : null,
                settings != null ? settings.getAperture() : null,
                settings != null ? settings.getFocalLength() : null,
                settings != null ? settings.getFocusDistance() : null,
                settings != null ? settings.getWhiteBalance() : null,
                settings != null ? settings.getFrameRate() : null,
                settings != null ? settings.getSensorWidth() : null,
                settings != null ? settings.getSensorHeight() : null,
                settings != null ? settings.getLensFacing() : null,
                settings != null ? settings.getHardwareLevel() : null,
                settings != null ? settings.getStabilization() : null,
                settings != null ? settings.getFlashMode() : null,
                settings != null ? settings.getHdrMode() : null);
    }

    /**
     * Get the primary smoothed value, or -1.
     */
    private double readRatio() {
        return Base64Util.orDefault(primarySmoother.get(), -1d).doubleValue();
    }

    /**
     * Read level of zoom, or 1 when unknown.
     */
    private double readLevel() {
        // Read on every evaluation, so a change to the camera's zoom limit shows up in "z" without
        // re-applying settings.
        Number lastZoom = cameraSettings.getZoomLimit();
        if (lastZoom != null) {
            return lastZoom.doubleValue();
        }
        return 1;
    }

    private static double computeIsOne(double left, char op, double right) throws ValidationException {
        // Logical AND over the 1.0 convention: only two exact 1.0 operands give 1.0, so 0.5 & 1
        // gives 0.
        if (1.0 == left && 1.0 == right) {
            return 1.0;
        }
        return 0.0;
    }

    /**
     * Like the other public operator helpers, it ignores op and returns 1.0 for true and 0.0 for
     * false.
     */
    public static double IS_GREATER_THAN(double left, char op, double right) {
        return computeGreaterThan(left, op, right);
    }

    private static double computeGreaterThan(double left, char op, double right) throws ValidationException {
        if (left > right) {
            return 1.0;
        }
        return 0.0;
    }

    private static double computeLessThan(double left, char op, double right) throws ValidationException {
        if (left < right) {
            return 1.0;
        }
        return 0.0;
    }

    private static double computeAtMost(double left, char op, double right) throws ValidationException {
        // The negated test makes NaN operands return 0.0, as the plain comparisons in the other
        // helpers do.
        if (!(left <= right)) {
            return 0.0;
        }
        return 1.0;
    }

    private static double computeAtLeast(double left, char op, double right) throws ValidationException {
        if (left >= right) {
            return 1.0;
        }
        return 0.0;
    }

    public static double is1(double left, char op, double right) {
        return computeIsOne(left, op, right);
    }

    public static double lessThan(double left, char op, double right) {
        return computeLessThan(left, op, right);
    }

    public static double isLessOrEqual(double left, char op, double right) {
        return computeAtMost(left, op, right);
    }

    public static double isGreaterOrEqual(double left, char op, double right) {
        return computeAtLeast(left, op, right);
    }

    public static double anyOne(double left, char op, double right) {
        return computeAnyOne(left, op, right);
    }

    private static double computeAnyOne(double left, char op, double right) throws ValidationException {
        // Logical OR: 1.0 when either operand is exactly 1.0, so 2 | 0 gives 0.
        if (1.0 != left && 1.0 != right) {
            return 0.0;
        }
        return 1.0;
    }

    private double evaluate(ZoomController tcFilter, String x) throws DetectionException {
        try {
            // All shared variables are rebound before each computation from the state at that
            // moment, so filters never see values left over from an earlier call.
            return tcFilter.set("F", lastScore)
                    .set("a", startValue)
                    .set("c", readRatio())
                    .set("e", logValue)
                    .set("i", maxValue)
                    .set("n", alphaSetting)
                    .set("s", readAverage())
                    .set("so", readTotal())
                    .set("t", tolerance)
                    .set("v", valueA)
                    .set("vo", valueB)
                    .set("z", readLevel())
                    .compute(x);
        } catch (ValidationException ex) {
            // Expression errors reach callers as DetectionException, the only checked exception
            // the public evaluating methods declare.
            throw new DetectionException(ex);
        }
    }
}
