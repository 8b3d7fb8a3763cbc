/*
 * Shows a three-column grid of bundled asset images for the category given in the "type" extra,
 * under three tab labels, and lets the user add pictures through an image-picker launch.
 * loadImages rebuilds the grid list at start and on each tab change: a freshly shuffled list of
 * the category's assets with an empty-string entry at index 0, which onImageClick treats as the
 * picker cell. Picked images are appended to the grid and stored in the list for the tab selected
 * at that moment. onTabSelected appends that list again after reshuffling. Any other cell opens a
 * preview whose callback starts YarnActivity with that image.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.StyleImgAdapter;
import tai.mengzhu.circle.adapter.StyleTextAdapter;
import tai.mengzhu.circle.decoration.GridSpacingDecoration;
import tai.mengzhu.circle.setup.DensityUtils;
import tai.mengzhu.circle.view.StylePreviewDialog;

public class StyleActivity extends BaseActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Replaced in initView by the "type" extra, which must match one of the four labels in
     * loadImages on the first load.
     */
    private String styleType="";
    private StyleImgAdapter imageAdapter;
    private StyleTextAdapter tabAdapter;
    /**
     * Registered in initView and launched only from the first grid cell; its results arrive in
     * onPickResult.
     */
    private ActivityResultLauncher<e.f.a.g.c_2> pickImageLauncher;
    /**
     * Holds pictures picked while tab 0, 1 or 2 was selected; these lists survive reshuffles and
     * are appended again whenever their tab is chosen.
     */
    private List<String> tabZeroImages;
    private List<String> tabOneImages;
    private List<String> tabTwoImages;
    /**
     * Holds the list most recently built by loadImages, which is also the list handed to
     * imageAdapter.
     */
    private List<String> currentImages;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, StyleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_style;
    }

    @Override
    protected void initView() {
        topbar.setTitle("样式选择");
        topbar.addLeftImageButton(R.mipmap.ic_white_back, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        styleType = getIntent().getStringExtra("type");
        // The grids are built before the launcher exists, but the launcher is used only from a
        // click, which comes after initView returns.
        initRecyclerViews();
        pickImageLauncher = registerForActivityResult(new e.f.a.h.b.a(), this::onPickResult);
    }

    private void initRecyclerViews() {
        // Both grids use three columns, so the three tab labels fill a single row of rv1.
        rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv2.addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dp2px(mContext, 18), DensityUtils.dp2px(mContext, 5)));
        // The tab order fixes the indices 0, 1 and 2 that onPickResult and onTabSelected switch on
        // to choose a per-tab list.
        tabAdapter = new StyleTextAdapter(Arrays.asList("潮流", "经典", "热门"));
        tabAdapter.setOnItemClickListener((quickAdapter, view, i) ->
                onTabSelected(quickAdapter, view, i));
        rv1.setAdapter(tabAdapter);
        imageAdapter = new StyleImgAdapter();
        imageAdapter.setOnItemClickListener((quickAdapter, view, i) ->
                onImageClick(quickAdapter, view, i));
        rv2.setAdapter(imageAdapter);
        // The first load happens before the per-tab lists are created, which works because nothing
        // reads those lists until a pick or a tab change.
        imageAdapter.setList(loadImages());
        tabZeroImages = new ArrayList<>();
        tabOneImages = new ArrayList<>();
        tabTwoImages = new ArrayList<>();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only when result.e() is true are the items from result.c() appended, both to the grid and to
     * the list of the currently selected tab. A selected index outside 0 to 2 adds them to the
     * grid only.
     */
    private void onPickResult(e.f.a.h.a result) {
        if (result.e()) {
            imageAdapter.addData(result.c());
            switch (tabAdapter.getSelectedIndex()) {
                case 0:
                    tabZeroImages.addAll(result.c());
                    break;
                case 1:
                    tabOneImages.addAll(result.c());
                    break;
                case 2:
                    tabTwoImages.addAll(result.c());
                    break;
            }
        }
    }

    /**
     * Nothing changes when selectPosition returns false. Otherwise the grid is rebuilt with a new
     * shuffle and the chosen tab's picks are appended; for the getHatImages category with two
     * picks on tab 1, that is 1 + 25 + 2 = 28 cells.
     */
    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        if (tabAdapter.selectPosition(position)) {
            imageAdapter.setList(loadImages());
            switch (tabAdapter.getSelectedIndex()) {
                case 0:
                    imageAdapter.addData(tabZeroImages);
                    break;
                case 1:
                    imageAdapter.addData(tabOneImages);
                    break;
                case 2:
                    imageAdapter.addData(tabTwoImages);
                    break;
            }
        }
    }

    /**
     * Chooses the asset list for styleType: getOtherImages gives 6 paths, getSweaterImages 25,
     * getHatImages 25 and getScarfImages 30. Each getter returns a new list, so shuffling and
     * inserting never change what a later call returns.
     */
    private List<String> loadImages() {
        switch (styleType) {
            case "毛衣":
                currentImages = getSweaterImages();
                break;
            case "帽子":
                currentImages = getHatImages();
                break;
            case "围巾":
                currentImages = getScarfImages();
                break;
            case "其他":
                currentImages = getOtherImages();
                break;
            default:
                break;
        }
        // Shuffling before the insert below keeps the empty picker entry fixed at index 0; a
        // sweater grid therefore starts with 26 cells.
        Collections.shuffle(currentImages);
        // the first cell is the entry for picking own images
        currentImages.add(0, "");
        return currentImages;
    }

    /**
     * Returns six asset paths, built into a new list on every call.
     */
    private List<String> getOtherImages() {
        List<String> list = new ArrayList<>();
        list.add("file:///android_asset/images/image_1.jpg");
        list.add("file:///android_asset/images/image_2.jpg");
        list.add("file:///android_asset/images/image_3.jpg");
        list.add("file:///android_asset/images/image_4.jpg");
        list.add("file:///android_asset/images/image_5.jpg");
        list.add("file:///android_asset/images/image_6.jpg");
        return list;
    }

    /**
     * Returns twenty-five asset paths, built into a new list on every call.
     */
    public List<String> getSweaterImages() {
        List<String> list = new ArrayList<>();
        list.add("file:///android_asset/images/image_7.jpg");
        list.add("file:///android_asset/images/image_8.jpg");
        list.add("file:///android_asset/images/image_9.jpg");
        list.add("file:///android_asset/images/image_10.jpg");
        list.add("file:///android_asset/images/image_11.jpg");
        list.add("file:///android_asset/images/image_12.jpg");
        list.add("file:///android_asset/images/image_13.jpg");
        list.add("file:///android_asset/images/image_14.jpg");
        list.add("file:///android_asset/images/image_15.jpg");
        list.add("file:///android_asset/images/image_16.jpg");
        list.add("file:///android_asset/images/image_17.jpg");
        list.add("file:///android_asset/images/image_18.jpg");
        list.add("file:///android_asset/images/image_19.jpg");
        list.add("file:///android_asset/images/image_20.jpg");
        list.add("file:///android_asset/images/image_21.jpg");
        list.add("file:///android_asset/images/image_22.jpg");
        list.add("file:///android_asset/images/image_23.jpg");
        list.add("file:///android_asset/images/image_24.jpg");
        list.add("file:///android_asset/images/image_25.jpg");
        list.add("file:///android_asset/images/image_26.jpg");
        list.add("file:///android_asset/images/image_27.jpg");
        list.add("file:///android_asset/images/image_28.jpg");
        list.add("file:///android_asset/images/image_29.jpg");
        list.add("file:///android_asset/images/image_30.jpg");
        list.add("file:///android_asset/images/image_31.jpg");
        return list;
    }

    /**
     * Returns twenty-five asset paths, built into a new list on every call.
     */
    public List<String> getHatImages() {
        List<String> list = new ArrayList<>();
        list.add("file:///android_asset/images/image_32.jpg");
        list.add("file:///android_asset/images/image_33.jpg");
        list.add("file:///android_asset/images/image_34.jpg");
        list.add("file:///android_asset/images/image_35.jpg");
        list.add("file:///android_asset/images/image_36.jpg");
        list.add("file:///android_asset/images/image_37.jpg");
        list.add("file:///android_asset/images/image_38.jpg");
        list.add("file:///android_asset/images/image_39.jpg");
        list.add("file:///android_asset/images/image_40.jpg");
        list.add("file:///android_asset/images/image_41.jpg");
        list.add("file:///android_asset/images/image_42.jpg");
        list.add("file:///android_asset/images/image_43.jpg");
        list.add("file:///android_asset/images/image_44.jpg");
        list.add("file:///android_asset/images/image_45.jpg");
        list.add("file:///android_asset/images/image_46.jpg");
        list.add("file:///android_asset/images/image_47.jpg");
        list.add("file:///android_asset/images/image_48.jpg");
        list.add("file:///android_asset/images/image_49.jpg");
        list.add("file:///android_asset/images/image_50.jpg");
        list.add("file:///android_asset/images/image_51.jpg");
        list.add("file:///android_asset/images/image_52.jpg");
        list.add("file:///android_asset/images/image_53.jpg");
        list.add("file:///android_asset/images/image_54.jpg");
        list.add("file:///android_asset/images/image_55.jpg");
        list.add("file:///android_asset/images/image_56.jpg");
        return list;
    }

    /**
     * Returns thirty asset paths, built into a new list on every call.
     */
    public List<String> getScarfImages() {
        List<String> list = new ArrayList<>();
        list.add("file:///android_asset/images/image_57.jpg");
        list.add("file:///android_asset/images/image_58.jpg");
        list.add("file:///android_asset/images/image_59.jpg");
        list.add("file:///android_asset/images/image_60.jpg");
        list.add("file:///android_asset/images/image_61.jpg");
        list.add("file:///android_asset/images/image_62.jpg");
        list.add("file:///android_asset/images/image_63.jpg");
        list.add("file:///android_asset/images/image_64.jpg");
        list.add("file:///android_asset/images/image_65.jpg");
        list.add("file:///android_asset/images/image_66.jpg");
        list.add("file:///android_asset/images/image_67.jpg");
        list.add("file:///android_asset/images/image_68.jpg");
        list.add("file:///android_asset/images/image_69.jpg");
        list.add("file:///android_asset/images/image_70.jpg");
        list.add("file:///android_asset/images/image_71.jpg");
        list.add("file:///android_asset/images/image_72.jpg");
        list.add("file:///android_asset/images/image_73.jpg");
        list.add("file:///android_asset/images/image_74.jpg");
        list.add("file:///android_asset/images/image_75.jpg");
        list.add("file:///android_asset/images/image_76.jpg");
        list.add("file:///android_asset/images/image_77.jpg");
        list.add("file:///android_asset/images/image_78.jpg");
        list.add("file:///android_asset/images/image_79.jpg");
        list.add("file:///android_asset/images/image_80.jpg");
        list.add("file:///android_asset/images/image_81.jpg");
        list.add("file:///android_asset/images/image_82.jpg");
        list.add("file:///android_asset/images/image_83.jpg");
        list.add("file:///android_asset/images/image_84.jpg");
        list.add("file:///android_asset/images/image_85.jpg");
        list.add("file:///android_asset/images/image_86.jpg");
        return list;
    }

    /**
     * Position 0 is the empty picker cell: a new e.f.a.g.c_2 has T() called on it and is passed to
     * pickImageLauncher. Any other position shows StylePreviewDialog for that image path, with a
     * callback that opens YarnActivity.
     */
    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            e.f.a.g.c_2 pickOptions = new e.f.a.g.c_2();
            pickOptions.T();
            pickImageLauncher.launch(pickOptions);
        } else {
            // The callback looks up the item by position when it runs, not when the dialog opens.
            StylePreviewDialog.show(mContext, imageAdapter.getItem(position), () -> openYarn(position));
        }
    }

    /**
     * Passes the image path string at that grid position to YarnActivity.start.
     */
    private void openYarn(int position) {
        YarnActivity.start(mContext, imageAdapter.getItem(position));
    }
}
