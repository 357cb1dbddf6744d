/*
 * Factory for the link API base URL string bound under the name Aws_Api_Host.
 */
package com.cyvinex.mobile.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostModule_ProvideLinkApiUrlFactory implements Factory<String> {
  private final HostModule module;

  public HostModule_ProvideLinkApiUrlFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLinkApiUrl(module);
  }

  public static HostModule_ProvideLinkApiUrlFactory create(HostModule module) {
    return new HostModule_ProvideLinkApiUrlFactory(module);
  }

  /**
   * The module method reads the cyvinex.api.url system property and falls back to a default, so
   * the null check passes the value through.
   */
  public static String provideLinkApiUrl(HostModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLinkApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
