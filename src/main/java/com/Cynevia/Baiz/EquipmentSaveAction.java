package com.Cynevia.Baiz;

/**
 * Equips the chosen inventory item into the slot named by activity.selectedPart. Fields name
 * through score describe the incoming item and go into 角色装备. Fields itemName through finalBonus
 * describe the item already in that slot and are used only to put it back into 装备库.
 */
class EquipmentSaveAction implements ClickAction {

	final JiaosActivity activity;
	final String[] attributes;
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
	final int strengthenAttr;
	final int score;
	final String itemName;
	final int itemLevel;
	final String identifyCopy;
	final String qualityCopy;
	final String suitCopy;
	final String enchantCopy;
	final String strengthenCopy;
	final int lifeBonus;
	final int magicBonus;
	final int physicalAttackBonus;
	final int magicAttackBonus;
	final int physicalDefenseBonus;
	final int magicDefenseBonus;
	final int physicalElementBonus;
	final int magicElementBonus;
	final int magicResistBonus;
	final int fireElementBonus;
	final int darkElementBonus;
	final int critDamageBonus;
	final int critResistBonus;
	final int critRateBonus;
	final int lifestealBonus;
	final int hitBonus;
	final int dodgeBonus;
	final int statusBonus;
	final String priceText;
	final int introBonus;
	final int strengthBonus;
	final int constitutionBonus;
	final int agilityBonus;
	final int intellectBonus;
	final int typeBonus;
	final String extraText;
	final int strengthenAttrBonus;
	final int scoreBonus;
	final int finalBonus;

	/**
	 * Arguments map one to one onto the fields in declaration order. With this many positional
	 * values of the same types, a shifted argument compiles and silently stores values under the
	 * wrong field.
	 */
	EquipmentSaveAction(JiaosActivity activity, String[] attributes,
			String name, int level, String identify, String quality,
			String suit, String enchant, int strengthen, int life, int magic,
			int physicalAttack, int magicAttack, int physicalDefense,
			int magicDefense, int physicalElement, int magicElement,
			int magicResist, int fireElement, int darkElement, int critDamage,
			int critResist, int critRate, int lifesteal, int hit, int dodge,
			String status, int price, int intro, int strength,
			int constitution, int agility, int intellect, String type,
			int strengthenAttr1, int strengthenAttr, int score, String itemName, int itemLevel,
			String identifyCopy, String qualityCopy, String suitCopy,
			String enchantCopy, String strengthenCopy, int lifeBonus,
			int magicBonus, int physicalAttackBonus, int magicAttackBonus,
			int physicalDefenseBonus, int magicDefenseBonus,
			int physicalElementBonus, int magicElementBonus,
			int magicResistBonus, int fireElementBonus, int darkElementBonus,
			int critDamageBonus, int critResistBonus, int critRateBonus,
			int lifestealBonus, int hitBonus, int dodgeBonus, int statusBonus,
			String priceText, int introBonus, int strengthBonus,
			int constitutionBonus, int agilityBonus, int intellectBonus,
			int typeBonus, String extraText, int strengthenAttrBonus, int scoreBonus, int finalBonus) {
		this.activity = activity;
		this.attributes = attributes;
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
		this.strengthenAttr = strengthenAttr;
		this.score = score;
		this.itemName = itemName;
		this.itemLevel = itemLevel;
		this.identifyCopy = identifyCopy;
		this.qualityCopy = qualityCopy;
		this.suitCopy = suitCopy;
		this.enchantCopy = enchantCopy;
		this.strengthenCopy = strengthenCopy;
		this.lifeBonus = lifeBonus;
		this.magicBonus = magicBonus;
		this.physicalAttackBonus = physicalAttackBonus;
		this.magicAttackBonus = magicAttackBonus;
		this.physicalDefenseBonus = physicalDefenseBonus;
		this.magicDefenseBonus = magicDefenseBonus;
		this.physicalElementBonus = physicalElementBonus;
		this.magicElementBonus = magicElementBonus;
		this.magicResistBonus = magicResistBonus;
		this.fireElementBonus = fireElementBonus;
		this.darkElementBonus = darkElementBonus;
		this.critDamageBonus = critDamageBonus;
		this.critResistBonus = critResistBonus;
		this.critRateBonus = critRateBonus;
		this.lifestealBonus = lifestealBonus;
		this.hitBonus = hitBonus;
		this.dodgeBonus = dodgeBonus;
		this.statusBonus = statusBonus;
		this.priceText = priceText;
		this.introBonus = introBonus;
		this.strengthBonus = strengthBonus;
		this.constitutionBonus = constitutionBonus;
		this.agilityBonus = agilityBonus;
		this.intellectBonus = intellectBonus;
		this.typeBonus = typeBonus;
		this.extraText = extraText;
		this.strengthenAttrBonus = strengthenAttrBonus;
		this.scoreBonus = scoreBonus;
		this.finalBonus = finalBonus;
	}

	@Override
	public void onClick() {
		// attributes[1] reading 无 means the slot is empty, so the slot row is simply overwritten.
		// Otherwise the old item is inserted into 装备库 first, under a random 编号 from randomInt(1,
		// 100000). Its values are passed by position with no column names, so reordering them
		// shifts every field.
		if (attributes[1].equals("无")) {
			// 强化属性1 receives strengthenAttr1 and 强化属性2 strengthenAttr. The row is picked by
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
					+ "强化属性1='" + strengthenAttr1 + "'," + "强化属性2='" + strengthenAttr + "'," 
					+ "评分='" + score + "' where 部位='" + activity.selectedPart + "';");
			// The equipped item leaves the inventory. Its 装备库 row is matched by 编号 against
			// selectedIndex, which was taken from the item's id.
			DatabaseHelper.delete("装备库", "编号='" + activity.selectedIndex + "'");
		} else {
			// 该部位已有装备时，先将其放回装备库
			DatabaseHelper.insert("装备库", "'" + RandomUtils.randomInt(1, 100000) + "'," 
					+ "'" + itemName + "','" + itemLevel + "','" + identifyCopy + "'," 
					+ "'" + qualityCopy + "','" + suitCopy + "','" + enchantCopy + "'," 
					+ "'" + strengthenCopy + "','" + lifeBonus + "','" + magicBonus + "'," 
					+ "'" + physicalAttackBonus + "','" + magicAttackBonus + "','" + physicalDefenseBonus + "'," 
					+ "'" + magicDefenseBonus + "','" + physicalElementBonus + "'," 
					+ "'" + magicElementBonus + "','" + magicResistBonus + "','" + fireElementBonus + "'," 
					+ "'" + darkElementBonus + "','" + critDamageBonus + "','" + critResistBonus + "','" + critRateBonus + "'," 
					+ "'" + lifestealBonus + "','" + hitBonus + "','" + dodgeBonus + "','" + statusBonus + "'," 
					+ "'" + priceText + "','" + introBonus + "','" + strengthBonus + "'," 
					+ "'" + constitutionBonus + "','" + agilityBonus + "','" + intellectBonus + "'," 
					+ "'" + typeBonus + "','" + extraText + "','" + strengthenAttrBonus + "'," 
					+ "'" + scoreBonus + "','" + finalBonus + "'");
			// This is the same update as the empty-slot branch, so change both together.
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
					+ "强化属性1='" + strengthenAttr1 + "'," + "强化属性2='" + strengthenAttr + "'," 
					+ "评分='" + score + "' where 部位='" + activity.selectedPart + "';");
			// This removes the equipped item itself, not the one just put back, which has its own
			// random 编号.
			DatabaseHelper.delete("装备库", "编号='" + activity.selectedIndex + "'");
		}
		// Stats are recalculated from the new gear first, then the slot views and inventory are
		// reloaded, and only then is the panel closed.
		activity.showToast("装备成功");
		activity.recalculateStats();
		activity.loadAllSlots();
		activity.loadInventory();
		activity.textPanelA.dismiss();
	}
}
