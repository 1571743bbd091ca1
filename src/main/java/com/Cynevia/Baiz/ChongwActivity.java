/*
 * Runs a pet screen backed by a local database: the equipped pet stored in row id 1 of 宠物属性, that
 * pet's active-skill and talent libraries, and the stored pets in 宠物库. createRootView builds the
 * widget tree kept in the public fields. initUi opens the database, registers the skill pool,
 * fills the stats text, both skill lists and the pet grid, and sets the position label. initData
 * attaches listener objects, and each one is given this activity. The detail popups reuse one
 * PopupView and read shared selection fields (selectedPetId, petName, selectedSkillName,
 * skillLevel, skillType), so those must hold the chosen values before showPetDetail or
 * showSkillDetail runs. Database rows come back as text split on '-', so every field is read by
 * its position.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Every widget and every selection value is a public field. The listener and task objects built in
 * initData, showPetDetail and showSkillDetail receive this activity, which gives them access to
 * all of these fields.
 */
public class ChongwActivity extends BaseActivity {
    /**
     * Holds the most recently constructed activity. initUi and initIntegrityCheck call base-class
     * methods through this field, not through this.
     */
    public static ChongwActivity instance;
    public LabelView statsView;
    public LinearLayoutComponent detailPanel;
    public LabelView infoView;
    public LinearLayoutComponent skillPanel;
    public ChoiceListView skillList;
    public ChoiceListView talentList;
    public LinearLayoutComponent petPanel;
    public LinearLayoutComponent qualityPanel;
    public LabelView whiteTierButton;
    public LabelView greenTierButton;
    public LabelView blueTierButton;
    public LabelView purpleTierButton;
    public LabelView orangeTierButton;
    public LabelView redTierButton;
    public LabelView petDivider;
    public GridComponent petListView;
    public LinearLayoutComponent actionPanel;
    public LabelView talentButton;
    public LabelView sellAllButton;
    public PopupView iconView;
    public InfoPanel logoView;
    /**
     * Reset to false each time initUi runs.
     */
    public boolean busy;
    /**
     * Each adapter is replaced by a new one on every refresh of its list, and the matching
     * ObjectList below is its data.
     */
    public ItemListAdapter activeSkillAdapter;
    public ItemListAdapter passiveSkillAdapter;
    public ItemListAdapter petAdapter;
    public LinearLayoutComponent rootPanel;
    public LinearLayoutComponent contentPanel;
    public RelativeLayoutComponent titleBar;
    public LabelView titleText;
    public LabelView positionButton;
    public LabelView headerDivider;
    public LinearLayoutComponent attributePanel;
    public LinearLayoutComponent statsPanel;
    public long lastActionTime = 0L;
    /**
     * Row lists behind the three adapters. Each refresh clears its list before adding rows, so
     * calling a refresh again does not duplicate entries.
     */
    public ObjectList activeSkills = new ObjectList();
    public ObjectList passiveSkills = new ObjectList();
    public ObjectList pets = new ObjectList();
    /**
     * Selection for the pet popup. showPetDetail matches a 宠物库 row on both selectedPetId and
     * petName, so the two values must belong to the same pet.
     */
    public int selectedPetId = 0;
    public String petName = "";
    /**
     * Selection for the skill popup. showSkillDetail looks selectedSkillName up in
     * DataCache.skillPool, scales every value by skillLevel, and adds cost and damage lines only
     * when skillType is 主动. updateBagCount also uses selectedSkillName to pick the 背包库 row.
     */
    public String selectedSkillName = "";
    public int skillLevel = 0;
    public String skillType = "";
    /**
     * Item count that updateBagCount subtracts from. That method writes the result to the database
     * but leaves this field unchanged.
     */
    public int bagCount = 0;
    /**
     * Both fields are set together by setPriceLimitByTier. sellUnlockedPets adds sellPrice for
     * each sold pet. When a quality matches no tier, both fields keep their last values.
     */
    public int priceLimit = 0;
    public int sellPrice = 0;
    public String selectedLibrary = "";
    public boolean hasSkillBook = false;

    /**
     * Publishes this object through instance at construction time, which comes before onCreate and
     * every later lifecycle call.
     */
    public ChongwActivity() {
        instance = this;
    }

    @Override
    public void initUi() {
        // Base setup runs first. The rest of this method writes into widgets created by
        // createRootView and reads from or writes to the database.
        super.initUi();
        ChongwActivity.instance.setActionBarVisible(false);
        ChongwActivity.instance.setStatusBarColor(Color.BLACK);
        // The save path is computed again from this context before each saveKeyTimes call, here
        // and also in sellUnlockedPets and saveSkillState.
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        // The database file is per device, under getDataPath(). Every select, query and execute in
        // this class depends on this call having run first.
        DatabaseHelper.open(getDataPath() + "/type.db");
        // Fills DataCache.skillPool. refreshPetInfo and showSkillDetail look skills up there
        // by name, and a name missing from the pool gives null.
        DataCache.registerSkills();

        // Clears the busy flag before any data is loaded.
        busy = false;
        // The stats and both skill lists are filled before the pet grid. Through refreshSkills and
        // refreshTalentList, refreshPetInfo may also write '%' separators back into the equipped
        // pet's libraries.
        refreshPetInfo();
        reloadPetList();
        // Reads row id 1 of the system settings, split on '-'. Only field 4, the battle position,
        // is used here.
        String[] systemConfig = StringUtils.split(DatabaseHelper.query("系统设置", "id='1'", "-", "\n"), "-");
        String rankDisplay = systemConfig[4];
        // A value of 0 means 后排. Any other number means 前排. This replaces the default label set in
        // createRootView.
        if (NumberParser.toInt(rankDisplay) == 0) {
            positionButton.setText("站位 - 后排");
        } else {
            positionButton.setText("站位 - 前排");
        }
        // Runs after all of the database reads and separator writes above, just as
        // sellUnlockedPets and saveSkillState call it after their own changes.
        GameDataSaver.saveKeyTimes();
    }

    /**
     * Attaches every click and select listener. Each target widget is created in createRootView, so
     * that must already have run.
     */
    @Override
    public void initData() {
        // Each call binds a different widget, so the order only sets the order of registration.
        // Every bound listener gets this activity.
        initIntegrityCheck();
        initSellButton();
        bindPetListListener();
        bindSkillSelect();
        bindTalentSelect();
        bindShowButton();
        bindTalentButton();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ADRT.init(this);
        super.onCreate(bundle);
    }

    /**
     * Registers ChongwKeyVerifyTask, built with this activity, as the base class's resume
     * listener.
     */
    public void initIntegrityCheck() {
        ChongwActivity.instance.setResumeListener(new ChongwKeyVerifyTask(this));
    }

    /**
     * Recomputes the equipped pet's totals from row id 1 of 宠物属性. Each total is the stored base
     * value, plus a level term for some stats, plus the summed bonuses of every active-skill and
     * talent entry. The result is written as two HTML blocks. The red parenthesised numbers come
     * from the four attribute totals and appear next to each stat, but they are not added into
     * that stat here.
     */
    public void refreshPetInfo() {
        // Fields by position: 0 id, 1 name, 2 level, 3 and 4 experience and its cap (showPetDetail
        // labels them this way), 5 quality, 6 to 28 stats and attributes, 29 the active library,
        // 30 talent points, 31 the talent library.
        String[] petAttr = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-");
        // Bonus accumulators, one per stat. Every skill entry and every talent entry adds its
        // level times a per-level value to each of them.
        int bonusHp = 0;
        int bonusMaxHp = 0;
        int bonusMp = 0;
        int bonusMaxMp = 0;
        int bonusPhysicalAtk = 0;
        int bonusMagicalAtk = 0;
        int bonusPhysicalDef = 0;
        int bonusMagicalDef = 0;
        int bonusPhysicalElem = 0;
        int bonusMagicalElem = 0;
        int bonusMagicResist = 0;
        int bonusFireElem = 0;
        int bonusDarkElem = 0;
        int bonusCritDamage = 0;
        int bonusCritResist = 0;
        int bonusLifeSteal = 0;
        int bonusHit = 0;
        int bonusDodge = 0;
        int bonusStrength = 0;
        int bonusStamina = 0;
        int bonusAgility = 0;
        int bonusIntellect = 0;

        // Field 29 is the active skill library. Entries look like "(name){N级}" and are separated
        // by '%'. A library stored without them is split as refreshSkills splits it, by inserting
        // '%' between "}" and "(", so every entry counts.
        String[] activeSkillEntries = libraryEntries(StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[29]);

        // Each entry adds its level times the skill's per-level value to every bonus. Example: a
        // level 3 skill with getManaCost() 40 adds 120 to bonusHp and to bonusMaxHp.
        for (int skillIdx = 0; skillIdx < activeSkillEntries.length; skillIdx++) {
            String skillName = StringUtils.between(activeSkillEntries[skillIdx], "(", ")");
            String entryLevel = StringUtils.between(activeSkillEntries[skillIdx], "{", "级}");
            Skill skill = (Skill) DataCache.skillPool.get(skillName);
            bonusHp += NumberParser.toInt(entryLevel) * skill.getManaCost();
            bonusMaxHp += NumberParser.toInt(entryLevel) * skill.getManaCost();
            bonusMp += NumberParser.toInt(entryLevel) * skill.getCooldown();
            bonusMaxMp += NumberParser.toInt(entryLevel) * skill.getCooldown();
            bonusPhysicalAtk += NumberParser.toInt(entryLevel) * skill.getHealing();
            bonusMagicalAtk += NumberParser.toInt(entryLevel) * skill.getArmorPen();
            bonusPhysicalDef += NumberParser.toInt(entryLevel) * skill.getCritChance();
            bonusMagicalDef += NumberParser.toInt(entryLevel) * skill.getCritDamage();
            bonusPhysicalElem += NumberParser.toInt(entryLevel) * skill.getDodgeChance();
            bonusMagicalElem += NumberParser.toInt(entryLevel) * skill.getAttackBonus();
            bonusMagicResist += NumberParser.toInt(entryLevel) * skill.getDefenseBonus();
            bonusFireElem += NumberParser.toInt(entryLevel) * skill.getSpeedBonus();
            bonusDarkElem += NumberParser.toInt(entryLevel) * skill.getHpBonus();
            bonusCritDamage += NumberParser.toInt(entryLevel) * skill.getMagicBonus();
            bonusCritResist += NumberParser.toInt(entryLevel) * skill.getLifeSteal();
            bonusLifeSteal += NumberParser.toInt(entryLevel) * skill.getShield();
            bonusHit += NumberParser.toInt(entryLevel) * skill.getResist();
            bonusDodge += NumberParser.toInt(entryLevel) * skill.getEvade();
            bonusStrength += NumberParser.toInt(entryLevel) * skill.getThreshold();
            bonusStamina += NumberParser.toInt(entryLevel) * skill.getRegen();
            bonusAgility += NumberParser.toInt(entryLevel) * skill.getSustain();
            bonusIntellect += skill.getPierce() * NumberParser.toInt(entryLevel);
        }

        // The talent library, field 31, is split the same way. Talents add into the same
        // accumulators as active skills, so a skill and a talent with equal values give twice the
        // bonus.
        String[] talentEntries = libraryEntries(StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[31]);

        for (int talentIdx = 0; talentIdx < talentEntries.length; talentIdx++) {
            String talentName = StringUtils.between(talentEntries[talentIdx], "(", ")");
            String talentLevel = StringUtils.between(talentEntries[talentIdx], "{", "级}");
            Skill talent = (Skill) DataCache.skillPool.get(talentName);
            bonusHp += NumberParser.toInt(talentLevel) * talent.getManaCost();
            bonusMaxHp += NumberParser.toInt(talentLevel) * talent.getManaCost();
            bonusMp += NumberParser.toInt(talentLevel) * talent.getCooldown();
            bonusMaxMp += NumberParser.toInt(talentLevel) * talent.getCooldown();
            bonusPhysicalAtk += NumberParser.toInt(talentLevel) * talent.getHealing();
            bonusMagicalAtk += NumberParser.toInt(talentLevel) * talent.getArmorPen();
            bonusPhysicalDef += NumberParser.toInt(talentLevel) * talent.getCritChance();
            bonusMagicalDef += NumberParser.toInt(talentLevel) * talent.getCritDamage();
            bonusPhysicalElem += NumberParser.toInt(talentLevel) * talent.getDodgeChance();
            bonusMagicalElem += NumberParser.toInt(talentLevel) * talent.getAttackBonus();
            bonusMagicResist += NumberParser.toInt(talentLevel) * talent.getDefenseBonus();
            bonusFireElem += NumberParser.toInt(talentLevel) * talent.getSpeedBonus();
            bonusDarkElem += NumberParser.toInt(talentLevel) * talent.getHpBonus();
            bonusCritDamage += NumberParser.toInt(talentLevel) * talent.getMagicBonus();
            bonusCritResist += NumberParser.toInt(talentLevel) * talent.getLifeSteal();
            bonusLifeSteal += NumberParser.toInt(talentLevel) * talent.getShield();
            bonusHit += NumberParser.toInt(talentLevel) * talent.getResist();
            bonusDodge += NumberParser.toInt(talentLevel) * talent.getEvade();
            bonusStrength += NumberParser.toInt(talentLevel) * talent.getThreshold();
            bonusStamina += NumberParser.toInt(talentLevel) * talent.getRegen();
            bonusAgility += NumberParser.toInt(talentLevel) * talent.getSustain();
            bonusIntellect += talent.getPierce() * NumberParser.toInt(talentLevel);
        }

        // Each level adds 30 to both HP values, 25 to both MP values, 20 to each attack, 15 to
        // each defence, and 10 to hit and to dodge. The other stats have no level term.
        int petLevel = NumberParser.toInt(petAttr[2]);
        int levelHp = petLevel * 30;
        int levelMp = petLevel * 25;
        int levelDef = petLevel * 15;
        int levelHit = petLevel * 10;
        int levelDodge = petLevel * 10;
        // Example: level 10, field 6 of 500 and bonusHp of 120 give currentHp = 500 + 300 + 120 =
        // 920. maxHp adds the same two terms to field 7 instead.
        int currentHp = NumberParser.toInt(petAttr[6]) + levelHp + bonusHp;
        int maxHp = levelHp + NumberParser.toInt(petAttr[7]) + bonusHp;
        int currentMp = NumberParser.toInt(petAttr[8]) + levelMp + bonusMp;
        int maxMp = levelMp + NumberParser.toInt(petAttr[9]) + bonusMp;
        int physicalAtk = bonusPhysicalAtk + (NumberParser.toInt(petAttr[10]) + petLevel * 20);
        int magicalAtk = bonusMagicalAtk + (NumberParser.toInt(petAttr[11]) + petLevel * 20);
        int physicalDef = bonusPhysicalDef + (NumberParser.toInt(petAttr[12]) + levelDef);
        int magicalDef = bonusMagicalDef + (NumberParser.toInt(petAttr[13]) + levelDef);
        // From field 14 on, each total is only base plus bonus. Field 21 is not summed into any
        // total; it is shown as a percent next to crit damage.
        int physicalElem = bonusPhysicalElem + NumberParser.toInt(petAttr[14]);
        int magicalElem = bonusMagicalElem + NumberParser.toInt(petAttr[15]);
        int magicResist = bonusMagicResist + NumberParser.toInt(petAttr[16]);
        int fireElem = bonusFireElem + NumberParser.toInt(petAttr[17]);
        int darkElem = bonusDarkElem + NumberParser.toInt(petAttr[18]);
        int critDamage = bonusCritDamage + NumberParser.toInt(petAttr[19]);
        int critResist = bonusCritResist + NumberParser.toInt(petAttr[20]);
        int lifeSteal = bonusLifeSteal + NumberParser.toInt(petAttr[22]);
        int accuracy = bonusHit + (NumberParser.toInt(petAttr[23]) + levelHit);
        int dodge = levelDodge + NumberParser.toInt(petAttr[24]) + bonusDodge;
        // Attribute totals are the stored value plus the skill and talent bonus. They drive the
        // red numbers in statsText, not the stat totals above.
        int strength = NumberParser.toInt(petAttr[25]) + bonusStrength;
        int stamina = NumberParser.toInt(petAttr[26]) + bonusStamina;
        int agility = NumberParser.toInt(petAttr[27]) + bonusAgility;
        int wisdom = NumberParser.toInt(petAttr[28]) + bonusIntellect;

        // Shows the talent points and the four stored attributes, each followed in red by its
        // skill and talent bonus. This text goes to infoView.
        String talentText =
                  "天赋点：" + petAttr[30]
                + "<br />力量：" + petAttr[25]
                + "<font color=Red>(" + bonusStrength + ")</font>"
                + "    体质：" + petAttr[26]
                + "<font color=Red>(" + bonusStamina + ")</font>"
                + "<br />敏捷：" + petAttr[27]
                + "<font color=Red>(" + bonusAgility + ")</font>"
                + "    智力：" + petAttr[28]
                + "<font color=Red>(" + bonusIntellect + ")</font>";

        // The text uses <br /> and <font> tags because it is passed to setHtml. The header shows
        // the name, the level with the field 3 and field 4 pair, then the quality and the id.
        String headerText = "宠物：" + petAttr[1] + "<br />等级：" + petAttr[2] + "(" + petAttr[3] + "/" + petAttr[4] + ")";
        // Red numbers here are strength times 10 beside HP and wisdom times 10 beside MP. For
        // example, strength 12 shows (120).
        String vitalText = headerText
                + "<br />品质：" + petAttr[5]
                + "<br />编号ID:" + petAttr[0]
                + "<br />生命：" + currentHp + "/" + maxHp
                + "<font color=Red>(" + strength * 10 + ")</font>"
                + "<br />魔力：" + currentMp + "/" + maxMp
                + "<font color=Red>(" + wisdom * 10 + ")</font>";
        // Half of strength and half of wisdom are doubles, so they pass through NumberParser.toInt
        // before being appended.
        String combatText = vitalText
                + "<br />物理攻击：" + physicalAtk
                + "<font color=Red>(" + strength * 5 + ")</font>"
                + "<br />魔法攻击：" + magicalAtk
                + "<font color=Red>(" + wisdom * 5 + ")</font>"
                + "<br />物理防御：" + physicalDef
                + "<font color=Red>(" + stamina * 3 + ")</font>"
                + "<br />魔法防御：" + magicalDef
                + "<font color=Red>(" + stamina * 3 + ")</font>"
                + "<br />物理元素：" + physicalElem
                + "<font color=Red>(" + NumberParser.toInt(strength * 0.5) + ")</font>"
                + "<br />魔法元素：" + magicalElem
                + "<font color=Red>(" + NumberParser.toInt(wisdom * 0.5) + ")</font>";
        String elementText = combatText
                + "<br />抗魔值：" + magicResist
                + "<font color=Red>(" + stamina * 5 + ")</font>"
                + "<br />火元素：" + fireElem
                + "<font color=Red>(" + wisdom * 2 + ")</font>"
                + "<br />暗元素：" + darkElem
                + "<font color=Red>(" + strength * 2 + ")</font>";
        // Example: crit damage 300, field 21 of 15 and agility 4 render as 暴击伤害：300(15%) followed
        // by a red (20).
        String critText = elementText
                + "<br />暴击伤害：" + critDamage + "(" + petAttr[21] + "%)<font color=Red>(" + agility * 5 + ")</font>"
                + "<br />暴击抵抗：" + critResist
                + "<font color=Red>(" + strength * 5 + ")</font>";
        String statsText = critText
                + "<br />吸血：" + lifeSteal
                + "<font color=Red>(" + agility * 2 + ")</font>"
                + "<br />命中：" + accuracy
                + "<font color=Red>(" + agility * 5 + ")</font>"
                + "<br />闪避：" + dodge
                + "<font color=Red>(" + agility * 4 + ")</font>";

        // The two list refreshes run before the text is set. They rebuild skillList and talentList
        // from the same row, and any separators they write do not change the bonuses already
        // summed, because libraryEntries inserts the same separators.
        refreshSkills();
        refreshTalentList();
        statsView.setHtml(statsText);
        infoView.setHtml(talentText);
    }

    /**
     * The bulk-sell button is wired to SellAllPetsAction with this activity.
     */
    public void initSellButton() {
        sellAllButton.setOnClickListener(new SellAllPetsAction(this));
    }

    /**
     * Sells every stored pet whose status is 未锁定. Each sold pet adds its tier's sellPrice and its
     * row is deleted by 编号, and the total is then added to field 8 of 基础属性 row id 1. Pets with any
     * other status are kept. Example: unlocked 白色 and 蓝色 pets add 100 + 2000 = 2100, and the toast
     * reads 出售成功，珂尔＋2100.
     */
    public void sellUnlockedPets() {
        double totalSold = 0.0;
        // Rows are split on '/' and fields on '-'. Each row gives quality, status and number in
        // the order the SELECT names them.
        String[] petList = StringUtils.split(DatabaseHelper.query("SELECT 品质,状态,编号 FROM 宠物库;", "-", "/"), "/");
        for (int i = 0; i < ArrayUtils.length(petList); i++) {
            String[] petParts = StringUtils.split(petList[i], "-");
            if (petParts[1].equals("未锁定")) {
                // A quality outside the six tiers leaves sellPrice unchanged, so that pet adds
                // whatever the last matched tier set, or the initial 0.
                setPriceLimitByTier(petParts[0]);
                totalSold += sellPrice;
                // Pets are deleted one statement at a time inside the loop. Pets already handled
                // stay deleted even if a later row stops the loop.
                DatabaseHelper.delete("宠物库", "编号='" + petParts[2] + "'");
            }
        }
        // The sum is converted to int once, after the loop. The toast applies the same conversion
        // to the same total.
        int soldAmount = NumberParser.toInt(totalSold);
        showToast("出售成功，珂尔＋" + NumberParser.toInt(totalSold));
        // Currency is read only after the deletions, and the write stores current plus soldAmount
        // as a single value.
        String[] attr = StringUtils.split(DatabaseHelper.query("基础属性", "id='1'", "-", "\n"), "-");
        int currentCurrency = NumberParser.toInt(attr[8]);
        int newCurrency = soldAmount + currentCurrency;
        DatabaseHelper.execute("update 基础属性 set 珂尔=='" + newCurrency + "';");
        // Rebuilds the grid so sold pets disappear, then saves key times as is done after the
        // other database changes.
        reloadPetList();
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        GameDataSaver.saveKeyTimes();
    }

    /**
     * Rebuilds the pet grid from 宠物库. The grid and pets are cleared first, each row becomes a
     * DataRow with keys id, 名称, 等级 and 品质, and a new adapter replaces the old one.
     */
    public void reloadPetList() {
        petListView.clear();
        pets.clear();
        // The SELECT fixes the field order (number, name, level, quality) that the puts below rely
        // on.
        String[] petRows = StringUtils.split(DatabaseHelper.query("SELECT 编号,名称,等级,品质 FROM 宠物库;", "-", "/"), "/");
        for (int i = 0; i < ArrayUtils.length(petRows); i++) {
            String[] petInfo = StringUtils.split(petRows[i], "-");
            DataRow row = new DataRow();
            row.put("id", petInfo[0]);
            row.put("名称", petInfo[1]);
            row.put("等级", petInfo[2]);
            row.put("品质", petInfo[3]);
            pets.addItem(row);
        }
        // ItemQualityRenderer, built with this activity, becomes the view factory of the new
        // adapter after the adapter is set on the grid.
        petAdapter = new ItemListAdapter(pets);
        petListView.setAdapter(petAdapter);
        petAdapter.setViewFactory(new ItemQualityRenderer(this));
    }

    /**
     * Selecting a grid item is handled by PetGridSelectListener, which receives this activity.
     */
    public void bindPetListListener() {
        petListView.setOnItemClickListener(new PetGridSelectListener(this));
    }

    /**
     * Opens the popup comparing a stored pet with the worn pet. The left column shows the 宠物库 row
     * matching selectedPetId and petName, and the right column shows 宠物属性 row id 1. The four
     * buttons receive tasks that carry both rows' values as they were read when the popup opened.
     * Each call builds a new detail tree, so every opening starts with new buttons.
     */
    public void showPetDetail() {
        iconView.init();
        ComponentContainer detailTree = buildDetailTree();
        // These keys must match the ones added in buildDetailTree. 文本框6 and 文本框4 are the left
        // title and text, 文本框7 and 文本框5 the right title and text, and 文本框1, 2, 3 and 10 the
        // buttons.
        LabelView nameText = (LabelView) detailTree.getComponent("文本框6");
        LabelView wornNameText = (LabelView) detailTree.getComponent("文本框7");
        LabelView petDetailText = (LabelView) detailTree.getComponent("文本框4");
        LabelView wornDetailText = (LabelView) detailTree.getComponent("文本框5");
        LabelView equipButton = (LabelView) detailTree.getComponent("文本框1");
        LabelView lockButton = (LabelView) detailTree.getComponent("文本框2");
        LabelView sellButton = (LabelView) detailTree.getComponent("文本框3");
        LabelView inheritButton = (LabelView) detailTree.getComponent("文本框10");

        // Only the first matching row is used, and both id and name appear in the WHERE clause.
        String[] petInfo = StringUtils.split(StringUtils.split(DatabaseHelper.query("SELECT * FROM 宠物库 WHERE 编号='" + selectedPetId + "' and 名称='" + petName + "';", "-", "/"), "/")[0], "-");
        String name = petInfo[1];
        int level = NumberParser.toInt(petInfo[2]);
        int exp = NumberParser.toInt(petInfo[3]);
        int expMax = NumberParser.toInt(petInfo[4]);
        String quality = petInfo[5];
        // Fields 6 and 8 are not read. HP and MP come from fields 7 and 9.
        int hp = NumberParser.toInt(petInfo[7]);
        int mp = NumberParser.toInt(petInfo[9]);
        int physicalAtk = NumberParser.toInt(petInfo[10]);
        int magicalAtk = NumberParser.toInt(petInfo[11]);
        int physicalDef = NumberParser.toInt(petInfo[12]);
        int magicalDef = NumberParser.toInt(petInfo[13]);
        int physicalElem = NumberParser.toInt(petInfo[14]);
        int magicalElem = NumberParser.toInt(petInfo[15]);
        int magicResist = NumberParser.toInt(petInfo[16]);
        int fireElem = NumberParser.toInt(petInfo[17]);
        int darkElem = NumberParser.toInt(petInfo[18]);
        int critDamage = NumberParser.toInt(petInfo[19]);
        int critResist = NumberParser.toInt(petInfo[20]);
        int critRate = NumberParser.toInt(petInfo[21]);
        int lifeSteal = NumberParser.toInt(petInfo[22]);
        int hit = NumberParser.toInt(petInfo[23]);
        int dodge = NumberParser.toInt(petInfo[24]);
        int strength = NumberParser.toInt(petInfo[25]);
        int stamina = NumberParser.toInt(petInfo[26]);
        int agility = NumberParser.toInt(petInfo[27]);
        int wisdom = NumberParser.toInt(petInfo[28]);
        String skills = petInfo[29];
        int talentPoints = NumberParser.toInt(petInfo[30]);
        String talentSet = petInfo[31];
        String status = petInfo[32];

        // The button offers the opposite of the current status: 锁定 for an unlocked pet, 解锁 for any
        // other status.
        if (status.equals("未锁定")) {
            lockButton.setText("锁定");
        } else {
            lockButton.setText("解锁");
        }

        // Each stat line adds an attribute-derived amount to the stored value. Example: strength
        // 10 and field 7 of 200 show 生命＋300. The element lines add twice their attribute, and crit
        // damage adds five times agility.
        String petText = "[未穿戴]<br />编号ID:" + petInfo[0] + "<br />等级：" + level;
        petText = petText + "<br />经验：" + exp + "/" + expMax;
        petText = petText + "<br />生命＋" + (strength * 10 + hp);
        petText = petText + "<br />魔力＋" + (wisdom * 10 + mp);
        petText = petText + "<br />物理攻击＋" + (strength * 5 + physicalAtk);
        petText = petText + "<br />魔法攻击＋" + (wisdom * 5 + magicalAtk);
        petText = petText + "<br />物理防御＋" + (stamina * 3 + physicalDef);
        petText = petText + "<br />魔法防御＋" + (stamina * 3 + magicalDef);
        petText = petText + "<br />物理元素＋" + (strength * 2 + physicalElem);
        petText = petText + "<br />魔法元素＋" + (wisdom * 2 + magicalElem);
        petText = petText + "<br />抗魔值＋" + (stamina * 2 + magicResist);
        petText = petText + "<br />火元素＋" + (wisdom * 2 + fireElem);
        petText = petText + "<br />暗元素＋" + (strength * 2 + darkElem);
        petText = petText + "<br />暴击伤害＋" + (agility * 5 + critDamage);
        petText = petText + "<br />暴击抵抗＋" + (stamina * 5 + critResist);
        petText = petText + "<br />吸血＋" + (agility * 2 + lifeSteal);
        petText = petText + "<br />命中＋" + (agility * 5 + hit);
        petText = petText + "<br />闪避＋" + (agility * 4 + dodge);
        petText = petText + "<br />力量＋" + strength;
        petText = petText + "<br />体质＋" + stamina;
        petText = petText + "<br />敏捷＋" + agility;
        petText = petText + "<br />智力＋" + wisdom;

        nameText.setHtml(name + "(" + quality + ")");
        petDetailText.setHtml(petText);

        // The worn pet's row uses the same field positions as a 宠物库 row, so both sides are parsed
        // the same way.
        String[] wornPet = StringUtils.split(StringUtils.split(DatabaseHelper.query("SELECT * FROM 宠物属性 WHERE id='1';", "-", "/"), "/")[0], "-");
        String wornName = wornPet[1];
        int wornLevel = NumberParser.toInt(wornPet[2]);
        int wornExp = NumberParser.toInt(wornPet[3]);
        int wornExpMax = NumberParser.toInt(wornPet[4]);
        String wornQuality = wornPet[5];
        int wornHp = NumberParser.toInt(wornPet[7]);
        int wornMp = NumberParser.toInt(wornPet[9]);
        int wornAtk = NumberParser.toInt(wornPet[10]);
        int wornMatk = NumberParser.toInt(wornPet[11]);
        int wornDef = NumberParser.toInt(wornPet[12]);
        int wornMdef = NumberParser.toInt(wornPet[13]);
        int wornPhysElem = NumberParser.toInt(wornPet[14]);
        int wornMagicElem = NumberParser.toInt(wornPet[15]);
        int wornMagicResist = NumberParser.toInt(wornPet[16]);
        int wornFireElem = NumberParser.toInt(wornPet[17]);
        int wornDarkElem = NumberParser.toInt(wornPet[18]);
        int wornCritDamage = NumberParser.toInt(wornPet[19]);
        int wornCritResist = NumberParser.toInt(wornPet[20]);
        int wornCritRate = NumberParser.toInt(wornPet[21]);
        int wornLifeSteal = NumberParser.toInt(wornPet[22]);
        int wornHit = NumberParser.toInt(wornPet[23]);
        int wornDodge = NumberParser.toInt(wornPet[24]);
        int wornStrength = NumberParser.toInt(wornPet[25]);
        int wornStamina = NumberParser.toInt(wornPet[26]);
        int wornAgility = NumberParser.toInt(wornPet[27]);
        int wornWisdom = NumberParser.toInt(wornPet[28]);
        String wornSkills = wornPet[29];
        int wornTalent = NumberParser.toInt(wornPet[30]);
        String wornTalentSet = wornPet[31];
        String wornStatus = wornPet[32];

        // The right column applies the same formulas as the left one to the worn pet's values.
        String wornText = "[已穿戴]<br />编号ID:" + wornPet[0] + "<br />等级：" + wornLevel;
        String wornLine1 = wornText + "<br />经验：" + wornExp + "/" + wornExpMax;
        String wornLine2 = wornLine1 + "<br />生命＋" + (wornStrength * 10 + wornHp);
        String wornLine3 = wornLine2 + "<br />魔力＋" + (wornWisdom * 10 + wornMp);
        String wornLine4 = wornLine3 + "<br />物理攻击＋" + (wornStrength * 5 + wornAtk);
        String wornLine5 = wornLine4 + "<br />魔法攻击＋" + (wornWisdom * 5 + wornMatk);
        String wornLine6 = wornLine5 + "<br />物理防御＋" + (wornStamina * 3 + wornDef);
        String wornLine7 = wornLine6 + "<br />魔法防御＋" + (wornStamina * 3 + wornMdef);
        String wornLine8 = wornLine7 + "<br />物理元素＋" + (wornStrength * 2 + wornPhysElem);
        String wornLine9 = wornLine8 + "<br />魔法元素＋" + (wornWisdom * 2 + wornMagicElem);
        String wornLine10 = wornLine9 + "<br />抗魔值＋" + (wornStamina * 2 + wornMagicResist);
        String wornLine11 = wornLine10 + "<br />火元素＋" + (wornWisdom * 2 + wornFireElem);
        String wornLine12 = wornLine11 + "<br />暗元素＋" + (wornStrength * 2 + wornDarkElem);
        String wornLine13 = wornLine12 + "<br />暴击伤害＋" + (wornAgility * 5 + wornCritDamage);
        String wornLine14 = wornLine13 + "<br />暴击抵抗＋" + (wornStamina * 5 + wornCritResist);
        String wornLine15 = wornLine14 + "<br />吸血＋" + (wornAgility * 2 + wornLifeSteal);
        String wornLine16 = wornLine15 + "<br />命中＋" + (wornAgility * 5 + wornHit);
        String wornLine17 = wornLine16 + "<br />闪避＋" + (wornAgility * 4 + wornDodge);
        String wornLine18 = wornLine17 + "<br />力量＋" + wornStrength;
        String wornLine19 = wornLine18 + "<br />体质＋" + wornStamina;
        String wornLine20 = wornLine19 + "<br />敏捷＋" + wornAgility;
        String wornLine21 = wornLine20 + "<br />智力＋" + wornWisdom;

        wornNameText.setHtml(wornName + "(" + wornQuality + ")");
        wornDetailText.setHtml(wornLine21);
        iconView.setBackgroundColor("#FF0E0E0E");
        iconView.setContent(detailTree);
        iconView.show(Gravity.CENTER);

        // PetEquipTask gets two complete value sets, the worn pet's first and then the selected
        // pet's, all read when the popup opened. Changes made to the database after that are not
        // seen by this task.
        equipButton.setOnClickListener(new PetEquipTask(this, wornName, wornLevel, wornExp, wornExpMax, wornQuality, wornHp, wornMp, wornAtk, wornMatk, wornDef, wornMdef, wornPhysElem, wornMagicElem, wornMagicResist, wornFireElem, wornDarkElem, wornCritDamage, wornCritResist, wornCritRate, wornLifeSteal, wornHit, wornDodge, wornStrength, wornStamina, wornAgility, wornWisdom, wornSkills, wornTalent, wornTalentSet, wornStatus, name, level, exp, expMax, quality, hp, mp, physicalAtk, magicalAtk, physicalDef, magicalDef, physicalElem, magicalElem, magicResist, fireElem, darkElem, critDamage, critResist, critRate, lifeSteal, hit, dodge, strength, stamina, agility, wisdom, skills, talentPoints, talentSet, status));

        // The lock task gets the status that chose the button label, together with the selected
        // pet's full split row.
        lockButton.setOnClickListener(new PetLockTask(this, status, petInfo));
        // PetInheritTask gets the selected pet's quality, then the worn pet's level, experience,
        // cap, four attributes, row and field 21 value, then the selected pet's row and the same
        // numbers for it.
        inheritButton.setOnClickListener(new PetInheritTask(this, quality, wornLevel, wornExp, wornExpMax, wornStrength, wornStamina, wornAgility, wornWisdom, wornPet, wornCritRate, petInfo, level, exp, expMax, strength, stamina, agility, wisdom, critRate));

        // The single-pet sell task gets the status, which blocks a locked pet, the quality, which
        // sets the price, and the stored row.
        sellButton.setOnClickListener(new SellPetTask(this, status, quality, petInfo));
    }

    /**
     * Maps a quality name to a price cap and a sale price using six independent checks. A name
     * that matches none changes neither field. Example: 紫色 sets priceLimit to 9000000 and
     * sellPrice to 4000.
     */
    public void setPriceLimitByTier(String quality) {
        if (quality.equals("白色")) { priceLimit = 1000000; sellPrice = 100; }
        if (quality.equals("绿色")) { priceLimit = 3000000; sellPrice = 1000; }
        if (quality.equals("蓝色")) { priceLimit = 6000000; sellPrice = 2000; }
        if (quality.equals("紫色")) { priceLimit = 9000000; sellPrice = 4000; }
        if (quality.equals("橙色")) { priceLimit = 15000000; sellPrice = 6000; }
        if (quality.equals("红色")) { priceLimit = 30000000; sellPrice = 8000; }
    }

    /**
     * Rebuilds skillList from field 29. Each '(name){N级}' entry becomes a row with 名称, 等级 and 类型
     * 主动, displayed through ActiveSkillItemBinder. A library stored with no '%' is also rewritten
     * in the database with separators.
     */
    public void refreshSkills() {
        skillList.clear();
        activeSkills.clear();
        String[] skillLib = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-");
        // Entries are stored without the '%' separator; add it so the list can be split
        if (!skillLib[29].contains("%")) {
            // Example: (A){2级}(B){1级} is written back as (A){2级}%(B){1级}.
            DatabaseHelper.execute("update 宠物属性 set 技能库='" + StringUtils.replace(skillLib[29], "}(", "}%(") + "' where id='1';");
        }
        // The split reads the old text with the same separators inserted, so a library stored
        // without them still gives one entry per skill.
        String[] skillEntries = libraryEntries(skillLib[29]);
        for (int i = 0; i < skillEntries.length; i++) {
            // StringUtils.between takes the text between the two markers, so (A){2级} gives name A
            // and level text 2. The level stays a string in the row.
            String skillName = StringUtils.between(skillEntries[i], "(", ")");
            String entryLevel = StringUtils.between(skillEntries[i], "{", "级}");
            DataRow row = new DataRow();
            row.put("名称", skillName);
            row.put("等级", entryLevel);
            row.put("类型", "主动");
            activeSkills.addItem(row);
        }
        activeSkillAdapter = new ItemListAdapter(activeSkills);
        skillList.setAdapter(activeSkillAdapter);
        activeSkillAdapter.setViewFactory(new ActiveSkillItemBinder(this));
    }

    /**
     * Talent counterpart of refreshSkills. It reads field 31 and rewrites 天赋库, marks each row 被动,
     * and displays the rows through TalentItemBinder.
     */
    public void refreshTalentList() {
        talentList.clear();
        passiveSkills.clear();
        String[] talentLib = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-");
        // Inserts the '%' separators the same way as refreshSkills, and the split below reads the
        // old text with them inserted too.
        if (!talentLib[31].contains("%")) {
            DatabaseHelper.execute("update 宠物属性 set 天赋库='" + StringUtils.replace(talentLib[31], "}(", "}%(") + "' where id='1';");
        }
        String[] talentEntries = libraryEntries(talentLib[31]);
        for (int i = 0; i < talentEntries.length; i++) {
            String talentName = StringUtils.between(talentEntries[i], "(", ")");
            String talentLevel = StringUtils.between(talentEntries[i], "{", "级}");
            DataRow row = new DataRow();
            row.put("名称", talentName);
            row.put("等级", talentLevel);
            row.put("类型", "被动");
            passiveSkills.addItem(row);
        }
        passiveSkillAdapter = new ItemListAdapter(passiveSkills);
        talentList.setAdapter(passiveSkillAdapter);
        passiveSkillAdapter.setViewFactory(new TalentItemBinder(this));
    }

    /**
     * Splits a skill or talent library into its "(name){N级}" entries. A library stored without the
     * '%' separators gets them between "}" and "(" first, as refreshSkills writes them.
     */
    private static String[] libraryEntries(String library) {
        // Text that is already separated has no '}(' left, so the replace changes nothing. For
        // example, '(A){2级}%(B){1级}' splits straight into two entries.
        return StringUtils.split(StringUtils.replace(library, "}(", "}%("), "%");
    }

    /**
     * Tidies the separators of both libraries after an entry was removed: the '%' left around the
     * removed entry goes, and one '%' stays between the remaining entries. Then the save key times
     * are updated.
     */
    public void saveSkillState() {
        // A single read of row id 1 serves both libraries, fields 29 and 31.
        String[] skillLib = StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-");
        // Example: "(A){1级}%%(C){1级}" is saved as "(A){1级}%(C){1级}"
        if (skillLib[29].contains("%")) {
            DatabaseHelper.execute("update 宠物属性 set 技能库='" + StringUtils.replace(StringUtils.replace(skillLib[29], "%", ""), "}(", "}%(") + "' where id='1';");
        }
        // A library with no '%' is left as it is, and libraryEntries still splits it into one
        // entry per skill.
        if (skillLib[31].contains("%")) {
            DatabaseHelper.execute("update 宠物属性 set 天赋库='" + StringUtils.replace(StringUtils.replace(skillLib[31], "%", ""), "}(", "}%(") + "' where id='1';");
        }
        // The save path is computed again before saveKeyTimes, as in initUi.
        GameDataSaver.savePath = GameDataSaver.savePathOf(this);
        GameDataSaver.saveKeyTimes();
    }

    /**
     * Skill picks are handled by ActiveSkillSelectListener.
     */
    public void bindSkillSelect() {
        skillList.setOnItemClickListener(new ActiveSkillSelectListener(this));
    }

    /**
     * Talent picks are handled by TalentSelectListener.
     */
    public void bindTalentSelect() {
        talentList.setOnItemClickListener(new TalentSelectListener(this));
    }

    /**
     * Fills the shared detail tree with one skill: its scaled effects, cost and damage for 主动
     * skills, buff and status lines, and the upgrade price. It then hides the right column and the
     * sell button and relabels the first two buttons for this skill.
     */
    public void showSkillDetail() {
        iconView.init();
        ComponentContainer detailTree = buildDetailTree();
        LabelView nameText = (LabelView) detailTree.getComponent("文本框6");
        LabelView descText = (LabelView) detailTree.getComponent("文本框4");
        LabelView upgradeButton = (LabelView) detailTree.getComponent("文本框1");
        LabelView forgetButton = (LabelView) detailTree.getComponent("文本框2");
        LabelView sellButton = (LabelView) detailTree.getComponent("文本框3");
        // The right column, 线性布局3, is hidden below, which leaves only the left column for the
        // skill text.
        LinearLayoutComponent rightPanel = (LinearLayoutComponent) detailTree.getComponent("线性布局3");

        Skill skillData = (Skill) DataCache.skillPool.get(selectedSkillName);
        // Every listed effect is the per-level value times skillLevel. Example: getManaCost() 40 at
        // level 3 shows 生命＋120.
        int scaledHp = skillLevel * skillData.getManaCost();
        int scaledMp = skillLevel * skillData.getCooldown();
        int scaledAtk = skillLevel * skillData.getHealing();
        int scaledMatk = skillLevel * skillData.getArmorPen();
        int scaledPhysDef = skillLevel * skillData.getCritChance();
        int scaledMagicDef = skillLevel * skillData.getCritDamage();
        int scaledPhysElem = skillLevel * skillData.getDodgeChance();
        int scaledMagicElem = skillLevel * skillData.getAttackBonus();
        int scaledResist = skillLevel * skillData.getDefenseBonus();
        int scaledFire = skillLevel * skillData.getSpeedBonus();
        int scaledDark = skillLevel * skillData.getHpBonus();
        int scaledCritDmg = skillLevel * skillData.getMagicBonus();
        int scaledCritRes = skillLevel * skillData.getLifeSteal();
        int scaledLifeSteal = skillLevel * skillData.getShield();
        int scaledHit = skillLevel * skillData.getResist();
        int scaledDodge = skillLevel * skillData.getEvade();
        int scaledStrength = skillLevel * skillData.getThreshold();
        int scaledStamina = skillLevel * skillData.getRegen();
        int scaledAgility = skillLevel * skillData.getSustain();
        int scaledWisdom = skillLevel * skillData.getPierce();
        // Cost and damage also scale linearly with level. They come from getDamage and getRange
        // respectively.
        int scaledCost = skillData.getDamage() * skillLevel;
        int scaledDamage = skillData.getRange() * skillLevel;

        String headerText = "等级：" + skillLevel + "<br />类型：" + skillType + "<br />";
        // 效果 shows the skill's type string and 范围 shows its hit count.
        String detailText = headerText + "效果：" + skillData.getType() + "<br />范围：" + skillData.getHitCount();
        if (skillType.equals("主动")) {
            if (scaledCost > 0 && skillData.getType().equals("物理")) {
                // Physical cost is the scaled value divided by 1.3. Example: getDamage 26 at level
                // 5 gives 130, which is shown as 100 for a 物理 skill and as 130 for a 魔法 skill. Any
                // other type shows no cost line.
                int physicalCost = NumberParser.toInt(scaledCost / 1.3);
                detailText = detailText + "<br />消耗：" + NumberParser.format(physicalCost);
            }
            if (scaledCost > 0 && skillData.getType().equals("魔法")) {
                detailText = detailText + "<br />消耗：" + NumberParser.format(scaledCost);
            }
            // The damage line appears only when the scaled value is positive.
            if (scaledDamage > 0) {
                detailText = detailText + "<br />伤害：" + NumberParser.format(scaledDamage);
            }
        }
        // An empty effect string removes the buff line, and a status of 无 removes the 附着 line.
        if (!skillData.getEffect().equals("")) {
            detailText = detailText + "<br />buff：" + skillData.getEffect();
        }
        if (!skillData.getStatus().equals("无")) {
            detailText = detailText + "<br />附着：" + skillData.getStatus();
        }

        // Each stat line appears only when its scaled value is at least 1, so zero and negative
        // values are left out.
        if (scaledHp >= 1) {
            detailText = detailText + "<br />生命＋" + scaledHp;
        }
        if (scaledMp >= 1) {
            detailText = detailText + "<br />魔力＋" + scaledMp;
        }
        if (scaledAtk >= 1) {
            detailText = detailText + "<br />物理攻击＋" + scaledAtk;
        }
        if (scaledMatk >= 1) {
            detailText = detailText + "<br />魔法攻击＋" + scaledMatk;
        }
        if (scaledPhysDef >= 1) {
            detailText = detailText + "<br />物理防御＋" + scaledPhysDef;
        }
        if (scaledMagicDef >= 1) {
            detailText = detailText + "<br />魔法防御＋" + scaledMagicDef;
        }
        if (scaledPhysElem >= 1) {
            detailText = detailText + "<br />物理元素＋" + scaledPhysElem;
        }
        if (scaledMagicElem >= 1) {
            detailText = detailText + "<br />魔法元素＋" + scaledMagicElem;
        }
        if (scaledResist >= 1) {
            detailText = detailText + "<br />抗魔值＋" + scaledResist;
        }
        if (scaledFire >= 1) {
            detailText = detailText + "<br />火元素＋" + scaledFire;
        }
        if (scaledDark >= 1) {
            detailText = detailText + "<br />暗元素＋" + scaledDark;
        }
        if (scaledCritDmg >= 1) {
            detailText = detailText + "<br />暴击伤害＋" + scaledCritDmg;
        }
        if (scaledCritRes >= 1) {
            detailText = detailText + "<br />暴击抵抗＋" + scaledCritRes;
        }
        if (scaledLifeSteal >= 1) {
            detailText = detailText + "<br />吸血＋" + scaledLifeSteal;
        }
        if (scaledHit >= 1) {
            detailText = detailText + "<br />命中＋" + scaledHit;
        }
        if (scaledDodge >= 1) {
            detailText = detailText + "<br />闪避＋" + scaledDodge;
        }
        if (scaledStrength >= 1) {
            detailText = detailText + "<br />力量＋" + scaledStrength;
        }
        if (scaledStamina >= 1) {
            detailText = detailText + "<br />体质＋" + scaledStamina;
        }
        if (scaledAgility >= 1) {
            detailText = detailText + "<br />敏捷＋" + scaledAgility;
        }
        if (scaledWisdom >= 1) {
            detailText = detailText + "<br />智力＋" + scaledWisdom;
        }

        // The upgrade price grows with the level. At level 3 it is three of the skill's books and
        // 3000 珂尔.
        String upgradeText = detailText + "<br />升级所需：" + selectedSkillName + "技能书x" + skillLevel + "、珂尔x" + skillLevel * 1000;
        nameText.setText(selectedSkillName);

        descText.setHtml(upgradeText);
        // The buttons 文本框1 and 文本框2 carry pet-popup labels from buildDetailTree until these
        // setters replace them.
        upgradeButton.setText("升级");
        rightPanel.setVisible(false);
        forgetButton.setText("遗忘");
        sellButton.setVisible(false);

        iconView.setBackgroundColor("#FF0E0E0E");
        iconView.setContent(detailTree);
        iconView.show(Gravity.CENTER);

        // Both actions get this activity, and so they can read the same selection fields this
        // popup was built from.
        upgradeButton.setOnClickListener(new PetSkillUpgradeAction(this));
        forgetButton.setOnClickListener(new PetSkillForgetAction(this));
    }

    /**
     * Writes bagCount minus amount to the 背包库 row named selectedSkillName. Example: bagCount 5 and
     * amount 3 store 2. The field itself keeps 5, so a second call made before bagCount is updated
     * writes from the old count again.
     */
    public void updateBagCount(int amount) {
        int newCount = bagCount - amount;
        DatabaseHelper.execute("update 背包库 set 数量='" + newCount + "' where 名称='" + selectedSkillName + "';");
    }

    public void bindShowButton() {
        // BattlePositionToggle handles the 站位 button that createRootView creates and initUi
        // relabels.
        positionButton.setOnClickListener(new BattlePositionToggle(this));
    }

    public void bindTalentButton() {
        // PetAttributeScreen handles the 天赋 button.
        talentButton.setOnClickListener(new PetAttributeScreen(this));
    }

    /**
     * Parses the current points from text, subtracts spentPoints and writes the result to the 天赋
     * column. Example: '12' and 3 store 9. The caller supplies the current value; this method does
     * not read it from the database.
     */
    public void updateTalentPoint(String currentPoints, int spentPoints) {
        int current = NumberParser.toInt(currentPoints);
        int updated = current - spentPoints;
        DatabaseHelper.execute("update 宠物属性 set 天赋=='" + updated + "';");
    }

    /**
     * Builds a bordered row of three labels with equal weight, registered as 文本框1 to 文本框3 in the
     * returned container so callers can look them up by key. Each call creates new views.
     */
    public ComponentContainer buildSkillItemTree() {
        ComponentContainer tree = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        tree.addComponent("hNaAXFUTzNSSBkYt", root);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayoutComponent outerPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局2", outerPanel);
        root.addChild(outerPanel);
        outerPanel.getView().setId(6);
        outerPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayoutComponent buttonPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局1", buttonPanel);
        outerPanel.addChild(buttonPanel);
        buttonPanel.getView().setId(2);
        buttonPanel.setMarginTop(5);
        buttonPanel.setPadding(5);
        buttonPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        buttonPanel.setCornerRadius(10);
        buttonPanel.setBorderWidth(3);
        buttonPanel.setBorderColor("#4b000000");
        buttonPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView firstText = new LabelView(this);
        tree.addComponent("文本框1", firstText);
        buttonPanel.addChild(firstText);
        firstText.getView().setId(3);
        firstText.setText("文本框1");
        firstText.setTextSize(12);
        firstText.setTextColor("#FFCACAD6");
        firstText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        firstText.setWeight(1);
        firstText.setBold(true);
        firstText.setGravity(Gravity.CENTER);
        firstText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView secondText = new LabelView(this);
        tree.addComponent("文本框2", secondText);
        buttonPanel.addChild(secondText);
        secondText.getView().setId(4);
        secondText.setText("文本框2");
        secondText.setTextSize(12);
        secondText.setTextColor("#FFCACAD6");
        secondText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        secondText.setWeight(1);
        secondText.setBold(true);
        secondText.setGravity(Gravity.CENTER);
        secondText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView thirdText = new LabelView(this);
        tree.addComponent("文本框3", thirdText);
        buttonPanel.addChild(thirdText);
        thirdText.getView().setId(5);
        thirdText.setText("文本框3");
        thirdText.setTextSize(12);
        thirdText.setTextColor("#FFCACAD6");
        thirdText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        thirdText.setWeight(1);
        thirdText.setBold(true);
        thirdText.setGravity(Gravity.CENTER);
        thirdText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return tree;
    }

    /**
     * Builds the popup used by showPetDetail and showSkillDetail. It has a left column (title
     * 文本框6, divider 文本框9, scrolling text 文本框4), a right column (文本框7, 文本框8, 文本框5), and a button
     * column with 文本框1 装备, 文本框2 锁定, 文本框3 出售 and 文本框10 继承.
     */
    public ComponentContainer buildDetailTree() {
        ComponentContainer tree = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        tree.addComponent("RYDTHRWaQiJHHYvG", root);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayoutComponent mainPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局1", mainPanel);
        root.addChild(mainPanel);
        mainPanel.getView().setId(1);
        mainPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The whole row has a fixed height of 800. Both text columns match that height, and their
        // text scrolls inside a ScrollComponent.
        mainPanel.setHeight(800);
        LinearLayoutComponent leftPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局2", leftPanel);
        mainPanel.addChild(leftPanel);
        leftPanel.getView().setId(2);
        leftPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Vertical, which stacks the title, divider and scroll area.
        leftPanel.setOrientation(LinearLayout.VERTICAL);
        leftPanel.setWeight(1);
        leftPanel.setCornerRadius(10);
        leftPanel.setBorderWidth(1);
        leftPanel.setBorderColor("#FF313131");
        leftPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LabelView petTitle = new LabelView(this);
        tree.addComponent("文本框6", petTitle);
        leftPanel.addChild(petTitle);
        petTitle.getView().setId(12);
        petTitle.setText("文本框6");
        petTitle.setPadding(5);
        petTitle.setTextColor("#ffffff");
        petTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        petTitle.setBold(true);
        petTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView leftDivider = new LabelView(this);
        tree.addComponent("文本框9", leftDivider);
        leftPanel.addChild(leftDivider);
        leftDivider.getView().setId(15);
        leftDivider.setBackgroundColor("#FF313131");
        leftDivider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        leftDivider.setHeight(1);
        ScrollComponent leftScroll = new ScrollComponent(this);
        tree.addComponent("滚动布局1", leftScroll);
        leftPanel.addChild(leftScroll);
        leftScroll.getView().setId(8);
        leftScroll.setPadding(5);
        leftScroll.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        leftScroll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LabelView petDetail = new LabelView(this);
        tree.addComponent("文本框4", petDetail);
        leftScroll.addChild(petDetail);
        petDetail.getView().setId(10);
        petDetail.setText("装备信息");
        petDetail.setTextSize(12);
        petDetail.setTextColor("#FFCACAD6");
        petDetail.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        petDetail.setBold(true);
        petDetail.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right column is the part showSkillDetail hides. It is registered as 线性布局3 for that
        // lookup.
        LinearLayoutComponent rightPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局3", rightPanel);
        mainPanel.addChild(rightPanel);
        rightPanel.getView().setId(3);
        rightPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        rightPanel.setMarginLeft(5);
        rightPanel.setOrientation(LinearLayout.VERTICAL);
        rightPanel.setWeight(1);
        rightPanel.setCornerRadius(10);
        rightPanel.setBorderWidth(1);
        rightPanel.setBorderColor("#FF313131");
        rightPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LabelView wornTitle = new LabelView(this);
        tree.addComponent("文本框7", wornTitle);
        rightPanel.addChild(wornTitle);
        wornTitle.getView().setId(13);
        wornTitle.setText("文本框7");
        wornTitle.setPadding(5);
        wornTitle.setTextColor("#ffffff");
        wornTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        wornTitle.setBold(true);
        wornTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView rightDivider = new LabelView(this);
        tree.addComponent("文本框8", rightDivider);
        rightPanel.addChild(rightDivider);
        rightDivider.getView().setId(14);
        rightDivider.setBackgroundColor("#FF313131");
        rightDivider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rightDivider.setHeight(1);
        ScrollComponent rightScroll = new ScrollComponent(this);
        tree.addComponent("滚动布局2", rightScroll);
        rightPanel.addChild(rightScroll);
        rightScroll.getView().setId(9);
        rightScroll.setPadding(5);
        rightScroll.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rightScroll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LabelView wornDetail = new LabelView(this);
        tree.addComponent("文本框5", wornDetail);
        rightScroll.addChild(wornDetail);
        wornDetail.getView().setId(11);
        wornDetail.setText("身穿信息");
        wornDetail.setTextSize(12);
        wornDetail.setTextColor("#FFCACAD6");
        wornDetail.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        wornDetail.setBold(true);
        wornDetail.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The buttons are stacked vertically, each 100 wide. Keys and labels here are the defaults
        // that showSkillDetail overrides.
        LinearLayoutComponent buttonPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局4", buttonPanel);
        mainPanel.addChild(buttonPanel);
        buttonPanel.getView().setId(4);
        buttonPanel.setPadding(5);
        buttonPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonPanel.setOrientation(LinearLayout.VERTICAL);
        buttonPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView equipButton = new LabelView(this);
        tree.addComponent("文本框1", equipButton);
        buttonPanel.addChild(equipButton);
        equipButton.getView().setId(5);
        equipButton.setText("装备");
        equipButton.setPadding(5);
        equipButton.setBackgroundColor("#FF313131");
        equipButton.setTextColor("#ffffff");
        equipButton.setWidth(100);
        equipButton.setClickable(true);
        equipButton.setBold(true);
        equipButton.setCornerRadius(10);
        equipButton.setBorderWidth(1);
        equipButton.setGravity(Gravity.CENTER);
        equipButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView lockButton = new LabelView(this);
        tree.addComponent("文本框2", lockButton);
        buttonPanel.addChild(lockButton);
        lockButton.getView().setId(6);
        lockButton.setMarginTop(10);
        lockButton.setText("锁定");
        lockButton.setPadding(5);
        lockButton.setBackgroundColor("#FF313131");
        lockButton.setTextColor("#ffffff");
        lockButton.setWidth(100);
        lockButton.setClickable(true);
        lockButton.setBold(true);
        lockButton.setCornerRadius(10);
        lockButton.setBorderWidth(1);
        lockButton.setGravity(Gravity.CENTER);
        lockButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView sellButton = new LabelView(this);
        tree.addComponent("文本框3", sellButton);
        buttonPanel.addChild(sellButton);
        sellButton.getView().setId(7);
        sellButton.setMarginTop(10);
        sellButton.setText("出售");
        sellButton.setPadding(5);
        sellButton.setBackgroundColor("#FF313131");
        sellButton.setTextColor("#ffffff");
        sellButton.setWidth(100);
        sellButton.setClickable(true);
        sellButton.setBold(true);
        sellButton.setCornerRadius(10);
        sellButton.setBorderWidth(1);
        sellButton.setGravity(Gravity.CENTER);
        sellButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView inheritButton = new LabelView(this);
        tree.addComponent("文本框10", inheritButton);
        buttonPanel.addChild(inheritButton);
        inheritButton.getView().setId(99);
        inheritButton.setMarginTop(10);
        inheritButton.setText("继承");
        inheritButton.setPadding(5);
        inheritButton.setBackgroundColor("#FF313131");
        inheritButton.setTextColor("#ffffff");
        inheritButton.setWidth(100);
        inheritButton.setClickable(true);
        inheritButton.setBold(true);
        inheritButton.setCornerRadius(10);
        inheritButton.setBorderWidth(1);
        inheritButton.setGravity(Gravity.CENTER);
        inheritButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return tree;
    }

    /**
     * Builds the talent dialog: the title 天赋系统, a divider, four attribute buttons 文本框5 to 文本框8 for
     * strength, stamina, agility and wisdom, and a reset button registered as 文本框2. No listeners
     * are attached here.
     */
    public ComponentContainer buildTalentDialogTree() {
        ComponentContainer tree = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        tree.addComponent("ipBOxeecGFAEhpkJ", root);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayoutComponent mainPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局1", mainPanel);
        root.addChild(mainPanel);
        mainPanel.getView().setId(1);
        mainPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mainPanel.setOrientation(LinearLayout.VERTICAL);
        mainPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView titleLabel = new LabelView(this);
        tree.addComponent("文本框1", titleLabel);
        mainPanel.addChild(titleLabel);
        titleLabel.getView().setId(2);
        titleLabel.setText("天赋系统");
        titleLabel.setPadding(5);
        titleLabel.setTextSize(15);
        titleLabel.setTextColor("#FFCACAD6");
        titleLabel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        titleLabel.setBold(true);
        titleLabel.setGravity(Gravity.CENTER);
        titleLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView divider = new LabelView(this);
        tree.addComponent("文本框4", divider);
        mainPanel.addChild(divider);
        divider.getView().setId(11);
        divider.setText("文本框4");
        divider.setBackgroundColor("#FF313131");
        divider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        divider.setHeight(2);
        LinearLayoutComponent buttonPanel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局2", buttonPanel);
        mainPanel.addChild(buttonPanel);
        buttonPanel.getView().setId(3);
        buttonPanel.setPadding(5);
        buttonPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        buttonPanel.setOrientation(LinearLayout.VERTICAL);
        buttonPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView strengthButton = new LabelView(this);
        tree.addComponent("文本框5", strengthButton);
        buttonPanel.addChild(strengthButton);
        strengthButton.getView().setId(12);
        strengthButton.setText("力量＋1（长按＋10）");
        strengthButton.setPadding(5);
        strengthButton.setBackgroundColor("#FF313131");
        strengthButton.setTextColor("#FFCACAD6");
        strengthButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        strengthButton.setClickable(true);
        // The button text reads +1 on a click and +10 on a long press, and long-click is enabled
        // here so that a long-press handler can act on the button.
        strengthButton.setLongClickable(true);
        strengthButton.setCornerRadius(10);
        strengthButton.setBorderWidth(1);
        strengthButton.setGravity(Gravity.CENTER);
        strengthButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView staminaButton = new LabelView(this);
        tree.addComponent("文本框6", staminaButton);
        buttonPanel.addChild(staminaButton);
        staminaButton.getView().setId(13);
        staminaButton.setMarginTop(5);
        staminaButton.setText("体质＋1（长按＋10）");
        staminaButton.setPadding(5);
        staminaButton.setBackgroundColor("#FF313131");
        staminaButton.setTextColor("#FFCACAD6");
        staminaButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        staminaButton.setClickable(true);
        staminaButton.setLongClickable(true);
        staminaButton.setCornerRadius(10);
        staminaButton.setBorderWidth(1);
        staminaButton.setGravity(Gravity.CENTER);
        staminaButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView agilityButton = new LabelView(this);
        tree.addComponent("文本框7", agilityButton);
        buttonPanel.addChild(agilityButton);
        agilityButton.getView().setId(14);
        agilityButton.setMarginTop(5);
        agilityButton.setText("敏捷＋1（长按＋10）");
        agilityButton.setPadding(5);
        agilityButton.setBackgroundColor("#FF313131");
        agilityButton.setTextColor("#FFCACAD6");
        agilityButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        agilityButton.setClickable(true);
        agilityButton.setLongClickable(true);
        agilityButton.setCornerRadius(10);
        agilityButton.setBorderWidth(1);
        agilityButton.setGravity(Gravity.CENTER);
        agilityButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView wisdomButton = new LabelView(this);
        tree.addComponent("文本框8", wisdomButton);
        buttonPanel.addChild(wisdomButton);
        wisdomButton.getView().setId(15);
        wisdomButton.setMarginTop(5);
        wisdomButton.setText("智力＋1（长按＋10）");
        wisdomButton.setPadding(5);
        wisdomButton.setBackgroundColor("#FF313131");
        wisdomButton.setTextColor("#FFCACAD6");
        wisdomButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        wisdomButton.setClickable(true);
        wisdomButton.setLongClickable(true);
        wisdomButton.setCornerRadius(10);
        wisdomButton.setBorderWidth(1);
        wisdomButton.setGravity(Gravity.CENTER);
        wisdomButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LabelView resetButton = new LabelView(this);
        tree.addComponent("文本框2", resetButton);
        buttonPanel.addChild(resetButton);
        resetButton.getView().setId(8);
        resetButton.setMarginTop(10);
        resetButton.setText("重置天赋点");
        resetButton.setPadding(5);
        resetButton.setBackgroundColor("#FF313131");
        resetButton.setTextSize(15);
        resetButton.setTextColor("#FFCACAD6");
        resetButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        resetButton.setClickable(true);
        resetButton.setBold(true);
        resetButton.setCornerRadius(10);
        resetButton.setBorderWidth(1);
        resetButton.setGravity(Gravity.CENTER);
        resetButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return tree;
    }

    /**
     * Builds one grid cell: a vertical panel 160 high holding a bordered, centred label registered
     * as 文本框1. Unlike the other builders, it sets the root's id through getLayout.
     */
    public ComponentContainer buildPetItemTree() {
        ComponentContainer tree = new ComponentContainer();
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        tree.addComponent("自适应布局1", root);
        root.getLayout().setId(1);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayoutComponent panel = new LinearLayoutComponent(this);
        tree.addComponent("线性布局1", panel);
        root.addChild(panel);
        panel.getView().setId(7);
        panel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setHeight(160);
        LabelView contentText = new LabelView(this);
        tree.addComponent("文本框1", contentText);
        panel.addChild(contentText);
        contentText.getView().setId(8);
        contentText.setText("文本框1");
        contentText.setPadding(5);
        contentText.setLineSpacing(2);
        contentText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentText.setCornerRadius(5);
        contentText.setBorderWidth(1);
        contentText.setBorderColor("#FFFFFFFF");
        contentText.setGravity(Gravity.CENTER);
        contentText.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return tree;
    }

    /**
     * Builds the main screen and stores each widget in its field. The screen holds a header with
     * the 宠物信息 title and the position button, a row with statsView and the detail column
     * (infoView, skillList, talentList), the pet section with six quality labels, a divider and
     * the grid, an action row with 天赋 and 出售, and finally the popup and logoView.
     */
    @Override
    public ChildView createRootView() {
        AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rootPanel = new LinearLayoutComponent(this);
        root.addChild(rootPanel);
        rootPanel.getView().setId(1);
        rootPanel.setPadding(5);
        rootPanel.setBackgroundColor("#FF313131");
        rootPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootPanel.setOrientation(LinearLayout.VERTICAL);
        rootPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentPanel = new LinearLayoutComponent(this);
        rootPanel.addChild(contentPanel);
        contentPanel.getView().setId(5);
        contentPanel.setBackgroundColor("#4b000000");
        contentPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentPanel.setOrientation(LinearLayout.VERTICAL);
        contentPanel.setCornerRadius(10);
        contentPanel.setBorderWidth(1);
        contentPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        titleBar = new RelativeLayoutComponent(this);
        contentPanel.addChild(titleBar);
        titleBar.getView().setId(8);
        titleBar.setPadding(5);
        titleBar.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        titleText = new LabelView(this);
        titleBar.addChild(titleText);
        titleText.getView().setId(11);
        titleText.setText("宠物信息");
        titleText.setTextSize(15);
        titleText.setTextColor("#ffffff");
        titleText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        titleText.setBold(true);
        titleText.setGravity(Gravity.CENTER);
        titleText.setHeight(25);
        positionButton = new LabelView(this);
        titleBar.addChild(positionButton);
        positionButton.getView().setId(12);
        // This pins the position button to the right of the title bar.
        positionButton.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        positionButton.setText("站位 - 后排");
        positionButton.setBackgroundColor("#FF313131");
        positionButton.setTextColor("Red");
        positionButton.setWidth(100);
        positionButton.setClickable(true);
        positionButton.setBold(true);
        positionButton.setCornerRadius(10);
        positionButton.setBorderWidth(1);
        positionButton.setBorderColor("#FF313131");
        positionButton.setGravity(Gravity.CENTER);
        positionButton.setHeight(25);
        headerDivider = new LabelView(this);
        contentPanel.addChild(headerDivider);
        headerDivider.getView().setId(10);
        headerDivider.setBackgroundColor("#FF313131");
        headerDivider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        headerDivider.setHeight(1);
        attributePanel = new LinearLayoutComponent(this);
        contentPanel.addChild(attributePanel);
        attributePanel.getView().setId(9);
        attributePanel.setPadding(5);
        attributePanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        attributePanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        statsPanel = new LinearLayoutComponent(this);
        attributePanel.addChild(statsPanel);
        statsPanel.getView().setId(13);
        statsPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        statsPanel.setOrientation(LinearLayout.VERTICAL);
        statsPanel.setWeight(1);
        statsPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // statsView receives the HTML from refreshPetInfo, and this text shows only until that
        // call.
        statsView = new LabelView(this);
        statsPanel.addChild(statsView);
        statsView.getView().setId(15);
        statsView.setText("游戏属性");
        statsView.setTextSize(12);
        statsView.setTextColor("#ffffff");
        statsView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        statsView.setBold(true);
        detailPanel = new LinearLayoutComponent(this);
        attributePanel.addChild(detailPanel);
        detailPanel.getView().setId(14);
        detailPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        detailPanel.setOrientation(LinearLayout.VERTICAL);
        detailPanel.setWeight(1);
        detailPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // infoView receives the talent text from refreshPetInfo, which replaces this placeholder.
        infoView = new LabelView(this);
        detailPanel.addChild(infoView);
        infoView.getView().setId(16);
        infoView.setText("文本框6");
        infoView.setTextSize(12);
        infoView.setTextColor("#ffffff");
        infoView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        infoView.setBold(true);
        infoView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        skillPanel = new LinearLayoutComponent(this);
        detailPanel.addChild(skillPanel);
        skillPanel.getView().setId(51);
        skillPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        skillPanel.setOrientation(LinearLayout.VERTICAL);
        skillPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        skillList = new ChoiceListView(this);
        skillPanel.addChild(skillList);
        skillList.getView().setId(52);
        skillList.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Placeholder items. refreshSkills clears the list and sets an adapter, and
        // refreshTalentList does the same for talentList.
        skillList.setItems("{项目一,项目二,项目三}");
        skillList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        talentList = new ChoiceListView(this);
        skillPanel.addChild(talentList);
        talentList.getView().setId(54);
        talentList.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        talentList.setItems("{项目一,项目二,项目三}");
        talentList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        petPanel = new LinearLayoutComponent(this);
        rootPanel.addChild(petPanel);
        petPanel.getView().setId(35);
        petPanel.setMarginTop(10);
        petPanel.setBackgroundColor("#4b000000");
        petPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        petPanel.setOrientation(LinearLayout.VERTICAL);
        // Weight 1 gives the pet section the vertical space the header and action rows leave free.
        petPanel.setWeight(1);
        petPanel.setCornerRadius(10);
        petPanel.setBorderWidth(1);
        petPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The six quality labels split the row by equal weight, and each label after the first has
        // a left margin of 5.
        qualityPanel = new LinearLayoutComponent(this);
        petPanel.addChild(qualityPanel);
        qualityPanel.getView().setId(37);
        qualityPanel.setPadding(5);
        qualityPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        qualityPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        whiteTierButton = new LabelView(this);
        qualityPanel.addChild(whiteTierButton);
        whiteTierButton.getView().setId(40);
        whiteTierButton.setText("白色");
        whiteTierButton.setPadding(5);
        whiteTierButton.setBackgroundColor("#FF313131");
        whiteTierButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        whiteTierButton.setWeight(1);
        whiteTierButton.setCornerRadius(10);
        whiteTierButton.setBorderWidth(1);
        whiteTierButton.setBorderColor("#FF313131");
        whiteTierButton.setGravity(Gravity.CENTER);
        whiteTierButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        greenTierButton = new LabelView(this);
        qualityPanel.addChild(greenTierButton);
        greenTierButton.getView().setId(41);
        greenTierButton.setText("绿色");
        greenTierButton.setPadding(5);
        greenTierButton.setBackgroundColor("#FF313131");
        greenTierButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        greenTierButton.setMarginLeft(5);
        greenTierButton.setWeight(1);
        greenTierButton.setCornerRadius(10);
        greenTierButton.setBorderWidth(1);
        greenTierButton.setBorderColor("#FF313131");
        greenTierButton.setGravity(Gravity.CENTER);
        greenTierButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        blueTierButton = new LabelView(this);
        qualityPanel.addChild(blueTierButton);
        blueTierButton.getView().setId(42);
        blueTierButton.setText("蓝色");
        blueTierButton.setPadding(5);
        blueTierButton.setBackgroundColor("#FF313131");
        blueTierButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        blueTierButton.setMarginLeft(5);
        blueTierButton.setWeight(1);
        blueTierButton.setCornerRadius(10);
        blueTierButton.setBorderWidth(1);
        blueTierButton.setBorderColor("#FF313131");
        blueTierButton.setGravity(Gravity.CENTER);
        blueTierButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        purpleTierButton = new LabelView(this);
        qualityPanel.addChild(purpleTierButton);
        purpleTierButton.getView().setId(43);
        purpleTierButton.setText("紫色");
        purpleTierButton.setPadding(5);
        purpleTierButton.setBackgroundColor("#FF313131");
        purpleTierButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        purpleTierButton.setMarginLeft(5);
        purpleTierButton.setWeight(1);
        purpleTierButton.setCornerRadius(10);
        purpleTierButton.setBorderWidth(1);
        purpleTierButton.setBorderColor("#FF313131");
        purpleTierButton.setGravity(Gravity.CENTER);
        purpleTierButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        orangeTierButton = new LabelView(this);
        qualityPanel.addChild(orangeTierButton);
        orangeTierButton.getView().setId(44);
        orangeTierButton.setText("橙色");
        orangeTierButton.setPadding(5);
        orangeTierButton.setBackgroundColor("#FF313131");
        orangeTierButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        orangeTierButton.setMarginLeft(5);
        orangeTierButton.setWeight(1);
        orangeTierButton.setCornerRadius(10);
        orangeTierButton.setBorderWidth(1);
        orangeTierButton.setBorderColor("#FF313131");
        orangeTierButton.setGravity(Gravity.CENTER);
        orangeTierButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        redTierButton = new LabelView(this);
        qualityPanel.addChild(redTierButton);
        redTierButton.getView().setId(45);
        redTierButton.setText("红色");
        redTierButton.setPadding(5);
        redTierButton.setBackgroundColor("#FF313131");
        redTierButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        redTierButton.setMarginLeft(5);
        redTierButton.setWeight(1);
        redTierButton.setCornerRadius(10);
        redTierButton.setBorderWidth(1);
        redTierButton.setBorderColor("#FF313131");
        redTierButton.setGravity(Gravity.CENTER);
        redTierButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        petDivider = new LabelView(this);
        petPanel.addChild(petDivider);
        petDivider.getView().setId(38);
        petDivider.setBackgroundColor("#FF313131");
        petDivider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        petDivider.setGravity(Gravity.CENTER);
        petDivider.setHeight(1);
        petListView = new GridComponent(this);
        petPanel.addChild(petListView);
        petListView.getView().setId(39);
        petListView.setPadding(5);
        // Three columns. Each cell's view comes from the ItemQualityRenderer that reloadPetList
        // sets.
        petListView.setNumColumns(3);
        petListView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        petListView.setWeight(1);
        petListView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        actionPanel = new LinearLayoutComponent(this);
        rootPanel.addChild(actionPanel);
        actionPanel.getView().setId(47);
        actionPanel.setMarginTop(5);
        actionPanel.setMarginBottom(10);
        actionPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        actionPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        talentButton = new LabelView(this);
        actionPanel.addChild(talentButton);
        talentButton.getView().setId(53);
        talentButton.setText("天赋");
        talentButton.setPadding(5);
        talentButton.setBackgroundColor("#4b000000");
        talentButton.setTextColor("#ffffff");
        talentButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        talentButton.setClickable(true);
        talentButton.setWeight(1);
        talentButton.setCornerRadius(10);
        talentButton.setBorderWidth(1);
        talentButton.setBorderColor("#4b000000");
        talentButton.setGravity(Gravity.CENTER);
        talentButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This button runs the bulk sale through SellAllPetsAction, which initSellButton attaches.
        sellAllButton = new LabelView(this);
        actionPanel.addChild(sellAllButton);
        sellAllButton.getView().setId(49);
        sellAllButton.setText("出售");
        sellAllButton.setPadding(5);
        sellAllButton.setBackgroundColor("#4b000000");
        sellAllButton.setTextColor("#ffffff");
        sellAllButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sellAllButton.setMarginLeft(10);
        sellAllButton.setClickable(true);
        sellAllButton.setWeight(1);
        sellAllButton.setCornerRadius(10);
        sellAllButton.setBorderWidth(1);
        sellAllButton.setBorderColor("#4b000000");
        sellAllButton.setGravity(Gravity.CENTER);
        sellAllButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is added to rootPanel once here and reused by both detail methods, which
        // replace its content on each opening.
        iconView = new PopupView(this);
        rootPanel.addChild(iconView);
        iconView.getView().setId(36);
        iconView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        iconView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        logoView = new InfoPanel(this);
        rootPanel.addChild(logoView);
        logoView.getView().setId(55);
        logoView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        logoView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

}
