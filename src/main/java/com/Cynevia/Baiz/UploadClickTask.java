/*
 * Packs the data directory into <name>.zip inside that same directory, then uploads it for the
 * logged-in user as a multipart form. UploadResponseHandler handles the success callback.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class UploadClickTask implements ClickAction {

    final UploadOpenClickTask outer;
    final EditTextComponent fileNameInput;

    UploadClickTask(UploadOpenClickTask outer, EditTextComponent fileNameInput)
    {
        this.outer = outer;
        this.fileNameInput = fileNameInput;
    }

    @Override
    public void onClick()
    {
        // Only an empty name is rejected here.
        if (this.fileNameInput.getText().equals(""))
        {
            outer.activity.showToast("文件格式不对或文件名为空！");
         
        }
        // 文件名不为空则打包并上传
        else
        {
        	// .zip is appended, so typing save gives save.zip in the data directory.
        	String fileName = this.fileNameInput.getText() + ".zip";
            String user = FileUtil.readText(outer.activity.getDataPath() + "/userlog.ini");
            String url = "http://203.0.113.10/RegGame/file.php?user=" + Uri.encode(user);
            String filePath = outer.activity.getDataPath() + "/" + fileName;
			// 将存档目录打包为zip
			ZipUtils.zip(outer.activity.getDataPath(), outer.activity.getDataPath() + "/" + fileName);
            HttpRequest request = new HttpRequest();

            // The boundary in this part header, the Content-Type header and the closing marker
            // must match exactly, because the multipart form is split on that boundary.
            String content =
                    NumberParser.format(
                            "------WebKitFormBoundaryGNL3WFK15zI1mBiu\nContent-Disposition: form-data; name=\"%s\"; filename=\"%s\"\nContent-Type: %s\n\n",
                            "file", fileName, "application/zip");
            HttpRequest.addDefaultHeader("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundaryGNL3WFK15zI1mBiu");
            request.uploadFile(url, content, filePath, "\n------WebKitFormBoundaryGNL3WFK15zI1mBiu--");
            request.setUploadListener(new UploadResponseHandler(this));

        }
    }
}
