/*
 * Deletes the selected cloud archive on a double tap, keeping the timing in the activity's
 * lastDeleteClick and passing the server reply to ArchiveDeleteResponseHandler.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class ArchiveDeleteClickTask implements ClickAction 
{
    final ArchiveInfoLoader outer;

    ArchiveDeleteClickTask(ArchiveInfoLoader outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick()
    {
        // A zero value or a gap over 2000 ms counts as a first tap. For example, taps at T and
        // T+500 ms delete the archive. A second tap at T+1500 matches neither branch and changes
        // nothing.
        if (outer.activity.lastDeleteClick == 0 || TimeUtils.nowMillis() - outer.activity.lastDeleteClick > 2000)
        {
            outer.activity.lastDeleteClick = TimeUtils.nowMillis();
            outer.activity.showToast("再按一次删除存档");
            
        }
        else if (TimeUtils.nowMillis() - outer.activity.lastDeleteClick < 1000)
        {
            // 重置确认时间
            outer.activity.lastDeleteClick = 0;

            String user = FileUtil.readText(outer.activity.getDataPath() + "/userlog.ini");
            HttpRequest request = new HttpRequest();
            String url = "http://203.0.113.10/RegGame/file_del.php?user=" + Uri.encode(user) + "&data=" + Uri.encode(outer.activity.selectedArchive);
            request.fetch(url);
            request.setFirstSuccessListener(new ArchiveDeleteResponseHandler(this));
        }
    }
}
