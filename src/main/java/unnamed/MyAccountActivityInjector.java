package unnamed;

import com.valrizo.rider.ui.account.activity.MyAccountActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component implements so MyAccountActivity can request member injection.
 */
@OriginatingElement(
    topLevelClass = MyAccountActivity.class
)
@InstallIn({
    ActivityComponent.class,
})
@GeneratedEntryPoint
public interface MyAccountActivityInjector {
  void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
