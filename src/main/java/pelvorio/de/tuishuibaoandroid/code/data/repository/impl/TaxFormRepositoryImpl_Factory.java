/*
 * Single-constant enum acting as a dagger Factory; each get() call constructs a fresh
 * TaxFreeFormRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.TaxFreeFormRepositoryImpl;

public enum TaxFormRepositoryImpl_Factory implements Factory<TaxFreeFormRepositoryImpl> {
  INSTANCE;

  @Override
  public TaxFreeFormRepositoryImpl get() {
    return new TaxFreeFormRepositoryImpl();
  }

  public static Factory<TaxFreeFormRepositoryImpl> create() {
    return INSTANCE;
  }
}
