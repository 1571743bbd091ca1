/*
 * Click handler for a quest row's complete label, holding the values QuestItemBinder read for that
 * row. It refuses if the label already reads 已完成 or if progress is short. Otherwise it adds the
 * voucher reward, marks the quest done, reloads the list and writes the save verification data.
 */
package com.Cynevia.Baiz;

class QuestCompleteAction implements ClickAction {
    final QuestItemBinder parent;
    final LabelView completeLabel;
    final int progress;
    final int needProgress;
    final int rewardVoucher;
    final int questId;

    QuestCompleteAction(QuestItemBinder questItemBinder, LabelView completeLabel, int progress, int needProgress, int rewardVoucher, int questId) {
        this.parent = questItemBinder;
        this.completeLabel = completeLabel;
        this.progress = progress;
        this.needProgress = needProgress;
        this.rewardVoucher = rewardVoucher;
        this.questId = questId;
    }

    @Override
    public void onClick() {
        // The label text, set when the row was built, is the completion check; the progress
        // numbers are a snapshot from that moment.
        if (this.completeLabel.getText().equals("已完成")) {
            this.parent.activity.showToast("任务已完成");
        } else if (this.progress < this.needProgress) {
            this.parent.activity.showToast("当前任务完成度还差【需:" + this.needProgress + "】");
        } else {
            // Field 9 of the 基础属性 row is read as the current vouchers and the sum is written back,
            // so 50 held plus a reward of 20 stores 70.
            DatabaseHelper.execute("update 基础属性 set 点券='" + (NumberParser.toInt(StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-")[9]) + this.rewardVoucher) + "';");
            DatabaseHelper.execute("update 任务 set 是否完成='1' where id='" + this.questId + "';");
            this.parent.activity.loadTasks();
            this.parent.activity.showToast("任务完成，获得【点券x" + this.rewardVoucher + "】");
            // The static savePath is refreshed from this activity right before saveKeyTimes runs,
            // after the database changes above.
            GameDataSaver.savePath = GameDataSaver.savePathOf(this.parent.activity);
            GameDataSaver.saveKeyTimes();
        }
    }
}
