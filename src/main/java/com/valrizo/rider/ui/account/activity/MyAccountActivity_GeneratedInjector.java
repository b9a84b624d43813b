/*
 * Declares the activity-scope entry point that hands a MyAccountActivity to the graph;
 * ActivityComponentImpl's method with the same signature sets the activity's AppManager.
 */
package com.valrizo.rider.ui.account.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountActivity.class
)
@InstallIn({
    ActivityComponent.class,
})
@GeneratedEntryPoint
public interface MyAccountActivity_GeneratedInjector {
  void injectMyAccountActivity(MyAccountActivity myAccountActivity);
}
