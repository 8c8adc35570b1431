/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * ResponseRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.ResponseRepositoryImpl;

public enum ResponseRepositoryImpl_Factory implements Factory<ResponseRepositoryImpl> {
  INSTANCE;

  @Override
  public ResponseRepositoryImpl get() {
    return new ResponseRepositoryImpl();
  }

  public static Factory<ResponseRepositoryImpl> create() {
    return INSTANCE;
  }
}
