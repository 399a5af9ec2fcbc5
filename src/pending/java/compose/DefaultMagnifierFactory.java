/*
 * Shared single instance of a PlatformMagnifierFactory that declares no members of its own.
 */
package compose;

import androidx.compose.foundation.PlatformMagnifierFactory;

import org.jetbrains.annotations.NotNull;

public final class DefaultMagnifierFactory
  implements PlatformMagnifierFactory
{
  @NotNull
  public static final DefaultMagnifierFactory INSTANCE = new DefaultMagnifierFactory();
}
