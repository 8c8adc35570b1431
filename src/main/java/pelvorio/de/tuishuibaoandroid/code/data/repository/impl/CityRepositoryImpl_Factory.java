/*
 * Single-constant enum acting as a dagger Factory; each get() constructs a new
 * CountryRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.CountryRepositoryImpl;
import dagger.internal.Factory;

public enum CityRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  INSTANCE;

  @Override
  public CountryRepositoryImpl get() {
    return new CountryRepositoryImpl();
  }

  public static Factory<CountryRepositoryImpl> create() {
    return INSTANCE;
  }
}
