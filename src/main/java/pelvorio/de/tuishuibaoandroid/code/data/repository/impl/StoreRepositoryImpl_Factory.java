/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * StoreRepositoryImpl, and create() returns INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.StoreRepositoryImpl;

public enum StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  INSTANCE;

  @Override
  public StoreRepositoryImpl get() {
    return new StoreRepositoryImpl();
  }

  public static Factory<StoreRepositoryImpl> create() {
    return INSTANCE;
  }
}
