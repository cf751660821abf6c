/*
 * Reward video caller callbacks: host activity, pre-display notice, reward outcome, hide notice.
 */
package com.synotor.wmads.interfaces;

import android.app.Activity;

public interface IWMRewardVideoDelegate {

    Activity getActivity();

    void onWillDisplayRewardVideo();

    void rewardVideoGiveReward(boolean isRewarded);

    void videoDidHide();
}
