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
        LabelView textTip = (LabelView) view.getComponent("文本框1");
        LabelView SD1 = (LabelView) view.getComponent("文本框4");
        EditTextComponent editText = (EditTextComponent) view.getComponent("编辑框1");

        activity.buttonC.setContent(view);
        activity.buttonC.setBackgroundColor("#FF0E0E0E");
        activity.buttonC.setGravity(Gravity.CENTER);
        activity.buttonC.show();

        SD1.setOnClickListener(new UploadClickTask(this, editText));
    }
}
