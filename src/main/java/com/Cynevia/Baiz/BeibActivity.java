/*
 * Shows the player's bag as a list read from the 背包库 table of a local database and opens a detail
 * popup for a tapped item. For skill items it can write a new row into 人物技能 and lower the item's
 * count. createRootView builds the widget tree and stores the widgets in fields; initUi opens the
 * database and calls refreshBag, which fills itemList, creates bagAdapter and attaches it to
 * bagListView. itemId, itemName and itemCount are read by showItemDetail and decreaseItemCount but
 * are never assigned in this class, so they must be set before the detail popup opens. Every query
 * here returns one string with '-' between columns and '/' between rows, and each reader splits on
 * those two characters.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BeibActivity extends BaseActivity
{
	// 背包数据列表
	public ObjectList itemList = new ObjectList();
	public ObjectList skillList = new ObjectList();
	// 点击的物品ID
	public String itemId;
	// 点击的物品名称
	public String itemName;
	// 点击的物品数量
	public int itemCount;
	public static String selectedSkillName;
	public static String selectedSkillType;
	public int pageIndex = 0;
	public boolean isLoaded;
	public boolean isRunning;
	// 根布局
	public LinearLayoutComponent rootLayout;
	// 标题文本
	public LabelView titleView;
	// 分隔线
	public LabelView dividerView;
	// 内容布局容器
	public LinearLayoutComponent contentLayout;
	// 物品列表
	public ChoiceListView bagListView;
	// 物品详情弹窗
	public PopupView detailPopup;
	public PopupView dressList;
	public InfoPanel infoPanel;
	public ExtraPanel extraPanel;
	// 物品列表适配器
	public ItemListAdapter bagAdapter;
	/**
	 * Static handle that each constructor call sets, so it points at the most recently constructed
	 * BeibActivity; initUi and openBag make their window and listener calls through it.
	 */
	public static BeibActivity instance;

	public BeibActivity()
	{
		instance = this;
	}

	@Override
	public void initUi()
	{
		super.initUi();
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(Color.BLACK);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		// The database has to be open before refreshBag below, because refreshBag queries 背包库
		// through DatabaseHelper.
		DatabaseHelper.open(getDataPath() + "/type.db");
		DataCache.registerSkills();
		// refreshBag needs bagListView to exist already, because it clears it and then sets the
		// adapter on it.
		refreshBag();
	}

	// 打开背包
	public void openBag()
	{
		instance.setResumeListener(new BeibKeyVerifyTask(this));
	}

	// 读取背包物品
	public void loadBagItems()
	{
		// Parses the rows the same way refreshBag does, but keeps the existing bagAdapter, refills
		// itemList in place and only calls refresh. bagAdapter is null until refreshBag has run
		// once, so calling this first fails on bagAdapter.refresh().
		int count = 0;
		String data = "";
		bagListView.clear();
		itemList.clear();
		String bagRows = DatabaseHelper.query("SELECT 编号,名称,类型,数量,技能道具,宠物道具,特殊道具,状态 FROM 背包库;", "-", "/");
		String[] bagData = StringUtils.split(bagRows, "/");
		for (int i = 0; i < ArrayUtils.length(bagData); i++)
		{
			data = bagData[i];
			// Columns follow the SELECT order: index 0 is 编号, 1 名称, 2 类型, 3 数量; the other four
			// columns are split but not stored. A value containing '-' would shift every later
			// index.
			String[] bagItem = StringUtils.split(data, "-");
			DataRow itemMap = new DataRow();
			itemMap.put("id", bagItem[0]);
			itemMap.put("名称", bagItem[1]);
			itemMap.put("类型", bagItem[2]);
			itemMap.put("数量", bagItem[3]);
			// Rows whose count parses below 1 are left out. For example '7-X-材料-0-…' is dropped,
			// while '8-Y-技能-2-…' is kept with 数量 '2'.
			count = NumberParser.toInt(bagItem[3]);
			if (count >= 1)
			{
				itemList.add(itemMap);
			}
		}
		bagAdapter.refresh();
	}

	// 加载背包数据
	public void refreshBag()
	{
		// Builds the list from scratch: it reloads itemList exactly as loadBagItems does, then
		// replaces bagAdapter with a new ItemListAdapter over itemList and gives it a new
		// BagItemBinder as view factory. It ends by resetting GameDataSaver.savePath and calling
		// saveKeyTimes, so every refresh, including the one at the end of learnSkill, also
		// triggers that save.
		int count = 0;
		String data = "";
		bagListView.clear();
		itemList.clear();
		String bagRows = DatabaseHelper.query("SELECT 编号,名称,类型,数量,技能道具,宠物道具,特殊道具,状态 FROM 背包库;", "-", "/");
		String[] bagData = StringUtils.split(bagRows, "/");
		for (int i = 0; i < ArrayUtils.length(bagData); i++)
		{
			data = bagData[i];
			String[] bagItem = StringUtils.split(data, "-");
			DataRow itemMap = new DataRow();
			itemMap.put("id", bagItem[0]);
			itemMap.put("名称", bagItem[1]);
			itemMap.put("类型", bagItem[2]);
			itemMap.put("数量", bagItem[3]);
			count = NumberParser.toInt(bagItem[3]);
			if (count >= 1)
			{
				itemList.add(itemMap);
			}
		}
		bagAdapter = new ItemListAdapter(itemList);
		bagListView.setAdapter(bagAdapter);
		bagAdapter.setViewFactory(new BagItemBinder(this));
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		GameDataSaver.saveKeyTimes();
	}

	// 事件绑定集合
	public void bindEvents()
	{
		// A tap hands control to BagItemSelectListener with this activity. showItemDetail later
		// reads itemId and itemName, so those must be set by then.
		bagListView.setOnItemClickListener(new BagItemSelectListener(this));
	}

	// 显示物品详情页面
	public void showItemDetail()
	{
		// Re-initialises the popup and builds a fresh detail layout on every call, then fetches
		// widgets by the string keys buildDetailLayout registered. Renaming a key there makes the
		// lookup and cast here fail.
		detailPopup.init();
		ComponentContainer detailLayout = buildDetailLayout();
		LabelView titleText = (LabelView)detailLayout.getComponent("文本框6");
		LabelView infoText = (LabelView)detailLayout.getComponent("文本框4");
		LabelView useButton = (LabelView)detailLayout.getComponent("文本框1");
		LabelView learnButton = (LabelView)detailLayout.getComponent("文本框2");
		LabelView sellButton = (LabelView)detailLayout.getComponent("文本框3");
		LinearLayoutComponent rightPanel = (LinearLayoutComponent)detailLayout.getComponent("线性布局3");
		// Default text for the second button; the 材料 branch below replaces it with 锁定, and other
		// types keep this text.
		learnButton.setText("宠物学习");
		// Matches on both 编号 and 名称 and keeps only the first row. The query selects *, so the
		// indexes into itemData are positions in the table's full column list.
		String data = DatabaseHelper.query("SELECT * FROM 背包库 WHERE 编号='" + itemId + "' and 名称='" + itemName + "';", "-", "/");
		data = StringUtils.split(data, "/")[0];
		final String[] itemData = StringUtils.split(data, "-");
		String info = "";
		// Only 技能 and 材料 are handled. For any other type info stays empty and the use button keeps
		// the 装备 text it got in buildDetailLayout.
		if (itemData[2].equals("技能"))
		{
			// Assumes the item's name is a key in skillPool. An unknown name gives null and fails
			// on getType().
			Skill skillItem = (Skill)DataCache.skillPool.get(itemData[1]);
			info = "技能类型：" + itemData[6] + "<br />技能分类：" + skillItem.getType();
			useButton.setText("使用");
			useButton.setVisible(true);
		}
		if (itemData[2].equals("材料"))
		{
			info = "数量：" + itemData[3] + "<br >介绍：" + itemData[5];
			useButton.setVisible(false);
			learnButton.setText("锁定");
		}
		titleText.setText(itemData[1] + "(" + itemData[2] + ")");
		infoText.setHtml(info);
		// Hides the right-hand pane 线性布局3 that holds 文本框7 and 身穿信息, so only the info pane and the
		// button column are shown.
		rightPanel.setVisible(false);
		detailPopup.setBackgroundColor("#FF0E0E0E");
		detailPopup.setContent(detailLayout);
		detailPopup.show(Gravity.CENTER);
		// Listeners are attached after show. The use action and the second-button action get the
		// itemData array read above, while the sell action gets only the activity.
		useButton.setOnClickListener(new BagSkillUseAction(this,itemData));
		learnButton.setOnClickListener(new SkillClickAction(this,itemData));
		sellButton.setOnClickListener(new BagItemSellAction(this));
	}

	// 处理学习技能
	public void learnSkill(String skillName, String skillType)
	{
		// Looked up before the learned check but only dereferenced when inserting, so a name
		// missing from skillPool fails only on the not-yet-learned path.
		Skill skillItem = (Skill)DataCache.skillPool.get(skillName);
		boolean isLearned = false;
		String skillRows = DatabaseHelper.query("SELECT id,释放位置,名称,类型 FROM 人物技能;", "-", "/");
		String[] resultData = StringUtils.split(skillRows, "/");
		int id = 0, pos = 0;
		// id ends as the id of the last row returned, not the largest one. pos ends as the 释放位置 of
		// the last 主动 row, or 1 if a later row has an empty type; rows of other types leave pos
		// unchanged. Example: rows '1-1-N1-主动/2-0-N2-被动' leave id 2 and pos 1, so the new row gets
		// id 3 and position 2. Any row whose name equals skillName marks the skill as learned.
		for (int i = 0; i < ArrayUtils.length(resultData); i++)
		{
			String[] itemData = StringUtils.split(resultData[i], "-");
			id = NumberParser.toInt(itemData[0]);
			if (itemData[3].equals("主动"))
			{
				pos = NumberParser.toInt(itemData[1]);
			} 
			else if (itemData[3].isEmpty())
			{
				pos = 1;
			}
			if (itemData[2].equals(skillName))
			{
				isLearned = true;
			}
		}
		// If the loop body never runs, id and pos are still 0, so the first skill gets id 1 and,
		// when 主动, position 1.
		if (isLearned == false)
		{
			id++;
			pos++;
			// 主动技能占用下一个释放位置，其余技能的释放位置为0
			if (skillType.equals("主动"))
			{
				// Values are positional and must match 人物技能's column order. The literal '1' is the
				// fifth value, and the twenty stats from the Skill object follow it.
				DatabaseHelper.insert("人物技能", "'" + id + "','" + pos + "','" + skillType + "','" + skillName + "','1','" + skillItem.getManaCost() + "','" + skillItem.getCooldown() + "','" + skillItem.getHealing() + "','" + skillItem.getArmorPen() + "','" + skillItem.getCritChance() + "','" + skillItem.getCritDamage() + "','" + skillItem.getDodgeChance() + "','" + skillItem.getAttackBonus() + "','" + skillItem.getDefenseBonus() + "','" + skillItem.getSpeedBonus() + "','" + skillItem.getHpBonus() + "','" + skillItem.getMagicBonus() + "','" + skillItem.getLifeSteal() + "','" + skillItem.getShield() + "','" + skillItem.getResist() + "','" + skillItem.getEvade() + "','" + skillItem.getThreshold() + "','" + skillItem.getRegen() + "','" + skillItem.getSustain() + "','" + skillItem.getPierce() + "'");
			} 
			else
			{
				DatabaseHelper.insert("人物技能", "'" + id + "','0','" + skillType + "','" + skillName + "','1','" + skillItem.getManaCost() + "','" + skillItem.getCooldown() + "','" + skillItem.getHealing() + "','" + skillItem.getArmorPen() + "','" + skillItem.getCritChance() + "','" + skillItem.getCritDamage() + "','" + skillItem.getDodgeChance() + "','" + skillItem.getAttackBonus() + "','" + skillItem.getDefenseBonus() + "','" + skillItem.getSpeedBonus() + "','" + skillItem.getHpBonus() + "','" + skillItem.getMagicBonus() + "','" + skillItem.getLifeSteal() + "','" + skillItem.getShield() + "','" + skillItem.getResist() + "','" + skillItem.getEvade() + "','" + skillItem.getThreshold() + "','" + skillItem.getRegen() + "','" + skillItem.getSustain() + "','" + skillItem.getPierce() + "'");
			}
			showToast("学习成功");
			// Only a successful insert uses up one item. The popup is dismissed and the bag
			// reloaded on both paths, so an item whose count reaches 0 drops out of the list.
			decreaseItemCount();
		} 
		else
		{
			showToast("该技能已学习过，无需重复！");
		}
		detailPopup.dismiss();
		refreshBag();
	}

	// 减少物品数量
	public void decreaseItemCount()
	{
		// Uses the itemCount field, not the count shown in the popup, and matches on 编号 alone.
		// Example: itemCount 1 writes 0, and the next refreshBag hides the row because it keeps
		// only counts of at least 1.
		int num = itemCount - 1;
		DatabaseHelper.execute("update 背包库 set 数量='" + num + "' where 编号='" + itemId + "';");
	}

	// 构建详情页面布局
	public ComponentContainer buildDetailLayout()
	{
		// Builds a new tree on each call and registers every widget in the container under a
		// string key; showItemDetail looks up 文本框1 to 文本框4, 文本框6 and 线性布局3 by those keys. 线性布局1
		// holds a left info pane 线性布局2 and a right pane 线性布局3, each with weight 1, then a button
		// column 线性布局4 with three buttons 100 wide.
		ComponentContainer container = new ComponentContainer();
		AbsoluteLayoutPanel layout1 = new AbsoluteLayoutPanel(this);
		container.addComponent("kXhBkZfJMpZkoRoQ", layout1);
		layout1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		container.addComponent("线性布局1", linearLayout1);
		layout1.addChild(linearLayout1);
		// These view ids repeat values used in createRootView and buildListItemLayout, so they are
		// distinct only within this tree.
		linearLayout1.getView().setId(1);
		linearLayout1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		linearLayout1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayoutComponent linearLayout2 = new LinearLayoutComponent(this);
		container.addComponent("线性布局2", linearLayout2);
		linearLayout1.addChild(linearLayout2);
		linearLayout2.getView().setId(2);
		linearLayout2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout2.setOrientation(LinearLayout.VERTICAL);
		linearLayout2.setWeight(1);
		linearLayout2.setCornerRadius(10);
		linearLayout2.setBorderWidth(1);
		linearLayout2.setBorderColor("#FF313131");
		linearLayout2.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		LabelView textView6 = new LabelView(this);
		container.addComponent("文本框6", textView6);
		linearLayout2.addChild(textView6);
		textView6.getView().setId(12);
		textView6.setText("文本框6");
		textView6.setPadding(5);
		textView6.setTextColor("#ffffff");
		textView6.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView6.setBold(true);
		textView6.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView9 = new LabelView(this);
		container.addComponent("文本框9", textView9);
		linearLayout2.addChild(textView9);
		textView9.getView().setId(15);
		// A filled label one unit high that acts as a divider under the pane title; 文本框8 plays the
		// same role in the right pane.
		textView9.setBackgroundColor("#FF313131");
		textView9.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		textView9.setHeight(1);
		ScrollComponent scrollLayout1 = new ScrollComponent(this);
		container.addComponent("滚动布局1", scrollLayout1);
		linearLayout2.addChild(scrollLayout1);
		scrollLayout1.getView().setId(8);
		scrollLayout1.setPadding(5);
		scrollLayout1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		scrollLayout1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		LabelView textView4 = new LabelView(this);
		container.addComponent("文本框4", textView4);
		// 文本框4 sits inside a scroll layout, so long HTML set by showItemDetail can scroll within
		// the pane.
		scrollLayout1.addChild(textView4);
		textView4.getView().setId(10);
		textView4.setText("装备信息");
		textView4.setTextSize(12);
		textView4.setTextColor("#FFCACAD6");
		textView4.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView4.setBold(true);
		textView4.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayoutComponent linearLayout3 = new LinearLayoutComponent(this);
		container.addComponent("线性布局3", linearLayout3);
		linearLayout1.addChild(linearLayout3);
		linearLayout3.getView().setId(3);
		linearLayout3.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout3.setMarginLeft(5);
		linearLayout3.setOrientation(LinearLayout.VERTICAL);
		linearLayout3.setWeight(1);
		linearLayout3.setCornerRadius(10);
		linearLayout3.setBorderWidth(1);
		linearLayout3.setBorderColor("#FF313131");
		linearLayout3.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		LabelView textView7 = new LabelView(this);
		container.addComponent("文本框7", textView7);
		linearLayout3.addChild(textView7);
		textView7.getView().setId(13);
		textView7.setText("文本框7");
		textView7.setPadding(5);
		textView7.setTextColor("#ffffff");
		textView7.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView7.setBold(true);
		textView7.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView8 = new LabelView(this);
		container.addComponent("文本框8", textView8);
		linearLayout3.addChild(textView8);
		textView8.getView().setId(14);
		textView8.setBackgroundColor("#FF313131");
		textView8.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		textView8.setHeight(1);
		ScrollComponent scrollLayout2 = new ScrollComponent(this);
		container.addComponent("滚动布局2", scrollLayout2);
		linearLayout3.addChild(scrollLayout2);
		scrollLayout2.getView().setId(9);
		scrollLayout2.setPadding(5);
		scrollLayout2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		scrollLayout2.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		LabelView textView5 = new LabelView(this);
		container.addComponent("文本框5", textView5);
		scrollLayout2.addChild(textView5);
		textView5.getView().setId(11);
		textView5.setText("身穿信息");
		textView5.setTextSize(12);
		textView5.setTextColor("#FFCACAD6");
		textView5.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView5.setBold(true);
		textView5.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayoutComponent linearLayout4 = new LinearLayoutComponent(this);
		container.addComponent("线性布局4", linearLayout4);
		linearLayout1.addChild(linearLayout4);
		linearLayout4.getView().setId(4);
		linearLayout4.setPadding(5);
		linearLayout4.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout4.setOrientation(LinearLayout.VERTICAL);
		linearLayout4.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView1 = new LabelView(this);
		container.addComponent("文本框1", textView1);
		linearLayout4.addChild(textView1);
		textView1.getView().setId(5);
		textView1.setText("装备");
		textView1.setPadding(5);
		textView1.setBackgroundColor("#FF313131");
		textView1.setTextColor("#ffffff");
		textView1.setWidth(100);
		textView1.setClickable(true);
		textView1.setBold(true);
		textView1.setCornerRadius(10);
		textView1.setBorderWidth(1);
		textView1.setGravity(Gravity.CENTER);
		textView1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView2 = new LabelView(this);
		container.addComponent("文本框2", textView2);
		linearLayout4.addChild(textView2);
		textView2.getView().setId(6);
		textView2.setMarginTop(10);
		textView2.setText("锁定");
		textView2.setPadding(5);
		textView2.setBackgroundColor("#FF313131");
		textView2.setTextColor("#ffffff");
		textView2.setWidth(100);
		textView2.setClickable(true);
		textView2.setBold(true);
		textView2.setCornerRadius(10);
		textView2.setBorderWidth(1);
		textView2.setGravity(Gravity.CENTER);
		textView2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView3 = new LabelView(this);
		container.addComponent("文本框3", textView3);
		linearLayout4.addChild(textView3);
		textView3.getView().setId(7);
		textView3.setMarginTop(10);
		textView3.setText("出售");
		textView3.setPadding(5);
		textView3.setBackgroundColor("#FF313131");
		textView3.setTextColor("#ffffff");
		textView3.setWidth(100);
		textView3.setClickable(true);
		textView3.setBold(true);
		textView3.setCornerRadius(10);
		textView3.setBorderWidth(1);
		textView3.setGravity(Gravity.CENTER);
		textView3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		return container;
	}

	// 构建列表项布局
	public ComponentContainer buildListItemLayout()
	{
		// Builds one list row. 线性布局2 has weight 1, holds the name label 文本框2 (size 15) and the
		// count label 文本框3 (size 10), and takes the spare width of 线性布局1. That leaves the type
		// label 文本框1 at its own width after it. The texts set here are placeholders.
		ComponentContainer container = new ComponentContainer();
		AbsoluteLayoutPanel layout1 = new AbsoluteLayoutPanel(this);
		container.addComponent("RMvCYTnjnyBuKALY", layout1);
		layout1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		LinearLayoutComponent linearLayout1 = new LinearLayoutComponent(this);
		container.addComponent("线性布局1", linearLayout1);
		layout1.addChild(linearLayout1);
		linearLayout1.getView().setId(1);
		linearLayout1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// This aligns the name row and the type label along their bottom edge.
		linearLayout1.setGravity(Gravity.BOTTOM);
		linearLayout1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayoutComponent linearLayout2 = new LinearLayoutComponent(this);
		container.addComponent("线性布局2", linearLayout2);
		linearLayout1.addChild(linearLayout2);
		linearLayout2.getView().setId(2);
		linearLayout2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		linearLayout2.setWeight(1);
		linearLayout2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView2 = new LabelView(this);
		container.addComponent("文本框2", textView2);
		linearLayout2.addChild(textView2);
		textView2.getView().setId(4);
		textView2.setText("名称");
		textView2.setTextSize(15);
		textView2.setTextColor("#ffffff");
		textView2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView3 = new LabelView(this);
		container.addComponent("文本框3", textView3);
		linearLayout2.addChild(textView3);
		textView3.getView().setId(5);
		textView3.setText("数量");
		textView3.setTextSize(10);
		textView3.setTextColor("#ffffff");
		textView3.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LabelView textView1 = new LabelView(this);
		container.addComponent("文本框1", textView1);
		linearLayout1.addChild(textView1);
		textView1.getView().setId(3);
		textView1.setText("[类型]");
		textView1.setTextSize(12);
		textView1.setTextColor("#ffffff");
		textView1.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		return container;
	}

	@Override
	public void initData()
	{
		// openBag registers the resume listener, then bindEvents attaches the list click listener,
		// which needs bagListView from createRootView.
		openBag();
		bindEvents();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// ADRT.init runs before super.onCreate begins.
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public ChildView createRootView()
	{
		// Builds the screen and keeps each widget in a field for the other methods. Under
		// rootLayout come a title, a divider two units high and contentLayout with weight 1
		// holding bagListView; the two popups and the two panels are added to rootLayout after the
		// content.
		AbsoluteLayoutPanel root = new AbsoluteLayoutPanel(this);
		root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout = new LinearLayoutComponent(this);
		root.addChild(rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setBackgroundColor("#FF313131");
		rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		titleView = new LabelView(this);
		rootLayout.addChild(titleView);
		titleView.getView().setId(2);
		titleView.setText("我的背包");
		titleView.setPadding(5);
		titleView.setTextSize(20);
		titleView.setTextColor("#ffffff");
		titleView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		titleView.setGravity(Gravity.CENTER);
		titleView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		dividerView = new LabelView(this);
		rootLayout.addChild(dividerView);
		dividerView.getView().setId(3);
		dividerView.setBackgroundColor("#4b000000");
		dividerView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		dividerView.setHeight(2);
		contentLayout = new LinearLayoutComponent(this);
		rootLayout.addChild(contentLayout);
		contentLayout.getView().setId(6);
		contentLayout.setPadding(5);
		contentLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setWeight(1);
		contentLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		bagListView = new ChoiceListView(this);
		contentLayout.addChild(bagListView);
		bagListView.getView().setId(8);
		bagListView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Placeholder entries; refreshBag clears the list and sets an adapter that supplies the
		// real rows.
		bagListView.setItems("{项目一,项目二,项目三}");
		bagListView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		detailPopup = new PopupView(this);
		rootLayout.addChild(detailPopup);
		detailPopup.getView().setId(5);
		detailPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		detailPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		dressList = new PopupView(this);
		rootLayout.addChild(dressList);
		dressList.getView().setId(9);
		dressList.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		dressList.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		infoPanel = new InfoPanel(this);
		rootLayout.addChild(infoPanel);
		infoPanel.getView().setId(10);
		infoPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		infoPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		extraPanel = new ExtraPanel(this);
		rootLayout.addChild(extraPanel);
		extraPanel.getView().setId(11);
		extraPanel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		extraPanel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		return root;
	}
}
