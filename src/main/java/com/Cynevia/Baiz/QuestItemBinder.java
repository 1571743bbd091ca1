/*
 * Builds one row view per quest for MeirrwActivity's list. It takes a fresh row layout and fills
 * the title and description labels from the DataRow at the given index. It sets the complete label
 * from the 完成 field and attaches a QuestCompleteAction carrying the parsed numbers.
 */
package com.Cynevia.Baiz;

class QuestItemBinder implements RowViewFactory {
    final MeirrwActivity activity;

    QuestItemBinder(MeirrwActivity meirrwActivity) {
        this.activity = meirrwActivity;
    }

    @Override
    public ComponentContainer createView(int index) {
        ComponentContainer view = this.activity.buildTaskRow();
        LabelView completeLabel = (LabelView) view.getComponent("文本框1");
        LabelView titleLabel = (LabelView) view.getComponent("文本框2");
        LabelView descLabel = (LabelView) view.getComponent("文本框3");
        DataRow task = (DataRow) this.activity.taskStore.getItem(index);
        String title = "【" + task.get("名称") + "】";
        // For example, progress 3, need 5, type 点券 and reward 20 give 完成度:3/5(点券x20), then a
        // newline and the introduction.
        String description = "完成度:" + task.get("完成度") + "/" + task.get("需求") + "(" + task.get("类型") + "x" + task.get("奖励") + ")" + "\n介绍:" + task.get("介绍");
        titleLabel.setText(title);
        descLabel.setText(description);
        int questId = NumberParser.toInt(task.get("id"));
        int reward = NumberParser.toInt(task.get("奖励"));
        int need = NumberParser.toInt(task.get("需求"));
        int progress = NumberParser.toInt(task.get("完成度"));
        // A 完成 value of 0 shows 完成, which can be claimed; any other number shows 已完成, which
        // QuestCompleteAction treats as done.
        if (NumberParser.toInt(task.get("完成")) == 0) {
            completeLabel.setText("完成");
        } else {
            completeLabel.setText("已完成");
        }
        // Each row gets its own listener with final copies of its values, so new progress shows
        // only after the row is rebuilt.
        completeLabel.setOnClickListener(new QuestCompleteAction(this, completeLabel, progress, need, reward, questId));
        return view;
    }
}
