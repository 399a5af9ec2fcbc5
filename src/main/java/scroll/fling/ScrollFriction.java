package scroll.fling;

import android.view.ViewConfiguration;

public final class ScrollFriction {
    /**
     * Read once, at class load, from the platform's default scroll friction.
     */
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
}
