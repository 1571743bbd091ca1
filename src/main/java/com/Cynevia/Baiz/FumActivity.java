/*
 * Enchant screen for one equipment piece. equipCode and slot are copied from JiaosActivity's
 * static openedEquipCode and openedEquipPart when the screen is constructed. initUi initialises
 * EquipRegistry, then refreshEquip reads that piece's 装备库 row and writes its level, name, enchant,
 * enchant count and cost into currentLabel. refreshSlotInfo writes the same text into resultLabel.
 * initData attaches EnchantItemTask to the enchant button. completeDailyTasks adds one to the
 * progress of every task named 每日附魔.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;

public class FumActivity extends BaseActivity
{
	//활동 자체
	public static FumActivity instance;
	public LinearLayoutComponent rootLayout;
	public LabelView titleLabel, overlay, currentLabel;
	public LabelView arrowLabel;
	public LabelView resultLabel;
	public LinearLayoutComponent slotRow;
	public LabelView enchantButton;
	/**
	 * Read once during construction, so a later change to JiaosActivity's static fields does not
	 * reach this screen.
	 */
	public int equipCode = JiaosActivity.openedEquipCode;
	public String slot = JiaosActivity.openedEquipPart;

	
	public FumActivity() {
		instance = this;
	}
	
	// 初期化
	@Override
	public void initUi() {
		super.initUi();
		instance.setActionBarVisible(false);
		//色設置を統一
		instance.setStatusBarColor(0xFF000000);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		EquipRegistry.init();
		// 현재 슬롯 상태 갱신
		refreshEquip();
	}

	public void refreshEquip() {
		// equipCode is an int, so it needs no escaping; single quotes in slot are doubled.
		String normalData = DatabaseHelper.query("SELECT * FROM 装备库 WHERE 编号='" + equipCode + "' and 部位='" + String.valueOf(slot).replace("'", "''") + "';","-","/");
		//各データを取得分割完了
		String[] splitData = StringUtils.split(StringUtils.split(normalData,"/")[0],"-");
		String name = splitData[1];
		int level = NumberParser.toInt(splitData[2]);
		String enchant = splitData[6];
		int count = NumberParser.toInt(splitData[27]);
		// The cost is count × 10000: a count of 3 shows 30000. The <br /> tags become line breaks
		// through setHtml.
		String text = "Lv" + level + " " + name + "<br />" + "当前附魔：" + enchant + "<br />" + "附魔次数：" + count + "<br />" + "附魔消耗：" + count * 10000;
		currentLabel.setHtml(text);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		GameDataSaver.saveKeyTimes();
	}

	/**
	 * Same query as refreshEquip but writes resultLabel, right of the arrow, and reuses whatever
	 * savePath was last set.
	 */
	public void refreshSlotInfo() {
		String normalData = DatabaseHelper.query("SELECT * FROM 装备库 WHERE 编号='" + equipCode + "' and 部位='" + String.valueOf(slot).replace("'", "''") + "';","-","/");
		//各データを取得分割完了
		String[] splitData = StringUtils.split(StringUtils.split(normalData,"/")[0],"-");
		//取得
		String name = splitData[1];
		int level = NumberParser.toInt(splitData[2]);
		String enchant = splitData[6];
		int count = NumberParser.toInt(splitData[27]);
		//表示テキスト更新
		String text = "Lv" + level + " " + name+ "<br />" + "当前附魔："+ enchant + "<br />" + "附魔次数："+ count + "<br />" + "附魔消耗："+ count * 10000;
		resultLabel.setHtml(text);
		GameDataSaver.saveKeyTimes();
	}

	public void bindEnchantButton() {
		this.enchantButton.setOnClickListener(new EnchantItemTask(this));
	}

	/**
	 * Every 任务 row whose 名称 is 每日附魔 has its 完成度 raised by one and written back by id, so two
	 * matching rows are both advanced.
	 */
	public void completeDailyTasks() {
		String allTask = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;","-","/");
		String[] taskList = StringUtils.split(allTask,"/");
		for(int i = 0; i < ArrayUtils.length(taskList); i++) {
			String[] task = StringUtils.split(taskList[i],"-");
			if(task[1].equals("每日附魔")) {
				// task[5] is 完成度: a stored 2 is written back as '3'.
				String progress = (NumberParser.toInt(task[5]) + 1) + "";
				DatabaseHelper.execute("update 任务 set 完成度='" + progress + "' where id='" + task[0] + "';");
			}
		}
	}

	@Override
	public void initData() {
		// enchantButton must already exist, so createRootView runs before this.
		bindEnchantButton();
	}
	
	@Override
	public void onCreate(Bundle bundle)
	{
		// ADRT is initialised before the base activity's onCreate runs.
		ADRT.init(this);
		super.onCreate(bundle);
	}
	/**
	 * Creates currentLabel and resultLabel; refreshEquip writes currentLabel, so this must have run
	 * before initUi reaches it.
	 */
	@Override
	public ChildView createRootView()
	{
		//絶対値配置1
		final AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		rootPanel.setWidth(-1);
		rootPanel.setHeight(-1);
		//線性布局1
		rootLayout = new LinearLayoutComponent(this);
		rootPanel.addChild(rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setBackgroundColor("#FF313131");
		rootLayout.setWidth(-1);
		rootLayout.setOrientation(1);
		rootLayout.setHeight(-1);
		//ヘッダータイトル
		titleLabel = new LabelView(this);
		rootLayout.addChild(titleLabel);
		titleLabel.getView().setId(2);
		titleLabel.setText("装备附魔");
		titleLabel.setPadding(5);
		titleLabel.setTextSize(18);
		titleLabel.setTextColor("#FFCACAD6");
		titleLabel.setWidth(-1);
		titleLabel.setBold(true);
		titleLabel.setGravity(Gravity.CENTER);
		titleLabel.setHeight(-2);
		//区切り線
		overlay = new LabelView(this);
		rootLayout.addChild(overlay);
		overlay.getView().setId(3);
		overlay.setBackgroundColor("#4b000000");
		overlay.setWidth(-1);
		overlay.setHeight(1);
		//线性布局2
		slotRow = new LinearLayoutComponent(this);
		rootLayout.addChild(slotRow);
		slotRow.getView().setId(4);
		slotRow.setWidth(-1);
		// The row is a horizontal LinearLayout, so its labels line up left to right and are
		// centred vertically.
		slotRow.setGravity(Gravity.CENTER_VERTICAL);
		slotRow.setHeight(-2);
		//物品状态
		currentLabel = new LabelView(this);
		slotRow.addChild(currentLabel);
		currentLabel.getView().setId(9);
		// "空" stays until refreshEquip replaces it with the item text.
		currentLabel.setText("空");
		currentLabel.setPadding(5);
		currentLabel.setTextColor("#FFCACAD6");
		currentLabel.setWidth(-2);
		// currentLabel and resultLabel both have weight 1, so they split the free width equally on
		// either side of the arrow.
		currentLabel.setWeight(1);
		currentLabel.setGravity(Gravity.CENTER);
		currentLabel.setHeight(-2);
		//箭头
		arrowLabel = new LabelView(this);
		slotRow.addChild(arrowLabel);
		arrowLabel.getView().setId(11);
		arrowLabel.setText("→");
		arrowLabel.setPadding(5);
		arrowLabel.setTextColor("#FFCACAD6");
		arrowLabel.setWidth(-2);
		arrowLabel.setBold(true);
		arrowLabel.setGravity(Gravity.CENTER);
		arrowLabel.setHeight(-2);
		//结果
		resultLabel = new LabelView(this);
		slotRow.addChild(resultLabel);
		resultLabel.getView().setId(10);
		resultLabel.setText("空");
		resultLabel.setPadding(5);
		resultLabel.setTextColor("#FFCACAD6");
		resultLabel.setWidth(-2);
		resultLabel.setWeight(1);
		resultLabel.setGravity(Gravity.CENTER);
		resultLabel.setHeight(-2);
		//按钮
		enchantButton = new LabelView(this);
		rootLayout.addChild(enchantButton);
		enchantButton.getView().setId(12);
		enchantButton.setMarginTop(10);
		enchantButton.setText("附魔");
		enchantButton.setPadding(5);
		enchantButton.setMarginRight(10);
		enchantButton.setBackgroundColor("#69696969");
		enchantButton.setTextColor("#ffffff");
		enchantButton.setWidth(-1);
		enchantButton.setMarginLeft(10);
		enchantButton.setClickable(true);
		enchantButton.setBold(true);
		enchantButton.setCornerRadius(10);
		enchantButton.setBorderWidth(1);
		enchantButton.setGravity(Gravity.CENTER);
		enchantButton.setHeight(-2);
		return rootPanel;
	}
}
