/*
 * Callback that receives the clicked view and its position in the list.
 */
package me.majiajie.playcode.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

}
