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
        activity.backupList.clear();
        activity.archives.clear();

        String[] tags = StringUtils.split(content, "<br>");
        for (int i = 0; i < tags.length; i++)
        {
            if (tags[i].contains(".zip"))
            {
                DataRow status = new DataRow();
                String 名称 = StringUtils.between(tags[i], "文件", "文件日期");
                String 日期 = StringUtils.between(tags[i], "文件日期：", "，");
                String 大小 = StringUtils.between(tags[i], "文件大小：", "，");
                status.put("名称", 名称);
                status.put("日期", 日期);
                status.put("大小", 大小);
                if (!tags[i].isEmpty())
                {
                    activity.archives.add(status);
                }
            }
        }

        activity.archiveAdapter = new ItemListAdapter(activity.archives);
        activity.backupList.setAdapter(activity.archiveAdapter);
        activity.archiveAdapter.setViewFactory(new ArchiveItemBinder(this));
    }
}
