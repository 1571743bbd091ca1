/*
 * The constructor captures all 36 column values of the worn item at the moment the action is
 * built. onClick first inserts them as a new 装备库 row and then empties that slot's 角色装备 row. After
 * both writes it shows a toast, recalculates stats, reloads the slots and the inventory, and
 * finally closes the detail popup.
 */
package com.Cynevia.Baiz;

/**
 * Takes off the item worn in the slot named by activity.selectedPart: the mirror of
 * EquipmentSaveAction. The fields hold the worn row of 角色装备, name through score in column order,
 * and go back into 装备库; the slot row is then reset to the empty slot (名称 无, every number 0).
 */
class UnequipAction implements ClickAction {

	final JiaosActivity activity;
	final String name;
	final int level;
	final String identify;
	final String quality;
	final String suit;
	final String enchant;
	final String part;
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
	 * Arguments map one to one onto the fields in declaration order, which is the column order of
	 * 角色装备 and 装备库 from 名称 to 评分.
	 */
	UnequipAction(JiaosActivity activity, String name, int level, String identify,
			String quality, String suit, String enchant, String part, int strengthen,
			int life, int magic, int physicalAttack, int magicAttack,
			int physicalDefense, int magicDefense, int physicalElement,
			int magicElement, int magicResist, int fireElement, int darkElement,
			int critDamage, int critResist, int critRate, int lifesteal, int hit,
			int dodge, String status, int price, int intro, int strength,
			int constitution, int agility, int intellect, String type,
			int strengthenAttr1, int strengthenAttr2, int score) {
		this.activity = activity;
		this.name = name;
		this.level = level;
		this.identify = identify;
		this.quality = quality;
		this.suit = suit;
		this.enchant = enchant;
		this.part = part;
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
	}

	@Override
	public void onClick() {
		// 将已穿戴装备放回装备库，编号取随机数，与 EquipmentSaveAction 放回旧装备时相同
		Object[] values = new Object[] { RandomUtils.randomInt(1, 100000),
						name, level, identify, quality, suit, enchant, part, strengthen,
						life, magic, physicalAttack, magicAttack, physicalDefense, magicDefense,
						physicalElement, magicElement, magicResist, fireElement, darkElement,
						critDamage, critResist, critRate, lifesteal, hit, dodge,
						status, price, intro, strength, constitution, agility, intellect,
						type, strengthenAttr1, strengthenAttr2, score };
		// Bound as text like every value the game writes: an integer 编号 would never match the
		// quoted 编号='…' that refreshEquipDetail, LockToggle and SellItem look it up with.
		for (int i = 0; i < values.length; i++) {
			values[i] = String.valueOf(values[i]);
		}
		// The random 编号 leads the array, so the 37 placeholders take 编号 and then the 36 fields in
		// column order. Because the values are bound as parameters, quotes in a name such as 龙'牙
		// need no escaping.
		DatabaseHelper.execute("insert into 装备库 values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);", values);
		// 清空该部位：与创建角色时的空槽位相同（名称 无，数值 0）
		DatabaseHelper.execute("update 角色装备 set 名称='无',等级='0',鉴定='无',品质='无',套装='无',附魔='无',强化='0',"
				+ "生命='0',魔力='0',物理攻击='0',魔法攻击='0',物理防御='0',魔法防御='0',物理元素='0',魔法元素='0',"
				+ "抗魔值='0',火元素='0',暗元素='0',暴击伤害='0',暴击抵抗='0',暴击率='0',吸血='0',命中='0',闪避='0',"
				+ "状态='0',价格='0',介绍='0',力量='0',体质='0',敏捷='0',智力='0',类型='无',"
				+ "强化属性1='0',强化属性2='0',评分='0' where 部位=?;",
				new Object[] { activity.selectedPart });
		activity.showToast("卸下成功");
		// Runs only after both writes, so the recalculation and the reloads see the item back in
		// 装备库 and the slot empty.
		activity.recalculateStats();
		activity.loadAllSlots();
		activity.loadInventory();
		activity.detailPopup.dismiss();
	}
}
