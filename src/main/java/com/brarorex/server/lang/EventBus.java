package com.brarorex.server.lang;

/**
 * Interface for an event bus so components can be decoupled. The practise of having listeners within
 * the event bus is only to be used when components use methods only on the api, if you need to
 * utilise implementation methods register with the lookup so those implementations can be retrieved.
 */
public interface EventBus {

  /**
   * Post an event. Specifying an interface means listeners may use that interface.
   *
   * @param event event to publish
   */
  void post(Object event);

  /**
   * Register an interface.
   *
   * @param listener event listener
   */
  void register(Object listener);

  /**
   * Unregister an interface.
   *
   * @param listener event listener
   */
  void unregister(Object listener);

}
