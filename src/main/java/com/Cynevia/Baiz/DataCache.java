/*
 * Builds a fixed catalogue of 48 skill templates and stores them in one shared static map keyed by
 * skill name. registerSkills first calls reset on the pool. It then creates each Skill, calling
 * only the setters that skill needs, so every other field keeps the Skill default of 0 or "".
 * Finally it puts each skill under a key equal to the name it was given. Skills 1 to 30 carry
 * damage, hit count and mostly a range, while skills 31 to 48 are typed "加成" and set only bonus
 * stats. Code reading skillPool sees these entries only after registerSkills has run.
 */
package com.Cynevia.Baiz;

public class DataCache {
    /**
     * Public, static and mutable, so the whole program shares this single pool and any caller can
     * change it. In this code, registerSkills is what fills it.
     */
    public static ResettableMap skillPool = new ResettableMap();

    /**
     * Each call builds brand-new Skill objects, so Skill references taken from the pool before a
     * second call are not the objects stored after it.
     */
    public static void registerSkills(){
        // reset runs before any putEntry, so whatever it does to the pool happens ahead of the 48
        // insertions rather than after them.
        skillPool.reset();
        //伤害技能
        Skill skill1 = new Skill();
        // Only name, type, status, damage, hit count and range are set here, so castTime and
        // manaCost stay at 0.
        skill1.setName("普通攻击");
        skill1.setType("物理");
        skill1.setStatus("无");
        skill1.setDamage(1);
        skill1.setHitCount(1);
        skill1.setRange(2);
        // status holds "无" on every skill except skill2, skill15, skill19, skill21, skill23,
        // skill24 and skill25, which set another value.
        Skill skill2 = new Skill();
        skill2.setName("冲撞");
        skill2.setType("物理");
        skill2.setStatus("眩晕");
        skill2.setDamage(1);
        skill2.setHitCount(1);
        skill2.setRange(4);
        // castTime is set on only some skills, and those without it, like skill1, keep 0.
        skill2.setCastTime(5);
        Skill skill3 = new Skill();
        skill3.setName("闪电链");
        skill3.setType("魔法");
        skill3.setStatus("无");
        skill3.setDamage(50);
        skill3.setHitCount(3);
        skill3.setRange(10);
        // Among the damage skills only this one and skill23 set a mana cost, 10 and 50, and the
        // rest keep 0.
        skill3.setManaCost(10);
        Skill skill4 = new Skill();
        skill4.setName("旋风斩");
        skill4.setType("物理");
        skill4.setStatus("无");
        skill4.setDamage(5);
        skill4.setHitCount(2);
        skill4.setRange(3);
        Skill skill5 = new Skill();
        skill5.setName("火球术");
        skill5.setType("魔法");
        skill5.setStatus("无");
        skill5.setDamage(30);
        skill5.setHitCount(2);
        skill5.setRange(5);
        Skill skill6 = new Skill();
        skill6.setName("斩击");
        skill6.setType("物理");
        skill6.setStatus("无");
        skill6.setDamage(10);
        skill6.setHitCount(2);
        skill6.setRange(15);
        Skill skill7 = new Skill();
        skill7.setName("圣语言");
        skill7.setType("物理");
        // Only skills 7, 8, 12 and 14 set an effect, and the strings differ: 7 and 14 use "恢复"
        // while 8 uses "回复", so an exact string comparison treats them as separate effects.
        skill7.setEffect("恢复");
        skill7.setStatus("无");
        skill7.setDamage(30);
        skill7.setHitCount(2);
        // No range is set for this skill or for skill8 and skill14, so their range stays at the
        // default 0.
        skill7.setCastTime(35);
        Skill skill8 = new Skill();
        skill8.setName("治愈之蓝");
        skill8.setType("魔法");
        skill8.setEffect("回复");
        skill8.setStatus("无");
        skill8.setDamage(80);
        skill8.setHitCount(1);
        skill8.setCastTime(35);
        Skill skill9 = new Skill();
        skill9.setName("多重箭");
        skill9.setType("物理");
        skill9.setStatus("无");
        skill9.setDamage(20);
        skill9.setHitCount(3);
        skill9.setRange(25);
        Skill skill10 = new Skill();
        skill10.setName("暗影撕裂");
        skill10.setType("物理");
        skill10.setStatus("无");
        skill10.setDamage(30);
        skill10.setHitCount(3);
        skill10.setRange(50);
        Skill skill11 = new Skill();
        skill11.setName("破败斩月");
        skill11.setType("物理");
        skill11.setStatus("无");
        skill11.setDamage(30);
        skill11.setHitCount(4);
        skill11.setRange(50);
        Skill skill12 = new Skill();
        skill12.setName("暗影净化");
        skill12.setType("物理");
        skill12.setStatus("无");
        skill12.setEffect("净化");
        skill12.setDamage(100);
        skill12.setHitCount(2);
        // An explicit 0 matches the Skill default, so this line leaves range exactly as an unset
        // skill would have it.
        skill12.setRange(0);
        skill12.setCastTime(50);
        Skill skill13 = new Skill();
        skill13.setName("炎炎火球术");
        skill13.setType("魔法");
        skill13.setStatus("无");
        skill13.setDamage(80);
        skill13.setHitCount(3);
        skill13.setRange(10);
        Skill skill14 = new Skill();
        skill14.setName("治愈之光");
        skill14.setType("物理");
        skill14.setEffect("恢复");
        skill14.setStatus("无");
        skill14.setDamage(50);
        skill14.setHitCount(2);
        skill14.setCastTime(50);
        Skill skill15 = new Skill();
        skill15.setName("野蛮冲撞");
        skill15.setType("物理");
        skill15.setStatus("眩晕");
        skill15.setDamage(50);
        skill15.setHitCount(4);
        skill15.setRange(80);
        skill15.setCastTime(40);
        Skill skill16 = new Skill();
        skill16.setName("破败斩");
        skill16.setType("物理");
        skill16.setStatus("无");
        skill16.setDamage(80);
        skill16.setHitCount(1);
        skill16.setRange(50);
        Skill skill17 = new Skill();
        skill17.setName("龙息斩");
        skill17.setType("物理");
        skill17.setStatus("无");
        skill17.setDamage(80);
        skill17.setHitCount(1);
        skill17.setRange(80);
        Skill skill18 = new Skill();
        skill18.setName("强化箭雨");
        skill18.setType("物理");
        skill18.setStatus("无");
        skill18.setDamage(50);
        skill18.setHitCount(2);
        skill18.setRange(30);
        Skill skill19 = new Skill();
        skill19.setName("魔箭");
        skill19.setType("物理");
        skill19.setStatus("中毒");
        skill19.setDamage(50);
        skill19.setHitCount(2);
        skill19.setRange(20);
        skill19.setCastTime(40);
        // stacks is set on no other skill, so every other entry keeps 0.
        skill19.setStacks(4);
        Skill skill20 = new Skill();
        skill20.setName("强化一击");
        skill20.setType("物理");
        skill20.setStatus("无");
        skill20.setDamage(40);
        skill20.setHitCount(1);
        skill20.setRange(40);
        Skill skill21 = new Skill();
        skill21.setName("万象斩");
        skill21.setType("魔法");
        skill21.setStatus("侵蚀");
        skill21.setDamage(80);
        skill21.setHitCount(1);
        skill21.setRange(50);
        skill21.setCastTime(30);
        Skill skill22 = new Skill();
        skill22.setName("冰冻侵蚀");
        skill22.setType("魔法");
        skill22.setStatus("无");
        skill22.setDamage(50);
        skill22.setHitCount(4);
        skill22.setRange(10);
        Skill skill23 = new Skill();
        skill23.setName("封魔印记");
        skill23.setType("魔法");
        skill23.setStatus("封魔");
        skill23.setDamage(300);
        skill23.setHitCount(2);
        skill23.setRange(100);
        skill23.setCastTime(30);
        skill23.setManaCost(50);
        // skill23 sets the most fields of any damage skill: cast time, mana cost and armor
        // penetration on top of the usual ones.
        skill23.setArmorPen(50);
        Skill skill24 = new Skill();
        skill24.setName("封魔箭");
        skill24.setType("物理");
        skill24.setStatus("封魔");
        skill24.setDamage(100);
        skill24.setHitCount(2);
        skill24.setRange(150);
        skill24.setCastTime(50);
        // resist and healing appear here on a damage skill as well as on several 加成 skills (resist
        // on 41, 42 and 46; healing on 36 and 43), so these fields are not tied to one group.
        skill24.setResist(50);
        skill24.setHealing(50);
        Skill skill25 = new Skill();
        skill25.setName("死亡恐惧");
        skill25.setType("物理");
        skill25.setStatus("恐惧");
        skill25.setDamage(100);
        skill25.setHitCount(2);
        skill25.setRange(10);
        // A cast time of 1 is the smallest nonzero value set here; the largest is 50, on skill12,
        // skill14 and skill24.
        skill25.setCastTime(1);
        Skill skill26 = new Skill();
        skill26.setName("血色斩");
        skill26.setType("物理");
        skill26.setStatus("无");
        skill26.setDamage(80);
        skill26.setHitCount(1);
        skill26.setRange(50);
        Skill skill27 = new Skill();
        skill27.setName("恐惧袭击");
        skill27.setType("物理");
        skill27.setStatus("无");
        skill27.setDamage(80);
        skill27.setHitCount(1);
        skill27.setRange(50);
        Skill skill28 = new Skill();
        skill28.setName("远古冰冻");
        skill28.setType("物理");
        skill28.setStatus("无");
        skill28.setDamage(80);
        skill28.setHitCount(1);
        skill28.setRange(50);
        Skill skill29 = new Skill();
        skill29.setName("超星炮");
        skill29.setType("物理");
        skill29.setStatus("无");
        skill29.setDamage(80);
        skill29.setHitCount(1);
        skill29.setRange(50);
        Skill skill30 = new Skill();
        skill30.setName("端午撞击");
        skill30.setType("物理");
        skill30.setStatus("无");
        skill30.setDamage(25);
        skill30.setHitCount(2);
        skill30.setRange(30);
        //光环技能
        Skill skill31 = new Skill();
        skill31.setName("圆柱力");
        // From here on every skill is typed "加成" and never sets damage, hitCount or range, so
        // those read 0 for all of skills 31 to 48.
        skill31.setType("加成");
        skill31.setStatus("无");
        skill31.setThreshold(5);
        skill31.setRegen(5);
        // skill31 and skill45 carry identical values, 5 each for threshold, regen, sustain and
        // pierce, and differ only in name. skill38 and skill40 likewise match, with pierce 5 and
        // speed bonus 10.
        skill31.setSustain(5);
        skill31.setPierce(5);
        Skill skill32 = new Skill();
        skill32.setName("成长守护");
        skill32.setType("加成");
        skill32.setStatus("无");
        skill32.setThreshold(2);
        skill32.setRegen(2);
        skill32.setSustain(2);
        skill32.setPierce(2);
        Skill skill33 = new Skill();
        skill33.setName("野蛮血脉");
        skill33.setType("加成");
        skill33.setStatus("无");
        skill33.setCritChance(10);
        skill33.setCritDamage(10);
        Skill skill34 = new Skill();
        skill34.setName("强化体质");
        skill34.setType("加成");
        skill34.setStatus("无");
        // The only 加成 skill with a mana cost, here 50.
        skill34.setManaCost(50);
        skill34.setDefenseBonus(3);
        Skill skill35 = new Skill();
        skill35.setName("特殊硬化");
        skill35.setType("加成");
        skill35.setStatus("无");
        skill35.setThreshold(4);
        skill35.setRegen(4);
        Skill skill36 = new Skill();
        skill36.setName("白泽救我");
        skill36.setType("加成");
        skill36.setStatus("无");
        skill36.setArmorPen(10);
        skill36.setHealing(10);
        Skill skill37 = new Skill();
        skill37.setName("巨石");
        skill37.setType("加成");
        skill37.setStatus("无");
        skill37.setCritChance(30);
        skill37.setThreshold(10);
        Skill skill38 = new Skill();
        skill38.setName("魔法领悟");
        skill38.setType("加成");
        skill38.setStatus("无");
        skill38.setPierce(5);
        skill38.setSpeedBonus(10);
        Skill skill39 = new Skill();
        skill39.setName("物理特训");
        skill39.setType("加成");
        skill39.setStatus("无");
        skill39.setThreshold(5);
        skill39.setHpBonus(10);
        Skill skill40 = new Skill();
        skill40.setName("魔法特训");
        skill40.setType("加成");
        skill40.setStatus("无");
        skill40.setPierce(5);
        skill40.setSpeedBonus(10);
        Skill skill41 = new Skill();
        skill41.setName("精准");
        skill41.setType("加成");
        skill41.setStatus("无");
        skill41.setResist(50);
        skill41.setSustain(1);
        Skill skill42 = new Skill();
        skill42.setName("魔力融入");
        skill42.setType("加成");
        skill42.setStatus("无");
        skill42.setResist(30);
        skill42.setSpeedBonus(10);
        Skill skill43 = new Skill();
        skill43.setName("鼓舞");
        skill43.setType("加成");
        skill43.setStatus("无");
        skill43.setHealing(30);
        skill43.setMagicBonus(20);
        Skill skill44 = new Skill();
        skill44.setName("气息");
        skill44.setType("加成");
        skill44.setStatus("无");
        skill44.setArmorPen(10);
        skill44.setSustain(5);
        Skill skill45 = new Skill();
        skill45.setName("战术优势");
        skill45.setType("加成");
        skill45.setStatus("无");
        skill45.setThreshold(5);
        skill45.setRegen(5);
        skill45.setSustain(5);
        skill45.setPierce(5);
        Skill skill46 = new Skill();
        skill46.setName("稳固鹰眼");
        skill46.setType("加成");
        skill46.setStatus("无");
        skill46.setResist(30);
        skill46.setPierce(2);
        Skill skill47 = new Skill();
        skill47.setName("暗夜追踪者");
        skill47.setType("加成");
        skill47.setStatus("无");
        skill47.setShield(20);
        skill47.setEvade(20);
        Skill skill48 = new Skill();
        skill48.setName("完美主义者");
        skill48.setType("加成");
        skill48.setStatus("无");
        skill48.setHpBonus(10);
        skill48.setSpeedBonus(10);
        skill48.setDodgeChance(10);
        skill48.setAttackBonus(10);

        // Each key is the exact string passed to setName for that skill, so key and getName()
        // agree for all 48 entries, and renaming a skill means changing both strings together. The
        // insertion order does not follow the skill numbers, but each of skill1 to skill48 is put
        // exactly once.
        skillPool.putEntry("普通攻击",skill1);
        skillPool.putEntry("闪电链",skill3);
        skillPool.putEntry("火球术",skill5);
        skillPool.putEntry("圣语言",skill7);
        skillPool.putEntry("旋风斩",skill4);
        skillPool.putEntry("冲撞",skill2);
        skillPool.putEntry("圆柱力",skill31);
        skillPool.putEntry("斩击",skill6);
        skillPool.putEntry("成长守护",skill32);
        skillPool.putEntry("野蛮血脉",skill33);
        skillPool.putEntry("强化体质",skill34);
        skillPool.putEntry("特殊硬化",skill35);
        skillPool.putEntry("治愈之蓝",skill8);
        skillPool.putEntry("多重箭",skill9);
        skillPool.putEntry("暗影撕裂",skill10);
        skillPool.putEntry("暗影净化",skill12);
        skillPool.putEntry("白泽救我",skill36);
        skillPool.putEntry("炎炎火球术",skill13);
        skillPool.putEntry("治愈之光",skill14);
        skillPool.putEntry("野蛮冲撞",skill15);
        skillPool.putEntry("破败斩",skill16);
        skillPool.putEntry("强化箭雨",skill18);
        skillPool.putEntry("魔箭",skill19);
        skillPool.putEntry("强化一击",skill20);
        skillPool.putEntry("龙息斩",skill17);
        skillPool.putEntry("万象斩",skill21);
        skillPool.putEntry("冰冻侵蚀",skill22);
        skillPool.putEntry("破败斩月",skill11);
        skillPool.putEntry("封魔印记",skill23);
        skillPool.putEntry("封魔箭",skill24);
        skillPool.putEntry("死亡恐惧",skill25);
        skillPool.putEntry("巨石",skill37);
        skillPool.putEntry("魔法领悟",skill38);
        skillPool.putEntry("血色斩",skill26);
        skillPool.putEntry("恐惧袭击",skill27);
        skillPool.putEntry("远古冰冻",skill28);
        skillPool.putEntry("超星炮",skill29);
        skillPool.putEntry("物理特训",skill39);
        skillPool.putEntry("魔法特训",skill40);
        skillPool.putEntry("精准",skill41);
        skillPool.putEntry("气息",skill44);
        skillPool.putEntry("魔力融入",skill42);
        skillPool.putEntry("鼓舞",skill43);
        skillPool.putEntry("战术优势",skill45);
        skillPool.putEntry("稳固鹰眼",skill46);
        skillPool.putEntry("暗夜追踪者",skill47);
        skillPool.putEntry("完美主义者",skill48);
        // skill30 is inserted last, although it was built before all the 加成 skills.
        skillPool.putEntry("端午撞击",skill30);
    }
}
