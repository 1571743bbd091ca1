package com.Cynevia.Baiz;

/**
 * 属性加成条目：名称、描述及各项属性加成。
 */
public class ItemStats {

    /** 名称 */
    public String itemName = "";

    /** 描述 */
    public String itemDesc = "";

    /** 品质 */
    public int quality = 0;

    /** 重量 */
    public float weight = 0.0f;

    /** 等级 */
    public int level = 0;

    /** 攻击力 */
    public int attack = 0;

    /** 防御力 */
    public int defense = 0;

    /** 生命值 */
    public int hp = 0;

    /** 法力值 */
    public int mp = 0;

    /** 速度 */
    public int speed = 0;

    /** 暴击率 */
    public int crit = 0;

    /** 闪避 */
    public int dodge = 0;

    /** 命中 */
    public int hit = 0;

    /** 抗性 */
    public int resist = 0;

    /** 生命吸取 */
    public int lifeSteal = 0;

    /** 魔法 */
    public int magic = 0;

    /** 魔防 */
    public int magicDefense = 0;

    /** 护盾 */
    public int shield = 0;

    /** 掉落 */
    public int drop = 0;

    /** 经验 */
    public int exp = 0;

    /** 打金 */
    public int gold = 0;

    /** 额外 */
    public int extra = 0;

    /** 躲闪 */
    public int evade = 0;

    /** 倍率 */
    public int rate = 0;

    /** 战力 */
    public int power = 0;

    /** Getter: 等级 */
    public int getLevel() { return level; }

    /** Setter: 等级 */
    public void setLevel(int level) { this.level = level; }

    /** Getter: 名称 */
    public String getItemName() {
        // Text fields start empty and stats start at 0 as ints, whereas CardData starts at 无 and
        // uses doubles.
        return itemName;
    }

    /** Setter: 名称 */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /** Getter: 描述 */
    public String getItemDesc() {
        return itemDesc;
    }

    /** Setter: 描述 */
    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    /** Getter: 攻击力 */
    public int getAttack() {
        return attack;
    }

    /** Setter: 攻击力 */
    public void setAttack(int attack) {
        // Attack values set in ItemTableInit range from 30 to 100.
        this.attack = attack;
    }

    /** Getter: 防御力 */
    public int getDefense() {
        return defense;
    }

    /** Setter: 防御力 */
    public void setDefense(int defense) {
        // Defense values set in ItemTableInit range from 30 to 150.
        this.defense = defense;
    }

    /** Getter: 生命值 */
    public int getHp() {
        return hp;
    }

    /** Setter: 生命值 */
    public void setHp(int hp) {
        this.hp = hp;
    }

    /** Getter: 法力值 */
    public int getMp() {
        return mp;
    }

    /** Setter: 法力值 */
    public void setMp(int mp) {
        this.mp = mp;
    }

    /** Getter: 速度 */
    public int getSpeed() {
        return speed;
    }

    /** Setter: 速度 */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /** Setter: 暴击率 */
    public void setCrit(int crit) {
        // Crit has only a setter, so read it through the public field.
        this.crit = crit;
    }

    // Getter: 闪避
    public int getDodge() { return dodge; }

    // Getter: 命中
    public int getHit() { return hit; }

    // Getter: 抗性
    public int getResist() { return resist; }

    // Getter: 生命吸取
    public int getLifeSteal() { return lifeSteal; }

    // Getter: 魔法
    public int getMagic() { return magic; }

    // Getter: 魔防
    public int getMagicDefense() { return magicDefense; }

    /** Getter: 护盾 */
    public int getShield() {
        return shield;
    }

    /** Setter: 护盾 */
    public void setShield(int shield) {
        this.shield = shield;
    }

    /** Getter: 掉落 */
    public int getDrop() {
        return drop;
    }

    /** Setter: 掉落 */
    public void setDrop(int drop) {
        // Drop is set only on 蝎子, to 10. Every other entry keeps 0.
        this.drop = drop;
    }

    // Getter: 经验
    public int getExp() { return exp; }

    /** Getter: 打金 */
    public int getGold() {
        return gold;
    }

    /** Setter: 打金 */
    public void setGold(int gold) {
        // Gold is set only on 远古, to 30.
        this.gold = gold;
    }

    // Getter: 额外
    public int getExtra() { return extra; }

    /** Setter: 躲闪 */
    public void setEvade(int evade) {
        // Evade has both accessors. Dodge, hit, resist, lifeSteal, magic, magicDefense, exp and
        // extra have getters only, while quality, weight and power have neither.
        this.evade = evade;
    }

    // Getter: 躲闪
    public int getEvade() { return evade; }

    /** Getter: 倍率 */
    public int getRate() {
        // Rate has no setter and ItemTableInit never sets it, so it stays 0 unless the field is
        // written directly.
        return rate;
    }
}
