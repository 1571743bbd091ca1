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
        ViewTree view = activity.buildUploadPage();
        TextWidget textTip = (TextWidget) view.findView("文本框1");
        TextWidget SD1 = (TextWidget) view.findView("文本框4");
        EditBox editText = (EditBox) view.findView("编辑框1");

        activity.buttonC.setView(view);
        activity.buttonC.setBackgroundColor("#FF0E0E0E");
        activity.buttonC.setGravity(Gravity.CENTER);
        activity.buttonC.show();

        SD1.setOnClickListener(new UploadClickTask(this, editText));
    }
}
