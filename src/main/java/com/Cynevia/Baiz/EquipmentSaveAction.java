/*
 * Moves an inventory item into a character equipment slot and, when that slot is occupied, returns
 * the displaced item to the inventory. The constructor captures the values of both items, and
 * onClick turns them into statements built as strings for 装备库 and 角色装备. The rows it touches are
 * picked by activity.selectedPart and activity.selectedEquipCode, so both must be set before the
 * click. After the writes it refreshes stats, slots and inventory on the shared JiaosActivity and
 * closes detailPopup.
 */
package com.Cynevia.Baiz;

/**
 * Equips the chosen inventory item into the slot named by activity.selectedPart. Fields name
 * through score describe the incoming item and go into 角色装备. Fields wornName through wornScore
 * describe the item already in that slot and are used only to put it back into 装备库.
 */
class EquipmentSaveAction implements ClickAction {

	/**
	 * onClick reads selectedPart and selectedEquipCode from the shared screen at click time, not
	 * at construction, so changing them in between changes which rows are written.
	 */
	final JiaosActivity activity;
	/**
	 * Only element 1 is read, compared with 无 to choose the branch. An array shorter than two
	 * elements makes onClick throw ArrayIndexOutOfBoundsException, and a null element 1 makes it
	 * throw NullPointerException.
	 */
	final String[] wornFields;
	/**
	 * The incoming item has 35 values and none for 部位. Its slot comes from selectedPart, and the
	 * update leaves that row's 部位 as it was.
	 */
	final String name;
	final int level;
	final String identify;
	final String quality;
	final String suit;
	final String enchant;
	final int strengthen;
	final int life;
	final int magic;
	final int physicalAttack;
	final int magicAttack;
	final int physicalDefense;
	final int magicDefense;
	final int physicalElement;
	final int magicElement;
	final int magicResist;
	final int fireElement;
	final int darkElement;
	final int critDamage;
	final int critResist;
	final int critRate;
	final int lifesteal;
	final int hit;
	final int dodge;
	final String status;
	final int price;
	final int intro;
	final int strength;
	final int constitution;
	final int agility;
	final int intellect;
	final String type;
	final int strengthenAttr1;
	final int strengthenAttr2;
	final int score;
	/**
	 * The 36 worn values follow the random 编号 in the insert, giving 37 values per row. wornPart is
	 * the eighth of them, right after wornEnchant.
	 */
	final String wornName;
	final int wornLevel;
	final String wornIdentify;
	final String wornQuality;
	final String wornSuit;
	final String wornEnchant;
	/**
	 * Unlike the incoming item, the worn one keeps a part value, so the row it gets back in 装备库
	 * has one.
	 */
	final String wornPart;
	final int wornStrengthen;
	final int wornLife;
	final int wornMagic;
	final int wornPhysicalAttack;
	final int wornMagicAttack;
	final int wornPhysicalDefense;
	final int wornMagicDefense;
	final int wornPhysicalElement;
	final int wornMagicElement;
	final int wornMagicResist;
	final int wornFireElement;
	final int wornDarkElement;
	final int wornCritDamage;
	final int wornCritResist;
	final int wornCritRate;
	final int wornLifesteal;
	final int wornHit;
	final int wornDodge;
	final String wornStatus;
	final int wornPrice;
	final int wornIntro;
	final int wornStrength;
	final int wornConstitution;
	final int wornAgility;
	final int wornIntellect;
	final String wornType;
	final int wornStrengthenAttr1;
	final int wornStrengthenAttr2;
	final int wornScore;

	/**
	 * Takes 73 arguments in field order: activity, wornFields, 35 incoming values, then 36 worn
	 * values. Many neighbouring arguments are ints, so two swapped arguments still compile and
	 * silently end up in each other's columns. Every int is later written inside quotes, just like
	 * the strings.
	 */
	EquipmentSaveAction(JiaosActivity activity, String[] wornFields,
			String name, int level, String identify, String quality,
			String suit, String enchant, int strengthen, int life, int magic,
			int physicalAttack, int magicAttack, int physicalDefense,
			int magicDefense, int physicalElement, int magicElement,
			int magicResist, int fireElement, int darkElement, int critDamage,
			int critResist, int critRate, int lifesteal, int hit, int dodge,
			String status, int price, int intro, int strength,
			int constitution, int agility, int intellect, String type,
			int strengthenAttr1, int strengthenAttr2, int score, String wornName, int wornLevel,
			String wornIdentify, String wornQuality, String wornSuit,
			String wornEnchant, String wornPart, int wornStrengthen,
			int wornLife, int wornMagic, int wornPhysicalAttack,
			int wornMagicAttack, int wornPhysicalDefense,
			int wornMagicDefense, int wornPhysicalElement,
			int wornMagicElement, int wornMagicResist, int wornFireElement,
			int wornDarkElement, int wornCritDamage, int wornCritResist,
			int wornCritRate, int wornLifesteal, int wornHit, int wornDodge,
			String wornStatus, int wornPrice, int wornIntro,
			int wornStrength, int wornConstitution, int wornAgility,
			int wornIntellect, String wornType, int wornStrengthenAttr1, int wornStrengthenAttr2, int wornScore) {
		// Only stores the arguments; no database access happens until onClick.
		this.activity = activity;
		this.wornFields = wornFields;
		this.name = name;
		this.level = level;
		this.identify = identify;
		this.quality = quality;
		this.suit = suit;
		this.enchant = enchant;
		this.strengthen = strengthen;
		this.life = life;
		this.magic = magic;
		this.physicalAttack = physicalAttack;
		this.magicAttack = magicAttack;
		this.physicalDefense = physicalDefense;
		this.magicDefense = magicDefense;
		this.physicalElement = physicalElement;
		this.magicElement = magicElement;
		this.magicResist = magicResist;
		this.fireElement = fireElement;
		this.darkElement = darkElement;
		this.critDamage = critDamage;
		this.critResist = critResist;
		this.critRate = critRate;
		this.lifesteal = lifesteal;
		this.hit = hit;
		this.dodge = dodge;
		this.status = status;
		this.price = price;
		this.intro = intro;
		this.strength = strength;
		this.constitution = constitution;
		this.agility = agility;
		this.intellect = intellect;
		this.type = type;
		this.strengthenAttr1 = strengthenAttr1;
		this.strengthenAttr2 = strengthenAttr2;
		this.score = score;
		this.wornName = wornName;
		this.wornLevel = wornLevel;
		this.wornIdentify = wornIdentify;
		this.wornQuality = wornQuality;
		this.wornSuit = wornSuit;
		this.wornEnchant = wornEnchant;
		this.wornPart = wornPart;
		this.wornStrengthen = wornStrengthen;
		this.wornLife = wornLife;
		this.wornMagic = wornMagic;
		this.wornPhysicalAttack = wornPhysicalAttack;
		this.wornMagicAttack = wornMagicAttack;
		this.wornPhysicalDefense = wornPhysicalDefense;
		this.wornMagicDefense = wornMagicDefense;
		this.wornPhysicalElement = wornPhysicalElement;
		this.wornMagicElement = wornMagicElement;
		this.wornMagicResist = wornMagicResist;
		this.wornFireElement = wornFireElement;
		this.wornDarkElement = wornDarkElement;
		this.wornCritDamage = wornCritDamage;
		this.wornCritResist = wornCritResist;
		this.wornCritRate = wornCritRate;
		this.wornLifesteal = wornLifesteal;
		this.wornHit = wornHit;
		this.wornDodge = wornDodge;
		this.wornStatus = wornStatus;
		this.wornPrice = wornPrice;
		this.wornIntro = wornIntro;
		this.wornStrength = wornStrength;
		this.wornConstitution = wornConstitution;
		this.wornAgility = wornAgility;
		this.wornIntellect = wornIntellect;
		this.wornType = wornType;
		this.wornStrengthenAttr1 = wornStrengthenAttr1;
		this.wornStrengthenAttr2 = wornStrengthenAttr2;
		this.wornScore = wornScore;
	}

	/**
	 * Worked count, when one 装备库 row matches selectedEquipCode: an empty slot runs an update and a
	 * delete, so 装备库 shrinks by one row. An occupied slot runs the insert first, so 装备库 keeps its
	 * size while the two items trade places between the tables.
	 */
	@Override
	public void onClick() {
		// wornFields[1] reading 无 means the slot is empty, so the slot row is simply overwritten.
		// Otherwise the old item is inserted into 装备库 first, under a random 编号 from randomInt(1,
		// 100000). Its values are passed by position with no column names, so reordering them
		// shifts every field.
		if (wornFields[1].equals("无")) {
			// 强化属性1 receives strengthenAttr1 and 强化属性2 strengthenAttr2. The row is picked by
			// 部位, so selectedPart must equal a slot name exactly or no row changes.
			DatabaseHelper.execute("update 角色装备 set " + "名称='" + name + "'," 
					+ "等级='" + level + "'," + "鉴定='" + identify + "'," 
					+ "品质='" + quality + "'," + "套装='" + suit + "'," 
					+ "附魔='" + enchant + "'," + "强化='" + strengthen + "'," 
					+ "生命='" + life + "'," + "魔力='" + magic + "',"  + "物理攻击='" + physicalAttack + "'," + "魔法攻击='" + magicAttack + "'," 
					+ "物理防御='" + physicalDefense + "'," + "魔法防御='" + magicDefense + "'," + "物理元素='" + physicalElement + "'," 
					+ "魔法元素='" + magicElement + "'," 
					+ "抗魔值='" + magicResist + "'," + "火元素='" + fireElement + "'," + "暗元素='" + darkElement + "'," 
					+ "暴击伤害='" + critDamage + "'," + "暴击抵抗='" + critResist + "'," + "暴击率='" + critRate + "'," 
					+ "吸血='" + lifesteal + "'," + "命中='" + hit + "'," + "闪避='" + dodge + "'," + "状态='" + status + "'," 
					+ "价格='" + price + "'," + "介绍='" + intro + "'," + "力量='" + strength + "'," + "体质='" + constitution + "'," 
					+ "敏捷='" + agility + "'," + "智力='" + intellect + "'," + "类型='" + type + "'," 
					+ "强化属性1='" + strengthenAttr1 + "'," + "强化属性2='" + strengthenAttr2 + "'," 
					+ "评分='" + score + "' where 部位='" + activity.selectedPart + "';");
			// The equipped item leaves the inventory. Its 装备库 row is matched by 编号 against
			// selectedEquipCode, which was taken from the item's id.
			DatabaseHelper.delete("装备库", "编号='" + activity.selectedEquipCode + "'");
		} else {
			// 该部位已有装备时，先将其放回装备库
			DatabaseHelper.insert("装备库", "'" + RandomUtils.randomInt(1, 100000) + "'," 
					+ "'" + wornName + "','" + wornLevel + "','" + wornIdentify + "'," 
					+ "'" + wornQuality + "','" + wornSuit + "','" + wornEnchant + "'," 
					+ "'" + wornPart + "','" + wornStrengthen + "','" + wornLife + "'," 
					+ "'" + wornMagic + "','" + wornPhysicalAttack + "','" + wornMagicAttack + "'," 
					+ "'" + wornPhysicalDefense + "','" + wornMagicDefense + "'," 
					+ "'" + wornPhysicalElement + "','" + wornMagicElement + "','" + wornMagicResist + "'," 
					+ "'" + wornFireElement + "','" + wornDarkElement + "','" + wornCritDamage + "','" + wornCritResist + "'," 
					+ "'" + wornCritRate + "','" + wornLifesteal + "','" + wornHit + "','" + wornDodge + "'," 
					+ "'" + wornStatus + "','" + wornPrice + "','" + wornIntro + "'," 
					+ "'" + wornStrength + "','" + wornConstitution + "','" + wornAgility + "'," 
					+ "'" + wornIntellect + "','" + wornType + "','" + wornStrengthenAttr1 + "'," 
					+ "'" + wornStrengthenAttr2 + "','" + wornScore + "'");
			// This is the same 35-column update as in the empty-slot branch. A column added or
			// renamed there has to change here too, or the two cases will store different data.
			DatabaseHelper.execute("update 角色装备 set " + "名称='" + name + "'," 
					+ "等级='" + level + "'," + "鉴定='" + identify + "'," + "品质='" + quality + "'," 
					+ "套装='" + suit + "'," + "附魔='" + enchant + "'," + "强化='" + strengthen + "'," 
					+ "生命='" + life + "'," + "魔力='" + magic + "'," + "物理攻击='" + physicalAttack + "'," 
					+ "魔法攻击='" + magicAttack + "'," + "物理防御='" + physicalDefense + "'," 
					+ "魔法防御='" + magicDefense + "'," + "物理元素='" + physicalElement + "'," + "魔法元素='" + magicElement + "'," 
					+ "抗魔值='" + magicResist + "'," + "火元素='" + fireElement + "'," + "暗元素='" + darkElement + "'," 
					+ "暴击伤害='" + critDamage + "'," + "暴击抵抗='" + critResist + "'," + "暴击率='" + critRate + "'," 
					+ "吸血='" + lifesteal + "'," + "命中='" + hit + "'," + "闪避='" + dodge + "'," + "状态='" + status + "'," 
					+ "价格='" + price + "'," + "介绍='" + intro + "'," + "力量='" + strength + "'," + "体质='" + constitution + "'," 
					+ "敏捷='" + agility + "'," + "智力='" + intellect + "'," + "类型='" + type + "'," 
					+ "强化属性1='" + strengthenAttr1 + "'," + "强化属性2='" + strengthenAttr2 + "'," 
					+ "评分='" + score + "' where 部位='" + activity.selectedPart + "';");
			DatabaseHelper.delete("装备库", "编号='" + activity.selectedEquipCode + "'");
		}
		// Both branches reach these steps once every database write has been issued. The stat
		// recalculation and the slot and inventory reloads follow the writes, and detailPopup is
		// closed last.
		activity.showToast("装备成功");
		activity.recalculateStats();
		activity.loadAllSlots();
		activity.loadInventory();
		activity.detailPopup.dismiss();
	}
}
