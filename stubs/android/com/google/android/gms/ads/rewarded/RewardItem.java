// Stand-in for the Google Mobile Ads SDK (not served by the registry): the reward of a rewarded
// ad; none is ever given, as no rewarded ad ever loads.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();
}
