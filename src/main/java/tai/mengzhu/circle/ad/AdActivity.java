package tai.mengzhu.circle.ad;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Stand-in for the ad service: no ad is shown.
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * Has no effect; callers may invoke it anywhere.
     */
    protected void showAd() {
    }
}
