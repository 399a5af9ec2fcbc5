package app.gpp;

import java.util.Map;

/*
 * Source of values looked up by key with the given arguments.
 */
public interface ConfigSource {
  /**
   * Looks up the value for a key; the args map is passed through with the key.
   */
  public Object fetch(final String key, final Map args);
}
