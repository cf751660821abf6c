/*
 * Runs one Robolectric test that takes WMUnityAds through one call of each kind with a two-entry
 * zone map. It prints each return value and every delegate callback. The test acts as mediator and
 * as both ad delegates, so callbacks print indented under the call that caused them. Nothing is
 * asserted. Which placements UnityAds.isReady reports as ready depends on the unityads.placements
 * system property, and this test never sets that property.
 */
package com.synotor.wmads.example;

import static com.synotor.wmads.networks.WMSuperAd.WMAdsLocation.*;

import android.app.Activity;
import com.synotor.wmads.interfaces.*;
import com.synotor.wmads.networks.*;
import com.synotor.wmads.networks.WMSuperAd.*;
import com.synotor.wmads.utils.WMDictionary;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Runs each job once on the stand-in; prints returns and callbacks.
@RunWith(RobolectricTestRunner.class)
public class UnityAdsExample implements IWMSuperAdDelegate, IWMFullScreenAdDelegate, IWMRewardVideoDelegate {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void run() {
        WMDictionary zones = new WMDictionary();
        zones.put(FullScreenDefault, "video");
        zones.put(VideoDefault, "rewardedVideo");
        WMUnityAds ads = WMUnityAds.startFullScreenNetwork(a, "1", zones);
        ads.superAdDelegate = this;
        p("load " + ads.loadFullScreenAds(a, FullScreenDefault));
        p("show " + ads.showFullScreenAdsWithDelegate(this, FullScreenDefault));
        p("check " + ads.checkRewardVideo(VideoDefault));
        p("video " + ads.showRewardVideoWithDelegate(this, VideoDefault));
        // VideoHome has no entry in zones, so this load has no mapped placement.
        p("load " + ads.loadFullScreenAds(a, VideoHome));
    }

    static void p(String s) { System.out.println(s); }
    /**
     * The leading space sets callbacks apart from the printed call results.
     */
    public void sendEvent(WMSuperAd n, WMAdsAnalyticsNotifications e, String m, boolean r) { p(" " + e + " " + m + " " + r); }
    public void loadAnotherAd(WMSuperAd n, WMAdsLocation l) { p(" another " + l); }
    public Activity getActivity() { return a; }
    public void adDidShow() { p(" shown"); }
    public void adDidHide() { p(" hidden"); }
    public void onWillDisplayRewardVideo() { p(" will display"); }
    public void rewardVideoGiveReward(boolean r) { p(" reward " + r); }
    public void videoDidHide() { p(" video hidden"); }
}
