package com.Cynevia.Baiz;

public class ZhandjmActivity extends BaseActivity
{
	public ActorGroup souf_imggroup;// 我方角色组
	public ActorGroup df_imggroup;// 敌方角色组
	public ItemList souf_data = new ItemList();// 我方角色列表
	public ItemList df_data = new ItemList();// 敌方列表
	public int index = 0;
	public String funbl = "";// 战斗信息
	public int souf_index = 1;// 当前行动的我方角色位置
	public int state = 0;

	// 当前我方角色随机释放一个宠物技能，结算辅助或攻击效果后写回角色数据
	public void executeTurn()
	{
		// 随机抽取一个技能
		String[] shufa = StringUtils.split(StringUtils.split(DatabaseHelper.query("宠物属性", "id='1'", "-", "\n"), "-")[29], "%");
		String shufa1 = shufa[RandomUtils.randomInt(0, shufa.length - 1)];
		String jn_mc = StringUtils.between(shufa1, "(", ")");// 技能名称
		String jn_dj = StringUtils.between(shufa1, "{", "级}");// 技能等级
		// The Skill is the shared object from DataCache.skillPool, so setRange calls below change
		// it for every later use of this skill.
		Skill sk = (Skill) DataCache.skillPool.get(jn_mc);
		int js = NumberParser.toInt(jn_dj);

		// 属性获取
		DataRecord souf_item = (DataRecord) souf_data.getItem(souf_index);
		String sf_jsmc = souf_item.get("名称");// 名称
		String sf_zt = souf_item.get("状态");// 状态
		int sf_sm = NumberParser.toInt(souf_item.get("生命"));// 生命
		int sf_smmax = NumberParser.toInt(souf_item.get("最大生命"));// 最大生命
		int sf_mf = NumberParser.toInt(souf_item.get("魔力"));// 魔力
		int sf_mfmax = NumberParser.toInt(souf_item.get("最大魔力"));// 最大魔力
		int sf_wlgj = NumberParser.toInt(souf_item.get("物理攻击"));// 物理攻击
		NumberParser.toInt(souf_item.get("物理防御"));
		int sf_mfgj = NumberParser.toInt(souf_item.get("魔法攻击"));// 魔法攻击
		NumberParser.toInt(souf_item.get("魔法防御"));
		int sf_wlbl = NumberParser.toInt(souf_item.get("物理倍率"));// 物理倍率
		int sf_mlbl = NumberParser.toInt(souf_item.get("魔法倍率"));// 魔法倍率
		int sf_hizhong = NumberParser.toInt(souf_item.get("命中"));// 命中
		NumberParser.toInt(souf_item.get("闪避"));
		int sf_xixue = NumberParser.toInt(souf_item.get("吸血"));// 吸血
		int sf_bjds = NumberParser.toInt(souf_item.get("暴击伤害"));// 暴击伤害
		NumberParser.toInt(souf_item.get("暴击抵抗"));
		int sf_bjl = NumberParser.toInt(souf_item.get("暴击率"));// 暴击率
		NumberParser.toInt(souf_item.get("抗魔值"));
		int sf_mh = NumberParser.toInt(souf_item.get("火元素"));// 火
		int sf_an = NumberParser.toInt(souf_item.get("暗元素"));// 暗

		// 技能消耗魔力
		double ptgj;
		// Mana cost depends on skill type. With power 13 and level 2, physical costs 26/1.3 = 20.0
		// and magic costs 26. Any other type costs nothing.
		if (sk.getType().equals("物理"))
		{
			ptgj = sk.getPower() * js / 1.3;
		}
		else if (sk.getType().equals("魔法"))
		{
			ptgj = sk.getPower() * js;
		}
		else
		{
			ptgj = 0.0;
		}

		/*********** 自由状态 *****************/
		if (RandomUtils.randomInt(1, 200) < 10)
		{
			// sf_zt is cleared as well, so the stun and poison checks later in this turn see the
			// cleansed state.
			souf_item.set("状态", "" + "无");
			funbl = "<font color=#F44336>(" + sf_jsmc
				+ "摆脱了所有负面效果！)</font><br />" + funbl;
			sf_zt = "无";
		}

		/* **********辅助技能释放（我方）*******************/
		if (RandomUtils.randomInt(1, 100) < sk.getChance())
		{
			// The cost is truncated to int before the comparison and before it is deducted.
			if (sf_mf - NumberParser.toInt(ptgj) >= 0)
			{
				souf_item.set("魔力", "" + (sf_mf - NumberParser.toInt(Double.valueOf(ptgj))));
				// Range can never exceed the team size. The clamp persists on the pooled skill.
				if (sk.getRange() > souf_imggroup.sl())
				{
					sk.setRange(souf_imggroup.sl());
				}
				// 已阵亡数量
				int sl2 = 0;
				for (int i = 0; i < souf_imggroup.sl(); i++)
				{
					if (NumberParser.toInt(((DataRecord) souf_data.getItem(i)).get("生命")) <= 0)
					{
						sl2++;
					}
				}
				// Range is widened by the number of fallen members so they do not use up target
				// slots, then capped at the group size. For example, range 2 with 1 fallen in a
				// group of 4 scans the first 3 slots.
				int fwds2 = sk.getRange() + sl2;
				int integer2 = fwds2 > souf_imggroup.sl() ? souf_imggroup.sl() : fwds2;
				// When every member has fallen, no target is processed.
				if (sl2 < souf_imggroup.sl())
				{
					for (int i = 0; i < integer2; i++)
					{
						DataRecord souf_target = (DataRecord) souf_data.getItem(i);
						if (NumberParser.toInt(souf_target.get("生命")) >= 0)
						{
							String canshu = souf_target.get("名称");
							// 净化：取消负面效果
							if (sk.getEffect().equals("净化"))
							{
								sf_zt = "无";
								souf_target.set("状态", "" + "无");
								funbl = "<font color=#03A9F4>" + sf_jsmc + "</font> 使用 <font color=#228B22>" + sk.getName()
									+ "</font> 净化了 <font color=#D500F9>" + canshu + "</font> 全部负面效果！<br />" + funbl;
							}
							if (sk.getEffect().equals("回复"))
							{
								// Amount is skill power times level plus half the caster's max
								// mana, capped at the target's max. For example, 20*3 + 100/2 =
								// 110.
								int hf = sk.getPower() * js + sf_mfmax / 2;
								int mb_mf = NumberParser.toInt(souf_target.get("魔力"));
								int hpgmax = NumberParser.toInt(souf_target.get("最大魔力"));
								souf_target.set("魔力", "" + (mb_mf + hf));
								if (mb_mf + hf >= hpgmax)
								{
									souf_target.set("魔力", "" + hpgmax);
								}
								funbl = "<font color=#03A9F4>" + sf_jsmc
									+ "</font> 使用 <font color=#228B22>" + sk.getName()
									+ "</font> 恢复了 <font color=#D500F9>" + canshu + "</font> <font color=#F44336>" + hf
									+ "</font>点魔力值<br />"
									+ funbl;
							}
							if (sk.getEffect().equals("恢复"))
							{
								int hf = sk.getPower() * js + sf_smmax / 2;
								int mb_sm = NumberParser.toInt(souf_target.get("生命"));
								int hpgmax = NumberParser.toInt(souf_target.get("最大生命"));
								souf_target.set("生命", "" + (mb_sm + hf));
								if (mb_sm + hf >= hpgmax)
								{
									souf_target.set("生命", "" + hpgmax);
								}
								funbl = "<font color=#03A9F4>" + sf_jsmc
									+ "</font> 使用 <font color=#228B22>" + sk.getName()
									+ "</font> 恢复了 <font color=#D500F9>" + canshu + "</font> <font color=#F44336>" + hf
									+ "</font>点生命值<br />"
									+ funbl;
							}
						}
					}
				}
			}
			else
			{
				funbl = "<font color=#03A9F4>" + sf_jsmc
					+ "</font> 使用 <font color=#228B22>" + sk.getName()
					+ "</font> 魔力不足，技能释放失败！<br />"
					+ funbl;
			}
		}

		// Poison takes 10% of the life read at turn start, truncated. For example, 95 life loses
		// 9.
		if (sf_zt.equals("中毒"))
		{
			int div = NumberParser.toInt(sf_sm * 0.1);
			sf_sm = sf_sm - div;
			souf_item.set("生命", "" + sf_sm);
			funbl = "<font color=#F44336>("
				+ sf_jsmc
				+ "受到了中毒侵蚀效果，扣除了"
				+ div + "生命值)</font><br />" + funbl;
		}

		if (sf_zt.equals("侵蚀"))
		{
			int div = NumberParser.toInt(sf_mf * 0.1);
			sf_mf = sf_mf - div;
			souf_item.set("魔力", "" + sf_mf);
			funbl = "<font color=#F44336>("
				+ sf_jsmc
				+ "受到了侵蚀吸蓝效果，扣除了"
				+ div + "魔力值)</font><br />" + funbl;
		}

		/* **********攻击技能释放（敌方）*******************/
		if (!sf_zt.equals("眩晕") && !sf_zt.equals("封魔") && sk.getEffect().equals(""))
		{
			if (sf_mf - NumberParser.toInt(ptgj) >= 0)
			{
				souf_item.set("魔力", "" + (sf_mf - NumberParser.toInt(Double.valueOf(ptgj))));
				if (sk.getRange() > df_imggroup.sl())
				{
					sk.setRange(df_imggroup.sl());
				}
				// 已阵亡数量
				int sl = 0;
				for (int i = 0; i < df_imggroup.sl(); i++)
				{
					if (NumberParser.toInt(((DataRecord) df_data.getItem(i)).get("生命")) <= 0)
					{
						sl++;
					}
				}
				int fwds = sk.getRange() + sl;
				int integer = fwds > df_imggroup.sl() ? df_imggroup.sl() : fwds;
				if (sl < df_imggroup.sl())
				{
					for (int i = 0; i < integer; i++)
					{
						DataRecord df_item = (DataRecord) df_data.getItem(i);
						if (NumberParser.toInt(df_item.get("生命")) > 0)
						{
							String df_jsmc = df_item.get("名称");// 敌方名称
							int df_sm = NumberParser.toInt(df_item.get("生命"));// 敌方生命
							int df_mf = NumberParser.toInt(df_item.get("魔力"));// 敌方魔力
							int df_wlfy = NumberParser.toInt(df_item.get("物理防御"));// 敌方物理防御
							int df_mffy = NumberParser.toInt(df_item.get("魔法防御"));// 敌方魔法防御
							NumberParser.toInt(df_item.get("命中"));
							int df_shanbi = NumberParser.toInt(df_item.get("闪避"));// 敌方闪避
							int df_kmz = NumberParser.toInt(df_item.get("抗魔值"));// 敌方抗魔值
							NumberParser.toInt(df_item.get("暴击伤害"));
							int df_bjdk = NumberParser.toInt(df_item.get("暴击抵抗"));// 敌方暴击抵抗
							String df_zt = df_item.get("状态");// 敌方状态
							// 命中判定
							int acc_hizhong = sf_hizhong * 100 / (df_shanbi + sf_hizhong);
							if (RandomUtils.randomInt(1, 100) < acc_hizhong)
							{
								// 吸血
								if (RandomUtils.randomInt(1, 150) <= 45)
								{
									int lssh5 = RandomUtils.randomInt(10, 25) * sf_xixue / 15;
									souf_item.set("生命", "" + (sf_sm + lssh5));
									funbl = "<font color=#F44336>【" + sf_jsmc + "触发吸血效果，吸取" + lssh5
										+ "点生命值】</font><br />" + funbl;
									if (sf_sm + lssh5 >= sf_smmax)
									{
										souf_item.set("生命", "" + sf_smmax);
									}
								}
								if (sf_sm >= sf_smmax)
								{
									souf_item.set("生命", "" + sf_smmax);
								}
								// 暴击
								int lssh8;
								String bjp;
								if (RandomUtils.randomInt(1, 200) < sf_bjl)
								{
									// Crit bonus is critical damage*2 minus the target's crit
									// resistance/2. For example, 50 and 40 give 80. A non-positive
									// result becomes a random 1..10.
									lssh8 = sf_bjds * 2 - df_bjdk / 2;
									if (lssh8 <= 0)
									{
										lssh8 = RandomUtils.randomInt(1, 10);
									}
									bjp = "<font color=#F44336>(" + sf_jsmc + "触发了暴击效果额外造成"
										+ lssh8 + "点暴击伤害)</font><br />";
								}
								else
								{
									lssh8 = 0;
									bjp = "";
								}
								if (sk.getType().equals("物理"))
								{
									// Skill bonus is base damage plus 10 per level.
									int jnjc = sk.getDamage() + js * 10;// 技能加成
									// Base damage is attack minus defence plus (element -
									// resist/1.5)*rate/888. For example, 100-40 + (50-20)*888/888
									// = 90. It is floored at 0.
									int lssh6 = sf_wlgj - df_wlfy + NumberParser.toInt((sf_an - df_kmz / 1.5) * sf_wlbl / 888.0);
									if (lssh6 <= 0)
									{
										lssh6 = 0;
									}
									if (sf_zt.equals("削弱"))
									{
										lssh6 /= 2;
									}
									if (df_zt.equals("寒冷"))
									{
										int div = NumberParser.toInt(df_mf * 0.1);
										df_mf -= div;
										df_item.set("魔力", "" + df_mf);
										funbl = "<font color=#F44336>(" + sf_jsmc + " 使用 " + sk.getName() + "，" + df_jsmc
											+ "受到了侵蚀吸蓝效果，扣除了" + div + "魔力值)</font><br />" + funbl;
									}
									// Crit and skill bonus are subtracted even when base damage is
									// 0. The message shows only the base part.
									df_sm = df_sm - lssh6 - lssh8 - jnjc;
									funbl = "<font color=#03A9F4>" + sf_jsmc + "</font> 使用 <font color=#228B22>" + sk.getName()
										+ "</font> 对 <font color=#D500F9>" + df_jsmc + "</font> 造成了<font color=#F44336>" + lssh6
										+ "</font>点伤害<br />" + bjp + funbl;
									df_item.set("生命", "" + df_sm);
									// Life is stored first and then clamped to 0, so no negative
									// value remains.
									if (df_sm < 0)
									{
										df_item.set("生命", "0");
									}
									// The status uses the same chance value as support casting,
									// rolled again per target.
									if (RandomUtils.randomInt(1, 100) < sk.getChance())
									{
										df_item.set("状态", "" + sk.getStatusEffect());
										funbl = "<font color=#F44336>(" + df_jsmc + "受到了" + sk.getStatusEffect()
											+ "效果)</font><br />" + funbl;
									}
								}
								if (sk.getType().equals("魔法"))
								{
									int jnjc = js * 10 + sk.getDamage();// 技能加成
									int lssh6 = sf_mfgj - df_mffy + NumberParser.toInt((sf_mh - df_kmz / 1.5) * sf_mlbl / 888.0);
									if (lssh6 <= 0)
									{
										lssh6 = 0;
									}
									if (sf_zt.equals("削弱"))
									{
										lssh6 /= 2;
									}
									if (df_zt.equals("寒冷"))
									{
										int div = NumberParser.toInt(df_mf * 0.1);
										df_item.set("魔力", "" + (df_mf - div));
										funbl = "<font color=#F44336>(" + sf_jsmc + " 使用 " + sk.getName() + "，" + df_jsmc
											+ "受到了侵蚀吸蓝效果，扣除了" + div + "魔力值)</font><br />" + funbl;
									}
									int df_sysm = df_sm - lssh6 - lssh8 - jnjc;// 剩余生命
									funbl = "<font color=#03A9F4>" + sf_jsmc + "</font> 使用 <font color=#228B22>" + sk.getName()
										+ "</font> 对 <font color=#D500F9>" + df_jsmc + "</font> 造成了<font color=#F44336>" + lssh6
										+ "</font>点伤害<br />" + bjp + funbl;
									df_item.set("生命", "" + df_sysm);
									if (df_sysm < 0)
									{
										df_item.set("生命", "0");
									}
									if (RandomUtils.randomInt(1, 100) < sk.getChance())
									{
										df_item.set("状态", "" + sk.getStatusEffect());
										funbl = "<font color=#F44336>(" + df_jsmc + "受到了" + sk.getStatusEffect()
											+ "效果)</font><br />" + funbl;
									}
								}
							}
							else
							{
								funbl = "<font color=#03A9F4>" + sf_jsmc + "</font> 使用 <font color=#228B22>" + sk.getName()
									+ "</font> 对 <font color=#D500F9>" + df_jsmc + "</font> 闪避成功！<br />" + funbl;
							}
							// 保存敌方数据
							df_data.removeAt(i);
							df_data.insertItem(i, df_item);
						}
					}
				}
			}
			else
			{
				funbl = "<font color=#03A9F4>" + sf_jsmc + "</font> 使用 <font color=#228B22>" + sk.getName()
					+ "</font> 魔力不足，技能释放失败！<br />" + funbl;
			}
			if (sf_zt.equals("眩晕") && sf_zt.equals("封魔"))
			{
				funbl = "<font color=#F44336>" + sf_jsmc + " 被" + sf_zt + "了，还在尝试发起进攻！</font><br />" + funbl;
			}
		}

		// 保存我方数据
		souf_data.removeAt(souf_index);
		souf_data.insertItem(souf_index, souf_item);
	}
}
