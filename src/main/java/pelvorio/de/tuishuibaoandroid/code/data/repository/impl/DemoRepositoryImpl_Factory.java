/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * EmptyRepositoryImpl, and create() returns INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.EmptyRepositoryImpl;
import dagger.internal.Factory;

public enum DemoRepositoryImpl_Factory implements Factory<EmptyRepositoryImpl> {
  INSTANCE;

  @Override
  public EmptyRepositoryImpl get() {
    return new EmptyRepositoryImpl();
  }

  public static Factory<EmptyRepositoryImpl> create() {
    return INSTANCE;
  }
}
