package com.Cynevia.Baiz;

/**
 * Battle screen holding the ally and enemy lists plus the log string. castSkill runs one turn for
 * the ally at actorIndex.
 */
public class ZhandjmActivity extends BaseActivity {
	public ActorGroup allyGroup;
    public ActorGroup battleLoop;
	public ItemList allyRoster = new ItemList();
    public ItemList enemyData = new ItemList();
	public int baseLevel = 0;
	/**
	 * New entries are prepended, so the HTML log reads newest first.
	 */
	public String battleLog = "";//战斗日志
	public int actorIndex = 0;//当前攻击角色
	public int comboCount=0;
	public int activeSkillCount=0;
  
	// 当前角色释放下一个主动技能：先对己方生效，再攻击敌方，并记录战斗日志
	public void castSkill() {
		String skillLoop="";
		String[] skillGroup;
		String currentSkillName="";
		int currentSkillCount=0;
		Skill currentSkill;
		String[] actorSkillInfo;

        Actor currentActor;
        String actorName;
        String actorStatus;
        int allyLife;
        int allyLifeMax;
        int allyMp;
        int allyMpMax;
        int allyPhysicsAtk;
        int allyPhysicsDef;
        int allyMagicAtk;
        int allyMagicDef;
        int allyPhysicsRate;
        int allyMagicRate;
        int allyAccuracy;
        int allyDodgeRate;
        int allySuckBlood;
        int allyCriticalAtk;
        int allyAntiCritical;
        int allyCriticalHitRate;
        int allyAntiMagicVal;
        int allyFireElement;
        int allyDarkElement;
        double allyTrueDamage;
        double allyTrueDefence;
        double allyLifeRegain;
        double allyMpRegain;
        //技能魔力消耗
        double skill算法保留宏2_____=0;
		//统计已装备的主动技能数
		activeSkillCount=0;
		// Counts active skills whose slot is above 0. Rows are split on "/" and fields on "-";
		// field 1 is the slot and field 2 the type.
		skillLoop= DatabaseHelper.query("SELECT id,释放位置,类型 FROM 人物技能;","-", "/");
		skillGroup=TextUtil.split(skillLoop,"/");
		for(int i=0;i<ArrayUtil.length(skillGroup);i++) {
			String[] item=TextUtil.split(skillGroup[i],"-");
			if(item[2].equals("主动")) {
				if(NumberParser.toInt(item[1])>0) {
					activeSkillCount=activeSkillCount+1;
				}
			}
		}
		skillLoop=DatabaseHelper.select("人物技能","类型≠≠='主动'","-","/");
		skillGroup=TextUtil.split(skillLoop,"/");
		// Cycles the release slot through 1..activeSkillCount. With 3 active skills, successive
		// calls use slots 1, 2, 3, 1. With none equipped it stays at 1.
		if(comboCount<activeSkillCount) {
			comboCount=comboCount+1;
		}else {
			comboCount=1;
		}
		// An empty result means no skill sits in this slot, which falls back to 普通攻击 with count 0.
		// Otherwise field 3 is the skill name and field 4 its count.
		skillLoop=DatabaseHelper.query("SELECT * FROM 人物技能 WHERE 释放位置='"+ comboCount +"' and 类型='主动';","-", "/");
		if(skillLoop.equals("")) {
			currentSkillName="普通攻击";
			currentSkillCount=0;
		}else {
			skillGroup=TextUtil.split(DatabaseHelper.query("SELECT * FROM 人物技能 WHERE 释放位置='"+ comboCount +"' and 类型='主动';","-", "/"),"/");
			actorSkillInfo=TextUtil.split(skillGroup[0],"-");
			currentSkillName=actorSkillInfo[3];
			currentSkillCount=NumberParser.toInt(actorSkillInfo[4]);
		}

        // The pool must hold every equipped skill name and 普通攻击. A missing name leaves
        // currentSkill null, and getType then throws.
        currentSkill = (Skill)DataCache.skillPool.get(currentSkillName);
        // The stats below are read once. Later steps write to currentActor, but most formulas keep
        // using these locals, so they do not see effects applied earlier in the same call.
        currentActor = (Actor) allyRoster.getItem(actorIndex);//取出当前攻击角色   
        actorName = currentActor.get("名称");
        actorStatus = currentActor.get("状态");
        allyLife = NumberParser.toInt(currentActor.get("生命"));
        allyLifeMax = NumberParser.toInt(currentActor.get("最大生命"));
        allyMp = NumberParser.toInt(currentActor.get("魔力"));
        allyMpMax = NumberParser.toInt(currentActor.get("最大魔力"));
        //基础属性
        allyPhysicsAtk = NumberParser.toInt(currentActor.get("物理攻击"));
        allyPhysicsDef = NumberParser.toInt(currentActor.get("物理防御"));
        allyMagicAtk = NumberParser.toInt(currentActor.get("魔法攻击"));
        allyMagicDef = NumberParser.toInt(currentActor.get("魔法防御"));
        allyPhysicsRate = NumberParser.toInt(currentActor.get("物理倍率")); 
        allyMagicRate = NumberParser.toInt(currentActor.get("魔法倍率"));
        allyAccuracy = NumberParser.toInt(currentActor.get("命中"));
        allyDodgeRate = NumberParser.toInt(currentActor.get("闪避"));   
        //特殊属性
        allySuckBlood = NumberParser.toInt(currentActor.get("吸血"));
        allyCriticalAtk = NumberParser.toInt(currentActor.get("暴击伤害"));
        allyAntiCritical = NumberParser.toInt(currentActor.get("暴击抵抗"));
        allyCriticalHitRate = NumberParser.toInt(currentActor.get("暴击率"));
        allyAntiMagicVal = NumberParser.toInt(currentActor.get("抗魔值"));
        //元素攻击属性 
        allyFireElement = NumberParser.toInt(currentActor.get("火元素"));
        allyDarkElement = NumberParser.toInt(currentActor.get("暗元素"));
        //特殊伤害
        allyTrueDamage = NumberParser.toDouble(currentActor.get("真伤"));
        allyTrueDefence = NumberParser.toDouble(currentActor.get("减伤"));                     
        allyLifeRegain = NumberParser.toDouble(currentActor.get("生命恢复"));
        allyMpRegain = NumberParser.toDouble(currentActor.get("魔法恢复"));
        if(currentSkill.getType().equals("物理")){
            //物理技能
            skill算法保留宏2_____=currentSkill.getDamage()*currentSkillCount/1.3;
        }else if(currentSkill.getType().equals("魔法")){
        	//魔法技能
        	skill算法保留宏2_____=currentSkill.getDamage()*currentSkillCount;
        }
        //状态解除
        if(RandomUtil.randomInt(1,200)<10){
            //解除所有中控状态
            actorStatus="无";
            currentActor.set("状态",""+actorStatus);
            battleLog = "<font color=#F44336>("+ actorName +"摆脱了所有负面效果！)</font><br />" + battleLog;
        }
        //己方辅助技能
        if(RandomUtil.randomInt(1,100)<currentSkill.getCastTime()){
            //技能消耗
            if(allyMp-NumberParser.toInt(skill算法保留宏2_____) >= 0){
            currentActor.set("魔力",""+(allyMp-NumberParser.toInt(Double.valueOf(skill算法保留宏2_____))));
                 //衰减检测
                if(currentSkill.getHitCount()>allyGroup.itemCount()){
                    currentSkill.setHitCount(allyGroup.itemCount());
                }    
                int l=0;
                int r=0; 
                for(int i=0;i<allyGroup.itemCount();i++){
                    Actor actor = (Actor)allyRoster.getItem(i);
                    // The loop bound is allyGroup's count, but entries come from allyRoster, so
                    // the roster must hold at least that many actors.
                    if(NumberParser.toInt(actor.get("生命"))<=0){
                       l++;    
                    }
                }   
                // Downed allies are added to the range because targets are taken from the front of
                // the roster by position. For example, 4 allies with 1 down and hit count 2 give r
                // = 3.
                r=currentSkill.getHitCount()+l;
                //技能使用范围
                if(r>allyGroup.itemCount()){
                    r=allyGroup.itemCount();
                }     
                if(!(l>=allyGroup.itemCount())){
                for(int i=0;i<r;i++){
                    Actor target = (Actor) allyRoster.getItem(i);//目标智能位置
                    // A life of exactly 0 passes this check, so downed allies inside the range are
                    // still cleansed or healed.
                    if(NumberParser.toInt(target.get("生命")) >= 0){
                        String targetName = target.get("名称");
                        //净化效果
                        if(currentSkill.getEffect().equals("净化")){
                             // This also sets the caster's own actorStatus to 无 for the rest of
                             // this call, whichever ally is cleansed, so the poison, erosion and
                             // stun checks below are passed over.
                             actorStatus="无";
                             target.set("状态", ""+actorStatus);
                             battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 净化了 <font color=#D500F9>"+targetName+"</font> 全部负面效果！<br />" + battleLog;
                        }
                        if(currentSkill.getEffect().equals("回复")){
                            //回复效果
                            int v=currentSkill.getDamage()*currentSkillCount+allyMpMax/2;
                            int tar1=NumberParser.toInt(target.get("魔力"));
                            int tar2=NumberParser.toInt(target.get("最大魔力"));
                            target.set("魔力", ""+(tar1+v));
                            if(tar1+v >= tar2){
                                target.set("魔力",""+tar2);
                            }
                            battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 恢复了 <font color=#D500F9>"+targetName+"</font> <font color=#F44336>"+v+"</font>点魔力值<br />" + battleLog;
                        }
                        if(currentSkill.getEffect().equals("恢复")){
                            //生命恢复效果
                            int v=currentSkill.getDamage()*currentSkillCount+allyLifeMax/2;
                            int tar1=NumberParser.toInt(target.get("生命"));
                            int tar2=NumberParser.toInt(target.get("最大生命"));
                            target.set("生命",""+(tar1+v));
                            if(tar1+v >= tar2){
                                target.set("生命",""+tar2);
                            }
                            battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 恢复了 <font color=#D500F9>"+targetName+"</font> <font color=#F44336>"+v+"</font>点生命值<br />" + battleLog;
                   		}  
                	}
                 }
            }
            }else{
                battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 魔力不足，技能释放失败！<br />" + battleLog;
            }
        }
        
        if(actorStatus.equals("中毒")){
            //扣除当前角色HP的10%
            int v=NumberParser.toInt(allyLife*0.1);
            allyLife=allyLife-v;
            currentActor.set("生命",""+ allyLife);
            battleLog = "<font color=#F44336>("+actorName+"受到了中毒侵蚀效果，扣除了"+v+"生命值)</font><br />" + battleLog;
        }
        if(actorStatus.equals("侵蚀")){
            //扣除当前角色MP的10%
            int v=NumberParser.toInt(allyMp*0.1);
            allyMp=allyMp-v;
            currentActor.set("魔力",""+allyMp);
            battleLog = "<font color=#F44336>("+actorName+"受到了侵蚀吸蓝效果，扣除了"+v+"魔力值)</font><br />" + battleLog;
        }

        //生命回复
        if(allyLifeRegain!=0){
            //获取当前角色信息
            int tar1=NumberParser.toInt(currentActor.get("生命"));
            int tar2=NumberParser.toInt(currentActor.get("最大生命"));
            // Regen reads the actor's current values, so it stacks on this call's heals and
            // drains. Life gain is max*(regain+1)/4, e.g. 400*(0.5+1)/4 = 150, capped at the
            // maximum.
            double addBlood=tar2*(allyLifeRegain+1)/4;
            currentActor.set("生命",""+(NumberParser.toInt(Double.valueOf(addBlood))+tar1));
            if(addBlood+tar1 >= tar2){
                currentActor.set("生命",""+tar2);
            }
        }
        //魔力回复
        if(allyMpRegain!=0){
            //获取当前角色信息
            int tar1=NumberParser.toInt(currentActor.get("魔力"));
            int tar2=NumberParser.toInt(currentActor.get("最大魔力"));
            // MP gain is max*(1+regain)/2, e.g. 200*1.2/2 = 120, capped at the maximum.
            double addMagic=tar2*(1+allyMpRegain)/2;
            currentActor.set("魔力",""+(NumberParser.toInt(Double.valueOf(addMagic))+tar1));
            if(addMagic+tar1 >= tar2){
                currentActor.set("魔力",""+tar2);
            }
        }
      
        //状态判断
        if(!(actorStatus.equals("眩晕")||actorStatus.equals("封魔"))){
            if(currentSkill.getEffect().equals("")){
                //非眩晕状态或者封魔状态
                //扣除技能值
                if(allyMp-NumberParser.toInt(skill算法保留宏2_____) >= 0){
                    // The new 魔力 is computed from the local allyMp, not read from the actor, so it
                    // replaces any 魔力 written earlier in this call by the support branch or by
                    // 魔法恢复. Only the 侵蚀 drain survives, because it also updates allyMp.
                    currentActor.set("魔力",""+(allyMp-NumberParser.toInt(Double.valueOf(skill算法保留宏2_____))));
                    //衰减检测
                    if(currentSkill.getHitCount()>battleLoop.itemCount()){
                        currentSkill.setHitCount(battleLoop.itemCount());
                    } 
                    int l=0;
                    int r=0;
                    // The same holds for battleLoop and enemyData.
                    for(int i=0;i<battleLoop.itemCount();i++){
                        //活力检测
                        Actor actor = (Actor)enemyData.getItem(i);
                        if(NumberParser.toInt(actor.get("生命"))<=0){
                            //消亡队列++
                            l++;    
                        }
                    }   
                    //循环范围
                    r=currentSkill.getHitCount()+l;
                    if(r>battleLoop.itemCount()){
                        r=battleLoop.itemCount();
                    }
                    if(!(l>battleLoop.itemCount())){
                        for(int c=0;c<r;c++){
                                Actor target = (Actor) enemyData.getItem(c);//目标智能位置                    
                                if(NumberParser.toInt(target.get("生命"))> 0){
                                    String targetName = target.get("名称");
                                    int gotAtkLife=NumberParser.toInt(target.get("生命"));
                                    int gotAtkMp=NumberParser.toInt(target.get("魔力"));
                                    int gotPhysicsDef=NumberParser.toInt(target.get("物理防御"));//防
                                    int gotMagicDef=NumberParser.toInt(target.get("魔法防御"));//魔防
                                    int gotHit=NumberParser.toInt(target.get("命中"));
                                    int gotFleeRate=NumberParser.toInt(target.get("闪避"));//回避
                                    int gotAntiMagic=NumberParser.toInt(target.get("抗魔值"));//抗魔
                                    int gotCriticalAtk=NumberParser.toInt(target.get("暴击伤害"));
                                    int gotAntiCritical = NumberParser.toInt(target.get("暴击抵抗"));
                                    String targetStatus =target.get("状态");
                                    //计算命中率
                                    int successRate=allyAccuracy*100/(gotFleeRate+allyAccuracy);
                                    int s=RandomUtil.randomInt(1,100);//技能命中状态
                                    int v=0;//吸血值
                                    //技能命中才会生效
                                    if(s<successRate){
                                        //命中
                                        int q=RandomUtil.randomInt(1,150);//吸血覆盖率
                                        //---吸血---
                                        if(q<=45){
                                        v=RandomUtil.randomInt(10,25)*allySuckBlood/15;
                                        currentActor.set("生命",""+(allyLife+v));
                                        battleLog = "<font color=#F44336>【"+ actorName +"触发吸血效果，吸取"+v+"点生命值】</font><br />" + battleLog;
                                        if(allyLife+v >= allyLifeMax){
                                            currentActor.set("生命",""+allyLifeMax);
                                        }
                                        }
                                        //暴击
                                        String criticalHitMsg = "";
                                        int avoidCriticalAtk = 0;
                                        //---暴击---
                                        //暴击率决定暴击值
                                        q=RandomUtil.randomInt(1,200);
                                        if(q<allyCriticalHitRate){
                                            // Crit bonus is 暴击伤害*2 - target 暴击抵抗/2, e.g. 50*2 -
                                            // 40/2 = 80. When that is 0 or less, a random 1..10 is
                                            // used instead. The bonus is subtracted from life but
                                            // is not part of the logged figure six.
                                            v=(allyCriticalAtk*2-gotAntiCritical/2);//暴击减免
                                            if(v<=0){
                                                v=RandomUtil.randomInt(1,10);
                                            }
                                            avoidCriticalAtk=v;
                                            criticalHitMsg = "<font color=#F44336>("+ actorName +"触发了暴击效果额外造成"+avoidCriticalAtk+"点暴击伤害)</font><br />";
                                        }
                                        if(currentSkill.getType().equals("物理")){
                                                // Flat extra damage is the skill range plus
                                                // currentSkillCount*10, e.g. 5 + 3*10 = 35. It is
                                                // subtracted from life but not shown in the log.
                                                int range=currentSkill.getRange()+currentSkillCount*10;//技能破坏范围
                                                // Physical damage is ((atk - def) + (dark -
                                                // antiMagic/1.5) * rate/888) * (1 + trueDamage). For
                                                // example, atk 300, def 100, dark 150, antiMagic 60,
                                                // rate 888 and trueDamage 0.5 give (200 + 110) * 1.5
                                                // = 465. Negative results are floored to 0.
                                                int six=NumberParser.toInt((((allyPhysicsAtk-gotPhysicsDef)+(allyDarkElement-gotAntiMagic/1.5)*allyPhysicsRate/888)*(1+allyTrueDamage)));
                                                if(six<=0){
                                                    six=0;
                                                }
                                                //破甲效果
                                                if(actorStatus.equals("削弱")){
                                                	six=six/2;
                                                }
                                                //冰冷效果
                                                if(targetStatus.equals("寒冷")){
                                                    v=NumberParser.toInt((gotAtkMp*0.1));
                                                    gotAtkMp=gotAtkMp-v;
                                                    target.set("魔力",""+gotAtkMp);
                                                    battleLog = "<font color=#F44336>("+actorName+" 使用 "+currentSkill.getName()+"，"+targetName+"受到了侵蚀吸蓝效果，扣除了"+v+"魔力值)</font><br />" + battleLog;
                                                }
                                                // Total loss is six + crit bonus + range, and the
                                                // stored life is floored at 0 right after.
                                                gotAtkLife=gotAtkLife-six-avoidCriticalAtk-range;
                                                battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 对 <font color=#D500F9>"+targetName+"</font> 造成了<font color=#F44336>"+six+"</font>点伤害<br />" + criticalHitMsg + battleLog;
                                                target.set("生命",""+gotAtkLife);
                                                //扣血过渡
                                                if(gotAtkLife<0){
                                                    target.set("生命", "0");
                                                }
                                                if(RandomUtil.randomInt(1,100)<currentSkill.getCastTime()){
                                                    //状态效果
                                                    target.set("状态", ""+currentSkill.getStatus());
                                                     battleLog = "<font color=#F44336>("+targetName+"受到了"+currentSkill.getStatus()+"效果)</font><br />" + battleLog;
                                                }
                                        }    
                                        if(currentSkill.getType().equals("魔法")){
                                                int range=currentSkillCount*10+currentSkill.getRange();//技能破坏范围
                                                //伤害加成公式
                                                int six=NumberParser.toInt((((allyFireElement-gotAntiMagic/1.5)*allyMagicRate/888)+(allyMagicAtk-gotMagicDef))*(1+allyTrueDamage));
                                                if(six<=0){
                                                    six=0;
                                                }
                                                //破法效果
                                                if(actorStatus.equals("削弱")){
                                                    six=six/2;
                                                }
                                                //冰冷效果
                                                if(targetStatus.equals("寒冷")){
                                                    v=NumberParser.toInt((gotAtkMp*0.1));
                                                    target.set("魔力",""+(gotAtkMp-v));
                                                    battleLog = "<font color=#F44336>("+actorName+" 使用 "+currentSkill.getName()+"，"+targetName+"受到了侵蚀吸蓝效果，扣除了"+v+"魔力值)</font><br />" + battleLog;
                                                }
                                                gotAtkLife=gotAtkLife-six-avoidCriticalAtk-range;
                                                battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 对 <font color=#D500F9>"+targetName+"</font> 造成了<font color=#F44336>"+six+"</font>点伤害<br />" + criticalHitMsg + battleLog;
                                                target.set("生命",""+gotAtkLife);
                                                //扣血过渡
                                                if(gotAtkLife < 0){
                                                    target.set("生命", "0");
                                                }
                                                if(RandomUtil.randomInt(1,100)<currentSkill.getCastTime()){
                                                    //状态效果
                                                    target.set("状态", ""+currentSkill.getStatus());
                                                    battleLog = "<font color=#F44336>("+targetName+"受到了"+currentSkill.getStatus()+"效果)</font><br />" + battleLog;
                                                }
                                        }
                                    }else{
                                        //未命中
                                        battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 对 <font color=#D500F9>"+targetName+"</font> 闪避成功！<br />" + battleLog;
                                    }
                                    //写回目标角色
                                    enemyData.removeAt(c);
                                    enemyData.insertItem(c, target);
                                }
                            }
                    }
                }else{
                    //魔力值不足
                    battleLog = "<font color=#03A9F4>" + actorName + "</font> 使用 <font color=#228B22>"+currentSkill.getName()+"</font> 魔力不足，技能释放失败！<br />" + battleLog;
                }
                if(actorStatus.equals("眩晕")&&actorStatus.equals("封魔")){
                    battleLog = "<font color=#F44336>" + actorName + " 被"+actorStatus+"了，还在尝试发起进攻！</font><br />" + battleLog;
                }
            }
        }
        
        //写回当前角色
        allyRoster.removeAt(actorIndex);
        allyRoster.insertItem(actorIndex, currentActor);
    }
    
    
}
