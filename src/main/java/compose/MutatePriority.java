/*
 * Three priority levels, declared in the order Default, UserInput, PreventUserInput.
 */
package compose;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
