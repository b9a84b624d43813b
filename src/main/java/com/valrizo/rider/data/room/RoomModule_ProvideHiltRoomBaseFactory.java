/*
 * Supplies a RiderRoomBase to Dagger by passing the Context from contextProvider to
 * RoomModule.INSTANCE.provideHiltRoomBase on each get(); the static provideHiltRoomBase lets
 * callers skip the factory object, and checkNotNullFromProvides throws if the module returns null.
 */
package com.valrizo.rider.data.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideHiltRoomBaseFactory implements Factory<RiderRoomBase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideHiltRoomBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RiderRoomBase get() {
    return provideHiltRoomBase(contextProvider.get());
  }

  public static RoomModule_ProvideHiltRoomBaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideHiltRoomBaseFactory(contextProvider);
  }

  public static RiderRoomBase provideHiltRoomBase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideHiltRoomBase(context));
  }
}
