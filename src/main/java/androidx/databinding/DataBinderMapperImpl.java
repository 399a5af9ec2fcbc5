package androidx.databinding;

/**
 * The app's root data-binding mapper, which the build generates for an app: DataBindingUtil creates it by this name and
 * asks it for each layout's binding; it merges the mappers of the app's modules (each adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new at.post.app.ui.DataBinderMapperImpl());
    addMapper(new at.post.consent.DataBinderMapperImpl());
    addMapper(new at.post.core.DataBinderMapperImpl());
    addMapper(new at.post.maintenance.config.DataBinderMapperImpl());
    addMapper(new at.post.messaging.DataBinderMapperImpl());
    addMapper(new at.post.network.api.DataBinderMapperImpl());
    addMapper(new at.post.network.ui.DataBinderMapperImpl());
    addMapper(new at.post.paul.DataBinderMapperImpl());
    addMapper(new at.post.download.DataBinderMapperImpl());
    addMapper(new at.post.location.DataBinderMapperImpl());
    addMapper(new at.post.shared.DataBinderMapperImpl());
    addMapper(new at.post.home.DataBinderMapperImpl());
  }
}
