/*
 * On start, clears the challenge guards and fills the main screen labels from the id 1 rows of
 * 基础属性, 称号 and 特殊属性, each split on -.
 */
package com.Cynevia.Baiz;

/**
 * 刷新主界面上的角色信息。
 */
class ZhujmInfoRefresher implements StartListener {

    final ZhujmActivity activity;

    ZhujmInfoRefresher(ZhujmActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears busy and last_selected on every start, so ChallengeMapHandler can open a challenge again
     * after returning here.
     */
    @Override
    public void onStart() {
        activity.busy = false;
        ZhujmActivity.last_selected = false;
        String[] baseStats = StringUtils.split(
                DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-");
        String[] titleRow = StringUtils.split(
                DatabaseHelper.query("称号", "id='1'", "-", "\n"), "-");
        String[] specialStats = StringUtils.split(
                DatabaseHelper.query("特殊属性", "id='1'", "-", "\n"), "-");
        activity.title_label.setText("【称号】" + titleRow[1]);
        // baseStats[3] is the same column that ChallengeMapHandler compares with its threshold.
        activity.level_label.setText("【等级】" + baseStats[3]);
        activity.exp_label.setText("【经验】" + baseStats[4] + "/" + baseStats[5]);
        activity.state_label.setText("【状态】");
        // Power is always shown as 0, and no stat is read for it.
        activity.power_label.setText("【战力】" + 0);
        activity.id_label.setText("【编号】" + baseStats[1]);
        activity.brave_label.setText("【勇者】" + baseStats[2]);
        // Base columns 0, 6 and 7 are not shown; columns 8 and 9 fill the 珂尔 and 点券 labels.
        activity.keer_label.setText("【珂尔】" + baseStats[8]);
        activity.coupon_label.setText("【点券】" + baseStats[9]);
        activity.attr_point_label.setText("【属性点】" + specialStats[1]);
    }
}
