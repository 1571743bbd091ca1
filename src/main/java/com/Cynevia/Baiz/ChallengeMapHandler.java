/*
 * Reacts to a fetched date for one chosen map. When the date equals today, it reads the id 1 rows
 * of 基础属性, 特殊属性 and 其他设置 and checks a base column against a threshold derived from special
 * columns. If the check passes, it records the map name and opens the matching challenge screen
 * through the owner's activity. Map settings reach the screen through static fields on
 * ZhujmActivity, set just before opening, and the activity's busy flag decides whether any branch
 * runs. Index 9 also reads and raises a daily counter, and every call that passes the threshold
 * check ends by writing the save.
 */
package com.Cynevia.Baiz;

/**
 * 校验返回结果后，根据所选地图序号进入对应挑战。
 */
class ChallengeMapHandler implements TextCallback {

    /**
     * owner gives access to the activity whose toast, busy flag, region names and screen-opening
     * calls this callback uses.
     */
    final TimeFetchAction owner;
    /**
     * today is compared with equals, so it must match the returned date text character for
     * character.
     */
    final String today;
    /**
     * mapIndex picks both the branch below and the region name that is stored and passed to the
     * screen.
     */
    final int mapIndex;

    ChallengeMapHandler(TimeFetchAction owner, String today, int mapIndex) {
        this.owner = owner;
        this.today = today;
        this.mapIndex = mapIndex;
    }

    /**
     * Runs only when the returned date equals today exactly, and the statusCode argument is never
     * read. Any other result, including a null serverDate, shows the network-time toast and changes
     * nothing.
     */
    @Override
    public void onResult(String serverDate, String statusCode) {
        if (today.equals(serverDate)) {
            // Each query asks for the id 1 row with - between fields, and splitting on - gives the
            // column array that the fixed indexes below read; a row with too few columns throws
            // ArrayIndexOutOfBoundsException.
            String[] baseStats = StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-");
            String[] specialStats = StringUtils.split(DatabaseHelper.query("特殊属性", "id='1'", "-", "\n"), "-");
            int totalAttr = NumberParser.toInt(specialStats[2])
                    + NumberParser.toInt(specialStats[3])
                    + NumberParser.toInt(specialStats[4]);
            // For example, special columns 2 to 5 of 30, 40, 20 and 15 give totalAttr 90 and
            // threshold (90 + 15) / 10 = 10 by integer division, so a base column 3 of 9 fails and
            // 10 passes.
            int threshold = (totalAttr + NumberParser.toInt(specialStats[5])) / 10;
            // challengeCount comes from column 5 of 其他设置 and is read on every call, though only
            // idx 9 uses it.
            int challengeCount = NumberParser.toInt(
                    StringUtils.split(
                            DatabaseHelper.query("其他设置", "id='1'", "-", "\n"), "-")[5]);

            // Below the threshold only the 数据出错 toast runs: nothing is stored, opened or saved.
            if (NumberParser.toInt(baseStats[3]) < threshold) {
                owner.activity.showToast("数据出错");
            } else {
                int idx = this.mapIndex;
                // The chosen title is stored before dispatch. The branches that open nothing
                // overwrite it with 无, unless a map screen is already open (busy).
                DatabaseHelper.execute("update 其他设置 set 挑战地图='" + owner.activity.regionNames.getText(this.mapIndex) + "' where id='1';");

                // Each branch tests busy and sets it before opening, so a repeated callback does
                // not open a second screen. Only idx 0 also sets last_selected.
                if (idx == 0 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.last_selected = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    // maxMonsters is 3 for idx 0 to 2 and 4 for idx 3 to 12. mapLevel is idx + 1 for
                    // idx 0 to 8 and equals idx for 10 to 12.
                    ZhujmActivity.maxMonsters = 3;
                    ZhujmActivity.mapLevel = 1;
                    // Every branch that opens ZhandjmActivity creates a new instance and uses the
                    // transition call with argument 1.
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 1 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 3;
                    ZhujmActivity.mapLevel = 2;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 2 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 3;
                    ZhujmActivity.mapLevel = 3;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 3 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 4;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 4 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 5;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 5 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 6;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 6 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 7;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 7 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 8;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 8 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 9;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 10 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 10;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 11 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 11;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 12 && !owner.activity.busy) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 4;
                    ZhujmActivity.mapLevel = 12;
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                } else if (idx == 13 && !owner.activity.busy) {
                    // idx 13 opens LongbcxActivity with the plain openActivity call and sets
                    // neither busy nor any ZhujmActivity static field.
                    owner.activity.openActivity(new LongbcxActivity());
                } else if (idx == 9 && !owner.activity.busy && challengeCount < 3) {
                    owner.activity.busy = true;
                    ZhujmActivity.selectedMap = owner.activity.regionNames.getText(this.mapIndex);
                    ZhujmActivity.maxMonsters = 3;
                    // Unlike the other indexes from 3 upward, idx 9 uses maxMonsters 3, and its
                    // mapLevel 8 is the same as idx 7.
                    ZhujmActivity.mapLevel = 8;
                    // For example, a challengeCount of 2 is stored as 3 and the toast reads 3/3. The
                    // next attempt then reaches the limit branch.
                    int newCount = challengeCount + 1;
                    // The raised count is written before the screen opens, so the attempt is
                    // counted as soon as this branch runs.
                    DatabaseHelper.execute("update 其他设置 set 挑战次数='" + newCount + "' where id='1';");
                    owner.activity.openActivityWithTransition(new ZhandjmActivity(), 1);
                    owner.activity.showToast("当前剩余【次数：" + newCount + "/3】");
                } else if (idx == 9 && !owner.activity.busy && challengeCount >= 3) {
                    // At the limit nothing opens and busy stays false, so another call repeats
                    // this toast.
                    owner.activity.showToast("今日遗迹次数已上限");
                    DatabaseHelper.execute("update 其他设置 set 挑战地图='无' where id='1';");
                } else if (!owner.activity.busy) {
                    owner.activity.showToast("还在设置关卡内容");
                    DatabaseHelper.execute("update 其他设置 set 挑战地图='无' where id='1';");
                }
                // The save runs after every branch, including busy calls that opened nothing, and
                // savePath is assigned first because saveKeyTimes builds its file paths from it.
                GameDataSaver.savePath = GameDataSaver.savePathOf(owner.activity);
                GameDataSaver.saveKeyTimes();
            }
        } else {
            owner.activity.showToast("网络时间错误");
        }
    }
}
