/*
 * Forwards BaseActivity's initView to initViews, so subclasses implement initViews instead.
 */
package tai.mengzhu.circle.ad;

/**
 * Base of the party-game and goal screens, which set themselves up in initViews().
 */
public abstract class AdActivity extends BaseActivity {

    protected abstract void initViews();

    @Override
    protected void initView() {
        initViews();
    }
}
