/*
 * Holds one skill's settings as public mutable fields, each with a plain getter and setter. Every
 * string starts as "" and every number at 0, so a caller that sets only a few properties, as the
 * skill table in DataCache does, reads empty or zero for the rest. Setters just store the given
 * value with no range check, so negative or very large numbers are kept as given.
 */
package com.Cynevia.Baiz;

public class Skill {
    //默认值
    public String name = "";
    public String type = "";
    public String text = "";
    public String effect = "";
    public int range = 0;
    public int hitCount = 0;
    public int damage = 0;
    public String status = "";
    /**
     * scale is the only float field, and it has neither getter nor setter, so it is read and
     * written directly through the public field.
     */
    public float scale = 0f;
    /**
     * stacks has a setter but no getter, so reading it means using the public field.
     */
    public int stacks = 0;
    public int castTime = 0;
    public String note = "";
    public int manaCost = 0;
    /**
     * cooldown has a getter but no setter, so moving it off its 0 default takes a direct field
     * write.
     */
    public int cooldown = 0;
    //回复值
    public int healing = 0;
    //穿透盾甲
    public int armorPen = 0;
    //暴击率
    public int critChance = 0;
    //暴击力度
    public int critDamage = 0;
    //闪避率
    public int dodgeChance = 0;
    //攻击力
    public int attackBonus = 0;
    //防御力
    public int defenseBonus = 0;
    //速度
    public int speedBonus = 0;
    //血量
    public int hpBonus = 0;
    //魔法加成
    public int magicBonus = 0;
    //吸血
    public int lifeSteal = 0;
    //护盾
    public int shield = 0;
    //抗性
    public int resist = 0;
    //闪避
    public int evade = 0;
    //乘系
    public int threshold = 0;
    //回复
    public int regen = 0;
    //持续
    public int sustain = 0;
    //穿透
    public int pierce = 0;

    /**
     * Plain assignment with no check that the count is positive.
     */
    public void setStacks(int stacks) {
        this.stacks = stacks;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public int getCastTime() {
        return castTime;
    }

    public void setCastTime(int castTime) {
        this.castTime = castTime;
    }

    public int getManaCost() {
        return manaCost;
    }

    public void setManaCost(int manaCost) {
        this.manaCost = manaCost;
    }

    /**
     * Returns 0 unless some code has written the public field, since cooldown has no setter.
     */
    public int getCooldown() {
        return cooldown;
    }

    public int getHealing() {
        return healing;
    }

    public void setHealing(int healing) {
        this.healing = healing;
    }

    public int getArmorPen() {
        return armorPen;
    }

    public void setArmorPen(int armorPen) {
        this.armorPen = armorPen;
    }

    public int getCritChance() {
        return critChance;
    }

    public void setCritChance(int critChance) {
        this.critChance = critChance;
    }

    public int getCritDamage() {
        return critDamage;
    }

    public void setCritDamage(int critDamage) {
        this.critDamage = critDamage;
    }

    public int getDodgeChance() {
        return dodgeChance;
    }

    public void setDodgeChance(int dodgeChance) {
        this.dodgeChance = dodgeChance;
    }

    public int getAttackBonus() {
        return attackBonus;
    }

    public void setAttackBonus(int attackBonus) {
        this.attackBonus = attackBonus;
    }

    public int getDefenseBonus() {
        return defenseBonus;
    }

    public void setDefenseBonus(int defenseBonus) {
        this.defenseBonus = defenseBonus;
    }

    public int getSpeedBonus() {
        return speedBonus;
    }

    public void setSpeedBonus(int speedBonus) {
        this.speedBonus = speedBonus;
    }

    public int getHpBonus() {
        return hpBonus;
    }

    public void setHpBonus(int hpBonus) {
        this.hpBonus = hpBonus;
    }

    public int getMagicBonus() {
        return magicBonus;
    }

    public void setMagicBonus(int magicBonus) {
        this.magicBonus = magicBonus;
    }

    /**
     * Like cooldown, lifeSteal has no setter and stays 0 unless the public field is assigned
     * directly.
     */
    public int getLifeSteal() {
        return lifeSteal;
    }

    public int getShield() {
        return shield;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    public int getResist() {
        return resist;
    }

    public void setResist(int resist) {
        this.resist = resist;
    }

    public int getEvade() {
        return evade;
    }

    public void setEvade(int evade) {
        this.evade = evade;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getRegen() {
        return regen;
    }

    public void setRegen(int regen) {
        this.regen = regen;
    }

    public int getSustain() {
        return sustain;
    }

    public void setSustain(int sustain) {
        this.sustain = sustain;
    }

    public int getPierce() {
        return pierce;
    }

    public void setPierce(int pierce) {
        this.pierce = pierce;
    }
}
