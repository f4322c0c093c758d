// Stand-in for Facebook Audience Network (com.facebook.ads): the common type of every ad.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
