/*
 * An ImageButton that takes its picture from a file path. Data binding can call setFile for an
 * attribute named file, and the file is then decoded to about the button's size by
 * ImageLoader.loadFile.
 */
package me.majiajie.playcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import me.majiajie.playcode.utils.ImageLoader;

/**
 * ImageButton whose picture data binding sets from a file path.
 */
public class DataBindingImageButton extends ImageButton {

    public DataBindingImageButton(Context context) {
        super(context);
    }

    public DataBindingImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataBindingImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFile(String path) {
        // The decode runs on the calling thread. An empty or null path clears the image.
        ImageLoader.loadFile(getContext(), path, this);
    }
}
