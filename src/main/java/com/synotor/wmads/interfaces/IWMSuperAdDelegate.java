package com.synotor.wmads.interfaces;

import com.synotor.wmads.networks.WMSuperAd;

/**
 * The mediator between ad networks, held by the library's caller.
 */
public interface IWMSuperAdDelegate {

    void sendEvent(WMSuperAd network, WMSuperAd.WMAdsAnalyticsNotifications notification, String message, boolean isReward);

    void loadAnotherAd(WMSuperAd network, WMSuperAd.WMAdsLocation locationKey);
}
