package com.Cynevia.Baiz;

/**
 * Battle screen. rollLoot makes at most one equipment drop per call and either stores it in the
 * 装备库 table or sells it at once for 珂尔.
 */
public class ZhandjmActivity extends BaseActivity
{
	public RelativeLayoutComponent context;
	public LabelView backButton;
	public ItemListAdapter battleLoop;

	/**
	 * These field initializers copy ZhujmActivity's static values when the activity is created.
	 * Later changes there do not reach an instance that already exists.
	 */
	public String mapName = ZhujmActivity.currentTitle;
	public int baseValue = ZhujmActivity.sortMode;
	// 物品等级系数的基数
	public int defaultLevel = ZhujmActivity.pageIndex;
	// 战斗日志
	public String battleLog = "";
	public int bossIndex = 0;
	public int battleCount = 0;
	public int coins = 0;
	public int levelUpCount = 0;
	/**
	 * rollLoot adds one to this for every successful drop, whatever slot or quality the drop has.
	 */
	public int bossCount = 0;
	/**
	 * Kept items are added to the front of this log, so the newest kept item comes first. Sale
	 * lines are appended at the end.
	 */
	public String evalLog = "";
	// 掉落概率（每1500次中的次数）
	public int dropChance = 5;

	// 生成战利品
	public void rollLoot()
	{
		// 装备库中的装备条数
		int rowCount = 0;
		// 保留装备所需的最低评分
		int minScore = IntParser.parseInt(FileUtil2.readText((getDeviceId()) + "/logsq.ini"));
		// This value is computed on each call but nothing below reads it.
		long timeSlot = TimeUtil.currentMillis() / 95201314L;
		// 随机物品编号
		int me = MathUtil.randomInt(1, 1000000);
		// 物品名称
		String ASB = "";
		// 物品等级
		int ASD = 0;
		// 物品评分的一半（出售价）
		double halfScore = 0;
		// 物品评分
		double score = 0;
		IntParser.toInt(0.0);
		// There are 5 hits in 1500 (1 in 300) per call. On a miss nothing changes at all: no
		// counter, no log, no table. On a hit the steps run in order: colour, quality, base stats,
		// bonuses, slot, score, then store or sell.
		if (MathUtil.randomInt(1, 1500) <= dropChance)
		{
			bossCount += 1;
			// 随机颜色
			String[] coloras = StringSplitter.split(RegionConfig.colors, "%");
			// Both bounds of randomInt are treated as inclusive. That is why length - 1 is the top
			// index here.
			String kl = coloras[MathUtil.randomInt(0, coloras.length - 1)];

			// 随机品质
			String[] qualitys = StringSplitter.split(RegionConfig.qualities, "%");
			// The quality entries must match the ten literal names tested below, character for
			// character. Any other name leaves jc at 0.
			String pz = qualitys[MathUtil.randomInt(0, qualitys.length - 1)];
			// 按颜色随机基础属性
			int aaa = 0;
			int bbb = 0;
			int ccc = 0;
			int ddd = 0;
			int eee = 0;
			int fff = 0;
			int ggg = 0;
			int hhh = 0;
			int iii = 0;
			int jjj = 0;
			int kkk = 0;
			int ooo = 0;
			int ppp = 0;
			int qqq = 0;
			int rrr = 0;
			int aaa2 = 0;
			int bbb2 = 0;
			int ccc2 = 0;
			int zzz = 0;
			int yyy = 0;
			int vvv = 0;
			int jc = 0;
			// These are declared without a value. Each if/else below assigns every one of them on
			// both branches, so they are always set before the score is read.
			int si;
			int bbbBonus;
			int cccBonus;
			int dddBonus;
			int gggBonus;
			int eeeBonus;
			int fffBonus;
			int hhhBonus;
			int iiiBonus;
			int jjjBonus;
			int kkkBonus;
			int qqqBonus;
			int zzzBonus;
			int yyyBonus;
			int aaa2Bonus;
			int bbb2Bonus;
			int ccc2Bonus;
			int vvvBonus;
			int oooBonus;
			int pppBonus;
			// Each colour branch sets all 21 base values. If the colour is not one of the five
			// names tested, every base value stays 0, and so does every bonus and main stat.
			if (kl.equals("白色"))
			{
				aaa = MathUtil.randomInt(5, 10);
				bbb = MathUtil.randomInt(3, 8);
				ccc = MathUtil.randomInt(3, 6);
				eee = MathUtil.randomInt(3, 6);
				ddd = MathUtil.randomInt(2, 6);
				fff = MathUtil.randomInt(2, 6);
				ggg = MathUtil.randomInt(1, 2);
				hhh = MathUtil.randomInt(1, 2);
				rrr = MathUtil.randomInt(1, 10);
				ooo = MathUtil.randomInt(5, 10);
				ppp = MathUtil.randomInt(5, 10);
				qqq = MathUtil.randomInt(2, 5);
				zzz = MathUtil.randomInt(5, 10);
				yyy = MathUtil.randomInt(5, 10);
				iii = MathUtil.randomInt(1, 3);
				jjj = MathUtil.randomInt(1, 3);
				kkk = MathUtil.randomInt(1, 3);
				aaa2 = MathUtil.randomInt(2, 4);
				bbb2 = MathUtil.randomInt(2, 4);
				ccc2 = MathUtil.randomInt(2, 4);
				vvv = MathUtil.randomInt(2, 4);
			}
			if (kl.equals("绿色"))
			{
				aaa = MathUtil.randomInt(10, 20);
				bbb = MathUtil.randomInt(6, 15);
				ccc = MathUtil.randomInt(4, 10);
				eee = MathUtil.randomInt(4, 10);
				ddd = MathUtil.randomInt(4, 8);
				fff = MathUtil.randomInt(4, 8);
				ggg = MathUtil.randomInt(2, 4);
				hhh = MathUtil.randomInt(2, 4);
				rrr = MathUtil.randomInt(5, 15);
				ooo = MathUtil.randomInt(10, 20);
				ppp = MathUtil.randomInt(10, 20);
				qqq = MathUtil.randomInt(4, 8);
				zzz = MathUtil.randomInt(8, 15);
				yyy = MathUtil.randomInt(8, 15);
				iii = MathUtil.randomInt(2, 4);
				jjj = MathUtil.randomInt(2, 4);
				kkk = MathUtil.randomInt(2, 4);
				aaa2 = MathUtil.randomInt(4, 6);
				bbb2 = MathUtil.randomInt(4, 6);
				ccc2 = MathUtil.randomInt(4, 6);
				vvv = MathUtil.randomInt(4, 6);
			}
			if (kl.equals("蓝色"))
			{
				aaa = MathUtil.randomInt(15, 30);
				bbb = MathUtil.randomInt(8, 25);
				ccc = MathUtil.randomInt(6, 16);
				eee = MathUtil.randomInt(6, 16);
				ddd = MathUtil.randomInt(6, 14);
				fff = MathUtil.randomInt(6, 14);
				ggg = MathUtil.randomInt(4, 6);
				hhh = MathUtil.randomInt(4, 6);
				rrr = MathUtil.randomInt(8, 20);
				ooo = MathUtil.randomInt(15, 30);
				ppp = MathUtil.randomInt(15, 30);
				qqq = MathUtil.randomInt(6, 12);
				zzz = MathUtil.randomInt(12, 20);
				yyy = MathUtil.randomInt(12, 20);
				iii = MathUtil.randomInt(4, 6);
				jjj = MathUtil.randomInt(4, 6);
				kkk = MathUtil.randomInt(4, 6);
				aaa2 = MathUtil.randomInt(6, 10);
				bbb2 = MathUtil.randomInt(6, 10);
				ccc2 = MathUtil.randomInt(6, 10);
				vvv = MathUtil.randomInt(6, 10);
			}
			if (kl.equals("紫色"))
			{
				aaa = MathUtil.randomInt(25, 40);
				bbb = MathUtil.randomInt(10, 30);
				ccc = MathUtil.randomInt(10, 26);
				eee = MathUtil.randomInt(10, 26);
				ddd = MathUtil.randomInt(8, 20);
				fff = MathUtil.randomInt(8, 20);
				ggg = MathUtil.randomInt(6, 8);
				hhh = MathUtil.randomInt(6, 8);
				rrr = MathUtil.randomInt(10, 30);
				ooo = MathUtil.randomInt(20, 40);
				ppp = MathUtil.randomInt(20, 40);
				qqq = MathUtil.randomInt(8, 18);
				zzz = MathUtil.randomInt(18, 30);
				yyy = MathUtil.randomInt(18, 30);
				iii = MathUtil.randomInt(8, 10);
				jjj = MathUtil.randomInt(8, 10);
				kkk = MathUtil.randomInt(8, 10);
				aaa2 = MathUtil.randomInt(8, 15);
				bbb2 = MathUtil.randomInt(8, 15);
				ccc2 = MathUtil.randomInt(8, 15);
				vvv = MathUtil.randomInt(8, 15);
			}
			// Orange uses the same ranges as purple except for aaa and bbb, which are higher.
			if (kl.equals("橙色"))
			{
				aaa = MathUtil.randomInt(30, 60);
				bbb = MathUtil.randomInt(20, 40);
				ccc = MathUtil.randomInt(10, 26);
				eee = MathUtil.randomInt(10, 26);
				ddd = MathUtil.randomInt(8, 20);
				fff = MathUtil.randomInt(8, 20);
				ggg = MathUtil.randomInt(6, 8);
				hhh = MathUtil.randomInt(6, 8);
				rrr = MathUtil.randomInt(10, 30);
				ooo = MathUtil.randomInt(20, 40);
				ppp = MathUtil.randomInt(20, 40);
				qqq = MathUtil.randomInt(8, 18);
				zzz = MathUtil.randomInt(18, 30);
				yyy = MathUtil.randomInt(18, 30);
				iii = MathUtil.randomInt(8, 10);
				jjj = MathUtil.randomInt(8, 10);
				kkk = MathUtil.randomInt(8, 10);
				aaa2 = MathUtil.randomInt(8, 15);
				bbb2 = MathUtil.randomInt(8, 15);
				ccc2 = MathUtil.randomInt(8, 15);
				vvv = MathUtil.randomInt(8, 15);
			}
			// 按品质确定属性系数
			if (pz.equals("劣质"))
			{
				// jc multiplies every stored stat. With defaultLevel 1, for example, 劣质 gives 3
				// and 黑魂 gives 12. If the quality is unmatched, jc is 0, the score is 0, and the
				// item is kept only when the minimum score is 0 or less.
				jc = this.defaultLevel + 2;
			}
			if (pz.equals("普通"))
			{
				jc = this.defaultLevel + 3;
			}
			if (pz.equals("精良"))
			{
				jc = this.defaultLevel + 4;
			}
			if (pz.equals("卓越"))
			{
				jc = this.defaultLevel + 5;
			}
			if (pz.equals("稀有"))
			{
				jc = this.defaultLevel + 6;
			}
			if (pz.equals("史诗"))
			{
				jc = this.defaultLevel + 7;
			}
			if (pz.equals("传奇"))
			{
				jc = this.defaultLevel + 8;
			}
			if (pz.equals("神话"))
			{
				jc = this.defaultLevel + 9;
			}
			if (pz.equals("超魂"))
			{
				jc = this.defaultLevel + 10;
			}
			if (pz.equals("黑魂"))
			{
				jc = this.defaultLevel + 11;
			}
			// 每项附加属性有1/15的几率出现
			if (MathUtil.randomInt(1, 15) == 4)
			{
				si = aaa * jc;
			}
			else
			{
				si = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				bbbBonus = bbb * jc;
			}
			else
			{
				bbbBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				cccBonus = ccc * jc;
			}
			else
			{
				cccBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				dddBonus = ddd * jc;
			}
			else
			{
				dddBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				gggBonus = ggg * jc;
			}
			else
			{
				gggBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				eeeBonus = eee * jc;
			}
			else
			{
				eeeBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				fffBonus = fff * jc;
			}
			else
			{
				fffBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				hhhBonus = hhh * jc;
			}
			else
			{
				hhhBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				iiiBonus = iii * jc;
			}
			else
			{
				iiiBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				jjjBonus = jjj * jc;
			}
			else
			{
				jjjBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				kkkBonus = kkk * jc;
			}
			else
			{
				kkkBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				qqqBonus = qqq * jc;
			}
			else
			{
				qqqBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				zzzBonus = zzz * jc;
			}
			else
			{
				zzzBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				yyyBonus = yyy * jc;
			}
			else
			{
				yyyBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				aaa2Bonus = aaa2 * jc;
			}
			else
			{
				aaa2Bonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				bbb2Bonus = bbb2 * jc;
			}
			else
			{
				bbb2Bonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				ccc2Bonus = ccc2 * jc;
			}
			else
			{
				ccc2Bonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				vvvBonus = vvv * jc;
			}
			else
			{
				vvvBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				oooBonus = ooo * jc;
			}
			else
			{
				oooBonus = 0;
			}
			if (MathUtil.randomInt(1, 15) == 4)
			{
				pppBonus = ppp * jc;
			}
			else
			{
				pppBonus = 0;
			}
			// 随机部位
			int random = MathUtil.randomInt(1, 11);
			// 各部位的名称【】、等级()和标记[]
			String name = "";
			int HE = 0;
			String tag1 = "";
			// A name list is either one entry or several entries joined by "%". Each entry has the
			// form 【name】(level)[tag]. The text inside () goes through parseInt as the item level.
			// All eleven slot lists are parsed on every drop, not only the chosen one, so each
			// entry format matters on every drop.
			if (RegionConfig.weaponNames.contains("%"))
			{
				String qun1 = RegionConfig.weaponNames;
				String[] zz = StringSplitter.split(qun1, "%");
				String name1 = zz[MathUtil.randomInt(0, zz.length - 1)];
				name = StringSplitter.between(name1, "【", "】");
				HE = IntParser.parseInt((StringSplitter.between(name1, "(", ")")));
				tag1 = StringSplitter.between(name1, "[", "]");
			}
			else
			{
				String name2 = RegionConfig.weaponNames;
				name = StringSplitter.between(name2, "【", "】");
				HE = IntParser.parseInt((StringSplitter.between(name2, "(", ")")));
				tag1 = StringSplitter.between(name2, "[", "]");
			}
			String name3 = "";
			int HE2 = 0;
			String tag2 = "";
			if (RegionConfig.staffNames.contains("%"))
			{
				String qun2 = RegionConfig.staffNames;
				String[] xx = StringSplitter.split(qun2, "%");
				String cc = xx[MathUtil.randomInt(0, xx.length - 1)];
				name3 = StringSplitter.between(cc, "【", "】");
				HE2 = IntParser.parseInt((StringSplitter.between(cc, "(", ")")));
				tag2 = StringSplitter.between(cc, "[", "]");
			}
			else
			{
				String vv = RegionConfig.staffNames;
				name3 = StringSplitter.between(vv, "【", "】");
				HE2 = IntParser.parseInt((StringSplitter.between(vv, "(", ")")));
				tag2 = StringSplitter.between(vv, "[", "]");
			}
			String name4 = "";
			int HE3 = 0;
			String tag3 = "";
			if (RegionConfig.armorNames.contains("%"))
			{
				String qun3 = RegionConfig.armorNames;
				String[] bb = StringSplitter.split(qun3, "%");
				String name5 = bb[MathUtil.randomInt(0, bb.length - 1)];
				name4 = StringSplitter.between(name5, "【", "】");
				HE3 = IntParser.parseInt((StringSplitter.between(name5, "(", ")")));
				tag3 = StringSplitter.between(name5, "[", "]");
			}
			else
			{
				String name6 = RegionConfig.armorNames;
				name4 = StringSplitter.between(name6, "【", "】");
				HE3 = IntParser.parseInt((StringSplitter.between(name6, "(", ")")));
				tag3 = StringSplitter.between(name6, "[", "]");
			}
			String name7 = "";
			int HE4 = 0;
			String tag4 = "";
			if (RegionConfig.legArmorNames.contains("%"))
			{
				String qun4 = RegionConfig.legArmorNames;
				String[] nn = StringSplitter.split(qun4, "%");
				String name8 = nn[MathUtil.randomInt(0, nn.length - 1)];
				name7 = StringSplitter.between(name8, "【", "】");
				HE4 = IntParser.parseInt((StringSplitter.between(name8, "(", ")")));
				tag4 = StringSplitter.between(name8, "[", "]");
			}
			else
			{
				String name9 = RegionConfig.legArmorNames;
				name7 = StringSplitter.between(name9, "【", "】");
				HE4 = IntParser.parseInt((StringSplitter.between(name9, "(", ")")));
				tag4 = StringSplitter.between(name9, "[", "]");
			}
			String name10 = "";
			int HE5 = 0;
			String tag5 = "";
			if (RegionConfig.handArmorNames.contains("%"))
			{
				String qun5 = RegionConfig.handArmorNames;
				String[] mm = StringSplitter.split(qun5, "%");
				String name11 = mm[MathUtil.randomInt(0, mm.length - 1)];
				name10 = StringSplitter.between(name11, "【", "】");
				HE5 = IntParser.parseInt((StringSplitter.between(name11, "(", ")")));
				tag5 = StringSplitter.between(name11, "[", "]");
			}
			else
			{
				String name12 = RegionConfig.handArmorNames;
				name10 = StringSplitter.between(name12, "【", "】");
				HE5 = IntParser.parseInt((StringSplitter.between(name12, "(", ")")));
				tag5 = StringSplitter.between(name12, "[", "]");
			}
			String name13 = "";
			int HE6 = 0;
			String tag6 = "";
			if (RegionConfig.ringLeftNames.contains("%"))
			{
				String qun6 = RegionConfig.ringLeftNames;
				String[] ll = StringSplitter.split(qun6, "%");
				String name14 = ll[MathUtil.randomInt(0, ll.length - 1)];
				name13 = StringSplitter.between(name14, "【", "】");
				HE6 = IntParser.parseInt((StringSplitter.between(name14, "(", ")")));
				tag6 = StringSplitter.between(name14, "[", "]");
			}
			else
			{
				String name15 = RegionConfig.ringLeftNames;
				name13 = StringSplitter.between(name15, "【", "】");
				HE6 = IntParser.parseInt((StringSplitter.between(name15, "(", ")")));
				tag6 = StringSplitter.between(name15, "[", "]");
			}
			String name16 = "";
			int HE7 = 0;
			String tag7 = "";
			if (RegionConfig.ringRightNames.contains("%"))
			{
				String qun7 = RegionConfig.ringRightNames;
				String[] kk = StringSplitter.split(qun7, "%");
				String name17 = kk[MathUtil.randomInt(0, kk.length - 1)];
				name16 = StringSplitter.between(name17, "【", "】");
				HE7 = IntParser.parseInt((StringSplitter.between(name17, "(", ")")));
				tag7 = StringSplitter.between(name17, "[", "]");
			}
			else
			{
				String name18 = RegionConfig.ringRightNames;
				name16 = StringSplitter.between(name18, "【", "】");
				HE7 = IntParser.parseInt((StringSplitter.between(name18, "(", ")")));
				tag7 = StringSplitter.between(name18, "[", "]");
			}
			String name19 = "";
			int HE8 = 0;
			String tag8 = "";
			if (RegionConfig.chainLeftNames.contains("%"))
			{
				String qun8 = RegionConfig.chainLeftNames;
				String[] jj = StringSplitter.split(qun8, "%");
				String name20 = jj[MathUtil.randomInt(0, jj.length - 1)];
				name19 = StringSplitter.between(name20, "【", "】");
				HE8 = IntParser.parseInt((StringSplitter.between(name20, "(", ")")));
				tag8 = StringSplitter.between(name20, "[", "]");
			}
			else
			{
				String name21 = RegionConfig.chainLeftNames;
				name19 = StringSplitter.between(name21, "【", "】");
				HE8 = IntParser.parseInt((StringSplitter.between(name21, "(", ")")));
				tag8 = StringSplitter.between(name21, "[", "]");
			}
			String name22 = "";
			int HE9 = 0;
			String tag9 = "";
			if (RegionConfig.chainRightNames.contains("%"))
			{
				String qun9 = RegionConfig.chainRightNames;
				String[] hh = StringSplitter.split(qun9, "%");
				String name23 = hh[MathUtil.randomInt(0, hh.length - 1)];
				name22 = StringSplitter.between(name23, "【", "】");
				HE9 = IntParser.parseInt((StringSplitter.between(name23, "(", ")")));
				tag9 = StringSplitter.between(name23, "[", "]");
			}
			else
			{
				String name24 = RegionConfig.chainRightNames;
				name22 = StringSplitter.between(name24, "【", "】");
				HE9 = IntParser.parseInt((StringSplitter.between(name24, "(", ")")));
				tag9 = StringSplitter.between(name24, "[", "]");
			}
			String name25 = "";
			int HE10 = 0;
			String tag10 = "";
			if (RegionConfig.shieldLeftNames.contains("%"))
			{
				String qun10 = RegionConfig.shieldLeftNames;
				String[] yy = StringSplitter.split(qun10, "%");
				String name26 = yy[MathUtil.randomInt(0, yy.length - 1)];
				name25 = StringSplitter.between(name26, "【", "】");
				HE10 = IntParser.parseInt((StringSplitter.between(name26, "(", ")")));
				tag10 = StringSplitter.between(name26, "[", "]");
			}
			else
			{
				String name27 = RegionConfig.shieldLeftNames;
				name25 = StringSplitter.between(name27, "【", "】");
				HE10 = IntParser.parseInt((StringSplitter.between(name27, "(", ")")));
				tag10 = StringSplitter.between(name27, "[", "]");
			}
			String name28 = "";
			int HE11 = 0;
			String tag11 = "";
			if (RegionConfig.shieldRightNames.contains("%"))
			{
				String qun11 = RegionConfig.shieldRightNames;
				String[] uu = StringSplitter.split(qun11, "%");
				String name29 = uu[MathUtil.randomInt(0, uu.length - 1)];
				name28 = StringSplitter.between(name29, "【", "】");
				HE11 = IntParser.parseInt((StringSplitter.between(name29, "(", ")")));
				tag11 = StringSplitter.between(name29, "[", "]");
			}
			else
			{
				String name30 = RegionConfig.shieldRightNames;
				name28 = StringSplitter.between(name30, "【", "】");
				HE11 = IntParser.parseInt((StringSplitter.between(name30, "(", ")")));
				tag11 = StringSplitter.between(name30, "[", "]");
			}
			// 按部位计算评分
			if (random == 1)
			{
				score = si * 0.2 + bbbBonus * 0.2 + (ccc * jc + cccBonus) * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + (ooo * jc + oooBonus) * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
				halfScore = score / 2.0;
				ASD = HE;
				ASB = name;
			}
			if (random == 2)
			{
				score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + (eee * jc + eeeBonus) * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + (ooo * jc + oooBonus) * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
				halfScore = score / 2.0;
				ASD = HE2;
				ASB = name3;
			}
			if (random == 3)
			{
				// Slots 3 to 7 pick between two main-stat pairs with a coin flip. The insert
				// further down flips its own coin again.
				if (MathUtil.randomInt(1, 2) == 1)
				{
					score = (aaa * jc + si) * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + (ddd * jc + dddBonus) * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = (aaa * jc + si) * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + (fff * jc + fffBonus) * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				ASD = HE3;
				ASB = name4;
			}
			if (random == 4)
			{
				if (MathUtil.randomInt(1, 2) == 1)
				{
					score = si * 0.2 + (bbb * jc + bbbBonus) * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + (ddd * jc + dddBonus) * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = si * 0.2 + (bbb * jc + bbbBonus) * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + (fff * jc + fffBonus) * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				ASD = HE4;
				ASB = name7;
			}
			if (random == 5)
			{
				if (MathUtil.randomInt(1, 2) == 1)
				{
					score = si * 0.2 + bbbBonus * 0.2 + (ccc * jc + cccBonus) * 0.2 + dddBonus * 0.2 + (ddd * jc + gggBonus) * 0.2 + eeeBonus * 0.2 + fffBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + (eee * jc + dddBonus) * 0.2 + gggBonus * 0.2 + (fff * jc + eeeBonus) * 0.2 + fffBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				ASD = HE5;
				ASB = name10;
			}
			if (random == 6)
			{
				if (MathUtil.randomInt(1, 2) == 1)
				{
					score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + (ggg * jc + gggBonus) * 0.5 + hhhBonus * 0.5 + (iii * jc + iiiBonus) * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + (hhh * jc + hhhBonus) * 0.5 + (iii * jc + iiiBonus) * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				ASD = HE6;
				ASB = name13;
			}
			if (random == 7)
			{
				if (MathUtil.randomInt(1, 2) == 1)
				{
					score = si * 0.2 + bbbBonus * 0.2 + (ccc * jc + cccBonus) * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + (kkk * jc + kkkBonus) * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				else
				{
					score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + (eee * jc + eeeBonus) * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + (jjj * jc + jjjBonus) * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
					halfScore = score / 2.0;
				}
				ASD = HE7;
				ASB = name16;
			}
			if (random == 8)
			{
				score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + (qqq * jc + qqqBonus) * 0.2 + zzzBonus * 0.2 + (yyy * jc + yyyBonus) * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
				halfScore = score / 2.0;
				ASD = HE8;
				ASB = name19;
			}
			if (random == 9)
			{
				score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + pppBonus * 0.2 + (qqq * jc + qqqBonus) * 0.2 + (zzz * jc + zzzBonus) * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
				halfScore = score / 2.0;
				ASD = HE9;
				ASB = name22;
			}
			if (random == 10)
			{
				score = si * 0.2 + bbbBonus * 0.2 + (ccc * jc + cccBonus) * 0.2 + eeeBonus * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + (ppp * jc + pppBonus) * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
				halfScore = score / 2.0;
				ASD = HE10;
				ASB = name25;
			}
			if (random == 11)
			{
				score = si * 0.2 + bbbBonus * 0.2 + cccBonus * 0.2 + (eee * jc + eeeBonus) * 0.2 + dddBonus * 0.2 + fffBonus * 0.2 + gggBonus * 0.5 + hhhBonus * 0.5 + iiiBonus * 0.5 + jjjBonus * 0.5 + kkkBonus * 0.5 + oooBonus * 0.2 + (ppp * jc + pppBonus) * 0.2 + qqqBonus * 0.2 + zzzBonus * 0.2 + yyyBonus * 0.2 + aaa2Bonus * 0.5 + bbb2Bonus * 0.5 + ccc2Bonus * 0.5 + vvvBonus * 0.5;
				halfScore = score / 2.0;
				ASD = HE11;
				ASB = name28;
			}
			// rowCount ends up equal to the number of "/"-separated entries returned for the whole
			// 装备库 table. It is compared with the cap of 1200 below.
			String[] sqlContent = StringSplitter.split(SqlDatabase.queryRows("SELECT * FROM 装备库;", "-", "/"), "/");
			for (int row = 0; row < ArrayHelper.length(sqlContent); row += 1)
			{
				rowCount += 1;
			}
			// 评分达标且装备库未满时入库，否则直接出售
			if (IntParser.toInt(score) >= minScore && rowCount < 1200)
			{
				// The store condition is toInt(score) >= the minimum read from logsq.ini and fewer
				// than 1200 rows. The value list must follow the table's column order. That order
				// is: id, name, level, quality, colour, tag, '无', slot, '0', the stats in the
				// order aaa ccc eee... as written, '未锁定', '0', '0', aaa2, bbb2, ccc2, vvv, then 物理
				// or 魔法, '0', '0', and the score.
				if (random == 1)
				{
					// Only the two weapon slots store rrr in that column. Every other slot writes
					// '0' there. rrr never enters the score.
					SqlDatabase.insert("装备库", "'" + me + "','" + name + "','" + HE + "','" + pz + "','" + kl + "','" + tag1
							+ "','无','武器','0','" + si + "','" + bbbBonus + "','" + (ccc * jc + cccBonus) + "','" + eeeBonus + "','" + dddBonus
							+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
							+ "','" + (ooo * jc + oooBonus) + "','" + pppBonus + "','" + rrr + "','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
							+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
							+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
				}
				// Same layout as slot 1, except that eee is the main stat instead of ccc and the
				// type is 魔法.
				if (random == 2)
				{
					SqlDatabase.insert("装备库", "'" + me + "','" + name3 + "','" + HE2 + "','" + pz + "','" + kl + "','" + tag2
							+ "','无','武器','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + (eee * jc + eeeBonus) + "','" + dddBonus
							+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
							+ "','" + (ooo * jc + oooBonus) + "','" + pppBonus + "','" + rrr + "','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
							+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
							+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
				}
				if (random == 3)
				{
					if (MathUtil.randomInt(1, 2) == 1)
					{
						// This coin side stores aaa and ddd as the main stats and is typed 物理. The
						// other side stores aaa and fff and is typed 魔法.
						SqlDatabase.insert("装备库", "'" + me + "','" + name4 + "','" + HE3 + "','" + pz + "','" + kl + "','" + tag3
								+ "','无','上衣','0','" + (aaa * jc + si) + "','" + bbbBonus + "','" + cccBonus + "','" + eeeBonus + "','" + (ddd * jc + dddBonus)
								+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
					else
					{
						SqlDatabase.insert("装备库", "'" + me + "','" + name4 + "','" + HE3 + "','" + pz + "','" + kl + "','" + tag3
								+ "','无','上衣','0','" + (aaa * jc + si) + "','" + bbbBonus + "','" + cccBonus + "','" + eeeBonus + "','" + dddBonus
								+ "','" + (fff * jc + fffBonus) + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
				}
				if (random == 4)
				{
					if (MathUtil.randomInt(1, 2) == 1)
					{
						// Leg guard: bbb is always a main stat, paired with ddd for 物理 or fff for
						// 魔法.
						SqlDatabase.insert("装备库", "'" + me + "','" + name7 + "','" + HE4 + "','" + pz + "','" + kl + "','" + tag4
								+ "','无','绑腿','0','" + si + "','" + (bbb * jc + bbbBonus) + "','" + cccBonus + "','" + eeeBonus + "','" + (ddd * jc + dddBonus)
								+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
					else
					{
						SqlDatabase.insert("装备库", "'" + me + "','" + name7 + "','" + HE4 + "','" + pz + "','" + kl + "','" + tag4
								+ "','无','绑腿','0','" + si + "','" + (bbb * jc + bbbBonus) + "','" + cccBonus + "','" + eeeBonus + "','" + dddBonus
								+ "','" + (fff * jc + fffBonus) + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
				}
				if (random == 5)
				{
					if (MathUtil.randomInt(1, 2) == 1)
					{
						// Gauntlet: the main stats are ccc and ddd for 物理, or eee and fff for 魔法.
						SqlDatabase.insert("装备库", "'" + me + "','" + name10 + "','" + HE5 + "','" + pz + "','" + kl + "','" + tag5
								+ "','无','护手','0','" + si + "','" + bbbBonus + "','" + (ccc * jc + cccBonus) + "','" + eeeBonus + "','" + (ddd * jc + dddBonus)
								+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
					else
					{
						SqlDatabase.insert("装备库", "'" + me + "','" + name10 + "','" + HE5 + "','" + pz + "','" + kl + "','" + tag5
								+ "','无','护手','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + (eee * jc + eeeBonus) + "','" + dddBonus
								+ "','" + (fff * jc + fffBonus) + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
				}
				if (random == 6)
				{
					if (MathUtil.randomInt(1, 2) == 1)
					{
						// Left ring: ggg and iii are the main stats for 物理; hhh and iii for 魔法.
						SqlDatabase.insert("装备库", "'" + me + "','" + name13 + "','" + HE6 + "','" + pz + "','" + kl + "','" + tag6
								+ "','无','戒指（左）','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + eeeBonus + "','" + dddBonus
								+ "','" + fffBonus + "','" + (ggg * jc + gggBonus) + "','" + hhhBonus + "','" + (iii * jc + iiiBonus) + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
						// Only the left-ring slot calls DropHook.run, on both coin sides, and only
						// after its insert.
						DropHook.run();
					}
					else
					{
						new FileTransferComponent();
						SqlDatabase.insert("装备库", "'" + me + "','" + name13 + "','" + HE6 + "','" + pz + "','" + kl + "','" + tag6
								+ "','无','戒指（左）','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + eeeBonus + "','" + dddBonus
								+ "','" + fffBonus + "','" + gggBonus + "','" + (hhh * jc + hhhBonus) + "','" + (iii * jc + iiiBonus) + "','" + jjjBonus + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
						DropHook.run();
					}
				}
				if (random == 7)
				{
					if (MathUtil.randomInt(1, 2) == 1)
					{
						// Right ring: ccc and kkk are the main stats for 物理; eee and jjj for 魔法.
						SqlDatabase.insert("装备库", "'" + me + "','" + name16 + "','" + HE7 + "','" + pz + "','" + kl + "','" + tag7
								+ "','无','戒指（右）','0','" + si + "','" + bbbBonus + "','" + (ccc * jc + cccBonus) + "','" + eeeBonus + "','" + dddBonus
								+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + (kkk * jc + kkkBonus)
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
					else
					{
						SqlDatabase.insert("装备库", "'" + me + "','" + name16 + "','" + HE7 + "','" + pz + "','" + kl + "','" + tag7
								+ "','无','戒指（右）','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + (eee * jc + eeeBonus) + "','" + dddBonus
								+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + (jjj * jc + jjjBonus) + "','" + kkkBonus
								+ "','" + oooBonus + "','" + pppBonus + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
								+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
								+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
					}
				}
				if (random == 8)
				{
					// Left necklace has no coin flip: qqq and yyy are the main stats and the type
					// is always 物理.
					SqlDatabase.insert("装备库", "'" + me + "','" + name19 + "','" + HE8 + "','" + pz + "','" + kl + "','" + tag8
							+ "','无','项链（左）','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + eeeBonus + "','" + dddBonus
							+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
							+ "','" + oooBonus + "','" + pppBonus + "','0','" + (qqq * jc + qqqBonus) + "','" + zzzBonus + "','" + (yyy * jc + yyyBonus)
							+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
							+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
				}
				if (random == 9)
				{
					// Right necklace: qqq and zzz are the main stats and the type is always 魔法.
					SqlDatabase.insert("装备库", "'" + me + "','" + name22 + "','" + HE9 + "','" + pz + "','" + kl + "','" + tag9
							+ "','无','项链（右）','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + eeeBonus + "','" + dddBonus
							+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
							+ "','" + oooBonus + "','" + pppBonus + "','0','" + (qqq * jc + qqqBonus) + "','" + (zzz * jc + zzzBonus) + "','" + yyyBonus
							+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
							+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
				}
				if (random == 10)
				{
					// Left off-hand: ccc and ppp are the main stats, 物理.
					SqlDatabase.insert("装备库", "'" + me + "','" + name25 + "','" + HE10 + "','" + pz + "','" + kl + "','" + tag10
							+ "','无','副手（左）','0','" + si + "','" + bbbBonus + "','" + (ccc * jc + cccBonus) + "','" + eeeBonus + "','" + dddBonus
							+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
							+ "','" + oooBonus + "','" + (ppp * jc + pppBonus) + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
							+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
							+ "','物理','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
				}
				if (random == 11)
				{
					// Right off-hand: eee and ppp are the main stats, 魔法.
					SqlDatabase.insert("装备库", "'" + me + "','" + name28 + "','" + HE11 + "','" + pz + "','" + kl + "','" + tag11
							+ "','无','副手（右）','0','" + si + "','" + bbbBonus + "','" + cccBonus + "','" + (eee * jc + eeeBonus) + "','" + dddBonus
							+ "','" + fffBonus + "','" + gggBonus + "','" + hhhBonus + "','" + iiiBonus + "','" + jjjBonus + "','" + kkkBonus
							+ "','" + oooBonus + "','" + (ppp * jc + pppBonus) + "','0','" + qqqBonus + "','" + zzzBonus + "','" + yyyBonus
							+ "','未锁定','0','0','" + aaa2Bonus + "','" + bbb2Bonus + "','" + ccc2Bonus + "','" + vvvBonus
							+ "','魔法','0','0','" + IntParser.fromObject(Double.valueOf(score)) + "'");
				}
				// ASB and ASD are the name and level of the chosen slot, set in the score branch
				// above. If no slot branch matched, they would still be "" and 0.
				this.battleLog = this.battleLog + "<font color=Red>战利品：</font>" + ASB + "(" + ASD + ")[" + kl + "]<br />";
				// The score is shown truncated by toInt, which is the same value the store test
				// uses.
				evalLog = "(评估:" + IntParser.toInt(score) + ")" + ASB + "(" + kl + ")" + "<br />" + evalLog;
			}
			else
			{
				// The sale adds fromObject(halfScore) to field 8 of the "-"-separated row with id
				// 1 in 基础属性, then writes the sum back as 珂尔. The read and the write are separate
				// statements, so the result depends on the row not changing between them.
				SqlDatabase.execute("update 基础属性 set 珂尔=='" + (IntParser.fromObject(Double.valueOf(halfScore)) + IntParser.parseInt((StringSplitter.split(SqlDatabase.queryWhere("基础属性", "id='1'", "-", "\n"), "-")[8]))) + "';");
				this.battleLog = this.battleLog + "<font color=Red>战利品：</font>" + ASB + "(出售成功)<br />";
				// The evaluation line shows toInt(halfScore), the truncated half score. In the
				// example above that is 4 for a half score of 4.8.
				evalLog += "出售-" + ASB + "[珂尔＋" + IntParser.toInt(halfScore) + "]<br />";
			}
		}
	}
}
