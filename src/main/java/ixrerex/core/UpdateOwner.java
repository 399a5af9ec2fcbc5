package ixrerex.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view the deferred updates (BitmapUpdate, DrawableUpdate, IntUpdate) set their image on:
 * a bitmap, a drawable or a drawable resource id.
 */
public class UpdateOwner extends ImageView {
    public UpdateOwner(Context context) {
        super(context);
    }

    public UpdateOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void update(UpdateOwner owner, Bitmap bitmap) {
        owner.setImageBitmap(bitmap);
    }

    public static void update(UpdateOwner owner, Drawable drawable) {
        owner.setImageDrawable(drawable);
    }

    public static void update(UpdateOwner owner, int resId) {
        owner.setImageResource(resId);
    }
}
