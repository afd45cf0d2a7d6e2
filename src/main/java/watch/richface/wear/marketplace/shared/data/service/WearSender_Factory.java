/*
 * Builds WearSender objects on demand: each get() pulls a Context from the held provider and
 * passes it to the WearSender constructor, so every call yields a new instance.
 */
package watch.richface.wear.marketplace.shared.data.service;

import android.content.Context;

import dagger.internal.Provider;

public final class WearSender_Factory implements Provider<WearSender> {
  private final Provider<Context> contextProvider;

  private WearSender_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WearSender get() {
    return newInstance(contextProvider.get());
  }

  public static WearSender_Factory create(Provider<Context> contextProvider) {
    return new WearSender_Factory(contextProvider);
  }

  public static WearSender newInstance(Context context) {
    return new WearSender(context);
  }
}
