/*
 * Shows one equipment row with its enhancement values and the bag's 强化石 count, and lets the player
 * run automatic enhancement toward a typed target level. A tap on the button goes to
 * QianghEnhanceToggleAction. Each enhancer tick calls enhanceStep through QianghEnhanceStepAction,
 * which rereads the row and the stones, spends one stone, raises the row, credits 每日强化 tasks,
 * redraws and saves. The row stays fixed by equipCode and slot, and instance points at the newest
 * object built.
 */
package com.Cynevia.Baiz;

import adrt.runtime.ADRT;

import android.os.Bundle;
import android.view.Gravity;

/**
 * Enhancement screen for one equipment row, chosen by the code and slot JiaosActivity last stored.
 * While running, the enhancer raises the row one level per second until it reaches the target
 * level or the 强化石 run out.
 */
public class QianghActivity extends BaseActivity
{
	/**
	 * Set in the constructor, so it refers to the most recently constructed screen.
	 */
	public static QianghActivity instance;
	public LinearLayoutComponent rootLayout;
	public LabelView titleLabel, overlay;
	public LabelView itemLabel;
	public LabelView enhanceButton;
	public EditTextComponent targetLevelBox;
	/** The enhancement tick; nothing runs until QianghEnhanceToggleAction starts it. */
	public RepeatingTimer enhancer = new RepeatingTimer();
	/**
	 * Copied when the activity is constructed, as in FumActivity.
	 */
	public int equipCode = JiaosActivity.openedEquipCode;
	public String slot = JiaosActivity.openedEquipPart;

	public QianghActivity() {
		instance = this;
	}

	@Override
	public void initUi() {
		super.initUi();
		instance.setActionBarVisible(false);
		instance.setStatusBarColor(0xFF000000);
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		refreshEquip();
	}

	/**
	 * Fields of the chosen row: 名称, 等级, 强化, 强化属性1, 强化属性2.
	 */
	public String[] readEquip() {
		// Binds 编号 and 部位 as parameters; with several matches only the first row, split at /, is
		// returned.
		String equipData = DatabaseHelper.query("SELECT 名称,等级,强化,强化属性1,强化属性2 FROM 装备库 WHERE 编号=? and 部位=?;", new String[] { String.valueOf(equipCode), slot }, "-", "/");
		return StringUtils.split(StringUtils.split(equipData,"/")[0],"-");
	}

	/**
	 * The 数量 of 强化石 in 背包库; 0 when the bag holds none.
	 */
	public int readStones() {
		String stoneData = DatabaseHelper.query("SELECT 数量 FROM 背包库 WHERE 名称='强化石';","-","/");
		if (stoneData.equals("")) {
			return 0;
		}
		// Only the first 强化石 row's 数量 is read.
		return NumberParser.toInt(StringUtils.split(stoneData,"/")[0]);
	}

	public void refreshEquip() {
		String[] equip = readEquip();
		// For 名称 剑, 等级 10, 强化 3, attributes 5 and 6 and 7 stones, it shows Lv10 剑＋3, then 强化等级：3,
		// 强化属性：5 / 6 and 强化石：7 on separate <br /> lines.
		String text = "Lv" + equip[1] + " " + equip[0] + "＋" + NumberParser.toInt(equip[2]) + "<br />" + "强化等级：" + NumberParser.toInt(equip[2]) + "<br />" + "强化属性：" + NumberParser.toInt(equip[3]) + " / " + NumberParser.toInt(equip[4]) + "<br />" + "强化石：" + readStones();
		itemLabel.setHtml(text);
	}

	/**
	 * One enhancement step: one 强化石 for 强化 +1 and each 强化属性 +1. Stops the enhancer instead
	 * when the row is already at the target level or no 强化石 is left.
	 */
	public void enhanceStep() {
		// Row, target and stones are reread on every tick, so edits to the box or the bag apply
		// from the next step.
		String[] equip = readEquip();
		int level = NumberParser.toInt(equip[2]);
		int target = NumberParser.toInt(targetLevelBox.getText());
		int stones = readStones();
		// The target check comes first, so a row that reaches the target with no stones left
		// reports the target message. From 强化 3 toward 5 with 2 stones, two ticks reach 5 with 0
		// stones and the third stops the timer.
		if (level >= target) {
			stopEnhance("已达到目标强化等级");
			return;
		}
		if (stones < 1) {
			stopEnhance("强化石不足");
			return;
		}
		// The stone is deducted before the row is raised; both writes happen only after both
		// checks pass.
		DatabaseHelper.execute("update 背包库 set 数量=? where 名称='强化石';", new Object[] { String.valueOf(stones - 1) });
		DatabaseHelper.execute("update 装备库 set 强化=?,强化属性1=?,强化属性2=? where 编号=? and 部位=?;",
				new Object[] { String.valueOf(level + 1), String.valueOf(NumberParser.toInt(equip[3]) + 1),
						String.valueOf(NumberParser.toInt(equip[4]) + 1), String.valueOf(equipCode), slot });
		// Each successful step counts once, so a run of three levels adds 3 to 完成度.
		completeDailyTasks();
		refreshEquip();
		GameDataSaver.savePath = GameDataSaver.savePathOf(this);
		GameDataSaver.saveKeyTimes();
	}

	/**
	 * The stop branch of QianghEnhanceToggleAction, with its own message.
	 */
	public void stopEnhance(String message) {
		// Stopping the timer clears any pending tick, and the button text returns to its idle
		// label.
		enhancer.setRunning(false);
		enhanceButton.setText("开始强化");
		showToast(message);
	}

	/**
	 * Adds one to 完成度 for every task named exactly 每日强化, as FumActivity does for 每日附魔.
	 */
	public void completeDailyTasks() {
		// The column order of this SELECT fixes the indices used below: 0 is id, 1 is 名称, 5 is
		// 完成度.
		String allTask = DatabaseHelper.query("SELECT id,名称,奖励,类型,需求,完成度,介绍,是否完成 FROM 任务;","-","/");
		String[] taskList = StringUtils.split(allTask,"/");
		for(int i = 0; i < ArrayUtils.length(taskList); i++) {
			String[] task = StringUtils.split(taskList[i],"-");
			if(task[1].equals("每日强化")) {
				String progress = (NumberParser.toInt(task[5]) + 1) + "";
				DatabaseHelper.execute("update 任务 set 完成度=? where id=?;", new Object[] { progress, task[0] });
			}
		}
	}

	@Override
	public void initData() {
		// Wires the button, the timer tick and the destroy and resume events to their handler
		// objects.
		enhanceButton.setOnClickListener(new QianghEnhanceToggleAction(this));
		enhancer.setTickListener(new QianghEnhanceStepAction(this));
		setDestroyListener(new QianghStopEnhanceAction(this));
		setResumeListener(new MinggKeyVerifyTask(this));
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		ADRT.init(this);
		super.onCreate(bundle);
	}

	@Override
	public ChildView createRootView()
	{
		//絶対値配置1
		final AbsoluteLayoutPanel rootPanel = new AbsoluteLayoutPanel(this);
		// Builds a full-size absolute panel holding one stack: title, a one-unit divider, the item
		// label, the start button and the target box, with ids 1 to 6 from the stack down.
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
		titleLabel.setText("装备强化");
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
		//物品状态
		itemLabel = new LabelView(this);
		rootLayout.addChild(itemLabel);
		itemLabel.getView().setId(4);
		itemLabel.setText("空");
		itemLabel.setPadding(5);
		itemLabel.setTextColor("#FFCACAD6");
		itemLabel.setWidth(-1);
		itemLabel.setGravity(Gravity.CENTER);
		itemLabel.setHeight(-2);
		//按钮
		enhanceButton = new LabelView(this);
		rootLayout.addChild(enhanceButton);
		enhanceButton.getView().setId(5);
		enhanceButton.setMarginTop(10);
		enhanceButton.setText("开始强化");
		enhanceButton.setPadding(5);
		enhanceButton.setMarginRight(10);
		enhanceButton.setBackgroundColor("#69696969");
		enhanceButton.setTextColor("#ffffff");
		enhanceButton.setWidth(-1);
		enhanceButton.setMarginLeft(10);
		enhanceButton.setClickable(true);
		enhanceButton.setBold(true);
		enhanceButton.setCornerRadius(10);
		enhanceButton.setBorderWidth(1);
		enhanceButton.setGravity(Gravity.CENTER);
		enhanceButton.setHeight(-2);
		//目标强化等级
		targetLevelBox = new EditTextComponent(this);
		rootLayout.addChild(targetLevelBox);
		targetLevelBox.getView().setId(6);
		targetLevelBox.setMarginTop(10);
		targetLevelBox.setPadding(5);
		targetLevelBox.setSingleLine(true);
		targetLevelBox.setTextSize(15);
		targetLevelBox.setTextColor("#FFCACAD6");
		targetLevelBox.setWidth(-1);
		targetLevelBox.setHint("目标强化等级");
		targetLevelBox.setHintColor("#FF808080");
		targetLevelBox.setInputType(2);
		targetLevelBox.setHeight(-2);
		return rootPanel;
	}
}
