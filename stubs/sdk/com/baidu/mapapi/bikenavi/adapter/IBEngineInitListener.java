/*
 * Stand-in for the Baidu bike navigation SDK's engine-init callback (the SDK can't be had).
 */
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
