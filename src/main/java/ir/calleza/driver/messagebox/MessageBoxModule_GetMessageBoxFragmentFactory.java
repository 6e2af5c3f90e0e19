/*
 * Returns the fragment held by a MessageBoxModule each time get() is called.
 */
package ir.calleza.driver.messagebox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageBoxModule_GetMessageBoxFragmentFactory implements Factory<MessageBoxFragment> {
  private final MessageBoxModule module;

  public MessageBoxModule_GetMessageBoxFragmentFactory(MessageBoxModule module) {
    this.module = module;
  }

  @Override
  public MessageBoxFragment get() {
    return getMessageBoxFragment(module);
  }

  public static MessageBoxModule_GetMessageBoxFragmentFactory create(MessageBoxModule module) {
    return new MessageBoxModule_GetMessageBoxFragmentFactory(module);
  }

  public static MessageBoxFragment getMessageBoxFragment(MessageBoxModule instance) {
    // Throws NullPointerException if the module returns null, so a missing fragment is caught at
    // the point where it is provided.
    return Preconditions.checkNotNullFromProvides(instance.getMessageBoxFragment());
  }
}
