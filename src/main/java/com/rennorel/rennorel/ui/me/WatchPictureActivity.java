/*
 * Shows a product's pictures in a swipeable ViewPager, with a page counter and labelled name,
 * category, description and specification texts, all taken from intent extras. onCreate copies the
 * "logo" string array into imageMsgList and then installs the adapter; each page is an inflated
 * layout tagged with its position. When a page settles, onViewPagerSelected finds that page's
 * zoomable view by tag and stores it in the shared image field. It then hands the path to
 * onDownloadSuccess, which posts to the main-thread handler so that Glide loads the picture into
 * that view.
 */
package com.rennorel.rennorel.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nimlib.sdk.AbortableFuture;

import java.util.ArrayList;
import java.util.List;

public class WatchPictureActivity extends BaseActivity {
    /**
     * Read into isShowMenu, which defaults to true when the extra is absent.
     */
    private static final String INTENT_EXTRA_MENU = "INTENT_EXTRA_MENU";
    private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    private static final String TAG = WatchPictureActivity.class.getSimpleName();

    /**
     * findViews uses mode to choose between the single image view and the pager. Nothing here
     * assigns mode, so it keeps 0 and the pager is shown.
     */
    private static final int MODE_NOMARL = 0;// 浏览普通图片模式
    private static final int MODE_GIF = 1; // 浏览GIF模式

    @Bind(R.id.watch_picture_tv)
    TextView watchPictureTv;
    @Bind(R.id.watch_tv_name)
    TextView watchTvName;
    @Bind(R.id.watch_tv_classifyName)
    TextView watchTvClassifyName;
    @Bind(R.id.watch_tv_description)
    TextView watchTvDescription;
    @Bind(R.id.watch_tv_standards)
    TextView watchTvStandards;
    // may multi
    private List<String> imageMsgList = new ArrayList<>();
    /**
     * The page the pager opens at. instantiateItem also uses it to load that page's picture,
     * because no page-change callback fires for the starting page.
     */
    private int firstDisplayImageIndex = 0;
    /**
     * Set by onPageSelected and consumed by onPageScrolled, so a selection is acted on only once
     * the scroll has come to rest.
     */
    private boolean newPageSelected = false;

    // view
    private PagerAdapter adapter;
    private ViewPager imageViewPager;
    /**
     * The zoomable view of the page currently selected. updateCurrentImageView writes it and
     * setImageView reads it.
     */
    private BaseZoomableImageView image;
    private ImageView simpleImageView;

    // data
    private boolean isShowMenu;
    private int mode;
    protected CustomAlertDialog alertDialog;
    private String[] logo;
    private String classifyName;
    private String description;
    private String name;
    private String standards;
    private Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_picture);
        ButterKnife.bind(this);

        handleIntent();
        findViews();

        // The "logo" extra must be present, because the loop reads its length directly; every
        // entry becomes one page.
        logo = getIntent().getStringArrayExtra("logo");
        classifyName = getIntent().getStringExtra("classifyName");
        description = getIntent().getStringExtra("description");
        name = getIntent().getStringExtra("name");
        standards = getIntent().getStringExtra("standards");

        watchTvName.setText("商品名:" + name);
        watchTvClassifyName.setText("类别:" + classifyName);
        watchTvDescription.setText("描述:" + description);
        watchTvStandards.setText("规格:" + standards);

        for (int i = 0; i < logo.length; i++) {
            imageMsgList.add(logo[i]);
        }
        // The counter starts at the first page because firstDisplayImageIndex is 0.
        watchPictureTv.setText(1 + "/" + imageMsgList.size());
        // Created on the main thread in onCreate, so runnables posted by onDownloadSuccess run on
        // that thread. It must exist before any page is selected.
        handler = new Handler();

        setViewPagerAdapter();
    }

    private void handleIntent() {
        isShowMenu = getIntent().getBooleanExtra(INTENT_EXTRA_MENU, true);
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter makes the pager call destroyItem for each live page, which clears
        // its zoomable view.
        imageViewPager.setAdapter(null);
        // Aborts a pending download if one is held, so that it does not outlive the activity.
        if (downloadFuture != null) {
            downloadFuture.abort();
            downloadFuture = null;
        }
        super.onDestroy();
    }

    private void showSimpleImage() {

    }


    private void setDisplayIndex() {
        for (int i = 0, len = imageMsgList.size(); i < len; i++) {
            if (i == 0) {
                firstDisplayImageIndex = i;
                break;
            }
        }
    }


    private void findViews() {
        alertDialog = new CustomAlertDialog(this);
        imageViewPager = (ViewPager) findViewById(R.id.view_pager_image);
        simpleImageView = (ImageView) findViewById(R.id.simple_image_view);
        if (mode == MODE_GIF) {
            simpleImageView.setVisibility(View.VISIBLE);
            imageViewPager.setVisibility(View.GONE);
        } else {
            simpleImageView.setVisibility(View.GONE);
            imageViewPager.setVisibility(View.VISIBLE);
        }
    }

    private void setViewPagerAdapter() {
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageMsgList == null ? 0 : imageMsgList.size();
            }

            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View layout = (View) object;
                BaseZoomableImageView iv = (BaseZoomableImageView) layout.findViewById(R.id.watch_image_view);
                iv.clear();
                container.removeView(layout);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without a parent and then added by hand, so the layout's own root
                // layout parameters are not applied.
                ViewGroup layout = (ViewGroup) LayoutInflater.from(WatchPictureActivity.this).inflate(R.layout
                        .image_layout_multi_touch, null);
                layout.setBackgroundColor(Color.BLACK);
                container.addView(layout);

                // The tag is what lets updateCurrentImageView find this page with findViewWithTag.
                layout.setTag(position);

                // Runs every time this position is re-created, including after the page was
                // destroyed for being more than two pages away and the user swipes back.
                if (position == firstDisplayImageIndex) {
                    onViewPagerSelected(position);
                }

                return layout;
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every
                // page instead of reusing any.
                return POSITION_NONE;
            }
        };

        imageViewPager.setAdapter(adapter);
        // Keeps two pages on each side alive, so up to five page layouts exist at once.
        imageViewPager.setOffscreenPageLimit(2);
        imageViewPager.setCurrentItem(firstDisplayImageIndex);
        imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: swiping from page 0 to page 1 calls onPageSelected(1), which sets the
                // flag. The scroll offsets then shrink until onPageScrolled reports position 1 at
                // offset 0. That call loads page 1 and sets the counter to "2/N" once.
                if (positionOffset == 0f && newPageSelected) {
                    newPageSelected = false;
                    onViewPagerSelected(position);
                    watchPictureTv.setText((position + 1) + "/" + imageMsgList.size());
                }
            }

            @Override
            public void onPageSelected(int position) {
                newPageSelected = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // 切换到新页面，初始化后续可能需要显示的图片
    private void onViewPagerSelected(int position) {
        // 1.停止上个页面图片下载
        if (downloadFuture != null) {
            // Clearing the field keeps onDestroy from aborting the same future a second time.
            downloadFuture.abort();
            downloadFuture = null;
        }

        // 2.显示标题
        setTitle(imageMsgList.get(position));

        // 3.初始化相关变量
        updateCurrentImageView(position);

        // 4.请求原图
        requestOriImage(imageMsgList.get(position));
    }


    /**
     * The tagged page may not be attached yet right after a selection. When it is missing, the
     * method reposts itself on each animation frame until the view exists.
     */
    protected void updateCurrentImageView(final int position) {
        View currentLayout = imageViewPager.findViewWithTag(position);
        if (currentLayout == null) {
            // viewpager may show some delay
            ViewCompat.postOnAnimation(imageViewPager, new Runnable() {
                @Override
                public void run() {
                    updateCurrentImageView(position);
                }
            });
        } else {
            image = (BaseZoomableImageView) currentLayout.findViewById(R.id.watch_image_view);
        }
    }

    /**
     * No network fetch happens here: the path goes straight to onDownloadSuccess, which loads it
     * with Glide.
     */
    private void requestOriImage(String path) {
        onDownloadSuccess(path);

    }

    private void setImageView(String msg) {
        // Glide loads asynchronously; the bitmap goes into the view `image` pointed to when the
        // load was requested.
        final BaseZoomableImageView targetImage = image;
        // The string is passed to Glide.load as given, whether it is a URL or a file path.
        Glide.with(WatchPictureActivity.this).load(msg).into(new SimpleTarget<GlideDrawable>() {

            @Override
            public void onResourceReady(GlideDrawable resource,
                                        GlideAnimation<? super GlideDrawable> glideAnimation) {
                // Converts the drawable Glide delivered into a bitmap for the zoomable view.
                targetImage.setImageBitmap(ImageUtil.getBitmap(resource));

            }
        });
    }

    private int getImageResOnLoading() {
        return R.drawable.nim_image_default;
    }

    private int getImageResOnFailed() {
        return R.drawable.nim_image_download_failed;
    }

    /**
     * Aborted and set to null both on a page change and in onDestroy.
     */
    private AbortableFuture downloadFuture;

    private void onDownloadSuccess(final String message) {
        // Posting defers the load to a later turn of the main looper, after the current pager
        // callback returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setImageView(message);
            }
        });
    }

}
