/*
 * Declares the no-argument inject call TitleDialogHiltFragment makes on its component.
 */
package app.dialog.hilt;

public interface TitleDialogInjector {

    void inject();
}
