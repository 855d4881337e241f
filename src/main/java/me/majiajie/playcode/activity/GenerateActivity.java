/*
 * First step of making a QR or bar code. The intent's "type" picks QR or bar code, and its
 * "TextRes" string resource id picks the kind of content; together they decide the title and which
 * input fragment goes into the layout. A submit comes from the layout's button through Presenter
 * or from the keyboard's Done key. It asks that fragment for its content and, if the content is
 * non-empty, opens the second step with the content and type and closes this screen.
 * mBaseGenerateFragment is shared by the focus handler and submit.
 */
package me.majiajie.playcode.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import me.majiajie.playcode.R;
import me.majiajie.playcode.data.AppData;
import me.majiajie.playcode.data.FirebaseAnalyticsHandler;
import me.majiajie.playcode.data.IntentHandler;
import me.majiajie.playcode.databinding.ActivityGenerateBinding;
import me.majiajie.playcode.fragment.generate.BaseGenerateFragment;
import me.majiajie.playcode.fragment.generate.BaseGenerateOneTextFragment;
import me.majiajie.playcode.fragment.generate.GenerateBarCodeFragment;
import me.majiajie.playcode.fragment.generate.GenerateQRContactsInfoFragment;
import me.majiajie.playcode.fragment.generate.GenerateQREmailFragment;
import me.majiajie.playcode.fragment.generate.GenerateQRTelFragment;
import me.majiajie.playcode.fragment.generate.GenerateQRTextFragment;
import me.majiajie.playcode.fragment.generate.GenerateQRUrlFragment;
import me.majiajie.playcode.fragment.generate.GenerateQRWifiFragment;
import me.majiajie.playcode.utils.ToastUtils;

/**
 * 生成二维码/条形码 第一步
 */

public class GenerateActivity extends BaseActivity
{
    /**
     * String resource id of the chosen content kind, such as R.string.generate_qr_url; its text
     * also labels the analytics event.
     */
    private int mSecondType;

    private int mType;

    private String mTitle;

    private ActivityGenerateBinding mBinding;

    private BaseGenerateFragment mBaseGenerateFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding
                = DataBindingUtil.setContentView
                (this, R.layout.activity_generate);

        // Must run before initToolbar, since it is what sets mTitle.
        getIntentData();

        initToolbar(mBinding.toolbar,mTitle);

        showBackBtn();

        mBinding.setPresenter(new Presenter());

    }

    /**
     * Done on the keyboard submits exactly like the button; other actions return false so the
     * editor handles them as usual.
     */
    TextView.OnEditorActionListener editorActionListener=new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId==EditorInfo.IME_ACTION_DONE)
            {
                submit();
                return true;
            }
            return false;
        }
    };

    /**
     * 键盘完成键直接提交
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus gain. By then the fragment transaction started in onCreate has
        // executed, which onCreate itself could not rely on because commit is asynchronous. Only
        // single-text fragments take the listener; others keep the default keyboard behaviour.
        if(hasFocus)
        {
            if(mBaseGenerateFragment instanceof BaseGenerateOneTextFragment)
            {
                ((BaseGenerateOneTextFragment)mBaseGenerateFragment).setEditAction(editorActionListener);
            }
        }
    }

    private void getIntentData()
    {
        mSecondType = getIntent().getIntExtra("TextRes", 0);
        mType = getIntent().getIntExtra("type", 0);

        // Any type other than a QR code or a bar code leaves the title and fragment null, so
        // submit only shows the error toast.
        switch (mType)
        {
            case AppData.TYPE_QRCODE:
                mTitle=getString(R.string.generate_qr);
                mBaseGenerateFragment =createQRCodeFragment(mSecondType);
                break;
            case AppData.TYPE_BARCODE:
                mTitle=getString(R.string.generate_bar);
                mBaseGenerateFragment =createBARCodeFragment(mSecondType);
                break;
        }

        // Logged as the numeric type, an underscore, then the text of the content-kind resource.
        FirebaseAnalyticsHandler.generate(getDefaultAnalytics(),mType+"_"+getString(mSecondType));
    }

    private BaseGenerateFragment createQRCodeFragment(int secondType)
    {
        BaseGenerateFragment baseGenerateFragment=null;
        // An id matching none of the cases leaves the fragment null; addFragment then adds nothing
        // and submit shows the error toast.
        switch (secondType)
        {
            case R.string.generate_qr_text:
                baseGenerateFragment = GenerateQRTextFragment.newInstance();
                break;

            case R.string.generate_qr_url:
                baseGenerateFragment = GenerateQRUrlFragment.newInstance();
                break;

            case R.string.generate_qr_wifi:
                baseGenerateFragment = GenerateQRWifiFragment.newInstance();
                break;

            case R.string.generate_qr_phone:
                baseGenerateFragment = GenerateQRTelFragment.newInstance();
                break;

            case R.string.generate_qr_email:
                baseGenerateFragment = GenerateQREmailFragment.newInstance();
                break;

            case R.string.generate_qr_contacts:
                baseGenerateFragment = GenerateQRContactsInfoFragment.newInstance();
                break;
        }

        addFragment(baseGenerateFragment);

        return baseGenerateFragment;
    }

    private BaseGenerateFragment createBARCodeFragment(int secondType)
    {
        BaseGenerateFragment baseGenerateFragment=null;
        // The number kind is the only bar code case; any other id gives null just as in the QR
        // case.
        switch (secondType)
        {
            case R.string.generate_bar_number:
                baseGenerateFragment = GenerateBarCodeFragment.newInstance();
                break;
        }

        addFragment(baseGenerateFragment);

        return baseGenerateFragment;
    }

    private void addFragment(Fragment fragment)
    {
        if(fragment!=null) {
            // Replace rather than add, so a new input fragment takes the place of whatever sits in
            // layout_fragment; "generate" is its tag.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.layout_fragment, fragment, "generate")
                    .commit();
        }
    }

    public class Presenter
    {
        public void onSubmitBtnClick()
        {
            submit();
        }
    }

    private void submit()
    {
        if(mBaseGenerateFragment !=null) {

            String conetnt = mBaseGenerateFragment.getContent();

            // Empty content does nothing here, so the user stays on this screen to change the
            // input.
            if (!TextUtils.isEmpty(conetnt)) {

                // The next screen gets the content and the type. This screen then finishes, so
                // Back from the next step does not return to this input screen.
                IntentHandler.goGenerateSecondActivity
                        (GenerateActivity.this, conetnt, mType);

                //退出
                GenerateActivity.this.finish();
            }
        }
        else
            ToastUtils.show(this,R.string.error_unknow);
    }
}
