/*
 * Carries a single favourite count. The constructor sets it and the setter can change it
 * afterwards, so a receiver reads the latest value.
 */
package com.ixmenix.hr.android.event;

public class CollectEvent {

    public CollectEvent(int favoriteCount){
        this.favoriteCount = favoriteCount ;
    }

    private int favoriteCount ;

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }
}
