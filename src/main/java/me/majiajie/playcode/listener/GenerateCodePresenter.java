/*
 * Callback interface whose single method signals that generation has finished.
 */
package me.majiajie.playcode.listener;

public interface GenerateCodePresenter {
    /**
     * 生成完毕
     */
    void onComplete();
}
