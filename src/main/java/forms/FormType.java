/*
 * Names the two kinds of form that the code can distinguish.
 */
package forms;

public enum FormType {
    CollectionServiceForm,
    ParcelStampForm,
}
