package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import g4.e_2;

/**
 * Small header model bound by title and divider visibility; the text passed to the builder is used
 * only as the id.
 */
public final class HeaderSmallBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        TitleBuilder {

    public String title;
    public boolean isDividerHidden;

    @Override
    public void r(final EpoxyController controller) {
        controller.addInternal(this);
        s(controller);
    }

    @Override
    public String toString() {
        return "HeaderSmallBindingModel_{"
            + "title="
            + title
            + ", isDividerHidden="
            + isDividerHidden
            + "}"
            + super.toString();
    }

    @Override
    public void Q(EpoxyHolder p0) {

    }

    @Override
    public void c(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void k(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void J(int position, Object object) {}

    @Override
    public void K(Object object) {
        super.V((DataBindingHolder) object);
    }

    @Override
    public void J(int position, EpoxyHolder object) {

    }

    @Override
    public void K(EpoxyHolder object) {
        super.V((DataBindingHolder) object);
    }

    @Override
    public void I(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {

    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int x() {
        return R.layout.epoxy_header_small;
    }

    /**
     * Divider visibility can only be switched on here; the field starts false and no setter shown
     * turns it back off.
     */
    public TitleBuilder setDividerHidden() {
        F();
        isDividerHidden = true;
        return this;
    }

    @Override
    public TitleBuilder text(@Nullable CharSequence text) {
        // The text becomes the model id only, not the displayed title; the title comes from key().
        id(text);
        return this;
    }

    @Override
    public TitleBuilder key(String key) {
        // Records a change before the write so edits after adding to a controller are caught.
        F();
        // The key, not the text, is what the layout shows as title.
        this.title = key;
        return this;
    }

    // Binding variable ids: 146 = title, 48 = isDividerHidden
    @Override
    public void T(e_2 dataBinding) {
        // Both variables must exist in the layout; the first one missing throws, and title is
        // checked first.
        if (!dataBinding.S(146, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.S(48, isDividerHidden)) {
            throw new IllegalStateException("The attribute isDividerHidden was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void U(e_2 dataBinding, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so both variables are rebound.
        if (!(previousModel instanceof HeaderSmallBindingModel)) {
            T(dataBinding);
            return;
        }
        HeaderSmallBindingModel that = (HeaderSmallBindingModel) previousModel;
        if(this.title != null ? !this.title.equals(that.title)
                : that.title != null) {
            dataBinding.S(146, this.title);
        }
        // A primitive comparison is enough for the boolean; it is rebound only when it flips.
        if(this.isDividerHidden != that.isDividerHidden) {
            dataBinding.S(48, this.isDividerHidden);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderSmallBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeaderSmallBindingModel that = (HeaderSmallBindingModel) o;
        // Two headers with the same id but different title or divider state are unequal, so the
        // list treats them as changed.
        if(title != null ? !this.title.equals(that.title)
                : that.title != null) {
            return false;
        }
        if(this.isDividerHidden != that.isDividerHidden) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // The boolean adds 1 or 0, e.g. the same title with the divider hidden hashes exactly one
        // higher than without it.
        result = 31 * result + (isDividerHidden ? 1 : 0);
        return result;
    }
}
