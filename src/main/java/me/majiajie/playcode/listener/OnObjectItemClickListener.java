package me.majiajie.playcode.listener;

/**
 * Click callback that hands over the item object itself, not a position.
 */
public interface OnObjectItemClickListener<T> {

    /**
     * 条目点击时回调
     *
     * @param object 列表项中的对象
     */
    void onItemClick(T object);
}
