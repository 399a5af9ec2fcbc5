/*
 * Declares the no-argument inject2 call that InfoDialogHiltFragment makes on its component.
 */
package app.dialog.hilt;

public interface InfoDialogInjector {

    void inject2();
}
