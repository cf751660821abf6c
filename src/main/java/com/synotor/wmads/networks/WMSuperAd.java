package com.synotor.wmads.networks;

import com.synotor.wmads.interfaces.IWMSuperAdDelegate;

/**
 * Base class of the ad networks: hands each network's outcome on to the caller's mediator.
 */
public class WMSuperAd {

    public enum WMAdsLocation { FullScreenDefault, VideoDefault, VideoHome }

    public enum WMAdsAnalyticsNotifications { Show, Error }

    public IWMSuperAdDelegate superAdDelegate;

    public void sendEvent(WMAdsAnalyticsNotifications notification, String message, boolean isReward)
    {
        if (superAdDelegate != null) superAdDelegate.sendEvent(this, notification, message, isReward);
    }

    /**
     * Asks the mediator for another network's ad at this location.
     */
    public void loadAnotherAd(WMAdsLocation locationKey)
    {
        if (superAdDelegate != null) superAdDelegate.loadAnotherAd(this, locationKey);
    }

    public void shouldLoadAnother(WMAdsLocation locationKey, boolean shouldLoad)
    {
        if (shouldLoad) loadAnotherAd(locationKey);
    }
}
