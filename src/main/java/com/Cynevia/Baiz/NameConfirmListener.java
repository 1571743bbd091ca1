/*
 * Handles the result of a version check. When the reported version matches the expected one, it
 * validates the entered name, builds the local save database with starting rows, writes an
 * encrypted copy of that database and an encrypted device tag, and moves to the next screen. A
 * CheckVersionTask supplies the activity whose data path, input field, toasts and navigation are
 * used throughout. The listener is also passed to an IpLogListener so that a request's response is
 * written under the same data path. A failed check shows a toast and returns before anything is
 * written.
 */
package com.Cynevia.Baiz;

import android.widget.Toast;

class NameConfirmListener implements TextCallback {
    /**
     * Source of the activity used for every toast, file path and screen change below.
     */
    final CheckVersionTask task;
    /**
     * Expected version string; onResult goes on only when the reported version equals it exactly.
     */
    final String versionName;

    NameConfirmListener(CheckVersionTask task, String versionName) {
        this.task = task;
        this.versionName = versionName;
    }

    @Override
    public void onResult(String version, String url) {
        if (versionName.equals(version)) {
            String name = task.activity.nameInput.getText();
            int nameLength = StringUtils.countChars(name);

            // Empty input gets its own message before the length and word checks run, and the
            // first check that fails returns at once.
            if (name.equals("")) {
                task.activity.showToast("姓名输入为空", Toast.LENGTH_SHORT);
                return;
            }

            // Any count of 5 or more from StringUtils.countChars is rejected, so an accepted name
            // has a count of at most 4. For example, a count of 5 shows the limit toast.
            if (nameLength >= 5) {
                task.activity.showToast("姓名不能超过限制", Toast.LENGTH_SHORT);
                return;
            }

            // The name is rejected if any listed substring appears anywhere in it, so a longer
            // name that contains one is refused too.
            if (name.contains("妈") || name.contains("习近平") || name.contains("操") || name.contains("死") || name.contains("逼") || name.contains("爹") || name.contains("爸") || name.contains("国") || name.contains("家") || name.contains("政") || name.contains("策")) {
                task.activity.showToast("姓名出现敏感词", Toast.LENGTH_SHORT);
                return;
            }

            // type.db is created only when it is absent, while the open and the table creation
            // below run in both cases.
            if (!FileUtil.exists(task.activity.getDataPath() + "/type.db")) {
                DatabaseHelper.createDatabase(task.activity.getDataPath() + "/type.db");
            }

            DatabaseHelper.open(task.activity.getDataPath() + "/type.db");
            // Column lists are positional, and each insert below gives its values in this same
            // order. Adding or reordering a column needs matching changes to that table's inserts.
            DatabaseHelper.createTable("基础属性", "id text,编号 text,名称 text,等级 text,经验 text,升级经验 text,区域 text,状态 text,珂尔 text,点券 text");
            DatabaseHelper.createTable("战斗属性", "id,名称,职业,生命,最大生命,魔力,最大魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中率,闪避率,吸血率,状态抗性,状态附着");
            DatabaseHelper.createTable("宠物属性", "id,名称,等级,经验,升级经验,品质,生命,最大生命,魔力,最大魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,力量,体质,敏捷,智力,技能库,天赋,天赋库,状态");
            DatabaseHelper.createTable("宠物库", "编号,名称,等级,经验,升级经验,品质,生命,最大生命,魔力,最大魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,力量,体质,敏捷,智力,技能库,天赋,天赋库,状态");
            DatabaseHelper.createTable("人物技能", "id,释放位置,类型,名称,等级,生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中率,闪避率,力量,体质,敏捷,智力");
            DatabaseHelper.createTable("特殊属性", "id,属性点,力量,体质,智力,敏捷");
            DatabaseHelper.createTable("系统设置", "id,签到,护眼,挂机保护,战斗位置");
            DatabaseHelper.createTable("装备库", "编号,名称,等级,鉴定,品质,套装,附魔,部位,强化,生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,状态,价格,介绍,力量,体质,敏捷,智力,类型,强化属性1,强化属性2,评分");
            DatabaseHelper.createTable("角色装备", "id,名称,等级,鉴定,品质,套装,附魔,部位,强化,生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,状态,价格,介绍,力量,体质,敏捷,智力,类型,强化属性1,强化属性2,评分");
            DatabaseHelper.createTable("背包库", "编号,名称,类型,数量,价格,介绍,技能道具,宠物道具,特殊道具,状态");
            DatabaseHelper.createTable("兑换中心", "名称,领取状态,领取日期");
            DatabaseHelper.createTable("命格背包", "id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍");
            DatabaseHelper.createTable("称号", "id,名称,等级,生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中,闪避,力量,体质,敏捷,智力");
            DatabaseHelper.createTable("任务", "id,名称,奖励,类型,需求,完成度,介绍,是否完成");
            DatabaseHelper.createTable("其他设置", "id,当前塔数,最高层数,抽奖次数,命格上限,挑战次数,挑战地图");

            // For example, if the time quotient is 18 and randomInt returns 4321, the id is 4339.
            // It is stored in the 编号 column of the base row.
            long id = TimeUtils.nowMillis() / 95201314L + RandomUtils.randomInt(1000, 9999);

            // The name is embedded in quoted SQL values, so single quotes are doubled
            String escapedName = name.replace("'", "''");

            // Each insert takes a raw SQL value list with every value in single quotes. Only the
            // name needs escaping, because the other values are fixed literals.
            DatabaseHelper.insert("人物技能", "'1','1','主动','普通攻击','1','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");
            // The row id is fixed at '1', and the generated id and the escaped name fill the
            // second and third columns.
            DatabaseHelper.insert("基础属性", "'1','" + id + "','" + escapedName + "','1','0','100','无','无','200000000','20000'");
            DatabaseHelper.insert("战斗属性", "'1','" + escapedName + "','无','100','100','50','50','10','10','5','5','0','0','0','0','0','0','0','0','0','30','10','0','0','无'");
            DatabaseHelper.insert("宠物属性", "'1','豪猪','1','0','100','白色','100','100','50','50','10','10','5','5','0','0','0','0','0','0','0','0','0','30','10','0','0','0','0','(冲撞){1级}','0','(成长守护){1级}','未锁定'");
            DatabaseHelper.insert("系统设置", "'1','无','关','关','0'");
            DatabaseHelper.insert("特殊属性", "'1','0','0','0','0','0'");

            // Eleven equipment rows with ids 1 to 11, one for each slot named in the 部位 column,
            // all starting empty with zero stats.
            DatabaseHelper.insert("角色装备", "'1','无','0','无','无','无','无','武器','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'2','无','0','无','无','无','无','上衣','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'3','无','0','无','无','无','无','绑腿','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'4','无','0','无','无','无','无','护手','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'5','无','0','无','无','无','无','戒指（左）','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'6','无','0','无','无','无','无','戒指（右）','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'7','无','0','无','无','无','无','项链（左）','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'8','无','0','无','无','无','无','项链（右）','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'9','无','0','无','无','无','无','副手（左）','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'10','无','0','无','无','无','无','副手（右）','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");
            DatabaseHelper.insert("角色装备", "'11','无','0','无','无','无','无','称号','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','无','0','0','0'");

            DatabaseHelper.insert("称号", "'1','探险者','1','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'");
            // Nine task rows with ids 1 to 9. Each has its target in 需求, with 完成度 and 是否完成
            // starting at 0.
            DatabaseHelper.insert("任务", "'1','每日杀敌','280','点券','500','0','击败魔物','0'");
            DatabaseHelper.insert("任务", "'2','每日杀敌','280','点券','1000','0','击败魔物','0'");
            DatabaseHelper.insert("任务", "'3','每日杀敌','280','点券','1500','0','击败魔物','0'");
            DatabaseHelper.insert("任务", "'4','每日杀敌','280','点券','2000','0','击败魔物','0'");
            DatabaseHelper.insert("任务", "'5','每日遗迹','280','点券','20','0','击败遗迹魔物','0'");
            DatabaseHelper.insert("任务", "'6','每日遗迹','280','点券','40','0','击败遗迹魔物','0'");
            DatabaseHelper.insert("任务", "'7','每日遗迹','280','点券','60','0','击败遗迹魔物','0'");
            DatabaseHelper.insert("任务", "'8','每日强化','280','点券','10','0','强化任意装备','0'");
            DatabaseHelper.insert("任务", "'9','每日附魔','280','点券','10','0','附魔任意装备','0'");
            DatabaseHelper.insert("其他设置", "'1','1','0','0','1','0','无'");
            // The starting inventory holds three materials, keyed by fixed 编号 values rather than
            // sequential ids.
            DatabaseHelper.insert("背包库", "'10086','命格点','材料','5000','10','用于提升命格属性百分比','无','无','无','未锁定'");
            DatabaseHelper.insert("背包库", "'10011','强化石','材料','5000','10','用于强化装备属性','无','无','无','未锁定'");
            DatabaseHelper.insert("背包库", "'10010','遗迹荣誉分','材料','5000','10','遗迹稀有材料','无','无','无','未锁定'");

            // The file is read only after every insert, so the encrypted snapshot holds the newly
            // seeded rows. Reading it any earlier would capture an incomplete database.
            String saveSnapshot = CryptoUtils.encrypt(FileUtil.readText(task.activity.getDataPath() + "/type.db"), "SAVE_KEY_16CHARS");
            // Joins the brand and the Android ID with "|" before encrypting them.
            String deviceTag = CryptoUtils.encrypt(DeviceInfo.brand + "|" + DeviceIdUtils.getAndroidId(task.activity), "DATA_KEY_PLACEHOLDER");

            // Both encrypted strings are stored as text files next to type.db.
            FileUtil.writeText(task.activity.getDataPath() + "/KeyTimes.txt", saveSnapshot);
            FileUtil.writeText(task.activity.getDataPath() + "/Cpusheb.txt", deviceTag);

            // When the request succeeds, its response goes to IpLogListener, which writes it to
            // Iplogd.txt.
            HttpRequest request = new HttpRequest();
            request.load("");
            request.setFirstSuccessListener(new IpLogListener(this));
            task.activity.showToast("欢迎回来", Toast.LENGTH_SHORT);
            // The next screen is opened first and the current activity is closed afterwards.
            task.activity.openActivityWithTransition(new ZixmgActivity(), 1);
            task.activity.closeActivity();
        } else {
            // Reached whenever the reported version differs from versionName, even by letter case,
            // and in that case nothing is created or written.
            task.activity.showToast("当前游戏版本过低！");
        }
    }
}
