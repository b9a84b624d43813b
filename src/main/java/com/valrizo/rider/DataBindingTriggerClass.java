package com.valrizo.rider;

/**
 * Triggers compile-time generation of DataBinding base classes.
 */
public class DataBindingTriggerClass {}
