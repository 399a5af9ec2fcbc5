/*
 * Holds typed references to the views of the full-screen layout. inflateLayout inflates
 * R.layout.activity_full_screen with no parent, bind passes each child id to b_2.a and null-checks
 * and casts what comes back, and the private constructor stores the results. inflate is the public
 * entry point, and getRoot hands back the root FrameLayout through getRootLayout. Each method
 * except the constructor first advances the shared static counters importState and returnState.
 * The bitwise steps that do this reduce to adding a constant and taking the result modulo 128.
 * Several methods return only when the new count is even, so the order of earlier calls decides
 * which branch runs.
 */
package com.jallelor.sdk.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallelor.sdk.R;
import com.jallelor.sdk.animation.AnimatedOverlayView;
import com.jallelor.sdk.animation.ShimmerImageView;
import com.jallelor.sdk.animation.RectOverlayView;
import com.jallelor.sdk.effect.RendererView;

import q5.a_2;
import q5.b_2;

public final class FullScreenBinding implements a_2 {
    // Counters driving the opaque parity checks spread through this class.
    private static int importState = 0;
    /**
     * Starts at 1 while importState starts at 0. The two counters feed each other, so each method
     * reads one and writes the other.
     */
    private static int returnState = 1;
    /**
     * The inflated root view, cast to FrameLayout in bind. It is the same object that is stored in
     * contentLayout.
     */
    private final FrameLayout rootLayout;
    public final ImageView closeButtonImageView;
    public final FrameLayout contentLayout;
    /**
     * Private and not final, unlike the other view fields, so callers can reach the header
     * LinearLayout only through the layout tree.
     */
    private LinearLayout header;
    public final FrameLayout headerContainer;
    public final AnimatedOverlayView overlayView;
    public final ImageView histogramPreview;
    public final ShimmerImageView jallelorLogo;
    public final RectOverlayView livenessDebugOverlay;
    public final ImageView logoImageView;
    public final TextView promptTextView;
    public final RendererView rendererView;
    public final AppCompatTextView textViewDebug;
    public final AppCompatTextView titleTextView;

    /**
     * Only bind calls this, and only after every view has passed its null check. The root
     * FrameLayout arrives twice, as rootLayout and as contentLayout.
     */
    private FullScreenBinding(FrameLayout rootLayout, ImageView closeButtonImageView, FrameLayout contentLayout, LinearLayout header, FrameLayout headerContainer, AnimatedOverlayView overlayView, ImageView histogramPreview, ShimmerImageView jallelorLogo, RectOverlayView livenessDebugOverlay, ImageView logoImageView, TextView promptTextView, RendererView rendererView, AppCompatTextView textViewDebug, AppCompatTextView titleTextView) {
        this.rootLayout = rootLayout;
        this.closeButtonImageView = closeButtonImageView;
        this.contentLayout = contentLayout;
        this.header = header;
        this.headerContainer = headerContainer;
        this.overlayView = overlayView;
        this.histogramPreview = histogramPreview;
        this.jallelorLogo = jallelorLogo;
        this.livenessDebugOverlay = livenessDebugOverlay;
        this.logoImageView = logoImageView;
        this.promptTextView = promptTextView;
        this.rendererView = rendererView;
        this.textViewDebug = textViewDebug;
        this.titleTextView = titleTextView;
    }

    public final FrameLayout getRootLayout() {
        int state = importState;
        int low = state & 21;
        int shifted = ((state ^ 21) | low) << 1;
        int negated = -((state | 21) & ~low);
        // The three lines above add 21 to state: shifted is 2*(state|21), negated is -(state^21),
        // and their sum is state+21. From state 0 this gives 21.
        int next = (shifted & negated) + (negated | shifted);
        int counter = next % 128;
        returnState = counter;
        int parity = next % 2;
        FrameLayout rootLayout = this.rootLayout;
        int afterLow = counter & 93;
        // The same kind of rewrite adds 93. Continuing the example, 21+93 is 114, which is stored
        // modulo 128 into importState.
        int afterNext = ((counter | 93) & ~afterLow) + (afterLow << 1);
        importState = afterNext % 128;
        // 114 is even, so the example returns the root layout. An odd sum reaches the throw
        // instead.
        if (afterNext % 2 == 0) {
            return rootLayout;
        }
        throw null;
    }

    @Override // q5.a_2
    public final View getRoot() {
        int state = returnState;
        // The mask -6 equals ~5, so mixed is state^5, carry is (state&5)<<1, and next comes to
        // state+5. Starting from returnState 1, this gives 6.
        int mixed = (state & -6) | (~state & 5);
        int carry = (state & 5) << 1;
        int next = (mixed ^ carry) + ((carry & mixed) << 1);
        importState = next % 128;
        int parity = next % 2;
        // The nested call reads importState, which was just set to 6, so it computes 27 into
        // returnState and 120 into importState before it returns.
        FrameLayout rootLayout = getRootLayout();
        int afterState = returnState;
        // Adds 89 to the returnState left by getRootLayout. In the running example, 27+89 is 116,
        // which is even, so the root is returned.
        int afterNext = ((afterState ^ 90) + ((afterState & 90) << 1) + (0) + (-1));
        importState = afterNext % 128;
        if (afterNext % 2 == 0) {
            return rootLayout;
        }
        throw null;
    }

    public static FullScreenBinding inflate(LayoutInflater inflater) {
        int state = importState;
        // Since -~x equals x+1, the trailing -1 cancels it, and the expression reduces to
        // 2*(state|125)-(state^125), which is state+125. From state 0, returnState becomes 125.
        int next = (((state ^ 125) | (state & 125)) << 1) - ~(-((~state & 125) | (state & -126))) - 1;
        returnState = next % 128;
        int parity = next % 2;
        FullScreenBinding inflateLayout = inflateLayout(inflater);
        int afterState = importState;
        // Adds 63. The parity of the sum is computed but never tested, so inflate always returns
        // what inflateLayout produced.
        int afterNext = (afterState & 63) + (afterState | 63);
        returnState = afterNext % 128;
        int afterParity = afterNext % 2;
        return inflateLayout;
    }

    private static FullScreenBinding inflateLayout(LayoutInflater inflater) {
        // Continuing from returnState 125, the step is 194, and 194 modulo 128 leaves importState
        // at 66.
        int step = returnState + 69;
        importState = step % 128;
        int parity = step % 2;
        // Inflating with a null parent and attachToRoot false leaves the new tree detached, and
        // bind receives its root.
        FullScreenBinding bind = bind(inflater.inflate(R.layout.activity_full_screen, null, false));
        int afterState = importState;
        int mixed = afterState ^ 27;
        int carry = -(-((afterState & 27) << 1));
        // mixed and carry are the sum and carry parts of afterState+27, so returnState becomes
        // that total modulo 128.
        int afterNext = (mixed & carry) + (carry | mixed);
        returnState = afterNext % 128;
        if (afterNext % 2 == 0) {
            int crash = 6 / 0;
            return bind;
        }
        return bind;
    }

    private static FullScreenBinding bind(View rootView) {
        int state = importState;
        int low = state & 55;
        int high = (state | 55) & ~low;
        int carry = -(-(low << 1));
        // low and high split state+55 into carry bits and sum bits, and this line recombines them.
        // With importState 66 from inflateLayout, next is 121.
        int next = ((high | carry) << 1) - (high ^ carry);
        returnState = next % 128;
        int parity = next % 2;
        // Only an odd next leads into the lookups. In the example, 121 is odd, so binding
        // proceeds.
        if (parity != 0) {
            // id is reassigned before every lookup. When a check fails, it therefore still holds
            // the id of the first view that came back null, and the exception reports that id.
            int id = R.id.jallelor__closeButtonImageView;
            ImageView imageView = (ImageView) b_2.a(rootView, id);
            if (imageView != null) {
                // The root is cast to FrameLayout only once the first lookup has succeeded, so a
                // different root view type surfaces as a ClassCastException at this point.
                FrameLayout frameLayout = (FrameLayout) rootView;
                id = R.id.jallelor__header;
                LinearLayout linearLayout = (LinearLayout) b_2.a(rootView, id);
                if (linearLayout != null) {
                    int headerStep = returnState + 127 - 1;
                    // ANDing with -1 keeps the value unchanged, and ORing with -1 yields -1, so
                    // headerNext equals headerStep-1, which is returnState+125.
                    int headerNext = (headerStep & -1) + (headerStep | -1);
                    importState = headerNext % 128;
                    int headerParity = headerNext % 2;
                    id = R.id.jallelor_header_container;
                    FrameLayout frameLayout2 = (FrameLayout) b_2.a(rootView, id);
                    if (frameLayout2 != null) {
                        int containerState = importState;
                        int containerXor = containerState ^ 7;
                        int containerShifted = ((containerState & 7) | containerXor) << 1;
                        int containerNegated = -containerXor;
                        // containerShifted is 2*(state|7) and containerNegated is -(state^7), so
                        // the result is state+7.
                        int containerNext = ((containerShifted | containerNegated) << 1) - (containerShifted ^ containerNegated);
                        returnState = containerNext % 128;
                        int containerParity = containerNext % 2;
                        id = R.id.jallelor__hovalView;
                        AnimatedOverlayView animatedOverlayView = (AnimatedOverlayView) b_2.a(rootView, id);
                        if (animatedOverlayView != null) {
                            int overlayState = returnState;
                            // Also state+7, because 2*(a|b)-(a^b) always equals a+b.
                            int overlayNext = ((overlayState | 7) << 1) - (overlayState ^ 7);
                            returnState = overlayNext % 128;
                            int overlayParity = overlayNext % 2;
                            id = R.id.jallelor__imageHistogramPreView;
                            ImageView imageView2 = (ImageView) b_2.a(rootView, id);
                            if (imageView2 != null) {
                                int histogramState = returnState;
                                // The sum of (s&107) and (s|107) is s+107. Only an even value goes
                                // on to the normal logo lookup below.
                                int histogramNext = (histogramState & 107) + (histogramState | 107);
                                importState = histogramNext % 128;
                                // On an odd value, the logo lookup runs and its result is
                                // discarded, and the method throws without checking any further
                                // views.
                                if (histogramNext % 2 != 0) {
                                    ShimmerImageView shimmerImageView = (ShimmerImageView) b_2.a(rootView, R.id.jallelor__jallelorLogoImageView);
                                    throw null;
                                }
                                id = R.id.jallelor__jallelorLogoImageView;
                                ShimmerImageView shimmerImageView = (ShimmerImageView) b_2.a(rootView, id);
                                if (shimmerImageView != null) {
                                    id = R.id.jallelor__liveness_debug_overlay;
                                    RectOverlayView rectOverlayView = (RectOverlayView) b_2.a(rootView, id);
                                    if (rectOverlayView != null) {
                                        int overlayDebugState = returnState;
                                        int overlayDebugLow = overlayDebugState & 9;
                                        int overlayDebugMixed = (overlayDebugState ^ 9) | overlayDebugLow;
                                        // overlayDebugMixed simplifies to state|9, so the sum
                                        // (state&9)+(state|9) is state+9.
                                        int overlayDebugNext = (overlayDebugLow & overlayDebugMixed) + (overlayDebugMixed | overlayDebugLow);
                                        importState = overlayDebugNext % 128;
                                        if (overlayDebugNext % 2 != 0) {
                                            ImageView imageView3 = (ImageView) b_2.a(rootView, R.id.jallelor__logoImageView);
                                            throw null;
                                        }
                                        id = R.id.jallelor__logoImageView;
                                        ImageView imageView3 = (ImageView) b_2.a(rootView, id);
                                        if (imageView3 != null) {
                                            id = R.id.jallelor__promptTextView;
                                            TextView textView = (TextView) b_2.a(rootView, id);
                                            if (textView != null) {
                                                int promptState = returnState;
                                                // The xor and shifted and terms together form
                                                // state+75. The parity of this value is not used.
                                                int promptNext = (promptState ^ 75) + ((promptState & 75) << 1);
                                                importState = promptNext % 128;
                                                int promptParity = promptNext % 2;
                                                id = R.id.jallelor__rendererView;
                                                RendererView rendererView = (RendererView) b_2.a(rootView, id);
                                                if (rendererView != null) {
                                                    int rendererState = importState;
                                                    int rendererLow = rendererState & 35;
                                                    int rendererHigh = (rendererState | 35) & ~rendererLow;
                                                    int rendererCarry = rendererLow << 1;
                                                    // rendererHigh is state^35 and rendererCarry is
                                                    // (state&35)<<1, so rendererNext comes to state+35.
                                                    int rendererNext = (rendererHigh ^ rendererCarry) + ((rendererHigh & rendererCarry) << 1);
                                                    returnState = rendererNext % 128;
                                                    int rendererParity = rendererNext % 2;
                                                    id = R.id.jallelor__textViewDebug;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.a(rootView, id);
                                                    if (appCompatTextView != null) {
                                                        int debugTextStep = returnState + 105;
                                                        importState = debugTextStep % 128;
                                                        int debugTextParity = debugTextStep % 2;
                                                        id = R.id.jallelor__titleTextView;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.a(rootView, id);
                                                        if (appCompatTextView2 != null) {
                                                            // Every lookup so far has returned non-null, so the
                                                            // constructor receives all of the views in field
                                                            // order.
                                                            FullScreenBinding fullScreenBinding = new FullScreenBinding(frameLayout, imageView, frameLayout, linearLayout, frameLayout2, animatedOverlayView, imageView2, shimmerImageView, rectOverlayView, imageView3, textView, rendererView, appCompatTextView, appCompatTextView2);
                                                            // The binding is returned only when returnState+45
                                                            // is even. An odd sum throws, and the built object
                                                            // is discarded.
                                                            int resultStep = returnState + 45;
                                                            importState = resultStep % 128;
                                                            if (resultStep % 2 == 0) {
                                                                return fullScreenBinding;
                                                            }
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls through the nesting to this line. The message adds the full
            // resource name of the id held at that moment to the fixed text.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This branch is reached when the first parity is even. The close-button lookup runs and
        // its result is unused before the method throws.
        ImageView imageView = (ImageView) b_2.a(rootView, R.id.jallelor__closeButtonImageView);
        throw null;
    }
}
