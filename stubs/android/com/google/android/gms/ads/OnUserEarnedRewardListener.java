// Stand-in for the Google Mobile Ads SDK (not served by the registry): the reward callback of a
// shown rewarded ad; never called, as no rewarded ad ever loads.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
