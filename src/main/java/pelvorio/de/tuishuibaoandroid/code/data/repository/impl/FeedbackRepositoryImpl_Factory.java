/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * UploadRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.UploadRepositoryImpl;

public enum FeedbackRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  INSTANCE;

  @Override
  public UploadRepositoryImpl get() {
    return new UploadRepositoryImpl();
  }

  public static Factory<UploadRepositoryImpl> create() {
    return INSTANCE;
  }
}
