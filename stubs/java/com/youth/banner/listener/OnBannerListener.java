// Stand-in for Banner 1.4 (com.youth.banner): click on a banner page, with the page's index in the images list.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
