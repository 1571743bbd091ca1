/*
 * Claims the card at the selected index. It cuts the name between 名称： and ， out of that list line,
 * adds it as 红色, saves, shows a toast and closes the screen.
 */
package com.Cynevia.Baiz;

/**
 * 领取所选条目，保存存档后关闭界面。
 */
class Zixmg2ClaimAction implements IndexSelectListener {

    final Zixmg2Activity activity;

    Zixmg2ClaimAction(Zixmg2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        final String poolLine = "" + activity.cards.getItem(index);
        String name = StringUtils.between(poolLine, "名称：", "，");
        // The toast below dereferences this entry, so the name must be registered in table.
        CardData card = (CardData) CardRegistry.table.get(name);
        activity.addCardToInventory(name, "红色");
        // savePath is set from this activity just before saving because saveKeyTimes reads it.
        GameDataSaver.savePath = GameDataSaver.savePathOf(activity);
        GameDataSaver.saveKeyTimes();
        activity.showToast("【" + card.getName() + "】自选领取成功");
        activity.closeActivity();
    }
}
