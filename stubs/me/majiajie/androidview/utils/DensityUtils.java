// Stand-in for DensityUtils of the maker's view library me.majiajie.androidview (not available):
// a small working replacement with only the member the app calls.
package me.majiajie.androidview.utils;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils
{
    private DensityUtils()
    {
    }

    /**
     * dp 转 px
     */
    public static float dp2px(Context context, float dp)
    {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
