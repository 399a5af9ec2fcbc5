package app.location.epoxy;

/** The setters of LocationHeaderTitleBindingModel that a model-building controller calls. */
public interface LocationHeaderTitleModelBuilder {

  LocationHeaderTitleModelBuilder title(String title);

  LocationHeaderTitleModelBuilder id(@androidx.annotation.Nullable CharSequence id);
}
