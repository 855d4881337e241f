/*
 * ImageView with setters for a local file path, a web address or a drawable resource. Paths and
 * addresses are loaded through ImageLoader with this view as the target, while resources are set
 * directly.
 */
package me.majiajie.playcode.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.majiajie.playcode.utils.ImageLoader;

public class DataBindingImageView extends ImageView {

    public DataBindingImageView(Context context) {
        super(context);
    }

    public DataBindingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataBindingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFile(String path) {
        ImageLoader.loadFile(getContext(), path, this);
    }

    public void setHttp(String http) {
        ImageLoader.load(getContext(), http, this);
    }

    public void setRes(@DrawableRes int res) {
        // An id of 0 clears the image instead of loading resource 0.
        if (res != 0) {
            setImageResource(res);
        } else {
            setImageDrawable(null);
        }
    }
}
