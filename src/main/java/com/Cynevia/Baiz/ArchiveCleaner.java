/*
 * Click handler that deletes oversized files from the activity's data directory, then always shows
 * a success toast.
 */
package com.Cynevia.Baiz;

class ArchiveCleaner implements ClickAction {
    final MainActivity activity;

    ArchiveCleaner(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick() {
        String[] files = FileUtil.listFiles(this.activity.getDataPath());
        for (int i = 0; i < files.length; i++) {
            // Integer division by 1024: a size of 10,240,000 gives 10000 and the file is deleted,
            // while 10,239,999 gives 9999 and it is kept.
            if (FileUtil.sizeOf(files[i]) / 1024L >= 10000L) {
                FileUtil.delete(files[i]);
            }
        }
        this.activity.showToast("存档清理成功");
    }
}
