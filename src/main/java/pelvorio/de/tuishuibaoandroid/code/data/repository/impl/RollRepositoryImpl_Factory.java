/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * NameListRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.NameListRepositoryImpl;

public enum RollRepositoryImpl_Factory implements Factory<NameListRepositoryImpl> {
  INSTANCE;

  @Override
  public NameListRepositoryImpl get() {
    return new NameListRepositoryImpl();
  }

  public static Factory<NameListRepositoryImpl> create() {
    return INSTANCE;
  }
}
