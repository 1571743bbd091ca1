/*
 * Handles a tap on an archive row. It takes the row's name, refuses anything that is not a bare
 * file name, stores it as selectedArchive, and then has the activity fetch the archive's details.
 */
package com.Cynevia.Baiz;

class ArchiveSelectListener implements IndexSelectListener
{
    final YuncdActivity activity;

    ArchiveSelectListener(YuncdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index)
    {
        DataRow archive = (DataRow) activity.archives.get(index);
        String name = archive.get("名称");
        if (!isPlainFileName(name))
        {
            activity.showToast("存档名称无效");
            return;
        }
        activity.selectedArchive = name;

        activity.fetchArchiveInfo();
    }

    /**
     * This is the same rule the download handler applies before building its path.
     */
    private static boolean isPlainFileName(String name)
    {
        return name != null && !name.isEmpty() && !name.contains("/") && !name.contains("\\")
                && !name.equals(".") && !name.equals("..");
    }
}
