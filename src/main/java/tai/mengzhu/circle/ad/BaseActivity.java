/*
 * Gives every screen the same setup order. The layout must be set before ButterKnife binds,
 * because binding looks views up in it. initView runs last, so bound fields are ready when it
 * starts.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Every screen's base: sets getLayoutId() as content, binds the views through ButterKnife, then
 * calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Three names for the same activity, all usable by subclasses.
     */
    protected Context mContext = this;
    protected Context context = this;
    protected Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onBackPressed() {
        showSaveDialog();
    }

    /**
     * The back key lands here; a screen that has something to save asks first, the others close.
     */
    protected void showSaveDialog() {
        finish();
    }
}
