/*
 * Stand-in for the Baidu bike navigation SDK's BikeNavigateHelper (the SDK, a navigation engine
 * and map renderer, can't be had). Engine initialisation and route planning always succeed
 * (given an initialised engine and both points), with callbacks posted on the main looper; the
 * last planned route is kept. The guide view from onCreate is a plain TextView naming that
 * route's start and end points; startBikeNavi, resume, pause and quit do nothing.
 */
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.model.LatLng;

public final class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean engineReady;
    private BikeNaviLaunchParam lastRoute;

    private BikeNavigateHelper() {
    }

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, final IBEngineInitListener listener) {
        main.post(() -> {
            engineReady = true;
            if (listener != null) listener.engineInitSuccess();
        });
    }

    public void routePlanWithParams(final BikeNaviLaunchParam param, final IBRoutePlanListener listener) {
        main.post(() -> {
            if (listener != null) listener.onRoutePlanStart();
            BikeRoutePlanError error = null;
            if (!engineReady) {
                error = BikeRoutePlanError.ENGINE_NOT_INIT;
            } else if (param == null || param.getStartPt() == null || param.getEndPt() == null) {
                error = BikeRoutePlanError.PARAM_INVALID;
            }
            if (error == null) lastRoute = param;
            if (listener == null) return;
            if (error == null) listener.onRoutePlanSuccess();
            else listener.onRoutePlanFail(error);
        });
    }

    /** The guide view: a TextView naming the start and end of the last planned route. */
    public View onCreate(Activity activity) {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        if (lastRoute == null) {
            view.setText("骑行导航：没有规划的路线");
        } else {
            view.setText("骑行导航\n起点：" + describe(lastRoute.getStartPt())
                    + "\n终点：" + describe(lastRoute.getEndPt()));
        }
        return view;
    }

    /** Guidance along the last planned route: nothing to run without an engine. */
    public void startBikeNavi(Activity activity) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
    }

    private static String describe(LatLng p) {
        return p.latitude + ", " + p.longitude;
    }
}
