/*
 * Color picker page that shows one ColorRadioButton for each entry of AppData.QRCODE_COLORS and
 * reports the chosen color through a ColorOption callback. The starting color comes from the
 * arguments set in newInstance and checks the matching button when the view is built. Each later
 * selection updates mSelectColor and then calls changeColor.
 */
package me.majiajie.playcode.fragment.generate;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.androidview.utils.DensityUtils;
import me.majiajie.androidview.widget.FillGridLayout;
import me.majiajie.androidview.widget.GridRadioGroup;
import me.majiajie.playcode.R;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.databinding.FragmentOptionColorBinding;
import me.majiajie.playcode.fragment.BaseFragment;
import me.majiajie.playcode.view.ColorRadioButton;

public class OptionColorFragment extends BaseFragment
{
    /**
     * Argument key for the initially selected color int.
     */
    private final static String PARAM_COLOR = "color";

    private FragmentOptionColorBinding mBinding;

    /**
     * Overwritten in onCreate from the arguments, where getInt yields 0 if the key is absent.
     */
    private int mSelectColor = Color.TRANSPARENT;

    /**
     * Must be set before the user picks a color, because the change listener calls it directly.
     */
    private ColorOption mColorOption;

    public static Fragment newInstance(ColorOption colorOption,int color)
    {
        OptionColorFragment colorFragment = new OptionColorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_COLOR,color);
        colorFragment.setArguments(bundle);
        // The callback is kept as a field on the instance, not in the Bundle.
        colorFragment.setColorOption(colorOption);
        return colorFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read from the arguments so the starting color is available again when the fragment is
        // recreated.
        mSelectColor = getArguments().getInt(PARAM_COLOR);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_color, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        for (int i = 0; i < AppData.QRCODE_COLORS.length; i++)
        {
            ColorRadioButton radioButton = new ColorRadioButton(mContext, AppData.QRCODE_COLORS[i]);
            // The index tag is how the change listener maps a checked view back to its color.
            radioButton.setTag(i);
            // Added to the grid first, so the layout params read and cast below are the ones the
            // grid gave the button.
            mBinding.gridRadioGroup.addView(radioButton);

            //顶部留间距
            FillGridLayout.LayoutParams lp = (FillGridLayout.LayoutParams) radioButton.getLayoutParams();
            lp.topMargin = (int) DensityUtils.dp2px(mContext, 10);
            radioButton.setLayoutParams(lp);

            // Compares exact color ints, so a starting color that is not in the array leaves every
            // button unchecked.
            if (mSelectColor == AppData.QRCODE_COLORS[i])
                radioButton.setChecked(true);
        }

        // Attached after the loop, so the initial setChecked calls happen while no listener exists
        // and never reach changeColor.
        mBinding.gridRadioGroup.setOnCheckedChangeListener(new GridRadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(GridRadioGroup group, @IdRes int checkedId)
            {
                View view = group.findViewById(checkedId);
                if (view != null)
                {
                    // getTag returns the boxed index set above, and the cast unboxes it. Example:
                    // a button tagged 2 selects AppData.QRCODE_COLORS[2].
                    mSelectColor = AppData.QRCODE_COLORS[(int) view.getTag()];
                    mColorOption.changeColor(mSelectColor);
                }
            }
        });
    }

    public void setColorOption(ColorOption colorOption)
    {
        mColorOption = colorOption;
    }

    public interface ColorOption
    {
        /**
         * 切换颜色
         *
         * @param color 颜色
         */
        void changeColor(@ColorInt int color);
    }
}
