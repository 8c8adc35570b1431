package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.Factory;
import unnamed.RollRepositoryImpl;

/**
 * Stateless factory held as a single enum constant; get() builds a new instance each call.
 */
public enum RollRepositoryImpl_Factory implements Factory<RollRepositoryImpl> {
  INSTANCE;

  @Override
  public RollRepositoryImpl get() {
    return new RollRepositoryImpl();
  }

  /**
   * Always returns the one shared INSTANCE.
   */
  public static Factory<RollRepositoryImpl> create() {
    return INSTANCE;
  }
}
