package com.Cynevia.Baiz;

/**
 * Runs rounds between allyRoster and enemyData. battleLog is kept newest-first by prepending HTML
 * lines.
 */
public class ZhandjmActivity extends BaseActivity {
	public TextWidget logView;

	public DataStore dataStore = new DataStore();
	public ItemList allyRoster = new ItemList();
	public ItemList enemyData = new ItemList();
	public String mapName = ZhujmActivity.currentTitle;
	public int baseLevel = 0;
	public String battleLog = "";
	public ActorGroup allyGroup;
	public int bossCount = 0;
	public ActorGroup battleLoop;
	public String evalLog = "";
	public int comboCount = 0;
	public int bossCount2 = 0;

	public String basicAttackName = "普通攻击";

	public int fightPower = 0;

	/**
	 * One turn for the enemy at enemyIdx: a random skill from the pool, an optional support phase
	 * on enemies, status ticks, then an attack on allies.
	 */
	public void performTurn(int enemyIdx) {
		var enemyActor = (Actor) enemyData.getItem(enemyIdx);
		// Pick a random skill from the pool
		var poolSkills = StringUtils.split(RegionConfig.attackSkills, "%");
		var randomSkill = poolSkills[RandomUtils.randomInt(0, poolSkills.length - 1)];
		var skill = (Skill) DataCache.skillPool.get(randomSkill);
		var enemyAtkSkill = NumberParser.toInt(enemyActor.getAttribute("等级"));
		var enemyName = enemyActor.getAttribute("名称");
		var enemyStatus = enemyActor.getAttribute("状态");
        var allyLevel = NumberParser.toInt(enemyActor.getAttribute("等级"));
		var allyHp = NumberParser.toInt(enemyActor.getAttribute("生命"));
		var allyMp = NumberParser.toInt(enemyActor.getAttribute("最大生命"));
		var allyNimbus = NumberParser.toInt(enemyActor.getAttribute("魔力"));
		var allyShenwei = NumberParser.toInt(enemyActor.getAttribute("最大魔力"));
		var allyKangxing = NumberParser.toInt(enemyActor.getAttribute("物理攻击"));
		var allyMindu = NumberParser.toInt(enemyActor.getAttribute("物理防御"));
		var allyPojia = NumberParser.toInt(enemyActor.getAttribute("魔法攻击"));
		var allyZhaoxi = NumberParser.toInt(enemyActor.getAttribute("魔法防御"));
		var allyYaosu = NumberParser.toInt(enemyActor.getAttribute("物理倍率"));
		var allyDianzu = NumberParser.toInt(enemyActor.getAttribute("魔法倍率"));
		var allyXuelian = NumberParser.toInt(enemyActor.getAttribute("命中"));
		var allyTishui = NumberParser.toInt(enemyActor.getAttribute("闪避"));
		var allyXijue = NumberParser.toInt(enemyActor.getAttribute("吸血"));
		var allyFeilu = NumberParser.toInt(enemyActor.getAttribute("暴击伤害"));
		var allyXijue2 = NumberParser.toInt(enemyActor.getAttribute("暴击抵抗"));
		var allyXuelian2 = NumberParser.toInt(enemyActor.getAttribute("抗魔值"));
		var allyZhongwuxing = NumberParser.toInt(enemyActor.getAttribute("火元素"));
		var allyPojia2 = NumberParser.toInt(enemyActor.getAttribute("暗元素"));

		// Mana cost of the skill
		double allyDialuo = skill.getDamage() * enemyAtkSkill / 3;
			// A low roll clears this enemy's status and also resets enemyStatus, so poison or
			// corrosion does not tick this turn.
			var castJn = RandomUtils.randomInt(1, 200);
			if (castJn < 10) {
				enemyStatus = "无";
				enemyActor.setAttribute("状态", "" + "无");
	 			battleLog = "<font color=#F44336>(" +enemyName +"摆脱了所有负面效果！)</font><br />" + battleLog;
			}	
			int successRate = RandomUtils.randomInt(1, 100);
			var ljHit = skill.getCastTime();
			// Support effects fire only when the roll is below getCastTime, so cast time works as
			// a percent chance here.
			if (successRate < ljHit){
				// The skill may cost exactly all remaining mana. A cost above the current mana
				// fails.
				var nowMljz = allyNimbus - NumberParser.toInt(allyDialuo);
				if(nowMljz >= 0){
					enemyActor.setAttribute("魔力", "" + (allyNimbus - NumberParser.toInt(Double.valueOf(allyDialuo))));
					var kangxstr = skill.getHitCount();
					// The hit count is clamped to the group size and written back into the skill
					// through setHitCount.
					if (kangxstr > battleLoop.itemCount()) {
						kangxstr = battleLoop.itemCount();
						skill.setHitCount(kangxstr);
					}
					var fdx0 = 0;
					// battleLoop's item count is taken as the number of entries in enemyData.
					for (var i = 0; i < battleLoop.itemCount();i++) {
						var dtl = (Actor) enemyData.getItem(i);
						var dtSx = NumberParser.toInt(dtl.getAttribute("生命"));
						if(dtSx <=0){
							fdx0 += 1;
						}
					}
					// The target range is the hit count plus the dead count, capped at the group
					// size, so dead actors in the front slots don't use up hits. For example, hit
					// count 2 with one dead actor scans the first 3 slots.
					var lxstr = skill.getHitCount() + fdx0;
					if (lxstr > battleLoop.itemCount()){
						lxstr = battleLoop.itemCount();
					}
					if(fdx0 < battleLoop.itemCount()){
						for (int i = 0; i < lxstr; i++){
							var dtActlh = (Actor) enemyData.getItem(i);
							var lzShxlv = NumberParser.toInt(dtActlh.getAttribute("生命"));
							// Actors at exactly 0 life still pass here, unlike the attack loop,
							// which needs life above 0.
							if (lzShxlv >= 0){
								var qzName = dtActlh.getAttribute("名称");
								if (skill.getEffect().equals("净化")) {
									enemyStatus = "无";
									dtActlh.setAttribute("状态", "" + "无");
									battleLog = "<font color=#03A9F4>" + enemyName + "</font>" + " 使用" + " <font color=#228B22>" + skill.getName() + "</font>" + " 净化了" + " <font color=#D500F9>" + qzName + "</font>" +" 全部负面效果！<br />" + battleLog;
								}
								if (skill.getEffect().equals("回复")) {
									// Mana restored is damage times level plus half the caster's
									// 最大魔力, capped at the target's 最大魔力. For example, 5 * 10 + 300
									// / 2 = 200.
									var allyhuifu = skill.getDamage() * enemyAtkSkill + allyShenwei / 2;
									var dtlf = NumberParser.toInt(dtActlh.getAttribute("魔力"));
									var dtlfx = NumberParser.toInt(dtActlh.getAttribute("最大魔力"));
									dtActlh.setAttribute("魔力", "" + (dtlf + allyhuifu));
									if (dtlf + allyhuifu >= dtlfx) {
										dtActlh.setAttribute("魔力", new StringBuilder().append("").append(dtlfx).toString());
									}	
									battleLog = "<font color=#03A9F4>" + enemyName + "</font>" + " 使用" + " <font color=#228B22>" + skill.getName() + "</font>" + " 恢复了" + " <font color=#D500F9>" + qzName + "</font>" + " <font color=#F44336>" + allyhuifu + "</font>" + "点魔力值<br />" + battleLog;
								}
								if (skill.getEffect().equals("恢复")) {
									// allyMp holds the caster's 最大生命, so life restored is damage
									// times level plus half of that, capped at the target's 最大生命.
									var allyhuifu = skill.getDamage() * enemyAtkSkill + allyMp / 2;
									var dtlf = NumberParser.toInt(dtActlh.getAttribute("生命"));
									var dtlfx = NumberParser.toInt(dtActlh.getAttribute("最大生命"));
									dtActlh.setAttribute("生命", "" + (dtlf + allyhuifu));
									if (dtlf + allyhuifu >= dtlfx) {
										dtActlh.setAttribute("生命", new StringBuilder().append("").append(dtlfx).toString());
									}	
									 battleLog = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 恢复了" +" <font color=#D500F9>" +qzName +"</font>" + " <font color=#F44336>" +allyhuifu+ "</font>" + "点生命值<br />" +battleLog;
								}
							}
						}
					}	
				}else{
					battleLog = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 魔力不足，技能释放失败！<br />" +battleLog;
				}
				
			}
			// Poison drains 10% of the current life
	 		if (enemyStatus.equals("中毒")){	
				var zdDmg = NumberParser.toInt(allyHp * 0.1);
				allyHp = allyHp - zdDmg;
				enemyActor.setAttribute("生命", "" + allyHp);
				battleLog = "<font color=#F44336>(" +enemyName +"受到了中毒侵蚀效果，扣除了" +zdDmg +"生命值)</font><br />" +battleLog;
			}
			// Corrosion drains 10% of the current mana
	 		if (enemyStatus.equals("侵蚀")){	
				var zdDmg = NumberParser.toInt(allyNimbus * 0.1);
				allyNimbus = allyNimbus -zdDmg;
				enemyActor.setAttribute("魔力", "" + allyNimbus);
				battleLog = "<font color=#F44336>(" +enemyName +"受到了侵蚀吸蓝效果，扣除了" +zdDmg +"魔力值)</font><br />" +battleLog;
			}
			// Only skills with an empty effect attack, and only if the enemy is neither stunned
			// nor sealed.
			if (!enemyStatus.equals("眩晕") && !enemyStatus.equals("封魔")) {
				if (skill.getEffect().equals("")) {
					var nowMljz = allyNimbus - NumberParser.toInt(allyDialuo);
					if(nowMljz >= 0){
						enemyActor.setAttribute("魔力", "" + (allyNimbus - NumberParser.toInt(Double.valueOf(allyDialuo))));
						var kangxstr = skill.getHitCount();
						if (kangxstr > allyGroup.itemCount()) {
							kangxstr = allyGroup.itemCount();
							skill.setHitCount(kangxstr);
						}
						var fdx0 = 0;
						for (int xx = 0; xx < allyGroup.itemCount();xx++) {
							var fdAcdl = (Actor) allyRoster.getItem(xx);
							var fhlei11 = NumberParser.toInt(fdAcdl.getAttribute("生命"));
							if(fhlei11 <=0){
								fdx0 += 1;
							}
						}
						var lxstr = skill.getHitCount() + fdx0;
						if (lxstr > allyGroup.itemCount()){
							lxstr = allyGroup.itemCount();
						}
						if(fdx0 < allyGroup.itemCount()){
							for (int x1 = 0; x1 < lxstr; x1++){
								var fdAct = (Actor) allyRoster.getItem(x1);
								var fhlei22 = NumberParser.toInt(fdAct.getAttribute("生命"));
								if (fhlei22 > 0) {
									String playerName = fdAct.getAttribute("名称");
									var val1 = NumberParser.toInt(fdAct.getAttribute("等级"));
									var val2 = NumberParser.toInt(fdAct.getAttribute("生命"));
									var val3 = NumberParser.toInt(fdAct.getAttribute("魔力"));
									var val5 = NumberParser.toInt(fdAct.getAttribute("物理防御"));
									var val7 = NumberParser.toInt(fdAct.getAttribute("魔法防御"));
									var val9 = NumberParser.toInt(fdAct.getAttribute("命中"));
									var val10 = NumberParser.toInt(fdAct.getAttribute("闪避"));
									var val12 = NumberParser.toInt(fdAct.getAttribute("抗魔值"));
									var val13 = NumberParser.toInt(fdAct.getAttribute("暴击伤害"));
									var val14 = NumberParser.toInt(fdAct.getAttribute("暴击抵抗"));
									var val15 = NumberParser.toDouble(fdAct.getAttribute("减伤"));
									var enemyStatusplayer = fdAct.getAttribute("状态");
									// Hit chance in percent, from attacker's hit against target's dodge
									int aojiran2 = allyXuelian * 100 / (val10 + allyXuelian);
									var daojiai = RandomUtils.randomInt(1, 100);
									if (daojiai < aojiran2){
										// Lifesteal triggers on 25 of 150 rolls and heals
										// roll(10..25) * 吸血 / 18, for example 18 * 36 / 18 = 36.
										// It is capped at allyMp.
										int xijueRate = RandomUtils.randomInt(1, 150);
										if(xijueRate <= 25){
											var xbVal1 = RandomUtils.randomInt(10, 25);
											var uBshangshi = xbVal1 * allyXijue / 18;
											enemyActor.setAttribute("生命", "" + (allyHp + uBshangshi));
											if (allyHp + uBshangshi >= allyMp) {
												enemyActor.setAttribute("生命", new StringBuilder().append("").append(allyMp).toString());
											}
											battleLog = "<font color=#F44336>【" + enemyName + "触发吸血效果，吸取" + uBshangshi + "点生命值】</font>" + "<br />" + battleLog;
											if (allyHp >= allyMp) {
												enemyActor.setAttribute("生命", "" + allyMp);
											}
										}
										var newBj = "";
										int baoji;
										// Crit damage is 暴击伤害 * 2 - 暴击抵抗 / 2, for example 100 * 2
										// - 40 / 2 = 180. A result of 0 or less becomes a random
										// 1..10.
										var powerbj = RandomUtils.randomInt(1, 200);
										if (powerbj < 30) {
											baoji = allyFeilu * 2 - val14 / 2;
											if(baoji <= 0){
												baoji = RandomUtils.randomInt(1, 10);
											}
											newBj = "<font color=#D500F9>(" + enemyName + "触发了暴击效果额外造成" + baoji + "点暴击伤害)</font><br />";
										}else{
											baoji = 0;
										}	
										if (skill.getType().equals("物理")) {
											double aojiran9 = val1 / (allyLevel + val1);
											// Damage is skill range plus level times 10 plus
											// attack, minus scaled defense, plus an element term.
											// It is then multiplied by (1 - 减伤), so 0.2 leaves
											// 80%.
											var allyDd = skill.getRange() + enemyAtkSkill * 10 + allyKangxing - (val5 * (1 - aojiran9)) + (allyPojia2 - val12 / 1.5) * allyYaosu / 888.0;
											allyDd = (allyDd * (1 - val15));
											double xblhk1 = allyDd;
											int rlk = NumberParser.toInt(xblhk1);
											if(rlk <= 0){
												rlk = 0;
											}
											if (enemyStatus.equals("削弱")) {
												rlk = rlk / 2;
											}
											if (enemyStatusplayer.equals("寒冷")) {
												var zdDmg = NumberParser.toInt(val3 * 0.1);
												val3 = val3 - zdDmg;
												fdAct.setAttribute("魔力", "" + val3);
												battleLog = "<font color=#F44336>(" +enemyName +" 使用 " +skill.getName() +"，" +playerName +"受到了侵蚀吸蓝效果，扣除了" +zdDmg +"魔力值)</font><br />" +battleLog;
											}
											// Crit damage is subtracted on top of rlk after the
											// weaken halving and is not part of the shown damage
											// number. It is reported in newBj instead.
											val2 = val2 - rlk - baoji; 
											 battleLog  = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 对" +" <font color=#F44336>" +playerName +"</font>" +" 造成了<font color=#F44336>" +rlk +"</font>点伤害<br />" +newBj + battleLog;
											fdAct.setAttribute("生命", new StringBuilder().append("").append(val2).toString());
											// Life is stored no lower than 0.
											if(val2 < 0){
												fdAct.setAttribute("生命", "0");
											}
											// The status is applied with a second roll against the
											// same getCastTime chance used for support effects.
											if (RandomUtils.randomInt(1, 100) < skill.getCastTime()) {
												fdAct.setAttribute("状态", new StringBuilder().append("").append(skill.getStatus()).toString());
												battleLog = "<font color=#F44336>(" +playerName +"受到了" +skill.getStatus() +"效果)</font><br />" +battleLog;
											}
										}
										
										if (skill.getType().equals("魔法")) {
											double aojiran9 = val1 / (allyLevel + val1);
											var allyDd = skill.getRange() + enemyAtkSkill * 10 + allyPojia - val7 * (1 - aojiran9) + (allyZhongwuxing - val12 / 1.5) * allyDianzu / 888.0;
											allyDd = (allyDd * (1 - val15));
											double xblhk1 = allyDd;
											int rlk = NumberParser.toInt(xblhk1);
											if(rlk <= 0){
												rlk = 0;
											}
											if (enemyStatus.equals("削弱")) {
												rlk = rlk / 2;
											}
											if (enemyStatusplayer.equals("寒冷")) {
												var zdDmg = NumberParser.toInt(val3 * 0.1);
												fdAct.setAttribute("魔力", "" + (val3 - zdDmg));
												battleLog = "<font color=#F44336>(" +enemyName +" 使用 " +skill.getName() +"，" +playerName +"受到了侵蚀吸蓝效果，扣除了" +zdDmg +"魔力值)</font><br />" +battleLog;
											}
											val2 = val2 - rlk - baoji; 
											battleLog  = "<font color=#03A9F4>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 对" +" <font color=#F44336>" +playerName +"</font>" +" 造成了<font color=#F44336>" +rlk +"</font>点伤害<br />" +newBj + battleLog;
											fdAct.setAttribute("生命", "" + val2);
											if(val2 < 0){
												fdAct.setAttribute("生命", "0");
											}
											if (RandomUtils.randomInt(1, 100) < skill.getCastTime()) {
												fdAct.setAttribute("状态", "" + skill.getStatus());
												battleLog = "<font color=#F44336>(" +playerName +"受到了" +skill.getStatus() +"效果)</font><br />" +battleLog;
											}
										}
									}else{
										battleLog = "<font color=#D500F9>" +enemyName +"</font>" +" 使用" +" <font color=#228B22>" +skill.getName() +"</font>" +" 对" +" <font color=#F44336>" +playerName +"</font>" +" 闪避成功！<br />" + battleLog;
									}
									// Removing and reinserting writes the updated actor back into
									// the same slot.
									allyRoster.removeAt(x1);
									allyRoster.insertItem(x1, fdAct);
								}
							}
						}	
					}else{
						battleLog = "<font color=#03A9F4>" + enemyName +"</font>" + " 使用" + " <font color=#228B22>" +skill.getName() +"</font>" + " 魔力不足，技能释放失败！<br />" +battleLog;
					}
				}
				if (enemyStatus.equals("眩晕") && enemyStatus.equals("封魔") ){
					battleLog = "<font color=#D500F9>" +enemyName +" 被" +enemyStatus +"了，还在尝试发起进攻！</font><br />" +battleLog;
				}
			}
			// The enemy actor is written back into its own slot in enemyData.
			enemyData.removeAt(enemyIdx);
			enemyData.insertItem(enemyIdx, enemyActor);	
	}

	/**
	 * Nothing acts if either side is already wiped out. Only ally slots 0 and 1 act, and living
	 * enemies then act in index order.
	 */
	public void runRound() {
		var countAlly = 0;
		for (int i = 0; i < allyGroup.itemCount(); i++) {
			var fdAct = (Actor) allyRoster.getItem(i);
			var qtlv1 = NumberParser.toInt((fdAct.getAttribute("生命")));
			if (qtlv1 <= 0){
				countAlly += 1;
			}
		}	
		var countEnemy = 0;
		for (int i = 0; i < battleLoop.itemCount(); i++) {
			var fd2Act = (Actor) enemyData.getItem(i);
			var en1 = NumberParser.toInt((fd2Act.getAttribute("生命")));
			if (en1 <= 0){
				countEnemy += 1;
			}
		}	
		// Allies act first, then every living enemy takes its turn
		if(countEnemy == battleLoop.itemCount() || countAlly == allyGroup.itemCount()){
		}else{
			for (var i = 0; i < allyGroup.itemCount();i++) {
				var allyActor = (Actor) allyRoster.getItem(i);
				if (i == 0 && NumberParser.toInt(allyActor.getAttribute("生命")) > 0) {
					// Field 4 of the system settings selects which ally slot uses castSkill()
					var settingsRow = DatabaseHelper.query("系统设置", "id='1'", "-", "\n");
					var settingsFields = StringUtils.split(settingsRow, "-");
					var skillSlot = NumberParser.toInt(settingsFields[4]);
					if (skillSlot == 0) {
						castSkill();						
					}else{
						executeTurn();
					}
				}
				if (i == 1 && NumberParser.toInt(allyActor.getAttribute("生命")) > 0) {
					var settingsRow = DatabaseHelper.query("系统设置", "id='1'", "-", "\n");
					var settingsFields = StringUtils.split(settingsRow, "-");
					var skillSlot = NumberParser.toInt(settingsFields[4]);
					if (skillSlot == 1) {
						castSkill();
					}else{
						executeTurn();
					}
				}
			}	
			for (int i = 0; i < battleLoop.itemCount(); i++) {
				var muBiao1 = NumberParser.toInt(((Actor) enemyData.getItem(i)).getAttribute("生命"));
				if (muBiao1 > 0){
					performTurn(i);
				}
			}
		}
		// The round counter advances even when nobody acted. Reaching 30 ends the fight: tower
		// maps reset, other maps reload the game state.
		baseLevel += 1;
		battleLog = "【第" + baseLevel + "回合】<br />" + battleLog;
		if (baseLevel >= 30) {
			if (mapName.contains("遗迹之塔")){
				resetBattle();
			}else{
				loadGameState();
			}
		}
		var fdx = 0;
		var fdx2 = 0;	
		for (var i=0;i<battleLoop.itemCount();i++) {
			var fdAct = (Actor) enemyData.getItem(i);
			var fhlei1 = NumberParser.toInt(fdAct.getAttribute("生命"));
			if(fhlei1 <=0){
				fdx += 1;
			}
		}
		for (var i=0;i<allyGroup.itemCount();i++) {
			var qtAct = (Actor) allyRoster.getItem(i);
			var qtlv = NumberParser.toInt(qtAct.getAttribute("生命"));
			if (qtlv <= 0){
				fdx2 += 1;
			}
		}	
		// The log is shown before the victory or defeat line is prepended, so that line only
		// appears on the next setText.
		logView.setText(battleLog);
		// Victory is checked before defeat, and both branches run if both sides are wiped out in
		// the same round.
		if (fdx == battleLoop.itemCount()){
			battleLog = "<font color=Red>战斗胜利</font><br />" + battleLog;
			settleBattle();
			if (mapName.contains("遗迹之塔")){
				resetBattle();
			}else{
				loadGameState();
			}
			
		}
		if (fdx2 == allyGroup.itemCount()){
			battleLog = "<font color=Red>战斗失败</font><br />" + battleLog;
			loadGameState();	
		}
	}



}
