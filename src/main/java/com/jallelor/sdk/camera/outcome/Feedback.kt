/*
 * Defines two singleton feedback cases: a no-op and a ready signal.
 */
package com.jallelor.sdk.camera.outcome

internal sealed class Feedback {

    object NoOpFeedback : Feedback()

    object ReadyFeedback : Feedback()
}
