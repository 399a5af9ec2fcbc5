package com.jallelor.sdk.capture

import com.tinder.StateMachine

/**
 * Registers the event matchers of `NewState` and their transition handlers.
 *
 * This ties the event types (`ProgressReport`, `IfEvent`) to the handlers that run
 * when one of these events is sent while in `NewState`.
 */
internal object MatcherRegistrar :
  (StateMachine.GraphBuilder<Session.IdleState, Session.Event, Session.ReadyState>.StateDefinitionBuilder<Session.IdleState.NewState>) -> Unit {
  /**
   * Configures the transitions of `NewState`.
   *
   * @param builder The definition builder of `NewState` to which the matchers are added.
   */
  override fun invoke(builder: StateMachine.GraphBuilder<Session.IdleState, Session.Event, Session.ReadyState>.StateDefinitionBuilder<Session.IdleState.NewState>) {
    // Each handler gets the same builder it is registered on, because it needs that builder's
    // receiver scope to call transitionTo.
    builder.also {
      // Matcher.any matches by class, so every ProgressReport instance reaches this handler
      // regardless of its contents.
      it.on(StateMachine.Matcher.any(Session.Event.ProgressReport::class.java), NewTransitionHandler(it))
      it.on(StateMachine.Matcher.any(Session.Event.IfEvent::class.java), IfTransitionHandler(it))
    }
  }
}
