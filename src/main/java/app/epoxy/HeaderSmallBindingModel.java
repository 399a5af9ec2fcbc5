/*
 * Describes one small header row for an Epoxy list that carries a title string and a divider flag
 * into the layout's data binding variables. Callers fill it through the chained setters, then
 * addTo() puts it into a controller and records its state, which the pre- and post-bind hooks
 * check again, so no field may change after adding. A full bind writes both variables and fails if
 * the layout lacks either, while a bind against a previous header writes only the values that
 * differ. equals() and hashCode() cover the same two fields, and both the diffing and the change
 * checks rely on them.
 */
package app.epoxy;

import androidx.annotation.Nullable;

import at.post.app.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import androidx.databinding.ViewDataBinding;

public final class HeaderSmallBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>,
        TitleBuilder {

    public String title;
    public boolean isDividerHidden;

    /**
     * The model is added first and only then passed to addWithDebugValidation, which records the
     * state that handlePreBind and handlePostBind later compare against.
     */
    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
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
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Fires after the binding ran, so a field changed by the bind itself shows up here with
        // this message rather than in the pre-bind check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {}

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingHolder) object);
    }



    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {

    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.epoxy_header_small;
    }

    /**
     * Only sets the flag to true and nothing in this class sets it back, so a new model starts
     * with false until this is called.
     */
    public TitleBuilder setDividerHidden() {
        onMutation();
        isDividerHidden = true;
        return this;
    }

    @Override
    public TitleBuilder text(@Nullable CharSequence text) {
        // The text becomes only the model id, so two headers built with the same text get the same
        // id; neither title nor any binding variable is touched here.
        id(text);
        return this;
    }

    @Override
    public HeaderSmallBindingModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    /** Sets the shown title, as key() does, keeping this type for the chain. */
    public HeaderSmallBindingModel title(String title) {
        key(title);
        return this;
    }

    @Override
    public TitleBuilder key(String key) {
        // onMutation runs before the write, so a change made after the model was added is reported
        // before the field changes.
        onMutation();
        this.title = key;
        return this;
    }

    // Binding variable ids: 146 = title, 48 = isDividerHidden
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with that id, and that is
        // turned into an exception so a model and layout that disagree fail on the first full
        // bind.
        if (!dataBinding.setVariable(146, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(48, isDividerHidden)) {
            throw new IllegalStateException("The attribute isDividerHidden was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another class, or null, gives nothing to diff against, so every
        // variable is written and checked.
        if (!(previousModel instanceof HeaderSmallBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        HeaderSmallBindingModel that = (HeaderSmallBindingModel) previousModel;
        // Null-safe test: a previous null and a new "News" rebinds, two nulls or two equal strings
        // skip, so an unchanged title is not written again.
        if(this.title != null ? !this.title.equals(that.title)
                : that.title != null) {
            dataBinding.setVariable(146, this.title);
        }
        if(this.isDividerHidden != that.isDividerHidden) {
            dataBinding.setVariable(48, this.isDividerHidden);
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
        // These four zero terms add nothing of their own but still multiply the running value by
        // 31 each, so with a null title and false flag the result is super.hashCode() times 31 to
        // the sixth power.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isDividerHidden ? 1 : 0);
        return result;
    }
}
