/*
 * Handles an enchant click for the item matching the activity's equipCode and slot. It loads the
 * item row and shows its level, name, current enchant, enchant count and cost on currentLabel. It
 * then draws a random bonus from a tier chosen by a roll. If the coin field of the base-stats row
 * covers the cost, it writes the bonus, raises the count, deducts the coins, and asks the activity
 * to update daily tasks and refresh the slot display.
 */
package com.Cynevia.Baiz;

class EnchantItemTask implements ClickAction {
    final FumActivity activity;

    EnchantItemTask(FumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Only the first matching row is read, and its fields are taken by position: 1 is the
        // name, 2 the level, 6 the enchant and 27 the enchant count.
        String[] fields = StringUtils.split(
                StringUtils.split(
                        DatabaseHelper.query(
                                "SELECT * FROM 装备库 WHERE 编号='" + activity.equipCode + "' and 部位='" + activity.slot + "';",
                                "-",
                                "/"
                        ),
                        "/"
                )[0],
                "-"
        );
        String name = fields[1];
        int level = NumberParser.toInt(fields[2]);
        String enchant = fields[6];
        int count = NumberParser.toInt(fields[27]);
        // The shown cost is count times 10000, the same figure used as the real cost below; a
        // count of 3 shows 30000.
        String info = "Lv" + level + " " + name
                + "<br />当前附魔：" + enchant
                + "<br />附魔次数：" + count
                + "<br />附魔消耗：" + count * 10000;
        activity.currentLabel.setHtml(info);

        // The roll picks a tier: 1–10 gives SSS, 11–20 SS, 21–30 S and 31–70 A. Anything higher
        // gives the mixed E and C pool, so a roll of 45 draws an A bonus.
        int roll = RandomUtils.randomInt(1, 300);
        String pool;
        if (roll <= 10) {
            pool = "生命追加SSS%魔法追加SSS%物攻追加SSS%魔攻追加SSS%物防追加SSS%魔防追加SSS%抗魔值追加SSS%火元素追加SSS%暗元素追加SSS%命中追加SSS%闪避追加SSS";
        } else if (roll >= 11 && roll <= 20) {
            pool = "生命追加SS%魔法追加SS%物攻追加SS%魔攻追加SS%物防追加SS%魔防追加SS%抗魔值追加SS%火元素追加SS%暗元素追加SS%命中追加SS%闪避追加SS";
        } else if (roll >= 21 && roll <= 30) {
            pool = "生命追加S%魔法追加S%物攻追加S%魔攻追加S%物防追加S%魔防追加S%抗魔值追加S%火元素追加S%暗元素追加S%命中追加S%闪避追加S";
        } else if (roll >= 31 && roll <= 70) {
            pool = "生命追加A%魔法追加A%物攻追加A%魔攻追加A%物防追加A%魔防追加A%抗魔值追加A%火元素追加A%暗元素追加A%命中追加A%闪避追加A";
        } else {
            pool = "生命追加E%魔法追加E%物攻追加E%魔攻追加E%物防追加E%魔防追加E%抗魔值追加E%火元素追加E%暗元素追加E%命中追加E%闪避追加E%生命追加C%魔法追加C%物攻追加C%魔攻追加C%物防追加C%魔防追加C%抗魔值追加C%火元素追加C%暗元素追加C%命中追加C%闪避追加C";
        }

        // Pools are separated by "%", and the index runs from 0 to length-1. Every entry in the
        // chosen pool is equally likely, so each of the last pool's 22 entries has the same
        // weight.
        String[] options = StringUtils.split(pool, "%");
        String selected = options[RandomUtils.randomInt(0, (options.length - 1))];
        int cost = count * 10000;
        String[] baseFields = StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-");
        int coins = NumberParser.toInt(baseFields[8]);

        // Coins are field 8 of the base row. A cost equal to the balance is allowed and leaves
        // zero.
        if (NumberParser.toInt(baseFields[8]) >= cost) {
            DatabaseHelper.execute("update 装备库 set 附魔='" + selected + "' where 编号='" + activity.equipCode + "';");
            // The enchant count is kept in the 价格 column and grows by one, so the next attempt
            // costs 10000 more.
            DatabaseHelper.execute("update 装备库 set 价格='" + (count + 1) + "' where 编号='" + activity.equipCode + "';");
            // There is no WHERE clause, so every 基础属性 row gets the new balance.
            DatabaseHelper.execute("update 基础属性 set 珂尔='" + (coins - cost) + "';");
            activity.showToast("附魔成功");
            activity.completeDailyTasks();
            activity.refreshSlotInfo();
        } else {
            activity.showToast("附魔失败，珂尔不足！");
        }
    }
}
