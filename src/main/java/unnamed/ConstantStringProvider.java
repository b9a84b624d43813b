/*
 * Supplies the string returned by WithdrawViewModel_HiltModules.KeyModule, through both the
 * Provider interface and a static call, and throws if that value is null.
 */
package unnamed;

import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel_HiltModules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantStringProvider implements Provider<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String value = WithdrawViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(value);
    return value;
  }
}
