/*
 * Works out how many rows a news list shows once native ad slots are mixed in, and which row
 * positions are ad rows. The constructor loads the ad interval and the ad type into companion
 * fields, so every instance and caller shares the values read last. Both row methods read those
 * fields, and no ad rows appear when the type is "none" or the interval is 1 or less.
 */
package com.privero.news.util

import android.app.Activity

class AdapterAdsUtil(activity : Activity) {

    companion object {
        const val ITEM_VIEW = 0
        const val AD_VIEW = 1
        var ITEM_FEED_COUNT : Int = 0
        var ADS_TYPE : String = "none"
    }

    init {
        mSharePrefarence.init(activity)

        ITEM_FEED_COUNT = mSharePrefarence.nativePerNews() + 1

        ADS_TYPE = mSharePrefarence.adType() ?: "none"
    }

    fun getItemCount(
        listIsNotEmpty : Boolean,
        listSize : Int):Int{
        var itemCount : Int = listSize
        if (ADS_TYPE != "none") {
            if (listIsNotEmpty) {
                if (ITEM_FEED_COUNT > 1) {
                    // One ad slot after every ITEM_FEED_COUNT - 1 news, none after the last:
                    // 12 items at 5 per cycle gives 2 ads, 14 rows; 9 items give 2 ads, 11 rows.
                    itemCount += (listSize - 1) / (ITEM_FEED_COUNT - 1)
                }
            }
        }
        return itemCount
    }

    fun getItemViewType(position : Int):Int{
        return if (ADS_TYPE != "none") {
            if (ITEM_FEED_COUNT > 1) {
                // With ITEM_FEED_COUNT 5, positions 4, 9 and 14 are ad rows, which matches the
                // slots that getItemCount adds.
                if ((position + 1) % ITEM_FEED_COUNT == 0) AD_VIEW else ITEM_VIEW
            } else {
                ITEM_VIEW
            }
        } else {
            ITEM_VIEW
        }
    }

}
