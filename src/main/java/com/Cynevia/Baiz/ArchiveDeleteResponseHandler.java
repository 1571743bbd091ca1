/*
 * Runs when the delete request first succeeds and ignores the reply text. It closes the download
 * dialog, reloads the list, deletes any local copy of the archive and clears the selection.
 */
package com.Cynevia.Baiz;

class ArchiveDeleteResponseHandler implements TextCallback
{
    final ArchiveDeleteClickTask outer;

    ArchiveDeleteResponseHandler(ArchiveDeleteClickTask outer)
    {
        this.outer = outer;
    }

    @Override
    public void onResult(String content, String statusCode)
    {
        this.outer.outer.activity.downloadDialog.dismiss();
        this.outer.outer.activity.loadArchiveList();
        this.outer.outer.activity.showToast("存档删除成功");
        // This must read selectedArchive before the next line clears it.
        FileUtil.delete(this.outer.outer.activity.getDataPath() + "/" + this.outer.outer.activity.selectedArchive);
        this.outer.outer.activity.selectedArchive = "";
    }
}
