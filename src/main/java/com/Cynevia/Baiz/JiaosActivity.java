/*
 * Runs a character equipment screen backed by a local database file. It builds its widget tree in
 * code, shows the worn items in ten slot labels and lists the inventory table in a filtered
 * three-column grid. It also totals the character's stats from equipment, enchant templates, set
 * pieces, skills, title, fate entries and base rows into two HTML panels. initUi opens the
 * database and the item and enchant registries before recalculateStats, loadAllSlots and
 * loadInventory read from them, and initData only attaches click handlers, each built with this
 * activity. Every query returns one flat string that the code splits into rows and fields, so each
 * numeric index is tied to a column list or to a table's physical column order. Shared state lives
 * in public fields: selectedEquipCode and selectedPart pick the row the detail popups load,
 * itemFilter picks the grid category, and the setBonus fields carry set results from
 * recalculateStats into refreshPreview.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;

import java.text.DecimalFormat;

public class JiaosActivity extends BaseActivity {

	/**
	 * Assigned by the constructor to the newest object of this class. initUi calls through it, so
	 * it refers to this activity by the time initUi runs.
	 */
	public static JiaosActivity instance;

	public static int openedEquipCode;
	public static String openedEquipPart;

	public PopupView titleBar;
	public LinearLayoutComponent mainPanel;
	public LinearLayoutComponent contentPanel;
	public RelativeLayoutComponent tabBar;
	public LabelView roleInfoLabel;
	public LabelView hideLabel;
	public LabelView tipLabel;
	public LinearLayoutComponent infoPanel;
	public LinearLayoutComponent ratingPanel;
	public LabelView ratingText;
	public LinearLayoutComponent statsPanel;
	public LabelView statsText;
	public LinearLayoutComponent slotRow1;
	public LabelView weaponSlot;
	public LabelView topSlot;
	public LinearLayoutComponent slotRow2;
	public LabelView legSlot;
	public LabelView handSlot;
	public LinearLayoutComponent slotRow3;
	public LabelView ringLeftSlot;
	public LabelView ringRightSlot;
	public LinearLayoutComponent slotRow4;
	public LabelView necklaceLeftSlot;
	public LabelView necklaceRightSlot;
	public LinearLayoutComponent slotRow5;
	public LabelView offhandLeftSlot;
	public LabelView offhandRightSlot;
	public LinearLayoutComponent equipPanel;
	public LinearLayoutComponent filterBar;
	public LabelView weaponButton;
	public LabelView armorButton;
	public LabelView legButton;
	public LabelView handButton;
	public LabelView necklaceButton;
	public LabelView ringButton;
	public LabelView offhandButton;
	public LabelView equipTitle;
	public LabelView capacityLabel;
	public GridComponent equipList;
	public LinearLayoutComponent actionPanel;
	public LabelView talentButton;
	public LabelView pickButton;
	public LabelView sellButton;
	public LabelView titleButton;
	public PopupView detailPopup;
	public PopupView pickupPopup;
	public InfoPanel equipPortrait;
	public ExtraPanel equipTab;

	/**
	 * Set state rebuilt by every recalculateStats call. setName is the first worn set other than
	 * 无, and setPieceCount is the number of worn rows in that set whose ItemStats name matches it.
	 * setBonusName and setEffectDesc come from the last such row's ItemStats entry, and
	 * setEffectText is the tier line that refreshPreview prints under the set header.
	 */
	public String setName;
	public String setBonusName;
	public int setPieceCount;
	public String setEffectDesc;
	public String setEffectText;
	/**
	 * Replaced by a new adapter over equipItems on each loadInventory call, so no earlier adapter
	 * stays attached to the grid.
	 */
	public ItemListAdapter equipAdapter;

	public long lastSellAllTap = 0L;
	/**
	 * Rows shown in the grid. loadInventory clears this list and adds one DataRow per matching
	 * inventory row, with the keys id, 名称, 等级, 品质 and 部位 copied as text from the query result.
	 */
	public ObjectList equipItems = new ObjectList();
	public ObjectList pendingItems = new ObjectList();
	public ObjectList cachedItems = new ObjectList();
	/**
	 * These two identify the row that refreshEquipDetail loads: selectedEquipCode is matched
	 * against the 编号 column of 装备库 and selectedPart against 部位. refreshPreview uses
	 * selectedPart alone, against 角色装备.
	 */
	public String selectedPart = "";
	public int selectedEquipCode = 0;
	public boolean isLocked = false;
	/**
	 * Half of the item rating last computed by refreshEquipDetail or refreshPreview, kept as a
	 * double. The popups show it through NumberParser.toInt; the stored value keeps the fraction,
	 * so a rating of 55 leaves 27.5 here.
	 */
	public double sellPrice = 0.0;
	/**
	 * Half of the worn item's rating. It is written only when refreshEquipDetail finds something
	 * worn in the slot, so after an empty slot it still holds the value from an earlier popup.
	 */
	public double sellPriceEquipped = 0.0;
	/**
	 * Category that loadInventory matches against the slot column. 全部 shows every row; 武器, 护甲, 绑腿,
	 * 护手, 项链, 戒指 and 副手 limit the grid to one kind, with 护甲 standing for 上衣. Any other value
	 * leaves the grid empty because no branch in loadInventory matches it.
	 */
	public String itemFilter = "全部";

	/**
	 * Set bonus per stat. All stay zero unless the worn set reaches four pieces; recalculateStats
	 * zeroes and rewrites them on each call, and refreshPreview prints every one that is non-zero.
	 */
	public double setBonusLife = 0.0;
	public double setBonusMagic = 0.0;
	public double setBonusPhysAtk = 0.0;
	public double setBonusMagicAtk = 0.0;
	public double setBonusPhysDef = 0.0;
	public double setBonusMagicDef = 0.0;
	public double setBonusPhysElem = 0.0;
	public double setBonusMagicElem = 0.0;
	public double setBonusAntiMagic = 0.0;
	public double setBonusFireElem = 0.0;
	public double setBonusDarkElem = 0.0;
	public double setBonusCritDamage = 0.0;
	public double setBonusCritResist = 0.0;
	public double setBonusLifeSteal = 0.0;
	public double setBonusHit = 0.0;
	public double setBonusDodge = 0.0;
	public double setBonusStrength = 0.0;
	public double setBonusPhysique = 0.0;
	public double setBonusAgility = 0.0;
	public double setBonusWisdom = 0.0;

	/**
	 * Tier rate applied as 1 + rate: 0 below four pieces, then 0.5, 1.5 or 2 for the three tiers,
	 * so tier 3 triples each paired ItemStats value.
	 */
	public double setBonusRate = 0.0;

	/**
	 * Two-decimal text of the last equipped fate effect that recalculateStats read. Each stat
	 * change in that loop parses this text back, so the rounded value is the one applied.
	 */
	public String effectValueText = "";

	public JiaosActivity() {
		// Publishes this object before any lifecycle method runs, so the later calls through
		// instance in initUi reach this activity.
		instance = this;
	}

	@Override
	public void initUi() {

		// The base setup runs first. The database, the save path and both registries are then set
		// up before any method below reads from them.
		super.initUi();

		instance.setActionBarVisible(false);
		instance.setStatusBarColor(-16777216);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// Every DatabaseHelper query and update in this class reads this file, so it has to be
		// open before recalculateStats, the slot loads and loadInventory run.
		DatabaseHelper.open(getDataPath() + "/type.db");

		// recalculateStats looks up set names in ItemTableInit.itemTable and enchant keys in
		// EquipRegistry.templates, so both tables are filled before it is called.
		ItemTableInit.initItemTable();
		EquipRegistry.init();
		// Past this point the order only decides which panel fills first: the three calls each
		// query the database themselves, and the slot and inventory loads do not read the set
		// fields that recalculateStats writes.
		recalculateStats();
		loadAllSlots();
		loadInventory();
	}

	/**
	 * Registers a TamperCheck built with this activity as the resume listener; initData calls this
	 * before binding any click handler.
	 */
	public void registerTamperCheck(){
		instance.setResumeListener(new TamperCheck(this));
	}

	// 汇总装备、套装、技能、称号与命格属性，刷新人物属性与天赋文本
	public void recalculateStats(){
		// All set fields are cleared first, so a set that is no longer worn, or one that has
		// dropped below four pieces, leaves no bonus from an earlier call.
		setName = "";
		setBonusName = "";
		setPieceCount = 0;
		setEffectDesc = "";
		setEffectText = "";
		setBonusLife = 0;
		setBonusMagic = 0;
		setBonusPhysAtk = 0;
		setBonusMagicAtk = 0;
		setBonusPhysDef = 0;
		setBonusMagicDef = 0;
		setBonusPhysElem = 0;
		setBonusMagicElem = 0;
		setBonusAntiMagic = 0;
		setBonusFireElem = 0;
		setBonusDarkElem = 0;
		setBonusCritDamage = 0;
		setBonusCritResist = 0;
		setBonusLifeSteal = 0;
		setBonusHit = 0;
		setBonusDodge = 0;
		setBonusStrength = 0;
		setBonusPhysique = 0;
		setBonusAgility = 0;
		setBonusWisdom = 0;

		setBonusRate = 0;

		// Per-stat totals over all worn rows. Each row adds its stored value, its scaled enchant
		// bonus and, for the slot's two mapped stats, its enhancement values.
		int equipLife = 0;
		int equipMagic = 0;
		int equipPhysAtk = 0;
		int equipMagicAtk = 0;
		int equipPhysDef = 0;
		int equipMagicDef = 0;
		int equipPhysElem = 0;
		int equipMagicElem = 0;
		int equipAntiMagic = 0;
		int equipFireElem = 0;
		int equipDarkElem = 0;
		int equipCritDamage = 0;
		int equipCritResist = 0;
		int equipCritRate = 0;
		int equipLifeSteal = 0;
		int equipHit = 0;
		int equipDodge = 0;
		int equipStrength = 0;
		int equipPhysique = 0;
		int equipAgility = 0;
		int equipWisdom = 0;

		// Results come back as one string. This code splits rows on / and fields on -, so a stored
		// value containing either character would shift every later index in that row.
		String wornSets = DatabaseHelper.query("SELECT " + "名称,套装" + " FROM " + "角色装备" + ";", "-", "/");
		String[] wornSetRows = StringUtils.split(wornSets, "/");
		// Picks the first worn row whose set is not 无 and stops there. Example: rows 武器-无 and 上衣-A
		// give setName A. If every worn row reads 无, the loop runs out and setName ends as 无.
		for (int i = 0; i < ArrayUtils.length(wornSetRows); ++i) {
			setName = StringUtils.split(wornSetRows[i], "-")[1];
			if (!setName.equals("无")) break;
		}
		// Selects the 套装 column of every worn row in that set. The WHERE clause states the same
		// condition twice, which matches the same rows as stating it once.
		String setRows = DatabaseHelper.query("SELECT " + "套装" + " FROM " + "角色装备" + " WHERE " + "套装" + "='" + setName + "' and " + "套装" + "='" + setName + "'" + ";", "-", "/");
		String[] setEntries = StringUtils.split(setRows, "/");
		// A row is counted only when its ItemStats entry's name equals setName. The last row read
		// sets setBonusName and setEffectDesc. Example: four worn pieces of set A give
		// setPieceCount 4 and the set text of A.
		for (int i = 0; i < ArrayUtils.length(setEntries); ++i) {
			String[] fields = StringUtils.split(setEntries[i], "-");
			ItemStats setItem = (ItemStats) ItemTableInit.itemTable.get(fields[0]);
			if (setName.equals(setItem.getItemName())) {
				setPieceCount = setPieceCount + 1;
			}
			setBonusName = setItem.getItemName();
			setEffectDesc = setItem.getItemDesc();
		}

		// The indexes into fields below follow this SELECT list. Positions 0 to 20 are the
		// flat stats, with 13 being crit rate. Position 21 is the set, 22 the enchant key, 23 the
		// slot, 24 and 25 the two enhancement values, and 26 the physical or magic type. Adding or
		// reordering columns means renumbering every index in this loop.
		String wornStats = DatabaseHelper.query("SELECT " + "生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,暴击率,吸血,命中,闪避,力量,体质,敏捷,智力,套装,附魔,部位,强化属性1,强化属性2,类型" + " FROM " + "角色装备" + ";", "-", "/");
		String[] wornStatRows = StringUtils.split(wornStats, "/");
		for (int i = 0; i < ArrayUtils.length(wornStatRows); ++i) {
			String[] fields = StringUtils.split(wornStatRows[i], "-");
			// Column 22 holds the enchant key. Its EquipRegistry template supplies the flat
			// enchant stats that are added for this row further down.
			EquipData equipData = (EquipData) EquipRegistry.templates.get(fields[22]);
			String equipSlot = fields[23];
			String equipCategory = fields[26];
			// The two enhancement values land on different stats depending on the slot in column
			// 23 and on whether column 26 reads 物理 or 魔法, as the branches below lay out.
			int enhanceAttr1 = NumberParser.toInt(fields[24]);
			int enhanceAttr2 = NumberParser.toInt(fields[25]);

			// Weapon: the first value adds to the attack of the weapon's own type and the second
			// to crit damage, for both types.
			if (equipSlot.equals("武器") && equipCategory.equals("物理")) {
				equipPhysAtk = equipPhysAtk + enhanceAttr1;
				equipCritDamage = equipCritDamage + enhanceAttr2;
			}
			if (equipSlot.equals("武器") && equipCategory.equals("魔法")) {
				equipMagicAtk = equipMagicAtk + enhanceAttr1;
				equipCritDamage = equipCritDamage + enhanceAttr2;
			}
			// Top: the first value adds life for either type, and the second goes to the defence
			// that matches the type.
			if (equipSlot.equals("上衣") && equipCategory.equals("物理")) {
				equipLife = equipLife + enhanceAttr1;
				equipPhysDef = equipPhysDef + enhanceAttr2;
			}
			if (equipSlot.equals("上衣") && equipCategory.equals("魔法")) {
				equipLife = equipLife + enhanceAttr1;
				equipMagicDef = equipMagicDef + enhanceAttr2;
			}
			// Leg: the first value adds magic for either type, and the second goes to the defence
			// that matches the type.
			if (equipSlot.equals("绑腿") && equipCategory.equals("物理")) {
				equipMagic = equipMagic + enhanceAttr1;
				equipPhysDef = equipPhysDef + enhanceAttr2;
			}
			if (equipSlot.equals("绑腿") && equipCategory.equals("魔法")) {
				equipMagic = equipMagic + enhanceAttr1;
				equipMagicDef = equipMagicDef + enhanceAttr2;
			}
			// Hand: the first value goes to the attack and the second to the defence that match
			// the type.
			if (equipSlot.equals("护手") && equipCategory.equals("物理")) {
				equipPhysAtk = equipPhysAtk + enhanceAttr1;
				equipPhysDef = equipPhysDef + enhanceAttr2;
			}
			if (equipSlot.equals("护手") && equipCategory.equals("魔法")) {
				equipMagicAtk = equipMagicAtk + enhanceAttr1;
				equipMagicDef = equipMagicDef + enhanceAttr2;
			}
			// Rings use contains, so 戒指（左） and 戒指（右） both match. Physical rings add dark element
			// and physical attack; magic rings add fire element and magic attack.
			if (equipSlot.contains("戒指") && equipCategory.equals("物理")) {
				equipDarkElem = equipDarkElem + enhanceAttr1;
				equipPhysAtk = equipPhysAtk + enhanceAttr2;
			}
			if (equipSlot.contains("戒指") && equipCategory.equals("魔法")) {
				equipFireElem = equipFireElem + enhanceAttr1;
				equipMagicAtk = equipMagicAtk + enhanceAttr2;
			}
			// Necklaces and off-hands ignore the type and go by side. Left necklace adds dodge and
			// right necklace hit, both adding life steal; left off-hand adds physical attack and
			// right off-hand magic attack, both adding crit resist.
			if (equipSlot.equals("项链（左）")) {
				equipDodge = equipDodge + enhanceAttr1;
				equipLifeSteal = equipLifeSteal + enhanceAttr2;
			}
			if (equipSlot.equals("项链（右）")) {
				equipHit = equipHit + enhanceAttr1;
				equipLifeSteal = equipLifeSteal + enhanceAttr2;
			}
			if (equipSlot.equals("副手（左）")) {
				equipPhysAtk = equipPhysAtk + enhanceAttr1;
				equipCritResist = equipCritResist + enhanceAttr2;
			}
			if (equipSlot.equals("副手（右）")) {
				equipMagicAtk = equipMagicAtk + enhanceAttr1;
				equipCritResist = equipCritResist + enhanceAttr2;
			}
			// The enchant part is the template stat scaled by 1 + quality multiplier and converted
			// through NumberParser.toInt before adding. Example: template life 100 and multiplier
			// 0.5 give 150, so a stored life of 80 brings this row's life to 230 before
			// enhancements.
			equipLife = equipLife + NumberParser.toInt(fields[0]) + NumberParser.toInt(equipData.getLife() * (1.0 + equipData.getQualityMultiplier()));
			equipMagic = equipMagic + NumberParser.toInt(fields[1]) + NumberParser.toInt(equipData.getMagic() * (1.0 + equipData.getQualityMultiplier()));
			equipPhysAtk = equipPhysAtk + NumberParser.toInt(fields[2]) + NumberParser.toInt(equipData.getPhysAtk() * (1.0 + equipData.getQualityMultiplier()));
			equipMagicAtk = equipMagicAtk + NumberParser.toInt(fields[3]) + NumberParser.toInt(equipData.getMagAtk() * (1.0 + equipData.getQualityMultiplier()));
			equipPhysDef = equipPhysDef + NumberParser.toInt(fields[4]) + NumberParser.toInt(equipData.getPhysDef() * (1.0 + equipData.getQualityMultiplier()));
			equipMagicDef = equipMagicDef + NumberParser.toInt(fields[5]) + NumberParser.toInt(equipData.getMagDef() * (1.0 + equipData.getQualityMultiplier()));
			equipPhysElem = equipPhysElem + NumberParser.toInt(fields[6]) + NumberParser.toInt(equipData.getPhysElem() * (1.0 + equipData.getQualityMultiplier()));
			equipMagicElem = equipMagicElem + NumberParser.toInt(fields[7]) + NumberParser.toInt(equipData.getMagElem() * (1.0 + equipData.getQualityMultiplier()));
			equipAntiMagic = equipAntiMagic + NumberParser.toInt(fields[8]) + NumberParser.toInt(equipData.getAntiMagic() * (1.0 + equipData.getQualityMultiplier()));
			equipFireElem = equipFireElem + NumberParser.toInt(fields[9]) + NumberParser.toInt(equipData.getFireElem() * (1.0 + equipData.getQualityMultiplier()));
			equipDarkElem = equipDarkElem + NumberParser.toInt(fields[10]) + NumberParser.toInt(equipData.getDarkElem() * (1.0 + equipData.getQualityMultiplier()));
			equipCritDamage = equipCritDamage + NumberParser.toInt(fields[11]) + NumberParser.toInt(equipData.getCritDmg() * (1.0 + equipData.getQualityMultiplier()));
			equipCritResist = equipCritResist + NumberParser.toInt(fields[12]) + NumberParser.toInt(equipData.getCritRes() * (1.0 + equipData.getQualityMultiplier()));
			equipCritRate += NumberParser.toInt(fields[13]); // 暴击率无附魔加成
			equipLifeSteal = equipLifeSteal + NumberParser.toInt(fields[14]) + NumberParser.toInt(equipData.getLifesteal() * (1.0 + equipData.getQualityMultiplier()));
			equipHit = equipHit + NumberParser.toInt(fields[15]) + NumberParser.toInt(equipData.getHit() * (1.0 + equipData.getQualityMultiplier()));
			equipDodge = equipDodge + NumberParser.toInt(fields[16]) + NumberParser.toInt(equipData.getDodge() * (1.0 + equipData.getQualityMultiplier()));
			equipStrength = equipStrength + NumberParser.toInt(fields[17]) + NumberParser.toInt(equipData.getStrength() * (1.0 + equipData.getQualityMultiplier()));
			equipPhysique = equipPhysique + NumberParser.toInt(fields[18]) + NumberParser.toInt(equipData.getPhysique() * (1.0 + equipData.getQualityMultiplier()));
			equipAgility = equipAgility + NumberParser.toInt(fields[19]) + NumberParser.toInt(equipData.getAgility() * (1.0 + equipData.getQualityMultiplier()));
			equipWisdom = equipWisdom + NumberParser.toInt(fields[20]) + NumberParser.toInt(equipData.getWisdom() * (1.0 + equipData.getQualityMultiplier()));
		}

		// The tier ranges overlap at 7 and 9, and each later check overwrites the earlier one.
		// Traced: 4 to 6 pieces give tier 1 at rate 0.5; 7 passes the first check and then the
		// second, so 7 and 8 give tier 2 at 1.5; 9 passes the second and then the third, so 9 and
		// 10 give tier 3 at 2. Fewer than four or more than ten leave the bonus off.
		boolean setBonusActive = false;
		// Found by setBonusName from the counting loop. It is read only when a tier is active,
		// that is, when at least four counted pieces exist.
		ItemStats setStats = (ItemStats) ItemTableInit.itemTable.get(setBonusName);
		if (setPieceCount >= 4 && setPieceCount <= 7) {
			setEffectText = "【套装效果】" + setEffectDesc + "(1级)";
			setBonusRate = 0.5d;
			setBonusActive = true;
		}
		if (setPieceCount >= 7 && setPieceCount <= 9) {
			setEffectText = "【套装效果】" + setEffectDesc + "(2级)";
			setBonusRate = 1.5d;
			setBonusActive = true;
		}
		if (setPieceCount >= 9 && setPieceCount <= 10) {
			setEffectText = "【套装效果】" + setEffectDesc + "(3级)";
			setBonusRate = 2d;
			setBonusActive = true;
		}
		// Each set field takes one ItemStats getter in the pairing written here, scaled by 1 +
		// setBonusRate; crit feeds both element fields. Example: at 8 pieces the rate is 1.5, so a
		// getAttack value of 20 gives setBonusMagic 20 × 2.5 = 50.
		if (setBonusActive) {
			setBonusLife = setStats.getLevel() * (1.0 + setBonusRate);
			setBonusMagic = setStats.getAttack() * (1.0 + setBonusRate);
			setBonusPhysAtk = setStats.getDefense() * (1.0 + setBonusRate);
			setBonusMagicAtk = setStats.getHp() * (1.0 + setBonusRate);
			setBonusPhysDef = setStats.getMp() * (1.0 + setBonusRate);
			setBonusMagicDef = setStats.getSpeed() * (1.0 + setBonusRate);
			setBonusPhysElem = setStats.crit * (1.0 + setBonusRate);
			setBonusMagicElem = setStats.crit * (1.0 + setBonusRate);
			setBonusAntiMagic = setStats.getHit() * (1.0 + setBonusRate);
			setBonusFireElem = setStats.getResist() * (1.0 + setBonusRate);
			setBonusDarkElem = setStats.getLifeSteal() * (1.0 + setBonusRate);
			setBonusCritDamage = setStats.getMagic() * (1.0 + setBonusRate);
			setBonusCritResist = setStats.getMagicDefense() * (1.0 + setBonusRate);
			setBonusLifeSteal = setStats.getShield() * (1.0 + setBonusRate);
			setBonusHit = setStats.getDrop() * (1.0 + setBonusRate);
			setBonusDodge = setStats.getExp() * (1.0 + setBonusRate);
			setBonusStrength = setStats.getGold() * (1.0 + setBonusRate);
			setBonusPhysique = setStats.getExtra() * (1.0 + setBonusRate);
			setBonusAgility = setStats.getEvade() * (1.0 + setBonusRate);
			setBonusWisdom = setStats.getRate() * (1.0 + setBonusRate);
		}

		// Skill totals, one per stat, summed over every row of 人物技能.
		int skillBonusLife = 0;
		int skillBonusMagic = 0;
		int skillBonusPhysAtk = 0;
		int skillBonusMagicAtk = 0;
		int skillBonusPhysDef = 0;
		int skillBonusMagicDef = 0;
		int skillBonusPhysElem = 0;
		int skillBonusMagicElem = 0;
		int skillBonusAntiMagic = 0;
		int skillBonusFireElem = 0;
		int skillBonusDarkElem = 0;
		int skillBonusCritDamage = 0;
		int skillBonusCritResist = 0;
		int skillBonusLifeSteal = 0;
		int skillBonusHit = 0;
		int skillBonusDodge = 0;
		int skillBonusStrength = 0;
		int skillBonusPhysique = 0;
		int skillBonusAgility = 0;
		int skillBonusWisdom = 0;
		// Column 20 is the skill level; every other column is a per-level value. This list names
		// hit and dodge 命中率 and 闪避率, unlike the equipment tables.
		String skillRows = DatabaseHelper.query("SELECT " + "生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中率,闪避率,力量,体质,敏捷,智力,等级" + " FROM " + "人物技能" + ";", "-", "/");
		String[] skillEntries = StringUtils.split(skillRows, "/");
		// Each stat gains level × per-level value for every skill row. Example: a skill at level 3
		// with life 10 adds 30 life; at level 0 it adds nothing.
		for (int i = 0; i < ArrayUtils.length(skillEntries); ++i) {
			String[] fields = StringUtils.split(skillEntries[i], "-");
			skillBonusLife += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[0]);
			skillBonusMagic += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[1]);
			skillBonusPhysAtk += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[2]);
			skillBonusMagicAtk += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[3]);
			skillBonusPhysDef += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[4]);
			skillBonusMagicDef += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[5]);
			skillBonusPhysElem += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[6]);
			skillBonusMagicElem += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[7]);
			skillBonusAntiMagic += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[8]);
			skillBonusFireElem += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[9]);
			skillBonusDarkElem += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[10]);
			skillBonusCritDamage += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[11]);
			skillBonusCritResist += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[12]);
			skillBonusLifeSteal += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[13]);
			skillBonusHit += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[14]);
			skillBonusDodge += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[15]);
			skillBonusStrength += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[16]);
			skillBonusPhysique += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[17]);
			skillBonusAgility += NumberParser.toInt(fields[20]) * NumberParser.toInt(fields[18]);
			int skillLevel = NumberParser.toInt(fields[20]);
			skillBonusWisdom += NumberParser.toInt(fields[19]) * skillLevel;
		}

		// This form of query reads row id 1 of a table, split on -, so the indexes follow that
		// table's physical column order. In 称号, fields 3 to 18 hold the combat stats and 19 to 22
		// the four attributes.
		String titleRow = DatabaseHelper.query("称号", "id='" + "1" + "'", "-", "\n");
		String[] titleFields = StringUtils.split(titleRow, "-");

		// In the 战斗属性 row, base combat stats sit at fields 3, 5 and 7 to 21, with field 18 being
		// crit rate.
		String combatRow = DatabaseHelper.query("战斗属性", "id='" + "1" + "'", "-", "\n");
		String[] combatFields = StringUtils.split(combatRow, "-");

		// In the 特殊属性 row, field 1 is the talent point count, 2 strength, 3 physique, 4 wisdom and
		// 5 agility; the talent text below reads them in that way.
		String talentRow = DatabaseHelper.query("特殊属性", "id='" + "1" + "'", "-", "\n");
		String[] talentFields = StringUtils.split(talentRow, "-");

		// From the 基础属性 row only field 3 is read here, for the status resist line.
		// sellUnlockedItems reads field 8 of the same row.
		String baseRow = DatabaseHelper.query("基础属性", "id='" + "1" + "'", "-", "\n");
		String[] baseFields = StringUtils.split(baseRow, "-");

		// Each total is base plus equipment plus skills plus set bonus plus title, with the set
		// bonus passed through NumberParser.toInt. Example: talent strength 10, equipment 5,
		// skills 3, set 2 and title 1 give 21 before fate effects.
		double equipBaseStrength = NumberParser.toInt(talentFields[2]) + equipStrength + skillBonusStrength + NumberParser.toInt(setBonusStrength) + NumberParser.toInt(titleFields[19]);
		double equipBasePhysique = NumberParser.toInt(talentFields[3]) + equipPhysique + skillBonusPhysique + NumberParser.toInt(setBonusPhysique) + NumberParser.toInt(titleFields[20]);
		double equipBaseAgility = NumberParser.toInt(talentFields[5]) + equipAgility + skillBonusAgility + NumberParser.toInt(setBonusAgility) + NumberParser.toInt(titleFields[21]);
		double equipBaseWisdom = NumberParser.toInt(talentFields[4]) + equipWisdom + skillBonusWisdom + NumberParser.toInt(setBonusWisdom) + NumberParser.toInt(titleFields[22]);

		double equipBaseLife = NumberParser.toInt(combatFields[3]) + equipLife + skillBonusLife + NumberParser.toInt(setBonusLife) + NumberParser.toInt(titleFields[3]);
		double equipBaseMagic = NumberParser.toInt(combatFields[5]) + equipMagic + skillBonusMagic + NumberParser.toInt(setBonusMagic) + NumberParser.toInt(titleFields[4]);
		double equipBasePhysAtk = equipPhysAtk + NumberParser.toInt(combatFields[7]) + skillBonusPhysAtk + NumberParser.toInt(setBonusPhysAtk) + NumberParser.toInt(titleFields[5]);
		double equipBaseMagicAtk = equipMagicAtk + NumberParser.toInt(combatFields[8]) + skillBonusMagicAtk + NumberParser.toInt(setBonusMagicAtk) + NumberParser.toInt(titleFields[6]);
		double equipBasePhysDef = equipPhysDef + NumberParser.toInt(combatFields[9]) + skillBonusPhysDef + NumberParser.toInt(setBonusPhysDef) + NumberParser.toInt(titleFields[7]);
		double equipBaseMagicDef = equipMagicDef + NumberParser.toInt(combatFields[10]) + skillBonusMagicDef + NumberParser.toInt(setBonusMagicDef) + NumberParser.toInt(titleFields[8]);
		double equipBasePhysElem = equipPhysElem + NumberParser.toInt(combatFields[11]) + skillBonusPhysElem + NumberParser.toInt(setBonusPhysElem) + NumberParser.toInt(titleFields[9]);
		double equipBaseMagicElem = equipMagicElem + NumberParser.toInt(combatFields[12]) + skillBonusMagicElem + NumberParser.toInt(setBonusMagicElem) + NumberParser.toInt(titleFields[10]);
		double equipBaseAntiMagic = equipAntiMagic + NumberParser.toInt(combatFields[13]) + skillBonusAntiMagic + NumberParser.toInt(setBonusAntiMagic) + NumberParser.toInt(titleFields[11]);
		double equipBaseFireElem = equipFireElem + NumberParser.toInt(combatFields[14]) + skillBonusFireElem + NumberParser.toInt(setBonusFireElem) + NumberParser.toInt(titleFields[12]);
		double equipBaseDarkElem = equipDarkElem + NumberParser.toInt(combatFields[15]) + skillBonusDarkElem + NumberParser.toInt(setBonusDarkElem) + NumberParser.toInt(titleFields[13]);
		double equipBaseCritDamage = equipCritDamage + NumberParser.toInt(combatFields[16]) + skillBonusCritDamage + NumberParser.toInt(setBonusCritDamage) + NumberParser.toInt(titleFields[14]);
		double equipBaseCritResist = equipCritResist + NumberParser.toInt(combatFields[17]) + skillBonusCritResist + NumberParser.toInt(setBonusCritResist) + NumberParser.toInt(titleFields[15]);
		// Crit rate adds only equipment and the base row. Skills, set and title add no crit rate
		// term, so fate effects are the only other thing that changes it.
		double equipBaseCritRate = equipCritRate + NumberParser.toInt(combatFields[18]);
		double equipBaseLifeSteal = equipLifeSteal + NumberParser.toInt(combatFields[19]) + skillBonusLifeSteal + NumberParser.toInt(setBonusLifeSteal) + NumberParser.toInt(titleFields[16]);
		double equipBaseHit = equipHit + NumberParser.toInt(combatFields[20]) + skillBonusHit + NumberParser.toInt(setBonusHit) + NumberParser.toInt(titleFields[17]);
		double equipBaseDodge = NumberParser.toInt(combatFields[21]) + equipDodge + skillBonusDodge + NumberParser.toInt(setBonusDodge) + NumberParser.toInt(titleFields[18]);

		// Flat extras from worn fate entries, shown as plain values: 珂尔 and experience bonuses,
		// true damage, damage reduction, life and magic regeneration, and reflected damage.
		double fateExpBonus = 0;
		double fateDamageReduction = 0;
		double fateCoinBonus = 0;
		double fateTrueDamage = 0;
		double fateLifeRegen = 0;
		double fateMagicRegen = 0;
		double fateReflectDamage = 0;

		String fateRows = DatabaseHelper.query("SELECT id,名称,等级,星级,品质,类型,效果,锁定,穿戴,介绍 FROM " + "命格背包" + ";", "-", "/");
		String[] fateEntries = StringUtils.split(fateRows, "/");
		// Only entries with a non-zero 穿戴 value in field 8 count. Field 5 names the stat the entry
		// targets and field 6 holds its effect.
		for (int i = 0; i < ArrayUtils.length(fateEntries); ++i) {
			String[] fields = StringUtils.split(fateEntries[i], "-");
			int isEquipped = NumberParser.toInt(fields[8]);
			if (isEquipped != 0) {

				// The effect is formatted to two decimals and parsed back, so every use below sees
				// the rounded value. Example: 0.1234 becomes 0.12.
				DecimalFormat df = new DecimalFormat("0.00");
				effectValueText = df.format(NumberParser.parseDouble(fields[6]));

				// Stat effects multiply the running total by 1 + effect and compound when two
				// equipped entries share a type. Example: life 1000 with two entries of 0.1
				// becomes 1000 × 1.1 × 1.1 = 1210. The multiplier applies to the whole total,
				// including set, skill and title parts.
				if (fields[5].equals("生命")) {
					equipBaseLife = equipBaseLife * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("魔力")) {
					equipBaseMagic = equipBaseMagic * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("物攻")) {
					equipBasePhysAtk = equipBasePhysAtk * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("魔攻")) {
					equipBaseMagicAtk = equipBaseMagicAtk * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("物防")) {
					equipBasePhysDef = equipBasePhysDef * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("魔防")) {
					equipBaseMagicDef = equipBaseMagicDef * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("物理元素")) {
					equipBasePhysElem = equipBasePhysElem * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("魔法元素")) {
					equipBaseMagicElem = equipBaseMagicElem * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("抗魔值")) {
					equipBaseAntiMagic = equipBaseAntiMagic * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("火元素")) {
					equipBaseFireElem = equipBaseFireElem * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("暗元素")) {
					equipBaseDarkElem = equipBaseDarkElem * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("暴击率")) {
					equipBaseCritRate = equipBaseCritRate * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("暴击伤害")) {
					equipBaseCritDamage = equipBaseCritDamage * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("暴击抵抗")) {
					equipBaseCritResist = equipBaseCritResist * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("吸血")) {
					equipBaseLifeSteal = equipBaseLifeSteal * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("命中")) {
					equipBaseHit = equipBaseHit * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("闪避")) {
					equipBaseDodge = equipBaseDodge * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				// The flat extras are assigned, not added, so when two equipped entries share one
				// of these types, the row read later decides the shown value.
				if (fields[5].equals("珂尔")) {
					fateCoinBonus = NumberParser.parseDouble(effectValueText);
				}
				if (fields[5].equals("经验")) {
					fateExpBonus = NumberParser.parseDouble(effectValueText);
				}
				if (fields[5].equals("生命回复")) {
					fateLifeRegen = NumberParser.parseDouble(effectValueText);
				}
				if (fields[5].equals("魔法回复")) {
					fateMagicRegen = NumberParser.parseDouble(effectValueText);
				}
				if (fields[5].equals("真伤")) {
					fateTrueDamage = NumberParser.parseDouble(effectValueText);
				}
				if (fields[5].equals("减伤")) {
					fateDamageReduction = NumberParser.parseDouble(effectValueText);
				}
				if (fields[5].equals("反伤")) {
					fateReflectDamage = NumberParser.parseDouble(effectValueText);
				}

				// Attribute effects multiply the attribute totals the same way, before the integer
				// conversion that follows.
				if (fields[5].equals("力量")) {
					equipBaseStrength = equipBaseStrength * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("体质")) {
					equipBasePhysique = equipBasePhysique * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("敏捷")) {
					equipBaseAgility = equipBaseAgility * (1.0 + NumberParser.parseDouble(effectValueText));
				}
				if (fields[5].equals("智力")) {
					equipBaseWisdom = equipBaseWisdom * (1.0 + NumberParser.parseDouble(effectValueText));
				}
			}
		}

		// Attributes become integers after the fate multipliers, and these integers feed the
		// derived bonuses below.
		int finalStrength = NumberParser.toInt(equipBaseStrength);
		int finalPhysique = NumberParser.toInt(equipBasePhysique);
		int finalAgility = NumberParser.toInt(equipBaseAgility);
		int finalWisdom = NumberParser.toInt(equipBaseWisdom);

		// 天赋面板括号内显示的非天赋点加成
		int talentStrengthBonus = equipStrength + skillBonusStrength + NumberParser.toInt(setBonusStrength) + NumberParser.toInt(titleFields[19]);
		// These bonuses leave out both talent points and fate multipliers, so they differ from the
		// final attributes whenever a fate entry targets an attribute.
		int talentPhysiqueBonus = equipPhysique + skillBonusPhysique + NumberParser.toInt(setBonusPhysique) + NumberParser.toInt(titleFields[20]);
		int talentAgilityBonus = equipAgility + skillBonusAgility + NumberParser.toInt(setBonusAgility) + NumberParser.toInt(titleFields[21]);
		int talentWisdomBonus = skillBonusWisdom + equipWisdom + NumberParser.toInt(setBonusWisdom) + NumberParser.toInt(titleFields[22]);

		// Attribute-derived bonuses shown in red brackets in the panel. They are computed for
		// display only and are not added into the final stats. Example: strength 10 and physique
		// 20 give life 30 + 140 = 170, physical attack 30 and physical defence 10 + 60 = 70.
		int attrLifeBonus = finalStrength * 3 + finalPhysique * 7;
		int attrPhysAtkBonus = finalStrength * 3;
		int attrPhysDefBonus = finalStrength * 1 + finalPhysique * 3;
		int attrMagicDefBonus = finalPhysique * 2 + finalWisdom * 2;

		// The final combat stats are the fate-adjusted totals, converted through
		// NumberParser.toInt.
		int finalLife = NumberParser.toInt(equipBaseLife);
		int finalMagic = NumberParser.toInt(equipBaseMagic);
		int finalPhysAtk = NumberParser.toInt(equipBasePhysAtk);
		int finalMagicAtk = NumberParser.toInt(equipBaseMagicAtk);
		int finalPhysDef = NumberParser.toInt(equipBasePhysDef);
		int finalMagicDef = NumberParser.toInt(equipBaseMagicDef);
		int finalPhysElem = NumberParser.toInt(equipBasePhysElem);
		int finalMagicElem = NumberParser.toInt(equipBaseMagicElem);
		int finalAntiMagic = NumberParser.toInt(equipBaseAntiMagic);
		int finalFireElem = NumberParser.toInt(equipBaseFireElem);
		int finalDarkElem = NumberParser.toInt(equipBaseDarkElem);
		int finalCritDamage = NumberParser.toInt(equipBaseCritDamage);
		int finalCritResist = NumberParser.toInt(equipBaseCritResist);
		int finalCritRate = NumberParser.toInt(equipBaseCritRate);
		int finalLifeSteal = NumberParser.toInt(equipBaseLifeSteal);
		int finalHit = NumberParser.toInt(equipBaseHit);
		int finalDodge = NumberParser.toInt(equipBaseDodge);

		// 战力 weights life, magic, both attacks, both defences, crit damage, crit resist, life
		// steal, hit and dodge at 0.2, and the physical, magic, fire and dark elements and
		// anti-magic at 0.5. Crit rate and the attributes are left out. Example: life 1000 and
		// fire element 40 contribute 200 + 20 = 220. The final line divides base field 3 by 5 in
		// integer arithmetic, so 23 shows 4.
		String ratingHtml = "战力：" + NumberParser.toInt(finalLife * 0.2 + finalMagic * 0.2 + finalPhysAtk * 0.2 + finalMagicAtk * 0.2 + finalPhysDef * 0.2 + finalMagicDef * 0.2
				+ finalPhysElem * 0.5 + finalMagicElem * 0.5 + finalAntiMagic * 0.5 + finalFireElem * 0.5 + finalDarkElem * 0.5 + finalCritDamage * 0.2 + finalCritResist * 0.2
				+ finalLifeSteal * 0.2 + finalHit * 0.2 + finalDodge * 0.2)
				+ "<br />生命力：" + finalLife + "/" + finalLife + "<font color=Red>(" + attrLifeBonus + ")</font><br />魔力值：" + finalMagic + "/" + finalMagic
				+ "<font color=Red>(" + finalWisdom * 5 + ")</font><br />物理攻击：" + finalPhysAtk + "<font color=Red>(" + attrPhysAtkBonus
				+ ")</font><br />魔法攻击：" + finalMagicAtk + "<font color=Red>(" + finalWisdom * 3 + ")</font><br />物理防御：" + finalPhysDef
				+ "<font color=Red>(" + attrPhysDefBonus + ")</font><br />魔法防御：" + finalMagicDef + "<font color=Red>(" + attrMagicDefBonus
				+ ")</font><br />物理元素：" + finalPhysElem + "<br />魔法元素：" + finalMagicElem + "<br />抗魔值：" + finalAntiMagic
				+ "<br />火元素：" + finalFireElem + "(魔法)<br />暗元素：" + finalDarkElem + "(物理)<br />暴击伤害：" + finalCritDamage + "(" + finalCritRate
				+ "%)<font color=Red>(" + finalAgility * 1 + ")</font><br />暴击抵抗：" + finalCritResist + "<br />吸血值：" + finalLifeSteal
				+ "<br />命中：" + finalHit + "<font color=Red>(" + finalAgility * 2 + ")</font><br />闪避：" + finalDodge + "<font color=Red>("
				+ finalAgility * 1 + ")</font><br />真实伤害：" + fateTrueDamage + "<br />减免伤害：" + fateDamageReduction + "<br />反伤伤害：" + fateReflectDamage
				+ "<br />经验加成：" + fateExpBonus + "<br />珂尔加成：" + fateCoinBonus + "<br />生命回复：" + fateLifeRegen + "<br />魔力回复：" + fateMagicRegen
				+ "<br />状态抗性：" + NumberParser.toInt(baseFields[3]) / 5;

		// Each talent line shows the attribute from 特殊属性, with its non-talent bonus in red.
		// Agility comes from field 5 and wisdom from field 4, the reverse of their order in the
		// panel.
		String talentHtml = "天赋点：" + talentFields[1] + "<br />力量：" + talentFields[2] + "<font color=Red>(" + talentStrengthBonus
				+ ")</font>   体质：" + talentFields[3] + "<font color=Red>(" + talentPhysiqueBonus + ")</font><br />敏捷：" + talentFields[5]
				+ "<font color=Red>(" + talentAgilityBonus + ")</font>   智力：" + talentFields[4] + "<font color=Red>(" + talentWisdomBonus + ")</font>";

		// ratingText and statsText were created in createRootView showing 读取中..., and these two
		// calls replace that text.
		ratingText.setHtml(ratingHtml);
		statsText.setHtml(talentHtml);
		// GameDataSaver.savePath is static, so it is set again from this activity right before
		// saveKeyTimes writes.
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		GameDataSaver.saveKeyTimes();
	}

	public void loadInventory() {
		// The grid and its backing list are both cleared first, so repeated calls rebuild the list
		// rather than adding to it.
		equipList.clear();
		this.equipItems.clear();
		String queryData = DatabaseHelper.query("SELECT * FROM " + "装备库" + ";", "-", "/");
		String[] inventoryRows = StringUtils.split(queryData, "/");
		// Capacity counts every inventory row, whatever the filter. 1200 is only the shown
		// ceiling; nothing in this loop stops at it.
		int count = 0;
		capacityLabel.setText("装备容量：" + count + "/1200");
		for (int i = 0; i < ArrayUtils.length(inventoryRows); ++i) {
			count = count + 1;
			capacityLabel.setText("装备容量：" + count + "/1200");
			// SELECT * follows the table's column order: 0 id, 1 name, 2 level, 4 quality and 7
			// slot are the columns copied into each DataRow.
			String[] itemFields = StringUtils.split(inventoryRows[i], "-");
			if (itemFilter.equals("全部")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				this.equipItems.addItem(equipItem);
			}

			// Slot filters keep rows whose column 7 equals the slot. Necklace, ring and off-hand
			// use contains, so the left and right variants both pass; 护甲 keeps 上衣 rows.
			if (itemFilter.equals("武器")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].equals("武器")) { this.equipItems.addItem(equipItem); }
			}
			if (itemFilter.equals("护甲")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].equals("上衣")) { this.equipItems.addItem(equipItem); }
			}
			if (itemFilter.equals("绑腿")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].equals("绑腿")) { this.equipItems.addItem(equipItem); }
			}
			if (itemFilter.equals("护手")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].equals("护手")) { this.equipItems.addItem(equipItem); }
			}
			if (itemFilter.equals("项链")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].contains("项链")) { this.equipItems.addItem(equipItem); }
			}
			if (itemFilter.equals("戒指")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].contains("戒指")) { this.equipItems.addItem(equipItem); }
			}
			if (itemFilter.equals("副手")) {
				DataRow equipItem = new DataRow();
				equipItem.put("id", itemFields[0]);
				equipItem.put("名称", itemFields[1]);
				equipItem.put("等级", itemFields[2]);
				equipItem.put("品质", itemFields[4]);
				equipItem.put("部位", itemFields[7]);
				if (itemFields[7].contains("副手")) { this.equipItems.addItem(equipItem); }
			}
		}

		// A new adapter wraps the freshly filled list. The view factory is set after setAdapter
		// and is built with this activity.
		equipAdapter = new ItemListAdapter(this.equipItems);
		equipList.setAdapter(equipAdapter);
		equipAdapter.setViewFactory(new EquipListItemBuilder(this));
	}

	public void bindTitleButton() {
		titleButton.setOnClickListener(new OpenChenghClick(this));
	}

	public void bindEquipListAction() {
		// EquipItemSelectListener gets this activity, whose selectedEquipCode, selectedPart and
		// refreshEquipDetail are all public.
		equipList.setOnItemClickListener(new EquipItemSelectListener(this));
	}

	public void bindPickAction() {
		pickButton.setOnClickListener(new ConfigDialogClick(this));
	}

	public void bindSellAction() {
		sellButton.setOnClickListener(new SellAllDoubleTap(this));
	}

	public void sellUnlockedItems() {
		// Sums the stats of every 未锁定 inventory row, deletes those rows and credits half the
		// weighted rating to the 珂尔 balance.
		int sellLife = 0;
		int sellMagic = 0;
		int sellPhysAtk = 0;
		int sellMagicAtk = 0;
		int sellPhysDef = 0;
		int sellMagicDef = 0;
		int sellPhysElem = 0;
		int sellMagicElem = 0;
		int sellAntiMagic = 0;
		int sellFireElem = 0;
		int sellDarkElem = 0;
		int sellCritDamage = 0;
		int sellCritResist = 0;
		int sellLifeSteal = 0;
		int sellHit = 0;
		int sellDodge = 0;
		int sellStrength = 0;
		int sellPhysique = 0;
		int sellAgility = 0;
		int sellWisdom = 0;
		// The column list fixes the indexes: 0 to 19 are stats, 20 the lock state and 21 the code.
		String sellData = DatabaseHelper.query("SELECT " + "生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中,闪避,力量,体质,敏捷,智力,状态,编号" + " FROM " + "装备库" + ";", "-", "/");
		String[] sellEntries = StringUtils.split(sellData, "/");
		for (int i = 0; i < ArrayUtils.length(sellEntries); ++i) {
			String[] sellFields = StringUtils.split(sellEntries[i], "-");
			// Only rows whose 状态 is exactly 未锁定 are sold; any other status value keeps the row and
			// adds nothing.
			if (sellFields[20].equals("未锁定")) {
				sellLife = sellLife + NumberParser.toInt(sellFields[0]);
				sellMagic = sellMagic + NumberParser.toInt(sellFields[1]);
				sellPhysAtk = sellPhysAtk + NumberParser.toInt(sellFields[2]);
				sellMagicAtk = sellMagicAtk + NumberParser.toInt(sellFields[3]);
				sellPhysDef = sellPhysDef + NumberParser.toInt(sellFields[4]);
				sellMagicDef = sellMagicDef + NumberParser.toInt(sellFields[5]);
				sellPhysElem = sellPhysElem + NumberParser.toInt(sellFields[6]);
				sellMagicElem = sellMagicElem + NumberParser.toInt(sellFields[7]);
				sellAntiMagic = sellAntiMagic + NumberParser.toInt(sellFields[8]);
				sellFireElem = sellFireElem + NumberParser.toInt(sellFields[9]);
				sellDarkElem = sellDarkElem + NumberParser.toInt(sellFields[10]);
				sellCritDamage = sellCritDamage + NumberParser.toInt(sellFields[11]);
				sellCritResist = sellCritResist + NumberParser.toInt(sellFields[12]);
				sellLifeSteal = sellLifeSteal + NumberParser.toInt(sellFields[13]);
				sellHit = sellHit + NumberParser.toInt(sellFields[14]);
				sellDodge = sellDodge + NumberParser.toInt(sellFields[15]);
				sellStrength = sellStrength + NumberParser.toInt(sellFields[16]);
				sellPhysique = sellPhysique + NumberParser.toInt(sellFields[17]);
				sellAgility = sellAgility + NumberParser.toInt(sellFields[18]);
				sellWisdom = sellWisdom + NumberParser.toInt(sellFields[19]);
				// This delete removes all 未锁定 rows in one statement. The rows were already read
				// into sellEntries, so later iterations still sum their values and run the same
				// delete again with nothing left to match.
				DatabaseHelper.execute("delete from " + "装备库" + " where " + "状态" + "='" + "未锁定" + "';");
			}
		}
		// The weights follow the item rating: 0.2 for the general stats and 0.5 for elements,
		// anti-magic and the four attributes, with crit rate and enhancement left out. The sum is
		// halved. Example: physical attack 100 and strength 20 give (20 + 10) / 2 = 15. With no
		// unlocked rows the credit is 0.
		double sellRating = (sellLife * 0.2 + sellMagic * 0.2 + sellPhysAtk * 0.2 + sellMagicAtk * 0.2 + sellPhysDef * 0.2 + sellMagicDef * 0.2
				+ sellPhysElem * 0.5 + sellMagicElem * 0.5 + sellAntiMagic * 0.5 + sellFireElem * 0.5 + sellDarkElem * 0.5 + sellCritDamage * 0.2
				+ sellCritResist * 0.2 + sellLifeSteal * 0.2 + sellHit * 0.2 + sellDodge * 0.2 + sellStrength * 0.5 + sellPhysique * 0.5
				+ sellAgility * 0.5 + sellWisdom * 0.5) / 2.0;
		// sellAmount is the figure written to the database. The toast formats the same double
		// through NumberParser.toInt.
		int sellAmount = NumberParser.toInt(sellRating);

		showToast("出售成功，珂尔＋" + NumberParser.toInt(sellRating));
		// The balance is read fresh from field 8 of row id 1 in 基础属性 and written back with
		// sellAmount added, so the credit is never computed from a stale value. The update has no
		// WHERE clause, so every row of that table receives the result.
		DatabaseHelper.execute("update " + "基础属性" + " set " + "珂尔" + "==" + "'" + (NumberParser.toInt(StringUtils.split(DatabaseHelper.query("基础属性", "id='" + 1 + "'", "-", "\n"), "-")[8]) + sellAmount) + "';");
	}

	public void bindTalentAction() {
		talentButton.setOnClickListener(new AttributePanelInit(this));
	}

	// 扣除属性点
	public void spendAttributePoints(String points, int amount) {
		// Writes points minus amount, with points parsed from text. Example: "15" and 10 store 5.
		// The update has no WHERE clause, so it applies to every row of 特殊属性.
		DatabaseHelper.execute("update " + "特殊属性" + " set " + "属性点" + "==" + "'" + (NumberParser.toInt(points) - amount) + "';");
	}

	/**
	 * Shows the selected inventory item beside the item worn in the same slot, then binds the
	 * popup's buttons. Both rows come from SELECT *, so every index follows the physical column
	 * order of 装备库 and 角色装备, and the two tables must share that order. The layout is 1 name, 2
	 * level, 3 star, 4 quality, 5 set, 6 enchant, 7 slot, 8 enhance level, 9–25 stats, 26 lock
	 * status and 29–32 attributes.
	 */
	public void refreshEquipDetail() {
		detailPopup.init();
		// A new page is built on every call, so labels, visibility and listeners never carry over
		// from an earlier opening.
		ComponentContainer pageRoot = createEquipPage();
		LabelView itemNameLabel = (LabelView) pageRoot
				.getComponent("文本框6");
		LabelView wornNameLabel = (LabelView) pageRoot
				.getComponent("文本框7");
		LabelView itemStatsLabel = (LabelView) pageRoot
				.getComponent("文本框4");
		LabelView wornStatsLabel = (LabelView) pageRoot
				.getComponent("文本框5");
		LabelView equipButton = (LabelView) pageRoot
				.getComponent("文本框1");
		LabelView lockButton = (LabelView) pageRoot
				.getComponent("文本框2");
		LabelView sellItemButton = (LabelView) pageRoot
				.getComponent("文本框3");
		LabelView enhanceItemButton = (LabelView) pageRoot
				.getComponent("文本框10");
		LabelView enchantItemButton = (LabelView) pageRoot
				.getComponent("文本框11");
		LinearLayoutComponent wornPanel = (LinearLayoutComponent) pageRoot
				.getComponent("线性布局3");
		// Matches the inventory row by code and slot and reads only the first result; if several
		// rows share both values, the first is the one shown and passed on.
		String itemRows = DatabaseHelper.query("SELECT * FROM " + "装备库" + " WHERE " + "编号" + "='" + selectedEquipCode + "' and " + "部位" + "='" + selectedPart + "'" + ";", "-", "/");
		String[] itemEntries = StringUtils.split(itemRows, "/");
		String[] equipFields = StringUtils.split(itemEntries[0], "-");

		String itemName = equipFields[1];
		int equipLevel = NumberParser.toInt(equipFields[2]);
		String equipStarLevel = equipFields[3];
		String equipQuality = equipFields[4];
		String equipSetName = equipFields[5];
		String equipEnchant = equipFields[6];
		String equipPart = equipFields[7];
		int equipEnhance = NumberParser.toInt(equipFields[8]);
		// Column 27 is the price. 28, 33, 34, 35 and 36 follow below; except for the two
		// enhancement values, which enter the rating, these are read only to pass to the equip
		// action.
		int equipPrice = NumberParser.toInt(equipFields[27]);

		int equipLife = NumberParser.toInt(equipFields[9]);
		int equipMagic = NumberParser.toInt(equipFields[10]);
		int equipPhysAtk = NumberParser.toInt(equipFields[11]);
		int equipMagicAtk = NumberParser.toInt(equipFields[12]);
		int equipPhysDef = NumberParser.toInt(equipFields[13]);
		int equipMagicDef = NumberParser.toInt(equipFields[14]);
		int equipPhysElem = NumberParser.toInt(equipFields[15]);
		int equipMagicElem = NumberParser.toInt(equipFields[16]);
		int equipAntiMagic = NumberParser.toInt(equipFields[17]);
		int equipFireElem = NumberParser.toInt(equipFields[18]);
		int equipDarkElem = NumberParser.toInt(equipFields[19]);
		int equipCritDamage = NumberParser.toInt(equipFields[20]);
		int equipCritResist = NumberParser.toInt(equipFields[21]);
		int equipCritRate = NumberParser.toInt(equipFields[22]);
		int equipLifeSteal = NumberParser.toInt(equipFields[23]);
		int equipHit = NumberParser.toInt(equipFields[24]);
		int equipDodge = NumberParser.toInt(equipFields[25]);
		String lockStatus = equipFields[26];
		int equipIntro = NumberParser.toInt(equipFields[28]);
		int equipStrength = NumberParser.toInt(equipFields[29]);
		int equipPhysique = NumberParser.toInt(equipFields[30]);
		int equipAgility = NumberParser.toInt(equipFields[31]);
		int equipWisdom = NumberParser.toInt(equipFields[32]);
		String equipType = equipFields[33];
		int equipEnhanceAttr1 = NumberParser.toInt(equipFields[34]);
		int equipEnhanceAttr2 = NumberParser.toInt(equipFields[35]);
		int equipScore = NumberParser.toInt(equipFields[36]);

		// The enchant template is found by the text in column 6, the same key recalculateStats
		// uses, and its bonuses get the same 1 + quality multiplier scaling. Example: a template
		// physical attack of 40 with multiplier 0.25 shows 【附魔】物理攻击＋50.
		EquipData enchantTemplate = (EquipData) EquipRegistry.templates.get(equipEnchant);
		double equipLifeBonus = enchantTemplate.getLife() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipMagicBonus = enchantTemplate.getMagic() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipPhysAtkBonus = enchantTemplate.getPhysAtk() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipMagicAtkBonus = enchantTemplate.getMagAtk() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipPhysDefBonus = enchantTemplate.getPhysDef() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipMagicDefBonus = enchantTemplate.getMagDef() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipPhysElemBonus = enchantTemplate.getPhysElem() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipMagicElemBonus = enchantTemplate.getMagElem() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipAntiMagicBonus = enchantTemplate.getAntiMagic() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipFireElemBonus = enchantTemplate.getFireElem() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipDarkElemBonus = enchantTemplate.getDarkElem() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipCritDamageBonus = enchantTemplate.getCritDmg() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipCritResistBonus = enchantTemplate.getCritRes() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipLifeStealBonus = enchantTemplate.getLifesteal() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipHitBonus = enchantTemplate.getHit() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipDodgeBonus = enchantTemplate.getDodge() * (1.0 + enchantTemplate.getQualityMultiplier());

		double equipStrengthBonus = enchantTemplate.getStrength() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipPhysiqueBonus = enchantTemplate.getPhysique() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipAgilityBonus = enchantTemplate.getAgility() * (1.0 + enchantTemplate.getQualityMultiplier());
		double equipWisdomBonus = enchantTemplate.getWisdom() * (1.0 + enchantTemplate.getQualityMultiplier());

		// The lock button offers the opposite of the stored state: 锁定 for an item that is 未锁定, 解锁
		// for any other value.
		if (lockStatus.equals("未锁定")) {
			lockButton.setText("锁定");
		} else {
			lockButton.setText("解锁");
		}

		String itemEnhanceHint = "";
		String wornEnhanceHint = "";
		// Item rating uses 0.2 for the general stats, and 0.5 for the elements, anti-magic, the
		// four attributes and the column 34 value. The sale price is half of it. Example: physical
		// attack 200 and agility 30 rate 40 + 15 = 55, a sale price of 27.5 shown through
		// NumberParser.toInt.
		double equipRating = equipLife * 0.2 + equipMagic * 0.2 + equipPhysAtk * 0.2 + equipMagicAtk * 0.2 + equipPhysDef * 0.2 + equipMagicDef * 0.2 + equipPhysElem * 0.5 + equipMagicElem * 0.5 + equipAntiMagic * 0.5 + equipFireElem * 0.5 + equipDarkElem * 0.5 + equipCritDamage * 0.2 + equipCritResist * 0.2 + equipLifeSteal * 0.2 + equipHit * 0.2 + equipDodge * 0.2 + equipStrength * 0.5 + equipPhysique * 0.5 + equipAgility * 0.5 + equipWisdom * 0.5 + equipEnhanceAttr1 * 0.5;
		sellPrice = equipRating / 2.0;

		String itemText = "[未穿戴]<br />等级：" + equipLevel + "   (" + equipStarLevel + ")";
		itemText += "<br />品质：" + equipQuality;
		itemText += "<br />类型：" + equipPart;
		itemText += "<br />附魔：" + equipEnchant;
		itemText += "<br />状态：" + lockStatus;
		itemText += "<br />装备评估：" + NumberParser.toInt(equipRating) + "<br />售价：" + NumberParser.toInt(sellPrice);
		// The hint is built only when the second enhancement value is non-zero, and it shows the
		// first value. It is appended to the life steal, hit and dodge lines and once more at the
		// end.
		if (equipEnhanceAttr2 != 0) { itemEnhanceHint = "【强化加持】＋" + equipEnhanceAttr1; }

		// Stored stats print only when non-zero, so an item with no hit leaves that line out.
		if (equipLife != 0) { itemText += "<br />生命＋" + equipLife; }
		if (equipMagic != 0) { itemText += "<br />魔力＋" + equipMagic; }
		if (equipPhysAtk != 0) { itemText += "<br />物理攻击＋" + equipPhysAtk; }
		if (equipMagicAtk != 0) { itemText += "<br />魔法攻击＋" + equipMagicAtk; }
		if (equipPhysDef != 0) { itemText += "<br />物理防御＋" + equipPhysDef; }
		if (equipMagicDef != 0) { itemText += "<br />魔法防御＋" + equipMagicDef; }
		if (equipPhysElem != 0) { itemText += "<br />物理元素＋" + equipPhysElem; }
		if (equipMagicElem != 0) { itemText += "<br />魔法元素＋" + equipMagicElem; }
		if (equipAntiMagic != 0) { itemText += "<br />抗魔值＋" + equipAntiMagic; }
		if (equipFireElem != 0) { itemText += "<br />火元素＋" + equipFireElem; }
		if (equipDarkElem != 0) { itemText += "<br />暗元素＋" + equipDarkElem; }

		if (equipCritDamage != 0) { itemText += "<br />暴击伤害＋" + equipCritDamage; }
		if (equipCritResist != 0) { itemText += "<br />暴击抵抗＋" + equipCritResist; }
		if (equipCritRate != 0) { itemText += "<br />暴击率＋" + equipCritRate; }
		if (equipLifeSteal != 0) { itemText += "<br />吸血＋" + equipLifeSteal + itemEnhanceHint; }
		if (equipHit != 0) { itemText += "<br />命中＋" + equipHit + itemEnhanceHint; }
		if (equipDodge != 0) { itemText += "<br />闪避＋" + equipDodge + itemEnhanceHint; }
		if (equipStrength != 0) { itemText += "<br />力量＋" + equipStrength; }
		if (equipPhysique != 0) { itemText += "<br />体质＋" + equipPhysique; }
		if (equipAgility != 0) { itemText += "<br />敏捷＋" + equipAgility; }
		if (equipWisdom != 0) { itemText += "<br />智力＋" + equipWisdom; }
		// Enchant lines print only when the scaled bonus is non-zero, each shown through
		// NumberParser.toInt.
		if (equipLifeBonus != 0.0) { itemText += "<br />【附魔】生命＋" + NumberParser.toInt(equipLifeBonus); }
		if (equipMagicBonus != 0.0) { itemText += "<br />【附魔】魔力＋" + NumberParser.toInt(equipMagicBonus); }
		if (equipPhysAtkBonus != 0.0) { itemText += "<br />【附魔】物理攻击＋" + NumberParser.toInt(equipPhysAtkBonus); }
		if (equipMagicAtkBonus != 0.0) { itemText += "<br />【附魔】魔法攻击＋" + NumberParser.toInt(equipMagicAtkBonus); }
		if (equipPhysDefBonus != 0.0) { itemText += "<br />【附魔】物理防御＋" + NumberParser.toInt(equipPhysDefBonus); }
		if (equipMagicDefBonus != 0.0) { itemText += "<br />【附魔】魔法防御＋" + NumberParser.toInt(equipMagicDefBonus); }
		if (equipPhysElemBonus != 0.0) { itemText += "<br />【附魔】物理元素＋" + NumberParser.toInt(equipPhysElemBonus); }
		if (equipMagicElemBonus != 0.0) { itemText += "<br />【附魔】魔法元素＋" + NumberParser.toInt(equipMagicElemBonus); }
		if (equipAntiMagicBonus != 0.0) { itemText += "<br />【附魔】抗魔值＋" + NumberParser.toInt(equipAntiMagicBonus); }
		if (equipFireElemBonus != 0.0) { itemText += "<br />【附魔】火元素＋" + NumberParser.toInt(equipFireElemBonus); }
		if (equipDarkElemBonus != 0.0) { itemText += "<br />【附魔】暗元素＋" + NumberParser.toInt(equipDarkElemBonus); }
		if (equipCritDamageBonus != 0.0) { itemText += "<br />【附魔】暴击伤害＋" + NumberParser.toInt(equipCritDamageBonus); }
		if (equipCritResistBonus != 0.0) { itemText += "<br />【附魔】暴击抵抗＋" + NumberParser.toInt(equipCritResistBonus); }
		if (equipLifeStealBonus != 0.0) { itemText += "<br />【附魔】吸血＋" + NumberParser.toInt(equipLifeStealBonus); }
		if (equipHitBonus != 0.0) { itemText += "<br />【附魔】命中＋" + NumberParser.toInt(equipHitBonus); }
		if (equipDodgeBonus != 0.0) { itemText += "<br />【附魔】闪避＋" + NumberParser.toInt(equipDodgeBonus); }
		if (equipStrengthBonus != 0.0) { itemText += "<br />【附魔】力量＋" + NumberParser.toInt(equipStrengthBonus); }
		if (equipPhysiqueBonus != 0.0) { itemText += "<br />【附魔】体质＋" + NumberParser.toInt(equipPhysiqueBonus); }
		if (equipAgilityBonus != 0.0) { itemText += "<br />【附魔】敏捷＋" + NumberParser.toInt(equipAgilityBonus); }
		if (equipWisdomBonus != 0.0) { itemText += "<br />【附魔】智力＋" + NumberParser.toInt(equipWisdomBonus); }

		// This line is added even when the hint is empty, which leaves a trailing blank line.
		itemText += "<br />" + itemEnhanceHint;

		// Loads the worn row for the same slot from 角色装备 and reads its first result. The name
		// check below treats 无 as an empty slot, so the table is expected to hold a row for the
		// slot even when nothing is worn.
		String wornRows = DatabaseHelper.query("SELECT * FROM " + "角色装备" + " WHERE " + "部位" + "='" + selectedPart + "'" + ";", "-", "/");
		String[] wornEntries = StringUtils.split(wornRows, "/");
		String[] wornFields = StringUtils.split(wornEntries[0], "-");
		String wornName = wornFields[1];
		int wornLevel = NumberParser.toInt(wornFields[2]);
		String wornStarLevel = wornFields[3];
		String wornQuality = wornFields[4];
		String wornSetName = wornFields[5];
		String wornEnchant = wornFields[6];
		String wornPart = wornFields[7];
		int wornEnhance = NumberParser.toInt(wornFields[8]);
		int wornPrice = NumberParser.toInt(wornFields[27]);

		int wornLife = NumberParser.toInt(wornFields[9]);
		int wornMagic = NumberParser.toInt(wornFields[10]);
		int wornPhysAtk = NumberParser.toInt(wornFields[11]);
		int wornMagicAtk = NumberParser.toInt(wornFields[12]);
		int wornPhysDef = NumberParser.toInt(wornFields[13]);
		int wornMagicDef = NumberParser.toInt(wornFields[14]);
		int wornPhysElem = NumberParser.toInt(wornFields[15]);
		int wornMagicElem = NumberParser.toInt(wornFields[16]);
		int wornAntiMagic = NumberParser.toInt(wornFields[17]);
		int wornFireElem = NumberParser.toInt(wornFields[18]);
		int wornDarkElem = NumberParser.toInt(wornFields[19]);
		int wornCritDamage = NumberParser.toInt(wornFields[20]);
		int wornCritResist = NumberParser.toInt(wornFields[21]);
		int wornCritRate = NumberParser.toInt(wornFields[22]);
		int wornLifeSteal = NumberParser.toInt(wornFields[23]);
		int wornHit = NumberParser.toInt(wornFields[24]);
		int wornDodge = NumberParser.toInt(wornFields[25]);
		String wornLockStatus = wornFields[26];
		int wornIntro = NumberParser.toInt(wornFields[28]);
		int wornStrength = NumberParser.toInt(wornFields[29]);
		int wornPhysique = NumberParser.toInt(wornFields[30]);
		int wornAgility = NumberParser.toInt(wornFields[31]);
		int wornWisdom = NumberParser.toInt(wornFields[32]);
		String wornType = wornFields[33];
		int wornEnhanceAttr1 = NumberParser.toInt(wornFields[34]);
		int wornEnhanceAttr2 = NumberParser.toInt(wornFields[35]);
		int wornScore = NumberParser.toInt(wornFields[36]);

		// When the name is 无, the worn column is hidden and neither sellPriceEquipped nor the worn
		// labels change; the equip action still receives the whole worn row.
		if (wornFields[1].equals("无")) {
			wornPanel.setVisible(false);
		} else {
			wornPanel.setVisible(true);
			// The worn item's own rating, the same sum as its 装备评估 line below.
			double wornRating = wornLife * 0.2 + wornMagic * 0.2 + wornPhysAtk * 0.2 + wornMagicAtk * 0.2 + wornPhysDef * 0.2 + wornMagicDef * 0.2 + wornPhysElem * 0.5 + wornMagicElem * 0.5 + wornAntiMagic * 0.5 + wornFireElem * 0.5 + wornDarkElem * 0.5 + wornCritDamage * 0.2 + wornCritResist * 0.2 + wornLifeSteal * 0.2 + wornHit * 0.2 + wornDodge * 0.2 + wornStrength * 0.5 + wornPhysique * 0.5 + wornAgility * 0.5 + wornWisdom * 0.5 + wornEnhanceAttr1 * 0.5;
			sellPriceEquipped = wornRating / 2.0;
			String wornText = "[已穿戴]<br />等级：" + wornLevel + "   (" + wornStarLevel + ")";
			wornText += "<br />品质：" + wornQuality;
			wornText += "<br />类型：" + wornPart;
			wornText += "<br />附魔：" + wornEnchant;
			wornText += "<br />状态：" + wornLockStatus;
			wornText += "<br />装备评估：" + NumberParser.toInt(wornLife * 0.2 + wornMagic * 0.2 + wornPhysAtk * 0.2 + wornMagicAtk * 0.2 + wornPhysDef * 0.2 + wornMagicDef * 0.2 + wornPhysElem * 0.5 + wornMagicElem * 0.5 + wornAntiMagic * 0.5 + wornFireElem * 0.5 + wornDarkElem * 0.5 + wornCritDamage * 0.2 + wornCritResist * 0.2 + wornLifeSteal * 0.2 + wornHit * 0.2 + wornDodge * 0.2 + wornStrength * 0.5 + wornPhysique * 0.5 + wornAgility * 0.5 + wornWisdom * 0.5 + wornEnhanceAttr1 * 0.5)
					+ "<br />售价：" + NumberParser.toInt(sellPriceEquipped);

			// The worn side builds its own hint, appends it only at the end rather than after the
			// life steal, hit and dodge lines, and lists no enchant lines.
			if (wornEnhanceAttr2 != 0) { wornEnhanceHint = "【强化加持】＋" + wornEnhanceAttr1; }
			if (wornLife != 0) { wornText += "<br />生命＋" + wornLife; }
			if (wornMagic != 0) { wornText += "<br />魔力＋" + wornMagic; }
			if (wornPhysAtk != 0) { wornText += "<br />物理攻击＋" + wornPhysAtk; }
			if (wornMagicAtk != 0) { wornText += "<br />魔法攻击＋" + wornMagicAtk; }
			if (wornPhysDef != 0) { wornText += "<br />物理防御＋" + wornPhysDef; }
			if (wornMagicDef != 0) { wornText += "<br />魔法防御＋" + wornMagicDef; }
			if (wornPhysElem != 0) { wornText += "<br />物理元素＋" + wornPhysElem; }
			if (wornMagicElem != 0) { wornText += "<br />魔法元素＋" + wornMagicElem; }
			if (wornAntiMagic != 0) { wornText += "<br />抗魔值＋" + wornAntiMagic; }
			if (wornFireElem != 0) { wornText += "<br />火元素＋" + wornFireElem; }
			if (wornDarkElem != 0) { wornText += "<br />暗元素＋" + wornDarkElem; }

			if (wornCritDamage != 0) { wornText += "<br />暴击伤害＋" + wornCritDamage; }
			if (wornCritResist != 0) { wornText += "<br />暴击抵抗＋" + wornCritResist; }
			if (wornCritRate != 0) { wornText += "<br />暴击率＋" + wornCritRate; }
			if (wornLifeSteal != 0) { wornText += "<br />吸血＋" + wornLifeSteal; }
			if (wornHit != 0) { wornText += "<br />命中＋" + wornHit; }
			if (wornDodge != 0) { wornText += "<br />闪避＋" + wornDodge; }
			if (wornStrength != 0) { wornText += "<br />力量＋" + wornStrength; }
			if (wornPhysique != 0) { wornText += "<br />体质＋" + wornPhysique; }
			if (wornAgility != 0) { wornText += "<br />敏捷＋" + wornAgility; }
			if (wornWisdom != 0) { wornText += "<br />智力＋" + wornWisdom; }

			wornText += "<br />" + wornEnhanceHint;

			wornNameLabel.setHtml(wornName + "＋" + wornEnhance);
			wornStatsLabel.setHtml(wornText);
		}

		// Names show with their enhancement level. Example: item A at enhancement 5 shows A＋5.
		itemNameLabel.setHtml(itemName + "＋" + equipEnhance);
		itemStatsLabel.setHtml(itemText);

		detailPopup.setBackgroundColor("#FF0E0E0E");
		detailPopup.setContent(pageRoot);
		detailPopup.show(Gravity.CENTER);

		// The equip action receives the selected item's values together with the whole worn row,
		// wornFields, and the worn item's parsed values.
		equipButton.setOnClickListener(new EquipmentSaveAction(
				this, wornFields, itemName, equipLevel, equipStarLevel, equipQuality, equipSetName,
				equipEnchant, equipEnhance,
				equipLife, equipMagic, equipPhysAtk, equipMagicAtk,
				equipPhysDef, equipMagicDef, equipPhysElem, equipMagicElem,
				equipAntiMagic, equipFireElem, equipDarkElem, equipCritDamage,
				equipCritResist, equipCritRate, equipLifeSteal, equipHit,
				equipDodge, lockStatus, equipPrice, equipIntro,
				equipStrength, equipPhysique, equipAgility,
				equipWisdom, equipType, equipEnhanceAttr1, equipEnhanceAttr2,
				equipScore, wornName, wornLevel, wornStarLevel,
				wornQuality, wornSetName, wornEnchant, wornPart,
				wornEnhance, wornLife, wornMagic, wornPhysAtk,
				wornMagicAtk, wornPhysDef, wornMagicDef, wornPhysElem,
				wornMagicElem, wornAntiMagic, wornFireElem, wornDarkElem,
				wornCritDamage, wornCritResist, wornCritRate, wornLifeSteal,
				wornHit, wornDodge, wornLockStatus, wornPrice,
				wornIntro, wornStrength, wornPhysique, wornAgility,
				wornWisdom, wornType, wornEnhanceAttr1, wornEnhanceAttr2,
				wornScore));
		// The enhance and enchant actions receive only the slot name. The lock and sell actions
		// receive the lock status read above, so they act on the state this popup shows.
		enhanceItemButton.setOnClickListener(new EnterQianghAction(this, equipPart));
		enchantItemButton.setOnClickListener(new OpenFumActivity(this, equipPart));
		lockButton.setOnClickListener(new LockToggle(this, lockStatus));
		sellItemButton.setOnClickListener(new SellItem(this, lockStatus));
	}

	public void bindWeaponFilter() {
		weaponButton.setOnClickListener(new SelectWeaponType(this));
	}

	public void bindArmorFilter() {
		armorButton.setOnClickListener(new SelectArmorType(this));
	}

	public void bindLegFilter() {
		legButton.setOnClickListener(new SelectLegBindType(this));
	}

	public void bindHandFilter() {
		handButton.setOnClickListener(new SelectGloveType(this));
	}

	public void bindNecklaceFilter() {
		necklaceButton.setOnClickListener(new SelectNecklaceType(this));
	}

	public void bindRingFilter() {
		ringButton.setOnClickListener(new SelectRingType(this));
	}

	public void bindOffhandFilter() {
		offhandButton.setOnClickListener(new SelectOffhandType(this));
	}

	/**
	 * Each of these ten methods attaches the click handler for one slot label: weapon, top, leg,
	 * hand, left ring, right ring, left necklace, right necklace, left off-hand, right off-hand.
	 */
	public void bindWeaponSlotLabel() {
		// Each slot handler is built with this activity.
		weaponSlot.setOnClickListener(new SwitchToWeapon(this));
	}

	public void bindTopSlotLabel() {
		topSlot.setOnClickListener(new SwitchToShirt(this));
	}

	public void bindLegSlotLabel() {
		legSlot.setOnClickListener(new SwitchToLegBind(this));
	}

	public void bindHandSlotLabel() {
		handSlot.setOnClickListener(new SwitchToGlove(this));
	}

	public void bindRingLeftSlotLabel() {
		ringLeftSlot.setOnClickListener(new SwitchToRing(this));
	}

	public void bindRingRightSlotLabel() {
		ringRightSlot.setOnClickListener(new RingRightSlotClick(this));
	}

	public void bindNecklaceLeftSlotLabel() {
		necklaceLeftSlot.setOnClickListener(new NecklaceLeftSlotClick(this));
	}

	public void bindNecklaceRightSlotLabel() {
		necklaceRightSlot.setOnClickListener(new NecklaceRightSlotClick(this));
	}

	public void bindOffhandLeftSlotLabel() {
		offhandLeftSlot.setOnClickListener(new OffhandLeftSlotClick(this));
	}

	public void bindOffhandRightSlotLabel() {
		offhandRightSlot.setOnClickListener(new OffhandRightSlotClick(this));
	}

	// 刷新全部槽位
	public void loadAllSlots() {

		// Each call reads one slot row and rewrites only its own label, so the order here does not
		// matter.
		loadWeaponSlot();
		loadTopSlot();
		loadLegSlot();
		loadHandSlot();
		loadRingLeftSlot();
		loadRingRightSlot();
		loadNecklaceLeftSlot();
		loadNecklaceRightSlot();
		loadOffhandLeftSlot();
		loadOffhandRightSlot();
	}

	// 刷新武器槽
	public void loadWeaponSlot() {

		// 拆分数据

		String weaponData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "武器" + "';", "-", "");
		String[] weaponFields = StringUtils.split(weaponData, "-");

		// 按品质着色
		String weaponDisplay = weaponFields[3].equals("无") ? "未装备" : "";
		String weaponColor1 = weaponFields[3].equals("白色") ? "<font color=#ffffff>"
				+ weaponFields[1] + "＋" + weaponFields[5] + "</font>" : weaponDisplay;
		String weaponColor2 = weaponFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ weaponFields[1] + "＋" + weaponFields[5] + "</font>" : weaponColor1;
		String weaponColor3 = weaponFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ weaponFields[1] + "＋" + weaponFields[5] + "</font>" : weaponColor2;
		String weaponColor4 = weaponFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ weaponFields[1] + "＋" + weaponFields[5] + "</font>" : weaponColor3;
		String weaponColor5 = weaponFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ weaponFields[1] + "＋" + weaponFields[5] + "</font>" : weaponColor4;
		String weaponColor6 = weaponFields[3].equals("红色") ? "<font color=Red>"
				+ weaponFields[1] + "＋" + weaponFields[5] + "</font>" : weaponColor5;
		weaponSlot.setHtml(weaponColor6);
	}
	// 刷新上衣槽
	public void loadTopSlot() {

		// 拆分数据

		String topData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "上衣" + "';", "-", "");
		String[] topFields = StringUtils.split(topData, "-");

		// 按品质着色
		String topDisplay = topFields[3].equals("无") ? "未装备" : "";
		String topColor1 = topFields[3].equals("白色") ? "<font color=#ffffff>"
				+ topFields[1] + "＋" + topFields[5] + "</font>" : topDisplay;
		String topColor2 = topFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ topFields[1] + "＋" + topFields[5] + "</font>" : topColor1;
		String topColor3 = topFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ topFields[1] + "＋" + topFields[5] + "</font>" : topColor2;
		String topColor4 = topFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ topFields[1] + "＋" + topFields[5] + "</font>" : topColor3;
		String topColor5 = topFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ topFields[1] + "＋" + topFields[5] + "</font>" : topColor4;
		String topColor6 = topFields[3].equals("红色") ? "<font color=Red>"
				+ topFields[1] + "＋" + topFields[5] + "</font>" : topColor5;
		topSlot.setHtml(topColor6);
	}
	// 刷新绑腿槽
	public void loadLegSlot() {

		// 拆分数据

		String legData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "绑腿" + "';", "-", "");
		String[] legFields = StringUtils.split(legData, "-");

		// 按品质着色
		String legDisplay = legFields[3].equals("无") ? "未装备" : "";
		String legColor1 = legFields[3].equals("白色") ? "<font color=#ffffff>"
				+ legFields[1] + "＋" + legFields[5] + "</font>" : legDisplay;
		String legColor2 = legFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ legFields[1] + "＋" + legFields[5] + "</font>" : legColor1;
		String legColor3 = legFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ legFields[1] + "＋" + legFields[5] + "</font>" : legColor2;
		String legColor4 = legFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ legFields[1] + "＋" + legFields[5] + "</font>" : legColor3;
		String legColor5 = legFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ legFields[1] + "＋" + legFields[5] + "</font>" : legColor4;
		String legColor6 = legFields[3].equals("红色") ? "<font color=Red>"
				+ legFields[1] + "＋" + legFields[5] + "</font>" : legColor5;
		legSlot.setHtml(legColor6);
	}
	// 刷新护手槽
	public void loadHandSlot() {

		// 拆分数据

		String handData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "护手" + "';", "-", "");
		String[] handFields = StringUtils.split(handData, "-");

		// 按品质着色
		String handDisplay = handFields[3].equals("无") ? "未装备" : "";
		String handColor1 = handFields[3].equals("白色") ? "<font color=#ffffff>"
				+ handFields[1] + "＋" + handFields[5] + "</font>" : handDisplay;
		String handColor2 = handFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ handFields[1] + "＋" + handFields[5] + "</font>" : handColor1;
		String handColor3 = handFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ handFields[1] + "＋" + handFields[5] + "</font>" : handColor2;
		String handColor4 = handFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ handFields[1] + "＋" + handFields[5] + "</font>" : handColor3;
		String handColor5 = handFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ handFields[1] + "＋" + handFields[5] + "</font>" : handColor4;
		String handColor6 = handFields[3].equals("红色") ? "<font color=Red>"
				+ handFields[1] + "＋" + handFields[5] + "</font>" : handColor5;
		handSlot.setHtml(handColor6);
	}

	// 刷新戒指左槽
	public void loadRingLeftSlot() {

		// 拆分数据

		String ringData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "戒指（左）" + "';", "-", "");
		String[] ringFields = StringUtils.split(ringData, "-");

		// 按品质着色
		String ringDisplay = ringFields[3].equals("无") ? "未装备" : "";
		String ringColor1 = ringFields[3].equals("白色") ? "<font color=#ffffff>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringDisplay;
		String ringColor2 = ringFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor1;
		String ringColor3 = ringFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor2;
		String ringColor4 = ringFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor3;
		String ringColor5 = ringFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor4;
		String ringColor6 = ringFields[3].equals("红色") ? "<font color=Red>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor5;
		ringLeftSlot.setHtml(ringColor6);
	}

	// 刷新戒指右槽
	public void loadRingRightSlot() {

		// 拆分数据

		String ringData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "戒指（右）" + "';", "-", "");
		String[] ringFields = StringUtils.split(ringData, "-");

		// 按品质着色
		String ringDisplay = ringFields[3].equals("无") ? "未装备" : "";
		String ringColor1 = ringFields[3].equals("白色") ? "<font color=#ffffff>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringDisplay;
		String ringColor2 = ringFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor1;
		String ringColor3 = ringFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor2;
		String ringColor4 = ringFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor3;
		String ringColor5 = ringFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor4;
		String ringColor6 = ringFields[3].equals("红色") ? "<font color=Red>"
				+ ringFields[1] + "＋" + ringFields[5] + "</font>" : ringColor5;
		ringRightSlot.setHtml(ringColor6);
	}

	// 刷新项链左槽
	public void loadNecklaceLeftSlot() {

		// 拆分数据

		String necklaceData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "项链（左）" + "';", "-", "");
		String[] necklaceFields = StringUtils.split(necklaceData, "-");

		// 按品质着色
		String necklaceDisplay = necklaceFields[3].equals("无") ? "未装备" : "";
		String necklaceColor1 = necklaceFields[3].equals("白色") ? "<font color=#ffffff>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceDisplay;
		String necklaceColor2 = necklaceFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor1;
		String necklaceColor3 = necklaceFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor2;
		String necklaceColor4 = necklaceFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor3;
		String necklaceColor5 = necklaceFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor4;
		String necklaceColor6 = necklaceFields[3].equals("红色") ? "<font color=Red>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor5;
		necklaceLeftSlot.setHtml(necklaceColor6);
	}

	// 刷新项链右槽
	public void loadNecklaceRightSlot() {

		// 拆分数据

		String necklaceData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "项链（右）" + "';", "-", "");
		String[] necklaceFields = StringUtils.split(necklaceData, "-");

		// 按品质着色
		String necklaceDisplay = necklaceFields[3].equals("无") ? "未装备" : "";
		String necklaceColor1 = necklaceFields[3].equals("白色") ? "<font color=#ffffff>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceDisplay;
		String necklaceColor2 = necklaceFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor1;
		String necklaceColor3 = necklaceFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor2;
		String necklaceColor4 = necklaceFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor3;
		String necklaceColor5 = necklaceFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor4;
		String necklaceColor6 = necklaceFields[3].equals("红色") ? "<font color=Red>"
				+ necklaceFields[1] + "＋" + necklaceFields[5] + "</font>" : necklaceColor5;
		necklaceRightSlot.setHtml(necklaceColor6);
	}
	// 刷新副手左槽
	public void loadOffhandLeftSlot() {

		// 拆分数据

		String offhandData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "副手（左）" + "';", "-", "");
		String[] offhandFields = StringUtils.split(offhandData, "-");

		// 按品质着色
		String offhandDisplay = offhandFields[3].equals("无") ? "未装备" : "";
		String offhandColor1 = offhandFields[3].equals("白色") ? "<font color=#ffffff>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandDisplay;
		String offhandColor2 = offhandFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor1;
		String offhandColor3 = offhandFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor2;
		String offhandColor4 = offhandFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor3;
		String offhandColor5 = offhandFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor4;
		String offhandColor6 = offhandFields[3].equals("红色") ? "<font color=Red>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor5;
		offhandLeftSlot.setHtml(offhandColor6);
	}

	// 刷新副手右槽
	public void loadOffhandRightSlot() {

		// 拆分数据

		String offhandData = DatabaseHelper.query("SELECT " + "id,名称,等级,品质,部位,强化" + " FROM " + "角色装备" + " WHERE " + "部位" + "='" + "副手（右）" + "';", "-", "");
		String[] offhandFields = StringUtils.split(offhandData, "-");

		// 按品质着色
		String offhandDisplay = offhandFields[3].equals("无") ? "未装备" : "";
		String offhandColor1 = offhandFields[3].equals("白色") ? "<font color=#ffffff>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandDisplay;
		String offhandColor2 = offhandFields[3].equals("绿色") ? "<font color=#4CAF50>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor1;
		String offhandColor3 = offhandFields[3].equals("蓝色") ? "<font color=#29B6F6>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor2;
		String offhandColor4 = offhandFields[3].equals("紫色") ? "<font color=#9C27B0>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor3;
		String offhandColor5 = offhandFields[3].equals("橙色") ? "<font color=#F57F17>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor4;
		String offhandColor6 = offhandFields[3].equals("红色") ? "<font color=Red>"
				+ offhandFields[1] + "＋" + offhandFields[5] + "</font>" : offhandColor5;
		offhandRightSlot.setHtml(offhandColor6);
	}

	// 显示已穿戴装备详情（卸下）
	public void refreshPreview() {
		detailPopup.init();
		ComponentContainer pageRoot = createEquipPage();
		LabelView itemNameLabel = (LabelView) pageRoot
				.getComponent("文本框6");
		LabelView wornNameLabel = (LabelView) pageRoot
				.getComponent("文本框7");
		LabelView itemStatsLabel = (LabelView) pageRoot
				.getComponent("文本框4");
		LabelView wornStatsLabel = (LabelView) pageRoot
				.getComponent("文本框5");
		LabelView enhanceItemButton = (LabelView) pageRoot
				.getComponent("文本框10");
		LabelView enchantItemButton = (LabelView) pageRoot
				.getComponent("文本框11");
		LabelView equipButton = (LabelView) pageRoot
				.getComponent("文本框1");
		LabelView lockButton = (LabelView) pageRoot
				.getComponent("文本框2");
		LabelView sellItemButton = (LabelView) pageRoot
				.getComponent("文本框3");
		((LinearLayoutComponent) pageRoot.getComponent("线性布局3")).setVisible(false);
		// The worn column and the lock, sell, enhance and enchant buttons are hidden, leaving the
		// relabelled 卸下 button as the only action.
		lockButton.setVisible(false);
		sellItemButton.setVisible(false);
		equipButton.setText("卸下");
		enhanceItemButton.setVisible(false);
		enchantItemButton.setVisible(false);
		// Reads the worn row for selectedPart only; selectedEquipCode plays no part on this page.
		String wornRows = DatabaseHelper.query("SELECT * FROM " + "角色装备" + " WHERE " + "部位" + "='" + selectedPart + "'" + ";", "-", "/");
		String[] equipFields = StringUtils.split(StringUtils.split(wornRows, "/")[0], "-");

		String itemName = equipFields[1];
		int equipLevel = NumberParser.toInt(equipFields[2]);
		String equipStarLevel = equipFields[3];
		String equipQuality = equipFields[4];
		String equipSetName = equipFields[5];
		String equipEnchant = equipFields[6];
		String equipPart = equipFields[7];
		int equipEnhance = NumberParser.toInt(equipFields[8]);
		int equipPrice = NumberParser.toInt(equipFields[27]);

		int equipLife = NumberParser.toInt(equipFields[9]);
		int equipMagic = NumberParser.toInt(equipFields[10]);
		int equipPhysAtk = NumberParser.toInt(equipFields[11]);
		int equipMagicAtk = NumberParser.toInt(equipFields[12]);
		int equipPhysDef = NumberParser.toInt(equipFields[13]);
		int equipMagicDef = NumberParser.toInt(equipFields[14]);
		int equipPhysElem = NumberParser.toInt(equipFields[15]);
		int equipMagicElem = NumberParser.toInt(equipFields[16]);
		int equipAntiMagic = NumberParser.toInt(equipFields[17]);
		int equipFireElem = NumberParser.toInt(equipFields[18]);
		int equipDarkElem = NumberParser.toInt(equipFields[19]);
		int equipCritDamage = NumberParser.toInt(equipFields[20]);
		int equipCritResist = NumberParser.toInt(equipFields[21]);
		int equipCritRate = NumberParser.toInt(equipFields[22]);
		int equipLifeSteal = NumberParser.toInt(equipFields[23]);
		int equipHit = NumberParser.toInt(equipFields[24]);
		int equipDodge = NumberParser.toInt(equipFields[25]);
		String lockStatus = equipFields[26];
		int equipIntro = NumberParser.toInt(equipFields[28]);
		int equipStrength = NumberParser.toInt(equipFields[29]);
		int equipPhysique = NumberParser.toInt(equipFields[30]);
		int equipAgility = NumberParser.toInt(equipFields[31]);
		int equipWisdom = NumberParser.toInt(equipFields[32]);
		String equipType = equipFields[33];
		int equipEnhanceAttr1 = NumberParser.toInt(equipFields[34]);
		int equipEnhanceAttr2 = NumberParser.toInt(equipFields[35]);
		int equipScore = NumberParser.toInt(equipFields[36]);

		// The lock text is still set from the row, even though the button stays hidden here.
		if (lockStatus.equals("未锁定")) {
			lockButton.setText("锁定");
		} else {
			lockButton.setText("解锁");
		}

		// This rating leaves out the enhancement term that refreshEquipDetail adds, so the same
		// item rates lower here by half its first enhancement value. Example: physical attack 200
		// and first enhancement 20 rate 40 here and 50 on the detail page.
		double equipRating = equipLife * 0.2 + equipMagic * 0.2 + equipPhysAtk * 0.2 + equipMagicAtk * 0.2 + equipPhysDef * 0.2 + equipMagicDef * 0.2 + equipPhysElem * 0.5 + equipMagicElem * 0.5 + equipAntiMagic * 0.5 + equipFireElem * 0.5 + equipDarkElem * 0.5 + equipCritDamage * 0.2 + equipCritResist * 0.2 + equipLifeSteal * 0.2 + equipHit * 0.2 + equipDodge * 0.2 + equipStrength * 0.5 + equipPhysique * 0.5 + equipAgility * 0.5 + equipWisdom * 0.5;
		sellPrice = equipRating / 2.0;

		// Unlike the detail page, this text has no [未穿戴] tag and no enchant line.
		String itemText = "等级：" + equipLevel + "   (" + equipStarLevel + ")";
		itemText += "<br />品质：" + equipQuality;
		itemText += "<br />类型：" + equipPart;
		itemText += "<br />状态：" + lockStatus;
		itemText += "<br />装备评估：" + NumberParser.toInt(equipRating) + "<br />售价：" + NumberParser.toInt(sellPrice);

		if (equipLife != 0) { itemText += "<br />生命＋" + equipLife; }
		if (equipMagic != 0) { itemText += "<br />魔力＋" + equipMagic; }
		if (equipPhysAtk != 0) { itemText += "<br />物理攻击＋" + equipPhysAtk; }
		if (equipMagicAtk != 0) { itemText += "<br />魔法攻击＋" + equipMagicAtk; }
		if (equipPhysDef != 0) { itemText += "<br />物理防御＋" + equipPhysDef; }
		if (equipMagicDef != 0) { itemText += "<br />魔法防御＋" + equipMagicDef; }
		if (equipPhysElem != 0) { itemText += "<br />物理元素＋" + equipPhysElem; }
		if (equipMagicElem != 0) { itemText += "<br />魔法元素＋" + equipMagicElem; }
		if (equipAntiMagic != 0) { itemText += "<br />抗魔值＋" + equipAntiMagic; }
		if (equipFireElem != 0) { itemText += "<br />火元素＋" + equipFireElem; }
		if (equipDarkElem != 0) { itemText += "<br />暗元素＋" + equipDarkElem; }

		if (equipCritDamage != 0) { itemText += "<br />暴击伤害＋" + equipCritDamage; }
		if (equipCritResist != 0) { itemText += "<br />暴击抵抗＋" + equipCritResist; }
		if (equipCritRate != 0) { itemText += "<br />暴击率＋" + equipCritRate; }
		if (equipLifeSteal != 0) { itemText += "<br />吸血＋" + equipLifeSteal; }
		if (equipHit != 0) { itemText += "<br />命中＋" + equipHit; }
		if (equipDodge != 0) { itemText += "<br />闪避＋" + equipDodge; }
		if (equipStrength != 0) { itemText += "<br />力量＋" + equipStrength; }
		if (equipPhysique != 0) { itemText += "<br />体质＋" + equipPhysique; }
		if (equipAgility != 0) { itemText += "<br />敏捷＋" + equipAgility; }
		if (equipWisdom != 0) { itemText += "<br />智力＋" + equipWisdom; }

		// The set header shows only when this item's set equals setBonusName from the last
		// recalculateStats, with the piece count shown out of 10.
		if (equipSetName.equals(setBonusName)) {
			itemText += "<br />【套装】" + equipSetName + "(" + setPieceCount + "/10)";
			itemText += "<br />" + setEffectText;
		}

		// These lines depend only on the fields recalculateStats left, not on this item's set, so
		// they print for any worn slot while a tier is active. recalculateStats must have run for
		// them to be current.
		if (setBonusLife != 0.0) { itemText += "<br />【套装】生命＋" + NumberParser.toInt(setBonusLife); }
		if (setBonusMagic != 0.0) { itemText += "<br />【套装】魔力＋" + NumberParser.toInt(setBonusMagic); }
		if (setBonusPhysAtk != 0.0) { itemText += "<br />【套装】物理攻击＋" + NumberParser.toInt(setBonusPhysAtk); }
		if (setBonusMagicAtk != 0.0) { itemText += "<br />【套装】魔法攻击＋" + NumberParser.toInt(setBonusMagicAtk); }
		if (setBonusPhysDef != 0.0) { itemText += "<br />【套装】物理防御＋" + NumberParser.toInt(setBonusPhysDef); }
		if (setBonusMagicDef != 0.0) { itemText += "<br />【套装】魔法防御＋" + NumberParser.toInt(setBonusMagicDef); }
		if (setBonusPhysElem != 0.0) { itemText += "<br />【套装】物理元素＋" + NumberParser.toInt(setBonusPhysElem); }
		if (setBonusMagicElem != 0.0) { itemText += "<br />【套装】魔法元素＋" + NumberParser.toInt(setBonusMagicElem); }
		if (setBonusAntiMagic != 0.0) { itemText += "<br />【套装】抗魔值＋" + NumberParser.toInt(setBonusAntiMagic); }
		if (setBonusFireElem != 0.0) { itemText += "<br />【套装】火元素＋" + NumberParser.toInt(setBonusFireElem); }
		if (setBonusDarkElem != 0.0) { itemText += "<br />【套装】暗元素＋" + NumberParser.toInt(setBonusDarkElem); }
		if (setBonusCritDamage != 0.0) { itemText += "<br />【套装】暴击伤害＋" + NumberParser.toInt(setBonusCritDamage); }
		if (setBonusCritResist != 0.0) { itemText += "<br />【套装】暴击抵抗＋" + NumberParser.toInt(setBonusCritResist); }
		if (setBonusLifeSteal != 0.0) { itemText += "<br />【套装】吸血＋" + NumberParser.toInt(setBonusLifeSteal); }
		if (setBonusHit != 0.0) { itemText += "<br />【套装】命中＋" + NumberParser.toInt(setBonusHit); }
		if (setBonusDodge != 0.0) { itemText += "<br />【套装】闪避＋" + NumberParser.toInt(setBonusDodge); }
		if (setBonusStrength != 0.0) { itemText += "<br />【套装】力量＋" + NumberParser.toInt(setBonusStrength); }
		if (setBonusPhysique != 0.0) { itemText += "<br />【套装】体质＋" + NumberParser.toInt(setBonusPhysique); }
		if (setBonusAgility != 0.0) { itemText += "<br />【套装】敏捷＋" + NumberParser.toInt(setBonusAgility); }
		if (setBonusWisdom != 0.0) { itemText += "<br />【套装】智力＋" + NumberParser.toInt(setBonusWisdom); }

		itemNameLabel.setHtml(itemName + "＋" + equipEnhance);
		itemStatsLabel.setHtml(itemText);

		detailPopup.setBackgroundColor("#FF0E0E0E");
		detailPopup.setContent(pageRoot);
		detailPopup.show(Gravity.CENTER);

		// The unequip action receives every stored value of the worn row, including the slot from
		// column 7.
		equipButton.setOnClickListener(new UnequipAction(this, itemName, equipLevel, equipStarLevel, equipQuality, equipSetName,
				equipEnchant, equipPart, equipEnhance,
				equipLife, equipMagic, equipPhysAtk, equipMagicAtk,
				equipPhysDef, equipMagicDef, equipPhysElem, equipMagicElem,
				equipAntiMagic, equipFireElem, equipDarkElem, equipCritDamage,
				equipCritResist, equipCritRate, equipLifeSteal, equipHit,
				equipDodge, lockStatus, equipPrice, equipIntro,
				equipStrength, equipPhysique, equipAgility, equipWisdom,
				equipType, equipEnhanceAttr1, equipEnhanceAttr2, equipScore));
	}

	// 装备详情弹窗布局
	public ComponentContainer createEquipPage() {
		// Builds the detail page and registers each component under a key. refreshEquipDetail and
		// refreshPreview fetch 文本框1 to 文本框7, 文本框10, 文本框11 and 线性布局3 by these keys, so renaming one
		// breaks their lookups.
		ComponentContainer components = new ComponentContainer();
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		components.addComponent("qfOxewxpnGzieazr", rootPanel);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);

		// 添加 线性布局1 到 根布局
		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		components.addComponent("线性布局1", linearLayout1);
		rootPanel.addChild(linearLayout1);
		linearLayout1.getView().setId(1);
		linearLayout1.setWidth(-1);
		linearLayout1.setHeight(800);

		// 添加 线性布局2 到 线性布局1
		LinearLayoutComponent linearLayout2 = new LinearLayoutComponent(this);
		components.addComponent("线性布局2", linearLayout2);
		linearLayout1.addChild(linearLayout2);
		linearLayout2.getView().setId(2);
		linearLayout2.setWidth(-2);
		// 1 is the value of LinearLayout.VERTICAL, so name, divider and scroll area stack
		// downward; both item columns carry weight 1.
		linearLayout2.setOrientation(1);
		linearLayout2.setWeight(1);
		linearLayout2.setCornerRadius(10);
		linearLayout2.setBorderWidth(1);
		linearLayout2.setBorderColor("#FF313131");
		linearLayout2.setHeight(-1);

		// 添加 文本框6 到 线性布局2
		LabelView textView0 = new LabelView(this);
		components.addComponent("文本框6", textView0);
		linearLayout2.addChild(textView0);
		textView0.getView().setId(12);
		textView0.setText("文本框6");
		textView0.setPadding(5);
		textView0.setTextColor("#ffffff");
		textView0.setWidth(-2);
		textView0.setBold(true);
		textView0.setHeight(-2);

		// 添加 文本框9 到 线性布局2
		LabelView textView1 = new LabelView(this);
		components.addComponent("文本框9", textView1);
		linearLayout2.addChild(textView1);
		textView1.getView().setId(15);
		textView1.setBackgroundColor("#FF313131");
		textView1.setWidth(-1);
		textView1.setHeight(1);

		// 添加 滚动布局1 到 线性布局2
		ScrollComponent scrollView0 = new ScrollComponent(this);
		components.addComponent("滚动布局1", scrollView0);
		linearLayout2.addChild(scrollView0);
		scrollView0.getView().setId(8);
		scrollView0.setPadding(5);
		scrollView0.setWidth(-1);
		scrollView0.setHeight(-1);

		// 添加 文本框4 到 滚动布局1
		LabelView textView2 = new LabelView(this);
		components.addComponent("文本框4", textView2);
		scrollView0.addChild(textView2);
		textView2.getView().setId(10);
		textView2.setText("装备信息");
		textView2.setTextSize(12);
		textView2.setTextColor("#FFCACAD6");
		textView2.setWidth(-2);
		textView2.setBold(true);
		textView2.setHeight(-2);

		// 添加 线性布局3 到 线性布局1
		LinearLayoutComponent linearLayout3 = new LinearLayoutComponent(this);
		components.addComponent("线性布局3", linearLayout3);
		linearLayout1.addChild(linearLayout3);
		linearLayout3.getView().setId(3);
		linearLayout3.setWidth(-2);
		linearLayout3.setMarginLeft(5);
		linearLayout3.setOrientation(1);
		linearLayout3.setWeight(1);
		linearLayout3.setCornerRadius(10);
		linearLayout3.setBorderWidth(1);
		linearLayout3.setBorderColor("#FF313131");
		linearLayout3.setHeight(-1);

		// 添加 文本框7 到 线性布局3
		LabelView textView3 = new LabelView(this);
		components.addComponent("文本框7", textView3);
		linearLayout3.addChild(textView3);
		textView3.getView().setId(13);
		textView3.setText("文本框7");
		textView3.setPadding(5);
		textView3.setTextColor("#ffffff");
		textView3.setWidth(-2);
		textView3.setBold(true);
		textView3.setHeight(-2);

		// 添加 文本框8 到 线性布局3
		LabelView textView4 = new LabelView(this);
		components.addComponent("文本框8", textView4);
		linearLayout3.addChild(textView4);
		textView4.getView().setId(14);
		textView4.setBackgroundColor("#FF313131");
		textView4.setWidth(-1);
		textView4.setHeight(1);

		// 添加 滚动布局2 到 线性布局3
		ScrollComponent scrollView1 = new ScrollComponent(this);
		components.addComponent("滚动布局2", scrollView1);
		linearLayout3.addChild(scrollView1);
		scrollView1.getView().setId(9);
		scrollView1.setPadding(5);
		scrollView1.setWidth(-1);
		scrollView1.setHeight(-1);

		// 添加 文本框5 到 滚动布局2
		LabelView textView5 = new LabelView(this);
		components.addComponent("文本框5", textView5);
		scrollView1.addChild(textView5);
		textView5.getView().setId(11);
		textView5.setText("身穿信息");
		textView5.setTextSize(12);
		textView5.setTextColor("#FFCACAD6");
		textView5.setWidth(-2);
		textView5.setBold(true);
		textView5.setHeight(-2);

		// 添加 线性布局4 到 线性布局1
		LinearLayoutComponent linearLayout4 = new LinearLayoutComponent(this);
		components.addComponent("线性布局4", linearLayout4);
		linearLayout1.addChild(linearLayout4);
		linearLayout4.getView().setId(4);
		linearLayout4.setPadding(5);
		linearLayout4.setWidth(-2);
		linearLayout4.setOrientation(1);
		linearLayout4.setHeight(-2);

		// 添加 文本框1 到 线性布局4
		LabelView textView6 = new LabelView(this);
		components.addComponent("文本框1", textView6);
		linearLayout4.addChild(textView6);
		textView6.getView().setId(5);
		textView6.setText("装备");
		textView6.setPadding(5);
		textView6.setBackgroundColor("#FF313131");
		textView6.setTextColor("#ffffff");
		textView6.setWidth(100);
		textView6.setClickable(true);
		textView6.setBold(true);
		textView6.setCornerRadius(10);
		textView6.setBorderWidth(1);
		textView6.setGravity(Gravity.CENTER);
		textView6.setHeight(-2);

		// 添加 文本框10 到 线性布局4
		LabelView textView7 = new LabelView(this);
		components.addComponent("文本框10", textView7);
		linearLayout4.addChild(textView7);
		textView7.getView().setId(15);
		textView7.setMarginTop(10);
		textView7.setText("强化");
		textView7.setPadding(5);
		textView7.setBackgroundColor("#FF313131");
		textView7.setTextColor("#ffffff");
		textView7.setWidth(100);
		textView7.setClickable(true);
		textView7.setBold(true);
		textView7.setCornerRadius(10);
		textView7.setBorderWidth(1);
		textView7.setGravity(Gravity.CENTER);
		textView7.setHeight(-2);

		// 添加 文本框11 到 线性布局4
		LabelView textView8 = new LabelView(this);
		components.addComponent("文本框11", textView8);
		linearLayout4.addChild(textView8);
		textView8.getView().setId(16);
		textView8.setMarginTop(10);
		textView8.setText("附魔");
		textView8.setPadding(5);
		textView8.setBackgroundColor("#FF313131");
		textView8.setTextColor("#ffffff");
		textView8.setWidth(100);
		textView8.setClickable(true);
		textView8.setBold(true);
		textView8.setCornerRadius(10);
		textView8.setBorderWidth(1);
		textView8.setGravity(Gravity.CENTER);
		textView8.setHeight(-2);

		// 添加 文本框2 到 线性布局4
		LabelView textView9 = new LabelView(this);
		components.addComponent("文本框2", textView9);
		linearLayout4.addChild(textView9);
		textView9.getView().setId(6);
		textView9.setMarginTop(10);
		textView9.setText("锁定");
		textView9.setPadding(5);
		textView9.setBackgroundColor("#FF313131");
		textView9.setTextColor("#ffffff");
		textView9.setWidth(100);
		textView9.setClickable(true);
		textView9.setBold(true);
		textView9.setCornerRadius(10);
		textView9.setBorderWidth(1);
		textView9.setGravity(Gravity.CENTER);
		textView9.setHeight(-2);

		// 添加 文本框3 到 线性布局4
		LabelView textView10 = new LabelView(this);
		components.addComponent("文本框3", textView10);
		linearLayout4.addChild(textView10);
		textView10.getView().setId(7);
		textView10.setMarginTop(10);
		textView10.setText("出售");
		textView10.setPadding(5);
		textView10.setBackgroundColor("#FF313131");
		textView10.setTextColor("#ffffff");
		textView10.setWidth(100);
		textView10.setClickable(true);
		textView10.setBold(true);
		textView10.setCornerRadius(10);
		textView10.setBorderWidth(1);
		textView10.setGravity(Gravity.CENTER);
		textView10.setHeight(-2);
		return components;
	}

	public ComponentContainer createSimplePage() {

		// 创建根布局
		ComponentContainer components = new ComponentContainer();
		// A one-label page: 文本框1 fills a vertical panel of fixed height 160, centred and bordered.
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);

		// 设置根布局属性[自适应布局1]
		components.addComponent("自适应布局1", rootPanel);
		rootPanel.getView().setId(1);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);

		// 添加 线性布局1 到根布局
		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		components.addComponent("线性布局1", linearLayout1);
		rootPanel.addChild(linearLayout1);
		linearLayout1.getView().setId(7);
		linearLayout1.setWidth(-1);
		linearLayout1.setOrientation(1);
		linearLayout1.setHeight(160);

		// 添加 文本框1 到 线性布局1
		LabelView textView0 = new LabelView(this);
		components.addComponent("文本框1", textView0);
		linearLayout1.addChild(textView0);
		textView0.getView().setId(8);
		textView0.setText("文本框1");
		textView0.setPadding(5);
		textView0.setLineSpacing(2);
		textView0.setWidth(-1);
		textView0.setCornerRadius(5);
		textView0.setBorderWidth(1);
		textView0.setBorderColor("#FFFFFFFF");
		textView0.setGravity(Gravity.CENTER);
		textView0.setHeight(-1);

		return components;
	}

	// 天赋系统
	public ComponentContainer createTalentPage() {
		// 创建根布局
		ComponentContainer components = new ComponentContainer();
		// Talent page with a title, four attribute buttons under the keys 文本框5 to 文本框8 and a reset
		// button under 文本框2. The buttons are made clickable and long-clickable to match the +1 and
		// +10 labels; the container is returned so the caller can fetch them by key.
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);

		components.addComponent("BaFtlqyIRzONkOfn", rootPanel);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);

		// 添加 线性布局1 到根布局
		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		components.addComponent("线性布局1", linearLayout1);
		rootPanel.addChild(linearLayout1);
		linearLayout1.getView().setId(1);
		linearLayout1.setWidth(-1);
		linearLayout1.setOrientation(1);
		linearLayout1.setHeight(-2);

		// 添加 文本框1 到 线性布局1
		LabelView textView0 = new LabelView(this);
		components.addComponent("文本框1", textView0);
		linearLayout1.addChild(textView0);
		textView0.getView().setId(2);
		textView0.setText("天赋系统");
		textView0.setPadding(5);
		textView0.setTextSize(15);
		textView0.setTextColor("#FFCACAD6");
		textView0.setWidth(-1);
		textView0.setBold(true);
		textView0.setGravity(Gravity.CENTER);
		textView0.setHeight(-2);

		// 文本框4 is a two-high divider under the title.
		LabelView textView1 = new LabelView(this);
		components.addComponent("文本框4", textView1);
		linearLayout1.addChild(textView1);
		textView1.getView().setId(11);
		textView1.setText("文本框4");
		textView1.setBackgroundColor("#FF313131");
		textView1.setWidth(-1);
		textView1.setHeight(2);

		LinearLayoutComponent linearLayout2 = new LinearLayoutComponent(this);
		components.addComponent("线性布局2", linearLayout2);
		linearLayout1.addChild(linearLayout2);
		linearLayout2.getView().setId(3);
		linearLayout2.setPadding(5);
		linearLayout2.setWidth(-1);
		linearLayout2.setOrientation(1);
		linearLayout2.setHeight(-2);

		// 文本框5 is strength, 文本框6 physique, 文本框7 agility and 文本框8 wisdom, in that order.
		LabelView textView2 = new LabelView(this);
		components.addComponent("文本框5", textView2);
		linearLayout2.addChild(textView2);
		textView2.getView().setId(12);
		textView2.setText("力量＋1（长按＋10）");
		textView2.setPadding(5);
		textView2.setBackgroundColor("#FF313131");
		textView2.setTextColor("#FFCACAD6");
		textView2.setWidth(-1);
		textView2.setClickable(true);
		textView2.setLongClickable(true);
		textView2.setCornerRadius(10);
		textView2.setBorderWidth(1);
		textView2.setGravity(Gravity.CENTER);
		textView2.setHeight(-2);

		LabelView textView3 = new LabelView(this);
		components.addComponent("文本框6", textView3);
		linearLayout2.addChild(textView3);
		textView3.getView().setId(13);
		textView3.setMarginTop(5);
		textView3.setText("体质＋1（长按＋10）");
		textView3.setPadding(5);
		textView3.setBackgroundColor("#FF313131");
		textView3.setTextColor("#FFCACAD6");
		textView3.setWidth(-1);
		textView3.setClickable(true);
		textView3.setLongClickable(true);
		textView3.setCornerRadius(10);
		textView3.setBorderWidth(1);
		textView3.setGravity(Gravity.CENTER);
		textView3.setHeight(-2);

		LabelView textView4 = new LabelView(this);
		components.addComponent("文本框7", textView4);
		linearLayout2.addChild(textView4);
		textView4.getView().setId(14);
		textView4.setMarginTop(5);
		textView4.setText("敏捷＋1（长按＋10）");
		textView4.setPadding(5);
		textView4.setBackgroundColor("#FF313131");
		textView4.setTextColor("#FFCACAD6");
		textView4.setWidth(-1);
		textView4.setClickable(true);
		textView4.setLongClickable(true);
		textView4.setCornerRadius(10);
		textView4.setBorderWidth(1);
		textView4.setGravity(Gravity.CENTER);
		textView4.setHeight(-2);

		LabelView textView5 = new LabelView(this);
		components.addComponent("文本框8", textView5);
		linearLayout2.addChild(textView5);
		textView5.getView().setId(15);
		textView5.setMarginTop(5);
		textView5.setText("智力＋1（长按＋10）");
		textView5.setPadding(5);
		textView5.setBackgroundColor("#FF313131");
		textView5.setTextColor("#FFCACAD6");
		textView5.setWidth(-1);
		textView5.setClickable(true);
		textView5.setLongClickable(true);
		textView5.setCornerRadius(10);
		textView5.setBorderWidth(1);
		textView5.setGravity(Gravity.CENTER);
		textView5.setHeight(-2);

		// 文本框2 is the reset button, set apart by a larger top margin and text size.
		LabelView textView6 = new LabelView(this);
		components.addComponent("文本框2", textView6);
		linearLayout2.addChild(textView6);
		textView6.getView().setId(8);
		textView6.setMarginTop(10);
		textView6.setText("重置天赋点");
		textView6.setPadding(5);
		textView6.setBackgroundColor("#FF313131");
		textView6.setTextSize(15);
		textView6.setTextColor("#FFCACAD6");
		textView6.setWidth(-1);
		textView6.setClickable(true);
		textView6.setBold(true);
		textView6.setCornerRadius(10);
		textView6.setBorderWidth(1);
		textView6.setGravity(Gravity.CENTER);
		textView6.setHeight(-2);

		return components;
	}

	// 拾取设置
	public ComponentContainer createPickupPage() {
		// 创建根布局
		ComponentContainer components = new ComponentContainer();
		// Pickup settings page: 编辑框1 takes the minimum rating as text and 文本框4 is the confirm
		// button. The outer panel's height goes through dpToPx(200), while the other pages pass
		// raw sizes.
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);

		components.addComponent("sSLwacFPCisNiAOL", rootPanel);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);

		// 添加 线性布局1 到根布局
		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		components.addComponent("线性布局1", linearLayout1);
		rootPanel.addChild(linearLayout1);
		linearLayout1.getView().setId(1);
		linearLayout1.setBackgroundColor("#FF0E0E0E");
		linearLayout1.setWidth(-1);
		linearLayout1.setOrientation(1);
		linearLayout1.setHeight(linearLayout1.dpToPx(200));

		LabelView textView0 = new LabelView(this);
		components.addComponent("文本框1", textView0);
		linearLayout1.addChild(textView0);
		textView0.getView().setId(2);
		textView0.setText("拾取设置");
		textView0.setPadding(5);
		textView0.setTextSize(18);
		textView0.setTextColor("#FFCACAD6");
		textView0.setWidth(-1);
		textView0.setBold(true);
		textView0.setGravity(Gravity.CENTER);
		textView0.setHeight(-2);

		LabelView textView1 = new LabelView(this);
		components.addComponent("文本框2", textView1);
		linearLayout1.addChild(textView1);
		textView1.getView().setId(3);
		textView1.setBackgroundColor("#FF313131");
		textView1.setWidth(-1);
		textView1.setHeight(1);

		LinearLayoutComponent linearLayout2 = new LinearLayoutComponent(this);
		components.addComponent("线性布局2", linearLayout2);
		linearLayout1.addChild(linearLayout2);
		linearLayout2.getView().setId(4);
		linearLayout2.setWidth(-1);
		linearLayout2.setOrientation(1);
		linearLayout2.setGravity(Gravity.CENTER);
		linearLayout2.setHeight(-1);

		// Single-line input, centred in a fixed-width box, with a hint asking for the lowest
		// rating to pick up.
		EditTextComponent editText1 = new EditTextComponent(this);
		components.addComponent("编辑框1", editText1);
		linearLayout2.addChild(editText1);
		editText1.getView().setId(6);
		editText1.setMarginTop(10);
		editText1.setMarginBottom(10);
		editText1.setPadding(5);
		editText1.setSingleLine(true);
		editText1.setTextSize(15);
		editText1.setTextColor("#FFCACAD6");
		editText1.setWidth(150);
		editText1.setHint("请输入拾取最低评分");
		editText1.setHintColor("#FFCACAD6");
		editText1.setBold(true);
		editText1.setCornerRadius(10);
		editText1.setBorderWidth(1);
		editText1.setBorderColor("#FF313131");
		editText1.setGravity(Gravity.CENTER);
		editText1.setHeight(-2);

		// 文本框4 has fixed width 80 and height 30 and is the only clickable control on this page.
		LabelView textView2 = new LabelView(this);
		components.addComponent("文本框4", textView2);
		linearLayout2.addChild(textView2);
		textView2.getView().setId(7);
		textView2.setText("设置拾取");
		textView2.setBackgroundColor("#FF313131");
		textView2.setWidth(80);
		textView2.setClickable(true);
		textView2.setCornerRadius(10);
		textView2.setGravity(Gravity.CENTER);
		textView2.setHeight(30);

		return components;
	}

	/**
	 * Only attaches handlers; the data they act on is loaded in initUi. registerTamperCheck runs
	 * before any binding.
	 */
	@Override
	public void initData() {
		registerTamperCheck();
		// After the tamper check, the remaining bindings are independent of one another, so their
		// order is free.
		bindTitleButton();
		bindEquipListAction();
		bindPickAction();
		bindSellAction();
		bindTalentAction();
		bindWeaponFilter();
		bindArmorFilter();
		bindLegFilter();
		bindHandFilter();
		bindNecklaceFilter();
		bindRingFilter();
		bindOffhandFilter();
		bindWeaponSlotLabel();
		bindTopSlotLabel();
		bindLegSlotLabel();
		bindHandSlotLabel();
		bindRingLeftSlotLabel();
		bindRingRightSlotLabel();
		bindNecklaceLeftSlotLabel();
		bindNecklaceRightSlotLabel();
		bindOffhandLeftSlotLabel();
		bindOffhandRightSlotLabel();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		// ADRT.init receives the activity before the base onCreate runs.
		super.onCreate(savedInstanceState);
	}

	/**
	 * Builds the fixed screen: the character panel with the ten slot labels, the inventory filter
	 * buttons and grid, and the action buttons. Panels for popups follow, with detailPopup hosting
	 * the item detail page. Labels read 读取中... until initUi fills them.
	 */
	@Override
	public ChildView createRootView() {
		// 创建布局根节点
		AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);

		// titleBar is a popup host added to the root before mainPanel.
		titleBar = new PopupView(this);
		rootPanel.addChild(titleBar);
		titleBar.getView().setId(51);
		titleBar.setWidth(-2);
		titleBar.setHeight(-2);

		// mainPanel stacks, top to bottom, the character card, the inventory panel and the action
		// row, followed by the popup hosts.
		mainPanel = new LinearLayoutComponent(this);
		rootPanel.addChild(mainPanel);
		mainPanel.getView().setId(1);
		mainPanel.setPadding(5);
		mainPanel.setBackgroundColor("#FF313131");
		mainPanel.setWidth(-1);
		mainPanel.setOrientation(1);
		mainPanel.setHeight(-1);

		contentPanel = new LinearLayoutComponent(this);
		mainPanel.addChild(contentPanel);
		contentPanel.getView().setId(5);
		contentPanel.setBackgroundColor("#4b000000");
		contentPanel.setWidth(-1);
		contentPanel.setOrientation(1);
		contentPanel.setCornerRadius(10);
		contentPanel.setBorderWidth(1);
		contentPanel.setHeight(-2);

		tabBar = new RelativeLayoutComponent(this);
		contentPanel.addChild(tabBar);
		tabBar.getView().setId(8);
		tabBar.setPadding(5);
		tabBar.setWidth(-1);
		tabBar.setHeight(-2);

		roleInfoLabel = new LabelView(this);
		tabBar.addChild(roleInfoLabel);
		roleInfoLabel.getView().setId(11);
		roleInfoLabel.setText("人物信息");
		roleInfoLabel.setTextSize(15);
		roleInfoLabel.setTextColor("#ffffff");
		roleInfoLabel.setWidth(-1);
		roleInfoLabel.setBold(true);
		roleInfoLabel.setGravity(Gravity.CENTER);
		roleInfoLabel.setHeight(-2);

		// 11 is the value of RelativeLayout.ALIGN_PARENT_RIGHT, placing 隐藏 at the right edge of
		// the row that holds the centred title.
		hideLabel = new LabelView(this);
		tabBar.addChild(hideLabel);
		hideLabel.getView().setId(12);
		hideLabel.addRule(11);
		hideLabel.setText("隐藏");
		hideLabel.setBackgroundColor("#FF313131");
		hideLabel.setTextColor("Red");
		hideLabel.setWidth(50);
		hideLabel.setClickable(true);
		hideLabel.setBold(true);
		hideLabel.setCornerRadius(10);
		hideLabel.setBorderWidth(1);
		hideLabel.setBorderColor("#FF313131");
		hideLabel.setGravity(Gravity.CENTER);
		hideLabel.setHeight(-2);

		// tipLabel is a divider of height 1 under the title row.
		tipLabel = new LabelView(this);
		contentPanel.addChild(tipLabel);
		tipLabel.getView().setId(10);
		tipLabel.setBackgroundColor("#FF313131");
		tipLabel.setWidth(-1);
		tipLabel.setHeight(1);

		// infoPanel splits into two columns of weight 1: the 战力 panel on the left, and the talent
		// text above the slot rows on the right.
		infoPanel = new LinearLayoutComponent(this);
		contentPanel.addChild(infoPanel);
		infoPanel.getView().setId(9);
		infoPanel.setPadding(5);
		infoPanel.setWidth(-1);
		infoPanel.setHeight(-2);

		ratingPanel = new LinearLayoutComponent(this);
		infoPanel.addChild(ratingPanel);
		ratingPanel.getView().setId(13);
		ratingPanel.setWidth(-2);
		ratingPanel.setOrientation(1);
		ratingPanel.setWeight(1);
		ratingPanel.setHeight(-2);

		// ratingText receives the 战力 panel from recalculateStats; its small text size fits the
		// long list of lines.
		ratingText = new LabelView(this);
		ratingPanel.addChild(ratingText);
		ratingText.getView().setId(15);
		ratingText.setText("读取中...");
		ratingText.setTextSize(10);
		ratingText.setTextColor("#ffffff");
		ratingText.setWidth(-2);
		ratingText.setBold(true);

		statsPanel = new LinearLayoutComponent(this);
		infoPanel.addChild(statsPanel);
		statsPanel.getView().setId(14);
		statsPanel.setWidth(-2);
		statsPanel.setOrientation(1);
		statsPanel.setWeight(1);
		statsPanel.setHeight(-2);

		// statsText receives the talent text from recalculateStats and sits above the slot rows in
		// the right column.
		statsText = new LabelView(this);
		statsPanel.addChild(statsText);
		statsText.getView().setId(16);
		statsText.setText("读取中...");
		statsText.setTextSize(12);
		statsText.setTextColor("#ffffff");
		statsText.setWidth(-2);
		statsText.setBold(true);
		statsText.setHeight(-2);

		// Five slot rows of two labels each, in the order loadAllSlots fills them: weapon and top,
		// leg and hand, rings, necklaces, off-hands.
		slotRow1 = new LinearLayoutComponent(this);
		statsPanel.addChild(slotRow1);
		slotRow1.getView().setId(17);
		slotRow1.setMarginTop(15);
		slotRow1.setWidth(-1);
		slotRow1.setHeight(-2);

		weaponSlot = new LabelView(this);
		slotRow1.addChild(weaponSlot);
		weaponSlot.getView().setId(18);
		weaponSlot.setText("读取中...");
		weaponSlot.setPadding(5);
		weaponSlot.setMarginRight(15);
		weaponSlot.setBackgroundColor("#FF313131");
		weaponSlot.setTextSize(13);
		weaponSlot.setWidth(100);
		weaponSlot.setClickable(true);
		weaponSlot.setWeight(1);
		weaponSlot.setBold(true);
		weaponSlot.setCornerRadius(10);
		weaponSlot.setBorderWidth(1);
		weaponSlot.setBorderColor("#FF313131");
		weaponSlot.setGravity(Gravity.CENTER);

		topSlot = new LabelView(this);
		slotRow1.addChild(topSlot);
		topSlot.getView().setId(19);
		topSlot.setText("读取中...");
		topSlot.setPadding(5);
		topSlot.setBackgroundColor("#FF313131");
		topSlot.setTextSize(13);
		topSlot.setWidth(100);
		topSlot.setClickable(true);
		topSlot.setWeight(1);
		topSlot.setBold(true);
		topSlot.setCornerRadius(10);
		topSlot.setBorderWidth(1);
		topSlot.setBorderColor("#FF313131");
		topSlot.setGravity(Gravity.CENTER);

		slotRow2 = new LinearLayoutComponent(this);
		statsPanel.addChild(slotRow2);
		slotRow2.getView().setId(21);
		slotRow2.setMarginTop(10);
		slotRow2.setWidth(-1);
		slotRow2.setHeight(-2);

		legSlot = new LabelView(this);
		slotRow2.addChild(legSlot);
		legSlot.getView().setId(22);
		legSlot.setText("读取中...");
		legSlot.setPadding(5);
		legSlot.setMarginRight(15);
		legSlot.setBackgroundColor("#FF313131");
		legSlot.setTextSize(13);
		legSlot.setWidth(100);
		legSlot.setClickable(true);
		legSlot.setWeight(1);
		legSlot.setBold(true);
		legSlot.setCornerRadius(10);
		legSlot.setBorderWidth(1);
		legSlot.setBorderColor("#FF313131");
		legSlot.setGravity(Gravity.CENTER);

		handSlot = new LabelView(this);
		slotRow2.addChild(handSlot);
		handSlot.getView().setId(23);
		handSlot.setText("读取中...");
		handSlot.setPadding(5);
		handSlot.setBackgroundColor("#FF313131");
		handSlot.setTextSize(13);
		handSlot.setWidth(100);
		handSlot.setClickable(true);
		handSlot.setWeight(1);
		handSlot.setBold(true);
		handSlot.setCornerRadius(10);
		handSlot.setBorderWidth(1);
		handSlot.setBorderColor("#FF313131");
		handSlot.setGravity(Gravity.CENTER);

		slotRow3 = new LinearLayoutComponent(this);
		statsPanel.addChild(slotRow3);
		slotRow3.getView().setId(25);
		slotRow3.setMarginTop(10);
		slotRow3.setWidth(-1);
		slotRow3.setHeight(-2);

		// The ring labels are 150 wide where the other slot labels are 100, but each carries
		// weight 1 like the others.
		ringLeftSlot = new LabelView(this);
		slotRow3.addChild(ringLeftSlot);
		ringLeftSlot.getView().setId(26);
		ringLeftSlot.setText("读取中...");
		ringLeftSlot.setPadding(5);
		ringLeftSlot.setMarginRight(15);
		ringLeftSlot.setBackgroundColor("#FF313131");
		ringLeftSlot.setTextSize(13);
		ringLeftSlot.setWidth(150);
		ringLeftSlot.setClickable(true);
		ringLeftSlot.setWeight(1);
		ringLeftSlot.setBold(true);
		ringLeftSlot.setCornerRadius(10);
		ringLeftSlot.setBorderWidth(1);
		ringLeftSlot.setBorderColor("#FF313131");
		ringLeftSlot.setGravity(Gravity.CENTER);

		ringRightSlot = new LabelView(this);
		slotRow3.addChild(ringRightSlot);
		ringRightSlot.getView().setId(27);
		ringRightSlot.setText("读取中...");
		ringRightSlot.setPadding(5);
		ringRightSlot.setBackgroundColor("#FF313131");
		ringRightSlot.setTextSize(13);
		ringRightSlot.setWidth(150);
		ringRightSlot.setClickable(true);
		ringRightSlot.setWeight(1);
		ringRightSlot.setBold(true);
		ringRightSlot.setCornerRadius(10);
		ringRightSlot.setBorderWidth(1);
		ringRightSlot.setBorderColor("#FF313131");
		ringRightSlot.setGravity(Gravity.CENTER);

		slotRow4 = new LinearLayoutComponent(this);
		statsPanel.addChild(slotRow4);
		slotRow4.getView().setId(29);
		slotRow4.setMarginTop(10);
		slotRow4.setWidth(-1);
		slotRow4.setHeight(-2);

		necklaceLeftSlot = new LabelView(this);
		slotRow4.addChild(necklaceLeftSlot);
		necklaceLeftSlot.getView().setId(31);
		necklaceLeftSlot.setText("读取中...");
		necklaceLeftSlot.setPadding(5);
		necklaceLeftSlot.setMarginRight(15);
		necklaceLeftSlot.setBackgroundColor("#FF313131");
		necklaceLeftSlot.setTextSize(13);
		necklaceLeftSlot.setWidth(100);
		necklaceLeftSlot.setClickable(true);
		necklaceLeftSlot.setWeight(1);
		necklaceLeftSlot.setBold(true);
		necklaceLeftSlot.setCornerRadius(10);
		necklaceLeftSlot.setBorderWidth(1);
		necklaceLeftSlot.setBorderColor("#FF313131");
		necklaceLeftSlot.setGravity(Gravity.CENTER);

		necklaceRightSlot = new LabelView(this);
		slotRow4.addChild(necklaceRightSlot);
		necklaceRightSlot.getView().setId(32);
		necklaceRightSlot.setText("读取中...");
		necklaceRightSlot.setPadding(5);
		necklaceRightSlot.setBackgroundColor("#FF313131");
		necklaceRightSlot.setTextSize(13);
		necklaceRightSlot.setWidth(100);
		necklaceRightSlot.setClickable(true);
		necklaceRightSlot.setWeight(1);
		necklaceRightSlot.setBold(true);
		necklaceRightSlot.setCornerRadius(10);
		necklaceRightSlot.setBorderWidth(1);
		necklaceRightSlot.setBorderColor("#FF313131");
		necklaceRightSlot.setGravity(Gravity.CENTER);

		slotRow5 = new LinearLayoutComponent(this);
		statsPanel.addChild(slotRow5);
		slotRow5.getView().setId(30);
		slotRow5.setMarginTop(10);
		slotRow5.setWidth(-1);
		slotRow5.setHeight(-2);

		offhandLeftSlot = new LabelView(this);
		slotRow5.addChild(offhandLeftSlot);
		offhandLeftSlot.getView().setId(33);
		offhandLeftSlot.setText("读取中...");
		offhandLeftSlot.setPadding(5);
		offhandLeftSlot.setMarginRight(15);
		offhandLeftSlot.setBackgroundColor("#FF313131");
		offhandLeftSlot.setTextSize(13);
		offhandLeftSlot.setWidth(100);
		offhandLeftSlot.setClickable(true);
		offhandLeftSlot.setWeight(1);
		offhandLeftSlot.setBold(true);
		offhandLeftSlot.setCornerRadius(10);
		offhandLeftSlot.setBorderWidth(1);
		offhandLeftSlot.setBorderColor("#FF313131");
		offhandLeftSlot.setGravity(Gravity.CENTER);

		offhandRightSlot = new LabelView(this);
		slotRow5.addChild(offhandRightSlot);
		offhandRightSlot.getView().setId(34);
		offhandRightSlot.setText("读取中...");
		offhandRightSlot.setPadding(5);
		offhandRightSlot.setBackgroundColor("#FF313131");
		offhandRightSlot.setTextSize(13);
		offhandRightSlot.setWidth(100);
		offhandRightSlot.setClickable(true);
		offhandRightSlot.setWeight(1);
		offhandRightSlot.setBold(true);
		offhandRightSlot.setCornerRadius(10);
		offhandRightSlot.setBorderWidth(1);
		offhandRightSlot.setBorderColor("#FF313131");
		offhandRightSlot.setGravity(Gravity.CENTER);

		// equipPanel takes the remaining height through weight 1 and holds the filter bar, a
		// divider, the capacity line and the grid.
		equipPanel = new LinearLayoutComponent(this);
		mainPanel.addChild(equipPanel);
		equipPanel.getView().setId(35);
		equipPanel.setMarginTop(10);
		equipPanel.setBackgroundColor("#4b000000");
		equipPanel.setWidth(-1);
		equipPanel.setOrientation(1);
		equipPanel.setWeight(1);
		equipPanel.setCornerRadius(10);
		equipPanel.setBorderWidth(1);
		equipPanel.setHeight(-2);

		filterBar = new LinearLayoutComponent(this);
		equipPanel.addChild(filterBar);
		filterBar.getView().setId(37);
		filterBar.setPadding(5);
		filterBar.setWidth(-1);
		filterBar.setHeight(-2);

		// Category buttons for the inventory filter, bound by bindWeaponFilter through
		// bindOffhandFilter.
		weaponButton = new LabelView(this);
		filterBar.addChild(weaponButton);
		weaponButton.getView().setId(40);
		weaponButton.setText("武器");
		weaponButton.setPadding(5);
		weaponButton.setBackgroundColor("#FF313131");
		weaponButton.setWidth(-2);
		weaponButton.setClickable(true);
		weaponButton.setWeight(1);
		weaponButton.setCornerRadius(10);
		weaponButton.setBorderWidth(1);
		weaponButton.setBorderColor("#FF313131");
		weaponButton.setGravity(Gravity.CENTER);
		weaponButton.setHeight(-2);

		armorButton = new LabelView(this);
		filterBar.addChild(armorButton);
		armorButton.getView().setId(41);
		armorButton.setText("护甲");
		armorButton.setPadding(5);
		armorButton.setBackgroundColor("#FF313131");
		armorButton.setWidth(-2);
		armorButton.setMarginLeft(5);
		armorButton.setClickable(true);
		armorButton.setWeight(1);
		armorButton.setCornerRadius(10);
		armorButton.setBorderWidth(1);
		armorButton.setBorderColor("#FF313131");
		armorButton.setGravity(Gravity.CENTER);
		armorButton.setHeight(-2);

		legButton = new LabelView(this);
		filterBar.addChild(legButton);
		legButton.getView().setId(42);
		legButton.setText("绑腿");
		legButton.setPadding(5);
		legButton.setBackgroundColor("#FF313131");
		legButton.setWidth(-2);
		legButton.setMarginLeft(5);
		legButton.setClickable(true);
		legButton.setWeight(1);
		legButton.setCornerRadius(10);
		legButton.setBorderWidth(1);
		legButton.setBorderColor("#FF313131");
		legButton.setGravity(Gravity.CENTER);
		legButton.setHeight(-2);

		handButton = new LabelView(this);
		filterBar.addChild(handButton);
		handButton.getView().setId(43);
		handButton.setText("护手");
		handButton.setPadding(5);
		handButton.setBackgroundColor("#FF313131");
		handButton.setWidth(-2);
		handButton.setMarginLeft(5);
		handButton.setClickable(true);
		handButton.setWeight(1);
		handButton.setCornerRadius(10);
		handButton.setBorderWidth(1);
		handButton.setBorderColor("#FF313131");
		handButton.setGravity(Gravity.CENTER);
		handButton.setHeight(-2);

		necklaceButton = new LabelView(this);
		filterBar.addChild(necklaceButton);
		necklaceButton.getView().setId(44);
		necklaceButton.setText("项链");
		necklaceButton.setPadding(5);
		necklaceButton.setBackgroundColor("#FF313131");
		necklaceButton.setWidth(-2);
		necklaceButton.setMarginLeft(5);
		necklaceButton.setClickable(true);
		necklaceButton.setWeight(1);
		necklaceButton.setCornerRadius(10);
		necklaceButton.setBorderWidth(1);
		necklaceButton.setBorderColor("#FF313131");
		necklaceButton.setGravity(Gravity.CENTER);
		necklaceButton.setHeight(-2);

		ringButton = new LabelView(this);
		filterBar.addChild(ringButton);
		ringButton.getView().setId(45);
		ringButton.setText("戒指");
		ringButton.setPadding(5);
		ringButton.setBackgroundColor("#FF313131");
		ringButton.setWidth(-2);
		ringButton.setMarginLeft(5);
		ringButton.setClickable(true);
		ringButton.setWeight(1);
		ringButton.setCornerRadius(10);
		ringButton.setBorderWidth(1);
		ringButton.setBorderColor("#FF313131");
		ringButton.setGravity(Gravity.CENTER);
		ringButton.setHeight(-2);

		offhandButton = new LabelView(this);
		filterBar.addChild(offhandButton);
		offhandButton.getView().setId(46);
		offhandButton.setText("副手");
		offhandButton.setPadding(5);
		offhandButton.setBackgroundColor("#FF313131");
		offhandButton.setWidth(-2);
		offhandButton.setMarginLeft(5);
		offhandButton.setClickable(true);
		offhandButton.setWeight(1);
		offhandButton.setCornerRadius(10);
		offhandButton.setBorderWidth(1);
		offhandButton.setBorderColor("#FF313131");
		offhandButton.setGravity(Gravity.CENTER);
		offhandButton.setHeight(-2);

		// equipTitle is a divider of height 1 between the filter bar and the capacity line.
		equipTitle = new LabelView(this);
		equipPanel.addChild(equipTitle);
		equipTitle.getView().setId(38);
		equipTitle.setBackgroundColor("#FF313131");
		equipTitle.setWidth(-1);
		equipTitle.setGravity(Gravity.CENTER);
		equipTitle.setHeight(1);

		// capacityLabel starts at 0/1200, and loadInventory rewrites it with the total row count.
		capacityLabel = new LabelView(this);
		equipPanel.addChild(capacityLabel);
		capacityLabel.getView().setId(56);
		capacityLabel.setText("装备容量：0/1200");
		capacityLabel.setPadding(5);
		capacityLabel.setTextSize(12);
		capacityLabel.setTextColor("#FFCACAD6");
		capacityLabel.setWidth(-2);
		capacityLabel.setHeight(-2);

		// equipList shows equipItems in three columns; loadInventory sets a new adapter on it each
		// time it runs.
		equipList = new GridComponent(this);
		equipPanel.addChild(equipList);
		equipList.getView().setId(39);
		equipList.setPadding(5);
		equipList.setNumColumns(3);
		equipList.setWidth(-1);
		equipList.setWeight(1);
		equipList.setHeight(-2);

		actionPanel = new LinearLayoutComponent(this);
		mainPanel.addChild(actionPanel);
		actionPanel.getView().setId(47);
		actionPanel.setMarginTop(5);
		actionPanel.setMarginBottom(10);
		actionPanel.setWidth(-1);
		actionPanel.setHeight(-2);

		// Action row: 天赋, 拾取, 出售 and 称号, each with weight 1 and each bound in initData.
		talentButton = new LabelView(this);
		actionPanel.addChild(talentButton);
		talentButton.getView().setId(48);
		talentButton.setText("天赋");
		talentButton.setPadding(5);
		talentButton.setBackgroundColor("#4b000000");
		talentButton.setTextColor("#ffffff");
		talentButton.setWidth(-2);
		talentButton.setClickable(true);
		talentButton.setWeight(1);
		talentButton.setCornerRadius(10);
		talentButton.setBorderWidth(1);
		talentButton.setBorderColor("#4b000000");
		talentButton.setGravity(Gravity.CENTER);
		talentButton.setHeight(-2);

		pickButton = new LabelView(this);
		actionPanel.addChild(pickButton);
		pickButton.getView().setId(50);
		pickButton.setText("拾取");
		pickButton.setPadding(5);
		pickButton.setBackgroundColor("#4b000000");
		pickButton.setTextColor("#ffffff");
		pickButton.setWidth(-2);
		pickButton.setMarginLeft(10);
		pickButton.setClickable(true);
		pickButton.setWeight(1);
		pickButton.setCornerRadius(10);
		pickButton.setBorderWidth(1);
		pickButton.setBorderColor("#4b000000");
		pickButton.setGravity(Gravity.CENTER);
		pickButton.setHeight(-2);

		sellButton = new LabelView(this);
		actionPanel.addChild(sellButton);
		sellButton.getView().setId(49);
		sellButton.setText("出售");
		sellButton.setPadding(5);
		sellButton.setBackgroundColor("#4b000000");
		sellButton.setTextColor("#ffffff");
		sellButton.setWidth(-2);
		sellButton.setMarginLeft(10);
		sellButton.setClickable(true);
		sellButton.setWeight(1);
		sellButton.setCornerRadius(10);
		sellButton.setBorderWidth(1);
		sellButton.setBorderColor("#4b000000");
		sellButton.setGravity(Gravity.CENTER);
		sellButton.setHeight(-2);

		titleButton = new LabelView(this);
		actionPanel.addChild(titleButton);
		titleButton.getView().setId(53);
		titleButton.setText("称号");
		titleButton.setPadding(5);
		titleButton.setBackgroundColor("#4b000000");
		titleButton.setTextColor("#ffffff");
		titleButton.setWidth(-2);
		titleButton.setMarginLeft(10);
		titleButton.setClickable(true);
		titleButton.setWeight(1);
		titleButton.setCornerRadius(10);
		titleButton.setBorderWidth(1);
		titleButton.setBorderColor("#4b000000");
		titleButton.setGravity(Gravity.CENTER);
		titleButton.setHeight(-2);

		// detailPopup hosts the pages from createEquipPage and is shown centred by both refresh
		// methods. pickupPopup, equipPortrait and equipTab are only created and sized here.
		detailPopup = new PopupView(this);
		mainPanel.addChild(detailPopup);
		detailPopup.getView().setId(36);
		detailPopup.setWidth(-2);
		detailPopup.setHeight(-2);

		pickupPopup = new PopupView(this);
		mainPanel.addChild(pickupPopup);
		pickupPopup.getView().setId(52);
		pickupPopup.setWidth(-2);
		pickupPopup.setHeight(-2);

		equipPortrait = new InfoPanel(this);
		mainPanel.addChild(equipPortrait);
		equipPortrait.getView().setId(54);
		equipPortrait.setWidth(-2);
		equipPortrait.setHeight(-2);

		equipTab = new ExtraPanel(this);
		mainPanel.addChild(equipTab);
		equipTab.getView().setId(55);
		equipTab.setWidth(-2);
		equipTab.setHeight(-2);

		return rootPanel;
	}

}
