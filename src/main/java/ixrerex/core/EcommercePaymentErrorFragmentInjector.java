/*
 * A plain FrameLayout with static helpers that each add a view to a given instance by forwarding
 * to the matching ViewGroup.addView overload. Callers pass the container as an argument instead of
 * calling addView on it.
 */
package ixrerex.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The container the deferred view actions (ViewCallbackAction, ViewIntAction, ViewLayoutAction,
 * ViewIntLayoutAction, ViewSizeAction) add their child views to.
 */
public class EcommercePaymentErrorFragmentInjector extends FrameLayout {
    /**
     * Constructor for creating the container in code.
     */
    public EcommercePaymentErrorFragmentInjector(Context context) {
        super(context);
    }

    /**
     * Constructor that layout inflation calls, with the XML attributes.
     */
    public EcommercePaymentErrorFragmentInjector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void addChild(EcommercePaymentErrorFragmentInjector owner, View view) {
        owner.addView(view);
    }

    /**
     * index follows addView's rules: -1 appends, and a view that already has a parent makes the
     * call throw IllegalStateException.
     */
    public static void addChildAt(EcommercePaymentErrorFragmentInjector owner, View view, int index) {
        owner.addView(view, index);
    }

    public static void addChildAtWithParams(EcommercePaymentErrorFragmentInjector owner, View view, int index, ViewGroup.LayoutParams params) {
        owner.addView(view, index, params);
    }

    public static void addChildWithParams(EcommercePaymentErrorFragmentInjector owner, View view, ViewGroup.LayoutParams params) {
        owner.addView(view, params);
    }

    /**
     * width and height are set on this container's default layout params, so they take pixel sizes
     * or MATCH_PARENT and WRAP_CONTENT.
     */
    public static void addChildWithSize(EcommercePaymentErrorFragmentInjector owner, View view, int width, int height) {
        owner.addView(view, width, height);
    }
}
