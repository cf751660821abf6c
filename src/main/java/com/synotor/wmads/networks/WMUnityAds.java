/*
 * Adapts the Unity Ads SDK to the WMSuperAd contract, answering readiness checks and showing
 * full-screen or reward-video placements. startFullScreenNetwork creates one shared instance and
 * registers it as the SDK listener, so SDK callbacks arrive at the same object that stored the
 * caller's delegates. Each location key is turned into a placement ID through the zone dictionary.
 * A show call saves its delegate and location, and the later start, finish or error callback
 * notifies that delegate, clears it and asks the base class for another ad.
 */
package com.synotor.wmads.networks;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.synotor.wmads.interfaces.IWMFullScreenAdDelegate;
import com.synotor.wmads.interfaces.IWMRewardVideoDelegate;
import com.synotor.wmads.utils.WMDictionary;

public class WMUnityAds extends WMSuperAd implements IUnityAdsListener {

    /**
     * Location of the latest successful show; the finish and error callbacks pass it on when
     * requesting a replacement ad.
     */
    WMSuperAd.WMAdsLocation _lastLocation = WMSuperAd.WMAdsLocation.FullScreenDefault;

    /**
     * Only reward-video shows set this, and finish or error clears it, so non-null means a reward
     * video is in progress.
     */
    IWMRewardVideoDelegate _delegate;
    /**
     * Only full-screen shows set this, and it is cleared the same way.
     */
    IWMFullScreenAdDelegate _hideDelegate;

    public static boolean isDebugMode = false;
    private static WMUnityAds _instance;

    WMDictionary _zoneKeys;

    public static WMUnityAds startFullScreenNetwork(Activity activity, String networkID, WMDictionary zoneKeys)
    {
        // Only the first call initializes; later calls return the existing instance and ignore
        // their network ID and zone keys.
        if (_instance == null)
        {
            _instance = new WMUnityAds();
            _instance._zoneKeys = zoneKeys;
            UnityAds.initialize(activity, networkID, _instance);
            // isDebugMode is read only here, so it must be set before the first call.
            UnityAds.setDebugMode(isDebugMode);
        }

        return _instance;
    }

    public boolean isLoaded(WMSuperAd.WMAdsLocation locationKey)
    {
        try
        {
            return UnityAds.isReady(getZoneIdForLocation(locationKey));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public boolean loadFullScreenAds(Context activity, WMSuperAd.WMAdsLocation locationKey)
    {
        try
        {
            // No load request is issued; readiness is only queried, and when the placement isn't
            // ready an error event is sent and the base class may fall back to another ad.
            boolean isLoaded = UnityAds.isReady(getZoneIdForLocation(locationKey));

            if (!isLoaded)
            {
                sendEvent(WMSuperAd.WMAdsAnalyticsNotifications.Error, "No Ads", false);
                loadAnotherAd(locationKey);
            }

            return isLoaded;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            loadAnotherAd(locationKey);

            return false;
        }
    }

    public boolean showFullScreenAdsWithDelegate(IWMFullScreenAdDelegate delegate, WMSuperAd.WMAdsLocation locationKey)
    {
        try
        {
            if (!UnityAds.isReady(getZoneIdForLocation(locationKey)))
            {
                return false;
            }

            // The delegate is stored before show so the start and finish callbacks can find it.
            _hideDelegate = delegate;
            _lastLocation = locationKey;

            UnityAds.show(_hideDelegate.getActivity(), getZoneIdForLocation(locationKey));

            sendEvent(WMSuperAd.WMAdsAnalyticsNotifications.Show, null, false);

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public boolean showRewardVideoWithDelegate(IWMRewardVideoDelegate delegate, WMSuperAd.WMAdsLocation locationKey)
    {
        try
        {
            if (!UnityAds.isReady(getZoneIdForLocation(locationKey)))
            {
                return false;
            }

            _delegate = delegate;
            _lastLocation = locationKey;

            sendEvent(WMSuperAd.WMAdsAnalyticsNotifications.Show, null, true);

            UnityAds.show(_delegate.getActivity(), getZoneIdForLocation(locationKey));

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public boolean checkRewardVideo(WMSuperAd.WMAdsLocation locationKey)
    {
        try
        {
            if (UnityAds.isReady(getZoneIdForLocation(locationKey)))
            {
                return true;
            }

            sendEvent(WMSuperAd.WMAdsAnalyticsNotifications.Error, "No Ads", true);

            return false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public void cacheRewardVideo(WMSuperAd.WMAdsLocation locationKey)
    {

    }

    public void onCreate(Activity activity)
    {

    }

    public void onResume(Activity activity)
    {

    }

    public void onPause(Activity activity)
    {

    }

    public void onStart(Activity activity)
    {

    }

    public void onStop(Activity activity)
    {

    }

    public void onDestroy(Activity activity)
    {

    }

    public boolean onBackPressed()
    {
       return false;
    }

    private String getZoneIdForLocation(WMSuperAd.WMAdsLocation locationKey)
    {
        // Concatenating with an empty string means an unmapped location yields the text "null"
        // rather than a null reference.
        return _zoneKeys.getObjectforKey(locationKey) + "";
    }

    public void onUnityAdsReady(String placementId) {

    }

    public void onUnityAdsStart(String placementId) {

        // Placements mapped to the video locations are treated as reward videos
        boolean isReward = placementId.equals(getZoneIdForLocation(WMSuperAd.WMAdsLocation.VideoDefault)) || placementId.equals(getZoneIdForLocation(WMSuperAd.WMAdsLocation.VideoHome));

        try
        {
            // Both delegates can be set at once, so the placement ID decides which one hears about
            // the start.
            if (_delegate != null && isReward) _delegate.onWillDisplayRewardVideo();
            else if (_hideDelegate != null && !isReward) _hideDelegate.adDidShow();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The reward flag is true only for COMPLETED; for example a SKIPPED result still hides the
     * video but grants no reward.
     */
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        try
        {
            if (_delegate != null)
            {
                _delegate.rewardVideoGiveReward(result == UnityAds.FinishState.COMPLETED);
                _delegate.videoDidHide();
                _delegate = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // This runs in its own try so that an exception from the reward delegate doesn't stop the
        // full-screen delegate from being notified.
        try
        {
            if (_hideDelegate != null)
            {
                _hideDelegate.adDidHide();
                shouldLoadAnother(_lastLocation, true);
                _hideDelegate = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // The last argument is true when no full-screen ad is pending, matching how the
        // reward-video methods report their events.
        sendEvent(WMSuperAd.WMAdsAnalyticsNotifications.Error, "Fail", _hideDelegate == null);

        if (_delegate != null)
        {
            // Clearing the delegate stops a later finish callback from granting a reward for the
            // failed show.
            _delegate = null;
            loadAnotherAd(_lastLocation);
        }

        if (_hideDelegate != null)
        {
            _hideDelegate = null;
            loadAnotherAd(_lastLocation);
        }
    }
}
