/*
 * Unit tests for WMUnityAds in which the test class is itself the mediator and both ad delegates.
 * Each callback is logged as a string, and the tests assert on the exact order. Before each test,
 * unityads.placements lists both mapped placements. Tests reach the not-ready paths either by
 * clearing that property or by using the unmapped VideoHome. Some tests also set WMUnityAds fields
 * directly and call its UnityAds listener methods by hand.
 */
package com.synotor.wmads.networks;

import static com.synotor.wmads.networks.WMSuperAd.WMAdsLocation.*;
import static org.junit.Assert.*;

import android.app.Activity;
import com.synotor.wmads.interfaces.*;
import com.synotor.wmads.utils.WMDictionary;
import com.unity3d.ads.UnityAds;
import java.util.ArrayList;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WMUnityAdsTest implements IWMSuperAdDelegate, IWMFullScreenAdDelegate, IWMRewardVideoDelegate {
    /**
     * FullScreenDefault maps to placement video and VideoDefault to rewardedVideo; VideoHome stays
     * unmapped.
     */
    static final WMDictionary zoneKeys = new WMDictionary();
    static {
        zoneKeys.put(FullScreenDefault, "video");
        zoneKeys.put(VideoDefault, "rewardedVideo");
    }
    final List<String> log = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    WMUnityAds ads;

    @Before
    public void start() {
        System.setProperty("unityads.placements", "video,rewardedVideo");
        ads = WMUnityAds.startFullScreenNetwork(activity, "1", zoneKeys);
        ads.superAdDelegate = this;
    }

    @Test
    public void secondStartKeepsFirstNetwork() {
        // A second start, with another id and an empty map, must return the first instance with
        // its zones intact.
        assertSame(ads, WMUnityAds.startFullScreenNetwork(activity, "2", new WMDictionary()));
        assertTrue(ads.isLoaded(FullScreenDefault));
    }

    @Test
    public void isLoadedOnlyForServedPlacement() {
        assertTrue(ads.isLoaded(VideoDefault));
        assertFalse(ads.isLoaded(VideoHome));
    }

    @Test
    public void loadFullScreenAdsFallsBackWhenNotReady() {
        assertTrue(ads.loadFullScreenAds(activity, FullScreenDefault));
        assertFalse(ads.loadFullScreenAds(activity, VideoHome));
        // The ready load logs nothing; the VideoHome failure logs an Error event, then a fallback
        // request.
        assertEquals("[Error No Ads false, another VideoHome]", log.toString());
    }

    @Test
    public void showFullScreenAd() {
        assertTrue(ads.showFullScreenAdsWithDelegate(this, FullScreenDefault));
        System.setProperty("unityads.placements", "");
        assertFalse(ads.showFullScreenAdsWithDelegate(this, FullScreenDefault));
        assertEquals("[shown, hidden, another FullScreenDefault, Show null false]", log.toString());
    }

    @Test
    public void showRewardVideoRewardsOnlyCompleted() {
        assertTrue(ads.showRewardVideoWithDelegate(this, VideoDefault));
        // Set again so the manual SKIPPED finish also reaches this test, which expects reward
        // false for a skip.
        ads._delegate = this;
        ads.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals("[Show null true, will display, reward true, video hidden, reward false, video hidden]", log.toString());
    }

    @Test
    public void checkRewardVideoReportsNoAds() {
        assertTrue(ads.checkRewardVideo(VideoDefault));
        assertFalse(ads.checkRewardVideo(VideoHome));
        assertEquals("[Error No Ads true]", log.toString());
    }

    @Test
    public void errorDropsPendingFullScreenAd() {
        // Pending full-screen state is set by hand; the expected log holds only the error and a
        // VideoHome fallback.
        ads._hideDelegate = this;
        ads._lastLocation = VideoHome;
        ads.onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "failed");
        ads.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
        assertEquals("[Error Fail false, another VideoHome]", log.toString());
    }

    /**
     * Event entries read notification, message, then reward flag.
     */
    public void sendEvent(WMSuperAd n, WMSuperAd.WMAdsAnalyticsNotifications e, String m, boolean r) { log.add(e + " " + m + " " + r); }
    public void loadAnotherAd(WMSuperAd n, WMSuperAd.WMAdsLocation l) { log.add("another " + l); }
    public Activity getActivity() { return activity; }
    public void adDidShow() { log.add("shown"); }
    public void adDidHide() { log.add("hidden"); }
    public void onWillDisplayRewardVideo() { log.add("will display"); }
    public void rewardVideoGiveReward(boolean r) { log.add("reward " + r); }
    public void videoDidHide() { log.add("video hidden"); }
}
