/*
 * Supplies a RiderDao to Dagger: each get() asks roomBaseProvider for the database and hands it to
 * RoomModule.INSTANCE.provideRiderDao, and checkNotNullFromProvides throws on a null result.
 */
package com.valrizo.rider.data.room;

import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideRiderDaoFactory implements Factory<RiderDao> {
  private final Provider<RiderRoomBase> roomBaseProvider;

  public RoomModule_ProvideRiderDaoFactory(Provider<RiderRoomBase> roomBaseProvider) {
    this.roomBaseProvider = roomBaseProvider;
  }

  @Override
  public RiderDao get() {
    return provideRiderDao(roomBaseProvider.get());
  }

  public static RoomModule_ProvideRiderDaoFactory create(Provider<RiderRoomBase> roomBaseProvider) {
    return new RoomModule_ProvideRiderDaoFactory(roomBaseProvider);
  }

  // Static form usable without a factory instance; whether repeated calls return the same DAO
  // depends on the module and on the database passed in.
  public static RiderDao provideRiderDao(RiderRoomBase roomBase) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRiderDao(roomBase));
  }
}
