package com.branozo.base.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.branozo.base.binding.command.BindingConsumer;

import java.util.List;

/**
 * 描述: UI行为
 */
interface IBaseAction {

    /**
     * 显示Toast
     */
    void showToast(String message);

    /**
     * 显示Toast
     */
    void showToast(@StringRes int res);

    /**
     * 显示顶部提示
     *
     * @param type 类型
     * @param text 文本
     */
    void showTip(int type, CharSequence text);

    /**
     * 隐藏顶部提示
     */
    void hideTip();

    /**
     * 显示编辑框（限输入）
     *
     * @param title             标题
     * @param placeHolderText   提示
     * @param type              输入类型
     * @param leftActionText    按钮文字
     * @param onLeftActionClick 事件
     */
    void showEditDialog(String title,
                        String placeHolderText,
                        int type,
                        String leftActionText,
                        BindingConsumer<String> onLeftActionClick);

    /**
     * 显示选择列表
     *
     * @param title    标题
     * @param items    文字数组
     * @param listener 事件
     */
    void showItemsDialog(String title,
                         String[] items,
                         DialogInterface.OnClickListener listener);

    /**
     * 显示弹出单项选择对话框
     *
     * @param title          标题
     * @param message        内容
     * @param leftActionText 按钮文字
     */
    void showSingleActionDialog(String title,
                                String message,
                                String leftActionText,
                                QMUIDialogAction.ActionListener onLeftActionListener);

    /**
     * 显示弹出对话框
     *
     * @param title           标题
     * @param message         内容
     * @param leftActionText  左侧按钮文字
     * @param rightActionText 右侧按钮文字
     */
    void showDialog(String title,
                    String message,
                    String leftActionText,
                    QMUIDialogAction.ActionListener onLeftActionListener,
                    String rightActionText,
                    QMUIDialogAction.ActionListener onRightActionListener);

    /**
     * 显示加载对话框
     */
    void showProgress();

    /**
     * 关闭加载对话框
     */
    void removeProgress();

    /**
     * 显示空白页
     */
    void showEmpty(String... texts);

    /**
     * 显示错误（可重试）页
     *
     * @param text     文本
     * @param listener 事件
     */
    void showFailed(String text, View.OnClickListener listener);

    /**
     * 显示无网络页
     *
     * @param text     文本
     * @param listener 事件
     */
    void showNoNetwork(String text, View.OnClickListener listener);

    /**
     * 显示内容页
     */
    void showContent();

    /**
     * 跳转到其他Activity
     *
     * @param clz Activity的Class
     */
    void startActivity(Class<? extends Activity> clz);

    /**
     * 跳转到其他Activity
     *
     * @param clz    Activity的Class
     * @param bundle 携带数据包
     */
    void startActivity(Class<? extends Activity> clz, Bundle bundle);

    /**
     * 关闭Activity
     *
     * @param clz Activity的Class
     */
    void finishActivity(Class<? extends Activity> clz);

    /**
     * 跳转到照片裁剪页面（默认1:1宽高比）
     */
    void startSelectSignImageAty(OnResultCallbackListener<LocalMedia> listener, int... ratio);

    /**
     * 跳转到视频裁剪页面（默认1:1宽高比）
     */
    void startSelectSignVideoAty(OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到任意媒体裁剪页面（默认1:1宽高比）
     */
    void startSelectSignAllAty(OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到媒体裁剪页面
     */
    void startSelectSignAty(int selectMode, int ratioX, int ratioY, int videoMaxSecond, int recordVideoSecond, OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到多图选择页面
     */
    void startSelectMultipleImageAty(List<LocalMedia> selectionMedia,
                                     int maxSelectNum,
                                     OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到多视频选择页面
     */
    void startSelectMultipleVideoAty(List<LocalMedia> selectionMedia,
                                     int maxSelectNum,
                                     OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到多媒体选择页面
     */
    void startSelectMultipleAllAty(List<LocalMedia> selectionMedia,
                                   int maxSelectNum,
                                   OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到媒体选择页面
     */
    void startSelectMultipleAty(int mode,
                                List<LocalMedia> selectionMedia,
                                int maxSelectNum,
                                int videoMaxSecond,
                                int recordVideoSecond,
                                OnResultCallbackListener<LocalMedia> listener);

    /**
     * 跳转到Fragment（可选是否销毁当前Fragment）
     */
    void startFragment(Class<? extends BaseFragment> cls, boolean... destroyCurrent);

    /**
     * 跳转到Fragment（可选是否销毁当前Fragment）
     */
    void startFragment(Class<? extends BaseFragment> cls, Bundle bundle, boolean... destroyCurrent);

    /**
     * This works like startFragment but without the destroyCurrent flags. The request code is
     * always sent together with the target Fragment class, so the receiver can tell which request
     * a later result belongs to. Here no bundle is sent.
     */
    void startFragmentForResult(Class<? extends BaseFragment> cls, int requestCode);

    /**
     * A null bundle is left out of the request entirely rather than sent as a null entry. The
     * request code is still sent in every case, boxed as an Integer. Only BaseFragment subclasses
     * can be targets.
     */
    void startFragmentForResult(Class<? extends BaseFragment> cls, Bundle bundle, int requestCode);

    /**
     * 关闭Fragment
     */
    void finishFragment();

    /**
     * 设置Fragment结果
     */
    void setFragmentResult(int resultCode, Intent data);

    /**
     * 返回到指定Fragment
     */
    void popToFragment(Class<? extends BaseFragment> cls, boolean includeSelf);

    /**
     * 弹出DialogFragment
     */
    void popDialogFragment(Class<? extends BaseDialogFragment> cls, Bundle bundle);

}
