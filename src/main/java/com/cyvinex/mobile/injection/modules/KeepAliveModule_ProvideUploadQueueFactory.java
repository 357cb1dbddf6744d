/*
 * Factory for the keep-alive upload queue: get() pulls a Context and a Gson from their providers,
 * in that order, and hands both to KeepAliveModule.provideUploadQueue, which builds the queue.
 */
package com.cyvinex.mobile.injection.modules;

import android.content.Context;

import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeepAliveModule_ProvideUploadQueueFactory
    implements Factory<KeepAliveUploadQueue> {
  private final KeepAliveModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public KeepAliveModule_ProvideUploadQueueFactory(
      KeepAliveModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public KeepAliveUploadQueue get() {
    // Both providers are called every time, and the module method constructs a new
    // KeepAliveUploadQueue on each call; this class keeps no queue between calls.
    return provideUploadQueue(module, contextProvider.get(), gsonProvider.get());
  }

  public static KeepAliveModule_ProvideUploadQueueFactory create(
      KeepAliveModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new KeepAliveModule_ProvideUploadQueueFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Usable without a factory instance; checkNotNull throws NullPointerException with the shown
   * message if the module returns null.
   */
  public static KeepAliveUploadQueue provideUploadQueue(
      KeepAliveModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideUploadQueue(context, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
