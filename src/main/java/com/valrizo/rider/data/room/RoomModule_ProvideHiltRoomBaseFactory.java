package com.valrizo.rider.data.room;

import android.content.Context;

import unnamed.InstanceProvider;
import unnamed.ProvisionChecks;

/**
 * Provider of RiderRoomBase that calls RoomModule.INSTANCE.provideHiltRoomBase. It stores nothing,
 * so each get() asks the module again for a database.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideHiltRoomBaseFactory implements InstanceProvider<RiderRoomBase> {
  private final InstanceProvider<Context> contextProvider;

  public RoomModule_ProvideHiltRoomBaseFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RiderRoomBase get() {
    // The Context is fetched from contextProvider on every call, not captured once.
    return provideHiltRoomBase(contextProvider.get());
  }

  public static RoomModule_ProvideHiltRoomBaseFactory create(InstanceProvider<Context> contextProvider) {
    return new RoomModule_ProvideHiltRoomBaseFactory(contextProvider);
  }

  public static RiderRoomBase provideHiltRoomBase(Context context) {
    return ProvisionChecks.checkProvided(RoomModule.INSTANCE.provideHiltRoomBase(context));
  }
}
