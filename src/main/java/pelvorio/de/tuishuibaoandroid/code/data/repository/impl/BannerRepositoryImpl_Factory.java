/*
 * Single-constant enum acting as a dagger Factory; each get() returns a new BannerService, and
 * create() returns INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.BannerService;
import dagger.internal.Factory;

public enum BannerRepositoryImpl_Factory implements Factory<BannerService> {
  INSTANCE;

  @Override
  public BannerService get() {
    return new BannerService();
  }

  public static Factory<BannerService> create() {
    return INSTANCE;
  }
}
