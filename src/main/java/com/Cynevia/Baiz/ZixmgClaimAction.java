/*
 * Claims the card at the selected index. It cuts the name between 名称： and ， from that line, adds
 * it to the backpack as 红色 and saves. It then opens the main screen, shows a toast and closes
 * itself.
 */
package com.Cynevia.Baiz;

/**
 * 领取所选条目，保存存档后回到主界面。
 */
class ZixmgClaimAction implements IndexSelectListener {

    final ZixmgActivity activity;

    ZixmgClaimAction(ZixmgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        final String poolLine = "" + activity.cards.getItem(index);
        String name = StringUtils.between(poolLine, "名称：", "，");
        // The name must be registered in table, because the toast below dereferences this
        // entry.
        CardData card = (CardData) CardRegistry.table.get(name);
        activity.addToBackpack(name, "红色");
        // savePath is taken from this activity just before saving because saveKeyTimes builds its
        // paths from it.
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
        // Unlike Zixmg2ClaimAction, this opens a new ZhujmActivity before the toast and the close.
        activity.openActivity(new ZhujmActivity());
        activity.showToast("【" + card.getName() + "】自选领取成功");
        activity.closeActivity();
    }
}
