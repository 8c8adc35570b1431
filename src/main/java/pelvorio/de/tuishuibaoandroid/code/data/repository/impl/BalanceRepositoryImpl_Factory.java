package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.CityServiceImpl;
import unnamed.Factory;

/**
 * Stateless factory held as a single enum constant; get() builds a new instance.
 */
public enum BalanceRepositoryImpl_Factory implements Factory<CityServiceImpl> {
  INSTANCE;

  @Override
  public CityServiceImpl get() {
    return new CityServiceImpl();
  }

  /**
   * Always returns the one shared INSTANCE.
   */
  public static Factory<CityServiceImpl> create() {
    return INSTANCE;
  }
}
