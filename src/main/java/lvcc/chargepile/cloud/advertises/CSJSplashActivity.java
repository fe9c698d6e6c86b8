/*
 * Shows a CSJ splash ad when the activity is created, requesting it through TTAdNative with a
 * timeout and sizing it to the screen figures from AppActivityStack. When the ad loads it is shown
 * in the full-size container and the half-size layout is hidden. When it renders, listeners are
 * attached and the ad view goes to SplashAdManager, whose close callback empties the container and
 * finishes the activity. A load or render failure toasts the SDK message and calls
 * goToMainActivity. The nested listeners reach the activity only through soft or weak references,
 * and mForceGoMain, set in onStop, makes the next onResume call goToMainActivity.
 */
package lvcc.chargepile.cloud.advertises;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import unnamed.ToastUtil;
import unnamed.SplashAdManager;
import unnamed.ClickEyeManager;
import unnamed.AppActivityStack;

public class CSJSplashActivity extends Activity {

    private static final String TAG = "SplashActivity";
    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    private FrameLayout mSplashSplashContainer;
    /**
     * Hidden as soon as an ad loads, so only the full-size container stays visible.
     */
    private LinearLayout mSplashHalfSizeLayout;
    //是否强制跳转到主页面
    private boolean mForceGoMain;

    private ClickEyeManager mSplashClickEyeManager;
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    /**
     * Set in onSplashLoadSuccess; the render callback reads this field rather than its own
     * argument.
     */
    private CSJSplashAd mSplashAd;
    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;

    /**
     * Does nothing if the ad or its view is null. The handler is built with shouldShowClickEye
     * false, so its showClickEye returns early and its close callback never finishes the activity;
     * it only releases ClickEyeManager.
     */
    private void initSplashClickEyeData(final CSJSplashAd splashAd, final View splashView) {
        if (splashAd == null || splashView == null) {
            return;
        }
        SplashClickEyeHandler splashClickEyeListener = new SplashClickEyeHandler(this, splashAd, mSplashContainer, splashView, false);
        mSplashClickEyeListener = splashClickEyeListener;
        splashAd.setSplashClickEyeListener(splashClickEyeListener);
        mSplashClickEyeManager = ClickEyeManager.getInstance();
        mSplashClickEyeManager.bindClickEye(splashAd, splashView, getWindow().getDecorView());
    }

    private void loadSplashAd() {
        // Clears the showing flag before each request; SplashClickEyeHandler sets it back to true
        // when the click-eye view is ready.
        ClickEyeManager.getInstance().setSplashShowing(false);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Dp values go to the express view size and pixel values to the image size, so both ad
        // formats fit the whole screen.
        float expressViewWidth = AppActivityStack.INSTANCE.getScreenWidthDp();
        int screenWidth = AppActivityStack.INSTANCE.getScreenWidthPx();
        int screenHeight = AppActivityStack.INSTANCE.getScreenHeightPx();
        float expressViewHeight = AppActivityStack.INSTANCE.getScreenHeightDp();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("888902110")
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();

        // Built once per request with shouldFinishOnClose false and attached only after rendering
        // succeeds.
        final CSJSplashAd.SplashAdListener adListener = new SplashAdEventListener(this,
                false);

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {

                // A null ad is ignored, leaving the half-size layout visible and no navigation
                // triggered.
                if (splashAd == null) {
                    return;
                }

                mSplashAd = splashAd;

                // The ad is placed in the container before rendering completes; listeners are
                // attached later in onSplashRenderSuccess.
                mSplashAd.showSplashView(mSplashContainer);
                mSplashHalfSizeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                //开屏广告加载失败
                showToast(error.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                //开屏广告渲染失败
                showToast(error.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // Uses mSplashAd, which relies on onSplashLoadSuccess having stored the ad before
                // this callback runs.
                mSplashAd.setSplashAdListener(adListener);
                // A download listener is added only for ads whose interaction type is a download.
                if (splashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    AppDownloadStatusListener downloadListener = new AppDownloadStatusListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }
                // When SplashAdManager reports a close, the container is emptied before finish()
                // so the ad view is detached first.
                SplashAdManager.getInstance().showSplashAd(CSJSplashActivity.this, mSplashAd, mSplashAd.getSplashView(), new SplashAdManager.CloseListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onClose() {
                        if (mSplashContainer != null) {
                            mSplashContainer.removeAllViews();
                        }
                        finish();
                    }
                });
                // Click-eye setup runs after SplashAdManager has been given the ad view.
                initSplashClickEyeData(mSplashAd, splashAd.getSplashView());
            }
        }, AD_TIME_OUT);

    }

    private void showToast(String msg) {
        ToastUtil.INSTANCE.show(msg, 0, null);
    }

    /**
     * Holds the activity through a SoftReference, so this callback does not keep the activity
     * strongly reachable.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        public boolean shouldShowClickEye = false;
        public SoftReference<Activity> activityRef;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean
                shouldShowClickEye) {
            activityRef = new SoftReference<>(activity);

            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.shouldShowClickEye = shouldShowClickEye;
        }

        /**
         * Static accessor used from the anonymous callback in showClickEye.
         */
        public static ViewGroup getContainer(SplashClickEyeHandler handler) {
            return handler.container;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            //处理触发显示浮层的后继逻辑
            ClickEyeManager.getInstance().setSplashShowing(true);
            showClickEye(ad);
        }

        @Override
        public void onSplashClickEyeClick() {
        }

        @Override
        public void onSplashClickEyeClose() {
            // The activity is finished only when this handler asked for a click-eye and one is
            // actually shown; the manager is released in every case.
            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            boolean hasClickEye = clickEyeManager.isClickEyeShown();
            if (shouldShowClickEye && hasClickEye) {
                finishActivity();
            }
            clickEyeManager.release();
        }

        public final void showClickEye(CSJSplashAd ad) {
            // Returns if the activity is already gone, the ad is null or there is no container to
            // show into.
            if (activityRef.get() == null || ad == null || container == null) {
                return;
            }

            if (!shouldShowClickEye) {
                return;
            }
            // When ready, the click-eye view is shown in the stored container and the manager is
            // released; errors are ignored.
            ClickEyeManager.getInstance().showWhenReady(splashView, container, new ClickEyeManager.ClickEyeCallback() {
                @Override
                public void onReady() {
                    ad.showSplashClickEyeView(getContainer(SplashClickEyeHandler.this));
                    ClickEyeManager.getInstance().release();
                }

                @Override
                public void onError(int errorCode) {
                }
            });
        }

        /**
         * Skips finish() if the soft reference has been cleared.
         */
        public final void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }
    }

    /**
     * Toasts ad show, click and close events and holds the activity through a WeakReference.
     */
    public static class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

        public WeakReference<Activity> activityRef;
        public boolean shouldFinishOnClose;

        public SplashAdEventListener(Activity activity, boolean shouldFinishOnClose) {
            activityRef = new WeakReference<>(activity);
            this.shouldFinishOnClose = shouldFinishOnClose;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            showMessage(activityRef.get(), "开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            showMessage(activityRef.get(), "开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Close type 1 is a skip click, 2 the end of the countdown and 3 a click-through; any
            // other value shows no toast but still reaches handleClose.
            if (closeType == 1) {
                showMessage(activityRef.get(), "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                showMessage(activityRef.get(), "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                showMessage(activityRef.get(), "点击跳转");
            }

            handleClose(shouldFinishOnClose);
        }

        public final void showMessage(Context context, String msg) {
            // Needs a live context and a non-empty message, although the toast call itself does
            // not take the context.
            if (context != null && !TextUtils.isEmpty(msg)) {
                ToastUtil.INSTANCE.show(msg, 0, null);
            }
        }

        /**
         * Returns early if the activity is gone or SplashAdManager is still showing. Only when
         * shouldFinishOnClose is true and no click-eye is shown is the manager released; with
         * false, as built in loadSplashAd, nothing more happens.
         */
        public final void handleClose(boolean shouldFinishOnClose) {

            if (activityRef.get() == null) {
                return;
            }
            if (SplashAdManager.getInstance().isShowing()) {
                return;
            }

            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            boolean hasClickEye = clickEyeManager.isClickEyeShown();
            if (shouldFinishOnClose) {
                if (hasClickEye) {
                    return;
                }
                clickEyeManager.release();
            }
        }

    }

    public static class AppDownloadStatusListener implements TTAppDownloadListener {

        /**
         * Flips to true on the first active-download callback and stays true.
         */
        public boolean hasActive = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            if (!hasActive) {
                hasActive = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up and mTTAdNative is created before loadSplashAd, because the request
        // and its callbacks use both.
        setContentView(R.layout.activity_csj_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = findViewById(R.id.splash_container_half_size);
        //创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        loadSplashAd();
    }

    @Override
    public void onResume() {
        // True after any earlier onStop, so coming back from the background or from an ad
        // click-through goes to goToMainActivity.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        //标记返回时需要强制跳转到主页面
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * Called on load or render failure and on every resume that follows a stop.
     */
    private void goToMainActivity() {

    }

}
