/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * MessageRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.MessageRepositoryImpl;

public enum MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  INSTANCE;

  @Override
  public MessageRepositoryImpl get() {
    return new MessageRepositoryImpl();
  }

  public static Factory<MessageRepositoryImpl> create() {
    return INSTANCE;
  }
}
