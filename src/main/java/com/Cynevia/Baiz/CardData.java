/*
 * A mutable record for one 命格卡. It holds text fields for name, type and note, a main value, a
 * float weight, an int level, many double stats and two per-level increments. It has no logic of
 * its own: callers fill and read it, and nothing checks ranges, so negative or out-of-range
 * numbers are kept as given.
 */
package com.Cynevia.Baiz;

/**
 * 命格卡数据：名称、类型、数值、说明及各项属性。
 */
public class CardData {

    /** 名称 */
    public String name = "无";

    /** 类型 */
    public String type = "无";

    /** 数值 */
    public double value = 0.0;

    /** 说明 */
    public String note = "无";

    /** 重量 */
    public float weight = 0.0f;

    /** 等级 */
    public int level = 0;

    /** 攻击力 */
    public double attack = 0.0;

    /** 防御力 */
    public double defense = 0.0;

    /** 生命值 */
    public double hp = 0.0;

    /** 法力值 */
    public double mp = 0.0;

    /** 速度 */
    public double speed = 0.0;

    /** 暴击率 */
    public double crit = 0.0;

    /** 闪避率 */
    public double dodge = 0.0;

    /** 命中率 */
    public double hit = 0.0;

    /** 抗性 */
    public double resist = 0.0;

    /** 生命偷取 */
    public double lifeSteal = 0.0;

    /** 魔法 */
    public double magic = 0.0;

    /** 魔力防御 */
    public double magicDefense = 0.0;

    /** 护盾值 */
    public double shield = 0.0;

    /** 掉率 */
    public double drop = 0.0;

    /** 经验获取 */
    public double exp = 0.0;

    /** 打金 */
    public double gold = 0.0;

    /** 额外 */
    public double extra = 0.0;

    /** 躲闪 */
    public double evade = 0.0;

    /** 倍率 */
    public double rate = 0.0;

    /** 战力 */
    public double power = 0.0;

    /** 魔法威势 */
    public double magicPower = 0.0;

    /** 物理威势 */
    public double physPower = 0.0;

    /** 物理防御 */
    public double physDefense = 0.0;

    /** 魔法抵抗 */
    public double magicResist = 0.0;

    /** 元素威势 */
    public double elemPower = 0.0;

    /** 元素抵抗 */
    public double elemResist = 0.0;

    /** 升一级时效果的增量 */
    public double levelStep = 0.0;

    /** 升十级时效果的增量 */
    public double tenLevelStep = 0.0;

    // ===================== Getter / Setter =====================

    public String getName() {
        return name;
    }

    /**
     * getName supplies the text shown in the claim toasts for a card.
     */
    public void setName(String name) {
        // Stores null as is, so getName can return null instead of 无 after this call.
        this.name = name;
    }

    /**
     * Only name, type, value, note and the two level steps have accessors. Every other stat is a
     * public field read and written directly.
     */
    public String getType() {
        return type;
    }

    /**
     * Any text is accepted; the type is not checked against a list.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Text fields default to 无 and numeric fields to 0, so an unfilled entry reads as 无 with zero
     * stats.
     */
    public double getValue() {
        return value;
    }

    /**
     * No rounding or bounds apply; 2.5 is read back as 2.5.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public String getNote() {
        return note;
    }

    /**
     * A null note replaces 无 the same way a null name does.
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * levelStep and tenLevelStep are doubles, unlike the int stats in ItemStats.
     */
    public double getLevelStep() {
        return levelStep;
    }

    /**
     * The two increments are stored separately and nothing here derives one from the other, so the
     * ten-level step need not be ten times the single step.
     */
    public void setLevelStep(double levelStep) {
        this.levelStep = levelStep;
    }

    public double getTenLevelStep() {
        return tenLevelStep;
    }

    public void setTenLevelStep(double tenLevelStep) {
        this.tenLevelStep = tenLevelStep;
    }
}
