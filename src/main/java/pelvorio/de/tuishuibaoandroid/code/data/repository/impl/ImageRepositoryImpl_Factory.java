/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * ImageRepositoryImpl, and create() returns INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.ImageRepositoryImpl;

public enum ImageRepositoryImpl_Factory implements Factory<ImageRepositoryImpl> {
  INSTANCE;

  @Override
  public ImageRepositoryImpl get() {
    return new ImageRepositoryImpl();
  }

  public static Factory<ImageRepositoryImpl> create() {
    return INSTANCE;
  }
}
