/*
 * Rebuilds the archive list from the server reply. It splits the reply on <br>, keeps entries that
 * mention .zip as name/date/size rows in the activity's archives, and installs a new adapter whose
 * rows ArchiveItemBinder draws.
 */
package com.Cynevia.Baiz;

class ArchiveListLoader  implements  TextCallback {

    final YuncdActivity activity;

    ArchiveListLoader(YuncdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(String content, String statusCode)
    {
        // Both are cleared first, so a reload after an upload or delete does not keep earlier
        // rows.
        activity.backupList.clear();
        activity.archives.clear();

        String[] entries = StringUtils.split(content, "<br>");
        for (int i = 0; i < entries.length; i++)
        {
            if (entries[i].contains(".zip"))
            {
                DataRow archive = new DataRow();
                String 名称 = StringUtils.between(entries[i], "文件", "文件日期");
                String 日期 = StringUtils.between(entries[i], "文件日期：", "，");
                String 大小 = StringUtils.between(entries[i], "文件大小：", "，");
                archive.put("名称", 名称);
                archive.put("日期", 日期);
                archive.put("大小", 大小);
                if (!entries[i].isEmpty())
                {
                    activity.archives.add(archive);
                }
            }
        }

        // A new adapter is created on every reload and wraps the archives list that was just
        // refilled.
        activity.archiveAdapter = new ItemListAdapter(activity.archives);
        activity.backupList.setAdapter(activity.archiveAdapter);
        activity.archiveAdapter.setViewFactory(new ArchiveItemBinder(this));
    }
}
