/*
 * Handles the server's reply to the sign-in time request. The reply carries the server date
 * between two 日期 markers and the user's sign-in record between two 记录 markers. If the server date
 * equals the local date captured at selection and is not yet in the record, it grants 4096 points
 * and sends two record requests. It also resets the challenge count and tower floor, resets tasks
 * and saves.
 */
package com.Cynevia.Baiz;

import android.net.Uri;

class SignInResultCallback
        implements TextCallback {
    final MenuClickListener owner;
    final String signDate;
    final String[] stats;
    final HttpRequest signRequest;
    final String userName;

    SignInResultCallback(MenuClickListener owner, String signDate, String[] stats, HttpRequest signRequest, String userName) {
        this.owner = owner;
        this.signDate = signDate;
        this.stats = stats;
        this.signRequest = signRequest;
        this.userName = userName;
    }

    @Override
    public void onResult(String response, String statusCode) {
        String networkTime = StringUtils.between(response, "日期", "日期");
        String signRecord = StringUtils.between(response, "记录", "记录");
        // A local date that differs from the server's blocks sign-in, so changing the device clock
        // does not allow an extra sign-in.
        if (this.signDate.equals(networkTime)) {
            // The record is searched as plain text, so today's date appearing anywhere in it
            // counts as already signed in.
            if (signRecord.contains(networkTime)) {
                this.owner.activity.showToast("今天已签到，请明日再来");
            } else {
                // This uses field 9 from the snapshot taken at menu selection. If points changed
                // since then, the later value is overwritten with snapshot plus 4096.
                int coupons = NumberParser.toInt(this.stats[9]);
                int random = RandomUtils.randomInt(1, 188);
                coupons += 4096;
                DatabaseHelper.execute("update 基础属性 set 点券='" + coupons + "';");
                this.owner.activity.showToast("签到成功，获得点券＋" + 4096);
                // Both requests are sent one after the other on the same signRequest. The first
                // includes the sign date, and the second includes only the user.
                this.signRequest.fetch("http://203.0.113.10/RegGame/fileo.php?type=5&user=" + Uri.encode(this.userName) + "&qd=" + this.signDate);
                this.signRequest.fetch("http://203.0.113.10/RegGame/fileo.php?type=3&user=" + Uri.encode(this.userName));
                // Daily counters are reset here: the challenge count to 0 and the current tower to
                // 1, on every 其他设置 row.
                DatabaseHelper.execute("update 其他设置 set 挑战次数='" + 0 + "';");
                DatabaseHelper.execute("update 其他设置 set 当前塔数='" + 1 + "';");
                this.owner.activity.resetTasks();
                GameDataSaver.savePath = GameDataSaver.savePathOf(this.owner.activity);
                GameDataSaver.saveKeyTimes();
            }
        } else {
            this.owner.activity.showToast("网络时间错误");
        }
    }
}
