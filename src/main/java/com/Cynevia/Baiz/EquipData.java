/*
 * Holds one stat name, one value and a multiplier. Each getter returns the value only when stat
 * matches its own name. For example, new EquipData("物攻", 12, 0.5) gives getPhysAtk 12 and 0 from
 * every other getter. The multiplier is only stored and returned; nothing here applies it to the
 * value. The fields are public and mutable, so changing stat later moves the value to a different
 * getter.
 */
package com.Cynevia.Baiz;

/**
 * 附魔模板：为一项属性追加数值，数值再乘以 (1 + 品级倍率)。
 */
public class EquipData {

    /** 追加的属性名，与附魔键中"追加"之前的部分相同 */
    public String stat;

    /** 追加值 */
    public int value;

    /** 品级倍率 */
    public double qualityMultiplier;

    public EquipData(String stat, int value, double qualityMultiplier) {
        this.stat = stat;
        this.value = value;
        this.qualityMultiplier = qualityMultiplier;
    }

    // The value for the named stat; 0 for every other stat.
    private int valueOf(String name) {
        // A null stat throws NullPointerException here, and a name that matches no getter makes
        // every getter return 0.
        return stat.equals(name) ? value : 0;
    }

    public double getQualityMultiplier() {
        return qualityMultiplier;
    }

    public int getLife() {
        return valueOf("生命");
    }

    public int getMagic() {
        return valueOf("魔法");
    }

    public int getPhysAtk() {
        return valueOf("物攻");
    }

    public int getMagAtk() {
        return valueOf("魔攻");
    }

    public int getPhysDef() {
        return valueOf("物防");
    }

    public int getMagDef() {
        return valueOf("魔防");
    }

    public int getPhysElem() {
        return valueOf("物理元素");
    }

    public int getMagElem() {
        return valueOf("魔法元素");
    }

    public int getAntiMagic() {
        return valueOf("抗魔值");
    }

    public int getFireElem() {
        return valueOf("火元素");
    }

    public int getDarkElem() {
        return valueOf("暗元素");
    }

    public int getCritDmg() {
        return valueOf("暴击伤害");
    }

    public int getCritRes() {
        return valueOf("暴击抵抗");
    }

    public int getLifesteal() {
        return valueOf("吸血");
    }

    public int getHit() {
        return valueOf("命中");
    }

    public int getDodge() {
        return valueOf("闪避");
    }

    public int getStrength() {
        return valueOf("力量");
    }

    public int getPhysique() {
        return valueOf("体质");
    }

    public int getAgility() {
        return valueOf("敏捷");
    }

    public int getWisdom() {
        return valueOf("智力");
    }
}
