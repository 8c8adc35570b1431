/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new UserRepositoryImpl,
 * and create() returns INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.UserRepositoryImpl;

public enum UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  INSTANCE;

  @Override
  public UserRepositoryImpl get() {
    return new UserRepositoryImpl();
  }

  public static Factory<UserRepositoryImpl> create() {
    return INSTANCE;
  }
}
