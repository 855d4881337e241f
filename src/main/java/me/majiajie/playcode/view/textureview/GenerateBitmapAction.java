/*
 * Declares one callback that builds and returns a Bitmap on demand.
 */
package me.majiajie.playcode.view.textureview;

import android.graphics.Bitmap;

public interface GenerateBitmapAction
{
    Bitmap generateBitmap();
}
