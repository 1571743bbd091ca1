/*
 * Lists the player's skills from the 人物技能 table of type.db and shows each skill's details in
 * popups. createRootView builds the list and two popup holders. initUi opens the database, fills
 * DataCache.skillPool and loads the rows into skillList. initData then attaches the tap,
 * long-press and resume handlers. A tap path is expected to set skillId and skillName, then call
 * showSkillDetail, which reads the full row and the cached Skill and builds an HTML description.
 * The static instance and the public selection fields are shared with the handler classes, which
 * receive this activity.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds the skill list screen. The public fields are the views built by createRootView plus
 * per-selection state that the detail and item-quantity code reads.
 */
public class RenwjnActivity
  extends BaseActivity
{
  /**
   * Refers to the most recently constructed activity. The constructor assigns it, and initUi calls
   * window methods through it rather than through this.
   */
  public static RenwjnActivity instance;
  public LinearLayoutComponent mainLayout;
  public LabelView titleLabel;
  public LabelView dividerLabel;
  public LinearLayoutComponent contentLayout;
  public LabelView tipsLabel;
  public ChoiceListView skillListView;
  public PopupView detailPanel;
  public PopupView releasePanel;
  public long lastTapTime = 0L;
  /**
   * Rebuilt on every loadSkills call around skillList, so it always wraps the list loaded last.
   */
  public ItemListAdapter skillAdapter;
  /**
   * Holds one DataRow per 人物技能 row, with only the id, position, name, level and type keys.
   */
  public ObjectList skillList = new ObjectList();
  
  /**
   * Publishing the activity in the constructor makes it reachable through instance before any
   * lifecycle callback runs.
   */
  public RenwjnActivity()
  {
    instance = this;
  }
  
  @Override
  public void initUi()
  {
    // Base setup runs first, and the steps below build on the activity it prepares.
    super.initUi();
    instance.setActionBarVisible(false);
    instance.setStatusBarColor(Color.BLACK);
    // Derives the save location from this activity so that later GameDataSaver calls write to it.
    GameDataSaver.savePath = GameDataSaver.savePathOf(this);
    // Every query in this class, including the one in loadSkills two lines down, goes to this
    // database, so it must be opened before loadSkills runs.
    DatabaseHelper.open(getDataPath() + "/type.db");
    // showSkillDetail looks skills up in DataCache.skillPool by name. Every 名称 in 人物技能 therefore
    // needs an entry there, or the lookup yields no Skill to read from.
    DataCache.registerSkills();
    // Needs skillListView, which createRootView creates, so the root view must exist by this
    // point.
    loadSkills();
  }
  
  public void initIntegrityCheck()
  {
    // The verification task runs when the activity resumes, not at registration time.
    instance.setResumeListener(new RenwjnKeyVerifyTask(this));
  }
  
  /**
   * Clears both the view and the backing list first, so calling it again replaces the rows instead
   * of appending duplicates.
   */
  public void loadSkills()
  {
    this.skillListView.clear();
    this.skillList.clearAll();
    // The query result comes back as one string, with rows joined by "/" and fields by "-". Field
    // positions follow the column list: 0 id, 1 释放位置, 2 类型, 3 名称, 4 等级. The stat columns after
    // index 4 are fetched but not copied into the row here.
    String[] rows = StringUtils.split(DatabaseHelper.query("SELECT id,释放位置,类型,名称,等级,生命,魔力,物理攻击,魔法攻击,物理防御,魔法防御,物理元素,魔法元素,抗魔值,火元素,暗元素,暴击伤害,暴击抵抗,吸血,命中率,闪避率,力量,体质,敏捷,智力 FROM 人物技能;", "-", "/"), "/");
    for (int i = 0; i < ArrayUtils.length(rows); i++)
    {
      String[] fields = StringUtils.split(rows[i], "-");
      // Example: the row "7-2-主动-X-3-…" gives id 7, 位置 2, 类型 主动, 名称 X and 等级 3. The list stores
      // 释放位置 under the shorter key 位置.
      DataRow row = new DataRow();
      row.put("id", fields[0]);
      row.put("位置", fields[1]);
      row.put("名称", fields[3]);
      row.put("等级", fields[4]);
      row.put("类型", fields[2]);
      this.skillList.addItem(row);
    }
    // The adapter is created only after the loop, so it sees the complete list. The view factory
    // is attached after setAdapter.
    this.skillAdapter = new ItemListAdapter(this.skillList);
    this.skillListView.setAdapter(this.skillAdapter);
    this.skillAdapter.setViewFactory(new SkillListTextBuilder(this));
    // The save path is set here as well, so saveKeyTimes does not depend on initUi having set it
    // earlier.
    GameDataSaver.savePath = GameDataSaver.savePathOf(this);
    GameDataSaver.saveKeyTimes();
  }
  
  public void setupListeners()
  {
    // A short tap goes to SkillSelectHandler, which receives this activity to reach the selection
    // fields.
    this.skillListView.setOnItemClickListener(new SkillSelectHandler(this));
  }
  
  public void setupClickListeners()
  {
    // A long press opens release-position handling, matching the tip shown above the list (0 means
    // the skill is not released).
    this.skillListView.setOnItemLongClickListener(new SkillReleasePositionHandler(this));
  }

  /**
   * skillId and skillName together select the row that showSkillDetail reads, so both must be set
   * before it runs. skillName also names the 背包库 row changed by modifyItemQuantity.
   */
  public String skillId;
  public String skillName;
  /**
   * The stored quantity that modifyItemQuantity subtracts from.
   */
  public int itemQuantity;
  public boolean positionTaken;
  public boolean hasSkillBook;
  
	/**
	 * Reads one skill row and its cached Skill, then renders an HTML summary into the detail
	 * popup. It reuses the generic layout from buildDetailLayout, relabels two of its buttons and
	 * hides the parts it does not use.
	 */
	public void showSkillDetail() {
		// The popup is initialised before its new content tree is built and attached further down.
		detailPanel.init();
		ComponentContainer rootTree = buildDetailLayout();
		// These keys must match the names registered in buildDetailLayout. A renamed key there
		// makes this lookup come back empty.
		LabelView titleLabel = (LabelView) rootTree.getComponent("文本框6");
		LabelView infoLabel = (LabelView) rootTree.getComponent("文本框4");
		LabelView upgradeButton = (LabelView) rootTree.getComponent("文本框1");
		LabelView forgetButton = (LabelView) rootTree.getComponent("文本框2");
		LabelView sellButton = (LabelView) rootTree.getComponent("文本框3");
		LinearLayoutComponent lowerPanel = (LinearLayoutComponent) rootTree
				.getComponent("线性布局3");
		// SELECT * means the indices below depend on the table's column order. The code reads
		// index 2 as the type, 3 as the name, 4 as the level and 5 to 24 as per-level stats. Only
		// the first matching row is used.
		String[] skillRow = StringUtils.split(StringUtils.split(DatabaseHelper.query("SELECT * FROM 人物技能 WHERE id='"
				+ skillId + "' and 名称='" + skillName + "';", "-", "/"), "/")[0], "-");
		// each stat bonus is the per-level value scaled by the skill level
		int hpBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[5]);
		// Example: level 3 with a per-level magic value of 20 gives mpBonus 60.
		int mpBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[6]);
		int physAttackBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[7]);
		int magicAttackBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[8]);
		int physDefenseBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[9]);
		int magicDefenseBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[10]);
		int physElementBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[11]);
		int magicElementBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[12]);
		int antiMagicBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[13]);
		int fireBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[14]);
		int darkBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[15]);
		int critDamageBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[16]);
		int critResistBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[17]);
		int lifestealBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[18]);
		int hitBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[19]);
		int dodgeBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[20]);
		int strengthBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[21]);
		int constitutionBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[22]);
		int agilityBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[23]);
		int intelligenceBonus = NumberParser.toInt(skillRow[4]) * NumberParser.toInt(skillRow[24]);
		// The skill is looked up by the row's name (index 3), so the cached entry supplies the
		// type, effect, status and the two scaled values.
		Skill skill = (Skill) DataCache.skillPool
				.get(skillRow[3]);
		// cost is the level times getDamage(), and damage is the level times getRange(). At level
		// 0 both are 0, so the cost and damage lines are left out.
		int cost = NumberParser.toInt(skillRow[4]) * skill.getDamage();
		int damage = NumberParser.toInt(skillRow[4]) * skill.getRange();
		// Lines are joined with <br /> because the text is rendered through setHtml.
		String description = "等级：" + skillRow[4] + "<br />" + "类型：" + skillRow[2] + "<br />";
		description = description + "效果：" + skill.getType() + "<br />" + "范围："
				+ skill.getHitCount();
		// Cost and damage lines appear only for skills whose type column reads 主动. Other types
		// show just the general lines and the bonuses.
		if (skillRow[2].equals("主动")) {
			if ((cost > 0) && (skill.getType().equals("物理"))) {
				// Physical skills show the cost divided by 1.3. For example, a cost of 130 is
				// shown as 100, while a magic skill with the same cost shows 130.
				int physicalCost = NumberParser.toInt(cost / 1.3D);
				description = description + "<br />" + "消耗："
						+ NumberParser.format(physicalCost);
			}
			if ((cost > 0) && (skill.getType().equals("魔法"))) {
				description = description + "<br />" + "消耗："
						+ NumberParser.format(cost);
			}
			if (damage > 0) {
				description = description + "<br />" + "伤害："
						+ NumberParser.format(damage);
			}
		}
		// An empty effect string adds no buff line, and a status of 无 adds no 附着 line.
		if (!skill.getEffect().equals("")) {
			description = description + "<br />" + "buff：" + skill.getEffect();
		}
		if (!skill.getStatus().equals("无")) {
			description = description + "<br />" + "附着：" + skill.getStatus();
		}
		// Only bonuses of at least 1 are listed, so zero and negative stats never show up in the
		// popup.
		if (hpBonus >= 1) {
			description = description + "<br />" + "生命＋" + hpBonus;
		}
		if (mpBonus >= 1) {
			description = description + "<br />" + "魔力＋" + mpBonus;
		}
		if (physAttackBonus >= 1) {
			description = description + "<br />" + "物理攻击＋" + physAttackBonus;
		}
		if (magicAttackBonus >= 1) {
			description = description + "<br />" + "魔法攻击＋" + magicAttackBonus;
		}
		if (physDefenseBonus >= 1) {
			description = description + "<br />" + "物理防御＋" + physDefenseBonus;
		}
		if (magicDefenseBonus >= 1) {
			description = description + "<br />" + "魔法防御＋" + magicDefenseBonus;
		}
		if (physElementBonus >= 1) {
			description = description + "<br />" + "物理元素＋" + physElementBonus;
		}
		if (magicElementBonus >= 1) {
			description = description + "<br />" + "魔法元素＋" + magicElementBonus;
		}
		if (antiMagicBonus >= 1) {
			description = description + "<br />" + "抗魔值＋" + antiMagicBonus;
		}
		if (fireBonus >= 1) {
			description = description + "<br />" + "火元素＋" + fireBonus;
		}
		if (darkBonus >= 1) {
			description = description + "<br />" + "暗元素＋" + darkBonus;
		}
		if (critDamageBonus >= 1) {
			description = description + "<br />" + "暴击伤害＋" + critDamageBonus;
		}
		if (critResistBonus >= 1) {
			description = description + "<br />" + "暴击抵抗＋" + critResistBonus;
		}
		if (lifestealBonus >= 1) {
			description = description + "<br />" + "吸血＋" + lifestealBonus;
		}
		if (hitBonus >= 1) {
			description = description + "<br />" + "命中＋" + hitBonus;
		}
		if (dodgeBonus >= 1) {
			description = description + "<br />" + "闪避＋" + dodgeBonus;
		}
		if (strengthBonus >= 1) {
			description = description + "<br />" + "力量＋" + strengthBonus;
		}
		if (constitutionBonus >= 1) {
			description = description + "<br />" + "体质＋" + constitutionBonus;
		}
		if (agilityBonus >= 1) {
			description = description + "<br />" + "敏捷＋" + agilityBonus;
		}
		if (intelligenceBonus >= 1) {
			description = description + "<br />" + "智力＋" + intelligenceBonus;
		}
		// Level 30 and above show a fixed 点券x100 cost. Below that the cost scales with the level:
		// at level 5 the text asks for this skill's 技能书x5 and 珂尔x5000.
		if (NumberParser.toInt(skillRow[4]) >= 30) {
			description = description + "<br />" + "升级所需：点券x100";
		} else {
			description = description + "<br />" + "升级所需：" + skillRow[3] + "技能书x" + skillRow[4] + "、"
					+ "珂尔x" + NumberParser.toInt(skillRow[4]) * 1000;
		}
		// Overwrites the placeholder texts that buildDetailLayout set.
		titleLabel.setText(skillRow[3]);
		infoLabel.setHtml(description);
		upgradeButton.setText("升级");
		forgetButton.setText("遗忘");
		// The second panel and the third button from the shared layout are not used for skills, so
		// they are hidden rather than removed.
		lowerPanel.setVisible(false);
		sellButton.setVisible(false);
		detailPanel.setBackgroundColor("#FF0E0E0E");
		detailPanel.setContent(rootTree);
		detailPanel.show(Gravity.CENTER);
		// The upgrade task gets the row just read, so it works on the same level and name shown in
		// the popup. The forget task reads its state from the activity.
		upgradeButton.setOnClickListener(new SkillUpgradeTask(this, skillRow));
		forgetButton.setOnClickListener(new ForgetSkillClickTask(this));
	}

  /**
   * Writes the stored itemQuantity minus amount into 背包库 for the row named skillName: quantity 5
   * with amount 2 stores 3. The itemQuantity field itself is not changed, so it keeps the old
   * value until something reassigns it.
   */
  public void modifyItemQuantity(int amount)
  {
    DatabaseHelper.execute("update 背包库 set 数量='" + (this.itemQuantity - amount) + "' where 名称='" + this.skillName + "';");
    // The key save runs right after the database update.
    GameDataSaver.saveKeyTimes();
  }
  
  /**
   * Builds a fresh component tree on each call and returns it with every component registered
   * under a string key. showSkillDetail depends on the keys 文本框1 to 文本框4, 文本框6 and 线性布局3.
   */
  public ComponentContainer buildDetailLayout()
  {
    ComponentContainer tree = new ComponentContainer();
    AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
    tree.addComponent("LMvgmIckgtktHgls", root);
    root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    LinearLayoutComponent container = new LinearLayoutComponent(this);
    tree.addComponent("线性布局1", container);
    root.addChild(container); 
    container.getView().setId(1);
    container.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  
    // The raw 800 goes straight to setHeight, unlike buildReleaseLayout, which converts its height
    // through dpToPx.
    container.setHeight(800);

    LinearLayoutComponent equipPanel = new LinearLayoutComponent(this);
    tree.addComponent("线性布局2", equipPanel);
    container.addChild(equipPanel);  
    equipPanel.getView().setId(2);
    equipPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    equipPanel.setOrientation(LinearLayout.VERTICAL);
    // The two side panels both have weight 1, so they share the row's width equally while both are
    // visible.
    equipPanel.setWeight(1);
    equipPanel.setCornerRadius(10);
    equipPanel.setBorderWidth(1);
    equipPanel.setBorderColor("#FF313131");//设置边框颜色
    equipPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    LabelView equipTitle = new LabelView(this);
    tree.addComponent("文本框6", equipTitle);
    equipPanel.addChild(equipTitle);
    equipTitle.getView().setId(12);
    equipTitle.setText("文本框6");
    equipTitle.setPadding(5);
    equipTitle.setTextColor("#ffffff");
    equipTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    equipTitle.setBold(true);
    equipTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView equipDivider = new LabelView(this);
    tree.addComponent("文本框9", equipDivider);
    equipPanel.addChild(equipDivider);
    equipDivider.getView().setId(15);
    equipDivider.setBackgroundColor("#FF313131");//设置背景颜色
    equipDivider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    equipDivider.setHeight(1);

    ScrollComponent equipScroll = new ScrollComponent(this);
    tree.addComponent("滚动布局1", equipScroll);
    equipPanel.addChild(equipScroll); 
    equipScroll.getView().setId(8);
    equipScroll.setPadding(5);
    equipScroll.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    equipScroll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); 

    LabelView equipInfo = new LabelView(this);
    tree.addComponent("文本框4", equipInfo);
    equipScroll.addChild(equipInfo);
    equipInfo.getView().setId(10);
    // Placeholder text, replaced through setHtml by showSkillDetail.
    equipInfo.setText("装备信息");
    equipInfo.setTextSize(12);
    equipInfo.setTextColor("#FFCACAD6");
    equipInfo.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    equipInfo.setBold(true);
    equipInfo.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    // Registered as 线性布局3. showSkillDetail hides this whole panel.
    LinearLayoutComponent wornPanel = new LinearLayoutComponent(this);
    tree.addComponent("线性布局3", wornPanel);
    container.addChild(wornPanel); 
    wornPanel.getView().setId(3);
    wornPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    wornPanel.setMarginLeft(5);
    wornPanel.setOrientation(LinearLayout.VERTICAL);
    wornPanel.setWeight(1);
    wornPanel.setCornerRadius(10);
    wornPanel.setBorderWidth(1);
    wornPanel.setBorderColor("#FF313131");//设置边框颜色
    wornPanel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); 

    LabelView wornTitle = new LabelView(this);
    tree.addComponent("文本框7", wornTitle);
    wornPanel.addChild(wornTitle);
    wornTitle.getView().setId(13);
    wornTitle.setText("文本框7");
    wornTitle.setPadding(5);
    wornTitle.setTextColor("#ffffff");
    wornTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    wornTitle.setBold(true);
    wornTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView wornDivider = new LabelView(this);
    tree.addComponent("文本框8", wornDivider);
    wornPanel.addChild(wornDivider);
    wornDivider.getView().setId(14);
    wornDivider.setBackgroundColor("#FF313131");//设置背景颜色
    wornDivider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    wornDivider.setHeight(1); 

    ScrollComponent wornScroll = new ScrollComponent(this);
    tree.addComponent("滚动布局2", wornScroll);
    wornPanel.addChild(wornScroll);
    wornScroll.getView().setId(9);
    wornScroll.setPadding(5);
    wornScroll.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    wornScroll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    LabelView wornInfo = new LabelView(this);
    tree.addComponent("文本框5", wornInfo);
    wornScroll.addChild(wornInfo);
    wornInfo.getView().setId(11);
    wornInfo.setText("身穿信息");
    wornInfo.setTextSize(12);
    wornInfo.setTextColor("#FFCACAD6");
    wornInfo.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    wornInfo.setBold(true);
    wornInfo.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	
    LinearLayoutComponent buttonBar = new LinearLayoutComponent(this);
    tree.addComponent("线性布局4", buttonBar);
    container.addChild(buttonBar);
    buttonBar.getView().setId(4);
    buttonBar.setPadding(5);
    buttonBar.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonBar.setOrientation(LinearLayout.VERTICAL);
    buttonBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    // 文本框1 and 文本框2 start as 装备 and 锁定, and showSkillDetail relabels them 升级 and 遗忘.
    LabelView equipButton = new LabelView(this);
    tree.addComponent("文本框1", equipButton);
    buttonBar.addChild(equipButton);
    equipButton.getView().setId(5);
    equipButton.setText("装备");
    equipButton.setPadding(5);
    equipButton.setBackgroundColor("#FF313131");//设置背景颜色
    equipButton.setTextColor("#ffffff");
    equipButton.setWidth(100);
    equipButton.setClickable(true);
    equipButton.setBold(true);
    equipButton.setCornerRadius(10);
    equipButton.setBorderWidth(1);
    equipButton.setGravity(Gravity.CENTER);
    equipButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView lockButton = new LabelView(this);
    tree.addComponent("文本框2", lockButton);
    buttonBar.addChild(lockButton);
    lockButton.getView().setId(6);
    lockButton.setMarginTop(10);
    lockButton.setText("锁定");
    lockButton.setPadding(5);
    lockButton.setBackgroundColor("#FF313131");//设置背景颜色
    lockButton.setTextColor("#ffffff");
    lockButton.setWidth(100);
    lockButton.setClickable(true);
    lockButton.setBold(true);
    lockButton.setCornerRadius(10);
    lockButton.setBorderWidth(1);
    lockButton.setGravity(Gravity.CENTER);
    lockButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    // Registered as 文本框3, which showSkillDetail hides.
    LabelView sellButton = new LabelView(this);
    tree.addComponent("文本框3", sellButton);
    buttonBar.addChild(sellButton);
    sellButton.getView().setId(7);
    sellButton.setMarginTop(10);
    sellButton.setText("出售");
    sellButton.setPadding(5);
    sellButton.setBackgroundColor("#FF313131");//设置背景颜色
    sellButton.setTextColor("#ffffff");
    sellButton.setWidth(100);
    sellButton.setClickable(true);
    sellButton.setBold(true);
    sellButton.setCornerRadius(10);
    sellButton.setBorderWidth(1);
    sellButton.setGravity(Gravity.CENTER);
    sellButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    return tree;
  }
  
  /**
   * Builds one list row with three equally weighted labels, keyed 文本框1 to 文本框3, for the caller to
   * fill in.
   */
  public ComponentContainer buildSkillItemLayout()
  {
    ComponentContainer tree = new ComponentContainer();
    AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
    tree.addComponent("fpHxgeDjeZhJExhz", root);
    root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); 

    LinearLayoutComponent outerLayout = new LinearLayoutComponent(this);
    tree.addComponent("线性布局2", outerLayout);
    root.addChild(outerLayout); 
    outerLayout.getView().setId(6);
    outerLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); 

    LinearLayoutComponent rowLayout = new LinearLayoutComponent(this);
    tree.addComponent("线性布局1", rowLayout);
    outerLayout.addChild(rowLayout); 
    rowLayout.getView().setId(2);
    rowLayout.setMarginTop(5);
    rowLayout.setPadding(5);
    rowLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    rowLayout.setCornerRadius(10);
    rowLayout.setBorderWidth(3);
    rowLayout.setBorderColor("#4b000000");//设置边框颜色
    rowLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); 

    LabelView firstLabel = new LabelView(this);
    tree.addComponent("文本框1", firstLabel);
    rowLayout.addChild(firstLabel);
    firstLabel.getView().setId(3);
    firstLabel.setText("文本框1");
    firstLabel.setTextSize(15);
    firstLabel.setTextColor("#FFCACAD6");
    firstLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    // All three labels have weight 1, so each takes a third of the row width no matter how long
    // its text is.
    firstLabel.setWeight(1);
    firstLabel.setBold(true);
    firstLabel.setGravity(Gravity.CENTER);
    firstLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView secondLabel = new LabelView(this);
    tree.addComponent("文本框2", secondLabel);
    rowLayout.addChild(secondLabel);
    secondLabel.getView().setId(4);
    secondLabel.setText("文本框2");
    secondLabel.setTextSize(15);
    secondLabel.setTextColor("#FFCACAD6");
    secondLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    secondLabel.setWeight(1);
    secondLabel.setBold(true);
    secondLabel.setGravity(Gravity.CENTER);
    secondLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView thirdLabel = new LabelView(this);
    tree.addComponent("文本框3", thirdLabel);
    rowLayout.addChild(thirdLabel);
    thirdLabel.getView().setId(5);
    thirdLabel.setText("文本框3");
    thirdLabel.setTextSize(15);
    thirdLabel.setTextColor("#FFCACAD6");
    thirdLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    thirdLabel.setWeight(1);
    thirdLabel.setBold(true);
    thirdLabel.setGravity(Gravity.CENTER);
	thirdLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    return tree; 
  }
  
  /**
   * Builds the content for the release-position dialog: a title, a divider, one input box and a
   * confirm button.
   */
  public ComponentContainer buildReleaseLayout()
  {
    ComponentContainer tree = new ComponentContainer();
    AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
    tree.addComponent("QWlTHsbEvtBlDFHC", root);
    root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);  

    LinearLayoutComponent dialogLayout = new LinearLayoutComponent(this);
    tree.addComponent("线性布局1", dialogLayout);
    root.addChild(dialogLayout);
    dialogLayout.getView().setId(1);
    dialogLayout.setBackgroundColor("#FF0E0E0E");//设置背景颜色
    dialogLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    dialogLayout.setOrientation(LinearLayout.VERTICAL);
    // The height is converted from 200 dp to pixels, so the dialog keeps the same physical size on
    // screens with different densities.
    dialogLayout.setHeight(dialogLayout.dpToPx(200));
                                                                              
    LabelView dialogTitle = new LabelView(this);
    tree.addComponent("文本框1", dialogTitle);
    dialogLayout.addChild(dialogTitle);
    dialogTitle.getView().setId(2);
    dialogTitle.setText("释放设置");
    dialogTitle.setPadding(5);
    dialogTitle.setTextSize(18);
    dialogTitle.setTextColor("#FFCACAD6");
    dialogTitle.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    dialogTitle.setBold(true);
    dialogTitle.setGravity(Gravity.CENTER);
    dialogTitle.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView divider = new LabelView(this);
    tree.addComponent("文本框2", divider);
    dialogLayout.addChild(divider);
    divider.getView().setId(3);
    divider.setBackgroundColor("#FF313131");//设置背景颜色
    divider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    divider.setHeight(1);

    LinearLayoutComponent inputRow = new LinearLayoutComponent(this);
    tree.addComponent("线性布局2", inputRow);
    dialogLayout.addChild(inputRow);  
    inputRow.getView().setId(4);
    inputRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    inputRow.setOrientation(LinearLayout.VERTICAL);
    inputRow.setGravity(Gravity.CENTER);
    inputRow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

    EditTextComponent positionInput = new EditTextComponent(this);
    // Registered under 编辑框1, the key a getComponent lookup on the returned container must use to
    // read the entered position.
    tree.addComponent("编辑框1", positionInput);
    inputRow.addChild(positionInput);
    positionInput.getView().setId(6);
    positionInput.setMarginTop(10);
    positionInput.setMarginBottom(10);
    positionInput.setPadding(5);
    positionInput.setSingleLine(true);
    positionInput.setTextSize(15);
    positionInput.setTextColor("#FFCACAD6");
    positionInput.setWidth(150);
    positionInput.setHint("请输入释放位置");
    positionInput.setHintColor("#FFCACAD6");
    positionInput.setBold(true);
    // TYPE_CLASS_PHONE brings up a phone-style keypad, which suits the numeric positions the tip
    // text describes.
    positionInput.setInputType(InputType.TYPE_CLASS_PHONE);
    positionInput.setCornerRadius(10);
    positionInput.setBorderWidth(1);
    positionInput.setBorderColor("#FF313131");//设置边框颜色
    positionInput.setGravity(Gravity.CENTER);
    positionInput.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    LabelView confirmButton = new LabelView(this);
    // The confirm button is registered as 文本框4 and has no click handler in this method.
    tree.addComponent("文本框4", confirmButton);
    inputRow.addChild(confirmButton);
    confirmButton.getView().setId(7);
    confirmButton.setText("确定");
    confirmButton.setBackgroundColor("#FF313131");//设置背景颜色
    confirmButton.setWidth(80);
    confirmButton.setClickable(true);
    confirmButton.setCornerRadius(10);
    confirmButton.setGravity(Gravity.CENTER);
    confirmButton.setHeight(30);

    return tree;
  }
  
  @Override
  public void initData()
  {
    // Registers the resume check first, then the tap handler, then the long-press handler.
    initIntegrityCheck();
    setupListeners();
    setupClickListeners();
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // ADRT is initialised before the base onCreate, so it is in place before the base class begins
    // its own setup.
    ADRT.init(this);
    super.onCreate(bundle);
  }
  
  @Override
  public ChildView createRootView()
  {
    AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
    root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                                              
    this.mainLayout = new LinearLayoutComponent(this);
    root.addChild(this.mainLayout);
    this.mainLayout.getView().setId(1);
    this.mainLayout.setBackgroundColor("#FF313131");
    this.mainLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.mainLayout.setOrientation(LinearLayout.VERTICAL);
    this.mainLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                         
    this.titleLabel = new LabelView(this);
    this.mainLayout.addChild(this.titleLabel);
    this.titleLabel.getView().setId(2);
    this.titleLabel.setText("我的技能");
    this.titleLabel.setPadding(5);
    this.titleLabel.setTextSize(20);
    this.titleLabel.setTextColor("#ffffff");
    this.titleLabel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.titleLabel.setGravity(Gravity.CENTER);
    this.titleLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                                 
    this.dividerLabel = new LabelView(this);
    this.mainLayout.addChild(this.dividerLabel);
    this.dividerLabel.getView().setId(3);
    this.dividerLabel.setBackgroundColor("#4b000000");
    this.dividerLabel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.dividerLabel.setHeight(2);
                             
    this.contentLayout = new LinearLayoutComponent(this);
    this.mainLayout.addChild(this.contentLayout);
    this.contentLayout.getView().setId(6);
    this.contentLayout.setPadding(5);
    this.contentLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.contentLayout.setOrientation(LinearLayout.VERTICAL);
    // Weight 1 lets the content area take the height left over after the title and divider.
    this.contentLayout.setWeight(1);
    this.contentLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                                     
    this.tipsLabel = new LabelView(this);
    this.contentLayout.addChild(this.tipsLabel);
    this.tipsLabel.getView().setId(9);
    this.tipsLabel.setText("Tips:长按设置释放技能位置(0默认不释放)");
    this.tipsLabel.setTextSize(12);
    this.tipsLabel.setTextColor("#ffffff");
    this.tipsLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.tipsLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                
    this.skillListView = new ChoiceListView(this);
    this.contentLayout.addChild(this.skillListView);
    this.skillListView.getView().setId(8);
    this.skillListView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // Placeholder items only. loadSkills clears them and installs its own adapter.
    this.skillListView.setItems("{项目一,项目二,项目三}");
    this.skillListView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                 
    // Starts empty. showSkillDetail initialises it and sets its content each time it runs.
    this.detailPanel = new PopupView(this);
    this.mainLayout.addChild(this.detailPanel);
    this.detailPanel.getView().setId(5);
    this.detailPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.detailPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                              
    // Starts empty. The release-position flow can fill it with the tree from buildReleaseLayout.
    this.releasePanel = new PopupView(this);
    this.mainLayout.addChild(this.releasePanel);
    this.releasePanel.getView().setId(10);
    this.releasePanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.releasePanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                                   
    return root;
  }
}
