/*
 * SalutationDialogHiltBase casts its generated component to this and calls the no-argument method
 * once per instance.
 */
package app.profile.handlers;

public interface SalutationDialogInjector {
    void injectSalutationDialog();
}
