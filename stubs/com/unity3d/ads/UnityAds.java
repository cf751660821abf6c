// Stand-in for the Unity Ads SDK, an ad service that is not rebuilt here: it fetches and shows no ad.
// A placement is ready once initialized and while the system property unityads.placements (comma
// separated) names it; showing a ready placement starts and completes it at once.
package com.unity3d.ads;

import android.app.Activity;

import java.util.Arrays;

public class UnityAds {

    public enum FinishState { COMPLETED, SKIPPED }

    public enum UnityAdsError { SHOW_ERROR }

    private static IUnityAdsListener listener;
    private static boolean debugMode;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener)
    {
        listener = unityAdsListener;
    }

    public static void setDebugMode(boolean debug)
    {
        debugMode = debug;
    }

    public static boolean isReady(String placementId)
    {
        return listener != null && Arrays.asList(System.getProperty("unityads.placements", "").split(",")).contains(placementId);
    }

    public static void show(Activity activity, String placementId)
    {
        if (!isReady(placementId))
        {
            if (listener != null) listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            return;
        }

        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
