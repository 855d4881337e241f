/*
 * Splash screen that builds three line and curve paths scaled from a 24dp height, hands them to
 * the layout's path view and plays its sequential path animation whenever the window gains focus.
 * The first focus gain also posts a runnable that opens the main activity after 2000 ms and
 * finishes this one. onDestroy removes that runnable, and the back key is swallowed, so the splash
 * only ends through it.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.animation.AccelerateDecelerateInterpolator;

import me.majiajie.androidview.utils.DensityUtils;
import me.majiajie.playcode.R;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityStartBinding;

public class StartActivity extends BaseActivity
{
    private ActivityStartBinding mBinding;
    private Runnable mGoToMainActivityRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            IntentHandler.goMainActivity(StartActivity.this);
            finish();
        }
    };
    private boolean mFirst = true;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);

        initPathView();
    }

    @Override
    protected void onDestroy()
    {
        // Without this, a splash destroyed within the 2 seconds would still launch the main screen
        // afterwards.
        mHandler.removeCallbacks(mGoToMainActivityRunnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // The animation restarts on every focus gain, but mFirst lets the navigation be posted
        // only once, so later focus changes cannot queue a second launch.
        if (hasFocus)
        {
            mBinding.pathView.getSequentialPathAnimator()
                    .delay(100)
                    .duration(1500)
                    .interpolator(new AccelerateDecelerateInterpolator())
                    .start();

            if (mFirst)
            {
                mFirst = false;
                mHandler.postDelayed(mGoToMainActivityRunnable, 2000);
            }
        }
    }

    private void initPathView()
    {
        float height = DensityUtils.dp2px(this, 24);
        for (Path path : getPath(height))
        {
            mBinding.pathView.setPath(path);
            mBinding.pathView.setPathWidth(height / 12);
            mBinding.pathView.setPathColor(0x89000000);
        }
    }

    // 计算 path
    private Path[] getPath(float height)
    {
        // Worked with height 72: m16 = 12, x0 = 12, y0 = 60, x5 = 48, p1 = 3, p2 = 6, so the
        // zigzag runs (12,60), (36,12), (39,60), (63,12), (66,60), and the two curves start at x
        // 102 and 138 on y = 12 and end at x 78 and 114 on y = 54.
        float m = height;
        float m16 = m / 6; // 外边距
        float x0 = m16; // 起始点x
        float y0 = m - m16; // 起始点y
        float x5 = m - m16 * 2; // 去掉上下边距后的内容高度

        float p1 = m / 24;
        float p2 = m / 12;


        // 起始: 左下角
        // ／＼／＼／
        // ￣￣￣￣￣
        Path path_first = new Path();
        path_first.moveTo(x0, y0);
        path_first.lineTo(x0 + x5 / 2, m16);
        path_first.lineTo(x0 + x5 / 2 + p1, y0);
        path_first.lineTo(x0 + x5 + p1, m16);
        path_first.lineTo(x0 + x5 + p2, y0);


        // 起始点: 中点
        // ＼
        // ／
        Path path_second = new Path();
        // Each curve starts on the top margin line, bends through a control point directly below
        // its start at m + p1, past the bottom edge, and ends half a content width to the left.
        path_second.moveTo(x0 + x5 + p2 + m16 + x5 / 2, m16);
        path_second.quadTo(x0 + x5 + p2 + m16 + x5 / 2, m + p1, x0 + x5 + p2 + m16, y0 - p2);


        // 起始点: 中点
        // ／
        // ＼
        Path path_third = new Path();
        path_third.moveTo(x0 + x5 + p2 + m16 * 2 + x5, m16);
        path_third.quadTo(x0 + x5 + p2 + m16 * 2 + x5, m + p1, x0 + x5 + p2 + m16 * 2 + x5 / 2, y0 - p2);

        return new Path[]{path_first, path_second, path_third};
    }
}
