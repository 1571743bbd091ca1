/*
 * Redeems a code typed into a dialog field. Empty input and codes already recorded in 兑换中心 are
 * rejected. The two recognised codes grant points and insert a new pet row, and any other code is
 * reported as unknown. A successful redeem records the code in 兑换中心, so a second attempt takes the
 * already-claimed branch. Whatever the outcome, the save path is recomputed from the owner's
 * activity and saveKeyTimes runs.
 */
package com.Cynevia.Baiz;

class GiftCodeRedeemTask
        implements ClickAction {
    final MenuClickListener owner;
    final EditTextComponent codeField;

    GiftCodeRedeemTask(MenuClickListener owner, EditTextComponent codeField) {
        this.owner = owner;
        this.codeField = codeField;
    }

    @Override
    public void onClick() {
        String[] baseStats = StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-");
        String code = this.codeField.getText();
        // Quotes doubled so the typed code cannot break out of the SQL literal
        String safeCode = code.replace("'", "''");
        NumberParser.toInt(baseStats[8]);
        int points = NumberParser.toInt(baseStats[9]);
        // This random id becomes the first column of the inserted pet row.
        int petId = RandomUtils.randomInt(1, 1000000);
        String claimed = "";
        // Any non-empty lookup result marks the code as claimed. An empty code is still reported
        // first, because its branch is tested first.
        if (!DatabaseHelper.query("SELECT * FROM 兑换中心 WHERE 名称='" + safeCode + "';", "-", "/").equals("")) {
            claimed = "1";
        }
        if (code.equals("")) {
            this.owner.activity.showToast("兑换码为空！");
        } else if (claimed.equals("1")) {
            this.owner.activity.showToast("礼包已领取！");
        } else if (code.equals("yz666")) {
            this.owner.activity.showToast("领取礼包成功，获得宠物一只！\n点券＋100");
            // Points are field 9 of the base row. The update has no WHERE clause, so every 基础属性
            // row gets the new total.
            points += 5000;
            DatabaseHelper.execute("update 基础属性 set 点券='" + points + "';");
            DatabaseHelper.insert("兑换中心", "'" + safeCode + "','领取成功','0'");
            // The values are positional and must follow 宠物库's column order. The last value inserts
            // the pet as 锁定.
            DatabaseHelper.insert("宠物库", "'" + petId +
                    "','拉卡巨人','1','0','100','蓝色','200','200',"
                    + "'150','150','50','30',"
                    + "'30','25','0','0',"
                    + "'0','0','0','0',"
                    + "'0','0','0','50',"
                    + "'40','0','0','0',"
                    + "'0','(旋风斩){1级}','0','(成长守护){1级}%(野蛮血脉){1级}','锁定'");
            // Only this code leaves the screen: it opens Zixmg2Activity and closes the current
            // activity.
            this.owner.activity.openActivity(new Zixmg2Activity());
            this.owner.activity.closeActivity();
        } else if (code.equals("端午节快乐")) {
            this.owner.activity.showToast("领取礼包成功，获得宠物一只！\n点券＋5000");
            points += 5000;
            DatabaseHelper.execute("update 基础属性 set 点券='" + points + "';");
            DatabaseHelper.insert("兑换中心", "'" + safeCode + "','领取成功','0'");
            DatabaseHelper.insert("宠物库", "'" + petId +
                    "','端午宝宝','1','0','100','蓝色','1200','1200',"
                    + "'300','300','150','150',"
                    + "'30','25','0','0',"
                    + "'0','0','0','0',"
                    + "'0','0','0','50',"
                    + "'40','0','0','0',"
                    + "'0','(端午撞击){1级}','0','(成长守护){1级}%(野蛮血脉){1级}','锁定'");
        } else {
            this.owner.activity.showToast("没有该礼包！");
        }
        // This runs on every branch, including empty, claimed and unknown codes.
        GameDataSaver.savePath = GameDataSaver.savePathOf(this.owner.activity);
        GameDataSaver.saveKeyTimes();
    }
}
