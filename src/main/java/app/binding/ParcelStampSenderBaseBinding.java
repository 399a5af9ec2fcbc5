/*
 * Base for sender-row bindings that hold an image, a note, a detail view and a title. Two
 * constructors cover two view layouts. The untyped fields mDataObject, mHint and mDataObjectUi
 * hold whatever subclasses store; ParcelStampSenderBinding uses them for the checked flag, the
 * address and the sender UI model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import at.post.app.ui.element.PagImageView;
import at.post.app.ui.element.PagTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ParcelStampSenderBaseBinding extends ViewDataBinding {

    public Object mDataObject;

    @NonNull
    public final PagImageView imageView;
    @NonNull
    public final MaterialTextView noteView;
    /**
     * Typed as View because it holds a PagTextView from the first constructor or a
     * ShapeableImageView from the second.
     */
    @NonNull
    public final View detailView;
    @NonNull
    public final MaterialTextView titleView;

    public Object mHint;
    public Object mDataObjectUi;

    public ParcelStampSenderBaseBinding(Object bindingComponent, View root, PagImageView imageView, PagTextView noteView, PagTextView detailView, PagTextView titleView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.noteView = noteView;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    public ParcelStampSenderBaseBinding(Object bindingComponent, View root, MaterialTextView noteView, ShapeableImageView detailView, PagImageView imageView, MaterialTextView titleView, MaterialTextView hintView, MaterialTextView dataObjectUiView) {
        super(bindingComponent, root, 0);
        this.noteView = noteView;
        this.detailView = detailView;
        this.imageView = imageView;
        this.titleView = titleView;
        // Stores two text views in mHint and mDataObjectUi; a subclass that casts those fields to
        // model types must overwrite them before binding.
        this.mHint = hintView;
        this.mDataObjectUi = dataObjectUiView;
    }

}
