/*
 * Declares the activity-scope entry point that hands an OrderDetailActivity to the graph;
 * ActivityComponentImpl's method with the same signature gives the activity the application
 * AppManager.
 */
package unnamed;

import com.valrizo.rider.ui.task.order.OrderDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailActivity.class
)
@InstallIn({
    ActivityComponent.class,
})
@GeneratedEntryPoint
public interface OrderDetailActivityInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
