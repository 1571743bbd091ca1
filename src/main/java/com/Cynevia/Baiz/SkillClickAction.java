package com.Cynevia.Baiz;

/**
 * 按背包条目的类型处理点击：技能进入详情，材料暂未开放。
 */
class SkillClickAction implements ClickAction {

    final BeibActivity activity;
    final String[] itemRow;

    SkillClickAction(BeibActivity activity, String[] itemRow) {
        this.activity = activity;
        this.itemRow = itemRow;
    }

    /**
     * itemRow[6] is read only when itemRow[2] is 技能, so material rows may have fewer fields. Active and
     * passive skills follow the same path, and selectedSkillType takes itemRow[6], the same field tested
     * here.
     */
    @Override
    public void onClick() {
        if (itemRow[2].equals("技能") && itemRow[6].equals("主动")) {
            BeibActivity.selectedSkillType = itemRow[6];
            BeibActivity.selectedSkillName = itemRow[1];
            activity.openActivity(new JinxxActivity());
            activity.detailPopup.dismiss();
        }
        if (itemRow[2].equals("技能") && itemRow[6].equals("被动")) {
            BeibActivity.selectedSkillType = itemRow[6];
            BeibActivity.selectedSkillName = itemRow[1];
            activity.openActivity(new JinxxActivity());
            activity.detailPopup.dismiss();
        }
        // Only 材料 shows a toast and clears isLoaded and isRunning. Any other type does nothing.
        if (itemRow[2].equals("材料")) {
            activity.showToast("正在开发");
            activity.isLoaded = false;
            activity.isRunning = false;
        }
    }
}
