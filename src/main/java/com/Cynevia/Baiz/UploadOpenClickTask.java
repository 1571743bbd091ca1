/*
 * Opens the upload dialog. It builds the upload page, shows it centered on a dark background, and
 * wires the send label to an UploadClickTask that holds the page's file name field.
 */
package com.Cynevia.Baiz;

import android.view.Gravity;

class UploadOpenClickTask implements ClickAction
{
    final YuncdActivity activity;

    UploadOpenClickTask(YuncdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        ComponentContainer view = activity.buildUploadPage();
        LabelView sendButton = (LabelView) view.getComponent("文本框4");
        EditTextComponent fileNameInput = (EditTextComponent) view.getComponent("编辑框1");

        activity.uploadDialog.setContent(view);
        activity.uploadDialog.setBackgroundColor("#FF0E0E0E");
        activity.uploadDialog.setGravity(Gravity.CENTER);
        activity.uploadDialog.show();

        // The send task reaches the activity through this task's activity field.
        sendButton.setOnClickListener(new UploadClickTask(this, fileNameInput));
    }
}
