/*
 * Teaches pet id 1 the skill named by JinxxActivity.skillName, with skillType choosing the list:
 * 主动 edits the skill list at field 29 of 宠物属性, and 被动 edits the talent list at field 31. Each
 * branch reads the pet row, sets the learning limit from field 5, counts the entries while looking
 * for a duplicate, and then either refuses or appends a level-1 entry, writes it back and consumes
 * the item. Both branches finish by clearing isSkillLearned and isPetFound, because those flags
 * live on the activity and carry across clicks.
 */
package com.Cynevia.Baiz;

//宠物技能学习
class PetSkillLearner implements ClickAction {
    final JinxxActivity activity;

    PetSkillLearner(JinxxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (this.activity.skillType.equals("主动")) {
            // A non-empty result means the pet row exists; the flag is false on entry because
            // every completed branch clears it.
            if (!DatabaseHelper.query("SELECT * FROM 宠物属性 WHERE id='1';", "-", "/").equals("")) {
                this.activity.isPetFound = true;
            }
            if (!this.activity.isPetFound) {
                this.activity.showToast("查询不到次宠物ID");
                return;
            }
            // Fields are split on '-': index 5 holds the learning limit and index 29 the
            // '%'-separated skill list.
            String petRow = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
            String[] petFields = StringUtils.split(petRow, "-");
            this.activity.setLearnLimit(petFields[5]);
            //技能库
            String[] skills = StringUtils.split(petFields[29], "%");
            int skillCount = 0;
            // Each entry looks like (name){level级}, and every entry counts toward the limit; for
            // example, (A){2级}%(B){1级} splits into two entries, so a limit of 2 means the pet is
            // full.
            for (int i = 0; i < skills.length; i++) {
                String skillName = StringUtils.between(skills[i], "(", ")");
                StringUtils.between(skills[i], "{", "级}");
                if (skillName.equals(this.activity.skillName)) {
                    this.activity.isSkillLearned = true;
                }
                skillCount++;
            }
            // The limit is checked before the duplicate, so a full pet is reported as full even if
            // it already knows this skill.
            if (skillCount >= this.activity.learnLimit) {
                this.activity.showToast("已达宠物学习上限");
            } else {
                // Bag rows are split on '/' and fields on '-'; field 3 of the first row is the
                // held count passed to consumeItem.
                String bagRow = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + this.activity.skillName + "' and 名称='" + this.activity.skillName + "';", "-", "/");
                String countText = StringUtils.split(StringUtils.split(bagRow, "/")[0], "-")[3];
                int count = NumberParser.toInt(countText);
                if (!this.activity.isSkillLearned) {
                    // An empty list gets a bare entry and a non-empty one gets a '%'-prefixed
                    // entry, which keeps the list '%'-separated: an empty list becomes (X){1级},
                    // and (A){2级} becomes (A){2级}%(X){1级}.
                    String newEntry = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[29].isEmpty() ? "(" + this.activity.skillName + "){1级}" : "%(" + this.activity.skillName + "){1级}";
                    String skillList = petFields[29] + newEntry;
                    DatabaseHelper.execute("update 宠物属性 set 技能库='" + skillList + "' where id='1';");
                    this.activity.showToast("宠物学习技能成功");
                    this.activity.consumeItem(count, this.activity.skillName);
                } else {
                    this.activity.showToast("该宠物已学习次技能");
                }
            }
            // Cleared so the next click starts with both flags false.
            this.activity.isSkillLearned = false;
            this.activity.isPetFound = false;
        }
        // A separate if rather than an else, so a skillType that matches neither word does
        // nothing.
        if (this.activity.skillType.equals("被动")) {
            if (!DatabaseHelper.query("SELECT * FROM 宠物属性 WHERE id='1';", "-", "/").equals("")) {
                this.activity.isPetFound = true;
            }
            if (!this.activity.isPetFound) {
                this.activity.showToast("查询不到次宠物ID");
                return;
            }
            String petRow2 = DatabaseHelper.query("宠物属性", "id='1'", "-", "\n");
            String[] petFields2 = StringUtils.split(petRow2, "-");
            this.activity.setLearnLimit(petFields2[5]);
            //天赋库
            String[] talents = StringUtils.split(petFields2[31], "%");
            int talentCount = 0;
            for (int i = 0; i < talents.length; i++) {
                String talentName = StringUtils.between(talents[i], "(", ")");
                StringUtils.between(talents[i], "{", "级}");
                if (talentName.equals(this.activity.skillName)) {
                    this.activity.isSkillLearned = true;
                }
                talentCount++;
            }
            if (talentCount >= this.activity.learnLimit) {
                this.activity.showToast("已达宠物学习上限");
            } else {
                String bagRow2 = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 名称='" + this.activity.skillName + "' and 名称='" + this.activity.skillName + "';", "-", "/");
                String countText2 = StringUtils.split(StringUtils.split(bagRow2, "/")[0], "-")[3];
                int count2 = NumberParser.toInt(countText2);
                if (!this.activity.isSkillLearned) {
                    String newEntry2 = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[31].isEmpty() ? "(" + this.activity.skillName + "){1级}" : "%(" + this.activity.skillName + "){1级}";
                    String talentList = petFields2[31] + newEntry2;
                    // Only the 天赋库 column changes; the skill list is left as it was.
                    DatabaseHelper.execute("update 宠物属性 set 天赋库='" + talentList + "' where id='1';");
                    this.activity.showToast("宠物学习技能成功");
                    this.activity.consumeItem(count2, this.activity.skillName);
                } else {
                    this.activity.showToast("该宠物已学习次技能");
                }
            }
            this.activity.isSkillLearned = false;
            this.activity.isPetFound = false;
        }
    }
}
