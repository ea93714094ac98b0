/*
 * Binds a command to a PictureAdderView so that it runs with the current list of selected media
 * whenever that list changes; a null command passes null as the listener.
 */
package com.branozo.base.binding.viewadapter.adderview;

import androidx.databinding.ObservableList;

import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.widget.pictureadder.PictureAdderView;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 描述:图片添加控件的绑定适配，所选图片变化时执行命令
 */
public class ViewAdapter {

    public static void onDataChange(PictureAdderView adderView, BindingCommand<ObservableList<LocalMedia>> onDataChangeCommand) {
        adderView.setOnDataChangeListener(onDataChangeCommand == null ? null : onDataChangeCommand::execute);
    }
}
