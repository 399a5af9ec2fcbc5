/*
 * Abstract Hilt component type exposing only the ViewModel factories entry point.
 */
package app.di;

public abstract class WebIdFragmentComponent implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
