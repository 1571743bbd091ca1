/*
 * Turns the server's info reply for the selected archive into the download dialog. It builds and
 * shows the page, and fills in the login ID plus the size and date cut out of the reply. The
 * download and delete buttons get tasks that reach the activity through this loader's activity
 * field.
 */
package com.Cynevia.Baiz;

import android.view.Gravity;

class ArchiveInfoLoader implements TextCallback {
    final YuncdActivity activity;

    ArchiveInfoLoader(YuncdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(String content, String statusCode)
    {
        ComponentContainer view = activity.buildDownloadPage();
        LabelView infoLabel = (LabelView) view.getComponent("文本框5");
        LabelView downloadButton = (LabelView) view.getComponent("文本框7");
        LabelView deleteButton = (LabelView) view.getComponent("文本框8");

        activity.downloadDialog.setContent(view);
        activity.downloadDialog.setBackgroundColor("#FF0E0E0E");
        activity.downloadDialog.setGravity(Gravity.CENTER);
        activity.downloadDialog.show();

        // This login ID is passed to the download task, while the delete task reads userlog.ini
        // again on its own.
        String 登录ID = FileUtil.readText(activity.getDataPath() + "/userlog.ini");
        String 大小 = StringUtils.between(content, "文件大小", "，");
        String 日期 = StringUtils.between(content, "文件日期", "，");
        infoLabel.setHtml("登录ID：" + 登录ID + "<br />当前存档：" + activity.selectedArchive + "<br />大小"+ 大小+"KB<br />修改日期"+日期);

        downloadButton.setOnClickListener(new ArchiveDownloadClickTask(this, 登录ID));
        deleteButton.setOnClickListener(new ArchiveDeleteClickTask(this));
    }

}
