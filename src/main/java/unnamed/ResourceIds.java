/*
 * Three int constants; as compile-time constants they are copied into any code that reads them.
 */
package unnamed;

public final class ResourceIds {
  public static final int custom_dialog2 = 2131952337;

  public static final int picker_view_scale_anim = 2131952338;

  public static final int picker_view_slide_anim = 2131952339;
}
