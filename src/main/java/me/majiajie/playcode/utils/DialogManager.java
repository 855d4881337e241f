/*
 * Factory that returns a new loading dialog fragment showing the given content text.
 */
package me.majiajie.playcode.utils;

import me.majiajie.playcode.fragment.dialog.MyLoadDialogFragment;

public class DialogManager {
    private DialogManager() {
    }

    public static MyLoadDialogFragment getLoadDialog(String content) {
        return MyLoadDialogFragment.newInstance(content);
    }
}
