package unnamed;

public final class ConstantStringProvider implements Provider {

  @Override
  public String get() {
    return provide();
  }

  /**
   * get() delegates here, so the instance and static paths return the same value.
   */
  public static String provide() {
    String value = ConstantStringModule.provide();
    Preconditions.d(value);
    return value;
  }
}
