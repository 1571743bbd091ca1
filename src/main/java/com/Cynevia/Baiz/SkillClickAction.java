package com.Cynevia.Baiz;

/**
 * 按背包条目的类型处理点击：技能进入详情，材料暂未开放。
 */
class SkillClickAction implements ClickAction {

    final BeibActivity activity;
    final String[] args;

    SkillClickAction(BeibActivity activity, String[] args) {
        this.activity = activity;
        this.args = args;
    }

    /**
     * args[6] is read only when args[2] is 技能, so material rows may have fewer fields. Active and
     * passive skills follow the same path, and selectedSkillType takes args[6], the same field tested
     * here.
     */
    @Override
    public void onClick() {
        if (args[2].equals("技能") && args[6].equals("主动")) {
            BeibActivity.selectedSkillType = args[6];
            BeibActivity.selectedSkillName = args[1];
            activity.openActivity(new JinxxActivity());
            activity.detailPopup.dismiss();
        }
        if (args[2].equals("技能") && args[6].equals("被动")) {
            BeibActivity.selectedSkillType = args[6];
            BeibActivity.selectedSkillName = args[1];
            activity.openActivity(new JinxxActivity());
            activity.detailPopup.dismiss();
        }
        // Only 材料 shows a toast and clears isLoaded and isRunning. Any other type does nothing.
        if (args[2].equals("材料")) {
            activity.showToast("正在开发");
            activity.isLoaded = false;
            activity.isRunning = false;
        }
    }
}
