package androidx.databinding;

/**
 * The data-binding component that the data-binding compiler generates for an app: it hands out the
 * instances of non-static binding adapters. All of this app's binding adapters are static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
