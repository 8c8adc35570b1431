/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * ExportRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.ExportRepositoryImpl;
import dagger.internal.Factory;

public enum CommonRepositoryImpl_Factory implements Factory<ExportRepositoryImpl> {
  INSTANCE;

  @Override
  public ExportRepositoryImpl get() {
    return new ExportRepositoryImpl();
  }

  public static Factory<ExportRepositoryImpl> create() {
    return INSTANCE;
  }
}
