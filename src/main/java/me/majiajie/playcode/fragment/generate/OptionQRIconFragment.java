/*
 * Shows the options for the image placed in the centre of a generated QR code: picking an image
 * through a separate activity, clearing it, and choosing a background and a rotation angle from
 * two radio groups. Each choice is passed on to an IconOption listener given through newInstance
 * or setIconOption. If no listener is set, choices only change this fragment's own views. The
 * binding is created in onCreateView, and the presenter and radio listeners are attached later in
 * onActivityCreated, so they rely on it already existing.
 */
package me.majiajie.playcode.fragment.generate;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import me.majiajie.playcode.R;
import me.majiajie.playcode.activity.GenerateSelectImagesActivity;
import me.majiajie.playcode.databinding.FragmentOptionQrIconBinding;
import me.majiajie.playcode.fragment.BaseFragment;
import me.majiajie.playcode.utils.ImageLoader;
import me.majiajie.scancode.encode.QRCodeImageGenerateHelper;

public class OptionQRIconFragment extends BaseFragment
{
    /**
     * Null until onCreateView inflates the layout; the presenter and every listener below read it.
     */
    private FragmentOptionQrIconBinding mBinding;

    /**
     * Receiver of every option change; each call site checks it for null first, so a missing
     * listener is silently ignored.
     */
    private IconOption mIconOption;

    /**
     * Path returned by the picker; it may be null or empty if the picker sent none.
     */
    private String mImagePath;

    /**
     * Creates the fragment and stores the listener directly on the instance rather than in the
     * arguments.
     */
    public static Fragment newInstance(IconOption iconOption)
    {
        OptionQRIconFragment fragment = new OptionQRIconFragment();
        fragment.setIconOption(iconOption);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_qr_icon, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Makes the Presenter available to the layout as its binding variable.
        mBinding.setPresenter(new Presenter());

        mBinding.gridRadioGroupFirst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (mIconOption != null)
                {
                    // The checked button's tag must hold an IconBG; any other tag type makes the
                    // cast throw.
                    View view = mBinding.gridRadioGroupFirst.findViewById(checkedId);
                    mIconOption.changeBackground((QRCodeImageGenerateHelper.IconBG) view.getTag());
                }
            }
        });

        mBinding.gridRadioGroupSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (mIconOption != null)
                {
                    View view = mBinding.gridRadioGroupSecond.findViewById(checkedId);
                    mIconOption.changeAngle((QRCodeImageGenerateHelper.IconAngle) view.getTag());
                }
            }
        });

    }

    /**
     * Only result code 996 is handled, whatever the request code was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 996)
        {
            // The result intent must be non-null here, since it is read without a check.
            mImagePath = data.getStringExtra("imagePath");
            if (mIconOption != null)
            {
                // The listener is told even when the path is empty, before the preview is updated.
                mIconOption.changeIcon(mImagePath);
            }

            // The preview replaces the select button only for a non-empty path; otherwise the
            // button stays visible.
            if (!TextUtils.isEmpty(mImagePath))
            {
                mBinding.btnSelectImage.setVisibility(View.GONE);
                mBinding.layoutImage.setVisibility(View.VISIBLE);
                ImageLoader.loadFile(mContext, mImagePath, mBinding.imageView);
            }
        }
    }

    public void setIconOption(IconOption iconOption)
    {
        mIconOption = iconOption;
    }

    public interface IconOption
    {

        /**
         * 修改二维码中间的图片
         *
         * @param path
         */
        void changeIcon(String path);

        /**
         * 设置二维码中间图片的背景
         *
         * @param bg
         */
        void changeBackground(QRCodeImageGenerateHelper.IconBG bg);

        /**
         * 设置二维码中间图像旋转的角度
         *
         * @param angle
         */
        void changeAngle(QRCodeImageGenerateHelper.IconAngle angle);

        /**
         * 清除中间图片
         */
        void clearIcon();
    }

    /**
     * Inner class so the layout's handlers can reach the fragment's binding, context and listener.
     */
    public class Presenter
    {
        public void toSelectImage()
        {
            Intent intent = new Intent(mContext, GenerateSelectImagesActivity.class);
            // The picker's answer comes back in onActivityResult, which matches on the result
            // code.
            startActivityForResult(intent, 666);
        }

        /**
         * Restores the select button and hides the preview; mImagePath keeps its last value.
         */
        public void clearImage()
        {
            mBinding.btnSelectImage.setVisibility(View.VISIBLE);
            mBinding.layoutImage.setVisibility(View.GONE);

            if (mIconOption != null)
            {
                mIconOption.clearIcon();
            }
        }
    }
}
