package com.valrizo.rider.ui.account.activity;

/**
 * Entry point through which a TradeListActivity instance receives its injected members; there is
 * one method per target type.
 */
public interface TradeListActivity_GeneratedInjector {
  void injectTradeListActivity(TradeListActivity tradeListActivity);
}
