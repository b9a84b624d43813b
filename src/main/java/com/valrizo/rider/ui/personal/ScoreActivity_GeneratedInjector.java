/*
 * Declares the single method through which a ScoreActivity receives its injected dependencies.
 */
package com.valrizo.rider.ui.personal;

public interface ScoreActivity_GeneratedInjector {
  void injectScoreActivity(ScoreActivity scoreActivity);
}
