/*
 * Holds eight view ids as constants, each equal to the R.id field of the same name.
 */
package tai.mengzhu.circle;

import com.tfsr.nvbs.rnvry.R;

/**
 * The view ids that CcyActivity and GwActivity look up through findCachedView.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int tvTime = R.id.tvTime;
    public static final int qib1 = R.id.qib1;
    public static final int qib2 = R.id.qib2;
    public static final int tvContent = R.id.tvContent;
    public static final int qibBack = R.id.qibBack;
    public static final int qibSetting = R.id.qibSetting;
    public static final int rv = R.id.rv;
}
