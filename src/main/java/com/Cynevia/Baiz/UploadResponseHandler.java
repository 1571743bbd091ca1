/*
 * After a successful upload, reloads the archive list from the server, shows a toast and closes
 * the upload dialog.
 */
package com.Cynevia.Baiz;

class UploadResponseHandler implements UploadListener {

    final UploadClickTask outer;

    UploadResponseHandler(UploadClickTask outer)
    {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String content, String statusCode)
    {
        this.outer.outer.activity.loadArchiveList();
        this.outer.outer.activity.showToast("上传数据成功");
        this.outer.outer.activity.uploadDialog.dismiss();
    }
}
